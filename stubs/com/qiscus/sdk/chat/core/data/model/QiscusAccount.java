// Stand-in for the Qiscus chat SDK (not served by any registry): the signed-in chat account.
package com.qiscus.sdk.chat.core.data.model;

/**
 * The chat identity set by QiscusCore.setUser(...).save(...). The user id given there is kept as
 * the email, as the chat service identifies users by it.
 */
public class QiscusAccount {

    private String email;
    private String username;
    private String avatar;
    private String token;

    public QiscusAccount() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /** The session token handed out when the account was saved. */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "QiscusAccount{email='" + email + "', username='" + username + "', avatar='" + avatar + "'}";
    }
}
