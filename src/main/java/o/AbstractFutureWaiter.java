/*
 * A focus listener that holds an EditText, an AbstractFutureCancellation and a second focus
 * listener. On each focus change it passes all three, with the new focus state, to the static
 * AbstractFutureCancellation.dispatchFocusChanged. The view passed to onFocusChange is not
 * forwarded.
 */
package o;

import android.view.View;
import android.widget.EditText;

public final class AbstractFutureWaiter implements View.OnFocusChangeListener
{
    public final EditText text;
    public final AbstractFutureCancellation cancellation;
    public final View.OnFocusChangeListener listener;
    
    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        AbstractFutureCancellation.dispatchFocusChanged(this.cancellation, this.listener, this.text, hasFocus);
    }
    
    public AbstractFutureWaiter(final AbstractFutureCancellation cancellation, final View.OnFocusChangeListener listener, final EditText text) {
        this.cancellation = cancellation;
        this.listener = listener;
        this.text = text;
    }
}
