package o;

import java.io.IOException;

final class CaptureLatencyEncoder implements ValueEncoder {
    /**
     * The single shared instance; the private constructor blocks any other.
     */
    static final CaptureLatencyEncoder INSTANCE = new CaptureLatencyEncoder();

    private CaptureLatencyEncoder() {
    }

    // The field descriptors are built but not kept
    static {
        // latencyMs is tag 1 and logSceneBrightness is tag 2, each from its own TagBuilder.
        FieldSpec.Builder latencyField = FieldSpec.builder("latencyMs");
        TagBuilder latencyTag = new TagBuilder();
        latencyTag.tag(1);
        latencyField.withProperty(latencyTag.build()).build();
        FieldSpec.Builder brightnessField = FieldSpec.builder("logSceneBrightness");
        TagBuilder brightnessTag = new TagBuilder();
        brightnessTag.tag(2);
        brightnessField.withProperty(brightnessTag.build()).build();
    }

    @Override // o.ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        CaptureLatency captureLatency = (CaptureLatency) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
