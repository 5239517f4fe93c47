/*
 * Supplies one fixed string through write(), built once in the static initializer from a char
 * table and a long key. initKey must set key before decodeText runs, because decodeText derives
 * the unpack key from it and passes it to the per-char helper. decodeText unpacks the table and
 * treats its first four chars as a repeating prefix that is XORed into each later char. Each
 * result becomes a char through a helper found by reflection, and everything after the prefix is
 * returned and interned into decodedText for write().
 */
package o;

import java.lang.reflect.Method;

public final class HostedWebModuleExternalLinkFragmentCompanion extends getLegacyConfigannotations {
    public static final HostedWebModuleExternalLinkFragmentCompanion INSTANCE;
    private static final String decodedText;
    private static int stateA;
    private static int stateB;
    /**
     * slotA stays 0 until decodeText finishes, so each loop iteration sets slotB to 91.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    private static long key;

    static {
        stateA = 0;
        stateB = 1;
        initKey();
        INSTANCE = new HostedWebModuleExternalLinkFragmentCompanion();

        // Passed to decodeText along with 0, which goes straight to CipherState.unpack as its
        // third argument.
        char[] dataChars = {};

        Object[] anArray = new Object[1];
        decodeText(dataChars, 0, anArray);
        decodedText = ((String) anArray[0]).intern();
        // stateB is 1, so counter is 46 and stateA becomes 46; 46 is even, so the default branch
        // is taken.
        int counter = stateB + 45;
        stateA = counter % 128;
        switch (counter % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int size = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes charArr into a string stored in objArr[0], using helper methods looked up by reflection.
    private static void decodeText(char[] charArr, int state, Object[] objArr) {
        try {
            CipherState mrtdData = new CipherState();
            // The unpack key is key XORed with a fixed constant, and the unpacked array is then
            // decoded in place.
            char[] chars = CipherState.unpack(key ^ 0xC2633718D77256E4L, charArr, state);
            // Positions 0 to 3 hold the prefix, so decoding starts at 4, and offset counts up from
            // 0 at that point.
            mrtdData.position = 4;
            while (true) {
                switch (mrtdData.position < chars.length ? 1 : 0) {
                    case 1: {
                        int counter = slotA + 91;
                        slotB = counter % 128;
                        if (counter % 2 == 0) {}
                        mrtdData.offset = mrtdData.position - 4;
                        int local = mrtdData.position;
                        // Position p is XORed with prefix char p % 4: position 4 with chars[0], 7
                        // with chars[3], and 8 with chars[0] again.
                        long mixed = chars[mrtdData.position] ^ chars[mrtdData.position % 4];
                        long offset = mrtdData.offset;
                        long keyValue = key;
                        Throwable throwable;
                        failure: {
                            char charValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = keyValue;
                                args[1] = offset;
                                args[0] = mixed;
                                Object method = ReflectionCache.methods.get(-1783642377);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                            .getMethod("", long.class, long.class, long.class);
                                    ReflectionCache.methods.put(-1783642377, method);
                                }
                                // The helper gets the XORed value, the offset and the key, and
                                // returns the char that replaces chars[local].
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                throwable = ex;
                                break failure;
                            }
                            chars[local] = charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = mrtdData;
                                args[0] = mrtdData;
                                // This call receives the cursor twice and is the only code here
                                // that can move position, so the loop ends only if it advances it.
                                Object method = ReflectionCache.methods.get(-551961777);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-551961777, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable ex) {
                                throwable = ex;
                            }
                        }
                        // Unwrap reflection failures to their underlying cause.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    default: {
                        // Drops the four prefix chars, so an unpacked array of length n gives a
                        // string of n - 4 chars; unpack must return at least four chars, or this
                        // constructor throws.
                        String result = new String(chars, 4, chars.length - 4);
                        int current;
                        Exception error;
                        try {
                            current = slotB;
                        } catch (Exception ex) {
                            error = ex;
                            throw error;
                        }
                        // After at least one loop iteration slotB is 91, so parityCounter is 156
                        // and slotA becomes 28.
                        int parityCounter = current + 65;
                        int computed = parityCounter % 128;
                        try {
                            slotA = computed;
                        } catch (Exception ex) {
                            error = ex;
                            throw error;
                        }
                        if (parityCounter % 2 != 0) {}
                        objArr[0] = result;
                        return;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private HostedWebModuleExternalLinkFragmentCompanion() {
    }

    static void initKey() {
        key = 6782268124555431718L;
    }

    @Override
    public String write() {
        // stateA is 46 after the initializer and write() never changes it, so counter is 61; 61 is
        // odd, so case 73 returns decodedText and stateB becomes 61.
        int counter = stateA + 15;
        stateB = counter % 128;
        String str;
        switch (counter % 2 == 0 ? 12 : 73) {
            case 73:
                try {
                    str = decodedText;
                    break;
                } catch (Exception e) {
                    throw e;
                }
            default:
                str = decodedText;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return str;
    }
}
