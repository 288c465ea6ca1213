/*
 * Helpers that query the SDK server and report the outcome to an OnResultListener as an int code
 * plus a message. The sensitive-word check builds a signed form string and sends it through
 * ControlModelForYDTool. The two agreement queries and the notice query all hit the same init-data
 * endpoint with a different type value, then read the agreeInfos entry of that type. A -1 code
 * means input or data is missing; elsewhere the code is 1 (open), 0 (closed), or 0 for a request
 * failure. showNoticeDialog displays a URL, such as the one getNoticeInfo returns, in a WebView
 * dialog whose layout depends on orientation.
 */
package com.bravitor.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.u8.control.CModelHttpGet;
import com.u8.control.ControlModelForYDTool;
import com.u8.control.PackageUtils;
import com.u8.control.RequestCallback;
import com.u8.control.ResUtils;
import com.u8.control.ResponseHandler;
import com.u8.control.SignUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class YDTool {
    /**
     * The instance is created lazily by getInstance. getNoticeInfo and showNoticeDialog are static
     * and do not need it.
     */
    private static YDTool instance;
    //游戏聊天敏感词检测
    private static String WORDS_CHECK = "https://user.sdk-host.example/api/v3/app/word/check";
    //获取隐私政策、用户协议是否开启接口、获取公告推送地址接口
    private static String YINSI_CHECK = "https://user.sdk-host.example/api/v3/init/data";

    public static YDTool getInstance() {
        if (instance == null) {
            instance = new YDTool();
        }
        return instance;
    }

    /**
     * 敏感词检测
     * @param appId
     * @param key
     * @param words
     * @param mOnResultListener result:-1:参数错误,其他为服务端返回的result,请求失败时为0
     */
    public void isSensitiveWords(String appId,String key,String words,OnResultListener mOnResultListener){
        // Input is checked before any request is made: empty text, or more than 300 characters,
        // returns -1 at once and nothing is sent.
        if(TextUtils.isEmpty(words)){
            mOnResultListener.onResult(-1,"words is empty");
        }else if(words.length()>300){
            mOnResultListener.onResult(-1,"words is too long");
        }else{
            //data参数初始化
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("appID", appId);
            data.put("content", words);
            // The signature is computed over the same mapToString output that is sent as the body.
            // It is URL-encoded and appended as the last parameter, so the map must not change
            // between the two mapToString calls.
            String sign = URLEncoder.encode(SignUtils.getSign16(PackageUtils.mapToString(data),key));
            ControlModelForYDTool.getInstance().sdkInfoRequest(WORDS_CHECK, PackageUtils.mapToString(data)+"&"+"sign="+sign, new RequestCallback() {
                @Override
                public void onSuccess(String jsonStr) {
                    Log.e("hz", "isSensitiveWords: "+jsonStr );
                    // If the body is not JSON or has no integer result field, the listener gets
                    // 0, as for a failed request.
                    int result = 0;
                    try {
                        JSONObject responseJson = new JSONObject(jsonStr);
                        result = responseJson.getInt("result");
                        // Whatever integer the server returns is passed on unchanged, with the
                        // fixed message "check success".
                        mOnResultListener.onResult(result,"check success");
                    }catch (Exception e){
                        e.printStackTrace();
                        mOnResultListener.onResult(0,"check fail:"+e.getMessage());
                    }
                }

                @Override
                public void onFail(String error) {
                    // A transport failure is reported as code 0, with the error text after "check
                    // fail:".
                    mOnResultListener.onResult(0,"check fail:"+error);
                }
            });
        }
    }

    /**
     * 检查用户同意协议是否开启
     * @param appId
     * @param key
     * @param channelId
     * @param mOnResultListener result:{-1:参数有误,0:关闭,1:开启}
     */
    @SuppressLint("HandlerLeak")
    public void getPrivacyInfo(String appId, String key,String channelId, OnResultListener mOnResultListener){
        if(TextUtils.isEmpty(appId)){
            mOnResultListener.onResult(-1,"appId is empty");
        }else{
            //data参数初始化
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("appID", appId);
            data.put("channelid", channelId);
            // The type value here must match the type filtered for in onSuccess below;
            // getPrivacyCheckInfo differs only in using 2 in both places.
            data.put("platform", 2);
            data.put("type", 1);
            CModelHttpGet.toRequest(YINSI_CHECK, PackageUtils.mapToString(data), new ResponseHandler() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String response) {
                    Log.e("hz", "getPrivacyInfo: "+response );
                    try {
                        JSONObject responseJson = new JSONObject(response);
                        // A statusCode other than 200, or an empty agreeInfos array under content,
                        // is reported as -1.
                        if(responseJson.getInt("statusCode") == 200){
                            JSONObject contentJson = responseJson.getJSONObject("content");
                            JSONArray agreeInfos = contentJson.getJSONArray("agreeInfos");
                            if(agreeInfos.length()<=0){
                                mOnResultListener.onResult(-1,"agreeInfos null");
                            }else{
                                // The listener is called once for every entry whose type matches.
                                // For [{type:2,status:1},{type:1,status:0}] it receives only
                                // onResult(0,"status close"); with no matching entry it is never
                                // called, and duplicate entries call it more than once.
                                for (int i = 0; i < agreeInfos.length(); i++) {
                                    if(agreeInfos.getJSONObject(i).getInt("type") == 1){
                                        if(agreeInfos.getJSONObject(i).getInt("status") == 1){
                                            mOnResultListener.onResult(1,"status open");
                                        }else{
                                            mOnResultListener.onResult(0,"status close");
                                        }
                                    }
                                }
                            }
                        }else{
                            mOnResultListener.onResult(-1,"agreeInfos null");
                        }
                    }catch (Exception e){
                        // A parse error, such as a missing content, type or status field, reaches
                        // the listener as -1 with "status error".
                        e.printStackTrace();
                        mOnResultListener.onResult(-1,"status error");
                    }
                }
                @Override
                public void onFail(int code) {
                    // Failure code 0 is the same code as a closed switch; only the "check fail:"
                    // message tells them apart.
                    mOnResultListener.onResult(0,"check fail:"+code);
                }
            });
        }
    }

    /**
     * 检查用户同意协议是否开启
     * @param appId
     * @param key
     * @param channelId
     * @param mOnResultListener result:{-1:参数有误,0:关闭,1:开启}
     */
    @SuppressLint("HandlerLeak")
    public void getPrivacyCheckInfo(String appId, String key,String channelId, OnResultListener mOnResultListener){
        if(TextUtils.isEmpty(appId)){
            mOnResultListener.onResult(-1,"appId is empty");
        }else{
            //data参数初始化
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("appID", appId);
            data.put("channelid", channelId);
            data.put("platform", 2);
            data.put("type", 2);
            // This is the same request and parsing as getPrivacyInfo, except the type sent and
            // matched is 2.
            CModelHttpGet.toRequest(YINSI_CHECK, PackageUtils.mapToString(data), new ResponseHandler() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String response) {
                    Log.e("hz", "PrivacyCheckInfo sdkInfoRequest: "+response );
                    try {
                        JSONObject responseJson = new JSONObject(response);
                        if(responseJson.getInt("statusCode") == 200){
                            JSONObject contentJson = responseJson.getJSONObject("content");
                            JSONArray agreeInfos = contentJson.getJSONArray("agreeInfos");
                            if(agreeInfos.length()<=0){
                                mOnResultListener.onResult(-1,"agreeInfos null");
                            }else{
                                for (int i = 0; i < agreeInfos.length(); i++) {
                                    if(agreeInfos.getJSONObject(i).getInt("type") == 2){
                                        if(agreeInfos.getJSONObject(i).getInt("status") == 1){
                                            mOnResultListener.onResult(1,"status open");
                                        }else{
                                            mOnResultListener.onResult(0,"status close");
                                        }
                                    }
                                }
                            }
                        }else{
                            mOnResultListener.onResult(-1,"agreeInfos null");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mOnResultListener.onResult(-1,"status error");
                    }
                }
                @Override
                public void onFail(int code) {
                    mOnResultListener.onResult(0,"check fail:"+code);
                }
            });
        }
    }



    /**
     * 检查公告开关是否打开
     * @param appId
     * @param key
     * @param channelId
     * @param mOnResultListener result:{-1:参数有误,0:关闭,1:开启}
     */
    public static void getNoticeInfo( String appId, String key,String channelId, OnResultListener mOnResultListener){
        if(TextUtils.isEmpty(appId)){
            mOnResultListener.onResult(-1,"appId is empty");
        }else{
            //data参数初始化
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("appID", appId);
            data.put("channelid", channelId);
            data.put("platform", 2);
            data.put("type", 12);
            ControlModelForYDTool.getInstance().sdkInfoRequest(YINSI_CHECK, PackageUtils.mapToString(data), new RequestCallback() {
                @Override
                public void onSuccess(String jsonStr) {
                    Log.e("hz", "NoticeInfo: "+jsonStr );
                    try {
                        JSONObject responseJson = new JSONObject(jsonStr);
                        JSONArray agreeInfos = responseJson.getJSONArray("agreeInfos");
                        if(agreeInfos.length()<=0){
                            mOnResultListener.onResult(-1,"agreeInfos null");
                        }else{
                            for (int i = 0; i < agreeInfos.length(); i++) {
                                if(agreeInfos.getJSONObject(i).getInt("type") == 12){
                                    if(agreeInfos.getJSONObject(i).getInt("status") == 1){
                                        // For [{type:12,status:1,url:"u"}] the listener receives
                                        // onResult(1,"u"); a status other than 1 still hands over
                                        // the url, with code 0.
                                        mOnResultListener.onResult(1,agreeInfos.getJSONObject(i).getString("url"));
                                    }else{
                                        mOnResultListener.onResult(0,agreeInfos.getJSONObject(i).getString("url"));
                                    }
                                }
                            }
                        }

                    }catch (Exception e){
                        // As in the agreement queries, a parse error reaches the listener as -1
                        // with "status error".
                        Log.e("hz","NoticeInfo failure, caused by "+(e != null ? e.getMessage() : ""));
                        mOnResultListener.onResult(-1,"status error");
                    }
                }

                @Override
                public void onFail(String error) {
                    mOnResultListener.onResult(0,"check fail:"+error);
                }
            });
        }
    }



    public static void showNoticeDialog(Activity activity,String url){
        Configuration mConfiguration = activity.getResources().getConfiguration();
        // The package name is set on ResUtils before the name-based style, layout and id lookups
        // that follow.
        ResUtils.setPkgName(activity,activity.getPackageName());
        final Dialog dialog=new Dialog(activity, ResUtils.getStyle("loginDialogTheme"));
        // Only landscape uses the first layout; portrait and undefined orientation both fall to
        // the branch below, which uses different view id names.
        if (mConfiguration.orientation== Configuration.ORIENTATION_LANDSCAPE){
            dialog.setContentView(ResUtils.getLayout("zz_xx_webview"));
            WebView log_notice = dialog.findViewById(ResUtils.getId("zz_xx_notice"));
            Button back_but = dialog.findViewById(ResUtils.getId("zz_xx_xclose"));
            // Tapping the close button dismisses the dialog; setCancelable(true) below also lets
            // the back key dismiss it.
            back_but.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            log_notice.getSettings().setJavaScriptEnabled(true);
            log_notice.loadUrl(url);
            // Giving the WebView its own WebViewClient keeps link navigation inside the dialog
            // instead of handing it to another app.
            log_notice.setWebViewClient(new WebViewClient());
            dialog.setCancelable(true);
            dialog.show();
        }else{
            dialog.setContentView(ResUtils.getLayout("zz_xx_webview_p"));
            WebView log_notice = dialog.findViewById(ResUtils.getId("zz_xx_xnnotice_p"));
            Button back_but = dialog.findViewById(ResUtils.getId("zz_xx_xnxclose_p"));
            back_but.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            log_notice.getSettings().setJavaScriptEnabled(true);
            log_notice.loadUrl(url);
            log_notice.setWebViewClient(new WebViewClient());
            dialog.setCancelable(true);
            dialog.show();
        }
    }




}
