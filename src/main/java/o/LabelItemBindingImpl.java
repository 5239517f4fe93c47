/*
 * Binds one string to a text view inside a linear layout and tracks pending work in a bit mask.
 * write(String) stores the value, sets bit value 1 and requests a rebind. write() takes and clears
 * the mask under the lock, then updates the text if bit value 1 or 2 is set.
 * ActivityViewModelLazyKtviewModels2 sets bit value 2, so the first rebind after construction
 * writes the label even when no value was given.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelItemBindingImpl extends LabelItemBinding {
    private final LinearLayout container;
    private long dirtyFlags;
    private final TextView labelView;
    public LabelItemBindingImpl(getWorkInfosByTag component, View view) {
        // collectViews is asked for two views, and the constructor below expects the layout at
        // index 0 and the text view at index 1.
        this(component, view, collectViews(component, view, 2, null, null));
    }

    private LabelItemBindingImpl(getWorkInfosByTag component, View view, Object[] views) {
        super(component, view);
        // Starts with every bit set. ActivityViewModelLazyKtviewModels2 replaces this with 2 at
        // the end of the constructor.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout)views[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView)views[1];
        this.labelView = textView;
        textView.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override // o.LabelItemBinding
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // This is an assignment, not an OR, so any earlier pending bits are dropped. The value
            // 2 on its own still passes the mask-3 test in write().
            this.dirtyFlags = 2L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override // o.LabelItemBinding
    public boolean viewModelsdefault() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // o.LabelItemBinding
    public boolean write(int n, Object object, int n2) {
        return false;
    }

    @Override // o.LabelItemBinding
    public void write(String str) {
        this.IconCompatParcelizer = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(160);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override // o.LabelItemBinding
    public void write() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and zeroed in one locked step, so a value set during the view
            // update marks a new rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.IconCompatParcelizer;
        // Mask 3 matches either bit value: 1 after write(String) or 2 after the reset. Either one
        // pushes the current field, which may be null, into the label.
        if ((dirtyFlags & 3L) != 0) {
            dependencies.setTextIfChanged(this.labelView, str);
        }
    }
}
