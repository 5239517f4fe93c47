package app;

import java.io.IOException;

final class TextDetectionEventEncoder implements ValueEncoder {
    static final TextDetectionEventEncoder instance = new TextDetectionEventEncoder();
    private static final FieldKey errorCodeKey;
    private static final FieldKey textDetectionKey;

    static {
        FieldKey.Builder keyReader = FieldKey.builder("errorCode");
        TagBuilder profile = new TagBuilder();
        profile.setTag(1);
        errorCodeKey = keyReader.withProperty(profile.build()).build();
        keyReader = FieldKey.builder("textDetectionOptions");
        profile = new TagBuilder();
        profile.setTag(2);
        textDetectionKey = keyReader.withProperty(profile.build()).build();
    }

    private TextDetectionEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        TextDetectionEvent event = (TextDetectionEvent) value;
        EncodingContext context = (EncodingContext) target;
        throw null;
    }
}
