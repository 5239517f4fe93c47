/*
 * Firebase ObjectEncoder singleton for setCheckedIconMarginResource values. Its one protobuf field
 * descriptor, named identifiedLanguage, is built once in the static block.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class GoogleIdTokenParsingException implements com.google.firebase.encoders.ObjectEncoder {

    static final GoogleIdTokenParsingException INSTANCE = new GoogleIdTokenParsingException();

    private static final FieldDescriptor IDENTIFIED_LANGUAGE_FIELD;

    private GoogleIdTokenParsingException() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        setCheckedIconMarginResource typedValue = (setCheckedIconMarginResource) value;
        ObjectEncoderContext typedTarget = (ObjectEncoderContext) target;
        // always fails with a NullPointerException
        throw null;
    }

    static {
        // The descriptor pairs the field name with an AtProtobuf tag, which gives a proto encoder
        // the field number to use; here that number is 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguage");
        AtProtobuf profile = new AtProtobuf();
        profile.tag(1);
        IDENTIFIED_LANGUAGE_FIELD = builder.withProperty(profile.build()).build();
    }
}
