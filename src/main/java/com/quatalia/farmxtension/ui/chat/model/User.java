package com.quatalia.farmxtension.ui.chat.model;

/**
 * A chat contact: the id the chat knows the user by (passed to Qiscus.buildChatWith), the name
 * shown, the avatar address, and whether it is picked in a member list.
 */
public class User {

    private String id;
    private String name;
    private String avatarUrl;
    private boolean selected;

    public User(String id, String name, String avatarUrl) {
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Users are the same user when their ids match. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof User)) return false;
        return id != null && id.equals(((User) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
