package app;

import java.io.IOException;

final class FormatsEventEncoder implements ValueEncoder {
   private static final FieldSpec durationMs;
   private static final FieldSpec errorCode;
   static final FormatsEventEncoder INSTANCE = new FormatsEventEncoder();
   private static final FieldSpec supportedFormats;

   static {
      FieldSpec.Builder builder = FieldSpec.builder("supportedFormats");
      ToFaceAlignmentMapper mapper = new ToFaceAlignmentMapper();
      mapper.tag(1);
      supportedFormats = builder.property(mapper.build()).build();
      builder = FieldSpec.builder("durationMs");
      mapper = new ToFaceAlignmentMapper();
      mapper.tag(2);
      durationMs = builder.property(mapper.build()).build();
      builder = FieldSpec.builder("errorCode");
      mapper = new ToFaceAlignmentMapper();
      mapper.tag(3);
      errorCode = builder.property(mapper.build()).build();
   }

   private FormatsEventEncoder() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      FormatsEvent event = (FormatsEvent)value;
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }
}
