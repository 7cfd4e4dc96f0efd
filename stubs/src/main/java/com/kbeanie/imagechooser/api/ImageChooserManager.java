// Stand-in for image-chooser-library's ImageChooserManager: starts the system picker, copies its result to the cache.
package com.kbeanie.imagechooser.api;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Request code 291 picks an image from the library, 294 takes a picture; the host forwards the
 * result to submit.
 */
public class ImageChooserManager {
    private final Fragment mFragment;
    private final int mRequestCode;
    private ImageChooserListener mListener;

    public ImageChooserManager(Fragment fragment, int requestCode) {
        mFragment = fragment;
        mRequestCode = requestCode;
    }

    public void setImageChooserListener(ImageChooserListener listener) {
        mListener = listener;
    }

    public void choose() {
        final Intent intent;
        // Capture sets no EXTRA_OUTPUT, so the camera result often carries no data Uri and submit
        // reports an error; the library gives the camera a file to write.
        if (mRequestCode == 294) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        mFragment.startActivityForResult(intent, mRequestCode);
    }

    /**
     * Copies the image the result points at (content or file Uri) into the cache dir and reports
     * it, on the calling thread.
     */
    public void submit(int requestCode, Intent data) {
        if (data == null || data.getData() == null) {
            mListener.onError("No image returned");
            return;
        }
        final File file = new File(mFragment.getActivity().getCacheDir(), "chosen_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = mFragment.getActivity().getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            final byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            mListener.onError(e.toString());
            return;
        }
        mListener.onImageChosen(new ChosenImage(file));
    }
}
