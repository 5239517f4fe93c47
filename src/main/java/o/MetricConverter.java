/*
 * Singleton Firebase ObjectEncoder for MetricRecord values. Its static initializer builds protobuf
 * field descriptors named "metric" with tag 1 and "result" with tag 2, without keeping them in
 * fields.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MetricConverter implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Created once when the class loads. The private constructor stops other classes from making
     * more instances.
     */
    static final MetricConverter INSTANCE = new MetricConverter();

    static {
        FieldDescriptor.Builder metricBuilder = FieldDescriptor.builder("metric");
        AtProtobuf metricTag = new AtProtobuf();
        metricTag.tag(1);
        metricBuilder.withProperty(metricTag.build()).build();
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
        AtProtobuf resultTag = new AtProtobuf();
        resultTag.tag(2);
        resultBuilder.withProperty(resultTag.build()).build();
    }

    private MetricConverter() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Both casts throw ClassCastException when the caller passes a value or context of another
        // type.
        MetricRecord record = (MetricRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
