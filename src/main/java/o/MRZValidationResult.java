/*
 * A data binding that pushes six values (flag, icon drawable, title, primary text, secondary text
 * and enabled) into a card-details layout. Each setter stores its value, sets its own bit in
 * dirtyFlags under the object's lock, notifies its property id and requests a rebind.
 * executeBindings then reads and clears the bits and updates only the views whose bit is set. Bit
 * 64 marks a full refresh and is part of every mask. The constructor sets that bit through
 * invalidateAll, so the first pass binds every view.
 */
package o;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MRZValidationResult extends CardDetailsBinding {

    /**
     * Maps the layout ids of views that carry no binding tag to their slots in the array that
     * mapBindings fills; slots 7 to 11 match the casts in the private constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    private final ConstraintLayout rootLayout;
    private final TextView blockerView;
    // Dirty-flag bits: 1 flag, 2 icon, 4 title, 8 primary text, 16 secondary text, 32 enabled.
    private long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.startMargin, 7);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.endMargin, 8);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.cardNumberTv, 9);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.cvvTv, 10);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.barrier, 11);
    }

    public MRZValidationResult(BindingComponent bindingComponent, View view) {
        // 12 is the size of the views array, slots 0 to 11; null means the layout has no included
        // bindings.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, VIEWS_WITH_IDS));
    }

    private MRZValidationResult(BindingComponent bindingComponent, View view, Object[] views) {
        // Slots 0 and 5 are not passed up but kept here as rootLayout and blockerView.
        super(bindingComponent, view, (Barrier) views[11], (TextView) views[1], (TextView) views[9],
                (TextView) views[2], (TextView) views[10], (MarginGuideline) views[8], (ImageView) views[4],
                (LinearLayout) views[3], (ProgressBar) views[6], (MarginGuideline) views[7]);
        // All bits are set here, but invalidateAll below replaces them with 64 before any pass can
        // run.
        this.dirtyFlags = -1;
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.iconView.setTag(null);
        this.flagLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.blockerView = (TextView) views[5];
        this.blockerView.setTag(null);
        this.progressView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 lies above the six property bits, and every mask in executeBindings includes it,
            // so one pass after this call refreshes every bound view.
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
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(350);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(597);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during the
            // pass sets its bit for a later pass instead of having it lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean flag = this.flag;
        Drawable drawable = this.icon;
        String title = this.title;
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        boolean enabled = this.enabled;
        // Computed only under the same mask, 1 or 64, that the flag visibility update uses;
        // otherwise the false default is never read.
        boolean flagVisible = (flags & 65) != 0 ? BindingConversions.safeUnbox(flag) : false;
        // Example: with enabled true, disabled is false, so the icon and blocker views get false
        // and the progress view gets true.
        boolean disabled = (flags & 96) != 0 ? !enabled : false;
        // 72 is 64 plus the primary-text bit 8.
        if ((flags & 72) != 0) {
            TextBindings.setTextIfChanged(this.primaryTextView, primaryText);
        }
        if ((flags & 80) != 0) {
            TextBindings.setTextIfChanged(this.secondaryTextView, secondaryText);
        }
        if ((flags & 96) != 0) {
            VisibilityBindings.setVisible(this.iconView, disabled);
            VisibilityBindings.setVisible(this.blockerView, disabled);
            VisibilityBindings.setVisible(this.progressView, enabled);
        }
        // 66 is 64 plus the icon bit 2; the drawable goes to the same iconView whose visibility
        // follows disabled.
        if ((flags & 66) != 0) {
            ImageBindings.refreshImageDrawable(this.iconView, drawable, null);
        }
        if ((flags & 65) != 0) {
            VisibilityBindings.setVisible(this.flagLayout, flagVisible);
        }
        // 68 is 64 plus the title bit 4; the title is written into blockerView.
        if ((flags & 68) != 0) {
            TextBindings.setTextIfChanged(this.blockerView, title);
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int changeId) {
        // No observable fields are bound, so any field change leaves the views as they are.
        return false;
    }
}
