/*
 * Abstract data-binding base for a card details layout: the constructor stores the inflated views
 * as public final references, and concrete subclasses implement the setters that hold label, flag
 * and title values and schedule a rebind.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CardDetailsBinding extends DataBindingBase {
    public final TextView captionView;
    public final ImageView iconView;
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;
    public final CardContainerView verifier;
    /**
     * flag, label and backEvent stay null until a subclass setter assigns them, so binding code
     * that reads them must accept null.
     */
    protected Boolean flag;
    protected String label;
    protected String backEvent;

    protected CardDetailsBinding(Object component, View view, TextView titleView, TextView subtitleView, androidx.constraintlayout.widget.Barrier barrier, CardContainerView verifier, TextView captionView, TextView footerView, ImageView iconView) {
        super(component, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.barrier = barrier;
        this.verifier = verifier;
        this.captionView = captionView;
        this.footerView = footerView;
        this.iconView = iconView;
    }

    public abstract void setLabel(String label);

    public abstract void setFlag(Boolean flag);

    public abstract void setTitle(String title);
}
