package com.vallavel.business.net;

import android.support.annotation.Keep;

/**
 * Api endpoints definitions
 */
@Keep
public interface Endpoints {

    //
    // ------------------------
    //          PUBLIC
    // ------------------------
    //

    String PRODUCTION = "https://api.example/api/";

    //
    // ------------------------
    //         PRIVATE
    // ------------------------
    //

    String SELLEVEX = "https://api.example/api/";
}
