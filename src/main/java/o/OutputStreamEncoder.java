/*
 * Protocol buffer encoder that collects bytes in an inherited buffer and pushes them to a wrapped
 * OutputStream. Fixed-size writes first reserve a worst-case byte count with ensureRoom, which
 * drains the whole buffer to the stream if too little space is left, and then write straight into
 * the buffer. Strings, byte arrays and nested messages are written as a varint length followed by
 * the payload. Large arrays may skip the buffer and go to the stream directly. Bytes stay in the
 * buffer until it fills or flush is called.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

final class OutputStreamEncoder extends BufferedEncoder {
    private final OutputStream out;

    /**
     * A null stream is rejected at once with a NullPointerException named "out", so later writes
     * never need to check it.
     */
    OutputStreamEncoder(OutputStream outputStream, int bufferSize) {
        super(bufferSize);
        if (outputStream != null) {
            out = outputStream;
            return;
        }
        throw new NullPointerException("out");
    }

    /**
     * Writes the bytes from 0 up to position and starts the buffer over. totalBytesWritten is left
     * alone here, because the callers count bytes as they put them into the buffer.
     */
    private final void flushBuffer() throws IOException {
        int length = position;
        out.write(buffer, 0, length);
        position = 0;
    }

    /**
     * Flushes only when the free space is smaller than the request. For example, with limit 100
     * and position 95, ensureRoom(10) drains 95 bytes and leaves position at 0.
     */
    private final void ensureRoom(int bytes) throws IOException {
        if (limit - position < bytes) {
            flushBuffer();
        }
    }

    @Override
    public final void writeLazy(byte[] value, int offset, int length) throws IOException {
        write(value, offset, length);
    }

    // The offset argument is not used: the bytes are always taken from the start of the array.
    @Override
    public final void writeByteArrayNoTag(byte[] value, int offset, int length) throws IOException {
        writeUInt32NoTag(length);
        write(value, 0, length);
    }

    @Override
    public final void writeBytesNoTag(ByteString byteString) throws IOException {
        writeUInt32NoTag(byteString.size());
        byteString.writeTo(this);
    }

    @Override
    public final void writeRawMessageSetExtension(int fieldNumber, ByteString byteString) throws IOException {
        // In the standard wire format, tag 11 is field 1 with wire type 3 (start group) and 12 is
        // field 1 with wire type 4 (end group). The type id goes in field 2 and the payload bytes
        // in field 3.
        writeUInt32NoTag(11);
        writeUInt32(2, fieldNumber);
        writeBytes(3, byteString);
        writeUInt32NoTag(12);
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        // Wire type 2 marks a length-delimited field. For field 5, the tag is (5 << 3) | 2 = 42.
        writeUInt32NoTag((fieldNumber << 3) | 2);
        writeStringNoTag(value);
    }

    @Override
    public final void writeStringNoTag(String value) throws IOException {
        try {
            // One UTF-16 char encodes to at most 3 UTF-8 bytes, so this is an upper bound on the
            // encoded size.
            int maxLength = value.length() * 3;
            int maxLengthVarIntSize = computeUInt32SizeNoTag(maxLength);
            int required = maxLengthVarIntSize + maxLength;
            if (required > limit) {
                // Too large for the buffer: encode into a separate array first.
                byte[] encoded = new byte[maxLength];
                int encodedLength = Utf8.encode(value, encoded, 0, maxLength);
                writeUInt32NoTag(encodedLength);
                write(encoded, 0, encodedLength);
                return;
            }
            // Flushing here means the worst-case prefix and payload both fit in the buffer from
            // this point on.
            if (required > limit - position) {
                flushBuffer();
            }
            // If the char count and the worst-case byte count need varints of the same size, the
            // real prefix must be that size too. For example, 10 chars give a bound of 30, and
            // both fit in 1 byte. 50 chars give a bound of 150, which needs 2 bytes against 1, so
            // the exact length is computed first.
            int minLengthVarIntSize = computeUInt32SizeNoTag(value.length());
            int oldPosition = position;
            int length;
            try {
                if (minLengthVarIntSize == maxLengthVarIntSize) {
                    // The size of the length prefix is known, so the string is encoded in place after it.
                    int start = oldPosition + minLengthVarIntSize;
                    position = start;
                    // Utf8.encode returns the absolute index after the last byte. Starting at
                    // position 0 with a 1-byte prefix, "abc" ends at 4, which gives a length of 4
                    // - 0 - 1 = 3. The prefix is then written back into the reserved slot.
                    int newPosition = Utf8.encode(value, buffer, start, limit - start);
                    position = oldPosition;
                    length = newPosition - oldPosition - minLengthVarIntSize;
                    bufferUInt32NoTag(length);
                    position = newPosition;
                } else {
                    length = Utf8.encodedLength(value);
                    bufferUInt32NoTag(length);
                    position = Utf8.encode(value, buffer, position, length);
                }
                totalBytesWritten += length;
            } catch (UnpairedSurrogateException e) {
                // Removes any bytes this call counted and moves back to the start position, so the
                // buffer holds nothing from this string. The outer catch then writes the string
                // through inefficientWriteStringNoTag.
                totalBytesWritten -= position - oldPosition;
                position = oldPosition;
                throw e;
            } catch (ArrayIndexOutOfBoundsException e2) {
                // An index error during encoding is rethrown wrapped in zzbdn.
                throw new com.google.android.gms.internal.mlkit_vision_internal_vkp.zzbdn(e2);
            }
        } catch (UnpairedSurrogateException e3) {
            inefficientWriteStringNoTag(value, e3);
        }
    }

    @Override
    public final void write(byte value) throws IOException {
        // Unlike the multi-byte writes, a single byte only forces a flush when the buffer is
        // completely full.
        if (position == limit) {
            flushBuffer();
        }
        bufferByte(value);
    }

    @Override
    public final void flush() throws IOException {
        // Only moves pending bytes to the wrapped stream. out.flush() itself is not called.
        if (position > 0) {
            flushBuffer();
        }
    }

    @Override
    public final void writeMessageSetExtension(int fieldNumber, MessageLite messageLite) throws IOException {
        writeUInt32NoTag(11);
        writeUInt32(2, fieldNumber);
        // Tag 26 is field 3 with wire type 2, so the message follows as a length-prefixed payload
        // inside the group.
        writeUInt32NoTag(26);
        writeMessageNoTag(messageLite);
        writeUInt32NoTag(12);
    }

    @Override
    final void writeMessage(int fieldNumber, MessageLite messageLite, Schema schema) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | 2);
        // The message must also be a SchemaRegistry, or the cast throws ClassCastException. Its
        // size is measured with the given schema before the schema writes the body through
        // wrapper.
        SchemaRegistry schemaRegistry = (SchemaRegistry) messageLite;
        writeUInt32NoTag(schemaRegistry.getSerializedSize(schema));
        schema.writeTo(messageLite, wrapper);
    }

    @Override
    public final void writeBytes(int fieldNumber, ByteString byteString) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | 2);
        writeBytesNoTag(byteString);
    }

    @Override
    public final void writeMessageNoTag(MessageLite messageLite) throws IOException {
        writeUInt32NoTag(messageLite.getSerializedSize());
        messageLite.writeTo(this);
    }

    /**
     * Fills what room is left, flushes, then either buffers the remainder or, if it is larger than
     * the whole buffer, writes it straight to the stream. For example, with limit 100, position 90
     * and length 150, 10 bytes are copied, the buffer is flushed, and the remaining 140 go
     * directly to out.
     */
    public final void write(byte[] value, int offset, int length) throws IOException {
        int bufferLimit = limit;
        int start = position;
        int available = bufferLimit - start;
        if (available >= length) {
            System.arraycopy(value, offset, buffer, start, length);
            position += length;
            totalBytesWritten += length;
            return;
        }
        System.arraycopy(value, offset, buffer, start, available);
        int nextOffset = offset + available;
        int remaining = length - available;
        position = limit;
        totalBytesWritten += available;
        flushBuffer();
        if (remaining <= limit) {
            System.arraycopy(value, nextOffset, buffer, 0, remaining);
            position = remaining;
        } else {
            out.write(value, nextOffset, remaining);
        }
        totalBytesWritten += remaining;
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        // The tag uses wire type 0 (varint). 11 bytes covers a tag of up to 5 bytes plus the
        // single value byte.
        ensureRoom(11);
        bufferUInt32NoTag(fieldNumber << 3);
        bufferByte(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public final void writeInt32NoTag(int value) throws IOException {
        // A negative int is sign-extended to 64 bits, so it always encodes as a 10-byte varint.
        // That keeps it compatible with int64 readers.
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag((long) value);
        }
    }

    @Override
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        // Reserves 20 bytes, which covers a 5-byte tag plus a value varint of up to 10 bytes.
        ensureRoom(20);
        bufferUInt32NoTag(fieldNumber << 3);
        if (value >= 0) {
            bufferUInt32NoTag(value);
        } else {
            bufferUInt64NoTag((long) value);
        }
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ensureRoom(20);
        bufferUInt32NoTag(fieldNumber << 3);
        bufferUInt32NoTag(value);
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ensureRoom(14);
        // Wire type 5 marks a 4-byte little-endian fixed field. 14 bytes covers the tag plus the
        // value.
        bufferUInt32NoTag((fieldNumber << 3) | 5);
        bufferFixed32NoTag(value);
    }

    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
        ensureRoom(4);
        bufferFixed32NoTag(value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ensureRoom(18);
        // Wire type 1 marks an 8-byte fixed field. 18 bytes covers a tag of up to 5 bytes plus the
        // 8 value bytes.
        bufferUInt32NoTag((fieldNumber << 3) | 1);
        bufferFixed64NoTag(value);
    }

    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
        ensureRoom(8);
        bufferFixed64NoTag(value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ensureRoom(20);
        bufferUInt32NoTag(fieldNumber << 3);
        bufferUInt64NoTag(value);
    }

    @Override
    public final void writeUInt32NoTag(int value) throws IOException {
        // A 32-bit varint takes at most 5 bytes, and a 64-bit varint at most 10 (as reserved
        // below).
        ensureRoom(5);
        bufferUInt32NoTag(value);
    }

    @Override
    public final void writeUInt64NoTag(long value) throws IOException {
        ensureRoom(10);
        bufferUInt64NoTag(value);
    }
}
