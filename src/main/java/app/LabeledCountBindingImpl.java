/*
 * Data binding that shows a text label and an integer count in a ConstraintLayout. Each setter
 * stores its value, sets a dirty bit under the object's lock, notifies the property change and
 * requests a rebind. write() takes and clears all dirty bits at once. It then refreshes the count
 * view when the count or full-rebind bit is set, and the label when the text or full-rebind bit is
 * set. The constructor ends by setting the full-rebind bit, so the first pass writes both views.
 */
package app;

import shared.BindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.TextBindings;

public final class LabeledCountBindingImpl extends LabeledCountBinding {
    // Bit 0: text changed, bit 1: count changed, bit 2: full rebind
    private long dirtyFlags;

    private LabeledCountBindingImpl(BindingComponent component, View view, Object[] boundViews) {
        // Bound views by index: 0 is the container, 1 the count text and 2 the label text.
        super(component, view, (TextView) boundViews[1], (ConstraintLayout) boundViews[0], (TextView) boundViews[2]);
        // All bits set until the invalidation call below replaces them with only the full-rebind
        // bit.
        this.dirtyFlags = -1L;
        this.countText.setTag(null);
        this.container.setTag(null);
        this.labelText.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    public LabeledCountBindingImpl(BindingComponent component, View view) {
        this(component, view, adH_(component, view, 3, null, null));
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Replaces any pending bits with only the full-rebind bit, which alone makes write()
            // refresh both views.
            this.dirtyFlags = 4L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            // Any pending bit means the views are out of date.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setTextValue(CharSequence charSequence) {
        this.textValue = charSequence;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(568);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setIntValue(int value) {
        this.intValue = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(419);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long flags;
        CharSequence text;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are cleared inside the lock; a setter that runs later sets its bit again for
            // the next pass, so no change is lost.
            this.dirtyFlags = 0L;
        }
        CharSequence currentText = this.textValue;
        int value = this.intValue;
        String countString = null;
        // Mask 6 is count or full rebind; for example flags 2 refreshes the count and, since 2 & 5
        // is 0, leaves the label alone.
        if ((flags & 6) != 0) {
            text = currentText;
            countString = String.valueOf(value);
        } else {
            text = currentText;
        }
        if ((flags & 6) != 0) {
            TextBindings.setTextIfChanged(this.countText, countString);
        }
        // Mask 5 is text or full rebind; flags 1 updates only the label.
        if ((flags & 5) != 0) {
            TextBindings.setTextIfChanged(this.labelText, text);
        }
    }

    @Override
    public boolean write(int i, Object obj, int i2) {
        return false;
    }
}
