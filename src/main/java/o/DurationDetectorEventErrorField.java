/*
 * A stateless Firebase ObjectEncoder, shared through INSTANCE, that describes a four-field
 * protobuf record: durationMs, detectorOptions, eventType and errorCode under tags 1 to 4 in that
 * order. The descriptors are built once in the class initializer and held in static finals. encode
 * only casts its two arguments and then throws, so it never writes to the context.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class DurationDetectorEventErrorField implements com.google.firebase.encoders.ObjectEncoder {
  /**
   * Created before the static block assigns the four descriptors, which is harmless only because
   * the constructor reads none of them.
   */
  static final DurationDetectorEventErrorField INSTANCE =
      new DurationDetectorEventErrorField();

  private static final FieldDescriptor durationMsField;
  private static final FieldDescriptor detectorOptionsField;
  private static final FieldDescriptor eventTypeField;
  private static final FieldDescriptor errorCodeField;

  static {
    // Each field gets its own AtProtobuf, so every descriptor carries exactly one tag.
    FieldDescriptor.Builder lookup = 
        FieldDescriptor.builder("durationMs");
    AtProtobuf marshaller = new AtProtobuf();
    marshaller.tag(1);
    durationMsField = lookup.withProperty(marshaller.build()).build();

    FieldDescriptor.Builder lookup2 = 
        FieldDescriptor.builder("detectorOptions");
    AtProtobuf marshaller2 = new AtProtobuf();
    marshaller2.tag(2);
    detectorOptionsField = lookup2.withProperty(marshaller2.build()).build();

    FieldDescriptor.Builder lookup3 = 
        FieldDescriptor.builder("eventType");
    AtProtobuf marshaller3 = new AtProtobuf();
    marshaller3.tag(3);
    eventTypeField = lookup3.withProperty(marshaller3.build()).build();

    FieldDescriptor.Builder lookup4 = 
        FieldDescriptor.builder("errorCode");
    AtProtobuf marshaller4 = new AtProtobuf();
    marshaller4.tag(4);
    errorCodeField = lookup4.withProperty(marshaller4.build()).build();
  }

  private DurationDetectorEventErrorField() {}

  @Override
  public final void encode(Object detectorEventDurationErrorCode, Object output) throws IOException {
    // The casts run before the throw, so an argument of another type fails with ClassCastException
    // instead, while a null argument passes the cast.
    DurationDetectorEventErrorMessage durationErrorCode = (DurationDetectorEventErrorMessage) detectorEventDurationErrorCode;
    ObjectEncoderContext writer = (ObjectEncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
