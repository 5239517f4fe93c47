/*
 * An abstract holder for one layout. The constructor passes bindingComponent, the root view and 0
 * to updateWork, and stores eight TextViews, one ImageView and three Guidelines as final fields.
 * The eight text values and the showAction flag are protected fields with abstract setters, so
 * each subclass decides how a value reaches its views.
 */
package o;

import androidx.constraintlayout.widget.Guideline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AccessDeniedException extends updateWork
{
    public final Guideline buttonTracer;
    public final Guideline cancelTracer;
    protected String bodyText;
    protected String subtitleText;
    public final TextView titleView;
    public final TextView hintView;
    protected String footerText;
    public final ImageView iconView;
    protected String cancelText;
    public final TextView backView;
    public final TextView footerView;
    protected String actionText;
    public final TextView subtitleView;
    public final TextView bodyView;
    protected String confirmText;
    public final TextView actionView;
    protected String headerText;
    protected String backText;
    public final TextView confirmView;
    protected boolean showAction;
    public final Guideline tracer;
    
    public abstract void setHeaderText(final String headerText);
    
    public abstract void setSubtitleText(final String subtitleText);
    
    public abstract void setBodyText(final String bodyText);
    
    public abstract void setActionText(final String actionText);
    
    public abstract void setBackText(final String backText);
    
    public abstract void setCancelText(final String cancelText);
    
    public abstract void setShowAction(final boolean showAction);
    
    public abstract void setConfirmText(final String confirmText);
    
    public abstract void setFooterText(final String footerText);
    
    /**
     * The parameters come in a different order from the field declarations, so callers must match
     * this signature position by position. The text fields stay null, and showAction false, until
     * a setter assigns them.
     */
    protected AccessDeniedException(final Object bindingComponent, final View view, final TextView titleView, final Guideline tracer, final TextView subtitleView, final ImageView iconView, final TextView bodyView, final TextView actionView, final TextView hintView, final Guideline buttonTracer, final Guideline cancelTracer, final TextView backView, final TextView confirmView, final TextView footerView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.tracer = tracer;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.actionView = actionView;
        this.hintView = hintView;
        this.buttonTracer = buttonTracer;
        this.cancelTracer = cancelTracer;
        this.backView = backView;
        this.confirmView = confirmView;
        this.footerView = footerView;
    }
}
