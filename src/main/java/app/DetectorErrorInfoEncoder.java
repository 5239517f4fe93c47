package app;

import java.io.IOException;

/**
 * Encodes a DetectorErrorInfo with two fields, detectorOptions under tag 1 and errorCode under tag
 * 2.
 */
final class DetectorErrorInfoEncoder implements ValueEncoder {

  static final DetectorErrorInfoEncoder INSTANCE = new DetectorErrorInfoEncoder();

  private static final FieldSchema detectorOptionsField;
  private static final FieldSchema errorCodeField;

  static {
    FieldSchema.Builder detectorOptionsBuilder = FieldSchema.builder("detectorOptions");
    ToFaceAlignmentMapper detectorOptionsMapper = new ToFaceAlignmentMapper();
    detectorOptionsMapper.setTag(1);
    detectorOptionsField = detectorOptionsBuilder.withProperty(detectorOptionsMapper.toProperty()).build();

    FieldSchema.Builder errorCodeBuilder = FieldSchema.builder("errorCode");
    ToFaceAlignmentMapper errorCodeMapper = new ToFaceAlignmentMapper();
    // The errorCode tag here is 2, which is not the 1 used by the single-field encoders. Tags are
    // numbered per schema.
    errorCodeMapper.setTag(2);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeMapper.toProperty()).build();
  }

  private DetectorErrorInfoEncoder() {
  }

  @Override
  public final void encode(Object value, Object output) throws IOException {
    // The casts fail with ClassCastException on any other value or output type.
    DetectorErrorInfo info = (DetectorErrorInfo) value;
    EncoderContext context = (EncoderContext) output;
    throw null;
  }
}
