package o;

import java.io.IOException;

final class InferenceEventWriter implements EventEncoder {
   static final InferenceEventWriter INSTANCE = new InferenceEventWriter();

   static {
      LogFieldDescriptor.Builder commonLogEvent = LogFieldDescriptor.builder("inferenceCommonLogEvent");
      FieldTagBuilder commonLogEventTag = new FieldTagBuilder();
      commonLogEventTag.setTag(1);
      commonLogEvent.read(commonLogEventTag.read()).build();
      LogFieldDescriptor.Builder options = LogFieldDescriptor.builder("options");
      FieldTagBuilder optionsTag = new FieldTagBuilder();
      optionsTag.setTag(2);
      options.read(optionsTag.read()).build();
      LogFieldDescriptor.Builder imageInfo = LogFieldDescriptor.builder("imageInfo");
      FieldTagBuilder imageInfoTag = new FieldTagBuilder();
      imageInfoTag.setTag(3);
      imageInfo.read(imageInfoTag.read()).build();
   }

   private InferenceEventWriter() {
   }

   @Override
   public final void read(Object value, Object context) throws IOException {
      FirebaseRemoteConfigFetchThrottledException event = (FirebaseRemoteConfigFetchThrottledException)value;
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }
}
