/*
 * Binds a radio-style option row made of a container, a state icon, and title, description and
 * label texts. Each setter stores its value, sets its own dirty bit under the object lock (1
 * label, 2 enabled, 4 description, 8 title) and schedules a rebind; invalidateAll sets bit 16
 * instead. executeBindings takes and clears the bits, then updates only the views whose bit or bit
 * 16 is set, choosing the active or inactive radio drawable from the enabled flag.
 */
package app;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import o.TextBindings;
import common.DrawableLoader;
import o.ImageBindingAdapters;

public final class RadioOptionBinding extends RadioOptionBindingBase {
    // Bit set of the bindings that still have to be applied
    private long dirtyFlags;

    /**
     * Maps the view tree into five slots with no include table, since this layout nests no other
     * binding.
     */
    public RadioOptionBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private RadioOptionBinding(BindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (RelativeLayout) views[0], (ImageView) views[1], (TextView) views[3], (TextView) views[2], (TextView) views[4]);
        // Replaced by 16 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.radioIcon.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Bit 16 is part of every mask in executeBindings, so the next pass rewrites all four views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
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
    public void setLabel(String s) {
        this.label = s;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(605);
        super.requestRebind();
    }

    @Override
    public void setOptionEnabled(boolean flag) {
        this.optionEnabled = flag;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setDescription(String s) {
        this.description = s;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(568);
        super.requestRebind();
    }

    /**
     * For example, with only this bit set the word is 8, which matches mask 24 but not 18, 20 or
     * 17, so the next pass rewrites the title alone.
     */
    @Override
    public void setTitle(String s) {
        this.title = s;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(550);
        super.requestRebind();
    }

    /**
     * Takes and clears the flags under the lock, so setter calls made during the pass are kept for
     * the next one.
     */
    @Override
    public void executeBindings() {
        boolean optionEnabled;
        Drawable drawable;
        long flags;
        String label;
        String title;
        String description;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        label = this.label;
        optionEnabled = this.optionEnabled;
        description = this.description;
        title = this.title;
        if ((flags & 18L) != 0L) {
            if ((flags & 18L) != 0L) {
                if (optionEnabled) {
                    flags |= 64L;
                } else {
                    flags |= 32L;
                }
            }

            // The drawable is loaded only when bit 2 or 16 is set; otherwise it stays null and the
            // icon is left untouched.
            if (optionEnabled) {
                drawable = DrawableLoader.load(this.radioIcon.getContext(), ro.fenbeto.pay.R.drawable.ic_radiobutton_active);
            } else {
                drawable = DrawableLoader.load(this.radioIcon.getContext(), ro.fenbeto.pay.R.drawable.ic_radiobutton_inactive);
            }
        } else {
            drawable = null;
        }

        if ((flags & 18L) != 0L) {
            ImageBindingAdapters.tintAndSetDrawable(this.radioIcon, drawable, 0);
        }

        if ((flags & 24L) != 0L) {
            TextBindings.setTextIfChanged(this.titleView, title);
        }

        if ((flags & 20L) != 0L) {
            TextBindings.setTextIfChanged(this.descriptionView, description);
        }

        // Mask 17 is the label bit plus the full-refresh bit.
        if ((flags & 17L) != 0L) {
            TextBindings.setTextIfChanged(this.labelView, label);
        }
    }

    /**
     * No observable fields are tracked, so every field change is reported as no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
