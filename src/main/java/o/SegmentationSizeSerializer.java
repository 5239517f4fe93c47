package o;

import java.io.IOException;

final class SegmentationSizeSerializer implements ValueEncoder {
  /**
   * The single instance. The constructor is private, so no other instance is made.
   */
  static final SegmentationSizeSerializer INSTANCE = new SegmentationSizeSerializer();

  // Builds the descriptors of the encoded fields.
  static {
    // Tags 1 and 2 are the field numbers in the encoded form. Changing them changes what readers
    // decode.
    EncodedField.Builder sampledSegmentationsField = EncodedField.builder("sampledSegmentations");
    ProtoFieldSpec sampledSegmentationsSpec = new ProtoFieldSpec();
    sampledSegmentationsSpec.tag(1);
    sampledSegmentationsField.withProperty(sampledSegmentationsSpec.build()).build();
    EncodedField.Builder actualCountField = EncodedField.builder("actualCount");
    ProtoFieldSpec actualCountSpec = new ProtoFieldSpec();
    actualCountSpec.tag(2);
    actualCountField.withProperty(actualCountSpec.build()).build();
  }

  @Override
  public final void encode(Object value, Object context)
      throws IOException {
      SegmentationStats segmentationResultCompressed = (SegmentationStats) value;
      EncodingOutput output = (EncodingOutput) context;
      throw null;
  }

  private SegmentationSizeSerializer() {}
}
