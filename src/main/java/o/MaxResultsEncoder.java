package o;

import java.io.IOException;

/**
 * Singleton encoder for MaxResultsEvent. INSTANCE is the only instance.
 */
final class MaxResultsEncoder implements EventEncoder {
  static final MaxResultsEncoder INSTANCE = new MaxResultsEncoder();

  static {
    // maxResults takes tag 1 and modelType takes tag 2. Tags must stay unique.
    EncodedField.Builder maxResults = EncodedField.of("maxResults");
    ProtoTagBuilder maxResultsTag = new ProtoTagBuilder();
    maxResultsTag.setTag(1);
    maxResults.withProperty(maxResultsTag.build()).build();
    EncodedField.Builder modelType = EncodedField.of("modelType");
    ProtoTagBuilder modelTypeTag = new ProtoTagBuilder();
    modelTypeTag.setTag(2);
    modelType.withProperty(modelTypeTag.build()).build();
  }

  private MaxResultsEncoder() {
  }

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // Wrong argument types fail with ClassCastException.
    MaxResultsEvent event = (MaxResultsEvent) value;
    EventEncoderContext context = (EventEncoderContext) encoderContext;
    throw null;
  }

}
