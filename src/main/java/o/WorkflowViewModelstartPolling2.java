/*
 * Focus listener that calls the static RemoteActionCompatParcelizer on its stored object whenever
 * focus changes, whether focus is gained or lost; the view and the flag are ignored.
 */
package o;

import android.view.View;

public final class WorkflowViewModelstartPolling2 implements View.OnFocusChangeListener
{
    public final WorkflowViewModelshowLoadingOnFragmentStartinlinedfilterIsInstance1 read;
    
    public WorkflowViewModelstartPolling2(final WorkflowViewModelshowLoadingOnFragmentStartinlinedfilterIsInstance1 read) {
        this.read = read;
    }
    
    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        WorkflowViewModelshowLoadingOnFragmentStartinlinedfilterIsInstance1.RemoteActionCompatParcelizer(this.read);
    }
}
