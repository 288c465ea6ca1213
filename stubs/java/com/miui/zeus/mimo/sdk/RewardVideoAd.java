/*
 * Stand-in for the Mimo ad SDK (an ad service that can't be had here). A loaded reward video shows a
 * placeholder dialog (present, video start); closing it completes the video, rewards and dismisses.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;

public class RewardVideoAd {
    private boolean loaded;

    public interface RewardVideoLoadListener {
        void onAdRequestSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);

        void onAdLoadSuccess();
    }

    public interface RewardVideoInteractionListener {
        void onPicAdEnd();

        void onAdFailed(String reason);

        void onVideoPause();

        void onVideoComplete();

        void onVideoStart();

        void onVideoSkip();

        void onReward();

        void onAdPresent();

        void onAdDismissed();

        void onAdClick();
    }

    public void loadAd(String key, RewardVideoLoadListener listener) {
        loaded = Placeholder.load("RewardVideo", key);
        if (loaded) {
            listener.onAdRequestSuccess();
            listener.onAdLoadSuccess();
        } else {
            listener.onAdLoadFailed(Placeholder.NO_PLACEMENT_KEY, "no placement key");
        }
    }

    public void showAd(final Activity activity, final RewardVideoInteractionListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    listener.onAdFailed("ad not loaded");
                    return;
                }
                Placeholder.dialog(activity, "激励视频广告", new Runnable() {
                    @Override
                    public void run() {
                        listener.onVideoComplete();
                        listener.onReward();
                        listener.onAdDismissed();
                    }
                });
                listener.onAdPresent();
                listener.onVideoStart();
            }
        });
    }
}
