/*
 * View holder base that stores a TextView and passes the owner, the root view and 0 to its
 * data-binding base.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class TextViewHolder extends DataBindingBase {
    public final TextView textView;

    protected TextViewHolder(Object owner, View view, TextView textView) {
        super(owner, view, 0);
        this.textView = textView;
    }
}
