/*
 * What the host of a LoginWebFragment is told: onNoWebView when the back key finds the page without
 * a web view, onClosed when the back key closes the page. Either may be given null.
 */
package com.xiaomi.gamecenter.sdk.web;

public interface LoginWebCallback {
    void onNoWebView(String message);

    void onClosed(String message);
}
