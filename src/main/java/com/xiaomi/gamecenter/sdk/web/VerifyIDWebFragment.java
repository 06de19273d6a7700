/*
 * Shows the ID-verification page whose URL is given in the arguments under "url". Its back key is
 * handled by VerifyIDWebKeyListener, which reads the web view, the callback and the last back-step
 * URL.
 */
package com.xiaomi.gamecenter.sdk.web;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

public class VerifyIDWebFragment extends Fragment {

    public VerifyIDWebView webView;

    public VerifyIDCallback callback;

    public String lastBackUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new VerifyIDWebView(getActivity());
        webView.setWebViewClient(new WebViewClient());
        webView.setFocusableInTouchMode(true);
        webView.setOnKeyListener(new VerifyIDWebKeyListener(this));
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }

    public void finishVerifyIDFragment() {
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    /** Tells the host that the verification was cancelled, then closes the page. */
    public void cancelVerifyIDFragment() {
        callback.onCancel();
        finishVerifyIDFragment();
    }
}
