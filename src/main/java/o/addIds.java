/*
 * Suspending operation whose write takes a suspend function from T to T and delivers its result
 * through the given continuation.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface addIds<T> {
    Object write(Function2<? super T, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> continuation);
}
