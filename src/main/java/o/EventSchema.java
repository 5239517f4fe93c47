/*
 * Firebase ObjectEncoder singleton for ImageInferenceEvent objects; its static block builds
 * descriptors for the field inferenceCommonLogEvent with protobuf tag 1 and the field imageInfo
 * with tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class EventSchema implements com.google.firebase.encoders.ObjectEncoder {

    static final EventSchema INSTANCE = new EventSchema();

    static {
        FieldDescriptor.Builder inner = FieldDescriptor.builder("inferenceCommonLogEvent");

        final AtProtobuf builder1 = new AtProtobuf();

        builder1.tag(1);
        inner.withProperty(builder1.build()).build();

        inner = FieldDescriptor.builder("imageInfo");

        final AtProtobuf builder2 = new AtProtobuf();

        builder2.tag(2);
        inner.withProperty(builder2.build()).build();
    }

    @Override
    public final void encode(final Object object, final Object context) throws IOException {
        // Callers must pass an ImageInferenceEvent and an ObjectEncoderContext; any other type
        // fails here with ClassCastException.
        final ImageInferenceEvent event = (ImageInferenceEvent) object;
        final ObjectEncoderContext writer = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private EventSchema() { }

}
