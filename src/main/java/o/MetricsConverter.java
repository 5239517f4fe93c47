/*
 * Holds a single Firebase ObjectEncoder for SizeInput together with three field descriptors named
 * numSamples, errorCode and metricResults, which carry protobuf tags 1, 2 and 3; the static
 * initializer builds these descriptors once, when the class loads.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MetricsConverter implements com.google.firebase.encoders.ObjectEncoder<SizeInput> {
    /**
     * Shared instance; the private constructor keeps other code from creating more.
     */
    static final MetricsConverter INSTANCE = new MetricsConverter();
    /**
     * These final descriptors are assigned only in the static block at the end of the class.
     */
    private static final FieldDescriptor NUM_SAMPLES_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor METRIC_RESULTS_DESCRIPTOR;

    private MetricsConverter() {
    }

    @Override
    public final void encode(SizeInput input, ObjectEncoderContext output) throws IOException {
        throw null;
    }

    static {
        // Each descriptor gets an AtProtobuf property so a proto encoder writes the field under
        // that tag number, e.g. numSamples as field 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("numSamples");
        AtProtobuf tagOptions = new AtProtobuf();
        tagOptions.tag(1);
        NUM_SAMPLES_DESCRIPTOR = builder.withProperty(tagOptions.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        AtProtobuf tagOptions2 = new AtProtobuf();
        tagOptions2.tag(2);
        ERROR_CODE_DESCRIPTOR = builder2.withProperty(tagOptions2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("metricResults");
        AtProtobuf tagOptions3 = new AtProtobuf();
        tagOptions3.tag(3);
        METRIC_RESULTS_DESCRIPTOR = builder3.withProperty(tagOptions3.build()).build();
    }
}
