package app;

final class ProtobufFieldImpl implements ProtobufField {
  private final int tag;
  private final IntEncodingType intEncoding;

  @Override
  public final boolean equals(Object other) {
    boolean equal = true;
    if (this == other) {
      equal = true;
    } else if (!(other instanceof ProtobufField)) {
      equal = false;
    } else {
      ProtobufField field = (ProtobufField)other;
      if (this.tag != field.tag() || !this.intEncoding.equals(field.intEncoding())) {
        equal = false;
      }
    }

    return equal;
  }

  // Follows the java.lang.annotation.Annotation hashCode contract.
  @Override
  public final int hashCode() {
    int tag = this.tag;
    int encodingHash = this.intEncoding.hashCode();
    return (tag ^ 0xde0d66) + (encodingHash ^ 0x79ad669e);
  }

  @Override
  public final String toString() {
    int tag = this.tag;
    IntEncodingType intEncoding = this.intEncoding;
    StringBuilder builder = new StringBuilder("@com.google.firebase.encoders.proto.Protobuf(tag=");
    builder.append(tag);
    builder.append("intEncoding=");
    builder.append(intEncoding);
    builder.append(")");
    return builder.toString();
  }

  @Override
  public final IntEncodingType intEncoding() {
    return this.intEncoding;
  }

  @Override
  public final int tag() {
    return this.tag;
  }

  @Override
  public final Class annotationType() {
    return ProtobufField.class;
  }

  ProtobufFieldImpl(int tag, IntEncodingType intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }
}
