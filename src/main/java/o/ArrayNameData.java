/*
 * Implements ArrayData with a constructor that ignores its argument; the no-argument constructor
 * always throws.
 */
package o;

final class ArrayNameData implements ArrayData {
    ArrayNameData(ResourceUpdates updates) {}

    private ArrayNameData() {
        throw null;
    }
}
