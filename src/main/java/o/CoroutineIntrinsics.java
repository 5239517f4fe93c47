/*
 * Gives Java static access to Kotlin's coroutine intrinsics. Three getters return the same
 * COROUTINE_SUSPENDED marker, which suspending code compares by identity to tell a suspension from
 * a result.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** The coroutine intrinsics (kotlin.coroutines.intrinsics) under the name the coroutine helpers use. */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static Object suspendedMarker() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Object coroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /**
     * This returns the continuation wrapped by its context's interceptor, or the continuation
     * itself when there is none.
     */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * The coroutine does not start until the returned continuation is resumed with Unit.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Continuation<kotlin.Unit> createUnintercepted(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}
