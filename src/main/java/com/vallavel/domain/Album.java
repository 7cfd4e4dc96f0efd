package com.vallavel.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * Parcelable model. Parcel field order is fixed by AlbumParcelablePlease.
 */
@ParcelablePlease
public class Album implements Parcelable {
    @SerializedName("ImageUrl") String mImageUrl;
    @SerializedName("Name") String mName;

    public Album() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates to the helper, so reads and writes share a single field order.
        AlbumParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        public Album createFromParcel(Parcel source) {
            // Relies on the no-arg constructor. The helper then fills the fields in place.
            Album target = new Album();
            AlbumParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
