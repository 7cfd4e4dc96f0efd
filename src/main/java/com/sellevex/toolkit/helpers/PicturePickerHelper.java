package com.sellevex.toolkit.helpers;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;
import com.sellevex.toolkit.twig.Twig;
import com.sellevex.toolkit.utils.DeviceInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bound to a fragment; the host must forward onActivityResult and call onDestroy, after which
 * callbacks would hit null fields.
 */
public class PicturePickerHelper implements ImageChooserListener {
    private Fragment mFragment;
    private ImageChooserManager mImageChooserManager;

    private OnPictureListener mOnPictureListener;

    public PicturePickerHelper(Fragment fragment) {
        mFragment = fragment;
    }

    public MaterialDialog.Builder createDialog(final String pickerTitle, final String takePictureMessage,
                                               final String chooseFromLibraryMessage) {
        // The camera option is offered only when the device has a camera, so positions shift and
        // items are matched by text, not index.
        final List<String> items = new ArrayList<>();
        if (DeviceInfoUtil.hasFeature(mFragment.getActivity(), DeviceInfoUtil.Feature.CAMERA)) {
            items.add(takePictureMessage);
        }
        items.add(chooseFromLibraryMessage);
        return new MaterialDialog.Builder(mFragment.getActivity()).title(pickerTitle).theme(Theme.LIGHT).
                items(items.toArray(new String[items.size()])).itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                try {
                    String item = items.get(which);
                    // 291: pick from library, 294: capture with camera
                    if (item.equals(chooseFromLibraryMessage)) {
                        // These codes must match those accepted in onActivityResult.
                        mImageChooserManager = new ImageChooserManager(mFragment, 291);
                    } else if (item.equals(takePictureMessage)) {
                        mImageChooserManager = new ImageChooserManager(mFragment, 294);
                    }
                    // If the two messages differ from the selected text, the manager keeps its
                    // previous value or stays null; the resulting exception is caught and logged.
                    mImageChooserManager.setImageChooserListener(PicturePickerHelper.this);
                    mImageChooserManager.choose();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).negativeText(android.R.string.cancel);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are ignored unless a chooser was started and the user confirmed.
        if ((requestCode == 291 || requestCode == 294)
                && resultCode == Activity.RESULT_OK && mImageChooserManager != null) {
            mImageChooserManager.submit(requestCode, data);
        }
    }

    public void onDestroy() {
        mFragment = null;
        mImageChooserManager = null;
        mOnPictureListener = null;
    }

    @Override
    public void onImageChosen(final ChosenImage chosenImage) {
        Twig.e("PictureChooserUtils", " : ");
        // The chooser may report from a background thread, so delivery is moved to the UI thread;
        // a listener must be set first.
        mFragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mOnPictureListener.onPicture(chosenImage);
            }
        });
    }

    public void setOnPictureListener(OnPictureListener onPictureListener) {
        mOnPictureListener = onPictureListener;
    }

    @Override
    public void onError(String reason) {
        Twig.e("PictureChooserUtils", "equals() : " + reason);
    }

    public interface OnPictureListener {
        void onPicture(ChosenImage picture);
    }

}
