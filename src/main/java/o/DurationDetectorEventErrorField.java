package o;

import java.io.IOException;

/**
 * Singleton encoder for four fields. Tags run 1 to 4 in declaration order: durationMs,
 * detectorOptions, eventType, errorCode.
 */
final class DurationDetectorEventErrorField implements MessageEncoder {
  static final DurationDetectorEventErrorField INSTANCE =
      new DurationDetectorEventErrorField();

  private static final EncodedField durationMsField;
  private static final EncodedField detectorOptionsField;
  private static final EncodedField eventTypeField;
  private static final EncodedField errorCodeField;

  static {
    // Each field gets its own FieldNumberBuilder, so every descriptor carries exactly one tag.
    EncodedField.Builder lookup = 
        EncodedField.builder("durationMs");
    FieldNumberBuilder marshaller = new FieldNumberBuilder();
    marshaller.tag(1);
    durationMsField = lookup.withProperty(marshaller.build()).build();

    EncodedField.Builder lookup2 = 
        EncodedField.builder("detectorOptions");
    FieldNumberBuilder marshaller2 = new FieldNumberBuilder();
    marshaller2.tag(2);
    detectorOptionsField = lookup2.withProperty(marshaller2.build()).build();

    EncodedField.Builder lookup3 = 
        EncodedField.builder("eventType");
    FieldNumberBuilder marshaller3 = new FieldNumberBuilder();
    marshaller3.tag(3);
    eventTypeField = lookup3.withProperty(marshaller3.build()).build();

    EncodedField.Builder lookup4 = 
        EncodedField.builder("errorCode");
    FieldNumberBuilder marshaller4 = new FieldNumberBuilder();
    marshaller4.tag(4);
    errorCodeField = lookup4.withProperty(marshaller4.build()).build();
  }

  private DurationDetectorEventErrorField() {}

  @Override
  public final void encode(Object detectorEventDurationErrorCode, Object output) throws IOException {
    // A non-null input of another type throws ClassCastException here; null passes the cast, and
    // the throw below is then reached.
    DurationDetectorEventErrorMessage durationErrorCode = (DurationDetectorEventErrorMessage) detectorEventDurationErrorCode;
    EncoderContext writer = (EncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
