/*
 * Adapts a Kotlin Function1 to setupCaptureButtonlambda11: read packs the function and its input
 * into an Object array, hands it to a static dispatcher and casts the result.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class provideBiometricTokenApi implements setupCaptureButtonlambda11 {
    public final Function1 function;

    public provideBiometricTokenApi(Function1 function) {
        this.function = function;
    }

    @Override // o.setupCaptureButtonlambda11
    public final Object read(Object input) {
        // A result of any type other than categorizeByYear2014Method fails here with
        // ClassCastException.
        return (categorizeByYear2014Method) bindWorkflowIntentLauncherFactory.RemoteActionCompatParcelizer(new Object[]{this.function, input}, -167953712, 167953712, (int) System.currentTimeMillis());
    }
}
