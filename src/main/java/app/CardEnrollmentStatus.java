/*
 * Holds two enrollment flags that Gson fills from the JSON keys named in the annotations, and
 * exposes them through getters, value equality, hashing and a text form. toString builds its text
 * from three string pieces, each produced by unscrambleString, which rewrites a char array in
 * place by calling two methods resolved by reflection and cached in ReflectionCache. The static
 * int fields are counters shared by every instance and kept in 0..127; the getters, toString,
 * hashCode and equals update them, and their parity picks a branch in some methods.
 */
package app;

import com.google.gson.annotations.SerializedName;
import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class CardEnrollmentStatus {
    public static final  int $stable     = 0;
    /**
     * Static and unsynchronized, so calls from any instance or thread write the same counters;
     * each write is a sum below 256 reduced mod 128.
     */
    private static       int slotIndex   = 0;
    private static       int slotSeed    = 1;
    private static       int flowState   = 0;
    private static       int flowSeed    = 1;
    /**
     * Mixed with a constant to form the key given to CipherState.prepare, and passed unchanged
     * into each per-character reflective call.
     */
    private static       long stringKey  =  8788453598709308530L;
    /**
     * Gson matches this JSON key to the final field and sets it reflectively, bypassing the
     * constructor arguments.
     */
    @SerializedName(value = "hasNewCardsToEnroll")
    private final        boolean hasNewCardsToEnroll;
    @SerializedName(value = "hasVirtualCardsToEnroll")
    private final        boolean hasVirtualCardsToEnroll;

    /**
     * Gives false for both flags; when Gson uses this no-arg constructor, it then overwrites the
     * fields from the JSON.
     */
    public CardEnrollmentStatus() {
        this((byte) 0);
    }

    /**
     * The marker value is ignored; this overload only routes the no-arg constructor to the
     * two-flag one.
     */
    public CardEnrollmentStatus(byte marker) {
        this(false, false);
    }

    // Decodes the scrambled characters and stores the resulting string in objectArray[0]
    private static void unscrambleString(char[] chars, int offset, Object[] objectArray) {
        try {
            CipherState data = new CipherState();

            // Decoding starts at index 4, so the first four chars of the prepared array act as a
            // repeating mask rather than as output.
            char[] chars1 = CipherState.prepare(CardEnrollmentStatus.stringKey ^ 0xc2633718d77256e4L, chars, offset);
            data.index = 4;
            int seed = slotSeed + 37;
            slotIndex = seed % 128;

            while (true) {
                boolean bl = false;
                // Nothing in this method advances data.index, so the loop ends only when the
                // second reflective call moves it to the array length.
                if (data.index < chars1.length) {
                    bl = true;
                }

                if (!bl) {
                    // The leading four mask chars are dropped, so a prepared array of length 10
                    // yields a six-char string.
                    String decoded = new String(chars1, 4, chars1.length - 4);
                    int resultSeed = slotSeed + 115;
                    slotIndex = resultSeed % 128;
                    if (resultSeed % 2 != 0) {
                        int unused = 4 / 0;
                        objectArray[0] = decoded;
                    } else {
                        objectArray[0] = decoded;
                    }
                    return;
                }

                // Offset is the position within the payload; at index 6 it is 2, and the char is
                // mixed with chars1[6 % 4], i.e. chars1[2].
                data.offset = data.index - 4;
                int position = data.index;
                long mixed = chars1[data.index] ^ chars1[data.index % 4];
                try {
                    // Each Method is looked up once and stored under a fixed integer key, so later
                    // calls skip getMethod.
                    Object method = ReflectionCache.methods.get(-1783642377);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1783642377, method);
                    }
                    // The returned Character is unboxed into the same slot, so the array is
                    // decoded in place, one position per iteration.
                    chars1[position] = (Character) ((Method) method).invoke(null,
                            new Object[]{mixed, (long) data.offset, CardEnrollmentStatus.stringKey});

                    Object stepMethod = ReflectionCache.methods.get(-551961777);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-551961777, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, new Object[]{data, data});
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike without wrapping, so callers see the
            // original type.
            throw sneakyThrow(thrown);
        }
    }

    public CardEnrollmentStatus(boolean hasNewCardsToEnroll, boolean hasVirtualCardsToEnroll) {
        this.hasNewCardsToEnroll = hasNewCardsToEnroll;
        this.hasVirtualCardsToEnroll = hasVirtualCardsToEnroll;
    }

    public final boolean hasNewCardsToEnroll() {
        // The counter writes do not affect the value returned; only the field is read.
        int seed = flowState + 55;
        flowSeed = seed % 128;
        boolean value = this.hasNewCardsToEnroll;
        seed = flowState + 33;
        flowSeed = seed % 128;
        return value;
    }

    public final boolean hasVirtualCardsToEnroll() {
        int seed = flowSeed + 93;
        flowState = seed % 128;
        if (seed % 2 != 0) {
            boolean value = this.hasVirtualCardsToEnroll;
            int length = ((Object[]) null).length;
            return value;
        }
        return this.hasVirtualCardsToEnroll;
    }

    @Override
    public String toString() {
        boolean hasNewCardsToEnroll = this.hasNewCardsToEnroll;
        boolean hasVirtualCardsToEnroll = this.hasVirtualCardsToEnroll;

        // Three pieces are decoded separately and interned, then placed as prefix, separator and
        // suffix around the two flag values.
        char[] prefixChars = {};
        Object[] prefixResult = new Object[1];
        unscrambleString(prefixChars, 0, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(hasNewCardsToEnroll);

        char[] separatorChars = {};
        Object[] separatorResult = new Object[1];
        unscrambleString(separatorChars, 0, separatorResult);
        StringBuilder builder1 = builder.append(((String) separatorResult[0]).intern()).append(hasVirtualCardsToEnroll);

        char[] suffixChars = {};
        Object[] suffixResult = new Object[1];
        unscrambleString(suffixChars, 0, suffixResult);
        String text = builder1.append(((String) suffixResult[0]).intern()).toString();

        int seed = flowSeed + 49;
        flowState = seed % 128;
        if (seed % 2 != 0) {
            ((Object) null).hashCode();
        }
        return text;
    }

    @Override
    public int hashCode() {
        int seed = flowSeed + 109;
        flowState = seed % 128;
        if (seed % 2 != 0) {
            return Boolean.hashCode(hasNewCardsToEnroll) >> 20 >> Boolean.hashCode(hasVirtualCardsToEnroll);
        }
        // Standard 31-multiplier combination; Boolean.hashCode is 1231 for true and 1237 for
        // false, so (true, false) gives 1231*31 + 1237 = 39398.
        return Boolean.hashCode(hasNewCardsToEnroll) * 31 + Boolean.hashCode(hasVirtualCardsToEnroll);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            int seed = flowSeed + 45;
            flowState = seed % 128;
            return seed % 2 == 0;
        }

        if (!(other instanceof CardEnrollmentStatus)) {
            int seed = flowSeed + 123;
            flowState = seed % 128;
            return seed % 2 != 0;
        }

        // Both flags must match; these are the same two fields that hashCode combines.
        CardEnrollmentStatus status = (CardEnrollmentStatus) other;
        if (hasNewCardsToEnroll != status.hasNewCardsToEnroll) {
            return false;
        }
        if (hasVirtualCardsToEnroll != status.hasVirtualCardsToEnroll) {
            int seed = flowState + 35;
            flowSeed = seed % 128;
            return false;
        }
        return true;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable passes through without a throws
        // clause; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
