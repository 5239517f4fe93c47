package o;

import java.io.IOException;

/**
 * Singleton encoder for two fields: errorCode takes tag 1 and durationMs takes tag 2, numbered in
 * declaration order.
 */
final class ErrorCodeDurationField implements MessageEncoder {
  static final ErrorCodeDurationField INSTANCE = new ErrorCodeDurationField();

  static {
    // The field descriptors are built but not kept.
    EncodedField.Builder lookup = 
      EncodedField.builder("errorCode");
    FieldTagBuilder provider = new FieldTagBuilder();
    provider.tag(1);
    lookup.withProperty(provider.build()).build();

    EncodedField.Builder lookup2 = 
      EncodedField.builder("durationMs");
    FieldTagBuilder provider2 = new FieldTagBuilder();
    provider2.tag(2);
    lookup2.withProperty(provider2.build()).build();
  }

  private ErrorCodeDurationField() {}

  @Override
  public final void encode(Object imageKitchenErrorCodeDuration, Object output) throws IOException {
    // A non-null input of another type throws ClassCastException here; null passes the cast.
    ErrorCodeDurationMessage duration = (ErrorCodeDurationMessage) imageKitchenErrorCodeDuration;
    EncoderContext writer = (EncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
