package o;

import java.io.IOException;

/**
 * Shared through INSTANCE only; the private constructor blocks any other instance.
 */
final class ResultConverter implements Converter<TintInput, Output> {
    static final ResultConverter INSTANCE = new ResultConverter();
    private static final FieldDescriptor RESULT_DESCRIPTOR;
    private static final FieldDescriptor OK_DESCRIPTOR;

    private ResultConverter() {
    }

    @Override
    public final void convert(TintInput input, Output output) throws IOException {
        throw null;
    }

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
