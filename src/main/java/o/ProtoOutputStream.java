/*
 * Base for protobuf wire-format writers. Subclasses implement the tag, varint, fixed-width,
 * string, bytes and message writes, while the static helpers compute encoded sizes ahead of
 * writing. Both stringSize and writeStringIllFormed fall back to charset encoding when UTF-16
 * input is ill-formed, and the latter logs a warning. checkNoSpaceLeft confirms a fixed-size
 * target was filled exactly.
 */
package o;

import com.insidesecure.hce.MatrixHCEPaymentScheme;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProtoOutputStream extends ByteSink {
    public static final int ZERO = 0;
    private static final Logger logger = Logger.getLogger(ProtoOutputStream.class.getName());
    /**
     * Read once at class load. isUnsafeEnabled returns this fixed value.
     */
    private static final boolean unsafeEnabled = UnsafeSupport.isAvailable();
    MessageWriter delegate;

    public static int messageSize(ProtoMessage message) {
        int size = message.serializedSize();
        // A length-delimited message is its body plus a varint length prefix. For example, a
        // 200-byte body needs a 2-byte prefix, giving 202.
        return size + varint32Size(size);
    }

    // Number of bytes needed to encode the value as a varint.
    public static int varint32Size(int value) {
        // Multiplying leading zeros by 9/64 approximates dividing significant bits by 7. For
        // example, 0 gives (352-288)>>>6 = 1, and 300 (23 leading zeros) gives 145>>>6 = 2. A
        // negative value has 0 leading zeros and gives 5.
        return (352 - (Integer.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    public static int stringSize(String str) {
        int length;
        try {
            length = Utf8Encoding.encodedLength(str);
        } catch (IllFormedUtf16Exception ill) {
            // On ill-formed input the size comes from the charset bytes, matching what
            // writeStringIllFormed writes.
            length = str.getBytes(Encodings.STRING_CHARSET).length;
        }
        return length + varint32Size(length);
    }

    @Deprecated
    static int groupSize(int fieldNumber, ProtoMessage message, MessageSchema schema) {
        // A group is bracketed by a start tag and an end tag of equal size, so the tag size is
        // counted twice around the body and no length prefix is added.
        int varint32Size = varint32Size(fieldNumber << 3);
        return varint32Size + varint32Size + ((AbstractProtoMessage) message).serializedSize(schema);
    }

    // Number of bytes needed to encode the value as a varint.
    public static int varint64Size(long value) {
        // Same approximation for 64 bits. For example, 0 gives (640-576)>>>6 = 1, and any negative
        // value gives 640>>>6 = 10.
        return (640 - (Long.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    static int messageSizeNoTag(ProtoMessage message, MessageSchema schema) {
        int read = ((AbstractProtoMessage) message).serializedSize(schema);
        // Same as messageSize, but the body size comes from the given schema.
        return read + varint32Size(read);
    }

    public final void checkNoSpaceLeft() {
        // Remaining space means fewer bytes were written than the target was sized for.
        if (spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    // Used by subclasses in place of the private constructor.
    ProtoOutputStream(MatrixHCEServerConfigurationMatrixHCEServerConfigurationFactory marker) {
    }

    // Never used; always throws.
    private ProtoOutputStream() {
        super();
        throw null;
    }

    public abstract int spaceLeft();

    @Override
    public abstract void write(byte[] bytes, int offset, int length) throws IOException;

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeBytes(int fieldNumber, MatrixHCEPaymentScheme value) throws IOException;

    public abstract void writeBytesNoTag(MatrixHCEPaymentScheme value) throws IOException;

    abstract void writeGroup(int fieldNumber, ProtoMessage message, MessageSchema schema) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeInt64NoTag(long value) throws IOException;

    public abstract void writeMessage(int fieldNumber, ProtoMessage message) throws IOException;

    public abstract void writeMessageNoTag(ProtoMessage message) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeStringNoTag(String value) throws IOException;

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeBytesField(int fieldNumber, MatrixHCEPaymentScheme value) throws IOException;

    abstract void writeByteArray(byte[] bytes, int offset, int length) throws IOException;

    public abstract void flush() throws IOException;

    // Falls back to Charset encoding for ill-formed UTF-16 input.
    final void writeStringIllFormed(String str, IllFormedUtf16Exception ill) throws IOException {
        // The warning uses CodedOutputStream's class and method names as its logging source.
        logger.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag", "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", ill);
        byte[] bytes = str.getBytes(Encodings.STRING_CHARSET);
        try {
            int length = bytes.length;
            // The length prefix must be the byte count of the encoded form, not the string's char
            // count.
            writeUInt32NoTag(length);
            write(bytes, 0, length);
        } catch (IndexOutOfBoundsException e) {
            // An overrun while writing is rethrown wrapped in zzbdn.
            throw new com.google.android.gms.internal.mlkit_vision_internal_vkp.zzbdn(e);
        }
    }

    static boolean isUnsafeEnabled() {
        return unsafeEnabled;
    }
}
