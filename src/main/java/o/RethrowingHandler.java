package o;

import androidx.datastore.core.CorruptionException;

public final class RethrowingHandler<T> implements CorruptionCallback<T>
{
    @Override
    public final Object onCorruption(final CorruptionException ex) throws CorruptionException {
        throw ex;
    }
}
