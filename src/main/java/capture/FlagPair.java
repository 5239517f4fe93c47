package capture;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class FlagPair {

    private static final byte[] encodedBytes = {};
    private static final int decodeKey = 50;
    private static char[] encodedChars1;
    private static long decodeSeed;
    static {
        encodedChars1 = new char[]{};
        decodeSeed = 1017813715105694553L;
    }

    private boolean firstFlag;
    private boolean secondFlag;

    // Counters driving the opaque branches in the methods below.
    private static int guardIndex;
    private static int guardSlot;
    private static int guardOffset;
    private static int guardCursor;

    static {
        guardIndex = 0;
        guardSlot = (0 ^ 0) ^ 1;

        guardOffset = (0 ^ 0) ^ 0;
        guardCursor = (1 ^ 0) ^ guardOffset;
    }

    public FlagPair(boolean firstFlag, boolean secondFlag) {
        try {
            this.firstFlag = firstFlag;
            this.secondFlag = secondFlag;
        } catch (Exception exception) {
            throw exception;
        }
    }

    // Rebuilds a string from encodedChars1 through reflectively resolved helper methods.
    private static void decodeString(int length, char key, int offset, Object[] result) {
        try {
            DecodeState decodeState = new DecodeState();
            long[] decoded = new long[length];
            decodeState.index = 0;
            while (decodeState.index < length) {
                int position = decodeState.index;
                char encoded = encodedChars1[decodeState.index + offset];
                long charValue;
                try {
                    Method method = (Method) ReflectionCache.methodCache.get(-1906896943);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte nameSeed = (byte) 1;
                        byte nameLength = (byte) (nameSeed - 1);
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameLength, nameLength, name);
                        method = owner.getMethod((String) name[0], Integer.TYPE);
                        ReflectionCache.methodCache.put(-1906896943, method);
                    }
                    charValue = (Long) method.invoke(null, (int) encoded);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                long mixed;
                try {
                    Method method = (Method) ReflectionCache.methodCache.get(-1618389283);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24)).getMethod("", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(-1618389283, method);
                    }
                    mixed = (Long) method.invoke(null, charValue, (long) decodeState.index, decodeSeed, (int) key);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                decoded[position] = mixed;
                try {
                    Method method = (Method) ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u0000', 456, 37);
                        byte nameSeed = (byte) 0;
                        byte nameLength = nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameLength, nameLength, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                    }
                    method.invoke(null, decodeState, decodeState);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            char[] chars = new char[decoded.length];
            decodeState.index = 0;
            while (decodeState.index < length) {
                int step = guardIndex + 99;
                guardSlot = step % 128;
                chars[decodeState.index] = (char) (int) decoded[decodeState.index];
                try {
                    Method method = (Method) ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u0000', 456, 37);
                        byte nameSeed = (byte) 0;
                        byte nameLength = nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameLength, nameLength, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                    }
                    method.invoke(null, decodeState, decodeState);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            String text = new String(chars);
            int exitStep = guardIndex + 51;
            guardSlot = exitStep % 128;
            if (exitStep % 2 == 0) {
                int unused = 50 / 0;
                result[0] = text;
            } else {
                result[0] = text;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String toString() {
        boolean first = this.firstFlag;
        boolean second = this.secondFlag;
        Object[] firstPart = new Object[1];
        decodeString(31, '\u197d', 0, firstPart);
        String start = ((String) firstPart[0]).intern();
        StringBuilder builder = new StringBuilder(start).append(first);
        Object[] secondPart = new Object[1];
        decodeString(18, '\u0000', 31, secondPart);
        StringBuilder builder2 = builder.append(((String) secondPart[0]).intern()).append(second);
        Object[] thirdPart = new Object[1];
        decodeString(1, '\u7454', 49, thirdPart);
        String text = builder2.append(((String) thirdPart[0]).intern()).toString();
        int step = guardCursor + 13;
        guardOffset = step % 128;
        return text;
    }

    @Override
    public int hashCode() {
        try {
            try {
                int step = guardOffset + 13;
                guardCursor = step % 128;
                switch (step % 2 != 0 ? '$' : ':') {
                    case ':':
                        return Boolean.hashCode(this.firstFlag) / 8 >> Boolean.hashCode(this.secondFlag);
                    default:
                        return (Boolean.hashCode(this.firstFlag) * 31) + Boolean.hashCode(this.secondFlag);
                }
            } catch (Exception exception) {
                throw exception;
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public final boolean getFirstFlag() {
        int step = guardOffset + 113;
        guardCursor = step % 128;
        boolean value = this.firstFlag;
        int nextStep = guardCursor + 93;
        guardOffset = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final boolean getSecondFlag() {
        try {
            int step = guardOffset + 49;
            guardCursor = step % 128;
            int branch = step % 2 == 0 ? 'G' : 'E';
            boolean value = this.secondFlag;
            switch (branch) {
                case 'G':
                    try {
                        int unused = 22 / 0;
                        return value;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
            }
            return value;
        } catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        int step = guardOffset + 47;
        guardCursor = step % 128;
        if (this == obj) {
            equal = true;
        } else if (obj instanceof FlagPair) {
            FlagPair other = (FlagPair) obj;
            switch (this.firstFlag != other.firstFlag ? '=' : '.') {
                case '=':
                    int nextStep = guardOffset + 7;
                    guardCursor = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        equal = true;
                    }
                    int lastStep = guardOffset + 27;
                    guardCursor = lastStep % 128;
                    if (lastStep % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    break;
                default:
                    if (this.secondFlag == other.secondFlag) {
                        equal = true;
                    }
                    break;
            }
        }
        return equal;
    }

    private static void decodeName(short valueSeed, byte lengthSeed, short indexSeed, Object[] result) {
        int index = 3 - (indexSeed * 4);
        int length = (lengthSeed * 2) + 1;
        int value = 116 - (valueSeed * 4);
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = index + -value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value += -delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
