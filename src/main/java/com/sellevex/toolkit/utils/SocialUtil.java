package com.sellevex.toolkit.utils;

import android.content.Intent;

public class SocialUtil {

    /**
     * Plain-text share intent, to be started directly or through a chooser.
     */
    public static Intent createShareIntent(String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Share receivers match ACTION_SEND on the MIME type, so apps that accept text are
        // offered.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }
}
