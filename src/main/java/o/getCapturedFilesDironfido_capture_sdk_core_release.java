/*
 * Receiver contract: a conditional delivery keyed by an object and reported as a boolean, an
 * unconditional delivery, attachment of a disposable handle, and the coroutine context the
 * receiver runs in.
 */
package o;

import kotlin.coroutines.CoroutineContext;

public interface getCapturedFilesDironfido_capture_sdk_core_release<R> {
    boolean tryDeliver(Object key, Object value);

    void deliver(Object value);

    void attach(kotlinx.coroutines.DisposableHandle handle);

    CoroutineContext getContext();
}
