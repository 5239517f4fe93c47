package o;

import android.view.View;

/**
 * Focus listener that ignores which view changed and passes only the new focus state to its
 * delegate.
 */
public final class takePicture implements View.OnFocusChangeListener {
    public final FocusChangeTarget delegate;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        delegate.onFocusChanged(hasFocus);
    }

    public takePicture(FocusChangeTarget delegate) {
        this.delegate = delegate;
    }
}
