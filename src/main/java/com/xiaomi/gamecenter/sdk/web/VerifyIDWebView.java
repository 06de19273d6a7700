/*
 * The ID-verification page's web view: getPageUrl gives its current URL and getWebView
 * the view itself.
 */
package com.xiaomi.gamecenter.sdk.web;

import android.content.Context;
import android.webkit.WebView;

public class VerifyIDWebView extends WebView {

    public VerifyIDWebView(Context context) {
        super(context);
    }

    public String getPageUrl() {
        return getUrl();
    }

    public WebView getWebView() {
        return this;
    }
}
