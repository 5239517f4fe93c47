/*
 * Provides one shared Firebase object encoder and its two protobuf field descriptors, errorSpace
 * with tag 1 and errorCode with tag 2, which the static initializer builds once when the class
 * loads.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class onPermissionsScreenResult implements com.google.firebase.encoders.ObjectEncoder
{
    /**
     * This is the only instance, since the constructor is private.
     */
    static final onPermissionsScreenResult instance;
    private static final FieldDescriptor errorSpaceField;
    private static final FieldDescriptor errorCodeField;
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final MotionUploadViewModelUploadResultFailure motionUploadViewModelUploadResultFailure = (MotionUploadViewModelUploadResultFailure)o;
        final ObjectEncoderContext waveFormVibrateApiLevelO = (ObjectEncoderContext)o2;
        throw null;
    }
    
    private onPermissionsScreenResult() {
    }
    
    static {
        instance = new onPermissionsScreenResult();
        // Each descriptor gets an AtProtobuf property carrying its tag number, which sets the
        // field's number in protobuf output, so the two tags must stay distinct.
        final FieldDescriptor.Builder errorSpaceBuilder = FieldDescriptor.builder("errorSpace");
        final AtProtobuf errorSpaceMapper = new AtProtobuf();
        errorSpaceMapper.tag(1);
        errorSpaceField = errorSpaceBuilder.withProperty(errorSpaceMapper.build()).build();
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        final AtProtobuf errorCodeMapper = new AtProtobuf();
        errorCodeMapper.tag(2);
        errorCodeField = errorCodeBuilder.withProperty(errorCodeMapper.build()).build();
    }
}
