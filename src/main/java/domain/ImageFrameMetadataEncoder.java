/*
 * Encodes ImageFrameMetadata through the Firebase encoders ObjectEncoder interface as seven
 * fields. Each field is a FieldDescriptor that pairs a name with a fixed protobuf tag from 1 to 7.
 * The descriptors are built once in the static initialiser. encode casts its two untyped arguments
 * and adds each getter's value to the context under the matching descriptor. The private
 * constructor leaves INSTANCE as the only instance.
 */
package domain;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ImageFrameMetadataEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ImageFrameMetadataEncoder INSTANCE = new ImageFrameMetadataEncoder();
    /**
     * Each descriptor's protobuf tag identifies the field on the wire, so changing a tag number
     * makes new output disagree with data already encoded under the old numbers.
     */
    private static final FieldDescriptor DURATION_MS_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_SOURCE_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_FORMAT_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_BYTE_SIZE_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_WIDTH_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_HEIGHT_DESCRIPTOR;
    private static final FieldDescriptor ROTATION_DEGREES_DESCRIPTOR;

    static {
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsProperty = new AtProtobuf();
        // Tags must stay unique across the seven descriptors; two fields sharing a number could
        // not be told apart once encoded.
        durationMsProperty.tag(1);
        DURATION_MS_DESCRIPTOR = durationMsBuilder.withProperty(durationMsProperty.build()).build();
        FieldDescriptor.Builder imageSourceBuilder = FieldDescriptor.builder("imageSource");
        AtProtobuf imageSourceProperty = new AtProtobuf();
        imageSourceProperty.tag(2);
        IMAGE_SOURCE_DESCRIPTOR = imageSourceBuilder.withProperty(imageSourceProperty.build()).build();
        FieldDescriptor.Builder imageFormatBuilder = FieldDescriptor.builder("imageFormat");
        AtProtobuf imageFormatProperty = new AtProtobuf();
        imageFormatProperty.tag(3);
        IMAGE_FORMAT_DESCRIPTOR = imageFormatBuilder.withProperty(imageFormatProperty.build()).build();
        FieldDescriptor.Builder imageByteSizeBuilder = FieldDescriptor.builder("imageByteSize");
        AtProtobuf imageByteSizeProperty = new AtProtobuf();
        imageByteSizeProperty.tag(4);
        IMAGE_BYTE_SIZE_DESCRIPTOR = imageByteSizeBuilder.withProperty(imageByteSizeProperty.build()).build();
        FieldDescriptor.Builder imageWidthBuilder = FieldDescriptor.builder("imageWidth");
        AtProtobuf imageWidthProperty = new AtProtobuf();
        imageWidthProperty.tag(5);
        IMAGE_WIDTH_DESCRIPTOR = imageWidthBuilder.withProperty(imageWidthProperty.build()).build();
        FieldDescriptor.Builder imageHeightBuilder = FieldDescriptor.builder("imageHeight");
        AtProtobuf imageHeightProperty = new AtProtobuf();
        imageHeightProperty.tag(6);
        IMAGE_HEIGHT_DESCRIPTOR = imageHeightBuilder.withProperty(imageHeightProperty.build()).build();
        FieldDescriptor.Builder rotationDegreesBuilder = FieldDescriptor.builder("rotationDegrees");
        AtProtobuf rotationDegreesProperty = new AtProtobuf();
        rotationDegreesProperty.tag(7);
        ROTATION_DEGREES_DESCRIPTOR = rotationDegreesBuilder.withProperty(rotationDegreesProperty.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ImageFrameMetadata imageFrameMetadata = (ImageFrameMetadata) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Values are added in tag order 1 through 7. A field added here without its own descriptor
        // in the static block would have no tag to encode under.
        objectEncoderContext.add(DURATION_MS_DESCRIPTOR, imageFrameMetadata.getDurationMs());
        objectEncoderContext.add(IMAGE_SOURCE_DESCRIPTOR, imageFrameMetadata.getImageSource());
        objectEncoderContext.add(IMAGE_FORMAT_DESCRIPTOR, imageFrameMetadata.getImageFormat());
        objectEncoderContext.add(IMAGE_BYTE_SIZE_DESCRIPTOR, imageFrameMetadata.getImageByteSize());
        objectEncoderContext.add(IMAGE_WIDTH_DESCRIPTOR, imageFrameMetadata.getImageWidth());
        objectEncoderContext.add(IMAGE_HEIGHT_DESCRIPTOR, imageFrameMetadata.getImageHeight());
        objectEncoderContext.add(ROTATION_DEGREES_DESCRIPTOR, imageFrameMetadata.getRotationDegrees());
    }

    private ImageFrameMetadataEncoder() {}
}
