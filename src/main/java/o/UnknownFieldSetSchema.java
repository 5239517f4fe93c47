/*
 * Adapts the Object-typed UnknownFieldsSchema operations to UnknownFields values kept in a
 * LiteMessage's unknownFields field. Each override casts its arguments and forwards to a typed
 * overload, which either reads or replaces that field or delegates to UnknownFields itself. The
 * write methods store a value under a tag made from the field number and a protobuf wire type: 0
 * varint, 1 fixed64, 2 length-delimited, 3 group and 5 fixed32. Messages can hold the shared
 * UnknownFields.empty() instance until a mutable set is requested.
 */
package o;

import app.FieldWriter;

import java.io.IOException;

final class UnknownFieldSetSchema extends UnknownFieldsSchema {

    @Override
    int getSerializedSizeAsMessage(Object unknownFields) {
        // The cast picks the typed overload below; without it the call would resolve to this
        // method and recurse. The same holds for every forwarding override here.
        return getSerializedSizeAsMessage((UnknownFields) unknownFields);
    }

    @Override
    Object createBuilder() {
        // A builder is simply a new, mutable UnknownFields.
        return newInstance();
    }

    @Override
    Object mergeFrom(Object dst, Object src) {
        return mergeFrom((UnknownFields) dst, (UnknownFields) src);
    }

    @Override
    void writeVarint64(Object unknownFields, int fieldNumber, long value) {
        writeVarint64((UnknownFields) unknownFields, fieldNumber, value);
    }

    @Override
    Object getFromMessage(Object message) {
        // Returns the stored set as is, which may be the shared empty instance; writers should use
        // getBuilderFromMessage instead.
        return getUnknownFields(message);
    }

    @Override
    void mergeFromReader(Object unknownFields, FieldWriter reader) throws IOException {
        mergeFromReader((UnknownFields) unknownFields, reader);
    }

    @Override
    Object getBuilderFromMessage(Object message) {
        return getMutableUnknownFields(message);
    }

    @Override
    void writeFixed64(Object unknownFields, int fieldNumber, long value) {
        writeFixed64((UnknownFields) unknownFields, fieldNumber, value);
    }

    @Override
    void writeBytes(Object unknownFields, int fieldNumber, ByteData value) {
        writeBytes((UnknownFields) unknownFields, fieldNumber, value);
    }

    @Override
    void setUnknownFields(Object message, Object unknownFields) {
        setUnknownFields(message, (UnknownFields) unknownFields);
    }

    @Override
    void writeTo(Object unknownFields, FieldWriter writer) throws IOException {
        writeTo((UnknownFields) unknownFields, writer);
    }

    @Override
    void setField(Object message, Object unknownFields) {
        setField(message, (UnknownFields) unknownFields);
    }

    @Override
    Object toImmutable(Object unknownFields) {
        // Freezes the given set in place and returns that same object rather than a copy.
        return makeImmutable((UnknownFields) unknownFields);
    }

    @Override
    int getSerializedSize(Object unknownFields) {
        return getSerializedSize((UnknownFields) unknownFields);
    }

    @Override
    void writeFixed32(Object unknownFields, int fieldNumber, int value) {
        writeFixed32((UnknownFields) unknownFields, fieldNumber, value);
    }

    @Override
    void writeGroup(Object unknownFields, int fieldNumber, Object subFieldValue) {
        writeGroup((UnknownFields) unknownFields, fieldNumber, (UnknownFields) subFieldValue);
    }

    UnknownFields newInstance() {
        return UnknownFields.create();
    }

    void writeVarint64(UnknownFields unknownFields, int fieldNumber, long value) {
        // Wire type 0 marks a varint value, boxed as a Long.
        unknownFields.store(
                WireTags.makeTag(fieldNumber, 0), Long.valueOf(value));
    }

    void writeFixed32(UnknownFields unknownFields, int fieldNumber, int value) {
        // Wire type 5 marks a 32-bit fixed value, boxed as an Integer.
        unknownFields.store(
                WireTags.makeTag(fieldNumber, 5), Integer.valueOf(value));
    }

    void writeFixed64(UnknownFields unknownFields, int fieldNumber, long value) {
        // Wire type 1 marks a 64-bit fixed value, boxed as a Long.
        unknownFields.store(
                WireTags.makeTag(fieldNumber, 1), Long.valueOf(value));
    }

    void writeBytes(UnknownFields unknownFields, int fieldNumber, ByteData value) {
        // Wire type 2 marks length-delimited bytes.
        unknownFields.store(
                WireTags.makeTag(fieldNumber, 2), value);
    }

    void writeGroup(UnknownFields unknownFields, int fieldNumber, UnknownFields subFieldValue) {
        // Wire type 3 marks a group, stored as a nested UnknownFields.
        unknownFields.store(
                WireTags.makeTag(fieldNumber, 3), subFieldValue);
    }

    UnknownFields makeImmutable(UnknownFields unknownFields) {
        unknownFields.makeImmutable();
        return unknownFields;
    }

    void setField(Object message, UnknownFields unknownFields) {
        ((LiteMessage) message).unknownFields = unknownFields;
    }

    UnknownFields getUnknownFields(Object message) {
        return ((LiteMessage) message).unknownFields;
    }

    UnknownFields getMutableUnknownFields(Object message) {
        UnknownFields unknownFields = getUnknownFields(message);
        // Identity check against the shared empty instance: only that instance is swapped for a
        // fresh set, so writes through the returned set never reach it.
        if (unknownFields == UnknownFields.empty()) {
            unknownFields = UnknownFields.create();
            setField(message, unknownFields);
        }
        return unknownFields;
    }

    void setUnknownFields(Object message, UnknownFields unknownFields) {
        setField(message, unknownFields);
    }

    @Override
    void makeImmutable(Object message) {
        UnknownFields unknownFields = getUnknownFields(message);
        unknownFields.makeImmutable();
    }

    void writeTo(UnknownFields unknownFields, FieldWriter writer)
            throws IOException {
        unknownFields.writeTo(writer);
    }

    void mergeFromReader(UnknownFields unknownFields, FieldWriter reader)
            throws IOException {
        unknownFields.writeMessageSetTo(reader);
    }

    UnknownFields mergeFrom(UnknownFields dst, UnknownFields src) {
        // An src equal to the empty set leaves dst and returns it unchanged; otherwise the result
        // of UnknownFields.merge is returned, so callers must use the return value.
        return !src.equals(UnknownFields.empty())
                ? UnknownFields.merge(dst, src)
                : dst;
    }

    int getSerializedSize(UnknownFields unknownFields) {
        return unknownFields.getSerializedSize();
    }

    int getSerializedSizeAsMessage(UnknownFields unknownFields) {
        // Sizes the set in message-set form, unlike getSerializedSize, which asks the set for its
        // plain serialized size.
        return unknownFields.getSerializedSizeAsMessageSet();
    }
}
