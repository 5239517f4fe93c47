/*
 * Wraps one boolean flag with value semantics: equals compares flags, hashCode hashes the flag,
 * and toString places the flag between two strings produced by decodeString. decodeString maps an
 * index array through a character table and a key, both obtained by calling static methods found
 * by reflection. Their names come from buildName, and the resolved Method objects are kept in
 * ReflectionCache.methodCache so each is looked up only once. Static counters shared by all
 * instances are advanced modulo 128 on most calls, and their parity selects which branch runs.
 */
package o;

import java.lang.reflect.Method;

public final class BiometricTokenStorageFlowProcessor_Factory {
    /**
     * cursorA and cursorB are written only inside decodeString, always as a sum reduced modulo
     * 128, so they stay within 0 to 127; each step reads one counter and writes the other.
     */
    private static int cursorB = 1;
    /**
     * stateA and stateB play the same role for toString, getFlag, hashCode and equals, each of
     * which reads one and stores the other plus a constant, modulo 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static boolean useFirstPath = true;
    private static int cursorA = 0;
    /**
     * seed is the only argument passed to the reflectively resolved key method in decodeString;
     * the int it returns is then subtracted from, or used to shift, each table entry.
     */
    private static int seed = -1975575359;
    /**
     * Every entry of charTable is passed through a reflectively resolved int-to-Character method
     * before decoded characters are looked up in the copy.
     */
    private static char[] charTable = new char[]{};

    private static final int KEY_SEED = 216;
    /**
     * enabled selects the byte-array path in decodeString; when it is false, useFirstPath chooses
     * the char-array path over the int-array path.
     */
    private static boolean enabled = true;
    /**
     * encodedBytes feeds buildName's running sum, and its length is also passed to buildName as
     * base when naming the index-advancing method.
     */
    private static final byte[] encodedBytes = new byte[]{};

    // Builds a reflective member name from encodedBytes into out[0].
    private static void buildName(short count, byte start, int base, Object[] out) {
        // The first byte is 101 minus base, and each later byte adds the next source byte to the
        // previous one, so the name is a running sum over the source.
        int value = 101 - base;
        // The length is 1 minus 3 times count, so count 0 yields one byte and count -2 yields
        // seven; count must be zero or negative.
        int size = 1 - count * 3;
        byte[] source = encodedBytes;
        // Source reading starts at index start*4+4, so start 0 reads from index 4 and start 2 from
        // index 12.
        int position = start * 4 + 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            value = last + position;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            // The current slot is written before this check, so a one-byte name reads no source
            // bytes at all.
            if (index == last) {
                // The hibyte constructor gives each char the byte's unsigned value in its low 8
                // bits, with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            value += delta;
            position++;
        }
    }

    /**
     * flag is the only instance state and is set only by the constructor, so equals and hashCode
     * stay consistent for an object's lifetime.
     */
    private boolean flag;

    public BiometricTokenStorageFlowProcessor_Factory(boolean flag) {
        this.flag = flag;
    }

    // Decodes an obfuscated string into out[0]; table lookups and the key are resolved through cached reflection.
    private static void decodeString(int[] codes, int offset, char[] chars, byte[] bytes, Object[] out) {
        // Every exit either stores the text in out[0] and returns, or throws; the outer catch
        // rethrows anything that escapes through sneakyThrow, so callers see the original
        // throwable without a declaration.
        try {
            // state holds the loop length and position and is handed to the reflective advance
            // method. The byte and char loops never increment state.index themselves, so they
            // finish only when that method moves it.
            DecryptState state = new DecryptState();
            char[] table = charTable;
            Throwable failure;
            decode: {
                char[] resolvedTable;
                // A non-null charTable is copied entry by entry through a reflective
                // int-to-Character method; a null one is passed on unchanged.
                copy: switch (table != null ? 1 : 0) {
                    case 0:
                        resolvedTable = table;
                        break;
                    default:
                        {
                            // cursorA becomes (cursorB + 85) mod 128; with cursorB at its initial
                            // 1, that gives 86.
                            int counter = cursorB + 85;
                            cursorA = counter % 128;
                            if (counter % 2 != 0) {}
                            int length = table.length;
                            resolvedTable = new char[length];
                            int index = 0;
                            while (true) {
                                switch (index < length ? 73 : 38) {
                                    case 38:
                                        break copy;
                                    default:
                                        {
                                            char c = table[index];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) c};
                                                // The Method is looked up once under a fixed key,
                                                // with its class from ReflectionCache.resolveClass
                                                // and its name from buildName; later calls reuse the
                                                // cached object.
                                                Object method = ReflectionCache.methodCache.get(678113782);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                    byte zero = (byte) 0;
                                                    byte start = (byte) zero;
                                                    Object[] name = new Object[1];
                                                    buildName(zero, start, (byte) start, name);
                                                    method = type.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methodCache.put(678113782, method);
                                                }
                                                // The method is static, so it is invoked with a null
                                                // receiver, and its boxed Character result is
                                                // unboxed into the table copy.
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break decode;
                                            }
                                            resolvedTable[index] = charValue;
                                            index++;
                                            continue;
                                        }
                                }
                            }
                        }
                }
                // The key comes from a second cached reflective method applied to seed and stays
                // fixed for the whole call.
                int seed = BiometricTokenStorageFlowProcessor_Factory.seed;
                int key;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(1899903855);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, start, (byte) (start + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1899903855, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // error carries an Exception out of a decoding loop to the throw after the
                // if/else.
                Exception error;
                if (enabled) {
                    // The byte path produces one output char per input byte, so the result length
                    // equals bytes.length.
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= state.length) {
                            String decoded = new String(result);
                            int counter = cursorA + 107;
                            cursorB = counter % 128;
                            if (counter % 2 == 0) {
                                try {
                                    ((Object) null).hashCode();
                                    out[0] = decoded;
                                    return;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            out[0] = decoded;
                            return;
                        }
                        int parity;
                        try {
                            // Each character's branch is chosen by the parity of cursorA + 55.
                            // Nothing in this loop writes cursorA, only cursorB, so every
                            // character of one call takes the same branch.
                            int counter = cursorA + 55;
                            cursorB = counter % 128;
                            parity = counter % 2;
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                        if (parity == 0) {
                            // The even branch shifts the table entry right by key rather than
                            // subtracting key from it.
                            result[state.index] = (char) (resolvedTable[bytes[state.length << 1 >> state.index] - offset] >> key);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The two-argument advance method is cached and built the same
                                // way, using the length of encodedBytes as buildName's base; state
                                // is passed as both arguments.
                                Object method = ReflectionCache.methodCache.get(-1584789702);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                    byte zero = (byte) 0;
                                    byte count = (byte) encodedBytes.length;
                                    Object[] name = new Object[1];
                                    buildName(zero, (byte) zero, count, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1584789702, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            // The odd branch walks the input backwards: with length 3, index 0
                            // reads bytes[2] and index 2 reads bytes[0]. offset is added before
                            // the table lookup, and key is subtracted after it.
                            result[state.index] = (char) (resolvedTable[bytes[state.length - 1 - state.index] + offset] - key);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1584789702);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                    byte zero = (byte) 0;
                                    byte count = (byte) encodedBytes.length;
                                    Object[] name = new Object[1];
                                    buildName(zero, (byte) zero, count, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1584789702, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                } else {
                    // With enabled false, useFirstPath chooses between decoding chars and decoding
                    // codes; both read the input in reverse and subtract offset before the lookup
                    // and key after it.
                    switch (useFirstPath ? 78 : 56) {
                        case 78:
                            {
                                state.length = chars.length;
                                char[] result = new char[state.length];
                                state.index = 0;
                                while (true) {
                                    if (state.index >= state.length) {
                                        out[0] = new String(result);
                                        return;
                                    }
                                    try {
                                        // Here offset is subtracted from the input value, unlike
                                        // the byte path's odd branch, which adds it.
                                        result[state.index] = (char) (resolvedTable[chars[state.length - 1 - state.index] - offset]
                                                - key);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(-1584789702);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                                byte zero = (byte) 0;
                                                byte count = (byte) encodedBytes.length;
                                                Object[] name = new Object[1];
                                                buildName(zero, (byte) zero, count, name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-1584789702, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            // The invocation wrapper is unwrapped. A cause that is
                                            // an Exception ends the loop through error, while any
                                            // other throwable goes straight to the outer catch.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break;
                                    }
                                }
                                break;
                            }
                        default:
                            {
                                // The codes path advances state.index itself and makes no
                                // reflective call per character.
                                state.length = codes.length;
                                char[] result = new char[state.length];
                                state.index = 0;
                                while (state.index < state.length) {
                                    result[state.index] = (char) (resolvedTable[codes[state.length - 1 - state.index] - offset]
                                            - key);
                                    state.index++;
                                }
                                out[0] = new String(result);
                                return;
                            }
                    }
                }
                // Reached only when a loop has stored an Exception in error and broken out.
                throw error;
            }
            // Failures from the table, key or byte-path advance calls are thrown as their cause
            // when one exists, otherwise as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // The output is the first decoded string, then the flag as true or false, then the second
        // decoded string.
        boolean value = flag;
        byte[] bArr = new byte[]{};
        Object[] objArr = new Object[1];
        // codes and chars are passed as null, so only the byte-array path can serve this call,
        // which depends on enabled being true.
        decodeString(null, 127, null, bArr, objArr);
        // intern() returns the pooled copy, so repeated calls share the same prefix and suffix
        // String objects.
        String str = ((String) objArr[0]).intern();
        StringBuilder stringBuilder = new StringBuilder(str).append(value);
        byte[] suffixBytes = new byte[]{-106};
        Object[] suffixOut = new Object[1];
        decodeString(null, 127, null, suffixBytes, suffixOut);
        String text = stringBuilder.append(((String) suffixOut[0]).intern()).toString();
        // stateB becomes (stateA + 61) mod 128; the returned text does not depend on it.
        int counter = stateA + 61;
        stateB = counter % 128;
        if (counter % 2 == 0) {}
        return text;
    }

    /**
     * Returns flag on the parity branch it takes. stateB is written twice from stateA, first with
     * +99 and then with +117 modulo 128, and the second write wins; with stateA at 0, stateB ends
     * at 117.
     */
    public final boolean getFlag() {
        try {
            int state;
            Exception error;
            try {
                state = BiometricTokenStorageFlowProcessor_Factory.stateA;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int counter = state + 99;
            int wrapped = counter % 128;
            try {
                stateB = wrapped;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            boolean value;
            switch (counter % 2 == 0 ? 88 : 81) {
                case 81:
                    value = flag;
                    break;
                default:
                    value = flag;
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            int next = BiometricTokenStorageFlowProcessor_Factory.stateA + 117;
            stateB = next % 128;
            if (next % 2 == 0) {}
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns Boolean.hashCode(flag), which is 1231 for true and 1237 for false, matching equals,
     * which compares only flag.
     */
    @Override
    public int hashCode() {
        // With stateB at its initial 1, the counter is 92, which is even, so branch 65 sets the
        // hash and leaves the compute block; stateA then ends as 110, from 1 + 109.
        int counter = stateB + 91;
        stateA = counter % 128;
        int branch = counter % 2 != 0 ? 0 : 65;
        int hashCode;
        compute: {
            try {
                switch (branch) {
                    case 0:
                        hashCode = Boolean.hashCode(flag);
                        break;
                    default:
                        hashCode = Boolean.hashCode(flag);
                        break compute;
                }
            } catch (Exception e) {
                throw e;
            }
            try {
                int unused = 62 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateB + 109;
        stateA = next % 128;
        switch (next % 2 != 0 ? 7 : 54) {
            case 7:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return hashCode;
    }

    /**
     * Equal when obj is this same object or another instance with the same flag; null and other
     * types give false.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            boolean result = true;
            // With stateB at 1 the counter is 120, which is even, so case 16 runs the plain
            // identity check.
            int counter = BiometricTokenStorageFlowProcessor_Factory.stateB + 119;
            stateA = counter % 128;
            switch (counter % 2 != 0 ? 52 : 16) {
                case 16:
                    if (this != obj) {
                        break;
                    }
                    return result;
                default:
                    {
                        int branch;
                        try {
                            int unused = 42 / 0;
                            branch = this == obj ? 60 : 96;
                        } catch (Throwable e) {
                            throw e;
                        }
                        switch (branch) {
                            case 96:
                                break;
                            default:
                                return result;
                        }
                        break;
                    }
            }
            // Reached only when obj is not this; instanceof also rejects null here.
            if (obj instanceof BiometricTokenStorageFlowProcessor_Factory) {
                int differs;
                Exception error;
                try {
                    BiometricTokenStorageFlowProcessor_Factory factory = (BiometricTokenStorageFlowProcessor_Factory) obj;
                    differs = flag != factory.flag ? 1 : 0;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                switch (differs) {
                    case 1:
                        {
                            int state;
                            try {
                                state = BiometricTokenStorageFlowProcessor_Factory.stateB;
                            } catch (Exception e) {
                                throw e;
                            }
                            // stateA is updated before the false result is returned but does not
                            // affect it.
                            int next = state + 115;
                            int wrapped = next % 128;
                            try {
                                stateA = wrapped;
                            } catch (Exception e) {
                                error = e;
                                break;
                            }
                            if (next % 2 != 0) {}
                            return false;
                        }
                    default:
                        return result;
                }
                throw error;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the same throwable leave unchanged, whether checked or not;
        // callers write throw sneakyThrow(...) so the compiler sees their path end.
        throw (T) thrown;
    }
}
