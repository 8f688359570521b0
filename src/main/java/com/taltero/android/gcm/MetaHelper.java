package com.taltero.android.gcm;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The device facts sent with each request to the push server. A fact the app may not read (no
 * phone or wifi permission) is sent as "".
 */
final class MetaHelper {

    /**
     * The package name stands in as the app name.
     */
    static String getAppName(Context context) {
        return context.getPackageName();
    }

    static String getImsi(Context context) {
        try {
            // Without the phone permission this throws SecurityException, which gives "".
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException e) {
            return "";
        }
    }

    static String getMACAddress(Context context) {
        try {
            // Without the wifi permission this throws SecurityException, which gives "".
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = wifi.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (SecurityException e) {
            return "";
        }
    }

    static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    static String getLanguage(Context context) {
        // This gives the language code alone, such as "en", without the country.
        return Locale.getDefault().getLanguage();
    }

    // The short name or offset, such as "GMT+08:00"; getTimeZoneId gives the zone's id, such as "Asia/Shanghai".
    static String getTimeZone(Context context) {
        // With false this is the standard-time name, even while daylight time is in force.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    static String getTimeZoneId(Context context) {
        return TimeZone.getDefault().getID();
    }
}
