package app;

import java.lang.reflect.Method;

public final class FlagState {
    private static final byte[] keyBytes = {};
    private static final int seed = 55;

    private static int counterA = 0;
    private static int counterB = 1;

    private static int sequenceA = 0;
    private static int sequenceB = 1;

    private static char[] chars = new char[] {};

    private boolean flag;

    public FlagState(boolean value) {
        this.flag = value;
    }

    private static void decode(boolean reverse, byte[] flags, int[] params, Object[] result) {
        try {

            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotate = params[3];

            // расшифруем исходный массив
            char[] buf = chars;
            if (buf != null) {

                int bufLen = buf.length;
                char[] decoded = new char[bufLen];
                int idx = 0;

                while (idx < bufLen) {

                    char ch = buf[idx];

                    try {
                        Object[] args = new Object[]{
                                (int) ch
                        };
                        Object m = ReflectionCache.methods.get(26989468);
                        if (m == null) {

                            Class targetClass = (Class) ReflectionCache.loadClass('\0', 2057, 20);

                            byte obfMethodName = 0;
                            byte obfLen = (byte) 0;
                            byte obfOffset = (byte) obfLen;

                            Object[] tmp = new Object[1];
                            buildKey(obfMethodName, obfOffset, (byte) obfOffset, tmp);
                            String realMethodName = (String) tmp[0];

                            m = targetClass.getMethod(realMethodName, int.class);

                            ReflectionCache.methods.put(26989468, m);
                        }
                        ch = (Character) ((Method) m).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                    decoded[idx] = (char) ch;
                    idx++;

                }

                buf = decoded;
            }

            char[] sub = new char[length];
            System.arraycopy(buf, offset, sub, 0, length);
            char[] work;

            Object eps = flags != null ? '\"' : 'T';

            switch ((char) eps) {

                case '\"': {

                    // посимвольно преобразуем фрагмент в зависимости от флагов
                    int seq = counterA + 111;
                    counterB = seq % 128;
                    char fill;

                    Object lp = seq % 2 == 0 ? 'A' : 'M';

                    switch ((char) lp) {
                        case 'M':
                            work = new char[length];
                            fill = '\0';
                            cursor.read = 0;
                            break;
                        default:
                            work = new char[length];
                            fill = '\u0001';
                            cursor.read = 0;
                            break;
                    }

                    while (cursor.read < length) {

                        int loopSeq = counterA + 69;
                        counterB = loopSeq % 128;

                        switch ((char) (flags[cursor.read] == 1 ? 21 : 29)) {

                            case 21: {


                                int pos = cursor.read;
                                char value = sub[cursor.read];

                                char res;
                                try {
                                    Object[] args = new Object[]{
                                            (int) value, (int) fill
                                    };
                                    Object m = ReflectionCache.methods.get(1317125068);
                                    if (m == null) {

                                        Class targetClass = (Class) ReflectionCache.loadClass('\0', 1962, 56);

                                        byte obfMethodName = 0;
                                        byte obfLen = (byte) keyBytes.length;
                                        byte obfOffset = (byte) obfMethodName;

                                        Object[] tmp = new Object[1];
                                        buildKey(obfMethodName, obfOffset, obfLen, tmp);
                                        String realMethodName = (String) tmp[0];

                                        m = targetClass.getMethod(realMethodName, int.class, int.class);

                                        ReflectionCache.methods.put(1317125068, m);
                                    }
                                    res = (Character) ((Method) m).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                work[pos] = res;

                                break;
                            }

                            default: {

                                int pos = cursor.read;

                                char value = sub[cursor.read];
                                char res;

                                try {
                                    Object[] args = new Object[]{
                                            (int) value, (int) fill
                                    };
                                    Object m = ReflectionCache.methods.get(253592377);
                                    if (m == null) {

                                        Class targetClass = (Class) ReflectionCache.loadClass('\uFCC6', 1160, 42);

                                        byte obfMethodName = 0;
                                        byte obfLen = (byte) obfMethodName;
                                        byte obfOffset = (byte) (obfLen + 3);

                                        Object[] tmp = new Object[1];
                                        buildKey(obfMethodName, obfLen, obfOffset, tmp);
                                        String realMethodName = (String) tmp[0];

                                        m = targetClass.getMethod(realMethodName, int.class, int.class);

                                        ReflectionCache.methods.put(253592377, m);
                                    }
                                    res = (Character) ((Method) m).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                work[pos] = res;

                                int tailSeq = counterA + 7;
                                counterB = tailSeq % 128;


                                break;
                            }
                        }

                        fill = (char) work[cursor.read];

                        try {
                            Object[] args = new Object[]{
                                    (Object) cursor, (Object) cursor
                            };
                            Object m = ReflectionCache.methods.get(-1571968791);

                            if (m == null) {

                                Class targetClass = (Class) ReflectionCache.loadClass('\u951E', 3067, 54);

                                m = targetClass.getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1571968791, m);
                            }
                            ((Method) m).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                    }

                    break;
                }

                default:
                    work = sub;
                    break;

            }

            // при необходимости произведем циклический сдвиг символов
            if (rotate > 0) {

                char[] tmp = new char[length];
                System.arraycopy(work, 0, tmp, 0, length);

                System.arraycopy(tmp, 0, work, length - rotate, rotate);
                System.arraycopy(tmp, rotate, work, 0, length - rotate);

            }

            // при необходимости изменим последовательность символов
            reversal:
            switch (reverse ? 1 : 0) {

                case 1: {


                    char[] tmp = new char[length];
                    cursor.read = 0;

                    while (true) {

                        switch (cursor.read < length
                                ? 1 : 0) {

                            case 1: {


                                tmp[cursor.read] = work[(length - cursor.read - 1)];
                                cursor.read++;

                                int revSeq = counterB + 45;
                                counterA = revSeq % 128;


                                break;
                            }

                            default:
                                work = tmp;



                                break reversal;
                        }

                    }
                }
            }

            // при необходимости произведем смещение символов
            if (shift > 0) {

                int shiftSeq = counterA + 17;
                counterB = shiftSeq % 128;

                cursor.read = 0;
                while (cursor.read < length) {
                    try {
                        work[cursor.read] = (char) (work[cursor.read] - params[2]);
                        cursor.read++;
                    } catch (Exception e) {

                        throw e;
                    }
                }
            }

            result[0] = new String(work);

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String toString() {
        boolean flag = this.flag;
        byte[] flags = new byte[] {};
        int[] params = new int[] {};
        Object[] result = new Object[1];

        decode(true, flags, params, result);

        StringBuilder sb = new StringBuilder(((String) result[0]).intern()).append(flag);

        flags = new byte[] {
                0
        };
        params = new int[] {

            };
        result = new Object[1];

        decode(false, flags, params, result);

        String rString = sb.append(((String) result[0]).intern()).toString();

        int sideCh = sequenceB + 73;
        sequenceA = sideCh % 128;

        return rString;
    }

    public final boolean write() {
        int sideCh = sequenceB + 85;
        sequenceA = sideCh % 128;

        boolean rBoolean = this.flag;

        int tailCh = sequenceA + 87;
        sequenceB = tailCh % 128;
        return rBoolean;
    }

    @Override
    public int hashCode() {

        int sVal = sequenceA + 27;
        sequenceB = sVal % 128;

        int iInt = Boolean.hashCode(this.flag);

        int tVal = sequenceB + 3;
        sequenceA = tVal % 128;

        return iInt;
    }

    @Override
    public boolean equals(Object oObject) {
        boolean equals = false;

        if (this == oObject) {
            int sVal = sequenceA + 117;
            sequenceB = sVal % 128;
            if (sVal % 2 != 0) {
                equals = true;
            }
        } else if (oObject instanceof FlagState) {
            if (((FlagState) oObject).flag == this.flag) {
                equals = true;
            }
        } else {
            int sVal = sequenceB + 39;
            sequenceA = sVal % 128;
            if (sVal % 2 != 0) {
                equals = true;
            }
        }

        return equals;
    }

    private static void buildKey(short keyIdx, byte keyLen, byte method, Object[] out) {

        int k = 3 - keyIdx * 4;
        final int keyRawLen = keyLen * 4 + 1;
        byte[] source = keyBytes;
        int m = 111 - method;
        byte[] keyRaw = new byte[keyRawLen];
        final int keyRawLenReversed = keyRawLen - 1;
        int i = 0;
        if (source == null) {
            m = keyRawLenReversed + -m;
        }
        while (true) {
            keyRaw[i] = (byte) m;
            if (i == keyRawLenReversed) {
                String s = new String(keyRaw, 0);
                out[0] = s;
                return;
            }
            i++;
            k++;
            m += -source[k];
        }
    }

    // пробрасывает любое исключение без объявления его в throws
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
