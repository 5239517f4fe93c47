/*
 * Binds a payment-button layout to a set of state values. Each setter stores its value, ORs one
 * bit into dirtyFlags and requests a rebind; executeBindings later turns the collected bits into
 * view updates. executeBindings takes and clears the flags under the object lock. It then derives
 * intermediate booleans (busy, disabled, notRounded, empty card name) and ORs extra high bits that
 * record which branch each took. Finally it writes only the views whose mask meets the flags. Bit
 * 0x100000 is in every view-writing mask, and the constructor sets it through invalidateAll, so
 * the first pass fills the whole layout; most visibility results appear only when enabled is
 * false.
 */
package o;

import shared.DrawableLoader;
import androidx.constraintlayout.widget.Guideline;
import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class PaymentButtonsBinding extends BasePaymentButtonsBinding {

    /**
     * Maps the layout ids of views that are located by id to their slot in the 28-entry bindings
     * array; these eight get slots 20 to 27.
     */
    private static final SparseIntArray sViewsWithIds;
    // low bits mark changed variables, 0x100000L marks a full rebind; higher bits are derived
    private long dirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array; it is held here, not in the superclass, and is only given a
     * cleared tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 19 of the bindings array; executeBindings makes it visible when enabled is true and
     * fills it with the loading string only on a full rebind.
     */
    private final TextView loadingText;

    /** Static initializer */
    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ro.fenbeto.pay.R.id.scrollViewLayout, 20);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.clAgreement, 21);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.buttonsStartMargin, 22);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.buttonsEndMargin, 23);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.buttonStartMargin, 24);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.buttonEndMargin, 25);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.buttonDesignatedHolderStartMargin, 26);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.buttonDesignatedHolderEndMargin, 27);

    }

    /**
     * Builds the 28-slot bindings array from root with mapBindings, placing the id-only views
     * through sViewsWithIds, and hands the array to the private constructor.
     */
    public PaymentButtonsBinding(BindingComponent bindingComponent,
            View root) {

        this(bindingComponent,
            root,
            mapBindings(bindingComponent,
                root,
                28,
                null,
                sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and passes it to the superclass in parameter order, then
     * clears tags, sets the root tag and calls invalidateAll. The initial -1 flags would already
     * match every mask; invalidateAll narrows them to the full-rebind bit and requests the first
     * pass.
     */
    private PaymentButtonsBinding(BindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        super(bindingComponent,
            root,
            (Button) bindings[12],
            (Button) bindings[13],
            (Button) bindings[11],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
            (TextView) bindings[6],
            (TextView) bindings[5],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
            (LabelView) bindings[7],
            (Guideline) bindings[27],
            (Guideline) bindings[26],
            (Guideline) bindings[25],
            (Guideline) bindings[24],
            (Guideline) bindings[23],
            (Guideline) bindings[22],
            (TextView) bindings[3],
            (HeaderView) bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
            (LabelView) bindings[8],
            (CardPanel) bindings[4],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
            (Button) bindings[17],
            (LabelView) bindings[9],
            (CardPreview) bindings[2],
            (ProgressBar) bindings[18],
            (ScrollContainer) bindings[20],
            (Button) bindings[15]
         );

        // Clears the tag on each bound view, including the two views kept as fields in this class.
        this.transparentStyleView.setTag(null);
        this.busyView.setTag(null);
        this.actionButton.setTag(null);
        this.idleView.setTag(null);
        this.subtitleText.setTag(null);
        this.cardNameText.setTag(null);
        this.loadingStateView.setTag(null);
        this.focusedView.setTag(null);
        this.agreementText.setTag(null);
        this.disabledView.setTag(null);
        this.checkedView.setTag(null);
        this.cardView.setTag(null);
        this.primaryView.setTag(null);
        this.hintText.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingText = (TextView) bindings[19];
        this.loadingText.setTag(null);
        this.agreementCheckedView.setTag(null);
        this.enabledView.setTag(null);
        this.loadingHintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so bits already pending are dropped. Nothing is lost, because
     * 0x100000 is in every mask that guards a view write, so each view is written on the next pass
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * True while any bit, input or derived, is set; executeBindings zeroes them all at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every notifying setter follows the same order: store the field, OR its own bit under the
     * lock, notify the property id, then request a rebind. Bit 0x1 feeds only the disabled group
     * and agreementCheckedView.
     */
    @Override
    public void setAgreementChecked(boolean agreementChecked) {
        this.agreementChecked = agreementChecked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested only by the agreementText text write.
     */
    @Override
    public void setAgreementLabel(String agreementLabel) {
        this.agreementLabel = agreementLabel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in mask 0x100064, which decides busyView's visibility.
     */
    @Override
    public void setIsBusy(Boolean isBusy) {
        this.isBusy = isBusy;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in the disabled mask and in every group mask derived from it, so one call
     * re-evaluates thirteen visibility writes plus disabledView, loadingText and enabledView.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }
    /**
     * Bit 0x10 guards only the actionButton text.
     */
    @Override
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds transparentStyleView through mask 0x100220 and busyView through mask
     * 0x100064.
     */
    @Override
    public void setUseTransparentStyle(boolean useTransparentStyle) {
        this.useTransparentStyle = useTransparentStyle;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }
    /**
     * Bit 0x40 re-picks the button drawable, the card elevation and the card background, and takes
     * part in busyView's visibility.
     */
    @Override
    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    /**
     * Takes no argument and only ever sets ready to true; bit 0x80 re-runs subtitle visibility,
     * where ready hides subtitleText in a rounded layout.
     */
    @Override
    public void setReady() {
        this.ready = true;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    /**
     * Bit 0x100 guards only the subtitleText text.
     */
    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Bit 0x200 feeds notRounded, which drives both transparentStyleView and subtitleText.
     */
    @Override
    public void setIsRounded(boolean isRounded) {
        this.isRounded = isRounded;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }
    /**
     * Bit 0x400 rewrites the same hint into both hintText and loadingHintText.
     */
    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(611);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 chooses between idleView and the loading views when enabled is false, and through
     * disabledNotLoading also affects actionButton and cardView.
     */
    @Override
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 drives iconView, shown only when enabled is false and showIcon is true.
     */
    @Override
    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 shows agreementText, primaryView and hintText and hides cardView, in each case
     * only while enabled is false.
     */
    @Override
    public void setIsPrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 feeds actionButton visibility together with enabled and isLoading.
     */
    @Override
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 drives checkedView, shown only when enabled is false and isChecked is true.
     */
    @Override
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 rewrites cardNameText.
     */
    @Override
    public void setCardName(String cardName) {
        this.cardName = cardName;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }
    /**
     * Stores only: it sets no bit, sends no notification and requests no rebind, and
     * executeBindings never reads legacy.
     */
    @Override
    public void setLegacy(boolean legacy) {
        this.legacy = legacy;
    }
    /**
     * Bit 0x80000 drives focusedView, shown only when enabled is false and isFocused is true.
     */
    @Override
    public void setIsFocused(boolean isFocused) {
        this.isFocused = isFocused;
        synchronized(this) {
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    /**
     * Works in three stages: snapshot and clear the flags, compute derived values while ORing
     * branch bits into the local copy, then write each view whose mask meets that copy. A derived
     * bit set early, such as 0x1000000000 when busy is true, steers later decisions in the same
     * pass only.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing together under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean agreementChecked = this.agreementChecked;
        String agreementLabel = this.agreementLabel;
        Boolean isBusy = this.isBusy;
        boolean enabled = this.enabled;
        String buttonText = this.buttonText;
        boolean useTransparentStyle = this.useTransparentStyle;
        boolean showLogo = this.showLogo;
        boolean ready = this.ready;
        String subtitle = this.subtitle;
        boolean isRounded = this.isRounded;
        String hint = this.hint;
        boolean isLoading = this.isLoading;
        boolean showIcon = this.showIcon;
        boolean isPrimary = this.isPrimary;
        boolean isSelected = this.isSelected;
        boolean isChecked = this.isChecked;
        String cardName = this.cardName;
        boolean isFocused = this.isFocused;
        // Mask 0x100064 covers isBusy, useTransparentStyle and showLogo, the three inputs of
        // busyView. The branch is recorded as 0x1000000000 for busy and 0x800000000 for not busy.
        long busyFlags = 0x100064L & dirtyFlags;
        boolean busy;
        if (busyFlags != 0L) {
            busy = BindingValues.safeUnbox(isBusy);
            if (busyFlags != 0L) {
                if (busy) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            busy = false;
        }
        boolean disabled;
        // Mask 0x19f009 is the union of every input that is combined with enabled. Each nested
        // test sets a true/false bit pair for one dependent group. Example: setIsChecked alone
        // gives flags 0x10000, which matches here and at 0x110008, so disabled is computed and
        // checkedView is rewritten, while iconView's mask 0x102008 does not match.
        if ((0x19f009L & dirtyFlags) != 0L) {
            disabled = !enabled;
            if ((0x104008L & dirtyFlags) != 0L) {
                dirtyFlags |= disabled ? 67108864L : 33554432L;
            }
            if ((0x102008L & dirtyFlags) != 0L) {
                dirtyFlags |= disabled ? 4294967296L : 2147483648L;
            }
            if ((0x180008L & dirtyFlags) != 0L) {
                dirtyFlags |= disabled ? 274877906944L : 137438953472L;
            }
            if ((0x100009L & dirtyFlags) != 0L) {
                dirtyFlags |= disabled ? 70368744177664L : 35184372088832L;
            }
            if ((0x101008L & dirtyFlags) != 0L) {
                dirtyFlags |= disabled ? 1125899906842624L : 562949953421312L;
            }
            if ((0x10d008L & dirtyFlags) != 0L) {
                dirtyFlags |= disabled ? 4503599627370496L : 2251799813685248L;
            }
            dirtyFlags = (0x110008L & dirtyFlags) != 0L
                    ? (disabled ? 18014398509481984L : 9007199254740992L) | dirtyFlags
                    : dirtyFlags;
        } else {
            disabled = false;
        }
        // Records the useTransparentStyle branch as 0x40000000 or 0x20000000; the true bit later
        // forces notRounded to be recomputed.
        long transparentFlags = 0x100220L & dirtyFlags;
        if (transparentFlags != 0L && transparentFlags != 0L) {
            if (useTransparentStyle) {
                dirtyFlags |= 0x40000000L;
            } else {
                dirtyFlags |= 0x20000000L;
            }
        }
        long logoFlags = 0x100040L & dirtyFlags;
        Drawable logoDrawable;
        int cardBackgroundColor;
        float cardElevation;
        // showLogo true gives the logo drawable, the no-elevation dimension and the transparent
        // colour; false gives no drawable, the default elevation and btWhiteToGreyDark3. The three
        // values are always applied together.
        if (logoFlags != 0L) {
            if (logoFlags != 0L) {
                dirtyFlags |= showLogo ? 281475249340416L : 140737624670208L;
            }
            if ((0x1000000000L & dirtyFlags) != 0L) {
                if (showLogo) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            logoDrawable = showLogo
                    ? DrawableLoader.loadDrawable(actionButton.getContext(),
                    ro.fenbeto.pay.R.drawable.ic_bt_logo_black) : null;
            cardElevation = showLogo
                    ? cardView.getResources().getDimension(ro.fenbeto.pay.R.dimen.card_view_no_elevation)
                    : cardView.getResources().getDimension(ro.fenbeto.pay.R.dimen.card_view_default_elevation);
            cardBackgroundColor = showLogo
                    ? getColorFromResource(cardView, ro.fenbeto.pay.R.color.transparent)
                    : getColorFromResource(cardView, ro.fenbeto.pay.R.color.btWhiteToGreyDark3);
        } else {
            logoDrawable = null;
            cardBackgroundColor = 0;
            cardElevation = 0.0F;
        }
        // ready (0x80) and isRounded (0x200) share this mask because both feed subtitleText;
        // 0x100000000000 records notRounded true and 0x80000000000 records it false.
        long roundedFlags = 0x100280L & dirtyFlags;
        boolean notRounded;
        if (roundedFlags != 0L) {
            notRounded = !isRounded;
            if (roundedFlags != 0L) {
                if (notRounded) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        } else {
            notRounded = false;
        }
        long cardNameFlags = 0x120000L & dirtyFlags;
        boolean cardNameEmpty;
        if (cardNameFlags != 0L) {
            // TextUtils.isEmpty counts both null and "" as empty, so either one falls back to the
            // resource title.
            cardNameEmpty = android.text.TextUtils.isEmpty(cardName);
            if (cardNameFlags != 0L) {
                dirtyFlags |= cardNameEmpty ? 17179869184L : 8589934592L;
            }
        } else {
            cardNameEmpty = false;
        }
        if ((0x1000000000L & dirtyFlags) != 0L) {
            if ((0x100040L & dirtyFlags) != 0L) {
                dirtyFlags |= showLogo ? 281475249340416L : 140737624670208L;
            }
            if ((0x1000000000L & dirtyFlags) != 0L) {
                if (showLogo) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }
        // an empty card name falls back to the own card title
        String cardTitle = (0x120000L & dirtyFlags) != 0L
                ? cardNameEmpty
                ? cardNameText.getResources().getString(ro.fenbeto.pay.R.string.card_presentment_own_card_title)
                : cardName : null;
        // Becomes !isLoading only when this pass set the disabled-true bit of the 0x10d008 group;
        // otherwise it is false.
        boolean disabledNotLoading = (0x14000000000000L & dirtyFlags) != 0L
                && (0x10000000000000L & dirtyFlags) != 0L ? !isLoading : false;
        // agreementText, primaryView and hintText appear only when enabled is false and isPrimary
        // is true.
        boolean disabledPrimary;
        if ((0x104008L & dirtyFlags) != 0L) {
            if (disabled) {
                disabledPrimary = isPrimary;
            } else {
                disabledPrimary = false;
            }
        } else {
            disabledPrimary = false;
        }
        // iconView, focusedView and agreementCheckedView each follow the same rule: visible only
        // when enabled is false and their own input is true.
        boolean disabledShowIcon = (0x102008L & dirtyFlags) != 0L ? !disabled ? false : showIcon : false;
        boolean disabledFocused = (0x180008L & dirtyFlags) != 0L ? disabled ? isFocused : false : false;
        boolean disabledAgreementChecked = (0x100009L & dirtyFlags) != 0L ? disabled ? agreementChecked : false : false;
        boolean disabledLoading;
        // loadingStateView and loadingHintText appear only when enabled is false and isLoading is
        // true.
        if ((0x101008L & dirtyFlags) != 0L) {
            disabledLoading = disabled ? isLoading : false;
        } else {
            disabledLoading = false;
        }
        // Forcing false when enabled is true hides idleView, actionButton and cardView for an
        // enabled button, whatever isLoading holds.
        if ((0x10d008L & dirtyFlags) != 0L) {
            if (!disabled) {
                disabledNotLoading = false;
            }
            if ((0x109008L & dirtyFlags) != 0L) {
                dirtyFlags |= disabledNotLoading ? 16777216L : 8388608L;
            }
            dirtyFlags = (0x105008L & dirtyFlags) != 0L
                    ? (disabledNotLoading ? 1099511627776L : 549755813888L) | dirtyFlags
                    : dirtyFlags;
        } else {
            disabledNotLoading = false;
        }
        boolean disabledChecked = (0x110008L & dirtyFlags) != 0L ? disabled ? isChecked : false : false;
        if ((0x20000000000L & dirtyFlags) != 0L && (0x100220L & dirtyFlags) != 0L) {
            if (useTransparentStyle) {
                dirtyFlags |= 0x40000000L;
            } else {
                dirtyFlags |= 0x20000000L;
            }
        }
        // actionButton is visible only when disabled, not loading and selected.
        boolean selectedVisible = (0x109008L & dirtyFlags) != 0L ? disabledNotLoading ? isSelected : false : false;
        // cardView is shown when disabled, not loading and not primary. Example: enabled false,
        // isLoading false and isPrimary false make disabledNotLoading true, which sets bit
        // 0x10000000000, so !isPrimary gives true.
        boolean cardVisible = (0x105008L & dirtyFlags) != 0L
                ? !disabledNotLoading ? false : (0x10000000000L & dirtyFlags) != 0L ? !isPrimary : false : false;
        // Visible when isBusy is true and either showLogo or useTransparentStyle is true. Example:
        // busy, no logo, transparent style gives true.
        boolean busyVisible = (0x100064L & dirtyFlags) != 0L && busy
                ? (0x1000000000L & dirtyFlags) != 0L
                ? showLogo ? true : useTransparentStyle : false : false;
        // When only useTransparentStyle changed, the rounded mask did not match above and
        // notRounded is still false; this recomputes it. Example: flags 0x20 with isRounded false
        // gives notRounded true, which shows transparentStyleView.
        if ((0x40000000L & dirtyFlags) != 0L) {
            notRounded = !isRounded;
            if ((0x100280L & dirtyFlags) != 0L) {
                if (notRounded) {
                    dirtyFlags = 0x100000000000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x80000000000L | dirtyFlags;
                }
            }
        }
        long transparentBindFlags = 0x100220L & dirtyFlags;
        boolean transparentVisible = transparentBindFlags != 0L && useTransparentStyle ? notRounded : false;
        // subtitleText shows when the layout is not rounded, or when it is rounded and ready is
        // false. Example: isRounded true, then setReady, gives flags 0x80, notRounded false, bit
        // 0x80000000000 set, and !ready is false, so it is hidden.
        boolean subtitleVisible = (0x80000000000L & dirtyFlags) != 0L ? !ready : false;
        long subtitleFlags = 0x100280L & dirtyFlags;
        if (subtitleFlags != 0L) {
            if (notRounded) {
                subtitleVisible = true;
            }
        } else {
            subtitleVisible = false;
        }
        // Each write below runs only when its mask meets the flags, so an unrelated setter leaves
        // these views untouched.
        if (transparentBindFlags != 0L) {
            ViewBindingAdapters.setVisible(transparentStyleView, transparentVisible);
        }
        if ((0x100064L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(busyView, busyVisible);
        }
        if ((0x109008L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(actionButton, selectedVisible);
        }
        // Applies the three values picked together from showLogo.
        if ((0x100040L & dirtyFlags) != 0L) {
            TextBindingAdapters.setDrawable(actionButton, logoDrawable);
            cardView.setCardBackgroundColor(cardBackgroundColor);
            cardView.setCardElevation(cardElevation);
        }
        if ((0x100010L & dirtyFlags) != 0L) {
            TextBindings.setText(actionButton, buttonText);
        }
        if ((0x101008L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(idleView, disabledNotLoading);
            ViewBindingAdapters.setVisible(loadingStateView, disabledLoading);
            ViewBindingAdapters.setVisible(loadingHintText, disabledLoading);
        }
        if (subtitleFlags != 0L) {
            ViewBindingAdapters.setVisible(subtitleText, subtitleVisible);
        }
        if ((0x100100L & dirtyFlags) != 0L) {
            TextBindings.setText(subtitleText, subtitle);
        }
        if ((0x120000L & dirtyFlags) != 0L) {
            TextBindings.setText(cardNameText, cardTitle);
        }
        if ((0x180008L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(focusedView, disabledFocused);
        }
        if ((0x104008L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(agreementText, disabledPrimary);
            ViewBindingAdapters.setVisible(primaryView, disabledPrimary);
            ViewBindingAdapters.setVisible(hintText, disabledPrimary);
        }
        if ((0x100002L & dirtyFlags) != 0L) {
            TextBindings.setText(agreementText, agreementLabel);
        }
        // disabledView receives the opposite boolean to loadingText and enabledView.
        if ((0x100008L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(disabledView, disabled);
            ViewBindingAdapters.setVisible(this.loadingText, enabled);
            ViewBindingAdapters.setVisible(enabledView, enabled);
        }
        if ((0x110008L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(checkedView, disabledChecked);
        }
        if ((0x105008L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(cardView, cardVisible);
        }
        if ((0x100400L & dirtyFlags) != 0L) {
            TextBindings.setText(hintText, hint);
            TextBindings.setText(loadingHintText, hint);
        }
        if ((0x102008L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(iconView, disabledShowIcon);
        }
        // The loading string depends on no setter, so it is written only on a full rebind.
        if ((0x100000L & dirtyFlags) != 0L) {
            TextView loadingText = this.loadingText;
            TextBindings.setText(loadingText,
                    loadingText.getResources().getString(ro.fenbeto.pay.R.string.loading));
        }
        if ((0x100009L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(agreementCheckedView, disabledAgreementChecked);
        }
    }

    /**
     * Returns false for every field; this binding is updated only through its setters and
     * invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
