/*
 * Implements a Firebase ObjectEncoder for LanguageSettings values, and its static block builds a
 * protobuf field descriptor for languageCode with tag 1 when the class loads.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class LanguageSettingsWriter implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The only instance, because the constructor is private; callers share this object.
     */
    static final LanguageSettingsWriter INSTANCE = new LanguageSettingsWriter();

    static {
        FieldDescriptor.Builder field = FieldDescriptor.builder("languageCode");
        AtProtobuf resourceWriter = new AtProtobuf();
        resourceWriter.tag(1);
        field.withProperty(resourceWriter.build()).build();
    }

    @Override // o.Writer
    public final void encode(Object value, Object target) throws IOException {
        LanguageSettings languageSettings = (LanguageSettings) value;
        ObjectEncoderContext output = (ObjectEncoderContext) target;
        throw null;
    }

    private LanguageSettingsWriter() {
    }
}
