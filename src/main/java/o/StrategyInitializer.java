/*
 * A Firebase ObjectEncoder, shared as the single IconCompatParcelizer instance. Its static
 * initializer describes two fields, handwritingRecognitionStrategy and
 * recognitionSchedulingStrategy, and gives them protobuf tags 1 and 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class StrategyInitializer implements com.google.firebase.encoders.ObjectEncoder {
    static final StrategyInitializer IconCompatParcelizer = new StrategyInitializer();

    static {
        FieldDescriptor.Builder handwritingEntry = FieldDescriptor.builder("handwritingRecognitionStrategy");
        AtProtobuf provideresources = new AtProtobuf();
        // In the protobuf wire format, this tag is the field number for
        // handwritingRecognitionStrategy.
        provideresources.tag(1);
        handwritingEntry.withProperty(provideresources.build()).build();
        FieldDescriptor.Builder schedulingEntry = FieldDescriptor.builder("recognitionSchedulingStrategy");
        AtProtobuf provideresources2 = new AtProtobuf();
        // The tag must differ from tag 1, because two fields with the same number would be
        // indistinguishable on the wire.
        provideresources2.tag(2);
        schedulingEntry.withProperty(provideresources2.build()).build();
    }

    @Override // o.vibrateForError
    public final void encode(Object obj, Object obj2) throws IOException {
        // This cast throws ClassCastException if obj is not a
        // MotionCaptureFragmentobserveViewState1.
        MotionCaptureFragmentobserveViewState1 motionCaptureFragmentobserveViewState1 = (MotionCaptureFragmentobserveViewState1) obj;
        ObjectEncoderContext wavefromvibrateapilevelo = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * Private, so the static IconCompatParcelizer field holds the only instance.
     */
    private StrategyInitializer() {}
}
