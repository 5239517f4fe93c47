/*
 * Wraps a single long with equality and hashing based on that value, and renders it as the number
 * placed between two runtime-decoded strings. decodeString builds each string in several steps. It
 * offsets every input char, then passes it through a two-int transform method found by reflection
 * and cached in ReflectionCache. Finally it optionally rotates and reverses the chars.
 * decodeMethodName supplies the transform's name on its first lookup. The static counters are
 * rewritten on many calls and shared by all instances.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class LongHolder {
    private static final byte[] methodNameData = {};
    private static final int methodNameKey = 154;
    // Counters driving the opaque branch checks.
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int callSeed = 0;
    private static int callCounter = 1;
    private static int charKey = 661538579;
    /**
     * Set once in the constructor; equals and hashCode both depend only on this field.
     */
    private final long value;

    public LongHolder(long value) {
        this.value = value;
    }

    // Decodes the given characters into a string stored in result[0].
    private static void decodeString(boolean reverse, int shift, char[] input, int length, int offset, Object[] result) {
        try {
            DecodeState decodeState = new DecodeState();
            char[] decoded = new char[length];
            try {
                decodeState.index = 0;
            } catch (Exception e) {
                throw e;
            }
            // Counter updates here never feed into the decoded chars; they only advance shared
            // static state.
            int step = decodeSeed + 119;
            decodeCounter = step % 128;
            while (decodeState.index < length) {
                int loopStep = decodeSeed + 91;
                decodeCounter = loopStep % 128;
                decodeState.current = input[decodeState.index];
                // The sum is cast to char, so it wraps modulo 65536; for example, input char 10
                // with offset 152 gives 162.
                decoded[decodeState.index] = (char) (decodeState.current + offset);
                int position = decodeState.index;
                char c = decoded[position];
                int key = charKey;
                try {
                    // On a cache miss the owner class is loaded, the static two-int method is
                    // resolved and stored under the same key, so later chars reuse it.
                    Object transform = ReflectionCache.cache.get(2055536084);
                    if (transform == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, zero, name);
                        transform = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.cache.put(2055536084, transform);
                    }
                    decoded[position] = (Character) ((Method) transform).invoke(null, (int) c, key);
                    // The loop body never increments index itself, so each iteration's progress
                    // depends on this call receiving the state.
                    Object advance = ReflectionCache.cache.get(-508744446);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-508744446, advance);
                    }
                    ((Method) advance).invoke(null, decodeState, decodeState);
                } catch (Throwable th) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the underlying error.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates left by shift; with length 4 and shift 1, "abcd" becomes "bcda". shift must
            // not exceed length, or arraycopy throws.
            if (shift > 0) {
                decodeState.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - decodeState.shift, decodeState.shift);
                System.arraycopy(copy, decodeState.shift, decoded, 0, length - decodeState.shift);
            }
            char[] output;
            // output[i] takes decoded[length-1-i], so "bcda" becomes "adcb".
            if (reverse) {
                int reverseStep = decodeSeed + 109;
                decodeCounter = reverseStep % 128;
                output = new char[length];
                decodeState.index = 0;
                while (decodeState.index < length) {
                    output[decodeState.index] = decoded[(length - decodeState.index) - 1];
                    try {
                        Object advance = ReflectionCache.cache.get(-508744446);
                        if (advance == null) {
                            advance = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-508744446, advance);
                        }
                        ((Method) advance).invoke(null, decodeState, decodeState);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
            } else {
                output = decoded;
            }
            result[0] = new String(output);
        } catch (Throwable th3) {
            // Any failure, checked or not, leaves this method unchecked through sneakyThrow.
            throw sneakyThrow(th3);
        }
    }

    @Override
    public String toString() {
        long stored = this.value;
        char[] prefixData = {};
        Object[] prefix = new Object[1];
        decodeString(true, 32, prefixData, 36, 152, prefix);
        String internedResult = ((String) prefix[0]).intern();
        // StringBuilder.append(long) writes the value in decimal, with a minus sign for negatives.
        StringBuilder sb = new StringBuilder(internedResult);
        sb.append(stored);
        char[] suffixData = {'\0'};
        Object[] suffix = new Object[1];
        // A rotation by 1 over a single char leaves it unchanged, so only the offset and transform
        // affect the suffix.
        decodeString(false, 1, suffixData, 1, 94, suffix);
        String result = sb.append(((String) suffix[0]).intern()).toString();
        int i = callSeed + 91;
        callCounter = i % 128;
        if (i % 2 == 0) {
            int trap = 46 / 0;
        }
        return result;
    }

    @Override
    public int hashCode() {
        try {
            // Both paths compute Long.hashCode, which XORs the upper and lower 32 bits; for value
            // 1L<<32 the hash is 1.
            int i = callSeed + 41;
            callCounter = i % 128;
            int i2 = i % 2;
            if (i2 != 0) {
                return Long.hashCode(this.value);
            }
            long stored = this.value;
            int hashCode = Long.hashCode(stored);
            try {
                Object obj = null;
                obj.hashCode();
                return hashCode;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public final long getValue() {
        int i = callSeed + 55;
        callCounter = i % 128;
        // The returned value is read before the counters change, so their updates never affect it.
        long stored = this.value;
        int i2 = callCounter + 53;
        callSeed = i2 % 128;
        int parity = i2 % 2;
        return stored;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits before any type check.
        if (this == obj) {
            int i = callSeed + 47;
            callCounter = i % 128;
            return true;
        }
        // instanceof is false for null, so a null argument returns false.
        if (!(obj instanceof LongHolder)) {
            int i = callCounter + 117;
            callSeed = i % 128;
            return false;
        }
        return this.value == ((LongHolder) obj).value;
    }

    // Builds the name of the reflective transform method from methodNameData.
    private static void decodeMethodName(byte first, byte second, int third, Object[] result) {
        // The start byte, output length and first read position are derived linearly from the
        // three arguments.
        int current = 122 - third * 3;
        int length = 1 - first * 4;
        byte[] data = methodNameData;
        int position = 3 - second * 2;
        // length must be positive, since the loop writes bytes[0] before checking for the last
        // index.
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // Only when data is null is the start value reduced by the read position.
        if (data == null) {
            index = 0;
            current += -position;
        } else {
            index = 0;
        }
        while (true) {
            // position is incremented before any read, so the first data byte used is one past the
            // computed start.
            position++;
            bytes[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                // This constructor sets each char's high byte to the given 0 and its low byte to
                // the stored byte, so values map to chars 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            index = next;
            // Each following byte is the previous byte minus the next data entry.
            current += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is without a checked declaration.
        // The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
