/*
 * Stand-in for the Xiaomi game-centre SDK (a sign-in and billing service that can't be had here).
 * miLogin shows a plain sign-in dialog with an account field: signing in answers 0 with an account
 * made from what was typed (uid and nickname the account, the session derived from it), cancel
 * answers LOGIN_CANCELLED. miUniPay takes no payment: it logs the order and answers PAY_UNPAID.
 * miAppExit shows a plain exit dialog: exit answers EXIT_CONFIRMED, cancel EXIT_CANCELLED.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MiCommplatform {
    public static final String TAG = "MiCommplatform";
    public static final int LOGIN_CANCELLED = -1;
    public static final int PAY_UNPAID = -2;
    public static final int EXIT_CONFIRMED = 10001;
    public static final int EXIT_CANCELLED = -3;

    private static MiCommplatform instance;

    public static MiCommplatform getInstance() {
        if (instance == null) {
            instance = new MiCommplatform();
        }
        return instance;
    }

    public void onUserAgreed(Activity activity) {
        Log.i(TAG, "onUserAgreed");
    }

    public void miLogin(Activity activity, final OnLoginProcessListener listener) {
        final EditText account = new EditText(activity);
        account.setHint("小米账号");
        new AlertDialog.Builder(activity)
                .setTitle("小米账号登录")
                .setView(account)
                .setCancelable(false)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = account.getText().toString().trim();
                        String session = UUID.nameUUIDFromBytes(("session:" + name).getBytes(StandardCharsets.UTF_8)).toString();
                        Log.i(TAG, "miLogin: " + name);
                        listener.finishLoginProcess(0, new MiAccountInfo(name, name, session));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.finishLoginProcess(LOGIN_CANCELLED, null);
                    }
                })
                .show();
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        Log.i(TAG, "miUniPay " + buyInfo);
        listener.finishPayProcess(PAY_UNPAID);
    }

    public void miAppExit(Activity activity, final OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏？")
                .setCancelable(false)
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit(EXIT_CONFIRMED);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit(EXIT_CANCELLED);
                    }
                })
                .show();
    }
}
