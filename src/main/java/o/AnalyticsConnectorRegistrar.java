/*
 * Declares a single shared ObjectEncoder for BoundingBox values, for use with the Firebase
 * encoders library. When the class loads, its static initialiser describes five box fields: the
 * two minimum corners, the two maximum corners and a confidence score, each as a FieldDescriptor
 * carrying an AtProtobuf tag. The class keeps no state, so the one instance can be handed to any
 * encoder.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class AnalyticsConnectorRegistrar implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * The constructor is private, so this instance is the only one that can exist.
     */
    static final AnalyticsConnectorRegistrar INSTANCE = new AnalyticsConnectorRegistrar();

    private AnalyticsConnectorRegistrar() {
    }

    // Field descriptors for the encoded box, tagged 1 to 5.
    static {
        // Each field takes the same three steps: start a builder from the field name, attach an
        // AtProtobuf property holding its tag, then build.
        FieldDescriptor.Builder minHolder = FieldDescriptor.builder("xMin");
        AtProtobuf xMinTag = new AtProtobuf();
        xMinTag.tag(1);
        minHolder.withProperty(xMinTag.build()).build();
        FieldDescriptor.Builder yMinHolder = FieldDescriptor.builder("yMin");
        AtProtobuf yMinTag = new AtProtobuf();
        yMinTag.tag(2);
        yMinHolder.withProperty(yMinTag.build()).build();
        FieldDescriptor.Builder xMaxHolder = FieldDescriptor.builder("xMax");
        AtProtobuf xMaxTag = new AtProtobuf();
        xMaxTag.tag(3);
        xMaxHolder.withProperty(xMaxTag.build()).build();
        FieldDescriptor.Builder maxHolder = FieldDescriptor.builder("yMax");
        AtProtobuf yMaxTag = new AtProtobuf();
        yMaxTag.tag(4);
        maxHolder.withProperty(yMaxTag.build()).build();
        FieldDescriptor.Builder confidenceHolder = FieldDescriptor.builder("confidenceScore");
        AtProtobuf confidenceTag = new AtProtobuf();
        confidenceTag.tag(5);
        confidenceHolder.withProperty(confidenceTag.build()).build();
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {

        // A first argument that is not a BoundingBox, or a second that is not an
        // ObjectEncoderContext, fails here with a ClassCastException instead.
        BoundingBox box = (BoundingBox) obj;

        ObjectEncoderContext context = (ObjectEncoderContext) obj2;

        throw null;

    }
}
