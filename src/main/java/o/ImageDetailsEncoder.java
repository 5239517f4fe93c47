/*
 * Firebase object encoder for ImageDetails, declaring seven protobuf-tagged properties covering
 * duration, source, format, byte size, width, height and rotation. It is used through the single
 * shared INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ImageDetailsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The constructor is private, so this is the only instance.
     */
    static final ImageDetailsEncoder INSTANCE = new ImageDetailsEncoder();

    private ImageDetailsEncoder() {
    }

    // Builds a descriptor for each encoded property, tagged 1 to 7.
    static {
        // Each descriptor pairs a property name with an AtProtobuf tag. The tag is the protobuf
        // field number on the wire, so renumbering one changes the encoded format.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        // A new AtProtobuf is made for each property so that every descriptor gets its own tag.
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        builder.withProperty(textMetaData.build()).build();
        builder = FieldDescriptor.builder("imageSource");
        textMetaData = new AtProtobuf();
        textMetaData.tag(2);
        builder.withProperty(textMetaData.build()).build();
        builder = FieldDescriptor.builder("imageFormat");
        textMetaData = new AtProtobuf();
        textMetaData.tag(3);
        builder.withProperty(textMetaData.build()).build();
        builder = FieldDescriptor.builder("imageByteSize");
        textMetaData = new AtProtobuf();
        textMetaData.tag(4);
        builder.withProperty(textMetaData.build()).build();
        builder = FieldDescriptor.builder("imageWidth");
        textMetaData = new AtProtobuf();
        textMetaData.tag(5);
        builder.withProperty(textMetaData.build()).build();
        builder = FieldDescriptor.builder("imageHeight");
        textMetaData = new AtProtobuf();
        textMetaData.tag(6);
        builder.withProperty(textMetaData.build()).build();
        builder = FieldDescriptor.builder("rotationDegrees");
        textMetaData = new AtProtobuf();
        textMetaData.tag(7);
        builder.withProperty(textMetaData.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The caller must pass an ImageDetails and an ObjectEncoderContext. Any other type throws
        // ClassCastException here.
        ImageDetails details = (ImageDetails) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
