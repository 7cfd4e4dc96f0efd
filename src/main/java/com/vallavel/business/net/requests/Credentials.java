package com.vallavel.business.net.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Login request body. Gson sends the username under the JSON key "email".
 */
public class Credentials {
    /**
     * The JSON key is "email" even though the field is named username.
     */
    @SerializedName("email") private String mUsername;
    @SerializedName("password") private String mPassword;

    public Credentials(String username, String password) {
        this.mUsername = username;
        this.mPassword = password;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getUsername() {
        return mUsername;
    }

}
