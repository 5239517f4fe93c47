/*
 * A read-only list over every second slot of a shared array, starting at offset, so one
 * interleaved key-value array can be exposed as keys (offset 0) or as values (offset 1).
 */
package o;

final class ElementArrayList extends ImmutableListBase {
    private final transient Object[] elements;
    private final transient int offset;
    private final transient int size;

    ElementArrayList(Object[] array, int offset, int size) {
        this.elements = array;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkIndex(i, this.size, "index");
        // Element i sits at slot 2i + offset, so for offset 1 and i = 2 that is slot 5; getClass
        // throws NullPointerException on a null slot.
        Object element = this.elements[(i + i) + this.offset];
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
