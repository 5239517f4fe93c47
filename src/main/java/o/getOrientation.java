/*
 * Builds debug strings for objects and coroutine continuations: a hex identity-hash suffix, a
 * simple class name, and a continuation description that prefers the continuation's own text.
 */
package o;

import kotlinx.coroutines.internal.DispatchedContinuation;

public final class getOrientation {
    public static final String identityHash(Object obj) {
        // An identity hash of 255 yields "ff", with no padding or prefix.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final String describe(kotlin.coroutines.Continuation<?> continuation) {
        Object objConstructor_impl;
        // A DispatchedContinuation is returned as its own toString(); any other continuation gets
        // "@" plus its identity hash, and a throw from toString() is caught as a Result failure.
        if (continuation instanceof DispatchedContinuation) {
            return continuation.toString();
        }
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            objConstructor_impl = String.valueOf(continuation) + '@' + identityHash(continuation);
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            objConstructor_impl = kotlin.ResultKt.createFailure(th);
        }
        // Falls back to the class name when toString() fails
        if (objConstructor_impl instanceof kotlin.Result.Failure) {
            objConstructor_impl = continuation.getClass().getName() + '@' + identityHash(continuation);
        }
        return (String) objConstructor_impl;
    }

    public static final String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }
}
