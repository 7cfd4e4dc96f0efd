package com.vallavel.domain;

import android.os.Parcel;

import com.vallavel.business.GsonParser;

import com.vallavel.app.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RadioTest extends AppTestSupport {

    /**
     * Keys follow the server's casing; Rank, IsVallavel and Styles check the fields that are not
     * strings.
     */
    private static final String JSON = "{\"UID\":\"r1\",\"Name\":\"Jazz One\",\"StreamUrl\":\"http://127.0.0.1/stream/r1\","
            + "\"Rank\":3,\"IsVallavel\":true,\"Styles\":[{\"ID\":7,\"Name\":\"Jazz\"}]}";

    @Test
    public void radioFromJsonSurvivesParcelAndEqualsByUid() {
        // Parsed with the app's own Gson setup, so field names map as they do for server answers.
        final Radio radio = GsonParser.getGsonBuilder().create().fromJson(JSON, Radio.class);

        final Parcel parcel = Parcel.obtain();
        radio.writeToParcel(parcel, 0);
        // Rewind to the start, or the read would begin after the data just written.
        parcel.setDataPosition(0);
        final Radio copy = Radio.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Jazz One", copy.getName());
        assertEquals("http://127.0.0.1/stream/r1", copy.getStreamUrl());
        assertEquals(Integer.valueOf(3), copy.getRank());
        assertTrue(copy.isVallavelRadio());
        assertEquals("Jazz", copy.getGenreList().get(0).getName());
        // Equality and hash code hold for the copy read back from the parcel.
        assertEquals(radio, copy);
        assertEquals(radio.hashCode(), copy.hashCode());

        // Only the UID differs, so the inequality comes from the UID alone.
        final Radio other = GsonParser.getGsonBuilder().create().fromJson(JSON.replace("\"r1\"", "\"r2\""), Radio.class);
        assertNotEquals(radio, other);
    }
}
