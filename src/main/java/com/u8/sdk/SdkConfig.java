/*
 * The SDK's settings, read by initConfig from the game's ydConfig asset, a properties file with a
 * key for CHANNEL and each ACTION_ field, named as the field, and BACKEND_ORIGIN, the backend's
 * scheme, host and port. The ACTIONG_ URLs are that origin and their paths. Without
 * BACKEND_ORIGIN the origin is DEFAULT_ORIGIN, the one that YDTool names; ControlModel moves every
 * request on DEFAULT_ORIGIN to the configured origin when it is sent, so YDTool's URLs follow the
 * setting too.
 */
package com.u8.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.bravitor.account.AdMethod;

public class SdkConfig {
    public static final String DEFAULT_ORIGIN = "https://user.sdk-host.example";
    public static String ORIGIN = DEFAULT_ORIGIN;

    public static String CHANNEL = "";
    /**
     * The game's activity class that Privacyactivity forwards to once the player has agreed.
     */
    public static String ACTION_PRIVACY_ACTIVITY = "";
    public static String ACTION_YINSI_URL = "";
    public static String ACTION_AGREEMENT_URL = "";

    public static String ACTIONG_DEVICE_ACTIVE;
    public static String ACTIONG_REPORTLOGIN;
    public static String ACTIONG_GETORDER;
    public static String ACTIONG_CREATE_ROLE;

    public static void initConfig(Activity activity) {
        CHANNEL = read(activity, "CHANNEL", "");
        ACTION_PRIVACY_ACTIVITY = read(activity, "ACTION_PRIVACY_ACTIVITY", "");
        ACTION_YINSI_URL = read(activity, "ACTION_YINSI_URL", "");
        ACTION_AGREEMENT_URL = read(activity, "ACTION_AGREEMENT_URL", "");
        ORIGIN = read(activity, "BACKEND_ORIGIN", DEFAULT_ORIGIN);
        ACTIONG_DEVICE_ACTIVE = ORIGIN + "/api/v3/device/active";
        ACTIONG_REPORTLOGIN = ORIGIN + "/api/v3/user/login";
        ACTIONG_GETORDER = ORIGIN + "/api/v3/order/create";
        ACTIONG_CREATE_ROLE = ORIGIN + "/api/v3/role/report";
    }

    /**
     * Moves a URL on DEFAULT_ORIGIN to the configured origin; other URLs stay as they are.
     */
    public static String backend(String url) {
        return url.startsWith(DEFAULT_ORIGIN) ? ORIGIN + url.substring(DEFAULT_ORIGIN.length()) : url;
    }

    private static String read(Activity activity, String key, String fallback) {
        String value = AdMethod.getConfigInfo(activity, "ydConfig", key);
        return TextUtils.isEmpty(value) ? fallback : value.trim();
    }
}
