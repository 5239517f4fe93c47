/*
 * Gives Java callers the kotlinx.coroutines builders runBlocking, launch, async and withContext
 * without Kotlin default arguments. The overloads that take an int mask choose default values bit
 * by bit before delegating, and the others pass their arguments straight through.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class CoroutineBridge {
    /**
     * Uses an empty context and blocks the calling thread until the block completes, then returns
     * the block's result.
     */
    public static Object runBlocking(Function2 function2) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, function2);
    }

    /**
     * Bit 1 of n replaces the given context with EmptyCoroutineContext and bit 2 replaces the
     * start mode with CoroutineStart.DEFAULT; for example n = 3 ignores both passed values and n =
     * 0 uses both.
     */
    public static Job launch(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 function2, int n) {
        return BuildersKt.launch(coroutineScope, (n & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (n & 2) != 0 ? CoroutineStart.DEFAULT : coroutineStart, function2);
    }

    /**
     * Suspends the caller while the block runs in the given context and returns the block's result
     * or a suspension marker.
     */
    public static final <T> Object withContext(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> continuation) {
        return BuildersKt.withContext(coroutineContext, function2, continuation);
    }

    public static final Job launch(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> function2) {
        return BuildersKt.launch(coroutineScope, coroutineContext, coroutineStart, function2);
    }

    /**
     * As in the masked launch overload, bit 1 of n swaps the given context for
     * EmptyCoroutineContext.
     */
    public static Deferred async(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 function2, int n) {
        return BuildersKt.async(coroutineScope, (n & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (n & 2) != 0 ? CoroutineStart.DEFAULT : null, function2);
    }

    public static final <T> Deferred<T> async(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2) {
        return BuildersKt.async(coroutineScope, coroutineContext, coroutineStart, function2);
    }

    public static final <T> T runBlocking(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2) throws InterruptedException {
        return BuildersKt.runBlocking(coroutineContext, function2);
    }
}
