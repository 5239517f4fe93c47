/*
 * Binds an ATM cash-withdrawal screen to the withdrawal's card, code, amount, expiry and code-sent
 * values. Each setter stores its value, ORs one bit into dirtyFlags, notifies observers and
 * requests a rebind. executeBindings then takes a snapshot of the flags, clears them under the
 * lock, and updates only the views whose bits are set. Bit 512, set by invalidateAll during
 * construction, drives the one-time labels, title and shadow drawables. A nested tutorial binding
 * sits in slot 8, and its changes and pending state are forwarded through this class. The static
 * initializer needs initCipher to run before decryptString, which reads the key and table that
 * initCipher fills.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import app.CashWithdrawalTutorialBinding;
import app.PaymentCardView;

import shared.DrawableLoader;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Method;

import ro.fenbeto.pay.R;

public final class AtmWithdrawalBindingImpl extends AtmWithdrawalBinding {

    // Key and substitution table used by decryptString.
    private static char cipherKey;
    private static char[] cipherTable;
    // Source bytes for the method names resolved by decodeKeyString.
    private static final byte[] methodNameBytes = {};
    private static final int methodNameBase;
    // Counters shared by the string decoding routines.
    private static int decodeState;
    private static int decodeStep;
    private static int bindingState;
    private static int bindingStep;
    /**
     * Describes the 18 binding slots; the root layout (index 0) includes the tutorial layout into
     * slot 8.
     */
    private static final BaseBinding.IncludedLayouts includedLayouts;
    /**
     * Gives slots 9 to 17 to views that have ids but no binding expressions, so mapBindings can
     * still place them in the array.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        methodNameBase = 92;
        decodeState = 0;
        decodeStep = 1;
        bindingState = 0;
        bindingStep = 1;
        // Must run before decryptString, which reads cipherTable and cipherKey.
        initCipher();
        // 18 must equal the slot count passed to mapBindings and the highest index read in the
        // constructor plus one.
        includedLayouts = new BaseBinding.IncludedLayouts(18);
        String[] tags = new String[1];
        char[] encoded = {};
        Object[] result = new Object[1];
        // The decoded include tag comes back in result[0] and is interned before setIncludes uses
        // it.
        decryptString((byte) 55, 24, encoded, result);
        tags[0] = ((String) result[0]).intern();
        includedLayouts.setIncludes(0, tags, new int[]{8}, new int[]{R.layout.cash_withdrawal_tutorial});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.infoTooltip, 9);
        viewsWithIds.put(R.id.waves, 10);
        viewsWithIds.put(R.id.confirmMoneyTransferScrollview, 11);
        viewsWithIds.put(R.id.share, 12);
        viewsWithIds.put(R.id.firstSeparator, 13);
        viewsWithIds.put(R.id.secondSeparator, 14);
        viewsWithIds.put(R.id.thirdSeparator, 15);
        viewsWithIds.put(R.id.startMargin, 16);
        viewsWithIds.put(R.id.endMargin, 17);
        int i = bindingStep + 85;
        bindingState = i % 128;
        switch (i % 2 != 0 ? 1 : 0) {
            case 1:
                int crash = 38 / 0;
                break;
            default:
                break;
        }
    }

    // Bit mask of the bindings that still have to be executed.
    private long dirtyFlags;
    /**
     * Root view (slot 0) and shadow container (slot 3) are held here because the base class does
     * not take them.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final ShadowScrollView shadowContainer;

    public AtmWithdrawalBindingImpl(BindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an 18-slot array, placing each view by its
        // layout tag or by its id through viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }

    private AtmWithdrawalBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match the layout's order; a view of another type in a slot makes
        // its cast throw ClassCastException.
        super(bindingComponent, root, (DetailRowView) bindings[6], (TransferScrollView) bindings[11], (Guideline) bindings[17], (View) bindings[13], (CashWithdrawalTutorialBinding) bindings[8], (ImageView) bindings[9], (View) bindings[14], (ImageView) bindings[12], (Guideline) bindings[16], (View) bindings[15], (Toolbar) bindings[1], (PaymentCardView) bindings[2], (DetailRowView) bindings[5], (DetailRowView) bindings[7], (DetailRowView) bindings[4], (ImageView) bindings[10]);
        // Sets every bit so nothing counts as clean before the first bind; invalidateAll below
        // then replaces this with 512.
        this.dirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find the bound views.
        this.codeSentView.setTag(null);
        // Registers the tutorial as a child binding so it is tied to this binding's lifecycle.
        setContainedBinding(this.tutorial);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shadowContainer = (ShadowScrollView) bindings[3];
        this.shadowContainer.setTag(null);
        this.toolbar.setTag(null);
        this.cardView.setTag(null);
        this.amountView.setTag(null);
        this.expiryTimeView.setTag(null);
        this.withdrawalCodeView.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops other pending bits, but every mask tested in
            // executeBindings includes 512, so all views still rebind.
            this.dirtyFlags = 512;
        }
        // The included tutorial is invalidated as well, so it also does a full pass.
        this.tutorial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only the read of this binding's flags; the tutorial is queried
            // outside it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.tutorial.hasPendingBindings();
    }

    @Override
    public void setCard(com.insidesecure.hce.MatrixHCECard card) {
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads the field after it clears the flags.
        this.card = card;
        synchronized (this) {
            // Bit 2 is tested by mask 514 (2 | 512), so only the card view rebinds, e.g.
            // dirtyFlags 2 gives 2 & 514 = 2, which is nonzero.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setWithdrawalCode(String withdrawalCode) {
        this.withdrawalCode = withdrawalCode;
        synchronized (this) {
            // Bit 4 is tested by mask 516, which rebinds only the withdrawal code row.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setAmount(String amount) {
        this.amount = amount;
        synchronized (this) {
            // Bit 8 is tested by mask 520, which rebinds only the amount row's value.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
        synchronized (this) {
            // Bit 32 is tested by mask 544, which sets the expiry row's value.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setExpiryTimeUnit(String expiryTimeUnit) {
        this.expiryTimeUnit = expiryTimeUnit;
        synchronized (this) {
            // Bit 64 is tested by mask 576, which sets the expiry row's suffix.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(563);
        super.requestRebind();
    }

    @Override
    public void setCodeSentDescription(String codeSentDescription) {
        this.codeSentDescription = codeSentDescription;
        synchronized (this) {
            // Bit 128 is tested by mask 640, which updates the code-sent row's description.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setCodeSentTo(String codeSentTo) {
        this.codeSentTo = codeSentTo;
        synchronized (this) {
            // Bit 256 is tested by mask 768, which updates the code-sent row's value.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    // Decrypts a pair-substitution encoded string into out[0].
    private static void decryptString(byte offset, int length, char[] input, Object[] out) {
        try {
            CipherState state = new CipherState();
            // A null table stays null; otherwise each entry is passed through a static method
            // found by reflection, and the results form a new table the same length as the
            // original.
            char[] table = cipherTable;
            char[] decodedTable;
            if (table != null) {
                int tableLength = table.length;
                decodedTable = new char[tableLength];
                int index = 0;
                while (index < tableLength) {
                    char entry = table[index];
                    char decoded;
                    try {
                        Object[] args = {(int) entry};
                        // The reflected method is cached in MethodCache under a fixed id; on a
                        // miss it is resolved once from a loaded class plus a name built by
                        // decodeKeyString, then stored.
                        Object method = MethodCache.methods.get(592732776);
                        if (method == null) {
                            Class<?> type = (Class<?>) MethodCache.loadClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeKeyString((byte) 53, zero, (byte) (zero - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(592732776, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps the callee's exception, so the cause is rethrown when
                        // present to let the original exception propagate.
                        Throwable cause = thrown.getCause();
                        throw cause != null ? cause : thrown;
                    }
                    decodedTable[index] = decoded;
                    index++;
                    int step = decodeStep + 123;
                    decodeState = step % 128;
                }
            } else {
                decodedTable = table;
            }
            char key;
            try {
                Object[] args = {(int) cipherKey};
                Object method = MethodCache.methods.get(592732776);
                if (method == null) {
                    Class<?> type = (Class<?>) MethodCache.loadClass('\ud32b', 419, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeKeyString((byte) 53, zero, (byte) (zero - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    MethodCache.methods.put(592732776, method);
                }
                // The key passes through the same reflected method; afterwards it acts as the
                // table's row width in every index, row * key + column.
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                throw cause != null ? cause : thrown;
            }
            char[] result = new char[length];
            // An odd trailing character is only shifted by the offset.
            if (length % 2 != 0) {
                int step = decodeState + 99;
                decodeStep = step % 128;
                // Shortening length keeps the pair loop to full pairs, e.g. length 5 shifts index
                // 4 here and then decodes the pairs at 0-1 and 2-3.
                length--;
                result[length] = (char) (input[length] - offset);
            }
            if (length > 1) {
                state.position = 0;
                while (state.position < length) {
                    int step = decodeState + 65;
                    decodeStep = step % 128;
                    if (step % 2 == 0) {
                        state.firstChar = input[state.position];
                        state.secondChar = input[state.position - 1];
                    } else {
                        state.firstChar = input[state.position];
                        state.secondChar = input[state.position + 1];
                    }
                    // Two equal characters are not looked up in the table; each is only shifted
                    // down by offset.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (char) (state.firstChar - offset);
                        result[state.position + 1] = (char) (state.secondChar - offset);
                    } else {
                        int column;
                        try {
                            // The reflected call fills the rows and columns in state and returns a
                            // column for the first character, which is compared with the second
                            // character's column to pick a case.
                            Object[] args = {state, state, (int) key, state, state, (int) key, state, state, (int) key, state, state, (int) key, state};
                            Object method = MethodCache.methods.get(-40273166);
                            if (method == null) {
                                Class<?> type = (Class<?>) MethodCache.loadClass('\ue776', 1352, 16);
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                decodeKeyString(zero, start, (byte) (start - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                MethodCache.methods.put(-40273166, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            throw cause != null ? cause : thrown;
                        }
                        // Same column: the first table index comes from another reflected call,
                        // and the second from secondRow * key + secondColumn.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) key, (int) key, state, state, (int) key, (int) key, state, (int) key, state};
                                Object method = MethodCache.methods.get(2034981593);
                                if (method == null) {
                                    Class<?> type = (Class<?>) MethodCache.loadClass('\0', 147, 14);
                                    byte base = (byte) 2;
                                    byte start = (byte) (base - 2);
                                    Object[] name = new Object[1];
                                    decodeKeyString(base, start, (byte) (start - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    MethodCache.methods.put(2034981593, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                throw cause != null ? cause : thrown;
                            }
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            result[state.position] = decodedTable[firstIndex];
                            result[state.position + 1] = decodedTable[secondIndex];
                            int next = decodeStep + 115;
                            decodeState = next % 128;
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + key - 1) % key;
                            state.secondColumn = (state.secondColumn + key - 1) % key;
                            int firstIndex = state.firstRow * key + state.firstColumn;
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            result[state.position] = decodedTable[firstIndex];
                            result[state.position + 1] = decodedTable[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * key + state.secondColumn;
                            int secondIndex = state.secondRow * key + state.firstColumn;
                            result[state.position] = decodedTable[firstIndex];
                            result[state.position + 1] = decodedTable[secondIndex];
                        }
                    }
                    // Advances by one pair; the loop ends once position reaches the even length.
                    state.position = state.position + 2;
                }
            }
            int index = 0;
            // A final pass XORs the result's characters with a constant chosen by the counter
            // parity; odd steps touch each index in turn, and even steps jump ahead 112.
            while (index < result.length) {
                int step = decodeState + 109;
                decodeStep = step % 128;
                if (step % 2 == 0) {
                    result[index] ^= 0x5b2a;
                    index += 112;
                    continue;
                }
                result[index] ^= 0x359a;
                index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Checked throwables from reflection leave as unchecked ones without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Local field 0 is the tutorial binding; any other id reports no change and schedules no
        // rebind.
        switch (localFieldId != 0 ? 32 : 27) {
            case 27: {
                CashWithdrawalTutorialBinding changedBinding = (CashWithdrawalTutorialBinding) object;
                changed = onChangeTutorial(fieldId);
                break;
            }
            default: {
                int step = bindingStep + 3;
                bindingState = step % 128;
                changed = false;
                int next = bindingState + 65;
                bindingStep = next % 128;
                break;
            }
        }
        return changed;
    }

    private boolean onChangeTutorial(int fieldId) {
        // Only field id 0 sets bit 1 and returns true; other ids return false. No mask in
        // executeBindings tests bit 1 on its own, and the tutorial is rebound through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a setter that runs during this
            // pass sets its bit again for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals so a concurrent setter cannot change a value partway through
        // the pass.
        com.insidesecure.hce.MatrixHCECard card = this.card;
        String withdrawalCode = this.withdrawalCode;
        String amount = this.amount;
        String expiryTime = this.expiryTime;
        String expiryTimeUnit = this.expiryTimeUnit;
        String codeSentDescription = this.codeSentDescription;
        String codeSentTo = this.codeSentTo;
        // Mask 640 is 128 | 512: the description is rebound after its setter runs or after a full
        // invalidate.
        if ((dirtyFlags & 640) != 0) {
            DetailRowBindingAdapters.setDescription(this.codeSentView, codeSentDescription);
        }
        // Only a full invalidate sets bit 512, so these fixed labels, the single label line, the
        // shadow drawables and the toolbar title are applied once, not on every value change.
        if ((dirtyFlags & 512) != 0) {
            DetailRowBindingAdapters.setLabel(this.codeSentView, this.codeSentView.getResources().getString(R.string.code_sent_to));
            DetailRowBindingAdapters.setLabelLines(this.codeSentView, 1);
            ShadowScrollView container = this.shadowContainer;
            container.setShadowBottom(DrawableLoader.loadDrawable(container.getContext(), R.drawable.shadow_bottom_to_up));
            ShadowScrollView topContainer = this.shadowContainer;
            topContainer.setShadowTop(DrawableLoader.loadDrawable(topContainer.getContext(), R.drawable.shadow_top_to_bottom));
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.display_atm_withdrawal_title));
            DetailRowBindingAdapters.setLabel(this.amountView, this.amountView.getResources().getString(R.string.display_atm_withdrawal_amount));
            DetailRowBindingAdapters.setValueSuffix(this.amountView, this.amountView.getResources().getString(R.string.ron));
            DetailRowBindingAdapters.setLabel(this.expiryTimeView, this.expiryTimeView.getResources().getString(R.string.display_atm_withdrawal_expiry_time));
            DetailRowBindingAdapters.setLabel(this.withdrawalCodeView, this.withdrawalCodeView.getResources().getString(R.string.display_atm_withdrawal_code));
        }
        if ((dirtyFlags & 768) != 0) {
            DetailRowBindingAdapters.setValue(this.codeSentView, codeSentTo);
        }
        if ((dirtyFlags & 514) != 0) {
            CardBindingAdapters.setCard(this.cardView, card);
        }
        if ((dirtyFlags & 520) != 0) {
            DetailRowBindingAdapters.setValue(this.amountView, amount);
        }
        if ((dirtyFlags & 544) != 0) {
            DetailRowBindingAdapters.setValue(this.expiryTimeView, expiryTime);
        }
        if ((dirtyFlags & 576) != 0) {
            DetailRowBindingAdapters.setValueSuffix(this.expiryTimeView, expiryTimeUnit);
        }
        if ((dirtyFlags & 516) != 0) {
            DetailRowBindingAdapters.setValue(this.withdrawalCodeView, withdrawalCode);
        }
        // Runs every pass, whatever the flags, so pending changes in the tutorial are applied
        // here.
        executeBindingsOn(this.tutorial);
    }

    static void initCipher() {
        // Must be called before decryptString reads cipherTable and cipherKey; the static
        // initializer calls it first.
        cipherTable = new char[]{};
        cipherKey = '\u54b0';
    }

    // Builds a method name from methodNameBytes into out[0].
    private static void decodeKeyString(int base, byte lengthFactor, int start, Object[] out) {
        // Reading from source starts at start + 5, because the index is incremented before each
        // read; output length is lengthFactor * 3 + 1.
        int index = start + 4;
        int value = base + 65;
        // Every caller here passes 0, so length is 1 and the loop returns after writing the first
        // byte, before source is read.
        int length = lengthFactor * 3 + 1;
        byte[] source = methodNameBytes;
        byte[] decoded = new byte[length];
        int position;
        if (source == null) {
            // A null source only moves the starting value by length; reading it would throw, but
            // with length 1 the loop returns before any read.
            value += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor makes each char from hibyte 0 and the
                // byte's low eight bits.
                out[0] = new String(decoded, 0);
                return;
            }
            value += source[index];
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // throwable escapes undeclared; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
