package o;

import ro.fenbeto.commons.scheduler.PeriodicLoggerWorker;

public final class OnfidoWorkflowWorkflowExceptionWorkflowUnknownCameraException implements SimpleAction {
    // Forwards to the shared dispatcher, keyed by the two constants.
    @Override
    public final void run() {
        // Passes an empty argument array. The time argument is milliseconds cast to int.
        PeriodicLoggerWorker.dispatch(new Object[0], 239419087, -239419086, (int) System.currentTimeMillis());
    }
}
