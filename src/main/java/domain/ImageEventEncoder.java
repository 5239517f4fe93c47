/*
 * Singleton Firebase ObjectEncoder for ImageEvent, the encoder here with the most fields at seven.
 * The static initializer gives durationMs tag 1, imageSource 2, imageFormat 3, imageByteSize 4,
 * imageWidth 5, imageHeight 6 and rotationDegrees 7, each through a FieldDescriptor builder
 * carrying an AtProtobuf tag. Encode casts the value and context to their expected types.
 */
package domain;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ImageEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * This is the only instance, since the constructor below is private; it is set when the class
     * initializes.
     */
    static final ImageEventEncoder INSTANCE = new ImageEventEncoder();

    // Builds the protobuf field descriptors (tags 1..7); the results are not kept.
    static {
        // Each field goes through the same steps: name the builder, create an AtProtobuf and set
        // its tag, then attach the built tag with withProperty and build the descriptor.
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(1);
        durationMsField.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder imageSourceField = FieldDescriptor.builder("imageSource");
        AtProtobuf imageSourceTag = new AtProtobuf();
        imageSourceTag.tag(2);
        imageSourceField.withProperty(imageSourceTag.build()).build();
        FieldDescriptor.Builder imageFormatField = FieldDescriptor.builder("imageFormat");
        AtProtobuf imageFormatTag = new AtProtobuf();
        imageFormatTag.tag(3);
        imageFormatField.withProperty(imageFormatTag.build()).build();
        FieldDescriptor.Builder imageByteSizeField = FieldDescriptor.builder("imageByteSize");
        AtProtobuf imageByteSizeTag = new AtProtobuf();
        imageByteSizeTag.tag(4);
        imageByteSizeField.withProperty(imageByteSizeTag.build()).build();
        FieldDescriptor.Builder imageWidthField = FieldDescriptor.builder("imageWidth");
        AtProtobuf imageWidthTag = new AtProtobuf();
        imageWidthTag.tag(5);
        imageWidthField.withProperty(imageWidthTag.build()).build();
        FieldDescriptor.Builder imageHeightField = FieldDescriptor.builder("imageHeight");
        AtProtobuf imageHeightTag = new AtProtobuf();
        imageHeightTag.tag(6);
        imageHeightField.withProperty(imageHeightTag.build()).build();
        FieldDescriptor.Builder rotationDegreesField = FieldDescriptor.builder("rotationDegrees");
        AtProtobuf rotationDegreesTag = new AtProtobuf();
        rotationDegreesTag.tag(7);
        rotationDegreesField.withProperty(rotationDegreesTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Null passes this cast, but an object of any other class raises ClassCastException.
        ImageEvent event = (ImageEvent) value;
        // The same rule holds for the context argument, which must be an ObjectEncoderContext or
        // null.
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private ImageEventEncoder() {}
}
