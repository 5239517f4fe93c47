/*
 * Binds a confirmation card. The title, icon and description set through the setters go into two
 * TextViews and an ImageView, and the card itself gets its background colour and elevation from
 * resources. Each setter stores its value, sets its own dirty bit and calls requestRebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * own bit, or the "all" bit 0x8, is set.
 */
package common;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import o.TextBindings;
import shared.BindingComponent;
import android.widget.FrameLayout;
import androidx.cardview.widget.CardView;
import o.ImageBindingAdapters;

public final class ConfirmationCardBindingImpl extends ConfirmationCardBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 4, the FrameLayout passed to the base class, has an entry here. Slots 1 to 3
        // are cast in the private constructor without one.
        sViewsWithIds.put(ro.fenbeto.pay.R.id.scrollView, 4);
    }
    // views
    private final CardView mCardView;
    // variables
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the "all" bit. Every mask in executeBindings includes it, so the next pass
            // rewrites every view and reapplies the card styling.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public ConfirmationCardBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    @Override
    public void setDescription(String operationConfirmationDescription) {
        this.description = operationConfirmationDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setTitle(String operationConfirmationTitle) {
        this.title = operationConfirmationTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    private ConfirmationCardBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[4]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.descriptionView.setTag(null);
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs while the views are updated
        // sets a fresh bit. That change is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String description = this.description;
        Drawable icon = this.icon;
        String title = this.title;

        // Mask 0xc is the title bit 0x4 plus the all bit 0x8. For example, after setTitle alone
        // the flags are 0x4, so this branch runs while 0x4 & 0xa and 0x4 & 0x9 are 0 and the icon
        // and description are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindings.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBindingAdapters.setImage(this.iconView, icon, 0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindings.setText(this.descriptionView, description);
        }
        // The card colour and elevation come only from resources, so they are applied only on a
        // full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mCardView.setCardBackgroundColor(getColorFromResource(this.mCardView, ro.fenbeto.pay.R.color.btWhiteToGreyDark3));
            this.mCardView.setCardElevation(this.mCardView.getResources().getDimension(ro.fenbeto.pay.R.dimen.card_view_default_elevation));
        }
    }
}
// flag mapping
//   flag 0 (0x1L): description
//   flag 1 (0x2L): icon
//   flag 2 (0x4L): title
//   flag 3 (0x8L): all
