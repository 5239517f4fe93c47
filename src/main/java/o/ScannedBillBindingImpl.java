/*
 * Binds a BillModel onto a scanned-bill layout, covering the provider, the amount with its
 * currency, the logo, the status line and a fixed hint string. Changes are tracked in mDirtyFlags:
 * bit 0x1 marks a new bill from setBill, and bit 0x2 marks a full refresh set by
 * ActivityViewModelLazyKtviewModels2. write() consumes these bits to choose which views to update.
 * One text fragment inside the amount comes from decode, which depends on decodeKey being set by
 * the static initializer.
 */
package o;

import shared.DrawableLoader;
import androidx.constraintlayout.widget.Guideline;
import common.TextViewBindings;

import shared.AmountFormatter;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import ro.fenbeto.commons.model.BillModel;

public final class ScannedBillBindingImpl extends ScannedBillBinding  {

    /**
     * Set once by initDecodeKey; decode mixes it into the preparation step and into every
     * per-character call.
     */
    private static long decodeKey;
    private static int decodeTick = 0;
    private static int decodeTickMod = 1;
    /**
     * Never assigned after its initializer, so it stays 0 and every value derived from it here is
     * fixed.
     */
    private static int branchTick = 0;
    private static int branchTickMod;
    /**
     * Maps layout ids of views with no bound expression to their slots 6 to 9 in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ScannedBillBindingImpl(BindingComponent bindingComponent, View root) {
        // Ten slots match the indices 0 to 9 that the private constructor casts.
        this(bindingComponent, root, adH_(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ScannedBillBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (ImageView) bindings[9]
            , (RootLayout) bindings[0]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (Guideline) bindings[6]
            , (TextView) bindings[5]
            );
        // All bits set, so the binding counts as pending until ActivityViewModelLazyKtviewModels2
        // replaces the flags with 0x2.
        this.mDirtyFlags = -1L;
        // Clears the tags on the root and on every view that write() fills.
        this.amountView.setTag(null);
        this.contentView.setTag(null);
        this.providerView.setTag(null);
        this.logoView.setTag(null);
        this.scannedHintView.setTag(null);
        this.statusView.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending 0x1, but write() still rebinds the bill
            // because it tests both bits together.
            mDirtyFlags = 0x2L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean write(int localFieldId, Object variable, int variableId) {
        // With branchTick at 0, tick is 53, so changed is false; nextTick is 27, which is odd, so
        // the branch is skipped and the method returns false.
        int tick = branchTick + 53;
        branchTickMod = tick % 128;
        boolean changed = tick % 2 == 0;
        int nextTick = branchTick + 27;
        branchTickMod = nextTick % 128;
        if (nextTick % 2 == 0) {
            ((Object) null).hashCode();
        }
        return changed;
    }

    @Override
    public void setBill(BillModel Bill) {
        // Stored before the flag is set under the lock, so a write() that sees bit 0x1 also sees
        // this bill.
        bill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means changes that arrive during
            // the rest of write() set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillModel Bill = bill;
        // Either bit triggers the bill views, so the first pass after construction (flags 0x2)
        // binds them even with no bill set.
        long dirtyFlagsAndBill = dirtyFlags & 0x3L;
        BigDecimal BillgetAmount = null;
        // Stays 0 when the bill is null, and statusView then receives 0 as its text colour.
        int BillgetStatusTextColor = 0;
        String BillgetConsumptionPointIconUrl;
        String BillgetProvider;
        String amountText;
        String BillgetHumanReadableStatus;
        Drawable BillgetStatusDrawable;

        if (dirtyFlagsAndBill != 0) {
            String BillgetCurrency;
            if (Bill != null) {
                // read Bill.currency
                BillgetCurrency = Bill.getCurrency();
                // read Bill.getHumanReadableStatus(true)
                BillgetHumanReadableStatus = Bill.getHumanReadableStatus(true);
                // read Bill.getStatusDrawable(true)
                BillgetStatusDrawable = Bill.getStatusDrawable(true);
                // read Bill.consumptionPointIconUrl
                BillgetConsumptionPointIconUrl = Bill.getConsumptionPointIconUrl();
                // read Bill.getStatusTextColor(true)
                BillgetStatusTextColor = Bill.getStatusTextColor(true);
                // read Bill.provider
                BillgetProvider = Bill.getProvider();
                // read Bill.getAmount()
                BillgetAmount = Bill.getAmount();
            } else {
                // A null bill clears every text and image source, but the amount text is still
                // built from a null amount and a null currency.
                BillgetCurrency = null;
                BillgetHumanReadableStatus = null;
                BillgetStatusDrawable = null;
                BillgetConsumptionPointIconUrl = null;
                BillgetProvider = null;
            }
            // The amount text is the formatted amount, then the decoded fragment, then the
            // currency; StringBuilder.append renders a null currency as the letters null.
            String formattedAmount = AmountFormatter.format(BillgetAmount);
            StringBuilder amountBuilder = new StringBuilder().append(formattedAmount);
            char[] encoded = {'\ub5be', '\u240f', '\ub59e', '\uae5a', '\ue0e6'};
            Object[] decoded = new Object[1];
            decode(encoded, 1, decoded);
            String amountWithText = amountBuilder.append(((String) decoded[0]).intern()).toString();
            amountText = new StringBuilder().append(amountWithText).append(BillgetCurrency).toString();
        } else {
            // These only satisfy definite assignment; the next block runs under the same
            // condition, so they are never read.
            BillgetConsumptionPointIconUrl = null;
            BillgetProvider = null;
            amountText = null;
            BillgetHumanReadableStatus = null;
            BillgetStatusDrawable = null;
            BillgetStatusTextColor = 0;
        }
        if (dirtyFlagsAndBill != 0) {
            TextBindings.setText(this.amountView, amountText);

            TextBindings.setText(this.providerView, BillgetProvider);

            // The scanned-bill drawable is the fallback image for the logo URL.
            ImageBindingAdapters.loadImageIntoView(this.logoView, BillgetConsumptionPointIconUrl, DrawableLoader.loadDrawable(this.logoView.getContext(), ro.fenbeto.pay.R.drawable.ic_scanned_bill), false, true, false, null);

            TextViewBindings.setStartDrawable(this.statusView, BillgetStatusDrawable);

            TextBindings.setText(this.statusView, BillgetHumanReadableStatus);
            this.statusView.setTextColor(BillgetStatusTextColor);
        }
        // The hint uses no bill field, so it is set only on a full refresh and never after setBill
        // alone.
        if ((dirtyFlags & 0x2L) != 0) {
            TextBindings.setText(this.scannedHintView, this.scannedHintView.getResources().getString(ro.fenbeto.pay.R.string.pago_scanned_bill));
        }
    }

    static void initDecodeKey() {
        decodeKey = 8225549400413977855L;
    }

    static {
        // Runs before any instance exists, so decodeKey is set before any call to decode.
        branchTickMod = 1;
        initDecodeKey();
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 6);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 7);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endGuideline, 8);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.moreButton, 9);
        int tick = branchTick + 65;
        branchTickMod = tick % 128;
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked throwable leaves decode
     * without a throws clause; the throw at the call site ends that path for the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated constant and stores the result in out[0].
    private static void decode(char[] encoded, int offset, Object[] out) {
        try {
            MRTDData state = new MRTDData();
            // The prepared array keeps four leading chars as a rotating mask: each char from index
            // 4 on is XORed with chars[position % 4] before being passed on.
            char[] chars = MRTDData.prepare(decodeKey ^ 0xc2633718d77256e4L, encoded, offset);
            state.position = 4;
            while (state.position < chars.length) {
                int tick = decodeTick + 93;
                decodeTickMod = tick % 128;
                state.offset = state.position - 4;
                int target = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long stateOffset = state.offset;
                long key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = stateOffset;
                    args[0] = mixed;
                    // The static method u is looked up once by reflection and kept in
                    // ReflectionCache.methods under a fixed key, so later characters skip
                    // getMethod.
                    Object method = ReflectionCache.methods.get(-1783642377);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("u", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1783642377, method);
                    }
                    // u receives the masked char, its index counted from the first output char,
                    // and decodeKey, and returns the output char written back in place.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps failures of the invoked method; rethrowing the cause lets
                    // callers see the original exception.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                chars[target] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // w is cached the same way and gets the state object in both slots; nothing
                    // else in the loop changes state.position, so the loop ends only through
                    // changes made by w.
                    Object method = ReflectionCache.methods.get(-551961777);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("w", Object.class, Object.class);
                        ReflectionCache.methods.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int nextTick = decodeTick + 85;
                decodeTickMod = nextTick % 128;
            }
            // The four leading mask chars are dropped, leaving chars.length - 4 characters.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

}
