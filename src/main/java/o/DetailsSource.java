/*
 * Asynchronous source that fetches a DetailsResult through a coroutine continuation, created by a
 * Factory from details and a handle.
 */
package o;

import kotlin.coroutines.Continuation;

public interface DetailsSource {
    interface Factory<TDetails> {
        DetailsSource create(TDetails details, setName handle);
    }

    Object fetch(Continuation<? super DetailsResult> continuation);
}
