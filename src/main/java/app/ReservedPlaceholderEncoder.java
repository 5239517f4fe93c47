package app;

import java.io.IOException;

/**
 * Encodes a ReservedPlaceholder, whose only field is errorCode under tag 1.
 */
final class ReservedPlaceholderEncoder implements ValueEncoder {

  static final ReservedPlaceholderEncoder INSTANCE = new ReservedPlaceholderEncoder();

  private static final FieldSchema errorCodeField;

  static {
    FieldSchema.Builder errorCodeBuilder = FieldSchema.builder("errorCode");
    ToFaceAlignmentMapper errorCodeMapper = new ToFaceAlignmentMapper();
    errorCodeMapper.setTag(1);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeMapper.toProperty()).build();
  }

  private ReservedPlaceholderEncoder() {
  }

  @Override
  public final void encode(Object value, Object output) throws IOException {
    // The casts reject any value or output of another type with ClassCastException.
    ReservedPlaceholder placeholder = (ReservedPlaceholder) value;
    EncoderContext context = (EncoderContext) output;
    throw null;
  }
}
