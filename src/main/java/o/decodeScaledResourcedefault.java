/*
 * Holds two immutable boolean flags with value-style equals, hashCode, toString and copy methods,
 * plus a private string decoder that only toString uses. decodeString turns a char array into a
 * String by calling methods looked up through getDg9 and cached in its map, masking each result
 * with xorKey. toString calls the decoder three times and joins the pieces with the two flag
 * values. Most methods also advance static counter pairs (lastIndexA/lastIndexB or
 * opCursor/opIndex), which all instances share; each write is a sum taken modulo 128, so the
 * values stay in 0..127.
 */
package o;

import java.lang.reflect.Method;

public final class decodeScaledResourcedefault {
    // Rolling counters; their parity selects between the branches below.
    private static int lastIndexA = 0;
    private static int lastIndexB = 1;
    // Key mixed into every decoded value.
    private static long xorKey = 2233309747971922122L;
    /**
     * Second counter pair, written by the accessors, equals, hashCode, the copy methods and
     * toString.
     */
    private static int opCursor = 1;
    private static int opIndex = 0;
    public static final int $stable = 0;
    /**
     * Both flags are final, so an instance never changes; copyWith and copyWithFlag hand back new
     * instances instead.
     */
    private final boolean personalDataUpdateRequired;
    private final boolean isUpdateDataInProgress;

    /**
     * Returns its result through storeAt[0] rather than a return value; decryptWith seeds dg.read
     * before the first pass, and dg.write serves as the shared index for both passes.
     */
    private static void decodeString(char[] ch, int decryptWith, Object[] storeAt) {
        try {
            getDg3 dg = new getDg3();
            dg.read = decryptWith;
            long[] decoded = new long[ch.length];
            dg.write = 0;
            // First pass: transform every char and mask it with the key.
            while (dg.write < ch.length) {
                int i1 = lastIndexA + 121;
                lastIndexB = i1 % 128;
                int index = dg.write;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = dg;
                    args[1] = dg;
                    args[0] = Integer.valueOf(ch[dg.write]);
                    // Looks up the Method cached under this integer key; on a miss it resolves the
                    // class through getDg9.ActivityViewModelLazyKt, fetches the method and stores
                    // it, so later characters reuse it; the null receiver in invoke means a static
                    // method.
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071);
                    if (method == null) {
                        method = ((Class) getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40)).getMethod("", Integer.TYPE, Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invocation wraps what the target throws, so the cause is rethrown
                    // when present; otherwise the caught throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is xorKey combined with a fixed constant and is applied to the full
                // 64-bit value; narrowing happens only in the second pass.
                decoded[index] = value ^ (xorKey ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] args2 = {dg, dg};
                    Object method2 = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                    if (method2 == null) {
                        method2 = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method2);
                    }
                    ((Method) method2).invoke(null, args2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: narrow the decoded values to chars.
            char[] result = new char[decoded.length];
            dg.write = 0;
            while (dg.write < ch.length) {
                int i2 = lastIndexB + 101;
                lastIndexA = i2 % 128;
                // Casting to char keeps only the low 16 bits of each decoded long.
                result[dg.write] = (char) decoded[dg.write];
                try {
                    Object[] args3 = {dg, dg};
                    Object method3 = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                    if (method3 == null) {
                        method3 = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method3);
                    }
                    ((Method) method3).invoke(null, args3);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i3 = lastIndexB + 29;
                lastIndexA = i3 % 128;
            }
            storeAt[0] = new String(result);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves through sneakyThrow, so this method needs no
            // throws clause.
            throw sneakyThrow(th);
        }
    }

    public decodeScaledResourcedefault(boolean personalDataUpdateRequired, boolean isUpdateDataInProgress) {
        this.personalDataUpdateRequired = personalDataUpdateRequired;
        this.isUpdateDataInProgress = isUpdateDataInProgress;
    }

    // Bit 0 of the mask replaces the first flag with its default.
    public decodeScaledResourcedefault(boolean personalDataUpdateRequired, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? false : personalDataUpdateRequired, false);
    }

    public decodeScaledResourcedefault() {
        // Mask 3 has bit 0 set, so both flags start false.
        this(false, 3);
    }

    public final boolean isPersonalDataUpdateRequired() {
        int i = opIndex + 109;
        opCursor = i % 128;
        boolean value = this.personalDataUpdateRequired;
        int i2 = opIndex + 123;
        opCursor = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = 55 / 0;
        }
        return value;
    }

    public final boolean isUpdateDataInProgress() {
        int i = opIndex + 87;
        opCursor = i % 128;
        boolean z = this.isUpdateDataInProgress;
        int i3 = opIndex + 123;
        opCursor = i3 % 128;
        return z;
    }

    @Override
    public String toString() {
        boolean personalDataUpdateRequired = this.personalDataUpdateRequired;
        boolean isUpdateDataInProgress = this.isUpdateDataInProgress;
        // The text is built in this order: decoded prefix, first flag, decoded separator, second
        // flag, decoded suffix; each decoded piece is interned before it is appended.
        char[] prefix = {};
        Object[] prefixOut = new Object[1];
        decodeString(prefix, 64553, prefixOut);
        StringBuilder append = new StringBuilder(((String) prefixOut[0]).intern()).append(personalDataUpdateRequired);
        char[] separator = {};
        Object[] separatorOut = new Object[1];
        decodeString(separator, 16921, separatorOut);
        StringBuilder append2 = append.append(((String) separatorOut[0]).intern()).append(isUpdateDataInProgress);
        char[] suffix = {'\u812d'};
        Object[] suffixOut = new Object[1];
        decodeString(suffix, 5981, suffixOut);
        String sb2 = append2.append(((String) suffixOut[0]).intern()).toString();
        int i = opCursor + 7;
        opIndex = i % 128;
        return sb2;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int i = opIndex + 13;
        opCursor = i % 128;
        if (i % 2 != 0) {
            // Combines the two Boolean hashes as first * 31 + second, so swapping the flag values
            // changes the result.
            hashCode = Boolean.hashCode(this.personalDataUpdateRequired) * 31 + Boolean.hashCode(this.isUpdateDataInProgress);
        } else {
            hashCode = Boolean.hashCode(this.personalDataUpdateRequired) * 99 * Boolean.hashCode(this.isUpdateDataInProgress);
        }
        int i2 = opIndex + 89;
        opCursor = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        int i = opIndex + 31;
        opCursor = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Identity returns true at once; otherwise the argument must be this class and both flags
        // must match, the first checked before the second; a null argument fails instanceof and
        // returns false.
        if (this == obj) {
            int i2 = opCursor + 35;
            opIndex = i2 % 128;
            return true;
        }
        if (!(obj instanceof decodeScaledResourcedefault)) {
            return false;
        }
        decodeScaledResourcedefault other = (decodeScaledResourcedefault) obj;
        if (this.personalDataUpdateRequired != other.personalDataUpdateRequired) {
            int i3 = opCursor + 29;
            opIndex = i3 % 128;
            return false;
        }
        return this.isUpdateDataInProgress == other.isUpdateDataInProgress;
    }

    /**
     * Keeps the source's first flag and replaces only the second; a null source throws
     * NullPointerException at the copyWith call.
     */
    public static decodeScaledResourcedefault copyWithFlag(decodeScaledResourcedefault source, boolean isUpdateDataInProgress) {
        int i2 = opCursor + 51;
        opIndex = i2 % 128;
        decodeScaledResourcedefault copyWithFlag = source.copyWith(source.personalDataUpdateRequired, isUpdateDataInProgress);
        int i4 = opCursor + 7;
        opIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return copyWithFlag;
    }

    /**
     * Always builds a new instance from the arguments alone; the receiver's own flag values are
     * not read.
     */
    public final decodeScaledResourcedefault copyWith(boolean personalDataUpdateRequired, boolean isUpdateDataInProgress) {
        decodeScaledResourcedefault decodescaledresourcedefault = new decodeScaledResourcedefault(personalDataUpdateRequired, isUpdateDataInProgress);
        int i = opIndex + 69;
        opCursor = i % 128;
        return decodescaledresourcedefault;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
