/*
 * The floating ball over the game after login. Tapping the ball opens or closes its menu, whose
 * switch-account button hands on to the callback's onSuccess. One per game activity: a later call
 * for the same activity gives the same view.
 */
package com.u8.control;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FloatView {
    private static FloatView instance;
    private final Activity activity;

    public static FloatView getInstance(Activity activity, String appId, String openKey, String uid, String channel,
                                        RequestCallback callback) {
        if (instance == null || instance.activity != activity) {
            instance = new FloatView(activity, uid, callback);
        }
        return instance;
    }

    private FloatView(Activity activity, final String uid, final RequestCallback callback) {
        this.activity = activity;
        ResUtils.setPkgName(activity, activity.getPackageName());
        View view = LayoutInflater.from(activity).inflate(ResUtils.getLayout("yd_floatball_menu_view"), null);
        final View switchAccount = view.findViewById(ResUtils.getId("yd_float_switch_account"));
        view.findViewById(ResUtils.getId("yd_float_iv")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAccount.setVisibility(switchAccount.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        switchAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAccount.setVisibility(View.GONE);
                callback.onSuccess(uid);
            }
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
    }
}
