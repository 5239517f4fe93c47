/*
 * Singleton Firebase ObjectEncoder for MotionCaptureViewModel values. The static block builds
 * descriptors for numSamples, errorCode and metricResults with tags 1 to 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class getMouth implements com.google.firebase.encoders.ObjectEncoder {
    static final getMouth INSTANCE = new getMouth();

    // The field descriptors are built but not kept.
    static {
        // Tags 1, 2 and 3 are the protobuf field numbers for these names.
        FieldDescriptor.Builder numSamplesBuilder = FieldDescriptor.builder("numSamples");
        AtProtobuf numSamplesTag = new AtProtobuf();
        numSamplesTag.tag(1);
        numSamplesBuilder.withProperty(numSamplesTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder metricResultsBuilder = FieldDescriptor.builder("metricResults");
        AtProtobuf metricResultsTag = new AtProtobuf();
        metricResultsTag.tag(3);
        metricResultsBuilder.withProperty(metricResultsTag.build()).build();
    }

    private getMouth() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not a MotionCaptureViewModel fails here with ClassCastException.
        MotionCaptureViewModel model = (MotionCaptureViewModel) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
