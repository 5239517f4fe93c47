package o;

import java.io.IOException;

final class OperationLogEncoder implements ValueEncoder {
   static final OperationLogEncoder INSTANCE;

   static {
      OperationLogEncoder instance = new OperationLogEncoder();
      INSTANCE = instance;
      FieldInfo.Builder optionsField = FieldInfo.builder("options");
      TagBuilder optionsTag = new TagBuilder();
      optionsTag.tag(1);
      optionsField.withProperty(optionsTag.build()).build();
      FieldInfo.Builder errorCodeField = FieldInfo.builder("errorCode");
      TagBuilder errorCodeTag = new TagBuilder();
      errorCodeTag.tag(2);
      errorCodeField.withProperty(errorCodeTag.build()).build();
      FieldInfo.Builder durationField = FieldInfo.builder("durationMs");
      TagBuilder durationTag = new TagBuilder();
      durationTag.tag(3);
      durationField.withProperty(durationTag.build()).build();
   }

   // Checks the argument types, then always fails with a NullPointerException.
   @Override
   public final void encode(Object value, Object context) throws IOException {
      OperationLog log = (OperationLog)value;
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }

   private OperationLogEncoder() {
   }
}
