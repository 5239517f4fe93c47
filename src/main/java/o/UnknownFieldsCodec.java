/*
 * Adapts the Object-typed FieldCodec operations to UnknownFields. Each override casts its
 * arguments and delegates to a typed helper. The write methods store a value in a field set under
 * a tag built from the field number and a wire type. The message methods read or replace the
 * unknownFields field of a LiteMessage, and they swap out the shared empty set before handing out
 * a set for writing. Merging, sizing, serialisation and freezing delegate to UnknownFields.
 */
package o;

import java.io.IOException;

final class UnknownFieldsCodec extends FieldCodec {
    /**
     * Size when the set is written as a message, as opposed to sizeOf below, which asks for
     * getSerializedSize.
     */
    @Override
    int sizeOfField(Object fields) {
        return sizeFieldSet((UnknownFields) fields);
    }

    @Override
    void writeFixedLong(Object fields, int fieldNumber, long value) {
        writeFixed64Field((UnknownFields) fields, fieldNumber, value);
    }

    @Override
    void writeBytes(Object fields, int fieldNumber, DocumentValue value) {
        writeBytesField((UnknownFields) fields, fieldNumber, value);
    }

    @Override
    void setToMessage(Object message, Object fields) {
        setUnknownFields(message, (UnknownFields) fields);
    }

    @Override
    int sizeOf(Object fields) {
        return getSerializedSizeTagged((UnknownFields) fields);
    }

    @Override
    Object mergeFields(Object lhs, Object rhs) {
        return mergeSets((UnknownFields) lhs, (UnknownFields) rhs);
    }

    @Override
    void writeGroup(Object fields, int fieldNumber, Object group) {
        writeGroupField((UnknownFields) fields, fieldNumber, (UnknownFields) group);
    }

    @Override
    void writeLong(Object fields, int fieldNumber, long value) {
        writeVarintField((UnknownFields) fields, fieldNumber, value);
    }

    @Override
    Object newEmpty() {
        return emptyInstance();
    }

    @Override
    Object getFromMessage(Object message) {
        // Returns the attached set as is, which may be the shared empty instance; writers should
        // use getBuilderFromMessage.
        return getUnknownFields(message);
    }

    @Override
    void writeInt(Object fields, int fieldNumber, int value) {
        // An int value is stored as a fixed 32-bit field, wire type 5, and is not encoded as a
        // varint.
        writeFixed32Field((UnknownFields) fields, fieldNumber, value);
    }

    @Override
    void setBuilderToMessage(Object message, Object fields) {
        setBuilder(message, (UnknownFields) fields);
    }

    @Override
    void writeFieldsTo(Object fields, CodedOutput out) throws IOException {
        writeFieldSetTo((UnknownFields) fields, out);
    }

    @Override
    Object toImmutable(Object fields) {
        return makeImmutable((UnknownFields) fields);
    }

    @Override
    Object getBuilderFromMessage(Object message) {
        return getMutableUnknownFields(message);
    }

    @Override
    void writeTo(Object fields, CodedOutput out) throws IOException {
        writeMessageTo((UnknownFields) fields, out);
    }

    UnknownFields emptyInstance() {
        return UnknownFields.newFieldSet();
    }

    /**
     * Wire types 0, 1, 2, 3 and 5 used by these writers are the protocol buffer varint, 64-bit,
     * length-delimited, start-group and 32-bit types.
     */
    void writeVarintField(UnknownFields fields, int fieldNumber, long value) {
        fields.put(WireTags.makeTag(fieldNumber, 0), Long.valueOf(value));
    }

    void writeFixed32Field(UnknownFields fields, int fieldNumber, int value) {
        fields.put(WireTags.makeTag(fieldNumber, 5), Integer.valueOf(value));
    }

    void writeFixed64Field(UnknownFields fields, int fieldNumber, long value) {
        fields.put(WireTags.makeTag(fieldNumber, 1), Long.valueOf(value));
    }

    void writeBytesField(UnknownFields fields, int fieldNumber, DocumentValue value) {
        // Bytes are stored as the DocumentValue itself under wire type 2.
        fields.put(WireTags.makeTag(fieldNumber, 2), value);
    }

    void writeGroupField(UnknownFields fields, int fieldNumber, UnknownFields group) {
        // A group is stored as a nested UnknownFields under the start-group type 3.
        fields.put(WireTags.makeTag(fieldNumber, 3), group);
    }

    UnknownFields makeImmutable(UnknownFields fieldSet) {
        // The set is frozen in place, and the same object is returned.
        fieldSet.makeImmutable();
        return fieldSet;
    }

    void setUnknownFields(Object message, UnknownFields unknownFields) {
        ((LiteMessage) message).unknownFields = unknownFields;
    }

    UnknownFields getUnknownFields(Object message) {
        return ((LiteMessage) message).unknownFields;
    }

    // Replaces the shared empty instance with a fresh, writable one before handing it out.
    UnknownFields getMutableUnknownFields(Object message) {
        UnknownFields fields = getUnknownFields(message);
        // The identity check replaces only the shared empty instance, so it is never written to. A
        // distinct empty set that is already attached is kept and returned.
        if (fields == UnknownFields.emptyFieldSet()) {
            fields = UnknownFields.newFieldSet();
            setUnknownFields(message, fields);
        }
        return fields;
    }

    void setBuilder(Object message, UnknownFields fields) {
        setUnknownFields(message, fields);
    }

    /**
     * Freezes whichever set is currently attached to the message, including the shared empty one.
     */
    @Override
    void freezeMessage(Object message) {
        getUnknownFields(message).makeImmutable();
    }

    void writeMessageTo(UnknownFields fieldSet, CodedOutput out)
            throws IOException {
        fieldSet.writeTo(out);
    }

    void writeFieldSetTo(UnknownFields fieldSet, CodedOutput out)
            throws IOException {
        fieldSet.writeFieldsTo(out);
    }

    UnknownFields mergeSets(UnknownFields first, UnknownFields second) {
        // Uses equals, not identity, so any empty second set returns first unchanged. If first is
        // empty and second has entries, UnknownFields.merge builds the result instead of calling
        // mergeFrom on first. Otherwise first.mergeFrom(second) decides the result.
        if (!UnknownFields.emptyFieldSet().equals(second)) {
            return UnknownFields.emptyFieldSet().equals(first) ? UnknownFields.merge(first, second) : first.mergeFrom(second);
        }
        return first;
    }

    int getSerializedSizeTagged(UnknownFields fieldSet) {
        return fieldSet.getSerializedSize();
    }

    int sizeFieldSet(UnknownFields fieldSet) {
        return fieldSet.getSerializedSizeAsMessage();
    }
}
