/*
 * Static int and boolean access to a private preferences file named appData, separate from the
 * file PrefsHelper uses, so a key written through one class is not seen by the other. Missing keys
 * read as 0 or false, and writes use commit, which saves synchronously; its success result is
 * dropped.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

    public static int getIntPref(Context ctx, String key) {
        SharedPreferences settings = ctx.getSharedPreferences("appData", Context.MODE_PRIVATE);
        return settings.getInt(key, 0);
    }

    public static boolean getBooleanPref(Context ctx, String key) {
        SharedPreferences settings = ctx.getSharedPreferences("appData", Context.MODE_PRIVATE);
        return settings.getBoolean(key, false);
    }

    public static void putIntPref(Context ctx, String key, int value) {
        SharedPreferences settings = ctx.getSharedPreferences("appData", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public static void putBooleanPref(Context ctx, String key, boolean value) {
        // Only this setter tolerates a null context, in which case it writes nothing.
        if (ctx != null) {
            SharedPreferences settings = ctx.getSharedPreferences("appData", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = settings.edit();
            edit.putBoolean(key, value);
            edit.commit();
        }
    }
}
