package o;

import java.io.IOException;

/**
 * Singleton encoder whose two field descriptors are kept in static fields: detectorOptions under
 * tag 1 and errorCode under tag 2.
 */
final class DetectorOptionsErrorCodeField implements MessageEncoder {
  static final DetectorOptionsErrorCodeField INSTANCE = new DetectorOptionsErrorCodeField();

  private static final EncodedField detectorOptionsField;
  private static final EncodedField errorCodeField;

  static {
    EncodedField.Builder lookup = 
        EncodedField.builder("detectorOptions");
    FieldNumberBuilder marshaller = new FieldNumberBuilder();
    marshaller.tag(1);
    // Built once, when the class is initialized, and kept for the life of the class.
    detectorOptionsField = lookup.withProperty(marshaller.build()).build();
  
    EncodedField.Builder lookup2 = 
        EncodedField.builder("errorCode");
    FieldNumberBuilder marshaller2 = new FieldNumberBuilder();
    marshaller2.tag(2);
    errorCodeField = lookup2.withProperty(marshaller2.build()).build();
  }

  private DetectorOptionsErrorCodeField() {}

  @Override
  public final void encode(Object barcodeDetectorOptionsErrorCode, Object output) throws IOException {
    // A non-null input of another type throws ClassCastException here; null passes the cast.
    DetectorOptionsErrorCodeMessage optionsErrorCode = (DetectorOptionsErrorCodeMessage) barcodeDetectorOptionsErrorCode;
    EncoderContext writer = (EncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
