/*
 * A singleton implementing vibrateForError, whose read method casts its two arguments and then
 * throws. The static initializer creates INSTANCE and then builds four descriptors:
 * inferenceCommonLogEvent, imageInfo, errorCode and params, tagged 1 to 4 in that order. Each
 * descriptor follows the same steps: create a named builder, set the number on a new
 * provideCameraProvider, attach that provider's result, then finish with IconCompatParcelizer.
 */
package o;

import java.io.IOException;

final class AbtException implements vibrateForError
{
    static final AbtException INSTANCE;
    
    // Only checks the argument types; encoding always fails.
    @Override
    public final void read(final Object value, final Object target) throws IOException {
        final CvmRiskManager model = (CvmRiskManager)value;
        final waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO)target;
        // The casts run first, so an argument of the wrong type fails with ClassCastException.
        // Otherwise throw null raises a NullPointerException.
        throw null;
    }
    
    static {
        INSTANCE = new AbtException();
        // Field descriptors with their tags; the built results are not kept.
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read inferenceBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("inferenceCommonLogEvent");
        // The number passed to RemoteActionCompatParcelizer is this descriptor's tag; the next
        // three blocks use 2, 3 and 4.
        final provideCameraProvider inferenceTag = new provideCameraProvider();
        inferenceTag.RemoteActionCompatParcelizer(1);
        inferenceBuilder.read(inferenceTag.read()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read imageInfoBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("imageInfo");
        final provideCameraProvider imageInfoTag = new provideCameraProvider();
        imageInfoTag.RemoteActionCompatParcelizer(2);
        imageInfoBuilder.read(imageInfoTag.read()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read errorCodeBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        final provideCameraProvider errorCodeTag = new provideCameraProvider();
        errorCodeTag.RemoteActionCompatParcelizer(3);
        errorCodeBuilder.read(errorCodeTag.read()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read paramsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("params");
        final provideCameraProvider paramsTag = new provideCameraProvider();
        paramsTag.RemoteActionCompatParcelizer(4);
        paramsBuilder.read(paramsTag.read()).IconCompatParcelizer();
    }
    
    private AbtException() {
    }
}
