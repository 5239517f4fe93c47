/*
 * An abstract binding base for a layout with a Button and a TextView. It holds a string that
 * subclasses receive through the abstract setter.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class arrayListOf extends updateWork {
    public final Button IconCompatParcelizer;
    public final TextView ActivityViewModelLazyKtviewModels1;
    protected String write;

    public abstract void RemoteActionCompatParcelizer(String str);

    protected arrayListOf(Object obj, View view, Button button, TextView textView) {
        super(obj, view, 0);
        this.IconCompatParcelizer = button;
        this.ActivityViewModelLazyKtviewModels1 = textView;
    }
}
