package domain;

import java.io.IOException;

/**
 * Stateless; the private constructor makes INSTANCE the only instance.
 */
final class ImageEventEncoder implements ValueEncoder {
    static final ImageEventEncoder INSTANCE = new ImageEventEncoder();

    // Builds the protobuf field descriptors (tags 1..7); the results are not kept.
    static {
        // Runs once during class initialization, after INSTANCE is assigned; an exception here
        // surfaces as ExceptionInInitializerError.
        EncodedField.Builder durationMsField = EncodedField.builder("durationMs");
        ProtoFieldTag durationMsTag = new ProtoFieldTag();
        // Tags 1..7 are contiguous and fixed; a new field takes 8, and reusing or renumbering one
        // misreads previously encoded data.
        durationMsTag.tag(1);
        durationMsField.withProperty(durationMsTag.build()).build();
        EncodedField.Builder imageSourceField = EncodedField.builder("imageSource");
        ProtoFieldTag imageSourceTag = new ProtoFieldTag();
        imageSourceTag.tag(2);
        imageSourceField.withProperty(imageSourceTag.build()).build();
        EncodedField.Builder imageFormatField = EncodedField.builder("imageFormat");
        ProtoFieldTag imageFormatTag = new ProtoFieldTag();
        imageFormatTag.tag(3);
        imageFormatField.withProperty(imageFormatTag.build()).build();
        EncodedField.Builder imageByteSizeField = EncodedField.builder("imageByteSize");
        ProtoFieldTag imageByteSizeTag = new ProtoFieldTag();
        imageByteSizeTag.tag(4);
        imageByteSizeField.withProperty(imageByteSizeTag.build()).build();
        EncodedField.Builder imageWidthField = EncodedField.builder("imageWidth");
        ProtoFieldTag imageWidthTag = new ProtoFieldTag();
        imageWidthTag.tag(5);
        imageWidthField.withProperty(imageWidthTag.build()).build();
        EncodedField.Builder imageHeightField = EncodedField.builder("imageHeight");
        ProtoFieldTag imageHeightTag = new ProtoFieldTag();
        imageHeightTag.tag(6);
        imageHeightField.withProperty(imageHeightTag.build()).build();
        EncodedField.Builder rotationDegreesField = EncodedField.builder("rotationDegrees");
        ProtoFieldTag rotationDegreesTag = new ProtoFieldTag();
        rotationDegreesTag.tag(7);
        rotationDegreesField.withProperty(rotationDegreesTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A null value passes this cast; any other type throws ClassCastException before the
        // context cast.
        ImageEvent event = (ImageEvent) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }

    private ImageEventEncoder() {}
}
