/*
 * Message contract built on Tink's shaded protobuf lite types. A message reports its parser and
 * serialized size, turns itself into bytes or writes to a CodedOutputStream, and hands out
 * builders. A builder merges data read from a CodedInputStream and then produces a message through
 * build or buildPartial.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

import java.io.IOException;

public interface ProtoMessage extends MessageLiteOrBuilder {
    Parser getParserForType();

    byte[] toByteArray();

    int getSerializedSize();

    void checkArgument(CodedOutputStream codedOutputStream)
        throws IOException;

    ProtoMessageBuilder newBuilderForType();

    ProtoMessageBuilder toBuilder();

    public interface ProtoMessageBuilder extends MessageLiteOrBuilder, Cloneable {
        /**
         * Reads fields from input, using extensionRegistryLite to resolve extensions, and can
         * throw IOException.
         */
        ProtoMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException;

        ProtoMessage buildPartial();

        ProtoMessage build();
    }
}
