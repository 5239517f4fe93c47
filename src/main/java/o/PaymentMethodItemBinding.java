/*
 * Binds a payment method row: a description text, a name text optionally preceded by a prefix, and
 * a fixed video title read from a string resource. Each setter stores its value, sets its dirty
 * bit under the lock (description 1, name 2, prefix 4), notifies listeners and requests a rebind;
 * invalidateAll sets 8. executeBindings takes and clears the bits and rebuilds the name text when
 * the name, the prefix or a full invalidate is pending. It sets the video title only on a full
 * invalidate, which the constructor triggers.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class PaymentMethodItemBinding extends AbstractPaymentMethodItemBinding {

    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // Maps the radio button's view id to slot 4 of the five-slot bindings array.
        viewIdToIndex.put(R.id.vRadioButton, 4);
    }

    public PaymentMethodItemBinding(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, PaymentMethodItemBinding.viewIdToIndex));
    }

    private PaymentMethodItemBinding(BindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0], (RadioButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.container.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.videoTitleText.setTag((Object) null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(543);
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void setPrefix(String prefix) {
        this.prefix = prefix;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(572);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String description = this.description;
        String name = this.name;
        String prefix = this.prefix;
        boolean hasPrefix = false;
        // 14 covers name 2, prefix 4 and full invalidate 8, since the name text depends on both
        // values.
        long changed = flags & 14L;

        if (changed != 0L) {
            hasPrefix = prefix != null;
            if (changed != 0L) {
                // 32 marks the prefixed text branch, 16 the plain name branch
                if (hasPrefix) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }
        }

        long prefixChanged = flags & 32L;
        // Example: prefix "X" and name "Card" give "X " here and "X Card" on the next line; with a
        // null prefix, bit 32 stays clear and both values stay null.
        String prefixWithSpace = prefixChanged != 0L ? new StringBuilder().append(prefix).append(' ').toString() : null;
        String nameWithPrefix = (flags & 48L) != 0L && prefixChanged != 0L ? new StringBuilder().append(prefixWithSpace).append(name).toString() : null;

        long nameChanged = flags & 14L;

        if (nameChanged != 0L) {
            // Without a prefix the name is shown unchanged, null included.
            if (!hasPrefix) {
                nameWithPrefix = name;
            }
        } else {
            nameWithPrefix = null;
        }

        // 9 is the description bit plus the full-invalidate bit.
        if ((flags & 9L) != 0L) {
            TextBindings.setTextIfChanged(this.descriptionText, description);
        }

        if (nameChanged != 0L) {
            TextBindings.setTextIfChanged(this.nameText, nameWithPrefix);
        }

        if ((flags & 8L) != 0L) {
            // The video title depends on no variable, so only the full-invalidate bit rewrites it:
            // on the first pass or after a later invalidateAll.
            TextBindings.setTextIfChanged(this.videoTitleText, this.videoTitleText.getResources().getString(R.string.settings_payment_method_video_title));
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }
}
