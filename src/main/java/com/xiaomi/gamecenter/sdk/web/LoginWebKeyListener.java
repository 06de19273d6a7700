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
            if(this.fragment.c == null){
                this.fragment.finishLoginFragment_i();
                return true;
            }
            if (this.fragment.a == null) {
                this.fragment.c.a(null);
                return true;
            }
            url = this.fragment.a.getUrl();
            // History is stepped back only while the current URL differs from h, which stores the
            // URL seen at the previous back step. A page that comes back to that same URL
            // therefore ends the fragment instead of looping; a null URL leaves h unchanged.
            if (this.fragment.a.canGoBack() && ! this.fragment.h.equals(url)) {
                if (url != null) {
                    this.fragment.h= url;
                }

                this.fragment.a.goBack();
                return true;
            }

            if (this.fragment.c != null) {
                this.fragment.c.b(null);
            }
            this.fragment.finishLoginFragment_i();
            return true;
        }
        return false;
    }
}
