/*
 * Binds a document field row's views to five values: an image, a click listener, an enabled state,
 * a title and a flag. Each setter stores its value, sets one bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later snapshots and clears the mask, derives
 * visibilities from enabled and flag, and writes only the views whose inputs changed. The
 * constructor ends with invalidateAll, so the first pass writes every view.
 */
package o;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DocumentField extends DocumentFieldBinding {
    // Bits 0-4 mark image, click listener, enabled, title and flag as changed; bit 5 rebinds everything.
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final TextView textView;
    private final TextView subtitleView;
    private final TextView statusView;

    public DocumentField(BindingComponent bindingComponent, View view) {
        // Maps six views from the layout: index 0 is the root, 2 the text, 4 the subtitle and 5
        // the status view, while 3 and 1 go to the superclass as image views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, null));
    }

    private DocumentField(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ImageView) objArr[3], (ImageView) objArr[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) objArr[2];
        this.textView.setTag(null);
        this.subtitleView = (TextView) objArr[4];
        this.subtitleView.setTag(null);
        this.statusView = (TextView) objArr[5];
        this.statusView.setTag(null);
        this.imageView.setTag(null);
        this.indicatorView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with only the rebind-everything bit (32); every mask tested in
            // executeBindings includes 32, so every view is rewritten.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0 ? true : false;
        }
        return z;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means no observed field change triggers a rebind; updates arrive only
        // through the setters.
        return false;
    }

    @Override
    public void setImage(Drawable drawable) {
        this.image = drawable;
        // The bit is set under the same lock that executeBindings uses to read and clear the mask,
        // so a change made during a pass is kept for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(424);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean bool) {
        this.flag = bool;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        boolean z6;
        boolean z7;
        // Bits that a setter sets after this snapshot survive in the cleared mask for the next
        // pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable drawable = this.image;
        android.view.View.OnClickListener onClickListener = this.clickListener;
        Boolean bool = this.enabled;
        String str = this.title;
        Boolean bool2 = this.flag;
        // 52 is enabled (4) plus flag (16) plus all (32); enabled and flag together decide every
        // visibility.
        long j2 = j & 52;
        if (j2 != 0) {
            z = safeUnbox(bool);
            z2 = !z;
            // Bits 6-9 record which branch the enabled state takes
            if (j2 != 0) {
                if (z2) {
                    j |= 640;
                } else {
                    j |= 320;
                }
            }
            // 36 is enabled or all: when disabled the image view shows and the text and indicator
            // views hide, and when enabled the reverse.
            if ((j & 36) != 0) {
                z3 = safeUnbox(Boolean.valueOf(z2));
                z4 = z;
            } else {
                z4 = z;
                z3 = false;
            }
        } else {
            z4 = false;
            z2 = false;
            z3 = false;
        }
        long j3 = j & 40;
        // 40 is title or all; the title fills the subtitle_format resource, and format stays null
        // otherwise because the text is written only under the same test.
        String format = j3 != 0 ? String.format(this.subtitleView.getResources().getString(R.string.subtitle_format), new Object[]{str}) : null;
        // Bits 640 are set only on the disabled branch, so the flag is read only while the field
        // is disabled.
        if ((j & 640) != 0) {
            z5 = safeUnbox(bool2);
            if ((j & 128) != 0) {
                z6 = !z5;
            } else {
                z6 = false;
            }
        } else {
            z5 = false;
            z6 = false;
        }
        if ((j & 52) != 0) {
            // Example: enabled false and flag true give z2 true, z5 true and z6 false, so the
            // subtitle hides and the status shows; enabled true hides both.
            z7 = z2 ? z6 : false;
            if (!z2) {
                z5 = false;
            }
        } else {
            z5 = false;
            z7 = false;
        }
        // 34 is click listener or all.
        if ((j & 34) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((j & 36) != 0) {
            ViewBindingAdapters.setVisible(this.textView, z4);
            ViewBindingAdapters.setVisible(this.imageView, z3);
            ViewBindingAdapters.setVisible(this.indicatorView, z4);
        }
        if ((52 & j) != 0) {
            ViewBindingAdapters.setVisible(this.subtitleView, z7);
            ViewBindingAdapters.setVisible(this.statusView, z5);
        }
        if (j3 != 0) {
            TextBindings.setTextIfChanged(this.subtitleView, format);
        }
        // 33 is image or all; the drawable is tinted and set with a third argument of 0.
        if ((j & 33) != 0) {
            ImageBindingAdapters.tintAndSetDrawable(this.imageView, drawable, 0);
        }
    }
}
