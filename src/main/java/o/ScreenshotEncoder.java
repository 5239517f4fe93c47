/*
 * Encodes ScreenshotInfo values through the Firebase ObjectEncoder interface, shared through one
 * static instance. Its static initializer builds protobuf field descriptors for four fields,
 * giving inferenceCommonLogEvent, imageInfo, errorCode and params the tags 1 through 4.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ScreenshotEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ScreenshotEncoder INSTANCE = new ScreenshotEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts assume the caller passes a ScreenshotInfo and an ObjectEncoderContext; any
        // other type throws ClassCastException.
        ScreenshotInfo screenshotInfo = (ScreenshotInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Each AtProtobuf tag sets the protobuf field number used for the named field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf intProperty = new AtProtobuf();
        intProperty.tag(1);
        builder.withProperty(intProperty.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        AtProtobuf intProperty2 = new AtProtobuf();
        intProperty2.tag(2);
        builder2.withProperty(intProperty2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
        AtProtobuf intProperty3 = new AtProtobuf();
        intProperty3.tag(3);
        builder3.withProperty(intProperty3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("params");
        AtProtobuf intProperty4 = new AtProtobuf();
        intProperty4.tag(4);
        builder4.withProperty(intProperty4.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE stays the only instance.
     */
    private ScreenshotEncoder() {
    }
}
