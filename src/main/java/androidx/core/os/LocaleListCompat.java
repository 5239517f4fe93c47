/*
 * Wraps an Android LocaleList behind a LocaleSource and forwards every query (get, size, isEmpty,
 * toLanguageTags, equals, hashCode, toString) to it. Instances come only from wrap, of,
 * forLanguageTags or getEmptyInstance: of builds a platform LocaleList through Factory and wraps
 * it, and forLanguageTags splits a tag string on a delimiter produced by decodeStrings, parses
 * each piece with TagParser and hands the array to of. The static block must set the counters and
 * call initKeys before it builds EMPTY, because of already updates the counters. Every public
 * method also rewrites the shared static slotA/slotB counters without synchronization.
 */
package androidx.core.os;

import android.os.LocaleList;

import java.lang.reflect.Method;
import java.util.Locale;

import o.CipherState;
import domain.LocaleListWrapper;
import domain.LocaleSource;
import o.ReflectionCache;

public final class LocaleListCompat {
    /**
     * Set once by the constructor; all behaviour and identity of an instance come from this
     * source.
     */
    private final LocaleSource localeSource;
    // Obfuscation counters: slotA stays even and slotB odd, so the guarded trap branches never run.
    private static int sequenceB;
    private static final int seed;
    /**
     * Left as a zero-length array by initKeys and read by decodeStrings as the source of its key
     * buffer.
     */
    private static int[] keys;
    /**
     * Byte table walked by buildName.
     */
    private static final byte[] encodedBytes;
    private static int sequenceA;
    private static int slotB;
    /**
     * Shared empty list returned by getEmptyInstance and by forLanguageTags for null or empty
     * input.
     */
    private static final LocaleListCompat EMPTY;
    private static int slotA;

    static {
        encodedBytes = new byte[]{};
        sequenceB = 0;
        sequenceA = 1;
        seed = 179;
        slotA = 0;
        slotB = 1;
        initKeys();
        // Trace from slotA 0 and slotB 1: wrap sets slotA to (1 + 47) % 128 = 48, of then sets
        // slotB to (48 + 89) % 128 = 9, and the next two lines leave slotB at (48 + 111) % 128 =
        // 31.
        EMPTY = of();
        int step = slotA + 111;
        slotB = step % 128;
    }

    private LocaleListCompat(LocaleSource source) {
        this.localeSource = source;
    }

    /**
     * No null check here; a null list goes straight into LocaleListWrapper.
     */
    public static LocaleListCompat wrap(LocaleList list) {
        LocaleListCompat out = new LocaleListCompat(new LocaleListWrapper(list));
        int step = slotB + 47;
        slotA = step % 128;
        return out;
    }

    /**
     * The platform LocaleList constructor rejects null elements and duplicate locales, so such
     * input fails here, not in wrap.
     */
    public static LocaleListCompat of(Locale... locales) {
        int step = slotB + 119;
        slotA = step % 128;
        LocaleList list = Factory.create(locales);
        LocaleListCompat result = wrap(list);
        step = slotA + 89;
        slotB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public Locale get(int index) {
        int step = slotB + 69;
        slotA = step % 128;
        Locale resolved = localeSource.get(index);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        step = slotB + 49;
        slotA = step % 128;
        if (step % 2 != 0) {
            int trap = 0 / 0;
        }
        return resolved;
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher.
    private static void decodeStrings(int[] data, int length, Object[] output) {
        CipherState state = new CipherState();
        char[] packed = new char[4];
        char[] workspace = new char[2 * data.length];
        int[] baseKeys = keys;
        if (baseKeys != null) {
            int count = baseKeys.length;
            int[] mapped = new int[count];
            for (int i = 0; i < count; i++) {
                int step = sequenceA + 11;
                sequenceB = step % 128;
                int key = baseKeys[i];
                int converted;
                try {
                    Object cached = ReflectionCache.cache.get(-1907295932);
                    if (cached == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte nameArg = (byte) (encodedBytes[1] - 1);
                        Object[] name = new Object[1];
                        buildName(nameArg, nameArg, nameArg, name);
                        cached = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(-1907295932, cached);
                    }
                    converted = (Integer) ((Method) cached).invoke(null, key);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown when present, unchecked, through sneakyThrow.
                    throw sneakyThrow(cause != null ? cause : t);
                }
                mapped[i] = converted;
            }
            baseKeys = mapped;
        }
        int[] keyBuf = new int[baseKeys.length];

        int[] liveKeys = keys;
        if (liveKeys != null) {
            int count = liveKeys.length;
            int[] mapped = new int[count];
            for (int i = 0; i < count; i++) {
                int key = liveKeys[i];
                int converted;
                try {
                    Object cached = ReflectionCache.cache.get(-1907295932);
                    if (cached == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte nameArg = (byte) (encodedBytes[1] - 1);
                        Object[] name = new Object[1];
                        buildName(nameArg, nameArg, nameArg, name);
                        cached = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(-1907295932, cached);
                    }
                    converted = (Integer) ((Method) cached).invoke(null, key);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                mapped[i] = converted;
                int step = sequenceA + 109;
                sequenceB = step % 128;
            }
            liveKeys = mapped;
        }

        System.arraycopy(liveKeys, 0, keyBuf, 0, keyBuf.length);
        state.position = 0;

        // state.position changes only inside calls that receive state, so the loop ends only if
        // one of them advances it.
        while (state.position < data.length) {
            int step = sequenceA + 85;
            sequenceB = step % 128;
            // Each int is split into its high and low 16 bits, so one pair of ints gives four
            // chars.
            packed[0] = (char) (data[state.position] >> 16);
            packed[1] = (char) data[state.position];
            packed[2] = (char) (data[state.position + 1] >> 16);
            packed[3] = (char) data[state.position + 1];

            // Rebuilds the two 32-bit halves from the four chars.
            state.left = (packed[0] << 16) + packed[1];
            state.right = (packed[2] << 16) + packed[3];

            CipherState.prepareKeys(keyBuf);
            for (int round = 0; round < 16; round++) {
                state.left ^= keyBuf[round];
                int mixed = CipherState.roundFunction(state.left);
                int next;
                try {
                    Object cached = ReflectionCache.cache.get(-1961624268);
                    if (cached == null) {
                        cached = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-1961624268, cached);
                    }
                    next = (Integer) ((Method) cached).invoke(null, state, mixed, state, state);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                state.left = state.right;
                state.right = next;
            }

            int temp = state.left;
            state.left = state.right;
            state.right = temp;
            state.right ^= keyBuf[16];
            state.left ^= keyBuf[17];
            int[] finalPair = new int[]{state.left, state.right};
            packed[0] = (char) (state.left >>> 16);
            packed[1] = (char) state.left;
            packed[2] = (char) (state.right >>> 16);
            packed[3] = (char) state.right;

            CipherState.prepareKeys(keyBuf);
            // Block output lands at twice the input position; if position advances by two per
            // block, the block at position 2 fills chars 4 to 7.
            workspace[2 * state.position] = packed[0];
            workspace[2 * state.position + 1] = packed[1];
            workspace[2 * state.position + 2] = packed[2];
            workspace[2 * state.position + 3] = packed[3];

            try {
                Object cached = ReflectionCache.cache.get(1839068945);
                if (cached == null) {
                    cached = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.cache.put(1839068945, cached);
                }
                ((Method) cached).invoke(null, state, state);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
        }

        // workspace holds two chars per input int, so length must not exceed twice data.length.
        output[0] = new String(workspace, 0, length);
    }

    public boolean isEmpty() {
        int step = slotA + 85;
        slotB = step % 128;
        boolean empty = localeSource.isEmpty();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        step = slotA + 13;
        slotB = step % 128;
        return empty;
    }

    public int size() {
        int step = slotB + 69;
        slotA = step % 128;
        int count = localeSource.size();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return count;
    }

    public String toLanguageTags() {
        int step = slotB + 69;
        slotA = step % 128;
        String tags = localeSource.toLanguageTags();
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return tags;
    }

    /**
     * Null or empty input yields the shared EMPTY instance, not a new list.
     */
    public static LocaleListCompat forLanguageTags(String languageTags) {
        int step = slotB + 105;
        slotA = step % 128;
        if (languageTags != null) {
            step = slotB + 55;
            slotA = step % 128;
            if (!languageTags.isEmpty()) {
                step = slotA + 105;
                slotB = step % 128;
                int[] serialized = {560631309, 1052428313};
                Object[] placeholder = new Object[1];
                decodeStrings(serialized, 1, placeholder);
                // String.split treats this delimiter as a regular expression.
                String delimiter = ((String) placeholder[0]).intern();
                // A limit of -1 keeps trailing empty parts, so a trailing delimiter gives an extra
                // empty tag, which parses to an empty locale.
                String[] parts = languageTags.split(delimiter, -1);
                int totalParts = parts.length;
                Locale[] resolved = new Locale[totalParts];
                for (int i = 0; i < totalParts; i++) {
                    resolved[i] = TagParser.parse(parts[i]);
                }
                // Duplicate tags produce equal locales, which the LocaleList constructor inside of
                // rejects.
                LocaleListCompat composed = of(resolved);
                step = slotA + 27;
                slotB = step % 128;
                return composed;
            }
        }

        LocaleListCompat fallback = getEmptyInstance();
        step = slotA + 9;
        slotB = step % 128;
        if (step % 2 == 0) {
            int trap = 46 / 0;
        }
        return fallback;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on the wrapped sources, not on which factory built the instance.
        if (obj instanceof LocaleListCompat) {
            int step = slotB + 93;
            slotA = step % 128;
            if (localeSource.equals(((LocaleListCompat) obj).localeSource)) {
                step = slotA + 47;
                slotB = step % 128;
                if (step % 2 == 0) {
                    return false;
                }
                return true;
            }
        }
        int step = slotA + 59;
        slotB = step % 128;
        return false;
    }

    @Override
    public int hashCode() {
        // Forwards to the same source as equals, so equal instances hash alike.
        int step = slotA + 71;
        slotB = step % 128;
        int hash = localeSource.hashCode();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return hash;
    }

    @Override
    public String toString() {
        int step = slotA + 21;
        slotB = step % 128;
        String text = localeSource.toString();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    /**
     * Produces a zero-length key array, so both mapping passes in decodeStrings run over no
     * entries.
     */
    static void initKeys() {
        int[] derived = new int[5 - 5];
        keys = derived;
    }

    /**
     * Returns the same object on every call, built once in the static block.
     */
    public static LocaleListCompat getEmptyInstance() {
        int step = slotA + 103;
        slotB = step % 128;
        LocaleListCompat result = EMPTY;
        if (step % 2 == 0) {
            int trap = 46 / 0;
        }
        return result;
    }

    // Builds a reflective method name from encodedBytes.
    private static void buildName(short offset, short count, byte length, Object[] output) {
        int base = 3 - count * 3;
        byte[] source = encodedBytes;
        int val = 103 - offset * 4;
        byte[] name = new byte[length * 4 + 1];
        int limit = name.length - 1;

        int index = 0;

        if (source == null) {
            val += limit;
        }

        while (true) {
            name[index] = (byte) val;
            int storedIndex = index;
            index++;

            if (storedIndex == limit) {
                output[0] = new String(name, 0);
                return;
            }

            base++;
            val += source[base];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keeps construction of the platform LocaleList in one place for of.
     */
    static class Factory {
        static LocaleList create(Locale... locales) {
            return new LocaleList(locales);
        }
    }

    static class TagParser {
        private static final Locale[] DEFAULT_LOCALES = new Locale[]{new Locale("", ""), new Locale("", "")};

        /**
         * Locale.forLanguageTag does not throw on ill-formed tags; it keeps the well-formed
         * leading part or returns an empty locale.
         */
        static Locale parse(String tag) {
            return Locale.forLanguageTag(tag);
        }
    }
}
