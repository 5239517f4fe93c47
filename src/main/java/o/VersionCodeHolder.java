/*
 * Singleton Firebase ObjectEncoder for DetectionEvent values. Its static block defines four
 * protobuf field descriptors named options, latencyMs, frameCount and errorCode. Each descriptor
 * carries an AtProtobuf tag property.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class VersionCodeHolder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The single shared instance; the private constructor keeps other code from creating more.
     */
    static final VersionCodeHolder INSTANCE = new VersionCodeHolder();

    // Builds the field descriptors with their tags 1 to 4.
    static {
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        // The AtProtobuf builder holds the tag, and withProperty attaches the built annotation to
        // the descriptor before the descriptor itself is built.
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder latencyField = FieldDescriptor.builder("latencyMs");
        AtProtobuf latencyTag = new AtProtobuf();
        latencyTag.tag(2);
        latencyField.withProperty(latencyTag.build()).build();
        FieldDescriptor.Builder frameCountField = FieldDescriptor.builder("frameCount");
        AtProtobuf frameCountTag = new AtProtobuf();
        frameCountTag.tag(3);
        frameCountField.withProperty(frameCountTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(4);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // Both casts throw ClassCastException if the arguments are not a DetectionEvent and an
        // ObjectEncoderContext.
        DetectionEvent event = (DetectionEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    private VersionCodeHolder() {
    }
}
