/*
 * Describes a MetricPayload as a protobuf message with a field named metric under tag 1 and a
 * field named result under tag 2. The descriptors are built once in the static block and shared
 * through the singleton INSTANCE. encode casts its payload and context to those types, so other
 * types fail with ClassCastException, then throws NullPointerException without writing either
 * field.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ResultMetricSerializer implements com.google.firebase.encoders.ObjectEncoder {
    static final ResultMetricSerializer INSTANCE = new ResultMetricSerializer();

    private static final FieldDescriptor metricField;

    private static final FieldDescriptor resultField;

    static {
        FieldDescriptor.Builder metricBuilder = FieldDescriptor.builder("metric");
        AtProtobuf metricTag = new AtProtobuf();
        metricTag.tag(1);
        metricField = metricBuilder.withProperty(metricTag.build()).build();
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
        AtProtobuf resultTag = new AtProtobuf();
        resultTag.tag(2);
        resultField = resultBuilder.withProperty(resultTag.build()).build();
    }

    private ResultMetricSerializer() {
    }

    @Override
    public final void encode(final Object payload, final Object context) throws IOException {
        MetricPayload metricPayload = (MetricPayload) payload;
        ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext) context;
        // Encoding is not supported here.
        throw null;
    }
}
