package o;

import java.io.IOException;

/**
 * Singleton encoder for errorCode under tag 1; the constructor is private, so INSTANCE is the only
 * object.
 */
final class ErrorCodeField implements MessageEncoder {
  static final ErrorCodeField INSTANCE = new ErrorCodeField();

  static {
    // The field descriptor is built but not kept.
    EncodedField.Builder lookup = 
      EncodedField.builder("errorCode");
    FieldTagBuilder provider = new FieldTagBuilder();
    provider.tag(1);
    lookup.withProperty(provider.build()).build();
  }

  private ErrorCodeField() {}

  @Override
  public final void encode(Object imageKitchenErrorCode, Object output) throws IOException {
    // A non-null input of another type throws ClassCastException here.
    ErrorCodeMessage code = (ErrorCodeMessage) imageKitchenErrorCode;
    EncoderContext writer = (EncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
