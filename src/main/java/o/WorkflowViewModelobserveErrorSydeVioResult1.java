/*
 * Forwards every touch to onDocumentErrorTouch and returns its boolean, which tells Android
 * whether the event was consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class WorkflowViewModelobserveErrorSydeVioResult1 implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return WorkflowViewModelobserveErrorSydeVioResult3.onDocumentErrorTouch();
    }
}
