package o;

import java.io.IOException;

final class ImageDetailsEncoder implements ValueEncoder {
    /**
     * Single shared instance; the private constructor allows no others.
     */
    static final ImageDetailsEncoder INSTANCE = new ImageDetailsEncoder();

    private ImageDetailsEncoder() {
    }

    // Builds a descriptor for each encoded property, tagged 1 to 7.
    static {
        // Each property name pairs with one tag from 1 to 7. Tags must stay unique per property,
        // and moving a block does not change its tag.
        PropertyDescriptor.Builder builder = PropertyDescriptor.builder("durationMs");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.setTag(1);
        builder.withProperty(textMetaData.build()).build();
        builder = PropertyDescriptor.builder("imageSource");
        textMetaData = new TextMetaData();
        textMetaData.setTag(2);
        builder.withProperty(textMetaData.build()).build();
        builder = PropertyDescriptor.builder("imageFormat");
        textMetaData = new TextMetaData();
        textMetaData.setTag(3);
        builder.withProperty(textMetaData.build()).build();
        builder = PropertyDescriptor.builder("imageByteSize");
        textMetaData = new TextMetaData();
        textMetaData.setTag(4);
        builder.withProperty(textMetaData.build()).build();
        builder = PropertyDescriptor.builder("imageWidth");
        textMetaData = new TextMetaData();
        textMetaData.setTag(5);
        builder.withProperty(textMetaData.build()).build();
        builder = PropertyDescriptor.builder("imageHeight");
        textMetaData = new TextMetaData();
        textMetaData.setTag(6);
        builder.withProperty(textMetaData.build()).build();
        builder = PropertyDescriptor.builder("rotationDegrees");
        textMetaData = new TextMetaData();
        textMetaData.setTag(7);
        builder.withProperty(textMetaData.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ImageDetails details = (ImageDetails) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
