/*
 * Declares a pull-style reader for protocol buffer input. A caller obtains the current field's
 * number and tag, then calls the read method matching that field's declared type, or skipField to
 * pass over it. Scalar methods return one value, and each List overload fills the list it is
 * given. The message, group and map forms also take a FieldSchema or entry metadata plus a
 * registry argument for nested values. Every read can throw IOException.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface ProtoReader {
    <T> T readMessage(Class<T> type, UploadedArtifactAVCVideoCreator registry) throws IOException;

    <T> void mergeMessageField(T message, FieldSchema<T> schema, UploadedArtifactAVCVideoCreator registry) throws IOException;

    void readDoubleList(List<Double> target) throws IOException;

    /**
     * Groups are the deprecated protobuf wire form delimited by start and end tags rather than by
     * a length prefix.
     */
    @Deprecated
    <T> void readGroupList(List<T> target, FieldSchema<T> schema, UploadedArtifactAVCVideoCreator registry) throws IOException;

    boolean readBool() throws IOException;

    long readInt64() throws IOException;

    void readInt32List(List<Integer> target) throws IOException;

    int readInt32() throws IOException;

    void readInt64List(List<Long> target) throws IOException;

    /**
     * Unsigned 32- and 64-bit values come back in signed Java types, so values above the signed
     * maximum appear negative.
     */
    long readUInt64() throws IOException;

    void readUInt32List(List<Integer> target) throws IOException;

    long readFixed64() throws IOException;

    void readUInt64List(List<Long> target) throws IOException;

    int readUInt32() throws IOException;

    void readFixed64List(List<Long> target) throws IOException;

    long readSFixed64() throws IOException;

    void readStringList(List<String> target) throws IOException;

    /**
     * Fixed-width reads consume exactly four or eight bytes, whatever the value.
     */
    int readFixed32() throws IOException;

    void readStringListUtf8(List<String> target) throws IOException;

    String readString() throws IOException;

    String readStringUtf8() throws IOException;

    void readSFixed64List(List<Long> target) throws IOException;

    int getTag();

    void readFixed32List(List<Integer> target) throws IOException;

    <T> void readMessageList(List<T> target, FieldSchema<T> schema, UploadedArtifactAVCVideoCreator registry) throws IOException;

    <K, V> void readMap(Map<K, V> target, Forward.EntryMetadata<K, V> metadata) throws IOException;

    int getFieldNumber() throws IOException;

    void readSFixed32List(List<Integer> target) throws IOException;

    long readSInt64() throws IOException;

    boolean skipField() throws IOException;

    int readSFixed32() throws IOException;

    void readSInt32List(List<Integer> target) throws IOException;

    /**
     * SInt reads decode zigzag encoding, which gives small negative numbers short encodings.
     */
    int readSInt32() throws IOException;

    void readFloatList(List<Float> target) throws IOException;

    double readDouble() throws IOException;

    void readBoolList(List<Boolean> target) throws IOException;

    int readEnum() throws IOException;

    void readSInt64List(List<Long> target) throws IOException;

    float readFloat() throws IOException;

    void readEnumList(List<Integer> target) throws IOException;

    ByteSequence readBytes() throws IOException;

    <T> void mergeGroupField(T message, FieldSchema<T> schema, UploadedArtifactAVCVideoCreator registry) throws IOException;

    void readBytesList(List<ByteSequence> target) throws IOException;
}
