package o;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import java.io.IOException;

public interface ProtoMessage extends ProtoMessageOrBuilder {
    ProtoParser getParserForType();

    byte[] toByteArray();

    int getSerializedSize();

    /**
     * Takes a CodedOutputStream and may throw IOException from it, so callers must handle that.
     */
    void checkArgument(CodedOutputStream codedOutputStream)
        throws IOException;

    ProtoMessageBuilder newBuilderForType();

    ProtoMessageBuilder toBuilder();

    /**
     * Builders are Cloneable, so a partly filled builder can be copied before more merges.
     */
    public interface ProtoMessageBuilder extends ProtoMessageOrBuilder, Cloneable {
        /**
         * Reading can throw IOException, unlike build and buildPartial.
         */
        ProtoMessageBuilder mergeFrom(ProtoInput input, ProtoExtensionRegistry extensionRegistryLite) throws IOException;

        ProtoMessage buildPartial();

        ProtoMessage build();
    }
}
