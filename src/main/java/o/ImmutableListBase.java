package o;

/**
 * An immutable list under the names of its array view: backingArray() holds the elements from
 * arrayStart() up to arrayEnd(), copyInto(dst, offset) copies them out. It stands on
 * BaseImmutableList, whose members it answers with these. Sub-lists are views, reverse() a
 * mirrored view; the mutators of AbstractList refuse.
 */
abstract class ImmutableListBase extends BaseImmutableList {

    /** The array the elements stand in, or null when the list has none. */
    Object[] backingArray() {
        return null;
    }

    int arrayStart() {
        throw new UnsupportedOperationException();
    }

    int arrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** Copies the elements into dst from offset on and returns the offset after the last. */
    int copyInto(Object[] dst, int offset) {
        int size = this.size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = this.get(i);
        }
        return offset + size;
    }

    @Override
    final int copyIntoArray(Object[] dst, int offset) {
        return this.copyInto(dst, offset);
    }

    @Override
    final Object[] internalArray() {
        return this.backingArray();
    }

    @Override
    final int internalArrayStart() {
        return this.arrayStart();
    }

    @Override
    final int internalArrayEnd() {
        return this.arrayEnd();
    }

    /** A view of fromIndex up to toIndex; the whole range is the list itself. */
    public ImmutableListBase subListImmutable(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, this.size());
        int length = toIndex - fromIndex;
        if (length == this.size()) {
            return this;
        }
        return new SubListView(this, fromIndex, length);
    }

    @Override
    public java.util.List subList(int fromIndex, int toIndex) {
        return this.subListImmutable(fromIndex, toIndex);
    }

    /** The list read backwards; a list of at most one element is its own reverse. */
    public ImmutableListBase reverse() {
        return this.size() <= 1 ? this : new ReverseList(this);
    }

    private static final class SubListView extends ImmutableListBase {
        private final transient ImmutableListBase list;
        private final transient int offset;
        private final transient int length;

        SubListView(ImmutableListBase list, int offset, int length) {
            this.list = list;
            this.offset = offset;
            this.length = length;
        }

        @Override
        public Object get(int index) {
            IndexChecks.checkElementIndex(index, this.length, "index");
            return this.list.get(index + this.offset);
        }

        @Override
        public int size() {
            return this.length;
        }

        @Override
        public ImmutableListBase subListImmutable(int fromIndex, int toIndex) {
            IndexChecks.checkRange(fromIndex, toIndex, this.length);
            return this.list.subListImmutable(fromIndex + this.offset, toIndex + this.offset);
        }
    }
}
