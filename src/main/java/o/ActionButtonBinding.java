/*
 * Binds a layout that has a header view and an action button; subclasses implement the setters and
 * write.
 */
package o;

import android.view.View;
import android.widget.Button;

public abstract class ActionButtonBinding extends BaseDataBinding {
    public final WorkflowViewModelobserveToolbarEvents5 headerView;
    public final Button actionButton;
    /**
     * These keep the values that the setters receive.
     */
    protected String text;
    protected ToolbarState.Callback callback;

    protected ActionButtonBinding(Object bindingComponent, View root, WorkflowViewModelobserveToolbarEvents5 headerView, Button actionButton) {
        super(bindingComponent, root, 0);
        this.headerView = headerView;
        this.actionButton = actionButton;
    }

    public abstract void setText(String value);
    public abstract void setCallback(ToolbarState.Callback value);
    public abstract void write(int sourceId);
}
