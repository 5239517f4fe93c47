/*
 * Binds a payment-confirmation screen: setters store screen state and mark a dirty bit, and
 * executeBindings later reads and clears those bits so that only the views whose inputs changed
 * are updated. The layout's views come from a 25-slot array built by mapBindings, partly handed to
 * the base class and partly kept in this class's fields. A full pass, requested by invalidateAll
 * from the constructor, also applies fixed texts, drawables, margins and the confirm click
 * callback. Amounts are formatted with AmountFormatter, and flags such as instant, normal or a
 * hidden total label switch visibilities, text styles and the confirm button's enabled state. Taps
 * on confirm come back through onClick to the listener.
 */
package o;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import shared.AmountFormatter;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import ro.fenbeto.commons.model.InstantPaymentModel;

public final class InstantPaymentConfirmBinding extends DataBindingBase
        implements InvalidationListener.Callback {

    /**
     * Maps layout view IDs to slots of the array that mapBindings fills, so that views without
     * binding expressions still land at known indices (22 to 24) that the private constructor
     * casts and passes to the base.
     */
    private static final SparseIntArray sViewsWithIds;

    // One bit per bound variable, 0x8000 forces a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * These views are kept here rather than in the base; each is read from a fixed slot of the
     * mapped array in the constructor and is only changed afterwards by executeBindings.
     */
    private final RelativeLayout rootLayout;

    private final View commissionDivider;

    private final TextView instantLabel;

    private final ShadowedView shadowView;

    private final LabelTextView totalAmountView;

    private final FrameLayout normalRow;

    private final LinearLayout linearContainer;

    private final LabelTextView detailsLabel;

    /**
     * Wraps this binding, so a click on the confirm button ends in onClick; it is attached to the
     * button only during a full rebind.
     */
    private final ClickCallback confirmClickCallback;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.confirmMoneyTransferScrollview, 22);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.confirmMainContainer, 23);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.confirmMoneyTransferBtnContainer, 24);
    }

    /**
     * Asks mapBindings for 25 slots, matching the highest index used by the private constructor
     * (24) plus one, and then delegates to it.
     */
    public InstantPaymentConfirmBinding(DataBindingComponent dataBindingComponent,
                                        View view) {
        this(dataBindingComponent, view, DataBindingBase.mapBindings(
                dataBindingComponent, view, 25, null, sViewsWithIds));
    }

    /**
     * The cast for each slot must match the view type in the layout; a mismatch fails with
     * ClassCastException at construction.
     */
    private InstantPaymentConfirmBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, (ConfirmButtonView) objects[21],
                (RelativeLayout) objects[23], (RelativeLayout) objects[24],
                (TransferScrollView) objects[22], (HeaderLayout) objects[3],
                (TitleSubtitleValueRadioButtonView) objects[15], (TitleSubtitleValueRadioButtonView) objects[16],
                (ActionBarView) objects[14], (TitleSubtitleValueRadioButtonView) objects[17],
                (androidx.appcompat.widget.Toolbar) objects[1], (TextView) objects[19],
                (LinearLayout) objects[18], (LabelTextView) objects[7],
                (StatusView) objects[6],
                (ProcessingView) objects[12],
                (LabelTextView) objects[9], (LabelTextView) objects[10]);

        // Clearing the tags removes the markers the layout used to locate bound views, so they do
        // not linger on the views after mapping.
        confirmButton.setTag(null);
        cardPager.setTag(null);
        instantCommissionRow.setTag(null);
        normalCommissionRow.setTag(null);
        instantInfoView.setTag(null);
        urgentCommissionRow.setTag(null);

        rootLayout = (RelativeLayout) objects[0];
        rootLayout.setTag(null);

        commissionDivider = (View) objects[11];
        commissionDivider.setTag(null);

        instantLabel = (TextView) objects[13];
        instantLabel.setTag(null);

        shadowView = (ShadowedView) objects[2];
        shadowView.setTag(null);

        totalAmountView = (LabelTextView) objects[20];
        totalAmountView.setTag(null);

        normalRow = (FrameLayout) objects[4];
        normalRow.setTag(null);

        linearContainer = (LinearLayout) objects[5];
        linearContainer.setTag(null);

        detailsLabel = (LabelTextView) objects[8];
        detailsLabel.setTag(null);

        toolbar.setTag(null);
        totalAmountLabel.setTag(null);
        commissionOptionsContainer.setTag(null);
        amountLabel.setTag(null);
        cardView.setTag(null);
        commissionView.setTag(null);
        ibanLabel.setTag(null);
        receiverNameLabel.setTag(null);
        // The root is tagged with this binding, and the callback is created before invalidateAll
        // so that the first full pass can attach it.
        setRootTag(view);
        confirmClickCallback = new InvalidationListener(this);
        // Replaces the initial field value with only the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits rather than OR-ing them, since the full-rebind bit is part of
     * every mask tested in executeBindings, so all outputs are recomputed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter call or invalidateAll until
     * executeBindings clears the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Every setter follows the same order: store the value, OR its own bit under the lock, notify
     * observers with the property id, then schedule a rebind. Here the bit is 0x2; the listener is
     * not applied to a view but read in onClick.
     */
    @Override
    public void setListener(InstantPaymentConfirmContract.InvalidateHandler listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(457);
        super.requestRebind();
    }

    /**
     * Bit 0x4: true shows instantInfoView and instantLabel and hides commissionDivider and
     * commissionView; false does the reverse.
     */
    @Override
    public void setIsInstant(boolean isInstant) {
        this.isInstant = isInstant;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    /**
     * Bit 0x10: the confirm button uses this value only when isNormal is false, because
     * executeBindings combines the two.
     */
    @Override
    public void setIsConfirmEnabled(boolean isConfirmEnabled) {
        this.isConfirmEnabled = isConfirmEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(496);
        super.requestRebind();
    }

    /**
     * Bit 0x20: formatted and shown as the value of totalAmountView.
     */
    @Override
    public void setAmountValue(BigDecimal amountValue) {
        this.amountValue = amountValue;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(581);
        super.requestRebind();
    }

    /**
     * Bit 0x40: instantCommissionRow is visible only while this is true and is gone otherwise.
     */
    @Override
    public void setIsNotInstant(boolean isNotInstant) {
        this.isNotInstant = isNotInstant;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    /**
     * Bit 0x80: supplies receiver name, IBAN, details and amount; a null model sends null into the
     * formatters and setters.
     */
    @Override
    public void setModel(InstantPaymentModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Bit 0x100: read only when showTotalLabel is false, to build the invalid-total text for
     * totalAmountLabel.
     */
    @Override
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setCommission(BigDecimal commission) {
        this.commission = commission;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(530);
        super.requestRebind();
    }

    /**
     * Bit 0x400: picks the total label text as well as the label and value text styles of
     * totalAmountView and totalAmountLabel.
     */
    @Override
    public void setShowTotalLabel(boolean showTotalLabel) {
        this.showTotalLabel = showTotalLabel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    /**
     * Bits 0x800, 0x1000 and 0x2000 (this and the next two setters) each update the value text of
     * one commission row.
     */
    @Override
    public void setNormalAmount(BigDecimal normalAmount) {
        this.normalAmount = normalAmount;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setInstantAmount(BigDecimal instantAmount) {
        this.instantAmount = instantAmount;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setUrgentAmount(BigDecimal urgentAmount) {
        this.urgentAmount = urgentAmount;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Bit 0x4000: switches between the normal row and the commission options, and feeds the
     * confirm button's enabled state.
     */
    @Override
    public void setIsNormal(boolean isNormal) {
        this.isNormal = isNormal;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(359);
        super.requestRebind();
    }

    /**
     * Computes every output first and applies it afterwards, each guarded by the same mask that
     * triggered its computation, so a value that was not recomputed is never written to a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // its bit again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are copied to locals so that the whole pass works from one consistent set of
        // values.
        InstantPaymentConfirmContract.InvalidateHandler listener = this.listener;
        boolean isInstant = this.isInstant;
        boolean isConfirmEnabled = this.isConfirmEnabled;
        BigDecimal amountValue = this.amountValue;
        boolean isNotInstant = this.isNotInstant;
        InstantPaymentModel model = this.model;
        BigDecimal totalAmount = this.totalAmount;
        BigDecimal commission = this.commission;
        boolean showTotalLabel = this.showTotalLabel;
        BigDecimal normalAmount = this.normalAmount;
        BigDecimal instantAmount = this.instantAmount;
        BigDecimal urgentAmount = this.urgentAmount;
        boolean isNormal = this.isNormal;
        // Each mask pairs the full-rebind bit 0x8000 with one setter bit; here 0x4 for isInstant.
        long isInstantFlags = 0x8004L & dirtyFlags;
        int instantVisibility;
        int notInstantVisibility;
        if (isInstantFlags != 0L) {
            if (isInstantFlags != 0L) {
                dirtyFlags |= isInstant ? 537395200L : 268697600L;
            }
            // Visibility values are the View constants: 0 is VISIBLE, 4 is INVISIBLE, 8 is GONE.
            if (isInstant) {
                instantVisibility = 0;
            } else {
                instantVisibility = 8;
            }
            if (isInstant) {
                notInstantVisibility = 8;
            } else {
                notInstantVisibility = 0;
            }
        } else {
            // These defaults are never applied, because the matching view updates below are behind
            // the same mask.
            instantVisibility = 0;
            notInstantVisibility = 0;
        }
        String amountValueText = (0x8020L & dirtyFlags) != 0L
                ? AmountFormatter.format(amountValue) : null;
        long isNotInstantFlags = 0x8040L & dirtyFlags;
        int instantRowVisibility;
        if (isNotInstantFlags != 0L) {
            if (isNotInstantFlags != 0L) {
                dirtyFlags = (isNotInstant ? 33554432L : 16777216L) | dirtyFlags;
            }
            // Example: isNotInstant false gives 8, so the instant commission row is removed from
            // layout.
            if (!isNotInstant) {
                instantRowVisibility = 8;
            } else {
                instantRowVisibility = 0;
            }
        } else {
            instantRowVisibility = 0;
        }
        String receiverName;
        String iban;
        String detailsText;
        String modelAmountText;
        // The four model strings are recomputed together on a model change or a full rebind, and
        // are all applied together further down.
        if ((0x8080L & dirtyFlags) != 0L) {
            String details;
            BigDecimal amount;
            if (model != null) {
                details = model.getDetails();
                iban = model.getIban();
                receiverName = model.getReceiverName();
                amount = model.getAmount();
            } else {
                iban = null;
                receiverName = null;
                details = null;
                amount = null;
            }
            detailsText = DetailsFormatter.format(details);
            modelAmountText = AmountFormatter.format(amount);
        } else {
            receiverName = null;
            iban = null;
            detailsText = null;
            modelAmountText = null;
        }
        String commissionText = (0x8200L & dirtyFlags) != 0L
                ? AmountFormatter.format(commission) : null;
        // When totalAmount or showTotalLabel changes, this adds local bits chosen by
        // showTotalLabel: the true branch sets the bits later tested for the plain label and value
        // styles and the fixed label text; the false branch sets those for the red styles and the
        // invalid-total text.
        if ((0x8500L & dirtyFlags) != 0L) {
            if ((0x8400L & dirtyFlags) != 0L) {
                dirtyFlags |= showTotalLabel ? 8592031744L : 4296015872L;
            }
            if ((0x8500L & dirtyFlags) != 0L) {
                if (showTotalLabel) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        String normalAmountText;
        // The formatted amount is inserted into a format string resource, using the row's own
        // resources.
        if ((0x8800L & dirtyFlags) != 0L) {
            String formattedAmount = AmountFormatter.format(normalAmount);
            normalAmountText = normalCommissionRow.getResources().getString(ro.fenbeto.pay.R.string.as_ron, formattedAmount);
        } else {
            normalAmountText = null;
        }
        String instantAmountText;
        if ((0x9000L & dirtyFlags) != 0L) {
            String formattedAmount = AmountFormatter.format(instantAmount);
            instantAmountText = instantCommissionRow.getResources().getString(ro.fenbeto.pay.R.string.as_ron, formattedAmount);
        } else {
            instantAmountText = null;
        }
        String urgentAmountText;
        if ((0xa000L & dirtyFlags) != 0L) {
            String formattedAmount = AmountFormatter.format(urgentAmount);
            urgentAmountText = urgentCommissionRow.getResources().getString(ro.fenbeto.pay.R.string.as_ron, formattedAmount);
        } else {
            urgentAmountText = null;
        }
        int normalRowVisibility;
        boolean isNotNormal;
        int optionsVisibility;
        int linearContainerVisibility;
        // Entered on an isNormal or isConfirmEnabled change, so isNotNormal is always available to
        // the confirm-enabled calculation below.
        if ((0xc010L & dirtyFlags) != 0L) {
            if ((0xc000L & dirtyFlags) != 0L) {
                dirtyFlags |= isNormal ? 34368258048L : 17184129024L;
            }
            if ((0xc000L & dirtyFlags) != 0L) {
                if (isNormal) {
                    linearContainerVisibility = 8;
                } else {
                    linearContainerVisibility = 0;
                }
                if (isNormal) {
                    normalRowVisibility = 0;
                } else {
                    normalRowVisibility = 8;
                }
                if (isNormal) {
                    // INVISIBLE rather than GONE keeps the options container's space in the layout
                    // while the normal row is shown.
                    optionsVisibility = 4;
                } else {
                    optionsVisibility = 0;
                }
            } else {
                normalRowVisibility = 0;
                linearContainerVisibility = 0;
                optionsVisibility = 0;
            }
            isNotNormal = !isNormal;
            if ((0xc010L & dirtyFlags) != 0L) {
                dirtyFlags = (isNotNormal ? 134217728L : 67108864L) | dirtyFlags;
            }
        } else {
            normalRowVisibility = 0;
            isNotNormal = false;
            optionsVisibility = 0;
            linearContainerVisibility = 0;
        }
        // Only non-zero when showTotalLabel was false at the last total or label change.
        int labelErrorStyle = (0x100000L & dirtyFlags) != 0L ? ro.fenbeto.pay.R.style.F15R_Red : 0;
        String invalidTotalText;
        // Example: showTotalLabel false with totalAmount 150 formats the amount and substitutes
        // it, together with the suffix string, into the invalid-total format string.
        if ((0x40000000L & dirtyFlags) != 0L) {
            String formattedTotal = AmountFormatter.format(totalAmount);
            invalidTotalText = String.format(totalAmountLabel.getResources()
                    .getString(ro.fenbeto.pay.R.string.send_money_invalid_total_amount), formattedTotal,
                    totalAmountLabel.getResources().getString(ro.fenbeto.pay.R.string.ron));
        } else {
            invalidTotalText = null;
        }
        int labelStyle;
        if ((0x200000L & dirtyFlags) != 0L) {
            labelStyle = ro.fenbeto.pay.R.style.F15R;
        } else {
            labelStyle = 0;
        }
        int valueNormalStyle = (0x200000000L & dirtyFlags) != 0L ? ro.fenbeto.pay.R.style.F18B : 0;
        int valueErrorStyle = (0x100000000L & dirtyFlags) != 0L ? ro.fenbeto.pay.R.style.F18B_Red : 0;
        long showTotalLabelFlags = 0x8400L & dirtyFlags;
        int valueStyle;
        // Label style starts from the plain style and is swapped for the red one when the total
        // label is hidden; both stay 0 when showTotalLabel and the full-rebind bit are clear, and
        // then they are not applied either.
        if (showTotalLabelFlags != 0L) {
            if (!showTotalLabel) {
                labelStyle = labelErrorStyle;
            }
            valueStyle = showTotalLabel ? valueNormalStyle : valueErrorStyle;
        } else {
            valueStyle = 0;
            labelStyle = 0;
        }
        long confirmEnabledFlags = 0xc010L & dirtyFlags;
        // Example: isNormal false and isConfirmEnabled true give true; isNormal true gives false
        // whatever isConfirmEnabled is.
        boolean confirmEnabled = confirmEnabledFlags != 0L ? !isNotNormal ? false : isConfirmEnabled : false;
        long totalLabelFlags = 0x8500L & dirtyFlags;
        // Shows the fixed total label when showTotalLabel is true, otherwise the invalid-total
        // message built above.
        String totalLabelText = totalLabelFlags != 0L
                ? showTotalLabel
                ? totalAmountLabel.getResources().getString(ro.fenbeto.pay.R.string.total_amount_label) : invalidTotalText
                : null;
        if (confirmEnabledFlags != 0L) {
            confirmButton.setEnabled(confirmEnabled);
        }
        // Full rebind only: these inputs come from resources alone and never change between
        // passes, so they are applied once rather than on every setter call.
        if ((0x8000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(confirmButton,
                    confirmButton.getResources().getString(ro.fenbeto.pay.R.string.send_money_confirmation_button));
            ClickBindingAdapters.setOnClick(confirmButton, confirmClickCallback);
            cardPager.setViewPagerHeight(cardPager.getResources().getDimension(ro.fenbeto.pay.R.dimen.view_payment_card_height));
            CardPagerBindings.setTitle(cardPager,
                    cardPager.getResources().getString(ro.fenbeto.pay.R.string.select_the_card_and_transfer), 0);
            instantCommissionRow.setSubtitle(instantCommissionRow.getResources()
                    .getString(ro.fenbeto.pay.R.string.instant_payment_commission_instant_subtitle));
            instantCommissionRow.setTitle(instantCommissionRow.getResources()
                    .getString(ro.fenbeto.pay.R.string.instant_payment_commission_instant_title));
            normalCommissionRow.setSubtitle(normalCommissionRow.getResources()
                    .getString(ro.fenbeto.pay.R.string.instant_payment_commission_normal_subtitle));
            normalCommissionRow.setTitle(normalCommissionRow.getResources()
                    .getString(ro.fenbeto.pay.R.string.instant_payment_commission_normal_title));
            urgentCommissionRow.setSubtitle(urgentCommissionRow.getResources()
                    .getString(ro.fenbeto.pay.R.string.instant_payment_commission_urgent_subtitle));
            urgentCommissionRow.setTitle(urgentCommissionRow.getResources()
                    .getString(ro.fenbeto.pay.R.string.instant_payment_commission_urgent_title));
            ShadowedView bottomShadowView = this.shadowView;
            // Both shadows are set on the same shadowView; the two locals are the same view.
            bottomShadowView.setShadowBottom(AppCompatResources.getDrawable(bottomShadowView.getContext(),
                    ro.fenbeto.pay.R.drawable.shadow_bottom_to_up));
            ShadowedView topShadowView = this.shadowView;
            topShadowView.setShadowTop(AppCompatResources.getDrawable(topShadowView.getContext(),
                    ro.fenbeto.pay.R.drawable.shadow_top_to_bottom));
            LabelTextView totalAmountView = this.totalAmountView;
            LabelTextViewBindings.setSuffix(totalAmountView, totalAmountView.getResources().getString(ro.fenbeto.pay.R.string.ron));
            View normalRow = this.normalRow;
            // Sets the top margin from a dimension resource and a zero bottom margin on both the
            // normal row and the linear container.
            MarginBindings.setVerticalMargins(normalRow,
                    normalRow.getResources().getDimension(ro.fenbeto.pay.R.dimen.transaction_details_margin_top),
                    0.0F);
            View linearContainer = this.linearContainer;
            MarginBindings.setVerticalMargins(linearContainer,
                    linearContainer.getResources()
                    .getDimension(ro.fenbeto.pay.R.dimen.transaction_details_margin_top), 0.0F);
            LabelTextView detailsLabel = this.detailsLabel;
            LabelTextViewBindings.setLabel(detailsLabel,
                    detailsLabel.getResources()
                    .getString(ro.fenbeto.pay.R.string.instant_payment_details));
            toolbar.setTitle(toolbar.getResources()
                    .getString(ro.fenbeto.pay.R.string.send_money_confirmation_toolbar));
            LabelTextViewBindings.setLabel(amountLabel,
                    amountLabel.getResources().getString(ro.fenbeto.pay.R.string.instant_payment_amount));
            LabelTextViewBindings.setSuffix(amountLabel,
                    amountLabel.getResources().getString(ro.fenbeto.pay.R.string.ron));
            cardView.setCardBackgroundColor(getColorFromResource(cardView,
                    ro.fenbeto.pay.R.color.btWhiteToGreyDark3));
            cardView.setCardElevation(cardView.getResources()
                    .getDimension(ro.fenbeto.pay.R.dimen.card_view_default_elevation));
            commissionView.setSubtitle(commissionView.getResources()
                    .getString(ro.fenbeto.pay.R.string.instant_payment_commission_subtitle));
            commissionView.setTitle(commissionView.getResources()
                    .getString(ro.fenbeto.pay.R.string.instant_payment_commission_title));
            commissionView.setValueInfo(commissionView.getResources()
                    .getString(ro.fenbeto.pay.R.string.ron));
            LabelTextViewBindings.setLabel(ibanLabel,
                    ibanLabel.getResources().getString(ro.fenbeto.pay.R.string.instant_payment_iban));
            LabelTextViewBindings.setLabel(receiverNameLabel,
                    receiverNameLabel.getResources().getString(ro.fenbeto.pay.R.string.instant_payment_receiver_name));
        }
        if ((0x9000L & dirtyFlags) != 0L) {
            instantCommissionRow.setValue(instantAmountText);
        }
        if ((0x8040L & dirtyFlags) != 0L) {
            instantCommissionRow.setVisibility(instantRowVisibility);
        }
        if ((0x8800L & dirtyFlags) != 0L) {
            normalCommissionRow.setValue(normalAmountText);
        }
        // instantInfoView and instantLabel share one visibility and commissionDivider and
        // commissionView share the opposite one, so exactly one group is shown.
        if ((0x8004L & dirtyFlags) != 0L) {
            instantInfoView.setVisibility(instantVisibility);
            commissionDivider.setVisibility(notInstantVisibility);
            instantLabel.setVisibility(instantVisibility);
            commissionView.setVisibility(notInstantVisibility);
        }
        if ((0xa000L & dirtyFlags) != 0L) {
            urgentCommissionRow.setValue(urgentAmountText);
        }
        if ((0x8020L & dirtyFlags) != 0L) {
            LabelTextViewBindings.setValue(this.totalAmountView, amountValueText);
        }
        if (showTotalLabelFlags != 0L) {
            LabelTextViewBindings.setSuffixAppearance(this.totalAmountView, labelStyle);
            LabelTextViewBindings.setValueAppearance(this.totalAmountView, valueStyle);
            // TextView.setTextAppearance(int) exists only from API 23, so older devices keep
            // totalAmountLabel's layout style while totalAmountView's appearances are still
            // updated.
            if (getBuildSdkInt() >= 23) {
                totalAmountLabel.setTextAppearance(labelStyle);
            }
        }
        // The normal row and the other two containers get opposite visibilities from the same
        // isNormal value.
        if ((0xc000L & dirtyFlags) != 0L) {
            this.normalRow.setVisibility(normalRowVisibility);
            this.linearContainer.setVisibility(linearContainerVisibility);
            commissionOptionsContainer.setVisibility(optionsVisibility);
        }
        if ((0x8080L & dirtyFlags) != 0L) {
            LabelTextViewBindings.setValue(this.detailsLabel, detailsText);
            LabelTextViewBindings.setValue(amountLabel, modelAmountText);
            LabelTextViewBindings.setValue(ibanLabel, iban);
            LabelTextViewBindings.setValue(receiverNameLabel, receiverName);
        }
        // Runs when totalAmount, showTotalLabel or a full rebind marked it, so a new total
        // refreshes the invalid text even when the style is unchanged.
        if (totalLabelFlags != 0L) {
            TextViewBindingAdapter.setText(totalAmountLabel, totalLabelText);
        }
        if ((0x8200L & dirtyFlags) != 0L) {
            commissionView.setValue(commissionText);
        }
    }

    /**
     * Called through confirmClickCallback; with no listener set, the tap does nothing.
     */
    @Override
    public final void onClick() {
        InstantPaymentConfirmContract.InvalidateHandler listener = this.listener;
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Returning false tells the framework that no observed field change needs a rebind; only the
     * setters and invalidateAll mark work.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
