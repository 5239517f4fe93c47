package app;

import java.io.IOException;

/**
 * Encodes a ClassificationInfo into an EncoderContext using four tagged fields.
 */
final class ClassificationInfoEncoder implements ValueEncoder {

  static final ClassificationInfoEncoder INSTANCE = new ClassificationInfoEncoder();

  private static final FieldSchema categoryField;
  private static final FieldSchema confidenceField;
  private static final FieldSchema labelCountField;
  private static final FieldSchema trackingIdField;

  static {
    FieldSchema.Builder categoryBuilder = FieldSchema.builder("category");
    ToFaceAlignmentMapper categoryMapper = new ToFaceAlignmentMapper();
    categoryMapper.setTag(1);
    categoryField = categoryBuilder.withProperty(categoryMapper.toProperty()).build();

    FieldSchema.Builder confidenceBuilder = FieldSchema.builder("classificationConfidence");
    ToFaceAlignmentMapper confidenceMapper = new ToFaceAlignmentMapper();
    confidenceMapper.setTag(2);
    confidenceField = confidenceBuilder.withProperty(confidenceMapper.toProperty()).build();

    // The field numbers come from the tags, not from declaration order. trackingId is tag 3 and
    // labelCount is tag 4, even though labelCount is declared first.
    FieldSchema.Builder trackingIdBuilder = FieldSchema.builder("trackingId");
    ToFaceAlignmentMapper trackingIdMapper = new ToFaceAlignmentMapper();
    trackingIdMapper.setTag(3);
    trackingIdField = trackingIdBuilder.withProperty(trackingIdMapper.toProperty()).build();

    FieldSchema.Builder labelCountBuilder = FieldSchema.builder("labelCount");
    ToFaceAlignmentMapper labelCountMapper = new ToFaceAlignmentMapper();
    labelCountMapper.setTag(4);
    labelCountField = labelCountBuilder.withProperty(labelCountMapper.toProperty()).build();
  }

  private ClassificationInfoEncoder() {
  }

  @Override
  public final void encode(Object value, Object output) throws IOException {
    // A value that is not a ClassificationInfo, or an output that is not an EncoderContext, fails
    // here with ClassCastException.
    ClassificationInfo info = (ClassificationInfo) value;
    EncoderContext context = (EncoderContext) output;
    throw null;
  }
}
