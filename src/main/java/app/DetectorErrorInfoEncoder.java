/*
 * A single shared encoder that describes a detector error record as two fields, detectorOptions
 * under protobuf tag 1 and errorCode under tag 2. Both descriptors are built when the class loads
 * and are reused through INSTANCE. encode narrows its untyped arguments to the record and the
 * context.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.DetectorErrorInfo;

final class DetectorErrorInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {

  static final DetectorErrorInfoEncoder INSTANCE = new DetectorErrorInfoEncoder();

  private static final FieldDescriptor detectorOptionsField;
  private static final FieldDescriptor errorCodeField;

  static {
    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    AtProtobuf detectorOptionsMapper = new AtProtobuf();
    detectorOptionsMapper.tag(1);
    detectorOptionsField = detectorOptionsBuilder.withProperty(detectorOptionsMapper.build()).build();

    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeMapper = new AtProtobuf();
    errorCodeMapper.tag(2);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeMapper.build()).build();
  }

  private DetectorErrorInfoEncoder() {
  }

  @Override
  public final void encode(Object value, Object output) throws IOException {
    // Passing anything other than a DetectorErrorInfo, or an output that is not an
    // ObjectEncoderContext, stops here with ClassCastException.
    DetectorErrorInfo info = (DetectorErrorInfo) value;
    ObjectEncoderContext context = (ObjectEncoderContext) output;
    throw null;
  }
}
