/*
 * Singleton object encoder for LanguageInfo in the Firebase encoders framework. Its static
 * initializer builds a descriptor for the languageCode field with protobuf tag 1.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class LanguageInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final LanguageInfoEncoder INSTANCE = new LanguageInfoEncoder();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private LanguageInfoEncoder() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("languageCode");
        AtProtobuf metaData = new AtProtobuf();
        metaData.tag(1);
        builder.withProperty(metaData.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LanguageInfo info = (LanguageInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
