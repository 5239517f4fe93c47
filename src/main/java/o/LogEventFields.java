/*
 * Object encoder singleton for a log event. Its static block describes three protobuf fields:
 * inferenceCommonLogEvent, options and imageInfo.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class LogEventFields implements com.google.firebase.encoders.ObjectEncoder {
    static final LogEventFields INSTANCE = new LogEventFields();

    static {
        // Each field name is paired with a protobuf tag through AtProtobuf:
        // inferenceCommonLogEvent gets 1, options 2 and imageInfo 3. These tags are the wire field
        // numbers, so changing one changes the encoded format.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        final AtProtobuf protoWriter = new AtProtobuf();
        protoWriter.tag(1);
        builder.withProperty(protoWriter.build()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        final AtProtobuf protoWriter2 = new AtProtobuf();
        protoWriter2.tag(2);
        builder2.withProperty(protoWriter2.build()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        final AtProtobuf protoWriter3 = new AtProtobuf();
        protoWriter3.tag(3);
        builder3.withProperty(protoWriter3.build()).build();
    }

    private LogEventFields() {
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Both arguments are cast without a check, so any other type throws ClassCastException.
        final Event event = (Event)o;
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
