/*
 * Firebase ObjectEncoder singleton for one detection type. The static block builds protobuf field
 * descriptors for "options" with tag 1 and "errorCode" with tag 2. encode casts its two arguments
 * to the detection type and to the Firebase encoder context.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class DetectionsCodec implements com.google.firebase.encoders.ObjectEncoder {
    static final DetectionsCodec INSTANCE = new DetectionsCodec();

    private DetectionsCodec() {
    }

    static {
        FieldDescriptor.Builder simple = FieldDescriptor.builder("options");
        AtProtobuf opt = new AtProtobuf();
        opt.tag(1);
        simple.withProperty(opt.build()).build();
        simple = FieldDescriptor.builder("errorCode");
        opt = new AtProtobuf();
        opt.tag(2);
        simple.withProperty(opt.build()).build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        HeadTurnProgressViewrightProgressAnimator2ExternalSyntheticLambda0 detection = (HeadTurnProgressViewrightProgressAnimator2ExternalSyntheticLambda0) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
