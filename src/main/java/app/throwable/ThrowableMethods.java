/*
 * Looks up Throwable's public addSuppressed(Throwable) method once, at class initialization, and
 * keeps it in addSuppressedMethod, which stays null when no such method is found.
 */
package app.throwable;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int count = methods.length;
        int index = 0;
        Method found = null;

        // Looks for Throwable.addSuppressed(Throwable).
        while(index < count) {
            Method method = methods[index];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Object parameterType = null;
                // Overloads with any other parameter count leave parameterType null, and areEqual
                // with Throwable.class then fails, so only the single-Throwable form matches.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }

                // The break keeps the first match, so later methods in the array are not examined.
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    found = method;
                    break;
                }
            }

            ++index;
        }

        addSuppressedMethod = found;

        // Scans for getSuppressed; the result is not kept.
        int position = 0;
        while(position < count && !Intrinsics.areEqual(methods[position].getName(), "getSuppressed")) {
            ++position;
        }
    }
}
