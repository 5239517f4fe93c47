/*
 * Abstract view binding that holds a button and an included toolbar-events binding. It also stores
 * the label text and toolbar state, which subclasses apply through setLabel and setToolbarState.
 * The view references are fixed at construction.
 */
package o;

import android.view.View;
import android.widget.Button;

public abstract class WorkflowReleaseBinding extends BindingBase
{
    public final Button button;
    public final ToolbarEventsBinding events;
    protected String label;
    protected ToolbarState.Value toolbarState;
    
    protected WorkflowReleaseBinding(final Object o, final View view, final ToolbarEventsBinding events, final Button button) {
        super(o, view, 0);
        this.events = events;
        this.button = button;
    }
    
    public abstract void setLabel(final String p0);
    
    public abstract void setToolbarState(final ToolbarState.Value p0);
}
