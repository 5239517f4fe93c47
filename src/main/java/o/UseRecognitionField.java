package o;

import java.io.IOException;

/**
 * Singleton encoder for the useRecognition field under tag 1.
 */
final class UseRecognitionField implements MessageEncoder {
  static final UseRecognitionField INSTANCE = new UseRecognitionField();

  static {
    // The field descriptor is built but not kept.
    EncodedField.Builder lookup = 
      EncodedField.builder("useRecognition");
    FieldTagBuilder provider = new FieldTagBuilder();
    provider.tag(1);
    lookup.withProperty(provider.build()).build();
  }

  private UseRecognitionField() {}

  @Override
  public final void encode(Object firebaseLogEventDetails, Object output) throws IOException {
    // A non-null input of another type throws ClassCastException here, before the throw below.
    UseRecognitionMessage details = (UseRecognitionMessage) firebaseLogEventDetails;
    EncoderContext writer = (EncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
