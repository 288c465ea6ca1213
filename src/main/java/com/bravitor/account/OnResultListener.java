/*
 * Receives the outcome of a YDTool query as a code and a message.
 */
package com.bravitor.account;

public interface OnResultListener {
    void onResult(int code, String message);
}
