package o;

import java.io.IOException;

final class MetricConverter implements Encoder {
    static final MetricConverter INSTANCE = new MetricConverter();

    static {
        FieldDescriptor.Builder metricBuilder = FieldDescriptor.builder("metric");
        TagBuilder metricTag = new TagBuilder();
        metricTag.setTag(1);
        metricBuilder.withProperty(metricTag.build()).build();
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
        TagBuilder resultTag = new TagBuilder();
        resultTag.setTag(2);
        resultBuilder.withProperty(resultTag.build()).build();
    }

    private MetricConverter() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        MetricRecord record = (MetricRecord) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
