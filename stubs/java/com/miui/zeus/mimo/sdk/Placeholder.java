/*
 * Stand-in for the Mimo ad SDK (an ad service that can't be had here). What its ads share: loading
 * needs a placement key, and a shown ad is a plain placeholder with a close control whose
 * callbacks arrive on the main thread, as a real ad's would.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

final class Placeholder {
    static final int NO_PLACEMENT_KEY = -100;
    static final int NOT_LOADED = -200;

    private Placeholder() {
    }

    /**
     * Whether an ad with this placement key loads: any key that is not empty does.
     */
    static boolean load(String kind, String key) {
        Log.i(MimoSdk.TAG, kind + " load " + key);
        return !TextUtils.isEmpty(key);
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /**
     * A full-screen ad's placeholder: a dialog naming it, closed by its button.
     */
    static void dialog(Activity activity, String kind, final Runnable onClose) {
        new AlertDialog.Builder(activity)
                .setTitle(kind)
                .setMessage("测试广告")
                .setCancelable(false)
                .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onClose.run();
                    }
                })
                .show();
    }

    /**
     * A banner's placeholder: a bar naming it, with a close button.
     */
    static View bar(Activity activity, String kind, final Runnable onClose) {
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(Color.rgb(0x4C, 0xAF, 0x50));
        TextView label = new TextView(activity);
        label.setText(kind + " 测试广告");
        label.setTextColor(Color.WHITE);
        bar.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose.run();
            }
        });
        bar.addView(close);
        return bar;
    }
}
