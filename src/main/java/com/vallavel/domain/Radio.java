package com.vallavel.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * Parcelable station model. Identity depends only on the UID.
 */
@ParcelablePlease
public class Radio implements Parcelable {
    @SerializedName("UID") String mUid;
    @SerializedName("Name") String mName;
    @SerializedName("Description") String mDescription;
    @SerializedName("ImageUrl") String mImageUrl;
    @SerializedName("StreamUrl") String mStreamUrl;
    @SerializedName("VallavelWebsiteUrl") String mPageUrl;
    /**
     * A primitive, so it is false when the JSON omits the key.
     */
    @SerializedName("IsVallavel") boolean mIsVallavelRadio;
    /**
     * Boxed, so a missing rank stays null rather than becoming 0.
     */
    @SerializedName("Rank") Integer mRank;
    /**
     * Null when the JSON has no "Styles" key. This is not the same as an empty list.
     */
    @SerializedName("Styles") @Nullable List<Genre> mGenreList;
    @SerializedName("TrackTitle") @Nullable String mCurrentlyPlayingTrackTitle;
    @SerializedName("ArtistName") @Nullable String mCurrentlyPlayingArtistName;

    /**
     * Same constants as Image.Type, so lint accepts Image sizes for getImageUrl.
     */
    @IntDef({Image.THUMB, Image.HEADER, Image.MEDIUM, Image.LARGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public Radio() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Radios are equal when their UIDs match, both null included. All other fields, such as name
     * or now-playing info, are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Radio radio = (Radio)o;

        return !(mUid != null ? !mUid.equals(radio.mUid) : radio.mUid != null);
    }

    @Nullable
    public String getCurrentlyPlayingArtistName() {
        return mCurrentlyPlayingArtistName;
    }

    @Nullable
    public String getCurrentlyPlayingTrackTitle() {
        return mCurrentlyPlayingTrackTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public List<Genre> getGenreList() {
        return mGenreList;
    }

    /**
     * The stored URL is rewritten for the requested size and the device density. See Image.getUrl.
     */
    public String getImageUrl(@Type int type) {
        return Image.getUrl(mImageUrl, type);
    }

    public String getName() {
        return mName;
    }

    public String getPageUrl() {
        return mPageUrl;
    }

    public Integer getRank() {
        return mRank;
    }

    public String getStreamUrl() {
        return mStreamUrl;
    }

    public String getUid() {
        return mUid;
    }

    /**
     * Matches equals: it hashes only the UID, and a null UID hashes to 0.
     */
    @Override
    public int hashCode() {
        return mUid != null ? mUid.hashCode() : 0;
    }

    public boolean isVallavelRadio() {
        return mIsVallavelRadio;
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RadioParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Radio> CREATOR = new Creator<Radio>() {
        public Radio createFromParcel(Parcel source) {
            // Fields are filled by the helper after the empty constructor.
            Radio target = new Radio();
            RadioParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Radio[] newArray(int size) {
            return new Radio[size];
        }
    };
}
