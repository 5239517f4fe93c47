package o;

import shared.BindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ValueCardItemBinding extends CardItemBindingBase {
    private long dirtyFlags;
    private final FrameLayout frameLayout;

    /**
     * Dirty bits: 1 label, 2 highlighted, 4 value, 8 everything. Each mask includes 8, so 10 is
     * highlighted-or-all, 12 is value-or-all and 9 is label-or-all. The flags are copied and
     * cleared under the lock, so a setter called while binding queues a new pass.
     */
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CharSequence labelValue = this.label;
        Boolean highlightedValue = this.highlighted;
        CharSequence textValue = this.value;
        boolean isHighlighted = false;
        boolean notHighlighted = true;
        int textColor = 0;
        if ((dirty & 10) != 0) {
            boolean unboxedHighlighted = DataBindingBase.safeUnbox(highlightedValue);
            if ((dirty & 10) != 0) {
                if (unboxedHighlighted) {
                    notHighlighted = false;
                }
                if (notHighlighted) {
                    // Bits 16 and 32 are set only in the local copy and never stored back.
                    dirty |= 16;
                } else {
                    dirty |= 32;
                }
            }
            // Highlighted text is black; otherwise it is white.
            textColor = getColorFromResource(this.valueText, unboxedHighlighted ? ro.fenbeto.pay.R.color.black : ro.fenbeto.pay.R.color.white);
            isHighlighted = unboxedHighlighted;
        }
        if ((dirty & 12) != 0) {
            TextBindings.setTextIfChanged(this.valueText, textValue);
        }
        if ((dirty & 10) != 0) {
            this.valueText.setTextColor(textColor);
            ViewBindings.setEmphasis(this.labelText, isHighlighted);
        }
        if ((dirty & 9) != 0) {
            TextBindings.setTextIfChanged(this.labelText, labelValue);
        }
    }

    @Override
    public void setLabel(CharSequence label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setValue(CharSequence value) {
        this.value = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them. Bit 8 alone satisfies every mask,
            // including the -1 from the constructor.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }

    public ValueCardItemBinding(BindingComponent component, View view) {
        // Three view slots: 0 is the root frame, 1 the label text and 2 the value text.
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private ValueCardItemBinding(BindingComponent component, View view, Object[] views) {
        super(component, view, (TextView) views[2], (TextView) views[1]);
        this.dirtyFlags = -1L;
        this.valueText.setTag(null);
        FrameLayout frameLayout = (FrameLayout) views[0];
        this.frameLayout = frameLayout;
        frameLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
