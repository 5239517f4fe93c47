package common;

/** Iterates the keys of an ArrayBackedMap in slot order. */
final class KeyIterator extends ArrayBackedMap.IndexIterator {
    KeyIterator(ArrayBackedMap map) {
        super(map);
    }

    @Override
    final Object output(int index) {
        return ArrayBackedMap.access$4000(this.map, index);
    }
}
