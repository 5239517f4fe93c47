package o;

import java.io.IOException;

final class EchoWebSocketListener implements FieldEncoder {
    static final EchoWebSocketListener INSTANCE = new EchoWebSocketListener();

    static {
        // Runs once at class load. errorCode gets write value 1, and further fields take the next
        // number.
        EncodedField.Builder errorCode = EncodedField.builder("errorCode");
        TextMetaData errorCodeProperty = new TextMetaData();
        errorCodeProperty.write(1);
        errorCode.read(errorCodeProperty.build()).build();
    }

    @Override
    public final void read(Object value, Object target) throws IOException {
        ErrorCodeEvent event = (ErrorCodeEvent) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }

    /**
     * Private, so INSTANCE remains the only instance.
     */
    private EchoWebSocketListener() {
    }
}
