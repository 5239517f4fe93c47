/*
 * List view over a range of another list: index i maps to delegate index offset + i, and size is
 * the fixed length. Offsets stack onto the delegate's own, so with delegate startOffset 2, offset
 * 3 and length 4 the view spans backing positions 5 to 9 of the shared backing array.
 */
package o;

final class injectMotionUploadFragment extends throwableToErrorMessageMapper {
    final throwableToErrorMessageMapper delegate;
    final transient int length;
    final transient int offset;

    injectMotionUploadFragment(throwableToErrorMessageMapper throwabletoerrormessagemapper, int i, int i2) {
        this.delegate = throwabletoerrormessagemapper;
        this.offset = i;
        this.length = i2;
    }

    @Override
    final int endOffset() {
        return this.delegate.startOffset() + this.offset + this.length;
    }

    @Override
    public final throwableToErrorMessageMapper immutableSubList(int i, int i2) {
        // Bounds are checked against this view's length, then shifted by offset and taken from the
        // delegate directly, so nested sublists never wrap one another.
        subscribe.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        return this.delegate.immutableSubList(i + i3, i2 + i3);
    }

    @Override
    public final Object get(int i) {
        subscribe.checkElementIndex(i, this.length, "index");
        return this.delegate.get(this.offset + i);
    }

    @Override
    final int startOffset() {
        return this.delegate.startOffset() + this.offset;
    }

    @Override
    public final java.util.List subList(int i, int i2) {
        return immutableSubList(i, i2);
    }

    @Override
    final Object[] backingArray() {
        return this.delegate.backingArray();
    }

    @Override
    public final int size() {
        return this.length;
    }
}
