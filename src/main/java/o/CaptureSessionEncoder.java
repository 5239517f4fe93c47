package o;

import java.io.IOException;

/**
 * Singleton encoder for CaptureSessionEvent. The private constructor leaves INSTANCE as the only
 * instance.
 */
final class CaptureSessionEncoder implements EventEncoder {
  static final CaptureSessionEncoder INSTANCE = new CaptureSessionEncoder();

  static {
    // Tags 1 to 4 pair with errorCode, imageInfo, isColdCall and params. Each tag must stay unique
    // within this encoder.
    EncodedField.Builder errorCode = EncodedField.of("errorCode");
    ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
    errorCodeTag.setTag(1);
    errorCode.withProperty(errorCodeTag.build()).build();
    EncodedField.Builder imageInfo = EncodedField.of("imageInfo");
    ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
    imageInfoTag.setTag(2);
    imageInfo.withProperty(imageInfoTag.build()).build();
    EncodedField.Builder isColdCall = EncodedField.of("isColdCall");
    ProtoTagBuilder isColdCallTag = new ProtoTagBuilder();
    isColdCallTag.setTag(3);
    isColdCall.withProperty(isColdCallTag.build()).build();
    EncodedField.Builder params = EncodedField.of("params");
    ProtoTagBuilder paramsTag = new ProtoTagBuilder();
    paramsTag.setTag(4);
    params.withProperty(paramsTag.build()).build();
  }

  private CaptureSessionEncoder() {
  }

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // Any other argument types fail with ClassCastException before anything is encoded.
    CaptureSessionEvent event = (CaptureSessionEvent) value;
    EventEncoderContext context = (EventEncoderContext) encoderContext;
    throw null;
  }

}
