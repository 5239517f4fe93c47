/*
 * Turns encoded character data into Strings. The two private decoders each write their result into
 * out[0] instead of returning it. Each helper they call is looked up by reflection through
 * ReflectCache, cached in its map under an integer key, and usually named by a call to decodeName.
 * decodeLongChars reads the static table encodedChars, while decodeShiftedChars works on a
 * caller-supplied array. When a reflective step fails, the decoder rethrows the failure's cause if
 * there is one, otherwise the failure itself, and hands every Throwable to sneakyThrow, whose
 * result is thrown.
 */
package o;
import java.lang.reflect.Method;

/**
 * Every field and both decoders shown here are static, so instances of this class hold no state of
 * their own.
 */
public final class GetOptimalFourByThreePictureResolutionUseCasefindOptimalPictureResolutioninlinedsortedByDescending1
        implements OnfidoCameraFactory_Factory.IconCompatParcelizer {
    // Encoded character table read by decodeLongChars
    private static char[] encodedChars;
    /**
     * Passed unchanged, together with each position and the caller's xorKey, to the combining
     * helper in decodeLongChars, so every character decoded by one call uses the same key.
     */
    private static long longKey;
    private static final byte[] nameBytes;
    private static final int nameBase;
    // Counters that only drive the branch selection in the decoders
    private static int decodeCounter;
    private static int decodeParity;
    private static final byte[] spareBytes;
    private static final int spareBase;
    /**
     * Updated only by the static initializer's step arithmetic below.
     */
    private static int initCounter;
    private static int initParity;
    /**
     * Combined with every shifted character in decodeShiftedChars; it is assigned after
     * initEncodedChars runs, so that call still sees the default value 0 here.
     */
    private static int charKey;

    static {
        int defaultCase = 0;
        nameBytes = new byte[]{};
        nameBase = 219;
        decodeCounter = 0;
        decodeParity = 1;
        spareBytes = new byte[]{};
        spareBase = 124;
        initCounter = 0;
        initParity = 1;
        // Runs after the byte arrays and counters above are assigned, so it can read them, but
        // before charKey is set.
        initEncodedChars();
        charKey = 661538711;
        // With initCounter just set to 0, step is 49, initParity becomes 49, and 49 % 2 is 1, so
        // case 1 is taken and the initializer ends there.
        int step = initCounter + 49;
        initParity = step % 128;
        switch (step % 2 != 0 ? 1 : defaultCase) {
            case 1:
                break;
            default:
                try {
                    int unused = 36 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Decodes 'length' characters of the encoded table, starting at 'offset', through reflectively loaded helpers.
    private static void decodeLongChars(char xorKey, int offset, int length, Object[] out) {
        try {
            getCom index = new getCom();
            long[] values = new long[length];
            // The counter lives in a getCom object, not a local, because the reflective advance
            // helper receives that object and changes it.
            index.ActivityViewModelLazyKt = 0;
            int step = decodeCounter + 73;
            decodeParity = step % 128;
            if (step % 2 == 0) {}
            while (true) {
                Throwable e;
                // First phase: while the counter is below length, the default branch (selector 23)
                // decodes one table entry into values. Once the counter reaches length, selector
                // 30 starts the second phase, which turns values into characters.
                decode: switch (index.ActivityViewModelLazyKt < length ? 23 : 30) {
                    case 30:
                        {
                            char[] chars = new char[values.length];
                            // Resets the shared counter, so the second pass walks values from the
                            // first slot again.
                            index.ActivityViewModelLazyKt = 0;
                            while (true) {
                                switch (index.ActivityViewModelLazyKt < length ? 0 : 1) {
                                    case 1:
                                        {
                                            String result = new String(chars);
                                            try {
                                                int next = decodeCounter + 19;
                                                decodeParity = next % 128;
                                                int parity = next % 2;
                                            } catch (Exception ex) {
                                                throw ex;
                                            }
                                            out[0] = result;
                                            return;
                                        }
                                    default:
                                        {
                                            int next = decodeCounter + 15;
                                            decodeParity = next % 128;
                                            if (next % 2 == 0) {}
                                            // Narrowing keeps only the low 16 bits of each decoded
                                            // long; for example 65601 (0x10041) becomes 65, the
                                            // character 'A'.
                                            chars[index.ActivityViewModelLazyKt] = (char) (int) values[index.ActivityViewModelLazyKt];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = index;
                                                args[0] = index;
                                                // On a cache miss the helper's class comes from
                                                // ReflectCache.ActivityViewModelLazyKt and its name
                                                // from decodeName. The Method is then stored, so
                                                // later iterations skip the lookup. getMethod finds
                                                // only public methods, and invoke with a null target
                                                // requires the method to be static.
                                                Object method = ReflectCache.addOnMultiWindowModeChangedListener.get(-583565890);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectCache.ActivityViewModelLazyKt('\0', 456, 37);
                                                    byte negOne = (byte) -1;
                                                    byte zero = (byte) (negOne + 1);
                                                    Object[] name = new Object[1];
                                                    decodeName(negOne, zero, (byte) (zero + 2), name);
                                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                    ReflectCache.addOnMultiWindowModeChangedListener.put(-583565890, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                // Nothing else in this method increments the
                                                // counter, so the loop depends on this helper call
                                                // to move it forward and eventually reach length.
                                                continue;
                                            } catch (Throwable ex) {
                                                e = ex;
                                                break decode;
                                            }
                                        }
                                }
                            }
                        }
                    default:
                        {
                            int slot = index.ActivityViewModelLazyKt;
                            // Reads entry offset + i, so offset selects which slice of the shared
                            // table one call decodes.
                            char encoded = encodedChars[index.ActivityViewModelLazyKt + offset];
                            long longValue;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectCache.addOnMultiWindowModeChangedListener.get(-1906896943);
                                if (method == null) {
                                    Class owner = (Class) ReflectCache.ActivityViewModelLazyKt('\u8dcc', 1202, 60);
                                    byte negOne = (byte) -1;
                                    byte zero = (byte) (negOne + 1);
                                    Object[] name = new Object[1];
                                    decodeName(negOne, zero, (byte) zero, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectCache.addOnMultiWindowModeChangedListener.put(-1906896943, method);
                                }
                                // The helper's boxed Long result is unboxed here; a null return
                                // would throw NullPointerException, which the outer catch passes
                                // to sneakyThrow.
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break;
                            }
                            // The slot's position and the stored key are captured before the call,
                            // so each decoded value depends on where it sits as well as on the
                            // encoded character.
                            long position = index.ActivityViewModelLazyKt;
                            long storedKey = longKey;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) xorKey;
                                args[2] = storedKey;
                                args[1] = position;
                                args[0] = longValue;
                                Object method = ReflectCache.addOnMultiWindowModeChangedListener.get(-1618389283);
                                if (method == null) {
                                    method = ((Class) ReflectCache.ActivityViewModelLazyKt('\ue40a', 123, 24))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectCache.addOnMultiWindowModeChangedListener.put(-1618389283, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break;
                            }
                            // Stores into the slot captured before the reflective calls, not the
                            // live counter, which the advance call below changes.
                            values[slot] = decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = index;
                                args[0] = index;
                                Object method = ReflectCache.addOnMultiWindowModeChangedListener.get(-583565890);
                                if (method == null) {
                                    Class owner = (Class) ReflectCache.ActivityViewModelLazyKt('\0', 456, 37);
                                    byte negOne = (byte) -1;
                                    byte zero = (byte) (negOne + 1);
                                    Object[] name = new Object[1];
                                    decodeName(negOne, zero, (byte) (zero + 2), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectCache.addOnMultiWindowModeChangedListener.put(-583565890, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Same advance helper and cache key as in the second phase; the
                                // counter moves only through this call.
                                continue;
                            } catch (Throwable ex) {
                                e = ex;
                                break;
                            }
                        }
                }
                // A failure thrown inside an invoked method arrives wrapped in
                // InvocationTargetException, so its cause is rethrown to expose the helper's own
                // exception. A lookup failure with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Both rethrows above land here, so every failure in this method leaves through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes 'length' characters of 'source': adds 'delta', transforms each character reflectively,
    // then rotates the result by 'shift' and reverses it when 'reverse' is set.
    private static void decodeShiftedChars(boolean reverse, int shift, char[] source, int length, int delta, Object[] out) {
        try {
            // The counter, the current source character and the shift amount all live on this
            // ErrorHandlerhandleError11 object, which is passed to the reflective advance helper.
            ErrorHandlerhandleError11 error = new ErrorHandlerhandleError11();
            char[] chars = new char[length];
            error.ActivityViewModelLazyKt = 0;
            Throwable e;
            decode: while (true) {
                if (error.ActivityViewModelLazyKt >= length) {
                    // Only a positive shift rotates; zero or a negative value (selector 9) leaves
                    // the order unchanged.
                    switch (shift > 0 ? 35 : 9) {
                        case 35:
                            {
                                Exception ex;
                                try {
                                    error.RemoteActionCompatParcelizer = shift;
                                } catch (Exception caught) {
                                    ex = caught;
                                    throw ex;
                                }
                                char[] copy = new char[length];
                                try {
                                    // Rotates left by shift using a snapshot copy. With length 5
                                    // and shift 2, "abcde" becomes "cdeab": the first 2 characters
                                    // move to the end and the rest move to the front.
                                    System.arraycopy(chars, 0, copy, 0, length);
                                    System.arraycopy(copy, 0, chars, length - error.RemoteActionCompatParcelizer,
                                            error.RemoteActionCompatParcelizer);
                                    System.arraycopy(copy, error.RemoteActionCompatParcelizer, chars, 0,
                                            length - error.RemoteActionCompatParcelizer);
                                    break;
                                } catch (Exception caught) {
                                    ex = caught;
                                }
                                // Reached only if an arraycopy threw, for example when shift
                                // exceeds length; the exception goes on to sneakyThrow.
                                throw ex;
                            }
                        default:
                            break;
                    }
                    // Reversal runs after rotation, so with both requested "abcde" with shift 2
                    // ends up as "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        error.ActivityViewModelLazyKt = 0;
                        int step = decodeParity + 99;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {}
                        while (error.ActivityViewModelLazyKt < length) {
                            int next = decodeParity + 75;
                            decodeCounter = next % 128;
                            // Which branch writes the character depends on the parity of
                            // decodeParity + 75, so the shared counters decide the branch.
                            switch (next % 2 != 0 ? 53 : 15) {
                                case 53:
                                    reversed[error.ActivityViewModelLazyKt] = chars[length / error.ActivityViewModelLazyKt * 0];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = error;
                                        args[0] = error;
                                        Object method = ReflectCache.addOnMultiWindowModeChangedListener.get(-508744446);
                                        if (method == null) {
                                            method = ((Class) ReflectCache.ActivityViewModelLazyKt('\0', 3762, 51))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectCache.addOnMultiWindowModeChangedListener.put(-508744446, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable ex) {
                                        e = ex;
                                        break;
                                    }
                                default:
                                    // Mirrors the array, so reversed slot i takes character length
                                    // - 1 - i.
                                    reversed[error.ActivityViewModelLazyKt] = chars[length - error.ActivityViewModelLazyKt - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = error;
                                        args[0] = error;
                                        Object method = ReflectCache.addOnMultiWindowModeChangedListener.get(-508744446);
                                        if (method == null) {
                                            method = ((Class) ReflectCache.ActivityViewModelLazyKt('\0', 3762, 51))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectCache.addOnMultiWindowModeChangedListener.put(-508744446, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable ex) {
                                        e = ex;
                                        break;
                                    }
                            }
                            // Reached only when the advance helper threw and a switch branch broke
                            // out with e set; the code after the outer loop then unwraps and
                            // rethrows it.
                            break decode;
                        }
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                    return;
                }
                error.IconCompatParcelizer = source[error.ActivityViewModelLazyKt];
                // The char cast wraps modulo 65536: source 122 with delta 3 gives 125, and 65535
                // with delta 1 gives 0.
                chars[error.ActivityViewModelLazyKt] = (char) (error.IconCompatParcelizer + delta);
                int slot = error.ActivityViewModelLazyKt;
                char current = chars[slot];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = ReflectCache.addOnMultiWindowModeChangedListener.get(2055536084);
                    if (method == null) {
                        Class owner = (Class) ReflectCache.ActivityViewModelLazyKt('\0', 2057, 20);
                        byte negOne = (byte) -1;
                        byte zero = (byte) (negOne + 1);
                        Object[] name = new Object[1];
                        decodeName(negOne, zero, (byte) (zero + 5), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectCache.addOnMultiWindowModeChangedListener.put(2055536084, method);
                    }
                    // The helper receives the shifted character and charKey as ints and returns a
                    // boxed Character, which replaces the shifted value in the same slot.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    e = ex;
                    break;
                }
                chars[slot] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = error;
                    args[0] = error;
                    Object method = ReflectCache.addOnMultiWindowModeChangedListener.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectCache.ActivityViewModelLazyKt('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectCache.addOnMultiWindowModeChangedListener.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                    // As in decodeLongChars, this advance call is the only thing that moves the
                    // counter toward length.
                    continue;
                } catch (Throwable ex) {
                    e = ex;
                }
                // Reached only when the advance helper threw, leaving e set for the unwrapping
                // below.
                break;
            }
            // Unwraps exactly as decodeLongChars does: the cause if present, otherwise the failure
            // itself, then sneakyThrow.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
