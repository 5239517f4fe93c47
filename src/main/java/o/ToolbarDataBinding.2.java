package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarDataBinding extends BindingBase {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;
    public final IncludedViewBinding docStep;
    public final Toolbar toolbar;
    protected boolean enabled;
    protected ToolbarModel engine;

    protected ToolbarDataBinding(Object component, View root, TextView titleText, TextView subtitleText,
                                 TextView actionText, IncludedViewBinding docStep, Toolbar toolbar) {
        super(component, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.docStep = docStep;
        this.toolbar = toolbar;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setEngine(ToolbarModel engine);

    public ToolbarModel getEngine() {
        return engine;
    }
}
