/*
 * Holds one boolean eligibility flag and gives it value semantics through equals, hashCode,
 * toString and an accessor, all of which read only that flag. toString builds its text by running
 * char arrays through decodeString, which transforms them one char at a time. decodeString looks
 * up its helper methods by reflection, caches them in getDg9.methodCache and gets some of their
 * names from buildDecodedBytes. Several methods also update the static counters cursorA, cursorB,
 * stateA and stateB, which are shared by every instance and every call.
 */
package o;

import java.lang.reflect.Method;

public final class NfcScanPresenteronNfcTagDetected3 {

    private static final byte[] encodedData;
    private static final int seedValue = 89;
    /**
     * These counters are stored modulo 128, so they stay in 0..127; their values never reach the
     * strings or results these methods return.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant in decodeString,
     * and the results are mixed into every output char.
     */
    private static long keyLong;

    private static int keyInt;

    private static char keyChar;

    public static final int $stable = 0;

    static {
        encodedData = new byte[]{};
        keyLong = 9091969481185780490L;
        keyInt = 1657103114;
        keyChar = (char) 57479;
    }

    /**
     * This is the only instance state, so two objects with the same flag are equal and share a
     * hash code.
     */
    private final boolean phoneEligible;

    public NfcScanPresenteronNfcTagDetected3(boolean phoneEligible) {
        this.phoneEligible = phoneEligible;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(char[] key1, int key2, char[] maskChars, char ivFlip, char[] target, Object[] result) {
        // Works on copies of target and key1, so the caller's arrays are left unchanged even
        // though the working arrays are rewritten on every step.
        try {
            getDg10 dg10 = new getDg10();
            char[] ivCopy = new char[target.length];
            char[] keyCopy = new char[key1.length];

            System.arraycopy(target, 0, ivCopy, 0, ivCopy.length);
            System.arraycopy(key1, 0, keyCopy, 0, keyCopy.length);

            ivCopy[0] = (char) (ivCopy[0] ^ ivFlip);

            // key2 is cast to char first, so only its low 16 bits are added: 1915850266 from
            // toString contributes 36378, and the sum wraps when stored back as a char.
            int secondaryOffsetSum = keyCopy[2] + ((char) key2);
            keyCopy[2] = (char) secondaryOffsetSum;

            int length = maskChars.length;
            char[] output = new char[length];
            // dg10.index is both the loop counter and the output position; it is reset here and
            // only moved on after a char has been written.
            dg10.index = 0;

            while (true) {
                // The output has exactly maskChars.length chars, and an empty maskChars gives an
                // empty string.
                boolean hasMore = dg10.index < length;
                switch (hasMore ? 1 : 0) {
                    case 0: {
                        result[0] = new String(output);
                        return;
                    }
                    default:
                        break;
                }
                try {
                    int step = cursorA + 103;
                    cursorB = step % 128;
                    int parity = step % 2;

                    Object[] args = {dg10};
                    // Each reflective Method is resolved once, stored in getDg9.methodCache under
                    // a fixed int key, and reused on later iterations and calls.
                    Object method = getDg9.methodCache.get(-818761910);
                    if (method == null) {
                        Class owner = (Class) getDg9.loadClass('\uc39f', 589, 59);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameHolder = new Object[1];
                        buildDecodedBytes(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                        method = owner.getMethod((String) nameHolder[0], Object.class);
                        getDg9.methodCache.put(-818761910, method);
                    }
                    // The returned value is used as an index into keyCopy, so it must be less than
                    // key1.length.
                    int keyIndex = (Integer) ((Method) method).invoke(null, args);

                    Object[] args2 = {dg10};
                    Object method2 = getDg9.methodCache.get(-1356573093);
                    if (method2 == null) {
                        method2 = ((Class) getDg9.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        getDg9.methodCache.put(-1356573093, method2);
                    }
                    int ivIndex = (Integer) ((Method) method2).invoke(null, args2);

                    // index % 4 cycles through the first four working chars of the target copy, so
                    // for index 5 it reads element 1.
                    int maskValue = ivCopy[dg10.index % 4] * 32718;
                    char keyValue = keyCopy[keyIndex];
                    Object[] args3 = new Object[3];
                    args3[2] = (int) keyValue;
                    args3[1] = maskValue;
                    args3[0] = dg10;
                    Object method3 = getDg9.methodCache.get(1813657188);
                    if (method3 == null) {
                        method3 = ((Class) getDg9.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        getDg9.methodCache.put(1813657188, method3);
                    }
                    ((Method) method3).invoke(null, args3);

                    int ivValue = ivCopy[ivIndex] * 32718;
                    char keyValue2 = keyCopy[keyIndex];
                    Object[] args4 = new Object[2];
                    args4[1] = (int) keyValue2;
                    args4[0] = ivValue;
                    Object method4 = getDg9.methodCache.get(-1139470247);
                    if (method4 == null) {
                        Class owner = (Class) getDg9.loadClass('\uf425', 1336, 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameHolder = new Object[1];
                        buildDecodedBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameHolder);
                        method4 = owner.getMethod((String) nameHolder[0], int.class, int.class);
                        getDg9.methodCache.put(-1139470247, method4);
                    }
                    char mixedChar = (Character) ((Method) method4).invoke(null, args4);

                    // Writing back into keyCopy and ivCopy makes each later output char depend on
                    // every earlier step, so the steps must run in this order.
                    keyCopy[ivIndex] = mixedChar;
                    ivCopy[ivIndex] = dg10.currentChar;
                    // Each XOR term is cut to its low 16 bits by the final char cast, so the upper
                    // bits of the long constant have no effect on the result.
                    output[dg10.index] = (char) (int) (maskChars[dg10.index]
                            ^ ivCopy[ivIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));

                    dg10.index++;
                    int c = cursorB + 121;
                    cursorA = c % 128;
                } catch (Throwable thrown) {
                    // Reflection wraps exceptions from the invoked method; throwing the cause
                    // passes the original exception to the caller, and any other throwable is
                    // rethrown as it is.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
        } catch (Throwable thrown) {
            // Lets a checked throwable leave this method without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The result is the first decoded label, then the flag as "true" or "false", then the second
     * decoded label.
     */
    @Override
    public final String toString() {
        boolean eligible = this.phoneEligible;

        char[] noop1 = new char[0];
        char[] emptyChars = new char[0];
        char[] emptyChars2 = new char[0];
        Object[] result = new Object[1];
        decodeString(noop1, 0, emptyChars, '\uca77', emptyChars2, result);
        // intern() returns the pooled canonical instance of the decoded label.
        String label1 = ((String) result[0]).intern();

        StringBuilder sb = new StringBuilder(label1);
        sb.append(eligible);

        char[] noop2 = new char[0];
        char[] tail = new char[]{'\ua23d'};
        char[] noop3 = new char[0];
        Object[] result2 = new Object[1];
        // The single mask char gives a label of exactly one char.
        decodeString(noop2, 1915850266, tail, '\ua342', noop3, result2);
        String label2 = ((String) result2[0]).intern();

        sb.append(label2);
        String full = sb.toString();

        int temp = stateA + 41;
        stateB = temp % 128;
        switch (temp % 2 != 0 ? 1 : 0) {
            case 0: {
                Object nothing = null;
                try {
                    nothing.hashCode();
                } catch (Throwable e) {
                    throw e;
                }
                break;
            }
            default:
                break;
        }
        return full;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values are
     * possible.
     */
    @Override
    public final int hashCode() {
        int next = stateA + 99;
        stateB = next % 128;
        int nextAgain;
        if ((next % 2 == 0 ? (char) 34 : (char) 86) == 34) {
            nextAgain = Boolean.hashCode(this.phoneEligible);
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            nextAgain = Boolean.hashCode(this.phoneEligible);
        }
        int final0 = stateA + 21;
        stateB = final0 % 128;
        return nextAgain;
    }

    /**
     * Returns the flag given to the constructor.
     */
    public final boolean isPhoneEligible() {
        int next = stateA + 65;
        stateB = next % 128;
        boolean out = this.phoneEligible;
        int again = stateB + 41;
        stateA = again % 128;
        switch (again % 2 != 0 ? 22 : 26) {
            case 22: {
                try {
                    Object nothing = null;
                    nothing.hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            default:
                return out;
        }
    }

    /**
     * An identical reference returns true at once, a non-instance returns false, and otherwise
     * only the flags are compared, which keeps this consistent with hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        char flag = this == obj ? (char) 50 : (char) 53;
        switch (flag) {
            case 50:
                return result;
            case 53:
                break;
            default:
                break;
        }
        if (!(obj instanceof NfcScanPresenteronNfcTagDetected3)) {
            int next = stateB + 33;
            stateA = next % 128;
            return false;
        }
        NfcScanPresenteronNfcTagDetected3 other = (NfcScanPresenteronNfcTagDetected3) obj;
        try {
            result = this.phoneEligible == other.phoneEligible;
        } catch (Exception e) {
            throw e;
        }
        switch (!result ? 0 : 1) {
            case 0: {
                int next2 = stateB + 65;
                stateA = next2 % 128;
                return false;
            }
            default:
                return result;
        }
    }

    // Builds a string from encodedData and stores it in outputHolder[0].
    private static void buildDecodedBytes(short shiftMul, int indexMul, byte offsetMul, Object[] outputHolder) {
        byte[] shared = encodedData;
        // With every argument zero, start is 4 and length is 1, so the loop stores one byte and
        // returns before it reads encodedData; offsetMul moves the starting byte value by 7 per
        // unit.
        int start = shiftMul * 4 + 4;
        int length = indexMul * 3 + 1;
        int offset = offsetMul * 7 + 114;
        byte[] result = new byte[length];
        int destIndex;

        if (shared == null) {
            destIndex = 0;
            offset = start + -length;
            start++;
        } else {
            destIndex = 0;
        }

        while (true) {
            int nextIndex = destIndex + 1;
            // The first byte comes straight from offset, and each later byte subtracts the next
            // entry of encodedData from the running value.
            result[destIndex] = (byte) offset;
            if (nextIndex == length) {
                // String(byte[], int hibyte) uses 0 as the high byte, so each byte becomes a char
                // in the range 0..255.
                outputHolder[0] = new String(result, 0);
                return;
            }
            byte delta = shared[start];
            destIndex = nextIndex;
            offset += -delta;
            start++;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site and the erased cast checks nothing, so
     * any throwable escapes undeclared; the RuntimeException return type lets callers write throw
     * in front, although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
