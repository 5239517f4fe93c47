/*
 * Concrete binding that maps the inflated view tree into a 17-slot array and assigns each slot to
 * a view field. It pushes three variables into the views through bit flags. Each setter stores its
 * value, ORs one bit into mDirtyFlags under the instance lock, notifies a property id and requests
 * a rebind. executeBindings then takes the flags, zeroes them and updates only the views whose
 * mask intersects them. Constant texts, drawables and sizes are applied only on the
 * full-invalidate bit, and the included tutorial binding is executed at the end of every pass.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

import ro.fenbeto.atm.model.StepperViewModel;
import o.CipherState;
import o.ReflectionCache;
import o.TextBindings;

public final class GenerateAtmWithdrawalCodeBindingImpl extends GenerateAtmWithdrawalCodeBinding {
    /**
     * Set by initCipherKey before decodeString runs; decodeString mixes it into its prepare call
     * and into every per-character call.
     */
    private static long cipherKey;
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int flowSeed = 0;
    private static int flowCounter;
    /**
     * Tells the view mapping which slot receives the included layout; built once in the static
     * block.
     */
    private static final BindingLayout.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 16, for views located by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    // Bit set of bindings that still have to be executed
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    private final ShadowContainerView shadowContainer;
    private final FrameLayout progressContainer;
    private final RelativeLayout contentContainer;

    static {
        flowCounter = 1;
        // Must run before decodeString below, because the key is read inside it.
        initCipherKey();
        // 17 matches the slot count later passed to mapBindings; the constructor uses slots 0 to
        // 16.
        sIncludes = new BindingLayout.IncludedLayouts(17);
        String[] includeTags = new String[1];
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(encoded, 1, decoded);
        includeTags[0] = ((String) decoded[0]).intern();
        // Slot 0, the root, hosts one include: slot 10 is filled with a binding for the
        // cash_withdrawal_tutorial layout, found by the decoded tag.
        sIncludes.setIncludes(0, includeTags, new int[]{10},
                new int[]{ro.fenbeto.pay.R.layout.cash_withdrawal_tutorial});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.toolTip, 11);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.confirmMoneyTransferScrollview, 12);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.wavesContainer, 13);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.sendCodeMessage, 14);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.contactPersonContainer, 15);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.generateCodeBtnContainer, 16);
        int i = flowSeed + 81;
        flowCounter = i % 128;
        if (i % 2 == 0) {}
    }

    public GenerateAtmWithdrawalCodeBindingImpl(BindingComponent bindingComponent, View view) {
        // Resolves all 17 slots first and then delegates, so the super constructor receives views
        // that are already cast.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private GenerateAtmWithdrawalCodeBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot indexes must agree with the static tables: 10 is the tutorial include and 11 to 16
        // come from the id table.
        super(bindingComponent, view, (ScrollContainerView) bindings[12], (ContactPersonView) bindings[15],
                (SectionHeaderView) bindings[8],
                (CardPagerView) bindings[3], (Button) bindings[9], (RelativeLayout) bindings[16],
                (CashWithdrawalTutorialBinding) bindings[10], (TextView) bindings[14],
                (AmountStepperView) bindings[7], (TextView) bindings[6],
                (ImageView) bindings[11], (androidx.appcompat.widget.Toolbar) bindings[1], (RelativeLayout) bindings[13]);
        // All bits start set, but invalidateAll at the end replaces them with only the
        // full-invalidate bit.
        mDirtyFlags = -1L;
        // Views found by tag have their tag cleared once mapped; views from the id table (slots 11
        // to 16) are left as they are.
        sectionHeader.setTag(null);
        cardPager.setTag(null);
        generateCodeButton.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(tutorial);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        shadowContainer = (ShadowContainerView) bindings[2];
        shadowContainer.setTag(null);
        progressContainer = (FrameLayout) bindings[4];
        progressContainer.setTag(null);
        contentContainer = (RelativeLayout) bindings[5];
        contentContainer.setTag(null);
        amountStepper.setTag(null);
        messageText.setTag(null);
        toolbar.setTag(null);
        setRootTag(view);
        // Schedules the first full pass, which applies every constant and variable binding.
        invalidateAll();
    }

    // Decodes an obfuscated string through reflectively resolved helpers
    private static void decodeString(char[] encoded, int offset, Object[] result) {
        try {
            CipherState state = new CipherState();
            // The working array comes from CipherState.prepare with the key XORed by a fixed mask.
            // Decoded text starts at index 4, which is why the index begins there.
            char[] chars = CipherState.prepare(GenerateAtmWithdrawalCodeBindingImpl.cipherKey
                    ^ 0xc2633718d77256e4L, encoded, offset);
            // Positions 0 to 3 are never replaced; they serve as the rolling XOR source for every
            // later character.
            state.index = 4;
            Exception exception;
            try {
                int counter = decodeSeed + 13;
                decodeCounter = counter % 128;
                int parity = counter % 2;
            } catch (Exception e) {
                exception = e;
                throw exception;
            }
            while (true) {
                // Loops while state.index is inside the array; the default branch builds the
                // result and returns.
                switch (state.index < chars.length ? 1 : 0) {
                    case 1:
                        {
                            int counter = decodeSeed + 15;
                            decodeCounter = counter % 128;
                            if (counter % 2 != 0) {}
                            int index;
                            try {
                                index = state.index;
                            } catch (Exception e) {
                                throw e;
                            }
                            try {
                                // offset is the position within the decoded text, so index 4 maps
                                // to offset 0.
                                state.offset = index - 4;
                                int position = state.index;
                                // Each character is XORed with one of the first four, chosen by
                                // index modulo 4; for example, index 6 uses chars[2].
                                long mixed = chars[state.index] ^ chars[state.index % 4];
                                long stateOffset = state.offset;
                                long key = GenerateAtmWithdrawalCodeBindingImpl.cipherKey;
                                char decodedChar;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = key;
                                    args[1] = stateOffset;
                                    args[0] = mixed;
                                    // The per-character method is resolved once and cached under a
                                    // fixed key; later characters and later calls reuse the cached
                                    // Method.
                                    Object method = ReflectionCache.methodCache.get(-1783642377);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", long.class, long.class, long.class);
                                        ReflectionCache.methodCache.put(-1783642377, method);
                                    }
                                    // Invoked statically with (mixed, offset, key); its Character
                                    // result overwrites the same position in the array.
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Unwraps the reflective wrapper so the caller sees the
                                    // invoked method's own exception.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                chars[position] = decodedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // A second cached method receives the state twice; nothing
                                    // else in this loop changes state.index, so progress through
                                    // the array depends on this call.
                                    Object method = ReflectionCache.methodCache.get(-551961777);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-551961777, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (Exception e) {
                                exception = e;
                                throw exception;
                            }
                        }
                    default:
                        // Skips the four leading characters when building the string.
                        result[0] = new String(chars, 4, chars.length - 4);
                        return;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows any throwable unchecked, so the static initializer needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 rather than OR-ing drops other pending bits. Every mask in
            // executeBindings includes 0x20, so all of its blocks still run.
            mDirtyFlags = 32L;
        }
        // The tutorial is invalidated too, because its views are bound during this binding's pass
        // through executeBindingsOn.
        tutorial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            // Any pending bit of its own answers true without asking the child; otherwise the
            // tutorial decides.
            if (mDirtyFlags != 0L) {
                return pending;
            }
        }
        if (!tutorial.hasPendingBindings()) {
            pending = false;
        }
        return pending;
    }

    @Override
    public void setProgressVisible(boolean visible) {
        progressVisible = visible;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x22 mask, which updates both the progress and content
            // containers.
            mDirtyFlags |= 2L;
        }
        // Each setter notifies its own property id: 303 here, 541 for the stepper model and 260
        // for the pager flag.
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void setStepperModel(StepperViewModel model) {
        stepperModel = model;
        synchronized (this) {
            // Bit 0x8 falls inside the 0x28 mask, which rebinds the stepper model.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(541);
        super.requestRebind();
    }

    @Override
    public void setCardPagerEnabled(boolean enabled) {
        cardPagerEnabled = enabled;
        synchronized (this) {
            // Bit 0x10 falls inside the 0x30 mask, which sets the pager's enabled state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int oddBranch = 1;
        boolean changed = false;
        int counter = flowSeed + 77;
        flowCounter = counter % 128;
        if (counter % 2 == 0) {}
        // Local field 0 is the included tutorial; any other id returns false.
        switch (localFieldId != 0 ? 1 : 0) {
            case 0:
                {
                    CashWithdrawalTutorialBinding tutorialBinding = (CashWithdrawalTutorialBinding) object;
                    changed = onChangeTutorial(fieldId);
                    int next = flowSeed + 39;
                    flowCounter = next % 128;
                    if (next % 2 == 0) {}
                    break;
                }
            default:
                {
                    int next = flowSeed + 77;
                    flowCounter = next % 128;
                    switch (next % 2 == 0 ? 0 : oddBranch) {
                        default:
                            return changed;
                    }
                }
        }
        return changed;
    }

    private boolean onChangeTutorial(int fieldId) {
        boolean changed;
        // Only field id 0 from the tutorial sets bit 0x1. That bit is in no executeBindings mask,
        // but it keeps hasPendingBindings true until the next pass clears the flags.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed in one locked step, so a setter that runs during this pass
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Variables are copied into locals once, so every view update in this pass uses the same
        // values.
        boolean progressVisible = this.progressVisible;
        StepperViewModel model = stepperModel;
        boolean cardPagerEnabled = this.cardPagerEnabled;
        long progressDirty = 0x22L & dirtyFlags;
        // Example: after setProgressVisible(true) the flags are 0x2 and progressDirty is 0x2, so
        // contentVisible is false. The progress container then shows and the content container
        // hides. When progress is not dirty, this value goes unused.
        boolean contentVisible = progressDirty != 0L ? !progressVisible : false;
        // Full pass only: resource texts, drawables and the pager height are applied here and not
        // on variable changes.
        if ((0x20L & dirtyFlags) != 0L) {
            SectionHeaderBindingAdapters.setCompact(sectionHeader,
                    Boolean.TRUE);
            SectionHeaderBindingAdapters.setCentered(sectionHeader, Boolean.TRUE);
            cardPager.setActionButtonContainerVisible(true);
            cardPager.setViewPagerHeight(cardPager.getResources()
                    .getDimension(ro.fenbeto.pay.R.dimen.view_payment_card_height));
            TextBindings.setText(generateCodeButton,
                    generateCodeButton.getResources().getString(ro.fenbeto.pay.R.string.generate_atm_withdrawal_code_btn));
            ShadowContainerView shadowContainer = this.shadowContainer;
            shadowContainer.setShadowBottom(DrawableResources.load(shadowContainer.getContext(),
                    ro.fenbeto.pay.R.drawable.shadow_bottom_to_up));
            ShadowContainerView shadowContainer1 = this.shadowContainer;
            shadowContainer1.setShadowTop(DrawableResources.load(shadowContainer1.getContext(),
                    ro.fenbeto.pay.R.drawable.shadow_top_to_bottom));
            AmountStepperBindingAdapters.setLimitsVisible(amountStepper, Boolean.TRUE);
            AmountStepperBindingAdapters.setMaxLimitMessage(amountStepper,
                    amountStepper.getResources()
                    .getString(ro.fenbeto.pay.R.string.atm_withdrawal_maximum_limit_reached));
            AmountStepperBindingAdapters.setMinLimitMessage(amountStepper,
                    amountStepper.getResources()
                    .getString(ro.fenbeto.pay.R.string.atm_withdrawal_minimum_limit_reached));
            TextBindings.setText(messageText,
                    messageText.getResources()
                    .getString(ro.fenbeto.pay.R.string.generate_atm_withdrawal_code_activity_message));
            toolbar.setTitle(toolbar.getResources()
                    .getString(ro.fenbeto.pay.R.string.generate_atm_withdrawal_code_activity_title));
        }
        // Runs on a pager flag change or a full pass; for example, flags 0x10 give 0x30 & 0x10 =
        // 0x10, which is non-zero.
        if ((0x30L & dirtyFlags) != 0L) {
            ViewBindingAdapters.bindEnabled(cardPager, cardPagerEnabled);
        }
        if (progressDirty != 0L) {
            ViewBindingAdapters.setVisible(progressContainer, progressVisible);
            ViewBindingAdapters.setVisible(contentContainer, contentVisible);
        }
        // Passes the model as stored, which is null if no model was ever set.
        if ((0x28L & dirtyFlags) != 0L) {
            AmountStepperBindingAdapters.setModel(amountStepper, model);
        }
        // Runs the tutorial's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(tutorial);
    }

    static void initCipherKey() {
        // Called from the static initializer before the include tag is decoded.
        cipherKey = 2826395415162522779L;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape undeclared; the RuntimeException
     * return type only lets callers write throw, and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
