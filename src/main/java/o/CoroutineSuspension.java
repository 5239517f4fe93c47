package o;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The coroutine "suspended" marker (COROUTINE_SUSPENDED) under another name the state machines use. */
public final class CoroutineSuspension {
    private CoroutineSuspension() {
    }

    public static Object marker() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
