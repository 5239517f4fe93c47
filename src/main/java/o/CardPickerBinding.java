/*
 * Data binding for a card picker screen. The constructor casts the mapped views into the base
 * class, then keeps a bit mask of pending changes that the setters raise and applyBindings
 * consumes. Bit 1 marks a loading change, bit 2 a continue-button change, and bit 4 a full refresh
 * that also sets the static texts. Each setter stores its value, marks its bit, notifies observers
 * and schedules a rebind, and applyBindings later pushes only the marked parts into the views.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.Guideline;
import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class CardPickerBinding extends CardPickerBindingBase {
    // View ids mapped to their slots in the bound views array.
    private static final SparseIntArray sIncludedViews = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    
    static {
        // Slots 5 to 7 follow slots 0 to 4, which hold the root layout and the views whose tags
        // the constructor clears.
        sIncludedViews.put(R.id.startMargin, 5);
        sIncludedViews.put(R.id.endMargin, 6);
        sIncludedViews.put(R.id.cardsList, 7);
    }
    
    public CardPickerBinding(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapViews(bindingComponent, view, 8, null, CardPickerBinding.sIncludedViews));
    }
    
    private CardPickerBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (RecyclerView)array[7], (Button)array[3], (Guideline)array[6], (ProgressBar)array[4], (Guideline)array[5], (TextView)array[2], (Toolbar)array[1]);
        // The -1 mask is replaced at once by invalidateBindings at the end of the constructor, so
        // the first apply runs with mask 4, a full refresh.
        this.dirtyFlags = -1L;
        this.continueButton.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.progress.setTag((Object)null);
        this.title.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        this.attachRoot(view);
        this.invalidateBindings();
    }
    
    @Override
    public void invalidateBindings() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already selects every block in
            // applyBindings.
            this.dirtyFlags = 4L;
        }
        this.scheduleRebind();
    }
    
    @Override
    public boolean hasPendingChanges() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void setLoading(final boolean loading) {
        // The field is written before the bit is set, so the pending apply reads the new value.
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(363);
        super.scheduleRebind();
    }
    
    @Override
    public void enableContinue() {
        // Only turns the button on; no member here sets continueEnabled back to false.
        this.continueEnabled = true;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(270);
        super.scheduleRebind();
    }
    
    @Override
    public void applyBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter that runs during this apply
            // raises a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean loading = this.loading;
        final boolean continueEnabled = this.continueEnabled;
        if ((6L & dirtyFlags) != 0L) {
            this.continueButton.setEnabled(continueEnabled);
        }
        if ((4L & dirtyFlags) != 0L) {
            TextBindings.setTextIfChanged(this.continueButton, this.continueButton.getResources().getString(R.string.pago_pick_card_continue));
            TextBindings.setTextIfChanged(this.title, this.title.getResources().getString(R.string.pago_pick_card_title));
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.pago_pick_card_toolbar));
        }
        // Mask 5 covers bits 1 and 4: after only setLoading the mask is 1, so only this block runs
        // and the texts and button stay untouched.
        if ((dirtyFlags & 5L) != 0L) {
            ViewBindingAdapters.setVisible(this.progress, loading);
        }
    }
    
    @Override
    public boolean onObservedFieldChanged(final int n, final Object o, final int n2) {
        // Always reports that no observed-field change needs a rebind.
        return false;
    }
}
