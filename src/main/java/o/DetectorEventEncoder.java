/*
 * Implements the Firebase ObjectEncoder contract for DetectorEvent objects through one shared
 * instance. Its static initializer describes three protobuf fields of the event.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class DetectorEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The encoder interface passes untyped arguments, so both are cast here; a value of any
        // other type ends in a ClassCastException.
        DetectorEvent event = (DetectorEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private DetectorEventEncoder() {
    }

    static {
        // Tags 1, 2 and 3 give detectorOptions, errorCode and durationMs their protobuf field
        // numbers, and each tag must stay distinct within the message.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("durationMs");
        AtProtobuf tagBuilder3 = new AtProtobuf();
        tagBuilder3.tag(3);
        builder3.withProperty(tagBuilder3.build()).build();
    }
}
