package o;

import common.TextViewBindings;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OnfidoCaptureValidationBubbleState extends OnfidoCaptureValidationBubbleVisibilityCommandGone {

    /**
     * Maps the ids of views that have no binding expression to their slots in the 8-entry bindings
     * array; slots 0 to 4 are found through view tags.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ro.fenbeto.pay.R.id.startMargin, 5);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.endMargin, 6);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.numberedItemsList, 7);
    }

    private final ScrollView scrollView;
    private long dirtyFlags = -1L;

    public OnfidoCaptureValidationBubbleState(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private OnfidoCaptureValidationBubbleState(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor: firstText comes from slot 4 and thirdText
        // from slot 2, not the other way round.
        super(bindingComponent, root, (ImageView) bindings[1],
                (MarginView) bindings[6], (RecyclerView) bindings[7],
                (MarginView) bindings[5], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2]);
        iconView.setTag(null);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        tagRoot(root);
        markAllDirty();
    }

    @Override
    public void markAllDirty() {
        synchronized(this) {
            // 0x10 is the full-rebind bit, and every mask in applyBindings includes it, so the
            // first pass writes all four views.
            dirtyFlags = 0x10L;
        }
        scheduleRebind();
    }

    @Override
    public boolean hasPendingChanges() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChanged(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public void setPrimaryText(String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(542);
        super.scheduleRebind();
    }

    @Override
    public void setSecondaryText(String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(568);
        super.scheduleRebind();
    }

    @Override
    public void setIcon(Drawable Icon) {
        this.iconDrawable = Icon;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(569);
        super.scheduleRebind();
    }

    @Override
    public void applyBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String tertiaryText = this.tertiaryText;
        java.lang.String primaryText = this.primaryText;
        java.lang.String secondaryText = this.secondaryText;
        android.graphics.drawable.Drawable iconDrawable = this.iconDrawable;
        // The mask 0x18 is the icon bit 0x8 or the full-rebind bit 0x10. The masks below follow
        // the same pattern.
        if ((dirtyFlags & 0x18L) != 0) {
            ImageViewBindings.refreshImageDrawable(this.iconView, iconDrawable, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindings.setText(this.firstText, primaryText);
        }
        // No setter sets bit 0x1, so secondText is written only on a full rebind, and always with
        // null.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindings.setText(this.secondText, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindings.setText(this.thirdText, secondaryText);
        }
    }
}
