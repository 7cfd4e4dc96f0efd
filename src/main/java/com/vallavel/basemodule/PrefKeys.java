package com.vallavel.basemodule;

import android.support.annotation.Keep;

/**
 * Key names for stored preferences; changing a value orphans data already saved under the old key.
 */
@Keep
public interface PrefKeys {

    String ACCOUNT = "account";
    String LAST_PLAYED_RADIO = "last_played_radio";
}
