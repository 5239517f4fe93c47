package o;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The coroutine "suspended" marker (COROUTINE_SUSPENDED) under another name the state machines use. */
public final class CoroutineState {
    private CoroutineState() {
    }

    public static Object suspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Object suspendedMarker() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
