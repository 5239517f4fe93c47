/*
 * Declares the shared shape of a card view binding: it keeps references to the card's child views
 * and the last values bound to it (checked, enabled, flag, and a CardModel), while subclasses
 * supply the setters. The subclass constructor hands over the already-inflated views in a fixed
 * parameter order, and the base stores each one in a final field.
 */
package o;

import common.CardModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class CardBinding extends BaseDataBinding {
    public final TextView checkable;
    public final ProgressBar imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout stateView;
    public final ActionLayout textView;
    public final TextView titleView;
    protected boolean checked;
    protected boolean enabled;
    protected Boolean flagValue;
    protected CardModel permitCapture;
    public final StatusLayout progressBar;
    public final ImageView quotaView;
    public final FooterLayout rootLayout;

    public abstract void setChecked(boolean checked);

    public abstract void setEnabledState(boolean enabled);

    public abstract void setFlag(Boolean flag);

    public abstract void setPermitCapture(CardModel permitCapture);

    /**
     * Field names do not follow the view types (imageView holds the ProgressBar, progressBar the
     * StatusLayout), so pick a field by its declared type; the third super argument is passed as
     * 0.
     */
    protected CardBinding(Object bindingComponent, View view, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, TextView textView, StatusLayout statusLayout, ImageView imageView, ActionLayout actionLayout, ProgressBar progressBar, FooterLayout footerLayout, TextView textView2) {
        super(bindingComponent, view, 0);
        this.stateView = constraintLayout;
        this.checkable = textView;
        this.progressBar = statusLayout;
        this.quotaView = imageView;
        this.textView = actionLayout;
        this.imageView = progressBar;
        this.rootLayout = footerLayout;
        this.titleView = textView2;
    }

    /**
     * The base never writes enabled, so this returns false until a subclass assigns it.
     */
    public boolean isEnabled() {
        return this.enabled;
    }
}
