/*
 * Binds the add-card screen's views to a single boolean view model. The constructor collects
 * twelve views from the inflated layout, clears their tags and marks a full rebind. write() later
 * applies whatever the dirty flags ask for. A full rebind sets static texts, hints, tooltips, IME
 * options, input types and shadow drawables, and gives each of three input fields an
 * allowed-digits string built at run time by decryptString. A view-model change only toggles the
 * add button's enabled state. Setters and write() share dirtyFlags and read or change it under the
 * instance lock.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

import o.dependencies;
import o.getWorkInfosByTag;
import o.onSaveInstanceState;
import o.CipherRuntime;
import o.CipherState;

public final class AddCardBindingImpl extends AddCardBinding {
    /**
     * Together with cipherIntKey and cipherCharKey, this is set once by initCipherKeys in the
     * static initializer and is mixed into every character decryptString produces.
     */
    private static long cipherLongKey;
    private static int cipherIntKey;
    private static char cipherCharKey;
    /**
     * Source bytes for decodeBytes, which walks forward from a computed index and subtracts each
     * entry from a running value.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeOffset;
    private static int cipherStep;
    private static int cipherState;
    private static int flowState;
    private static int flowStep;
    /**
     * Maps the ids of untagged views to binding slots 9, 10 and 11, so that adH_ places them after
     * the nine tagged views in slots 0 to 8.
     */
    private static final SparseIntArray viewsWithIds;
    // Pending binding flags: bit 0 = viewModel changed, bit 1 = full rebind.
    private long dirtyFlags = -1L;
    /**
     * Kept here because slot 2 is the only binding the super constructor does not receive.
     */
    private final ShadowView shadowView;

    static {
        decodeOffset = 74;
        cipherStep = 0;
        cipherState = 1;
        flowState = 0;
        flowStep = 1;
        // Runs in the static initializer, so the key parts are in place before any instance can
        // call write() and therefore decryptString.
        initCipherKeys();
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ro.fenbeto.pay.R.id.nestedScrollStatusView, 9);
        viewsWithIds.put(ro.fenbeto.pay.R.id.yellowBackground, 10);
        viewsWithIds.put(ro.fenbeto.pay.R.id.addCardBtnContainer, 11);
        int step = flowStep + 65;
        flowState = step % 128;
        if (step % 2 != 0) {}
    }

    public AddCardBindingImpl(getWorkInfosByTag bindingComponent, View view) {
        // The 12 is the number of binding slots; the returned array is what the private
        // constructor unpacks by index.
        this(bindingComponent, view, adH_(bindingComponent, view, 12, null, viewsWithIds));
    }

    private AddCardBindingImpl(getWorkInfosByTag bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the view type the layout must put there; a layout that disagrees
        // fails here with a ClassCastException.
        super(bindingComponent, view, (FrameLayout) bindings[11], (ActionButton) bindings[8], (CardNumberInputView) bindings[4],
                (RelativeLayout) bindings[0], (CvvInputView) bindings[7],
                (ExpirationDateInputView) bindings[6], (StatusScrollView) bindings[9],
                (CardNameInputView) bindings[5], (TextView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[1],
                (ImageView) bindings[10]);
        // Tags are cleared only after every view has been collected, so lookups by tag are done
        // before the tags are removed.
        addCardButton.setTag(null);
        cardNumberInput.setTag(null);
        contentLayout.setTag(null);
        cvvInput.setTag(null);
        expirationDateInput.setTag(null);
        shadowView = (ShadowView) bindings[2];
        shadowView.setTag(null);
        cardNameInput.setTag(null);
        cardDetailsText.setTag(null);
        toolbar.setTag(null);
        RemoteActionCompatParcelizer(view);
        // Marks a full rebind last, after all fields are set, so the first write() applies the
        // whole static setup.
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces the initial -1 with only the full-rebind bit.
            dirtyFlags = 2L;
        }
        // Same follow-up call that setViewModel makes after flagging its change.
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        boolean pending;
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 before the constructor
            // resets it.
            if (dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public void setViewModel(boolean viewModel) {
        // The field is stored before the flag is raised, so a write() that sees bit 0 also sees
        // the new value.
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps a full-rebind bit that is already pending; for example, flags 2 become 3,
            // and the next write() does both parts.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(303);
        super.ActivityViewModelLazyKtviewModels1();
    }

    // Decrypts an obfuscated string through reflectively loaded helpers; the result is stored in out[0].
    private static void decryptString(char[] seed, int offset, char[] input, char keyMask, char[] key, Object[] out) {
        try {
            // Carries the loop position (index) and the value (current) that the reflective
            // helpers read and update between steps.
            CipherState state = new CipherState();
            char[] keyChars = new char[key.length];
            char[] seedChars = new char[seed.length];
            // Works on copies, so the caller's seed and key arrays stay unchanged while keyChars
            // and seedChars are rewritten each round.
            System.arraycopy(key, 0, keyChars, 0, keyChars.length);
            System.arraycopy(seed, 0, seedChars, 0, seedChars.length);
            keyChars[0] ^= keyMask;
            seedChars[2] += (char) offset;
            int length = input.length;
            char[] result = new char[length];
            state.index = 0;
            while (true) {
                int hasNext;
                try {
                    hasNext = state.index < length ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                switch (hasNext) {
                    case 0:
                        out[0] = new String(result);
                        return;
                    default:
                        {
                            int step = cipherStep + 33;
                            cipherState = step % 128;
                            int parity = step % 2;
                            Throwable e;
                            round: {
                                int seedIndex;
                                int keyIndex;
                                try {
                                    Object[] args = {state};
                                    // Each helper Method is looked up once and cached under a
                                    // fixed integer id; later rounds and calls reuse the cached
                                    // Method.
                                    Object method = CipherRuntime.methodCache.get(-818761910);
                                    if (method == null) {
                                        Class runtimeClass = (Class) CipherRuntime.loadClass('\uc39f', 589, 59);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(first, second, (byte) second, nameOut);
                                        method = runtimeClass.getMethod((String) nameOut[0], Object.class);
                                        CipherRuntime.methodCache.put(-818761910, method);
                                    }
                                    // The first two helpers derive, from the state alone, which
                                    // seed slot and which key slot this round uses.
                                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                                    Object[] args2 = {state};
                                    Object method2 = CipherRuntime.methodCache.get(-1356573093);
                                    if (method2 == null) {
                                        method2 = ((Class) CipherRuntime.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class);
                                        CipherRuntime.methodCache.put(-1356573093, method2);
                                    }
                                    keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break round;
                                }
                                // index % 4 cycles through the first four key characters; for
                                // example, index 5 uses keyChars[1].
                                int mixedKey = keyChars[state.index % 4] * 32718;
                                char seedChar = seedChars[seedIndex];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = (int) seedChar;
                                    args[1] = mixedKey;
                                    args[0] = state;
                                    // Called only for its effect on state; state.current is read
                                    // after the next helper call.
                                    Object method = CipherRuntime.methodCache.get(1813657188);
                                    if (method == null) {
                                        method = ((Class) CipherRuntime.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        CipherRuntime.methodCache.put(1813657188, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break round;
                                }
                                int mixedKey2 = keyChars[keyIndex] * 32718;
                                char seedChar2 = seedChars[seedIndex];
                                char nextChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) seedChar2;
                                    args[0] = mixedKey2;
                                    Object method = CipherRuntime.methodCache.get(-1139470247);
                                    if (method == null) {
                                        Class runtimeClass = (Class) CipherRuntime.loadClass('\uf425', 1336, 16);
                                        byte first = (byte) 1;
                                        byte second = (byte) (first - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(first, second, (byte) second, nameOut);
                                        method = runtimeClass.getMethod((String) nameOut[0], int.class, int.class);
                                        CipherRuntime.methodCache.put(-1139470247, method);
                                    }
                                    // The fourth helper returns the character that replaces
                                    // seedChars[keyIndex], so each round changes the seed that
                                    // later rounds read.
                                    nextChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break round;
                                }
                                seedChars[keyIndex] = nextChar;
                                keyChars[keyIndex] = state.current;
                                // Each output character is the input character XOR the updated key
                                // character XOR the three static key parts, each first masked with
                                // the same 64-bit constant.
                                result[state.index] = (char) (int) (input[state.index]
                                        ^ keyChars[keyIndex] ^ (cipherLongKey ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (cipherIntKey ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (cipherCharKey ^ 0x7e2d2a1262c5630aL));
                                state.index++;
                                int step2 = cipherStep + 65;
                                cipherState = step2 % 128;
                                if (step2 % 2 == 0) {}
                                continue;
                            }
                            // Reflective calls wrap helper failures; throwing the cause instead
                            // surfaces the helper's own exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables pass through a method that declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public void write() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setter that runs during this
            // write() raises a fresh flag for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean viewModel = this.viewModel;
        // Mask 3 covers both the view-model bit and the full-rebind bit, so the button state is
        // refreshed in either case. For example, setViewModel(true) leaves flags 1, which disables
        // the button and skips the static block below.
        long viewModelFlags = 3L & flags;
        // The button is enabled exactly when viewModel is false.
        boolean buttonEnabled = viewModelFlags != 0L ? !viewModel : false;
        if (viewModelFlags != 0L) {
            addCardButton.setEnabled(buttonEnabled);
        }
        // Static texts and field settings depend on no model value, so they are applied only on a
        // full rebind.
        if ((2L & flags) != 0L) {
            dependencies.adR_(addCardButton, addCardButton.getResources().getString(ro.fenbeto.pay.R.string.add_card_in_wallet));
            InputFieldView cardNumberField = cardNumberInput;
            char[] seed = {};
            char[] input = {};
            char[] key = {};
            Object[] out = new Object[1];
            // The allowed-digits string for the card-number field is built at run time rather than
            // stored as a literal.
            decryptString(seed, 910069553, input, '\0', key, out);
            // intern() makes equal strings share one pooled instance.
            cardNumberField.setDigits(((String) out[0]).intern());
            cardNumberInput.setInputTextGravity(8388611);
            cardNumberInput.setHintText(cardNumberInput.getResources()
                    .getString(ro.fenbeto.pay.R.string.card_number));
            // Android's IME action 5 moves focus to the next field; the CVV field below uses 6,
            // the done action.
            cardNumberInput.setImeOptions(5);
            cardNumberInput.setInputType(3);
            cardNumberInput.setTooltipText(cardNumberInput.getResources()
                    .getString(ro.fenbeto.pay.R.string.pan_tooltip));
            InputFieldView cvvField = cvvInput;
            char[] seed1 = {};
            char[] input1 = {};
            char[] key1 = {};
            Object[] out1 = new Object[1];
            decryptString(seed1, 0, input1, '\0', key1, out1);
            cvvField.setDigits(((String) out1[0]).intern());
            cvvInput.setInputTextGravity(8388611);
            cvvInput.setHintText(cvvInput.getResources()
                    .getString(ro.fenbeto.pay.R.string.cvv_code));
            cvvInput.setImeOptions(6);
            cvvInput.setInputType(2);
            cvvInput.setTooltipText(cvvInput.getResources()
                    .getString(ro.fenbeto.pay.R.string.cvv_tooltip));
            InputFieldView expirationDateField = this.expirationDateInput;
            char[] seed2 = {};
            char[] input2 = {};
            char[] key2 = {};
            Object[] out2 = new Object[1];
            decryptString(seed2, 0, input2, '\0', key2, out2);
            expirationDateField.setDigits(((String) out2[0]).intern());
            this.expirationDateInput.setInputTextGravity(8388611);
            this.expirationDateInput.setHintText(this.expirationDateInput.getResources().getString(ro.fenbeto.pay.R.string.expiration_date));
            this.expirationDateInput.setImeOptions(5);
            this.expirationDateInput.setInputType(2);
            this.expirationDateInput.setTooltipText(this.expirationDateInput.getResources()
                    .getString(ro.fenbeto.pay.R.string.expiration_date_tooltip));
            // The same shadowView receives both the bottom and the top drawable; the two locals
            // name the same view.
            ShadowView shadowViewBottom = this.shadowView;
            shadowViewBottom.setShadowBottom(onSaveInstanceState.fc_(shadowViewBottom.getContext(),
                    ro.fenbeto.pay.R.drawable.shadow_bottom_to_up));
            ShadowView shadowViewTop = this.shadowView;
            shadowViewTop.setShadowTop(onSaveInstanceState.fc_(shadowViewTop.getContext(),
                    ro.fenbeto.pay.R.drawable.shadow_top_to_bottom));
            cardNameInput.setInputTextGravity(8388611);
            cardNameInput.setHintText(cardNameInput.getResources()
                    .getString(ro.fenbeto.pay.R.string.card_name));
            cardNameInput.setImeOptions(5);
            cardNameInput.setInputType(532576);
            cardNameInput.setTooltipText(cardNameInput.getResources()
                    .getString(ro.fenbeto.pay.R.string.person_name_tooltip));
            dependencies.adR_(cardDetailsText,
                    cardDetailsText.getResources()
                    .getString(ro.fenbeto.pay.R.string.add_your_card_details));
            // The toolbar title is set only on a full rebind, like the other static texts.
            toolbar.setTitle(toolbar.getResources().getString(ro.fenbeto.pay.R.string.add_new_card));
        }
    }

    /**
     * Assigns the three key parts that decryptString XORs into every output character.
     */
    static void initCipherKeys() {
        cipherLongKey = 9091969481185780490L;
        cipherIntKey = 1657103114;
        cipherCharKey = '\u6fbe';
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        int step = flowState + 19;
        flowStep = step % 128;
        if (step % 2 == 0) {}
        int step2 = flowState + 9;
        flowStep = step2 % 128;
        switch (step2 % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    int unused = 86 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        // Always reports no change, so no observed field change ever triggers a rebind through
        // this binding.
        return false;
    }

    // Builds a string from the decode table; the result is stored in out[0].
    private static void decodeBytes(byte base, int lengthParam, short start, Object[] out) {
        // The start slot, first byte value and output length all come from the arguments. With
        // lengthParam 0, the length is 1, so only the first byte is written and the table is never
        // read.
        int index = start * 2 + 4;
        int current = base * 7 + 114;
        int length = 1 - lengthParam * 4;
        byte[] table = decodeTable;
        int pos = -1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (table == null) {
            current = last + -index;
            index++;
        }
        while (true) {
            pos++;
            // Each byte is the running value truncated to 8 bits; the next value is the previous
            // one minus the next table entry.
            bytes[pos] = (byte) current;
            if (pos == last) {
                // The four-argument String constructor with high byte 0 maps each byte straight to
                // a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            current += -table[index];
            index++;
        }
    }

    /**
     * Uses the unchecked generic cast so that the compiler accepts throwing any Throwable; the
     * declared return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
