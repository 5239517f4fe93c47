/*
 * Firebase ObjectEncoder kept as a single shared instance. Its static block builds three field
 * descriptors, logEventKey, eventCount and inferenceDurationStats, each carrying its own protobuf
 * tag. Its encode method casts the value and the context and then throws instead of writing
 * fields.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class PreviewMode implements com.google.firebase.encoders.ObjectEncoder {
    static final PreviewMode INSTANCE = new PreviewMode();

    static {
        // Tags are given in declaration order: logEventKey gets 1, eventCount 2 and
        // inferenceDurationStats 3, and each descriptor uses its own AtProtobuf builder.
        FieldDescriptor.Builder logEventKey = FieldDescriptor.builder("logEventKey");
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        logEventKey.withProperty(builder.build()).build();
        FieldDescriptor.Builder eventCount = FieldDescriptor.builder("eventCount");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(2);
        eventCount.withProperty(builder2.build()).build();
        FieldDescriptor.Builder inferenceDurationStats = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf builder3 = new AtProtobuf();
        builder3.tag(3);
        inferenceDurationStats.withProperty(builder3.build()).build();
    }

    private PreviewMode() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException.
        startRecording recording = (startRecording) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
