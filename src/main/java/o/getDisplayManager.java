/*
 * Firebase ObjectEncoder for accesshandleTestEnvInRecordingStarted values, shared through the
 * single instance RemoteActionCompatParcelizer. The static block builds protobuf field descriptors
 * "errorCode" with tag 1 and "options" with tag 2. encode first casts its two arguments to the
 * value type and to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class getDisplayManager implements com.google.firebase.encoders.ObjectEncoder {
    static final getDisplayManager RemoteActionCompatParcelizer = new getDisplayManager();

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProperty = new AtProtobuf();
        errorCodeProperty.tag(1);
        errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsProperty = new AtProtobuf();
        optionsProperty.tag(2);
        optionsBuilder.withProperty(optionsProperty.build()).build();
    }

    /**
     * The private constructor keeps RemoteActionCompatParcelizer as the only instance.
     */
    private getDisplayManager() {
    }

    @Override // o.vibrateForError
    public final void encode(Object obj, Object obj2) throws IOException {
        accesshandleTestEnvInRecordingStarted value = (accesshandleTestEnvInRecordingStarted) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
