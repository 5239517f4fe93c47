/*
 * Abstract layout binding that keeps final references to a title TextView, a content view, a
 * ProgressBar, a LinearLayout container, a result view and a Toolbar, all passed in through the
 * constructor. Subclasses implement updateVisible and updateEnabled, and the protected visible and
 * enabled fields are there for them to hold those values.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarProgressBinding extends updateWork {
    public final TextView titleView;
    public final UIEventOnFragmentResultOnNfcFlowResult content;

    public final ProgressBar progressBar;

    public final LinearLayout container;
    public final UIEventOnFragmentResultLivenessConfirmationFragmentResult resultView;

    public final Toolbar toolbar;
    protected boolean visible;
    protected boolean enabled;

    protected ToolbarProgressBinding(Object _bindingComponent, View _root, TextView titleView, UIEventOnFragmentResultOnNfcFlowResult content,
                                     ProgressBar progressBar, LinearLayout container, UIEventOnFragmentResultLivenessConfirmationFragmentResult resultView, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.content = content;
        this.progressBar = progressBar;
        this.container = container;
        this.resultView = resultView;
        this.toolbar = toolbar;
    }

    public abstract void updateVisible(boolean visible);

    public abstract void updateEnabled(boolean enabled);
}
