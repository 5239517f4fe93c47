/*
 * Adapts a Kotlin coroutine Continuation into a platform OutcomeReceiver through androidx
 * asOutcomeReceiver, so a callback API can resume a suspended coroutine.
 */
package app;

import android.os.OutcomeReceiver;

import kotlin.coroutines.Continuation;

public final class OutcomeReceiverUtils {
    public static final <R, E extends Throwable> OutcomeReceiver<R, E> toOutcomeReceiver(Continuation<? super R> continuation) {
        return (OutcomeReceiver) androidx.core.os.OutcomeReceiverKt.asOutcomeReceiver(continuation);
    }
}
