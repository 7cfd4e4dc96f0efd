package com.vallavel.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * Parcelable model. Identity depends only on the radio URL.
 */
@ParcelablePlease
public class CurrentTrack implements Parcelable {
    @SerializedName("Track") Track mTrack;
    @SerializedName("RadUrl") String mRadioUrl;

    public CurrentTrack() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal when their radio URLs match, both null included. The track itself is
     * ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CurrentTrack that = (CurrentTrack) o;

        return !(mRadioUrl != null ? !mRadioUrl.equals(that.mRadioUrl) : that.mRadioUrl != null);
    }

    public String getRadioUrl() {
        return mRadioUrl;
    }

    public Track getTrack() {
        return mTrack;
    }

    @Override
    public int hashCode() {
        // Matches equals: it hashes only the radio URL, and a null URL hashes to 0.
        return mRadioUrl != null ? mRadioUrl.hashCode() : 0;
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CurrentTrackParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<CurrentTrack> CREATOR = new Creator<CurrentTrack>() {
        public CurrentTrack createFromParcel(Parcel source) {
            // Fields are filled in place by the helper after the empty constructor.
            CurrentTrack target = new CurrentTrack();
            CurrentTrackParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public CurrentTrack[] newArray(int size) {
            return new CurrentTrack[size];
        }
    };
}
