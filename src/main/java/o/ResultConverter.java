package o;

import java.io.IOException;

final class ResultConverter implements Encoder {
    static final ResultConverter INSTANCE = new ResultConverter();

    static {
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
        TagBuilder resultTag = new TagBuilder();
        resultTag.setTag(1);
        resultBuilder.withProperty(resultTag.build()).build();
        FieldDescriptor.Builder emptyBuilder = FieldDescriptor.builder("");
        TagBuilder emptyTag = new TagBuilder();
        emptyTag.setTag(2);
        emptyBuilder.withProperty(emptyTag.build()).build();
    }

    private ResultConverter() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ResultRecord record = (ResultRecord) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
