/*
 * Binds a title, a subtitle and an enabled flag onto a constraint-layout row of three text views.
 * Each setter marks one bit (title 1, subtitle 2, enabled 4) under the lock and schedules a
 * rebind. applyBindings snapshots and clears the mask, then writes only the views whose masks
 * match, with bit 8 forcing all of them.
 */
package o;

import shared.BindingComponent;

import android.view.View;
import android.widget.TextView;

public final class TextRowBinding extends TextBindingBase {
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TextRowBinding(BindingComponent component, View root) {
        // Four views are collected: slot 0 is the root, 1 the hint view, 2 the label view and 3
        // the value view, matching the casts in the private constructor.
        this(component, root, collectViews(component, root, 4, null, null));
    }

    private TextRowBinding(BindingComponent component, View root, Object[] views) {
        super(component, root, (TextView) views[2], (TextView) views[3], (TextView) views[1]);
        this.dirtyFlags = -1;
        this.labelView.setTag((Object) null);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.valueView.setTag((Object) null);
        this.hintView.setTag((Object) null);
        setRootTag(root);
        invalidateAllBindings();
    }

    @Override
    public void invalidateAllBindings() {
        synchronized (this) {
            // 8 is included in each of the masks 9, 10 and 12 tested in applyBindings, so one full
            // pass writes all three views.
            this.dirtyFlags = 8;
        }
        scheduleRebind();
    }

    @Override
    public boolean hasPendingChanges() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(89);
        super.scheduleRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(568);
        super.scheduleRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(490);
        super.scheduleRebind();
    }

    @Override
    public void applyBindings() {
        long j;
        boolean enabledValue;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str3 = this.title;
        String str4 = this.subtitle;
        Boolean enabled = this.enabled;
        // Mask 12 is enabled (4) or full refresh (8). The Boolean is unboxed through safeUnbox
        // only then, and the result decides whether the value view is visible.
        if ((j & 12) != 0) {
            enabledValue = safeUnbox(enabled);
        } else {
            enabledValue = false;
        }
        // Title goes to the label view and subtitle to the hint view. Example: after setSubtitle
        // alone the mask is 2, only mask 10 matches, and only the hint view is rewritten.
        if ((j & 9) != 0) {
            TextBindings.setText(this.labelView, str3);
        }
        if ((j & 12) != 0) {
            ViewBindingAdapters.setVisible(this.valueView, enabledValue);
        }
        if ((j & 10) != 0) {
            TextBindings.setText(this.hintView, str4);
        }
    }

    @Override
    public boolean onFieldChanged(int i, Object obj, int i2) {
        return false;
    }
}
