/*
 * The game's side of the account calls: the game implements it and hands it to YDAccount.init.
 */
package com.bravitor.account;

public interface YDCallBack {
    void onInitResult(String result);

    /**
     * A JSON object with uid, key, openId, authState, age, token, birthday and channelId.
     */
    void onLoginResult(String result);

    void onSwitchAccount();
}
