/* Part of the FjdSdk stand-in: the outcome of a payment. */
package com.fanjindou.sdk.api;

public interface PayCallBack {
    void success(String orderNo);

    void failed(String message);
}
