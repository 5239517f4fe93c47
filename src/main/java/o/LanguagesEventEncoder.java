/*
 * Singleton Firebase ObjectEncoder for LanguagesEvent values. Its static initializer describes a
 * single identifiedLanguages field carrying protobuf tag 1.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class LanguagesEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final LanguagesEventEncoder INSTANCE = new LanguagesEventEncoder();

    static {
        // The descriptor is built by naming the field, attaching an AtProtobuf with the tag, then
        // calling withProperty and build.
        FieldDescriptor.Builder identifiedLanguages = FieldDescriptor.builder("identifiedLanguages");
        AtProtobuf identifiedLanguagesProperty = new AtProtobuf();
        identifiedLanguagesProperty.tag(1);
        identifiedLanguages.withProperty(identifiedLanguagesProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // These casts throw ClassCastException unless value is a LanguagesEvent and target is an
        // ObjectEncoderContext.
        LanguagesEvent event = (LanguagesEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * The private constructor keeps INSTANCE as the only instance, so callers share the static
     * field.
     */
    private LanguagesEventEncoder() {
    }
}
