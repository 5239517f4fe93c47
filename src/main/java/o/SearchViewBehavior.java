package o;

import java.io.IOException;

final class SearchViewBehavior implements vibrateForError {
   static final SearchViewBehavior write = new SearchViewBehavior();
   private static final EncoderField INFERENCE_COMMON_LOG_EVENT;
   private static final EncoderField IMAGE_INFO;
   private static final EncoderField OPTIONS;

   @Override
   public final void read(Object value, Object context) throws IOException {
      setEndIconOnLongClickListener event = (setEndIconOnLongClickListener)value;
      waveFormVibrateApiLevelO output = (waveFormVibrateApiLevelO)context;
      throw null;
   }

   static {
      EncoderField.read logEventBuilder = EncoderField.ActivityViewModelLazyKt("inferenceCommonLogEvent");
      setIconTintList logEventTag = new setIconTintList();
      logEventTag.RemoteActionCompatParcelizer(1);
      INFERENCE_COMMON_LOG_EVENT = logEventBuilder.read(logEventTag.read()).IconCompatParcelizer();
      EncoderField.read optionsBuilder = EncoderField.ActivityViewModelLazyKt("options");
      setIconTintList optionsTag = new setIconTintList();
      optionsTag.RemoteActionCompatParcelizer(2);
      OPTIONS = optionsBuilder.read(optionsTag.read()).IconCompatParcelizer();
      EncoderField.read imageInfoBuilder = EncoderField.ActivityViewModelLazyKt("imageInfo");
      setIconTintList imageInfoTag = new setIconTintList();
      imageInfoTag.RemoteActionCompatParcelizer(3);
      IMAGE_INFO = imageInfoBuilder.read(imageInfoTag.read()).IconCompatParcelizer();
   }

   private SearchViewBehavior() {
   }
}
