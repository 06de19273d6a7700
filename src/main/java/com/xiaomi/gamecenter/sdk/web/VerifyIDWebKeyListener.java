/*
 * Handles the back key for a VerifyIDWebFragment. On key release it steps back through page
 * history when it can; otherwise it records a tracking number and cancels the verification
 * fragment. Every back-key-up is consumed; everything else returns false.
 */
package com.xiaomi.gamecenter.sdk.web;

import android.view.KeyEvent;
import android.view.View;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;
import com.xiaomi.gamecenter.sdk.statistics.DataCollectFactory;
import com.xiaomi.gamecenter.sdk.statistics.OneTrackNumBean;

public class VerifyIDWebKeyListener implements View.OnKeyListener{
    public static ChangeQuickRedirect changeQuickRedirect;

    final VerifyIDWebFragment fragment;

    VerifyIDWebKeyListener(VerifyIDWebFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // If the proxy reports a result (proxy.a), that boxed Boolean replaces the body below.
        PatchProxyResult proxy = PatchProxy.a(new Object[]{view, keyCode, event},this,changeQuickRedirect,false,1993,new Class[]{View.class, int.class, KeyEvent.class},Boolean.TYPE);
        if (proxy.a) {
            return (Boolean) proxy.b;
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {

            String url;

            // If callback is absent, the fragment is finished directly; if webView is absent,
            // callback.onCancel() is called instead. Neither early exit records tracking.
            if (this.fragment.callback == null) {
                this.fragment.finishVerifyIDFragment();
                return true;
            }
            if (this.fragment.webView == null) {
                this.fragment.callback.onCancel();
                return true;
            }
            url = this.fragment.webView.getPageUrl();
            // lastBackUrl holds the URL stored at the last back step, so reaching that URL again
            // stops history navigation and falls through to cancel. A null URL is never stored, so
            // lastBackUrl keeps its earlier value.
            if (this.fragment.webView.getWebView().canGoBack() && !this.fragment.lastBackUrl.equals(url)) {
                if (url != null) {
                    this.fragment.lastBackUrl = url;
                }

                this.fragment.webView.getWebView().goBack();
                return true;
            }
            // Tracking runs only on the cancel path, and before cancelVerifyIDFragment, so it is
            // recorded even if cancelling ends the fragment.
            DataCollectFactory.getInstance().trackNum(new OneTrackNumBean.Builder().num(2024).build());
            this.fragment.cancelVerifyIDFragment();

            return true;
        }

        return false;
    }
}
