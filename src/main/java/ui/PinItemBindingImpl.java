/*
 * Binds an icon drawable, a title and a subtitle into a list item laid out in a ConstraintLayout.
 * Each setter stores its value, sets one dirty bit (icon 1, title 2, subtitle 4), raises a
 * property change and runs pending bindings immediately. executeBindings clears the flags under
 * the lock and updates only the views whose inputs changed. invalidateAll's bit 8 is part of every
 * mask, so it refreshes all three views.
 */
package ui;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import o.TextBindings;
import o.ImageBindingAdapters;

public final class PinItemBindingImpl extends PinItemBinding {

    // Views without binding expressions, mapped to their binding index.
    private static final SparseIntArray VIEW_IDS;

    /**
     * -1 marks everything dirty until the constructor's first full bind runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;
    private final TextView mSubtitleView;

    public PinItemBindingImpl(BindingComponent bindingComponent, View view) {
        // Six slots cover view indexes 0 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private PinItemBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ImageView) objArr[2], (LinearLayout) objArr[5], (TextView) objArr[1], (TextView) objArr[4]);
        this.iconImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[3];
        this.mSubtitleView = textView;
        textView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Populates all views before the constructor returns.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(ro.fenbeto.pay.R.id.pinTv, 4);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.imageContainer, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setIcon(Drawable drawable) {
        this.mIcon = drawable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(190);
        super.executePendingBindings();
    }

    @Override
    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(450);
        super.executePendingBindings();
    }

    @Override
    public void setSubtitle(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(597);
        super.executePendingBindings();
    }

    @Override
    public void executeBindings() {
        long j;
        // Snapshot and clear together, so a setter racing this pass queues another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable drawable = this.mIcon;
        String str = this.mTitle;
        String str2 = this.mSubtitle;
        // Mask 9 is the icon bit or a full rebind.
        if ((j & 9) != 0) {
            ImageBindingAdapters.refreshImageDrawable(this.iconImage, drawable, null);
        }
        // Mask 12 is the subtitle bit or a full rebind.
        if ((j & 12) != 0) {
            TextBindings.setTextIfChanged(this.mSubtitleView, str2);
        }
        // Mask 10 is the title bit or a full rebind.
        if ((j & 10) != 0) {
            TextBindings.setTextIfChanged(this.titleText, str);
        }
    }
}
