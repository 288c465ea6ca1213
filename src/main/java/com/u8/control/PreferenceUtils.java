/*
 * The SDK's stored flags and values (is_agree, is_device_active, role_info, order prices) in one
 * SharedPreferences file. initPreferenceUtils must run before any get or set; the context it is
 * handed is also the one MutilChannelPackageUtils reads the channel with.
 */
package com.u8.control;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    static Context context;
    private static SharedPreferences preferences;

    public static void initPreferenceUtils(Context ctx) {
        context = ctx.getApplicationContext();
        preferences = context.getSharedPreferences("yd_sdk_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getPrefBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void setPrefBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static int getPrefInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void setPrefInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static String getPrefString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void setPrefString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
