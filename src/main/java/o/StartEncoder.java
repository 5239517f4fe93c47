/*
 * Encodes start events for Firebase's protobuf encoders through one shared instance, whose static
 * setup tags the format field as protobuf field 1.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class StartEncoder implements com.google.firebase.encoders.ObjectEncoder {
  static final StartEncoder INSTANCE = new StartEncoder();

  static {
    FieldDescriptor.Builder format = FieldDescriptor.builder("format");
    AtProtobuf formatTag = new AtProtobuf();
    formatTag.tag(1);
    format.withProperty(formatTag.build()).build();
  }

  private StartEncoder() {
  }

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // A value of any other type makes this cast throw ClassCastException.
    StartEvent event = (StartEvent) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

}
