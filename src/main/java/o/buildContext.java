package o;

import java.lang.reflect.Method;

final class buildContext {
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 247;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int[] keyWords = {};
    private final long amount;
    private final long scale;

    buildContext(long amount, long scale) {
        try {
            this.amount = amount;
        } catch (Exception e) {
            throw e;
        }
        try {
            this.scale = scale;
        } catch (Exception e) {
            throw e;
        }
    }

    // Stores the value with four fixed decimal places.
    buildContext(double amount) {
        this((long) (10000.0d * amount), 10000L);
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append(this.amount);
        int[] words = {-987920943, 308012501};
        Object[] out = new Object[1];
        decryptWords(words, 1, out);
        String s = append.append(((String) out[0]).intern()).append(this.scale).toString();
        int next = stateB + 57;
        stateA = next % 128;
        if (next % 2 != 0) {
        }
        return s;
    }

    // Decrypts the word pairs over 16 rounds with the key schedule and stores the first length chars in out[0].
    private static void decryptWords(int[] words, int length, Object[] out) {
        try {
            getDg5 state = new getDg5();
            char[] block = new char[4];
            char[] decoded = new char[words.length * 2];
            int[] keys = keyWords;
            Throwable e;
            l1:
            {
                int[] mapped;
                l2:
                switch (keys != null ? 22 : 95) {
                    case 95:
                        mapped = keys;
                        break;
                    default: {
                        int wordCount = keys.length;
                        mapped = new int[wordCount];
                        int index = 0;
                        while (true) {
                            switch (index < wordCount ? 0 : 1) {
                                case 1:
                                    break l2;
                                default: {
                                    int cursor = cursorA + 63;
                                    cursorB = cursor % 128;
                                    if (cursor % 2 == 0) {
                                    }
                                    int word = keys[index];
                                    int intValue;
                                    try {
                                        Object[] args = {word};
                                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                                        if (method == null) {
                                            Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                            byte zero = (byte) 0;
                                            byte zero1 = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeLiteral(zero, zero1, (byte) zero1, name);
                                            method = cls.getMethod((String) name[0], Integer.TYPE);
                                            getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    mapped[index] = intValue;
                                    index++;
                                }
                            }
                        }
                    }
                }
                int[] work = new int[mapped.length];
                int[] keys2 = keyWords;
                int[] mapped2;
                switch (keys2 != null ? 79 : 62) {
                    case 62:
                        mapped2 = keys2;
                        break;
                    default: {
                        int n = cursorA + 125;
                        cursorB = n % 128;
                        if (n % 2 == 0) {
                        }
                        int count = keys2.length;
                        mapped2 = new int[count];
                        int j = 0;
                        while (j < count) {
                            int t = cursorB + 89;
                            cursorA = t % 128;
                            if (t % 2 != 0) {
                                int w = keys2[j];
                                int intValue;
                                try {
                                    Object[] args = {w};
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                                    if (method == null) {
                                        Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                        byte zero = (byte) 0;
                                        byte zero1 = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeLiteral(zero, zero1, (byte) zero1, name);
                                        method = cls.getMethod((String) name[0], Integer.TYPE);
                                        getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                mapped2[j] = intValue;
                                j *= 1;
                            } else {
                                int w = keys2[j];
                                int intValue;
                                try {
                                    Object[] args = {w};
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                                    if (method == null) {
                                        Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                        byte zero = (byte) 0;
                                        byte zero1 = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeLiteral(zero, zero1, (byte) zero1, name);
                                        method = cls.getMethod((String) name[0], Integer.TYPE);
                                        getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                mapped2[j] = intValue;
                                j++;
                            }
                        }
                        break;
                    }
                }
                System.arraycopy(mapped2, 0, work, 0, work.length);
                state.RemoteActionCompatParcelizer = 0;
                l6:
                while (true) {
                    if (state.RemoteActionCompatParcelizer < words.length) {
                        int blockIndex;
                        try {
                            blockIndex = state.RemoteActionCompatParcelizer;
                        } catch (Exception e1) {
                            throw e1;
                        }
                        block[0] = (char) (words[blockIndex] >> 16);
                        int round;
                        try {
                            block[1] = (char) words[state.RemoteActionCompatParcelizer];
                            block[2] = (char) (words[state.RemoteActionCompatParcelizer + 1] >> 16);
                            block[3] = (char) words[state.RemoteActionCompatParcelizer + 1];
                            state.ActivityViewModelLazyKt = (block[0] << 16) + block[1];
                            state.read = (block[2] << 16) + block[3];
                            getDg5.write(work);
                            round = 0;
                        } catch (Exception e1) {
                            throw e1;
                        }
                        while (true) {
                            switch (round < 16 ? 80 : 61) {
                                case 61: {
                                    int swap = state.ActivityViewModelLazyKt;
                                    state.ActivityViewModelLazyKt = state.read;
                                    state.read = swap;
                                    state.read ^= work[16];
                                    state.ActivityViewModelLazyKt ^= work[17];
                                    int[] pair = {state.ActivityViewModelLazyKt, state.read};
                                    block[0] = (char) (state.ActivityViewModelLazyKt >>> 16);
                                    block[1] = (char) state.ActivityViewModelLazyKt;
                                    block[2] = (char) (state.read >>> 16);
                                    block[3] = (char) state.read;
                                    getDg5.write(work);
                                    decoded[state.RemoteActionCompatParcelizer * 2] = block[0];
                                    decoded[(state.RemoteActionCompatParcelizer * 2) + 1] = block[1];
                                    decoded[(state.RemoteActionCompatParcelizer * 2) + 2] = block[2];
                                    decoded[(state.RemoteActionCompatParcelizer * 2) + 3] = block[3];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945);
                                        if (method == null) {
                                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u0000', 3321, 39)).getMethod("", Object.class, Object.class);
                                            getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue l6;
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                }
                                default: {
                                    state.ActivityViewModelLazyKt ^= work[round];
                                    int mixed = getDg5.write(state.ActivityViewModelLazyKt);
                                    int intValue;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268);
                                        if (method == null) {
                                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17)).getMethod("", Object.class, Integer.TYPE, Object.class, Object.class);
                                            getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    state.ActivityViewModelLazyKt = state.read;
                                    state.read = intValue;
                                    round++;
                                    continue;
                                }
                            }
                            break;
                        }
                        break;
                    } else {
                        out[0] = new String(decoded, 0, length);
                        return;
                    }
                }
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    long getAmount() {
        int next = stateA + 117;
        stateB = next % 128;
        if (next % 2 == 0) {
        }
        long value = this.amount;
        int next1 = stateA + 103;
        stateB = next1 % 128;
        if (next1 % 2 == 0) {
        }
        return value;
    }

    long getScale() {
        int next = stateA + 101;
        stateB = next % 128;
        if (next % 2 == 0) {
        }
        long value = this.scale;
        int next1 = stateB + 87;
        stateA = next1 % 128;
        switch (next1 % 2 != 0 ? 37 : 3) {
            case 3:
                break;
            default:
                try {
                    int trap = 92 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return value;
    }

    // Builds a string from the running difference of encodedBytes and stores it in out[0].
    private static void decodeLiteral(int x, byte y, int z, Object[] out) {
        int len = (z * 2) + 1;
        byte[] data = encodedBytes;
        int a = (x * 2) + 4;
        int v = 103 - (y * 2);
        byte[] buf = new byte[len];
        int last = len - 1;
        int idx;
        if (data == null) {
            idx = 0;
            v = a + -last;
            a++;
        } else {
            idx = 0;
        }
        while (true) {
            buf[idx] = (byte) v;
            if (idx == last) {
                out[0] = new String(buf, 0);
                return;
            }
            byte delta = data[a];
            idx++;
            v += -delta;
            a++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
