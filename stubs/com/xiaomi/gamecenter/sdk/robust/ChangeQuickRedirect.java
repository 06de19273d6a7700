/*
 * Stand-in for the hot-fix framework's patch type (not served by any registry): an installed patch
 * says which method numbers it replaces and runs the replacement.
 */
package com.xiaomi.gamecenter.sdk.robust;

public interface ChangeQuickRedirect {
    boolean isSupported(int methodNumber, Object target, Object[] args);

    Object accessDispatch(int methodNumber, Object target, Object[] args);
}
