/*
 * Encodes camera-open events for Firebase's protobuf encoders through one shared instance, whose
 * static setup maps the errorCode field to protobuf tag 1.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class CameraOpenEncoder implements com.google.firebase.encoders.ObjectEncoder {
  static final CameraOpenEncoder INSTANCE = new CameraOpenEncoder();

  static {
    FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(1);
    errorCode.withProperty(errorCodeTag.build()).build();
  }

  private CameraOpenEncoder() {
  }

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // Any other value or context type makes these casts throw ClassCastException.
    CameraOpenEvent event = (CameraOpenEvent) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

}
