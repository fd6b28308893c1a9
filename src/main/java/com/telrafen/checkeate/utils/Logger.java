package com.telrafen.checkeate.utils;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Logger";

    //private Constructor
    private Logger() {
    }

    /**
     * Logs a verbose message
     *
     * @param message Message to be logged
     */
    public static void v(String message) {
        Log.v(TAG, message);
    }

    /**
     * Logs a debug message
     *
     * @param message Message to be logged
     */
    public static void d(String tag, String message) {
        // Only d takes a caller-supplied tag. The other methods use the fixed "Logger" tag.
        Log.d(tag, message);
    }

    /**
     * Logs a warning message
     *
     * @param message Message to be logged
     */
    public static void w(String message) {
        Log.w(TAG, message);
    }

    /**
     * Logs the stack trace of an exception
     *
     * @param e Exception to be logged
     */
    public static void e(Exception e) {
        // The message is null and the stack trace carries the detail.
        Log.e(TAG, null, e);
    }

    /**
     * Logs the stack trace of an exception
     *
     * @param e       Exception to be logged
     * @param message Message to be logged
     */
    public static void e(Exception e, String message) {
        Log.e(TAG, message, e);
    }

    public static void t(Throwable error) {
        // Unlike e, this accepts any Throwable, including Errors.
        Log.e(TAG, null, error);
    }
}
