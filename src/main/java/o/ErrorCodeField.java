/*
 * A Firebase ObjectEncoder singleton for a one-field record, errorCode under protobuf tag 1, whose
 * encode casts its arguments and then throws without writing to the context.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorCodeField implements com.google.firebase.encoders.ObjectEncoder {
  static final ErrorCodeField INSTANCE = new ErrorCodeField();

  static {
    // The field descriptor is built but not kept.
    FieldDescriptor.Builder lookup = 
      FieldDescriptor.builder("errorCode");
    AtProtobuf provider = new AtProtobuf();
    provider.tag(1);
    lookup.withProperty(provider.build()).build();
  }

  private ErrorCodeField() {}

  @Override
  public final void encode(Object imageKitchenErrorCode, Object output) throws IOException {
    // A non-null argument of another type fails here with ClassCastException, before the throw
    // below.
    ErrorCodeMessage code = (ErrorCodeMessage) imageKitchenErrorCode;
    ObjectEncoderContext writer = (ObjectEncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
