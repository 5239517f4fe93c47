package o;

import java.io.IOException;

final class CaptureInfoEncoder implements ValueEncoder {
    /**
     * The single shared instance; the private constructor blocks any other.
     */
    static final CaptureInfoEncoder INSTANCE = new CaptureInfoEncoder();

    private CaptureInfoEncoder() {
    }

    // The field descriptors are built but not kept
    static {
        // Tags run 1 to 5 in this order: options, latencyMs, burstCount,
        // estimatedCaptureLatencyMs, errorCode. Each name is built with its own TagBuilder, so
        // changing a number changes only that field's tag.
        FieldSpec.Builder optionsField = FieldSpec.builder("options");
        TagBuilder optionsTag = new TagBuilder();
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
        FieldSpec.Builder latencyField = FieldSpec.builder("latencyMs");
        TagBuilder latencyTag = new TagBuilder();
        latencyTag.tag(2);
        latencyField.withProperty(latencyTag.build()).build();
        FieldSpec.Builder burstCountField = FieldSpec.builder("burstCount");
        TagBuilder burstCountTag = new TagBuilder();
        burstCountTag.tag(3);
        burstCountField.withProperty(burstCountTag.build()).build();
        FieldSpec.Builder estimatedLatencyField = FieldSpec.builder("estimatedCaptureLatencyMs");
        TagBuilder estimatedLatencyTag = new TagBuilder();
        estimatedLatencyTag.tag(4);
        estimatedLatencyField.withProperty(estimatedLatencyTag.build()).build();
        FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.tag(5);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override // o.ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        CaptureInfo captureInfo = (CaptureInfo) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
