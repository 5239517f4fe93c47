/*
 * Calls the static onDialogDismissed with the stored host when the dialog closes.
 */
package o;

import android.content.DialogInterface;

public final class WorkflowViewModelobserveMotionErrorResults1 implements DialogInterface.OnDismissListener {
    /**
     * The host is set once in the constructor and is passed on every dismiss.
     */
    public final WorkflowViewModelobserveFlowExitCaptureActivityResult3 host;

    public WorkflowViewModelobserveMotionErrorResults1(WorkflowViewModelobserveFlowExitCaptureActivityResult3 workflowViewModelobserveFlowExitCaptureActivityResult3) {
        this.host = workflowViewModelobserveFlowExitCaptureActivityResult3;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        WorkflowViewModelobserveFlowExitCaptureActivityResult3.onDialogDismissed(this.host);
    }
}
