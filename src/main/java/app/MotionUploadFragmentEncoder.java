/*
 * A single shared encoder whose schema has one field, errorCode, bound to protobuf tag 1 when the
 * class loads. encode casts its arguments to a MotionUploadFragment and an ObjectEncoderContext.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MotionUploadFragmentEncoder implements com.google.firebase.encoders.ObjectEncoder {

  static final MotionUploadFragmentEncoder INSTANCE = new MotionUploadFragmentEncoder();

  private static final FieldDescriptor errorCodeField;

  static {
    // This is the only descriptor in the schema, so tag 1 has no clash. Any added field needs a
    // tag of its own.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeMapper = new AtProtobuf();
    errorCodeMapper.tag(1);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeMapper.build()).build();
  }

  private MotionUploadFragmentEncoder() {
  }

  @Override
  public final void encode(Object value, Object output) throws IOException {
    MotionUploadFragment fragment = (MotionUploadFragment) value;
    ObjectEncoderContext context = (ObjectEncoderContext) output;
    throw null;
  }
}
