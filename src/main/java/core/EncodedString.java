/*
 * Singleton StringSource whose value() returns a label built once in the static initializer. The
 * initializer runs a char array and a seed through decode. decode turns each char into a long
 * through a reflectively loaded method, XORs it with a mask derived from key and narrows the
 * result back to a char. A second reflective method advances the shared DecoderState between
 * characters. Method objects are cached in ReflectionCache.methods by integer id, and the sequence
 * and counter fields stay within 0 to 127 through % 128.
 */
package core;

import java.lang.reflect.Method;
import o.DecoderState;
import o.ReflectionCache;

public final class EncodedString
extends StringSource {
    public static final EncodedString INSTANCE;
    private static long key;
    private static final String label;
    private static int sequenceB;
    private static int sequenceC;
    private static int decodeCounter;
    private static int decodeCounterNext;

    private EncodedString() {
    }

    static {
        sequenceB = 1;
        sequenceC = 0;
        decodeCounter = 0;
        decodeCounterNext = 1;
        // initKey must run before decode below, because decode reads key when it builds its XOR
        // mask.
        EncodedString.initKey();
        INSTANCE = new EncodedString();
        char[] cArray = {'\u594d', '\u3f12', '\u9598', '\u6a15', '\uc09d', '\u5936', '\u3f8c', '\u9409', '\u6aa5', '\uc30a',
                '\u5980', '\u3e17', '\u94bb', '\u6d32', '\uc3b5', '\u5807', '\u3eb9', '\u973e', '\u6db8', '\uc224'};
        Object[] objectArray = new Object[1];
        EncodedString.decode(cArray, 26237, objectArray);
        // intern returns the pooled canonical instance of the decoded text.
        String string = ((String)objectArray[0]).intern();
        label = string;
        int n2 = sequenceC + 13;
        // With sequenceC at 0, n2 is 13, so sequenceB becomes 13 and the odd n2 skips the branch
        // below.
        sequenceB = n2 % 128;
        // Opaque check: the even branch dereferences null on purpose
        if (n2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void initKey() {
        // Only decode reads key, XORing it with a second constant to form the mask.
        key = -8113743843670998840L;
    }

    @Override
    public String value() {
        // Only the static initializer writes sequenceB, so it stays 13 and n is always 30. That
        // stores 30 in sequenceC, and because 30 is even, label is returned on the first test.
        int n = sequenceB + 17;
        sequenceC = n % 128;
        String string = label;
        if (n % 2 == 0) return string;
        ((Object) null).hashCode();
        return string;
    }

    // Decodes the characters through reflectively loaded helper methods and stores the result in out[0]
    private static void decode(char[] chars, int seed, Object[] out) {
        try {
            DecoderState state = new DecoderState();
            state.key = seed;
            // Each result is stored at the index captured before the reflective call, because that
            // call receives state and may change it.
            long[] values = new long[chars.length];
            state.index = 0;
            while (state.index < chars.length) {
                int n = decodeCounter + 77;
                decodeCounterNext = n % 128;
                int index = state.index;
                char c = chars[state.index];
                long value;
                try {
                    // The class and method are looked up only when the id is not yet cached, and
                    // later passes reuse the stored Method.
                    Object method = ReflectionCache.methods.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("c", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(1402162071, method);
                    }
                    // The char is widened to int and passed with the state object twice, and the
                    // boxed Long result is unboxed.
                    value = (Long) ((Method) method).invoke(null, new Object[]{(int) c, state, state});
                } catch (Throwable t) {
                    throw unwrap(t);
                }
                // XORs the raw value with the mask built from key and the second constant.
                values[index] = value ^ (key ^ 0xee1ef0123c7519ceL);
                advance(state);
            }
            char[] result = new char[values.length];
            state.index = 0;
            while (state.index < chars.length) {
                // decodeCounter stays 0 through the first loop, so decodeCounterNext is 77 there.
                // Here n is therefore 78 on every pass, and the odd branch below is skipped.
                int n = decodeCounterNext + 1;
                decodeCounter = n % 128;
                // The double cast keeps the low 16 bits of each long as one char.
                result[state.index] = (char) (int) values[state.index];
                advance(state);
                if (n % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, escape decode, which declares
            // none.
            throw rethrow(thrown);
        }
    }

    // Invokes the reflective step method on the decoder state
    private static void advance(DecoderState state) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("b", Object.class, Object.class);
                ReflectionCache.methods.put(-1754542114, method);
            }
            ((Method) method).invoke(null, new Object[]{state, state});
        } catch (Throwable t) {
            throw unwrap(t);
        }
    }

    // Prefers the wrapped cause of a reflective failure
    private static Throwable unwrap(Throwable thrown) {
        // For a reflective InvocationTargetException, the cause is the exception thrown by the
        // invoked method itself.
        Throwable cause = thrown.getCause();
        if (cause != null) {
            return cause;
        }
        return thrown;
    }

    /**
     * The cast to T is erased, so the original object is thrown unchanged. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
