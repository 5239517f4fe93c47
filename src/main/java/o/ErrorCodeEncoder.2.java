package o;

import java.io.IOException;

final class ErrorCodeEncoder implements vibrateForError {
   static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
   private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY FIELD_DESCRIPTOR;

   static {
      // The descriptor names the field "errorCode" with tag 1. It is built once at class load and
      // shared by INSTANCE.
      r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
      AnnotationBuilder annotation = new AnnotationBuilder();
      annotation.setTag(1);
      FIELD_DESCRIPTOR = builder.read(annotation.build()).IconCompatParcelizer();
   }

   @Override
   public final void read(Object value, Object context) throws IOException {
      ErrorInfo info = (ErrorInfo) value;
      waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
      throw null;
   }

   /**
    * The private constructor keeps INSTANCE as the only instance.
    */
   private ErrorCodeEncoder() {
   }
}
