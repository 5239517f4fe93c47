/*
 * A single shared encoder for a ReservedPlaceholder, with a one-field schema in which errorCode is
 * bound to protobuf tag 1 at class load. The descriptor is shared by every call through INSTANCE.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.ReservedPlaceholder;

final class ReservedPlaceholderEncoder implements com.google.firebase.encoders.ObjectEncoder {

  static final ReservedPlaceholderEncoder INSTANCE = new ReservedPlaceholderEncoder();

  private static final FieldDescriptor errorCodeField;

  static {
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeMapper = new AtProtobuf();
    errorCodeMapper.tag(1);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeMapper.build()).build();
  }

  private ReservedPlaceholderEncoder() {
  }

  @Override
  public final void encode(Object value, Object output) throws IOException {
    // Arguments of any other type fail these casts with ClassCastException before the context is
    // used.
    ReservedPlaceholder placeholder = (ReservedPlaceholder) value;
    ObjectEncoderContext context = (ObjectEncoderContext) output;
    throw null;
  }
}
