/*
 * Stand-in for the Mimo ad SDK (an ad service that can't be had here). Initialising always succeeds;
 * the two switches are only logged.
 */
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

public class MimoSdk {
    static final String TAG = "MimoSdk";

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, InitCallback callback) {
        Log.i(TAG, "init " + context.getPackageName());
        callback.success();
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        Log.i(TAG, "setPersonalizedAdEnabled " + enabled);
    }

    public static void setDebugOn(boolean debugOn) {
        Log.i(TAG, "setDebugOn " + debugOn);
    }
}
