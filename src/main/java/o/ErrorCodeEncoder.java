/*
 * Singleton Firebase ObjectEncoder whose static initializer builds field descriptors named
 * errorCode with protobuf tag 1 and durationMs with tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorCodeEncoder implements com.google.firebase.encoders.ObjectEncoder {
  static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

  static {
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeProperty = new AtProtobuf();
    errorCodeProperty.tag(1);
    errorCodeBuilder.withProperty(errorCodeProperty.build()).build();

    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    AtProtobuf durationMsProperty = new AtProtobuf();
    durationMsProperty.tag(2);
    durationMsBuilder.withProperty(durationMsProperty.build()).build();
  }

  /**
   * The constructor is private, so INSTANCE is the only way to obtain the encoder.
   */
  private ErrorCodeEncoder() {}


  @Override
  public void encode(Object arg1, Object arg2) throws IOException {
    // The value comes first and the context second; casting throws ClassCastException if they are
    // not an injectFaceDetectorAvcResultMapperTestImpl and an ObjectEncoderContext.
    injectFaceDetectorAvcResultMapperTestImpl input = (injectFaceDetectorAvcResultMapperTestImpl) arg1;
    ObjectEncoderContext typedOutput = (ObjectEncoderContext) arg2;
    throw null;
  }
}
