/*
 * A singleton Firebase ObjectEncoder for DetectorSettings values. Its static initializer builds
 * field descriptors for detectorMode, streamModeSmoothingRatio and rawSizeMaskEnabled with
 * protobuf tags 1 to 3 and discards the built results. encode casts its arguments to
 * DetectorSettings and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SubscribeSuggestionEvent implements com.google.firebase.encoders.ObjectEncoder {
    static final SubscribeSuggestionEvent INSTANCE = new SubscribeSuggestionEvent();

    private SubscribeSuggestionEvent() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        DetectorSettings settings = (DetectorSettings) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    static {
        // Each field goes through the same steps: start a builder by name, attach an AtProtobuf
        // annotation carrying its tag, then build.
        FieldDescriptor.Builder read = FieldDescriptor.builder("detectorMode");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        read.withProperty(textMetaData.build()).build();
        read = FieldDescriptor.builder("streamModeSmoothingRatio");
        AtProtobuf textMetaData2 = new AtProtobuf();
        textMetaData2.tag(2);
        read.withProperty(textMetaData2.build()).build();
        read = FieldDescriptor.builder("rawSizeMaskEnabled");
        AtProtobuf textMetaData3 = new AtProtobuf();
        textMetaData3.tag(3);
        read.withProperty(textMetaData3.build()).build();
    }
}
