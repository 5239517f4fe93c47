/*
 * A singleton string provider: the static block fills chars, creates the only instance, decodes
 * one string and interns it as text, which value() returns. decryptString maps every char of the
 * table through a reflective int-to-char method and copies a window of count chars from offset. It
 * can then rewrite each char with one of two reflective two-argument methods, each fed the
 * previous output char, rotate the window left, reverse it and subtract a shift. Reflective
 * methods are looked up once and cached in ReflectionRegistry.methodCache under numeric ids. The
 * static counters guard, toggle, slot and flag are shared and kept in 0..127 by the modulo
 * updates.
 */
package o;

import internal.StringProvider;

import java.lang.reflect.Method;

public final class SdkConfigurationLoggerConfiguration extends StringProvider {
    /**
     * Source table set by initChars and read by decryptString, so it must be filled first.
     */
    private static char[] chars;
    private static int guard = 0;
    private static int toggle;
    private static int slot;
    private static int flag;
    /**
     * Byte deltas that decodeBytes adds to build method names.
     */
    private static final byte[] payload = {};
    private static final int xorKey = 238;
    public static final SdkConfigurationLoggerConfiguration INSTANCE;
    /**
     * Decoded and interned once in the static block.
     */
    private static final String text;

    static {
        toggle = 1;
        slot = 0;
        flag = 1;
        initChars();
        INSTANCE = new SdkConfigurationLoggerConfiguration();
        byte[] mask = {};
        int[] params = {};
        Object[] result = new Object[1];
        // reverse is false, so only the mask, rotation and shift steps can change the chars.
        decryptString(false, mask, params, result);
        text = ((String) result[0]).intern();
        // slot is 0 here, so flag becomes 91.
        int counter = slot + 91;
        flag = counter % 128;
        if (counter % 2 == 0) {
        }
    }

    // params holds offset, count, shift flag, rotation and the shift amounts.
    private static void decryptString(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            // The cursor's index is shared with the reflective helper that advances it.
            CharCursor cursor = new CharCursor();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = chars;
            if (source != null) {
                int length = source.length;
                char[] decoded = new char[length];
                // Every table char goes through the method cached under 26989468, which is
                // resolved once on the first miss.
                for (int i = 0; i < length; i++) {
                    int step = toggle + 33;
                    guard = step % 128;
                    if (step % 2 != 0) {
                    }
                    char c = source[i];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionRegistry.methodCache.get(26989468);
                        if (method == null) {
                            Class type = (Class) ReflectionRegistry.resolveClass('\0', 2057, 20);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionRegistry.methodCache.put(26989468, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[i] = value;
                }
                source = decoded;
            }
            // Copies source[offset .. offset + count - 1]. For example, offset 3 and count 5 take
            // source[3] to source[7]. arraycopy throws IndexOutOfBoundsException if the window
            // passes the end.
            char[] selected = new char[count];
            System.arraycopy(source, offset, selected, 0, count);
            // A null mask skips the per-char rewrite entirely.
            if (mask != null) {
                char[] unmasked = new char[count];
                // previous starts at '\0' and then takes each output char. Every char therefore
                // depends on the one decoded before it, and the order of indexes matters.
                char previous = '\0';
                cursor.index = 0;
                while (cursor.index < count) {
                    int step = toggle + 61;
                    guard = step % 128;
                    // The parity of toggle + 61 picks whether the mask entry is compared with 0 or
                    // 1. A true comparison uses method 253592377, and a false one uses 1317125068;
                    // both take the char and previous.
                    if (step % 2 != 0 ? mask[cursor.index] != 0 : mask[cursor.index] != 1) {
                        int index = cursor.index;
                        char c = selected[cursor.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) c;
                            Object method = ReflectionRegistry.methodCache.get(253592377);
                            if (method == null) {
                                Class type = (Class) ReflectionRegistry.resolveClass('\ufcc6', 1160, 42);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionRegistry.methodCache.put(253592377, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        unmasked[index] = value;
                    } else {
                        int index = cursor.index;
                        char c = selected[cursor.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) c;
                            Object method = ReflectionRegistry.methodCache.get(1317125068);
                            if (method == null) {
                                Class type = (Class) ReflectionRegistry.resolveClass('\0', 1962, 56);
                                byte zero = (byte) 0;
                                // The payload length is passed as the start argument to
                                // decodeBytes.
                                byte payloadLength = (byte) payload.length;
                                Object[] name = new Object[1];
                                decodeBytes(zero, (byte) zero, payloadLength, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionRegistry.methodCache.put(1317125068, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        unmasked[index] = value;
                    }
                    // This must follow the write, so the next char is combined with this output
                    // and not with its input.
                    previous = unmasked[cursor.index];
                    // Advances cursor.index to the next char
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionRegistry.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                selected = unmasked;
            }
            // Rotates left by rotation: with count 5 and rotation 2, "abcde" becomes "cdeab". This
            // needs rotation <= count.
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(selected, 0, copy, 0, count);
                System.arraycopy(copy, 0, selected, count - rotation, rotation);
                System.arraycopy(copy, rotation, selected, 0, count - rotation);
                int step = guard + 35;
                toggle = step % 128;
                if (step % 2 == 0) {
                }
            }
            char[] ordered;
            // ordered[i] takes selected[count - 1 - i], so index 0 gets the last char.
            if (reverse) {
                ordered = new char[count];
                cursor.index = 0;
                while (cursor.index < count) {
                    int step = guard + 7;
                    toggle = step % 128;
                    if (step % 2 == 0) {
                    }
                    ordered[cursor.index] = selected[count - cursor.index - 1];
                    cursor.index++;
                }
            } else {
                // Without a reversal the same array is reused, so the shift below edits selected
                // in place.
                ordered = selected;
            }
            // In the even branch each char drops by params[2]. For example, 100 with params[2] = 3
            // becomes 97. char arithmetic wraps modulo 65536.
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < count) {
                    int step = toggle + 51;
                    guard = step % 128;
                    if (step % 2 != 0) {
                        ordered[cursor.index] = (char) (ordered[cursor.index] - params[4]);
                        cursor.index <<= 0;
                        continue;
                    }
                    ordered[cursor.index] = (char) (ordered[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            // The whole ordered array becomes the string; there is no trim here.
            out[0] = new String(ordered);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private SdkConfigurationLoggerConfiguration() {
    }

    static void initChars() {
        chars = new char[]{};
    }

    @Override
    public String value() {
        // After static init flag is 91, so step is 118, which is even, and text comes from the
        // else branch.
        int step = flag + 27;
        slot = step % 128;
        String result;
        if (step % 2 != 0) {
            result = text;
            int length = ((Object[]) null).length;
        } else {
            result = text;
        }
        return result;
    }

    /**
     * Builds a byte string of length b * 3 + 1 whose first byte is 111 - s. Each later byte adds a
     * payload delta read just after the position 3 - i * 4. For example, b = 1, i = 0, s = 0 gives
     * 4 bytes starting at 111, with deltas from payload[4], payload[5] and payload[6].
     */
    private static void decodeBytes(byte b, int i, short s, Object[] objArr) {
        int current = 111 - s;
        byte[] source = payload;
        int position = 3 - i * 4;
        int length = b * 3 + 1;
        byte[] bytes = new byte[length];
        int index;
        // With no payload the first byte is position + length instead.
        if (source == null) {
            index = 0;
            current = position + length;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) current;
            position++;
            if (next == length) {
                // Each byte becomes a char in 0..255 because the high byte is 0.
                objArr[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            current += delta;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable escape without a throws clause.
        throw (T) thrown;
    }
}
