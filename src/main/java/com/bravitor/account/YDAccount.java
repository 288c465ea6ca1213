/*
 * A static entry point that hands game calls on to the BraviTorSDK singleton. init stores the
 * activity, app id, open key and callback in static fields, then starts BraviTorSDK, so init must
 * run first: exit does nothing while the stored activity is null. Login, logout, both pay
 * variants, role data and onDestroy are passed straight on to BraviTorSDK. Channel queries return
 * SdkConfig.CHANNEL. Exit goes through MiCommplatform's exit flow, guarded by an instance flag.
 */
package com.bravitor.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.u8.sdk.SdkConfig;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;

public class YDAccount {
    /**
     * Null until init runs. exit and exitXiaomi both read it, and exitXiaomi finishes this
     * activity when the user confirms.
     */
    public static Activity ydActivity;

    public static String ydAppId;//游点基础包appID
    public static String ydOpenKey;

    /**
     * Kept so that it is the same callback object handed to BraviTorSDK.initSDK in init.
     */
    public static YDCallBack mYDCallBack;

    private YDAccount() {
    }

    private static YDAccount instance;

    /**
     * The instance is created lazily on the first call and then reused, so the isFinished flag
     * lives on that one shared object.
     */
    public static YDAccount getInstance() {
        // 若对象为空，则创建唯一实例对象
        if (instance == null) {
            instance = new YDAccount();
        }
        // 返回唯一实例对象
        return instance;
    }



    public void exit() {
        // Returning here keeps exitXiaomi from passing a null activity to miAppExit before init
        // has stored one.
        if (ydActivity == null) {
            return;
        }
        exitXiaomi();
    }


    public String getChannelInfo(Context context) {
        Log.e("hz", "getChannelInfo :" + SdkConfig.CHANNEL);
        return SdkConfig.CHANNEL;
    }




    public void goRealName(Activity activity) {



    }





    public boolean bindGameUserId(String userId) {

        return false;
    }

    public void submitExtraData(String userInfo) {

        Log.e("hz", "userInfo:" + userInfo);

        // The userInfo string is handed over unchanged; any parsing of it happens inside
        // BraviTorSDK.
        BraviTorSDK.getInstance().onEventCreateRole(userInfo);

    }


    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull   int[] grantResults) {
        Log.e("hz", "grantResults = " + grantResults);

        Log.e("hz", "requestCode = " + requestCode);

        Log.e("hz", "permissions = " + permissions);

    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }




    public void init(Activity activity, String appId, String openkey, YDCallBack callBack) {
        // The fields are assigned before initSDK, so anything reading the statics during SDK
        // startup already sees this call's values.
        mYDCallBack = callBack;
        ydActivity = activity;
        ydAppId = appId;
        ydOpenKey = openkey;


        BraviTorSDK.getInstance().initSDK(ydActivity,mYDCallBack);

    }



    /**
     *
     * @param activity 初始化数据眼
     * @param appId 数据眼appId
     */
    public void initDataEye(Activity activity, String appId) {
        Log.e("hz", "dataEyeId = " + appId);
    }

    /**
     *
     * @param activity 初始化头条
     * @param appId 头条appId
     */
    public void initTouTiaoData(Activity activity, int appId) {
        Log.e("hz", "touTiaoId = " + appId);

    }


    /**
     * 用于支付调用
     */
    public void pay(Context context, String orderID, String serverID, String productName, String productDesc, int pd, String exInfo, String notifyUrl) {

        // Only the order fields and exInfo are forwarded; context and notifyUrl do not reach
        // BraviTorSDK from this overload.
        BraviTorSDK.getInstance().pay(orderID, serverID, productName, productDesc, pd, exInfo);

    }

    /**
     * 用于支付调用,需要透传参数时调用
     */
    public void pay(Context context, String orderID, String serverID, String productName, String productDesc, int pd, String exInfo, String notifyUrl, String extrasParams) {

        // Same as the shorter overload, with extrasParams added as the extra argument to
        // BraviTorSDK.pay.
        BraviTorSDK.getInstance().pay(orderID, serverID, productName, productDesc, pd, exInfo, extrasParams);
    }



    public void login(Activity activity)
    {
        BraviTorSDK.getInstance().login();

    }



    public void logout(Activity activity)
    {
        BraviTorSDK.getInstance().logout();

    }



    public String getChannelInfo() {
        return SdkConfig.CHANNEL;
    }

    public void initReYun(Activity activity,String appKey) {
        Log.e("hz", "reYunAppKey: " + appKey);
    }



    public void onPause(Activity activity) {
    }





    /*****************************************************************************START_SDK接入Fragment*********************************************************************************/
    /**
     * @category 接入方的游戏fragment或activity中的onResume接口上添加此方法
     *
     * @param activity 接入方activity
     */
    public void onResume(Activity activity) {


    }

    /**
     * @category 接入方的游戏activity或fragment中的onStart接口上添加此方法
     */
    public void onStart() {

    }

    /**
     * @category 接入方的游戏fragment或activity中的onNewIntent接口上添加此方法
     *
     * @param intent 接入游戏中onNewIntent返回的intent
     */
    public void onNewIntent(Intent intent) {

    }

    /**
     * @category 接入方的游戏activity或fragment中的onStop接口上添加此方法
     */
    public void onStop() {

    }

    /**
     * @category 接入方的游戏activity或fragment中的onRestart接口上添加此方法
     */
    public void onRestart() {

    }

    /**
     * @category 接入方的游戏activity或fragment中的onDestroy接口上添加此方法
     */
    public void onDestroy() {
        BraviTorSDK.getInstance().onDestroy();
    }

    /************************************************************************END_SDK接入Fragment********************************************************************************/






    /**
     * 退出流程进行中标记，防止重复弹出退出框
     */
    private boolean isFinished = false;

    public void exitXiaomi() {
        Log.e("hz", "exitXiaomi");
        // Repeated calls return here while an exit flow is already open, so the platform exit flow
        // is started only once.
        if (isFinished) {
            Log.e("hz", "isFinished return");
            return;
        }
        // The flag is set before miAppExit, so a second call arriving before onExit fires is still
        // blocked.
        isFinished = true;
        // 调用SDK退出接口
        MiCommplatform.getInstance().miAppExit(ydActivity, new OnExitListner() {

            @Override
            public void onExit(int code) {
                Log.e("hz", "MiErrorCode.MI_XIAOMI_EXIT : " + code);
                // 10001: 用户确认退出
                if (code == 10001) {
                    Log.e("hz", "MI_XIAOMI_EXITa");
                    // On confirmation the activity is finished first and then the process is
                    // killed, so nothing after killProcess can be relied on to run.
                    ydActivity.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    Log.e("hz", "MI_XIAOMI_EXITb");
                } else {
                    // Any other code clears the flag, so a later exit call can open the flow
                    // again.
                    isFinished = false;
                }
            }
        });
    }




}
