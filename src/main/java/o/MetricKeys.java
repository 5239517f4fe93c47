/*
 * Supplies a singleton Firebase ObjectEncoder whose static initializer builds three protobuf field
 * descriptors: "numSamples" with tag 1, "errorCode" with tag 2 and "metricResults" with tag 3.
 * Every descriptor is built with the same builder, AtProtobuf and tag steps.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MetricKeys implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Only instance, created in the static initializer through the private constructor.
     */
    static final MetricKeys INSTANCE;
    private static final FieldDescriptor numSamplesHandle;
    private static final FieldDescriptor errorCodeHandle;
    private static final FieldDescriptor metricResultsHandle;

    static {
        INSTANCE = new MetricKeys();

        FieldDescriptor.Builder internB = FieldDescriptor.builder("numSamples");
        AtProtobuf list = new AtProtobuf();
        list.tag(1);
        numSamplesHandle = internB.withProperty(list.build()).build();

        FieldDescriptor.Builder internB2 = FieldDescriptor.builder("errorCode");
        AtProtobuf list2 = new AtProtobuf();
        list2.tag(2);
        errorCodeHandle = internB2.withProperty(list2.build()).build();

        FieldDescriptor.Builder internB3 = FieldDescriptor.builder("metricResults");
        // The third field number; it must differ from the 1 and 2 used above so fields stay
        // distinguishable on the wire.
        int i = 3;
        AtProtobuf list4 = new AtProtobuf();
        list4.tag(i);
        metricResultsHandle = internB3.withProperty(list4.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Values of any type other than zzo, or a context that is not an ObjectEncoderContext,
        // fail here with ClassCastException.
        zzo metrics = (zzo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
    private MetricKeys() {

    }
}
