/*
 * Provides the single shared encoder for ImageInfo values and, during class initialization, builds
 * seven protobuf field descriptors: durationMs, imageSource, imageFormat, imageByteSize,
 * imageWidth, imageHeight and rotationDegrees, tagged 1 through 7 in that order. Callers reach the
 * encoder only through INSTANCE, because the constructor is private. The descriptors are fixed
 * once the static block finishes.
 */
package internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

/**
 * Singleton encoder for ImageInfo values. Each field is a FieldDescriptor that pairs a field name with a
 * numeric tag.
 */
final class ImageInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Set once in the static block, and the private constructor keeps it the only instance.
     */
    static final ImageInfoEncoder INSTANCE;

    /**
     * Each descriptor is final and assigned exactly once in the static block. Class initialization
     * therefore sets all of them before any outside code can touch the class.
     */
    private static final FieldDescriptor DURATION_MS;
    private static final FieldDescriptor IMAGE_SOURCE;
    private static final FieldDescriptor IMAGE_FORMAT;
    private static final FieldDescriptor IMAGE_BYTE_SIZE;
    private static final FieldDescriptor IMAGE_WIDTH;
    private static final FieldDescriptor IMAGE_HEIGHT;
    private static final FieldDescriptor ROTATION_DEGREES;

    static {
        INSTANCE = new ImageInfoEncoder();

        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        // The AtProtobuf tag is the protobuf wire field number. Numbers must stay distinct within
        // one message, so a new field would take 8. Renumbering an existing field changes which
        // value a reader decodes for it.
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(1);
        // withProperty attaches the tag annotation to the named field, and build turns the builder
        // into the descriptor stored in the constant.
        DURATION_MS = durationMsBuilder.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder imageSourceBuilder = FieldDescriptor.builder("imageSource");
        AtProtobuf imageSourceTag = new AtProtobuf();
        imageSourceTag.tag(2);
        IMAGE_SOURCE = imageSourceBuilder.withProperty(imageSourceTag.build()).build();
        FieldDescriptor.Builder imageFormatBuilder = FieldDescriptor.builder("imageFormat");
        AtProtobuf imageFormatTag = new AtProtobuf();
        imageFormatTag.tag(3);
        IMAGE_FORMAT = imageFormatBuilder.withProperty(imageFormatTag.build()).build();
        FieldDescriptor.Builder imageByteSizeBuilder = FieldDescriptor.builder("imageByteSize");
        AtProtobuf imageByteSizeTag = new AtProtobuf();
        imageByteSizeTag.tag(4);
        IMAGE_BYTE_SIZE = imageByteSizeBuilder.withProperty(imageByteSizeTag.build()).build();
        FieldDescriptor.Builder imageWidthBuilder = FieldDescriptor.builder("imageWidth");
        AtProtobuf imageWidthTag = new AtProtobuf();
        imageWidthTag.tag(5);
        IMAGE_WIDTH = imageWidthBuilder.withProperty(imageWidthTag.build()).build();
        FieldDescriptor.Builder imageHeightBuilder = FieldDescriptor.builder("imageHeight");
        AtProtobuf imageHeightTag = new AtProtobuf();
        imageHeightTag.tag(6);
        IMAGE_HEIGHT = imageHeightBuilder.withProperty(imageHeightTag.build()).build();
        FieldDescriptor.Builder rotationDegreesBuilder = FieldDescriptor.builder("rotationDegrees");
        AtProtobuf rotationDegreesTag = new AtProtobuf();
        rotationDegreesTag.tag(7);
        ROTATION_DEGREES = rotationDegreesBuilder.withProperty(rotationDegreesTag.build()).build();
    }

    private ImageInfoEncoder() {
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException unless the arguments are an ImageInfo and an
        // ObjectEncoderContext.
        ImageInfo imageInfo = (ImageInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
