package com.vallavel.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * Parcelable model. Nested lists hold Album, Radio and Picture objects, which are parcelled
 * through their own CREATORs.
 */
@ParcelablePlease
public class Artist implements Parcelable {
    @SerializedName("Name") String mName;
    @SerializedName("ImageUrl") String mImageUrl;
    /**
     * May be null. The parcel helper keeps null apart from an empty list.
     */
    @SerializedName("Albums") List<Album> mAlbumList;
    @SerializedName("Biography") String mBiographyHtmlFormatted;
    @SerializedName("PlayingStations") List<Radio> mPlayingRadioList;
    @SerializedName("Pictures") List<Picture> mPictureList;

    public Artist() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Album> getAlbumList() {
        return mAlbumList;
    }

    public String getBiographyHtmlFormatted() {
        return mBiographyHtmlFormatted;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getName() {
        return mName;
    }

    public List<Picture> getPictureList() {
        return mPictureList;
    }

    public List<Radio> getPlayingRadioList() {
        return mPlayingRadioList;
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }

    public void writeToParcel(Parcel dest, int flags) {
        ArtistParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Artist> CREATOR = new Creator<Artist>() {
        public Artist createFromParcel(Parcel source) {
            // Starts from the empty constructor. Null lists stay null after reading.
            Artist target = new Artist();
            ArtistParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Artist[] newArray(int size) {
            return new Artist[size];
        }
    };
}
