package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class CardDetailsBindingImpl extends CardDetailsBinding {
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startMargin, 4);
        sViewsWithIds.put(R.id.endMargin, 5);
        sViewsWithIds.put(R.id.cardView, 6);
    }

    public CardDetailsBindingImpl(BindingComponent component, View root) {
        // Seven slots: 0 to 3 come from tagged views, 4 to 6 from sViewsWithIds.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private CardDetailsBindingImpl(BindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[3], (CardContainerView) bindings[6], (TextView) bindings[1], (MarginGuide) bindings[5], (TextView) bindings[2], (MarginGuide) bindings[4]);
        // All bits start set; invalidateAll below narrows them to bit 8.
        this.dirtyFlags = -1;
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Bits 1, 2 and 4 mark the title, subtitle and detail as changed; 8 forces a full rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            // Bit 1 is read by executeBindings; the lock keeps concurrent setters from losing each
            // other's bits.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(400);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            // Bit 2 marks only the subtitle; setSubtitle("") gives flags 2, hiding the subtitle
            // and leaving title and detail untouched.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setDetail(String str) {
        this.detail = str;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        int subtitleVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        String detail = this.detail;
        int detailVisibility = 0;
        // Mask 10 is bits 2 and 8. Only an empty string hides the subtitle; null is not equal to
        // "", so it stays visible.
        if ((flags & 10) != 0) {
            boolean hasSubtitle = !"".equals(subtitle);
            if ((flags & 10) != 0) {
                flags = hasSubtitle ? flags | 128 : flags | 64;
            }
            subtitleVisibility = hasSubtitle ? 0 : 8;
        } else {
            subtitleVisibility = 0;
        }
        // Mask 12 is bits 4 and 8, with the same empty-string rule as the subtitle.
        if ((flags & 12) != 0) {
            boolean hasDetail = !"".equals(detail);
            if ((flags & 12) != 0) {
                flags = hasDetail ? flags | 32 : flags | 16;
            }
            detailVisibility = hasDetail ? 0 : 8;
        }
        // Text is written even when the view is hidden, so it is current if later shown.
        if ((10 & flags) != 0) {
            TextBinder.setText(this.subtitleText, subtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((flags & 12) != 0) {
            TextBinder.setText(this.detailText, detail);
            this.detailText.setVisibility(detailVisibility);
        }
        // Bits 1 or 8. The title has no visibility rule and stays shown even when empty.
        if ((flags & 9) != 0) {
            TextBinder.setText(this.titleText, title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
