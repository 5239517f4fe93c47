/*
 * Encodes a LanguagesResult for the Firebase encoders library. It declares a single field,
 * identifiedLanguages, carrying protobuf tag 1.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class IdentifiedLanguagesEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();
    private static final FieldDescriptor languages;

    static {
        // The AtProtobuf property attached to the descriptor makes protobuf encoders write this
        // field under tag 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguages");
        AtProtobuf fieldTag = new AtProtobuf();
        fieldTag.tag(1);
        languages = builder.withProperty(fieldTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong argument type fails here with a ClassCastException. Otherwise throw null raises
        // a NullPointerException, so no field is written.
        LanguagesResult result = (LanguagesResult) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private IdentifiedLanguagesEncoder() {}
}
