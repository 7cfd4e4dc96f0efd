package com.vallavel.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * Parcelable model. The ID is a boxed Integer so that a missing ID stays null.
 */
@ParcelablePlease
public class Genre implements Parcelable {
    /**
     * Nullable. The parcel helper writes a presence byte ahead of it.
     */
    @SerializedName("ID") Integer mId;
    @SerializedName("Name") String mName;
    @SerializedName("ImageUrl") String mImageUrl;

    public Genre() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getName() {
        return mName;
    }

    /**
     * The setters let code build a Genre by hand as well as from JSON.
     */
    public void setId(Integer id) {
        this.mId = id;
    }

    public void setName(String name) {
        this.mName = name;
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GenreParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Genre> CREATOR = new Creator<Genre>() {
        public Genre createFromParcel(Parcel source) {
            // Fields are filled by the helper after the empty constructor.
            Genre target = new Genre();
            GenreParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Genre[] newArray(int size) {
            return new Genre[size];
        }
    };
}
