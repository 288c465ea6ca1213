/*
 * Stand-in for the Mimo ad SDK (an ad service that can't be had here). A loaded interstitial shows a
 * placeholder dialog (show); closing it reports closed.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;

public class InterstitialAd {
    private boolean loaded;

    public interface InterstitialAdLoadListener {
        void onAdRequestSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);

        void onAdLoadSuccess();
    }

    public interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onVideoStart();

        void onVideoEnd();

        void onVideoPause();

        void onVideoResume();

        void onRenderFail(int code, String msg);
    }

    public void loadAd(String key, InterstitialAdLoadListener listener) {
        loaded = Placeholder.load("Interstitial", key);
        if (loaded) {
            listener.onAdRequestSuccess();
            listener.onAdLoadSuccess();
        } else {
            listener.onAdLoadFailed(Placeholder.NO_PLACEMENT_KEY, "no placement key");
        }
    }

    public void show(final Activity activity, final InterstitialAdInteractionListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    listener.onRenderFail(Placeholder.NOT_LOADED, "ad not loaded");
                    return;
                }
                Placeholder.dialog(activity, "插屏广告", new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdClosed();
                    }
                });
                listener.onAdShow();
            }
        });
    }
}
