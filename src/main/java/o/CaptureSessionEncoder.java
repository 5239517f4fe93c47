/*
 * Encodes capture-session events for Firebase's protobuf encoders through one shared instance. Its
 * static setup tags four fields in order: errorCode as 1, imageInfo as 2, isColdCall as 3 and
 * params as 4.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class CaptureSessionEncoder implements com.google.firebase.encoders.ObjectEncoder {
  static final CaptureSessionEncoder INSTANCE = new CaptureSessionEncoder();

  static {
    // Each descriptor pairs a field name with its tag through an AtProtobuf property. Tags must
    // stay unique within the message, so a new field needs the next free number, 5.
    FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(1);
    errorCode.withProperty(errorCodeTag.build()).build();
    FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
    AtProtobuf imageInfoTag = new AtProtobuf();
    imageInfoTag.tag(2);
    imageInfo.withProperty(imageInfoTag.build()).build();
    FieldDescriptor.Builder isColdCall = FieldDescriptor.builder("isColdCall");
    AtProtobuf isColdCallTag = new AtProtobuf();
    isColdCallTag.tag(3);
    isColdCall.withProperty(isColdCallTag.build()).build();
    FieldDescriptor.Builder params = FieldDescriptor.builder("params");
    AtProtobuf paramsTag = new AtProtobuf();
    paramsTag.tag(4);
    params.withProperty(paramsTag.build()).build();
  }

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private CaptureSessionEncoder() {
  }

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    CaptureSessionEvent event = (CaptureSessionEvent) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

}
