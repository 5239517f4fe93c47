/*
 * Holds one shared instance behind a private constructor, and on class load builds a field
 * descriptor named identifiedLanguage tagged with protobuf field number 1.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class IdentifiedLanguageWriter implements vibrateForError {
    static final IdentifiedLanguageWriter INSTANCE = new IdentifiedLanguageWriter();

    private IdentifiedLanguageWriter() {
    }

    static {
        FieldDescriptor.Builder reader = FieldDescriptor.builder("identifiedLanguage");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        reader.withProperty(textMetaData.build()).build();
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        // Both casts fail with ClassCastException if the arguments are not an animateXY and an
        // ObjectEncoderContext.
        animateXY animatexy = (animateXY) value;
        ObjectEncoderContext waveformvibrateapilevelo = (ObjectEncoderContext) context;
        throw null;
    }
}
