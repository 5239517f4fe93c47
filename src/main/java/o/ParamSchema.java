/*
 * Singleton Firebase ObjectEncoder for ModelOptions messages, holding protobuf field descriptors
 * for maxResults as field 1 and modelType as field 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ParamSchema
implements com.google.firebase.encoders.ObjectEncoder {
    static final ParamSchema INSTANCE = new ParamSchema();
    private static final FieldDescriptor maxResultsField;
    private static final FieldDescriptor modelTypeField;

    static {
        FieldDescriptor.Builder maxResultsBuilder = FieldDescriptor.builder("maxResults");
        AtProtobuf maxResultsTag = new AtProtobuf();
        maxResultsTag.tag(1);
        maxResultsField = maxResultsBuilder.withProperty(maxResultsTag.build()).build();
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        AtProtobuf modelTypeTag = new AtProtobuf();
        modelTypeTag.tag(2);
        modelTypeField = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
    }

    /**
     * Private so that INSTANCE is the only encoder.
     */
    private ParamSchema() {
    }

    @Override
    public final void encode(Object message, Object context) throws IOException {
        ModelOptions options = (ModelOptions)message;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
