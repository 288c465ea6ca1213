/*
 * Finds the SDK's resources by name in the package set with setPkgName, as merged into the game.
 */
package com.u8.control;

import android.content.Context;

public class ResUtils {
    private static Context context;
    private static String pkgName;

    public static void setPkgName(Context ctx, String name) {
        context = ctx.getApplicationContext();
        pkgName = name;
    }

    public static int getStyle(String name) {
        return find(name, "style");
    }

    public static int getLayout(String name) {
        return find(name, "layout");
    }

    public static int getId(String name) {
        return find(name, "id");
    }

    private static int find(String name, String type) {
        return context.getResources().getIdentifier(name, type, pkgName);
    }
}
