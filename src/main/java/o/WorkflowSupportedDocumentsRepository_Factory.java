/*
 * Concrete binding for the card layout. It maps the inflated views into the base fields and tracks
 * changed values in a dirty bit mask. In executeBindings it turns the title, icon, expanded,
 * card-visible and highlighted values into text, image, visibility and background-color updates.
 * Each setter stores its value, ORs in its bit, notifies the property change and requests a
 * rebind.
 */
package o;

import shared.ToolbarState;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class WorkflowSupportedDocumentsRepository_Factory extends WorkflowSupportedDocumentsRepository {
    /**
     * Maps layout ids to slots in the views array; it is filled once in the static block.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x02 title, 0x04 icon, 0x08 expanded, 0x10 card visible, 0x20 highlighted, 0x40 everything
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.cardStateView, 6);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.enrolledCardsPager, 7);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.emptyCardView, 8);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.tabDots, 9);
    }

    public WorkflowSupportedDocumentsRepository_Factory(BindingComponent bindingComponent, View view) {
        // Collects the inflated hierarchy into an array of 10 slots, then hands it to the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private WorkflowSupportedDocumentsRepository_Factory(BindingComponent bindingComponent, View view, Object[] views) {
        // Slots 6 to 9 come from the id table; each slot is cast to the base-field type it is
        // passed as, so a layout whose view types differ fails here with a ClassCastException.
        super(bindingComponent, view, (AppCardView) views[3], (TextView) views[4], (androidx.constraintlayout.widget.ConstraintLayout) views[6], (ToolbarState) views[8], (EnrolledCardsPager) views[7], (SecondaryActionView) views[5], (ImageView) views[1], (TextView) views[2], (TabDotsView) views[9]);
        // Binding tags are cleared on the bound views once they are held in fields.
        this.cardView.setTag(null);
        this.labelView.setTag(null);
        this.secondaryAction.setTag(null);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the all-values bit, which every mask in executeBindings includes, so no
            // per-value bits are needed here.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(440);
        super.requestRebind();
    }

    @Override
    public void setIconResource(int imageResourceId) {
        this.imageResourceId = imageResourceId;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void setCardVisible(boolean cardVisible) {
        this.cardVisible = cardVisible;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        int labelVisibility;
        int cardVisibility;
        int colorFromResource;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock, so a setter running during
            // binding sets bits for the next pass instead of having them wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleValue = this.title;
        int iconRes = this.imageResourceId;
        boolean expandedValue = this.expanded;
        int secondaryVisibility = 0;
        boolean cardVisibleValue = this.cardVisible;
        boolean highlightedValue = this.highlighted;
        // 68 is icon bit 4 plus the all bit 64. For example, after setIconResource(0) flags is 4,
        // the mask is nonzero, hasIcon stays false and iconView is hidden.
        long iconMask = 68 & flags;
        boolean hasIcon = false;
        if (iconMask != 0) {
            if (iconRes != 0) {
                hasIcon = true;
            }
        }
        boolean showIcon = hasIcon;
        long expandedMask = 72 & flags;
        if (expandedMask != 0) {
            if (expandedMask != 0) {
                flags = expandedValue ? flags | 16640 : flags | 8320;
            }
            // 8 and 0 are View.GONE and View.VISIBLE. With expanded true the label is gone and the
            // secondary action stays visible; with false it is the reverse.
            labelVisibility = expandedValue ? 8 : 0;
            if (!expandedValue) {
                secondaryVisibility = 8;
            }
        } else {
            labelVisibility = 0;
        }
        long cardVisibleMask = 80 & flags;
        if (cardVisibleMask != 0) {
            if (cardVisibleMask != 0) {
                flags |= cardVisibleValue ? 4096 : 2048;
            }
            cardVisibility = cardVisibleValue ? 0 : 8;
        } else {
            cardVisibility = 0;
        }
        long highlightedMask = 96 & flags;
        if (highlightedMask != 0) {
            if (highlightedMask != 0) {
                flags |= highlightedValue ? 1024 : 512;
            }
            if (highlightedValue) {
                // The color is read through the card view: yellow when highlighted, grey
                // otherwise.
                colorFromResource = getColorFromResource(this.cardView, ro.fenbeto.pay.R.color.balance_yellow);
            } else {
                colorFromResource = getColorFromResource(this.cardView, ro.fenbeto.pay.R.color.intermediate_grey);
            }
        } else {
            colorFromResource = 0;
        }
        // Each view is written only if its own bit or the all bit is set. For example, after only
        // setTitle, flags is 2 and only descriptionView is updated.
        if ((flags & 80) != 0) {
            this.cardView.setVisibility(cardVisibility);
        }
        if ((flags & 96) != 0) {
            this.cardView.setCardBackgroundColor(colorFromResource);
        }
        if ((flags & 72) != 0) {
            this.labelView.setVisibility(labelVisibility);
            this.secondaryAction.setVisibility(secondaryVisibility);
        }
        if ((flags & 68) != 0) {
            ViewBindingAdapters.setVisible(this.iconView, showIcon);
            ImageBindingAdapters.setImageResource(this.iconView, iconRes);
        }
        // The title is written to descriptionView, not labelView.
        if ((flags & 66) != 0) {
            TextBindingAdapters.setText(this.descriptionView, titleValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
