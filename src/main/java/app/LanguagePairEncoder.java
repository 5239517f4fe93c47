/*
 * Firebase ObjectEncoder singleton for LanguagePair values; its static block describes two fields,
 * sourceLanguage with protobuf tag 1 and targetLanguage with tag 2.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class LanguagePairEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final LanguagePairEncoder INSTANCE = new LanguagePairEncoder();

    // Builds the field descriptors; the built values are not kept.
    static {
        // Each descriptor pairs a field name with an AtProtobuf property that carries its tag
        // number.
        FieldDescriptor.Builder sourceLanguage = FieldDescriptor.builder("sourceLanguage");
        AtProtobuf sourceLanguageNumber = new AtProtobuf();
        sourceLanguageNumber.tag(1);
        sourceLanguage.withProperty(sourceLanguageNumber.build()).build();
        FieldDescriptor.Builder targetLanguage = FieldDescriptor.builder("targetLanguage");
        AtProtobuf targetLanguageNumber = new AtProtobuf();
        targetLanguageNumber.tag(2);
        targetLanguage.withProperty(targetLanguageNumber.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts throw ClassCastException when the value is not a LanguagePair or the context
        // is not an ObjectEncoderContext.
        LanguagePair languagePair = (LanguagePair) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private LanguagePairEncoder() {
    }
}
