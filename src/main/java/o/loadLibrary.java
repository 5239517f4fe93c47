package o;

import java.io.IOException;

final class loadLibrary implements vibrateForError {
  /**
   * The only instance; the private constructor prevents creating others.
   */
  static final loadLibrary write = new loadLibrary();

  private loadLibrary() {}

  static {
    // Builds the entries for the three tagged fields; the results are not stored.
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read inferenceCommonBuilder =
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("inferenceCommonLogEvent");
    provideCameraProvider inferenceCommonReq = new provideCameraProvider();
    // Each field gets its own number here: 1, 2 and 3 in turn.
    inferenceCommonReq.RemoteActionCompatParcelizer(1);
    inferenceCommonBuilder.read(inferenceCommonReq.read()).IconCompatParcelizer();

    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read optionsBuilder =
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("options");
    provideCameraProvider optionsReq = new provideCameraProvider();
    optionsReq.RemoteActionCompatParcelizer(2);
    optionsBuilder.read(optionsReq.read()).IconCompatParcelizer();

    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read imageInfoBuilder =
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("imageInfo");
    provideCameraProvider imageInfoReq = new provideCameraProvider();
    imageInfoReq.RemoteActionCompatParcelizer(3);
    imageInfoBuilder.read(imageInfoReq.read()).IconCompatParcelizer();
  }

  @Override
  public final void read(Object value, Object output) throws IOException {
    // Arguments of other types fail first with ClassCastException.
    Gson5 event = (Gson5) value;
    waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) output;
    throw null;
  }
}
