/*
 * Binds a subscription payment bottom sheet's views to a payment model, a terms name, a live
 * card-data value and three boolean flags. Each setter stores its value, marks one dirty bit under
 * the instance lock and asks for a rebind. executeBindings then takes all dirty bits at once,
 * works out texts, enabled states and flags from them, and writes to a group of views only when
 * that group's bits are set. The constructor takes the views from the slots that mapBindings fills
 * and schedules a full first binding; the subtitle format pattern for the total label comes from
 * decryptString.
 */
package internal;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import ro.fenbeto.feature_pago.model.SubscriptionPaymentModel;
import o.CipherState;
import o.ReflectionCache;
import common.DrawableLoader;
import shared.AmountFormatter;

@SuppressWarnings("unchecked")
public
final class SubscriptionPaymentBottomSheetBindingImpl extends SubscriptionPaymentBottomSheetBinding {

    /**
     * Key words that initKeys fills in the static initializer; decryptString reads them twice,
     * once to size the key schedule and once to fill it.
     */
    private static int[] keyWords;

    /**
     * Byte source that decodeName reads from, starting at an offset derived from its index seed.
     */
    private static final byte[] encodedBytes = {};

    private static final int encodedLength = 208;

    /**
     * Counters that decryptString rewrites as a sum modulo 128, so their values stay within 0 to
     * 127.
     */
    private static int readCounter = 0;
    private static int writeCounter = 1;

    /**
     * Rewritten as a sum modulo 128 in the static initializer and in onFieldChange, whose parity
     * checks read it.
     */
    private static int guardA;
    private static int guardB;

    /**
     * Maps resource ids of views with no binding expressions to their slots 11 to 14 in the
     * bindings array that mapBindings fills; it must be built before any constructor runs.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The layout root, bindings slot 0; its tag is cleared in the constructor like the other bound
     * views.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Slot 4; executeBindings sets its label once on a full rebind and its value from the model's
     * details.
     */
    private final LabelValueView detailsLabel;

    /**
     * Slot 5; its value is the yearly or monthly type text chosen from the model's frequency.
     */
    private final LabelValueView typeLabel;

    /**
     * Slot 6; shows the formatted total amount, and its subtitle is built from the currency and
     * the period text.
     */
    private final LabelValueView totalLabel;

    /**
     * Slot 7; shows the formatted amount due, the currency as subtitle, and a flag driven by the
     * trial logic.
     */
    private final LabelValueView amountLabel;

    /**
     * Bit set of pending changes, guarded by synchronized(this): 0x1 card data, 0x2 agreement, 0x4
     * trial, 0x8 cards visible, 0x10 terms name, 0x20 payment model, 0x40 full rebind. The start
     * value -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    static {
        guardA = 0;
        guardB = 1;
        // initKeys runs here so keyWords is set before decryptString can be reached from
        // executeBindings.
        initKeys();
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.toolbar, 11);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.infoBullet, 12);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.infoMessage, 13);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.agreementCheckBox, 14);
        int guard = guardA + 87;
        guardB = guard % 128;
        if (guard % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Passes 15 as the slot count because slots 0 to 14 are used: 0 to 10 by bound views, 11 to 14
     * by the ids in sViewsWithIds.
     */
    public SubscriptionPaymentBottomSheetBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private SubscriptionPaymentBottomSheetBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the slots in the layout and the parameter order of
        // the superclass constructor; a wrong index fails here with a ClassCastException.
        super(bindingComponent, root
            , (TextView) bindings[8]
            , (CheckBox) bindings[14]
            , (CardSelectorView) bindings[2]
            , (ActionButton) bindings[9]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (ProgressBar) bindings[10]
            , (CardLayout) bindings[1]
            , (ShadowLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // The tags that mapBindings used to find the bound views are cleared once those views are
        // picked up.
        this.termsView.setTag(null);
        this.viewPager.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsLabel = (LabelValueView) bindings[4];
        this.detailsLabel.setTag(null);
        this.typeLabel = (LabelValueView) bindings[5];
        this.typeLabel.setTag(null);
        this.totalLabel = (LabelValueView) bindings[6];
        this.totalLabel.setTag(null);
        this.amountLabel = (LabelValueView) bindings[7];
        this.amountLabel.setTag(null);
        this.progressBar.setTag(null);
        this.shadowHost.setTag(null);
        this.cardView.setTag(null);
        // Ties this binding to the root view, then invalidateAll schedules the first
        // executeBindings, which applies every group.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x40 and overwrites rather than ORs the bits, which is enough because 0x40 is part
     * of every group mask (0x42, 0x49, 0x50, 0x60, 0x64), so every group is written on the next
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, so this returns true from construction until executeBindings
     * first clears the bits.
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

    // Block-decodes the given words with the key schedule and stores the resulting string in output[0].
    private static void decryptString(final int[] encryptedData, int expectedLength, Object[] output) {
        // Any failure, checked or not, is rethrown through sneakyThrow at the end without being
        // wrapped.
        try {
            CipherState state                = new CipherState();
            char[] blockData                 = new char[4];
            // Holds two chars per input int, because each 32-bit word is split into a high and a
            // low 16-bit char.
            char[] decryptedData             = new char[encryptedData.length * 2];
            int[] keys                       = keyWords;

            // First pass: each key word goes through a static int-to-int method found by
            // reflection, and the result becomes keys, whose length sets the size of the key
            // schedule.
            if (keys != null) {
                int counter = readCounter + 115;
                writeCounter = counter % 128;
                int length = keys.length;
                int[] decodedKeys = new int[length];
                int k = 0;
                while (k < length) {
                    int step = readCounter + 81;
                    writeCounter = step % 128;
                    int keyWord;
                    try {
                        // The Method is looked up once and cached in ReflectionCache.methods under
                        // a fixed key, so later calls skip loadClass, decodeName and getMethod.
                        Object method = ReflectionCache.methods.get(-1907295932);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1907295932, method);
                        }
                        keyWord = (Integer) ((Method) method).invoke(null, new Object[]{keys[k]});
                    } catch (Throwable thrown) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown when there is one; otherwise the exception itself is rethrown.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedKeys[k] = keyWord;
                    // the index only advances on odd steps
                    if (step % 2 != 0) {
                        k++;
                    }
                }
                keys = decodedKeys;
            }

            // The rounds below read indexes 0 to 17, so the key schedule needs at least 18
            // entries.
            int[] keySchedule = new int[keys.length];
            // Second pass over the same source words; its decoded values are what gets copied into
            // keySchedule.
            int[] sourceKeys = keyWords;
            if (sourceKeys != null) {
                int length = sourceKeys.length;
                int[] decodedKeys = new int[length];
                int k = 0;
                while (k < length) {
                    int step = writeCounter + 1;
                    readCounter = step % 128;
                    int keyWord;
                    try {
                        Object method = ReflectionCache.methods.get(-1907295932);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1907295932, method);
                        }
                        keyWord = (Integer) ((Method) method).invoke(null, new Object[]{sourceKeys[k]});
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedKeys[k] = keyWord;
                    if (step % 2 != 0) {
                        k %= 0;
                    } else {
                        k++;
                    }
                }
                sourceKeys = decodedKeys;
            }
            // Copies exactly keySchedule.length words, the length taken from the first pass.
            System.arraycopy(sourceKeys, 0, keySchedule, 0, keySchedule.length);

            state.blockIndex = 0;
            // Each pass of this loop reads two ints at state.blockIndex and state.blockIndex + 1;
            // the loop body does not change blockIndex itself, and only the reflective call at the
            // end of the block receives state.
            while (state.blockIndex < encryptedData.length) {

                // Splits the two words into four 16-bit chars; for example 0x00410042 gives a high
                // char 0x0041 and a low char 0x0042.
                blockData[0] = (char)(encryptedData[state.blockIndex] >> 16);
                blockData[1] = (char) encryptedData [state.blockIndex];
                blockData[2] = (char)(encryptedData[state.blockIndex + 1] >> 16);
                blockData[3] = (char) encryptedData [state.blockIndex + 1];

                // Joins the chars back into the 32-bit left and right halves that the rounds work
                // on.
                state.left  = (blockData[0] << 16) + blockData[1] ;
                state.right = (blockData[2] << 16) + blockData[3] ;

                CipherState.expandKey(keySchedule);

                // Sixteen rounds: left is XORed with round key i and mixed, the reflective call
                // returns the new value, and the halves trade places.
                for (int i = 0; i < 16; i +=1) {

                    state.left ^= keySchedule[i];
                    int sbox = CipherState.mix(state.left);

                    int tmp;
                    try {
                        Object method = ReflectionCache.methods.get(-1961624268);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1961624268, method);
                        }
                        tmp = (Integer) ((Method) method).invoke(null, new Object[]{state, sbox, state, state});
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }

                    state.left   = state.right;
                    state.right  = tmp;

                    int counter = writeCounter + 15;
                    readCounter = counter % 128;
                }

                // Undoes the swap from the last round, then XORs the halves with key words 16 and
                // 17.
                int tempForSwap = state.left;

                state.left  = state.right;
                state.right = tempForSwap;

                state.right ^= keySchedule[16];
                state.left  ^= keySchedule[17];

                int[] c = new int[]{state.left, state.right};

                // Splits the halves back into four chars, using an unsigned shift so that the high
                // char takes no sign bits.
                blockData[0] = (char)(state.left >>> 16);
                blockData[1] = (char) state.left;
                blockData[2] = (char)(state.right >>> 16);
                blockData[3] = (char) state.right;

                CipherState.expandKey(keySchedule);

                // Position blockIndex * 2 turns an int index into a char index, since two ints
                // give four chars; for example blockIndex 2 writes chars 4 to 7.
                decryptedData[state.blockIndex * 2]     = blockData[0];
                decryptedData[state.blockIndex * 2 + 1] = blockData[1];
                decryptedData[state.blockIndex * 2 + 2] = blockData[2];
                decryptedData[state.blockIndex * 2 + 3] = blockData[3];

                // reflective call on the cipher state after each block
                try {
                    // Called once per block with the cipher state, through the same cached
                    // reflective lookup as the other calls.
                    Object method = ReflectionCache.methods.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Only the first expectedLength chars are kept, so any padding chars from the last
            // block are dropped.
            output[0] = new String(decryptedData, 0, expectedLength);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each setter follows the same order: store the field, set its own dirty bit under the lock,
     * notify observers of the property, then request a rebind. The field itself is written outside
     * the lock.
     */
    @Override
    public void setAgreementChecked(boolean agreementChecked) {
        this.agreementChecked = agreementChecked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }
    @Override
    public void setTrialEnabled(boolean trialEnabled) {
        this.trialEnabled = trialEnabled;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }
    @Override
    public void setCardsVisible(boolean cardsVisible) {
        this.cardsVisible = cardsVisible;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setTermsName(String termsName) {
        this.termsName = termsName;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(549);
        super.requestRebind();
    }
    /**
     * Registers an observer on the live value under local field id 0, the id that onFieldChange
     * checks, so later changes inside the value set bit 0x1 without another setter call.
     */
    @Override
    public void setCardsData(LiveValue<Boolean> CardsData) {
        updateLiveDataRegistration(0, CardsData);
        this.CardsData = CardsData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(324);
        super.requestRebind();
    }
    @Override
    public void setPaymentModel(SubscriptionPaymentModel paymentModel) {
        this.paymentModel = paymentModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(547);
        super.requestRebind();
    }

    /**
     * Callback from the observer registered in setCardsData; a true result means a rebind is
     * needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int guard = guardA + 11;
        guardB = guard % 128;
        if (guard % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (localFieldId == 0) {
            LiveValue data = (LiveValue) object;
            return onFieldChangeFlag(fieldId);
        }
        int nextGuard = guardA + 101;
        guardB = nextGuard % 128;
        return nextGuard % 2 == 0;
    }
    /**
     * Field id 0 means the whole observed value changed; only then is bit 0x1 set and true
     * returned.
     */
    private boolean onFieldChangeFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits in one locked step, so a setter that runs during binding sets
     * fresh bits for the next pass instead of being lost. Bits from 0x800 upward are set only
     * inside this method to gate later steps and never come from the setters.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean agreementChecked = this.agreementChecked;
        boolean trialEnabled = this.trialEnabled;
        boolean cardsVisible = this.cardsVisible;
        String termsName = this.termsName;
        LiveValue<Boolean> CardsData = this.CardsData;
        SubscriptionPaymentModel paymentModel = this.paymentModel;

        // read !agreementChecked
        boolean agreementChecked1 = (dirtyFlags & 0x42L) != 0 ? !agreementChecked : false;

        // Within the trial group, a true trialEnabled sets 0x40000, which is the only case where
        // the model's isTrial is read further down.
        if ((dirtyFlags & 0x64L) != 0) {
                if ((dirtyFlags & 0x64L) != 0) {
                    if(trialEnabled) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        // A true cardsVisible sets 0x4000, so the live card value is read only when the cards are
        // shown and the card group is dirty.
        if ((dirtyFlags & 0x49L) != 0) {
                if((dirtyFlags & 0x49L) != 0) {
                    if(cardsVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }

        // The terms text is the terms resource string formatted with termsName, then turned into
        // styled text; it is built only when bit 0x10 or 0x40 is set.
        CharSequence termsViewString = (dirtyFlags & 0x50L) != 0
                ? StyledText.fromString(String.format(this.termsView.getResources()
                .getString(ro.fenbeto.pay.R.string.pago_subscription_payment_terms_and_conditions), termsName)) : null;

        String totalAmountText;
        String totalAmountSubtitle;
        String amountDueText;
        String frequencyText;
        String confirmButtonText;
        String paymentModelCurrency;
        String paymentModelDetails;
        BigDecimal paymentModelAmountDue;
        // Payment model group, bit 0x20 or 0x40. A null model yields null texts and hadTrial
        // false, so the labels get null values and the button gets the plain confirm string.
        if ((dirtyFlags & 0x60L) != 0) {
                boolean paymentModelHadTrial;
                BigDecimal paymentModelTotalAmount;
                PaymentFrequency paymentModelFrequency;
                if (paymentModel != null) {
                        paymentModelCurrency = paymentModel.getCurrency();
                        paymentModelAmountDue = paymentModel.getAmountDue();
                        paymentModelFrequency = paymentModel.getFrequency();
                        paymentModelDetails = paymentModel.getDetails();
                        paymentModelTotalAmount = paymentModel.getTotalAmount();
                        paymentModelHadTrial = paymentModel.getHadTrial();
                } else {
                        paymentModelCurrency = null;
                        paymentModelAmountDue = null;
                        paymentModelDetails = null;
                        paymentModelHadTrial = false;
                        paymentModelTotalAmount = null;
                        paymentModelFrequency = null;
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(paymentModelHadTrial) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // Both amounts go through AmountFormatter, and confirmButtonText picks the
                // bill-payment string when the model had a trial and the confirm string otherwise.
                amountDueText = AmountFormatter.format(paymentModelAmountDue);
                // Only YEARLY selects the yearly strings; monthly or a null frequency both give
                // the monthly period and type texts.
                boolean yearly = paymentModelFrequency == PaymentFrequency.YEARLY;
                totalAmountText = AmountFormatter.format(paymentModelTotalAmount);

                // read paymentModel.hadTrial ? pago_confirm_bill_payment_button : confirm
                confirmButtonText = paymentModelHadTrial
                        ? this.confirmButton.getResources().getString(ro.fenbeto.pay.R.string.pago_confirm_bill_payment_button)
                        : this.confirmButton.getResources().getString(ro.fenbeto.pay.R.string.confirm);
                if((dirtyFlags & 0x60L) != 0) {
                    if(yearly) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }

                String periodText = this.totalLabel.getResources()
                        .getString(yearly ? ro.fenbeto.pay.R.string.pago_subscription_payment_per_year
                        : ro.fenbeto.pay.R.string.pago_subscription_payment_per_month);
                frequencyText = this.typeLabel.getResources()
                        .getString(yearly ? ro.fenbeto.pay.R.string.pago_subscription_payment_type_value
                        : ro.fenbeto.pay.R.string.pago_subscription_payment_type_value_monthly);

                // The total label's subtitle is the decoded pattern filled with the currency and
                // then the period text, in that order.
                Object[] formatArgs = {paymentModelCurrency, periodText};
                int[] encryptedPattern = {};
                Object[] decryptedPattern = new Object[1];
                decryptString(encryptedPattern, 5, decryptedPattern);
                totalAmountSubtitle = String.format(((String) decryptedPattern[0]).intern(), formatArgs);
        } else {
                totalAmountText = null;
                totalAmountSubtitle = null;
                amountDueText = null;
                paymentModelAmountDue = null;
                frequencyText = null;
                confirmButtonText = null;
                paymentModelCurrency = null;
                paymentModelDetails = null;
        }

        // read BooleanValues.isTrue(CardsData.get())
        boolean CardsDataGetValue = (dirtyFlags & 0x4000L) != 0
                ? BooleanValues.isTrue(CardsData != null ? CardsData.get() : null) : false;

        // True only when the model exists and isTrial returns false; with no model it is taken as
        // not on trial.
        boolean paymentModelNotTrial;
        if ((dirtyFlags & 0x40000L) != 0) {
                paymentModelNotTrial = !(paymentModel != null ? paymentModel.isTrial() : false);
        } else {
                paymentModelNotTrial = false;
        }

        // Precedence groups this as (group dirty && cardsVisible) ? card value : false; for
        // example, visible cards with a live value of false leave the button disabled.
        boolean confirmEnabled = (dirtyFlags & 0x49L) != 0 && cardsVisible ? CardsDataGetValue : false;

        // Narrows the result so that amount due can show only when trialEnabled is true and the
        // model is not on trial; a true result sets 0x10000, which gates the amount check.
        if ((dirtyFlags & 0x64L) != 0) {
                if (!trialEnabled) {
                        paymentModelNotTrial = false;
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(paymentModelNotTrial) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        } else {
                paymentModelNotTrial = false;
        }

        boolean amountDueVisible;
        // Reads amountDue again because the trial group can be dirty on its own, for example from
        // setTrialEnabled only, when the model group was skipped and paymentModelAmountDue is
        // still null.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (paymentModel != null) {
                        paymentModelAmountDue = paymentModel.getAmountDue();
                }
                // compareTo == 1 requires a strictly positive amount; zero, for example 0.00, or a
                // negative amount keeps it hidden.
                if (paymentModelAmountDue != null) {
                        // read paymentModel.amountDue.compareTo(BigDecimal.ZERO) == 1
                        amountDueVisible = paymentModelAmountDue.compareTo(BigDecimal.ZERO) == 1;
                } else {
                        amountDueVisible = false;
                }
        } else {
                amountDueVisible = false;
        }
        // Saved because the amount label's flag below is written only when the trial group is
        // dirty.
        long trialFlags = dirtyFlags & 0x64L;
        if (trialFlags == 0 || !paymentModelNotTrial) {
                amountDueVisible = false;
        }

        // View writes begin here, each guarded by the same mask used when its value was computed,
        // so a value that was skipped is never written.
        if ((dirtyFlags & 0x50L) != 0) {
                BindingAdapters.setTextIfChanged(this.termsView, termsViewString);
        }
        // Static content is written only on a full rebind: view pager height and text, the four
        // labels, shadows and card styling.
        if ((dirtyFlags & 0x40L) != 0) {
                this.viewPager.setViewPagerHeight(this.viewPager.getResources()
                        .getDimension(ro.fenbeto.pay.R.dimen.view_payment_card_height));
                ViewBindings.setStyledText(this.viewPager,
                        this.viewPager.getResources().getString(ro.fenbeto.pay.R.string.select_the_card_and_transfer), 0);
                LabelValueView detailsLabel = this.detailsLabel;
                LabelBindings.setLabel(detailsLabel,
                        detailsLabel.getResources().getString(ro.fenbeto.pay.R.string.pago_subscription_payment_details));
                LabelValueView typeLabel = this.typeLabel;
                LabelBindings.setLabel(typeLabel,
                        typeLabel.getResources().getString(ro.fenbeto.pay.R.string.pago_subscription_payment_type));
                LabelValueView totalLabel = this.totalLabel;
                LabelBindings.setLabel(totalLabel,
                        totalLabel.getResources().getString(ro.fenbeto.pay.R.string.pago_subscription_payment_total_amount));
                LabelValueView amountLabel = this.amountLabel;
                LabelBindings.setLabel(amountLabel,
                        amountLabel.getResources().getString(ro.fenbeto.pay.R.string.pago_subscription_payment_amount_due));

                this.shadowHost.setShadowBottom(DrawableLoader.getDrawable(this.shadowHost.getContext(),
                        ro.fenbeto.pay.R.drawable.shadow_bottom_to_up));
                this.shadowHost.setShadowTop(DrawableLoader.getDrawable(this.shadowHost.getContext(),
                        ro.fenbeto.pay.R.drawable.shadow_top_to_bottom));

                this.cardView.setCardBackgroundColor(getColorFromResource(this.cardView, ro.fenbeto.pay.R.color.btWhiteToGreyDark3));
                this.cardView.setCardElevation(this.cardView.getResources()
                        .getDimension(ro.fenbeto.pay.R.dimen.card_view_default_elevation));
        }
        // Both calls get their values from the agreement group: the button from the inverted
        // agreement flag and the progress bar from the flag itself.
        if ((dirtyFlags & 0x42L) != 0) {
                ButtonBindings.setEnabledState(this.confirmButton, agreementChecked1);
                ButtonBindings.setFlagState(this.progressBar, agreementChecked);
        }
        // Runs after the agreement group, so on a full rebind both of these touch confirmButton,
        // in this order.
        if ((dirtyFlags & 0x49L) != 0) {
                this.confirmButton.setEnabled(confirmEnabled);
        }
        // Writes every model-derived text together; with a null model they are all cleared, except
        // the confirm string.
        if ((dirtyFlags & 0x60L) != 0) {
                BindingAdapters.setTextIfChanged(this.confirmButton, confirmButtonText);
                LabelBindings.setValue(this.detailsLabel, paymentModelDetails);
                LabelBindings.setValue(this.typeLabel, frequencyText);
                LabelBindings.setValue(this.totalLabel, totalAmountText);
                LabelBindings.setSubtitle(this.totalLabel, totalAmountSubtitle);
                LabelBindings.setValue(this.amountLabel, amountDueText);
                LabelBindings.setSubtitle(this.amountLabel, paymentModelCurrency);
        }
        // Flag for the amount-due label, false unless the amount is positive, the model is not on
        // trial and trialEnabled is true.
        if (trialFlags != 0) {
                ButtonBindings.setFlagState(this.amountLabel, amountDueVisible);
        }
    }

    /**
     * Called from the static initializer; it replaces the key words that decryptString reads.
     */
    static void initKeys() {
        keyWords = new int[]{};
    }

    // Builds a name of lengthSeed * 3 + 1 bytes from encodedBytes.
    private static void decodeName(int indexSeed, byte valueSeed, int lengthSeed, Object[] output) {
        // The first byte is valueSeed * 2 + 103, reading starts at offset indexSeed * 3 + 4, and
        // each later byte is the previous one minus the next source byte; lengthSeed 2, for
        // example, gives 7 bytes and reads 6 source bytes.
        int value = valueSeed * 2 + 103;
        int start = indexSeed * 3 + 4;
        int length = lengthSeed * 3 + 1;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        int position;
        if (source == null) {
            index = 0;
            position = start;
            position++;
            value = start + -value;
        } else {
            index = 0;
            position = start;
        }
        // Writes a byte before checking for the end, so the last byte is written without reading
        // another source byte; new String(result, 0) then maps each byte to a char with high byte
        // 0.
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                output[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index++;
            position++;
            value += -delta;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables pass through
     * undeclared; it never returns, and the return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
