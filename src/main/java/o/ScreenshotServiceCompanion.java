/*
 * Singleton Firebase ObjectEncoder whose encode method takes a setGridBackgroundColor value and an
 * ObjectEncoderContext. Its static initializer builds two protobuf field descriptors, tagged 1 and
 * 2, each by attaching an AtProtobuf tag to a FieldDescriptor builder.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ScreenshotServiceCompanion implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Shared instance; the private constructor makes it the only one.
     */
    static final ScreenshotServiceCompanion INSTANCE = new ScreenshotServiceCompanion();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong argument type fails at these casts with ClassCastException.
        setGridBackgroundColor gridBackgroundColor = (setGridBackgroundColor) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        builder.withProperty(textMetaData.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("");
        AtProtobuf textMetaData2 = new AtProtobuf();
        textMetaData2.tag(2);
        builder2.withProperty(textMetaData2.build()).build();
    }

    private ScreenshotServiceCompanion() {
    }
}
