/*
 * Sink for a message's fields: each method takes the field number first and then the value or list
 * to write, and it may throw IOException from the underlying output. The scalar methods differ by
 * wire encoding (signed, fixed-width, varint, floating point, string or bytes). The list methods
 * add a packed flag that picks the packed form or one element per tag, and the message and group
 * writers take a MessageSchema that serializes the nested value.
 */
package app;

import java.io.IOException;

interface FieldWriter {
    void writeSInt32(int fieldNumber, int value) throws IOException;

    void writeSInt64(int fieldNumber, long value) throws IOException;

    void writeMessage(int fieldNumber, Object value, MessageSchema schema) throws IOException;

    /**
     * Unlike the numeric lists, byte and string lists take no packed flag, since length-delimited
     * values cannot be packed.
     */
    void writeBytesList(int fieldNumber, java.util.List values) throws IOException;

    /**
     * With packed true, all elements go into one length-delimited field; with false, each element
     * is written under its own tag.
     */
    void writeSInt32List(int fieldNumber, java.util.List values, boolean packed) throws IOException;

    void writeInt64List(int fieldNumber, java.util.List values, boolean packed) throws IOException;

    void writeFloatList(int fieldNumber, java.util.List values, boolean packed) throws IOException;

    void writeDoubleList(int fieldNumber, java.util.List values, boolean packed) throws IOException;

    void writeUInt64List(int fieldNumber, java.util.List values, boolean packed) throws IOException;

    void writeFixed64List(int fieldNumber, java.util.List values, boolean packed) throws IOException;

    void writeSFixed64List(int fieldNumber, java.util.List values, boolean packed) throws IOException;

    /**
     * Deprecated along with writeEndGroup and writeGroup; writeMessage covers nested values
     * without start and end markers.
     */
    @Deprecated
    void writeStartGroup(int fieldNumber) throws IOException;

    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeFixed32List(int fieldNumber, java.util.List values, boolean packed) throws IOException;

    @Deprecated
    void writeEndGroup(int fieldNumber) throws IOException;

    void writeInt32(int fieldNumber, int value) throws IOException;

    void writeInt64(int fieldNumber, long value) throws IOException;

    void writeInt32List(int fieldNumber, java.util.List values, boolean packed) throws IOException;

    void writeBytes(int fieldNumber, ImmutableBytes value) throws IOException;

    void writeBoolList(int fieldNumber, java.util.List values, boolean packed) throws IOException;

    void writeDouble(int fieldNumber, double value) throws IOException;

    void writeFloat(int fieldNumber, float value) throws IOException;

    void writeSFixed32(int fieldNumber, int value) throws IOException;

    void writeSFixed64(int fieldNumber, long value) throws IOException;

    void writeString(int fieldNumber, String value) throws IOException;

    void writeStringList(int fieldNumber, java.util.List values) throws IOException;

    void writeSFixed32List(int fieldNumber, java.util.List values, boolean packed) throws IOException;

    void writeSInt64List(int fieldNumber, java.util.List values, boolean packed) throws IOException;

    void writeEnum(int fieldNumber, int value) throws IOException;

    void writeEnumList(int fieldNumber, java.util.List values, boolean packed) throws IOException;

    void writeUInt32(int fieldNumber, int value) throws IOException;

    void writeUInt64(int fieldNumber, long value) throws IOException;

    @Deprecated
    void writeGroup(int fieldNumber, Object value, MessageSchema schema) throws IOException;

    void writeUInt32List(int fieldNumber, java.util.List values, boolean packed) throws IOException;

    void writeBool(int fieldNumber, boolean value) throws IOException;
}
