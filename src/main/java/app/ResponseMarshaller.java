package app;

import java.io.IOException;

final class ResponseMarshaller implements ValueEncoder {
    static final ResponseMarshaller INSTANCE = new ResponseMarshaller();

    static {
        FieldSpec.Builder resultField = FieldSpec.builder("result");
        ProtoTag resultTag = new ProtoTag();
        resultTag.tag(1);
        resultField.withProperty(resultTag.build()).build();
        FieldSpec.Builder secondField = FieldSpec.builder("");
        ProtoTag secondTag = new ProtoTag();
        secondTag.tag(2);
        secondField.withProperty(secondTag.build()).build();
    }

    private ResponseMarshaller() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ResultMessage message = (ResultMessage) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
