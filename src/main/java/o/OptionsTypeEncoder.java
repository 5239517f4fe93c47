package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import shared.OptionsMessage;

import java.io.IOException;

final class OptionsTypeEncoder implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Stateless singleton; the private constructor keeps INSTANCE unique.
     */
    static final OptionsTypeEncoder INSTANCE = new OptionsTypeEncoder();

    private OptionsTypeEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        OptionsMessage message = (OptionsMessage) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // The only field is optionsType with tag 1, and the tag number must stay unchanged.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("optionsType");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        builder.withProperty(tag.build()).build();
    }
}
