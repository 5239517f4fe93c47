package o;

import java.util.NoSuchElementException;

/*
 * List iterator over the positions 0 to size; subclasses supply the element
 * stored at a position.
 */
abstract class IndexedIterator
        extends markSupported
{
  private final int size;
  private int index;

    protected IndexedIterator(int size, int index)
    {
        PagoUiRadioGroupConfig.read(index, size, "index");
        this.size = size;
        this.index = index;
    }

    protected abstract Object elementAt(int paramInt);

    public final boolean hasNext()
    {
        return this.index < this.size;
    }

    public final boolean hasPrevious()
    {
        return this.index > 0;
    }

    public final Object next()
    {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(this.index++);
    }

    public final int nextIndex()
    {
        return this.index;
    }

    public final Object previous()
    {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--this.index);
    }

    public final int previousIndex()
    {
        return this.index - 1;
    }
}
