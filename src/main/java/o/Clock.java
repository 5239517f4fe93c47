/*
 * Holds a span of a character buffer, from a start index in write to an inclusive end index in
 * read, and the span may belong to a Container parent. A span starts open, with read set to
 * Long.MAX_VALUE. The first call to read(long) closes it and reports this to the parent through
 * childClosed. content and toString cut the span's text out of the buffer, while intValue and
 * floatValue defer to the Configuration subtype. Most methods step the static flowSeed and
 * flowTurn values modulo 128, so these values are shared by every instance. The private static
 * decode helpers build strings through reflective methods cached in Loader.methodCache.
 */
package o;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Objects;

public class Clock implements Cloneable {

    private static final byte[] NAME_DATA = {};
    private static final int NAME_KEY;
    /**
     * These four step values stay in 0..127 because each update takes % 128, and they are static,
     * so every instance changes them.
     */
    private static int decodeSeed;
    private static int decodeTurn;
    private static int flowSeed;
    private static int flowTurn;
    /**
     * Each entry is passed through a reflective method in decode before it is used as a lookup
     * table.
     */
    private static char[] cipherTable;
    private static int cipherKey;
    /**
     * These flags pick decode's input branch: byteInput is checked first, and charInput is checked
     * only when byteInput is false.
     */
    private static boolean charInput;
    private static boolean byteInput;
    private int tag;
    protected Container parent;
    /**
     * Start index into content, -1 until it is set; reset sets it to 0.
     */
    protected long write = -1L;
    /**
     * Inclusive end index into content; Long.MAX_VALUE marks a span that is still open.
     */
    protected long read = Long.MAX_VALUE;
    private final char[] content;

    static {
        NAME_KEY = 192;
        decodeSeed = 0;
        decodeTurn = 1;
        flowSeed = 0;
        flowTurn = 1;
        cipherTable = new char[]{'\u1c3e', '\u1c3a'};
        cipherKey = -1975575533;
        charInput = true;
        byteInput = true;
    }

    /**
     * The array is stored as given, so later changes to it show through content() and toString.
     */
    public Clock(char[] content) {
        this.content = content;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        int i = flowTurn + 37;
        flowSeed = i % 128;
        Clock clock = copy();
        int i2 = flowSeed + 33;
        flowTurn = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return clock;
    }

    /**
     * Closes the span once only: when read already holds an end index, later calls are ignored and
     * the parent is not told again.
     */
    public void read(long read) {
        int i = flowSeed + 61;
        flowTurn = i % 128;
        long current = this.read;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (current != Long.MAX_VALUE) {
            return;
        }
        this.read = read;
        // The parent is notified only after the new end is stored, so childClosed already sees the
        // closed span.
        Container parent = this.parent;
        if (parent != null) {
            parent.childClosed(this);
            int i1 = flowSeed + 23;
            flowTurn = i1 % 128;
        }
    }

    @Override
    public String toString() {
        int i = flowSeed + 97;
        flowTurn = i % 128;
        // Text is shown only for a closed, non-reversed span; for example, write 2 and read 4 over
        // "abcdefg" give substring(2, 5), which is "cde", because read is inclusive.
        if (write <= read && read != Long.MAX_VALUE) {
            String text = new String(content).substring((int) this.write, (int) this.read + 1);
            return className() + " (" + this.write + " : " + this.read + ") <<" + text + ">>";
        }
        // An open or reversed span prints the full class and both indices, and the separators are
        // built by decode from single bytes.
        StringBuilder builder = new StringBuilder().append(getClass()).append(" (INVALID, ").append(this.write);
        Object[] middle = new Object[1];
        decode(null, null, 127, new byte[]{-127}, middle);
        builder.append(((String) middle[0]).intern()).append(this.read);
        Object[] tail = new Object[1];
        decode(null, null, 127, new byte[]{-126}, tail);
        String result = builder.append(((String) tail[0]).intern()).toString();
        int i2 = flowSeed + 33;
        flowTurn = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public String className() {
        int i = flowSeed + 99;
        flowTurn = i % 128;
        String name = getClass().toString();
        if (i % 2 != 0) {
            // On this branch the package is dropped by keeping the text after the last dot, so
            // "class o.Clock" becomes "Clock".
            return name.substring(name.lastIndexOf('.') + 1);
        }
        return name.substring(name.lastIndexOf(']') >>> 1);
    }

    /**
     * An empty buffer gives "". A closed span with read >= write gives its inclusive text. Any
     * other span gives the single character at write; for example, an open span with write 3 gives
     * substring(3, 4).
     */
    public String content() {
        String text = new String(content);
        if (text.length() <= 0) {
            int i = flowTurn + 123;
            flowSeed = i % 128;
            int i1 = flowTurn + 59;
            flowSeed = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return "";
        }
        long read = this.read;
        if (read != Long.MAX_VALUE) {
            long write = this.write;
            if (read >= write) {
                return text.substring((int) write, (int) read + 1);
            }
        }
        long write = this.write;
        return text.substring((int) write, (int) write + 1);
    }

    // Decodes an obfuscated string from one of the three inputs into out[0].
    private static void decode(int[] ints, char[] chars, int offset, byte[] bytes, Object[] out) {
        DecodeState state = new DecodeState();
        // Each table entry is mapped through a reflective method that takes an int and returns a
        // Character; the method is looked up once and then cached under its key.
        char[] source = cipherTable;
        char[] table;
        if (source != null) {
            int length = source.length;
            table = new char[length];
            for (int i = 0; i < length; i++) {
                char value;
                try {
                    Object method = Loader.methodCache.get(678113782);
                    if (method == null) {
                        Class<?> type = (Class<?>) Loader.loadClass('\0', 456, 37);
                        byte count = (byte) NAME_DATA.length;
                        Object[] name = new Object[1];
                        decodeName((byte) 0, count, (byte) (count - 4), name);
                        method = type.getMethod((String) name[0], int.class);
                        Loader.methodCache.put(678113782, method);
                    }
                    value = (Character) ((Method) method).invoke(null, new Object[]{(int) source[i]});
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                table[i] = value;
            }
        } else {
            table = source;
        }
        // The key is produced the same way, from cipherKey, by a cached reflective method that
        // takes an int and returns an Integer.
        int key;
        try {
            Object method = Loader.methodCache.get(1899903855);
            if (method == null) {
                Class<?> type = (Class<?>) Loader.loadClass('\0', 1410, 37);
                Object[] name = new Object[1];
                decodeName((byte) 0, (byte) 3, (byte) 0, name);
                method = type.getMethod((String) name[0], int.class);
                Loader.methodCache.put(1899903855, method);
            }
            key = (Integer) ((Method) method).invoke(null, new Object[]{cipherKey});
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        // The bytes are read from last to first; each byte plus offset picks a table entry, and
        // key is subtracted from that entry. The ints and chars arguments are not used here.
        if (byteInput) {
            int i = decodeTurn + 61;
            decodeSeed = i % 128;
            state.length = bytes.length;
            char[] result = new char[state.length];
            state.index = 0;
            // This loop stops only when state.index reaches state.length, and in this loop only
            // advance changes state.index.
            while (state.index < state.length) {
                result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - key);
                advance(state);
            }
            out[0] = new String(result);
            return;
        }
        if (!charInput) {
            state.length = ints.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int i = decodeSeed + 57;
                decodeTurn = i % 128;
                if (i % 2 == 0) {
                    result[state.index] = (char) (table[ints[(state.length >> 0) % state.index] % offset] + key);
                    state.index >>= 1;
                } else {
                    result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - key);
                    state.index++;
                }
            }
            out[0] = new String(result);
            return;
        }
        // The char input is also read from last to first, and advance moves the index on after
        // each character.
        state.length = chars.length;
        char[] result = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
            int i = decodeTurn + 9;
            decodeSeed = i % 128;
            if (i % 2 != 0) {
                result[state.index] = (char) (table[chars[state.length + 1 - state.index] >>> offset] << key);
            } else {
                result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - key);
            }
            advance(state);
        }
        String text = new String(result);
        int i = decodeTurn + 51;
        decodeSeed = i % 128;
        if (i % 2 != 0) {
            int zero = 57 / 0;
        }
        out[0] = text;
    }

    // Moves the decoder on by one step through a reflectively loaded method.
    private static void advance(DecodeState state) {
        try {
            Object method = Loader.methodCache.get(-1584789702);
            if (method == null) {
                Class<?> type = (Class<?>) Loader.loadClass('\0', 1597, 19);
                Object[] name = new Object[1];
                decodeName((byte) 0, (byte) 0, (byte) 0, name);
                // The cached method takes two Object parameters and gets the same state object in
                // both places.
                method = type.getMethod((String) name[0], Object.class, Object.class);
                Loader.methodCache.put(-1584789702, method);
            }
            ((Method) method).invoke(null, new Object[]{state, state});
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
    }

    /**
     * A null buffer and an empty buffer both count as having no content.
     */
    public boolean hasContent() {
        int i = flowTurn + 25;
        flowSeed = i % 128;
        char[] chars = content;
        if (chars != null) {
            int i1 = flowTurn + 99;
            flowSeed = i1 % 128;
            return chars.length > 0;
        }
        return false;
    }

    /**
     * Any instance that is not a Configuration gives 0.
     */
    public int intValue() {
        int value = 0;
        int i = flowTurn + 95;
        flowSeed = i % 128;
        if (this instanceof Configuration) {
            int i1 = flowTurn + 71;
            flowSeed = i1 % 128;
            value = ((Configuration) this).intValue();
            int i2 = flowSeed + 97;
            flowTurn = i2 % 128;
            if (i2 % 2 == 0) {
                int zero = 61 / 0;
            }
        }
        return value;
    }

    public float floatValue() {
        int i = flowSeed + 43;
        flowTurn = i % 128;
        // Any instance that is not a Configuration gives NaN, which never compares equal to
        // anything, itself included.
        if (!(this instanceof Configuration)) {
            return Float.NaN;
        }
        int i1 = flowSeed + 41;
        flowTurn = i1 % 128;
        float value = ((Configuration) this).floatValue();
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Clock)) {
            return false;
        }
        Clock clock = (Clock) o;
        if (write != clock.write) {
            int i = flowTurn + 33;
            flowSeed = i % 128;
            return false;
        }
        if (read != clock.read) {
            return false;
        }
        if (tag != clock.tag) {
            return false;
        }
        if (!Arrays.equals(content, clock.content)) {
            int i = flowSeed + 81;
            flowTurn = i % 128;
            return i % 2 == 0;
        }
        return Objects.equals(parent, clock.parent);
    }

    @Override
    public int hashCode() {
        int i = flowSeed + 19;
        flowTurn = i % 128;
        int result = Arrays.hashCode(content);
        long write = this.write;
        result = result * 31 + (int) (write ^ write >>> 32);
        long read = this.read;
        result = result * 31 + (int) (read ^ read >>> 32);
        Container parent = this.parent;
        int parentHash;
        if (parent != null) {
            parentHash = parent.hashCode();
        } else {
            parentHash = 0;
            int i1 = flowSeed + 107;
            flowTurn = i1 % 128;
        }
        return (parentHash + result * 31) * 31 + tag;
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the content array and the parent.
     * Clock implements Cloneable, so the CloneNotSupportedException branch is not expected and is
     * turned into an AssertionError.
     */
    public Clock copy() {
        int i = flowSeed + 87;
        flowTurn = i % 128;
        Clock clock;
        try {
            clock = (Clock) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
        int i1 = flowSeed + 21;
        flowTurn = i1 % 128;
        return clock;
    }

    /**
     * Only the start index is reset; read keeps its value, so a closed span stays closed.
     */
    public void reset() {
        int i = flowTurn + 101;
        flowSeed = i % 128;
        write = 0L;
        int i1 = flowTurn + 121;
        flowSeed = i1 % 128;
    }

    /**
     * The parent set here is the one that receives childClosed when read(long) first closes the
     * span.
     */
    public void setParent(Container parent) {
        int i = flowTurn + 63;
        flowSeed = i % 128;
        this.parent = parent;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i1 = flowSeed + 3;
        flowTurn = i1 % 128;
    }

    public int getTag() {
        int i = flowTurn + 61;
        flowSeed = i % 128;
        int value = tag;
        if (i % 2 != 0) {
            int zero = 14 / 0;
        }
        int i1 = flowTurn + 3;
        flowSeed = i1 % 128;
        return value;
    }

    // Builds a method name for reflective lookup into out[0].
    private static void decodeName(short start, int base, int offset, Object[] out) {
        // With start 0, as in every shown call, length is 1. The loop writes the single byte base
        // + 97 and returns before it reads data; for example, base 3 gives byte 100.
        byte[] data = NAME_DATA;
        int length = 1 - start * 3;
        int index = offset * 3 + 4;
        int value = base + 97;
        int position = -1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (data == null) {
            value = index + last;
            index++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // With hibyte 0, this String constructor turns each byte into the char with the
                // same unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            value += data[index];
            index++;
        }
    }

    // Throws the cause of a reflective failure when there is one, else the failure itself.
    private static RuntimeException rethrowCause(Throwable thrown) {
        // Reflective calls wrap failures thrown inside the target, so the cause is thrown in place
        // of the wrapper whenever there is one.
        Throwable cause = thrown.getCause();
        return sneakyThrow(cause != null ? cause : thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
