/*
 * Sends backend requests off the main thread and answers on it. The backend answers with the
 * envelope {"statusCode":200,"message":..,"content":{..}}: a 200 statusCode hands content on to
 * onSuccess; any other body goes whole to onFail, and a request that got no answer hands its error
 * on. Every URL on SdkConfig.DEFAULT_ORIGIN goes to the configured origin.
 */
package com.u8.control;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.u8.sdk.SdkConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class ControlModel {
    /**
     * The code of a request that got no answer.
     */
    public static final int NO_ANSWER = -1;

    private static ControlModel instance;

    public static ControlModel getInstance() {
        if (instance == null) {
            instance = new ControlModel();
        }
        return instance;
    }

    public void getRequest(String url, String params, RequestCallback callback) {
        post(url, params, callback);
    }

    public void toLogin(String url, String params, RequestCallback callback) {
        post(url, params, callback);
    }

    private void post(final String url, final String params, final RequestCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Answer answer = send("POST", url, params);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject envelope = new JSONObject(answer.body);
                            if (envelope.optInt("statusCode") == 200) {
                                JSONObject content = envelope.optJSONObject("content");
                                callback.onSuccess(content == null ? "{}" : content.toString());
                                return;
                            }
                        } catch (JSONException e) {
                            Log.e("hz", url + " answered no envelope: " + answer.body);
                        }
                        callback.onFail(answer.body);
                    }
                });
            }
        }).start();
    }

    /**
     * One HTTP exchange: GET puts params in the query, POST sends them as a form body. A failed
     * exchange answers NO_ANSWER with the error as its body.
     */
    static Answer send(String method, String url, String params) {
        String target = SdkConfig.backend(url);
        HttpURLConnection connection = null;
        try {
            boolean get = "GET".equals(method);
            connection = (HttpURLConnection) new URL(get ? target + "?" + params : target).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (!get) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            return new Answer(code, in == null ? "" : read(in));
        } catch (IOException e) {
            Log.e("hz", method + " " + target + " failed: " + e);
            return new Answer(NO_ANSWER, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }

    static final class Answer {
        final int code;
        final String body;

        Answer(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }
}
