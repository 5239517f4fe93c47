package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Receives each emitted value in a suspending call; the result may be COROUTINE_SUSPENDED.
 */
public interface SuspendObserver<T> {
    Object onEmit(T value, Continuation<? super Unit> completion);
}
