package app;

import com.google.firebase.encoders.proto.Protobuf;

/**
 * Runtime instance of the Protobuf annotation, carrying a field tag and an integer encoding.
 * equals accepts any Protobuf implementation with the same tag and an equal encoding. hashCode and
 * annotationType match what an annotation of that type reports.
 */
public final class ProtobufFieldImpl implements Protobuf {
  private final int tag;
  private final Protobuf.IntEncoding intEncoding;

  @Override
  public final boolean equals(Object other) {
    boolean equal = true;
    if (this == other) {
      equal = true;
    } else if (!(other instanceof Protobuf)) {
      equal = false;
    } else {
      Protobuf field = (Protobuf)other;
      if (this.tag != field.tag() || !this.intEncoding.equals(field.intEncoding())) {
        equal = false;
      }
    }

    return equal;
  }

  // Follows the java.lang.annotation.Annotation hashCode contract.
  @Override
  public final int hashCode() {
    // Each term XORs a member value's hash with a constant tied to that member's name, and the
    // terms are added. An int member hashes to itself.
    int tag = this.tag;
    int encodingHash = this.intEncoding.hashCode();
    return (tag ^ 0xde0d66) + (encodingHash ^ 0x79ad669e);
  }

  @Override
  public final String toString() {
    int tag = this.tag;
    Protobuf.IntEncoding intEncoding = this.intEncoding;
    StringBuilder builder = new StringBuilder("@com.google.firebase.encoders.proto.Protobuf(tag=");
    builder.append(tag);
    builder.append("intEncoding=");
    builder.append(intEncoding);
    builder.append(")");
    return builder.toString();
  }

  @Override
  public final Protobuf.IntEncoding intEncoding() {
    return this.intEncoding;
  }

  @Override
  public final int tag() {
    return this.tag;
  }

  @Override
  public final Class annotationType() {
    return Protobuf.class;
  }

  /**
   * intEncoding must be non-null, because equals and hashCode dereference it.
   */
  public ProtobufFieldImpl(int tag, Protobuf.IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }
}
