/*
 * A Firebase ObjectEncoder singleton for a two-field record, options under protobuf tag 1 and
 * errorCode under tag 2. The descriptors are built once at class initialization, and encode casts
 * its arguments and then throws, writing nothing to the context.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class OptionsAndErrorCodeField implements com.google.firebase.encoders.ObjectEncoder {
  /**
   * The only instance, since the constructor below is private.
   */
  static final OptionsAndErrorCodeField INSTANCE = new OptionsAndErrorCodeField();

  static {
    // The field descriptors are built but not kept.
    FieldDescriptor.Builder lookup = 
      FieldDescriptor.builder("options");
    AtProtobuf provider = new AtProtobuf();
    provider.tag(1);
    lookup.withProperty(provider.build()).build();

    FieldDescriptor.Builder lookup2 = 
      FieldDescriptor.builder("errorCode");
    AtProtobuf provider2 = new AtProtobuf();
    provider2.tag(2);
    lookup2.withProperty(provider2.build()).build();
  }

  private OptionsAndErrorCodeField() {}

  @Override
  public final void encode(Object imageKitchenOptionsErrorCode, Object output) throws IOException {
    // A non-null argument of another type fails here with ClassCastException, before the throw.
    OptionsErrorCodeMessage optionsErrorCode = (OptionsErrorCodeMessage) imageKitchenOptionsErrorCode;
    ObjectEncoderContext writer = (ObjectEncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
