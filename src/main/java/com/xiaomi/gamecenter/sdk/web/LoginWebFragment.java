/*
 * Shows the login page whose URL is given in the arguments under "url". Its back key is handled by
 * LoginWebKeyListener, which reads the web view, the callback and the last back-step URL.
 */
package com.xiaomi.gamecenter.sdk.web;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LoginWebFragment extends Fragment {

    public WebView webView;

    public LoginWebCallback callback;

    public String lastBackUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(getActivity());
        webView.setWebViewClient(new WebViewClient());
        webView.setFocusableInTouchMode(true);
        webView.setOnKeyListener(new LoginWebKeyListener(this));
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }

    public void finishLoginFragment() {
        getFragmentManager().beginTransaction().remove(this).commit();
    }
}
