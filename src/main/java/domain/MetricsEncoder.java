/*
 * Firebase object encoder singleton that describes MetricsData as three protobuf fields:
 * numSamples, errorCode and metricResults, tagged 1, 2 and 3. The field descriptors are static and
 * built once, when the class initializes. encode receives the data object and the encoder context
 * as untyped arguments.
 */
package domain;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MetricsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Single shared instance; the private constructor prevents others.
     */
    static final MetricsEncoder INSTANCE = new MetricsEncoder();
    private static final FieldDescriptor NUM_SAMPLES_FIELD;
    private static final FieldDescriptor ERROR_CODE_FIELD;
    private static final FieldDescriptor METRIC_RESULTS_FIELD;

    static {
        // Each descriptor pairs a field name with an AtProtobuf property, and the tag set on that
        // builder becomes the protobuf field number.
        FieldDescriptor.Builder numSamples = FieldDescriptor.builder("numSamples");
        AtProtobuf numSamplesBuilder = new AtProtobuf();
        numSamplesBuilder.tag(1);
        NUM_SAMPLES_FIELD = numSamples.withProperty(numSamplesBuilder.build()).build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeBuilder = new AtProtobuf();
        errorCodeBuilder.tag(2);
        ERROR_CODE_FIELD = errorCode.withProperty(errorCodeBuilder.build()).build();
        FieldDescriptor.Builder metricResults = FieldDescriptor.builder("metricResults");
        AtProtobuf metricResultsBuilder = new AtProtobuf();
        metricResultsBuilder.tag(3);
        METRIC_RESULTS_FIELD = metricResults.withProperty(metricResultsBuilder.build()).build();
    }

    private MetricsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast unchecked, so a wrong type fails with ClassCastException.
        MetricsData metricsData = (MetricsData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
