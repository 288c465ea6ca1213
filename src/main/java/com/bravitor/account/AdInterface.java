/*
 * Static facade the game calls to show reward video, banner, interstitial and splash ads. Each
 * show call first stores the caller's listener in one shared static field. It then either invokes
 * the same-named method on a fresh instance of the class named by mediaClassName through
 * reflection, or, when initAd found that class absent, falls back to a test dialog or a
 * BannerView. The ad class sends results back by reflection into adResultCallback, which forwards
 * them to the stored listener. So initAd must run first, and a show call must come before any
 * callback.
 */
package com.bravitor.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;

import com.bravitor.account.ui.BannerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AdInterface {
    /**
     * Loaded by name on every call, and newInstance builds a new object each time, so the target
     * class needs a public no-argument constructor and must keep its state in static fields.
     */
    public static String mediaClassName ="com.bravitor.account.AdMethod";
    public static BannerView mBannerViewInstance;
    /**
     * Fallback dialog titles, indexed 0 to 3; index 1 is never used for a dialog because the
     * banner fallback shows a BannerView instead.
     */
    public static String[] mAdType = new String[]{"RewardVideo", "Banner", "Interstitial", "SplashAd"};
    public static String dialogTitle = "";
    public static AlertDialog alertDialog;
    /**
     * One listener serves every ad type, so each show call replaces the previous one and later
     * callbacks, including those from destroyBanner, go to whichever listener was set last.
     */
    public static OnAdResultListener mOnAdResultListener ;
    /**
     * Starts true, so if initAd is never called every method takes the reflective path and
     * Class.forName throws ClassNotFoundException when the class is absent.
     */
    public static boolean isClassExist = true;
    public interface OnAdResultListener {
        void onResult(int code, String msg);
    }

    public static void initAd(Activity mActivity)
            throws ClassNotFoundException, SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException,
            InstantiationException {
        Log.e("hz", "initAd");
        // This probe decides the path for the rest of the process: a missing class sets
        // isClassExist to false and returns without throwing.
        try {
            Class.forName(mediaClassName);
        } catch (ClassNotFoundException e) {
            isClassExist = false;
            return;
        }
        Class<?> clazz = Class.forName(mediaClassName);
        Method method = clazz.getMethod("initAd", new Class[]{Activity.class});
        // Other reflection errors, such as no public initAd(Activity), reach the caller as the
        // declared checked exceptions.
        method.invoke(clazz.newInstance(), new Object[]{mActivity});
    }
    public static void showRewardVideo(Activity mActivity, OnAdResultListener mOnAdResultListener)
            throws ClassNotFoundException, SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException,
            InstantiationException {
        Log.e("hz", "showRewardVideo");
        AdInterface.mOnAdResultListener = mOnAdResultListener ;
        if (isClassExist) {
            Class<?> clazz = Class.forName(mediaClassName);
            Method method = clazz.getMethod("showRewardVideo", new Class[]{Activity.class});
            method.invoke(clazz.newInstance(), new Object[]{mActivity});
        } else {
            showAdDialog(mActivity, mAdType[0]);
        }
    }
    public static void showBanner(Activity mActivity, OnAdResultListener mOnAdResultListener)
            throws ClassNotFoundException, SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException,
            InstantiationException {
        Log.e("hz", "showBanner");
        AdInterface.mOnAdResultListener = mOnAdResultListener ;
        if (isClassExist) {
            Class<?> clazz = Class.forName(mediaClassName);
            Method method = clazz.getMethod("showBanner", new Class[]{Activity.class});
            method.invoke(clazz.newInstance(), new Object[]{mActivity});
        } else {
            mBannerViewInstance = BannerView.getInstance(mActivity, mOnAdResultListener);
        }
    }
    public static void destroyBanner()
            throws ClassNotFoundException, SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException,
            InstantiationException {
        Log.e("hz", "destroyBanner");
        if (isClassExist) {
            Class<?> clazz = Class.forName(mediaClassName);
            Method method = clazz.getMethod("destroyBanner", new Class[]{});
            method.invoke(clazz.newInstance(), new Object[]{});
        } else {
            // With no earlier fallback showBanner the instance is null and nothing happens;
            // otherwise the last stored listener receives code 0.
            if (mBannerViewInstance != null) {
                mBannerViewInstance.destroy();
                mOnAdResultListener.onResult(0, "关闭广告");
            }
        }
    }
    public static void showInterstitial(Activity mActivity, OnAdResultListener mOnAdResultListener)
            throws ClassNotFoundException, SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException,
            InstantiationException {
        Log.e("hz", "showInterstitial");
        AdInterface.mOnAdResultListener = mOnAdResultListener ;
        if (isClassExist) {
            Class<?> clazz = Class.forName(mediaClassName);
            Method method = clazz.getMethod("showInterstitial", new Class[]{Activity.class});
            method.invoke(clazz.newInstance(), new Object[]{mActivity});
        } else {
            showAdDialog(mActivity, mAdType[2]);
        }
    }
    public static void showSplashAd(Activity mActivity, OnAdResultListener mOnAdResultListener)
            throws ClassNotFoundException, SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException,
            InstantiationException {
        Log.e("hz", "showSplashAd");
        AdInterface.mOnAdResultListener = mOnAdResultListener ;
        if (isClassExist) {
            Class<?> clazz = Class.forName(mediaClassName);
            Method method = clazz.getMethod("showSplashAd", new Class[]{Activity.class});
            method.invoke(clazz.newInstance(), new Object[]{mActivity});
        } else {
            showAdDialog(mActivity, mAdType[3]);
        }
    }
    /**
     * This is an instance method because the ad class reaches it through a new AdInterface
     * instance; it relies on an earlier show call having set mOnAdResultListener.
     */
    public void adResultCallback(int code, String msg) {
        Log.e("hz", "mOnAdResultListener.onResult "+code);
        mOnAdResultListener.onResult(code, msg);
    }
    //    广告二级弹窗
    public static void showAdDialog(Activity activity, final String dialogTitle) {
        // Returns early while a dialog is still on screen, so repeated show calls give at most one
        // dialog and the later title is dropped.
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        AdInterface.dialogTitle = dialogTitle;
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(AdInterface.dialogTitle);
        final EditText input = new EditText(activity);
        input.setHint("输入返回码");
        // The number keyboard keeps input to digits, which the positive button parses as the
        // result code; entering 1001 reports code 1001. An empty entry, or one too large for an
        // int, reports 0 as closing does.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.setView(input);
        builder.setPositiveButton("播放完成", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                int mCode;
                try {
                    mCode = Integer.parseInt(input.getText().toString());
                } catch (NumberFormatException e) {
                    mOnAdResultListener.onResult(0, "关闭广告");
                    return;
                }
                mOnAdResultListener.onResult(mCode, "广告播放完成");
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mOnAdResultListener.onResult(0, "关闭广告");
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }
}
