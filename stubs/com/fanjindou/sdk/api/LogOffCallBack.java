/* Part of the FjdSdk stand-in: the outcome of logging the account off. */
package com.fanjindou.sdk.api;

public interface LogOffCallBack {
    void success(String message);

    void faild();
}
