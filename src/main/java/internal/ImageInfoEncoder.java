package internal;

import java.io.IOException;

/**
 * Singleton encoder for ImageInfo values. Each field is a FieldSpec that pairs a field name with a
 * numeric tag.
 */
final class ImageInfoEncoder implements ValueEncoder {

    static final ImageInfoEncoder INSTANCE;

    private static final FieldSpec DURATION_MS;
    private static final FieldSpec IMAGE_SOURCE;
    private static final FieldSpec IMAGE_FORMAT;
    private static final FieldSpec IMAGE_BYTE_SIZE;
    private static final FieldSpec IMAGE_WIDTH;
    private static final FieldSpec IMAGE_HEIGHT;
    private static final FieldSpec ROTATION_DEGREES;

    static {
        INSTANCE = new ImageInfoEncoder();

        // Each field gets its own tag, 1 through 7, in declaration order.
        FieldSpec.Builder durationMsBuilder = FieldSpec.builder("durationMs");
        TagBuilder durationMsTag = new TagBuilder();
        durationMsTag.tag(1);
        DURATION_MS = durationMsBuilder.withProperty(durationMsTag.build()).build();
        FieldSpec.Builder imageSourceBuilder = FieldSpec.builder("imageSource");
        TagBuilder imageSourceTag = new TagBuilder();
        imageSourceTag.tag(2);
        IMAGE_SOURCE = imageSourceBuilder.withProperty(imageSourceTag.build()).build();
        FieldSpec.Builder imageFormatBuilder = FieldSpec.builder("imageFormat");
        TagBuilder imageFormatTag = new TagBuilder();
        imageFormatTag.tag(3);
        IMAGE_FORMAT = imageFormatBuilder.withProperty(imageFormatTag.build()).build();
        FieldSpec.Builder imageByteSizeBuilder = FieldSpec.builder("imageByteSize");
        TagBuilder imageByteSizeTag = new TagBuilder();
        imageByteSizeTag.tag(4);
        IMAGE_BYTE_SIZE = imageByteSizeBuilder.withProperty(imageByteSizeTag.build()).build();
        FieldSpec.Builder imageWidthBuilder = FieldSpec.builder("imageWidth");
        TagBuilder imageWidthTag = new TagBuilder();
        imageWidthTag.tag(5);
        IMAGE_WIDTH = imageWidthBuilder.withProperty(imageWidthTag.build()).build();
        FieldSpec.Builder imageHeightBuilder = FieldSpec.builder("imageHeight");
        TagBuilder imageHeightTag = new TagBuilder();
        imageHeightTag.tag(6);
        IMAGE_HEIGHT = imageHeightBuilder.withProperty(imageHeightTag.build()).build();
        FieldSpec.Builder rotationDegreesBuilder = FieldSpec.builder("rotationDegrees");
        TagBuilder rotationDegreesTag = new TagBuilder();
        rotationDegreesTag.tag(7);
        ROTATION_DEGREES = rotationDegreesBuilder.withProperty(rotationDegreesTag.build()).build();
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ImageInfoEncoder() {
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A null argument passes these casts. An argument of another type throws
        // ClassCastException before the throw below is reached.
        ImageInfo imageInfo = (ImageInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
