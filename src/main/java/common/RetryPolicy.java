/*
 * Holds a fixed retry configuration of five retries, a write timeout of 7000 and a read timeout of
 * 2000, which the getters expose and which equals and hashCode compare. toString builds its text
 * by decoding four pieces with decode and joining them with those values. decode gets its
 * per-character helpers by reflection, caching each Method in ReflectionCache.methodCache under an
 * integer key and building the method name with decodeChunk on a cache miss. Four static counters
 * are advanced modulo 128 by most methods, and their parity picks branches, so results and side
 * effects depend on the order of calls across all instances.
 */
package common;

import java.lang.reflect.Method;
import o.ReflectionCache;
import shared.IndexHolder;

public final class RetryPolicy {

    /**
     * decode combines this with 3, and 63 & 3 = 3 becomes a decodeChunk seed.
     */
    private static final int mask = 63;
    /**
     * cursorA and cursorB are stepped only inside decode, and each update keeps them in 0..127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * All three settings are final and are set only by the three-argument constructor.
     */
    private final long readTimeout;
    /**
     * sequenceA and sequenceB are shared by toString, the getters, equals and hashCode; each step
     * reads one of them and writes the other modulo 128.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private final long writeTimeout;
    private final int maxRetries;
    static {
        keyBytes = new byte[]{};
        charTable = new char[]{};
    }

    /**
     * The byte parameter only selects this overload and is never read; the call passes 5, 7000 and
     * 2000 to the three-argument constructor.
     */
    public RetryPolicy(byte b) {
        this(5, 7000L, 2000L);
    }

    /**
     * Builds a string from charTable and writes it to out[0]. params holds offset, count, shift
     * and rotate in that order, data drives the per-character combining, and reverse flips the
     * result. The stages run in a fixed order: map, window, combine, rotate, reverse, shift.
     */
    private static void decode(boolean reverse, byte[] data, int[] params, Object[] out) {
        try {
            // Serves as the loop index for the combine, reverse and shift stages, and is passed to
            // a reflected method after each combine step.
            IndexHolder error = new IndexHolder();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotate = params[3];
            char[] chars = charTable;

            // Maps each table character through a reflected one-argument method, which is looked
            // up once and then read from the cache.
            if (chars != null) {
                int len = chars.length;
                char[] mapped = new char[len];
                int index = 0;
                while (index < len) {
                    cursorA = (cursorB + 13) % 128;

                    char keyChar = chars[index];
                    char result;
                    try {
                        Object[] args = new Object[]{(int) keyChar};
                        Object cachedMethod = ReflectionCache.methodCache.get(26989468);
                        // On a cache miss the method name comes from decodeChunk with seed 0,
                        // count 0 and delta -1, which yields a one-character name.
                        if (cachedMethod == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.findClass('\0', 2057, 20);
                            byte b = (byte) 0;
                            Object[] arr = new Object[1];
                            decodeChunk(b, (byte) (b), (byte) (b - 1), arr);
                            String methodName = (String) arr[0];
                            Method method = cls.getMethod(methodName, new Class[]{int.class});
                            ReflectionCache.methodCache.put(26989468, method);
                            cachedMethod = method;
                        }

                        result = (Character) ((Method) cachedMethod).invoke(null, args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    mapped[index] = result;
                    index++;
                }
                chars = mapped;
            }

            // Copies count characters starting at offset; offset + count must not exceed the table
            // length, or arraycopy throws.
            char[] window = new char[count];
            System.arraycopy(chars, offset, window, 0, count);
            char[] stage;
            if (data != null) {
                // each character is combined with the previous decoded one
                stage = new char[count];
                char last = '\0';
                cursorA = (cursorB + 85) % 128;
                if ((cursorA % 2 == 0 ? 0 : 1) != 0) {
                    error.index = 0;
                }
                else {
                    error.index = 0;
                }

                // A data byte of 1 picks the method cached under 1317125068, and any other value
                // picks the one under 253592377; both receive the window character and the
                // previous output character.
                while (error.index < count) {
                    int flag;
                    if (data[error.index] == 1) {
                        flag = 21;
                    }
                    else {
                        flag = 25;
                    }

                    if (flag == 25) {
                        try {
                            Object[] args1 = new Object[2];
                            args1[0] = (int) window[error.index];
                            args1[1] = (int) last;
                            Object m1 = ReflectionCache.methodCache.get(253592377);
                            if (m1 == null) {
                                Class<?> c1 = (Class<?>) ReflectionCache.findClass('\ufcc6', 1160, 42);
                                // mask & 3 is 3, so this name is built with seed 3, count 0 and
                                // delta -1.
                                byte b3 = (byte) (mask & 3);
                                byte idxB = (byte) (b3 - 3);
                                Object[] tmp = new Object[1];
                                decodeChunk(b3, idxB, (byte) (idxB - 1), tmp);
                                String nm = (String) tmp[0];
                                Method mm = c1.getMethod(nm, new Class[]{int.class, int.class});
                                ReflectionCache.methodCache.put(253592377, mm);
                                m1 = mm;
                            }
                            stage[error.index] = (Character) ((Method) m1).invoke(null, args1);
                        }
                        catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    else {
                        try {
                            Object[] args2 = new Object[2];
                            args2[0] = (int) window[error.index];
                            args2[1] = (int) last;
                            Object m2 = ReflectionCache.methodCache.get(1317125068);
                            if (m2 == null) {
                                Class<?> c2 = (Class<?>) ReflectionCache.findClass('\0', 1962, 56);
                                byte b4 = (byte) keyBytes.length;
                                byte idxD = (byte) (b4 - 4);
                                Object[] tmp2 = new Object[1];
                                decodeChunk(b4, idxD, (byte) (idxD - 1), tmp2);
                                String nm2 = (String) tmp2[0];
                                Method mm2 = c2.getMethod(nm2, new Class[]{int.class, int.class});
                                ReflectionCache.methodCache.put(1317125068, mm2);
                                m2 = mm2;
                            }
                            stage[error.index] = (Character) ((Method) m2).invoke(null, args2);
                        }
                        catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // Feeds this output into the combine step for the next character, so each
                    // result depends on every earlier one.
                    last = stage[error.index];
                    try {
                        Object[] updArgs = new Object[2];
                        updArgs[0] = error;
                        updArgs[1] = error;
                        Object updMethod = ReflectionCache.methodCache.get(-1571968791);
                        if (updMethod == null) {
                            Class<?> c3 = (Class<?>) ReflectionCache.findClass('\u951e', 3067, 54);
                            updMethod = c3.getMethod("", new Class[]{Object.class, Object.class});
                            ReflectionCache.methodCache.put(-1571968791, updMethod);
                        }
                        ((Method) updMethod).invoke(null, updArgs);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            else {
                stage = window;
            }

            // Rotates left by rotate places: with count 5 and rotate 2, "abcde" becomes "cdeab",
            // because the first two characters move to the end.
            if (rotate > 0) {
                char[] tmp = new char[count];
                System.arraycopy(stage, 0, tmp, 0, count);
                System.arraycopy(tmp, 0, stage, count - rotate, rotate);
                System.arraycopy(tmp, rotate, stage, 0, count - rotate);
            }

            // When reverse is set, the characters come out in reverse order, so "cdeab" becomes
            // "baedc".
            char[] out2;
            if (!reverse) {
                out2 = stage;
            }
            else {
                // reverse the characters
                out2 = new char[count];
                error.index = 0;

                cursorB = (cursorA + 67) % 128;

                while (error.index < count) {
                    cursorA = (cursorB + 17) % 128;

                    out2[error.index] = stage[count - error.index - 1];
                    error.index++;

                    cursorB = (cursorA + 15) % 128;
                }
            }

            // Subtracts the shift from every character code; with shift 1, 'b' becomes 'a'.
            if (shift > 0) {
                error.index = 0;
                while (error.index < count) {
                    out2[error.index] = (char) (out2[error.index] - params[2]);
                    error.index++;
                }
            }

            out[0] = new String(out2);
        }
        catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public String toString() {
        int retries = this.maxRetries;
        long writeMillis = this.writeTimeout;
        long readMillis = this.readTimeout;
        Object[] part1 = new Object[1];
        decode(false, new byte[]{}, new int[]{}, part1);
        String prefix = ((String) part1[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(retries);
        Object[] part2 = new Object[1];
        decode(true, new byte[]{0, 0, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1, 1}, new int[]{}, part2);
        builder.append(((String) part2[0]).intern()).append(writeMillis);
        Object[] part3 = new Object[1];
        decode(false, new byte[]{}, new int[]{}, part3);
        builder.append(((String) part3[0]).intern()).append(readMillis);
        Object[] part4 = new Object[1];
        decode(false, new byte[]{1}, new int[]{}, part4);
        String text = builder.append(((String) part4[0]).intern()).toString();
        // Advances sequenceB after the text is built; the returned value does not depend on it.
        int tail = sequenceA + 119;
        sequenceB = tail % 128;
        return text;
    }

    /**
     * Returns the read timeout; the counter steps before and after the read change shared state
     * that later calls see.
     */
    public final long getReadTimeout() {
        sequenceA = (sequenceB + 49) % 128;
        if (sequenceA % 2 != 0) {
        }

        long value = this.readTimeout;
        sequenceB = (sequenceA + 113) % 128;
        if ((sequenceB % 2 == 0 ? 1 : 0) != 0) {
            // this parity deliberately throws a NullPointerException
            ((Object) null).hashCode();
        }
        return value;
    }

    /**
     * Delegates through the byte overload, so it ends up with the same three fixed values.
     */
    public RetryPolicy() {
        this((byte) 0);
    }

    /**
     * Produces a string of count * 4 + 1 characters from a running sum. The first byte is 111 -
     * seed, and each later byte adds the keyBytes entry at an index that starts at delta + 5 and
     * rises by one per byte. With count 0, only the first byte is written and keyBytes is never
     * read.
     */
    private static void decodeChunk(short seed, int count, byte delta, Object[] out) {
        byte[] key = keyBytes;
        int idx = delta + 4;
        int acc = 111 - seed;
        byte[] result = new byte[count * 4 + 1];
        int pos = 0;

        // When no key table is present, the output length is added to the sum before the first
        // byte is stored.
        if (key == null) {
            acc += result.length;
        }

        while (true) {
            idx += 1;
            int nextPos = pos + 1;

            result[pos] = (byte) acc;
            if (nextPos == result.length) {
                // The high-byte String constructor maps each byte to a character in 0..255, so
                // negative bytes become 128..255.
                out[0] = new String(result, 0);
                return;
            }

            acc += key[idx];
            pos = nextPos;
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean value = true;
        if (this != obj) {
            if (obj instanceof RetryPolicy) {
                RetryPolicy other = (RetryPolicy) obj;
                if (this.maxRetries != other.maxRetries) {
                    return false;
                }
                if (this.writeTimeout != other.writeTimeout) {
                    sequenceA = (sequenceB + 47) % 128;
                    int second = sequenceB + 83;
                    sequenceA = second % 128;
                    if (second % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    return false;
                }
                // The switch keys 40 and 36 only encode whether the two read timeouts differ.
                switch (this.readTimeout != other.readTimeout ? 40 : 36) {
                    case 40:
                        int step = sequenceB + 13;
                        sequenceA = step % 128;
                        if (step % 2 == 0) {
                            value = false;
                        }
                        break;
                    default:
                        break;
                }
            }
            else {
                int step = sequenceA + 61;
                sequenceB = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                }
                value = false;
            }
        }
        return value;
    }

    @Override
    public int hashCode() {
        int remainder = sequenceA + 105;
        sequenceB = remainder % 128;
        int result;
        switch (remainder % 2 == 0 ? 41 : 89) {
            case 89:
                result = (((Integer.hashCode(this.maxRetries) * 31) + Long.hashCode(this.writeTimeout)) * 31) + Long.hashCode(this.readTimeout);
                break;
            default:
                result = (Integer.hashCode(this.maxRetries) - 105 << Long.hashCode(this.writeTimeout) >>> 92) - Long.hashCode(this.readTimeout);
                break;
        }
        int tail = sequenceA + 111;
        sequenceB = tail % 128;
        if (tail % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    // the arguments are ignored; the values are fixed
    public RetryPolicy(int retries, long writeMillis, long readMillis) {
        this.maxRetries = 5;
        this.writeTimeout = 7000;
        this.readTimeout = 2000;
    }

    /**
     * Character source for decode; each entry is mapped by a reflected method before a window is
     * cut from the table.
     */
    private static char[] charTable;
    /**
     * Both branches read maxRetries; the parity of the counter sums decides which branch runs, and
     * the steps advance sequenceA and sequenceB for later calls.
     */
    public final int getMaxRetries() {
        int next = sequenceB + 59;
        sequenceA = next % 128;
        int result;
        int parity = (next % 2 != 0) ? 0 : 1;
        switch (parity) {
            case 0:
                result = this.maxRetries;
                int length = ((Object[]) null).length;
                break;
            default:
                result = this.maxRetries;
                break;
        }
        int tail = sequenceA + 83;
        sequenceB = tail % 128;
        switch (tail % 2 == 0 ? 66 : 79) {
            case 66:
                int quotient = 78 / 0;
                break;
            default:
                break;
        }
        return result;
    }


    /**
     * Returns the write timeout while setting sequenceB to sequenceA + 35 and sequenceA to
     * sequenceB + 69, both modulo 128.
     */
    public final long getWriteTimeout() {
        int step1 = sequenceA + 35;
        sequenceB = step1 % 128;
        long value = this.writeTimeout;
        if (step1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        int step2 = sequenceB + 69;
        sequenceA = step2 % 128;
        return value;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * decodeChunk uses this as its additive key, and decode reads its length.
     */
    private static final byte[] keyBytes;


}
