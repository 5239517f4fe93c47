/*
 * Binds an overdraft credit line row. Four setters store a transaction state, a used amount, a
 * limit and a label, mark a dirty bit and request a rebind. executeBindings later reads and clears
 * those bits under the instance lock and pushes only the affected values into the views. The state
 * picks the colours: CONSUMED gives red resources, IN_PROGRESS gives yellow, and any other state,
 * null included, gives green on the available side. The used-amount side is red when the state is
 * consumed and yellow otherwise. All views come from one mapped array of sixteen entries, and the
 * constructor casts its slots into the base class fields.
 */
package o;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.constraintlayout.widget.Guideline;
import shared.DrawableLoader;
import app.TextBindingAdapter;
import shared.AmountFormatter;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.math.BigDecimal;

import ro.fenbeto.pay.R;

public final class OverdraftCreditLineBinding extends OverdraftCreditLineBindingBase {
    public OverdraftCreditLineBinding(final BindingComponent call, final View root) {
        // mapBindings walks the inflated tree once and fills a sixteen-slot array; the views
        // listed in sViewsWithIds land in slots 12 to 15 by id.
        this(call, root, mapBindings(call, root, 16, null, OverdraftCreditLineBinding.sViewsWithIds));
    }
    
    private OverdraftCreditLineBinding(final BindingComponent call, final View root, final Object[] array) {
        // Slot order must match the base constructor's parameters: for example, slot 3 is the
        // start icon and slot 2 the available amount.
        super(call, root, (ImageView)array[3], (AmountView)array[2], (LinearLayout)array[14], (Guideline)array[13], (ImageView)array[10], (TextView)array[11], (SeekBar)array[5], (FrameLayout)array[15], (Guideline)array[12], (View)array[4], (ImageView)array[7], (AmountView)array[8], (LinearLayout)array[6]);
        // The -1 is replaced straight away by invalidateAll, which leaves only bit 0x10.
        this.dirtyFlags = -1L;
        // Tags are cleared so that no view keeps a layout tag after binding.
        this.startIcon.setTag((Object)null);
        this.availableAmount.setTag((Object)null);
        this.startMarginSpace.setTag((Object)null);
        this.endMarginSpace.setTag((Object)null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        (this.availableAmountLabel = (TextView)array[1]).setTag((Object)null);
        (this.usedAmountLabel = (TextView)array[9]).setTag((Object)null);
        this.progressBar.setTag((Object)null);
        this.turnoverIcon.setTag((Object)null);
        this.topArrow.setTag((Object)null);
        this.usedAmount.setTag((Object)null);
        this.stateView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but every mask tested in executeBindings includes
            // 0x10, so this one bit is enough to rebind every view from the current field values.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable child fields are registered, so only the setters and invalidateAll trigger
        // rebinds.
        return false;
    }
    
    @Override
    public void setState(final TransactionState stateField) {
        // The field is written outside the lock; only the dirty bit is guarded, and the state is
        // read again when the rebind runs.
        this.stateField = stateField;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(99);
        super.requestRebind();
    }
    
    @Override
    public void setAmount(final BigDecimal amountField) {
        // Bit 0x2 later selects the usedAmount text.
        this.amountField = amountField;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(601);
        super.requestRebind();
    }
    
    @Override
    public void setLimit(final BigDecimal limitField) {
        // Bit 0x4 later selects the availableAmount text.
        this.limitField = limitField;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }
    
    @Override
    public void setLabel(final String labelField) {
        // Bit 0x8 later selects the value info on both amount views.
        this.labelField = labelField;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(100);
        super.requestRebind();
    }
    
    // Dirty bits: 0x1 state, 0x2 amount, 0x4 limit, 0x8 label, 0x10 static resources;
    // higher bits select the state-dependent resources.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing in one locked step means a setter that runs during binding
            // leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied to locals so that one pass uses one consistent set of values.
        final TransactionState stateField = this.stateField;
        final BigDecimal amountField = this.amountField;
        final BigDecimal limitField = this.limitField;
        final String labelField = this.labelField;
        final long n = dirtyFlags & 0x11L;
        Drawable usedAmountBackground;
        boolean notUnconsumed;
        boolean consumed;
        int topArrowColor;
        if (n != 0L) {
            consumed = stateField == TransactionState.CONSUMED;
            // A null state counts as not UNCONSUMED here, so stateView is enabled.
            notUnconsumed = stateField != TransactionState.UNCONSUMED;
            if (n != 0L) {
                // In hex the non-consumed mask 0x220AA0 contains every bit of 0x202A0 and the
                // consumed mask 0x441540 contains none, so only a non-consumed state enters the
                // yellow/green block below.
                dirtyFlags |= consumed ? 4461888L : 2230944L;
            }
            usedAmountBackground = DrawableLoader.loadDrawable(this.usedAmount.getContext(),
                    consumed ? R.drawable.red_light_rect_shape : R.drawable.yellow_light_rect_shape);
            if (consumed) {
                topArrowColor = this.getColorFromResource(this.topArrow, R.color.light_red);
            }
            else {
                topArrowColor = this.getColorFromResource(this.topArrow, R.color.pale_yellow);
            }
        }
        else {
            usedAmountBackground = null;
            notUnconsumed = false;
            consumed = false;
            topArrowColor = 0;
        }
        final String convertToString = (0x12L & dirtyFlags) != 0L
                ? AmountFormatter.convertToString(amountField, true) : null;
        final String convertToString2 = (0x14L & dirtyFlags) != 0L
                ? AmountFormatter.convertToString(limitField, true) : null;
        Drawable progressDrawable;
        Drawable availableAmountBackground;
        Drawable turnoverDrawable;
        int startIconColor;
        // Example: with IN_PROGRESS, consumed is false, the bits above are present, and progress,
        // tint, background and turnover all take yellow resources; with null or another state they
        // take green.
        if ((0x202A0L & dirtyFlags) != 0L) {
            final boolean inProgress = stateField == TransactionState.IN_PROGRESS;
            if ((dirtyFlags & 0x80L) != 0L) {
                dirtyFlags |= inProgress ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                dirtyFlags |= inProgress ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                dirtyFlags |= inProgress ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                dirtyFlags |= inProgress ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                progressDrawable = DrawableLoader.loadDrawable(this.progressBar.getContext(),
                        inProgress ? R.drawable.yellow_light_progress_drawable : R.drawable.green_progress_drawable);
            }
            else {
                progressDrawable = null;
            }
            startIconColor = (dirtyFlags & 0x20000L) != 0L
                    ? this.getColorFromResource(this.startIcon, inProgress ? R.color.yellowPrincipal : R.color.green) : 0;
            availableAmountBackground = (dirtyFlags & 0x20L) != 0L
                    ? inProgress
                    ? DrawableLoader.loadDrawable(this.availableAmount.getContext(), R.drawable.yellow_rect_shape)
                    : DrawableLoader.loadDrawable(this.availableAmount.getContext(), R.drawable.green_rect_shape) : null;
            if ((dirtyFlags & 0x200L) != 0L) {
                turnoverDrawable = DrawableLoader.loadDrawable(this.turnoverIcon.getContext(),
                        inProgress ? R.drawable.yellow_turnover_drawable : R.drawable.green_turnover_drawable);
            }
            else {
                turnoverDrawable = null;
            }
        }
        else {
            progressDrawable = null;
            availableAmountBackground = null;
            turnoverDrawable = null;
            startIconColor = 0;
        }
        // Bits 0x1 and 0x10 are never changed above, so this equals the earlier test.
        final long n1 = dirtyFlags & 0x11L;
        if (n1 != 0L) {
            // When consumed, the yellow/green block was skipped and these values are still null or
            // 0, so red is the only source for them.
            if (consumed) {
                availableAmountBackground = DrawableLoader.loadDrawable(this.availableAmount.getContext(), R.drawable.red_rect_shape);
            }
            if (consumed) {
                progressDrawable = DrawableLoader.loadDrawable(this.progressBar.getContext(), R.drawable.red_light_progress_drawable);
            }
            if (consumed) {
                turnoverDrawable = DrawableLoader.loadDrawable(this.turnoverIcon.getContext(), R.drawable.red_turnover_drawable);
            }
            if (consumed) {
                startIconColor = this.getColorFromResource(this.startIcon, R.color.red);
            }
        }
        else {
            // Without a state or static change nothing below reads these, so they are reset.
            progressDrawable = null;
            availableAmountBackground = null;
            turnoverDrawable = null;
            startIconColor = 0;
        }
        if (n1 != 0L) {
            IconBindingAdapter.setTint(this.startIcon, null, startIconColor);
            ViewBindingAdapter.setBackground(this.availableAmount, availableAmountBackground);
            // The margin spaces are shown only in the consumed state.
            ViewBindingAdapters.setVisible(this.startMarginSpace, consumed);
            ViewBindingAdapters.setVisible(this.endMarginSpace, consumed);
            this.progressBar.setProgressDrawable(progressDrawable);
            ViewBindingAdapter.setBackground(this.turnoverIcon, turnoverDrawable);
            IconBindingAdapter.setTint(this.topArrow, null, topArrowColor);
            ViewBindingAdapter.setBackground(this.usedAmount, usedAmountBackground);
            // stateView is disabled only for UNCONSUMED.
            ViewBindingAdapters.setViewEnabled(this.stateView, notUnconsumed);
        }
        // Static icons and label texts are set only on a full invalidate, never by a setter.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            IconBindingAdapter.setIcon(this.startIcon, DrawableLoader.loadDrawable(this.startIcon.getContext(), R.drawable.ic_arrow_red_bottom), null);
            final TextView availableAmountLabel = this.availableAmountLabel;
            TextBindingAdapter.setText(availableAmountLabel, availableAmountLabel.getResources().getString(R.string.overdraft_credit_line_available_amount));
            final TextView usedAmountLabel = this.usedAmountLabel;
            TextBindingAdapter.setText(usedAmountLabel, usedAmountLabel.getResources().getString(R.string.overdraft_credit_line_used_amount));
            IconBindingAdapter.setIcon(this.topArrow, DrawableLoader.loadDrawable(this.topArrow.getContext(), R.drawable.ic_arrow_red_top), null);
        }
        // The limit text goes to availableAmount; convertToString2 is formatted only when this
        // same mask matches.
        if ((dirtyFlags & 0x14L) != 0x0L) {
            this.availableAmount.setValue(convertToString2);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            // The same label is shown as info under both amounts.
            this.availableAmount.setValueInfo(labelField);
            this.usedAmount.setValueInfo(labelField);
        }
        if ((dirtyFlags & 0x12L) != 0x0L) {
            // The used amount text goes to usedAmount.
            this.usedAmount.setValue(convertToString);
        }
    }
    
    /**
     * Maps the ids of the four views without binding expressions to their slots in the mapped
     * array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A bit mask written by the setters and executeBindings; every access to it is synchronized on
     * this instance.
     */
    private long dirtyFlags;
    /**
     * The root and the two labels are kept only in this subclass, taken from slots 0, 1 and 9.
     */
    private final ConstraintLayout rootLayout;
    private final TextView availableAmountLabel;
    private final TextView usedAmountLabel;
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.startMargin, 12);
        OverdraftCreditLineBinding.sViewsWithIds.put(R.id.endMargin, 13);
        OverdraftCreditLineBinding.sViewsWithIds.put(R.id.availableAmountLayout, 14);
        OverdraftCreditLineBinding.sViewsWithIds.put(R.id.progressLayout, 15);
    }
}
