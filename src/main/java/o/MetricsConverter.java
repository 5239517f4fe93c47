package o;

import java.io.IOException;

/**
 * Stateless converter shared through INSTANCE; the private constructor keeps it the only instance.
 */
final class MetricsConverter implements Converter<SizeInput, Output> {
    static final MetricsConverter INSTANCE = new MetricsConverter();
    private static final FieldDescriptor NUM_SAMPLES_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor METRIC_RESULTS_DESCRIPTOR;

    private MetricsConverter() {
    }

    @Override
    public final void convert(SizeInput input, Output output) throws IOException {
        throw null;
    }

    static {
        // Each field gets its own tag, 1 to 3 in declaration order; two fields sharing a tag could
        // not be told apart by tag.
        FieldDescriptor.Builder builder = FieldDescriptor.of("numSamples");
        TagOptions tagOptions = new TagOptions();
        tagOptions.setTag(1);
        NUM_SAMPLES_DESCRIPTOR = builder.with(tagOptions.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.of("errorCode");
        TagOptions tagOptions2 = new TagOptions();
        tagOptions2.setTag(2);
        ERROR_CODE_DESCRIPTOR = builder2.with(tagOptions2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.of("metricResults");
        TagOptions tagOptions3 = new TagOptions();
        tagOptions3.setTag(3);
        METRIC_RESULTS_DESCRIPTOR = builder3.with(tagOptions3.build()).build();
    }
}
