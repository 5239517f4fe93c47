/*
 * Firebase ObjectEncoder singleton for setStatusBarScrimResource values. It declares a single
 * protobuf field descriptor, errorCode, which the static block builds once.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class GoogleMapOptions implements com.google.firebase.encoders.ObjectEncoder {

    static final GoogleMapOptions INSTANCE = new GoogleMapOptions();

    private static final FieldDescriptor ERROR_CODE_FIELD;

    private GoogleMapOptions() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        setStatusBarScrimResource typedValue = (setStatusBarScrimResource) value;
        ObjectEncoderContext typedTarget = (ObjectEncoderContext) target;
        // always fails with a NullPointerException
        throw null;
    }

    static {
        // Tag 1 attached through AtProtobuf becomes the proto field number under which errorCode
        // would be encoded.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf profile = new AtProtobuf();
        profile.tag(1);
        ERROR_CODE_FIELD = builder.withProperty(profile.build()).build();
    }
}
