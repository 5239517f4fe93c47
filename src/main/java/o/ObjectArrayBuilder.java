/*
 * Collects non-null objects into a growable array that build hands to an ImmutableList together
 * with the count. add writes in place while there is room, and copies the array first when
 * copyOnWrite is set. When the array is full, add moves to a larger copy.
 */
package o;

import app.ImmutableList;

import java.util.Arrays;
import java.util.Objects;

class ObjectArrayBuilder extends ArrayBuilderBase {
    Object[] elements = new Object[4];
    int size = 0;
    boolean copyOnWrite;

    public final ObjectArrayBuilder add(Object value) {
        // Rejects null with a NullPointerException before any state changes, so a failed add
        // leaves the builder untouched.
        Objects.requireNonNull(value);
        int required = this.size + 1;
        if (this.elements.length >= required) {
            // Cloning before the write keeps an array that is already shared from changing under
            // its other holder.
            if (this.copyOnWrite) {
                this.elements = (Object[]) this.elements.clone();
                this.copyOnWrite = false;
            }
            this.elements[this.size] = value;
            this.size++;
            return this;
        }
        // Grows by half, or to the next power of two when that is not enough.
        int newCapacity = this.elements.length + (this.elements.length >> 1) + 1;
        // Example: a full array of length 4 grows to 4 + 2 + 1 = 7, then to 11, then to 17.
        if (newCapacity < required) {
            newCapacity = Integer.highestOneBit(this.size) << 1;
        }
        // If the sum overflowed to a negative number, the capacity is clamped to
        // Integer.MAX_VALUE.
        this.elements = Arrays.copyOf(this.elements, newCapacity >= 0 ? newCapacity : Integer.MAX_VALUE);
        this.copyOnWrite = false;
        this.elements[this.size] = value;
        this.size++;
        return this;
    }

    ObjectArrayBuilder(int capacity) {
    }

  public ObjectArrayBuilder() {
    super(4);
  }

  /**
   * Creates the new immutable collection, possibly re-using the internal array.
   */
  public final ImmutableList build() {
    // Only the first size slots are passed on as content; slots past size stay unused.
    shared = true;
    return ImmutableList.create(elements, size);
  }
}
