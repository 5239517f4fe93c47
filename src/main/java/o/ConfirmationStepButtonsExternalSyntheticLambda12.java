/*
 * Three static methods all return the standard library's coroutine-suspended marker; a suspend
 * call that returns this object, compared by identity, has suspended instead of producing a
 * result.
 */
package o;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The coroutine "suspended" marker (COROUTINE_SUSPENDED) under its obfuscated name. */
public final class ConfirmationStepButtonsExternalSyntheticLambda12 {
    private ConfirmationStepButtonsExternalSyntheticLambda12() {
    }

    public static Object ActivityViewModelLazyKt() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Object suspendedMarker() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Object coroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
