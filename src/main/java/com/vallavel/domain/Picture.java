package com.vallavel.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * Parcelable model. The boolean is parcelled as a byte.
 */
@ParcelablePlease
public class Picture implements Parcelable {
    @SerializedName("Main") boolean mIsMain;
    @SerializedName("Url") String mUrl;

    public Picture() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * True when the JSON marks this as the main picture. It defaults to false when the key is
     * absent.
     */
    public boolean isMain() {
        return mIsMain;
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PictureParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Picture> CREATOR = new Creator<Picture>() {
        public Picture createFromParcel(Parcel source) {
            // Fields are filled by the helper after the empty constructor.
            Picture target = new Picture();
            PictureParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Picture[] newArray(int size) {
            return new Picture[size];
        }
    };
}
