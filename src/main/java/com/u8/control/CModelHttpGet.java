/*
 * A GET request off the main thread whose whole body, unparsed, goes to the handler on the main
 * thread; onFail gets the HTTP status, or ControlModel.NO_ANSWER when no answer came.
 */
package com.u8.control;

import android.os.Handler;
import android.os.Looper;

public class CModelHttpGet {

    public static void toRequest(final String url, final String params, final ResponseHandler handler) {
        handler.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ControlModel.Answer answer = ControlModel.send("GET", url, params);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (answer.code == 200) {
                            handler.onSuccess(answer.body);
                        } else {
                            handler.onFail(answer.code);
                        }
                    }
                });
            }
        }).start();
    }
}
