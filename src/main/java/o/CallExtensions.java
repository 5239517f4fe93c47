/*
 * Suspends a coroutine until an OkHttp call completes, bridging the enqueue callback to a
 * cancellable continuation.
 */
package o;

public final class CallExtensions {
    public static final Object await(okhttp3.Call call, kotlin.coroutines.Continuation<? super okhttp3.Response> continuation) {
        kotlinx.coroutines.CancellableContinuationImpl safeCont = new kotlinx.coroutines.CancellableContinuationImpl(CoroutineIntrinsics.intercepted(continuation), 1);
        safeCont.initCancellability();
        kotlinx.coroutines.CancellableContinuation cont = (kotlinx.coroutines.CancellableContinuation) safeCont;
        ContinuationCallback callback = new ContinuationCallback(call, cont);
        // The same callback object is then registered as the cancellation handler.
        call.enqueue(callback);
        cont.invokeOnCancellation((kotlin.jvm.functions.Function1) callback);
        // This is the Response if the callback already resumed the continuation, otherwise the
        // suspended marker that tells the caller to wait.
        Object result = safeCont.getResult();
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
