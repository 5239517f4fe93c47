package detector;

import java.io.IOException;

final class DetectorEventEncoder implements ValueEncoder {
  /**
   * The constructor is private, so this shared instance is the only one; it holds no state.
   */
  static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

  // The field descriptors are built once at class load; the results are not kept.
  static {
    FieldSpec.Builder detectorOptionsField = FieldSpec.builder("detectorOptions");
    ProtoFieldBuilder detectorOptionsTag = new ProtoFieldBuilder();
    // Tags run 1, 2, 3 in field order; no two fields share a tag.
    detectorOptionsTag.tag(1);
    detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
    FieldSpec.Builder eventTypeField = FieldSpec.builder("eventType");
    ProtoFieldBuilder eventTypeTag = new ProtoFieldBuilder();
    eventTypeTag.tag(2);
    eventTypeField.withProperty(eventTypeTag.build()).build();
    FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
    ProtoFieldBuilder errorCodeTag = new ProtoFieldBuilder();
    errorCodeTag.tag(3);
    errorCodeField.withProperty(errorCodeTag.build()).build();
  }

  private DetectorEventEncoder() {
  }

  @Override
  public final void encode(Object value, Object output) throws IOException {
    DetectorEvent event = (DetectorEvent) value;
    EncoderContext context = (EncoderContext) output;
    throw null;
  }
}
