/* Part of the FjdSdk stand-in: the outcome of a sign-in. */
package com.fanjindou.sdk.api;

public interface LoginCallBack {
    void success(String userId, String token, String userName);

    void failed(String message);

    void exit();
}
