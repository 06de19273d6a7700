/* What the host of a VerifyIDWebFragment is told: onCancel when the verification is cancelled. */
package com.xiaomi.gamecenter.sdk.web;

public interface VerifyIDCallback {
    void onCancel();
}
