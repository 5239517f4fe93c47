package app;

import java.lang.reflect.Method;

public final class BooleanFlag {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeParity;
    private static int primaryCounter;
    private static int secondaryCounter;
    private static char[] encodedChars;
    private static long decodeKey;
    private boolean value;

    static {
        nameSeed = 186;
        decodeCounter = 0;
        decodeParity = 1;
        primaryCounter = 0;
        secondaryCounter = 1;
        encodedChars = new char[]{};
        decodeKey = -8866754990384595401L;
    }

    public BooleanFlag(boolean value) {
        this.value = value;
    }

    // Rebuilds a string from the encoded character table using reflectively resolved transforms.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            IndexHolder cursor = new IndexHolder();
            long[] decoded = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int step = decodeCounter + 39;
                decodeParity = step % 128;
                int position = cursor.index;
                char encoded = step % 2 == 0
                        ? encodedChars[cursor.index * offset]
                        : encodedChars[cursor.index + offset];
                long expanded = (Long) charTransform().invoke(null, (int) encoded);
                long index = cursor.index;
                long mixed = (Long) keyTransform().invoke(null, expanded, index, decodeKey, (int) key);
                decoded[position] = mixed;
                advance().invoke(null, cursor, cursor);
            }
            char[] chars = new char[decoded.length];
            cursor.index = 0;
            int step = decodeCounter + 3;
            decodeParity = step % 128;
            while (cursor.index < length) {
                chars[cursor.index] = (char) (int) decoded[cursor.index];
                advance().invoke(null, cursor, cursor);
            }
            out[0] = new String(chars);
        } catch (Throwable e) {
            // Reflection failures are reported by their underlying cause when there is one.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Resolves (and caches) the method that moves the cursor to the next position.
    private static Method advance() throws Throwable {
        Object method = ReflectionCache.methods.get(-583565890);
        if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
            Object[] name = new Object[1];
            decodeName((byte) 0, (byte) 0, (byte) 0, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(-583565890, method);
        }
        return (Method) method;
    }

    // Resolves (and caches) the method that expands a single encoded character.
    private static Method charTransform() throws Throwable {
        Object method = ReflectionCache.methods.get(-1906896943);
        if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
            Object[] name = new Object[1];
            decodeName((byte) 1, (byte) 0, (byte) 0, name);
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(-1906896943, method);
        }
        return (Method) method;
    }

    // Resolves (and caches) the method that mixes an expanded character with the key.
    private static Method keyTransform() throws Throwable {
        Object method = ReflectionCache.methods.get(-1618389283);
        if (method == null) {
            method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                    .getMethod("", long.class, long.class, long.class, int.class);
            ReflectionCache.methods.put(-1618389283, method);
        }
        return (Method) method;
    }

    @Override
    public String toString() {
        boolean value = this.value;
        Object[] prefix = new Object[1];
        decodeString(30, '\0', 0, prefix);
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(value);
        Object[] suffix = new Object[1];
        decodeString(1, '\u599e', 30, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        int step = secondaryCounter + 83;
        primaryCounter = step % 128;
        return result;
    }

    @Override
    public int hashCode() {
        int step = secondaryCounter + 121;
        primaryCounter = step % 128;
        int hashCode = Boolean.hashCode(value);
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return hashCode;
    }

    public final boolean getValue() {
        int step = secondaryCounter + 55;
        primaryCounter = step % 128;
        boolean value = this.value;
        int check = secondaryCounter + 47;
        primaryCounter = check % 128;
        if (check % 2 != 0) {
            int trap = 27 / 0;
        }
        return value;
    }

    @Override
    public boolean equals(Object other) {
        int step = primaryCounter + 115;
        secondaryCounter = step % 128;
        if (this == other) {
            int same = primaryCounter + 77;
            secondaryCounter = same % 128;
            return true;
        }
        if (!(other instanceof BooleanFlag)) {
            return false;
        }
        BooleanFlag flag = (BooleanFlag) other;
        if (value == flag.value) {
            int match = primaryCounter + 51;
            secondaryCounter = match % 128;
            return true;
        }
        return false;
    }

    // Builds a reflective method name from the name byte table.
    private static void decodeName(short seed, int lengthFactor, int start, Object[] out) {
        int current = 116 - seed * 4;
        int length = 1 - lengthFactor * 3;
        int position = 3 - start * 2;
        byte[] source = nameBytes;
        byte[] result = new byte[length];
        int written = 0;
        if (source == null) {
            current = position + -current;
        }
        while (true) {
            int next = written + 1;
            position++;
            result[written] = (byte) current;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            written = next;
            current += -delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
