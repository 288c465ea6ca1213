/*
 * Wraps the Mimo ad SDK behind the method names that AdInterface calls by reflection. initAd
 * stores the activity as a static context, initialises the SDK and starts loading one reward
 * video, one banner and one interstitial ad, using placement keys from manifest meta-data. The
 * show methods later display these same static ad objects. Each show method reports progress
 * through adResultCallback, which calls back into AdInterface so its stored listener receives
 * numeric codes: 1001 to 1004 for reward video, 3002 and 3003 for interstitial, and 4001 to 4003
 * for banner. A new AdMethod is created for every reflective call, so all shared state lives in
 * static fields and initAd must run before any show method.
 */
package com.bravitor.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.RewardVideoAd;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

public class AdMethod {
    /**
     * Names the class that receives result codes; it must have a public adResultCallback(int,
     * String) and a public no-argument constructor.
     */
    public static String mediaClassName = "com.bravitor.account.AdInterface";
    /**
     * Set and used only inside showBanner, so it does not outlive a single reflective call.
     */
    private WindowManager mWindowManager;
    /**
     * The banner window that showBanner added, static so that destroyBanner and a later
     * showBanner, each on a new instance, can take it away; null when none is up.
     */
    private static FrameLayout mBannerContainer;
    /**
     * Static so that the instance created for initAd and the separate instances created for each
     * show call share the same loaded ads; these stay null until initAd runs.
     */
    public static RewardVideoAd rewardVideoAd;
    public static BannerAd bannerAd;
    public static InterstitialAd interstitialAd;
    public static Context context;

    //初始化Sdk
    public void initAd(Activity mActivity) {
        // The activity is kept statically for jumpToMainActivity, which reads its assets and
        // starts activities from it.
        context = mActivity;
        // An absent key yields null from the meta-data bundle, and a failed lookup yields an empty
        // string; either value goes straight to loadAd.
        String mTopOnAppRewardKey = getStringMetaData(context.getApplicationContext(), "TopOnAppRewardKey");
        String mTopOnAppBannerKey = getStringMetaData(context.getApplicationContext(), "TopOnAppBannerKey");
        Log.e("hz", "  TopOnAppRewardKey = " + mTopOnAppRewardKey + "  TopOnAppBannerKey = " + mTopOnAppBannerKey);
        // SDK初始化
        MimoSdk.init(mActivity, new MimoSdk.InitCallback() {
            @Override
            public void fail(int code, String s) {
                Log.e("hz", "MimoSdk.init code : " + code);
                Log.e("hz", "MimoSdk.init msg : " + s);
            }
            @Override
            public void success() {
                Log.e("hz", "MimoSdk.init success");

            }
        });

        //开启个性化广告
        MimoSdk.setPersonalizedAdEnabled(true);
        //开启debug log
        MimoSdk.setDebugOn(true);

        //激励视频初始化
        rewardVideoAd = new RewardVideoAd();
        // Load results are only logged, so a later showRewardVideo is attempted whether or not
        // this load succeeded.
        rewardVideoAd.loadAd(mTopOnAppRewardKey, new RewardVideoAd.RewardVideoLoadListener() {
            @Override
            public void onAdRequestSuccess() {
                Log.e("hz", "onAdRequestSuccess");
            }

            @Override
            public void onAdLoadFailed(int errorCode, String errorMsg) {
                Log.e("hz", "onAdLoadFailed errorCode : " + errorCode);
                Log.e("hz", "onAdLoadFailed errorMsg : " + errorMsg);
            }

            @Override
            public void onAdLoadSuccess() {
                Log.e("hz", "onAdLoadSuccess");
            }
        });

        //Banner广告初始化
        bannerAd = new BannerAd();
        bannerAd.loadAd(mTopOnAppBannerKey, new BannerAd.BannerLoadListener() {
            @Override
            public void onBannerAdLoadSuccess() {
                // 广告加载成功回调
                Log.e("hz", "onBannerAdLoadSuccess");
            }

            @Override
            public void onAdLoadFailed(int errorCode, String errorMsg) {
                // 广告加载失败回调
                // errorCode: 错误码
                // errorMsg: 错误描述
                Log.e("hz", "onAdLoadFailed errorCode : " + errorCode);
                Log.e("hz", "onAdLoadFailed errorMsg : " + errorMsg);
            }
        });

        interstitialAd = new InterstitialAd();
        // Unlike the two keys above, this lookup passes the activity rather than the application
        // context; both resolve the same package name.
        String TopOnAppInterstitialKey = getStringMetaData(context, "TopOnAppInterstitialKey");
        Log.e("hz", "TopOnAppInterstitialKey:" + TopOnAppInterstitialKey);
        interstitialAd.loadAd(TopOnAppInterstitialKey, new InterstitialAd.InterstitialAdLoadListener() {
            @Override
            public void onAdRequestSuccess() {
                // 广告请求成功回调
                Log.e("hz", "onAdRequestSuccess");
            }

            @Override
            public void onAdLoadFailed(int errorCode, String errorMsg) {
                // 广告加载失败回调
                // errorCode: 错误码
                // errorMsg: 错误描述
                Log.e("hz", "errorCode : " + errorCode);
                Log.e("hz", "errorMsg : " + errorMsg);
            }

            @Override
            public void onAdLoadSuccess() {
                // 广告加载成功回调
                Log.e("hz", "onAdLoadSuccess");
            }
        });
    }

    /**
     * Empty body: a splash request that reaches this class returns without reporting any code to
     * the listener.
     */
    public void showSplashAd(Activity mActivity) {
    }

    private void jumpToMainActivity() throws ClassNotFoundException, SecurityException, IllegalArgumentException {
        // Reads the ydConfig asset as a properties file. A missing key gives null and an
        // unreadable file gives an empty string; TextUtils.isEmpty treats both as empty, so either
        // case picks the fixed default activity.
        String action = getConfigInfo(context, "ydConfig", "ACTION_PRIVACY_ACTIVITY");
        if (TextUtils.isEmpty(action)) {
            Class activity = Class.forName("com.youai.qile.activity.GameActivity");
            Intent intent = new Intent(context, activity);
            context.startActivity(intent);
        } else {
            Class activity = Class.forName(action);
            Intent intent = new Intent(context, activity);
            context.startActivity(intent);
        }
    }


    /**
     * Calls back into AdInterface by reflection. Any failure is thrown to the SDK listener methods
     * below, which catch and print it so the SDK never receives the exception.
     */
    public void adResultCallback(int code, String msg) throws ClassNotFoundException, SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException, InstantiationException {
        Class<?> clazz = Class.forName(mediaClassName);
        Method method = clazz.getMethod("adResultCallback", new Class[]{int.class, String.class});
        method.invoke(clazz.newInstance(), new Object[]{code, msg});
    }

    //显示激励视频广告
    public void showRewardVideo(Activity mActivity) {

        // The listener below fires later, on SDK events, while the 1002 report at the end of this
        // method is sent as soon as showAd returns, whatever those events turn out to be.
        rewardVideoAd.showAd(mActivity, new RewardVideoAd.RewardVideoInteractionListener() {
            @Override
            public void onPicAdEnd() {
                Log.e("hz", "onPicAdEnd");
            }

            @Override
            public void onAdFailed(String reason) {
                Log.e("hz", "onAdFailed : " + reason);
                try {
                    adResultCallback(1004, "1004 onRewardedVideoAdFailed : " + reason);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVideoPause() {
                Log.e("hz", "onVideoPause");
            }

            @Override
            public void onVideoComplete() {
                Log.e("hz", "onVideoComplete");
            }

            @Override
            public void onVideoStart() {
                Log.e("hz", "onVideoStart");
            }

            @Override
            public void onVideoSkip() {
                Log.e("hz", "onVideoSkip");
            }  /// 激励视频跳过回调

            @Override
            public void onReward() {
                // Only onReward reports 1001; dismissal reports 1003 separately, so the grant and
                // the close reach the listener as two calls.
                Log.e("hz", "onReward");
                try {
                    adResultCallback(1001, "1001 下发奖励");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }   ///下发奖励回调

            @Override
            public void onAdPresent() {
                Log.e("hz", "onAdPresent");
            }

            @Override
            public void onAdDismissed() {
                Log.e("hz", "onAdDismissed");
                try {
                    adResultCallback(1003, "1003 RewardedVideoAdClosed");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClick() {
                Log.e("hz", "onAdClick");
            }
        });
        try {
            adResultCallback(1002, "1002 showRewardVideo");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示带回调的 Banner 广告
    public void showBanner(Activity mActivity) {
        Log.e("hz", "showBanner");
        mWindowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        // A banner window still up from an earlier call is taken away, so one stays.
        removeBannerWindow();

        // Parameters for a separate application window anchored at the bottom centre, full width
        // and as tall as its content; FLAG_NOT_FOCUSABLE leaves key input with the activity
        // underneath.
        WindowManager.LayoutParams mWindowparams = new WindowManager.LayoutParams();
        // 设置广告位置为底部
        mWindowparams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // 设置广告全屏宽度
        mWindowparams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置广告高度自适应
        mWindowparams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置为应用窗口类型
        mWindowparams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // 设置广告背景透明
        mWindowparams.format = PixelFormat.RGBA_8888;
        // 广告窗口不获取焦点
        mWindowparams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;


        //设置广告的padding值， 以下为示例
        FrameLayout container = new FrameLayout(mActivity);
        // Bottom padding of 10 dp, converted through dpToPx, lifts the banner slightly off the
        // screen edge.
        container.setPadding(0, 0, 0, dpToPx(mActivity, 10));
        // The SDK renders into the container; 4001 is reported only when the SDK signals exposure,
        // while the 4002 below is reported regardless.
        bannerAd.showAd(mActivity, container, new BannerAd.BannerInteractionListener() {

            @Override
            public void onAdShow() {
                Log.e("hz", "onAdShow");
                try {
                    adResultCallback(4001, "4001 BannerShow");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }  // 广告曝光成功回调

            @Override
            public void onAdClick() {
                Log.e("hz", "onAdClick");
            } // 广告被点击回调

            @Override
            public void onAdDismiss() {
                Log.e("hz", "onAdDismiss"); // 广告关闭回调
                try {
                    adResultCallback(4003, "4003 BannerClose");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRenderSuccess() {
                Log.e("hz", "onRenderSuccess"); // 广告渲染成功回调
            }

            @Override
            public void onRenderFail(int code, String msg) {
                // 广告渲染失败回调
                // code: 错误码
                // msg: 错误描述
                Log.e("hz", "onRenderFail code : " + code);
                Log.e("hz", "onRenderFail msg : " + msg);
            }
        });
        // Download and install events for app-promotion banners are only logged and never reach
        // the listener.
        bannerAd.setDownLoadListener(new BannerAd.BannerDownloadListener() {
            @Override
            public void onDownloadStarted() {
                Log.e("hz", "onDownloadStarted");
            }

            @Override
            public void onDownloadFinished() {
                Log.e("hz", "onDownloadFinished");
            }

            @Override
            public void onDownloadPaused() {
                Log.e("hz", "onDownloadPaused");
            }

            @Override
            public void onDownloadFailed(int errorCode) {
                Log.e("hz", "onDownloadFailed : " + errorCode);
            }

            @Override
            public void onDownloadCancel() {
                Log.e("hz", "onDownloadCancel");
            }

            @Override
            public void onDownloadProgressUpdated(int currentSize) {
                Log.e("hz", "onDownloadProgressUpdated : " + currentSize);
            }

            @Override
            public void onInstallStart() {
                Log.e("hz", "onInstallStart");
            }

            @Override
            public void onInstallSuccess() {
                Log.e("hz", "onInstallSuccess");
            }

            @Override
            public void onInstallFailed(int errorCode) {
                Log.e("hz", "onInstallFailed : " + errorCode);
            }
        });
        try {
            adResultCallback(4002, "4002 showBanner");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Attached through the activity's window manager after the 4002 report, so the banner
        // appears as its own window above the activity content.
        mWindowManager.addView(container, mWindowparams);
        mBannerContainer = container;
    }

    //关闭Banner广告
    public void destroyBanner() {
        Log.e("hz", "destroyBanner");
        // The null check covers a call made before initAd, when no banner exists yet.
        if (bannerAd != null) {
            bannerAd.destroy();
            Log.e("hz", "destroyBanner:destroied");
        }
        removeBannerWindow();
    }

    /**
     * Takes away the banner window that showBanner added, unless it went with its activity.
     */
    private static void removeBannerWindow() {
        if (mBannerContainer != null && mBannerContainer.getParent() != null) {
            ((WindowManager) mBannerContainer.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(mBannerContainer);
        }
        mBannerContainer = null;
    }

    //显示插屏广告
    public void showInterstitial(Activity mActivity) {
        // The interstitial reports only show (3002) and close (3003); render failures are logged
        // without a code, so the listener hears nothing in that case.
        interstitialAd.show(mActivity, new InterstitialAd.InterstitialAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.e("hz", "onAdShow");
                try {
                    adResultCallback(3002, "3002 showInterstitial");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClick() {
                Log.e("hz", "onAdClick");
            }

            @Override
            public void onAdClosed() {
                Log.e("hz", "onAdClosed");
                try {
                    adResultCallback(3003, "3003 InterstitialAdClose");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVideoStart() {
                Log.e("hz", "onVideoStart");
            }

            @Override
            public void onVideoEnd() {
                Log.e("hz", "onVideoEnd");
            }

            @Override
            public void onVideoPause() {
                Log.e("hz", "onVideoPause");
            }

            @Override
            public void onVideoResume() {
                Log.e("hz", "onVideoResume");
            }

            @Override
            public void onRenderFail(int code, String msg) {
                // 广告渲染失败回调
                // code: 错误码
                // msg: 错误描述
                Log.e("hz", "onRenderFail code : " + code);
                Log.e("hz", "onRenderFail msg : " + msg);
            }
        });
    }

    public static int dpToPx(Context context, float dp) {
        final float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.0, which becomes 28.
        return (int) (dp * density + 0.5f);
    }

    public static String getStringMetaData(Context context, String key) {
        // 获取AndroidManifest.xml metaData值
        // context:上下文对象（Activity，Service等）, key:metaData键值
        String value = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            // Bundle.getString returns null for an absent key; an exception, such as a null
            // metaData bundle when the manifest declares none, is caught and turned into an empty
            // string instead.
            value = appInfo.metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            value = "";
        }
        return value;
    }

    public static int getIntMetaData(Context context, String key) {
        int value = 0;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // getInt gives 0 for an absent key and any exception also leaves 0, so a stored 0
            // looks the same as a missing entry.
            value = appInfo.metaData.getInt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String getConfigInfo(Context context, String configFileName, String keyword) {
        Properties prop = new Properties();
        String configValue = "";
        // Opens the named file from the app's assets and closes it again; only IOException is
        // caught.
        try (InputStream inputStream = context.getAssets().open(configFileName)) {
            prop.load(inputStream);
            // getProperty returns null for an absent key, so callers get null for a missing key
            // but an empty string for a missing file.
            configValue = prop.getProperty(keyword);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("hz", "读取不到配置文件");
        }
        return configValue;
    }
}
