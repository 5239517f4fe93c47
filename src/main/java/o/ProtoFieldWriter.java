/*
 * Serves as a singleton Firebase object encoder meant for MessageView values, and declares
 * protobuf field descriptors for options and errorCode.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ProtoFieldWriter implements com.google.firebase.encoders.ObjectEncoder {
    static final ProtoFieldWriter instance = new ProtoFieldWriter();

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag, the protobuf field number:
        // options uses tag 1 and errorCode uses tag 2.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        AtProtobuf textblockBuilder = new AtProtobuf();
        textblockBuilder.tag(1);
        builder.withProperty(textblockBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        AtProtobuf textblockBuilder2 = new AtProtobuf();
        textblockBuilder2.tag(2);
        builder2.withProperty(textblockBuilder2.build()).build();
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // These casts throw ClassCastException when value is not a MessageView or output is not an
        // ObjectEncoderContext.
        MessageView messageView = (MessageView) value;
        ObjectEncoderContext protoWriter = (ObjectEncoderContext) output;
        throw null;
    }

    private ProtoFieldWriter() {
    }
}
