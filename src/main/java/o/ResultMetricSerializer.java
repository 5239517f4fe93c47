package o;

import java.io.IOException;

final class ResultMetricSerializer implements PayloadEncoder {
    static final ResultMetricSerializer INSTANCE = new ResultMetricSerializer();

    private static final FieldSpec metricField;

    private static final FieldSpec resultField;

    static {
        // Field numbers 1 and 2 fix how metric and result are identified in the output; changing
        // them changes what is encoded.
        FieldSpec.Builder metricBuilder = FieldSpec.builder("metric");
        ProtoTag metricTag = new ProtoTag();
        metricTag.tag(1);
        metricField = metricBuilder.withProperty(metricTag.build()).build();
        FieldSpec.Builder resultBuilder = FieldSpec.builder("result");
        ProtoTag resultTag = new ProtoTag();
        resultTag.tag(2);
        resultField = resultBuilder.withProperty(resultTag.build()).build();
    }

    private ResultMetricSerializer() {
    }

    @Override
    public final void encode(final Object payload, final Object context) throws IOException {
        // The casts run first, so a wrong payload or context type fails with ClassCastException
        // before the NullPointerException below.
        MetricPayload metricPayload = (MetricPayload) payload;
        EncoderContext dataEncoderContext = (EncoderContext) context;
        // Encoding is not supported here.
        throw null;
    }
}
