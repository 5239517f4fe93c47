package o;

import java.io.IOException;

final class requestDeferredLanguageUninstall implements vibrateForError {
   static final requestDeferredLanguageUninstall INSTANCE = new requestDeferredLanguageUninstall();

   static {
      EncodedField.read errorCode = EncodedField.builder("errorCode");
      provideCameraProvider errorCodeProperty = new provideCameraProvider();
      errorCodeProperty.tag(1);
      errorCode.read(errorCodeProperty.read()).build();
      EncodedField.read imageInfo = EncodedField.builder("imageInfo");
      provideCameraProvider imageInfoProperty = new provideCameraProvider();
      imageInfoProperty.tag(2);
      imageInfo.read(imageInfoProperty.read()).build();
      EncodedField.read isColdCall = EncodedField.builder("isColdCall");
      provideCameraProvider isColdCallProperty = new provideCameraProvider();
      isColdCallProperty.tag(3);
      isColdCall.read(isColdCallProperty.read()).build();
   }

   private requestDeferredLanguageUninstall() {
   }

   @Override
   public final void read(Object value, Object context) throws IOException {
      requestCellularDataConfirmation confirmation = (requestCellularDataConfirmation)value;
      waveFormVibrateApiLevelO output = (waveFormVibrateApiLevelO)context;
      throw null;
   }
}
