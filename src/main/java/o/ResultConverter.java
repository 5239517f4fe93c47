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

    private static final FieldDescriptor RESULT_DESCRIPTOR;

    private static final FieldDescriptor OK_DESCRIPTOR;

    static {
        // Tags 1 and 2 must stay distinct so that each field keeps its own tag.
        FieldDescriptor.Builder builder = FieldDescriptor.of("result");
        TagOptions tagOptions = new TagOptions();
        tagOptions.setTag(1);
        RESULT_DESCRIPTOR = builder.with(tagOptions.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.of("ok");
        TagOptions tagOptions2 = new TagOptions();
        tagOptions2.setTag(2);
        OK_DESCRIPTOR = builder2.with(tagOptions2.build()).build();
    }
}
