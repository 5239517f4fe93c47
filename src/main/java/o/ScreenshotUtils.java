/*
 * Singleton Firebase ObjectEncoder for setVisibleXRangeMinimum values; its static initializer
 * describes two protobuf fields, errorCode as tag 1 and textDetectionOptions as tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ScreenshotUtils implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Only instance, as the constructor is private.
     */
    static final ScreenshotUtils INSTANCE = new ScreenshotUtils();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        setVisibleXRangeMinimum rangeMinimum = (setVisibleXRangeMinimum) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Each descriptor pairs a field name with an AtProtobuf annotation whose tag gives the
        // protobuf field number.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        builder.withProperty(textMetaData.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("textDetectionOptions");
        AtProtobuf textMetaData2 = new AtProtobuf();
        textMetaData2.tag(2);
        builder2.withProperty(textMetaData2.build()).build();
    }

    private ScreenshotUtils() {
    }
}
