package o;

import java.io.IOException;

final class ModelLanguageLoader implements ValueEncoder {
    static final ModelLanguageLoader INSTANCE = new ModelLanguageLoader();

    private ModelLanguageLoader() {
    }

    @Override
    public final void read(Object requestCall, Object callback) throws IOException {
        EncodedMessage call = (EncodedMessage) requestCall;
        EncoderContext cb = (EncoderContext) callback;
        throw null;
    }

    static {
        FieldSpec.Builder b = FieldSpec.builder("modelLanguage");
        ProtobufTag provided = new ProtobufTag();
        provided.tag(1);
        b.read(provided.read()).build();
    }
}
