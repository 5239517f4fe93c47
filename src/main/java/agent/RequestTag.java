/*
 * RequestTag carries six values describing a request: an id, a RequestState, a name, a sequence
 * number, a thread id and a code. toString joins them, in a fixed order, using separator strings
 * built at runtime by decode. matches compares a given string with that joined form. The static
 * requestProperty reads the request property named by HeaderNames.tagHeader() from a
 * URLConnection. decode and decodeName build their strings from the static tables, and the
 * reflective methods they call are cached in Reflection.methodCache.
 */
package agent;

import java.lang.reflect.Method;
import java.net.URLConnection;
import o.DecodeState;
import o.Reflection;

public final class RequestTag {

    // Byte table read by decodeName
    private static final byte[] STRING_DATA = {};
    private static final int STRING_BASE = 153;

    // Counters that drive the runtime checks spread through the methods
    private static int decodeIndex = 0;
    private static int decodeState = 1;
    private static int callIndex = 0;
    private static int callState = 1;

    // Substitution table and key used by decode
    private static char[] charTable = new char[]{};
    private static char charKey = '\u54b6';

    private int id;

    private String name;

    /**
     * Supplies the type, value and detail that toString places after the id, so it must be
     * non-null before toString or matches is called.
     */
    private RequestState state;

    private long sequence;

    private int code;

    /**
     * The short constructor sets this to the id of the thread that built the tag, not the thread
     * that later reads it.
     */
    private long threadId;

    /**
     * Stores every argument as given without checks; a null state is accepted here but makes
     * toString throw.
     */
    public RequestTag(int id, RequestState state, String name, long sequence, long threadId, int code) {
        this.id = id;
        this.state = state;
        this.name = name;
        this.sequence = sequence;
        this.threadId = threadId;
        this.code = code;
    }

    public RequestTag(long sequence, int id, RequestState state) {
        // Name, thread id and code are captured once, at construction, from TagDefaults, the
        // current thread and CodeProvider, so tags built on different threads differ in threadId.
        this(id, state, TagDefaults.defaultName, sequence, Thread.currentThread().getId(), CodeProvider.getCode());
    }

    public static String requestProperty(URLConnection connection) {
        // A null connection gives null, the same result as a missing property or a failed read.
        if (connection == null) {
            int i = callIndex + 71;
            callState = i % 128;
            int i2 = callState + 117;
            callIndex = i2 % 128;
            if (i2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return null;
        }
        try {
            // URLConnection.getRequestProperty throws IllegalStateException once the connection is
            // open; that and any other exception are swallowed and turned into null.
            return connection.getRequestProperty(HeaderNames.tagHeader());
        } catch (Exception ignored) {
            return null;
        }
    }

    // Decodes an obfuscated string: a pairwise substitution over the mapped charTable, then an XOR mask
    private static void decode(byte offset, int length, char[] input, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] table = charTable;
            char[] alphabet;
            // Each table char is passed through a static method that takes an int and returns a
            // Character; the method is found by reflection once and cached under a fixed key, so
            // later calls skip the lookup.
            if (table != null) {
                int tableLength = table.length;
                alphabet = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char mapped;
                    try {
                        Object method = Reflection.methodCache.get(592732776);
                        if (method == null) {
                            Class<?> type = (Class<?>) Reflection.loadClass('\ud32b', 419, 37);
                            Object[] nameOut = new Object[1];
                            decodeName((byte) 53, (byte) 0, (byte) -1, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            Reflection.methodCache.put(592732776, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, (int) table[i]);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    alphabet[i] = mapped;
                }
            } else {
                // With a null table the alphabet stays null, and any substituted pair would then
                // fail on indexing.
                alphabet = table;
            }
            char key;
            try {
                Object method = Reflection.methodCache.get(592732776);
                if (method == null) {
                    Class<?> type = (Class<?>) Reflection.loadClass('\ud32b', 419, 37);
                    Object[] nameOut = new Object[1];
                    decodeName((byte) 53, (byte) 0, (byte) -1, nameOut);
                    method = type.getMethod((String) nameOut[0], int.class);
                    Reflection.methodCache.put(592732776, method);
                }
                // The key passes through the same cached method and then serves as the row width,
                // turning a row and column into the alphabet index row * key + column.
                key = (Character) ((Method) method).invoke(null, (int) charKey);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            char[] output = new char[length];
            // An odd length peels off the last char, which only has the offset subtracted, so the
            // pair loop sees an even count; for length 1, output[0] = input[0] - offset and the
            // loop is skipped.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
            if (length > 1) {
                state.index = 0;
                while (state.index < length) {
                    state.firstChar = input[state.index];
                    state.secondChar = input[state.index + 1];
                    // A pair of identical chars is not substituted; both chars only have the
                    // offset subtracted.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = (char) (state.firstChar - offset);
                        output[state.index + 1] = (char) (state.secondChar - offset);
                    } else {
                        int column;
                        try {
                            Object[] args = {state, state, (int) key, state, state, (int) key, state, state,
                                    (int) key, state, state, (int) key, state};
                            Object method = Reflection.methodCache.get(-40273166);
                            if (method == null) {
                                Class<?> type = (Class<?>) Reflection.loadClass('\ue776', 1352, 16);
                                Object[] nameOut = new Object[1];
                                decodeName((byte) 0, (byte) 0, (byte) -1, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                Reflection.methodCache.put(-40273166, method);
                            }
                            // The helper receives the shared state and the key, and its integer
                            // result is compared with state.secondColumn to pick one of three
                            // cases; each case reads the row and column fields held in state.
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        if (column == state.secondColumn) {
                            int i = decodeState + 7;
                            decodeIndex = i % 128;
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) key, (int) key, state, state, (int) key,
                                        (int) key, state, (int) key, state};
                                Object method = Reflection.methodCache.get(2034981593);
                                if (method == null) {
                                    Class<?> type = (Class<?>) Reflection.loadClass('\0', 147, 14);
                                    Object[] nameOut = new Object[1];
                                    decodeName((byte) 2, (byte) 0, (byte) -1, nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    Reflection.methodCache.put(2034981593, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // For example, with secondRow 2, key 5 and secondColumn 3, the index
                            // is 2 * 5 + 3 = 13.
                            int secondIndex = (state.secondRow * key) + state.secondColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // When both chars share a row, each column moves left by one and wraps
                            // around: with key 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column
                            // 3 becomes 2.
                            state.firstColumn = ((state.firstColumn + key) - 1) % key;
                            state.secondColumn = ((state.secondColumn + key) - 1) % key;
                            int firstIndex = (state.firstRow * key) + state.firstColumn;
                            int secondIndex = (state.secondRow * key) + state.secondColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                            int i = decodeIndex + 17;
                            decodeState = i % 128;
                        } else {
                            // On different rows the two columns swap: with firstRow 1,
                            // secondColumn 4 and key 5, the first char comes from index 9.
                            int firstIndex = (state.firstRow * key) + state.secondColumn;
                            int secondIndex = (state.secondRow * key) + state.firstColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            // The mask is applied to every output char after substitution, including a trailing
            // odd char.
            for (int i = 0; i < output.length; i++) {
                output[i] ^= 0x359a;
            }
            // The result goes back through the single-slot array, so callers pass a one-element
            // Object array and read slot 0.
            result[0] = new String(output);
        } catch (Throwable t) {
            // Routing through rethrow lets checked throwables from reflection, including the
            // unwrapped causes rethrown above, escape a method that declares none.
            throw rethrow(t);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // A one-char string decoded here is reused as the separator between fields; intern makes
        // each call return the same String instance.
        char[] chars = {13799};
        Object[] decodedOut = new Object[1];
        decode((byte) 34, 1, chars, decodedOut);
        String decoded = ((String) decodedOut[0]).intern();
        StringBuilder sb = new StringBuilder("");
        // The order is id, state type, state value, a second separator, state detail, name,
        // sequence, thread id and code; matches depends on this exact order.
        sb.append(this.id).append(decoded);
        sb.append(this.state.type).append(decoded);
        sb.append(this.state.value);
        char[] chars2 = {13794};
        Object[] decodedOut2 = new Object[1];
        decode((byte) 43, 1, chars2, decodedOut2);
        // The second one-char string sits only between state.value and state.detail, not between
        // the other fields.
        sb.append(((String) decodedOut2[0]).intern()).append(this.state.detail);
        sb.append(decoded);
        sb.append(this.name).append(decoded);
        sb.append(this.sequence).append(decoded);
        sb.append(this.threadId).append(decoded);
        String text = sb.append(this.code).toString();
        int i = callIndex + 43;
        callState = i % 128;
        if (i % 2 == 0) {
            int i2 = 35 / 0;
        }
        return text;
    }

    /**
     * Returns false for null; otherwise the match must be exact against the full toString output,
     * so tags that differ in any field, thread id included, do not match.
     */
    public final boolean matches(String s) {
        int i = callState + 107;
        callIndex = i % 128;
        if (s == null) {
            return false;
        }
        boolean equal = toString().equals(s);
        int i2 = callIndex + 41;
        callState = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return equal;
    }

    public final int getId() {
        int i = callState + 41;
        callIndex = i % 128;
        int id = this.id;
        int i2 = callIndex + 119;
        callState = i2 % 128;
        return id;
    }

    public final RequestState getState() {
        int i = callIndex + 87;
        callState = i % 128;
        RequestState state = this.state;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return state;
    }

    public final long getSequence() {
        int i = callIndex + 57;
        callState = i % 128;
        long sequence = this.sequence;
        int i2 = callIndex + 43;
        callState = i2 % 128;
        return sequence;
    }

    public final int getCode() {
        int i = callIndex + 51;
        callState = i % 128;
        int code = this.code;
        if (i % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        return code;
    }

    public static String blank() {
        int i = callState + 43;
        callIndex = i % 128;
        int i2 = callState + 39;
        callIndex = i2 % 128;
        return "";
    }

    // Builds a string from STRING_DATA; used for reflective method names
    private static void decodeName(short base, int count, int index, Object[] result) {
        int value = base + 65;
        int position = index + 4;
        byte[] data = STRING_DATA;
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int i = 0;
        if (data == null) {
            value += last;
        }
        while (true) {
            position++;
            bytes[i] = (byte) value;
            if (i == last) {
                // With a high byte of 0, this String constructor turns each byte into a char from
                // its low eight bits only.
                result[0] = new String(bytes, 0);
                return;
            }
            value += data[position];
            i++;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
