/*
 * A singleton Firebase object encoder registered for OptionsMessage values. Its static block
 * builds a field descriptor named options that carries protobuf tag 1.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import shared.OptionsMessage;

import java.io.IOException;

final class OptionsTypeAdapter implements com.google.firebase.encoders.ObjectEncoder {
    static final OptionsTypeAdapter INSTANCE = new OptionsTypeAdapter();

    static {
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf tagProperty = new AtProtobuf();
        tagProperty.tag(1);
        optionsBuilder.withProperty(tagProperty.build()).build();
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        // Both arguments are cast to the expected types, so a value of any other type fails with a
        // ClassCastException.
        OptionsMessage message = (OptionsMessage) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private OptionsTypeAdapter() {
    }
}
