package com.quatalia.farmxtension.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of the coffee farm-gate login: whether it succeeded, a message and the session
 * token to send with later requests.
 */
public class CtLogin {

	@SerializedName("success")
	private boolean success;

	@SerializedName("message")
	private String message;

	@SerializedName("token")
	private String token;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
