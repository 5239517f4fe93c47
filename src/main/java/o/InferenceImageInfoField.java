package o;

import java.io.IOException;

/**
 * Singleton encoder with three fields: inferenceCommonLogEvent at tag 1, options at tag 2 and
 * imageInfo at tag 3.
 */
final class InferenceImageInfoField implements MessageEncoder {
  static final InferenceImageInfoField INSTANCE = new InferenceImageInfoField();

  private static final EncodedField inferenceCommonLogEventField;
  private static final EncodedField optionsField;
  private static final EncodedField imageInfoField;

  static {
    // Descriptors are built once, in tag order, when the class is initialized.
    EncodedField.Builder lookup = 
        EncodedField.builder("inferenceCommonLogEvent");
    FieldNumberBuilder marshaller = new FieldNumberBuilder();
    marshaller.tag(1);
    inferenceCommonLogEventField = lookup.withProperty(marshaller.build()).build();

    EncodedField.Builder lookup2 = 
        EncodedField.builder("options");
    FieldNumberBuilder marshaller2 = new FieldNumberBuilder();
    marshaller2.tag(2);
    optionsField = lookup2.withProperty(marshaller2.build()).build();

    EncodedField.Builder lookup3 = 
        EncodedField.builder("imageInfo");
    FieldNumberBuilder marshaller3 = new FieldNumberBuilder();
    marshaller3.tag(3);
    imageInfoField = lookup3.withProperty(marshaller3.build()).build();
  }

  private InferenceImageInfoField() {}

  @Override
  public final void encode(Object inputImageConstructionInferenceImageInfo, Object output) throws IOException {
    // A non-null input of another type throws ClassCastException here; null passes the cast, and
    // the throw below is then reached.
    InferenceImageInfoMessage inferenceImageInfo = (InferenceImageInfoMessage) inputImageConstructionInferenceImageInfo;
    EncoderContext writer = (EncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
