/*
 * Singleton Firebase ObjectEncoder for ImageQualityEvent values. The static initializer describes
 * four fields, inferenceCommonLogEvent, options, imageInfo and imageQualityScores, with protobuf
 * tags 1 through 4 in that order.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ImageQualityEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ImageQualityEventEncoder INSTANCE = new ImageQualityEventEncoder();

    static {
        // Each field follows the same steps: a named builder, an AtProtobuf carrying its tag, then
        // withProperty and build. Tags must stay distinct, because protobuf identifies each field
        // on the wire by its tag number rather than its name.
        FieldDescriptor.Builder inferenceCommonLogEvent = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventProperty = new AtProtobuf();
        inferenceCommonLogEventProperty.tag(1);
        inferenceCommonLogEvent.withProperty(inferenceCommonLogEventProperty.build()).build();
        FieldDescriptor.Builder options = FieldDescriptor.builder("options");
        AtProtobuf optionsProperty = new AtProtobuf();
        optionsProperty.tag(2);
        options.withProperty(optionsProperty.build()).build();
        FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoProperty = new AtProtobuf();
        imageInfoProperty.tag(3);
        imageInfo.withProperty(imageInfoProperty.build()).build();
        FieldDescriptor.Builder imageQualityScores = FieldDescriptor.builder("imageQualityScores");
        AtProtobuf imageQualityScoresProperty = new AtProtobuf();
        imageQualityScoresProperty.tag(4);
        imageQualityScores.withProperty(imageQualityScoresProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // These casts throw ClassCastException unless value is an ImageQualityEvent and target is
        // an ObjectEncoderContext.
        ImageQualityEvent event = (ImageQualityEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private ImageQualityEventEncoder() {
    }
}
