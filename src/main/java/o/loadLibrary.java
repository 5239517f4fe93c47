/*
 * Encodes Gson5 values through Firebase's ObjectEncoder interface using one shared instance. The
 * static block builds protobuf field descriptors tagged 1, 2 and 3 for inferenceCommonLogEvent,
 * options and imageInfo.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class loadLibrary implements com.google.firebase.encoders.ObjectEncoder {
  /**
   * The constructor is private, so this field holds the only instance.
   */
  static final loadLibrary write = new loadLibrary();

  private loadLibrary() {}

  static {
    // Builds the entries for the three tagged fields; the results are not stored.
    FieldDescriptor.Builder inferenceCommonBuilder =
        FieldDescriptor.builder("inferenceCommonLogEvent");
    AtProtobuf inferenceCommonReq = new AtProtobuf();
    // Tag 1 becomes the protobuf field number in this descriptor's AtProtobuf property.
    inferenceCommonReq.tag(1);
    inferenceCommonBuilder.withProperty(inferenceCommonReq.build()).build();

    FieldDescriptor.Builder optionsBuilder =
        FieldDescriptor.builder("options");
    AtProtobuf optionsReq = new AtProtobuf();
    optionsReq.tag(2);
    optionsBuilder.withProperty(optionsReq.build()).build();

    FieldDescriptor.Builder imageInfoBuilder =
        FieldDescriptor.builder("imageInfo");
    AtProtobuf imageInfoReq = new AtProtobuf();
    imageInfoReq.tag(3);
    imageInfoBuilder.withProperty(imageInfoReq.build()).build();
  }

  @Override
  public final void encode(Object value, Object output) throws IOException {
    // These casts throw ClassCastException unless value is a Gson5 and output is an
    // ObjectEncoderContext.
    Gson5 event = (Gson5) value;
    ObjectEncoderContext context = (ObjectEncoderContext) output;
    throw null;
  }
}
