package o;

import java.io.IOException;

final class ErrorEventAdapter implements EventEncoder {
    static final ErrorEventAdapter instance = new ErrorEventAdapter();

    static {
        FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldSpec.Builder durationField = FieldSpec.builder("durationMs");
        ProtoTagBuilder durationTag = new ProtoTagBuilder();
        durationTag.tag(2);
        durationField.withProperty(durationTag.build()).build();
    }

    private ErrorEventAdapter() {
    }

    @Override // o.EventEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorEvent errorEvent = (ErrorEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
