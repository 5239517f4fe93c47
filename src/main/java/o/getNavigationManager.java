package o;

import java.io.IOException;

final class getNavigationManager implements vibrateForError {
   static final getNavigationManager INSTANCE = new getNavigationManager();
   private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY isSuccessfulField;
   private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY modelNameField;
   private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY modelTypeField;

   static {
      r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("modelType");
      ToFaceAlignmentMapper protobuf = new ToFaceAlignmentMapper();
      protobuf.write(1);
      modelTypeField = builder.read(protobuf.IconCompatParcelizer()).IconCompatParcelizer();
      builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("isSuccessful");
      protobuf = new ToFaceAlignmentMapper();
      protobuf.write(2);
      isSuccessfulField = builder.read(protobuf.IconCompatParcelizer()).IconCompatParcelizer();
      builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("modelName");
      protobuf = new ToFaceAlignmentMapper();
      protobuf.write(3);
      modelNameField = builder.read(protobuf.IconCompatParcelizer()).IconCompatParcelizer();
   }

   private getNavigationManager() {
   }

   @Override
   public final void read(Object value, Object context) throws IOException {
      setupVideoWebView model = (setupVideoWebView)value;
      waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO)context;
      throw null;
   }
}
