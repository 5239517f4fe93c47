/*
 * Presents length bytes beginning at start within a backing array, shifting every index by start
 * so callers see positions 0 to length-1.
 */
package o;

final class BoundedByteArray extends ByteArrayWrapper {
    private final int length;
    private final int start;

    BoundedByteArray(byte[] data, int start, int length) {
        super(data);
        // Validates that [start, start + length) lies within the backing array.
        checkRange(start, start + length, data.length);
        this.start = start;
        this.length = length;
    }

    @Override
    protected final int offsetIntoBytes() {
        return this.start;
    }

    @Override
    public final byte byteAt(int index) {
        // Public access checks index against length; with start 10, index 3 reads bytes[13], while
        // internalByteAt skips the check.
        checkIndex(index, this.length);
        return this.bytes[this.start + index];
    }

    @Override
    final byte internalByteAt(int index) {
        return this.bytes[this.start + index];
    }

    @Override
    protected final void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int count) {
        System.arraycopy(this.bytes, this.start + sourceOffset, target, targetOffset, count);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
