/*
 * Binds turnover data to a fixed layout of labels, amount views, arrow images, a SeekBar and an
 * indicator view. Each setter stores its value, sets one dirty bit under the object lock and
 * requests a rebind. applyBindings later takes and clears those bits, then updates only the views
 * whose inputs changed. TurnoverStatus picks the colours: orange for MINIMUM_COMPLETE, red for
 * INCOMPLETE, red arrows with light-red progress and indicator for ZERO, and green for any other
 * value including null. These choices are recorded as extra branch bits in a local copy of the
 * flag word, and those bits gate which drawables get loaded.
 */
package o;

import androidx.databinding.adapters.ViewBindingAdapter;
import shared.DrawableLoader;
import shared.AmountFormatter;

import shared.BindingComponent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public final class TurnoverViewBinding extends TurnoverViewBindingBase {
    /**
     * Maps layout ids to slots 13 to 18 of the view array built by mapViews; the super constructor
     * takes its views from those slots.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    // Bits 0-3 mark changed variables, bit 4 a full rebind; higher bits record branch choices.
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView currentTurnoverLabel;
    private final ImageView topArrowImage;
    private final TurnoverValueView remainingValueView;
    private final TextView remainingTurnoverLabel;
    private final ImageView bottomArrowImage;
    private final TurnoverValueView minimumValueView;
    private final TextView minimumTurnoverLabel;
    private final TextView descriptionText;

    static {
        viewIndexes.put(ro.fenbeto.pay.R.id.currentTurnover, 13);
        viewIndexes.put(ro.fenbeto.pay.R.id.minIndicatorView, 14);
        viewIndexes.put(ro.fenbeto.pay.R.id.minTurnover, 15);
        viewIndexes.put(ro.fenbeto.pay.R.id.remainingIndicatorView, 16);
        viewIndexes.put(ro.fenbeto.pay.R.id.remainingTurnoverLayout, 17);
        viewIndexes.put(ro.fenbeto.pay.R.id.turnoverGridLayout, 18);
    }

    public TurnoverViewBinding(BindingComponent bindingComponent, View view) {
        // The array has 19 slots, indexed 0 to 18, and both constructors read from it by fixed
        // index.
        this(bindingComponent, view, mapViews(bindingComponent, view, 19, null, viewIndexes));
    }

    private TurnoverViewBinding(BindingComponent bindingComponent, View view, Object[] views) {
        // Slots 13 to 18 plus 2, 8, 5 and 4 go to the base class, which owns currentValueView,
        // dateTextView, turnoverProgress and turnoverIndicator; this class keeps the remaining
        // slots as fields.
        super(bindingComponent, view, (LinearLayout) views[13], (TurnoverValueView) views[2], (View) views[14],
                (LinearLayout) views[15], (View) views[16], (LinearLayout) views[17],
                (GridLayoutView) views[18], (TextView) views[8],
                (SeekBar) views[5], (View) views[4]);
        // The tag of every view used by this binding is cleared once the array has been read.
        currentValueView.setTag(null);
        rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        currentTurnoverLabel = (TextView) views[1];
        currentTurnoverLabel.setTag(null);
        topArrowImage = (ImageView) views[10];
        topArrowImage.setTag(null);
        remainingValueView = (TurnoverValueView) views[11];
        remainingValueView.setTag(null);
        remainingTurnoverLabel = (TextView) views[12];
        remainingTurnoverLabel.setTag(null);
        bottomArrowImage = (ImageView) views[3];
        bottomArrowImage.setTag(null);
        minimumValueView = (TurnoverValueView) views[6];
        minimumValueView.setTag(null);
        minimumTurnoverLabel = (TextView) views[7];
        minimumTurnoverLabel.setTag(null);
        descriptionText = (TextView) views[9];
        descriptionText.setTag(null);
        dateTextView.setTag(null);
        turnoverProgress.setTag(null);
        turnoverIndicator.setTag(null);
        tagRootView(view);
        // The constructor ends by scheduling a full first bind.
        invalidateAllBindings();
    }

    @Override
    public void invalidateAllBindings() {
        synchronized (this) {
            // This is an assignment rather than an OR, because bit 4 alone is enough: every group
            // mask in applyBindings (0x11, 0x18, 0x12, 0x14, 0x10) contains it, so the next pass
            // refreshes every view.
            dirtyFlags = 16L;
        }
        requestRebinding();
    }

    @Override
    public boolean hasPendingChanges() {
        boolean pending;
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit left by the constructor
            // before the first pass.
            if (dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    /**
     * Each of the four setters follows the same pattern: write the field, OR its own bit (1, 2, 4
     * or 8) under the lock, notify observers with the setter's property id, and request a rebind.
     */
    @Override
    public void setTurnoverInfo(TurnoverInfo turnoverInfo) {
        this.turnoverInfo = turnoverInfo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(51);
        super.requestRebinding();
    }

    @Override
    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(467);
        super.requestRebinding();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(126);
        super.requestRebinding();
    }

    @Override
    public void setTurnoverStatus(TurnoverStatus turnoverStatus) {
        this.turnoverStatus = turnoverStatus;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(595);
        super.requestRebinding();
    }

    @Override
    public void applyBindings() {
        long dirtyFlags;
        // The flags are snapshotted and zeroed in one locked step. A setter that runs during the
        // pass then marks bits for the next pass instead of having them wiped afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TurnoverInfo turnoverInfo = this.turnoverInfo;
        String remainingAmount = this.remainingAmount;
        String description = this.description;
        TurnoverStatus turnoverStatus = this.turnoverStatus;
        String currentValue;
        String minimumValue;
        String valueInfo;
        // Runs when turnoverInfo changed or on a full rebind.
        if ((0x11L & dirtyFlags) != 0L) {
            TurnoverInfo.Amounts amounts;
            String infoText;
            if (turnoverInfo != null) {
                infoText = turnoverInfo.getValueInfo();
                amounts = turnoverInfo.getAmounts();
            } else {
                amounts = null;
                infoText = null;
            }
            valueInfo = infoText != null ? infoText.toString() : null;
            double currentAmount;
            double minimumAmount;
            // With no info or no amounts, both amounts fall back to 0.0 before they are formatted.
            if (amounts != null) {
                currentAmount = amounts.getCurrentAmount();
                // The minimum amount comes from a static dispatch on Amounts rather than a getter;
                // its result is cast to Double and unboxed.
                minimumAmount = ((Double) TurnoverInfo.Amounts.dispatch(new Object[]{amounts},
                        -123183742, 123183742, System.identityHashCode(amounts))).doubleValue();
            } else {
                currentAmount = 0.0;
                minimumAmount = 0.0;
            }
            currentValue = AmountFormatter.format(currentAmount);
            minimumValue = AmountFormatter.format(minimumAmount);
        } else {
            currentValue = null;
            minimumValue = null;
            valueInfo = null;
        }
        long statusFlags = 0x18L & dirtyFlags;
        int isZero;
        int isIncomplete;
        // Runs when the status changed or on a full rebind. The branch bits it adds live only in
        // the local copy of the flags.
        if (statusFlags != 0L) {
            if (turnoverStatus == TurnoverStatus.ZERO) {
                isZero = 1;
            } else {
                isZero = 0;
            }
            if (turnoverStatus == TurnoverStatus.INCOMPLETE) {
                isIncomplete = 1;
            } else {
                isIncomplete = 0;
            }
            if (statusFlags != 0L) {
                // ZERO sets bits 6 and 30. Any other status sets bit 5 (0x20) and bit 29
                // (0x20000000), and these later gate the red indicator and the red progress
                // drawable.
                dirtyFlags |= isZero != 0 ? 1073741888L : 536870944L;
            }
            // Worked example, INCOMPLETE with flags 8: 0x20000020 is added, then 0x100, 0x4000 and
            // 0x100000000. Neither 0x80 nor 0x80000000 is set, so the green/orange indicator and
            // progress block below is skipped.
            if ((0x20000000L & dirtyFlags) != 0L) {
                if (isIncomplete != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((0x18L & dirtyFlags) != 0L) {
                dirtyFlags |= isIncomplete != 0 ? 16384L : 8192L;
            }
            if ((0x20L & dirtyFlags) != 0L) {
                if (isIncomplete != 0) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            isZero = 0;
            isIncomplete = 0;
        }
        long redFlags = 0x18L & dirtyFlags;
        int useRed;
        // INCOMPLETE forces red. Otherwise red follows isZero. Red adds 0x10110400, and anything
        // else adds 0x8088200, whose four bits gate the green/orange arrows and shapes block
        // further down.
        if (redFlags != 0L) {
            if (isIncomplete != 0) {
                useRed = 1;
            } else {
                useRed = isZero;
            }
            if (redFlags != 0L) {
                if (useRed != 0) {
                    dirtyFlags |= 0x10110400L;
                } else {
                    dirtyFlags |= 0x8088200L;
                }
            }
        } else {
            useRed = 0;
        }
        Drawable turnoverDrawable;
        Drawable progressDrawable;
        // Entered only when the status is neither ZERO nor INCOMPLETE: 0x80 needs bit 29 and not
        // incomplete, and 0x80000000 needs bit 5 and not incomplete. MINIMUM_COMPLETE then picks
        // orange and every other status picks green.
        if ((0x80000080L & dirtyFlags) != 0L) {
            int isMinimumComplete;
            if (turnoverStatus == TurnoverStatus.MINIMUM_COMPLETE) {
                isMinimumComplete = 1;
            } else {
                isMinimumComplete = 0;
            }
            if ((0x80000000L & dirtyFlags) != 0L) {
                if (isMinimumComplete != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((0x8000000L & dirtyFlags) != 0L) {
                if (isMinimumComplete != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((0x8000L & dirtyFlags) != 0L) {
                if (isMinimumComplete != 0) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((0x200L & dirtyFlags) != 0L) {
                dirtyFlags |= isMinimumComplete != 0 ? 16777216L : 8388608L;
            }
            if ((0x80L & dirtyFlags) != 0L) {
                dirtyFlags |= isMinimumComplete != 0 ? 67108864L : 33554432L;
            }
            if ((0x80000L & dirtyFlags) != 0L) {
                dirtyFlags |= isMinimumComplete != 0 ? 17179869184L : 8589934592L;
            }
            // Example, MINIMUM_COMPLETE with flags 8: bits 0x20000020, then 0x80 and 0x80000000,
            // are all set, so both the orange indicator and the orange progress drawable load
            // here.
            if ((0x80000000L & dirtyFlags) != 0L) {
                turnoverDrawable = DrawableLoader.loadDrawable(turnoverIndicator.getContext(),
                        isMinimumComplete != 0 ? ro.fenbeto.pay.R.drawable.orange_turnover_drawable
                        : ro.fenbeto.pay.R.drawable.green_turnover_drawable);
            } else {
                turnoverDrawable = null;
            }
            if ((0x80L & dirtyFlags) != 0L) {
                Context context;
                int drawableId;
                if (isMinimumComplete != 0) {
                    context = turnoverProgress.getContext();
                    drawableId = ro.fenbeto.pay.R.drawable.orange_progress_drawable;
                } else {
                    context = turnoverProgress.getContext();
                    drawableId = ro.fenbeto.pay.R.drawable.green_progress_drawable;
                }
                progressDrawable = DrawableLoader.loadDrawable(context, drawableId);
            } else {
                progressDrawable = null;
            }
        } else {
            progressDrawable = null;
            turnoverDrawable = null;
        }
        // INCOMPLETE replaces the progress drawable with the red one. When bit 29 is clear, which
        // happens only for ZERO, progress is reset to null here and then filled in at the
        // light-red step.
        if ((0x20000000L & dirtyFlags) != 0L) {
            if (isIncomplete != 0) {
                progressDrawable = DrawableLoader.loadDrawable(turnoverProgress.getContext(),
                        ro.fenbeto.pay.R.drawable.red_progress_drawable);
            }
        } else {
            progressDrawable = null;
        }
        if ((0x20L & dirtyFlags) != 0L) {
            if (isIncomplete != 0) {
                turnoverDrawable = DrawableLoader.loadDrawable(turnoverIndicator.getContext(),
                        ro.fenbeto.pay.R.drawable.red_turnover_drawable);
            }
        } else {
            turnoverDrawable = null;
        }
        // ZERO overrides both drawables with the light-red ones. These steps have to stay after
        // the green, orange and red assignments, because the last write wins.
        if ((0x18L & dirtyFlags) != 0L) {
            if (isZero != 0) {
                turnoverDrawable = DrawableLoader.loadDrawable(turnoverIndicator.getContext(),
                        ro.fenbeto.pay.R.drawable.red_light_turnover_drawable);
            }
            if (isZero != 0) {
                progressDrawable = DrawableLoader.loadDrawable(turnoverProgress.getContext(),
                        ro.fenbeto.pay.R.drawable.red_light_progress_drawable);
            }
        } else {
            turnoverDrawable = null;
            progressDrawable = null;
        }
        Drawable topArrowDrawable;
        Drawable remainingBackground;
        Drawable bottomArrowDrawable;
        Drawable currentBackground;
        // 0x8088200 is set only on the non-red branch, so arrows and shapes load orange for
        // MINIMUM_COMPLETE and green otherwise.
        if ((0x8088200L & dirtyFlags) != 0L) {
            int isMinimumComplete;
            if (turnoverStatus == TurnoverStatus.MINIMUM_COMPLETE) {
                isMinimumComplete = 1;
            } else {
                isMinimumComplete = 0;
            }
            if ((0x80000000L & dirtyFlags) != 0L) {
                if (isMinimumComplete != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((0x8000000L & dirtyFlags) != 0L) {
                if (isMinimumComplete != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((0x8000L & dirtyFlags) != 0L) {
                if (isMinimumComplete != 0) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((0x200L & dirtyFlags) != 0L) {
                dirtyFlags |= isMinimumComplete != 0 ? 16777216L : 8388608L;
            }
            if ((0x80L & dirtyFlags) != 0L) {
                dirtyFlags |= isMinimumComplete != 0 ? 67108864L : 33554432L;
            }
            if ((0x80000L & dirtyFlags) != 0L) {
                dirtyFlags |= isMinimumComplete != 0 ? 17179869184L : 8589934592L;
            }
            // Each drawable loads only when its own gating bit is set. All four gates come from
            // 0x8088200, so in practice they load together.
            remainingBackground = (0x8000000L & dirtyFlags) != 0L
                    ? DrawableLoader.loadDrawable(remainingValueView.getContext(),
                    isMinimumComplete != 0 ? ro.fenbeto.pay.R.drawable.orange_rect_shape
                    : ro.fenbeto.pay.R.drawable.green_rect_shape) : null;
            bottomArrowDrawable = (0x8000L & dirtyFlags) != 0L
                    ? DrawableLoader.loadDrawable(bottomArrowImage.getContext(),
                    isMinimumComplete != 0 ? ro.fenbeto.pay.R.drawable.ic_arrow_orange_bottom
                    : ro.fenbeto.pay.R.drawable.ic_arrow_green_bottom) : null;
            currentBackground = (0x200L & dirtyFlags) != 0L
                    ? DrawableLoader.loadDrawable(currentValueView.getContext(),
                    isMinimumComplete != 0 ? ro.fenbeto.pay.R.drawable.orange_rect_shape
                    : ro.fenbeto.pay.R.drawable.green_rect_shape) : null;
            topArrowDrawable = (0x80000L & dirtyFlags) != 0L
                    ? isMinimumComplete != 0
                    ? DrawableLoader.loadDrawable(topArrowImage.getContext(),
                    ro.fenbeto.pay.R.drawable.ic_arrow_orange_top)
                    : DrawableLoader.loadDrawable(topArrowImage.getContext(),
                    ro.fenbeto.pay.R.drawable.ic_arrow_green_top) : null;
        } else {
            topArrowDrawable = null;
            remainingBackground = null;
            bottomArrowDrawable = null;
            currentBackground = null;
        }
        // Red arrows and shapes are applied last, for INCOMPLETE and ZERO, and they replace
        // anything chosen above.
        long drawableFlags = 0x18L & dirtyFlags;
        if (drawableFlags != 0L) {
            if (useRed != 0) {
                currentBackground = DrawableLoader.loadDrawable(currentValueView.getContext(),
                        ro.fenbeto.pay.R.drawable.red_rect_shape);
            }
            if (useRed != 0) {
                bottomArrowDrawable = DrawableLoader.loadDrawable(bottomArrowImage.getContext(),
                        ro.fenbeto.pay.R.drawable.ic_arrow_red_bottom);
            }
            if (useRed != 0) {
                topArrowDrawable = DrawableLoader.loadDrawable(topArrowImage.getContext(),
                        ro.fenbeto.pay.R.drawable.ic_arrow_red_top);
            }
            if (useRed != 0) {
                remainingBackground = DrawableLoader.loadDrawable(remainingValueView.getContext(),
                        ro.fenbeto.pay.R.drawable.red_rect_shape);
            }
        } else {
            topArrowDrawable = null;
            remainingBackground = null;
            bottomArrowDrawable = null;
            currentBackground = null;
        }
        // All six drawables are pushed together, only after a status change or a full rebind. For
        // ZERO, progress and indicator hold light red while arrows and shapes hold red.
        if (drawableFlags != 0L) {
            ViewBindingAdapter.setBackground(currentValueView, currentBackground);
            ImageBindingAdapters.refreshImageDrawable(topArrowImage, topArrowDrawable, null);
            ViewBindingAdapter.setBackground(remainingValueView, remainingBackground);
            ImageBindingAdapters.refreshImageDrawable(bottomArrowImage, bottomArrowDrawable, null);
            turnoverProgress.setProgressDrawable(progressDrawable);
            ViewBindingAdapter.setBackground(turnoverIndicator, turnoverDrawable);
        }
        // remainingValueView gets only the info text from turnoverInfo here; its value comes from
        // remainingAmount further down.
        if ((0x11L & dirtyFlags) != 0L) {
            currentValueView.setValue(currentValue);
            currentValueView.setValueInfo(valueInfo);
            remainingValueView.setValueInfo(valueInfo);
            minimumValueView.setValue(minimumValue);
            minimumValueView.setValueInfo(valueInfo);
        }
        // The static labels and the date caption are read from string resources only on a full
        // rebind (bit 4).
        if ((0x10L & dirtyFlags) != 0L) {
            TextView currentTurnoverLabel = this.currentTurnoverLabel;
            TextBindings.setTextIfChanged(currentTurnoverLabel,
                    currentTurnoverLabel.getResources().getString(ro.fenbeto.pay.R.string.current_turnover));
            TextView remainingTurnoverLabel = this.remainingTurnoverLabel;
            TextBindings.setTextIfChanged(remainingTurnoverLabel,
                    remainingTurnoverLabel.getResources().getString(ro.fenbeto.pay.R.string.remaining_turnover));
            TextView minimumTurnoverLabel = this.minimumTurnoverLabel;
            TextBindings.setTextIfChanged(minimumTurnoverLabel,
                    minimumTurnoverLabel.getResources().getString(ro.fenbeto.pay.R.string.minimum_turnover));
            TextBindings.setTextIfChanged(dateTextView,
                    dateTextView.getResources().getString(ro.fenbeto.pay.R.string.turnover_date));
        }
        // Bit 1 or a full rebind.
        if ((0x12L & dirtyFlags) != 0L) {
            remainingValueView.setValue(remainingAmount);
        }
        // Bit 2 or a full rebind; a null description is passed through unchanged.
        if ((0x14L & dirtyFlags) != 0L) {
            TextBindings.setTextIfChanged(descriptionText, description);
        }
    }

    /**
     * No observable fields are tracked, so views change only through the setters and full rebinds.
     */
    @Override
    public boolean onFieldChanged(int fieldId, Object object, int propertyId) {
        return false;
    }
}
