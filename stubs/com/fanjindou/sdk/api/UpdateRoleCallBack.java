/* Part of the FjdSdk stand-in: the outcome of a role update. */
package com.fanjindou.sdk.api;

public interface UpdateRoleCallBack {
    void success();

    void failed(String message);
}
