/*
 * Abstract view binding for an expandable agreement item: it keeps the header, title, indicator
 * icon and expanded content views as final fields. Concrete subclasses implement the four setters,
 * which take the enabled, expanded, indicator and title values.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.BaseDataBinding;

public abstract class AgreementItemBinding extends BaseDataBinding {
    public final ImageView indicatorIcon;
    public final FrameLayout expandedContent;
    public final ConstraintLayout headerLayout;
    public final TextView titleText;
    public final View titleBackground;

    protected boolean enabled;
    /**
     * Unlike the primitive enabled and expanded flags, this is a boxed Boolean, so it can also
     * hold null.
     */
    protected Boolean hasIndicator;
    protected boolean expanded;
    protected String title;

    protected AgreementItemBinding(Object bindingComponent, View root, ImageView indicatorIcon, FrameLayout expandedContent, ConstraintLayout headerLayout, TextView titleText, View titleBackground) {
        super(bindingComponent, root, 0);
        this.indicatorIcon = indicatorIcon;
        this.expandedContent = expandedContent;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.titleBackground = titleBackground;
    }

    public abstract void setEnabled(boolean enabled);
    /**
     * The parameter is a boxed Boolean, so callers may pass null as well as true or false.
     */
    public abstract void setHasIndicator(Boolean hasIndicator);
    public abstract void setExpanded(boolean expanded);
    public abstract void setTitle(String title);
}
