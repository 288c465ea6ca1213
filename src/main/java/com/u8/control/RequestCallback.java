/*
 * Answer of a backend request, on the main thread: onSuccess gets the envelope's content, onFail
 * the whole body when its statusCode is not 200, or the error when no answer came.
 */
package com.u8.control;

public interface RequestCallback {
    void onSuccess(String content);

    void onFail(String errorMsg);
}
