/*
 * Abstract base for a view binding that holds two text views, an IANAObjectIdentifiers reference
 * and the bound item. It passes the owner object, the root view and 1 to its parent.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class CscaMasterList extends updateWork {
    public final TextView secondTextView;
    public final IANAObjectIdentifiers write;
    protected ICAOObjectIdentifiers item;
    public final TextView firstTextView;

    protected CscaMasterList(Object obj, View view, IANAObjectIdentifiers iANAObjectIdentifiers, TextView textView, TextView textView2) {
        super(obj, view, 1);
        this.write = iANAObjectIdentifiers;
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }

    public abstract void setItem(ICAOObjectIdentifiers iCAOObjectIdentifiers);
}
