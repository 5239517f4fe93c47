/*
 * Holds the single shared Firebase ObjectEncoder for
 * MotionUploadErrorFragmentspecialinlinedviewModelsdefault2 values and declares two protobuf field
 * descriptors, metric with tag 1 and result with tag 2. The static initializer builds each one by
 * attaching an AtProtobuf property with its tag to a FieldDescriptor builder. INSTANCE is the only
 * instance, because the constructor is private, and encode casts its arguments to the value type
 * and to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MotionHostViewModelViewEventError implements com.google.firebase.encoders.ObjectEncoder {
    static final MotionHostViewModelViewEventError INSTANCE = new MotionHostViewModelViewEventError();
    private static final FieldDescriptor METRIC_FIELD;
    private static final FieldDescriptor RESULT_FIELD;

    private MotionHostViewModelViewEventError() {
    }

    @Override // o.vibrateForError
    public final void encode(Object value, Object context) throws IOException {
        MotionUploadErrorFragmentspecialinlinedviewModelsdefault2 motionUploadErrorFragmentspecialinlinedviewModelsdefault2 = (MotionUploadErrorFragmentspecialinlinedviewModelsdefault2) value;
        ObjectEncoderContext wavefromvibrateapilevelo = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // A tag number must stay unique within this message, so the two fields use 1 and 2.
        FieldDescriptor.Builder metricBuilder = FieldDescriptor.builder("metric");
        AtProtobuf metricTag = new AtProtobuf();
        metricTag.tag(1);
        METRIC_FIELD = metricBuilder.withProperty(metricTag.build()).build();
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
        AtProtobuf resultTag = new AtProtobuf();
        resultTag.tag(2);
        RESULT_FIELD = resultBuilder.withProperty(resultTag.build()).build();
    }
}
