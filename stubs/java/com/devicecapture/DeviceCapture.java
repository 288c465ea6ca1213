/*
 * Small working replacement for the outside device-capture library: gathers the device's model,
 * brand, OS version and screen size from Android and logs them.
 */
package com.devicecapture;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

public class DeviceCapture {

    public static void getDeviceInfo(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Log.i("DeviceCapture", "model=" + Build.MODEL + " brand=" + Build.BRAND + " os=" + Build.VERSION.RELEASE
                + " screen=" + metrics.widthPixels + "x" + metrics.heightPixels);
    }
}
