package o;

import java.lang.reflect.Method;

public final class StringDecoder extends getLegacyConfigannotations {

    private static int offsetSeed;
    private static int indexSeed;
    private static short[] shortTable;
    private static int baseSeed;
    private static byte[] byteTable;
    private static final byte[] nameBytes;
    private static final int nameSeed;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int counterB;
    private static int counterA;
    public static final StringDecoder INSTANCE;
    private static final java.lang.String decodedName;

    static void initTables() {
        baseSeed = -505909647;
        indexSeed = -178376913;
        offsetSeed = -1211389313;
        byteTable = new byte[]{};
    }

    static {
        nameBytes = new byte[]{};
        nameSeed = 65;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterB = 0;
        counterA = 1;
        initTables();
        INSTANCE = new StringDecoder();
        Object[] params = new Object[1];
        decode(
                -1117095121,
                (byte) 0,
                -344342831,
                (short) 9,
                -114,
                params
        );
        decodedName = ((java.lang.String) params[0]).intern();
        int idx = counterB + 99;
        counterA = idx % 128;

        switch (idx % 2 != 0 ? 1 : 0) {
            case 1:
                break;
            default:
                Object ignored = null;
                ignored.hashCode();
                break;
        }
    }

    private StringDecoder() {
        super();
    }

    @Override
    public java.lang.String write() {
        int i = counterB + 29;
        counterA = i % 128;

        java.lang.String out;
        switch (i % 2 == 0 ? 88 : 35) {
            case 35:
                out = decodedName;
                break;
            default:
                out = decodedName;
                Object dummy = null;
                dummy.hashCode();
                break;
        }

        int j = counterB + 95;
        counterA = j % 128;

        switch (j % 2 == 0 ? 1 : 0) {
            case 1:
                Object dummy = null;
                dummy.hashCode();
                break;
            default:
                return out;
        }
        return out;
    }

    private static void decode(
            int key,
            byte mask,
            int start,
            short shift,
            int lengthIndex,
            Object[] out
    ) {
        try {
            getDg4 ctx = new getDg4();
            StringBuilder sb = new StringBuilder();
            int idxSeed = indexSeed;

            Throwable failure;

            label_outer: {
                int branch;
                int length;
                try {
                    Object[] params = new Object[2];
                    params[1] = idxSeed;
                    params[0] = lengthIndex;

                    Object m = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985);
                    if (m == null) {
                        Class<?> clazz = (Class<?>) getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41);
                        byte len = (byte) nameBytes.length;

                        Object[] tmp = new Object[1];
                        buildString(
                                (byte) 0,
                                len,
                                (byte) (len - 4),
                                tmp
                        );
                        m = clazz.getMethod(
                                (java.lang.String) tmp[0],
                                int.class,
                                int.class
                        );

                        getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, m);
                    }

                    length = (Integer) ((Method) m).invoke(null, params);
                    branch = length == -1 ? 27 : 3;
                } catch (Throwable t) {
                    failure = t;
                    break label_outer;
                }

                int fromTable;
                switch (branch) {
                    case 27: {
                        int x = decodeCounterA + 121;
                        decodeCounterB = x % 128;
                        if (x % 2 == 0) {
                            fromTable = 0;
                            break;
                        }
                        fromTable = 1;
                        break;
                    }
                    default:
                        fromTable = 0;
                        break;
                }

                if (fromTable != 0) {
                    byte[] addBytes = byteTable;
                    if (addBytes != null) {
                        int x = decodeCounterB + 103;
                        decodeCounterA = x % 128;
                        if (x % 2 != 0) {}

                        int tableLength = addBytes.length;
                        byte[] replacedAdd = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            byte val = addBytes[i];
                            byte mapped;
                            try {
                                Object[] p = {(int) val};

                                Object m = getDg9.addOnMultiWindowModeChangedListener.get(26780931);
                                if (m == null) {
                                    Class<?> clazz = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] tmp = new Object[1];
                                    buildString(
                                            first,
                                            second,
                                            (byte) (second - 3),
                                            tmp
                                    );
                                    m = clazz.getMethod(
                                            (java.lang.String) tmp[0],
                                            int.class
                                    );
                                    getDg9.addOnMultiWindowModeChangedListener.put(26780931, m);
                                }

                                mapped = (Byte) ((Method) m).invoke(null, p);
                            } catch (Throwable t) {
                                failure = t;
                                break label_outer;
                            }

                            replacedAdd[i] = mapped;
                        }

                        addBytes = replacedAdd;
                    }

                    if (addBytes != null) {
                        byte[] tmp2 = byteTable;
                        int key1 = StringDecoder.baseSeed;
                        int position;
                        try {
                            Object[] p = new Object[2];
                            p[1] = key1;
                            p[0] = start;

                            Object m = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985);
                            if (m == null) {
                                Class<?> clazz = (Class<?>) getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41);
                                byte len = (byte) nameBytes.length;

                                Object[] tmp = new Object[1];
                                buildString(
                                        (byte) 0,
                                        len,
                                        (byte) (len - 4),
                                        tmp
                                );
                                m = clazz.getMethod(
                                        (java.lang.String) tmp[0],
                                        int.class,
                                        int.class
                                );
                                getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, m);
                            }

                            position = (Integer) ((Method) m).invoke(null, p);
                        } catch (Throwable t) {
                            failure = t;
                            break label_outer;
                        }

                        byte a2 = (byte) ((byte) (int) (tmp2[position] ^ 0x264559edf55e2f5eL)
                                + (int) (indexSeed ^ 0x264559edf55e2f5eL));

                        int y = decodeCounterA + 49;
                        decodeCounterB = y % 128;
                        if (y % 2 == 0) {
                            length = a2;
                        } else {
                            length = a2;
                        }
                    } else {
                        try {
                            length = (short) ((short) (int) (shortTable[(int) (baseSeed ^ 0x264559edf55e2f5eL) + start]
                                    ^ 0x264559edf55e2f5eL)
                                    + (int) (indexSeed ^ 0x264559edf55e2f5eL));
                        } catch (Exception ex) {
                            throw ex;
                        }
                    }
                }

                switch (length > 0 ? 1 : 0) {
                    case 1: {
                        int x = decodeCounterA + 17;
                        decodeCounterB = x % 128;
                        if (x % 2 == 0) {}

                        int stop = start + length - 2;
                        ctx.IconCompatParcelizer = (fromTable != 0 ? 1 : 0)
                                + ((int) (baseSeed ^ 0x264559edf55e2f5eL) + stop);
                        int charSeed = offsetSeed;

                        Object r;
                        try {
                            Object[] p = new Object[4];
                            p[3] = sb;
                            p[2] = charSeed;
                            p[1] = key;
                            p[0] = ctx;

                            Object m = getDg9.addOnMultiWindowModeChangedListener.get(-225920088);
                            if (m == null) {
                                Class<?> clazz = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] tmp = new Object[1];
                                buildString(
                                        first,
                                        second,
                                        (byte) second,
                                        tmp
                                );
                                m = clazz.getMethod(
                                        (java.lang.String) tmp[0],
                                        Object.class,
                                        int.class,
                                        int.class,
                                        Object.class
                                );
                                getDg9.addOnMultiWindowModeChangedListener.put(-225920088, m);
                            }

                            r = ((Method) m).invoke(null, p);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }

                        StringBuilder used = (StringBuilder) r;
                        used.append(ctx.write);
                        ctx.read = ctx.write;

                        byte[] local = byteTable;
                        if (local != null) {
                            int z = decodeCounterB + 35;
                            decodeCounterA = z % 128;
                            if (z % 2 != 0) {}

                            int tableLength = local.length;
                            byte[] replacedAdd = new byte[tableLength];
                            for (int i = 0; i < tableLength; i++) {
                                replacedAdd[i] = (byte) (int) (local[i] ^ 0x264559edf55e2f5eL);
                            }
                            local = replacedAdd;
                        }

                        int useBytes;
                        switch (local != null ? 0 : 1) {
                            case 0:
                                useBytes = 1;
                                break;
                            default:
                                useBytes = 0;
                                break;
                        }

                        ctx.RemoteActionCompatParcelizer = 1;
                        while (ctx.RemoteActionCompatParcelizer < length) {
                            if (useBytes != 0) {
                                ctx.write = (char) (((byte) ((byte) (int) (byteTable[ctx.IconCompatParcelizer--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ mask) + ctx.read);
                            } else {
                                ctx.write = (char) (((short) ((short) (int) (shortTable[ctx.IconCompatParcelizer--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ mask) + ctx.read);
                            }

                            sb.append(ctx.write);
                            ctx.read = ctx.write;
                            ctx.RemoteActionCompatParcelizer++;
                        }

                        out[0] = sb.toString();
                        return;
                    }
                    default:
                        out[0] = sb.toString();
                        return;
                }
            }

            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void buildString(
            short offset,
            short base,
            byte lengthKey,
            Object[] out
    ) {
        int topLen = 1 - lengthKey * 4;
        int idx = 110 - base * 2;
        int srcPos = offset * 3 + 4;
        byte[] src = nameBytes;
        byte[] arr = new byte[topLen];
        int last = topLen - 1;

        int pos;
        if (src == null) {
            pos = 0;
            idx += last;
            srcPos++;
        } else {
            pos = 0;
        }

        while (true) {
            arr[pos] = (byte) idx;
            if (pos == last) {
                out[0] = new java.lang.String(arr, 0);
                return;
            }
            pos++;
            idx += src[srcPos];
            srcPos++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
