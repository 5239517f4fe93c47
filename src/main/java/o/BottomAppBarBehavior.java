/*
 * Growable array that add fills with non-null elements. The shared flag marks the array as held
 * elsewhere too, so the next add copies it before writing.
 */
package o;

import java.util.Arrays;

class BottomAppBarBehavior extends CollectionBuilder {
  Object[] elements;

  int size;

  boolean shared;

  BottomAppBarBehavior(int initialCapacity) {
    elements = new Object[4];
    size = 0;
  }

  // Grows the array by about half when needed; copies it first if it is shared.
  private final void makeRoom(int elementsNeeded) {
    Object[] elements = this.elements;
    int newCapacity = elements.length;
    if (newCapacity < elementsNeeded) {
      // Example: a length of 4 and a need of 5 gives 4 + 2 + 1 = 7.
      newCapacity += (newCapacity >> 1) + 1;
      if (newCapacity < elementsNeeded) {
        // If one step is not enough, the size becomes twice the highest power of two below the
        // need; a need of 20 gives 16 * 2 = 32.
        int highestOneBit = Integer.highestOneBit((int)(elementsNeeded - 1));
        newCapacity = highestOneBit + highestOneBit;
      }
      // A negative value means the int overflowed, and it is capped at Integer.MAX_VALUE.
      newCapacity = newCapacity < 0 ? (int)0x7fffffffL : newCapacity;
      this.elements = Arrays.copyOf((Object[])elements, (int)newCapacity);
      shared = false;
    } else {
      if (shared) {
        this.elements = (Object[])elements.clone();
        shared = false;
        return;
      }

    }
  }

  public final BottomAppBarBehavior add(Object element) {
    // Throws NullPointerException for a null element before anything changes.
    element.getClass();
    this.makeRoom(size + 1);
    Object[] elements = this.elements;
    elements[size++] = element;
    return this;
  }
}
