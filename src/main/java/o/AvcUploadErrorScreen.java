/*
 * Implements a Firebase ObjectEncoder for MotionHostViewModel_Factory_Impl values, reached through
 * one shared instance. At class load it builds three FieldDescriptors named
 * inferenceCommonLogEvent, options and imageInfo, each carrying an AtProtobuf property whose tag
 * sets its protobuf field number: 1, 2 and 3. The instance is created before the static block
 * runs, so the descriptors stay null until class initialization ends.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class AvcUploadErrorScreen implements com.google.firebase.encoders.ObjectEncoder {
    private static final FieldDescriptor imageInfo;
    static final AvcUploadErrorScreen RemoteActionCompatParcelizer = new AvcUploadErrorScreen();
    private static final FieldDescriptor inferenceCommonLogEvent;
    private static final FieldDescriptor options;

    private AvcUploadErrorScreen() {
        super();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        MotionHostViewModel_Factory_Impl impl = (MotionHostViewModel_Factory_Impl)value;
        // The casts come first: a value or context of any other class fails with
        // ClassCastException, while null passes through.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        throw null;
    }

    static {
        FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceTag = new AtProtobuf();
        inferenceTag.tag(1);
        inferenceCommonLogEvent = inferenceBuilder.withProperty(inferenceTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        options = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfo = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }
}
