/*
 * Firebase ObjectEncoder for OptionsLogEvent, reached through its single INSTANCE. The static
 * block describes one field, options, under protobuf tag 1. encode() expects an OptionsLogEvent
 * and an ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class OptionsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
    }

    private OptionsEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any other type of value or context fails here with a ClassCastException.
        OptionsLogEvent event = (OptionsLogEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
