/*
 * Returns Kotlin's COROUTINE_SUSPENDED marker from four static methods. All four give the same
 * object, so a suspend call's result may be tested against any of them by identity.
 */
package o;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The coroutine "suspended" marker (kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) under the names the state machines use. */
public final class CoroutineMarkers {
    private CoroutineMarkers() {
    }

    public static Object suspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Object suspendedMarker() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Object suspendMarker() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Object coroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
