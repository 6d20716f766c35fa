/*
 * Keeps user and device identifiers, a notification channel id and per-SDK on/off flags in one
 * private SharedPreferences file, mirroring the identifiers in public static fields. LoadUID fills
 * the fields from storage at startup, and each Save method sets the field first and then writes
 * the same value to storage, so the fields are current even before the write finishes. MEID is set
 * only by SaveMEID and is not among the keys LoadUID reads. The SDK flags are never cached in
 * fields: isSDKEnabled reads them from storage on each call.
 */
package com.velneria.datastorage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public class Storage {
    /**
     * Name of the preferences file that every method in this class opens.
     */
    final private static String VALNEDOR_KEY ="MeidaCorp360";

    public static String ROOT_NODE = "seithi_android";

    public static String DeviceID ="";
    private static final String DeviceIDKey ="DeviceID";

    public static String LotameID ="";
    private static final String LotameIDKey ="LotameID";
    public static String CxenseID ="";
    private static final String CxenseIDKey ="CxenseID";
    public static String SSOID ="";
    private static final String SSOIDKey ="SSOID";
    public static String UID ="";
    private static final String UIDKey ="UID";

    private static final String defaultValue ="";

    public static String MEID ="";
    private static final String MEIDKey = "MEID";
    public static String NOTIFICATION_CHANNEL_ID = "";
    private static final String CHANNEL_ID_KEY = "channel_id_key";

    /**
     * Serves both as the default for a missing flag and as the only value that counts as enabled.
     */
    public static String DEFAULT_SDK_CONFIG = "enable";
    /**
     * These names are the preference keys written by saveSDKAvailability and are meant to be
     * passed as sdkName to isSDKEnabled; because they are not final, reassigning one changes which
     * key is read and written.
     */
    public static String GOOGLEADS = "googleads";
    public static String GOOGLEADS_VIDEO = "googleadsVideo";
    public static String FACEBOOK = "facebook";
    public static String GOOGLE = "google";
    public static String APPLE = "apple";
    public static String ADOBE = "adobe";
    public static String CXENSE = "cxense";
    public static String PREBID = "prebid";
    public static String COMSCORE = "comscore";
    public static String NEWRELIC = "newrelic";
    public static String GFK = "gfk";
    public static String LOTAME = "lotame";
    public static String OUTBRAIN = "outbrain";

    /**
     * A key that has never been saved reads as "", so the fields stay empty rather than null on
     * first launch.
     */
    public static void LoadUID(Context context){

        SharedPreferences prefs = context.getSharedPreferences(VALNEDOR_KEY, Context.MODE_PRIVATE);
        LotameID = prefs.getString(LotameIDKey, defaultValue);
        CxenseID = prefs.getString(CxenseIDKey, defaultValue);
        SSOID = prefs.getString(SSOIDKey, defaultValue);
        UID = prefs.getString(UIDKey, defaultValue);
        DeviceID = prefs.getString(DeviceIDKey, defaultValue);
        NOTIFICATION_CHANNEL_ID = prefs.getString(CHANNEL_ID_KEY, defaultValue);

    }

    public static void SaveMEID(Context context, String meid){
        MEID = meid;

        SharedPreferences.Editor editor = context.getSharedPreferences(VALNEDOR_KEY, Context.MODE_PRIVATE).edit();
        editor.putString(MEIDKey, meid);
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }

    public static void SaveCxenseID(Context context, String cxense){
        CxenseID = cxense;

        SharedPreferences.Editor editor = context.getSharedPreferences(VALNEDOR_KEY, Context.MODE_PRIVATE).edit();
        editor.putString(CxenseIDKey, cxense);
        editor.commit();
    }


    /**
     * All five identifiers go into one editor and one commit, so they are stored together or not
     * at all.
     */
    public static void SaveUID(Context context, String lotame, String cxense, String ssoid, String uid, String device){
        LotameID = lotame;
        CxenseID = cxense;
        SSOID = ssoid;
        UID = uid;
        DeviceID = device;

        SharedPreferences.Editor editor = context.getSharedPreferences(VALNEDOR_KEY, Context.MODE_PRIVATE).edit();
        editor.putString(LotameIDKey, lotame);
        editor.putString(CxenseIDKey, cxense);
        editor.putString(SSOIDKey, ssoid);
        editor.putString(UIDKey, uid);
        editor.putString(DeviceIDKey, device);
        editor.commit();
    }


    /**
     * Returns five random uppercase letters, one of 26^5 = 11,881,376 strings, using a fresh
     * Random on each call; the result is not stored.
     */
    public static String randomAlpha() {
        String SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        StringBuilder salt = new StringBuilder();
        Random rnd = new Random();
        while (salt.length() < 5) {
            int index = rnd.nextInt(SALTCHARS.length());
            salt.append(SALTCHARS.charAt(index));
        }
        String saltStr = salt.toString();
        return saltStr;
    }

    public static void SaveChannelID(Context context, String chanelID){
        NOTIFICATION_CHANNEL_ID = chanelID;

        SharedPreferences.Editor editor = context.getSharedPreferences(VALNEDOR_KEY, Context.MODE_PRIVATE).edit();
        editor.putString(CHANNEL_ID_KEY, chanelID);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * The parameters are listed with googleAdsVideo before googleAds, unlike the field order, so
     * callers must match them by position.
     */
    public static void saveSDKAvailability(Context context, String googleAdsVideo, String googleAds, String facebook, String google, String apple, String adobe, String cxense, String prebid, String comscore, String newrelic, String gfk, String lotame, String outbrain){
        SharedPreferences.Editor editor = context.getSharedPreferences(VALNEDOR_KEY, Context.MODE_PRIVATE).edit();
        editor.putString(GOOGLEADS_VIDEO, googleAdsVideo);
        editor.putString(GOOGLEADS, googleAds);
        editor.putString(FACEBOOK, facebook);
        editor.putString(GOOGLE, google);
        editor.putString(APPLE, apple);
        editor.putString(ADOBE, adobe);
        editor.putString(CXENSE, cxense);
        editor.putString(PREBID, prebid);
        editor.putString(COMSCORE, comscore);
        editor.putString(NEWRELIC, newrelic);
        editor.putString(GFK, gfk);
        editor.putString(LOTAME, lotame);
        editor.putString(OUTBRAIN, outbrain);
        editor.apply();
    }

    public static boolean isSDKEnabled(Context context, String sdkName) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(VALNEDOR_KEY, Context.MODE_PRIVATE);
            // Any stored value other than "enable" (for example "disable" or "") turns the SDK
            // off, while a missing key counts as enabled.
            String option = prefs.getString(sdkName, DEFAULT_SDK_CONFIG);

            if (option.equals(DEFAULT_SDK_CONFIG)){
                return true;
            }
            else{
                return false;
            }
        }
        // Without a context nothing can be read, so the SDK is treated as enabled.
        return true;
    }
}
