package o;

import java.io.IOException;

final class ErrorCodeSerializer implements ObjectSerializer {
    static final ErrorCodeSerializer INSTANCE = new ErrorCodeSerializer();

    static {
        FieldInfo.Builder fieldBuilder = FieldInfo.builder("errorCode");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.tag(1);
        fieldBuilder.withProperty(textMetaData.build()).build();
    }

    private ErrorCodeSerializer() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ErrorInfo errorInfo = (ErrorInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
