/*
 * Part of the hot-fix framework stand-in: routes a method call to the installed patch when that
 * patch replaces the method's number; otherwise the result says that the original body runs.
 */
package com.xiaomi.gamecenter.sdk.robust;

public class PatchProxy {

    public static PatchProxyResult a(Object[] args, Object target, ChangeQuickRedirect patch,
            boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        PatchProxyResult result = new PatchProxyResult();
        Object self = isStatic ? null : target;
        if (patch != null && patch.isSupported(methodNumber, self, args)) {
            result.a = true;
            result.b = patch.accessDispatch(methodNumber, self, args);
        }
        return result;
    }
}
