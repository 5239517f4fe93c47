/*
 * Binds a fixed CVV-entry screen. The constructor pulls eleven views out of the inflated layout,
 * hands ten of them to the base class, keeps the loading text itself, and then marks everything
 * dirty. executeBindings takes the dirty bits under the instance lock and applies them: the low
 * two bits control visibility and whether the validate button is enabled, and bit 2 sets up the
 * input field, the texts, the card margin and the toolbar title from resources. The input's
 * allowed digits come from decryptString, which builds characters from static tables through
 * methods that are looked up by reflection and cached in ReflectionCache.methods.
 */
package o;

import app.PaymentCardView;

import shared.BindingComponent;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Method;

import ro.fenbeto.pay.R;

public final class CvvInputBinding extends CvvInputBindingBase {
    /**
     * Maps the top Space view's id to slot 10 of the bindings array. It is passed to mapBindings
     * so that this view lands where the constructor casts it to Space.
     */
    private static final SparseIntArray spaceIds;
    private static final int keyLength;
    private static char[] charTable;
    private static final byte[] encodedBytes = new byte[]{};
    private static int stateA = 0;
    private static int stateB = 1;
    private static int tokenA = 0;
    private static int tokenB = 1;

    static {
        // Runs first in the initializer, so charTable and seedKey are assigned before
        // decryptString can read them.
        initTables();
        keyLength = 32;
        spaceIds = new SparseIntArray();
        spaceIds.put(R.id.topSpace, 10);
        int nextToken = tokenA + 63;
        tokenB = nextToken % 128;
        if (!(nextToken % 2 != 0)) {
            // Throws when the counter comes out even.
            int quotient = 34 / 0;
        }
    }

    /**
     * Mixed into every character value that decryptString computes. Only initTables assigns it.
     */
    private static long seedKey;
    /**
     * Held here rather than in the base class. It is bindings slot 8, and executeBindings only
     * ever sets its text.
     */
    private final TextView loadingText;
    /**
     * Bit set of pending work, guarded by synchronized(this). The starting value -1 marks every
     * bit pending until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1;

    public CvvInputBinding(BindingComponent bindingComponent, View view) {
        // The count 11 sizes the array that mapBindings fills. Indices 0 to 10 are exactly what
        // the private constructor casts, so the count and the casts must change together.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, spaceIds));
    }

    private CvvInputBinding(BindingComponent bindingComponent,
                            View root, Object[] bindings) {
        // Each slot is cast to the type the layout is expected to hold there. If a view of another
        // type is moved into one of these indices, this call throws ClassCastException.
        super(bindingComponent, root, (RelativeLayout) bindings[0],
            (CvvInputField) bindings[6],
            (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5],
            (PaymentCardView) bindings[3], (LinearLayout) bindings[7],
            (Toolbar) bindings[2], (Space) bindings[10], (ActionButton) bindings[9]);
        // Each bound view's tag is set to null before setRootTag tags the root.
        rootLayout.setTag(null);
        cvvInput.setTag(null);
        cardPreview.setTag(null);
        enterCvvText.setTag(null);
        infoText.setTag(null);
        loadingText = (TextView) bindings[8];
        loadingText.setTag(null);
        paymentCardContainer.setTag(null);
        loadingContainer.setTag(null);
        toolbar.setTag(null);
        validateButton.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 passes both the (flags & 3) test and the (flags & 2) test in
            // executeBindings, so the next pass redoes every view. Any other pending bits are
            // replaced rather than kept.
            dirtyFlags = 2;
        }
        // Placed after the synchronized block, so executeBindings, which reads the flags under the
        // same lock, already sees the new value.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings swaps the flags to 0. Calling invalidateAll makes
            // it true again.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object variableValue, int fieldId) {
        // The arguments are never read. The result is true only when tokenA + 41 is even: tokenA 1
        // gives 42 and true, while tokenA 0 gives 41 and false.
        boolean isHandled = false;
        int i = tokenA + 41;
        tokenB = i % 128;
        if (i % 2 == 0) {
            isHandled = true;
        }
        try {
            int nextToken = tokenA + 61;
            tokenB = nextToken % 128;
            int modulus = nextToken % 2;
            return isHandled;
        } catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public void executeBindings() {
        long queuedFields;
        boolean isEnabled;
        int viewVisibility;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A concurrent invalidateAll is
            // therefore either consumed by this pass or left pending for the next one.
            queuedFields = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean loadingValue = loading;
        // If neither low bit is set, the defaults (disabled, visibility 0 = VISIBLE) are computed,
        // but the mask-3 block below never applies them. Otherwise the loading container gets 8 =
        // GONE and the validate button is enabled.
        if ((queuedFields & 3) == 0) {
            isEnabled = false;
            viewVisibility = 0;
        } else {
            if ((queuedFields & 3) != 0) {
                queuedFields |= 20;
            }
            isEnabled = true;
            viewVisibility = 8;
        }

        // With flags 2 from invalidateAll, 2 & 3 = 2, so this block runs: the input and info text
        // are shown, the loading container is GONE, and validate is enabled.
        if ((queuedFields & 3) != 0) {
            this.cvvInput.setVisibility(View.VISIBLE);
            this.infoText.setVisibility(View.VISIBLE);
            this.loadingContainer.setVisibility(viewVisibility);
            this.validateButton.setEnabled(isEnabled);
        }
        // Static setup that only needs repeating after invalidateAll. Every string and the margin
        // come from resources, so they follow the current locale and configuration.
        if ((queuedFields & 2) != 0) {
            Object[] digits = new Object[1];
            // Length 10, delta '\0' and shift 0 make decryptString build a ten-character string
            // into digits[0]. intern then returns the canonical copy of that string.
            decryptString(10, '\0', 0, digits);
            this.cvvInput.setDigits(((String) digits[0]).intern());
            this.cvvInput.setInputTextGravity(3);
            this.cvvInput.setHintText(this.cvvInput.getResources().getString(R.string.cvv_code));
            this.cvvInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.cvvInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            ViewBindingAdapters.configure(this.cardPreview, null, null, true, false, false, null);
            TextBindings.setTextIfChanged(this.enterCvvText,
                this.enterCvvText.getResources().getString(R.string.enter_cvv));
            TextBindings.setTextIfChanged(this.infoText,
                this.infoText.getResources()
                    .getString(R.string.card_presentment_enter_cvv_info_text));
            TextBindings.setTextIfChanged(this.loadingText,
                this.loadingText.getResources().getString(R.string.loading));
            MarginBindingAdapters.setTopMargin(this.paymentCardContainer,
                this.paymentCardContainer.getResources()
                    .getDimension(R.dimen.top_margin_view_payment_card));
            this.toolbar.setTitle(this.toolbar.getResources()
                .getString(R.string.enter_cvv_title));
            TextBindings.setTextIfChanged(this.validateButton,
                this.validateButton.getResources().getString(R.string.validate));
        }
    }

    /**
     * Called from the static initializer before the tables are used. Calling it again would reset
     * both charTable and seedKey.
     */
    static void initTables() {
        charTable = new char[]{};
        seedKey = -1103431803076650015L;
    }

    // Builds a string from the character table through reflectively resolved helper methods.
    private static void decryptString(int length, char delta, int shift, Object[] sink) {
        // Works in two passes. The first pass computes each position's value as a long into
        // decrypted; the second narrows each value to a char and stores the resulting String in
        // sink[0]. Nothing here increments position, so each loop relies on the third reflected
        // method, called with the cursor twice, to move it forward.
        CharCursor decryptor = new CharCursor();
        long[] decrypted = new long[length];
        decryptor.position = 0;
        try {
            while (decryptor.position < length) {
                int i = stateA + 9;
                stateB = i % 128;
                // The two branches differ only in the table index. When stateA + 9 is even the
                // index is shift % position; otherwise it is position + shift, so with shift 0 and
                // position 3 the odd branch reads charTable[3].
                if (i % 2 == 0) {
                    int index = decryptor.position;
                    char token = charTable[shift % decryptor.position];
                    long channel1;
                    try {
                        Object[] args = {(int) token};
                        // Each reflected method is resolved once and stored in
                        // ReflectionCache.methods under a fixed integer key, and later calls reuse
                        // it. This method maps the table character to a long.
                        Object method = ReflectionCache.methods.get(-1906896943);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                            Object[] name = new Object[1];
                            // The method name comes from decodeString with offset 1, and the
                            // lookup below expects a single int parameter.
                            decodeString((byte) 0, (byte) 0, (byte) 1, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1906896943, method);
                        }
                        channel1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Method.invoke wraps a target's exception in InvocationTargetException.
                        // Rethrowing its cause lets the original exception surface, while lookup
                        // failures that have no cause are rethrown unchanged.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    long accumulator = decryptor.position;
                    long channel2 = seedKey;
                    try {
                        // Combines the mapped character with the position, seedKey and delta. The
                        // result is stored at the index read before the cursor advances.
                        Object[] args = {channel1, accumulator, channel2, (int) delta};
                        Object method = ReflectionCache.methods.get(-1618389283);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-1618389283, method);
                        }
                        decrypted[index] = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    try {
                        // Advances the cursor. Without this call, position never changes and the
                        // loop does not end.
                        Object[] args = {decryptor, decryptor};
                        Object method = ReflectionCache.methods.get(-583565890);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                            Object[] name = new Object[1];
                            decodeString((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                } else {
                    int index = decryptor.position;
                    char token = charTable[decryptor.position + shift];
                    long channel1;
                    try {
                        Object[] args = {(int) token};
                        Object method = ReflectionCache.methods.get(-1906896943);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                            Object[] name = new Object[1];
                            decodeString((byte) 0, (byte) 0, (byte) 1, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1906896943, method);
                        }
                        channel1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    long accumulator = decryptor.position;
                    long channel2 = seedKey;
                    try {
                        Object[] args = {channel1, accumulator, channel2, (int) delta};
                        Object method = ReflectionCache.methods.get(-1618389283);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-1618389283, method);
                        }
                        decrypted[index] = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    try {
                        Object[] args = {decryptor, decryptor};
                        Object method = ReflectionCache.methods.get(-583565890);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                            Object[] name = new Object[1];
                            decodeString((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                int j = stateB + 121;
                stateA = j % 128;
                int modulus = j % 2;
            }
            // The second pass restarts the cursor at 0 and uses the same advance method, so both
            // passes visit the same positions.
            char[] chars = new char[decrypted.length];
            decryptor.position = 0;
            while (decryptor.position < length) {
                int i = stateB + 1;
                stateA = i % 128;
                // Narrowing to char keeps only the low 16 bits of each long.
                chars[decryptor.position] = (char) decrypted[decryptor.position];
                try {
                    Object[] args = {decryptor, decryptor};
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                        Object[] name = new Object[1];
                        decodeString((byte) 0, (byte) 0, (byte) 0, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                int j = stateB + 75;
                stateA = j % 128;
                int modulus = j % 2;
            }
            sink[0] = new String(chars);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves through rethrowUnchecked, which is why the
            // method declares no throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    // Derives a short string from the encoded byte table.
    private static void decodeString(short firstColumn, short secondColumn,
                                     int offset, Object[] result) {
        // The buffer length is 1 - 2 * secondColumn. Every call in decryptString passes
        // secondColumn 0, giving a one-byte buffer and limit 0, so the loop stores the starting j
        // and stops without reading source.
        int i = 1 - (secondColumn * 2);
        byte[] source = encodedBytes;
        // offset moves the starting byte value by 4 per unit, and firstColumn moves the read index
        // into source by 3 per unit.
        int j = 116 - (offset * 4);
        int k = 4 + (firstColumn * 3);
        byte[] charBuffer = new byte[i];
        int index = 0;
        int limit = i - 1;
        if (source == null) {
            index = 0;
            j += -limit;
            k++;
        }

        while (true) {
            charBuffer[index] = (byte) j;
            if (index == limit) {
                break;
            } else {
                // Each further byte is the previous one minus the next byte from source.
                j += -source[k];
            }
            index++;
            k++;
        }

        // The String(byte[], int hibyte) constructor puts hibyte 0 above each byte, so every byte
        // becomes one character in the range 0 to 255.
        result[0] = new String(charBuffer, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
