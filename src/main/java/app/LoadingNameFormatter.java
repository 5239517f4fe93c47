package app;

import java.lang.reflect.Method;
import o.PairCipherState;
import o.ReflectionCache;

public final class LoadingNameFormatter implements NameFormatter {
    private static final byte[] ENCODED = {};
    private static final int KEY_MASK = 119;
    private static char[] table = {'\u6100'};
    private static char seed = '\u54b5';
    private static int stepA = 0;
    private static int stepB = 1;
    private static int cursorA = 0;
    private static int cursorB = 1;

    @Override
    public String format(String text) {
        int location;
        int next = stepA + 77;
        stepB = next % 128;
        if (next % 2 == 0) {
            char[] search = {'\u3622'};
            Object[] holder = new Object[1];
            applyCipher((byte) 88, 1, search, holder);
            location = text.lastIndexOf(((String) holder[0]).intern());
        } else {
            char[] search = {'\u3622'};
            Object[] holder = new Object[1];
            applyCipher((byte) 110, 1, search, holder);
            location = text.lastIndexOf(((String) holder[0]).intern());
        }
        if (location < 0) {
            return "Loading " + String.valueOf(text);
        }
        text = text.substring(location + 1);
        int nextB = stepB + 73;
        stepA = nextB % 128;
        return "Loading " + String.valueOf(text);
    }

    // Decodes the given characters with the substitution table and stores the result in output[0].
    private static void applyCipher(byte shift, int length, char[] input, Object[] output) {
        try {
            PairCipherState state = new PairCipherState();
            char[] tab = table;
            if (tab != null) {
                int len = tab.length;
                char[] res = new char[len];
                for (int i = 0; i < len; i++) {
                    char value = tab[i];
                    try {
                        Object[] args = {Integer.valueOf((int) value)};
                        Object method = ReflectionCache.methods.get(592732776);
                        if (method == null) {
                            Class<?> cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte base = (byte) 0;
                            Object[] name = new Object[1];
                            kill(base, (byte) (base | 53), (byte) -1, name);
                            method = cls.getMethod((String) name[0], new Class[]{Integer.TYPE});
                            ReflectionCache.methods.put(592732776, method);
                        }
                        res[i] = ((Character) ((Method) method).invoke(null, args)).charValue();
                    } catch (Throwable err) {
                        Throwable cause = err.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw err;
                    }
                }
                int next = cursorA + 73;
                cursorB = next % 128;
                tab = res;
            }
            char key;
            try {
                Object[] args = {Integer.valueOf((int) seed)};
                Object method = ReflectionCache.methods.get(592732776);
                if (method == null) {
                    Class<?> cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                    byte base = (byte) 0;
                    Object[] name = new Object[1];
                    kill(base, (byte) (base | 53), (byte) -1, name);
                    method = cls.getMethod((String) name[0], new Class[]{Integer.TYPE});
                    ReflectionCache.methods.put(592732776, method);
                }
                key = ((Character) ((Method) method).invoke(null, args)).charValue();
            } catch (Throwable err) {
                Throwable cause = err.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw err;
            }
            char[] out = new char[length];
            if (length % 2 != 0) {
                int next = cursorB + 93;
                cursorA = next % 128;
                length--;
                out[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                state.index = 0;
                while (state.index < length) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    if (state.first == state.second) {
                        out[state.index] = (char) (state.first - shift);
                        out[state.index + 1] = (char) (state.second - shift);
                    } else {
                        int column;
                        try {
                            Object[] args = {state, state, Integer.valueOf((int) key), state, state, Integer.valueOf((int) key), state, state, Integer.valueOf((int) key), state, state, Integer.valueOf((int) key), state};
                            Object method = ReflectionCache.methods.get(-40273166);
                            if (method == null) {
                                Class<?> cls = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                byte base = (byte) 0;
                                byte start = (byte) base;
                                Object[] name = new Object[1];
                                kill(base, start, (byte) (start - 1), name);
                                method = cls.getMethod((String) name[0], new Class[]{Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class});
                                ReflectionCache.methods.put(-40273166, method);
                            }
                            column = ((Integer) ((Method) method).invoke(null, args)).intValue();
                        } catch (Throwable err) {
                            Throwable cause = err.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw err;
                        }
                        if (column == state.secondColumn) {
                            int next = cursorB + 91;
                            cursorA = next % 128;
                            int position;
                            try {
                                Object[] args = {state, state, Integer.valueOf((int) key), Integer.valueOf((int) key), state, state, Integer.valueOf((int) key), Integer.valueOf((int) key), state, Integer.valueOf((int) key), state};
                                Object method = ReflectionCache.methods.get(2034981593);
                                if (method == null) {
                                    Class<?> cls = (Class) ReflectionCache.loadClass('\u0000', 147, 14);
                                    byte base = (byte) 0;
                                    byte start = (byte) (base + 2);
                                    Object[] name = new Object[1];
                                    kill(base, start, (byte) (start - 3), name);
                                    method = cls.getMethod((String) name[0], new Class[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class});
                                    ReflectionCache.methods.put(2034981593, method);
                                }
                                position = ((Integer) ((Method) method).invoke(null, args)).intValue();
                            } catch (Throwable err) {
                                Throwable cause = err.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw err;
                            }
                            int secondPosition = (state.secondRow * key) + state.secondColumn;
                            out[state.index] = tab[position];
                            out[state.index + 1] = tab[secondPosition];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = ((state.firstColumn + key) - 1) % key;
                            state.secondColumn = ((state.secondColumn + key) - 1) % key;
                            out[state.index] = tab[(state.firstRow * key) + state.firstColumn];
                            out[state.index + 1] = tab[(state.secondRow * key) + state.secondColumn];
                        } else {
                            out[state.index] = tab[(state.firstRow * key) + state.secondColumn];
                            out[state.index + 1] = tab[(state.secondRow * key) + state.firstColumn];
                        }
                    }
                    state.index += 2;
                }
            }
            int pos = 0;
            while (pos < out.length) {
                int step = cursorA + 13;
                cursorB = step % 128;
                if (step % 2 != 0) {
                    out[pos] = (char) (out[pos] ^ '\u359a');
                    pos++;
                } else {
                    out[pos] = (char) (out[pos] ^ '\u262e');
                    pos += 50;
                }
            }
            output[0] = new String(out);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Builds a name from the encoded byte deltas and stores it in result[0].
    private static void kill(short count, int start, short offset, Object[] result) {
        int value = start + 65;
        int size = 1 - (count * 2);
        int index = offset + 4;
        byte[] source = ENCODED;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = index + value;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            pos++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
