package app;

import java.io.IOException;

final class EventRecordEncoder implements ValueEncoder {
   static final EventRecordEncoder INSTANCE = new EventRecordEncoder();

   // Builds the field descriptors with their protobuf tags.
   static {
      FieldInfo.Builder optionsField = FieldInfo.builder("options");
      ProtoTagBuilder optionsTag = new ProtoTagBuilder();
      optionsTag.tag(1);
      optionsField.withProperty(optionsTag.build()).build();
      FieldInfo.Builder eventTypeField = FieldInfo.builder("eventType");
      ProtoTagBuilder eventTypeTag = new ProtoTagBuilder();
      eventTypeTag.tag(2);
      eventTypeField.withProperty(eventTypeTag.build()).build();
      FieldInfo.Builder errorCodeField = FieldInfo.builder("errorCode");
      ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
      errorCodeTag.tag(3);
      errorCodeField.withProperty(errorCodeTag.build()).build();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      EventRecord record = (EventRecord) value;
      EncoderContext encoderContext = (EncoderContext) context;
      throw null;
   }

   private EventRecordEncoder() {
   }
}
