/*
 * Forwards each focus change to onFocusChanged with the bound target and the new state, which is
 * true when focus is gained.
 */
package o;

import android.view.View;

public final class WorkflowViewModelobservePoaTasks2 implements View.OnFocusChangeListener {
    public final FaceVideoTaskConfigCompanion.FocusTarget target;

    public WorkflowViewModelobservePoaTasks2(FaceVideoTaskConfigCompanion.FocusTarget focusTarget) {
        this.target = focusTarget;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        WorkflowViewModelobservePoaTasksinlinedgetInteractiveTask1.onFocusChanged(this.target, z);
    }
}
