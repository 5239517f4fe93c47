package o;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class StringValue
extends Value {
    // Counters advanced by the methods below; their parity selects the branch taken.
    private static int decodeState = 0;
    private static int decodeCounter = 1;
    private static long seed = 2210289109888854053L;
    private static int flowState = 0;
    private static int flowCounter = 1;
    private final String text;

    // Decodes the given characters through reflectively loaded helpers and stores the result in out[0].
    private static void read(char[] arrc, int n, Object[] out) {
        try {
            CharArraySequence charArraySequence = new CharArraySequence();
            char[] chars = CharArraySequence.prepare(seed ^ 0xc2633718d77256e4L, arrc, n);
            charArraySequence.index = 4;
            while (charArraySequence.index < chars.length) {
                int n1 = decodeCounter + 59;
                decodeState = n1 % 128;
                charArraySequence.offset = charArraySequence.index - 4;
                int position = charArraySequence.index;
                long mixed = chars[charArraySequence.index] ^ chars[charArraySequence.index % 4];
                long offset = charArraySequence.offset;
                long key = seed;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = MethodCache.methods.get(-1783642377);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass('\0', 109, 14)).getMethod("", long.class, long.class, long.class);
                        MethodCache.methods.put(-1783642377, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = charArraySequence;
                    args[0] = charArraySequence;
                    Object method = MethodCache.methods.get(-551961777);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass('\0', 109, 14)).getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            String string2 = new String(chars, 4, chars.length - 4);
            int n1 = decodeCounter + 55;
            decodeState = n1 % 128;
            if (n1 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            out[0] = string2;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static Object formatText(Object[] arrobject) {
        StringValue stringValue = (StringValue)arrobject[0];
        char[] prefixChars = {};
        Object[] prefixOut = new Object[1];
        read(prefixChars, 1, prefixOut);
        String prefix = ((String)prefixOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(stringValue.text);
        char[] suffixChars = {};
        Object[] suffixOut = new Object[1];
        read(suffixChars, 1, suffixOut);
        String result = builder.append(((String)suffixOut[0]).intern()).toString();
        int n = flowState + 27;
        flowCounter = n % 128;
        if (n % 2 == 0) {
            int n2 = 18 / 0;
        }
        return result;
    }

    public static Object decode(Object[] arrobject, int n, int n2, int n3) {
        int n4 = n * 450 + n2 * -448 + (~(~n | n2) | ~(~n2 | n | n3)) * 449 + ~(~n | n2) * -1347 + (~(~n | n2) | ~(~n2 | ~n3 | n)) * 449;
        return StringValue.formatText(arrobject);
    }

    @Override
    public final int compareTo(Object object) {
        Value value = (Value)object;
        int n = value.majorType();
        int compared;
        if (majorTypeOf((byte)96) != n) {
            int n2 = flowCounter + 71;
            flowState = n2 % 128;
            compared = majorTypeOf((byte)96) - value.majorType();
        } else {
            String string2 = this.text;
            String string3 = ((StringValue)value).text;
            if (string2.length() == string3.length()) {
                compared = string2.compareTo(string3);
            } else {
                compared = string2.length() - string3.length();
            }
        }
        int n3 = flowState + 109;
        flowCounter = n3 % 128;
        return compared;
    }

    @Override
    public final boolean equals(Object object) {
        int n = 1;
        if (this != object) {
            if (object != null) {
                n = 0;
            }
            if (n == 1) {
                int n2 = flowCounter + 99;
                flowState = n2 % 128;
                n = 0;
            } else if (this.getClass() != object.getClass()) {
                int n2 = flowCounter + 3;
                flowState = n2 % 128;
                n = 0;
            } else {
                StringValue stringValue = (StringValue)object;
                n = this.text.equals(stringValue.text) ? 1 : 0;
            }
        }
        return n != 0;
    }

    @Override
    public final int hashCode() {
        int n;
        int n2 = flowState + 49;
        flowCounter = n2 % 128;
        if (n2 % 2 == 0) {
            int n3 = majorTypeOf((byte)76);
            Object[] arrobject = new Object[5];
            arrobject[0] = n3;
            arrobject[1] = this.text;
            n = Arrays.hashCode(arrobject);
        } else {
            int n3 = majorTypeOf((byte)96);
            n = Arrays.hashCode(new Object[]{n3, this.text});
        }
        int n4 = flowState + 77;
        flowCounter = n4 % 128;
        if (n4 % 2 == 0) {
            int length = ((Object[])null).length;
        }
        return n;
    }

    @Override
    protected final int majorType() {
        int n = flowState + 109;
        flowCounter = n % 128;
        if (n % 2 == 0) {
            return majorTypeOf((byte)115);
        }
        return majorTypeOf((byte)96);
    }

    @Override
    public final String toString() {
        Object[] arrobject = new Object[1];
        arrobject[0] = this;
        return (String)StringValue.decode(arrobject, 273163076, -273163076, System.identityHashCode(this));
    }

    StringValue(String string2) {
        this.text = string2;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
