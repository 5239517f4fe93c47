/*
 * Provides two dependency-injection module parts for the PSU-id view model: an abstract binding
 * that exposes AddMoneyInputPsuIdViewModel as a ViewModel, and a key module whose provide method
 * builds its string at run time. provide hands character arrays to decryptChars. decryptChars runs
 * a per-character loop through three helper methods, which it finds by reflection and caches in
 * MethodRegistry.methodCache under integer ids; tryParseKey supplies two of the method names. The
 * static counters are shared mutable state that every call rewrites, so calls from several threads
 * interleave their updates.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import shared.MethodRegistry;

public final class AddMoneyInputPsuIdViewModel_HiltModules {

    private AddMoneyInputPsuIdViewModel_HiltModules() {

    }

    public abstract static class BindsModule {
        private BindsModule() {

        }

        public abstract ViewModel binds(AddMoneyInputPsuIdViewModel input);
    }

    public static final class KeyModule {
        /**
         * Byte table that tryParseKey reads as successive step values, starting at index offset *
         * 4 + 4.
         */
        private static final byte[] encodedKey = {};
        private static final int keySalt = 153;
        /**
         * cursorA and cursorB rewrite each other on every loop pass and stay in 0..127 through %
         * 128; for example, cursorB 1 gives cursorA 16, and then cursorB (16 + 119) % 128 = 7.
         */
        private static int cursorA = 0;
        private static int cursorB = 1;
        private static int seedOffset = 0;
        private static int seedIndex = 1;
        /**
         * Each mask is XORed with the same 64-bit constant in decryptChars before it is mixed into
         * every output character.
         */
        private static long maskLong = 9091969481185780490L;
        private static int maskInt = 1657103114;
        private static char maskChar = '\u9ba3';

        public static String provide() {
            // With seedOffset at 0, seedIndex becomes 61 here and 5 after decoding.
            int before = seedOffset + 61;
            seedIndex = before % 128;
            char[] dataChars = {};
            char[] sourceChars = {};
            char[] saltChars = {};
            Object[] out = new Object[1];
            // The int offset is added to dataCopy[2] after a cast to char, so only its low 16 bits
            // count; keyChar 0 leaves keyCopy[0] unchanged under XOR.
            decryptChars(dataChars, -1363866856, sourceChars, (char) 0, saltChars, out);
            // intern returns the canonical instance, so calls that build equal text share one
            // String object.
            String key = ((String) out[0]).intern();
            int after = seedOffset + 5;
            seedIndex = after % 128;
            return key;
        }

        private KeyModule() {

        }

        // Decodes the source characters; the key stream is driven by helper methods resolved
        // through reflection and cached by id.
        private static void decryptChars(char[] dataA, int offset, char[] source, char keyChar, char[] keyChars, Object[] out) {
            try {
                // A fresh state per call holds the loop position in index and supplies carryChar
                // after the helper calls.
                DecoderState state = new DecoderState();
                // Working on copies keeps the writes to keyCopy and dataCopy inside the loop away
                // from the caller's arrays.
                char[] keyCopy = new char[keyChars.length];
                char[] dataCopy = new char[dataA.length];
                System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.length);
                System.arraycopy(dataA, 0, dataCopy, 0, dataCopy.length);
                keyCopy[0] = (char) (keyCopy[0] ^ keyChar);
                dataCopy[2] = (char) (dataCopy[2] + (char) offset);
                int sourceLength = source.length;
                char[] result = new char[sourceLength];
                state.index = 0;
                while (state.index < sourceLength) {
                    int counter = cursorB + 15;
                    cursorA = counter % 128;
                    try {
                        Object[] os1 = {state};
                        // The first lookup resolves the method by reflection and stores it; later
                        // passes and later calls reuse the cached Method.
                        Method method = (Method) MethodRegistry.methodCache.get(-818761910);
                        if (method == null) {
                            Class ownerClass = (Class) MethodRegistry.loadClass('\uc39f', 589, 59);
                            Object[] name = new Object[1];
                            tryParseKey((byte) 0, (byte) 0, (byte) 0, name);
                            method = ownerClass.getMethod((String) name[0], Object.class);
                            MethodRegistry.methodCache.put(-818761910, method);
                        }
                        int idxA = (Integer) method.invoke(null, os1);
                        Object[] os2 = {state};
                        Method m2 = (Method) MethodRegistry.methodCache.get(-1356573093);
                        if (m2 == null) {
                            m2 = ((Class) MethodRegistry.loadClass('\0', 109, 14)).getMethod("", Object.class);
                            MethodRegistry.methodCache.put(-1356573093, m2);
                        }
                        int idxB = (Integer) m2.invoke(null, os2);
                        // Reads key positions 0..3 in turn, so keyCopy needs at least four
                        // entries; for example, index 5 reads position 1.
                        int updKey = keyCopy[state.index % 4] * 32718;
                        char chA = dataCopy[idxA];
                        Object[] params = new Object[3];
                        params[2] = (int) chA;
                        params[1] = updKey;
                        params[0] = state;
                        Method m5 = (Method) MethodRegistry.methodCache.get(1813657188);
                        if (m5 == null) {
                            m5 = ((Class) MethodRegistry.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                            MethodRegistry.methodCache.put(1813657188, m5);
                        }
                        m5.invoke(null, params);
                        int updKeyB = keyCopy[idxB] * 32718;
                        char chB = dataCopy[idxA];
                        Object[] p2 = new Object[2];
                        p2[1] = (int) chB;
                        p2[0] = updKeyB;
                        Method mm = (Method) MethodRegistry.methodCache.get(-1139470247);
                        if (mm == null) {
                            Class ownerClass = (Class) MethodRegistry.loadClass('\uf425', 1336, 16);
                            Object[] name = new Object[1];
                            tryParseKey((byte) 0, (byte) 1, (byte) 0, name);
                            mm = ownerClass.getMethod((String) name[0], int.class, int.class);
                            MethodRegistry.methodCache.put(-1139470247, mm);
                        }
                        // The helper's result is written back into dataCopy at idxB, so later
                        // passes read the updated table.
                        dataCopy[idxB] = (Character) mm.invoke(null, p2);
                        // carryChar comes from the state after the helper calls and becomes the
                        // key character XORed into this output position.
                        keyCopy[idxB] = state.carryChar;
                        // The long XOR widens the whole expression to long; the final char cast
                        // keeps only its low 16 bits.
                        result[state.index] = (char) (int) (source[state.index] ^ keyCopy[idxB] ^ (maskLong ^ 0x7e2d2a1262c5630aL) ^ (int) (maskInt ^ 0x7e2d2a1262c5630aL) ^ (char) (int) (maskChar ^ 0x7e2d2a1262c5630aL));
                        state.index++;
                        int next = cursorA + 119;
                        cursorB = next % 128;
                    } catch (Throwable th) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the original error.
                        Throwable ct = th.getCause();
                        if (ct != null) {
                            throw ct;
                        }
                        throw th;
                    }
                }
                out[0] = new String(result);
            } catch (Throwable thrown) {
                // Rethrows any Throwable unchanged without declaring it; the throw keyword tells
                // the compiler the method cannot complete normally.
                throw rethrowUnchecked(thrown);
            }
        }

        // Builds a short string from the byte table, starting at the given offsets.
        private static void tryParseKey(byte offset, short cmd, int end, Object[] out) {
            // When end is 0, length is 1, so the loop stores only the start value and returns on
            // its first pass without reading encodedKey.
            int start = (cmd * 7) + 114;
            int length = 1 - (end * 3);
            int idx = 0;
            byte[] keyDec = encodedKey;
            int idxDec = offset * 4 + 4;
            byte[] dst = new byte[length];
            int last = length - 1;
            // With no table, start is recomputed from the last position and the table offset.
            if (keyDec == null) {
                start = last + -idxDec;
                idxDec++;
            }
            while (true) {
                dst[idx] = (byte) start;
                if (idx == last) {
                    // This String constructor puts a zero high byte on every char, so each byte
                    // becomes a char in 0..255.
                    out[0] = new String(dst, 0);
                    return;
                }
                int idx2 = idx + 1;
                // Table entries are subtracted from the running value, one per output byte after
                // the first.
                int step = -keyDec[idxDec];
                start += step;
                idx = idx2;
                idxDec++;
            }
        }

        /**
         * The unchecked cast to T lets checked exceptions pass through callers that do not declare
         * them.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
            throw (T) th;
        }
    }

}
