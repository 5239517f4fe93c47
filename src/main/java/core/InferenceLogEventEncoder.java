package core;

import java.io.IOException;

final class InferenceLogEventEncoder implements ValueEncoder {
    static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        FieldSpec.Builder builder = FieldSpec.builder("inferenceCommonLogEvent");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.setTag(1);
        builder.withProperty(textMetaData.build()).build();
        builder = FieldSpec.builder("imageInfo");
        textMetaData = new TextMetaData();
        textMetaData.setTag(2);
        builder.withProperty(textMetaData.build()).build();
        builder = FieldSpec.builder("errorCode");
        textMetaData = new TextMetaData();
        textMetaData.setTag(3);
        builder.withProperty(textMetaData.build()).build();
        builder = FieldSpec.builder("params");
        textMetaData = new TextMetaData();
        textMetaData.setTag(4);
        builder.withProperty(textMetaData.build()).build();
    }

    private InferenceLogEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceLogEvent event = (InferenceLogEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
