/*
 * Binds a credit-card offer screen's views to eight settable values. Each setter stores its value,
 * sets one bit in a dirty mask, notifies property listeners and requests a rebuild;
 * executeBindings later pushes only the values whose bits are set into the views. Bits 1 through
 * 128 belong to the eight setters in declaration order, and bit 256 means a full refresh, so every
 * mask tested in executeBindings is one setter bit plus 256. The constructor maps the inflated
 * layout into a view array and hands the views to the parent binding. It then calls invalidateAll,
 * so the first pass applies everything, including the fixed titles, button text and shadow
 * drawables.
 */
package app;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;
import androidx.constraintlayout.widget.Guideline;
import common.DrawableLoader;
import shared.AmountFormatter;

/**
 * Concrete binding whose view fields and bound-value fields live in the parent class; this class
 * only tracks which values changed and writes them into the views.
 */
public final class CreditCardOfferBindingImpl
        extends CreditCardOfferBinding {
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change mask; every read and write shown happens inside synchronized(this), so
     * setters and executeBindings never see a half-updated value.
     */
    private long mDirtyFlags;
    /**
     * Root layout from array slot 0, kept here because it is not one of the views passed to the
     * parent constructor.
     */
    private final ConstraintLayout mboundView0;

    static {
        // Slots 19 to 52 of the mapped view array are found by these ids; slots 0 to 18 have no
        // entry in this map.
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.offerContent, 20);
        sViewsWithIds.put(R.id.offerHeader, 21);
        sViewsWithIds.put(R.id.headerStartMargin, 22);
        sViewsWithIds.put(R.id.headerEndMargin, 23);
        sViewsWithIds.put(R.id.offerHeaderTitle, 24);
        sViewsWithIds.put(R.id.offerHeaderDescription, 25);
        sViewsWithIds.put(R.id.cardHolderNameTextView, 26);
        sViewsWithIds.put(R.id.startMargin, 27);
        sViewsWithIds.put(R.id.endMargin, 28);
        sViewsWithIds.put(R.id.offerSumText, 29);
        sViewsWithIds.put(R.id.offerSumCard, 30);
        sViewsWithIds.put(R.id.amountLayout, 31);
        sViewsWithIds.put(R.id.amountStartMargin, 32);
        sViewsWithIds.put(R.id.amountEndMargin, 33);
        sViewsWithIds.put(R.id.amountEditBtn, 34);
        sViewsWithIds.put(R.id.amountCurrency, 35);
        sViewsWithIds.put(R.id.amountBorder, 36);
        sViewsWithIds.put(R.id.centerSection, 37);
        sViewsWithIds.put(R.id.centerSectionStartMargin, 38);
        sViewsWithIds.put(R.id.centerSectionEndMargin, 39);
        sViewsWithIds.put(R.id.overdraftOfferIbanSection, 40);
        sViewsWithIds.put(R.id.currentCreditLineValue, 41);
        sViewsWithIds.put(R.id.overdraftIbanInfoLayout, 42);
        sViewsWithIds.put(R.id.overdraftIbanInfoIcon, 43);
        sViewsWithIds.put(R.id.overdraftOfferIban, 44);
        sViewsWithIds.put(R.id.offerPaymentTitle, 45);
        sViewsWithIds.put(R.id.offerPaymentDescription, 46);
        sViewsWithIds.put(R.id.offerPaymentBorder, 47);
        sViewsWithIds.put(R.id.cardIbanInfo, 48);
        sViewsWithIds.put(R.id.infoContOfferText, 49);
        sViewsWithIds.put(R.id.ibanEditBtn, 50);
        sViewsWithIds.put(R.id.offerSpace, 51);
        sViewsWithIds.put(R.id.offerSkeleton, 52);
    }

    public CreditCardOfferBindingImpl(DataBindingComponent component, View view) {
        // 53 is the length of the view array mapBindings fills, one slot per index 0 to 52.
        this(component, view, mapBindings(component, view, 53, null, sViewsWithIds));
    }

    private CreditCardOfferBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        // Argument order must match the parent constructor's parameters exactly; each cast fails
        // with a ClassCastException if the view in that slot has a different type.
        super(component, view, (View) objs[36], (TextView) objs[35], (ImageButton) objs[34], (Guideline) objs[33], (ConstraintLayout) objs[31], (Guideline) objs[32], (TextView) objs[4], (FrameLayout) objs[18], (TextView) objs[26], (TextView) objs[48], (ContainerLayout) objs[10], (ConstraintLayout) objs[37], (Guideline) objs[39], (Guideline) objs[38], (TextView) objs[41], (Guideline) objs[28], (Guideline) objs[23], (Guideline) objs[22], (ImageButton) objs[50], (TextView) objs[12], (TextView) objs[49], (ConstraintLayout) objs[5], (ConstraintLayout) objs[11], (TitleTextView) objs[13], (ConstraintLayout) objs[20], (ScreenLayout) objs[1], (Button) objs[16], (TitleTextView) objs[14], (ConstraintLayout) objs[21], (TextView) objs[25], (ImageView) objs[2], (TextView) objs[24], (IconView) objs[3], (TitleTextView) objs[15], (View) objs[47], (RadioButton) objs[6], (TextView) objs[46], (RadioButton) objs[8], (RadioButton) objs[7], (TextView) objs[45], (SkeletonView) objs[52], (Space) objs[51], (CardContainerView) objs[30], (TextView) objs[29], (ImageView) objs[43], (ContainerLayout) objs[42], (TextView) objs[44], (ConstraintLayout) objs[40], (ProgressBar) objs[17], (ConstraintLayout) objs[9], (Guideline) objs[27], (Toolbar) objs[19]);
        // All bits set at first, then invalidateAll below replaces the mask with 256.
        this.mDirtyFlags = -1;
        // Clears the tags the layout carried for view lookup, now that the views are already held
        // in fields.
        this.amountValue.setTag(null);
        this.offerContentGroup.setTag(null);
        this.offerSumGroup.setTag(null);
        this.descriptionText.setTag(null);
        this.amountEditGroup.setTag(null);
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag(null);
        this.offerSumLabel.setTag(null);
        this.offerTitleText.setTag(null);
        this.offerBackground.setTag(null);
        this.offerButton.setTag(null);
        this.offerCostsTitleText.setTag(null);
        this.fullNameRadio.setTag(null);
        this.splitRadio.setTag(null);
        this.howItWorksTitleText.setTag(null);
        this.deactivatedSection.setTag(null);
        this.fullSection.setTag(null);
        this.partialSection.setTag(null);
        this.offerSkeletonView.setTag(null);
        this.amountGroup.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(view);
        // Schedules the first full pass, which also applies the values that never change
        // afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 256 alone already makes every mask in
            // executeBindings match.
            this.mDirtyFlags = 256;
        }
        requestRebuild();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a setter or a full invalidation, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setAmountVisible(Boolean AmountVisible) {
        // The field is written before the bit is set, so a pass started by that bit reads the new
        // value.
        this.amountVisible = AmountVisible;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells property listeners which property changed, then requestRebuild schedules
        // executeBindings.
        notifyPropertyChanged(327);
        super.requestRebuild();
    }

    @Override
    public void setAmount(OfferAmount Amount) {
        // Bit 2; the amount is formatted into amountValue under mask 258.
        this.amount = Amount;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(489);
        super.requestRebuild();
    }

    @Override
    public void setDescription(OfferDescription Description) {
        // Bit 4; only the description's text reaches descriptionText.
        this.description = Description;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(486);
        super.requestRebuild();
    }

    @Override
    public void setOfferSumVisible(Boolean OfferSumVisible) {
        // Bit 8; controls both offerSumGroup and offerSumLabel.
        this.offerSumVisible = OfferSumVisible;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(175);
        super.requestRebuild();
    }

    @Override
    public void setFullNameValid(Boolean FullNameValid) {
        // Bit 16; decides which of the two radio buttons is activated.
        this.fullNameValid = FullNameValid;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(521);
        super.requestRebuild();
    }

    @Override
    public void setOfferSkeletonVisible(boolean OfferSkeletonVisible) {
        // Takes a primitive boolean, so unlike the Boolean setters there is no null case; bit 32.
        this.offerSkeletonVisible = OfferSkeletonVisible;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(347);
        super.requestRebuild();
    }

    @Override
    public void setIcon(Drawable Icon) {
        // Stored in offerIcon and applied to fullNameRadio when bit 64 is set.
        this.offerIcon = Icon;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(54);
        super.requestRebuild();
    }

    @Override
    public void setInfoTourState(InfoTourState InfoTourState) {
        // Bit 128; the state picks which of the three sections is enabled.
        this.infoTourState = InfoTourState;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(464);
        super.requestRebuild();
    }

    @Override
    public void executeBindings() {
        String amountAmountFormat;
        String descriptionDescriptionToString;
        int amountEditGroupVISIBLEAmountVisibleBOOLEANBOX$auto$2;
        int offerSumGroupVisibilityOfferSumVisibleVISIBLEOfferSumVisibleGONE;
        int offerSumLabelVisibilityOfferSumViewModel = 0;
        boolean amountFullNameBOOLEANFalse = false;
        boolean splitRadioActivatedFullNameValid = false;
        int offerSkeletonViewActivatedOfferSkeletonVisibleVISIBLEOfferSkeletonVisibleGONE = 0;
        int offerContentGroupVisibilityOfferSkeletonVisibleVISIBLEOfferSkeletonVisibleGONE = 0;
        boolean isInfoTourStateFULL = false;
        boolean isInfoTourStateDEACTIVATED = false;
        boolean isInfoTourStatePARTIAL = false;
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the mask and clears it in one locked step, so a setter called during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Copies every field to a local so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        Boolean amountVisible = this.amountVisible;
        OfferAmount amount = this.amount;
        OfferDescription description = this.description;
        Boolean offerSumVisible = this.offerSumVisible;
        Boolean fullNameValid = this.fullNameValid;
        boolean offerSkeletonVisible = this.offerSkeletonVisible;
        Drawable icon = this.offerIcon;
        InfoTourState infoTourState = this.infoTourState;
        int amountGroupVisibilityAmountVisibleVISIBLEAmountVisibleGONE = 0;
        // Example: setAmountVisible alone leaves the mask at 1, and 1 & 257 is nonzero, so this
        // block runs; a full refresh (256) also runs it.
        if ((dirtyFlags & 257) != 0) {
            boolean amountVisibleBOOLEAN = BoolUtils.isTrue(amountVisible);
            if ((dirtyFlags & 257) != 0) {
                if (amountVisibleBOOLEAN) {
                    dirtyFlags |= 1049600;
                } else {
                    dirtyFlags |= 524800;
                }
            }
            // With a true value amountGroup gets 8 (GONE) while amountEditGroup gets 0 (VISIBLE);
            // a false value swaps them, so exactly one of the two groups shows.
            if (amountVisibleBOOLEAN) {
                amountGroupVisibilityAmountVisibleVISIBLEAmountVisibleGONE = 8;
            } else {
                amountGroupVisibilityAmountVisibleVISIBLEAmountVisibleGONE = 0;
            }
            if (amountVisibleBOOLEAN) {
                amountEditGroupVISIBLEAmountVisibleBOOLEANBOX$auto$2 = 0;
            } else {
                amountEditGroupVISIBLEAmountVisibleBOOLEANBOX$auto$2 = 8;
            }
        } else {
            amountEditGroupVISIBLEAmountVisibleBOOLEANBOX$auto$2 = 0;
        }
        if ((258 & dirtyFlags) != 0) {
            // A null amount passes a null value to the formatter rather than skipping the call.
            amountAmountFormat = AmountFormatter.format(amount != null ? amount.getValue() : null, true);
        } else {
            amountAmountFormat = null;
        }
        // A null description, or a pass without bit 4 or 256, leaves the text null.
        if ((260 & dirtyFlags) != 0 && description != null) {
            descriptionDescriptionToString = description.getText();
        } else {
            descriptionDescriptionToString = null;
        }
        if ((264 & dirtyFlags) != 0) {
            boolean offerSumVisibleBOOLEAN = BoolUtils.isTrue(offerSumVisible);
            if ((264 & dirtyFlags) != 0) {
                if (offerSumVisibleBOOLEAN) {
                    dirtyFlags |= 81920;
                } else {
                    dirtyFlags |= 40960;
                }
            }
            // Same pattern as the amount groups: a true value hides offerSumGroup (8) and shows
            // offerSumLabel (0), and false swaps them.
            if (offerSumVisibleBOOLEAN) {
                offerSumGroupVisibilityOfferSumVisibleVISIBLEOfferSumVisibleGONE = 8;
            } else {
                offerSumGroupVisibilityOfferSumVisibleVISIBLEOfferSumVisibleGONE = 0;
            }
            if (offerSumVisibleBOOLEAN) {
                offerSumLabelVisibilityOfferSumViewModel = 0;
            } else {
                offerSumLabelVisibilityOfferSumViewModel = 8;
            }
        } else {
            offerSumGroupVisibilityOfferSumVisibleVISIBLEOfferSumVisibleGONE = 0;
        }
        // Mask 272 is bit 16 plus the full-refresh bit; the flag is kept for applying the radio
        // states further down.
        boolean amountFullNameBOOLEAN2 = (272 & dirtyFlags) != 0;
        if (amountFullNameBOOLEAN2) {
            boolean amountFullNameBOOLEAN3 = BoolUtils.isTrue(fullNameValid);
            // fullNameRadio gets the negation of the value splitRadio gets, so the two radios are
            // driven in opposite directions.
            amountFullNameBOOLEANFalse = BoolUtils.isTrue(Boolean.valueOf(!amountFullNameBOOLEAN3));
            splitRadioActivatedFullNameValid = amountFullNameBOOLEAN3;
        }
        boolean amountFullNameBOOLEAN4 = (288 & dirtyFlags) != 0;
        if (amountFullNameBOOLEAN4) {
            if ((dirtyFlags & 288) != 0) {
                if (offerSkeletonVisible) {
                    dirtyFlags |= 266240;
                } else {
                    dirtyFlags |= 133120;
                }
            }
            // INVISIBLE (4) keeps the hidden view's space in the layout, unlike GONE.
            // offerContentGroup and offerButton always get the same value.
            if (offerSkeletonVisible) {
                offerContentGroupVisibilityOfferSkeletonVisibleVISIBLEOfferSkeletonVisibleGONE = 4;
            } else {
                offerContentGroupVisibilityOfferSkeletonVisibleVISIBLEOfferSkeletonVisibleGONE = 0;
            }
            if (offerSkeletonVisible) {
                offerSkeletonViewActivatedOfferSkeletonVisibleVISIBLEOfferSkeletonVisibleGONE = 4;
            } else {
                offerSkeletonViewActivatedOfferSkeletonVisibleVISIBLEOfferSkeletonVisibleGONE = 0;
            }
        } else {
            offerSkeletonViewActivatedOfferSkeletonVisibleVISIBLEOfferSkeletonVisibleGONE = 0;
            offerContentGroupVisibilityOfferSkeletonVisibleVISIBLEOfferSkeletonVisibleGONE = 0;
        }
        boolean amountFullNameBOOLEAN5 = (384 & dirtyFlags) != 0;
        if (amountFullNameBOOLEAN5) {
            // A null state makes all three flags false, which disables every section below.
            isInfoTourStateFULL = infoTourState == InfoTourState.FULL;
            isInfoTourStatePARTIAL = infoTourState == InfoTourState.PARTIAL;
            isInfoTourStateDEACTIVATED = infoTourState == InfoTourState.DEACTIVATED;
        }
        // Views are written only when their own bit or the full-refresh bit is set, so an
        // unchanged value never touches its view.
        if ((dirtyFlags & 258) != 0) {
            TextSetter.setText(this.amountValue, amountAmountFormat);
        }
        if ((dirtyFlags & 288) != 0) {
            this.offerContentGroup.setVisibility(offerContentGroupVisibilityOfferSkeletonVisibleVISIBLEOfferSkeletonVisibleGONE);
            this.offerButton.setVisibility(offerSkeletonViewActivatedOfferSkeletonVisibleVISIBLEOfferSkeletonVisibleGONE);
            // The skeleton's activated state follows the flag directly, while the content and
            // button turn INVISIBLE when it is true.
            ViewStates.setActivated(this.offerSkeletonView, offerSkeletonVisible);
        }
        if ((dirtyFlags & 264) != 0) {
            this.offerSumGroup.setVisibility(offerSumGroupVisibilityOfferSumVisibleVISIBLEOfferSumVisibleGONE);
            this.offerSumLabel.setVisibility(offerSumLabelVisibilityOfferSumViewModel);
        }
        if ((dirtyFlags & 260) != 0) {
            TextSetter.setText(this.descriptionText, descriptionDescriptionToString);
        }
        if ((dirtyFlags & 257) != 0) {
            this.amountEditGroup.setVisibility(amountEditGroupVISIBLEAmountVisibleBOOLEANBOX$auto$2);
            this.amountGroup.setVisibility(amountGroupVisibilityAmountVisibleVISIBLEAmountVisibleGONE);
        }
        // Runs only on a full refresh, so these texts and shadows are set once after invalidateAll
        // and no setter changes them.
        if ((256 & dirtyFlags) != 0) {
            TitleSetter.setTitle(this.offerTitleText, this.offerTitleText.getResources().getString(R.string.credit_card_offer_benefits_title));
            this.offerBackground.setShadowBottom(DrawableLoader.getDrawable(this.offerBackground.getContext(), R.drawable.shadow_bottom_to_up));
            this.offerBackground.setShadowTop(DrawableLoader.getDrawable(this.offerBackground.getContext(), R.drawable.shadow_top_to_bottom));
            TextSetter.setText(this.offerButton, this.offerButton.getResources().getString(R.string.credit_card_offer_button));
            TitleSetter.setTitle(this.offerCostsTitleText, this.offerCostsTitleText.getResources().getString(R.string.credit_card_offer_costs_title));
            TitleSetter.setTitle(this.howItWorksTitleText, this.howItWorksTitleText.getResources().getString(R.string.credit_card_offer_how_it_works_title));
        }
        if (amountFullNameBOOLEAN2) {
            ViewStates.setActivated(this.fullNameRadio, amountFullNameBOOLEANFalse);
            ViewStates.setActivated(this.splitRadio, splitRadioActivatedFullNameValid);
        }
        if ((320 & dirtyFlags) != 0) {
            // Mask 320 is bit 64 plus the full-refresh bit; a null icon is still passed through to
            // the tinter.
            DrawableTinter.tintAndSetDrawable(this.fullNameRadio, icon, 0);
        }
        if (amountFullNameBOOLEAN5) {
            // At most one section is enabled, the one matching the current state; any other value
            // leaves all three disabled.
            ViewEnabler.setEnabled(this.deactivatedSection, isInfoTourStateDEACTIVATED);
            ViewEnabler.setEnabled(this.fullSection, isInfoTourStateFULL);
            ViewEnabler.setEnabled(this.partialSection, isInfoTourStatePARTIAL);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change; updates come only through the setters, which set their own
        // dirty bits.
        return false;
    }
}
