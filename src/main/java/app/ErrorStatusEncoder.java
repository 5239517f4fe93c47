package app;

import java.io.IOException;

final class ErrorStatusEncoder implements ValueEncoder {
    static final ErrorStatusEncoder INSTANCE = new ErrorStatusEncoder();
    private static final FieldInfo errorSpace;
    private static final FieldInfo errorCode;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorStatus status = (ErrorStatus) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(errorSpace, status.getErrorSpace());
        context.add(errorCode, status.getErrorCode());
    }

    static {
        FieldInfo.Builder builder = FieldInfo.builder("errorSpace");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        errorSpace = builder.withProperty(tagBuilder.build()).build();
        builder = FieldInfo.builder("errorCode");
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(2);
        errorCode = builder.withProperty(tagBuilder.build()).build();
    }

    private ErrorStatusEncoder() {
    }
}
