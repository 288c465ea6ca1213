package com.bravitor.account;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's part in the tests: an activity that records what its YDCallBack receives.
 */
public class TestGame extends Activity implements YDCallBack {
    public final List<String> initResults = new ArrayList<>();
    public final List<String> loginResults = new ArrayList<>();
    public int switches;

    @Override
    public void onInitResult(String result) {
        initResults.add(result);
    }

    @Override
    public void onLoginResult(String result) {
        loginResults.add(result);
    }

    @Override
    public void onSwitchAccount() {
        switches++;
    }
}
