package o;

import java.io.IOException;

final class ErrorInfoSerializer implements ObjectSerializer {
    static final ErrorInfoSerializer INSTANCE = new ErrorInfoSerializer();

    static {
        FieldInfo.Builder fieldBuilder = FieldInfo.builder("errorCode");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.tag(1);
        fieldBuilder.withProperty(textMetaData.build()).build();
    }

    private ErrorInfoSerializer() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ErrorInfo errorInfo = (ErrorInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
