/*
 * Declares an encoder for ModelLanguageInfo whose only described field is modelLanguage under
 * protobuf tag 1, reachable through the shared INSTANCE because the constructor is private.
 */
package logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ModelLanguageInfoWriter implements com.google.firebase.encoders.ObjectEncoder {
    static final ModelLanguageInfoWriter INSTANCE = new ModelLanguageInfoWriter();

    private static final FieldDescriptor modelLanguageDescriptor = FieldDescriptor.builder("modelLanguage").withProperty(
            new AtProtobuf().tag(1).build()).build();

    private ModelLanguageInfoWriter() {
    }

    @Override
    public void encode(Object decodedData, Object writer) throws IOException {
        // The cast fails with ClassCastException for any object that is not a ModelLanguageInfo.
        ModelLanguageInfo body = (ModelLanguageInfo) decodedData;
        ObjectEncoderContext output = (ObjectEncoderContext) writer;

        // Always ends in a NullPointerException after the casts.
        throw null;
    }
}
