/*
 * Singleton Firebase ObjectEncoder for setPaint values, with one protobuf field descriptor,
 * errorCode with tag 1, built in its static initializer.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ScreenshotServiceonChange1 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Sole instance, since the constructor is private.
     */
    static final ScreenshotServiceonChange1 INSTANCE = new ScreenshotServiceonChange1();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        setPaint paint = (setPaint) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // The descriptor is built by attaching an AtProtobuf annotation carrying the field number
        // to the named builder.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        builder.withProperty(textMetaData.build()).build();
    }

    private ScreenshotServiceonChange1() {
    }
}
