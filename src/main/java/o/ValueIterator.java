package o;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator<K, V> extends BufferIterator<K, V, V>
{
    @Override
    public V next() {
        // The check runs before the index moves. Example: index 4 becomes 6 and buffer[5] is
        // returned.
        this.checkHasNext();
        // step over the key/value pair and return the value
        final int n = this.getIndex();
        this.setIndex(n + 2);
        return (V)this.getBuffer()[this.getIndex() - 1];
    }

    ValueIterator(Iterator iterator) {
        super(iterator);
    }
}
