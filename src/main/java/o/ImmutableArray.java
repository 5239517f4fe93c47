/*
 * Read-only list over the first length slots of an object array, which may be longer than length.
 * EMPTY is a zero-length instance.
 */
package o;

import shared.Checks;

import java.util.Objects;

final class ImmutableArray extends ImmutableListBase
{
    final transient Object[] elements;
    private final transient int length;
    static final ImmutableListBase EMPTY;
    
    static {
        EMPTY = new ImmutableArray(new Object[0], 0);
    }
    
    ImmutableArray(final Object[] elements, final int length) {
        this.elements = elements;
        this.length = length;
    }
    
    @Override
    final int arrayEnd() {
        return this.length;
    }
    
    @Override
    final int copyInto(final Object[] array, final int offset) {
        System.arraycopy(this.elements, 0, array, offset, this.length);
        // Returns the next free offset: copying 4 elements at offset 3 returns 7.
        return offset + this.length;
    }
    
    @Override
    final Object[] backingArray() {
        // Returns the array itself, not a copy, so writing into it changes this list.
        return this.elements;
    }
    
    @Override
    public final Object get(final int index) {
        IndexChecks.checkElementIndex(index, this.length, "index");
        // A null slot within range makes get throw NullPointerException rather than return null.
        return Objects.requireNonNull(this.elements[index]);
    }
    
    @Override
    final int arrayStart() {
        return 0;
    }
    
    @Override
    public final int size() {
        return this.length;
    }
}
