package com.vallavel.business.net;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.vallavel.business.GsonParser;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * Manage the connection to the server
 */
public class NetServer {

    private static NetServer sSharedInstance;

    private BaseApi mBaseApi;
    private OkHttpClient mHttpClient;

    private NetServer() {
    }

    /**
     * Launch and manage the endpoint to perform requests
     *
     * @param context the context associate to the endpoint
     * @param endpoint the server endpoint to contact
     * @param isDebugMode true if we are on the debug mode
     * @return the service api instance
     */
    private BaseApi createServer(Context context, String endpoint, boolean isDebugMode){

        // Define converter to parse objects
        GsonBuilder gsonBuilder = GsonParser.getGsonBuilder();
        // Pretty printing affects only the Gson that serializes request bodies; it is turned on
        // only alongside full logging.
        if (isDebugMode) {
            gsonBuilder.setPrettyPrinting();
        }

        // Init the http client to allow cache
        mHttpClient = initHttpClient(context);

        // Built once per init call; the result becomes the BaseApi that ServerApi holds.
        return new RestAdapter.Builder()

                // Use the OkHttp client
                .setClient(new OkClient(mHttpClient))

                // Set Endpoint
                .setEndpoint(endpoint)

                // Set custom serialization/deserialization
                .setConverter(new GsonConverter(gsonBuilder.create()))

                // Set log level
                .setLogLevel(isDebugMode ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)

                .build()
                .create(BaseApi.class);
    }

    /**
     * Get the singleton instance
     *
     * @return a valid instance of itself
     */
    public static NetServer getInstance(){
        // Unsynchronized lazy creation; init must be called on this instance before ServerApi is
        // first used.
        if (null == sSharedInstance){
            sSharedInstance = new NetServer();
        }

        return sSharedInstance;
    }

    @NonNull
    private OkHttpClient initHttpClient(Context context){

        //
        // Handle cache for ok http client
        //

        Cache cache = null;
        // 10 * 1024 * 1024 = 10485760 bytes.
        final long cacheSize = 10*1024*1024; // 10 MiB
        // If the cache cannot be created, the client still works with no cache rather than failing
        // startup.
        try {
            // The cache lives under the app cache directory, which the system may clear.
            File cacheDirectory = new File(context.getCacheDir().getAbsolutePath(), "HttpCache");
            cache = new Cache(cacheDirectory, cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttpClient okHttpClient = new OkHttpClient();
        if (cache != null) {
            okHttpClient.setCache(cache);
        }
        // Each timeout is 15 seconds, counted separately, so a slow request can take longer than
        // 15 seconds in total.
        okHttpClient.setReadTimeout(15, TimeUnit.SECONDS);
        okHttpClient.setWriteTimeout(15, TimeUnit.SECONDS);
        okHttpClient.setConnectTimeout(15, TimeUnit.SECONDS);
        // Failed connections are retried silently, so the GET calls may reach the server more than
        // once.
        okHttpClient.setRetryOnConnectionFailure(true);

        return okHttpClient;
    }

    /**
     * Null until init has run.
     */
    public BaseApi getBaseApi() {
        return mBaseApi;
    }

    /**
     * Init the base api instance
     *
     * @param context the context associate to the endpoint
     * @param endpoint the server endpoint to contact
     * @param isDebugMode true if we are on the debug mode
     */
    public void init(Context context, String endpoint, boolean isDebugMode) {
        // Calling init again replaces the api and the http client, but a ServerApi that already
        // exists keeps the old api.
        mBaseApi = createServer(context, endpoint, isDebugMode);
    }
}
