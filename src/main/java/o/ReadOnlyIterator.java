package o;

import java.util.Iterator;

public abstract class ReadOnlyIterator
        implements Iterator
{
    @Deprecated
    public final void remove()
    {
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyIterator()
    {
    }
}
