/*
 * Keeps only a parent reference plus an offset and length, and copies no elements. Reads go to the
 * parent at index plus offset, and the backing array is the parent's own.
 */
package o;

// A view of a range of the parent list
final class realTimeDocumentValidationsManager extends sharedPreferencesDataSource {
    final transient int offset;
    final transient int length;
    final sharedPreferencesDataSource parent;

    realTimeDocumentValidationsManager(sharedPreferencesDataSource sharedpreferencesdatasource, int i, int i2) {
        this.parent = sharedpreferencesdatasource;
        this.offset = i;
        this.length = i2;
    }

    @Override // o.sharedPreferencesDataSource
    final Object[] read() {
        // The parent's array is returned whole, so callers must index it using write() and
        // internalArrayEnd() rather than from zero.
        return this.parent.read();
    }

    @Override // o.sharedPreferencesDataSource
    public final sharedPreferencesDataSource subListUnchecked(int i, int i2) {
        // The range is checked against this view's length, not the parent's size, before any
        // offset is added.
        livenessTracker.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        // Goes straight to the parent instead of wrapping this view. For example, with offset 2
        // and length 5, subListUnchecked(1, 3) becomes parent range 3 to 5, so nested views never
        // chain.
        return this.parent.subListUnchecked(i + i3, i2 + i3);
    }

    @Override // o.sharedPreferencesDataSource
    final int internalArrayEnd() {
        // Exclusive end in the shared array: parent start plus offset plus length. For example, 0
        // + 2 + 5 gives 7.
        return this.parent.write() + this.offset + this.length;
    }

    @Override // o.sharedPreferencesDataSource
    final int write() {
        return this.parent.write() + this.offset;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // The index is checked against this view's length, so an index equal to length fails even
        // when the parent holds more elements.
        livenessTracker.checkElementIndex(i, this.length, "index");
        return this.parent.get(i + this.offset);
    }

    @Override // o.sharedPreferencesDataSource, java.util.List
    public final java.util.List subList(int i, int i2) {
        return subListUnchecked(i, i2);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.length;
    }
}
