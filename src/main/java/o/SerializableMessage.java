package o;

import androidx.health.platform.client.proto.CodedOutputStream;

import java.io.IOException;

public interface SerializableMessage extends MessageOrBuilder {
    public byte[] toByteArray();

    public void writeTo(CodedOutputStream output) throws IOException;

    public int getSerializedSize();

    public Builder newBuilderForType();

    public Builder toBuilder();

    public MessageType getDefaultInstanceForType();

    public static interface Builder
    extends MessageOrBuilder,
    Cloneable {
        SerializableMessage build();

        SerializableMessage create();
    }
}
