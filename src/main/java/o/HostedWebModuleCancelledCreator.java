/*
 * perform() calls CaptureSDKThemeCompanion.dispatch with no arguments, two fixed integer codes and
 * the current milliseconds cut to int.
 */
package o;

public final class HostedWebModuleCancelledCreator implements Action {
    @Override
    public final void perform() {
        CaptureSDKThemeCompanion.dispatch(new Object[0], 1128529071, -1128529067, (int) System.currentTimeMillis());
    }
}
