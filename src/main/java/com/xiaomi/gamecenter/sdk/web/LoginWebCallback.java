/*
 * What the host of a LoginWebFragment is told: a when the page has no web view, b when the back
 * key closes the page. Either may be given null.
 */
package com.xiaomi.gamecenter.sdk.web;

public interface LoginWebCallback {
    void a(String message);

    void b(String message);
}
