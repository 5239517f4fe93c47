/*
 * Array-backed list that exposes only the first length slots of elements. EMPTY is a shared
 * zero-length instance. Copying, indexing and size all use length rather than the array's own
 * size.
 */
package o;

import java.util.Objects;

final class setAccessToken extends getMatch {
    static final getMatch EMPTY = new setAccessToken(new Object[0], 0);
    final transient Object[] elements;
    private final transient int length;

    setAccessToken(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    final int IconCompatParcelizer(Object[] target, int offset) {
        System.arraycopy(this.elements, 0, target, offset, this.length);
        // Returns the offset just past the copied block; for example, offset 3 with length 2
        // returns 5.
        return this.length + offset;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not elements.length, before the array is read.
        updateDatadefault.ActivityViewModelLazyKt(i, this.length, "index");
        Object obj = this.elements[i];
        // A null slot makes get throw NullPointerException rather than return null.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    final Object[] ActivityViewModelLazyKt() {
        return this.elements;
    }

    @Override
    final int write() {
        return 0;
    }

    @Override
    final int RemoteActionCompatParcelizer() {
        return this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
