/*
 * Binds two strings to the title and subtitle text views inside a layout. A dirty bitmask records
 * which inputs changed: setters set a bit and request a rebind, and executeBindings takes and
 * clears the mask under a lock, then writes only the views whose bits are set.
 */
package o;

import common.TextViewBindings;

import shared.BindingComponent;

import android.view.View;
import android.widget.TextView;

public final class TextPairBindingImpl extends PrivateKeyInfo {
    // Bit 1: primary text changed, bit 2: secondary text changed, bit 4: everything invalidated.
    private long dirtyFlags = -1;

    public TextPairBindingImpl(BindingComponent tag, View view) {
        // Maps three views: index 0 is the layout, 1 the title, 2 the subtitle.
        this(tag, view, mapBindings(tag, view, 3, null, null));
    }

    private TextPairBindingImpl(BindingComponent tag, View view, Object[] views) {
        super(tag, view, (TextView) views[1], (androidx.constraintlayout.widget.ConstraintLayout) views[0], (TextView) views[2]);
        title.setTag(null);
        layout.setTag(null);
        subtitle.setTag(null);
        setRootTag(view);
        // Sets the all bit so the first pass writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because the all bit already covers the other two.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setText(String primaryText) {
        this.text = primaryText;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }

    @Override
    public void write(String secondaryText) {
        this.invoke = secondaryText;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(539);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means a setter running during this pass
            // counts toward the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String primaryText = this.text;
        String secondaryText = this.invoke;
        // Mask 5 is bit 1 or bit 4, and 6 is bit 2 or bit 4; after write() alone the mask is 2, so
        // 2 & 5 = 0 skips the title and 2 & 6 updates the subtitle.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindings.setTextIfChanged(title, primaryText);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindings.setTextIfChanged(subtitle, secondaryText);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object o1, int i1) {
        return false;
    }
}
