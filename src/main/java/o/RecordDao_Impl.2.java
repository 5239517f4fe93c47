package o;

import androidx.lifecycle.LiveData;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class RecordDao_Impl implements RecordDao {
    private static final byte[] nameKey = {};
    private static final int nameSeed;
    private static int decodeParity;
    private static int decodeCounter;
    // Flow counters that drive the opaque branches below.
    private static int flowParity;
    private static int flowCounter;
    private static char[] encodedChars;
    private static long charKey;
    private final WorkSpecDaoKtdedupinlinedmap121 database;
    private final resetWorkSpecRunAttemptCount<RecordEntity> insertAdapter;
    private final setStopReason<RecordEntity> updateAdapter;
    private final setStopReason<RecordEntity> upsertAdapter;
    private final WorkSpecDao_Impl13 queryStatements;

    static {
        nameSeed = 196;
        decodeParity = 0;
        decodeCounter = 1;
        flowParity = 0;
        flowCounter = 1;
        encodedChars = new char[]{};
        charKey = -8719162982243470782L;
    }

    @Override
    public void update(Object o1) {
        int i = flowCounter + 5;
        flowParity = i % 128;
        updateRecord((RecordEntity) o1);
        if (i % 2 != 0) {
            int i1 = 42 / 0;
        }
    }

    @Override
    public long insert(Object o1) {
        int i = flowCounter + 105;
        flowParity = i % 128;
        long l = insertRecord((RecordEntity) o1);
        if (i % 2 != 0) {
            int i1 = 78 / 0;
        }
        return l;
    }

    public RecordDao_Impl(WorkSpecDaoKtdedupinlinedmap121 database) {
        this.database = database;
        this.insertAdapter = new resetWorkSpecRunAttemptCount(database) {
            private static short[] encodedShorts;
            private static final byte[] nameKey = {};
            private static final int nameSeed;
            private static int decodeParity;
            private static int decodeCounter;
            private static int flowParity;
            private static int flowCounter;
            private static int offsetKey;
            private static int baseKey;
            private static int mixKey;
            private static byte[] encodedBytes;

            static {
                nameSeed = 169;
                decodeParity = 0;
                decodeCounter = 1;
                flowParity = 0;
                flowCounter = 1;
                offsetKey = 626006999;
                baseKey = -1950613414;
                mixKey = 428306993;
                encodedBytes = new byte[]{};
            }

            @Override
            public void bind(getWorkSpecIdsWithTag tag, Object o1) {
                int i1 = flowParity + 3;
                flowCounter = i1 % 128;
                int i3 = i1 % 2;
                bindRecord(tag, (RecordEntity) o1);
                int i4 = flowParity + 83;
                flowCounter = i4 % 128;
                if (i4 % 2 == 0) {}
            }

            public void bindRecord(getWorkSpecIdsWithTag tag, RecordEntity module) {
                int i1 = flowCounter + 75;
                flowParity = i1 % 128;
                tag.ActivityViewModelLazyKt(1, module.getId());
                if (module.getFirstText() == null) {
                    tag.read(2);
                } else {
                    tag.RemoteActionCompatParcelizer(2, module.getFirstText());
                }
                if (module.getSecondText() == null) {
                    int i2 = flowCounter + 125;
                    flowParity = i2 % 128;
                    if (i2 % 2 != 0) {}
                    tag.read(3);
                } else {
                    tag.RemoteActionCompatParcelizer(3, module.getSecondText());
                }
                if (module.getThirdText() == null) {
                    tag.read(4);
                } else {
                    tag.RemoteActionCompatParcelizer(4, module.getThirdText());
                }
                String s = module.getFourthText();
                if (s == null) {
                    int i2 = flowCounter + 81;
                    flowParity = i2 % 128;
                    if (i2 % 2 != 0) {
                        tag.read(2);
                    } else {
                        tag.read(5);
                    }
                } else {
                    tag.RemoteActionCompatParcelizer(5, module.getFourthText());
                }
                if ((String) RecordEntity.dispatch(new Object[]{module},
                        -41668450, 41668450, System.identityHashCode(module)) != null) {
                    tag.RemoteActionCompatParcelizer(6,
                            (String) RecordEntity.dispatch(new Object[]{module},
                            -41668450, 41668450, System.identityHashCode(module)));
                } else {
                    tag.read(6);
                    int i2 = flowCounter + 7;
                    flowParity = i2 % 128;
                    if (i2 % 2 != 0) {}
                }
                if (module.getSixthText() != null) {
                    tag.RemoteActionCompatParcelizer(7, module.getSixthText());
                } else {
                    int i2 = flowParity + 23;
                    flowCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        tag.read(7);
                    } else {
                        tag.read(57);
                    }
                }
                if (module.getSeventhText() == null) {
                    tag.read(8);
                } else {
                    tag.RemoteActionCompatParcelizer(8, module.getSeventhText());
                }
            }

            // Builds an obfuscated string through reflectively resolved helpers.
            private static void decodeString(int mixSeed, byte xorKey, int offset, short shift, int lengthSeed, Object[] out) {
                DecoderState state = new DecoderState();
                StringBuilder builder = new StringBuilder();
                int base = baseKey;
                Throwable failure;
                decode: {
                    int intValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = base;
                        args[0] = lengthSeed;
                        Object method = ReflectionCache.methods.get(-2013912985);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            byte b1 = (byte) -1;
                            byte b2 = (byte) (b1 + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(b1, b2, (byte) b2, nameOut);
                            method = holder.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(-2013912985, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    int fromBytes = intValue == -1 ? 1 : 0;
                    if (fromBytes != 0) {
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int length = bytes.length;
                            byte[] mapped = new byte[length];
                            for (int i5 = 0; i5 < length; i5++) {
                                byte b1 = bytes[i5];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) b1};
                                    Object method = ReflectionCache.methods.get(26780931);
                                    if (method == null) {
                                        Class holder = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte b2 = (byte) -1;
                                        byte b3 = (byte) -b2;
                                        Object[] nameOut = new Object[1];
                                        decodeName(b2, b3, (byte) (b3 - 1), nameOut);
                                        method = holder.getMethod((String) nameOut[0], int.class);
                                        ReflectionCache.methods.put(26780931, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                mapped[i5] = byteValue;
                            }
                            bytes = mapped;
                        }
                        if (bytes != null) {
                            int i6 = decodeParity + 9;
                            decodeCounter = i6 % 128;
                            byte[] source = encodedBytes;
                            int key = offsetKey;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = offset;
                                Object method = ReflectionCache.methods.get(-2013912985);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                    byte b1 = (byte) -1;
                                    byte b2 = (byte) (b1 + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(b1, b2, (byte) b2, nameOut);
                                    method = holder.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methods.put(-2013912985, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            if (i6 % 2 == 0) {
                                intValue = (byte) ((byte) (int) (source[position]
                                        / 2757709225393008478L) % (int) (baseKey / 2757709225393008478L));
                            } else {
                                intValue = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                                        + (int) (baseKey ^ 0x264559edf55e2f5eL));
                            }
                        } else {
                            intValue = (short) ((short) (int) (encodedShorts[(int) (offsetKey
                                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                    + (int) (baseKey ^ 0x264559edf55e2f5eL));
                        }
                    }
                    if (intValue > 0) {
                        int i5 = decodeParity + 107;
                        decodeCounter = i5 % 128;
                        if (i5 % 2 == 0) {}
                        int i6 = offset + intValue - 2;
                        int i7 = (int) (offsetKey ^ 0x264559edf55e2f5eL) + i6;
                        int i8;
                        if (fromBytes != 0) {
                            int i9 = decodeCounter + 81;
                            decodeParity = i9 % 128;
                            if (i9 % 2 != 0) {}
                            i8 = 1;
                        } else {
                            i8 = 0;
                        }
                        state.index = i8 + i7;
                        int mix = mixKey;
                        Object result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = mix;
                            args[1] = mixSeed;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-225920088);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte b1 = (byte) nameKey.length;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) -1, b1, (byte) (b1 - 4), nameOut);
                                method = holder.getMethod((String) nameOut[0], Object.class, int.class, int.class,
                                        Object.class);
                                ReflectionCache.methods.put(-225920088, method);
                            }
                            result = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        ((StringBuilder) result).append(state.current);
                        state.previous = state.current;
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int i10 = decodeCounter + 111;
                            decodeParity = i10 % 128;
                            if (i10 % 2 != 0) {}
                            int length = bytes.length;
                            byte[] mapped = new byte[length];
                            for (int i11 = 0; i11 < length; i11++) {
                                mapped[i11] = (byte) (int) (bytes[i11] ^ 0x264559edf55e2f5eL);
                            }
                            bytes = mapped;
                        }
                        int useBytes = bytes != null ? 1 : 0;
                        state.count = 1;
                        while (state.count < intValue) {
                            if (useBytes != 0) {
                                state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.index--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + state.previous);
                            } else {
                                state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + state.previous);
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                            int i12 = decodeParity + 61;
                            decodeCounter = i12 % 128;
                            int i14 = i12 % 2 == 0 ? 49 : 55;
                        }
                        out[0] = builder.toString();
                        return;
                    }
                    out[0] = builder.toString();
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(failure);
            }

            @Override
            public String createQuery() {
                int i = flowCounter + 107;
                flowParity = i % 128;
                String s;
                Object[] os = new Object[1];
                if (i % 2 != 0) {
                    decodeString(321299162, (byte) 49, 804375415, (short) 0, -2128752207, os);
                } else {
                    decodeString(321299162, (byte) 102, 804375415, (short) 0, -2128752207, os);
                }
                s = ((String) os[0]).intern();
                int i1 = flowCounter + 55;
                flowParity = i1 % 128;
                if (i1 % 2 != 0) {
                    int i2 = 18 / 0;
                }
                return s;
            }

            private static void decodeName(int start, short seed, int size, Object[] out) {
                int value = seed * 2 + 102;
                byte[] key = nameKey;
                int i3 = -1;
                int index = start + 4;
                int length = 1 - size * 2;
                byte[] bytes = new byte[length];
                int last = length - 1;
                if (key == null) {
                    value = last + -index;
                }
                while (true) {
                    i3++;
                    bytes[i3] = (byte) value;
                    if (i3 == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value += -key[index];
                }
            }
        };
        this.upsertAdapter = new setStopReason(database) {
            private static int decodeParity = 0;
            private static int decodeCounter = 1;
            private static int flowParity = 0;
            private static int flowCounter = 1;
            private static long charKey = 2682074535022321418L;

            // Builds an obfuscated string through reflectively resolved helpers.
            private static void decodeString(char[] encoded, int offset, Object[] out) {
                CipherState state = new CipherState();
                char[] chars = CipherState.prepare(charKey ^ 0xc2633718d77256e4L, encoded, offset);
                state.index = 4;
                while (state.index < chars.length) {
                    int i1 = decodeParity + 43;
                    decodeCounter = i1 % 128;
                    if (i1 % 2 == 0) {}
                    state.offset = state.index - 4;
                    int i2 = state.index;
                    long l = chars[state.index] ^ chars[state.index % 4];
                    long l1 = state.offset;
                    long l2 = charKey;
                    try {
                        Object[] args = new Object[3];
                        args[2] = l2;
                        args[1] = l1;
                        args[0] = l;
                        Object method = ReflectionCache.methods.get(-1783642377);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(-1783642377, method);
                        }
                        char charValue = (Character) ((Method) method).invoke(null, args);
                        chars[i2] = charValue;
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = state;
                        stepArgs[0] = state;
                        Object step = ReflectionCache.methods.get(-551961777);
                        if (step == null) {
                            step = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-551961777, step);
                        }
                        ((Method) step).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                }
                String s = new String(chars, 4, chars.length - 4);
                int i1 = decodeParity + 15;
                decodeCounter = i1 % 128;
                if (i1 % 2 == 0) {}
                out[0] = s;
            }

            @Override
            public void bind(getWorkSpecIdsWithTag tag, Object o1) {
                int i1 = flowCounter + 39;
                flowParity = i1 % 128;
                bindRecord(tag, (RecordEntity) o1);
                if (i1 % 2 != 0) {
                    int i4 = 13 / 0;
                }
            }

            public void bindRecord(getWorkSpecIdsWithTag tag, RecordEntity module) {
                int i = flowCounter + 83;
                flowParity = i % 128;
                if (i % 2 != 0) {
                    tag.ActivityViewModelLazyKt(0, module.getId());
                } else {
                    tag.ActivityViewModelLazyKt(1, module.getId());
                }
            }

            @Override
            public String createQuery() {
                int i = flowParity + 89;
                flowCounter = i % 128;
                if (i % 2 == 0) {}
                char[] cs = {};
                Object[] os = new Object[1];
                decodeString(cs, 0, os);
                String s = ((String) os[0]).intern();
                int i1 = flowCounter + 75;
                flowParity = i1 % 128;
                if (i1 % 2 != 0) {}
                return s;
            }
        };
        this.updateAdapter = new setStopReason(database) {
            private static short[] encodedShorts;
            private static final byte[] nameKey = {};
            private static final int nameSeed;
            private static int decodeParity;
            private static int decodeCounter;
            private static int flowParity;
            private static int flowCounter;
            private static int offsetKey;
            private static int baseKey;
            private static int mixKey;
            private static byte[] encodedBytes;

            static {
                nameSeed = 187;
                decodeParity = 0;
                decodeCounter = 1;
                flowParity = 0;
                flowCounter = 1;
                offsetKey = 1982512556;
                baseKey = -143914840;
                mixKey = 539643241;
                encodedBytes = new byte[]{};
            }

            @Override
            public void bind(getWorkSpecIdsWithTag tag, Object o1) {
                int i = flowCounter + 39;
                flowParity = i % 128;
                bindRecord(tag, (RecordEntity) o1);
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                int i1 = flowCounter + 45;
                flowParity = i1 % 128;
                if (i1 % 2 != 0) {
                    int i3 = 63 / 0;
                }
            }

            public void bindRecord(getWorkSpecIdsWithTag tag, RecordEntity module) {
                tag.ActivityViewModelLazyKt(1, module.getId());
                if (module.getFirstText() != null) {
                    tag.RemoteActionCompatParcelizer(2, module.getFirstText());
                } else {
                    tag.read(2);
                }
                if (module.getSecondText() == null) {
                    int i = flowCounter + 121;
                    flowParity = i % 128;
                    if (i % 2 != 0) {
                        tag.read(5);
                    } else {
                        tag.read(3);
                    }
                } else {
                    tag.RemoteActionCompatParcelizer(3, module.getSecondText());
                }
                if (module.getThirdText() == null) {
                    tag.read(4);
                } else {
                    tag.RemoteActionCompatParcelizer(4, module.getThirdText());
                    int i = flowCounter + 33;
                    flowParity = i % 128;
                    int i1 = i % 2;
                }
                if (module.getFourthText() == null) {
                    int i = flowParity + 29;
                    flowCounter = i % 128;
                    tag.read(5);
                } else {
                    tag.RemoteActionCompatParcelizer(5, module.getFourthText());
                }
                if ((String) RecordEntity.dispatch(new Object[]{module},
                        -41668450, 41668450, System.identityHashCode(module)) != null) {
                    tag.RemoteActionCompatParcelizer(6,
                            (String) RecordEntity.dispatch(new Object[]{module},
                            -41668450, 41668450, System.identityHashCode(module)));
                } else {
                    tag.read(6);
                }
                if (module.getSixthText() == null) {
                    int i = flowCounter + 39;
                    flowParity = i % 128;
                    if (i % 2 != 0) {}
                    tag.read(7);
                } else {
                    tag.RemoteActionCompatParcelizer(7, module.getSixthText());
                }
                if (module.getSeventhText() != null) {
                    tag.RemoteActionCompatParcelizer(8, module.getSeventhText());
                } else {
                    tag.read(8);
                    int i1 = flowCounter + 5;
                    flowParity = i1 % 128;
                    if (i1 % 2 != 0) {}
                }
                tag.ActivityViewModelLazyKt(9, module.getId());
            }

            // Builds an obfuscated string through reflectively resolved helpers.
            private static void decodeString(int mixSeed, byte xorKey, int offset, short shift, int lengthSeed, Object[] out) {
                DecoderState state = new DecoderState();
                StringBuilder builder = new StringBuilder();
                int base = baseKey;
                int intValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = lengthSeed;
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) nameKey.length;
                        Object[] nameOut = new Object[1];
                        decodeName(b1, (byte) b1, b2, nameOut);
                        method = holder.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                int fromBytes = intValue == -1 ? 1 : 0;
                Throwable failure;
                decode: {
                    if (fromBytes != 0) {
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int length = bytes.length;
                            byte[] mapped = new byte[length];
                            int i6 = decodeCounter + 17;
                            decodeParity = i6 % 128;
                            if (i6 % 2 != 0) {}
                            for (int i7 = 0; i7 < length; i7++) {
                                byte b1 = bytes[i7];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) b1};
                                    Object method = ReflectionCache.methods.get(26780931);
                                    if (method == null) {
                                        Class holder = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte b2 = (byte) 0;
                                        byte b3 = (byte) b2;
                                        Object[] nameOut = new Object[1];
                                        decodeName(b2, b3, (byte) (b3 + 3), nameOut);
                                        method = holder.getMethod((String) nameOut[0], int.class);
                                        ReflectionCache.methods.put(26780931, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw sneakyThrow(cause);
                                    }
                                    throw sneakyThrow(e);
                                }
                                mapped[i7] = byteValue;
                            }
                            bytes = mapped;
                        }
                        if (bytes != null) {
                            int i6 = decodeParity + 11;
                            decodeCounter = i6 % 128;
                            byte[] source = encodedBytes;
                            int key = offsetKey;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = offset;
                                Object method = ReflectionCache.methods.get(-2013912985);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) nameKey.length;
                                    Object[] nameOut = new Object[1];
                                    decodeName(b1, (byte) b1, b2, nameOut);
                                    method = holder.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methods.put(-2013912985, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            if (i6 % 2 != 0) {
                                intValue = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                                        + (int) (baseKey ^ 0x264559edf55e2f5eL));
                            } else {
                                intValue = (byte) ((byte) (int) (source[position] & 0x264559edf55e2f5eL)
                                        / (int) (baseKey % 2757709225393008478L));
                            }
                        } else {
                            intValue = (short) ((short) (int) (encodedShorts[(int) (offsetKey
                                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                    + (int) (baseKey ^ 0x264559edf55e2f5eL));
                        }
                    }
                    if (intValue > 0) {
                        state.index = (fromBytes != 0 ? 1 : 0)
                                + ((int) (offsetKey ^ 0x264559edf55e2f5eL) + (offset + intValue - 2));
                        int mix = mixKey;
                        Object result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = mix;
                            args[1] = mixSeed;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-225920088);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] nameOut = new Object[1];
                                decodeName(b1, b2, (byte) b2, nameOut);
                                method = holder.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methods.put(-225920088, method);
                            }
                            result = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        ((StringBuilder) result).append(state.current);
                        state.previous = state.current;
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int i6 = decodeCounter + 123;
                            decodeParity = i6 % 128;
                            if (i6 % 2 != 0) {}
                            int length = bytes.length;
                            byte[] mapped = new byte[length];
                            for (int i7 = 0; i7 < length; i7++) {
                                mapped[i7] = (byte) (int) (bytes[i7] ^ 0x264559edf55e2f5eL);
                            }
                            bytes = mapped;
                        }
                        int useBytes;
                        if (bytes != null) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                        state.count = 1;
                        while (state.count < intValue) {
                            int i7 = decodeCounter + 75;
                            decodeParity = i7 % 128;
                            if (i7 % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                            if (useBytes != 0) {
                                state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.index--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + state.previous);
                            } else {
                                state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + state.previous);
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                            int i8 = decodeParity + 61;
                            decodeCounter = i8 % 128;
                        }
                    }
                    out[0] = builder.toString();
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(failure);
            }

            @Override
            public String createQuery() {
                int i = flowCounter + 35;
                flowParity = i % 128;
                String s;
                Object[] os = new Object[1];
                if (i % 2 != 0) {
                    decodeString(713793054, (byte) 76, 2089512206, (short) 68, -36841274, os);
                } else {
                    decodeString(713793054, (byte) 89, 2089512206, (short) -111, -36841274, os);
                }
                s = ((String) os[0]).intern();
                return s;
            }

            private static void decodeName(int size, int start, byte seed, Object[] out) {
                int i2 = 4 - start * 3;
                int value = 110 - seed * 2;
                int i4 = -1;
                byte[] key = nameKey;
                int length = 1 - size * 4;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index;
                if (key == null) {
                    index = i2;
                    index++;
                    value = last + i2;
                } else {
                    index = i2;
                }
                while (true) {
                    i4++;
                    bytes[i4] = (byte) value;
                    if (i4 == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte b1 = key[index];
                    index++;
                    value += b1;
                }
            }
        };
        this.queryStatements = new WorkSpecDao_Impl13(database) {
            private static final byte[] nameKey = {};
            private static final int nameSeed;
            private static int decodeParity;
            private static int decodeCounter;
            private static int flowParity;
            private static int flowCounter;
            private static char[] encodedChars;
            private static long charKey;

            static {
                nameSeed = 219;
                decodeParity = 0;
                decodeCounter = 1;
                flowParity = 0;
                flowCounter = 1;
                encodedChars = new char[]{};
                charKey = -9087649933136799100L;
            }

            // Builds an obfuscated string through reflectively resolved helpers.
            private static void decodeString(int length, char key, int offset, Object[] out) {
                DecodeCursor cursor = new DecodeCursor();
                long[] decoded = new long[length];
                cursor.position = 0;
                Throwable failure;
                decode: {
                    while (cursor.position < length) {
                        int i2 = decodeParity + 7;
                        decodeCounter = i2 % 128;
                        int i3 = cursor.position;
                        char c1 = i2 % 2 == 0
                                ? encodedChars[offset - cursor.position]
                                : encodedChars[cursor.position + offset];
                        long longValue;
                        try {
                            Object[] args = {(int) c1};
                            Object method = ReflectionCache.methods.get(-1906896943);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                decodeName(b, b1, (byte) b1, nameOut);
                                method = holder.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(-1906896943, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        long l = cursor.position;
                        long l1 = charKey;
                        long longValue1;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = l1;
                            args[1] = l;
                            args[0] = longValue;
                            Object method = ReflectionCache.methods.get(-1618389283);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(-1618389283, method);
                            }
                            longValue1 = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[i3] = longValue1;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-583565890);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte b = (byte) (nameSeed & 5);
                                byte b1 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(b, b1, (byte) b1, nameOut);
                                method = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    char[] chars = new char[decoded.length];
                    cursor.position = 0;
                    while (cursor.position < length) {
                        int i2 = decodeParity + 107;
                        decodeCounter = i2 % 128;
                        chars[cursor.position] = (char) (int) decoded[cursor.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-583565890);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte b = (byte) (nameSeed & 5);
                                byte b1 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(b, b1, (byte) b1, nameOut);
                                method = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        if (i2 % 2 == 0) {
                            int i3 = 60 / 0;
                        }
                    }
                    out[0] = new String(chars);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(failure);
            }

            @Override
            public String createQuery() {
                int i = flowCounter + 69;
                flowParity = i % 128;
                String s;
                Object[] os = new Object[1];
                if (i % 2 != 0) {
                    decodeString(19, '\u085f', 1, os);
                } else {
                    decodeString(37, '\u085f', 0, os);
                }
                s = ((String) os[0]).intern();
                int i1 = flowCounter + 73;
                flowParity = i1 % 128;
                if (i1 % 2 != 0) {
                    int i2 = 9 / 0;
                }
                return s;
            }

            private static void decodeName(byte seed, int start, short size, Object[] out) {
                int index = 4 - start * 2;
                byte[] key = nameKey;
                int length = size * 4 + 1;
                int value = seed * 4 + 112;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int i5 = 0;
                if (key == null) {
                    value = last + -value;
                    index++;
                }
                while (true) {
                    bytes[i5] = (byte) value;
                    int next = i5 + 1;
                    if (i5 == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += -key[index];
                    index++;
                    i5 = next;
                }
            }
        };
    }

    // Builds an obfuscated string through reflectively resolved helpers.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        DecodeCursor cursor = new DecodeCursor();
        long[] decoded = new long[length];
        cursor.position = 0;
        int i3 = decodeParity + 33;
        decodeCounter = i3 % 128;
        Throwable failure;
        decode: {
            while (cursor.position < length) {
                int i5 = decodeCounter + 21;
                decodeParity = i5 % 128;
                int i6 = cursor.position;
                char c1 = i5 % 2 != 0
                        ? encodedChars[offset % cursor.position]
                        : encodedChars[cursor.position + offset];
                long longValue;
                try {
                    Object[] args = {(int) c1};
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) b1, nameOut);
                        method = holder.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                long l = cursor.position;
                long keyValue = RecordDao_Impl.charKey;
                long longValue1;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = l;
                    args[0] = longValue;
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    longValue1 = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                decoded[i6] = longValue1;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) b1, nameOut);
                        method = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
            }
            char[] chars = new char[decoded.length];
            cursor.position = 0;
            while (cursor.position < length) {
                int i6 = decodeCounter + 105;
                decodeParity = i6 % 128;
                if (i6 % 2 != 0) {}
                chars[cursor.position] = (char) (int) decoded[cursor.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) b1, nameOut);
                        method = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
            }
            out[0] = new String(chars);
            return;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(failure);
    }

    public long insertRecord(RecordEntity entity) {
        int i = flowCounter + 55;
        flowParity = i % 128;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long l2;
        try {
            l2 = this.insertAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return l2;
    }

    @Override
    public List<Long> insertAll(List<? extends RecordEntity> entities2) {
        int i = flowParity + 19;
        flowCounter = i % 128;
        if (i % 2 == 0) {}
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        List<Long> list;
        try {
            list = this.insertAdapter.insertAndReturnIdsList(entities2);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        int i1 = flowCounter + 95;
        flowParity = i1 % 128;
        if (i1 % 2 != 0) {}
        return list;
    }

    @Override
    public void deleteRecords(List<? extends RecordEntity> entities2) {
        int i = flowCounter + 95;
        flowParity = i % 128;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.upsertAdapter.handleMultiple(entities2);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        if (i % 2 != 0) {
            int i1 = 32 / 0;
        }
    }

    public void updateRecord(RecordEntity entity) {
        int i = flowCounter + 85;
        flowParity = i % 128;
        if (i % 2 != 0) {}
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        int i1 = flowParity + 69;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {}
    }

    @Override
    public void updateRecords(List<? extends RecordEntity> entities2) {
        int i = flowCounter + 35;
        flowParity = i % 128;
        if (i % 2 != 0) {}
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(entities2);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        int i1 = flowCounter + 35;
        flowParity = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void clear() {
        int i = flowCounter + 113;
        flowParity = i % 128;
        if (i % 2 != 0) {}
        this.database.assertNotSuspendingTransaction();
        getWorkSpecIdsWithTag statement = this.queryStatements.acquire();
        this.database.beginTransaction();
        try {
            statement.read();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            this.queryStatements.release(statement);
        }
        int i1 = flowParity + 39;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public LiveData<List<RecordEntity>> observeAll() {
        Object[] os = new Object[1];
        decodeString(39, '\u2362', 0, os);
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) os[0])
                .intern(), 0);
        WorkSpecDaoKtdedupinlinedmap1 invalidationTracker = this.database.getInvalidationTracker();
        String[] tables = new String[1];
        Object[] os1 = new Object[1];
        decodeString(25, '\ucc59', 39, os1);
        tables[0] = ((String) os1[0]).intern();
        LiveData data = invalidationTracker.read(tables, false,
                new RecordDao_Impl$2(this, query));
        int i = flowCounter + 107;
        flowParity = i % 128;
        if (i % 2 != 0) {}
        return data;
    }

    public static List<Class<?>> getRequiredConverters() {
        int i = flowCounter + 123;
        flowParity = i % 128;
        if (i % 2 != 0) {}
        List list = Collections.emptyList();
        int i1 = flowParity + 105;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {}
        return list;
    }

    static WorkSpecDaoKtdedupinlinedmap121 databaseOf(RecordDao_Impl dao) {
        int i = flowCounter + 33;
        flowParity = i % 128;
        WorkSpecDaoKtdedupinlinedmap121 database = dao.database;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = flowParity + 25;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {}
        return database;
    }

    private static void decodeName(int seed, byte start, int size, Object[] out) {
        byte[] key = nameKey;
        int value = seed * 4 + 112;
        int length = 1 - size * 2;
        int index = 3 - start * 2;
        byte[] bytes = new byte[length];
        int i5 = 0;
        if (key == null) {
            value += -index;
        }
        while (true) {
            int next = i5 + 1;
            bytes[i5] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte b1 = key[index];
            i5 = next;
            value += -b1;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
