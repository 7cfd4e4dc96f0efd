package com.vallavel.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * Account data read from JSON. Java serialization works on its private fields directly.
 */
public class Account implements Serializable {
    @SerializedName("UID") private String mUid;
    @SerializedName("FirstName") private String mFirstName;
    @SerializedName("LastName") private String mLastName;
    @SerializedName("NickName") private String mNickName;
    @SerializedName("Email") private String mEmail;
    @SerializedName("Token") private String mToken;
    @SerializedName("BackgroundImageUrl") private String mBackgroundImageUrl;
    @SerializedName("Message") private String mMessage;

    public String getBackgroundImageUrl() {
        return mBackgroundImageUrl;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    /**
     * Builds a display name from whichever parts are present. It never returns null: with both
     * names null it returns "". With only the last name present it returns just that, with no
     * space.
     */
    public String getFullName() {
        if (mLastName == null) {
            return mFirstName != null ? mFirstName : "";
        } else if (mFirstName == null) {
            return mLastName;
        } else {
            return mFirstName + " " + mLastName;
        }
    }

    public String getLastName() {
        return mLastName;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getNickName() {
        return mNickName;
    }

    public String getToken() {
        return mToken;
    }

    public String getUid() {
        return mUid;
    }

    @Override
    public String toString() {
        // Reflection dumps every field, the token included.
        return ReflectionToStringBuilder.toString(this);
    }

}
