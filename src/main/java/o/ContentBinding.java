/*
 * Abstract view-binding holder that keeps references to the child views of one layout as public
 * final fields. It hands the root view and a third argument of 0 to the updateWork superclass.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ContentBinding extends updateWork {
    public final ImageView imageView;

    public final RelativeLayout container;

    public final Button button;

    public final TextView textView;

    public final WorkflowViewModelobserveErrorSydeVioResult3 stateView;

    public final FrameLayout frameLayout;

    public final UIEventOnStop stopEvent;

    protected ContentBinding(final Object obj, final View view, final ImageView imageView,
                             final RelativeLayout container, final Button textView, final TextView textView2,
                             final WorkflowViewModelobserveErrorSydeVioResult3 stateView, final FrameLayout stopEvent,
                             final UIEventOnStop uiEventOnStop) {
        // Arguments are stored by position, not by name: the Button parameter named textView goes
        // to button, and the FrameLayout parameter named stopEvent goes to frameLayout.
        super(obj, view, 0);
        this.imageView = imageView;
        this.container = container;
        this.button = textView;
        this.textView = textView2;
        this.stateView = stateView;
        this.frameLayout = stopEvent;
        this.stopEvent = uiEventOnStop;
    }
}
