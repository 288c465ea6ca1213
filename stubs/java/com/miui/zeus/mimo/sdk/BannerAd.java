/*
 * Stand-in for the Mimo ad SDK (an ad service that can't be had here). A loaded banner puts a placeholder
 * bar into the container it is given (render success, show); its close button or destroy takes the
 * bar away, the button reporting dismiss. The bar promotes no app, so no download event fires.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class BannerAd {
    private boolean loaded;
    private View placeholder;

    public interface BannerLoadListener {
        void onBannerAdLoadSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface BannerInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdDismiss();

        void onRenderSuccess();

        void onRenderFail(int code, String msg);
    }

    public interface BannerDownloadListener {
        void onDownloadStarted();

        void onDownloadFinished();

        void onDownloadPaused();

        void onDownloadFailed(int errorCode);

        void onDownloadCancel();

        void onDownloadProgressUpdated(int currentSize);

        void onInstallStart();

        void onInstallSuccess();

        void onInstallFailed(int errorCode);
    }

    public void loadAd(String key, BannerLoadListener listener) {
        loaded = Placeholder.load("Banner", key);
        if (loaded) {
            listener.onBannerAdLoadSuccess();
        } else {
            listener.onAdLoadFailed(Placeholder.NO_PLACEMENT_KEY, "no placement key");
        }
    }

    public void showAd(Activity activity, ViewGroup container, final BannerInteractionListener listener) {
        if (!loaded) {
            Placeholder.post(new Runnable() {
                @Override
                public void run() {
                    listener.onRenderFail(Placeholder.NOT_LOADED, "ad not loaded");
                }
            });
            return;
        }
        destroy();
        placeholder = Placeholder.bar(activity, "Banner", new Runnable() {
            @Override
            public void run() {
                destroy();
                listener.onAdDismiss();
            }
        });
        container.addView(placeholder);
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onRenderSuccess();
                listener.onAdShow();
            }
        });
    }

    public void setDownLoadListener(BannerDownloadListener listener) {
    }

    public void destroy() {
        if (placeholder != null && placeholder.getParent() != null) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        placeholder = null;
    }
}
