// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm.log;

import android.util.Log;

import java.util.Locale;

/**
 * Realm's logger; writes to the Android log.
 */
public final class RealmLog {
    private static final String TAG = "REALM";

    private RealmLog() {
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, String.format(Locale.US, message, args));
    }
}
