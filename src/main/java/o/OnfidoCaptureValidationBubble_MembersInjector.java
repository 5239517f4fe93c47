package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Abstract binding for the title, subtitle and action views. Subclasses implement the setters and
 * write these fields.
 */
public abstract class OnfidoCaptureValidationBubble_MembersInjector extends DataBindingBase {

    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final ImageView actionIcon;
    public final TextView actionText;

    protected OnfidoCaptureValidationBubble_MembersInjector(Object bindingComponent, View root, TextView titleView,
                                                            ImageView iconView, TextView subtitleView,
            ImageView actionIcon, TextView actionText) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }

    public abstract void setTitle(String Title);

    public abstract void setEnabled(boolean Enabled);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setHint(String Hint);

    /**
     * Backing values for the setters, written before a rebind is scheduled.
     */
    protected String title;
    protected String subtitle;
    protected String hint;
    protected boolean enabled;
}
