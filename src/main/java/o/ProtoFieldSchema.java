/*
 * An ObjectEncoder for SchemaAdapter values, used through one shared instance. The static block
 * builds protobuf field descriptors named options, errorCode and durationMs with tags 1, 2 and 3.
 * encode casts its arguments, so a value that is not a SchemaAdapter, or a context that is not an
 * ObjectEncoderContext, throws ClassCastException.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ProtoFieldSchema implements com.google.firebase.encoders.ObjectEncoder {
    static final ProtoFieldSchema INSTANCE = new ProtoFieldSchema();

    private ProtoFieldSchema() {
    }

    static {
        FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("options");
        AtProtobuf fieldProvider = new AtProtobuf();
        fieldProvider.tag(1);
        fieldBuilder.withProperty(fieldProvider.build()).build();

        fieldBuilder = FieldDescriptor.builder("errorCode");
        fieldProvider = new AtProtobuf();
        fieldProvider.tag(2);
        fieldBuilder.withProperty(fieldProvider.build()).build();

        fieldBuilder = FieldDescriptor.builder("durationMs");
        fieldProvider = new AtProtobuf();
        fieldProvider.tag(3);
        fieldBuilder.withProperty(fieldProvider.build()).build();

    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        SchemaAdapter adapter = (SchemaAdapter)value;
        ObjectEncoderContext writer = (ObjectEncoderContext)context;
        throw null;
    }
}
