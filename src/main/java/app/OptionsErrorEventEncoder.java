/*
 * Singleton encoder for OptionsErrorEvent values; its static block builds protobuf field
 * descriptors for an options field and an errorCode field, and encode casts its two arguments to
 * the event and encoder-context types.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.OptionsErrorEvent;

final class OptionsErrorEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final OptionsErrorEventEncoder INSTANCE = new OptionsErrorEventEncoder();

    // Field descriptors: "options" with tag 1, "errorCode" with tag 2
    static {
        FieldDescriptor.Builder optionsName = FieldDescriptor.builder("options");
        AtProtobuf optionsProvider = new AtProtobuf();
        optionsProvider.tag(1);
        optionsName.withProperty(optionsProvider.build()).build();
        FieldDescriptor.Builder errorCodeName = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProvider = new AtProtobuf();
        errorCodeProvider.tag(2);
        errorCodeName.withProperty(errorCodeProvider.build()).build();
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private OptionsErrorEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts run first, so an argument of the wrong type throws ClassCastException.
        OptionsErrorEvent event = (OptionsErrorEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Encoding is not implemented; always fails with a NullPointerException
        throw null;
    }
}
