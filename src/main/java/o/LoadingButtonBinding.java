/*
 * Declares a button's three views: an icon, a text and a progress bar. It also holds the checked
 * value that subclasses set through setChecked. isChecked only reads that stored value back and
 * has no other effect.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class LoadingButtonBinding extends DataBindingBase {
    public final ImageView mIconView;
    public final ProgressBar mProgressBar;
    public final TextView mTextView;
    protected boolean mChecked;

    public abstract void setChecked(boolean z);

    protected LoadingButtonBinding(Object _bindingComponent, View _root, ImageView iconView, TextView textView, ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.mIconView = iconView;
        this.mTextView = textView;
        this.mProgressBar = progressBar;
    }

    public boolean isChecked() {
        return this.mChecked;
    }
}
