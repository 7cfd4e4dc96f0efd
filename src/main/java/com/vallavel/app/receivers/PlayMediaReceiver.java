package com.vallavel.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vallavel.app.managers.PlayerManager;
import com.vallavel.domain.Radio;

public class PlayMediaReceiver extends BroadcastReceiver {
    public static final String EXTRA_RADIO = "extra_radio";

    public static Intent createIntent(Context context, Radio radio) {
        Intent intent = new Intent(context, PlayMediaReceiver.class);
        intent.putExtra(EXTRA_RADIO, radio);
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The radio comes from EXTRA_RADIO. playRadio expects it non-null, so send only intents
        // built by createIntent with a radio.
        Radio radio = intent.getParcelableExtra(EXTRA_RADIO);
        PlayerManager.getInstance().playRadio(radio);
    }
}
