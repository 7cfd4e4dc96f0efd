package com.vallavel.app;

import com.facebook.FacebookSdk;
import com.orhanobut.hawk.Hawk;
import com.sellevex.toolkit.ui.BaseApplication;
import com.vallavel.app.managers.CurrentTrackManager;
import com.vallavel.app.managers.NotificationManager;
import com.vallavel.app.managers.PlayerManager;
import com.vallavel.basemodule.managers.RxManager;
import com.vallavel.business.managers.FavoriteManager;
import com.vallavel.business.net.Endpoints;
import com.vallavel.business.net.NetServer;

/**
 * The application: starts the storage, the Facebook SDK, the server connection and the managers,
 * in the order they need each other.
 */
public class RadioApplication extends BaseApplication {

    /**
     * Java system property that points the app at another back end, such as the stand-in on this
     * machine; the production endpoint otherwise.
     */
    public static final String ENDPOINT_PROPERTY = "vallavel.endpoint";

    @Override
    public void onCreate() {
        // BaseApplication's own setup runs before any of the libraries below are initialised.
        super.onCreate();
        // Storage is built first, because FavoriteManager, started last, needs the session kept in
        // it.
        Hawk.init(this).build();
        FacebookSdk.sdkInitialize(getApplicationContext());
        // Before the first ServerApi use, which keeps the api it finds then.
        NetServer.getInstance().init(this, System.getProperty(ENDPOINT_PROPERTY, Endpoints.PRODUCTION), BuildConfig.DEBUG);
        // Started only after the server is configured, and before the managers that follow.
        RxManager.getInstance().init();
        PlayerManager.getInstance().init();
        CurrentTrackManager.getInstance().init();
        NotificationManager.getInstance().init();
        // Needs the storage (session) and the server.
        FavoriteManager.getInstance().init();
    }
}
