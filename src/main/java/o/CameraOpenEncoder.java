package o;

import java.io.IOException;

/**
 * Singleton encoder for CameraOpenEvent with one field, errorCode, on tag 1.
 */
final class CameraOpenEncoder implements EventEncoder {
  static final CameraOpenEncoder INSTANCE = new CameraOpenEncoder();

  static {
    EncodedField.Builder errorCode = EncodedField.of("errorCode");
    ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
    errorCodeTag.setTag(1);
    errorCode.withProperty(errorCodeTag.build()).build();
  }

  private CameraOpenEncoder() {
  }

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // Wrong argument types fail here with ClassCastException.
    CameraOpenEvent event = (CameraOpenEvent) value;
    EventEncoderContext context = (EventEncoderContext) encoderContext;
    throw null;
  }

}
