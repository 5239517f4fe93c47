/*
 * Defines an exception for smart-card protocol errors that records the numbered step where the
 * error arose, alongside the message, cause and status word handed to CardServiceException.
 * getMessage appends that step plus a suffix string that decodeString rebuilds on each call from
 * the static tables. decodeString looks up helper methods reflectively, caching each one under a
 * fixed integer key in ReflectionSupport.methodCache and building its name with decodeName.
 * getStep and getMessage advance one pair of shared static counters and decodeString a second
 * pair; every update takes a non-negative sum modulo 128, so all four stay within 0 to 127.
 */
package org.jmrtd;

import java.lang.reflect.Method;

import net.sf.scuba.smartcards.CardServiceException;

import o.DecodeState;
import o.ReflectionSupport;

    /**
     * Signals that a protocol error occurred while sending a command to or receiving a response from
     * a smart card reader.
     */
    public class CardServiceProtocolException extends CardServiceException
    {

        /* ------------------------------------------------------------------------- */

        /**
         * Constructs an exception with the specified detail message.
         * A detail message is a String that describes this particular exception.
         *
         * @param message the detail message
         * @param step the step number that caused this exception
         */
        public CardServiceProtocolException(String message, int step) {
            // Message goes to the superclass; the step is kept only here, so getStep and
            // getMessage report it.
            super(message);
            this.step = step;
        }

        /**
         * Constructs an exception with the specified detail message and cause.
         * A detail message is a String that describes this particular exception.
         *
         * Note that the detail message associated with {@code cause} is not
         * automatically incorporated into the detail message of this exception.
         *
         * @param message the detail message
         * @param step the step number that caused this exception
         * @param cause the cause
         */
        public CardServiceProtocolException(String message, int step, Throwable cause) {
            // The cause is passed on unchanged, and its message is not merged into this one.
            super(message, cause);
            this.step = step;
        }

        /**
         * Constructs an exception with the specified detail message and response code.
         * A detail message is a String that describes this particular exception.
         *
         * @param message the detail message
         * @param step the step number that caused this exception
         * @param sw the response code
         */
        public CardServiceProtocolException(String message, int step, int sw) {
            // The status word is stored by CardServiceException, not by this class.
            super(message, sw);
            this.step = step;
        }

        /**
         * Constructs an exception with the specified detail message, cause and response code.
         * A detail message is a String that describes this particular exception.
         *
         * Note that the detail message associated with {@code cause} is not
         * automatically incorporated into the detail message of this exception.
         *
         * @param message the detail message
         * @param step the step number that caused this exception
         * @param cause the cause
         * @param sw the response code
         */
        public CardServiceProtocolException(String message, int step, Throwable cause, int sw) {
            // Same as the three-argument form, with a cause also passed to the superclass.
            super(message, cause, sw);
            this.step = step;
        }

        @Override
        public String getMessage() {
            // With a superclass message m and step 3, the builder holds m followed by " (step: 3"
            // before the suffix is appended.
            StringBuilder builder = new StringBuilder().append(super.getMessage())
                    .append(" (step: ").append(step);
            Object[] objArr = new Object[1];
            // decodeString returns its text through objArr[0] rather than a return value; the
            // fixed key, length, offset and two indices select which table entries are turned into
            // characters.
            decodeString((byte) 0, -99, (short) -90, 1344841320, 769396390, objArr);
            // intern() yields the pooled instance of the suffix; the appended characters are the
            // same either way.
            String str = builder.append(((String) objArr[0]).intern()).toString();
            // Advances the counter pair shared with getStep; the modulo keeps counterA within 0 to
            // 127.
            int flow = counterB + 65;
            counterA = flow % 128;
            return str;
        }

        public int getStep() {
            // Advances counterB from counterA, the inverse of the update in getMessage, before
            // returning the stored step.
            int flow = counterA + 107;
            counterB = flow % 128;
            int st = step;
            if (flow % 2 != 0) {
                // Deliberately dereferences null on this branch
                int length = ((Object[]) null).length;
            }
            return st;
        }

        /**
         * The step that caused the protocol error.
         */
        private int step;

        /**
         * A fixed serialVersionUID keeps serialized instances readable across builds as long as
         * the fields stay compatible.
         */
        private static final long serialVersionUID = 8527846223511524125L;

        /**
         * 16-bit table that decodeString reads on its short path instead of byteTable.
         */
        private static short[] shortTable;
        /**
         * Source bytes for decodeName; since every call here passes number 0, decodeName never
         * indexes into it.
         */
        private static final byte[] nameBytes = {};
        /**
         * Assigned once in the static initializer and not read by the shown methods.
         */
        private static final int nameSeed;
        /**
         * flowStateA and flowStateB are updated only inside decodeString, and the parity of their
         * sums chooses its branches.
         */
        private static int flowStateA;
        private static int flowStateB;
        private static int counterB;
        private static int counterA;
        /**
         * tableOffset, charShift and appendKey are passed to reflective helpers or mixed into
         * table indices and values inside decodeString.
         */
        private static int tableOffset;
        private static int charShift;
        private static int appendKey;
        /**
         * Single-entry byte table that decodeString converts entry by entry and indexes on its
         * byte path.
         */
        private static byte[] byteTable;

        static {
            nameSeed = 99;
            flowStateA = 0;
            flowStateB = 1;
            counterB = 0;
            counterA = 1;
            tableOffset = 1518958278;
            charShift = -178376900;
            appendKey = 662560477;
            byteTable = new byte[]{-63};
        }

        /** Builds a method name from the seed values and stores it in {@code out[0]}. */
        private static void decodeName(int number, byte seed1, byte seed2, Object[] out) {
            // Each output byte starts from delta; with seed1 = 0 the first byte is 102, with seed1
            // = 1 it is 104.
            int delta = seed1 * 2 + 102;
            // Output length is number * 3 + 1, so number 0 gives a one-byte name.
            int len = number * 3 + 1;
            int off = seed2 * 2 + 4;
            byte[] src = nameBytes;
            byte[] dst = new byte[len];
            int i = len - 1;
            int j = 0;
            if (src == null) {
                j = 0;
                off++;
                delta += -i;
            }
            // When len is 1, i is 0, so the first pass stores dst[0] and returns before src is
            // read.
            while (true) {
                dst[j] = (byte) delta;
                if (j == i) {
                    // String(byte[], int) with high byte 0 turns each byte into a char in the
                    // range 0 to 255.
                    out[0] = new String(dst, 0);
                    return;
                }
                j++;
                // Later bytes subtract successive source bytes from delta, so each output byte
                // depends on all earlier ones.
                byte b = src[off];
                off++;
                delta += -b;
            }
        }

        /** Decodes a string from the static tables and stores it in {@code ret[0]}. */
        private static void decodeString(byte key, int len, short off, int startIdx, int outIdx, Object[] ret) {
            try {
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int value = charShift;
                int resultLen;
                try {
                    Object[] args = new Object[2];
                    args[1] = value;
                    args[0] = len;
                    // The reflective helper is resolved once per key; later calls reuse the cached
                    // Method from methodCache.
                    Object cached = ReflectionSupport.methodCache.get(-2013912985);
                    if (cached == null) {
                        Class clazz = (Class) ReflectionSupport.loadClass('\u3a43', 1518, 41);
                        byte b1 = (byte) 0;
                        byte b3 = b1;
                        Object[] objArr = new Object[1];
                        decodeName(b1, b3, b3, objArr);
                        cached = clazz.getMethod((String) objArr[0], int.class, int.class);
                        ReflectionSupport.methodCache.put(-2013912985, cached);
                    }
                    // The helper receives len and charShift; a result of -1 switches decoding to
                    // the byte table.
                    resultLen = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when one exists.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                boolean byteMode = resultLen == -1;
                if (byteMode) {
                    int flow = flowStateA + 93;
                    flowStateB = flow % 128;
                    byte[] src = byteTable;
                    if (flow % 2 == 0) {
                        // Deliberately divides by zero on this branch
                        int unused = 17 / 0;
                    }
                    // Each byte is passed through a reflective one-argument helper, and the
                    // converted array replaces src.
                    if (src != null) {
                        int flow2 = flowStateB + 65;
                        flowStateA = flow2 % 128;
                        int srcLen = src.length;
                        byte[] dst = new byte[srcLen];
                        for (int i = 0; i < srcLen; i++) {
                            byte b4 = src[i];
                            byte converted;
                            try {
                                Object[] objArr2 = {(int) b4};
                                Object cached2 = ReflectionSupport.methodCache.get(26780931);
                                if (cached2 == null) {
                                    Class clazz2 = (Class) ReflectionSupport.loadClass('\0', 2057, 20);
                                    byte b5 = (byte) 0;
                                    byte b6 = (byte) (b5 + 1);
                                    Object[] objArr3 = new Object[1];
                                    decodeName(b5, b6, (byte) (b6 - 1), objArr3);
                                    cached2 = clazz2.getMethod((String) objArr3[0], int.class);
                                    ReflectionSupport.methodCache.put(26780931, cached2);
                                }
                                converted = (Byte) ((Method) cached2).invoke(null, objArr2);
                            } catch (Throwable th3) {
                                Throwable cause3 = th3.getCause();
                                if (cause3 != null) {
                                    throw cause3;
                                }
                                throw th3;
                            }
                            dst[i] = converted;
                        }
                        src = dst;
                    }
                    if (src != null) {
                        int flow3 = flowStateB + 69;
                        flowStateA = flow3 % 128;
                        byte[] table = byteTable;
                        int offset = tableOffset;
                        int tableIdx;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = startIdx;
                            Object cached3 = ReflectionSupport.methodCache.get(-2013912985);
                            if (cached3 == null) {
                                Class clazz3 = (Class) ReflectionSupport.loadClass('\u3a43', 1518, 41);
                                byte b6 = (byte) 0;
                                byte b7 = b6;
                                Object[] objArr5 = new Object[1];
                                decodeName(b6, b7, b7, objArr5);
                                cached3 = clazz3.getMethod((String) objArr5[0], int.class, int.class);
                                ReflectionSupport.methodCache.put(-2013912985, cached3);
                            }
                            // The same two-int helper, cached under the same key as the first
                            // call, turns startIdx and tableOffset into an index into byteTable.
                            tableIdx = (Integer) ((Method) cached3).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Casting the long XOR result to int keeps its low 32 bits; the final byte
                        // cast limits the length to -128 to 127.
                        resultLen = (byte) ((byte) (int) (table[tableIdx] ^ 0x264559edf55e2f5eL)
                                + (int) (charShift ^ 0x264559edf55e2f5eL));
                    } else {
                        resultLen = (short) ((short) (int) (shortTable[(int) (tableOffset
                                ^ 0x264559edf55e2f5eL) + startIdx] ^ 0x264559edf55e2f5eL)
                                + (int) (charShift ^ 0x264559edf55e2f5eL));
                    }
                }
                // A length of zero or less skips decoding, so ret[0] becomes an empty string.
                if (resultLen > 0) {
                    int flow = flowStateB + 103;
                    flowStateA = flow % 128;
                    // Characters are read backwards from this start, which lies resultLen - 2
                    // places past startIdx plus the masked table offset.
                    int base = startIdx + resultLen - 2 + (int) (tableOffset ^ 0x264559edf55e2f5eL);
                    int extra;
                    // The byte path starts one entry further along than the short path.
                    if (byteMode) {
                        extra = 1;
                        int flow2 = flowStateB + 43;
                        flowStateA = flow2 % 128;
                    } else {
                        extra = 0;
                    }
                    state.index = extra + base;
                    int writeValue = appendKey;
                    Object result2;
                    try {
                        Object[] obj6 = new Object[4];
                        obj6[3] = builder;
                        obj6[2] = writeValue;
                        obj6[1] = outIdx;
                        obj6[0] = state;
                        // The four-argument helper gets the shared state, outIdx, appendKey and
                        // the builder; its result is cast back to StringBuilder, and state.current
                        // is then appended as the first character.
                        Object cached4 = ReflectionSupport.methodCache.get(-225920088);
                        if (cached4 == null) {
                            Class clazz4 = (Class) ReflectionSupport.loadClass('\0', 2057, 20);
                            byte b8 = (byte) nameBytes.length;
                            Object[] objArr4 = new Object[1];
                            decodeName((byte) 0, b8, (byte) (b8 - 4), objArr4);
                            cached4 = clazz4.getMethod((String) objArr4[0], Object.class, int.class, int.class, Object.class);
                            ReflectionSupport.methodCache.put(-225920088, cached4);
                        }
                        result2 = ((Method) cached4).invoke(null, obj6);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    ((StringBuilder) result2).append(state.current);
                    // Each later character adds the previous one, so previous must be set before
                    // the loop.
                    state.previous = state.current;
                    byte[] arr = byteTable;
                    byte[] temp;
                    if (arr != null) {
                        int arrLen = arr.length;
                        temp = new byte[arrLen];
                        for (int idx = 0; idx < arrLen; idx++) {
                            // Every entry is XORed with the same mask; the result only decides
                            // whether useBytes may be true.
                            temp[idx] = (byte) (int) (arr[idx] ^ 0x264559edf55e2f5eL);
                        }
                    } else {
                        temp = arr;
                    }
                    boolean useBytes;
                    if (temp != null) {
                        int flow3 = flowStateB + 71;
                        flowStateA = flow3 % 128;
                        // useBytes is true when the counter sum is even, choosing the byte table
                        // over the short table for every remaining character.
                        useBytes = flow3 % 2 == 0;
                    } else {
                        useBytes = false;
                    }
                    // The counter starts at 1 because the first character has already been
                    // appended.
                    state.counter = 1;
                    // For resultLen 3 the loop runs with counter 1 and 2, adding two characters to
                    // the first for three in all.
                    while (state.counter < resultLen) {
                        if (useBytes) {
                            state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + off) ^ key) + state.previous);
                        } else {
                            state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + off) ^ key) + state.previous);
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.counter++;
                    }
                }
                // The caller reads the result from ret[0]; nothing is returned directly.
                ret[0] = builder.toString();
            } catch (Throwable th4) {
                // Any Throwable, including checked ones, leaves decodeString unwrapped through
                // sneakyThrow.
                throw sneakyThrow(th4);
            }
        }

        /**
         * Type erasure removes the cast to T, so the original throwable is thrown as is, and the
         * declared RuntimeException return type lets callers write throw sneakyThrow(t).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
