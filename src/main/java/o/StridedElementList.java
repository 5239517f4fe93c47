/*
 * get maps index i to elements[offset + 2i] and throws on a null slot. Both size() and the bounds
 * check use length, which the constructor fixes at 1.
 */
package o;

import java.util.Objects;

// Read-only view of every second slot of an array, starting at offset.
final class StridedElementList extends ImmutableListBase {
  private final transient Object[] elements;
  
  private final transient int length;
  
  private final transient int offset;
  
  StridedElementList(Object[] elements, int offset, int size) {
    this.elements = elements;
    this.offset = offset;
    this.length = 1;
    this.size = size;
  }
  
  @Override
  public final Object get(int index) {
    IndexChecks.checkElementIndex(index, this.length, "index");
    // index << 1 doubles the index, so index 0 reads elements[offset]. Objects.requireNonNull
    // throws NullPointerException for a null slot.
    Object object = Objects.requireNonNull(this.elements[this.offset + (index << 1)]);
    return object;
  }
  
  @Override
  public final int size() {
    return this.length;
  }

    private final transient int size;
}
