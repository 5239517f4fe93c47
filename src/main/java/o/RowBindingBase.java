/*
 * Holds the views of a two-part row binding as final fields: a name view, two included bindings, a
 * second text view and a divider. It also keeps a protected RowState for subclasses to bind; no
 * setter for it is declared here.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class RowBindingBase extends DataBindingBase {
    public final View divider;
    public final TextView nameView;
    public final IncludedRowBinding firstTracer;
    protected RowState state;
    public final TextView secondView;
    public final IncludedRowBinding secondTracer;

    protected RowBindingBase(Object component, View root, TextView nameView, IncludedRowBinding firstTracer, TextView secondView, View divider, IncludedRowBinding secondTracer) {
        super(component, root, 0);
        this.nameView = nameView;
        this.firstTracer = firstTracer;
        this.secondView = secondView;
        this.divider = divider;
        this.secondTracer = secondTracer;
    }
}
