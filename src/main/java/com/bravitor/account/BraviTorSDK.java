/*
 * Wraps the MiCommplatform game SDK around a companion backend, holding all session state in one
 * singleton. initSDK stores the activity and callback, prepares config and preferences, and
 * creates a main-looper Handler: message 1 reports login, message 2 builds ext and activates the
 * device, and message 3 initializes Mi. login() runs the Mi login and stores the Mi uid, nickname
 * and session, then posts message 1 so reportLogin can trade them for this backend's uid, username
 * and openId, which go to the game through YDCallBack. pay() first requests a backend order and
 * launches miUniPay only when that order returns. initSDK must run before any other call.
 */
package com.bravitor.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.devicecapture.DeviceCapture;
import com.u8.control.ControlModel;
import com.u8.control.FloatView;
import com.u8.control.MutilChannelPackageUtils;
import com.u8.control.PackageUtils;
import com.u8.control.PreferenceUtils;
import com.u8.control.PrivacyDialog;
import com.u8.control.RequestCallback;
import com.u8.control.SignUtils;
import com.u8.control.WebviewActivity;
import com.u8.sdk.SdkConfig;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BraviTorSDK {

    /**
     * Set only by initSDK and used for Mi calls, intents, toasts and dialogs, so every other
     * method depends on initSDK having run first.
     */
    private Activity activity;
    private static BraviTorSDK instance;
    /**
     * Static, and assigned only in reportLogin when the server answers with isTurnClient equal to
     * 0.
     */
    private static FloatView mFloatViewInstance;

    private String notifyUrl = "";
    /**
     * ydUid, ydUserName and ydOpenId are filled from the reportLogin response, so orders and role
     * reports sent before login carry empty strings.
     */
    private String ydUid = "";
    private String ydUserName = "";
    private String ydOpenId = "";
    /**
     * These are filled on a successful Mi login; reportLogin replaces an empty miNickName with
     * miSessionId.
     */
    private String miUserId = "";
    private String miNickName = "";
    private String miSessionId = "";
    private String xmOrderId = "";
    /**
     * Holds the last product name between pay() and the asynchronous payXm call that reads it.
     */
    private String cpProductName = "";
    public YDCallBack mYDCallBack;
    /**
     * Static and null until initSDK creates it, so onAgree and the login callback depend on
     * initSDK having run.
     */
    public static Handler handler;
    /**
     * Has no initializer, so it stays null until deviceActiveAndInitXiaomi or message 2 assigns it
     * from PackageUtils.buildExt.
     */
    public String ext;
    /**
     * Set only by the seven-argument pay; the six-argument pay reuses whatever value an earlier
     * call left.
     */
    private String callbackUrl = "";

    private BraviTorSDK(){

    }

    /**
     * Lazy creation with no locking; every caller shares this one instance and its fields.
     */
    public static BraviTorSDK getInstance(){
        if(instance == null){
            instance = new BraviTorSDK();
        }

        return instance;
    }

    /**
     * 显示隐私条款
     */
    private void showPrivacyDialog(Context context) {
        // Refusing finishes the activity and kills the process. Agreeing works only when the box
        // is ticked; it then posts message 3 and stores is_agree so later launches skip the
        // dialog.
        PrivacyDialog dialog = new PrivacyDialog(context);
        dialog.setOnClickListener(new PrivacyDialog.OnClickListener() {
            @Override
            public void onRefuse() {
                activity.finish();
                Process.killProcess(Process.myPid());
            }

            @Override
            public void onAgree(boolean check) {
                if (!check) {
                    Toast.makeText(activity, "请勾选用户协议和隐私协议", Toast.LENGTH_LONG).show();
                } else {
                    dialog.dismiss();
                    handler.sendEmptyMessage(3);
                    PreferenceUtils.setPrefBoolean("is_agree", true);
                }
            }

            @Override
            public void onPrivacy() {
                // Opens the policy page in WebviewActivity with request code 2, and uses the
                // built-in page when SdkConfig has no URL.
                Intent intent = new Intent(activity, WebviewActivity.class);
                if (TextUtils.isEmpty(SdkConfig.ACTION_YINSI_URL)) {
                    intent.putExtra("url", "https://sdk.example/help/private-policy.html");
                } else {
                    intent.putExtra("url", SdkConfig.ACTION_YINSI_URL);
                }
                activity.startActivityForResult(intent, 2);
            }

            @Override
            public void onProtocol() {
                Intent intent = new Intent(activity, WebviewActivity.class);
                if (TextUtils.isEmpty(SdkConfig.ACTION_AGREEMENT_URL)) {
                    intent.putExtra("url", "https://sdk.example/help/payment-agreement.html");
                } else {
                    intent.putExtra("url", SdkConfig.ACTION_AGREEMENT_URL);
                }
                activity.startActivityForResult(intent, 2);
            }

            @Override
            public void onBackPressed() {
                Log.e("hz","onBackPressed");
            }
        });
        // The cast needs context to be an Activity. Width becomes 90% of the screen, so a 1080 px
        // display gives (int)(1080 * 0.9) = 972.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9); //宽度设置为屏幕的0.9
        dialog.getWindow().setAttributes(p);
        dialog.show();
    }

    public void initSDK(Activity activity, YDCallBack callback){
        this.activity = activity;
        this.mYDCallBack = callback;
        // Config and preferences are set up here before any PreferenceUtils read or write below,
        // which relies on initPreferenceUtils having run.
        PackageUtils.loadLibrary(this.activity);
        SdkConfig.initConfig(this.activity);
        PreferenceUtils.initPreferenceUtils(this.activity);

        DeviceCapture.getDeviceInfo(activity);

        // Bound to the main looper, so work posted from network or Mi callbacks (login reporting,
        // activation, Mi init) runs on the UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        reportLogin();
                        break;
                    case 2:
                        // ext is built first because deviceActive reads it for both the ext
                        // parameter and the signature.
                        ext = PackageUtils.buildExt(activity);
                        deviceActive();
                        break;
                    case 3:
                        deviceActiveAndInitXiaomi();
                        break;
                    default:
                        break;
                }
            }
        };

        // 显示隐私条款
        if(!PreferenceUtils.getPrefBoolean("is_agree", false)){
            showPrivacyDialog(this.activity);
        }else{
            deviceActiveAndInitXiaomi();
        }
    }

    /**
     * Mi is initialized right away. Device activation runs only until one request succeeds,
     * because deviceActive sets is_device_active only in onSuccess.
     */
    public void deviceActiveAndInitXiaomi() {
        initXiaomi();

        PackageUtils.initMiitHelper(activity);
        boolean is_device_active = PreferenceUtils.getPrefBoolean("is_device_active", false);

        if (!is_device_active) {
            // When activation is still pending, ext is built inside the delayed message, so it
            // stays null for those 1500 ms.
            handler.sendEmptyMessageDelayed(2, 1500);
        } else {
            ext = PackageUtils.buildExt(activity);
        }
    }

    /***
     * 初始化小米SDK
     */
    public void initXiaomi() {
        // The game is told "init success" right after onUserAgreed, with no result checked.
        MiCommplatform.getInstance().onUserAgreed(activity);
        mYDCallBack.onInitResult("init success");
    }

    /**
     * Sends an empty JSON body "{}" along with the augmented ext. The signature covers the raw
     * appId, "{}", ext and open key before URL-encoding.
     */
    private void deviceActive() {
        HashMap<String, String> temp = new HashMap<String, String>();
        try {
            temp.put("appID", YDAccount.ydAppId);
            temp.put("json", URLEncoder.encode("{}", "UTF-8"));
            temp.put("ext", URLEncoder.encode(getExtInfo(ext), "UTF-8"));
            temp.put("sign",
                    URLEncoder.encode(SignUtils.getSign(YDAccount.ydAppId, "{}", ext, YDAccount.ydOpenKey), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch is not expected to run.
            e.printStackTrace();
        }

        Log.e("hz", "ext:" + getExtInfo(ext));

        ControlModel.getInstance().getRequest(SdkConfig.ACTIONG_DEVICE_ACTIVE, PackageUtils.mapToString(temp),
                new RequestCallback() {
                    @Override
                    public void onSuccess(String content) {
                        // The flag is stored only on success; onFail does nothing, so a failed
                        // activation is tried again on a later launch.
                        PreferenceUtils.setPrefBoolean("is_device_active", true);
                        Log.e("hz", "content:" + content);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                });
    }

    /**
     * The price is stored in preferences under the game's order number, so the order response,
     * which echoes cpOrderNo, can find the amount again.
     */
    public void pay(String outTradeNo, String productName, String productDesc, String pointNum, int gold, String count) {
        PreferenceUtils.setPrefInt(outTradeNo, gold);
        cpProductName = productName;
        getPayOrderId(outTradeNo, pointNum, gold, count);
    }

    public void pay(String orderNo, String productName, String productDesc, String ydPointID, int money,
                    String count, String callbackUrl) {
        // Same flow as the shorter overload, but it also records callbackUrl, which then stays in
        // effect for later pays.
        PreferenceUtils.setPrefInt(orderNo, money);
        this.callbackUrl = callbackUrl;
        cpProductName = productName;
        getPayOrderId(orderNo, ydPointID, money, count);
    }

    /**
     * Builds the order JSON and adds zone and role ids from the role_info that onEventCreateRole
     * cached. A JSONException partway through leaves a partial body, which is still sent.
     */
    private void getPayOrderId(String orderId, String pointNum, int gold, String count) {
        JSONObject json = new JSONObject();
        try {
            json.put("orderNo", orderId);
            json.put("openUserId", miUserId);
            json.put("nickName", miNickName);
            json.put("productNo", pointNum);
            json.put("appCode", "0");
            // The amount is sent as a string, for example gold 600 becomes "600".
            json.put("amount", gold + "");
            json.put("callbackUrl", callbackUrl);
            json.put("simpleCode", SdkConfig.CHANNEL);
            json.put("uid", ydUid);
            json.put("reservedParams", count);

            String role = PreferenceUtils.getPrefString("role_info", "");
            if (!TextUtils.isEmpty(role)) {
                JSONObject object = new JSONObject(role);
                if (object.has("zoneid")) {
                    // getInt throws if zoneid is not numeric; the catch below then skips roleId as
                    // well.
                    json.put("zoneId", object.getInt("zoneid"));
                    Log.e("hz", "submitOrder zoneId:" + object.getInt("zoneid"));
                }
                if (object.has("roleid")) {
                    json.put("roleId", object.getString("roleid"));
                    Log.e("hz", "submitOrder roleId:" + object.getString("roleid"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json_str = json.toString();

        HashMap<String, String> temp = new HashMap<String, String>();
        try {
            temp.put("appID", YDAccount.ydAppId);
            temp.put("json", URLEncoder.encode(json_str, "UTF-8"));
            temp.put("ext", URLEncoder.encode(getExtInfo(ext), "UTF-8"));
            // Unlike deviceActive, the signature here uses the augmented ext, the same value sent
            // in the ext parameter.
            temp.put("sign",
                    URLEncoder.encode(SignUtils.getSign(YDAccount.ydAppId, json_str, getExtInfo(ext), YDAccount.ydOpenKey),
                            "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        ControlModel.getInstance().getRequest(SdkConfig.ACTIONG_GETORDER, PackageUtils.mapToString(temp),
                new RequestCallback() {
                    @Override
                    public void onSuccess(String content) {
                        try {
                            JSONObject json = new JSONObject(content);
                            // orderNo is the backend order id passed to Mi. cpOrderNo is the key
                            // pay() used to store the price, and a missing key gives 0.
                            String xmOrderId = json.getString("orderNo");
                            String cpOrderId = json.getString("cpOrderNo");
                            int price = PreferenceUtils.getPrefInt(cpOrderId, 0);
                            payXm(xmOrderId, price);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                });
    }

    /**
     * Divides the stored amount by 100 and truncates it to int: 600 gives 6.0 and then 6, and 650
     * gives 6.5 and still 6.
     */
    private void payXm(String out_trade_no, int price) {
        double priceFen = price;
        Log.e("hz", "price = " + priceFen);
        double priceYuan = priceFen / 100.0;
        Log.e("hz", "price/100 = " + priceYuan);

        MiBuyInfo mMiBuyInfo = new MiBuyInfo();
        mMiBuyInfo.setCpOrderId(out_trade_no);
        mMiBuyInfo.setCpUserInfo(miUserId);
        mMiBuyInfo.setPurchaseName(cpProductName);
        mMiBuyInfo.setAmount((int) priceYuan);
        // The pay result code is only logged; YDCallBack is not told the outcome here.
        MiCommplatform.getInstance().miUniPay(activity, mMiBuyInfo, new OnPayProcessListener() {
            @Override
            public void finishPayProcess(int code) {
                Log.e("hz", "payResult:" + code);
            }
        });
    }

    /**
     * Returns silently unless is_agree was stored, which agreeing in either consent dialog does.
     */
    public void login() {
        if (!PreferenceUtils.getPrefBoolean("is_agree", false)) {
            Log.e("hz", "login return");
            return;
        }
        Log.e("hz", "loginXm");
        MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                switch (code) {
                    case 0:
                        miUserId = accountInfo.getUid();
                        miNickName = accountInfo.getNikename();
                        miSessionId = accountInfo.getSessionId();
                        Log.e("hz", "reportLogin: miUserId = " + miUserId + "  miNickName = " + miNickName);
                        // Success posts message 1 instead of calling reportLogin directly, so the
                        // report runs on the main looper.
                        handler.sendEmptyMessage(1);
                        break;
                    // -18006 is logged on its own; every other nonzero code goes to the default
                    // branch.
                    case -18006:
                        Log.e("hz", "MiErrorCode ：" + code);
                        break;
                    default:
                        Log.e("hz", "MiErrorCode ：" + code + "cancel");
                        break;
                }
            }
        });
    }

    /***
     * 上报登录数据
     */
    private void reportLogin() {
        // The session id stands in for an empty nickname, so the nickName parameter is never empty
        // after a successful login.
        if (TextUtils.isEmpty(miNickName))
            miNickName = miSessionId;

        String params = "";

        // 组装请求参数
        HashMap<String, Object> temp = new HashMap<String, Object>();

        try {
            temp.put("appID", YDAccount.ydAppId);
            temp.put("ext", getExtInfo(ext));
            temp.put("nickName", URLEncoder.encode(miNickName, "UTF-8"));
            temp.put("simpleCode", SdkConfig.CHANNEL);
            temp.put("openUserId", miUserId);
            // channelId comes from MutilChannelPackageUtils, while simpleCode uses
            // SdkConfig.CHANNEL.
            temp.put("channelId", MutilChannelPackageUtils.getChannelFromMeta());

            // 对请求参数进行签名
            String sign = URLEncoder.encode(SignUtils.getSign16(PackageUtils.mapToString(temp), YDAccount.ydOpenKey));
            // 对nickname参数进行URL编码
            temp.put("nickName", URLEncoder.encode(temp.get("nickName").toString(), "UTF-8"));
            // nickName was URL-encoded once before signing and then once more, so the signature
            // covers the single-encoded value while the request carries it double-encoded. A space
            // becomes "+" in the signed text and "%2B" on the wire. The sign is appended last and
            // is not part of the signed map.
            params = PackageUtils.mapToString(temp);
            params += "&sign=" + sign;

        } catch (Exception e) {
            e.printStackTrace();
        }

        ControlModel.getInstance().toLogin(SdkConfig.ACTIONG_REPORTLOGIN, params, new RequestCallback() {

            @Override
            public void onSuccess(String content) {
                Log.e("hz", "reportLogin success");

                try {
                    JSONObject json = new JSONObject(content);

                    // getString throws when a field is absent, so a response missing any of these
                    // skips the game callback, the notice and the float view.
                    ydUid = json.getString("uid");
                    ydUserName = json.getString("userName");
                    ydOpenId = json.getString("openId");

                    String authState = json.getString("authState");
                    String birthday = json.getString("birthday");
                    String age = json.getString("age");
                    String token = json.getString("token");

                    // The game receives the backend username under "key" and the channel from
                    // SdkConfig.CHANNEL; the Mi ids are not included.
                    JSONObject retObj = new JSONObject();
                    retObj.put("uid", ydUid);// 返回友点uid
                    retObj.put("key", ydUserName);// 返回友点username
                    retObj.put("openId", ydOpenId);
                    retObj.put("authState", authState);
                    retObj.put("age", age);
                    retObj.put("token", token);
                    retObj.put("birthday", birthday);
                    retObj.put("channelId", SdkConfig.CHANNEL);
                    mYDCallBack.onLoginResult(retObj.toString());

	                    // Runs only after the login result reaches the game, and shows a notice
	                    // dialog only when statusCode is 1.
	                    YDTool.getNoticeInfo(YDAccount.ydAppId, YDAccount.ydOpenKey, YDAccount.getInstance().getChannelInfo(), new OnResultListener() {
		                    @Override
		                    public void onResult(int statusCode, String message) {
			                    if (statusCode == 1) {
				                    YDTool.showNoticeDialog(activity, message);
			                    }
		                    }
	                    });

	                // The float view is created only when isTurnClient is present and equal to 0.
	                // Its success callback switches accounts through logout() and then runs the Mi
	                // login again.
	                if (json.has("isTurnClient") && json.getInt("isTurnClient") == 0) {
                        Log.e("hz", "FloatView.getInstance:");
	                    mFloatViewInstance = FloatView.getInstance(activity, YDAccount.ydAppId, YDAccount.ydOpenKey, ydUid, SdkConfig.CHANNEL, new RequestCallback() {
		                    @Override
		                    public void onSuccess(String content) {
			                    logout();
			                    login();
		                    }

		                    @Override
		                    public void onFail(String errorMsg) {

		                    }
	                    });
                        Log.e("hz", "mainHandler.sendEmptyMessage 1");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                try {
                    // Expects an error body in JSON with statusCode and message; any other body
                    // shows no toast.
                    JSONObject json = new JSONObject(errorMsg);
                    int statusCode = json.getInt("statusCode");
                    String message = json.getString("message");

                    Toast.makeText(activity, "登录异常 错误码:" + statusCode + "  错误信息:" + message,
                            Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Parses the ext JSON and adds the current ydUid and PackageUtils.oaid. Before login ydUid is
     * empty, so {"a":1} becomes {"a":1,"YDAccountUserId":"",...}. Input that does not parse is
     * returned unchanged, without the added keys.
     */
    public String getExtInfo(String extInfo) {
        try {
            JSONObject json = new JSONObject(extInfo);
            json.put("YDAccountUserId", ydUid);
            json.put("oaid", PackageUtils.oaid);
            return json.toString();
        } catch (JSONException e) {
            Log.e("hz", "getExtInfo parse ext info error!");
            return extInfo;
        }
    }

    /***
     * 角色上报接口
     *
     * @param roleinfo
     */
    public void onEventCreateRole(String roleinfo) {// 角色上报

        // Action codes are 0 for entering a server, 1 for creating a role and 2 for a level-up.
        int actionType = 0;

        // Cached before parsing, so getPayOrderId sees the latest role info even when the type is
        // not recognized or parsing fails.
        PreferenceUtils.setPrefString("role_info", roleinfo);

        try {
            JSONObject object = new JSONObject(roleinfo);
            // Both names and numeric strings are accepted: "1", "2" and "3" map to 0, 1 and 2. Any
            // other type returns without a request.
            String type = object.getString("type");

            // 0: 进入服务器, 1: 创建角色, 2: 升级
            switch (type) {
                case "createRole":
                    actionType = 1;
                    break;
                case "enterServer":
                    actionType = 0;
                    break;
                case "levelUp":
                    actionType = 2;
                    break;
                case "1":
                    actionType = 0;
                    break;
                case "2":
                    actionType = 1;
                    break;
                case "3":
                    actionType = 2;
                    break;
                default:
                    return;
            }

            int genderOrdinal = 0;
            String gender = object.getString("gender");

            // "男" maps to 1 and "女" maps to 2; any other value stays 0.
            switch (gender) {
                case "男":
                    genderOrdinal = 1;
                    break;
                case "女":
                    genderOrdinal = 2;
                    break;
                default:
                    break;
            }

            // 组装请求参数
            HashMap<String, Object> temp = new HashMap<String, Object>();

            temp.put("actionType", actionType);
            temp.put("appID", YDAccount.ydAppId);
            temp.put("openId", ydOpenId);
            temp.put("uid", ydUid);
            // These keys are required: a missing or non-numeric one throws, the catch at the end
            // only logs, and no report is sent.
            temp.put("zoneId", object.getInt("zoneid"));
            temp.put("zoneName", object.getString("zonename"));
            temp.put("roleId", object.getString("roleid"));
            temp.put("roleName", object.getString("rolename"));
            temp.put("roleLevel", object.getInt("rolelevel"));
            temp.put("vipLevel", object.getInt("vip"));
            temp.put("gender", genderOrdinal);
            temp.put("powerValue", object.getLong("power"));
            // A given rolecreatetime is always sent. Without one, the current time is added only
            // for the create action, so enter and level-up reports omit the field.
            if (object.has("rolecreatetime")) {
                temp.put("createRoleTimestamp", object.getLong("rolecreatetime"));
            } else {
                if (actionType == 1) {
                    temp.put("createRoleTimestamp", System.currentTimeMillis());
                }
            }
            // Joins two channel lookups, the one with no argument and the one given the activity,
            // into a single string.
            temp.put("channelId", MutilChannelPackageUtils.getChannelFromMeta()
                    + MutilChannelPackageUtils.getChannelFromMeta(activity));
            temp.put("ext", getExtInfo(ext));

            // 对请求参数进行签名
            String sign = URLEncoder.encode(SignUtils.getSign16(PackageUtils.mapToString(temp), YDAccount.ydOpenKey));

            // 对zoneName参数进行URL编码
            temp.put("zoneName", URLEncoder.encode(temp.get("zoneName").toString(), "UTF-8"));

            // 对roleName参数进行URL编码
            temp.put("roleName", URLEncoder.encode(temp.get("roleName").toString(), "UTF-8"));

            // The signature was computed over the raw zoneName and roleName, and the request then
            // sends each one URL-encoded once. The sign is appended after the map and is not part
            // of the signed text.
            Log.e("hz", "CREATE_ROLE:" + PackageUtils.mapToString(temp));

            ControlModel.getInstance().getRequest(SdkConfig.ACTIONG_CREATE_ROLE,
                    PackageUtils.mapToString(temp) + "&sign=" + sign, new RequestCallback() {
                        @Override
                        public void onSuccess(String content) {
                            Log.e("hz", "content:" + content);
                        }

                        @Override
                        public void onFail(String errorMsg) {
                        }
                    });
        } catch (Exception e) {
			// Catches every exception, including JSON and encoding errors, and only logs it, so
			// the game gets no failure signal.
			Log.e("hz", "createRole error!");
        }
    }

    /***
     * 提交玩家信息
     *
     * @param json
     */
    public void submitUserInfor(String json) {

    }

    /***
     * 注销
     */
    public void logout() {
        // Only forwards to onSwitchAccount; the stored Mi and backend ids remain until the next
        // login overwrites them.
        mYDCallBack.onSwitchAccount();
    }

    public void onDestroy() {

    }
}
