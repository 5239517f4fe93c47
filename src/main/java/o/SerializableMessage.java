/*
 * Contract for a serializable message: it reports its encoded size, writes itself to a byte array
 * or a CodedOutputStream, and hands out builders through newBuilderForType and toBuilder.
 */
package o;

import androidx.health.platform.client.proto.CodedOutputStream;
import androidx.health.platform.client.proto.MessageLite;
import androidx.health.platform.client.proto.MessageLiteOrBuilder;

import java.io.IOException;

public interface SerializableMessage extends MessageLiteOrBuilder {
    public byte[] toByteArray();

    public void writeTo(CodedOutputStream output) throws IOException;

    public int getSerializedSize();

    public Builder newBuilderForType();

    public Builder toBuilder();

    public MessageLite getDefaultInstanceForType();

    /**
     * Builder produces messages through either build or create and is Cloneable.
     */
    public static interface Builder
    extends MessageLiteOrBuilder,
    Cloneable {
        SerializableMessage build();

        SerializableMessage create();
    }
}
