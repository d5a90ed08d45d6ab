/*
 * Looks up a class by name, finds a public static method on it, and calls it.
 */
package reflect;

import java.lang.reflect.Method;

/**
 * Calls a static method by class and method name.
 */
public final class SystemAccess {
    private SystemAccess() {
    }

    public static Object invokeStaticMethod(String className, String methodName, Class<?>[] parameterTypes, Object... args) throws Exception {
        // getMethod finds public methods only, inherited ones included. A missing class or method
        // throws here, and an exception raised inside the method comes out wrapped in
        // InvocationTargetException.
        Method method = Class.forName(className).getMethod(methodName, parameterTypes);
        return method.invoke(null, args);
    }
}
