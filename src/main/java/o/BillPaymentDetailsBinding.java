/*
 * Binds four child views (amount, consumption point, provider, transfer date) of a RootLayout and
 * exposes them through public final fields. fromView looks each child up by id in a fixed order
 * and, on the first missing one, throws a NullPointerException whose message ends with that id's
 * resource name. The message prefix comes from decryptText, a char-by-char transform whose steps
 * are static methods found by reflection and cached by integer id. decodeBytes builds those method
 * names from a running byte sum. The static counters are rewritten on most calls, so every thread
 * shares them.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

import ro.fenbeto.pay.R;
import androidx.viewbinding.ViewBindings;

public final class BillPaymentDetailsBinding implements RootViewProvider {
    /**
     * Source bytes for decodeBytes; it reads them only when the requested size is above one.
     */
    private static final byte[] encodedStrings = {};
    private static final int keyMask;
    /**
     * opCounter and opIndex are read and written only inside decryptText; stateA and stateB are
     * updated modulo 128 by the accessors and by fromView.
     */
    private static int opCounter;
    private static int opIndex;
    private static int stateA;
    private static int stateB;
    /**
     * Mixed into every output char of decryptText, XORed with a fixed 64-bit constant.
     */
    private static long mixLong;
    private static int mixInt;
    private static char mixChar;
    @NonNull
    public final View amountView;
    /**
     * Root of the bound layout, returned by getDelegate and getRoot.
     */
    private final RootLayout delegate;
    @NonNull
    public final View consumptionPointView;
    @NonNull
    public final View providerView;
    @NonNull
    public final View transferDateView;

    /**
     * Private so that instances come only from fromView, after all four children have been found.
     */
    private BillPaymentDetailsBinding(@NonNull RootLayout root, @NonNull View amountView, @NonNull View consumptionPointView, @NonNull View providerView, @NonNull View transferDateView) {
        this.delegate = root;
        this.amountView = amountView;
        this.consumptionPointView = consumptionPointView;
        this.providerView = providerView;
        this.transferDateView = transferDateView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Updates the shared counters, then returns the same object as getDelegate.
        int i = stateB + 79;
        stateA = i % 128;
        RootLayout root = getDelegate();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = stateA + 81;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 48 / 0;
        }
        return root;
    }

    @NonNull
    public static BillPaymentDetailsBinding fromView(@NonNull View view) {
        // Starts as the provider id, so a missing provider child is reported with this value
        // without a further assignment.
        int id = R.id.provider;
        // Children are checked in the order amount, consumptionPoint, provider, transferDate; the
        // first null decides the id used in the exception, e.g. a missing consumptionPoint gives
        // R.id.consumptionPoint even if later children are also missing.
        View view2 = ViewBindings.findChildViewById(view, R.id.amount);
        if (view2 != null) {
            View view3 = ViewBindings.findChildViewById(view, R.id.consumptionPoint);
            if (view3 != null) {
                int i = stateB + 119;
                stateA = i % 128;
                View view4 = ViewBindings.findChildViewById(view, R.id.provider);
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (view4 != null) {
                    id = R.id.transferDate;
                    View view5 = ViewBindings.findChildViewById(view, R.id.transferDate);
                    if (view5 != null) {
                        // The cast requires the passed view itself to be a RootLayout, or a
                        // ClassCastException is thrown instead of the NullPointerException below.
                        BillPaymentDetailsBinding transaction = new BillPaymentDetailsBinding((RootLayout) view, view2, view3, view4, view5);
                        int i2 = stateB + 111;
                        stateA = i2 % 128;
                        return transaction;
                    }
                }
            } else {
                id = R.id.consumptionPoint;
            }
        } else {
            id = R.id.amount;
        }
        // Reached only when a child lookup returned null; the resource name is appended after the
        // decoded prefix.
        String resourceName = view.getResources().getResourceName(id);
        // The message prefix is decoded at runtime
        Object[] message = new Object[1];
        decryptText(new char[]{}, -1419767096, new char[]{}, '\ua18e', new char[]{}, message);
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    @NonNull
    public RootLayout getDelegate() {
        int i = stateA + 41;
        stateB = i % 128;
        RootLayout rootLayout = this.delegate;
        if (i % 2 == 0) {
            int trap = 14 / 0;
        }
        int i2 = stateA + 69;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return rootLayout;
    }

    static {
        // Fixed seed values for the shared counters and the mixing constants used by decryptText.
        keyMask = 93;
        opCounter = 0;
        opIndex = 1;
        stateA = 0;
        stateB = 1;
        mixLong = 9091969481185780490L;
        mixInt = 1657103114;
        mixChar = '\u521B';
    }

    /**
     * Writes a String of input.length chars to out[0]. key needs at least four chars (position % 4
     * indexes it) and state at least three (index 2 is adjusted).
     */
    private static void decryptText(char[] state, int offset, char[] input, char firstKey, char[] key, Object[] out) {
        try {
            CipherState cipher = new CipherState();
            // Works on copies, so the caller's key and state arrays are left unchanged while the
            // loop rewrites them.
            char[] keyCopy = new char[key.length];
            char[] stateCopy = new char[state.length];
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.length);
            // Only the first key char and the third state char are seeded from the arguments
            // before the loop.
            keyCopy[0] = (char) (keyCopy[0] ^ firstKey);
            stateCopy[2] = (char) (stateCopy[2] + offset);
            int length = input.length;
            char[] output = new char[length];
            cipher.position = 0;
            int i1 = opCounter + 45;
            opIndex = i1 % 128;
            while (cipher.position < length) {
                int i2 = opCounter + 73;
                opIndex = i2 % 128;
                int i3 = i2 % 2;
                // Each cipher step is looked up by reflection and cached by id
                int intValue;
                try {
                    Object[] args = {cipher};
                    // The Method is resolved once per id and reused from ReflectionCache.methods
                    // on later iterations and calls.
                    Object method = ReflectionCache.methods.get(-818761910);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                        // keyMask is 93, so b = 93 & 3 = 1 and b1 = 0, giving decodeBytes a start
                        // of 4 and a size of 1.
                        byte b = (byte) (keyMask & 3);
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, b1, name);
                        method = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-818761910, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue2;
                try {
                    Object[] args = {cipher};
                    Object method = ReflectionCache.methods.get(-1356573093);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, method);
                    }
                    intValue2 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // intValue picks the state slot and intValue2 the key slot that this step
                // rewrites.
                int i10 = keyCopy[cipher.position % 4] * 32718;
                char c3 = stateCopy[intValue];
                try {
                    Object[] args = {cipher, i10, (int) c3};
                    Object method = ReflectionCache.methods.get(1813657188);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i11 = keyCopy[intValue2] * 32718;
                char c4 = stateCopy[intValue];
                char charValue;
                try {
                    Object[] args = {i11, (int) c4};
                    Object method = ReflectionCache.methods.get(-1139470247);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                        Object[] name = new Object[1];
                        decodeBytes(0, 0, (short) 0, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new state char and the key char taken from the cipher's lastKey feed the
                // following positions, so each output char depends on every earlier step.
                stateCopy[intValue2] = charValue;
                keyCopy[intValue2] = cipher.lastKey;
                // The XOR is computed on long values and cast to char, so only its low 16 bits
                // reach the output.
                output[cipher.position] = (char) (int) (input[cipher.position]
                        ^ keyCopy[intValue2] ^ (mixLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (mixInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (mixChar ^ 0x7e2d2a1262c5630aL));
                cipher.position++;
            }
            // The output has exactly one char per input char, so an empty input gives an empty
            // String.
            out[0] = new String(output);
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave this method unwrapped, as the same
            // Throwable.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a string from encodedStrings
    private static void decodeBytes(int i, int i1, short s, Object[] out) {
        byte[] source = encodedStrings;
        // value starts at 121 - 7*i, reading begins at index 3*i1 + 4, and the length is 1 - 3*s;
        // for example s = 0 gives a single byte equal to the start value, without reading source.
        int value = 121 - i * 7;
        int start = i1 * 3 + 4;
        int size = 1 - s * 3;
        byte[] result = new byte[size];
        int index;
        int sourceIndex;
        if (source == null) {
            index = 0;
            sourceIndex = start;
            sourceIndex++;
            value = size + -start;
        } else {
            index = 0;
            sourceIndex = start;
        }
        while (true) {
            int next = index + 1;
            // Each byte written is the running value; after it, the next source byte is subtracted
            // from value.
            result[index] = (byte) value;
            if (next == size) {
                // This constructor sets each char's high byte to 0 and its low byte to the byte's
                // unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            byte b = source[sourceIndex];
            index = next;
            sourceIndex++;
            value += -b;
        }
    }

    /**
     * Because generic types are erased, the cast never checks, so a checked Throwable is thrown
     * without a throws clause; the RuntimeException return type lets callers write throw in front
     * of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
