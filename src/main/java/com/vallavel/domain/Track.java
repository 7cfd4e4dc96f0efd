package com.vallavel.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * Gson fills these fields by their JSON keys. Parcelling is handed off to TrackParcelablePlease,
 * which must stay in step with the fields declared here.
 */
@ParcelablePlease
public class Track implements Parcelable {

    @SerializedName("Title")
    String mTitle;
    @SerializedName("Artist")
    String mArtistName;
    @SerializedName("Cover")
    String mCoverUrl;
    @SerializedName("CallbackDelay")
    Long mCallbackDelayMillis;
    @SerializedName("Duration")
    Long mDurationMillis;
    @SerializedName("TitleArtist")
    String mTitleArtist;

    public String getTitle() {
        return mTitle;
    }

    public String getArtistName() {
        return mArtistName;
    }

    /**
     * The stored cover value is not returned directly; it is passed through Image.getUrl together
     * with the requested image type.
     */
    public String getCoverUrl(int type) {
        return Image.getUrl(mCoverUrl, type);
    }

    public Long getCallbackDelayMillis() {
        return mCallbackDelayMillis;
    }

    public Long getDurationMillis() {
        return mDurationMillis;
    }

    public String getTitleArtist() {
        return mTitleArtist;
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }

    /**
     * Two tracks are equal when both title and artist match, and a null field equals only null.
     * Cover, timings and mTitleArtist are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Track track = (Track) o;

        if (mTitle != null ? !mTitle.equals(track.mTitle) : track.mTitle != null) return false;
        return mArtistName != null ? mArtistName.equals(track.mArtistName) : track.mArtistName == null;

    }

    @Override
    public int hashCode() {
        int result = mTitle != null ? mTitle.hashCode() : 0;
        result = 31 * result + (mArtistName != null ? mArtistName.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TrackParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Each track is rebuilt from a fresh no-argument Track whose fields are then filled in parcel
     * order.
     */
    public static final Creator<Track> CREATOR = new Creator<Track>() {
        public Track createFromParcel(Parcel source) {
            Track target = new Track();
            TrackParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Track[] newArray(int size) {
            return new Track[size];
        }
    };
}
