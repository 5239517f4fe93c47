package o;

import java.lang.reflect.Method;

public final class DecodedFlags {
    private final boolean firstFlag;
    private final boolean secondFlag;
    private final boolean thirdFlag;

    private static void decodeString(int[] indices, int offset, char[] keys, byte[] data, Object[] out) {
        try {
            DecodeCursor state = new DecodeCursor();
            String intern;
            char[] source = charTable;
            char[] mapped;
            if (source != null) {
                int counter = sequenceStep + 25;
                sequenceIndex = counter % 128;
                int length = source.length;
                mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    char currentChar = source[i];
                    char resultChar;
                    try {
                        Object ret = ReflectionCache.methodCache.get(678113782);
                        if (ret == null) {
                            Class cls = (Class) ReflectionCache.resolveClass('\u0000', 456, 37);
                            byte dataLength = (byte) encodedData.length;
                            Object[] tmp = new Object[1];
                            decodeLiteral((byte) 0, dataLength, (byte) (dataLength - 4), tmp);
                            ret = cls.getMethod((String) tmp[0], Integer.TYPE);
                            ReflectionCache.methodCache.put(678113782, ret);
                        }
                        resultChar = (Character) ((Method) ret).invoke(null, (int) currentChar);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = resultChar;
                }
            } else {
                mapped = source;
            }

            int currentKey;
            try {
                Object ret = ReflectionCache.methodCache.get(1899903855);
                if (ret == null) {
                    Class cls = (Class) ReflectionCache.resolveClass('\u0000', 1410, 37);
                    Object[] tmp = new Object[1];
                    decodeLiteral((byte) 0, (byte) (0 + 3), (byte) (3 - 3), tmp);
                    ret = cls.getMethod((String) tmp[0], Integer.TYPE);
                    ReflectionCache.methodCache.put(1899903855, ret);
                }
                currentKey = (Integer) ((Method) ret).invoke(null, seedValue);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (flagB) {
                state.length = data.length;
                char[] resultChars = new char[state.length];
                state.write = 0;

                // The reflected method advances state.write.
                while (true) {
                    if (state.write >= state.length) {
                        break;
                    } else {
                        int targetIndex = state.write;
                        char candidate = mapped[data[(state.length - 1) - state.write] + offset];
                        resultChars[targetIndex] = (char) (candidate - currentKey);

                        try {
                            Method stepMethod = (Method) ReflectionCache.methodCache.get(-1584789702);
                            if (stepMethod == null) {
                                Class targetCls = (Class) ReflectionCache.resolveClass('\u0000', 1597, 19);
                                Object[] tmp2 = new Object[1];
                                decodeLiteral((byte) 0, (byte) 0, (byte) 0, tmp2);
                                stepMethod = targetCls.getMethod((String) tmp2[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, stepMethod);
                            }
                            stepMethod.invoke(null, state, state);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

                intern = new String(resultChars);
            } else if (flagA) {

                state.length = keys.length;
                char[] result = new char[state.length];
                state.write = 0;

                // The reflected method advances state.write.
                while (true) {
                    if (state.write >= state.length)
                        break;

                    int currentIndex = state.write;
                    int keyIndex = (state.length - 1) - state.write;

                    char foundChar = mapped[keys[keyIndex] - offset];
                    result[currentIndex] = (char) (foundChar - currentKey);

                    try {
                        Method stepMethod = (Method) ReflectionCache.methodCache.get(-1584789702);
                        if (stepMethod == null) {
                            Class classRef = (Class) ReflectionCache.resolveClass('\u0000', 1597, 19);
                            Object[] tempHolder1 = new Object[1];
                            decodeLiteral((byte) 0, (byte) 0, (byte) 0, tempHolder1);
                            stepMethod = classRef.getMethod((String) tempHolder1[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, stepMethod);
                        }
                        stepMethod.invoke(null, state, state);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                intern = new String(result);
                int counter = sequenceIndex + 71;
                sequenceStep = counter % 128;
            } else {
                state.length = indices.length;
                char[] decodedChars = new char[state.length];
                state.write = 0;

                while (true) {
                    if (state.write >= state.length) {
                        break;
                    }

                    char currentCharacter = mapped[indices[(state.length - 1) - state.write] - offset];
                    decodedChars[state.write] = (char) (currentCharacter - currentKey);

                    state.write++;
                }

                intern = new String(decodedChars);
            }

            out[0] = intern;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        boolean firstVal = this.firstFlag;
        boolean secondVal = this.secondFlag;
        boolean thirdVal = this.thirdFlag;

        byte[] dummyData = new byte[0];
        Object[] tempHolder = new Object[1];
        decodeString((int[]) null, 127, null, dummyData, tempHolder);
        String header = ((String) tempHolder[0]).intern();
        StringBuilder sb1 = new StringBuilder(header);
        sb1.append(firstVal);

        byte[] dummyData2 = new byte[0];
        Object[] tempHolder2 = new Object[1];
        decodeString((int[]) null, 127, null, dummyData2, tempHolder2);
        StringBuilder sb2 = sb1.append(((String) tempHolder2[0]).intern()).append(secondVal);

        byte[] dummyData3 = new byte[0];
        Object[] tempHolder3 = new Object[1];
        decodeString((int[]) null, 127, null, dummyData3, tempHolder3);
        StringBuilder sb3 = sb2.append(((String) tempHolder3[0]).intern()).append(thirdVal);

        byte[] dummyData4 = new byte[1];
        dummyData4[0] = -98;
        Object[] tempHolder4 = new Object[1];
        decodeString((int[]) null, 127, null, dummyData4, tempHolder4);
        String result = sb3.append(((String) tempHolder4[0]).intern()).toString();

        int counter = stateIndex + 75;
        stateNext = counter % 128;
        return result;
    }

    public final boolean getFirstFlag() {
        int counter = stateIndex + 109;
        stateNext = counter % 128;
        boolean flag = this.firstFlag;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return flag;
    }

    @Override
    public int hashCode() {
        int counter = stateIndex + 67;
        stateNext = counter % 128;
        int intermediate;
        if (counter % 2 == 0) {
            intermediate = (Boolean.hashCode(this.firstFlag) * 26 << Boolean.hashCode(this.secondFlag)) % 48
                    >>> Boolean.hashCode(this.thirdFlag);
        } else {
            int hash = Boolean.hashCode(this.firstFlag);

            intermediate = (hash * 31) + Boolean.hashCode(this.secondFlag);
            intermediate = (intermediate * 31) + Boolean.hashCode(this.thirdFlag);
        }
        int counter2 = stateIndex + 29;
        stateNext = counter2 % 128;
        if (counter2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return intermediate;
    }

    public final boolean getThirdFlag() {
        int counter = stateIndex + 11;
        stateNext = counter % 128;
        boolean result = this.thirdFlag;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    public final boolean getSecondFlag() {
        int counter = stateNext + 31;
        stateIndex = counter % 128;
        boolean flag = this.secondFlag;
        int counter2 = stateNext + 1;
        stateIndex = counter2 % 128;
        return flag;
    }

    @Override
    public boolean equals(Object other) {
        boolean equalsResult = true;

        if (this == other) {
            int counter = stateNext + 55;
            stateIndex = counter % 128;
            if (counter % 2 != 0) {
                return false;
            }
            return true;
        }

        if (!(other instanceof DecodedFlags)) {
            return false;
        }

        DecodedFlags otherObj = (DecodedFlags) other;
        if (this.firstFlag != otherObj.firstFlag) {
            equalsResult = false;

        } else if (this.secondFlag != otherObj.secondFlag) {
            equalsResult = false;

        } else if (this.thirdFlag != otherObj.thirdFlag) {
            equalsResult = false;
        } else {
            int counter = stateIndex + 91;
            stateNext = counter % 128;
        }

        return equalsResult;
    }

    public DecodedFlags(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    private static final int keyOffset = 124;
    private static final byte[] encodedData = {};
    // Counters read only by the parity checks; those checks never pass.
    private static int sequenceIndex = 0;
    private static int sequenceStep = 1;
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static int seedValue = -1975575350;
    private static int stateIndex = 0;
    private static int stateNext = 1;
    private static char[] charTable = new char[]{};

    private static void decodeLiteral(int offset, byte keyChar, int autoIncrement, Object[] out) {
        int charsPerMUC = offset * 4 + 4;
        byte[] data = encodedData;
        int index = 1 - autoIncrement * 3;
        int decodedC = keyChar + 97;
        byte[] result = new byte[index];
        int maxIndex = index - 1;
        if (data == null) {
            decodedC = maxIndex - decodedC;
            charsPerMUC++;
        }
        for (int i = -1; ; decodedC -= data[charsPerMUC], charsPerMUC++) {
            i++;
            result[i] = (byte) decodedC;
            if (i != maxIndex) {
                continue;
            } else {
                break;
            }
        }
        out[0] = new String(result, 0);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
