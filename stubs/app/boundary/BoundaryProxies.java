// Stands for org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil: castTo = castToSuppLibClass.
package app.boundary;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class BoundaryProxies {
    public static <T> T castTo(Class<T> type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
