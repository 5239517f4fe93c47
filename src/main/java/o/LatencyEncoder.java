/*
 * Shared encoder for LatencyLog values, available only as INSTANCE. Loading the class pairs
 * latencyMs with protobuf tag 1 and logSceneBrightness with tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class LatencyEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final LatencyEncoder INSTANCE = new LatencyEncoder();

    static {
        // The two descriptors differ only in the field name string and the tag number passed to
        // tag.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("latencyMs");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("logSceneBrightness");
        tag = new AtProtobuf();
        tag.tag(2);
        builder.withProperty(tag.build()).build();
    }

    private LatencyEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value is cast before the context, so a value of the wrong type fails first with
        // ClassCastException.
        LatencyLog log = (LatencyLog) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Not supported: always throws a NullPointerException.
        throw null;
    }
}
