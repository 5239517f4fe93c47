package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineBridge {
    public static Object runBlocking(Function2 function2) throws InterruptedException {
        return BlockingBuilders.runBlocking$default(null, function2, 1);
    }

    public static Job launch(CoroutineScope coroutineScope, CoroutineContext coroutineContext, StartMode coroutineStart, Function2 function2, int n) {
        return CoroutineBuilders.launch$default(coroutineScope, coroutineContext, coroutineStart, function2, n);
    }

    public static final <T> Object withContext(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> continuation) {
        return CoroutineBuilders.withContext(coroutineContext, function2, continuation);
    }

    public static final Job launch(CoroutineScope coroutineScope, CoroutineContext coroutineContext, StartMode coroutineStart, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> function2) {
        return CoroutineBuilders.launch(coroutineScope, coroutineContext, coroutineStart, function2);
    }

    public static DeferredResult async(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 function2, int n) {
        return CoroutineBuilders.async$default(coroutineScope, coroutineContext, null, function2, n);
    }

    public static final <T> DeferredResult<T> async(CoroutineScope coroutineScope, CoroutineContext coroutineContext, StartMode coroutineStart, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2) {
        return CoroutineBuilders.async(coroutineScope, coroutineContext, coroutineStart, function2);
    }

    public static final <T> T runBlocking(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2) throws InterruptedException {
        return BlockingBuilders.runBlocking(coroutineContext, function2);
    }
}
