/*
 * Holds the views of the client info layout: the name and phone texts, a separator line and the
 * start and end guidelines. A subclass hands these in together with the root.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

public abstract class ClientInfoBinding extends BaseDataBinding {
    public final TextView clientNameTv;
    public final Guideline endMargin;
    public final TextView phoneNumberTv;
    public final View separatorOne;
    public final Guideline startMargin;

    protected ClientInfoBinding(Object bindingComponent, View root, TextView clientNameTv, Guideline endMargin, TextView phoneNumberTv, View separatorOne, Guideline startMargin) {
        // The base class keeps the binding component and the root. This class only stores the five
        // views, which are final and set once here.
        super(bindingComponent, root, 0);
        this.clientNameTv = clientNameTv;
        this.endMargin = endMargin;
        this.phoneNumberTv = phoneNumberTv;
        this.separatorOne = separatorOne;
        this.startMargin = startMargin;
    }
}
