/*
 * Firebase ObjectEncoder for OptionsErrorInfo values, used through its single INSTANCE. The static
 * block builds field descriptors named options and errorCode with protobuf tags.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class OptionsErrorEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    private OptionsErrorEncoder() {
    }

    static {
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        // The tag sets each field's protobuf field number: options is 1 and errorCode is 2.
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object source, Object output) throws IOException {
        // A source of any other type fails here with ClassCastException.
        OptionsErrorInfo info = (OptionsErrorInfo) source;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
