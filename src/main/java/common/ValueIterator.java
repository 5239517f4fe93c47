package common;

/** Iterates the values of an ArrayBackedMap in slot order. */
final class ValueIterator extends ArrayBackedMap.IndexIterator {
    ValueIterator(ArrayBackedMap map) {
        super(map);
    }

    @Override
    final Object output(int index) {
        return ArrayBackedMap.access$4300(this.map, index);
    }
}
