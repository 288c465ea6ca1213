/*
 * The test banner that AdInterface shows when no ad class is present: a placeholder bar along the
 * bottom of the game with a close control, which takes it away and reports 0 to the listener.
 */
package com.bravitor.account.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bravitor.account.AdInterface;
import com.u8.control.ResUtils;

/**
 * One banner is kept across calls and handed back while the same activity asks. A different
 * activity gets a newly built banner, which replaces the one held here.
 */
public class BannerView {
    private static BannerView instance;
    private final Activity activity;
    private final View view;

    /**
     * The listener only takes effect when a new banner is built. A second call for the same
     * activity returns the existing banner and ignores the listener it passes.
     */
    public static BannerView getInstance(Activity activity, AdInterface.OnAdResultListener listener) {
        if (instance == null || instance.activity != activity) {
            instance = new BannerView(activity, listener);
        }
        return instance;
    }

    private BannerView(Activity activity, final AdInterface.OnAdResultListener listener) {
        this.activity = activity;
        // getLayout and getId resolve names in whichever package was set last, so it is set to
        // this activity's package before the lookups below.
        ResUtils.setPkgName(activity, activity.getPackageName());
        view = LayoutInflater.from(activity).inflate(ResUtils.getLayout("yd_banner"), null);
        view.findViewById(ResUtils.getId("yd_banner_close")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner is removed and the shared slot cleared before the listener runs, so a
                // listener that asks for a banner again gets a freshly built one.
                destroy();
                listener.onResult(0, "关闭广告");
            }
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * A second call finds no parent and changes nothing.
     */
    public void destroy() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // The slot is cleared only while it still holds this banner, so destroying an older banner
        // leaves a newer one in place.
        if (instance == this) {
            instance = null;
        }
    }
}
