package com.vallavel.app.gui.activities;

import com.vallavel.app.AppTestSupport;
import com.vallavel.domain.Artist;
import com.vallavel.domain.Radio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertSame;

/**
 * The activities' intent builders and their readers agree on the extras' keys.
 */
@RunWith(RobolectricTestRunner.class)
public class IntentBuilderTest extends AppTestSupport {

    /** Each activity's intent reader gives back what its intent builder wrote. */
    @Test
    public void readersReturnWhatBuildersWrote() {
        // Empty objects are enough here, because only identity is checked and no field needs a
        // value.
        final Artist artist = new Artist();
        final Radio radio = new Radio();
        // assertSame requires each reader to hand back the very instance its builder wrote, not an
        // equal copy.
        assertSame(artist, ArtistDetailsActivityIntentBuilder.getMArtist(
                new ArtistDetailsActivityIntentBuilder(artist).build(context())));
        assertSame(radio, RadioDetailsActivityIntentBuilder.getMRadioArg(
                new RadioDetailsActivityIntentBuilder(radio).build(context())));
    }
}
