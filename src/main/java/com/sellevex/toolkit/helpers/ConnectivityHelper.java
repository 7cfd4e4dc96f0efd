package com.sellevex.toolkit.helpers;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class ConnectivityHelper {

    /**
     * Check if there is any connectivity
     *
     * @return true if connected
     */
    public static boolean isNetworkAvailable(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        final NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return (wifiInfo != null && wifiInfo.isConnected()) || (mobileInfo != null && mobileInfo.isConnected());
    }

    /**
     * Check if there is any connectivity to a Wifi network
     */
    public static boolean isConnectedOnWifi(Context context) {
        boolean isWifiAvailable = false;
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null) {
            isWifiAvailable = wifiInfo.isConnectedOrConnecting();
        }
        return isWifiAvailable;
    }

    /**
     * Check if there is any connectivity to a 3G network
     */
    public static boolean isConnectedAndOn3G(Context context) {
        boolean is3GAvailable = false;
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (networkInfo != null) {
            is3GAvailable = networkInfo.isConnectedOrConnecting();
        }
        return is3GAvailable;
    }

    /**
     * Check if there is any connectivity to a roaming network
     */
    public static boolean isConnectedOn3GRoaming(Context context) {
        boolean isMobileRoaming = false;
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (networkInfo != null) {
            boolean isMobileAvailable = networkInfo.isConnectedOrConnecting();
            if (isMobileAvailable) {
                isMobileRoaming = networkInfo.isRoaming();
            }
        }
        return isMobileRoaming;
    }

    /**
     * Check if the device is able to make a phone call (is it phone or a tablet?)
     */
    public static boolean hasPhoneAbility(Context context) {
        boolean hasPhone = false;
        if (context.getSystemService(Context.TELEPHONY_SERVICE) != null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm.getLine1Number() != null) {
                hasPhone = true;
            }
        }
        return hasPhone;
    }

    /**
     * Checks if location service available. Either GPS or network provider
     */
    public static boolean isLocationServiceAvailable(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || networkEnabled;
    }
}
