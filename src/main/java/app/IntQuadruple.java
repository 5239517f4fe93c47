package app;

import java.lang.reflect.Method;
import common.RuntimeClasses;
import o.DecodeState;

/**
 * Value of four integers; the second and the fourth are always zero.
 * The static counters are advanced by most calls, and their parity picks between branches.
 */
public final class IntQuadruple {
    private static final byte[] stringTable = {};
    private static final int stringSeed = 139;
    private static int cursorA = 0;
    private static int cursorStep = 1;
    private static int stateIndexA = 1;
    private static int stateIndexB = 0;
    private static int decodeKey = 661538568;
    private final int second;
    private final int first;
    private final int fourth;
    private final int third;

    public IntQuadruple(int first, int third, int mask) {
        this((mask & 1) != 0 ? defaultFirst() : first, 0, (mask & 4) != 0 ? defaultThird() : third, 0);
    }

    private static int defaultFirst() {
        int counter = stateIndexA + 125;
        stateIndexB = counter % 128;
        if (counter % 2 != 0) {
            return 40;
        }
        return 14;
    }

    private static int defaultThird() {
        int counter = stateIndexA + 121;
        stateIndexB = counter % 128;
        if (counter % 2 != 0) {
            return 5;
        }
        return 2;
    }

    public IntQuadruple(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = 0;
        this.third = third;
        this.fourth = 0;
    }

    @Override
    public String toString() {
        int first = this.first;
        int second = this.second;
        int third = this.third;
        int fourth = this.fourth;
        char[] chars = {};
        Object[] out = new Object[1];
        decode(true, 3, chars, 19, 143, out);
        String prefix = ((String) out[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(first);
        char[] secondChars = {};
        Object[] secondOut = new Object[1];
        decode(false, 7, secondChars, 9, 130, secondOut);
        builder.append(((String) secondOut[0]).intern()).append(second);
        char[] thirdChars = {};
        Object[] thirdOut = new Object[1];
        decode(true, 5, thirdChars, 9, 127, thirdOut);
        builder.append(((String) thirdOut[0]).intern()).append(third);
        char[] fourthChars = {};
        Object[] fourthOut = new Object[1];
        decode(false, 5, fourthChars, 9, 127, fourthOut);
        builder.append(((String) fourthOut[0]).intern()).append(fourth);
        char[] suffixChars = {'\u0000'};
        Object[] suffixOut = new Object[1];
        decode(true, 1, suffixChars, 1, 87, suffixOut);
        String result = builder.append(((String) suffixOut[0]).intern()).toString();
        int counter = stateIndexB + 117;
        stateIndexA = counter % 128;
        if (counter % 2 == 0) {
            int unused = 89 / 0;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int counter = stateIndexA + 103;
        stateIndexB = counter % 128;
        int result = ((Integer.hashCode(this.first) * 31 + Integer.hashCode(this.second)) * 31
                + Integer.hashCode(this.third)) * 31 + Integer.hashCode(this.fourth);
        int nextCounter = stateIndexB + 105;
        stateIndexA = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int unused = 26 / 0;
        }
        return result;
    }

    public final int getSecond() {
        int counter = stateIndexA + 71;
        stateIndexB = counter % 128;
        int value = this.second;
        int nextCounter = stateIndexA + 49;
        stateIndexB = nextCounter % 128;
        return value;
    }

    public final int getFourth() {
        int counter = stateIndexB + 69;
        stateIndexA = counter % 128;
        int value = this.fourth;
        int nextCounter = stateIndexB + 77;
        stateIndexA = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int unused = 37 / 0;
        }
        return value;
    }

    public final int getFirst() {
        int counter = stateIndexA + 1;
        stateIndexB = counter % 128;
        int value = this.first;
        int nextCounter = stateIndexB + 17;
        stateIndexA = nextCounter % 128;
        return value;
    }

    public final int getThird() {
        int counter = stateIndexB + 11;
        stateIndexA = counter % 128;
        int value = this.third;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    @Override
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
            int counter = stateIndexB + 85;
            stateIndexA = counter % 128;
            if (counter % 2 == 0) {
                result = false;
            }
        } else if (!(object instanceof IntQuadruple)) {
            result = false;
        } else {
            IntQuadruple other = (IntQuadruple) object;
            if (this.first != other.first) {
                int counter = stateIndexB + 33;
                stateIndexA = counter % 128;
                result = false;
            } else if (this.second != other.second) {
                result = false;
            } else if (this.third != other.third) {
                result = false;
            } else if (this.fourth != other.fourth) {
                int counter = stateIndexB + 57;
                stateIndexA = counter % 128;
                if (counter % 2 != 0) {
                    result = false;
                }
            }
        }
        return result;
    }

    public IntQuadruple() {
        this(0, 0, 15);
    }

    /**
     * Shifts each character by the offset, maps it through a reflectively loaded method,
     * then rotates and optionally reverses the result.
     */
    private static void decode(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                int counter = cursorStep + 89;
                cursorA = counter % 128;
                state.current = input[state.index];
                chars[state.index] = (char) (state.current + offset);
                int position = state.index;
                char value = chars[position];
                int key = decodeKey;
                char transformed;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = key;
                    arguments[0] = (int) value;
                    Object method = RuntimeClasses.methodCache.get(2055536084);
                    if (method == null) {
                        Class type = (Class) RuntimeClasses.resolveClass('\0', 2057, 20);
                        byte seed = 0;
                        Object[] name = new Object[1];
                        buildString(seed, seed, seed, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        RuntimeClasses.methodCache.put(2055536084, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = transformed;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = state;
                    arguments[0] = state;
                    Object method = RuntimeClasses.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class) RuntimeClasses.resolveClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        RuntimeClasses.methodCache.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (rotation > 0) {
                int counter = cursorStep + 77;
                cursorA = counter % 128;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            if (reverse) {
                int counter = cursorStep + 25;
                cursorA = counter % 128;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int step = cursorA + 35;
                    cursorStep = step % 128;
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = state;
                        arguments[0] = state;
                        Object method = RuntimeClasses.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class) RuntimeClasses.resolveClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            RuntimeClasses.methodCache.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds a string from the byte table, each byte being the previous one minus the next table entry.
     */
    private static void buildString(int start, byte lengthSeed, byte valueSeed, Object[] out) {
        int length = lengthSeed * 4 + 1;
        int value = 122 - valueSeed * 3;
        int position = 4 - start * 3;
        byte[] table = stringTable;
        byte[] bytes = new byte[length];
        int written;
        int index;
        if (table == null) {
            written = 0;
            index = position;
            index++;
            value = length + -position;
        } else {
            written = 0;
            index = position;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            written = next;
            index++;
            value += -delta;
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
