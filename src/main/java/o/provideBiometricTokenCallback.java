/*
 * Adapts a Kotlin Function1 to setVideoRecordingIndicatorMargin: accept packs the function and its
 * input into an Object array and passes it to a static dispatcher.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class provideBiometricTokenCallback implements setVideoRecordingIndicatorMargin {
    public final Function1 function;

    public provideBiometricTokenCallback(Function1 function) {
        this.function = function;
    }

    @Override // o.setVideoRecordingIndicatorMargin
    public final void accept(Object input) {
        // Any value the dispatcher returns is dropped.
        bindWorkflowIntentLauncherFactory.RemoteActionCompatParcelizer(new Object[]{this.function, input}, 1735947855, -1735947854, (int) System.currentTimeMillis());
    }
}
