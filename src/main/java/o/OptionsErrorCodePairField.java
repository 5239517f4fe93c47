package o;

import java.io.IOException;

/**
 * Singleton encoder with the same names and tags as OptionsAndErrorCodeField, options 1 and
 * errorCode 2, but it keeps both descriptors.
 */
final class OptionsErrorCodePairField implements MessageEncoder {
  static final OptionsErrorCodePairField INSTANCE = new OptionsErrorCodePairField();

  private static final EncodedField optionsField;
  private static final EncodedField errorCodeField;

  static {
    EncodedField.Builder lookup = 
        EncodedField.builder("options");
    FieldNumberBuilder marshaller = new FieldNumberBuilder();
    marshaller.tag(1);
    optionsField = lookup.withProperty(marshaller.build()).build();

    EncodedField.Builder lookup2 = 
        EncodedField.builder("errorCode");
    FieldNumberBuilder marshaller2 = new FieldNumberBuilder();
    marshaller2.tag(2);
    errorCodeField = lookup2.withProperty(marshaller2.build()).build();

  }

  private OptionsErrorCodePairField() {}

  @Override
  public final void encode(Object imageKitchenOptionsErrorCodePair, Object output) throws IOException {
    // A non-null input of another type throws ClassCastException here; null passes the cast.
    OptionsErrorCodePairMessage optionsErrorCodePair = (OptionsErrorCodePairMessage) imageKitchenOptionsErrorCodePair;
    EncoderContext writer = (EncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
