/*
 * Answer of a CModelHttpGet request, on the main thread: onSuccess gets the whole body, onFail the
 * HTTP status, or ControlModel.NO_ANSWER when the server could not be reached.
 */
package com.u8.control;

public interface ResponseHandler {
    void onStart();

    void onSuccess(String response);

    void onFail(int code);
}
