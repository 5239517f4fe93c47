package o;

import java.io.IOException;

/**
 * Singleton encoder for DetectorEvent. Its descriptors use tags 1 to 3 for detectorOptions,
 * errorCode and durationMs.
 */
final class DetectorEventEncoder implements vibrateForError {
  static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

  static {
    // The built descriptors are not stored in any field.
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read detectorOptionsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("detectorOptions");
    TextMetaData detectorOptionsTag = new TextMetaData();
    detectorOptionsTag.setTag(1);
    detectorOptionsBuilder.read(detectorOptionsTag.build()).IconCompatParcelizer();
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read errorCodeBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
    TextMetaData errorCodeTag = new TextMetaData();
    errorCodeTag.setTag(2);
    errorCodeBuilder.read(errorCodeTag.build()).IconCompatParcelizer();
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read durationMsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("durationMs");
    TextMetaData durationMsTag = new TextMetaData();
    durationMsTag.setTag(3);
    durationMsBuilder.read(durationMsTag.build()).IconCompatParcelizer();
  }

  @Override
  public final void read(Object value, Object writer) throws IOException {
    DetectorEvent data = (DetectorEvent) value;
    DataChecks data2 = (DataChecks) writer;
    throw null;
  }

  /**
   * The private constructor keeps INSTANCE the only instance.
   */
  private DetectorEventEncoder() {}
}
