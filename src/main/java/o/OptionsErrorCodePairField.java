/*
 * A stateless Firebase ObjectEncoder, shared through INSTANCE, that describes a two-field protobuf
 * record: options under tag 1 and errorCode under tag 2. Both descriptors are built once in the
 * class initializer and kept in static finals. encode casts its arguments and then throws, so the
 * context receives no fields.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class OptionsErrorCodePairField implements com.google.firebase.encoders.ObjectEncoder {
  /**
   * Created before the static block assigns the descriptors, which works only while the
   * constructor reads neither of them.
   */
  static final OptionsErrorCodePairField INSTANCE = new OptionsErrorCodePairField();

  private static final FieldDescriptor optionsField;
  private static final FieldDescriptor errorCodeField;

  static {
    FieldDescriptor.Builder lookup = 
        FieldDescriptor.builder("options");
    AtProtobuf marshaller = new AtProtobuf();
    marshaller.tag(1);
    optionsField = lookup.withProperty(marshaller.build()).build();

    FieldDescriptor.Builder lookup2 = 
        FieldDescriptor.builder("errorCode");
    AtProtobuf marshaller2 = new AtProtobuf();
    marshaller2.tag(2);
    errorCodeField = lookup2.withProperty(marshaller2.build()).build();

  }

  private OptionsErrorCodePairField() {}

  @Override
  public final void encode(Object imageKitchenOptionsErrorCodePair, Object output) throws IOException {
    OptionsErrorCodePairMessage optionsErrorCodePair = (OptionsErrorCodePairMessage) imageKitchenOptionsErrorCodePair;
    ObjectEncoderContext writer = (ObjectEncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
