package o;

import java.io.IOException;

final class NativePipelineImpl implements ValueEncoder {
    static final NativePipelineImpl INSTANCE = new NativePipelineImpl();
    private static final EncodedField detectorOptionsKey;
    private static final EncodedField errorCodeKey;

    private NativePipelineImpl() {
    }

    static {
        EncodedField.Builder detectorOptionsBuilder = EncodedField.builder("detectorOptions");
        ProtoTagBuilder detectorOptionsTag = new ProtoTagBuilder();
        detectorOptionsTag.tag(1);
        detectorOptionsKey = detectorOptionsBuilder.read(detectorOptionsTag.read()).build();
        EncodedField.Builder errorCodeBuilder = EncodedField.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(2);
        errorCodeKey = errorCodeBuilder.read(errorCodeTag.read()).build();
    }

    @Override // o.ValueEncoder
    public final void read(Object obj, Object obj2) throws IOException {
        PipelineEventData event = (PipelineEventData) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
