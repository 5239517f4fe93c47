/*
 * Abstract view holder built on updateWork. Its constructor passes the root object and view with 0
 * as the third argument, then keeps final references to a button, two image views, a title, a
 * progress bar, a toolbar and a result-event object. Four protected fields hold state for the
 * abstract setters that subclasses implement.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class SelfieCaptureTracker extends updateWork {
    public final Button actionButton;
    public final ImageView imageView;
    public final ImageView closeIcon;
    public final TextView titleView;

    /**
     * Boxed Boolean, so null is a third state apart from true and false. The same holds for
     * enabledFlag.
     */
    protected Boolean selected;

    /**
     * Primitive, so unlike selected and enabledFlag it starts as false rather than null.
     */
    protected boolean active;

    protected String label;

    protected Boolean enabledFlag;

    public final ProgressBar progressBar;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final UIEventOnFragmentResultOnNfcFlowResult resultEvent;

    /**
     * Argument order differs from field order: the fifth argument is the result event, and the
     * sixth, an ImageView, becomes closeIcon rather than imageView.
     */
    protected SelfieCaptureTracker(Object obj, View view, Button button, ImageView imageView, UIEventOnFragmentResultOnNfcFlowResult uIEventOnFragmentResultOnNfcFlowResult, ImageView imageView2, TextView textView, ProgressBar progressBar, androidx.appcompat.widget.Toolbar toolbar) {
        super(obj, view, 0);
        this.actionButton = button;
        this.imageView = imageView;
        this.resultEvent = uIEventOnFragmentResultOnNfcFlowResult;
        this.closeIcon = imageView2;
        this.titleView = textView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setActive(boolean z);

    public abstract void setEnabled(Boolean bool);

    public abstract void setLabel(String str);

    public abstract void setSelected(Boolean bool);
}
