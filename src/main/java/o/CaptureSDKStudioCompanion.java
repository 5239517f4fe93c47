/*
 * Supplies a fixed text string through write(), computed once during class initialization. The
 * static initializer resets the counters, runs initTable to set charTable, readSeedC and the two
 * flags, creates INSTANCE, then calls decryptChars and interns its result as text. decryptChars
 * maps each charTable element through a reflectively found helper and asks another helper for a
 * delta. It then fills the output from the far end of one of three index arrays, chosen by flagA,
 * then flagB, then key. Helper Method objects are cached in ReflectionCache.methods, and
 * decodeBytes builds their names.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKStudioCompanion extends LabelSource {
    private static int readSeedC;
    private static int counterB2;
    /**
     * Set to a zero-length array by initTable, so decryptChars takes its copying branch rather
     * than the null one.
     */
    private static char[] charTable;
    /**
     * flagA is checked before flagB, so with both set true by initTable only the lutShort branch
     * of decryptChars runs.
     */
    private static boolean flagB;
    private static final int MASK_B;
    private static int counterA2;
    private static boolean flagA;
    /**
     * stateC is written but only stateD is read for parity, and stateD stays 1 after
     * initialization.
     */
    private static int stateC;
    public static final CaptureSDKStudioCompanion INSTANCE;
    private static final byte[] EMPTY = {};
    private static int stateD;
    private static final String text;

    private CaptureSDKStudioCompanion() {
    }

    /**
     * Must run before decryptChars, which reads every field set here.
     */
    static void initTable() {
        charTable = new char[0];
        readSeedC = -1975575483;
        flagB = true;
        flagA = true;
    }

    @Override
    public String write() {
        try {
            // With stateD at 1, next is 52 and next1 is 126; both are even, so each call returns
            // text.
            int next = stateD + 51;
            stateC = next % 128;
            String out;
            if (next % 2 != 0) {
                out = text;
                int zero = 95 / 0;
            } else {
                out = text;
            }

            int next1 = stateD + 125;
            stateC = next1 % 128;
            if (next1 % 2 != 0) {
                int length = ((Object[]) null).length;
            }

            return out;
        } catch (Throwable thrown) {
            throw (rethrow(thrown));
        }
    }

    /**
     * Builds 1 - step * 3 bytes: the first is idx + 97, and each later one subtracts the next
     * EMPTY element, with pos advanced before each read. With step 0 there is a single byte, and
     * EMPTY is never indexed.
     */
    private static void decodeBytes(short idx, byte step, int off, Object[] out) {
        int len = 1 - step * 3;
        int pos = 3 - off * 3;
        int val = idx + 97;
        byte[] data = EMPTY;
        byte[] tmp = new byte[len];
        int i = 0;
        int j = len - 1;
        if (data == null) {
            // Only when EMPTY is null is the first byte lowered by j.
            val += -j;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            pos++;
            tmp[i] = (byte) val;
            if (i == j) {
                // The hibyte constructor gives each char a zero high byte.
                out[0] = new String(tmp, 0);
                return;
            }
            byte b = data[pos];
            val += -b;
            i++;
        }
    }

    static {
        MASK_B = 244;
        counterA2 = 0;
        counterB2 = 1;
        stateC = 0;
        stateD = 1;
        initTable();
        INSTANCE = new CaptureSDKStudioCompanion();
        byte[] empty = new byte[0];
        Object[] out = new Object[1];
        // The first and third arguments are read only in the flagB and key branches, which a true
        // flagA skips.
        decryptChars(null, 127, null, empty, out);
        text = ((String) out[0]).intern();
        // With stateD at 1 the sum is 100, even, so the branch below is skipped.
        int stateC1 = stateD + 99;
        stateC = stateC1 % 128;
        if (stateC1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes one obfuscated string into out[0] from the char table; helper methods are resolved reflectively and cached.
    private static void decryptChars(int[] key, int shift, char[] encNull, byte[] lutShort, Object[] out) {
        try {
            CharDecodeState state = new CharDecodeState();
            char[] encBuf = charTable;
            // A Throwable from any reflective call is kept in failure, and the labeled block is
            // left, jumping to the unwrapping code after it.
            Throwable failure;
            decode:
            {
                char[] copy;
                if (encBuf == null) {
                    copy = encBuf;
                } else {
                    int next = counterB2 + 75;
                    counterA2 = next % 128;
                    // When next is odd the copy starts at index 1, leaving copy[0] as 0.
                    int start = next % 2 != 0 ? 1 : 0;
                    copy = new char[encBuf.length];
                    for (int i = start; i < encBuf.length; i++) {
                        char ch;
                        try {
                            Object[] args = {(int) encBuf[i]};
                            Object method = ReflectionCache.methods.get(678113782);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                byte size = (byte) EMPTY.length;
                                byte step = (byte) (size - 4);
                                Object[] name = new Object[1];
                                decodeBytes(size, step, (byte) step, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(678113782, method);
                            }
                            // Each table char is mapped through the cached helper into copy;
                            // charTable itself stays unchanged.
                            ch = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        copy[i] = ch;
                    }
                }

                int localReadSeed = readSeedC;
                int delta;
                try {
                    Object[] args = {localReadSeed};
                    Object method = ReflectionCache.methods.get(1899903855);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
                        byte three = (byte) 3;
                        byte zero = (byte) (three - 3);
                        Object[] name = new Object[1];
                        decodeBytes(three, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1899903855, method);
                    }
                    // delta is subtracted from each looked-up value in the reverse walks, or used
                    // as a shift count in the even-parity lutShort case.
                    delta = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }

                if (flagA) {
                    int next = counterB2 + 81;
                    counterA2 = next % 128;
                    if (next % 2 != 0) {}
                    // The output length equals lutShort.length, and slot write reads lutShort from
                    // the far end, so the result comes out in reverse index order.
                    state.length = lutShort.length;
                    char[] out2 = new char[state.length];
                    state.write = 0;
                    while (state.write < state.length) {
                        int next1 = counterA2 + 101;
                        counterB2 = next1 % 128;
                        if (next1 % 2 == 0) {
                            // Parity of counterA2 + 101 picks the formula for each character: even
                            // divides the index by shift and shifts right by delta, while odd adds
                            // shift to the index and subtracts delta.
                            out2[state.write] = (char) (copy[lutShort[(state.length >> 1) - state.write] / shift] >>> delta);
                        } else {
                            out2[state.write] = (char) (copy[lutShort[state.length - 1 - state.write] + shift] - delta);
                        }
                        // state.write is never incremented in this loop, so it ends only if the
                        // helper, given state as both arguments, changes state.write.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-1584789702);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, same, (byte) same, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(out2);
                    return;
                }

                if (flagB) {
                    int next = counterB2 + 63;
                    counterA2 = next % 128;
                    if (next % 2 != 0) {}
                    // Same reverse walk over encNull, but shift is subtracted from the index, and
                    // there is a single formula.
                    state.length = encNull.length;
                    char[] out2 = new char[state.length];
                    state.write = 0;
                    while (state.write < state.length) {
                        out2[state.write] = (char) (copy[encNull[state.length - 1 - state.write] - shift] - delta);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-1584789702);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, same, (byte) same, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(out2);
                    return;
                }

                // Last fallback when both flags are false: like the flagB branch but over key,
                // advancing state.write directly instead of through a helper.
                int n = key.length;
                state.length = n;
                char[] out2 = new char[state.length];
                state.write = 0;
                while (state.write < state.length) {
                    out2[state.write] = (char) (copy[key[state.length - 1 - state.write] - shift] - delta);
                    state.write++;
                }
                out[0] = new String(out2);
                return;
            }
            // Reflective calls wrap a helper's exception, so its cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw (rethrow(thrown));
        }
    }

    /**
     * Casting to the generic type makes the compiler treat the throw as unchecked; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
