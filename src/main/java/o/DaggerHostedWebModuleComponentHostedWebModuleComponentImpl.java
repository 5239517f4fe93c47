/*
 * Produces one string constant: the static initializer sets the key, runs decode once and keeps
 * the interned result in DECODED, and value() returns that field through the base type's value
 * method. decode adds an offset to each input char and passes it with decodeKey through a static
 * method that it finds by reflection and caches in ReflectionCache. It can then rotate the chars
 * left and reverse them. Loop progress lives in a CipherState whose index is moved on only by a
 * second reflectively invoked method. The tick and tock counters are bumped by decode and value,
 * and their parity picks between branches.
 */
package o;


import java.lang.reflect.Method;

public final class DaggerHostedWebModuleComponentHostedWebModuleComponentImpl extends getLegacyConfigannotations {
    /**
     * Second argument to the per-char transform; initKey must set it before decode runs, and the
     * static block's call order makes sure it does.
     */
    private static int decodeKey;
    /**
     * Source bytes for decodeName. With the zero arguments decode passes, decodeName builds a
     * one-byte name and returns before it reads this array.
     */
    private static final byte[] nameData;
    private static final int nameBase;
    // Counters that drive the opaque branch conditions.
    private static int decodeTick;
    private static int decodeTock;
    private static int accessTick;
    private static int accessTock;
    /**
     * The only instance, since the constructor is private. It is created after initKey, so the key
     * is in place first.
     */
    public static final DaggerHostedWebModuleComponentHostedWebModuleComponentImpl INSTANCE;
    /**
     * Set once from decode's output and interned, so equal strings elsewhere share this instance.
     */
    private static final String DECODED;

    static {
        int i = 1;
        nameData = new byte[]{};
        nameBase = 198;
        decodeTick = 0;
        decodeTock = 1;
        accessTick = 0;
        accessTock = 1;
        // Must run before decode, which reads decodeKey for every char.
        initKey();
        INSTANCE = new DaggerHostedWebModuleComponentHostedWebModuleComponentImpl();
        char[] input = {};
        Object[] out = new Object[1];
        // Asks for 17 chars, adds 179 to each input char, rotates by 6 and then reverses.
        decode(true, 6, input, 17, 179, out);
        DECODED = ((String) out[0]).intern();
        // accessTick is 0 here, so tick is 19, which is odd and selects the default case;
        // accessTock becomes 19.
        int tick = accessTick + 19;
        accessTock = tick % 128;
        switch (tick % 2 == 0 ? 0 : i) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    // Shifts each input char by offset, maps it through a reflectively loaded transform,
    // optionally rotates and reverses the result and stores the string in out[0].
    private static void decode(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
        try {
            // state.index is reset here but never incremented in this method; both loops depend on
            // the reflective call that receives state to move it on.
            CipherState state = new CipherState();
            char[] chars = new char[length];
            state.index = 0;
            int tick = decodeTick + 59;
            decodeTock = tick % 128;
            if (tick % 2 == 0) {}
            while (true) {
                Throwable e;
                // Case 0 handles one char while index is below length; otherwise control falls to
                // the default block, which finishes the string.
                l2: switch (state.index < length ? 0 : 1) {
                    case 0:
                        {
                            state.current = input[state.index];
                            // Shift step: with offset 179, an input char of 10 becomes 189 before
                            // the transform.
                            chars[state.index] = (char) (state.current + offset);
                            int position = state.index;
                            char c = chars[position];
                            int key = decodeKey;
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = (int) c;
                                // Looks the method up in the shared cache first, resolves it by
                                // reflection only on a miss, then stores it under the same key.
                                Object method = ReflectionCache.methods.get(2055536084);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte b = (byte) 0;
                                    byte seed = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeName(b, seed, (byte) seed, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(2055536084, method);
                                }
                                // Invoked with a null receiver, so the target is static; its
                                // return is unboxed as a Character and replaces the shifted char.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Failures are kept in e and handled after the switch, where a
                                // wrapped cause is unwrapped.
                                e = e1;
                                break;
                            }
                            chars[position] = charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-508744446);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-508744446, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                    default:
                        {
                            // A positive rotation takes the rotating branch; zero or a negative
                            // value skips it.
                            switch (rotation > 0 ? 13 : 39) {
                                case 39:
                                    break;
                                default:
                                    {
                                        int step = decodeTock + 121;
                                        decodeTick = step % 128;
                                        if (step % 2 != 0) {}
                                        // Rotates left by rotation: for length 5 and rotation 2,
                                        // abcde becomes cdeab. A rotation above length makes
                                        // arraycopy throw IndexOutOfBoundsException.
                                        state.rotation = rotation;
                                        char[] copy = new char[length];
                                        System.arraycopy(chars, 0, copy, 0, length);
                                        System.arraycopy(copy, 0, chars, length - state.rotation,
                                                state.rotation);
                                        System.arraycopy(copy, state.rotation, chars, 0,
                                                length - state.rotation);
                                        break;
                                    }
                            }
                            l4: {
                                // Builds a reversed copy by reading from the end, so cdeab becomes
                                // baedc.
                                if (reverse) {
                                    char[] reversed = new char[length];
                                    Exception failure;
                                    try {
                                        state.index = 0;
                                    } catch (Exception e2) {
                                        failure = e2;
                                        throw failure;
                                    }
                                    while (true) {
                                        int current;
                                        try {
                                            current = state.index;
                                        } catch (Exception e2) {
                                            failure = e2;
                                            break;
                                        }
                                        if (current >= length) {
                                            // Swaps in the reversed array and jumps past the
                                            // reverse block to build the string.
                                            chars = reversed;
                                            break l4;
                                        }
                                        int next = decodeTock + 1;
                                        decodeTick = next % 128;
                                        if (next % 2 != 0) {}
                                        reversed[state.index] = chars[length - state.index - 1];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-508744446);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-508744446, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e2) {
                                            e = e2;
                                            // Leaves the outer switch so that the shared
                                            // unwrap-and-rethrow code handles the failure.
                                            break l2;
                                        }
                                    }
                                    throw failure;
                                }
                            }
                            String s = new String(chars);
                            int last = decodeTock + 91;
                            decodeTick = last % 128;
                            if (last % 2 != 0) {}
                            out[0] = s;
                            return;
                        }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing the cause brings out the target's own
                // exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    private DaggerHostedWebModuleComponentHostedWebModuleComponentImpl() {}

    static void initKey() {
        // Sole writer of decodeKey, called from the static block.
        decodeKey = 661538667;
    }

    @Override
    public String value() {
        // Both counter updates only change the parity-checked fields; every path returns DECODED.
        int tick = accessTick + 65;
        accessTock = tick % 128;
        if (tick % 2 == 0) {}
        String result = DECODED;
        try {
            int next = accessTock + 63;
            accessTick = next % 128;
            int parity = next % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    // Builds a reflective member name from nameData into out[0].
    private static void decodeName(short start, int seed, short size, Object[] out) {
        // The name has count = 1 - size * 3 bytes. The first byte is seed * 4 + 122, and each
        // later one subtracts the next nameData byte, read from index pos + 1 onward. With size 0,
        // count is 1, so the loop stores one byte and returns before it touches data.
        int value = seed * 4 + 122;
        byte[] data = nameData;
        int count = 1 - size * 3;
        int pos = 3 - start * 2;
        byte[] result = new byte[count];
        int index;
        if (data == null) {
            index = 0;
            value = pos + -value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == count) {
                // The String constructor taking a high byte of 0 maps each byte to a char from 0
                // to 255.
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            byte b = data[pos];
            index = next;
            value += -b;
        }
    }

    /**
     * The unchecked cast to T lets the throwable pass without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
