/*
 * Click listener that hands its stored Function0 and the clicked view, packed in an array, to the
 * static write, together with two opposite constants and the current time cut to an int.
 */
package o;

import android.view.View;

public final class WorkflowViewModelstartPolling3 implements View.OnClickListener
{
    public final kotlin.jvm.functions.Function0 write;
    
    public WorkflowViewModelstartPolling3(final kotlin.jvm.functions.Function0 write) {
        this.write = write;
    }
    
    @Override
    public final void onClick(final View view) {
        WorkflowViewModelshowLoadingOnFragmentStartinlinedfilterIsInstance1.write(new Object[] { this.write, view }, 565620601, -565620601, (int)System.currentTimeMillis());
    }
}
