/*
 * Handles the back key for a LoginWebFragment. On key release it either steps the fragment's page
 * history back or closes the login fragment, and it consumes every back-key-up event.
 */
package com.xiaomi.gamecenter.sdk.web;

import android.view.KeyEvent;
import android.view.View;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

public class LoginWebKeyListener implements View.OnKeyListener{
    public static ChangeQuickRedirect changeQuickRedirect;

    final LoginWebFragment fragment;

    LoginWebKeyListener(LoginWebFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // When the proxy reports a result (proxy.a), that boxed Boolean is returned and the body
        // below does not run.
        PatchProxyResult proxy = PatchProxy.a(new Object[]{view, keyCode, event},this,changeQuickRedirect,false,1975,new Class[]{View.class, int.class, KeyEvent.class},Boolean.TYPE);
        if (proxy.a) {
            return (Boolean) proxy.b;
        }
        // Only KEYCODE_BACK with ACTION_UP is handled; the matching down event and all other keys
        // return false and pass on.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            String url;
            if(this.fragment.callback == null){
                this.fragment.finishLoginFragment();
                return true;
            }
            if (this.fragment.webView == null) {
                this.fragment.callback.onNoWebView(null);
                return true;
            }
            url = this.fragment.webView.getUrl();
            // History is stepped back only while the current URL differs from lastBackUrl, the
            // URL seen at the previous back step. A page that comes back to that same URL
            // therefore ends the fragment instead of looping; a null URL leaves it unchanged.
            if (this.fragment.webView.canGoBack() && ! this.fragment.lastBackUrl.equals(url)) {
                if (url != null) {
                    this.fragment.lastBackUrl = url;
                }

                this.fragment.webView.goBack();
                return true;
            }

            if (this.fragment.callback != null) {
                this.fragment.callback.onClosed(null);
            }
            this.fragment.finishLoginFragment();
            return true;
        }
        return false;
    }
}
