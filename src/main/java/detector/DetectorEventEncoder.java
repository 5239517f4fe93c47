/*
 * Encoder for DetectorEvent values, built on the Firebase encoders library. The private
 * constructor leaves the shared INSTANCE as the only instance. The static block pairs the field
 * names detectorOptions, eventType and errorCode with protobuf tags 1, 2 and 3 in that order.
 */
package detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.DetectorEvent;

final class DetectorEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
  static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

  // The field descriptors are built once at class load; the results are not kept.
  static {
    FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
    AtProtobuf detectorOptionsTag = new AtProtobuf();
    detectorOptionsTag.tag(1);
    detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
    FieldDescriptor.Builder eventTypeField = FieldDescriptor.builder("eventType");
    AtProtobuf eventTypeTag = new AtProtobuf();
    eventTypeTag.tag(2);
    eventTypeField.withProperty(eventTypeTag.build()).build();
    FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(3);
    errorCodeField.withProperty(errorCodeTag.build()).build();
  }

  private DetectorEventEncoder() {
  }

  @Override
  public final void encode(Object value, Object output) throws IOException {
    // encode expects a DetectorEvent as its value and an ObjectEncoderContext as its output; any
    // other type fails these casts with a ClassCastException.
    DetectorEvent event = (DetectorEvent) value;
    ObjectEncoderContext context = (ObjectEncoderContext) output;
    throw null;
  }
}
