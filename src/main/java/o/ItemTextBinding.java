/*
 * Binds a card item from two variables, text and selected. The setters store a value, set dirty
 * bit 0x1 or 0x2, notify a property id and request a rebind, while invalidateAll sets 0x4.
 * executeBindings then uses masks 0x5 and 0x6 to rewrite only the views whose inputs changed.
 */
package o;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemTextBinding extends ItemTextBindingBase  {

    private long mDirtyFlags = -1L;

    public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed; the three slots 0–2 are the text, card and icon, whose tags are
        // cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            );
        this.textView.setTag(null);
        this.cardView.setTag(null);
        this.selectedIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both masks in executeBindings include, so
                // every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setText(java.lang.String Variable) {
        this.text = Variable;
        synchronized(this) {
            // Set under the lock so the snapshot-and-clear in executeBindings cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Variable) {
        this.selected = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together means a setter called mid-bind leaves its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        java.lang.Boolean selected = this.selected;
        boolean selectedBoolean = false;
        int selectedIconVisibility = View.VISIBLE;

        int cardBackgroundColor = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null selected into false, so a null value shows the unselected
            // colour and hides the icon.
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x50L;
                } else {
                        dirtyFlags |= 0x28L;
                }
            }
            // the icon is only shown on the selected item
            selectedIconVisibility = selectedBoolean ? View.VISIBLE : View.GONE;
            // The colour depends on selection: yellowLight3ToGreyDark5 when selected,
            // btWhiteToGreyDark3 otherwise, resolved against cardView.
            cardBackgroundColor = getColorFromResource(selectedBoolean ? cardView : cardView, selectedBoolean ? ro.fenbeto.pay.R.color.yellowLight3ToGreyDark5 : ro.fenbeto.pay.R.color.btWhiteToGreyDark3);
        }
        // Example: after only setSelected, flags are 0x2; 0x2 & 0x5 = 0, so the text is not
        // reapplied, while 0x2 & 0x6 updates colour and icon below.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
            this.selectedIcon.setVisibility(selectedIconVisibility);
        }
    }

}
