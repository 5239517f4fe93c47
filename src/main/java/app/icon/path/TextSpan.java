/*
 * Produces span text from two integer bounds and a reflective character pipeline, and toString
 * places the string that decode leaves in its out array between prefix and suffix. decode resolves
 * static methods through ReflectionCache and caches each Method under a fixed integer key, so
 * class loading and lookup happen only when the cache has no entry. decodeName supplies those
 * method names from ENCODED_BYTES. Static counters are read and rewritten on each pass and their
 * parity picks some branches, so a result can depend on earlier calls.
 */
package app.icon.path;

import java.lang.reflect.Method;

import shared.IndexHolder;
import o.ReflectionCache;

public class TextSpan {
    private static final byte[] ENCODED_BYTES = {};
    private static final int SEED = 177;
    /**
     * Shared mutable counters: each update stores a sum modulo 128, which keeps them in 0..127.
     * counterB starts at 1 because it is initialised from counterA's default of 0.
     */
    private static int counterA = 0;
    private static int counterB = (counterA + 1);
    private static int indexA = 0;
    private static int indexB = (indexA + 1);
    /**
     * These chars first pass through the single-int mapping method, so offset and size index into
     * the mapped copy.
     */
    private static char[] CHARS = {'\u9883'};
    public final int prefix;
    public final int suffix;


    /* Builds a string from CHARS: every char goes through a reflectively resolved method,
     * then the key, rotation, reversal and shift are applied. The result is stored in out[0]. */
    private static void decode(boolean reverse, byte[] key, int[] seed, Object[] out) {
        try {
            // Its index field is the loop cursor for the key, reverse and shift passes, and the
            // key loop hands the holder to a reflective call.
            IndexHolder keyState = new IndexHolder();
            // seed must hold at least four ints in this order: start offset, output length, shift
            // amount and rotation count.
            int offset = seed[0];
            int size = seed[1];
            int shift = seed[2];
            int rotation = seed[3];
            char[] source = CHARS;
            Throwable failure;
            decoding:
            {
                if (source != null) {
                    int step = counterB + 37;
                    counterA = step % 128;
                    int length = source.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char code = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) code};
                            // On a cache miss the method is resolved once from a loaded class with
                            // one int parameter and then cached for later chars and calls.
                            // Invoking it with a null receiver requires a static method, and its
                            // result is unboxed as a Character.
                            Object method = ReflectionCache.methods.get(26989468);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                byte nameLength = (byte) ENCODED_BYTES.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(26989468, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            // Any throw, including an InvocationTargetException that wraps the
                            // target's exception, abandons the whole decode rather than leaving a
                            // partial array.
                            break decoding;
                        }
                        mapped[i] = charValue;
                    }
                    source = mapped;
                }
                char[] copied = new char[size];
                // Takes size chars starting at offset. If offset plus size is past the source
                // length, arraycopy throws IndexOutOfBoundsException, which escapes through the
                // outer catch.
                System.arraycopy(source, offset, copied, 0, size);
                char[] keyed;
                if (key != null) {
                    int step = counterA + 119;
                    counterB = step % 128;
                    char previous;
                    // The parity of counterA plus 119 decides whether the walk starts at index 0
                    // or 1.
                    if (step % 2 == 0) {
                        keyed = new char[size];
                        previous = '\0';
                        keyState.index = 1;
                    } else {
                        keyed = new char[size];
                        previous = '\0';
                        keyState.index = 0;
                    }
                    while (keyState.index < size) {
                        // A key byte of 1 selects one two-int method and any other value selects
                        // the other. The key must be at least size long.
                        boolean flagged = key[keyState.index] == 1;
                        int position = keyState.index;
                        char current = copied[keyState.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            // Each output char is computed from the current input char and the
                            // output char produced just before it, so the chars must be produced
                            // in order.
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method;
                            if (flagged) {
                                method = ReflectionCache.methods.get(1317125068);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                    Object[] name = new Object[1];
                                    decodeName((byte) 0, (byte) 0, (byte) 0, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(1317125068, method);
                                }
                            } else {
                                method = ReflectionCache.methods.get(253592377);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                    Object[] name = new Object[1];
                                    decodeName((byte) 0, (byte) 1, (byte) 0, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(253592377, method);
                                }
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        keyed[position] = charValue;
                        previous = keyed[keyState.index];
                        try {
                            Object[] args = new Object[2];
                            // The loop has no increment of its own, so it moves forward only if
                            // this call changes keyState.index.
                            args[1] = keyState;
                            args[0] = keyState;
                            Object method = ReflectionCache.methods.get(-1571968791);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                } else {
                    keyed = copied;
                }
                if (rotation > 0) {
                    int step = counterA + 3;
                    counterB = step % 128;
                    char[] rotated = new char[size];
                    System.arraycopy(keyed, 0, rotated, 0, size);
                    // This is a left rotation: with size 5 and rotation 2, abcde becomes cdeab. If
                    // rotation exceeds size, a length goes negative and arraycopy throws.
                    System.arraycopy(rotated, 0, keyed, size - rotation, rotation);
                    System.arraycopy(rotated, rotation, keyed, 0, size - rotation);
                }
                char[] result;
                if (reverse) {
                    int step = counterA + 103;
                    counterB = step % 128;
                    result = new char[size];
                    // result[i] takes keyed[size - i - 1], so for size 3 abc becomes cba. The
                    // parity of counterA plus 103 picks a start index of 0 or 1.
                    keyState.index = step % 2 == 0 ? 1 : 0;
                    while (keyState.index < size) {
                        result[keyState.index] = keyed[size - keyState.index - 1];
                        keyState.index++;
                        int next = counterA + 43;
                        counterB = next % 128;
                    }
                } else {
                    // Without reversal, result is the same array as keyed, so the shift pass below
                    // edits it in place.
                    result = keyed;
                }
                if (shift > 0) {
                    keyState.index = 0;
                    while (keyState.index < size) {
                        // counterB does not change inside this loop, so the step and its parity
                        // are the same for every char. The whole string is either divided by shift
                        // or has shift subtracted: with shift 2, char 100 becomes 50 or 98.
                        int step = counterB + 115;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            result[keyState.index] = (char) (result[keyState.index] / shift);
                        } else {
                            result[keyState.index] = (char) (result[keyState.index] - shift);
                        }
                        keyState.index++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reflective failures surface their underlying cause
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            // With no cause, the captured throwable itself is rethrown, and both paths land in the
            // catch below.
            throw failure;
        } catch (Throwable t) {
            // sneakyThrow rethrows any throwable, checked ones included, without wrapping, so
            // callers see the original type.
            throw sneakyThrow(t);
        }
    }

    /* Builds a method name from ENCODED_BYTES and stores it in out[0]. */
    private static void decodeName(int start, int length, short desc, Object[] out) {
        // desc sets where reading in ENCODED_BYTES begins (3 - 4*desc, incremented before each
        // read). start sets the output length to 1 - 4*start, so start 0 yields exactly one byte.
        int position = 3 - desc * 4;
        int size = 1 - start * 4;
        byte[] encoded = ENCODED_BYTES;
        // The first output byte is length plus 107, truncated to a byte. Each later byte is the
        // running value minus the next encoded byte.
        int value = length + 107;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int index;
        if (encoded == null) {
            index = 0;
            value = last + -position;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            decoded[index] = (byte) value;
            // The exit check comes before any read, so a one-byte result never touches
            // ENCODED_BYTES.
            if (index == last) {
                // The hibyte constructor gives each char the byte's unsigned value with a zero
                // high byte, so chars fall in 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte data = encoded[position];
            index++;
            value += -data;
        }
    }

    public TextSpan(int prefix, int suffix, boolean textMeta) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public String toString() {
        // The text is prefix, then the interned string that decode stored in out[0], then suffix,
        // with both ints in decimal.
        StringBuilder builder = new StringBuilder().append(this.prefix);
        Object[] out = new Object[1];
        decode(false, new byte[]{1}, new int[]{}, out);
        String text = builder.append(((String) out[0]).intern()).append(this.suffix).toString();
        int step = indexB + 25;
        indexA = step % 128;
        return text;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
