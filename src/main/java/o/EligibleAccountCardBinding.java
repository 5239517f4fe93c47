package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ro.fenbeto.commons.model.EligibleCardModel;

/**
 * Binds the card and account screen. Each setter sets one dirty bit, and executeBindings() touches
 * only the views whose inputs changed. Bit 0x800 stands for "everything", so every mask below
 * includes it.
 */
public final class EligibleAccountCardBinding extends AccountCardBindingBase {
    // Views that have an id but no bound expression, mapped to their binding index
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per binding variable that changed since the last executeBindings()
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final ProgressBar loadingProgress;

    static {
        // Indices 25-31 are views that are looked up by id only. They sit after the bound views
        // 0-24 in the same bindings array.
        sViewsWithIds.put(ro.fenbeto.pay.R.id.toolbar, 25);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.nsContent, 26);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 27);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 28);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.accountsRecyclerView, 29);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.reissueCostLabel, 30);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.middleGuideline, 31);
    }

    public EligibleAccountCardBinding(BindingComponent bindingComponent, View root) {
        // 32 is the size of the bindings array, one slot for each index 0-31 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private EligibleAccountCardBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[29], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (ImageView) bindings[10], (TextView) bindings[9], (TextView) bindings[8], (ImageButton) bindings[11], (TextView) bindings[13], (TextView) bindings[12], (InfoRowLayout) bindings[3], (DetailRowView) bindings[2], (TextView) bindings[1], (CheckBox) bindings[20], (Button) bindings[23], (DetailRowView) bindings[16], (TextView) bindings[18], (TextView) bindings[19], (MarginGuide) bindings[28], (MarginGuide) bindings[31], (OneOffUIEventFinishFlow) bindings[26], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (TextView) bindings[30], (TextView) bindings[17], (DetailRowView) bindings[6], (TextView) bindings[5], (ProgressBar) bindings[24], (MarginGuide) bindings[27], (androidx.appcompat.widget.Toolbar) bindings[25], (TextView) bindings[4], (TextView) bindings[21]);
        // All bits set, so the binding counts as pending until invalidateAll() narrows this to the
        // full-rebind bit.
        this.dirtyFlags = -1;
        this.titleLabel.setTag(null);
        this.secondaryModeView.setTag(null);
        this.headerView.setTag(null);
        this.infoLabel.setTag(null);
        this.subHeaderView.setTag(null);
        this.detailsView.setTag(null);
        this.statusHintView.setTag(null);
        this.statusLabel.setTag(null);
        this.cardImage.setTag(null);
        this.firstOptionCard.setTag(null);
        this.accountRowLabel.setTag(null);
        this.extraInfoView.setTag(null);
        this.actionButton.setTag(null);
        this.secondOptionCard.setTag(null);
        this.detailTitle.setTag(null);
        this.detailLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[22];
        this.loadingProgress.setTag(null);
        this.primaryModeView.setTag(null);
        this.summaryLabel.setTag(null);
        this.accountCard.setTag(null);
        this.accountRowValue.setTag(null);
        this.noticeView.setTag(null);
        this.descriptionLabel.setTag(null);
        this.descriptionHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x800 rather than OR-ing it in. Individual bits can be dropped because every
            // mask in executeBindings() also matches 0x800.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }


    /**
     * Setter bits: 1 card, 2 topAligned, 4 accountRowsVisible, 8 actionEnabled, 16 cardStatus, 32
     * loading, 64 detailText, 128 summaryText, 256 actionText, 512 noticeVisible, 1024
     * secondaryMode.
     */
    @Override
    public void setCard(EligibleCardModel card) {
        this.card = card;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setTopAligned(boolean topAligned) {
        this.topAligned = topAligned;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    public void setAccountRowsVisible(boolean accountRowsVisible) {
        this.accountRowsVisible = accountRowsVisible;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(500);
        super.requestRebind();
    }

    @Override
    public void setActionEnabled(Boolean actionEnabled) {
        this.actionEnabled = actionEnabled;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setCardStatus(CardStatus cardStatus) {
        this.cardStatus = cardStatus;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void setDetailText(String detailText) {
        this.detailText = detailText;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(466);
        super.requestRebind();
    }

    @Override
    public void setActionText(String actionText) {
        this.actionText = actionText;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setNoticeVisible(Boolean noticeVisible) {
        this.noticeVisible = noticeVisible;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }

    @Override
    public void setSecondaryMode(Boolean secondaryMode) {
        this.secondaryMode = secondaryMode;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Read and clear under the lock. A setter that runs during this pass marks a new bit
            // for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EligibleCardModel card = this.card;
        boolean topAligned = this.topAligned;
        boolean accountRowsVisible = this.accountRowsVisible;
        Boolean actionEnabled = this.actionEnabled;
        CardStatus cardStatus = this.cardStatus;
        boolean loading = this.loading;
        String detailText = this.detailText;
        String summaryText = this.summaryText;
        String actionText = this.actionText;
        Boolean noticeVisible = this.noticeVisible;
        Boolean secondaryMode = this.secondaryMode;
        String defaultImageUrl;
        String description;
        // 0x801 means card or full rebind. A null card leaves the image URL and description null.
        if ((0x801L & dirty) != 0L && card != null) {
            defaultImageUrl = card.getDefaultImageUrl();
            description = card.getDescription();
        } else {
            defaultImageUrl = null;
            description = null;
        }
        long topAlignedDirty = 0x802L & dirty;
        int gravity;
        if (topAlignedDirty != 0L) {
            if (topAlignedDirty != 0L) {
                dirty |= topAligned ? 8192L : 4096L;
            }
            // Gravity.TOP or Gravity.CENTER
            gravity = topAligned ? 48 : 17;
        } else {
            gravity = 0;
        }
        boolean enabled = (0x808L & dirty) != 0L
                ? DataBindingBase.safeUnbox(actionEnabled) : false;
        // 0x830 covers cardStatus, loading and full rebind, because the status hint depends on
        // both status and loading.
        long statusDirty = 0x830L & dirty;
        String statusText;
        boolean statusNotFlagged;
        if (statusDirty != 0L) {
            statusText = null;
            if ((0x810L & dirty) != 0L) {
                statusText = null;
                if (cardStatus != null) {
                    statusText = cardStatus.getStatusText();
                }
            }
            // A null cardStatus counts as not flagged.
            statusNotFlagged = !(cardStatus != null ? cardStatus.isFlagged() : false);
            dirty = statusDirty != 0L ? (statusNotFlagged ? 524288L : 262144L) | dirty : dirty;
        } else {
            statusText = null;
            statusNotFlagged = false;
        }
        boolean notLoading;
        // notLoading is needed by the account rows (0x824) and the action button (0xa20), so it is
        // computed when any of their inputs changed.
        if ((0xa24L & dirty) != 0L) {
            notLoading = !loading;
            if ((0x824L & dirty) != 0L) {
                if (notLoading) {
                    dirty |= 0x8000L;
                } else {
                    dirty |= 0x4000L;
                }
            }
            if ((0xa20L & dirty) != 0L) {
                if (notLoading) {
                    dirty |= 0x800000L;
                } else {
                    dirty |= 0x400000L;
                }
            }
        } else {
            notLoading = false;
        }
        boolean noticeShown = (0xa00L & dirty) != 0L
                ? DataBindingBase.safeUnbox(noticeVisible) : false;
        // 0xc20 covers secondaryMode, loading and full rebind.
        long modeDirty = 0xc20L & dirty;
        boolean secondary;
        boolean primary;
        boolean detailShown;
        if (modeDirty != 0L) {
            secondary = DataBindingBase.safeUnbox(secondaryMode);
            if (modeDirty != 0L) {
                dirty |= secondary ? 131072L : 65536L;
            }
            primary = !secondary;
            if ((0xc20L & dirty) != 0L) {
                dirty |= primary ? 2097152L : 1048576L;
            }
            if ((0xc00L & dirty) != 0L) {
                detailShown = DataBindingBase.safeUnbox(Boolean.valueOf(primary));
            } else {
                detailShown = false;
            }
        } else {
            secondary = false;
            primary = false;
            detailShown = false;
        }
        // 0x2a0000 holds the bits just set for "secondary", "primary" and "not flagged" being
        // true. Example: only secondaryMode changes to true. Then 0xa24 does not match, notLoading
        // is still false from the else branch, and bit 0x20000 forces notLoading = !loading here
        // before secondaryVisible uses it.
        if ((0x2a0000L & dirty) != 0L) {
            notLoading = !loading;
            if ((0x824L & dirty) != 0L) {
                if (notLoading) {
                    dirty |= 0x8000L;
                } else {
                    dirty |= 0x4000L;
                }
            }
            if ((0xa20L & dirty) != 0L) {
                if (notLoading) {
                    dirty |= 0x800000L;
                } else {
                    dirty |= 0x400000L;
                }
            }
        }
        long modeLoadingDirty = 0xc20L & dirty;
        boolean secondaryVisible;
        boolean primaryVisible;
        if (modeLoadingDirty != 0L) {
            // A mode view shows only when its mode is active and nothing is loading.
            secondaryVisible = secondary ? notLoading : false;
            primaryVisible = primary ? notLoading : false;
        } else {
            secondaryVisible = false;
            primaryVisible = false;
        }
        long statusLoadingDirty = 0x830L & dirty;
        // The hint shows only for an unflagged status while not loading.
        boolean statusHintVisible = statusLoadingDirty != 0L && statusNotFlagged ? notLoading : false;
        boolean noticeHidden;
        // Bit 0x800000 is set only when not loading. While loading, noticeHidden stays false and
        // the action button below stays hidden.
        if ((0x800000L & dirty) != 0L) {
            noticeShown = DataBindingBase.safeUnbox(noticeVisible);
            noticeHidden = !noticeShown;
        } else {
            noticeHidden = false;
        }
        long accountDirty = 0x824L & dirty;
        if (accountDirty != 0L) {
            // While loading, the account rows are hidden whatever the stored flag says.
            if (!notLoading) {
                accountRowsVisible = false;
            }
        } else {
            accountRowsVisible = false;
        }
        long actionDirty = 0xa20L & dirty;
        // Not loading: the action button and the notice are never shown together, since the button
        // needs noticeHidden.
        boolean actionVisible = actionDirty != 0L && notLoading ? noticeHidden : false;
        if ((0x802L & dirty) != 0L) {
            // Written only under 0x802, so the fallback gravity of 0 never reaches the view.
            this.titleLabel.setGravity(gravity);
        }
        if (modeLoadingDirty != 0L) {
            VisibilityBindings.setVisible(this.secondaryModeView, secondaryVisible);
            VisibilityBindings.setVisible(this.primaryModeView, primaryVisible);
        }
        if ((0x820L & dirty) != 0L) {
            // One switch: loading shows only the progress bar and hides the content views.
            VisibilityBindings.setVisible(this.headerView, notLoading);
            VisibilityBindings.setVisible(this.infoLabel, notLoading);
            VisibilityBindings.setVisible(this.subHeaderView, notLoading);
            VisibilityBindings.setVisible(this.detailsView, notLoading);
            VisibilityBindings.setVisible(this.statusLabel, notLoading);
            VisibilityBindings.setVisible(this.firstOptionCard, notLoading);
            VisibilityBindings.setVisible(this.extraInfoView, notLoading);
            VisibilityBindings.setVisible(this.secondOptionCard, notLoading);
            VisibilityBindings.setVisible(this.loadingProgress, loading);
            VisibilityBindings.setVisible(this.descriptionLabel, notLoading);
            VisibilityBindings.setVisible(this.descriptionHeader, notLoading);
        }
        if ((0x800L & dirty) != 0L) {
            // These resource values never change, so they are applied on a full rebind only.
            TextBindings.setText(this.infoLabel, this.infoLabel.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.infoLabelText));
            this.firstOptionCard.setCardBackgroundColor(getColorFromResource(this.firstOptionCard, ro.fenbeto.pay.R.color.btWhiteToGreyDark3));
            this.secondOptionCard.setCardBackgroundColor(getColorFromResource(this.secondOptionCard, ro.fenbeto.pay.R.color.btWhiteToGreyDark3));
            this.accountCard.setCardBackgroundColor(getColorFromResource(this.accountCard, ro.fenbeto.pay.R.color.btWhiteToGreyDark3));
        }
        if (statusLoadingDirty != 0L) {
            VisibilityBindings.setVisible(this.statusHintView, statusHintVisible);
        }
        if ((0x810L & dirty) != 0L) {
            TextBindings.setText(this.statusLabel, statusText);
        }
        if ((0x801L & dirty) != 0L) {
            // defaultImageUrl is null here when the card is null.
            ImageLoader.loadImage(this.cardImage, defaultImageUrl, DrawableResources.getDrawable(this.cardImage.getContext(), 2131230878), false, false, false, null);
            TextBindings.setText(this.descriptionLabel, description);
        }
        if (accountDirty != 0L) {
            VisibilityBindings.setVisible(this.accountRowLabel, accountRowsVisible);
            VisibilityBindings.setVisible(this.accountCard, accountRowsVisible);
            VisibilityBindings.setVisible(this.accountRowValue, accountRowsVisible);
        }
        if ((0x808L & dirty) != 0L) {
            this.actionButton.setEnabled(enabled);
        }
        if ((0x900L & dirty) != 0L) {
            TextBindings.setText(this.actionButton, actionText);
        }
        if (actionDirty != 0L) {
            VisibilityBindings.setShown(this.actionButton, actionVisible);
        }
        if ((0xc00L & dirty) != 0L) {
            VisibilityBindings.setShown(this.detailTitle, detailShown);
            VisibilityBindings.setShown(this.detailLabel, detailShown);
        }
        if ((0x840L & dirty) != 0L) {
            TextBindings.setText(this.detailLabel, detailText);
        }
        if ((0x880L & dirty) != 0L) {
            TextBindings.setText(this.summaryLabel, summaryText);
        }
        if ((0xa00L & dirty) != 0L) {
            VisibilityBindings.setVisible(this.noticeView, noticeShown);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so field callbacks never trigger a rebind in this binding.
        return false;
    }
}
