/*
 * Holds a ConstraintLayout root and five child views found by id: two Guidelines and three plain
 * Views. from(View) looks the children up in a fixed order. It either builds the holder or throws
 * a NullPointerException whose message ends with the resource name of the first id not found. The
 * message prefix comes from decodeString, which calls methods loaded by reflection and cached in
 * ReflectionCache. getRoot and getConstraintLayout return the root, and the methods also step
 * static counters shared by every instance.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.lang.reflect.Method;

import app.ViewFinder;

import ro.fenbeto.pay.R;

/**
 * View binding for a layout with two guidelines and three images.
 */
public final class GuidelineHolder implements RootViewProvider {
    /**
     * Source of the byte deltas that decodeName adds up, read from index indexSeed * 3 + 4 onward.
     */
    private static final byte[] encodedNames = {};
    private static final int nameSeed;
    /**
     * cursorA and cursorB are stepped alternately by decodeString, and the modulo keeps each in
     * 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * viewModelsIndex and factoryIndex are stepped by getRoot, from and getConstraintLayout, each
     * set from the other modulo 128.
     */
    private static int viewModelsIndex;
    private static int factoryIndex;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant in decodeString and
     * mixed into every output char.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    public final Guideline firstGuidelineTracer;
    public final View firstViewImage;
    /**
     * Root view given to the constructor and returned unchanged by getRoot and
     * getConstraintLayout.
     */
    private final ConstraintLayout layout;
    public final Guideline secondGuidelineTracer;
    public final View secondViewImage;
    public final View thirdViewImage;

    static {
        nameSeed = 159;
        cursorA = 0;
        cursorB = 1;
        viewModelsIndex = 0;
        factoryIndex = 1;
        keyLong = 9091969481185780490L;
        keyInt = 1657103114;
        keyChar = '\u26f5';
    }

    @Override
    public View getRoot() {
        // Steps the shared counter; the value stays in 0..127 because of the modulo.
        int counter = factoryIndex + 109;
        viewModelsIndex = counter % 128;
        if (counter % 2 != 0) {
        }
        // Same layout reference stored at construction.
        ConstraintLayout constraintLayout = getConstraintLayout();
        int i = factoryIndex + 37;
        viewModelsIndex = i % 128;
        switch (i % 2 != 0 ? 31 : 93) {
            case 93:
                break;
            default:
                int crash = 11 / 0;
                break;
        }
        return constraintLayout;
    }

    /**
     * Private, so instances come only from from(View), which passes a non-null value for every
     * argument.
     */
    private GuidelineHolder(ConstraintLayout constraintLayout, Guideline firstGuideline, View view, Guideline secondGuideline, View view2, View view3) {
        this.layout = constraintLayout;
        this.firstGuidelineTracer = firstGuideline;
        this.firstViewImage = view;
        this.secondGuidelineTracer = secondGuideline;
        this.secondViewImage = view2;
        this.thirdViewImage = view3;
    }

    public static GuidelineHolder from(View view) {
        // id of the first child view that could not be found
        int missingId = R.id.firstViewImage;
        // missingId is set to the next id before each later lookup. If firstGuideline and
        // firstViewImage are found but secondGuideline is absent, missingId is secondGuideline
        // when the chain breaks.
        Guideline firstGuideline = (Guideline) ViewFinder.find(view, R.id.firstGuideline);
        switch (firstGuideline != null ? 1 : 0) {
            case 0:
                missingId = R.id.firstGuideline;
                break;
            default: {
                int step = factoryIndex + 81;
                viewModelsIndex = step % 128;
                if (step % 2 != 0) {
                }
                // If this lookup returns null, missingId keeps its initial value firstViewImage,
                // so no assignment is needed before it.
                View firstImage = ViewFinder.find(view, R.id.firstViewImage);
                switch (firstImage != null ? 0 : 1) {
                    case 0: {
                        int secondStep = factoryIndex + 73;
                        viewModelsIndex = secondStep % 128;
                        if (secondStep % 2 != 0) {
                        }
                        missingId = R.id.secondGuideline;
                        Guideline secondGuideline = (Guideline) ViewFinder.find(view, R.id.secondGuideline);
                        if (secondGuideline != null) {
                            missingId = R.id.secondViewImage;
                            View secondImage = ViewFinder.find(view, R.id.secondViewImage);
                            switch (secondImage != null ? 0 : 1) {
                                case 0: {
                                    int thirdStep = factoryIndex + 93;
                                    viewModelsIndex = thirdStep % 128;
                                    if (thirdStep % 2 != 0) {
                                    }
                                    missingId = R.id.thirdViewImage;
                                    View thirdImage = ViewFinder.find(view, R.id.thirdViewImage);
                                    if (thirdImage != null) {
                                        // All five views were found. The root is cast to
                                        // ConstraintLayout, so a root of another type raises
                                        // ClassCastException here rather than the
                                        // NullPointerException below.
                                        return new GuidelineHolder((ConstraintLayout) view, firstGuideline, firstImage, secondGuideline, secondImage, thirdImage);
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
        }
        // Reached only after a failed lookup; getResourceName gives the full package:type/entry
        // name of the missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        char[] keyChars = {};
        char[] input = {};
        char[] seedChars = {};
        Object[] message = new Object[1];
        // decodeString stores its String in message[0]; it is interned and the resource name is
        // appended.
        decodeString(keyChars, -1365657692, input, '\uc75e', seedChars, message);
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    public ConstraintLayout getConstraintLayout() {
        // Sets factoryIndex from viewModelsIndex, then viewModelsIndex from factoryIndex, both
        // kept in 0..127.
        int i = viewModelsIndex + 1;
        factoryIndex = i % 128;
        if (i % 2 == 0) {
        }
        ConstraintLayout constraintLayout = this.layout;
        int i3 = factoryIndex + 23;
        viewModelsIndex = i3 % 128;
        switch (i3 % 2 != 0 ? 0 : 1) {
            case 0:
                int length = ((Object[]) null).length;
                break;
            default:
                break;
        }
        return constraintLayout;
    }

    /**
     * Works on private copies of seedChars and keyChars, so the caller's arrays stay unchanged.
     * mask and offset each alter one slot before the loop. It produces one output char per input
     * char and hands the String back through out[0]. Any throwable, checked or not, leaves through
     * rethrow.
     */
    private static void decodeString(char[] keyChars, int offset, char[] input, char mask, char[] seedChars, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] seed = new char[seedChars.length];
            char[] key = new char[keyChars.length];
            System.arraycopy(seedChars, 0, seed, 0, seed.length);
            System.arraycopy(keyChars, 0, key, 0, key.length);
            seed[0] ^= mask;
            key[2] += (char) offset;
            int length = input.length;
            char[] result = new char[length];
            state.position = 0;
            // Each pass makes two reflective calls that derive keyIndex and seedIndex from state.
            // A third call feeds state a scaled seed value and a key char, and a fourth returns a
            // new key char.
            while (state.position < length) {
                int step = cursorB + 65;
                cursorA = step % 128;
                int parity = step % 2;
                int keyIndex;
                try {
                    Object[] args = {state};
                    // The Method is cached in ReflectionCache.methods under a fixed int key, so
                    // loading the class and looking up the method happen only on the first miss.
                    Object method = ReflectionCache.methods.get(-818761910);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-818761910, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int seedIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(-1356573093);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, method);
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // position % 4 cycles through the first four seed slots as the position advances.
                int scaled = seed[state.position % 4] * 32718;
                char keyValue = key[keyIndex];
                try {
                    Object[] args = {state, scaled, (int) keyValue};
                    Object method = ReflectionCache.methods.get(1813657188);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int mixed = seed[seedIndex] * 32718;
                char nextKey = key[keyIndex];
                char charValue;
                try {
                    Object[] args = {mixed, (int) nextKey};
                    Object method = ReflectionCache.methods.get(-1139470247);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Writing the new key char and state.current back at seedIndex makes each later
                // position depend on the earlier ones.
                key[seedIndex] = charValue;
                seed[seedIndex] = state.current;
                // Output char is the input char XORed with the updated seed slot and the three
                // adjusted static key values; the char cast keeps only the low 16 bits.
                result[state.position] = (char) (int) (input[state.position] ^ seed[seedIndex]
                        ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                state.position++;
            }
            String decoded = new String(result);
            int step = cursorA + 17;
            cursorB = step % 128;
            switch (step % 2 == 0 ? 0 : 1) {
                case 0:
                    int crash = 25 / 0;
                    out[0] = decoded;
                    break;
                default:
                    out[0] = decoded;
                    break;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method, which declares no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of lengthSeed * 2 + 1 bytes. The first byte is valueSeed * 7 + 114, and each
     * later byte adds the next delta from encodedNames. new String(bytes, 0) maps each byte to a
     * char whose high byte is zero.
     */
    private static void decodeName(short indexSeed, short lengthSeed, int valueSeed, Object[] out) {
        byte[] source = encodedNames;
        int length = lengthSeed * 2 + 1;
        int index = indexSeed * 3 + 4;
        int value = valueSeed * 7 + 114;
        byte[] bytes = new byte[length];
        int position;
        // With no source, value restarts at length + index and index moves one ahead before the
        // loop.
        if (source == null) {
            position = 0;
            value = length + index;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            // The loop stops once length bytes are written, so it reads one delta fewer than the
            // bytes it writes.
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value += delta;
            index++;
        }
    }

    /**
     * The cast to T is unchecked under erasure, so the throwable is thrown as it is. The
     * RuntimeException return type lets callers write throw rethrow(...), although the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
