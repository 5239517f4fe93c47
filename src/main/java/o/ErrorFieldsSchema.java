/*
 * Declares a singleton Firebase ObjectEncoder for ErrorPayload values. encode casts its arguments
 * to ErrorPayload and ObjectEncoderContext, so arguments of any other type fail with a
 * ClassCastException.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorFieldsSchema implements com.google.firebase.encoders.ObjectEncoder {
  /**
   * The private constructor below keeps this the only instance.
   */
  static final ErrorFieldsSchema INSTANCE = new ErrorFieldsSchema();

  private ErrorFieldsSchema() {}

  @Override
  public final void encode(Object value, Object context) throws IOException {
      ErrorPayload payload = (ErrorPayload) value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
    }
  
  // Builds the field descriptors with tags 1 to 4; the results are not kept.
  static {
    // Each descriptor pairs a field name with an AtProtobuf property whose tag is the protobuf
    // field number: errorCode 1, isColdCall 2, imageInfo 3, options 4.
    FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(1);
    errorCode.withProperty(errorCodeTag.build()).build();
    FieldDescriptor.Builder isColdCall = FieldDescriptor.builder("isColdCall");
    AtProtobuf isColdCallTag = new AtProtobuf();
    isColdCallTag.tag(2);
    isColdCall.withProperty(isColdCallTag.build()).build();
    FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
    AtProtobuf imageInfoTag = new AtProtobuf();
    imageInfoTag.tag(3);
    imageInfo.withProperty(imageInfoTag.build()).build();
    FieldDescriptor.Builder options = FieldDescriptor.builder("options");
    AtProtobuf optionsTag = new AtProtobuf();
    optionsTag.tag(4);
    options.withProperty(optionsTag.build()).build();
  }
}
