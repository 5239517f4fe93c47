package app;

import shared.IndexHolder;
import java.lang.reflect.Method;
import o.ReflectionCache;

public final class DecodedStringProvider extends core.StringSource {
    private static final String resultString;
    private static final byte[] byteTable = new byte[]{};
    private static final int seed;
    private static int stateA;
    private static int stateB;

    private static int writeIndex;
    private static int readIndex;
    private static char[] charTable;
    public static final DecodedStringProvider INSTANCE;

    static {
        seed = 39;
        stateA = 0;
        stateB = 1;
        writeIndex = 0;
        readIndex = 1;
        initCharTable();
        INSTANCE = new DecodedStringProvider();
        final byte[] emptyBytes = {};
        final int[] emptyInts = {};
        final Object[] holder = new Object[1];
        decodeChars(false, emptyBytes, emptyInts, holder);
        resultString = ((String) holder[0]).intern();
        int next = readIndex + 43;
        writeIndex = next % 128;
        if (next % 2 != 0) {
        }
    }

    /**
     * Builds a string from a slice of the character table: optionally maps each char,
     * rotates, reverses and shifts the result, and stores it in out[0].
     */
    private static void decodeChars(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            IndexHolder position = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = charTable;
            Throwable failure;
            decode: switch (source != null ? 1 : 0) {
                case 1:
                    {
                        int tableLength = source.length;
                        char[] mapped = new char[tableLength];
                        for (int j = 0; j < tableLength; j++) {
                            char original = source[j];
                            char converted;
                            try {
                                Object[] args = {(int) original};
                                Object method = ReflectionCache.methods.get(26989468);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) second, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(26989468, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mapped[j] = converted;
                        }
                        source = mapped;
                    }
                default:
                    {
                        char[] slice = new char[length];
                        System.arraycopy(source, offset, slice, 0, length);
                        char[] result;
                        transform: {
                            if (flags != null) {
                                int step = stateB + 125;
                                stateA = step % 128;
                                char previous;
                                Exception pending;
                                switch (step % 2 != 0 ? 0 : 1) {
                                    case 1:
                                        result = new char[length];
                                        try {
                                            previous = '\0';
                                            position.read = 0;
                                            break;
                                        } catch (Exception e) {
                                            pending = e;
                                            throw pending;
                                        }
                                    default:
                                        result = new char[length];
                                        previous = '\u0001';
                                        position.read = 1;
                                        break;
                                }
                                while (true) {
                                    if (position.read >= length) {
                                        break transform;
                                    }
                                    if (flags[position.read] == 1) {
                                        int branch = stateB + 43;
                                        stateA = branch % 128;
                                        switch (branch % 2 != 0 ? 0 : 1) {
                                            case 1:
                                                {
                                                    int at = position.read;
                                                    char current = slice[position.read];
                                                    char converted;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = (int) previous;
                                                        args[0] = (int) current;
                                                        Object method = ReflectionCache.methods.get(1317125068);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.loadClass('\0',
                                                                    1962, 56);
                                                            byte first = (byte) byteTable.length;
                                                            byte second = (byte) (first - 4);
                                                            Object[] name = new Object[1];
                                                            decodeBytes(first, second, (byte) second, name);
                                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                                            ReflectionCache.methods.put(1317125068, method);
                                                        }
                                                        converted = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break decode;
                                                    }
                                                    result[at] = converted;
                                                    break;
                                                }
                                            default:
                                                {
                                                    int at = position.read;
                                                    char current = slice[position.read];
                                                    char converted;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = (int) previous;
                                                        args[0] = (int) current;
                                                        Object method = ReflectionCache.methods.get(1317125068);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.loadClass('\0',
                                                                    1962, 56);
                                                            byte first = (byte) byteTable.length;
                                                            byte second = (byte) (first - 4);
                                                            Object[] name = new Object[1];
                                                            decodeBytes(first, second, (byte) second, name);
                                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                                            ReflectionCache.methods.put(1317125068, method);
                                                        }
                                                        converted = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break decode;
                                                    }
                                                    result[at] = converted;
                                                    try {
                                                        ((Object) null).hashCode();
                                                        break;
                                                    } catch (Throwable t) {
                                                        throw t;
                                                    }
                                                }
                                        }
                                    } else {
                                        try {
                                            int at = position.read;
                                            char current = slice[position.read];
                                            char converted;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) previous;
                                                args[0] = (int) current;
                                                Object method = ReflectionCache.methods.get(253592377);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\ufcc6', 1160,
                                                            42);
                                                    byte first = (byte) (seed & 0xb);
                                                    byte second = (byte) (first - 3);
                                                    Object[] name = new Object[1];
                                                    decodeBytes(first, second, (byte) second, name);
                                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                                    ReflectionCache.methods.put(253592377, method);
                                                }
                                                converted = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable t) {
                                                Throwable cause = t.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw t;
                                            }
                                            result[at] = converted;
                                        } catch (Exception e) {
                                            pending = e;
                                            break;
                                        }
                                    }
                                    previous = result[position.read];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = position;
                                        args[0] = position;
                                        Object method = ReflectionCache.methods.get(-1571968791);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(-1571968791, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decode;
                                    }
                                    int counter = stateA + 15;
                                    stateB = counter % 128;
                                    if (counter % 2 == 0) {
                                    }
                                }
                                throw pending;
                            }
                            result = slice;
                        }
                        switch (rotation > 0 ? 0 : 1) {
                            case 1:
                                break;
                            default:
                                {
                                    char[] copy = new char[length];
                                    System.arraycopy(result, 0, copy, 0, length);
                                    System.arraycopy(copy, 0, result, length - rotation, rotation);
                                    System.arraycopy(copy, rotation, result, 0, length - rotation);
                                    int counter = stateB + 89;
                                    stateA = counter % 128;
                                    if (counter % 2 != 0) {
                                    }
                                    break;
                                }
                        }
                        if (reverse) {
                            int counter = stateA + 93;
                            stateB = counter % 128;
                            char[] reversed;
                            if (counter % 2 == 0) {
                                reversed = new char[length];
                                position.read = 0;
                            } else {
                                reversed = new char[length];
                                try {
                                    position.read = 0;
                                } catch (Exception e) {
                                    throw e;
                                }
                            }
                            while (position.read < length) {
                                int branch = stateA + 23;
                                stateB = branch % 128;
                                switch (branch % 2 == 0 ? 1 : 0) {
                                    case 0:
                                        reversed[position.read] = result[length - position.read - 1];
                                        position.read++;
                                        continue;
                                    default:
                                        reversed[position.read] = result[(length << position.read) - 1];
                                        position.read %= 1;
                                        continue;
                                }
                            }
                            result = reversed;
                        }
                        if (delta > 0) {
                            position.read = 0;
                            while (true) {
                                switch (position.read < length ? 39 : 87) {
                                    case 39:
                                        {
                                            int counter = stateA + 33;
                                            stateB = counter % 128;
                                            if (counter % 2 == 0) {
                                            }
                                            result[position.read] = (char) (result[position.read] - params[2]);
                                            position.read++;
                                            continue;
                                        }
                                    default:
                                        break;
                                }
                                break;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private DecodedStringProvider() {
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    @Override
    public String write() {
        int index;
        try {
            index = writeIndex;
        } catch (Exception e) {
            throw e;
        }
        int next = index + 57;
        int wrapped = next % 128;
        try {
            readIndex = wrapped;
        } catch (Exception e) {
            throw e;
        }
        if (next % 2 == 0) {
        }
        String res = resultString;
        int step = writeIndex + 113;
        readIndex = step % 128;
        switch (step % 2 == 0 ? 55 : 64) {
            case 64:
                break;
            default:
                try {
                    int unused = 34 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return res;
    }

    /**
     * Builds a string from the byte table, starting at offsets derived from the arguments.
     */
    private static void decodeBytes(byte base, short count, byte start, Object[] out) {
        byte[] table = byteTable;
        int tableIndex = 4 - start * 2;
        int size = 1 - count * 3;
        int value = 111 - base;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int i;
        if (table == null) {
            value += last;
            tableIndex++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[tableIndex];
            tableIndex++;
            i = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
