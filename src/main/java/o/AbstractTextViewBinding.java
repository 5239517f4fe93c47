/*
 * Abstract binding base that hands the object and view to DataBindingBase with zero as its third
 * argument, and keeps a TextView and EventHandler.
 */
package o;

import common.EventHandler;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractTextViewBinding extends DataBindingBase {
    protected AbstractTextViewBinding(Object obj, View view, TextView textView, EventHandler eventHandler) {
        super(obj, view, 0);
        this.textView = textView;
        this.eventHandler = eventHandler;
    }

    public final TextView textView;
    public final EventHandler eventHandler;
}
