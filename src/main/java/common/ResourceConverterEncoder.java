package common;

import java.io.IOException;

final class ResourceConverterEncoder implements ValueEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * below runs.
     */
    static final ResourceConverterEncoder instance = new ResourceConverterEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ResourceConverterKt converter = (ResourceConverterKt) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }

    private ResourceConverterEncoder() {
    }

    // The built field specs are not kept.
    static {
        // Tags 1 to 4 go to options, latencyMs, frameCount and errorCode, in that order.
        FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
        TextMetaData optionsProperty = new TextMetaData();
        optionsProperty.tag(1);
        optionsBuilder.withProperty(optionsProperty.build()).build();
        FieldSpec.Builder latencyBuilder = FieldSpec.builder("latencyMs");
        TextMetaData latencyProperty = new TextMetaData();
        latencyProperty.tag(2);
        latencyBuilder.withProperty(latencyProperty.build()).build();
        FieldSpec.Builder frameCountBuilder = FieldSpec.builder("frameCount");
        TextMetaData frameCountProperty = new TextMetaData();
        frameCountProperty.tag(3);
        frameCountBuilder.withProperty(frameCountProperty.build()).build();
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        TextMetaData errorCodeProperty = new TextMetaData();
        errorCodeProperty.tag(4);
        errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    }
}
