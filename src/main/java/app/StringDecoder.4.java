package app;

import java.io.IOException;
import java.lang.reflect.Method;

final class StringDecoder implements ValueEncoder {
    private static long seed;
    private static char[] chars;
    private static final byte[] encoded = {};
    private static final int key = 124;
    private static int callIndex = 0;
    private static int callIndexNext = 1;
    private static int index = 0;
    private static int indexNext = 1;
    static final StringDecoder INSTANCE;

    static {
        init();
        INSTANCE = new StringDecoder();
        Object[] out = new Object[1];
        decodeString(4, '\u3695', 0, out);
        FieldSpec.Builder reader1 = FieldSpec.builder(((String) out[0]).intern());
        TextMetaData meta1 = new TextMetaData();
        meta1.setTag(1);
        reader1.addProperty(meta1.build()).build();

        FieldSpec.Builder reader2 = FieldSpec.builder("type");
        TextMetaData meta2 = new TextMetaData();
        meta2.setTag(2);
        reader2.addProperty(meta2.build()).build();

        FieldSpec.Builder reader3 = FieldSpec.builder("version");
        TextMetaData meta3 = new TextMetaData();
        meta3.setTag(3);
        reader3.addProperty(meta3.build()).build();

        FieldSpec.Builder reader4 = FieldSpec.builder("featureLevel");
        TextMetaData meta4 = new TextMetaData();
        meta4.setTag(4);
        reader4.addProperty(meta4.build()).build();
        int next = indexNext + 125;
        index = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    Object[] o = null;
                    int length = o.length;
                    break;
                } catch (Throwable t) {
                    throw t;
                }
        }
    }

    private StringDecoder() { }

    // Both branches end by throwing a NullPointerException.
    @Override
    public final void encode(Object arg1, Object arg2) throws IOException {
        int caseValue;
        try {
            int next = index + 1;
            indexNext = next % 128;
            caseValue = next % 2 == 0 ? 51 : 54;
        } catch (Exception localException) {
            throw localException;
        }
        switch (caseValue) {
            case 51: {
                EncodedRecord arg1Casted = (EncodedRecord) arg1;
                EncoderContext arg2Casted = (EncoderContext) arg2;
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable t) {
                    throw t;
                }
            }
            default: {
                EncodedRecord arg1Casted = (EncodedRecord) arg1;
                EncoderContext arg2Casted = (EncoderContext) arg2;
                throw null;
            }
        }
    }

    // Rebuilds a string from the character table, mixing each character through reflectively loaded helpers.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            DecodeState helper = new DecodeState();
            long[] tmp = new long[length];
            helper.index = 0;
            int next = callIndex + 65;
            callIndexNext = next % 128;
            boolean inRange = (next % 2 != 0);
            while (true) {
				int condInt = (helper.index < length) ? 1 : 0;
                switch (condInt) {
                    case 1: {
                        int localIndex = callIndexNext + 61;
                        callIndex = localIndex % 128;
                        boolean localInRange = (localIndex % 2 != 0);
						int procIndex = localInRange ? 1 : 0;
                        switch (procIndex) {
                            case 0: {
                                int idx = helper.index;
                                char baseChar = chars[helper.index + offset];
                                long part1;
                                try {
                                    Object[] args = {(int) baseChar};
                                    Object candidate = ReflectionCache.methods.get(-1906896943);
                                    if (candidate == null) {
                                        Class<?> cls = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                        byte len = (byte) (encoded[0] - 1);
                                        byte param = (byte) len;
                                        byte off = param;
                                        Object[] inner = new Object[1];
                                        decodeBytes(len, param, off, inner);
                                        candidate = cls.getMethod((String) inner[0], Integer.TYPE);
                                        ReflectionCache.methods.put(-1906896943, candidate);
                                    }
                                    part1 = (Long) ((Method) candidate).invoke(null, args);
                                } catch (Throwable thr4) {
                                    Throwable cause4 = thr4.getCause();
                                    if (cause4 != null) throw cause4;
                                    throw thr4;
                                }

                                long idxLong = helper.index;
                                long seedLocal = seed;
                                long part2;
                                try {
                                    Object[] args2 = new Object[4];
                                    args2[3] = (int) key;
                                    args2[2] = seedLocal;
                                    args2[1] = idxLong;
                                    args2[0] = part1;
                                    Object cand2 = ReflectionCache.methods.get(-1618389283);
                                    if (cand2 == null) {
                                        Class<?> cls2 = (Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24);
                                        cand2 = cls2.getMethod("", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                                        ReflectionCache.methods.put(-1618389283, cand2);
                                    }
                                    part2 = (Long) ((Method) cand2).invoke(null, args2);
                                } catch (Throwable thr5) {
                                    Throwable cause5 = thr5.getCause();
                                    if (cause5 != null) throw cause5;
                                    throw thr5;
                                }

                                tmp[idx] = part2;
                                try {
                                    Object[] args3 = new Object[2];
                                    args3[1] = helper;
                                    args3[0] = helper;
                                    Object inv1 = ReflectionCache.methods.get(-583565890);
                                    if (inv1 == null) {
                                        Class<?> cls3 = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                        byte lenArg = (byte) (encoded[0] - 1);
                                        byte startArg = (byte) encoded[0];
                                        Object[] innerOut = new Object[1];
                                        decodeBytes(lenArg, (byte) lenArg, startArg, innerOut);
                                        inv1 = cls3.getMethod((String) innerOut[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-583565890, inv1);
                                    }
                                    ((Method) inv1).invoke(null, args3);
                                } catch (Throwable thr6) {
                                    Throwable cause6 = thr6.getCause();
                                    if (cause6 != null) throw cause6;
                                    throw thr6;
                                }
                                break;
                            }
                            default: {
                                int idx2;
                                try {
                                    idx2 = helper.index;
                                } catch (Exception ex) {
                                    throw ex;
                                }
                                try {
                                    char branchChar = chars[offset >> helper.index];
                                    long aPart;
                                    try {
                                        Object[] params1 = {(int) branchChar};
                                        Object lookupMethod = ReflectionCache.methods.get(-1906896943);
                                        if (lookupMethod == null) {
                                            Class<?> lookupCls = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                            byte lenArg = (byte) (encoded[0] - 1);
                                            byte idxArg = (byte) lenArg;
                                            byte startArg = idxArg;
                                            Object[] resolved = new Object[1];
                                            decodeBytes(lenArg, idxArg, startArg, resolved);
                                            lookupMethod = lookupCls.getMethod((String) resolved[0], Integer.TYPE);
                                            ReflectionCache.methods.put(-1906896943, lookupMethod);
                                        }
                                        aPart = (Long) ((Method) lookupMethod).invoke(null, params1);
                                    } catch (Throwable th1) {
                                        Throwable uwe = th1.getCause();
                                        if (uwe != null) throw uwe;
                                        throw th1;
                                    }

                                    long secondIdx = helper.index;
                                    long sd = seed;
                                    long resultPart;
                                    try {
                                        Object[] pArgs2 = new Object[4];
                                        pArgs2[3] = (int) key;
                                        pArgs2[2] = sd;
                                        pArgs2[1] = secondIdx;
                                        pArgs2[0] = aPart;
                                        Object mixMethod = ReflectionCache.methods.get(-1618389283);
                                        if (mixMethod == null) {
                                            Class<?> mixCls = (Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24);
                                            mixMethod = mixCls.getMethod("", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                                            ReflectionCache.methods.put(-1618389283, mixMethod);
                                        }
                                        resultPart = (Long) ((Method) mixMethod).invoke(null, pArgs2);
                                    } catch (Throwable th2) {
                                        Throwable uwe2 = th2.getCause();
                                        if (uwe2 != null) throw uwe2;
                                        throw th2;
                                    }

                                    tmp[idx2] = resultPart;
                                    try {
                                        Object[] qArgs = new Object[2];
                                        qArgs[1] = helper;
                                        qArgs[0] = helper;
                                        Object inv2 = ReflectionCache.methods.get(-583565890);
                                        if (inv2 == null) {
                                            Class<?> clsInner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                            byte lenArg = (byte) (encoded[0] - 1);
                                            byte startArg = (byte) encoded[0];
                                            Object[] outInner = new Object[1];
                                            decodeBytes(lenArg, (byte) lenArg, startArg, outInner);
                                            inv2 = clsInner.getMethod((String) outInner[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(-583565890, inv2);
                                        }
                                        ((Method) inv2).invoke(null, qArgs);
                                    } catch (Throwable th3) {
                                        Throwable uwe3 = th3.getCause();
                                        if (uwe3 != null) throw uwe3;
                                        throw th3;
                                    }
                                } catch (Exception ex) {
                                    throw ex;
                                }
                                break;
                            }
                        }
                        int localIndexNext = callIndexNext + 15;
                        callIndex = localIndexNext % 128;
                        boolean flagNext = (localIndexNext % 2 != 0);
                        switch (flagNext ? 1 : 0) {
                            default:
                                break;
                        }
                        break;
                    }
                    default: {
                        char[] finalChars = new char[tmp.length];
                        try {
                            helper.index = 0;
                        } catch (Exception e) {
                            throw e;
                        }
                        while (helper.index < length) {
                            finalChars[helper.index] = (char) tmp[helper.index];
                            try {
                                Object[] lastArgs = new Object[2];
                                lastArgs[1] = helper;
                                lastArgs[0] = helper;
                                Object finalInv = ReflectionCache.methods.get(-583565890);
                                if (finalInv == null) {
                                    Class<?> finalCls = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                    byte lenArg = (byte) (encoded[0] - 1);
                                    byte startArg = (byte) encoded[0];
                                    Object[] finalOut = new Object[1];
                                    decodeBytes(lenArg, (byte) lenArg, startArg, finalOut);
                                    finalInv = finalCls.getMethod((String) finalOut[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-583565890, finalInv);
                                }
                                ((Method) finalInv).invoke(null, lastArgs);
                            } catch (Throwable thr7) {
                                Throwable cause7 = thr7.getCause();
                                if (cause7 != null) throw cause7;
                                throw thr7;
                            }
                        }
                        out[0] = new String(finalChars);
                        return;
                    }
                }
            }
        } catch (Throwable generalThrowable) {
            throw rethrow(generalThrowable);
        }
    }

    static void init() {
        chars = new char[]{};
        seed = -8631933672946019310L;
    }

    // Builds a string byte by byte, each byte being the previous one plus a delta from the encoded table.
    private static void decodeBytes(short lengthSeed, byte indexSeed, short valueSeed, Object[] out) {
        byte[] src = encoded;
        int startOffset = valueSeed * 4 + 112;
        int arrIdx = indexSeed * 3 + 4;
        int arrLen = lengthSeed * 4 + 1;
        byte[] destination = new byte[arrLen];
        int lenMinus = arrLen - 1;
        int loopIdx = 0;
        if (src == null) {
            loopIdx = 0;
            startOffset += lenMinus;
            arrIdx++;
        }
        while (true) {
            destination[loopIdx] = (byte) startOffset;
            if (loopIdx == lenMinus) {
                break;
            }
            byte delta = src[arrIdx];
            loopIdx++;
            startOffset += delta;
            arrIdx++;
        }
        out[0] = new String(destination, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
