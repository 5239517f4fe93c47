/*
 * Binds a contact row's selection state and its title, hint and detail strings onto a container
 * and three text views. Each setter stores its value, sets its own dirty bit under the object lock
 * (selected 1, title 2, hint 4, detail 8), notifies listeners and requests a rebind; invalidateAll
 * sets bit 16 instead, which every mask in executeBindings includes. executeBindings then takes
 * and clears the bits and updates only the views whose bits are set. Setters may therefore be
 * called in any order, and many times, before a single pass.
 */
package o;

import shared.BindingComponent;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ContactItemBinding extends TextItemBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 16 before
     * any pass runs.
     */
    private long dirtyFlags = -1L;
    private final ContactLayout contentBinding;
    private final RelativeLayout container;

    public ContactItemBinding(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, null));
    }

    private ContactItemBinding(BindingComponent component, View view, Object[] bindings) {
        // Slot 2 of the mapped views is the title view, slot 3 the detail view and slot 4 the hint
        // view; slot 0 is the content layout and slot 1 the container.
        super(component, view, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.titleText.setTag((Object) null);
        this.contentBinding = (ContactLayout) bindings[0];
        this.contentBinding.setTag((Object) null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag((Object) null);
        this.hintText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(551);
        super.requestRebind();
    }

    @Override
    public void setDetail(String detail) {
        this.detail = detail;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the same lock means a setter running during this pass
            // sets its bit again for the next pass instead of losing it.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean selected = this.selected;
        String title = this.title;
        String hint = this.hint;
        String detail = this.detail;
        // 17 is the selected bit plus the full-invalidate bit; title, hint and detail below use
        // 18, 20 and 24 in the same way.
        long selectedChanged = flags & 17L;
        int backgroundColor;

        if (selectedChanged != 0L) {
            if (selectedChanged != 0L) {
                flags |= selected ? 64L : 32L;
            }

            RelativeLayout layout;
            int colorRes;
            if (selected) {
                layout = this.container;
                colorRes = ro.fenbeto.pay.R.color.selected_contact_color;
            } else {
                layout = this.container;
                colorRes = ro.fenbeto.pay.R.color.white;
            }
            // Selected rows take the selected_contact_color resource, all others white.
            backgroundColor = getColorFromResource(layout, colorRes);
        } else {
            backgroundColor = 0;
        }

        // Example: after only setTitle(""), flags is 2, so 2 & 18 is nonzero and the title is
        // hidden, while 2 & 17 is zero and the background stays as it was.
        long titleChanged = flags & 18L;
        int titleVisibility;

        if (titleChanged != 0L) {
            boolean empty = TextUtils.isEmpty(title);
            if (titleChanged != 0L) {
                flags = (empty ? 1024L : 512L) | flags;
            }

            if (empty) {
                // A null or empty title hides the view with GONE; any other text makes it
                // VISIBLE.
                titleVisibility = View.GONE;
            } else {
                titleVisibility = View.VISIBLE;
            }
        } else {
            titleVisibility = View.VISIBLE;
        }

        long hintChanged = flags & 20L;
        int hintVisibility = View.VISIBLE;

        if (hintChanged != 0L) {
            boolean empty = TextUtils.isEmpty(hint);
            if (hintChanged != 0L) {
                flags = (empty ? 256L : 128L) | flags;
            }

            // Same rule as the title: a null or empty hint is GONE, anything else VISIBLE.
            hintVisibility = empty ? View.GONE : View.VISIBLE;
        }

        if ((18L & flags) != 0L) {
            TextBindings.setTextIfChanged(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
        }

        if ((17L & flags) != 0L) {
            // backgroundColor is computed under the same 17 mask, so the 0 default never reaches
            // this call.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));
        }

        if ((flags & 20L) != 0L) {
            TextBindings.setTextIfChanged(this.hintText, hint);
            this.hintText.setVisibility(hintVisibility);
        }

        if ((flags & 24L) != 0L) {
            // Detail has no visibility rule; its text is passed on as given.
            TextBindings.setTextIfChanged(this.detailText, detail);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // Always returns false, so field changes never trigger a rebind of this row.
        return false;
    }
}
