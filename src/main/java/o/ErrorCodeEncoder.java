package o;

import java.io.IOException;

final class ErrorCodeEncoder implements vibrateForError {
  static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

  static {
    EncoderField.read errorCodeBuilder = EncoderField.ActivityViewModelLazyKt("errorCode");
    provideResources errorCodeProperty = new provideResources();
    errorCodeProperty.IconCompatParcelizer(1);
    errorCodeBuilder.read(errorCodeProperty.ActivityViewModelLazyKt()).IconCompatParcelizer();

    EncoderField.read durationMsBuilder = EncoderField.ActivityViewModelLazyKt("durationMs");
    provideResources durationMsProperty = new provideResources();
    durationMsProperty.IconCompatParcelizer(2);
    durationMsBuilder.read(durationMsProperty.ActivityViewModelLazyKt()).IconCompatParcelizer();
  }

  private ErrorCodeEncoder() {}


  @Override
  public void read(Object arg1, Object arg2) throws IOException {
    injectFaceDetectorAvcResultMapperTestImpl input = (injectFaceDetectorAvcResultMapperTestImpl) arg1;
    waveFormVibrateApiLevelO typedOutput = (waveFormVibrateApiLevelO) arg2;
    throw null;
  }
}
