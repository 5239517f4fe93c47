/*
 * Firebase ObjectEncoder singleton for accesshandleFaceAlignmentFeedbackAccessibility values. Its
 * static block builds two protobuf field descriptors, "detectorOptions" with tag 1 and "errorCode"
 * with tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class LollipopRecorderWrapper implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The only instance, because the constructor is private.
     */
    static final LollipopRecorderWrapper INSTANCE = new LollipopRecorderWrapper();

    static {
        // Each descriptor takes its protobuf tag from an AtProtobuf property built from that tag.
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf resources = new AtProtobuf();
        resources.tag(1);
        detectorOptionsBuilder.withProperty(resources.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf resources2 = new AtProtobuf();
        resources2.tag(2);
        errorCodeBuilder.withProperty(resources2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The two arguments are cast to the value type and the Firebase encoder context, so
        // arguments of other types fail at these casts.
        accesshandleFaceAlignmentFeedbackAccessibility accesshandlefacealignmentfeedbackaccessibility = (accesshandleFaceAlignmentFeedbackAccessibility) obj;
        ObjectEncoderContext wavefromvibrateapilevelo = (ObjectEncoderContext) obj2;
        throw null;
    }

    private LollipopRecorderWrapper() {
    }
}
