package app;

import java.io.IOException;

final class PermissionsScreenEncoder implements ValueEncoder {
   private static final FieldSpec callingSource;
   private static final FieldSpec durationMs;
   private static final FieldSpec errorCode;
   static final PermissionsScreenEncoder INSTANCE = new PermissionsScreenEncoder();
   private static final FieldSpec supportedFormats;

   static {
      FieldSpec.Builder builder = FieldSpec.builder("callingSource");
      ToFaceAlignmentMapper mapper = new ToFaceAlignmentMapper();
      mapper.tag(1);
      callingSource = builder.property(mapper.build()).build();
      builder = FieldSpec.builder("supportedFormats");
      mapper = new ToFaceAlignmentMapper();
      mapper.tag(2);
      supportedFormats = builder.property(mapper.build()).build();
      builder = FieldSpec.builder("durationMs");
      mapper = new ToFaceAlignmentMapper();
      mapper.tag(3);
      durationMs = builder.property(mapper.build()).build();
      builder = FieldSpec.builder("errorCode");
      mapper = new ToFaceAlignmentMapper();
      mapper.tag(4);
      errorCode = builder.property(mapper.build()).build();
   }

   private PermissionsScreenEncoder() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      PermissionsScreenCompanion companion = (PermissionsScreenCompanion)value;
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }
}
