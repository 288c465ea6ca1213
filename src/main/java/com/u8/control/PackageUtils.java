/*
 * Request helpers: the k=v&k=v form of a parameter map, the ext JSON that describes the app and
 * the device, and the device identifier oaid that BraviTorSDK adds to ext. No OAID SDK is bundled,
 * so oaid is Android's own device identifier.
 */
package com.u8.control;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageUtils {
    public static String oaid = "";

    /**
     * Joins the entries in key order, so a sign computed over one call matches the text that a
     * later call sends.
     */
    public static String mapToString(Map<String, ?> map) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(map).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }

    public static String buildExt(Activity activity) {
        JSONObject ext = new JSONObject();
        try {
            ext.put("packageName", activity.getPackageName());
            ext.put("brand", Build.BRAND);
            ext.put("model", Build.MODEL);
            ext.put("osVersion", Build.VERSION.RELEASE);
            ext.put("sdkInt", Build.VERSION.SDK_INT);
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            ext.put("versionName", info.versionName);
            ext.put("versionCode", info.versionCode);
        } catch (PackageManager.NameNotFoundException | JSONException e) {
            Log.e("hz", "buildExt: " + e);
        }
        return ext.toString();
    }

    /**
     * An OAID SDK would load its native library here; none is bundled, so there is nothing to load.
     */
    public static void loadLibrary(Activity activity) {
        Log.i("hz", "loadLibrary: no OAID native library is bundled");
    }

    public static void initMiitHelper(Activity activity) {
        oaid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
