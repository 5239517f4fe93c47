/*
 * Supplies the dependency bindings for PensionsConfirmationOperationViewModel: BindsModule exposes
 * it as a ViewModel, and KeyModule.provide produces a String key by decoding a char array with
 * length 65. decode takes the input two chars at a time through sixteen rounds of mix, then calls
 * advance to move the cursor. mix and advance cache their reflectively found methods in
 * ReflectionCache.methods under the same integer keys the other KeyModule uses, so the two modules
 * share those cached Method objects. The static counters are rewritten by provide and decode as
 * they run.
 */
package ro.fenbeto.pensions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class PensionsConfirmationOperationViewModel_HiltModules {
    private PensionsConfirmationOperationViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Has no body; it only ties PensionsConfirmationOperationViewModel to the ViewModel type.
         */
        public abstract ViewModel binds(PensionsConfirmationOperationViewModel vm);
    }

    public static final class KeyModule {
        /**
         * Delta table read by decodeMethodName; for the zero arguments advance passes, size is 1
         * and no entry is read.
         */
        private static final byte[] METHOD_NAME_DELTAS = {};
        private static final int METHOD_NAME_SEED = 130;
        private static int decodeState = 0;
        private static int decodeSeed = 1;
        private static int provideSeed = 0;
        private static int provideState = 1;
        /**
         * roundKey0 and roundKey2 are XORed with a long constant and narrowed to char inside mix's
         * mixed argument, while roundKey1 and roundKey3 go to mix unchanged.
         */
        private static char roundKey0 = '\ud959';
        private static char roundKey1 = '\u152d';
        private static char roundKey2 = '\u4dc1';
        private static char roundKey3 = '\u5065';

        private KeyModule() {}

        public static String provide() {
            int next = provideSeed + 19;
            provideState = next % 128;
            char[] encoded = {};
            Object[] out = new Object[1];
            decode(encoded, 65, out);
            // Interning makes equal decoded keys resolve to one shared String instance.
            String key = ((String) out[0]).intern();
            // With provideState at 19, check is 128, so provideSeed returns to 0 and the next call
            // sees the same values again.
            int check = provideState + 109;
            provideSeed = check % 128;
            // Never true for the counter values set above
            if (check % 2 != 0) {
                ((Object) null).hashCode();
            }
            return key;
        }

        // Deciphers the encoded chars pairwise in 16 rounds and stores the first length chars in out[0]
        private static void decode(char[] encoded, int length, Object[] out) {
            try {
                DecodeCursor cursor = new DecodeCursor();
                char[] decoded = new char[encoded.length];
                cursor.index = 0;
                char[] pair = new char[2];
                // Each pass reads index and index + 1, so encoded needs an even length or the
                // second read throws.
                while (cursor.index < encoded.length) {
                    int next = decodeState + 63;
                    decodeSeed = next % 128;
                    pair[0] = encoded[cursor.index];
                    pair[1] = encoded[cursor.index + 1];
                    // sum drops by 40503 per round and may go negative, for example 58224, then
                    // 17721, then -22782.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        int step = decodeSeed + 107;
                        decodeState = step % 128;
                        // Since + binds tighter than ^, mixed is (pair[0] + sum) ^ ((pair[0] << 4)
                        // + keyed term).
                        pair[1] = mix(pair[1],
                                pair[0] + sum ^ (pair[0] << 4) + (char) (int) (roundKey0 ^ 0xbe1ed7534af03308L),
                                pair[0] >>> 5, roundKey1);
                        // Uses the second char just updated, so these two updates must keep this
                        // order.
                        pair[0] = mix(pair[0],
                                pair[1] + sum ^ (pair[1] << 4) + (char) (int) (roundKey2 ^ 0xbe1ed7534af03308L),
                                pair[1] >>> 5, roundKey3);
                        sum -= 40503;
                    }
                    decoded[cursor.index] = pair[0];
                    decoded[cursor.index + 1] = pair[1];
                    // Runs after both stores because it moves cursor.index, which the stores use.
                    advance(cursor);
                }
                // length must not exceed encoded.length or the String constructor throws.
                out[0] = new String(decoded, 0, length);
            } catch (Throwable e) {
                // Any failure, checked or not, leaves unchanged through rethrow, so decode needs
                // no throws clause.
                throw rethrow(e);
            }
        }

        // One cipher round, done by a method looked up reflectively and cached
        private static char mix(char value, int mixed, int shifted, char key) throws Throwable {
            try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) value;
                // This key is also used by the other KeyModule's mix, so whichever runs first
                // fills the entry both read.
                Object method = ReflectionCache.methods.get(1430812162);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                            .getMethod("", int.class, int.class, int.class, int.class);
                    ReflectionCache.methods.put(1430812162, method);
                }
                // The cast requires the invoked method to return a Character, which is then
                // unboxed to char.
                return (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the target, so its cause is thrown instead;
                // lookup failures without a cause are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }

        // Moves the cursor to the next pair through a reflectively looked up method
        private static void advance(DecodeCursor cursor) throws Throwable {
            try {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Object method = ReflectionCache.methods.get(-1313859182);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeMethodName(zero, zero, zero, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-1313859182, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }

        /**
         * Builds a method name byte by byte, starting at base * 4 + 72, with 1 - length * 3 bytes.
         * position is raised before each delta read, so the first delta comes from 4 - index * 3.
         * With the zeros advance passes, size is 1 and the loop returns after the first byte.
         */
        private static void decodeMethodName(int index, short length, int base, Object[] out) {
            int position = 3 - index * 3;
            int value = base * 4 + 72;
            int size = 1 - length * 3;
            byte[] deltas = METHOD_NAME_DELTAS;
            byte[] bytes = new byte[size];
            int i = 0;
            if (deltas == null) {
                value += position;
            }
            while (true) {
                int nextIndex = i + 1;
                position++;
                bytes[i] = (byte) value;
                if (nextIndex == size) {
                    // The hibyte constructor maps each byte b to the char (b & 0xff), so each byte
                    // becomes one char.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = deltas[position];
                i = nextIndex;
                value += delta;
            }
        }

        /**
         * Throws the given Throwable under an inferred unchecked type so checked exceptions pass
         * without a declaration; the return type only lets callers write throw rethrow(e).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
