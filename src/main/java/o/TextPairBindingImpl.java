package o;

import common.TextViewBindings;

import shared.BindingComponent;

import android.view.View;
import android.widget.TextView;

public final class TextPairBindingImpl extends PrivateKeyInfo {
    // Bit 1: primary text changed, bit 2: secondary text changed, bit 4: everything invalidated.
    private long dirtyFlags = -1;

    public TextPairBindingImpl(BindingComponent tag, View view) {
        this(tag, view, mapBindings(tag, view, 3, null, null));
    }

    private TextPairBindingImpl(BindingComponent tag, View view, Object[] views) {
        super(tag, view, (TextView) views[1], (androidx.constraintlayout.widget.ConstraintLayout) views[0], (TextView) views[2]);
        primaryTextView.setTag(null);
        container.setTag(null);
        secondaryTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        if ((dirtyFlags & 5) != 0) {
            TextViewBindings.setTextIfChanged(primaryTextView, primaryText);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindings.setTextIfChanged(secondaryTextView, secondaryText);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object o1, int i1) {
        return false;
    }
}
