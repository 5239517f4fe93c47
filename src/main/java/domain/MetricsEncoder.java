package domain;

import java.io.IOException;

final class MetricsEncoder implements ObjectEncoder {
    /**
     * Single shared instance; the private constructor prevents creating any other.
     */
    static final MetricsEncoder INSTANCE = new MetricsEncoder();
    private static final FieldDescriptor NUM_SAMPLES_FIELD;
    private static final FieldDescriptor ERROR_CODE_FIELD;
    private static final FieldDescriptor METRIC_RESULTS_FIELD;

    static {
        // Each descriptor pairs a field name with a numeric tag: numSamples 1, errorCode 2,
        // metricResults 3. Keep the tags unique and stable.
        FieldDescriptor.Builder numSamples = FieldDescriptor.builder("numSamples");
        AnnotationBuilder numSamplesBuilder = new AnnotationBuilder();
        numSamplesBuilder.tag(1);
        NUM_SAMPLES_FIELD = numSamples.annotate(numSamplesBuilder.build()).build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AnnotationBuilder errorCodeBuilder = new AnnotationBuilder();
        errorCodeBuilder.tag(2);
        ERROR_CODE_FIELD = errorCode.annotate(errorCodeBuilder.build()).build();
        FieldDescriptor.Builder metricResults = FieldDescriptor.builder("metricResults");
        AnnotationBuilder metricResultsBuilder = new AnnotationBuilder();
        metricResultsBuilder.tag(3);
        METRIC_RESULTS_FIELD = metricResults.annotate(metricResultsBuilder.build()).build();
    }

    private MetricsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast unchecked, so a wrong type throws ClassCastException.
        MetricsData metricsData = (MetricsData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
