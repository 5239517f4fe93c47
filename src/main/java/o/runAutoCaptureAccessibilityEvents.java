/*
 * Failure handler that ignores the Throwable it receives and disposes the held step on every
 * invocation.
 */
package o;

public final class runAutoCaptureAccessibilityEvents extends SydeVioFragmentExternalSyntheticLambda0 {
    private final prepareColorsForConfirmationStep step;

    public runAutoCaptureAccessibilityEvents(prepareColorsForConfirmationStep step) {
        this.step = step;
    }

    @Override
    public void invoke(Throwable cause) {
        this.step.dispose();
    }
}
