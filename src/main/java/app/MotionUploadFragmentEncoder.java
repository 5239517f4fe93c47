package app;

import java.io.IOException;

/**
 * Encodes a MotionUploadFragment, whose only field is errorCode under tag 1.
 */
final class MotionUploadFragmentEncoder implements ValueEncoder {

  static final MotionUploadFragmentEncoder INSTANCE = new MotionUploadFragmentEncoder();

  private static final FieldSchema errorCodeField;

  static {
    FieldSchema.Builder errorCodeBuilder = FieldSchema.builder("errorCode");
    ToFaceAlignmentMapper errorCodeMapper = new ToFaceAlignmentMapper();
    errorCodeMapper.setTag(1);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeMapper.toProperty()).build();
  }

  private MotionUploadFragmentEncoder() {
  }

  @Override
  public final void encode(Object value, Object output) throws IOException {
    // The casts reject any value or output of another type with ClassCastException.
    MotionUploadFragment fragment = (MotionUploadFragment) value;
    EncoderContext context = (EncoderContext) output;
    throw null;
  }
}
