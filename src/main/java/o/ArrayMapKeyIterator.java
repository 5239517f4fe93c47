package o;

public final class ArrayMapKeyIterator<K, V>
extends ArrayMapIterator<K, V, K> {
    // Keys sit at every second slot of the backing array.
    @Override
    public K next() {
        this.checkForComodification();
        // The index moves first, so the key is read two slots back, e.g. 4 becomes 6 and slot 4 is
        // returned.
        this.setIndex(this.getIndex() + 2);
        Object[] objectArray = this.getArray();
        int index = this.getIndex();
        return (K)objectArray[index - 2];
    }
}
