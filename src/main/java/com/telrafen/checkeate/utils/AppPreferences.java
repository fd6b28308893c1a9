/*
 * Stores three boolean flags in the app's default SharedPreferences: whether the user is Peruvian,
 * whether this is the first run, and an emergency-button setting. Every setter goes through
 * putBoolean, and every getter reads the same default store with its own fallback value.
 */
package com.telrafen.checkeate.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Shared Preferences
 */
public class AppPreferences {

    private static final String IS_FIRST_TIME = "v2.is.first.time";
    private static final String IS_PERUVIAN = "v2.is.peruvian";
    private static final String EMERGENCY_BUTTON = "emergency.button";

    private static SharedPreferences sharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        final SharedPreferences.Editor editor = sharedPreferences(context).edit();
        editor.putBoolean(key, value);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a set already sees the new value.
        editor.apply();
    }

    public static void setPeruvian(Context context, boolean value) {
        putBoolean(context, IS_PERUVIAN, value);
    }

    public static boolean isPeruvian(Context context) {
        // A value never saved counts as true, so a new install reads as Peruvian until
        // setPeruvian(false) is called; isFirstTime also falls back to true, and isEmergencyButton
        // to false.
        return sharedPreferences(context).getBoolean(IS_PERUVIAN, true);
    }

    public static void setFirstTime(Context context, boolean value) {
        putBoolean(context, IS_FIRST_TIME, value);
    }

    public static boolean isFirstTime(Context context) {
        return sharedPreferences(context).getBoolean(IS_FIRST_TIME, true);
    }

    public static void setEmergencyButton(Context context, boolean value) {
        putBoolean(context, EMERGENCY_BUTTON, value);
    }

    public static boolean isEmergencyButton(Context context) {
        return sharedPreferences(context).getBoolean(EMERGENCY_BUTTON, false);
    }
}
