/*
 * A stateless Firebase ObjectEncoder, shared through INSTANCE, that describes a protobuf record
 * with type under tag 1 and dims under tag 2. The class initializer builds both descriptors once,
 * and encode casts its arguments and then throws without writing.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class TypeDimsField implements com.google.firebase.encoders.ObjectEncoder {
  /**
   * Built before the static block assigns typeField and dimsField, so the constructor must not
   * read them.
   */
  static final TypeDimsField INSTANCE = new TypeDimsField();

  private static final FieldDescriptor typeField;
  private static final FieldDescriptor dimsField;

  static {
    FieldDescriptor.Builder lookup = 
        FieldDescriptor.builder("type");
    AtProtobuf marshaller = new AtProtobuf();
    marshaller.tag(1);
    typeField = lookup.withProperty(marshaller.build()).build();

    FieldDescriptor.Builder lookup2 = 
        FieldDescriptor.builder("dims");
    AtProtobuf marshaller2 = new AtProtobuf();
    marshaller2.tag(2);
    dimsField = lookup2.withProperty(marshaller2.build()).build();
  }

  private TypeDimsField() {}

  @Override
  public final void encode(Object inputImageConstructionTypeDims, Object output) throws IOException {
    // A non-null argument of another type fails here with ClassCastException, before the throw.
    TypeDimsMessage typeDims = (TypeDimsMessage) inputImageConstructionTypeDims;
    ObjectEncoderContext writer = (ObjectEncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
