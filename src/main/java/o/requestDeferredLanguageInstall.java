package o;

import java.io.IOException;

final class requestDeferredLanguageInstall implements vibrateForError {
   static final requestDeferredLanguageInstall INSTANCE = new requestDeferredLanguageInstall();

   static {
      EncodedField.read errorCode = EncodedField.builder("errorCode");
      provideCameraProvider errorCodeProperty = new provideCameraProvider();
      errorCodeProperty.tag(1);
      errorCode.read(errorCodeProperty.read()).build();
      EncodedField.read isColdCall = EncodedField.builder("isColdCall");
      provideCameraProvider isColdCallProperty = new provideCameraProvider();
      isColdCallProperty.tag(2);
      isColdCall.read(isColdCallProperty.read()).build();
      EncodedField.read imageInfo = EncodedField.builder("imageInfo");
      provideCameraProvider imageInfoProperty = new provideCameraProvider();
      imageInfoProperty.tag(3);
      imageInfo.read(imageInfoProperty.read()).build();
      EncodedField.read options = EncodedField.builder("options");
      provideCameraProvider optionsProperty = new provideCameraProvider();
      optionsProperty.tag(4);
      options.read(optionsProperty.read()).build();
   }

   private requestDeferredLanguageInstall() {
   }

   @Override
   public final void read(Object value, Object context) throws IOException {
      getAssetsPath path = (getAssetsPath)value;
      waveFormVibrateApiLevelO output = (waveFormVibrateApiLevelO)context;
      throw null;
   }
}
