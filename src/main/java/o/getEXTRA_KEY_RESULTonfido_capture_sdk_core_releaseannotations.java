/*
 * Singleton Kotlin Continuation that throws away whatever is delivered to it. It reports the empty
 * coroutine context, so it carries no dispatcher, job or other elements.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

final class getEXTRA_KEY_RESULTonfido_capture_sdk_core_releaseannotations implements Continuation<Object> {
    public static final getEXTRA_KEY_RESULTonfido_capture_sdk_core_releaseannotations INSTANCE = new getEXTRA_KEY_RESULTonfido_capture_sdk_core_releaseannotations();
    private static final CoroutineContext context = (CoroutineContext) kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    /**
     * Does nothing with obj, so both results and failures wrapped in it are silently dropped and
     * nothing is rethrown.
     */
    @Override // kotlin.coroutines.Continuation
    public final void resumeWith(Object obj) {
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private getEXTRA_KEY_RESULTonfido_capture_sdk_core_releaseannotations() {
    }

    @Override // kotlin.coroutines.Continuation
    public final CoroutineContext getContext() {
        return context;
    }
}
