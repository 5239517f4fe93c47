/*
 * Abstract base for writers that encode integers into an in-memory byte array: fixed-width
 * little-endian 32 and 64 bit values, base-128 varints and single bytes. Each write method stores
 * bytes at position, advances it and adds the same count to totalBytesWritten. No write method
 * checks capacity, so callers must make sure enough room remains in buffer before each call.
 */
package o;

abstract class BufferedOutput extends CodedOutput {
    /** The buffer backing this buffered stream writer. */
    final byte[] buffer;
    /** The total length of the buffer. */
    final int limit;
    /** The total bytes written. */
    int totalBytesWritten;
    /** The current position within the buffer. */
    int position;

    BufferedOutput(int bufferSize) {
        super(null);
        if (bufferSize < 0) {
            throw new IllegalArgumentException("bufferSize must be >= 0");
        }
        // Sizes below 20 are raised to 20, so a request of 0 gives a 20-byte buffer, enough for
        // the longest 64-bit varint of 10 bytes.
        this.buffer = new byte[Math.max(bufferSize, 20)];
        this.limit = buffer.length;
    }

    @Override
    public final int spaceLeft() {
        // Only flat-array or ByteBuffer writers can report remaining space, so this writer always
        // throws here.
        throw new UnsupportedOperationException(
                "spaceLeft() can only be called on CodedOutputStreams that are "
                        + "writing to a flat array or ByteBuffer.");
    }

    final void writeInt32LittleEndian(int value) {
        int i = position;
        // Least significant byte first: 0x12345678 is stored as 78 56 34 12.
        buffer[i  ] = (byte) (value        & 0xFF);
        buffer[i+1] = (byte) ((value >> 8)  & 0xFF);
        buffer[i+2] = (byte) ((value >> 16) & 0xFF);
        buffer[i+3] = (byte) ((value >> 24) & 0xFF);
        position = i + 4;
        totalBytesWritten += 4;
    }

    final void writeFixed64LittleEndian(long value) {
        int i = position;
        // Writes eight bytes from low to high, so the value 1 becomes 01 followed by seven zero
        // bytes.
        buffer[i  ] = (byte) (value        & 0xFF);
        buffer[i+1] = (byte) ((value >> 8)  & 0xFF);
        buffer[i+2] = (byte) ((value >> 16) & 0xFF);
        buffer[i+3] = (byte) ((value >> 24) & 0xFF);
        buffer[i+4] = (byte) (((int) (value >> 32)) & 0xFF);
        buffer[i+5] = (byte) (((int) (value >> 40)) & 0xFF);
        buffer[i+6] = (byte) (((int) (value >> 48)) & 0xFF);
        buffer[i+7] = (byte) (((int) (value >> 56)) & 0xFF);
        position = i + 8;
        totalBytesWritten += 8;
    }

    final void writeUInt64NoTag(long value) {
        if (CodedOutput.hasUnsafeArrayOperations()) {
            // This path does not count bytes one by one; it adds the distance position moved to
            // totalBytesWritten once, after the loop.
            long originalPos = position;
            while (true) {
                // Each byte carries 7 bits, with 0x80 set while more bytes follow: 300 becomes
                // 0xAC 0x02. The unsigned shift lets negative values end, after 10 bytes.
                if ((value & ~0x7FL) == 0) {
                    UnsafeBytes.putByte(buffer, position++, (byte)value);
                    break;
                } else {
                    UnsafeBytes.putByte(buffer, position++, (byte)(((int) value & 0x7F) | 0x80));
                    value >>>= 7;
                }
            }
            int delta = (int) (position - originalPos);
            totalBytesWritten += delta;
        } else {
            while (true) {
                if ((value & ~0x7FL) == 0) {
                    buffer[position++] = (byte)value;
                    ++totalBytesWritten;
                    return;
                } else {
                    buffer[position++] = (byte)(((int) value & 0x7F) | 0x80);
                    ++totalBytesWritten;
                    value >>>= 7;
                }
            }
        }
    }

    final void writeUInt32NoTag(int value) {
        if (CodedOutput.hasUnsafeArrayOperations()) {
            long originalPos = position;
            while (true) {
                // Same encoding for 32 bits: at most 5 bytes, which any negative int takes.
                if ((value & ~0x7F) == 0) {
                    UnsafeBytes.putByte(buffer, position++, (byte)value);
                    break;
                } else {
                    UnsafeBytes.putByte(buffer, position++, (byte)((value & 0x7F) | 0x80));
                    value >>>= 7;
                }
            }
            int delta = (int) (position - originalPos);
            totalBytesWritten += delta;
        } else {
            while (true) {
                if ((value & ~0x7F) == 0) {
                    buffer[position++] = (byte)value;
                    ++totalBytesWritten;
                    return;
                } else {
                    buffer[position++] = (byte)((value & 0x7F) | 0x80);
                    ++totalBytesWritten;
                    value >>>= 7;
                }
            }
        }
    }

    final void writeRawByte(byte value) {
        // Like the other writers, this needs one free byte at position.
        buffer[position++] = value;
        ++totalBytesWritten;
    }
}
