/*
 * Formats a template by substituting arguments in order into the placeholders it finds, and
 * appends leftover arguments in square brackets. A null argument or a failing toString is turned
 * into text instead of breaking the call. format converts every argument through stringify before
 * building the output, and calls decodeChars to build the separator between leftover arguments.
 * decodeChars and decodeKey look up methods by key in ReflectionCache.methodCache and store them
 * there, using names built from keyBytes. decrypt hands strings to StringDecryptor. Static
 * counters shared by every method are rewritten on each call.
 */
package app;

import shared.IndexHolder;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;
import o.ReflectionCache;

public final class LenientFormatter
{
    /**
     * Bytes that decodeKey subtracts one after another to build method names.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength = 211;
    /**
     * counterA and counterB are rewritten modulo 128 by decodeChars, and readIndex and writeIndex
     * by decrypt, format and stringify. The parity of some of these sums picks branches, so one
     * call's result can depend on earlier calls.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int readIndex = 0;
    private static int writeIndex = 1;
    /**
     * Source characters for decodeChars. Each one is first mapped through a method that is looked
     * up by reflection and then cached.
     */
    private static char[] charTable = { '\u98c9', '\u98ff' };
    
    /**
     * Returns exactly what StringDecryptor.Companion.decryptString gives for s. The counter writes
     * around that call do not change the result.
     */
    public static String decrypt(final String s) {
        int step = writeIndex + 7;
        readIndex = step % 128;
        final String result = StringDecryptor.Companion.decryptString(s);
        step = writeIndex + 97;
        readIndex = step % 128;
        return result;
    }
    
    // Builds a string from a slice of the character table, optionally transformed per character, rotated, reversed and shifted.
    private static void decodeChars(final boolean reverse, final byte[] mask, final int[] params, final Object[] out) {
        // The result goes into out[0] instead of being returned. params holds offset, length,
        // shift and rotation in that order, so it needs four entries, and offset + length must lie
        // within the table.
        try {
            final IndexHolder holder = new IndexHolder();
            final int offset = params[0];
            final int length = params[1];
            final int shift = params[2];
            final int rotation = params[3];
            final char[] table = charTable;
            Throwable failure;
            // A failure during a reflective call breaks out of this block to the code after it,
            // which rethrows the underlying cause when there is one.
            decode: {
                char[] source;
                if (table != null) {
                    final int tableLength = table.length;
                    source = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int step = counterB + 49;
                        counterA = step % 128;
                        final char charValue;
                        try {
                            final Object[] args = { (int) table[i] };
                            // The method is resolved once per cache key and reused for every later
                            // character and call. Its name is built by decodeKey only when the
                            // cache misses.
                            Object method = ReflectionCache.methodCache.get(26989468);
                            if (method == null) {
                                final Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                final byte first = (byte) -1;
                                final byte second = (byte) (first + 1);
                                final Object[] name = new Object[1];
                                decodeKey(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(26989468, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        }
                        catch (final Throwable e) {
                            failure = e;
                            break decode;
                        }
                        source[i] = charValue;
                    }
                }
                else {
                    source = table;
                }
                char[] chars = new char[length];
                // Takes length characters starting at offset. For example, offset 0 and length 2
                // copy the whole two-entry table.
                System.arraycopy(source, offset, chars, 0, length);
                // With a mask, mask[i] == 1 selects one two-argument method and any other value
                // selects another. Both methods receive the current character and the previously
                // decoded one, which starts at '\0', so each output depends on the one before it.
                // The mask needs at least length entries.
                if (mask != null) {
                    final char[] decoded = new char[length];
                    char previous = '\0';
                    holder.index = 0;
                    while (holder.index < length) {
                        if (mask[holder.index] == 1) {
                            final int step = counterB + 87;
                            counterA = step % 128;
                            final int position = holder.index;
                            final char current = chars[holder.index];
                            final char charValue;
                            try {
                                final Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1317125068);
                                if (method == null) {
                                    final Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                    final byte size = (byte) keyBytes.length;
                                    final Object[] name = new Object[1];
                                    decodeKey((byte) -1, size, (byte) (size - 4), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1317125068, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (final Throwable e) {
                                // In this branch a failure is unwrapped and thrown at once instead
                                // of leaving through the decode label. The outer catch then
                                // rethrows it the same way.
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = charValue;
                        }
                        else {
                            final int position = holder.index;
                            final char current = chars[holder.index];
                            final char charValue;
                            try {
                                final Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(253592377);
                                if (method == null) {
                                    final Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                    final byte first = (byte) -1;
                                    final byte second = (byte) (first + 4);
                                    final Object[] name = new Object[1];
                                    decodeKey(first, second, (byte) (second - 3), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(253592377, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (final Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // previous is read back from decoded after the write, so the next
                        // character is paired with this decoded value.
                        previous = decoded[holder.index];
                        // Advances the holder's index.
                        try {
                            final Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.methodCache.get(-1571968791);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (final Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    final int step = counterA + 73;
                    counterB = step % 128;
                    chars = decoded;
                }
                // Rotates left by rotation places, which must not exceed length. For example, with
                // length 5 and rotation 2, abcde becomes cdeab: the first two characters move to
                // the end and the rest shift to the front.
                if (rotation > 0) {
                    final char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        int step = counterA + 87;
                        counterB = step % 128;
                        result[holder.index] = chars[length - holder.index - 1];
                        holder.index++;
                        step = counterA + 69;
                        counterB = step % 128;
                    }
                }
                else {
                    result = chars;
                }
                // Subtracts params[2] from each character; for example, a shift of 3 turns 'd'
                // into 'a'. Shifting starts at index 1 when counterB + 63 is odd, which leaves the
                // first character unshifted, and at index 0 otherwise.
                if (shift > 0) {
                    int step = counterB + 63;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        holder.index = 1;
                    }
                    else {
                        holder.index = 0;
                    }
                    while (holder.index < length) {
                        step = counterB + 7;
                        counterA = step % 128;
                        result[holder.index] = (char) (result[holder.index] - params[2]);
                        holder.index++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Only break decode reaches this point, and every such break assigns failure first.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (final Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }
    
    /**
     * The argument array is overwritten in place with the strings that stringify returns, so an
     * array passed in directly comes back changed.
     */
    public static String format(final String s, final Object... array) {
        int step = readIndex + 95;
        writeIndex = step % 128;
        final String s2 = String.valueOf(s);
        step = readIndex + 103;
        writeIndex = step % 128;
        int i = 0;
        while (i < array.length) {
            step = writeIndex + 77;
            readIndex = step % 128;
            array[i] = stringify(array[i]);
            if (step % 2 != 0) {
                i += 41;
            }
            else {
                i++;
            }
        }
        // The initial capacity allows 16 extra characters per argument. For example, a
        // 20-character template with 3 arguments starts at 68.
        final StringBuilder sb = new StringBuilder(s2.length() + (array.length << 4));
        int index = 0;
        int n4 = 0;
        while (n4 < array.length) {
            step = writeIndex + 113;
            readIndex = step % 128;
            final int placeholder = s2.indexOf("", index);
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            // When no further placeholder is found the loop stops early, and n4 is left at the
            // first argument that was not substituted.
            if (placeholder == -1) {
                break;
            }
            sb.append(s2, index, placeholder);
            sb.append(array[n4]);
            // Skips the two placeholder characters, so the next search and copy begin after them.
            index = placeholder + 2;
            ++n4;
        }
        // Copies the rest of the template after the last placeholder used, or the whole template
        // when none was used.
        sb.append(s2, index, s2.length());
        // Leftover arguments follow the text in brackets. For example, with 3 arguments and one
        // placeholder, the second argument follows " [", the third follows a decodeChars
        // separator, and "]" closes the list.
        if (n4 < array.length) {
            step = readIndex + 7;
            writeIndex = step % 128;
            sb.append(" [");
            sb.append(array[n4]);
            for (int next = n4 + 1; next < array.length; ++next) {
                final byte[] mask = { 0, 0 };
                final int[] params = {};
                final Object[] separator = new Object[1];
                // The separator is built again for each extra argument and interned, so equal
                // results share one String instance.
                decodeChars(true, mask, params, separator);
                sb.append(((String) separator[0]).intern());
                sb.append(array[next]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
    
    /**
     * Never lets a toString failure escape. null yields "null". An exception from toString is
     * logged at WARNING under the com.google.common.base.Strings logger and replaced by a marker
     * built from the object's identity.
     */
    private static String stringify(final Object o) {
        int step = readIndex + 111;
        writeIndex = step % 128;
        String s;
        if (o == null) {
            step = readIndex + 41;
            writeIndex = step % 128;
            s = "null";
        }
        else {
            try {
                s = o.toString();
            }
            catch (final Exception obj) {
                // The marker uses the class name and the identity hash in hex, because toString
                // has just failed. For example, class a.Foo with hash 1f that throws
                // IllegalStateException gives <a.Foo@1f threw java.lang.IllegalStateException>.
                final String value = String.valueOf(o.getClass().getName());
                final String hexString = Integer.toHexString(System.identityHashCode(o));
                final String value2 = String.valueOf(hexString);
                final StringBuilder sb = new StringBuilder(value.length() + 1 + value2.length());
                sb.append(value);
                sb.append('@');
                sb.append(hexString);
                final String string = sb.toString();
                Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(String.valueOf(string)), obj);
                final String name = obj.getClass().getName();
                // The 9 extra characters cover "<", " threw " and ">".
                final StringBuilder sb2 = new StringBuilder(String.valueOf(string).length() + 9 + String.valueOf(name).length());
                sb2.append("<");
                sb2.append(string);
                sb2.append(" threw ");
                sb2.append(name);
                sb2.append(">");
                s = sb2.toString();
            }
        }
        return s;
    }
    
    /**
     * Writes a string of half * 2 + 1 characters to out[0]. The first character comes from 111 -
     * seed, and each later one subtracts the next key byte, read from keyBytes starting at offset
     * + 5. For example, half 1 gives 3 characters and reads offset + 5 and offset + 6.
     */
    private static void decodeKey(final byte offset, final byte seed, final short half, final Object[] out) {
        final int size = half * 2 + 1;
        final byte[] key = keyBytes;
        int position = offset + 4;
        int value = 111 - seed;
        final byte[] decoded = new byte[size];
        final int last = size - 1;
        int index = 0;
        if (key == null) {
            value = position + -value;
        }
        while (true) {
            position++;
            decoded[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) uses each byte as the low eight bits of a char with a zero
                // high byte, so no charset is involved.
                out[0] = new String(decoded, 0);
                return;
            }
            final byte delta = key[position];
            index++;
            value += -delta;
        }
    }
    
    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
