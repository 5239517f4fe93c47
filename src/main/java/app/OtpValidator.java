/*
 * Validates a one-time code: validate rejects null, then accepts only a six-character string that
 * matches a regex pattern built at runtime by decodeString, and otherwise returns the invalid
 * result carrying the invalid-OTP message. decodeString turns the cachedChars table into text by
 * mapping characters through helper methods found by reflection and cached in
 * ReflectionCache.methodCache, whose names come from decodeName. The static initializer must run
 * initChars before any validate call, since decodeString reads cachedChars. The four static
 * counters are stepped and reduced mod 128 along each path, so they stay in 0..127.
 */
package app;

import shared.IndexHolder;
import java.lang.reflect.Method;
import o.ReflectionCache;
import shared.ValidationResult;

public final class OtpValidator implements InputValidator {
    /**
     * Character table set by initChars; decodeString maps it before slicing, or slices it directly
     * when it is null.
     */
    private static char[] cachedChars;
    /**
     * Running-increment table read by decodeName.
     */
    private static final byte[] nameBytes = {};
    private static final int nameOffset = 220;
    /**
     * Step counters shared by decodeString; each update is taken mod 128.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Step counters shared by the static initializer and validate, kept mod 128 like the decode
     * pair.
     */
    private static int flowCounter;
    private static int flowState;

    static {
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initChars();
        new Companion((byte) 0);
        int i = flowState + 11;
        flowCounter = i % 128;
        if (i % 2 != 0) {
        }
    }

    @Override
    public ValidationResult validate(String str) {
        int i = flowCounter + 23;
        flowState = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        ValidationResult result;
        // A null input fails at once without building the pattern.
        if (str == null) {
            result = ValidationResult.Companion.invalid(ro.fenbeto.pay.R.string.enter_otp_invalid_otp);
            int i2 = flowState + 41;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                return result;
            }
            return result;
        }
        // The length test comes first, so the pattern is only built and matched for six-character
        // input.
        if (str.length() == 6) {
            CharSequence charSequence = (CharSequence) str;
            byte[] bArr = {};
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeString(true, bArr, iArr, objArr);
            // Interning makes equal decoded patterns share one String instance.
            String pattern = ((String) objArr[0]).intern();
            if (new kotlin.text.Regex(pattern).matches(charSequence)) {
                int i3 = flowState + 121;
                flowCounter = i3 % 128;
                if (i3 % 2 != 0) {
                }
                return ValidationResult.Companion.valid();
            }
        }
        // Shared failure path for wrong length or a regex mismatch; it returns the same message as
        // the null case.
        result = ValidationResult.Companion.invalid(ro.fenbeto.pay.R.string.enter_otp_invalid_otp);
        return result;
    }

    /**
     * Has a private no-argument constructor plus a public byte overload; the static initializer
     * builds one instance and discards it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    // Rebuilds a string from the cached character table: takes a slice, mixes it through
    // reflectively resolved helpers, rotates, optionally reverses and shifts it.
    private static void decodeString(boolean z, byte[] bArr, int[] iArr, Object[] objArr) {
        try {
            IndexHolder indexHolder = new IndexHolder();
            // iArr holds, in order, the slice start, the slice length, the shift amount and the
            // rotation count.
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            char[] cArr = cachedChars;
            // When the table exists, every character is first mapped through a one-int helper; the
            // Method is resolved once and reused from the cache key.
            if (cArr != null) {
                int i6 = decodeCounter + 21;
                decodeState = i6 % 128;
                int length = cArr.length;
                char[] cArr2 = new char[length];
                int i7 = decodeState + 25;
                decodeCounter = i7 % 128;
                if (i7 % 2 != 0) {
                }
                for (int i8 = 0; i8 < length; i8++) {
                    int i9 = decodeCounter + 21;
                    decodeState = i9 % 128;
                    if (i9 % 2 == 0) {
                    }
                    char c = cArr[i8];
                    try {
                        Object[] objArr2 = {(int) c};
                        Object obj = ReflectionCache.methodCache.get(26989468);
                        if (obj == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte b = (byte) 0;
                            byte b1 = (byte) nameBytes.length;
                            Object[] nameOut = new Object[1];
                            decodeName(b, (byte) b, b1, nameOut);
                            obj = cls.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(26989468, obj);
                        }
                        cArr2[i8] = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable t) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the helper's own error.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                cArr = cArr2;
            }
            // Takes i3 characters starting at i2; for example, i2 = 3 and i3 = 4 copies positions
            // 3 to 6.
            char[] copyOfRange = new char[i3];
            System.arraycopy(cArr, i2, copyOfRange, 0, i3);
            char[] cArr3;
            // A flag of 1 in bArr picks one two-argument helper and any other value picks a second
            // one. Each helper combines the current character with c, the previous output, which
            // starts at '\0', so every output depends on the one before it.
            if (bArr != null) {
                int i10 = decodeState + 45;
                decodeCounter = i10 % 128;
                if (i10 % 2 != 0) {
                }
                cArr3 = new char[i3];
                char c = '\0';
                indexHolder.index = 0;
                while (indexHolder.index < i3) {
                    if (bArr[indexHolder.index] == 1) {
                        int position = indexHolder.index;
                        char current = copyOfRange[indexHolder.index];
                        try {
                            Object[] objArr4 = new Object[2];
                            objArr4[1] = (int) c;
                            objArr4[0] = (int) current;
                            Object obj3 = ReflectionCache.methodCache.get(1317125068);
                            if (obj3 == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                decodeName(b, b1, (byte) b1, nameOut);
                                obj3 = cls.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1317125068, obj3);
                            }
                            cArr3[position] = (Character) ((Method) obj3).invoke(null, objArr4);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } else {
                        int position = indexHolder.index;
                        char current = copyOfRange[indexHolder.index];
                        try {
                            Object[] objArr5 = new Object[2];
                            objArr5[1] = (int) c;
                            objArr5[0] = (int) current;
                            Object obj4 = ReflectionCache.methodCache.get(253592377);
                            if (obj4 == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 1), nameOut);
                                obj4 = cls.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(253592377, obj4);
                            }
                            cArr3[position] = (Character) ((Method) obj4).invoke(null, objArr5);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    // Carries this output forward as the second argument for the next position.
                    c = cArr3[indexHolder.index];
                    // The loop has no other increment, so it ends only if this helper advances
                    // indexHolder.index.
                    try {
                        Object[] objArr6 = new Object[2];
                        objArr6[1] = indexHolder;
                        objArr6[0] = indexHolder;
                        Object obj5 = ReflectionCache.methodCache.get(-1571968791);
                        if (obj5 == null) {
                            obj5 = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1571968791, obj5);
                        }
                        ((Method) obj5).invoke(null, objArr6);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            } else {
                cArr3 = copyOfRange;
            }
            // Rotates left by i5: with i3 = 5 and i5 = 2, "abcde" becomes "cdeab", because the
            // first two characters move to the end.
            if (i5 > 0) {
                int i13 = decodeCounter + 105;
                decodeState = i13 % 128;
                if (i13 % 2 == 0) {
                }
                char[] cArr4 = new char[i3];
                System.arraycopy(cArr3, 0, cArr4, 0, i3);
                System.arraycopy(cArr4, 0, cArr3, i3 - i5, i5);
                System.arraycopy(cArr4, i5, cArr3, 0, i3 - i5);
            }
            char[] cArr5;
            // When z is true the sequence is reversed, turning "cdeab" into "baedc".
            if (z) {
                cArr5 = new char[i3];
                indexHolder.index = 0;
                while (indexHolder.index < i3) {
                    cArr5[indexHolder.index] = cArr3[i3 - indexHolder.index - 1];
                    indexHolder.index++;
                }
            } else {
                cArr5 = cArr3;
            }
            // Lowers every character by iArr[2]; a shift of 3 turns 'd' into 'a'.
            if (i4 > 0) {
                indexHolder.index = 0;
                while (indexHolder.index < i3) {
                    cArr5[indexHolder.index] = (char) (cArr5[indexHolder.index] - iArr[2]);
                    indexHolder.index++;
                }
            }
            // The result goes back through the one-element out array, which validate then reads.
            objArr[0] = new String(cArr5);
        } catch (Throwable t) {
            // Passes any failure, checked or not, to the caller unchanged.
            throw rethrow(t);
        }
    }

    static void initChars() {
        cachedChars = new char[]{};
    }

    // Builds a method name from the name byte table.
    private static void decodeName(int i, int i1, int i2, Object[] out) {
        byte[] bytes = nameBytes;
        // Output byte k is i2 + 107 plus the sum of k table entries read from index i * 2 + 4
        // onward.
        int value = i2 + 107;
        // The output length is i1 * 3 + 1, so i1 = 0 yields a single byte and i1 = 2 yields seven.
        int length = i1 * 3 + 1;
        int position = i * 2 + 4;
        byte[] buffer = new byte[length];
        int count;
        // With no table, the start value is raised by the length and the read position moves up by
        // one.
        if (bytes == null) {
            count = 0;
            value += length;
            position++;
        } else {
            count = 0;
        }
        while (true) {
            // The byte is written before the table is read, so a one-byte name reads no table
            // entry at all.
            buffer[count] = (byte) value;
            if (++count == length) {
                // This String constructor uses 0 as the high byte, so each char equals its byte
                // taken as unsigned.
                out[0] = new String(buffer, 0);
                return;
            }
            value += bytes[position];
            position++;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape undeclared. The RuntimeException
        // return type lets callers write "throw rethrow(t)", so the compiler treats that path as
        // ending.
        throw (T) thrown;
    }
}
