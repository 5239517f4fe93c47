package o;

import java.io.IOException;

/**
 * Singleton encoder: type takes tag 1 and dims takes tag 2, and both descriptors are held for the
 * life of the class.
 */
final class TypeDimsField implements MessageEncoder {
  static final TypeDimsField INSTANCE = new TypeDimsField();

  private static final EncodedField typeField;
  private static final EncodedField dimsField;

  static {
    EncodedField.Builder lookup = 
        EncodedField.builder("type");
    FieldNumberBuilder marshaller = new FieldNumberBuilder();
    marshaller.tag(1);
    typeField = lookup.withProperty(marshaller.build()).build();

    EncodedField.Builder lookup2 = 
        EncodedField.builder("dims");
    FieldNumberBuilder marshaller2 = new FieldNumberBuilder();
    marshaller2.tag(2);
    dimsField = lookup2.withProperty(marshaller2.build()).build();
  }

  private TypeDimsField() {}

  @Override
  public final void encode(Object inputImageConstructionTypeDims, Object output) throws IOException {
    // A non-null input of another type throws ClassCastException here; null passes the cast.
    TypeDimsMessage typeDims = (TypeDimsMessage) inputImageConstructionTypeDims;
    EncoderContext writer = (EncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
