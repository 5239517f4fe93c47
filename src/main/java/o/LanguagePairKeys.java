/*
 * Supplies a singleton Firebase ObjectEncoder with two protobuf field descriptors,
 * "sourceLanguage" with tag 1 and "targetLanguage" with tag 2, both built once when the class
 * loads.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class LanguagePairKeys implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Only instance; the constructor is private and runs in the static initializer.
     */
    static final LanguagePairKeys INSTANCE;

    private static final FieldDescriptor sourceLanguageHandle;
    private static final FieldDescriptor targetLanguageHandle;

    static {
        INSTANCE = new LanguagePairKeys();

        FieldDescriptor.Builder sourceBuilder = FieldDescriptor.builder("sourceLanguage");
        AtProtobuf list = new AtProtobuf();
        // The tags are protobuf field numbers and must stay unique within this message.
        list.tag(1);
        sourceLanguageHandle = sourceBuilder.withProperty(list.build()).build();

        FieldDescriptor.Builder targetBuilder = FieldDescriptor.builder("targetLanguage");
        AtProtobuf list2 = new AtProtobuf();
        list2.tag(2);
        targetLanguageHandle = targetBuilder.withProperty(list2.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not a zzac, or a context of another type, fails here with
        // ClassCastException.
        zzac languages = (zzac) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private LanguagePairKeys() {
    }
}
