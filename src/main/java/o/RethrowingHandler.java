package o;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import kotlin.coroutines.Continuation;

public final class RethrowingHandler<T> implements CorruptionHandler<T>
{
    @Override
    public final Object handleCorruption(final CorruptionException ex, final Continuation<? super T> continuation) {
        // The library's handler rethrows ex; called through the interface, which declares no checked exception.
        final CorruptionHandler<T> rethrowing = new NoOpCorruptionHandler<T>();
        return rethrowing.handleCorruption(ex, continuation);
    }
}
