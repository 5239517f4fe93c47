/*
 * Firebase object encoder for a SegmentationSample, used through the single shared INSTANCE.
 */
package internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SampledSegmentationsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final SampledSegmentationsEncoder INSTANCE = new SampledSegmentationsEncoder();

    static {
        // Builds protobuf field descriptors once, when the class is loaded: sampledSegmentations
        // with tag 1 and actualCount with tag 2.
        FieldDescriptor.Builder segmentationsField = FieldDescriptor.builder("sampledSegmentations");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        segmentationsField.withProperty(textMetaData.build()).build();
        FieldDescriptor.Builder countField = FieldDescriptor.builder("actualCount");
        AtProtobuf textMetaData2 = new AtProtobuf();
        textMetaData2.tag(2);
        countField.withProperty(textMetaData2.build()).build();
    }

    private SampledSegmentationsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast first, so passing anything other than a SegmentationSample and
        // an ObjectEncoderContext fails with ClassCastException.
        SegmentationSample sample = (SegmentationSample) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
