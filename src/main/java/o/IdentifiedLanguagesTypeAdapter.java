/*
 * Firebase ObjectEncoder for LanguageIdentificationData, shared through the one INSTANCE created
 * in the static initializer. The private constructor prevents other instances. The initializer
 * also builds a field descriptor named identifiedLanguages with protobuf tag 1 through AtProtobuf.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class IdentifiedLanguagesTypeAdapter implements com.google.firebase.encoders.ObjectEncoder {
    static final IdentifiedLanguagesTypeAdapter INSTANCE;

    private IdentifiedLanguagesTypeAdapter() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // These casts throw ClassCastException when encode gets anything other than
        // LanguageIdentificationData and an ObjectEncoderContext.
        LanguageIdentificationData data = (LanguageIdentificationData) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        IdentifiedLanguagesTypeAdapter identifiedLanguagesTypeAdapter = new IdentifiedLanguagesTypeAdapter();
        INSTANCE = identifiedLanguagesTypeAdapter;
        // Field descriptor with its tag number
        FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("identifiedLanguages");
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        fieldBuilder.withProperty(builder.build()).build();
    }
}
