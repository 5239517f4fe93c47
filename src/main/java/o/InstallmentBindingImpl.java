/*
 * Binds an installment offer and a text value to four text views: a summary line, a label and an
 * installment-count line. Each setter stores its input, sets a dirty bit under the instance lock
 * and schedules a rebind. The bits are 1 for text, 2 for offer and 4 for a full invalidation.
 * applyBindings takes and clears the bits atomically, then refreshes only the views whose inputs
 * changed. The static initializer fills the key fields and the view-id map before any instance is
 * built. decodeText produces the text placed between the amount and the text value, using
 * reflective helpers cached by integer key.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import shared.AmountFormatter;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.math.BigDecimal;

public final class InstallmentBindingImpl extends InstallmentBinding {
    private static final byte[] decodeTable = {};
    private static final int decodeOffset;
    /**
     * Step counters that are advanced by fixed amounts and reduced with % 128; the parity of each
     * step chooses between branches in decodeText and the static initializer.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Keys assigned in initConstants and read by decodeText for reflective arguments and index
     * arithmetic, so initConstants must run before any decode.
     */
    private static int keyA = 0;
    private static int keyB = 0;
    private static int keyC = 0;
    /**
     * When non-null, decodeText reads characters from this table; when null, it falls back to
     * shortTable.
     */
    private static byte[] byteTable = null;
    private static short[] shortTable = null;
    /**
     * Maps the three guideline ids to slots 4, 5 and 6 of the mapped-views array, matching the
     * casts in the private constructor.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with all bits set, so hasPendingUpdates reports true until the first applyBindings
     * clears it.
     */
    private long dirtyFlags = -1;
    private final TextView labelView;
    private final TextView installmentsView;

    public InstallmentBindingImpl(BindingComponent component, View view) {
        // Seven slots are requested because the private constructor reads indexes 0 through 6 of
        // the mapped array.
        this(component, view, mapViews(component, view, 7, null, viewsWithIds));
    }

    private InstallmentBindingImpl(BindingComponent component, View view, Object[] objArr) {
        // Slot 2 is the summary view and slot 0 the root container; the guidelines are passed in
        // the order 6, 5, 4, which maps to end, mid and start margins per viewsWithIds.
        super(component, view, (TextView) objArr[2], (RootLayout) objArr[0], (Guideline) objArr[6], (Guideline) objArr[5], (Guideline) objArr[4]);
        this.summaryView.setTag(null);
        this.container.setTag(null);
        // Slots 1 and 3 are kept here rather than in the superclass; applyBindings updates them
        // only when the offer changes.
        this.labelView = (TextView) objArr[1];
        this.labelView.setTag(null);
        this.installmentsView = (TextView) objArr[3];
        this.installmentsView.setTag(null);
        markRootView(view);
        // Sets bit 4, so the first applyBindings fills every view: 4 & 7 and 4 & 6 are both
        // non-zero.
        invalidateAllBindings();
    }

    @Override // o.InstallmentBinding
    public void invalidateAllBindings() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already satisfies both masks that
            // applyBindings tests.
            this.dirtyFlags = 4L;
        }
        scheduleRebind();
    }

    @Override // o.InstallmentBinding
    public boolean hasPendingUpdates() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as a pending update.
            switch (this.dirtyFlags != 0 ? '.' : '\'') {
                case '\'':
                    return false;
                default:
                    return true;
            }
        }
    }

    @Override // o.InstallmentBinding
    public void setText(String str) {
        // The field is written before the flag and the rebind, so the next applyBindings reads the
        // new value.
        super.text = str;
        synchronized (this) {
            // Bit 1 lies only in mask 7, so a text change refreshes the summary view and leaves
            // the label and count views untouched.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.scheduleRebind();
    }

    @Override // o.InstallmentBinding
    public void setOffer(InstallmentOffer installmentOffer) {
        super.offer = installmentOffer;
        synchronized (this) {
            // Bit 2 lies in both mask 7 and mask 6, so an offer change refreshes all three text
            // views.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.scheduleRebind();
    }

    @Override // o.InstallmentBinding
    public void applyBindings() {
        long j;
        String str;
        String quantityString;
        String summary;
        // Reading and clearing the flags under one lock ensures that a setter running during this
        // pass sets bits that survive for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str2 = super.text;
        InstallmentOffer installmentOffer = super.offer;
        // Mask 7 covers bits 1, 2 and 4; a non-zero value means the summary must be rebuilt.
        long j2 = 7 & j;
        if (j2 != 0) {
            // Label and count depend only on the offer, so they are recomputed only for bit 2 or
            // bit 4.
            if ((j & 6) != 0) {
                Number number;
                if (installmentOffer != null) {
                    str = installmentOffer.getLabel();
                    number = installmentOffer.getInstallmentCount();
                } else {
                    str = null;
                    number = null;
                }
                // A null offer or a null count becomes 0, so the plural lookup always gets an int.
                int count = number != null ? number.intValue() : 0;
                this.installmentsView.getResources().getQuantityString(ro.fenbeto.pay.R.plurals.installments, count, Integer.valueOf(count));
                // The count selects the plural form and is also passed as the single format
                // argument; for example, 3 selects the form for 3 and supplies 3.
                quantityString = this.installmentsView.getResources().getQuantityString(ro.fenbeto.pay.R.plurals.installments, count, Integer.valueOf(count));
            } else {
                str = null;
                quantityString = null;
            }
            // The amount comes from InstallmentOffer.dispatch with the offer as its only argument,
            // the offer's identity hash and two fixed selector ints; it is cast to BigDecimal and
            // is null when there is no offer.
            BigDecimal amount = installmentOffer != null
                    ? (BigDecimal) InstallmentOffer.dispatch(new Object[]{installmentOffer}, 1211983651, -1211983650, System.identityHashCode(installmentOffer))
                    : null;
            // A missing amount is formatted as 0.0, so the summary always begins with a formatted
            // number.
            StringBuilder append = new StringBuilder().append(AmountFormatter.format(amount != null ? amount.doubleValue() : 0.0d));
            Object[] objArr = new Object[1];
            // decodeText writes its result into objArr[0]; the interned string is appended
            // directly after the formatted amount.
            decodeText(163940286, (byte) -91, 793615639, (short) 77, -108, objArr);
            String amountText = append.append(((String) objArr[0]).intern()).toString();
            // StringBuilder appends a null text as the four characters "null", so a missing text
            // still yields a non-null summary.
            summary = new StringBuilder().append(amountText).append(str2).toString();
        } else {
            str = null;
            quantityString = null;
            summary = null;
        }
        // Uses the same mask as the computation above, so summary is only written when it was
        // actually built.
        if (j2 != 0) {
            TextBindings.setText(this.summaryView, summary);
        }
        // Label and count are written together, and both were null-initialised when no offer was
        // present.
        if ((j & 6) != 0) {
            TextBindings.setText(this.labelView, str);
            TextBindings.setText(this.installmentsView, quantityString);
        }
    }

    static {
        decodeOffset = 121;
        indexA = 0;
        indexB = 1;
        stateA = 0;
        stateB = 1;
        // Must run before the decode helpers are used, because they read keyA, keyB, keyC and
        // byteTable.
        initConstants();
        // Only the guidelines are registered here; the other four views reach their slots through
        // the superclass mapping.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 4);
        viewsWithIds.put(ro.fenbeto.pay.R.id.midMargin, 5);
        viewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 6);
        int i = stateA + 85;
        stateB = i % 128;
        if (i % 2 == 0) {
            int i2 = 1 / 0;
        }
    }

    /**
     * Sets the three keys and a one-element byteTable; shortTable stays null, so decodeText takes
     * the byte path whenever byteTable is non-null.
     */
    static void initConstants() {
        keyA = 636243383;
        keyC = -178376907;
        keyB = 56907580;
        byteTable = new byte[]{-56};
    }

    @Override // o.InstallmentBinding
    public boolean onObservableChanged(int i, Object obj, int i2) {
        // stateB is updated on every call, and the method returns false for every property id and
        // object.
        int i3 = stateA + 57;
        stateB = i3 % 128;
        switch (i3 % 2 == 0 ? 'A' : 'K') {
            default:
                return false;
        }
    }

    // Decodes an obfuscated string into out[0], resolving its helpers through reflection.
    private static void decodeText(int methodArg, byte xorKey, int offset, short addend, int lookupKey, Object[] out) {
        // Every throwable raised inside, including the cause unwrapped from a reflective call,
        // leaves through rethrow unchanged and without a checked declaration.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int firstKey = keyC;
            Throwable error;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = firstKey;
                    args[0] = lookupKey;
                    // Each reflective helper is cached in ReflectionCache.methods under a fixed
                    // int key; on a cache miss its class is loaded and its name built by
                    // decodeTableString, and later calls skip the lookup.
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeTableString(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    // The helper's result, computed from lookupKey and keyC, is the number of
                    // characters to produce; -1 instead sends control to the table path below.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                int useTable;
                // Both parity branches set useTable to 1; the counter updates are the only
                // difference between them.
                if (count == -1) {
                    int i4 = indexB + 39;
                    indexA = i4 % 128;
                    if (i4 % 2 != 0) {}
                    int i5 = indexA + 111;
                    indexB = i5 % 128;
                    if (i5 % 2 == 0) {
                        useTable = 1;
                    } else {
                        useTable = 1;
                    }
                } else {
                    useTable = 0;
                }
                switch (useTable != 0 ? 1 : 0) {
                    case 1:
                        {
                            // Each entry of byteTable is passed through a second cached helper to
                            // build converted; a failure in any call aborts the whole decode.
                            byte[] table = byteTable;
                            if (table != null) {
                                int length = table.length;
                                byte[] converted = new byte[length];
                                for (int i = 0; i < length; i++) {
                                    byte value = table[i];
                                    byte byteValue;
                                    try {
                                        Object[] args = {(int) value};
                                        Object method = ReflectionCache.methods.get(26780931);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                            byte first = (byte) 0;
                                            byte second = (byte) (first + 1);
                                            Object[] name = new Object[1];
                                            decodeTableString(first, second, (byte) -second, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methods.put(26780931, method);
                                        }
                                        byteValue = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break decode;
                                    }
                                    converted[i] = byteValue;
                                }
                                table = converted;
                            }
                            // On the table path the count is recomputed from byteTable at an index
                            // returned by the first helper, which is called with offset and keyA.
                            if (table != null) {
                                int i4 = indexA + 55;
                                indexB = i4 % 128;
                                if (i4 % 2 == 0) {
                                    byte[] source = byteTable;
                                    int keyValue = keyA;
                                    int index;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = keyValue;
                                        args[0] = offset;
                                        Object method = ReflectionCache.methods.get(-2013912985);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            decodeTableString(first, second, (byte) (second - 1), name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(-2013912985, method);
                                        }
                                        index = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break decode;
                                    }
                                    count = (byte) ((byte) (int) (source[index]
                                            * 2757709225393008478L)
                                            >> (int) (keyC % 2757709225393008478L));
                                    break;
                                }
                                byte[] source = byteTable;
                                int keyValue = keyA;
                                int index;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = keyValue;
                                    args[0] = offset;
                                    Object method = ReflectionCache.methods.get(-2013912985);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeTableString(first, second, (byte) (second - 1), name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-2013912985, method);
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                count = (byte) ((byte) (int) (source[index]
                                        ^ 0x264559edf55e2f5eL) + (int) (keyC ^ 0x264559edf55e2f5eL));
                                break;
                            }
                            // When byteTable is null, the count is read from shortTable at an
                            // index derived from keyA and offset.
                            count = (short) ((short) (int) (shortTable[(int) (keyA
                                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                    + (int) (keyC ^ 0x264559edf55e2f5eL));
                            break;
                        }
                    default:
                        break;
                }
                // A count of zero or less skips generation, and the builder is returned empty by
                // the later assignment.
                switch (count > 0 ? 0 : 1) {
                    case 1:
                        break;
                    default:
                        {
                            // Characters are read backwards, so the start index points at the last
                            // entry of the run: keyA combined with offset, plus count minus 2.
                            int start = (int) (keyA ^ 0x264559edf55e2f5eL)
                                    + (offset + count - 2);
                            int extra;
                            switch (useTable != 0 ? 1 : 0) {
                                case 1:
                                    try {
                                        int i6 = indexB + 89;
                                        indexA = i6 % 128;
                                        // Both outcomes give 1, so the table path always starts
                                        // one entry further along.
                                        extra = i6 % 2 != 0 ? 1 : 1;
                                        break;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                default:
                                    extra = 0;
                                    break;
                            }
                            state.index = extra + start;
                            int keyValue = keyB;
                            Object result;
                            // The third helper receives the state, methodArg, keyB and the
                            // builder; state.current is then appended to the StringBuilder it
                            // returns, producing the first character.
                            try {
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = keyValue;
                                args[1] = methodArg;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-225920088);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte tableLength = (byte) decodeTable.length;
                                    Object[] name = new Object[1];
                                    decodeTableString((byte) 0, tableLength, (byte) (tableLength - 5), name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-225920088, method);
                                }
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            ((StringBuilder) result).append(state.current);
                            // previous seeds the running sum that each following character adds
                            // to.
                            state.previous = state.current;
                            byte[] table = byteTable;
                            byte[] converted;
                            Exception failure;
                            // A null byteTable leaves converted null, which selects the shortTable
                            // source in the loop below.
                            switch (table != null ? 1 : 0) {
                                case 0:
                                    converted = table;
                                    break;
                                default:
                                    {
                                        int length = table.length;
                                        converted = new byte[length];
                                        int i7 = 0;
                                        while (i7 < length) {
                                            int i8 = indexB + 11;
                                            indexA = i8 % 128;
                                            if (i8 % 2 != 0) {
                                                converted[i7] = (byte) (int) (table[i7]
                                                        + 2757709225393008478L);
                                                i7 >>= 0;
                                                continue;
                                            }
                                            byte value = (byte) (int) (table[i7] ^ 0x264559edf55e2f5eL);
                                            try {
                                                converted[i7] = value;
                                                i7++;
                                            } catch (Exception e) {
                                                failure = e;
                                                throw failure;
                                            }
                                        }
                                        int i8 = indexA + 85;
                                        indexB = i8 % 128;
                                        if (i8 % 2 == 0) {}
                                        break;
                                    }
                            }
                            int useBytes;
                            // useBytes is 1 whenever converted exists, regardless of parity.
                            if (converted != null) {
                                int i8;
                                try {
                                    i8 = indexA;
                                } catch (Exception e) {
                                    failure = e;
                                    throw failure;
                                }
                                int i9 = i8 + 15;
                                int i10 = i9 % 128;
                                try {
                                    indexB = i10;
                                    useBytes = i9 % 2 == 0 ? 1 : 1;
                                } catch (Exception e) {
                                    failure = e;
                                    throw failure;
                                }
                            } else {
                                useBytes = 0;
                            }
                            // The loop adds count minus 1 characters after the first; for example,
                            // a count of 3 runs for state.count values 1 and 2 and gives three
                            // characters in total.
                            state.count = 1;
                            while (true) {
                                switch (state.count < count ? 1 : 0) {
                                    case 1:
                                        {
                                            if (useBytes != 0) {
                                                // Each character is a table entry, adjusted by
                                                // addend and xorKey, added to the previous
                                                // character, so every character depends on all
                                                // earlier ones; the index moves down by one each
                                                // step.
                                                state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                                        ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                                            } else {
                                                state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                                        ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                                            }
                                            builder.append(state.current);
                                            state.previous = state.current;
                                            state.count++;
                                            continue;
                                        }
                                    default:
                                        // The finished string is returned through out[0] rather
                                        // than as a return value.
                                        out[0] = builder.toString();
                                        return;
                                }
                            }
                        }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflective calls wrap failures, so the cause is thrown in preference to the wrapper
            // when one exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeTableString(short s, int i, int i2, Object[] objArr) {
        // The index into decodeTable starts at i2 + 4 and is advanced before each use, so the
        // first byte read is at i2 + 5.
        int i3 = i2 + 4;
        byte[] bArr = decodeTable;
        // The output always has s * 3 + 1 bytes, with a first byte of i * 2 + 102 before any table
        // entry is applied.
        int length = s * 3 + 1;
        int value = i * 2 + 102;
        byte[] bArr2 = new byte[length];
        int i5;
        if (bArr == null) {
            i5 = 0;
            value = i3 + -value;
        } else {
            i5 = 0;
        }
        while (true) {
            i3++;
            bArr2[i5] = (byte) value;
            i5++;
            if (i5 == length) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into
                // one char holding its low eight bits.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            // Each subsequent byte is the previous value minus the next decodeTable entry,
            // truncated to a byte when stored.
            value += -bArr[i3];
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates
        // unchanged; the return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
