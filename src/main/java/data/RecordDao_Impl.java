package data;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import app.BlockCipher;
import o.ReflectCache;

public final class RecordDao_Impl implements DynamicAttr {
    private static final byte[] emptyKey = {};
    private static final int seed;
    private static int cursor;
    private static int cursorNext;
    static int promiseCounter2;
    static int accessIndex;
    private static char[] lookupChars;
    private static int[] lookupInts;

    private final TransferIbanModule transferIbanModule = new TransferIbanModule();
    private final AccountModule accountModule = new AccountModule();
    private final ConfirmationKeyModule confirmationKeyModule = new ConfirmationKeyModule();
    private final DetailsKeyModule detailsKeyModule = new DetailsKeyModule();
    private final IbanKeyModule ibanKeyModule = new IbanKeyModule();
    private final DedupInlineMap dedupMap;
    private final Resettable<RecordEntity> invoker;
    private final StopReasonBinder<RecordEntity> stopBinderA;
    private final StopReasonBinder<RecordEntity> stopBinderB;
    private final QueryBase queryA;
    private final QueryBase queryB;
    private final QueryBase queryC;

    public RecordDao_Impl(DedupInlineMap dedupInlineMap) {
        this.dedupMap = dedupInlineMap;
        this.invoker = new RecordDao_Impl$1(this, dedupInlineMap);
        this.stopBinderA = new StopReasonBinder(dedupInlineMap) {
            private static final byte[] encodedBytes = {};
            private static final int KEY_SEED = 248;

            private static int cursorA = 0;
            private static int cursorB = 1;
            private static int ringIndex = 0;
            private static int ringIndexB = 1;
            private static int[] lookupInts = new int[]{};

            // Decodes an obfuscated query string; each block is run through reflectively resolved cipher rounds.
            private static void decryptString(int[] ints, int count, Object[] os) throws Throwable {
                BlockCipher cipher = new BlockCipher();
                char[] output = new char[4];
                char[] result = new char[ints.length * 2];

                int[] table = lookupInts;
                int[] resolvedTable;
                if (table != null) {
                    int length = table.length;
                    resolvedTable = new int[length];
                    for (int i = 0; i < length; i++) {
                        int value;
                        try {
                            Object[] args = new Object[1];
                            args[0] = table[i];
                            Object method = ReflectCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class clazz = (Class) ReflectCache.lookupClass('\u7705', 867, 40);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] names = new Object[1];
                                decodeBytes(b, b1, (byte) (b1), names);
                                method = clazz.getMethod((String) names[0], int.class);
                                ReflectCache.methodCache.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        resolvedTable[i] = value;
                    }
                } else {
                    resolvedTable = table;
                }
                int[] keyInts = new int[resolvedTable.length];
                int[] source = lookupInts;
                if (source != null) {
                    int length = source.length;
                    int[] converted = new int[length];
                    int c = cursorA + 87;
                    cursorB = c % 128;
                    if (c % 2 == 0) {
                    }
                    for (int j = 0; j < length; j++) {
                        int value;
                        try {
                            Object[] args = new Object[1];
                            args[0] = source[j];
                            Object method = ReflectCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class clazz = (Class) ReflectCache.lookupClass('\u7705', 867, 40);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] names = new Object[1];
                                decodeBytes(b1, b2, (byte) (b2), names);
                                method = clazz.getMethod((String) names[0], int.class);
                                ReflectCache.methodCache.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        converted[j] = value;
                    }
                    source = converted;
                }
                System.arraycopy(source, 0, keyInts, 0, keyInts.length);
                cipher.index = 0;

                // The reflective step at the end of each block advances cipher.index.
                while (cipher.index < ints.length) {
                    output[0] = (char) (ints[cipher.index] >> 16);
                    output[1] = (char) ints[cipher.index];
                    output[2] = (char) (ints[cipher.index + 1] >> 16);
                    output[3] = (char) ints[cipher.index + 1];
                    cipher.left = (output[0] << 16) + output[1];
                    cipher.right = (output[2] << 16) + output[3];
                    BlockCipher.mix(keyInts);

                    int r = 0;
                    while (r < 16) {
                        int k = cursorB + 19;
                        cursorA = k % 128;
                        cipher.left ^= keyInts[r];
                        int rnd = BlockCipher.mix(cipher.left);
                        Object[] args = new Object[4];
                        args[3] = cipher;
                        args[2] = cipher;
                        args[1] = rnd;
                        args[0] = cipher;
                        int result1;
                        try {
                            Object method = ReflectCache.methodCache.get(-1961624268);
                            if (method == null) {
                                Class clazz2 = (Class) ReflectCache.lookupClass('\u4bbe', 65, 17);
                                method = clazz2.getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectCache.methodCache.put(-1961624268, method);
                            }
                            result1 = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                        cipher.left = cipher.right;
                        cipher.right = result1;
                        if (k % 2 != 0) {
                            r += 28;
                        } else {
                            ++r;
                        }
                    }

                    int tmp = cipher.left;
                    cipher.left = cipher.right;
                    cipher.right = tmp;
                    cipher.right ^= keyInts[16];
                    cipher.left ^= keyInts[17];

                    int[] resultInts = new int[]{cipher.left, cipher.right};
                    output[0] = (char) (cipher.left >>> 16);
                    output[1] = (char) cipher.left;
                    output[2] = (char) (cipher.right >>> 16);
                    output[3] = (char) cipher.right;
                    BlockCipher.mix(keyInts);
                    result[cipher.index * 2] = output[0];
                    result[cipher.index * 2 + 1] = output[1];
                    result[cipher.index * 2 + 2] = output[2];
                    result[cipher.index * 2 + 3] = output[3];
                    Object[] args1 = new Object[2];
                    args1[1] = cipher;
                    args1[0] = cipher;
                    try {
                        Object method = ReflectCache.methodCache.get(1839068945);
                        if (method == null) {
                            Class clazz2 = (Class) ReflectCache.lookupClass('\u0000', 3321, 39);
                            method = clazz2.getMethod("", Object.class, Object.class);
                            ReflectCache.methodCache.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args1);
                    } catch (Throwable et) {
                        Throwable cause = et.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw et;
                    }
                }

                os[0] = new String(result, 0, count);
            }

            @Override
            public void bind(StatementBinder tag, Object o1) {
                int i = ringIndexB + 57;
                ringIndex = i % 128;
                boolean odd = i % 2 != 0;
                this.bindModule(tag, ((RecordEntity) o1));
                if (odd) {
                    ((Object) null).hashCode();
                }
            }

            public void bindModule(StatementBinder tag, RecordEntity module) {
                if (module.getFieldOne() == null) {
                    int i = ringIndexB + 19;
                    ringIndex = i % 128;
                    if (i % 2 != 0) {
                    }

                    tag.bindNull(1);
                    i = ringIndexB + 65;
                    ringIndex = i % 128;
                    if (i % 2 != 0) {
                    }
                } else {
                    tag.bindString(1, module.getFieldOne());
                }
            }

            @Override
            public String createQuery() {
                try {
                    int i = ringIndexB + 31;
                    ringIndex = i % 128;
                    if (i % 2 != 0) {
                    }

                    int[] ints = new int[]{};
                    Object[] os = new Object[1];
                    decryptString(ints, 71, os);
                    String s = ((String) os[0]).intern();

                    int j = ringIndex + 61;
                    ringIndexB = j % 128;
                    if (j % 2 == 0) {
                    }

                    return s;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private static void decodeBytes(short s, short s1, byte b, Object[] os) {
                int i = 3 - (b * 3);
                int i2 = 103 - (s1 * 4);
                int i3 = 1 - (s * 2);
                byte[] bArr = encodedBytes;
                byte[] bArr2 = new byte[i3];
                int i4 = i3 - 1;
                int i5 = 0;
                if (bArr == null) {
                    i2 = i + -i2;
                }
                while (true) {
                    i++;
                    bArr2[i5] = (byte) i2;
                    if (i5 == i4) {
                        os[0] = new String(bArr2, 0);
                        return;
                    } else {
                        i2 += -bArr[i];
                        i5++;
                    }
                }
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        this.stopBinderB = new StopReasonBinder(dedupInlineMap) {
            private static final byte[] encodedBytes = {};
            private static final int KEY_SEED = 20;

            private static int cursorA = 0;
            private static int cursorB = 1;
            private static int ringIndex = 0;
            private static int ringIndexB = 1;
            private static char[] lookupChars = new char[]{};
            private static char separator = '\u54b3';

            // Decodes an obfuscated query string from pairs of chars looked up in a substitution table.
            private static void decryptString(byte b, int i, char[] chars, Object[] objects) throws Throwable {
                CharState state = new CharState();
                char[] table = lookupChars;
                char[] resolvedTable;
                if (table != null) {
                    int c = cursorB + 19;
                    cursorA = c % 128;
                    if (c % 2 != 0) {
                    }
                    int length = table.length;
                    resolvedTable = new char[length];
                    for (int i1 = 0; i1 < length; i1++) {
                        char value;
                        try {
                            Object[] args = new Object[1];
                            args[0] = (int) table[i1];
                            Object method = ReflectCache.methodCache.get(592732776);
                            if (method == null) {
                                Class clazz = (Class) ReflectCache.lookupClass('\ud32b', 419, 37);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] names = new Object[1];
                                decodeBytes(b1, b2, (byte) (b2 | 53), names);
                                method = clazz.getMethod((String) names[0], int.class);
                                ReflectCache.methodCache.put(592732776, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        resolvedTable[i1] = value;
                    }
                } else {
                    resolvedTable = table;
                }
                char seedChar;
                try {
                    Object[] args0 = new Object[1];
                    args0[0] = (int) separator;
                    Object method0 = ReflectCache.methodCache.get(592732776);
                    if (method0 == null) {
                        Class clazz0 = (Class) ReflectCache.lookupClass('\ud32b', 419, 37);
                        byte b3 = (byte) 0;
                        byte b4 = (byte) b3;
                        Object[] names0 = new Object[1];
                        decodeBytes(b3, b4, (byte) (b4 | 53), names0);
                        method0 = clazz0.getMethod((String) names0[0], int.class);
                        ReflectCache.methodCache.put(592732776, method0);
                    }
                    seedChar = (Character) ((Method) method0).invoke(null, args0);
                } catch (Throwable t0) {
                    Throwable cause0 = t0.getCause();
                    if (cause0 != null) {
                        throw cause0;
                    }
                    throw t0;
                }
                char[] resultChars = new char[i];
                if (i % 2 != 0) {
                    int c = cursorA + 51;
                    cursorB = c % 128;
                    if (c % 2 == 0) {
                        i += 70;
                        resultChars[i] = (char) (chars[i] >>> b);
                    } else {
                        i--;
                        resultChars[i] = (char) (chars[i] - b);
                    }
                }
                if (i > 1) {
                    int c = cursorB + 67;
                    cursorA = c % 128;
                    if (c % 2 != 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    int c2 = cursorB + 67;
                    cursorA = c2 % 128;
                    if (c2 % 2 != 0) {
                    }
                    while (state.index < i) {
                        state.first = chars[state.index];
                        state.second = chars[state.index + 1];
                        if (state.first == state.second) {
                            int c3 = cursorB + 51;
                            cursorA = c3 % 128;
                            if (c3 % 2 != 0) {
                            }
                            resultChars[state.index] = (char) (state.first - b);
                            resultChars[state.index + 1] = (char) (state.second - b);
                        } else {
                            int value;
                            try {
                                Object[] args = new Object[]{state, state, (int) seedChar, state, state, (int) seedChar,
                                        state, state, (int) seedChar, state, state, (int) seedChar, state};
                                Object method = ReflectCache.methodCache.get(-40273166);
                                if (method == null) {
                                    Class clazz = (Class) ReflectCache.lookupClass('\ue776', 1352, 16);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] names = new Object[1];
                                    decodeBytes(b1, b2, (byte) b2, names);
                                    method = clazz.getMethod((String) names[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class);
                                    ReflectCache.methodCache.put(-40273166, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            if (value == state.rowB) {
                                int c3 = cursorB + 9;
                                cursorA = c3 % 128;
                                if (c3 % 2 != 0) {
                                }
                                int index1;
                                try {
                                    Object[] args = new Object[]{state, state, (int) seedChar, (int) seedChar, state,
                                            state, (int) seedChar, (int) seedChar, state, (int) seedChar, state};
                                    Object method = ReflectCache.methodCache.get(2034981593);
                                    if (method == null) {
                                        Class clazz = (Class) ReflectCache.lookupClass('\0', 147, 14);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] names = new Object[1];
                                        decodeBytes(b1, b2, (byte) (b2 + 2), names);
                                        method = clazz.getMethod((String) names[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class,
                                                Object.class);
                                        ReflectCache.methodCache.put(2034981593, method);
                                    }
                                    index1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                int index2 = state.colB * seedChar + state.rowB;
                                resultChars[state.index] = resolvedTable[index1];
                                resultChars[state.index + 1] = resolvedTable[index2];
                            } else if (state.colA == state.colB) {
                                state.rowA = (state.rowA + seedChar - 1) % seedChar;
                                state.rowB = (state.rowB + seedChar - 1) % seedChar;
                                int mulA = state.colA * seedChar + state.rowA;
                                int mulB = state.colB * seedChar + state.rowB;
                                resultChars[state.index] = resolvedTable[mulA];
                                resultChars[state.index + 1] = resolvedTable[mulB];
                            } else {
                                int mulA = state.colA * seedChar + state.rowB;
                                int mulB = state.colB * seedChar + state.rowA;
                                resultChars[state.index] = resolvedTable[mulA];
                                resultChars[state.index + 1] = resolvedTable[mulB];
                                int c3 = cursorB + 49;
                                cursorA = c3 % 128;
                                if (c3 % 2 != 0) {
                                }
                            }
                        }
                        state.index += 2;
                    }
                }
                for (int vv = 0; vv < resultChars.length; vv++) {
                    resultChars[vv] = (char) (resultChars[vv] ^ 13722);
                }

                objects[0] = new String(resultChars);
            }

            @Override
            public void bind(StatementBinder tag, Object o1) {
                int i = ringIndexB + 13;
                ringIndex = i % 128;
                boolean odd = i % 2 != 0;
                this.bindAllFields(tag, ((RecordEntity) o1));
                if (odd) {
                    int length = ((Object[]) null).length;
                }

                i = ringIndex + 39;
                ringIndexB = i % 128;
                if (i % 2 == 0) {
                }
            }

            public void bindAllFields(StatementBinder tag, RecordEntity module) {
                int one = 1;
                if (module.getFieldOne() == null) {
                    tag.bindNull(1);
                } else {
                    tag.bindString(1, module.getFieldOne());
                }
                if ((String) RecordEntity.dispatch(new Object[]{module}, -1436130101, 1436130104, System.identityHashCode(module)) == null) {
                    tag.bindNull(2);
                } else {
                    tag.bindString(2, (String) RecordEntity.dispatch(new Object[]{module}, -1436130101, 1436130104, System.identityHashCode(module)));
                }
                if (module.getFieldTwo() == null) {
                    tag.bindNull(3);
                } else {
                    tag.bindString(3, module.getFieldTwo());
                }
                if (module.getFieldThree() == null) {
                    tag.bindNull(4);
                } else {
                    tag.bindString(4, module.getFieldThree());
                }
                tag.bindLong(5, module.getFieldFour());
                if (module.getFieldFive() == null) {
                    tag.bindNull(6);
                } else {
                    tag.bindString(6, module.getFieldFive());
                }
                if (module.getFieldSix() == null) {
                    tag.bindNull(7);
                } else {
                    tag.bindString(7, module.getFieldSix());
                }
                String value = RecordDao_Impl.transferIbanModuleOf(RecordDao_Impl.this)
                        .read(module.getFieldSeven());
                if (value == null) {
                    tag.bindNull(8);
                } else {
                    tag.bindString(8, value);
                }
                if ((VisaAuthFactory) RecordEntity.dispatch(new Object[]{module}, -1569824199, 1569824200, System.identityHashCode(module)) == null) {
                    tag.bindNull(9);
                } else {
                    tag.bindString(9, RecordDao_Impl.access$3900(RecordDao_Impl.this,
                            (VisaAuthFactory) RecordEntity.dispatch(new Object[]{module}, -1569824199, 1569824200, System.identityHashCode(module))));
                }
                if (module.getFieldEight() == null) {
                    tag.bindNull(10);
                } else {
                    tag.bindString(10, RecordDao_Impl.wrapNested(RecordDao_Impl.this, module.getFieldEight()));
                }
                if (module.getFieldNine() == null) {
                    int i = ringIndex + 3;
                    ringIndexB = i % 128;
                    if (i % 2 == 0) {
                    }

                    tag.bindNull(11);
                } else {
                    tag.bindString(11, module.getFieldNine());
                }
                if (module.getFieldTen() == null) {
                    tag.bindNull(12);
                } else {
                    tag.bindString(12, module.getFieldTen());
                }
                if (module.getFieldEleven() == null) {
                    tag.bindNull(13);
                } else {
                    tag.bindString(13, RecordDao_Impl.access$4100(RecordDao_Impl.this, module.getFieldEleven()));
                }
                String encoded = RecordDao_Impl.encodeHelper(RecordDao_Impl.this).encode(module.getFieldTwelve());
                if (encoded == null) {
                    tag.bindNull(14);
                } else {
                    tag.bindString(14, encoded);
                }
                if ((String) RecordEntity.dispatch(new Object[]{module}, 1787508562, -1787508558, System.identityHashCode(module)) == null) {
                    int i = ringIndexB + 87;
                    ringIndex = i % 128;
                    if (i % 2 != 0) {
                    }

                    tag.bindNull(15);
                } else {
                    tag.bindString(15, (String) RecordEntity.dispatch(new Object[]{module}, 1787508562, -1787508558, System.identityHashCode(module)));
                }
                if (module.getFieldThirteen() == null) {
                    int i = ringIndexB + 71;
                    ringIndex = i % 128;
                    if (i % 2 != 0) {
                    }

                    tag.bindNull(16);
                } else {
                    tag.bindString(16, RecordDao_Impl.access$4300(RecordDao_Impl.this, module.getFieldThirteen()));
                    int i = ringIndex + 99;
                    ringIndexB = i % 128;
                    if (i % 2 == 0) {
                    }
                }
                if (module.getFieldFourteen() == null) {
                    int i = ringIndexB + 87;
                    ringIndex = i % 128;
                    if (i % 2 != 0) {
                    }

                    tag.bindNull(17);
                } else {
                    tag.bindString(17, module.getFieldFourteen());
                }
                if (module.getFieldFifteen() == null) {
                    tag.bindNull(18);
                } else {
                    tag.bindString(18, module.getFieldFifteen());
                }
                String looked = RecordDao_Impl.lookupHelper(RecordDao_Impl.this).read(module.getFieldSixteen());
                if (looked == null) {
                    tag.bindNull(19);
                } else {
                    tag.bindString(19, looked);
                }
                String formatted = ((DetailsKeyModule) RecordDao_Impl.dispatch(new Object[]{RecordDao_Impl.this},
                        -1477905731, 1477905732, (int) System.currentTimeMillis()))
                        .write(module.getFieldSeventeen());
                if (formatted == null) {
                    int i = ringIndexB + 23;
                    ringIndex = i % 128;
                    if (i % 2 != 0) {
                    }

                    tag.bindNull(20);
                } else {
                    tag.bindString(20, formatted);
                }
                String listText = RecordDao_Impl.stringHelper(RecordDao_Impl.this).encode(module.getFieldEighteen());
                if (listText == null) {
                    tag.bindNull(21);
                } else {
                    tag.bindString(21, listText);
                }
                Number flagOne;
                if (module.getFlagOne() == null) {
                    flagOne = null;
                } else {
                    flagOne = module.getFlagOne().booleanValue() ? 1 : 0;
                }
                if (flagOne == null) {
                    tag.bindNull(22);
                } else {
                    tag.bindLong(22, flagOne.intValue());
                }
                Number flagTwo;
                if (module.getFlagTwo() == null) {
                    int i = ringIndex + 79;
                    ringIndexB = i % 128;
                    if (i % 2 == 0) {
                    }

                    flagTwo = null;
                } else {
                    flagTwo = module.getFlagTwo().booleanValue() ? 1 : 0;
                }
                if (flagTwo == null) {
                    int i = ringIndexB + 3;
                    ringIndex = i % 128;
                    if (i % 2 != 0) {
                        tag.bindNull(124);
                    } else {
                        tag.bindNull(23);
                    }
                } else {
                    tag.bindLong(23, flagTwo.intValue());
                }
                Number flagThree;
                if (module.getFlagThree() == null) {
                    flagThree = null;
                } else {
                    flagThree = module.getFlagThree().booleanValue() ? 1 : 0;
                }
                if (flagThree == null) {
                    tag.bindNull(24);
                } else {
                    tag.bindLong(24, flagThree.intValue());
                }
                Number flagFour;
                if (module.getFlagFour() == null) {
                    flagFour = null;
                } else {
                    flagFour = module.getFlagFour().booleanValue() ? 1 : 0;
                }
                if (flagFour == null) {
                    tag.bindNull(25);
                } else {
                    tag.bindLong(25, flagFour.intValue());
                }
                String encoded2 = RecordDao_Impl.encodeHelper(RecordDao_Impl.this).encode(module.getFieldNineteen());
                if (encoded2 == null) {
                    tag.bindNull(26);
                } else {
                    tag.bindString(26, encoded2);
                }
                tag.bindLong(27, (long) (module.isFlagSix() ? 1 : 0));
                tag.bindLong(28, (long) (((Boolean) RecordEntity.dispatch(new Object[]{module}, -64113791, 64113791, System.identityHashCode(module))).booleanValue() ? 1 : 0));
                Number flagSeven;
                if (module.getFlagSeven() == null) {
                    flagSeven = null;
                } else {
                    flagSeven = module.getFlagSeven().booleanValue() ? 1 : 0;
                }
                if (flagSeven == null) {
                    tag.bindNull(29);
                } else {
                    tag.bindLong(29, flagSeven.intValue());
                }
                tag.bindLong(30, (long) (((Boolean) RecordEntity.dispatch(new Object[]{module}, -39046082, 39046084, System.identityHashCode(module))).booleanValue() ? 1 : 0));
                tag.bindLong(31, (long) (module.isFlagEight() ? 1 : 0));
                String written = RecordDao_Impl.transferIbanModuleOf(RecordDao_Impl.this)
                        .write(module.getFieldTwentyThree());
                if (written == null) {
                    tag.bindNull(32);
                } else {
                    tag.bindString(32, written);
                }
                tag.bindLong(33, (long) (module.isFlagFive() ? 1 : 0));
                String encoded3 = RecordDao_Impl.encodeHelper(RecordDao_Impl.this).encode(module.getFieldTwenty());
                if (encoded3 == null) {
                    tag.bindNull(34);
                } else {
                    tag.bindString(34, encoded3);
                }
                tag.bindLong(35, (long) (((Boolean) RecordEntity.dispatch(new Object[]{module}, -878029061, 878029066, System.identityHashCode(module))).booleanValue() ? 1 : 0));
                if (module.getFieldTwentyOne() == null) {
                    int i = ringIndex + 41;
                    ringIndexB = i % 128;
                    if (i % 2 == 0) {
                        tag.bindNull(82);
                    } else {
                        tag.bindNull(36);
                    }
                } else {
                    tag.bindString(36, module.getFieldTwentyOne());
                }
                if ((String) RecordEntity.dispatch(new Object[]{module}, 642989139, -642989133, System.identityHashCode(module)) == null) {
                    tag.bindNull(37);
                } else {
                    tag.bindString(37, (String) RecordEntity.dispatch(new Object[]{module}, 642989139, -642989133, System.identityHashCode(module)));
                }
                if (module.getFieldTwentyTwo() == null) {
                    int i = ringIndexB + 87;
                    ringIndex = i % 128;
                    if (i % 2 != 0) {
                        tag.bindNull(105);
                    } else {
                        tag.bindNull(38);
                    }
                } else {
                    tag.bindString(38, module.getFieldTwentyTwo());
                }
                if (module.getFieldTwentyFour() == null) {
                    tag.bindNull(39);
                } else {
                    tag.bindString(39, module.getFieldTwentyFour());
                }
                switch (module.getFieldOne() != null ? 0 : one) {
                    case 0:
                        tag.bindString(40, module.getFieldOne());
                        break;
                    default:
                        tag.bindNull(40);
                        break;
                }
            }

            @Override
            public String createQuery() {
                try {
                    int i = ringIndexB + 111;
                    ringIndex = i % 128;
                    if (i % 2 != 0) {
                    }

                    char[] chars = new char[888];
                    ByteBuffer.wrap(""
                            .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 888);
                    Object[] os = new Object[1];
                    decryptString((byte) 61, 888, chars, os);
                    String s = ((String) os[0]).intern();
                    int j = ringIndexB + 1;
                    ringIndex = j % 128;
                    if (j % 2 != 0) {
                        ((Object) null).hashCode();
                    }

                    return s;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private static void decodeBytes(int i, int i1, int i2, Object[] os) {
                byte[] bytes = encodedBytes;
                int i3 = 3 - i1 * 2;
                int i4 = i2 + 65;
                int i5 = 1 - i * 4;
                byte[] output = new byte[i5];
                int i6;
                if (bytes == null) {
                    i4 += i5;
                    i6 = 0;
                } else {
                    i6 = 0;
                }
                while (true) {
                    i3++;
                    int i7 = i6 + 1;
                    output[i6] = (byte) i4;
                    if (i7 == i5) {
                        os[0] = new String(output, 0);
                        return;
                    }
                    i4 += bytes[i3];
                    i6 = i7;
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        this.queryA = new QueryBase(dedupInlineMap) {
            private static long keyMask = 8661555280490652368L;
            private static int ringIndex = 0;
            private static int ringIndex2 = 1;
            private static int ringIndex3 = 0;
            private static int ringIndex4 = 1;

            // Decodes an obfuscated query string; each reflective advance step moves state.index forward.
            private static void decryptString(char[] chars, int shift, Object[] objects) throws Throwable {
                LongState state = new LongState();
                state.shift = shift;
                long[] longBuffer = new long[chars.length];
                state.index = 0;

                while (state.index < chars.length) {
                    int index = state.index;
                    char c = chars[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectCache.methodCache.get(1402162071);
                        if (method == null) {
                            method = ((Class) ReflectCache.lookupClass('\ue275', 3643, 40))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectCache.methodCache.put(1402162071, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    longBuffer[index] = value ^ (keyMask ^ 0xee1ef0123c7519ceL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectCache.methodCache.get(-1754542114);
                        if (method == null) {
                            method = ((Class) ReflectCache.lookupClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectCache.methodCache.put(-1754542114, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                char[] result = new char[longBuffer.length];
                state.index = 0;
                int i = ringIndex2 + 117;
                ringIndex3 = i % 128;
                if (i % 2 != 0) {
                }

                while (state.index < chars.length) {
                    int k = ringIndex3 + 113;
                    ringIndex2 = k % 128;
                    result[state.index] = (char) (int) longBuffer[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectCache.methodCache.get(-1754542114);
                        if (method == null) {
                            method = ((Class) ReflectCache.lookupClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectCache.methodCache.put(-1754542114, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    if (k % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                }
                objects[0] = new String(result);
            }

            @Override
            public String createQuery() {
                try {
                    int i = ringIndex4 + 105;
                    ringIndex = i % 128;
                    if (i % 2 != 0) {
                    }

                    char[] chars = new char[]{};
                    Object[] os = new Object[1];
                    decryptString(chars, 37357, os);
                    String s = ((String) os[0]).intern();

                    int j = ringIndex + 111;
                    ringIndex4 = j % 128;
                    if (j % 2 == 0) {
                        ((Object) null).hashCode();
                    }

                    return s;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        this.queryB = new QueryBase(dedupInlineMap) {
            private static long keyMask = -6079955372711379680L;
            private static int ringIndex = 0;
            private static int ringIndex2 = 1;
            private static int ringIndex3 = 0;
            private static int ringIndex4 = 1;

            // Decodes an obfuscated query string; the first four decoded chars act as the key and are dropped.
            private static void decryptString(char[] chars, int i, Object[] objects) throws Throwable {
                MRTDData data = new MRTDData();
                char[] decoded = MRTDData.decryptChars(keyMask ^ 0xc2633718d77256e4L, chars, i);
                data.position = 4;

                int i1 = ringIndex2 + 31;
                ringIndex3 = i1 % 128;
                if (i1 % 2 != 0) {
                }

                while (data.position < decoded.length) {
                    int i2 = ringIndex3 + 15;
                    ringIndex2 = i2 % 128;
                    if (i2 % 2 == 0) {
                    }
                    data.index = data.position - 4;
                    int position = data.position;
                    long l = decoded[data.position] ^ decoded[data.position % 4];
                    long l1 = data.index;
                    long l2 = keyMask;
                    char value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = l2;
                        args[1] = l1;
                        args[0] = l;
                        Object method = ReflectCache.methodCache.get(-1783642377);
                        if (method == null) {
                            method = ((Class) ReflectCache.lookupClass('\0', 109, 14))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectCache.methodCache.put(-1783642377, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[position] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = data;
                        args[0] = data;
                        Object method = ReflectCache.methodCache.get(-551961777);
                        if (method == null) {
                            method = ((Class) ReflectCache.lookupClass('\0', 109, 14))
                                    .getMethod("", Object.class, Object.class);
                            ReflectCache.methodCache.put(-551961777, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                String s = new String(decoded, 4, decoded.length - 4);
                int i3 = ringIndex2 + 35;
                ringIndex3 = i3 % 128;
                if (i3 % 2 != 0) {
                    ((Object) null).hashCode();
                }
                objects[0] = s;
            }

            @Override
            public String createQuery() {
                try {
                    int i = ringIndex4 + 61;
                    ringIndex = i % 128;
                    String s;
                    if (i % 2 != 0) {
                        char[] chars = {};
                        Object[] os = new Object[1];
                        decryptString(chars, 1, os);
                        s = ((String) os[0]).intern();
                    } else {
                        char[] chars = {};
                        Object[] os = new Object[1];
                        decryptString(chars, 0, os);
                        s = ((String) os[0]).intern();
                    }

                    int j = ringIndex4 + 9;
                    ringIndex = j % 128;
                    if (j % 2 != 0) {
                        ((Object) null).hashCode();
                    }

                    return s;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        this.queryC = new QueryBase(dedupInlineMap) {
            private static final byte[] encodedBytes = {};
            private static final int KEY_SEED = 100;

            private static int cursorA = 0;
            private static int cursorB = 1;
            private static int ringIndex = 0;
            private static int ringIndexB = 1;
            private static char[] lookupChars = new char[]{};
            private static char separator = '\u54b1';

            @Override
            public String createQuery() {
                try {
                    int i = ringIndex + 83;
                    ringIndexB = i % 128;
                    if (i % 2 == 0) {
                    }

                    char[] chars = {};
                    Object[] os = new Object[1];
                    decryptString((byte) 18, 75, chars, os);
                    String s = ((String) os[0]).intern();

                    int j = ringIndex + 65;
                    ringIndexB = j % 128;
                    if (j % 2 == 0) {
                        int k = 39 / 0;
                    }

                    return s;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Decodes an obfuscated query string from pairs of chars looked up in a substitution table.
            private static void decryptString(byte b, int i, char[] chars, Object[] objects) throws Throwable {
                CharState state = new CharState();
                char[] table = lookupChars;
                char[] resolvedTable;
                if (table != null) {
                    int length = table.length;
                    resolvedTable = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        char value;
                        try {
                            Object[] args = new Object[1];
                            args[0] = (int) table[i2];
                            Object method = ReflectCache.methodCache.get(592732776);
                            if (method == null) {
                                Class clazz = (Class) ReflectCache.lookupClass('\ud32b', 419, 37);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] names = new Object[1];
                                decodeBytes(b1, b2, (byte) (b2 | 53), names);
                                method = clazz.getMethod((String) names[0], int.class);
                                ReflectCache.methodCache.put(592732776, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        resolvedTable[i2] = value;
                    }

                    int i3 = cursorB + 45;
                    cursorA = i3 % 128;
                    if (i3 % 2 != 0) {
                    }
                } else {
                    resolvedTable = table;
                }
                char seedChar;
                try {
                    Object[] args0 = new Object[1];
                    args0[0] = (int) separator;
                    Object method0 = ReflectCache.methodCache.get(592732776);
                    if (method0 == null) {
                        Class clazz0 = (Class) ReflectCache.lookupClass('\ud32b', 419, 37);
                        byte b3 = (byte) 0;
                        byte b4 = (byte) b3;
                        Object[] names0 = new Object[1];
                        decodeBytes(b3, b4, (byte) (b4 | 53), names0);
                        method0 = clazz0.getMethod((String) names0[0], int.class);
                        ReflectCache.methodCache.put(592732776, method0);
                    }
                    seedChar = (Character) ((Method) method0).invoke(null, args0);
                } catch (Throwable t0) {
                    Throwable cause0 = t0.getCause();
                    if (cause0 != null) {
                        throw cause0;
                    }
                    throw t0;
                }
                char[] resultChars = new char[i];
                if (i % 2 != 0) {
                    i--;
                    resultChars[i] = (char) (chars[i] - b);
                }
                if (i > 1) {
                    int c = cursorA + 23;
                    cursorB = c % 128;
                    if (c % 2 == 0) {
                    }
                    state.index = 0;
                    while (state.index < i) {
                        state.first = chars[state.index];
                        state.second = chars[state.index + 1];
                        if (state.first == state.second) {
                            resultChars[state.index] = (char) (state.first - b);
                            resultChars[state.index + 1] = (char) (state.second - b);
                        } else {
                            int value;
                            try {
                                Object[] args = new Object[]{state, state, (int) seedChar, state, state, (int) seedChar,
                                        state, state, (int) seedChar, state, state, (int) seedChar, state};
                                Object method = ReflectCache.methodCache.get(-40273166);
                                if (method == null) {
                                    Class clazz = (Class) ReflectCache.lookupClass('\ue776', 1352, 16);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] names = new Object[1];
                                    decodeBytes(b1, b2, (byte) b2, names);
                                    method = clazz.getMethod((String) names[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class);
                                    ReflectCache.methodCache.put(-40273166, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            if (value == state.rowB) {
                                int c2 = cursorA + 65;
                                cursorB = c2 % 128;
                                if (c2 % 2 != 0) {
                                }
                                int index1;
                                try {
                                    Object[] args = new Object[]{state, state, (int) seedChar, (int) seedChar, state,
                                            state, (int) seedChar, (int) seedChar, state, (int) seedChar, state};
                                    Object method = ReflectCache.methodCache.get(2034981593);
                                    if (method == null) {
                                        Class clazz = (Class) ReflectCache.lookupClass('\0', 147, 14);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] names = new Object[1];
                                        decodeBytes(b1, b2, (byte) (b2 + 2), names);
                                        method = clazz.getMethod((String) names[0], Object.class,
                                                Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class,
                                                Object.class);
                                        ReflectCache.methodCache.put(2034981593, method);
                                    }
                                    index1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                int index2 = state.colB * seedChar + state.rowB;
                                resultChars[state.index] = resolvedTable[index1];
                                resultChars[state.index + 1] = resolvedTable[index2];
                                int c3 = cursorA + 7;
                                cursorB = c3 % 128;
                                if (c3 % 2 == 0) {
                                }
                            } else if (state.colA == state.colB) {
                                state.rowA = (state.rowA + seedChar - 1) % seedChar;
                                state.rowB = (state.rowB + seedChar - 1) % seedChar;
                                int mulA = state.colA * seedChar + state.rowA;
                                int mulB = state.colB * seedChar + state.rowB;
                                resultChars[state.index] = resolvedTable[mulA];
                                resultChars[state.index + 1] = resolvedTable[mulB];
                            } else {
                                int mulA = state.colA * seedChar + state.rowB;
                                int mulB = state.colB * seedChar + state.rowA;
                                resultChars[state.index] = resolvedTable[mulA];
                                resultChars[state.index + 1] = resolvedTable[mulB];
                            }
                        }
                        state.index += 2;
                    }
                }
                for (int i4 = 0; i4 < resultChars.length; i4++) {
                    resultChars[i4] = (char) (resultChars[i4] ^ 13722);
                }
                objects[0] = new String(resultChars);
            }

            private static void decodeBytes(int i, int i1, byte b, Object[] objects) {
                int i2 = 4 - i * 3;
                int i3 = 1 - i1 * 2;
                byte[] bytes = encodedBytes;
                int i4 = b + 65;
                int i5 = -1;
                byte[] output = new byte[i3];
                int i6 = i3 - 1;
                if (bytes == null) {
                    i4 = i6 + i4;
                    i2++;
                }
                while (true) {
                    i5++;
                    output[i5] = (byte) i4;
                    if (i5 == i6) {
                        objects[0] = new String(output, 0);
                        return;
                    }
                    i4 += bytes[i2];
                    i2++;
                }
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }
}
