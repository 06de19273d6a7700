/*
 * Shows the login page whose URL is given in the arguments under "url". Its back key is handled by
 * LoginWebKeyListener, which reads the web view a, the callback c and the last back-step URL h.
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

    public WebView a;

    public LoginWebCallback c;

    public String h = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a = new WebView(getActivity());
        a.setWebViewClient(new WebViewClient());
        a.setFocusableInTouchMode(true);
        a.setOnKeyListener(new LoginWebKeyListener(this));
        a.loadUrl(getArguments().getString("url"));
        return a;
    }

    public void finishLoginFragment_i() {
        getFragmentManager().beginTransaction().remove(this).commit();
    }
}
