/*
 * Shows the ID-verification page whose URL is given in the arguments under "url". Its back key is
 * handled by VerifyIDWebKeyListener, which reads the web view a, the callback j and the last
 * back-step URL n.
 */
package com.xiaomi.gamecenter.sdk.web;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

public class VerifyIDWebFragment extends Fragment {

    public VerifyIDWebView a;

    public VerifyIDCallback j;

    public String n = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a = new VerifyIDWebView(getActivity());
        a.setWebViewClient(new WebViewClient());
        a.setFocusableInTouchMode(true);
        a.setOnKeyListener(new VerifyIDWebKeyListener(this));
        a.loadUrl(getArguments().getString("url"));
        return a;
    }

    public void finishVerifyIDFragment() {
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    /** Tells the host that the verification was cancelled, then closes the page. */
    public void cancelVerifyIDFragment() {
        j.a();
        finishVerifyIDFragment();
    }
}
