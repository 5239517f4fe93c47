/*
 * Generates random DES keys: `init` checks the requested strength, and `generateKey` fills a
 * buffer with random bytes, sets odd parity and retries until the key is not weak. Message text
 * and a reflectively called method name are rebuilt at run time by `decodeString` and
 * `decodeBytesToString`, which call round and step methods through `ReflectCache`. The static
 * index and counter fields are shared by every instance and call, and each public method and
 * decoding step advances them; their parity picks which branch runs next.
 */
package org.spongycastle.crypto.generators;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectCache;

import org.spongycastle.crypto.CipherKeyGenerator;
import org.spongycastle.crypto.KeyGenerationParameters;
import org.spongycastle.crypto.params.DESParameters;

/**
 * a DES key generator.
 */
public class DESKeyGenerator
    extends CipherKeyGenerator
{
    private static final byte[] encodedBytes;
    private static final int encodedLength;
    private static int counterA;
    private static int counterB;
    private static int nextIndexA;
    private static int nextIndexB;
    private static char charKeyA;
    private static char charKeyB;
    private static char longKey;
    private static char charKeyC;

    @Override
    public void init(
            KeyGenerationParameters param)
    {
        // With the initial `nextIndexB` of 1, next is 118, so `nextIndexA` becomes 118 and the
        // even branch is taken.
        int next = nextIndexB + 117;
        nextIndexA = next % 128;
        super.init(param);
        if (next % 2 != 0) {
            // dereferences null on purpose, so this path fails with a NullPointerException
            int length = ((Object[]) null).length;
        }
        // `super.init` stores strength in bytes, rounding bits up, so this check must follow it:
        // 56 bits gives (56+7)/8 = 7 and becomes 8, 64 bits gives 8 and is kept, and 128 bits
        // gives 16 and is rejected.
        if (this.strength != 0 && this.strength != 7) {
            if ((this.strength != 8)) {
                char[] cArr = {};
                Object[] objArr = new Object[1];
                // The message is rebuilt at run time and cut to its first 29 characters.
                decodeString(cArr, 29, objArr);
                throw new IllegalArgumentException(((String) objArr[0]).intern());
            }
            return;
        }
        this.strength = 8;
        nextIndexA = (nextIndexB + 113) % 128;
    }

    @Override
    public byte[] generateKey() {
        // Starting from `nextIndexA` = 0, next is 75, which is odd, so an 8-byte buffer is used.
        int next = nextIndexA + 75;
        nextIndexB = next % 128;
        byte[] newKey;
        if (next % 2 == 0) {
            newKey = new byte[7];
        } else {
            newKey = new byte[8];
        }
        // Repeats until a candidate passes the weak-key test, so the method returns only a key
        // that `isWeakKey` accepts.
        while (true) {
            random.nextBytes(newKey);
            // Parity must be fixed before the weak-key check, because the weak-key table holds
            // parity-adjusted values.
            DESParameters.setOddParity(newKey);
            if (!DESParameters.isWeakKey(newKey, 0)) {
                nextIndexB = (nextIndexA + 83) % 128;
                if ((nextIndexA + 83) % 128 % 2 == 0) {
                    int i = 14 / 0;
                }
                nextIndexB = (nextIndexA + 17) % 128;
                if ((nextIndexA + 17) % 128 % 2 == 0) {
                    int i2 = 48 / 0;
                }
                return newKey;
            }
        }
    }

    /**
     * Rebuilds a string from `chars` two characters at a time and stores its first `times`
     * characters in `objArr[0]`.
     */
    private static void decodeString(char[] chars, int times, Object[] objArr) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] cArr = new char[chars.length];
            cursor.index = 0;
            char[] cArr2 = new char[2];
            counterB = (counterA + 13) % 128;
            while (cursor.index < chars.length) {
                int next = counterB + 83;
                counterA = next % 128;
                int sum;
                int round;
                if (next % 2 == 0) {
                    cArr2[0] = chars[cursor.index];
                    cArr2[1] = chars[cursor.index + 1];
                    sum = 58224;
                    round = 0;
                } else {
                    cArr2[0] = chars[cursor.index];
                    cArr2[0] = chars[cursor.index % 1];
                    sum = 58224;
                    round = 1;
                }
                // The even branch runs 16 rounds and the odd branch runs 15. In each round, each
                // half of the pair is updated from the other, Feistel-style, and `sum` changes
                // between rounds.
                while (round < 16) {
                    counterB = (counterA + 59) % 128;
                    char c2 = cArr2[1];
                    // The cast through `int` to `char` keeps only the low 16 bits of the long XOR
                    // before it is added.
                    int mixed = (cArr2[0] + sum) ^ ((cArr2[0] << 4) + (char) (int) (longKey ^ 0xbe1ed7534af03308L));
                    int shifted = cArr2[0] >>> 5;
                    char charValue;
                    try {
                        Object[] objArr4 = new Object[4];
                        objArr4[3] = (int) charKeyC;
                        objArr4[2] = shifted;
                        objArr4[1] = mixed;
                        objArr4[0] = (int) c2;
                        // reflective round function, looked up once and cached by key
                        Object method = ReflectCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class<?>) ReflectCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectCache.methodCache.put(1430812162, method);
                        }
                        // The round function receives the old second half, the mixed value, the
                        // shifted value and a key character, and returns the new second half.
                        charValue = (Character) ((Method) method).invoke(null, objArr4);
                    } catch (Throwable e) {
                        // Unwraps the reflective wrapper so that the exception thrown inside the
                        // invoked method is the one that propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr2[1] = charValue;
                    char c = cArr2[0];
                    int mixed2 = (cArr2[1] + sum) ^ ((cArr2[1] << 4) + (char) (int) (charKeyA ^ 0xbe1ed7534af03308L));
                    int shifted2 = cArr2[1] >>> 5;
                    char charValue2;
                    try {
                        Object[] objArr5 = new Object[4];
                        objArr5[3] = (int) charKeyB;
                        objArr5[2] = shifted2;
                        objArr5[1] = mixed2;
                        objArr5[0] = (int) c;
                        // Uses the same cache key as the first half, so both halves share one
                        // `Method` lookup.
                        Object method = ReflectCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class<?>) ReflectCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectCache.methodCache.put(1430812162, method);
                        }
                        charValue2 = (Character) ((Method) method).invoke(null, objArr5);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr2[0] = charValue2;
                    // In `int` arithmetic, `sum` goes 58224, 17721, -22782 and so on. The sequence
                    // is fixed, so every pair gets the same schedule.
                    sum -= 40503;
                    round++;
                }
                // Results are written at the same offsets they were read from.
                cArr[cursor.index] = cArr2[0];
                cArr[cursor.index + 1] = cArr2[1];
                // `cursor.index` is not changed anywhere else here, so the outer loop ends only if
                // this step call advances it.
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = cursor;
                    stepArgs[0] = cursor;
                    // step method taking the cursor, looked up once and cached by key
                    Object method = ReflectCache.methodCache.get(-1313859182);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectCache.loadClass('\0', 456, 37);
                        Object[] nameHolder = new Object[1];
                        decodeBytesToString((byte) 0, (byte) 0, (byte) 0, nameHolder);
                        method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectCache.methodCache.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            objArr[0] = new String(cArr, 0, times);
        } catch (Throwable thrown) {
            // Passes any failure, including unwrapped reflective causes, through unchanged without
            // declaring checked exceptions.
            throw rethrow(thrown);
        }
    }

    static {
        encodedBytes = new byte[]{};
        encodedLength = 113;
        counterA = 0;
        counterB = 1;
        nextIndexA = 0;
        nextIndexB = 1;
        charKeyA = '\u6839';
        charKeyB = '\u2537';
        longKey = '\ufb10';
        charKeyC = '\ud556';
    }

    /**
     * Builds bytes from a starting value, then subtracts successive `encodedBytes` entries. For
     * the call (0, 0, 0), `charValue` is 72, `size` is 1 and `start` is 4, so one byte is written
     * and the loop returns before reading `source`.
     */
    private static void decodeBytesToString(int length, byte codeStart, int dataCode, Object[] resultHolder) {
        int charValue = 72 - dataCode * 2;
        int size = 1 - length * 3;
        int start = 4 - codeStart * 2;
        byte[] source = encodedBytes;
        byte[] bArr = new byte[size];
        int i;
        int key;
        if (source == null) {
            i = 0;
            key = start;
            key++;
            charValue = start + -charValue;
        } else {
            i = 0;
            key = start;
        }
        while (true) {
            int i2 = i + 1;
            // Writing happens before the length check, so the first byte needs no source data.
            bArr[i] = (byte) charValue;
            if (i2 == size) {
                // With a high byte of 0, each byte becomes a char of 0–255.
                resultHolder[0] = new String(bArr, 0);
                return;
            }
            byte current = source[key];
            i = i2;
            key++;
            charValue += -current;
        }
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
