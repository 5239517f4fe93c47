/*
 * Declares an encoder for OptionsError, imported from package o. It describes options under
 * protobuf tag 1 and errorCode under tag 2, and the private constructor leaves INSTANCE as the
 * only object.
 */
package logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.OptionsError;

final class OptionsErrorWriter implements com.google.firebase.encoders.ObjectEncoder {
    static final OptionsErrorWriter INSTANCE = new OptionsErrorWriter();

    private static final FieldDescriptor optionsDescriptor = FieldDescriptor.builder("options").withProperty(
            new AtProtobuf().tag(1).build()).build();

    /**
     * Reusing tag 2 for an errorCode field elsewhere causes no clash, since protobuf tags only
     * need to be unique within one message type.
     */
    private static final FieldDescriptor errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(
            new AtProtobuf().tag(2).build()).build();

    private OptionsErrorWriter() {
    }

    @Override
    public void encode(Object decodedData, Object writer) throws IOException {
        OptionsError body = (OptionsError) decodedData;
        ObjectEncoderContext output = (ObjectEncoderContext) writer;

        // Always ends in a NullPointerException after the casts.
        throw null;
    }
}
