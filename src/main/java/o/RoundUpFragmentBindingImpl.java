/*
 * Binds round-up screen state to its views through a dirty-bit scheme. Each setter stores its
 * value, ORs one bit into mDirtyFlags under the instance lock, notifies the property change and
 * requests a refresh. applyChanges then snapshots and clears the bits and touches only the views
 * whose inputs changed. Bit 0x200 forces every view to update; markAllDirty sets it, and the
 * constructor calls markAllDirty. A checkbox listener attached during that full pass sets 0x100,
 * so later ticks re-evaluate only whether the activate button is enabled.
 */
package o;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.constraintlayout.widget.Guideline;
import common.RoundUpMultiplier;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RoundUpFragmentBindingImpl extends RoundUpBinding {
    private final LinearLayout mLayoutFive;
    private final LinearLayout mLayoutOne;
    /**
     * Attached to confirmCheckBox only during a full rebind; each check change marks bit 0x100 and
     * schedules another applyChanges pass.
     */
    private ChangeListener mInvalidateCallback;
    // One bit per bound variable; 0x100 marks a change of the checkbox, 0x200 a full rebind.
    private long mDirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Maps ids of views that have no binding expression to their slots in the collected view
     * array, indices 23 through 36.
     */
    private static final SparseIntArray sViewsWithIds;

    public RoundUpFragmentBindingImpl(final BindingComponent component, final View view) {
        // The count of 37 covers slots 0 through 36, all of which the private constructor reads.
        this(component, view, collectViews(component, view, 37, null, RoundUpFragmentBindingImpl.sViewsWithIds));
    }

    private RoundUpFragmentBindingImpl(final BindingComponent component, final View view, final Object[] array) {
        // Each slot is cast to the type the parent expects, so the slot numbers must line up with
        // where collectViews places each view of this layout.
        super(component, view, (TextView) array[6], (TextView) array[30], (androidx.constraintlayout.widget.ConstraintLayout) array[5], (TextView) array[29], (TextView) array[16], (SectionCardView) array[36], (Guideline) array[25], (androidx.constraintlayout.widget.ConstraintLayout) array[4], (LinearLayout) array[15], (TextView) array[9], (ColorCardView) array[2], (RelativeLayout) array[22], (TextView) array[28], (ImageView) array[31], (TextView) array[35], (ColorCardView) array[3], (Button) array[21], (Button) array[33], (Button) array[20], (ImageView) array[23], (ImageView) array[32], (androidx.constraintlayout.widget.ConstraintLayout) array[8], (RadioButton) array[11], (RadioButton) array[12], (RadioButton) array[13], (RadioGroup) array[34], (ColorCardView) array[7], (Guideline) array[24], (FrameLayout) array[17], (CheckBox) array[18], (TextView) array[19], (TextView) array[27], (androidx.appcompat.widget.Toolbar) array[1], (ImageView) array[26]);
        this.mInvalidateCallback = new ChangeListener() {
            @Override
            public void onChanged() {
                // Takes the same lock as the setters and applyChanges, so the bit cannot be lost
                // between the snapshot and the clear.
                synchronized (RoundUpFragmentBindingImpl.this) {
                    final RoundUpFragmentBindingImpl binding = RoundUpFragmentBindingImpl.this;
                    RoundUpFragmentBindingImpl.setDirtyFlags(binding, RoundUpFragmentBindingImpl.getDirtyFlags(binding) | 0x100L);
                }
                RoundUpFragmentBindingImpl.this.requestRefresh();
            }
        };
        // All bits are set until markAllDirty, at the end of this constructor, replaces them with
        // the single full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the layout tags on each bound view, once their references have been taken.
        this.headerTextView.setTag((Object) null);
        this.activeLayout.setTag((Object) null);
        this.detailsTextView.setTag((Object) null);
        this.closedLayout.setTag((Object) null);
        this.extraSection.setTag((Object) null);
        this.toggleTextView.setTag((Object) null);
        this.summaryCard.setTag((Object) null);
        this.overlayLayout.setTag((Object) null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) array[0];
        this.mRoot.setTag((Object) null);
        (this.mLayoutOne = (LinearLayout) array[10]).setTag((Object) null);
        (this.mLayoutFive = (LinearLayout) array[14]).setTag((Object) null);
        this.optionsCard.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.activateButton.setTag((Object) null);
        this.multiplierLayout.setTag((Object) null);
        this.oneRonButton.setTag((Object) null);
        this.fiveRonButton.setTag((Object) null);
        this.tenRonButton.setTag((Object) null);
        this.infoCard.setTag((Object) null);
        this.confirmLayout.setTag((Object) null);
        this.confirmCheckBox.setTag((Object) null);
        this.confirmTextView.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        attachRootView(view);
        // Triggers the first pass, which fills every view, including the static texts and colours
        // and the checkbox listener.
        markAllDirty();
    }

    @Override
    public void markAllDirty() {
        synchronized (this) {
            // Replaces rather than ORs the flags, which is enough because every check in
            // applyChanges includes 0x200; any pending bits are covered by the full pass.
            this.mDirtyFlags = 512L;
        }
        this.requestRefresh();
    }

    @Override
    public boolean hasPendingChanges() {
        synchronized (this) {
            // True while any bit is set, including the checkbox bit 0x100.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setDetailsText(final String detailsText) {
        // Each setter follows the same order: store the value, OR its own bit under the lock,
        // notify by property id, then request a refresh. Here the bit is 0x1, for detailsTextView.
        this.detailsText = detailsText;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(472);
        super.requestRefresh();
    }

    @Override
    public void setRoundUpStatus(final RoundUpStatus roundUpStatus) {
        // Bit 0x2 drives every status-dependent view: the layouts, toggle label, activate button
        // and confirm group.
        this.roundUpStatus = roundUpStatus;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(534);
        super.requestRefresh();
    }

    @Override
    public void setMultiplier(final RoundUpMultiplier multiplier) {
        // Bit 0x4 only re-checks the three amount radio buttons.
        this.multiplier = multiplier;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(408);
        super.requestRefresh();
    }

    @Override
    public void setActionButtonVisible(final boolean actionButtonVisible) {
        // Bit 0x8 feeds the action button, which is shown only when the status is also ACTIVE.
        this.actionButtonVisible = actionButtonVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(264);
        super.requestRefresh();
    }

    @Override
    public void setHeaderText(final String headerText) {
        this.headerText = headerText;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(13);
        super.requestRefresh();
    }

    @Override
    public void setSummaryShown(final boolean summaryShown) {
        this.summaryShown = summaryShown;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(339);
        super.requestRefresh();
    }

    @Override
    public void showExtraSection() {
        // Only ever sets the flag to true; bit 0x40 then shows extraSection on the next pass.
        this.extraSectionVisible = true;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(493);
        super.requestRefresh();
    }

    @Override
    public void setOverlayVisible(final boolean overlayVisible) {
        this.overlayVisible = overlayVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(323);
        super.requestRefresh();
    }

    @Override
    public boolean onFieldChanged(final int fieldId, final Object object, final int propertyId) {
        // Returning false means no observed field change ever asks for a rebind.
        return false;
    }

    @Override
    public void applyChanges() {
        long mDirtyFlags;
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String detailsText = this.detailsText;
        final RoundUpStatus roundUpStatus = this.roundUpStatus;
        final RoundUpMultiplier multiplier = this.multiplier;
        final boolean actionButtonVisible = this.actionButtonVisible;
        final String headerText = this.headerText;
        final boolean summaryShown = this.summaryShown;
        final boolean extraSectionVisible = this.extraSectionVisible;
        final boolean overlayVisible = this.overlayVisible;
        final long lng = mDirtyFlags & 0x300L;
        // The enabled state is read live from the checkbox, not from a stored field. For example,
        // ticking it sets 0x100, so lng is 0x100, b becomes true and activateButton is enabled.
        final boolean b = lng != 0L && this.confirmCheckBox.isChecked();
        String string;
        boolean closed;
        boolean active;
        boolean notActive;
        // Entered when the status (0x2), the action visibility (0x8) or a full rebind changed.
        if ((mDirtyFlags & 0x20AL) != 0L) {
            final long lng3 = mDirtyFlags & 0x202L;
            // notActive and closed are computed only for a status or full pass, because only the
            // status block reads them.
            if (lng3 != 0L) {
                notActive = (roundUpStatus != RoundUpStatus.ACTIVE);
                closed = (roundUpStatus == RoundUpStatus.CLOSE);
            }
            else {
                notActive = false;
                closed = false;
            }
            // A null status gives active false. Where the status bits are set, the same null
            // status also gives notActive true, so it is shown like an inactive state.
            active = roundUpStatus == RoundUpStatus.ACTIVE;
            if (lng3 != 0L) {
                mDirtyFlags |= active ? 2048L : 1024L;
            }
            if ((mDirtyFlags & 0x20AL) != 0x0L) {
                mDirtyFlags |= active ? 8192L : 4096L;
            }
            if ((mDirtyFlags & 0x202L) != 0x0L) {
                // The toggle label says deactivate while ACTIVE and activate in every other case.
                string = this.toggleTextView.getResources().getString(active ? ro.fenbeto.pay.R.string.deactivate_round_up : ro.fenbeto.pay.R.string.activate_round_up);
            }
            else {
                string = null;
            }
        }
        else {
            active = false;
            notActive = false;
            closed = false;
            string = null;
        }
        final long lng4 = mDirtyFlags & 0x204L;
        boolean equal = false;
        boolean equal2 = false;
        boolean equal3 = false;
        if (lng4 != 0L) {
            // A null multiplier leaves all three flags false, so every amount button is unchecked.
            // FIVE_RON gives only equal2 true.
            if (multiplier != null) {
                equal = multiplier.equals(RoundUpMultiplier.ONE_RON);
                equal2 = multiplier.equals(RoundUpMultiplier.FIVE_RON);
                equal3 = multiplier.equals(RoundUpMultiplier.TEN_RON);
            }
        }
        final long lng5 = mDirtyFlags & 0x220L;
        boolean b8 = false;
        if (lng5 != 0L) {
            // The options and info cards are shown exactly when the summary card is hidden.
            b8 = !summaryShown;
        }
        final long lng6 = mDirtyFlags & 0x20AL;
        boolean b3 = false;
        // Example: actionButtonVisible true with status CLOSE leaves b3 false, so the button is
        // hidden.
        if (lng6 != 0L && active) {
            b3 = actionButtonVisible;
        }
        if ((mDirtyFlags & 0x210L) != 0x0L) {
            TextBindings.applyText(this.headerTextView, headerText);
        }
        if ((mDirtyFlags & 0x202L) != 0x0L) {
            ViewBindingAdapters.setVisible(this.activeLayout, active);
            ViewBindingAdapters.setVisible(this.closedLayout, closed);
            TextBindings.applyText(this.toggleTextView, string);
            ViewBindingAdapters.setVisible(this.mLayoutOne, active);
            ViewBindingAdapters.setVisible(this.mLayoutFive, active);
            ViewBindingAdapters.setVisible(this.activateButton, notActive);
            ViewBindingAdapters.setVisible(this.multiplierLayout, active);
            ViewBindingAdapters.setVisible(this.confirmLayout, notActive);
            ViewBindingAdapters.setVisible(this.confirmCheckBox, notActive);
            ViewBindingAdapters.setVisible(this.confirmTextView, notActive);
        }
        if ((mDirtyFlags & 0x201L) != 0x0L) {
            TextBindings.applyText(this.detailsTextView, detailsText);
        }
        if ((mDirtyFlags & 0x240L) != 0x0L) {
            ViewBindingAdapters.setVisible(this.extraSection, extraSectionVisible);
        }
        if (lng5 != 0L) {
            ViewBindingAdapters.setVisible(this.summaryCard, summaryShown);
            ViewBindingAdapters.setVisible(this.optionsCard, b8);
            ViewBindingAdapters.setVisible(this.infoCard, b8);
        }
        // Static texts, colours, the toolbar title and the checkbox listener are applied only on a
        // full rebind. The amount labels use the as_ron format with 1, 5 and 10.
        if ((mDirtyFlags & 0x200L) != 0x0L) {
            this.summaryCard.setCardBackgroundColor(this.resolveColor(this.summaryCard, ro.fenbeto.pay.R.color.greyLight0ToGreyDark4));
            this.optionsCard.setCardBackgroundColor(this.resolveColor(this.optionsCard, ro.fenbeto.pay.R.color.btWhiteToGreyDark3));
            TextBindings.applyText(this.oneRonButton, this.oneRonButton.getResources().getString(ro.fenbeto.pay.R.string.as_ron, 1));
            TextBindings.applyText(this.fiveRonButton, this.fiveRonButton.getResources().getString(ro.fenbeto.pay.R.string.as_ron, 5));
            TextBindings.applyText(this.tenRonButton, this.tenRonButton.getResources().getString(ro.fenbeto.pay.R.string.as_ron, 10));
            this.infoCard.setCardBackgroundColor(this.resolveColor(this.infoCard, ro.fenbeto.pay.R.color.btWhiteToGreyDark3));
            CheckedBindings.attachListener(this.confirmCheckBox, this.mInvalidateCallback);
            this.toolbar.setTitle((CharSequence) this.toolbar.getResources().getString(ro.fenbeto.pay.R.string.round_up_title));
        }
        if ((mDirtyFlags & 0x280L) != 0x0L) {
            ViewBindingAdapters.setVisible(this.overlayLayout, overlayVisible);
        }
        if (lng6 != 0L) {
            ViewBindingAdapters.setVisible(this.actionButton, b3);
        }
        if (lng != 0L) {
            // Runs on a checkbox tick or a full rebind, and uses the live checked state read at
            // the start.
            this.activateButton.setEnabled(b);
        }
        if (lng4 != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.oneRonButton, equal);
            CompoundButtonBindingAdapter.setChecked(this.fiveRonButton, equal2);
            CompoundButtonBindingAdapter.setChecked(this.tenRonButton, equal3);
        }
    }

    /**
     * Static accessors used by the checkbox listener; the caller must hold the instance lock, as
     * onChanged does.
     */
    static void setDirtyFlags(final RoundUpFragmentBindingImpl roundUpFragmentBindingImpl, final long mDirtyFlags) {
        roundUpFragmentBindingImpl.mDirtyFlags = mDirtyFlags;
    }

    static long getDirtyFlags(final RoundUpFragmentBindingImpl roundUpFragmentBindingImpl) {
        return roundUpFragmentBindingImpl.mDirtyFlags;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(ro.fenbeto.pay.R.id.roundUpHeader, 23);
        // Indices continue from the bound views, so each slot here must not collide with one that
        // the private constructor casts as a bound view.
        RoundUpFragmentBindingImpl.sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 24);
        RoundUpFragmentBindingImpl.sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 25);
        RoundUpFragmentBindingImpl.sViewsWithIds.put(ro.fenbeto.pay.R.id.topIcon, 26);
        RoundUpFragmentBindingImpl.sViewsWithIds.put(common.resources.R.id.title, 27);
        RoundUpFragmentBindingImpl.sViewsWithIds.put(ro.fenbeto.pay.R.id.message, 28);
        RoundUpFragmentBindingImpl.sViewsWithIds.put(ro.fenbeto.pay.R.id.activeRoundUpTitle, 29);
        RoundUpFragmentBindingImpl.sViewsWithIds.put(ro.fenbeto.pay.R.id.activeRoundUpDescription, 30);
        RoundUpFragmentBindingImpl.sViewsWithIds.put(ro.fenbeto.pay.R.id.rightIcon, 31);
        RoundUpFragmentBindingImpl.sViewsWithIds.put(ro.fenbeto.pay.R.id.roundUpIcon, 32);
        RoundUpFragmentBindingImpl.sViewsWithIds.put(ro.fenbeto.pay.R.id.roundUpDisableBtn, 33);
        RoundUpFragmentBindingImpl.sViewsWithIds.put(ro.fenbeto.pay.R.id.roundup_multiplier_group, 34);
        RoundUpFragmentBindingImpl.sViewsWithIds.put(ro.fenbeto.pay.R.id.roundUpActivatedDetailsCard, 35);
        RoundUpFragmentBindingImpl.sViewsWithIds.put(ro.fenbeto.pay.R.id.cardViewSection, 36);
    }
}
