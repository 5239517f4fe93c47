/*
 * Abstract schema for unknown protobuf fields, in which T is the finished field set and B the
 * builder that collects it. Subclasses supply the storage and serialization operations. The final
 * read decodes one tag from the reader and routes the value to the add or write hook for its wire
 * type. mergeFrom repeats read until input ends or an end-group tag appears, and read calls
 * mergeFrom again to fill a nested group builder.
 */
package o;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

abstract class addExecutionListener<T, B> {
    addExecutionListener() {
    }

    abstract B newBuilder();

    abstract T getFields(Object message);

    abstract void writeTo(T fields, MessageWriter writer) throws IOException;

    abstract B getBuilder(Object message);

    abstract void setBuilder(Object message, B builder);

    abstract void writeAsSetTo(T fields, MessageWriter writer) throws IOException;

    abstract void addVarint(B builder, int fieldNumber, long value);

    abstract void addFixed64(B builder, int fieldNumber, long value);

    abstract T viewModels(B builder);

    abstract T merge(T fields, T other);

    abstract void addLengthDelimited(B builder, int fieldNumber, ByteSequence value);

    abstract void write(B builder, int fieldNumber, T group);

    abstract void write(B builder, int fieldNumber, int value);

    abstract void read(Object message);

    abstract void read(Object message, T fields);

    abstract int getSerializedSize(T fields);

    abstract int write(T fields);

    // Reads one field and stores it in the builder; returns false at an end-group tag.
    final boolean read(B builder, Migration_6_7 migration_6_7) throws IOException {
        int tag = migration_6_7.readTag();
        int fieldNumber = hasWork.getFieldNumber(tag);
        // Protobuf wire types: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 group start, 4
        // group end, and 5 fixed 32-bit, which goes to the int overload of write.
        switch (hasWork.getWireType(tag)) {
            case 0:
                addVarint(builder, fieldNumber, migration_6_7.readInt64());
                return true;
            case 1:
                addFixed64(builder, fieldNumber, migration_6_7.readFixed64());
                return true;
            case 2:
                addLengthDelimited(builder, fieldNumber, migration_6_7.readBytes());
                return true;
            case 3:
                // nested group: read until the matching end-group tag
                B group = newBuilder();
                // The nested mergeFrom stops at any end-group tag, so the next tag must be
                // compared with this field's own end tag to confirm the group closed where it
                // opened.
                int endTag = hasWork.makeTag(fieldNumber, 4);
                mergeFrom(group, migration_6_7);
                if (endTag != migration_6_7.readTag()) {
                    throw InvalidProtocolBufferException.read();
                }
                // The group builder is turned into a finished T before it is attached to the outer
                // builder under the same field number.
                write(builder, fieldNumber, viewModels(group));
                return true;
            case 4:
                return false;
            case 5:
                write(builder, fieldNumber, migration_6_7.invoke());
                return true;
            default:
                // Wire types 6 and 7 do not exist, so the input is rejected as malformed.
                throw InvalidProtocolBufferException.RemoteActionCompatParcelizer();
        }
    }

    final void mergeFrom(B builder, Migration_6_7 migration_6_7) throws IOException {
        // The loop body is empty because read does all the work, and the loop ends when the
        // reader's read() returns Integer.MAX_VALUE or read returns false at an end-group tag.
        while (migration_6_7.read() != Integer.MAX_VALUE && read(builder, migration_6_7)) {
        }
    }
}
