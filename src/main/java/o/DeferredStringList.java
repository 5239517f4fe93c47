/*
 * Stores a list of strings whose entries may stay as raw bytes or lazy byte values until they are
 * read. getString decodes an entry on access and may write the decoded String back in its place.
 * Writes call ensureMutable first, and structural changes bump modCount. getUnmodifiableView wraps
 * the list while it is mutable and returns it as is once frozen. mutableCopyWithCapacity makes a
 * shallow copy that shares the raw entries.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class DeferredStringList
        extends AbstractStringList
        implements RandomAccess, ReadableStringList {

    public static final ReadableStringList EMPTY;

    /**
     * Frozen before being published as EMPTY, so getUnmodifiableView on EMPTY returns the shared
     * instance itself.
     */
    private static final DeferredStringList EMPTY_MUTABLE = new DeferredStringList(10);

    static {
        EMPTY_MUTABLE.makeImmutable();
        EMPTY = EMPTY_MUTABLE;
    }

    /**
     * Backing store. Holds Strings, byte[] or LazyByteValue instances
     */
    private final List<Object> list;

    public DeferredStringList() {
        this(10);
    }

    public DeferredStringList(int initialCapacity) {
        list = new ArrayList<>(initialCapacity);
    }

    /**
     * Adopts the given list as the backing store without copying; only mutableCopyWithCapacity
     * uses it.
     */
    private DeferredStringList(ArrayList<Object> listImpl) {
        list = listImpl;
    }

    /**
     * Decodes without caching. Anything that is neither String nor LazyByteValue is cast to
     * byte[], so any other type fails with ClassCastException.
     */
    private static String asString(Object o) {
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof LazyByteValue) {
            return ((LazyByteValue) o).decode(ByteCodec.CHARSET);
        } else {
            return ByteCodec.decodeUtf8((byte[]) o);
        }
    }

    @Override
    public ReadableStringList getUnmodifiableView() {
        if (isMutable()) {
            return new UnmodifiableStringList(this);
        } else {
            return this;
        }
    }

    @Override
    public Object getRaw(int index) {
        return list.get(index);
    }

    @Override
    public void add(int index, Object element) {
        // The cast runs before ensureMutable, so a non-String element fails without changing the
        // list.
        String e = (String) element;

        ensureMutable();
        list.add(index, e);
        modCount++;
    }

    @Override
    public boolean addAll(Collection<?> c) {
        return addAll(size(), c);
    }

    @Override
    public boolean addAll(int index, Collection<?> values) {
        ensureMutable();

        Collection<?> collection;
        // Copies the raw entries of another such list, so byte entries are added undecoded and are
        // decoded later on read.
        if (values instanceof ReadableStringList) {
            // if another lazy list, use underlying collection
            collection = ((ReadableStringList) values).asUnmodifiableList();
        } else {
            collection = values;
        }

        boolean ret = list.addAll(index, collection);

        // Bumped even when nothing was added, for example when the collection is empty.
        modCount++;
        return ret;
    }

    @Override
    public void clear() {
        ensureMutable();
        list.clear();
        modCount++;
    }

    @Override
    public Object get(int index) {
        return getString(index);
    }

    public String getString(int index) {
        Object value = list.get(index);
        String str;

        // Only String entries return as stored; the other two kinds are decoded on every read
        // unless they get cached.
        if (value instanceof String) {
            str = (String) value;
        } else if (value instanceof LazyByteValue) {
            LazyByteValue lazy = (LazyByteValue) value;
            str = lazy.decode(ByteCodec.CHARSET);
            // A cacheable lazy value is replaced by its String, so later reads skip decoding;
            // modCount is not bumped because the content does not change.
            if (lazy.isCacheable()) {
                list.set(index, str);
            }
        } else {
            byte[] bytes = (byte[]) value;
            str = ByteCodec.decodeUtf8(bytes);
            // Bytes are replaced by the decoded String only when this dispatch call on them
            // returns true; otherwise they are decoded again on each read.
            if ((boolean) ByteCodec.dispatch(new Object[]{bytes}, 104800366, -104800366, (int) System.currentTimeMillis())) {
                list.set(index, str);
            }
        }

        return str;
    }

    @Override
    public List<Object> asUnmodifiableList() {
        // A live read-only view of the backing list: it shows later changes and holds raw entries,
        // not decoded Strings.
        return Collections.unmodifiableList(list);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        Object o = list.remove(index);
        modCount++;
        return asString(o);
    }

    @Override
    public Object set(int index, Object element) {
        String e = (String) element;
        ensureMutable();
        // Returns the old entry decoded. modCount is left alone because the size does not change.
        return asString(list.set(index, e));
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public MutabilityAware mutableCopyWithCapacity(int capacity) {
        // The copy must hold every current entry; for example size 5 with capacity 3 throws.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }

        ArrayList<Object> listImpl = new ArrayList<>(capacity);
        listImpl.addAll(list);
        return new DeferredStringList(listImpl);
    }

    @Override
    public void addLazy(LazyByteValue value) {
        ensureMutable();
        list.add(value);
        modCount++;
    }
}
