/*
 * A single shared ObjectEncoder for ModelLanguage values, with one protobuf field descriptor,
 * modelLanguage with tag 1, kept in MODEL_LANGUAGE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ModelLanguageEncoder implements com.google.firebase.encoders.ObjectEncoder {
    private static final FieldDescriptor MODEL_LANGUAGE;
    /**
     * Static initializers run in textual order, so INSTANCE is created before MODEL_LANGUAGE is
     * assigned below; this works because the constructor is empty.
     */
    static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

    private ModelLanguageEncoder() {
    }

    @Override // o.ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        ModelLanguage modelLanguage = (ModelLanguage) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    static {
        FieldDescriptor.Builder languageField = FieldDescriptor.builder("modelLanguage");
        AtProtobuf languageTag = new AtProtobuf();
        languageTag.tag(1);
        // This final field is assigned exactly once, at the end of class initialization.
        MODEL_LANGUAGE = languageField.withProperty(languageTag.build()).build();
    }
}
