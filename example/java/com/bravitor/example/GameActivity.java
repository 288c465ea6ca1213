/*
 * The example game's part: its activity inits the SDK, logs in on the init result, and prints what
 * its callbacks receive.
 */
package com.bravitor.example;

import android.app.Activity;
import android.os.Bundle;

import com.bravitor.account.YDAccount;
import com.bravitor.account.YDCallBack;

public class GameActivity extends Activity implements YDCallBack {
    public static final String APP_ID = "demo-game";
    public static final String OPEN_KEY = "demo-key";

    /** The login result, once it has come. */
    public String loginResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YDAccount.getInstance().init(this, APP_ID, OPEN_KEY, this);
    }

    @Override
    public void onInitResult(String result) {
        System.out.println("init result: " + result);
        YDAccount.getInstance().login(this);
    }

    @Override
    public void onLoginResult(String result) {
        System.out.println("login result: " + result);
        loginResult = result;
    }

    @Override
    public void onSwitchAccount() {
        System.out.println("switch account");
    }
}
