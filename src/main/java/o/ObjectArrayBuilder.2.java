package o;

import java.util.Arrays;

public final class ObjectArrayBuilder extends ArrayBuilder {
  public ObjectArrayBuilder() {
    super(4);
  }

  /**
   * Creates the new immutable collection, possibly re-using the internal array.
   */
  public final ImmutableList build() {
    shared = true;
    return ImmutableList.create(elements, size);
  }

  /**
   * Enlarges the array if required to fit the specified number of elements, and adds the given
   * value.
   */
  public final ObjectArrayBuilder add(Object value) {
    value.getClass();
    int minCapacity = size + 1;
    Object[] array = elements;
    int length = array.length;
    if (length < minCapacity) {
      elements = Arrays.copyOf(array, ArrayBuilder.newCapacity(length, minCapacity));
      shared = false;
    } else if (shared) {
      elements = array.clone();
      shared = false;
    }
    elements[size++] = value;
    return this;
  }
}
