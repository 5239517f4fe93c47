/*
 * Singleton Firebase ObjectEncoder for setScaleMinima values. Its static initializer describes
 * four protobuf fields, width, height, startX and startY, numbered 1 through 4 in that order, each
 * built by giving a named FieldDescriptor builder an AtProtobuf tag.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ScreenshotServicesendScreenshot1 implements com.google.firebase.encoders.ObjectEncoder {
    static final ScreenshotServicesendScreenshot1 INSTANCE = new ScreenshotServicesendScreenshot1();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts the value to setScaleMinima and the second argument to ObjectEncoderContext, so a
        // caller passing other types gets a ClassCastException before anything else runs.
        setScaleMinima scaleMinima = (setScaleMinima) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Tags follow declaration order, width 1, height 2, startX 3, startY 4; in protobuf wire
        // output the tag, not the name, identifies the field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("width");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        builder.withProperty(textMetaData.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("height");
        AtProtobuf textMetaData2 = new AtProtobuf();
        textMetaData2.tag(2);
        builder2.withProperty(textMetaData2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("startX");
        AtProtobuf textMetaData3 = new AtProtobuf();
        textMetaData3.tag(3);
        builder3.withProperty(textMetaData3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("startY");
        AtProtobuf textMetaData4 = new AtProtobuf();
        textMetaData4.tag(4);
        builder4.withProperty(textMetaData4.build()).build();
    }

    private ScreenshotServicesendScreenshot1() {
    }
}
