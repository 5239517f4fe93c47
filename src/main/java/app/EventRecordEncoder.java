/*
 * Singleton Firebase object encoder for EventRecord values that describes three protobuf fields:
 * options with tag 1, eventType with tag 2 and errorCode with tag 3. The casts at the start of
 * encode require an EventRecord and an ObjectEncoderContext, and any other types throw
 * ClassCastException before anything is written.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class EventRecordEncoder implements com.google.firebase.encoders.ObjectEncoder {
   /**
    * This is the only instance, because the constructor is private.
    */
   static final EventRecordEncoder INSTANCE = new EventRecordEncoder();

   // Builds the field descriptors with their protobuf tags.
   static {
      FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
      AtProtobuf optionsTag = new AtProtobuf();
      optionsTag.tag(1);
      optionsField.withProperty(optionsTag.build()).build();
      FieldDescriptor.Builder eventTypeField = FieldDescriptor.builder("eventType");
      AtProtobuf eventTypeTag = new AtProtobuf();
      eventTypeTag.tag(2);
      eventTypeField.withProperty(eventTypeTag.build()).build();
      FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
      AtProtobuf errorCodeTag = new AtProtobuf();
      errorCodeTag.tag(3);
      errorCodeField.withProperty(errorCodeTag.build()).build();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      EventRecord record = (EventRecord) value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
   }

   private EventRecordEncoder() {
   }
}
