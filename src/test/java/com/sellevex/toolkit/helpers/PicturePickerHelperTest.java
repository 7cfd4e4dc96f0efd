package com.sellevex.toolkit.helpers;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.vallavel.app.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * PicturePickerHelper offers camera and library in a dialog and hands a returned picture to its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class PicturePickerHelperTest extends AppTestSupport {

    /** A screen of the app's that picks a picture: it forwards its results to the helper. */
    public static class PickerFragment extends Fragment {
        /**
         * Results come back to the fragment, and forwarding them is how the helper sees them;
         * without it no picture arrives.
         */
        final PicturePickerHelper mHelper = new PicturePickerHelper(this);
        final List<ChosenImage> mPictures = new ArrayList<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            mHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Test
    public void offersChoicesAndReturnedPictureReachesListener() throws Exception {
        // Set before the app starts and the dialog is built, because the camera choice depends on
        // this feature.
        shadowOf(context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        final FragmentActivity activity = (FragmentActivity) launchApp();
        final PickerFragment fragment = host(activity);

        final MaterialDialog dialog = fragment.mHelper.createDialog("Picture", "Take a picture", "Choose from library").show();
        final List<String> choices = shownTexts(dialog);
        assertTrue(choices.toString(), choices.containsAll(Arrays.asList("Picture", "Take a picture", "Choose from library")));
        // With a camera, the library is the second choice, position 1.
        final ShadowActivity.IntentForResult pick = choose(activity, dialog, 1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        // The content is arbitrary; it is only compared byte for byte with the copy.
        final byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        final File picked = new File(context().getCacheDir(), "picked.png");
        Files.write(picked.toPath(), bytes);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The copy and the listener call complete only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fragment.mPictures.size());
        // The helper copies the pick into the cache dir under a name starting "chosen_", and
        // exactly one such copy must exist.
        final File[] copies = context().getCacheDir().listFiles((dir, name) -> name.startsWith("chosen_"));
        assertEquals(1, copies.length);
        assertArrayEquals(bytes, Files.readAllBytes(copies[0].toPath()));
    }

    /** Without a camera only the library is offered; a cancelled or empty pick reaches no listener. */
    @Test
    public void noCameraNoCameraChoiceAndFailedPicksReachNoListener() throws Exception {
        shadowOf(context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        final FragmentActivity activity = (FragmentActivity) launchApp();
        final PickerFragment fragment = host(activity);

        final MaterialDialog dialog = fragment.mHelper.createDialog("Picture", "Take a picture", "Choose from library").show();
        final List<String> choices = shownTexts(dialog);
        assertTrue(choices.toString(), choices.contains("Choose from library") && !choices.contains("Take a picture"));
        // Without a camera, the library is the only choice, position 0.
        final ShadowActivity.IntentForResult pick = choose(activity, dialog, 0);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // A cancel, and an OK result without a data Uri, must both be dropped.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, fragment.mPictures.size());
    }

    private static PickerFragment host(FragmentActivity activity) {
        final PickerFragment fragment = new PickerFragment();
        fragment.mHelper.setOnPictureListener(fragment.mPictures::add);
        // commitNow attaches the fragment at once, before the dialog starts a picker from it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "picker").commitNow();
        return fragment;
    }

    private static List<String> shownTexts(MaterialDialog dialog) {
        // The dialog's views count as shown only after the looper runs, and texts skips views that
        // are not shown.
        shadowOf(Looper.getMainLooper()).idle();
        return texts(dialog.getWindow().getDecorView());
    }

    /** Taps the dialog's choice and returns the picker it starts. */
    private static ShadowActivity.IntentForResult choose(FragmentActivity activity, MaterialDialog dialog, int position) {
        final ListView list = dialog.getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Null if the tap started nothing for result.
        return shadowOf(activity).getNextStartedActivityForResult();
    }
}
