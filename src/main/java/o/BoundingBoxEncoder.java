/*
 * Writes a bounding-box value into a protobuf encoding context as five numbered fields: xMin,
 * yMin, xMax, yMax and confidenceScore, under tags 1 through 5. The descriptors are built once
 * when the class loads and are shared by the single INSTANCE, whose encode method is the only
 * entry point.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class BoundingBoxEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    private static final FieldDescriptor xMinField;
    private static final FieldDescriptor yMinField;
    private static final FieldDescriptor xMaxField;
    private static final FieldDescriptor yMaxField;
    private static final FieldDescriptor confidenceScoreField;

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag. The tags must stay unique and
        // unchanged, because the protobuf wire form identifies fields by tag, not by name.
        FieldDescriptor.Builder xMinBuilder = FieldDescriptor.builder("xMin");
        AtProtobuf xMinTag = new AtProtobuf();
        xMinTag.tag(1);
        xMinField = xMinBuilder.withProperty(xMinTag.build()).build();
        FieldDescriptor.Builder yMinBuilder = FieldDescriptor.builder("yMin");
        AtProtobuf yMinTag = new AtProtobuf();
        yMinTag.tag(2);
        yMinField = yMinBuilder.withProperty(yMinTag.build()).build();
        FieldDescriptor.Builder xMaxBuilder = FieldDescriptor.builder("xMax");
        AtProtobuf xMaxTag = new AtProtobuf();
        xMaxTag.tag(3);
        xMaxField = xMaxBuilder.withProperty(xMaxTag.build()).build();
        FieldDescriptor.Builder yMaxBuilder = FieldDescriptor.builder("yMax");
        AtProtobuf yMaxTag = new AtProtobuf();
        yMaxTag.tag(4);
        yMaxField = yMaxBuilder.withProperty(yMaxTag.build()).build();
        FieldDescriptor.Builder confidenceScoreBuilder = FieldDescriptor.builder("confidenceScore");
        AtProtobuf confidenceScoreTag = new AtProtobuf();
        confidenceScoreTag.tag(5);
        confidenceScoreField = confidenceScoreBuilder.withProperty(confidenceScoreTag.build()).build();
    }

    @Override
    public final void encode(Object objIn, Object objOut) throws IOException {
        // Both casts throw ClassCastException if the caller passes anything other than a
        // BoundingBoxValue and an ObjectEncoderContext.
        BoundingBoxValue input = (BoundingBoxValue) objIn;
        ObjectEncoderContext output = (ObjectEncoderContext) objOut;
        // Fields are added in tag order, 1 to 5.
        output.add(xMinField, input.xMin());
        output.add(yMinField, input.yMin());
        output.add(xMaxField, input.xMax());
        output.add(yMaxField, input.yMax());
        output.add(confidenceScoreField, input.confidenceScore());
    }

    /**
     * Private so that INSTANCE stays the only encoder.
     */
    private BoundingBoxEncoder() {
    }
}
