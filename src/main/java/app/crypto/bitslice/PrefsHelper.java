/*
 * Reads and writes string, int and boolean values in one private SharedPreferences file whose name
 * comes from the app's package and is held in the static prefsName, shared by every instance.
 * Construct a PrefsHelper before calling any other method, since only the constructor sets that
 * name. Each call reopens the file through the stored context, missing keys read as 0 or an empty
 * string, and setters use apply, so a value is visible at once and saved to disk later.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static String prefsName;
    private Context context;
    private SharedPreferences prefs = null;

    public PrefsHelper(Context context) {
        this.context = context;
        // Dots become underscores and letters are lower-cased, so a package a.B.c names the file
        // a_b_c.
        prefsName = context.getPackageName().replaceAll("\\.", "_").toLowerCase();
    }

    public void clearAll(Context context) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public int getInt(String name) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getInt(name, 0);
    }

    public String getString(String name) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString(name, "");
    }

    public void setBoolean(String name, boolean value) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(name, value);
        editor.apply();
    }

    public void setInt(String name, int value) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, value);
        editor.apply();
    }

    public void setString(String name, String value) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(name, value);
        editor.apply();
    }
}
