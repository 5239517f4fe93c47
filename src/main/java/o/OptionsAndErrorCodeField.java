package o;

import java.io.IOException;

/**
 * Singleton encoder for two fields: options takes tag 1 and errorCode takes tag 2, numbered in
 * declaration order.
 */
final class OptionsAndErrorCodeField implements MessageEncoder {
  static final OptionsAndErrorCodeField INSTANCE = new OptionsAndErrorCodeField();

  static {
    // The field descriptors are built but not kept.
    EncodedField.Builder lookup = 
      EncodedField.builder("options");
    FieldTagBuilder provider = new FieldTagBuilder();
    provider.tag(1);
    lookup.withProperty(provider.build()).build();

    EncodedField.Builder lookup2 = 
      EncodedField.builder("errorCode");
    FieldTagBuilder provider2 = new FieldTagBuilder();
    provider2.tag(2);
    lookup2.withProperty(provider2.build()).build();
  }

  private OptionsAndErrorCodeField() {}

  @Override
  public final void encode(Object imageKitchenOptionsErrorCode, Object output) throws IOException {
    // A non-null input of another type throws ClassCastException here; null passes the cast.
    OptionsErrorCodeMessage optionsErrorCode = (OptionsErrorCodeMessage) imageKitchenOptionsErrorCode;
    EncoderContext writer = (EncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
