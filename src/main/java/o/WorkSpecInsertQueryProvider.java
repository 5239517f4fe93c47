package o;

import java.lang.reflect.Method;

final class WorkSpecInsertQueryProvider extends WorkSpecDao_Impl13 {
    private static final byte[] nameData = {};
    private static final int nameSeed = 74;
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    private static int queryCounterA = 0;
    private static int queryCounterB = 1;
    private static char[] alphabet = new char[]{};
    private final getSpan owner;

    // Decodes the query text; params holds offset, length, shift and rotation.
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            ErrorHandlerhandleError21 state = new ErrorHandlerhandleError21();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = alphabet;
            char[] source;
            if (table != null) {
                int counter = decodeCounterA + 79;
                decodeCounterB = counter % 128;
                int tableLength = table.length;
                source = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    int step = decodeCounterA + 65;
                    decodeCounterB = step % 128;
                    char c = table[i];
                    try {
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(26989468);
                        if (method == null) {
                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(26989468, method);
                        }
                        source[i] = (Character) ((Method) method).invoke(null, (int) c);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                source = table;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            char[] decoded;
            if (mask != null) {
                int counter = decodeCounterB + 23;
                decodeCounterA = counter % 128;
                char previous;
                decoded = new char[length];
                if (counter % 2 != 0) {
                    previous = '\u0001';
                    state.read = 1;
                } else {
                    previous = '\0';
                    state.read = 0;
                }
                while (state.read < length) {
                    if (mask[state.read] == 1) {
                        int index = state.read;
                        char c = chars[state.read];
                        try {
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(1317125068);
                            if (method == null) {
                                Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 1962, 56);
                                byte dataLength = (byte) nameData.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, dataLength, (byte) (dataLength - 4), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(1317125068, method);
                            }
                            decoded[index] = (Character) ((Method) method).invoke(null, (int) c, (int) previous);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int step = decodeCounterA + 5;
                        decodeCounterB = step % 128;
                    } else {
                        int index = state.read;
                        char c = chars[state.read];
                        try {
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(253592377);
                            if (method == null) {
                                Class type = (Class) getDg9.ActivityViewModelLazyKt('\ufcc6', 1160, 42);
                                byte zero = (byte) 0;
                                byte three = (byte) (zero + 3);
                                Object[] name = new Object[1];
                                decodeName(zero, three, (byte) (three - 3), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(253592377, method);
                            }
                            decoded[index] = (Character) ((Method) method).invoke(null, (int) c, (int) previous);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    previous = decoded[state.read];
                    try {
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1571968791);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1571968791, method);
                        }
                        // advances the decoding state
                        ((Method) method).invoke(null, state, state);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
                int step = decodeCounterB + 49;
                decodeCounterA = step % 128;
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.read = 0;
                while (state.read < length) {
                    reversed[state.read] = decoded[length - state.read - 1];
                    state.read++;
                }
                decoded = reversed;
            }
            if (shift > 0) {
                int step = decodeCounterB + 1;
                decodeCounterA = step % 128;
                state.read = 0;
                while (state.read < length) {
                    decoded[state.read] = (char) (decoded[state.read] - params[2]);
                    state.read++;
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    WorkSpecInsertQueryProvider(getSpan span, WorkSpecDaoKtdedupinlinedmap121 database) {
        super(database);
        this.owner = span;
    }

    @Override
    public String createQuery() {
        int counter = queryCounterA + 83;
        queryCounterB = counter % 128;
        byte[] mask = {};
        int[] params = {};
        Object[] result = new Object[1];
        decode(true, mask, params, result);
        String query = ((String) result[0]).intern();
        int next = queryCounterB + 17;
        queryCounterA = next % 128;
        return query;
    }

    // Builds a reflected method name from nameData.
    private static void decodeName(int index, short seed, int count, Object[] out) {
        int length = count * 3 + 1;
        int value = 111 - seed;
        byte[] data = nameData;
        int position = 3 - index * 2;
        byte[] bytes = new byte[length];
        int i = 0;
        if (data == null) {
            value = length + value;
        }
        while (true) {
            int next = i + 1;
            position++;
            bytes[i] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += data[position];
            i = next;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
