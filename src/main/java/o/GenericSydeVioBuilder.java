/*
 * Holds two single card product codes and four lists of codes as static constants, each string
 * rebuilt when the class loads by one of two decoders. The static initializer first calls
 * initStatics to fill the source tables and seed. It then calls decodeString (slice, mask, rotate,
 * reverse and shift over sourceChars) or decodeLongs (per-character mixing over encodedChars with
 * seedLong), reads the result from a one-element out array, interns it and gathers the codes into
 * lists. Both decoders reach their per-character helpers through reflection, caching each resolved
 * Method in MethodCache.methods under a fixed int key and building its name with expandKey. The
 * getters return the lists while stepping shared mod-128 counters.
 */
package o;

import java.lang.reflect.Method;

/**
 * Final, with a private constructor; INSTANCE is its only instance, and every value lives in
 * static fields set once by the static initializer.
 */
public final class GenericSydeVioBuilder {
    /**
     * Input to decodeLongs; each call reads count entries starting at its offset, so the array
     * must hold at least offset + count entries for every call, the largest being 47 + 9 = 56.
     */
    private static char[] encodedChars;
    /**
     * Passed to the mixer by decodeLongs for every character, together with the character's index
     * and the call's ch argument; set by initStatics.
     */
    private static long seedLong;
    /**
     * Input to decodeString, which decodes the whole array on every call before taking the slice
     * given by params.
     */
    private static char[] sourceChars;
    /**
     * Step table for expandKey; decodeString also passes its length, cast to byte, as the
     * expandKey offset.
     */
    private static final byte[] keyBytes = {};
    private static final int magicConstant;
    /**
     * Shared scratch pair rewritten by the decoders as (other + constant) % 128, which keeps both
     * in 0..127; the parity of each new value selects which branch runs.
     */
    private static int guardIndexA;
    private static int guardIndexB;
    /**
     * Same kind of scratch pair for the static initializer and the getters, also reduced mod 128;
     * e.g. with accessSeed 1 the initializer's last step stores (1 + 87) % 128 = 88 in
     * accessCounter.
     */
    private static int accessCounter;
    private static int accessSeed;
    /**
     * Decoded by decodeString with reverse true and a four-entry mask; because it is interned, an
     * equal string literal elsewhere is the identical object under ==.
     */
    public static final String STAR_GOLD_PRODUCT_CODE;
    /**
     * Decoded with reverse false and an empty mask.
     */
    public static final String OTP_JUNIOR_PRODUCT_CODE;
    /**
     * Created after the two single codes but before the lists; it holds no instance state, so the
     * getters depend only on the static lists.
     */
    public static final GenericSydeVioBuilder INSTANCE;
    /**
     * Eight codes, built from two decodeString calls and six decodeLongs calls, kept in
     * initializer order.
     */
    private static final java.util.List<String> UNTOLD_CARD;
    /**
     * Two codes, one from each decoder.
     */
    private static final java.util.List<String> VISA_PLATINUM;
    /**
     * Five codes; four come from decodeString, one with a null mask.
     */
    private static final java.util.List<String> CREDIT_CARD_PRODUCT_CODE;
    /**
     * Four codes, mixing both decoders and a null-mask decodeString call.
     */
    private static final java.util.List<String> MC_LAREN_PRODUCT_CODE;
    public static final int $stable;

    static {
        // Counters are set before initStatics and before any decoding, because both decoders read
        // and overwrite the guard pair.
        magicConstant = 86;
        guardIndexA = 0;
        guardIndexB = 1;
        accessCounter = 0;
        accessSeed = 1;
        // Must run before the first decode: it fills sourceChars, encodedChars and seedLong, which
        // the decoders read.
        GenericSydeVioBuilder.initStatics();
        // Every decode follows the same protocol: build the mask and params arrays, pass a fresh
        // one-element Object array, then cast out[0] to String after the call returns; intern()
        // returns the pooled copy.
        byte[] starGoldMask = {0, 0, 0, 1};
        int[] starGoldParams = {};
        Object[] starGoldOut = new Object[1];
        GenericSydeVioBuilder.decodeString(true, starGoldMask, starGoldParams, starGoldOut);
        STAR_GOLD_PRODUCT_CODE = ((String) starGoldOut[0]).intern();
        byte[] juniorMask = {};
        int[] juniorParams = {};
        Object[] juniorOut = new Object[1];
        GenericSydeVioBuilder.decodeString(false, juniorMask, juniorParams, juniorOut);
        OTP_JUNIOR_PRODUCT_CODE = ((String) juniorOut[0]).intern();
        INSTANCE = new GenericSydeVioBuilder();
        // The six decodeLongs calls below read back-to-back slices of encodedChars: offsets 0, 6,
        // 14, 23, 34 and 36 are each the previous offset plus its count, so no two slices overlap.
        String[] untoldCodes = new String[8];
        byte[] untoldMask = {};
        int[] untoldParams = {};
        Object[] untoldOut0 = new Object[1];
        GenericSydeVioBuilder.decodeString(true, untoldMask, untoldParams, untoldOut0);
        untoldCodes[0] = ((String) untoldOut0[0]).intern();
        Object[] untoldOut1 = new Object[1];
        // The char argument goes to the mixer for every character of this slice, so the same
        // offset and count with a different char gives the mixer different input.
        GenericSydeVioBuilder.decodeLongs('\uafe7', 0, 6, untoldOut1);
        untoldCodes[1] = ((String) untoldOut1[0]).intern();
        Object[] untoldOut2 = new Object[1];
        GenericSydeVioBuilder.decodeLongs('\u173f', 6, 8, untoldOut2);
        untoldCodes[2] = ((String) untoldOut2[0]).intern();
        Object[] untoldOut3 = new Object[1];
        GenericSydeVioBuilder.decodeLongs('\0', 14, 9, untoldOut3);
        untoldCodes[3] = ((String) untoldOut3[0]).intern();
        Object[] untoldOut4 = new Object[1];
        GenericSydeVioBuilder.decodeLongs('\ua80a', 23, 11, untoldOut4);
        untoldCodes[4] = ((String) untoldOut4[0]).intern();
        Object[] untoldOut5 = new Object[1];
        GenericSydeVioBuilder.decodeLongs('\0', 34, 2, untoldOut5);
        untoldCodes[5] = ((String) untoldOut5[0]).intern();
        Object[] untoldOut6 = new Object[1];
        GenericSydeVioBuilder.decodeLongs('\0', 36, 2, untoldOut6);
        untoldCodes[6] = ((String) untoldOut6[0]).intern();
        // decodeString reads mask[i] for each of the slice's positions, so a non-null mask needs
        // at least as many entries as the slice is long.
        byte[] untoldLastMask = {1, 1};
        int[] untoldLastParams = {};
        Object[] untoldOut7 = new Object[1];
        GenericSydeVioBuilder.decodeString(false, untoldLastMask, untoldLastParams, untoldOut7);
        untoldCodes[7] = ((String) untoldOut7[0]).intern();
        // Wraps the eight codes, in this order, in a read-only Kotlin List.
        UNTOLD_CARD = kotlin.collections.CollectionsKt.listOf(untoldCodes);
        String[] visaCodes = new String[2];
        byte[] visaMask = {};
        int[] visaParams = {};
        Object[] visaOut0 = new Object[1];
        GenericSydeVioBuilder.decodeString(true, visaMask, visaParams, visaOut0);
        visaCodes[0] = ((String) visaOut0[0]).intern();
        Object[] visaOut1 = new Object[1];
        // Continues the encodedChars slices at offset 38, which is 36 + 2.
        GenericSydeVioBuilder.decodeLongs('\u9687', 38, 2, visaOut1);
        visaCodes[1] = ((String) visaOut1[0]).intern();
        VISA_PLATINUM = kotlin.collections.CollectionsKt.listOf(visaCodes);
        String[] creditCodes = new String[5];
        byte[] creditMask0 = {0, 0, 0, 1};
        int[] creditParams0 = {};
        Object[] creditOut0 = new Object[1];
        GenericSydeVioBuilder.decodeString(true, creditMask0, creditParams0, creditOut0);
        creditCodes[0] = ((String) creditOut0[0]).intern();
        int[] creditParams1 = {};
        Object[] creditOut1 = new Object[1];
        // A null mask skips the chain-mixing pass, so only slicing, rotation, reversal and shift
        // apply.
        GenericSydeVioBuilder.decodeString(true, null, creditParams1, creditOut1);
        creditCodes[1] = ((String) creditOut1[0]).intern();
        byte[] creditMask2 = {0, 0, 0, 1};
        int[] creditParams2 = {};
        Object[] creditOut2 = new Object[1];
        GenericSydeVioBuilder.decodeString(true, creditMask2, creditParams2, creditOut2);
        creditCodes[2] = ((String) creditOut2[0]).intern();
        byte[] creditMask3 = {};
        int[] creditParams3 = {};
        Object[] creditOut3 = new Object[1];
        GenericSydeVioBuilder.decodeString(false, creditMask3, creditParams3, creditOut3);
        creditCodes[3] = ((String) creditOut3[0]).intern();
        Object[] creditOut4 = new Object[1];
        // Offset 40 follows the Visa slice, 38 + 2.
        GenericSydeVioBuilder.decodeLongs('\0', 40, 7, creditOut4);
        creditCodes[4] = ((String) creditOut4[0]).intern();
        CREDIT_CARD_PRODUCT_CODE = kotlin.collections.CollectionsKt.listOf(creditCodes);
        String[] mcLarenCodes = new String[4];
        byte[] mcLarenMask0 = {1, 1};
        int[] mcLarenParams0 = {};
        Object[] mcLarenOut0 = new Object[1];
        GenericSydeVioBuilder.decodeString(true, mcLarenMask0, mcLarenParams0, mcLarenOut0);
        mcLarenCodes[0] = ((String) mcLarenOut0[0]).intern();
        int[] mcLarenParams1 = {};
        Object[] mcLarenOut1 = new Object[1];
        GenericSydeVioBuilder.decodeString(true, null, mcLarenParams1, mcLarenOut1);
        mcLarenCodes[1] = ((String) mcLarenOut1[0]).intern();
        Object[] mcLarenOut2 = new Object[1];
        // Offset 47 follows 40 + 7; this slice ends at index 56, the highest range of encodedChars
        // read here.
        GenericSydeVioBuilder.decodeLongs('\uc97b', 47, 9, mcLarenOut2);
        mcLarenCodes[2] = ((String) mcLarenOut2[0]).intern();
        byte[] mcLarenMask3 = {};
        int[] mcLarenParams3 = {};
        Object[] mcLarenOut3 = new Object[1];
        GenericSydeVioBuilder.decodeString(true, mcLarenMask3, mcLarenParams3, mcLarenOut3);
        mcLarenCodes[3] = ((String) mcLarenOut3[0]).intern();
        MC_LAREN_PRODUCT_CODE = kotlin.collections.CollectionsKt.listOf(mcLarenCodes);
        $stable = 8;
        // Final counter step on the shared pair; its parity test has an empty body, so only
        // accessCounter changes.
        int branch = accessSeed + 87;
        accessCounter = branch % 128;
        if (branch % 2 != 0) {}
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private GenericSydeVioBuilder() {}

    // Decodes count characters from encodedChars starting at offset, mixing each with ch and seedLong.
    private static void decodeLongs(char ch, int offset, int count, Object[] out) {
        // Works in two passes: the first fills decoded with one mixed long per character, and the
        // second narrows each long to a char and builds the string into out[0]. A failure in any
        // reflective call leaves the first pass through the step label and is rethrown below.
        try {
            // Nothing in this method increments state.index; each iteration passes state to the
            // helper cached under -583565890, and the loops rely on that call for progress.
            LongDecoderState state = new LongDecoderState();
            long[] decoded = new long[count];
            state.index = 0;
            while (true) {
                Throwable failure;
                step: {
                    // Reached once the first pass has covered count entries; state.index is reset
                    // to 0 for the narrowing pass.
                    if (state.index >= count) {
                        char[] chars = new char[decoded.length];
                        state.index = 0;
                        // Parity step on the guard pair; the empty if leaves only guardIndexA
                        // updated.
                        int guard = guardIndexB + 81;
                        guardIndexA = guard % 128;
                        if (guard % 2 != 0) {}
                        while (true) {
                            // Selector 1 means every char is filled, so the string is built and
                            // stored; selector 0 narrows the next entry.
                            switch (state.index < count ? 0 : 1) {
                                case 1:
                                    // new String copies chars, so the result does not share the
                                    // working array.
                                    out[0] = new String(chars);
                                    return;
                                default:
                                    {
                                        int branch = guardIndexB + 97;
                                        guardIndexA = branch % 128;
                                        // Branch parity picks case 30 or the default; both store
                                        // the narrowed char through (char)(int), which keeps the
                                        // low 16 bits, so a decoded 65 becomes char 65 and 65601
                                        // also becomes 65.
                                        switch (branch % 2 != 0 ? 55 : 30) {
                                            case 30:
                                                chars[state.index] = (char) (int) decoded[state.index];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = state;
                                                    args[0] = state;
                                                    // The cache is checked first; on a miss the owner
                                                    // class is loaded, a one-character name is built
                                                    // with expandKey (offset 9 gives code 116), and the
                                                    // Method is stored so later iterations skip the
                                                    // lookup.
                                                    Object method = MethodCache.methods.get(-583565890);
                                                    if (method == null) {
                                                        Class owner = (Class) MethodCache.loadClass('\0', 456, 37);
                                                        byte zero = (byte) 0;
                                                        byte zeroCopy = (byte) zero;
                                                        Object[] name = new Object[1];
                                                        expandKey(zero, zeroCopy, (byte) (zeroCopy | 9), name);
                                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                        MethodCache.methods.put(-583565890, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    continue;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break;
                                                }
                                            default:
                                                chars[state.index] = (char) (int) decoded[state.index];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = MethodCache.methods.get(-583565890);
                                                    if (method == null) {
                                                        Class owner = (Class) MethodCache.loadClass('\0', 456, 37);
                                                        byte zero = (byte) 0;
                                                        byte zeroCopy = (byte) zero;
                                                        Object[] name = new Object[1];
                                                        expandKey(zero, zeroCopy, (byte) (zeroCopy | 9), name);
                                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                        MethodCache.methods.put(-583565890, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break;
                                                }
                                                try {
                                                    int length = ((Object[]) null).length;
                                                    continue;
                                                } catch (Throwable thrown) {
                                                    throw thrown;
                                                }
                                        }
                                        break;
                                    }
                            }
                            break;
                        }
                    } else {
                        // position is captured before the reflective calls, so the result is
                        // written at the index that was read even though state is shared with the
                        // helpers.
                        int position = state.index;
                        // offset moves the read into this string's slice; e.g. offset 14 and index
                        // 2 read encodedChars[16].
                        char encoded = encodedChars[state.index + offset];
                        long value;
                        try {
                            Object[] args = {(int) encoded};
                            // First helper turns the char code into a long; its Method is cached
                            // under -1906896943 after the first lookup.
                            Object method = MethodCache.methods.get(-1906896943);
                            if (method == null) {
                                Class owner = (Class) MethodCache.loadClass('\u8dcc', 1202, 60);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                // expandKey with offset 5 yields a one-character name of code 112.
                                expandKey(zero, zeroCopy, (byte) (zeroCopy + 5), name);
                                method = owner.getMethod((String) name[0], int.class);
                                MethodCache.methods.put(-1906896943, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        // The mixer receives the value together with its position, seedLong and
                        // this call's ch, with the index widened to long to match its parameter
                        // type.
                        long index = state.index;
                        long seed = seedLong;
                        long mixed;
                        try {
                            // Slots are filled from the last down, but only the final layout
                            // matters: value, index, seed, ch, matching the long, long, long, int
                            // signature.
                            Object[] args = new Object[4];
                            args[3] = (int) ch;
                            args[2] = seed;
                            args[1] = index;
                            args[0] = value;
                            Object method = MethodCache.methods.get(-1618389283);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                MethodCache.methods.put(-1618389283, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        // decoded is written only after both reflective calls succeed, so a
                        // failure exits before this slot is touched.
                        decoded[position] = mixed;
                        // Same advancing step as in the narrowing pass, cached under the same key
                        // -583565890.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodCache.methods.get(-583565890);
                            if (method == null) {
                                Class owner = (Class) MethodCache.loadClass('\0', 456, 37);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                expandKey(zero, zeroCopy, (byte) (zeroCopy | 9), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                MethodCache.methods.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                }
                // Reflective invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception, and a failure with no
                // cause is rethrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets any Throwable, checked or not, leave this method without being
            // declared or wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a slice of sourceChars: params holds start, length, shift and rotation; mask selects the mixing per char.
    private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
        // Runs a fixed pipeline: decode every char of sourceChars, copy the slice [start, start +
        // length), optionally chain-mix it by mask, rotate left, optionally reverse, then subtract
        // shift from each char. The order matters because rotation and reversal do not commute.
        try {
            CharDecoderState state = new CharDecoderState();
            // params needs four entries in the order start, length, shift, rotation, and start +
            // length must not exceed the decoded array, or System.arraycopy throws
            // IndexOutOfBoundsException.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // The table is read once; if it is null, chars stays null and the slice copy below
            // throws NullPointerException.
            char[] source = GenericSydeVioBuilder.sourceChars;
            Throwable failure;
            decode: {
                char[] chars;
                switch (source != null ? 0 : 1) {
                    case 1:
                        chars = source;
                        break;
                    default:
                        {
                            int sourceLength = source.length;
                            chars = new char[sourceLength];
                            int i = 0;
                            // Each entry is passed alone to the helper cached under 26989468, and
                            // its result is stored at the same index.
                            while (i < sourceLength) {
                                // The guard parity picks between two arms that both decode
                                // source[i] with the same helper.
                                int branch = guardIndexB + 85;
                                guardIndexA = branch % 128;
                                if (branch % 2 != 0) {
                                    char encoded = source[i];
                                    char decodedChar;
                                    try {
                                        Object[] args = {(int) encoded};
                                        Object method = MethodCache.methods.get(26989468);
                                        if (method == null) {
                                            Class owner = (Class) MethodCache.loadClass('\0', 2057, 20);
                                            byte zero = (byte) 0;
                                            byte keyLength = (byte) keyBytes.length;
                                            Object[] name = new Object[1];
                                            // The name's offset is keyBytes.length cast to byte,
                                            // so the resolved name follows the table's size
                                            // through expandKey.
                                            expandKey(zero, (byte) zero, keyLength, name);
                                            method = owner.getMethod((String) name[0], int.class);
                                            MethodCache.methods.put(26989468, method);
                                        }
                                        decodedChar = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decode;
                                    }
                                    chars[i] = decodedChar;
                                    i %= 0;
                                    continue;
                                }
                                char encoded = source[i];
                                char decodedChar;
                                try {
                                    Object[] args = {(int) encoded};
                                    Object method = MethodCache.methods.get(26989468);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass('\0', 2057, 20);
                                        byte zero = (byte) 0;
                                        byte keyLength = (byte) keyBytes.length;
                                        Object[] name = new Object[1];
                                        expandKey(zero, (byte) zero, keyLength, name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        MethodCache.methods.put(26989468, method);
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                chars[i] = decodedChar;
                                i++;
                            }
                            break;
                        }
                }
                // The slice is copied, so the later in-place rotation and shift never touch chars.
                char[] segment = new char[length];
                System.arraycopy(chars, start, segment, 0, length);
                // Chain mixing: each char is combined with the previous output char, starting from
                // '\0', so position i depends on every output before it.
                if (mask != null) {
                    char[] masked = new char[length];
                    char previous = '\0';
                    state.index = 0;
                    while (true) {
                        if (state.index >= length) {
                            segment = masked;
                            break;
                        }
                        // mask[i] == 1 selects the helper under 1317125068 and any other value the
                        // one under 253592377; e.g. mask {0, 0, 0, 1} mixes positions 0 to 2 with
                        // the first and position 3 with the second.
                        switch (mask[state.index] == 1 ? 1 : 0) {
                            case 0:
                                {
                                    int position = state.index;
                                    char current = segment[state.index];
                                    char decodedChar;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = MethodCache.methods.get(253592377);
                                        if (method == null) {
                                            // expandKey offset 1 gives a name code of 108.
                                            Class owner = (Class) MethodCache.loadClass('\ufcc6', 1160, 42);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            expandKey(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                            MethodCache.methods.put(253592377, method);
                                        }
                                        decodedChar = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decode;
                                    }
                                    masked[position] = decodedChar;
                                    break;
                                }
                            default:
                                try {
                                    int position = state.index;
                                    char current = segment[state.index];
                                    char decodedChar;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = MethodCache.methods.get(1317125068);
                                        if (method == null) {
                                            // This arm rethrows the unwrapped cause directly
                                            // instead of going through the decode label; the outer
                                            // catch still ends in sneakyThrow.
                                            Class owner = (Class) MethodCache.loadClass('\0', 1962, 56);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            // expandKey offset 0 gives a name code of 107.
                                            expandKey(zero, zeroCopy, (byte) zeroCopy, name);
                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                            MethodCache.methods.put(1317125068, method);
                                        }
                                        decodedChar = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    masked[position] = decodedChar;
                                } catch (Exception thrown) {
                                    throw thrown;
                                }
                                try {
                                    int branch = guardIndexB + 61;
                                    guardIndexA = branch % 128;
                                    int parity = branch % 2;
                                    break;
                                } catch (Exception thrown) {
                                    throw thrown;
                                }
                        }
                        // The output just written, not the input char, becomes previous for the
                        // next position.
                        previous = masked[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Advances state through the helper cached under -1571968791; nothing
                            // else in this loop increments state.index.
                            Object method = MethodCache.methods.get(-1571968791);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // Left rotation places copy[rotation..] first and copy[0..rotation) last; e.g.
                // length 5 and rotation 2 turn abcde into cdeab. A rotation above length gives a
                // negative copy length and arraycopy throws.
                switch (rotation > 0 ? 1 : 0) {
                    case 1:
                        {
                            // The copy is needed because both arraycopy calls write into segment
                            // while reading the original order.
                            char[] copy = new char[length];
                            System.arraycopy(segment, 0, copy, 0, length);
                            System.arraycopy(copy, 0, segment, length - rotation, rotation);
                            System.arraycopy(copy, rotation, segment, 0, length - rotation);
                            break;
                        }
                    default:
                        break;
                }
                // Reversal runs after rotation, so abcde with rotation 2 and then reverse gives
                // baedc.
                if (reverse) {
                    int branch = guardIndexA + 51;
                    guardIndexB = branch % 128;
                    char[] reversed;
                    // Both parity cases allocate the same array and reset the index; only
                    // guardIndexB differs afterwards.
                    switch (branch % 2 == 0 ? 0 : 1) {
                        case 0:
                            reversed = new char[length];
                            state.index = 0;
                            break;
                        default:
                            reversed = new char[length];
                            state.index = 0;
                            break;
                    }
                    // Position i takes segment[length - i - 1]; e.g. length 3 maps 0 to 2, 1 to 1
                    // and 2 to 0.
                    while (state.index < length) {
                        reversed[state.index] = segment[length - state.index - 1];
                        state.index++;
                    }
                    segment = reversed;
                }
                // A zero or negative shift leaves the chars unchanged; otherwise each one is
                // lowered by params[2], which equals shift, so 'd' with shift 3 becomes 'a', and a
                // char below shift wraps modulo 65536.
                if (shift > 0) {
                    state.index = 0;
                    while (true) {
                        switch (state.index < length ? 5 : 65) {
                            case 5:
                                segment[state.index] = (char) (segment[state.index] - params[2]);
                                state.index++;
                                continue;
                            default:
                                break;
                        }
                        break;
                    }
                }
                // The result goes to out[0]; callers read and cast it right after this return.
                out[0] = new String(segment);
                return;
            }
            // Same unwrapping as decodeLongs: the helper's own exception is rethrown when a cause
            // exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Package-private; the static initializer calls it before the first decode. A later call
     * resets the three inputs but not the final constants already decoded.
     */
    static void initStatics() {
        // Encoded source tables and the seed used by decodeLongs
        sourceChars = new char[]{};
        encodedChars = new char[]{};
        // Reaches every decodeLongs character through the mixer.
        seedLong = 790073447542082637L;
    }

    /**
     * Returns the same shared list on every call; both counter steps write only accessCounter,
     * derived from accessSeed.
     */
    public final java.util.List<String> getVisaPlatinum() {
        int i = accessSeed + 13;
        accessCounter = i % 128;
        if (i % 2 != 0) {}
        java.util.List<String> list;
        // The try only rethrows, so a static read here behaves like a plain field access.
        try {
            list = VISA_PLATINUM;
        } catch (Exception e) {
            throw e;
        }
        int next = accessSeed + 99;
        accessCounter = next % 128;
        if (next % 2 != 0) {}
        return list;
    }

    /**
     * Unlike the other getters, this one also rewrites accessSeed as (accessCounter + 117) % 128,
     * so later getters start from a new seed; e.g. seed 1 gives counter 10, then seed 127.
     */
    public final java.util.List<String> getUNTOLD_CARD() {
        int i = accessSeed + 9;
        accessCounter = i % 128;
        if (i % 2 != 0) {}
        java.util.List<String> list = UNTOLD_CARD;
        int next = accessCounter + 117;
        accessSeed = next % 128;
        if (next % 2 == 0) {}
        return list;
    }

    /**
     * The parity of accessSeed + 3 picks the arm; both arms assign the same MC_LAREN_PRODUCT_CODE
     * list.
     */
    public final java.util.List<String> getMcLarenProductCodes() {
        int i = accessSeed + 3;
        accessCounter = i % 128;
        java.util.List<String> list;
        switch (i % 2 != 0 ? 1 : 0) {
            case 0:
                list = MC_LAREN_PRODUCT_CODE;
                break;
            default:
                list = MC_LAREN_PRODUCT_CODE;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return list;
    }

    /**
     * The parity of accessSeed + 105 picks between two arms that assign the same
     * CREDIT_CARD_PRODUCT_CODE list.
     */
    public final java.util.List<String> getCreditCardProductCodes() {
        int i = accessSeed + 105;
        accessCounter = i % 128;
        java.util.List<String> list;
        switch (i % 2 != 0 ? 87 : 52) {
            case 87:
                list = CREDIT_CARD_PRODUCT_CODE;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                list = CREDIT_CARD_PRODUCT_CODE;
                break;
        }
        return list;
    }

    // Builds a reflective member name from keyBytes.
    private static void expandKey(short a, short b, int offset, Object[] out) {
        // Builds b * 2 + 1 bytes: the first is offset + 107, and each later one adds the next
        // keyBytes entry, read from index a * 4 + 4, to the running total. Every call here passes
        // a = b = 0, so the result is one char of code (offset + 107) & 0xff and no key byte is
        // read; e.g. offset 9 gives 116.
        int keyLength = offset + 107;
        int arrayLength = b * 2 + 1;
        int tmpIndex = a * 4 + 4;
        int counter = -1;
        byte[] keyContent = keyBytes;
        byte[] tmpArray = new byte[arrayLength];
        int resultIndex = arrayLength - 1;
        // keyBytes is final and set at class load, so this branch only matters if the table is
        // null; it would then shift the start index and fold resultIndex into the first value.
        if (keyContent == null) {
            tmpIndex++;
            keyLength = resultIndex + keyLength;
        }
        while (true) {
            counter++;
            // Narrowed to byte, so a running total above 127 wraps; new String(bytes, 0) reads
            // each byte back as 0..255 with a zero high byte.
            tmpArray[counter] = (byte) keyLength;
            // Checked after the write, so the last slot is filled before returning and the loop
            // reads exactly resultIndex key bytes.
            if (counter == resultIndex) {
                out[0] = new String(tmpArray, 0);
                return;
            }
            byte step = keyContent[tmpIndex];
            tmpIndex++;
            keyLength += step;
        }
    }

    /**
     * The cast to the inferred T is erased, so any Throwable propagates unwrapped; the
     * RuntimeException return type lets callers write throw sneakyThrow(x), which marks the path
     * as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
