/*
 * Window onto a range of another getDrawableForDensity list. read is the parent,
 * ActivityViewModelLazyKt is the offset of the first element in it, and
 * RemoteActionCompatParcelizer is the element count. Element reads and sub-ranges shift their
 * indices by the offset and go to the parent, and the backing array returned is the parent's own.
 */
package o;

final class getDisplayMetrics extends getDrawableForDensity {
    final transient int ActivityViewModelLazyKt;
    final transient int RemoteActionCompatParcelizer;
    final getDrawableForDensity read;

    getDisplayMetrics(getDrawableForDensity list, int i, int i2) {
        this.read = list;
        this.ActivityViewModelLazyKt = i;
        this.RemoteActionCompatParcelizer = i2;
    }

    /**
     * Start in the shared array is the parent start plus the offset; for example, parent start 5
     * and offset 2 give 7.
     */
    @Override // o.getDrawableForDensity
    final int IconCompatParcelizer() {
        return this.read.IconCompatParcelizer() + this.ActivityViewModelLazyKt;
    }

    /**
     * Start plus count, so with count 4 the example above gives 11.
     */
    @Override // o.getDrawableForDensity
    final int RemoteActionCompatParcelizer() {
        return this.read.IconCompatParcelizer() + this.ActivityViewModelLazyKt + this.RemoteActionCompatParcelizer;
    }

    @Override // o.getDrawableForDensity
    final Object[] ActivityViewModelLazyKt() {
        return this.read.ActivityViewModelLazyKt();
    }

    @Override // o.getDrawableForDensity
    public final java.util.List subList(int i, int i2) {
        return read(i, i2);
    }

    @Override // o.getDrawableForDensity
    public final getDrawableForDensity read(int i, int i2) {
        // Bounds are handed to r8lambdab4DEgVjcnszgD59IelcrOUjxXx0 with this size before shifting.
        // For example, with offset 2, read(1,3) asks the parent for read(3,5).
        r8lambdab4DEgVjcnszgD59IelcrOUjxXx0.ActivityViewModelLazyKt(i, i2, this.RemoteActionCompatParcelizer);
        getDrawableForDensity parent = this.read;
        int i3 = this.ActivityViewModelLazyKt;
        return parent.read(i + i3, i2 + i3);
    }

    @Override // java.util.List
    public final Object get(int i) {
        r8lambdab4DEgVjcnszgD59IelcrOUjxXx0.IconCompatParcelizer(i, this.RemoteActionCompatParcelizer, "index");
        return this.read.get(i + this.ActivityViewModelLazyKt);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.RemoteActionCompatParcelizer;
    }
}
