package com.vallavel.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sellevex.toolkit.twig.Twig;
import com.vallavel.app.managers.PlayerManager;

/**
 * Broadcast target that pauses playback and keeps the saved radio. createIntent builds an explicit
 * intent aimed at this receiver.
 */
public class PauseMediaReceiver extends BroadcastReceiver {

    public static Intent createIntent(Context context) {
        return new Intent(context, PauseMediaReceiver.class);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Twig.e("PauseMediaReceiver", " : ");
        PlayerManager.getInstance().pause();
    }
}
