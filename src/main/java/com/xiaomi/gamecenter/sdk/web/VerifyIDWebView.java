/* The ID-verification page's web view: h gives its current URL and i the view itself. */
package com.xiaomi.gamecenter.sdk.web;

import android.content.Context;
import android.webkit.WebView;

public class VerifyIDWebView extends WebView {

    public VerifyIDWebView(Context context) {
        super(context);
    }

    public String h() {
        return getUrl();
    }

    public WebView i() {
        return this;
    }
}
