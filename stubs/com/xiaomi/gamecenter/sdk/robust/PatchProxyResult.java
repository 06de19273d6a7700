/* Part of the hot-fix framework stand-in: a is true when a patch ran, b holds its result. */
package com.xiaomi.gamecenter.sdk.robust;

public class PatchProxyResult {
    public boolean a;
    public Object b;
}
