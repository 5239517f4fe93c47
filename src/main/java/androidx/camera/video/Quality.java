/*
 * Defines the video quality constants, each a ConstantQuality holding an integer value, a name and
 * a list of frame sizes, all built once in the static initializer. containsQuality checks a
 * quality against a set of six standard constants, and getSortedQualities hands out a fresh copy
 * of the four size-bearing constants ordered from largest to smallest. The name for NONE is built
 * at class load by decodeString, which combines a char array with results of methods fetched by
 * reflection and cached in ReflectionCache, and mixes in the seeds set by initSeeds. The static
 * counters change on calls but feed no returned value.
 */
package androidx.camera.video;

import android.util.Size;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import o.CipherState;
import runtime.ConstantQualityImpl;
import o.ReflectionCache;

public class Quality {
    private static final byte[] decodeTable = {};

    private static final int decodeSeed = 243;

    private static int counterA = 0;

    private static int counterB = 1;

    private static int stateA = 0;

    private static int stateB = 1;

    private static long seedLong;

    private static int seedInt;

    private static char seedChar;

    public static final Quality FHD;
    public static final Quality HD;
    public static final Quality HIGHEST;
    public static final Quality LOWEST;
    public static final Quality SD;
    public static final Quality UHD;
    public static final Quality NONE;
    private static final Set<Quality> allQualities;
    private static final List<Quality> orderedQualities;

    /**
     * Package-private and taking an ignored byte so ConstantQuality can reach the private
     * no-argument constructor through super.
     */
    Quality(byte b) {
        this();
    }

    private Quality() {
    }

    static {
        // Must run before decodeString below, because that decode XORs seedLong, seedInt and
        // seedChar into every output character.
        initSeeds();
        // SD is the only constant with two sizes, 720x480 listed before 640x480.
        SD = ConstantQuality.create(4, "", Collections.unmodifiableList(Arrays.asList(new Size[]{new Size(720, 480), new Size(640, 480)})));
        HD = ConstantQuality.create(5, "", Collections.singletonList(new Size(1280, 720)));
        FHD = ConstantQuality.create(6, "", Collections.singletonList(new Size(1920, 1080)));
        UHD = ConstantQuality.create(8, "", Collections.singletonList(new Size(3840, 2160)));
        // LOWEST (value 0) and HIGHEST (value 1) name a position rather than a resolution, so they
        // carry empty size lists.
        LOWEST = ConstantQuality.create(0, "LOWEST", Collections.emptyList());
        HIGHEST = ConstantQuality.create(1, "HIGHEST", Collections.emptyList());
        char[] key = {};
        char[] encoded = {};
        char[] seed = {};
        Object[] decodedName = new Object[1];
        decodeString(key, 0, encoded, '\u7bde', seed, decodedName);
        // NONE gets value -1; interning makes its name share one instance with any equal interned
        // string.
        NONE = ConstantQuality.create(-1, ((String) decodedName[0]).intern(), Collections.emptyList());
        // NONE is left out, so containsQuality(NONE) returns false while the other six constants
        // return true.
        allQualities = new HashSet(Arrays.asList(new Quality[]{LOWEST, HIGHEST, SD, HD, FHD, UHD}));
        // Ordered by descending pixel count, 3840x2160 down to SD; Arrays.asList gives a
        // fixed-size list, so callers only ever receive copies of it.
        orderedQualities = Arrays.asList(new Quality[]{UHD, FHD, HD, SD});
        // With stateA at 0 this stores 43 in stateB.
        int i = stateA + 43;
        stateB = i % 128;
        if (i % 2 == 0) {
        }
    }

    public static abstract class ConstantQuality extends Quality {
        public ConstantQuality() {
            super((byte) 0);
        }

        /**
         * Central factory for every constant; value, name and size list pass unchanged to
         * ConstantQualityImpl.
         */
        static Quality.ConstantQuality create(int value, String name, List<Size> sizes) {
            return new ConstantQualityImpl(value, name, sizes);
        }

        public abstract int getValue();

        public abstract String getName();

        public abstract List<Size> getSizes();
    }

    /**
     * Membership is a HashSet lookup, so it depends on the equals and hashCode of
     * ConstantQualityImpl; a null argument gives false.
     */
    public static boolean containsQuality(Quality quality) {
        int i = stateA + 19;
        stateB = i % 128;
        boolean contains = allQualities.contains(quality);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return contains;
    }

    /**
     * Returns a new ArrayList each time, so callers may sort or edit the result without touching
     * orderedQualities.
     */
    public static List<Quality> getSortedQualities() {
        int i = stateA + 93;
        stateB = i % 128;
        if (!(i % 2 == 0)) {
            return new ArrayList(orderedQualities);
        }
        try {
            ArrayList arrayList = new ArrayList(orderedQualities);
            int i2 = 88 / 0;
            return arrayList;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Seeds read by decodeString; each is XORed with the same 64-bit mask there before use.
     */
    private static void initSeeds() {
        seedLong = 7416405262536828322L;
        seedInt = 1657103114;
        seedChar = '\u630a';
    }

    // Builds a method name from decodeTable; the result is stored in out[0].
    private static void decodeName(int len, byte delta, int reserved, Object[] out) {
        byte[] dcb = decodeTable;
        // For delta 0 the first byte is 114 and for delta 1 it is 121; with len 0 the output
        // length is 1.
        int firstChar = (delta * 7) + 114;
        int srcOffset = 3 - (reserved * 3);
        int length = (len * 3) + 1;
        byte[] decoded = new byte[length];
        int i;
        if (dcb == null) {
            i = 0;
            firstChar = length + srcOffset;
        } else {
            i = 0;
        }
        // Writes the current byte, then adds the next table byte to form the following one; when
        // length is 1 it returns after the first write without reading the table.
        while (true) {
            srcOffset++;
            decoded[i] = (byte) firstChar;
            i++;
            if (i == length) {
                // The hibyte constructor maps each byte b to the char (0 << 8) | (b & 0xff).
                out[0] = new String(decoded, 0);
                return;
            }
            firstChar += dcb[srcOffset];
        }
    }

    // Decodes an encoded string with the help of reflectively resolved steps; the result is stored in out[0].
    private static void decodeString(char[] key, int offset, char[] encoded, char mask, char[] seed, Object[] out) {
        try {
            CipherState state = new CipherState();
            // Works on copies so the caller's seed and key arrays are never changed by the mixing
            // below.
            char[] seedCopy = new char[seed.length];
            char[] keyCopy = new char[key.length];
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            // state.index is the position in encoded and is read by the reflective calls, so it
            // must be set to 0 before the first pass.
            while (state.index < length) {
                // Counter bookkeeping only; counterA and counterB take no part in the decoded
                // characters.
                int step = counterB + 9;
                counterA = step % 128;
                int keyIndex;
                int slot;
                char nextKey;
                try {
                    // Each reflective method is resolved once and cached under a fixed integer
                    // key, so later characters and later calls skip the class and method lookup.
                    Object first = ReflectionCache.methods.get(-818761910);
                    if (first == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\uc39f', 589, 59);
                        Object[] name = new Object[1];
                        decodeName(0, (byte) 0, 0, name);
                        first = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-818761910, first);
                    }
                    // The first call gives an index into keyCopy, the second a slot index used for
                    // both seedCopy and keyCopy.
                    keyIndex = (Integer) ((Method) first).invoke(null, new Object[]{state});
                    Object second = ReflectionCache.methods.get(-1356573093);
                    if (second == null) {
                        second = ((Class<?>) ReflectionCache.resolveClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, second);
                    }
                    slot = (Integer) ((Method) second).invoke(null, new Object[]{state});
                    // The seed characters cycle with period 4, so position 5 uses seedCopy[1]
                    // times 32718.
                    int mixed = seedCopy[state.index % 4] * 32718;
                    char keyChar = keyCopy[keyIndex];
                    Object third = ReflectionCache.methods.get(1813657188);
                    if (third == null) {
                        third = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, third);
                    }
                    ((Method) third).invoke(null, new Object[]{state, mixed, (int) keyChar});
                    int slotMixed = seedCopy[slot] * 32718;
                    char slotKey = keyCopy[keyIndex];
                    Object fourth = ReflectionCache.methods.get(-1139470247);
                    if (fourth == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\uf425', 1336, 16);
                        Object[] name = new Object[1];
                        decodeName(0, (byte) 1, 0, name);
                        fourth = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, fourth);
                    }
                    nextKey = (Character) ((Method) fourth).invoke(null, new Object[]{slotMixed, (int) slotKey});
                } catch (Throwable t) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to surface the real error.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Feeds this step back into the arrays so the next character is mixed with updated
                // key and seed values.
                keyCopy[slot] = nextKey;
                // state.keyChar is whatever the reflective calls on state left there.
                seedCopy[slot] = state.keyChar;
                // Each output char is the input char XORed with the slot's seed and the three
                // unmasked seeds, then cut to 16 bits.
                decoded[state.index] = (char) (int) (encoded[state.index]
                        ^ seedCopy[slot] ^ (seedLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (seedInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (seedChar ^ 0x7e2d2a1262c5630aL));
                state.index++;
                int next = counterA + 69;
                counterB = next % 128;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables unchanged; the throw keyword only satisfies
            // the compiler, since the call never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
