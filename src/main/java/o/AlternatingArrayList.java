/*
 * Read-only list over every other slot of a flat key/value array, reading element i from
 * entries[offset + 2*i]; with offset 1, index 2 reads entries[5].
 */
package o;

final class AlternatingArrayList extends MotionCaptureViewModelImpl_Factory_Impl {
    private final transient Object[] entries;
    private final transient int offset;
    private final transient int size;

    AlternatingArrayList(Object[] entries, int offset, int size) {
        this.entries = entries;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkIndex(i, this.size, "index");
        // keys and values alternate in the array
        Object obj = this.entries[this.offset + (i + i)];
        // A null slot fails here with NullPointerException.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
