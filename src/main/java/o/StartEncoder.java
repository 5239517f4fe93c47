package o;

import java.io.IOException;

/**
 * Singleton encoder for StartEvent. Its one field, format, takes tag 1.
 */
final class StartEncoder implements EventEncoder {
  static final StartEncoder INSTANCE = new StartEncoder();

  static {
    EncodedField.Builder format = EncodedField.of("format");
    ProtoTagBuilder formatTag = new ProtoTagBuilder();
    formatTag.setTag(1);
    format.withProperty(formatTag.build()).build();
  }

  private StartEncoder() {
  }

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // Wrong argument types fail with ClassCastException.
    StartEvent event = (StartEvent) value;
    EventEncoderContext context = (EventEncoderContext) encoderContext;
    throw null;
  }

}
