package o;

import java.io.IOException;

final class ErrorCodeAdapter implements ValueEncoder {
    static final ErrorCodeAdapter INSTANCE = new ErrorCodeAdapter();

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        ErrorCodeInfo errorCodeInfo = (ErrorCodeInfo) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }

    static {
        EncodedField.Builder builder = EncodedField.builder("errorCode");
        TagBuilder tag = new TagBuilder();
        tag.setTag(1);
        builder.addProperty(tag.build()).build();
    }

    private ErrorCodeAdapter() {
    }
}
