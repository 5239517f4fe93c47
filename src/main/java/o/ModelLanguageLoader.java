/*
 * Singleton ObjectEncoder registered for EncodedMessage values; its static block builds a protobuf
 * FieldDescriptor named "modelLanguage" carrying tag 1.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ModelLanguageLoader implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The only instance, since the constructor is private.
     */
    static final ModelLanguageLoader INSTANCE = new ModelLanguageLoader();

    private ModelLanguageLoader() {
    }

    @Override
    public final void encode(Object requestCall, Object callback) throws IOException {
        EncodedMessage call = (EncodedMessage) requestCall;
        ObjectEncoderContext cb = (ObjectEncoderContext) callback;
        throw null;
    }

    static {
        FieldDescriptor.Builder b = FieldDescriptor.builder("modelLanguage");
        AtProtobuf provided = new AtProtobuf();
        // Tag 1 is the protobuf field number attached to the descriptor.
        provided.tag(1);
        b.withProperty(provided.build()).build();
    }
}
