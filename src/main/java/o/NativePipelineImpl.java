/*
 * Firebase ObjectEncoder singleton for PipelineEventData records. It defines two protobuf field
 * descriptors: detectorOptions with tag 1 and errorCode with tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class NativePipelineImpl implements com.google.firebase.encoders.ObjectEncoder {
    static final NativePipelineImpl INSTANCE = new NativePipelineImpl();
    private static final FieldDescriptor detectorOptionsKey;
    private static final FieldDescriptor errorCodeKey;

    private NativePipelineImpl() {
    }

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag. The tag number, not the name,
        // is the field number written on the protobuf wire.
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(1);
        detectorOptionsKey = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeKey = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override // o.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so a caller passing other types gets a
        // ClassCastException here.
        PipelineEventData event = (PipelineEventData) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
