/*
 * Declares an object encoder for EventRecord whose protobuf fields are options, errorCode and
 * durationMs, tagged 1, 2 and 3. The field descriptors are built in the static initialiser.
 */
package o;

import app.EventRecord;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class TraceEventSchema implements com.google.firebase.encoders.ObjectEncoder {
  static final TraceEventSchema INSTANCE = new TraceEventSchema();

  static {
    FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
    AtProtobuf optionsTag = new AtProtobuf();
    optionsTag.tag(1);
    optionsField.withProperty(optionsTag.build()).build();
    FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(2);
    errorCodeField.withProperty(errorCodeTag.build()).build();
    FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
    AtProtobuf durationMsTag = new AtProtobuf();
    durationMsTag.tag(3);
    durationMsField.withProperty(durationMsTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The casts throw ClassCastException if the encoder is handed any other types.
    EventRecord record = (EventRecord) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }

  private TraceEventSchema() {
  }
}
