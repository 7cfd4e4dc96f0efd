package com.vallavel.basemodule.managers;

import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;

public class RxManager {

    private static RxManager sSharedInstance;

    private RxManager() {
    }

    /**
     * Lazy singleton with no synchronization; two threads racing on first call could each build an
     * instance.
     */
    public static RxManager getInstance() {
        if (sSharedInstance == null) {
            sSharedInstance = new RxManager();
        }
        return sSharedInstance;
    }

    public void init() {
        // Registers a process-wide handler once; RxJava plugins allow only one error handler to be
        // registered.
        RxJavaPlugins.getInstance().registerErrorHandler(new RxJavaErrorHandler() {
            @Override
            public void handleError(Throwable e) {
                // Null errors are ignored entirely rather than forwarded to the default handler.
                if (e != null) {
                    super.handleError(e);
                    e.printStackTrace();
                }
            }
        });
    }
}
