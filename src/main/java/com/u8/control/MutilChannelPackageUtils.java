/*
 * The channel that the game's package was built for, from its manifest meta-data YD_CHANNEL; an
 * empty string when the game sets none.
 */
package com.u8.control;

import android.content.Context;

import com.bravitor.account.AdMethod;

public class MutilChannelPackageUtils {

    /**
     * Reads with the context that init handed PreferenceUtils.
     */
    public static String getChannelFromMeta() {
        return getChannelFromMeta(PreferenceUtils.context);
    }

    public static String getChannelFromMeta(Context context) {
        String channel = AdMethod.getStringMetaData(context, "YD_CHANNEL");
        return channel == null ? "" : channel;
    }
}
