// Stand-in for image-chooser-library's ChosenImage: the picked image, copied to a cache file.
package com.kbeanie.imagechooser.api;

import java.io.File;

public class ChosenImage {
    private final File mFile;

    ChosenImage(File file) {
        mFile = file;
    }
}
