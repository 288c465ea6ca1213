/*
 * Stand-in for the Xiaomi game-centre SDK (a sign-in and billing service that can't be had here).
 */
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
