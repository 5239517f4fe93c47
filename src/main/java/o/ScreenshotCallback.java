package o;

import java.io.IOException;

final class ScreenshotCallback implements FieldEncoder {
    /**
     * The private constructor keeps this the only instance.
     */
    static final ScreenshotCallback INSTANCE = new ScreenshotCallback();

    private ScreenshotCallback() {
    }

    static {
        // The errorCode field is tagged 1 and subjectSegmenterOptions is tagged 2.
        FieldSpec.Builder errorCodeBuilder = FieldSpec.newBuilder("errorCode");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.setTag(1);
        errorCodeBuilder.addProperty(textMetaData.build()).build();
        FieldSpec.Builder optionsBuilder = FieldSpec.newBuilder("subjectSegmenterOptions");
        TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.setTag(2);
        optionsBuilder.addProperty(textMetaData2.build()).build();
    }

    @Override // core.FieldEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorEvent event = (ErrorEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
