/*
 * Singleton Firebase ObjectEncoder for OptionsErrorEvent values. Its static initializer describes
 * two fields, options with protobuf tag 1 and errorCode with tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class OptionsErrorEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final OptionsErrorEventEncoder INSTANCE = new OptionsErrorEventEncoder();

    static {
        FieldDescriptor.Builder options = FieldDescriptor.builder("options");
        AtProtobuf optionsProperty = new AtProtobuf();
        optionsProperty.tag(1);
        options.withProperty(optionsProperty.build()).build();
        // errorCode takes tag 2 here, while the ErrorCodeEvent encoder gives its errorCode tag 1;
        // tags only need to be unique within one message.
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProperty = new AtProtobuf();
        errorCodeProperty.tag(2);
        errorCode.withProperty(errorCodeProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // These casts throw ClassCastException unless value is an OptionsErrorEvent and target is
        // an ObjectEncoderContext.
        OptionsErrorEvent event = (OptionsErrorEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private OptionsErrorEventEncoder() {
    }
}
