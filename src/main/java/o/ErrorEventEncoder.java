/*
 * A Firebase ObjectEncoder singleton meant for NotFoundException values written into an
 * ObjectEncoderContext. The static initializer declares three protobuf field descriptors: options,
 * errorCode and durationMs. The encode method casts both arguments to those types.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag, numbered 1, 2 and 3 in
        // declaration order.
        final FieldDescriptor.Builder options = FieldDescriptor.builder("options");
        final AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        options.withProperty(tag.build()).build();
        final FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        final AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        errorCode.withProperty(tag2.build()).build();
        final FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
        final AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        durationMs.withProperty(tag3.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object target) throws IOException {
        final NotFoundException ex = (NotFoundException)value;
        final ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private ErrorEventEncoder() {}
}
