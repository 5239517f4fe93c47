package o;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
final class CardDetailsRowsCallable implements Callable<List<ResourceMatch>> {
    private static int stepA = 0;
    private static final int xorKey = 205;
    private static int intKey = -1975575270;
    private static boolean flagB = true;
    private static int counterA = 0;
    private static char charKeyB = '\u7bfa';
    private static int counterB = 1;
    private static char charKeyA = '\u0e73';
    private static char[] charTable = {};
    private static boolean flagA = true;
    private static int stepB = 1;
    private static char charKeyC = '\u9b8c';
    private static final byte[] tableBytes = {};
    private static char charKeyD = '\u2d57';

    // Decodes an obfuscated string two chars at a time, 16 rounds per pair
    private static void decodeChars(char[] input, int length, Object[] result) {
        try {
            CharIndex index = new CharIndex();
            char[] output = new char[input.length];
            index.index = 0;
            char[] pair = new char[2];
            int deltaLevel = counterA + 35;
            counterB = deltaLevel % 128;
            switch (deltaLevel % 2 == 0 ? 66 : 28) {
                case 66:
                    break;
            }
            while (index.index < input.length) {
                pair[0] = input[index.index];
                pair[1] = input[index.index + 1];
                int key = 58224;
                for (int i = 0; i < 16; i++) {
                    int nextLevel = counterB + 97;
                    counterA = nextLevel % 128;
                    int stepPattern = nextLevel % 2;
                    char leftShift = pair[1];
                    int leftRotated = (pair[0] + key) ^ ((pair[0] << 4) + (char) (int) (charKeyC ^ 0xbe1ed7534af03308L));
                    int rightShift = pair[0] >>> 5;
                    char keyValue = charKeyD;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyValue;
                        args[2] = rightShift;
                        args[1] = leftRotated;
                        args[0] = (int) leftShift;
                        Object members = ReflectCache.methodCache.get(1430812162);
                        if (members == null) {
                            Class<?> clazz = (Class<?>) ReflectCache.loadClass('\u0011', 0, 8);
                            Method method = clazz.getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                            ReflectCache.methodCache.put(1430812162, method);
                            members = method;
                        }
                        Object rotatedValue = ((Method) members).invoke(null, args);
                        pair[1] = ((Character) rotatedValue).charValue();
                    } catch (Throwable errText) {
                        Throwable cause = errText.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw errText;
                    }
                    char highRotated = pair[0];
                    int baseValue = (pair[1] + key) ^ ((pair[1] << 4) + (char) (int) (charKeyA ^ 0xbe1ed7534af03308L));
                    int lowShift = pair[1] >>> 5;
                    char regionKey = charKeyB;
                    try {
                        Object[] innerArgs = new Object[4];
                        innerArgs[3] = (int) regionKey;
                        innerArgs[2] = lowShift;
                        innerArgs[1] = baseValue;
                        innerArgs[0] = (int) highRotated;
                        Object innerMembers = ReflectCache.methodCache.get(1430812162);
                        if (innerMembers == null) {
                            Class<?> clazz = (Class<?>) ReflectCache.loadClass('\u0011', 0, 8);
                            Method method = clazz.getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                            ReflectCache.methodCache.put(1430812162, method);
                            innerMembers = method;
                        }
                        Object innerResult = ((Method) innerMembers).invoke(null, innerArgs);
                        pair[0] = ((Character) innerResult).charValue();
                    } catch (Throwable errInner) {
                        Throwable cause = errInner.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw errInner;
                    }
                    key -= 40503;
                    int extra = counterA + 31;
                    counterB = extra % 128;
                }
                output[index.index] = pair[0];
                output[index.index + 1] = pair[1];
                try {
                    Object[] indexArgs = new Object[2];
                    indexArgs[1] = index;
                    indexArgs[0] = index;
                    Object indexTarget = ReflectCache.methodCache.get(-1313859182);
                    if (indexTarget == null) {
                        Class<?> clazz = (Class<?>) ReflectCache.loadClass('\u0000', 456, 37);
                        byte seed = (byte) 0;
                        byte shift = (byte) (seed - 1);
                        Object[] temp = new Object[1];
                        decodeName(seed, shift, (byte) (shift + 1), temp);
                        Method method = clazz.getMethod((String) temp[0], Object.class, Object.class);
                        ReflectCache.methodCache.put(-1313859182, method);
                        indexTarget = method;
                    }
                    ((Method) indexTarget).invoke(null, indexArgs);
                } catch (Throwable errCount) {
                    Throwable cause3 = errCount.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw errCount;
                }
            }
            Object instance = new String(output, 0, length);
            result[0] = instance;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string through a reflectively translated char table
    private static void decodeBytes(int[] position, char[] hash, int offset, byte[] cipher, Object[] output) {
        try {
            DecodeState state = new DecodeState();
            char[] source = charTable;
            char[] copy;
            if (source != null) {
                int length = source.length;
                copy = new char[length];
                for (int i = 0; i < length; i++) {
                    char current = source[i];
                    try {
                        Object[] args = new Object[1];
                        args[0] = (int) current;
                        Object members = ReflectCache.methodCache.get(678113782);
                        if (members == null) {
                            Class<?> clazz = (Class<?>) ReflectCache.loadClass('\u0000', 456, 37);
                            byte shift = -1;
                            Object[] temp = new Object[1];
                            decodeName((byte) 29, shift, (byte) (shift + 1), temp);
                            Method method = clazz.getMethod((String) temp[0], Integer.TYPE);
                            ReflectCache.methodCache.put(678113782, method);
                            members = method;
                        }
                        Object resultValue = ((Method) members).invoke(null, args);
                        copy[i] = ((Character) resultValue).charValue();
                    } catch (Throwable errResolve) {
                        Throwable cause = errResolve.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw errResolve;
                    }
                }
            } else {
                copy = source;
            }
            int code;
            try {
                Object[] args = new Object[1];
                args[0] = intKey;
                Object members = ReflectCache.methodCache.get(1899903855);
                if (members == null) {
                    Class<?> clazz = (Class<?>) ReflectCache.loadClass('\u0000', 1410, 37);
                    byte shift = -1;
                    Object[] temp = new Object[1];
                    decodeName((byte) 28, shift, (byte) (shift + 1), temp);
                    Method method = clazz.getMethod((String) temp[0], Integer.TYPE);
                    ReflectCache.methodCache.put(1899903855, method);
                    members = method;
                }
                Object codeValue = ((Method) members).invoke(null, args);
                code = ((Integer) codeValue).intValue();
            } catch (Throwable errCode) {
                Throwable cause = errCode.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw errCode;
            }
            if (flagB) {
                state.length = cipher.length;
                char[] array = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int level = counterA + 21;
                    counterB = level % 128;
                    if (level % 2 == 0) {
                        array[state.index] = (char) (copy[cipher[state.length - state.index] * offset] + code);
                    } else {
                        array[state.index] = (char) (copy[cipher[state.length - 1 - state.index] + offset] - code);
                    }
                    try {
                        Object[] outputArgs = new Object[2];
                        outputArgs[1] = state;
                        outputArgs[0] = state;
                        Object outputTarget = ReflectCache.methodCache.get(-1584789702);
                        if (outputTarget == null) {
                            Class<?> clazz = (Class<?>) ReflectCache.loadClass('\u0000', 1597, 19);
                            byte shift = -1;
                            Object[] temp = new Object[1];
                            decodeName((byte) 25, shift, (byte) (shift + 1), temp);
                            Method method = clazz.getMethod((String) temp[0], Object.class, Object.class);
                            ReflectCache.methodCache.put(-1584789702, method);
                            outputTarget = method;
                        }
                        ((Method) outputTarget).invoke(null, outputArgs);
                    } catch (Throwable errOutput) {
                        Throwable cause9 = errOutput.getCause();
                        if (cause9 != null) {
                            throw cause9;
                        }
                        throw errOutput;
                    }
                }
                output[0] = new String(array);
                return;
            }
            if (!flagA) {
                state.length = position.length;
                char[] output2 = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    output2[state.index] = (char) (copy[position[(state.length - 1) - state.index] - offset] - code);
                    state.index++;
                }
                output[0] = new String(output2);
                return;
            }
            int sum = counterA + 37;
            counterB = sum % 128;
            int flip = sum % 2;
            state.length = hash.length;
            char[] chars = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int rounds = counterA + 91;
                counterB = rounds % 128;
                switch (rounds % 2 == 0 ? 84 : 41) {
                    case 84:
                        break;
                }
                chars[state.index] = (char) (copy[hash[(state.length - 1) - state.index] - offset] - code);
                try {
                    Object[] call = new Object[2];
                    call[1] = state;
                    call[0] = state;
                    Object callTarget = ReflectCache.methodCache.get(-1584789702);
                    if (callTarget == null) {
                        Class<?> clazz = (Class<?>) ReflectCache.loadClass('\u0000', 1597, 19);
                        byte shift = -1;
                        Object[] temp = new Object[1];
                        decodeName((byte) 25, shift, (byte) (shift + 1), temp);
                        Method method = clazz.getMethod((String) temp[0], Object.class, Object.class);
                        ReflectCache.methodCache.put(-1584789702, method);
                        callTarget = method;
                    }
                    ((Method) callTarget).invoke(null, call);
                } catch (Throwable errCall) {
                    Throwable cause4 = errCall.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw errCall;
                }
            }
            output[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from the byte table
    private static void decodeName(byte seed, short start, short count, Object[] result) {
        int position = start + 4;
        int length = 1 - count * 3;
        int value = seed + 72;
        byte[] data = tableBytes;
        byte[] destination = new byte[length];
        int written = 0;
        if (data == null) {
            value = position + -length;
        }
        while (true) {
            int next = written + 1;
            position++;
            destination[written] = (byte) value;
            if (next == length) {
                result[0] = new String(destination, 0);
                return;
            }
            byte delta = data[position];
            written = next;
            value += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final QueryStatement query;

    private final ResourceMatchDao module;

    CardDetailsRowsCallable(ResourceMatchDao module,
                            QueryStatement query) {
        this.module = module;
        this.query = query;
    }

    @Override
    public List<ResourceMatch> call() throws Exception {
        int sum = stepA + 51;
        stepB = sum % 128;
        List<ResourceMatch> rows = read();
        int next = stepA + 61;
        stepB = next % 128;
        return rows;
    }

    // Maps every cursor row to a ResourceMatch
    public List<ResourceMatch> read() throws Exception {
        Cursor rawDataA = DbUtil.query(ResourceMatchDao.getDatabase(module), query, false);
        try {
            Object[] idName = new Object[1];
            decodeChars(new char[]{}, 4, idName);
            int idIndex = (int) ReflectionHelper.getColumnIndex(new Object[]{rawDataA, ((String) idName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis());
            Object[] createdAtName = new Object[1];
            decodeBytes(null, null, 127, new byte[]{}, createdAtName);
            int createdAtIndex = (int) ReflectionHelper.getColumnIndex(new Object[]{rawDataA, ((String) createdAtName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis());
            Object[] operationName = new Object[1];
            decodeChars(new char[]{}, 4, operationName);
            int operationIndex = (int) ReflectionHelper.getColumnIndex(new Object[]{rawDataA, ((String) operationName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis());
            Object[] resourceTitleName = new Object[1];
            decodeBytes(null, null, 127, new byte[]{}, resourceTitleName);
            int resourceTitleIndex = (int) ReflectionHelper.getColumnIndex(new Object[]{rawDataA, ((String) resourceTitleName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis());
            Object[] amountKindName = new Object[1];
            decodeBytes(null, null, 127, new byte[]{}, amountKindName);
            int amountKindIndex = (int) ReflectionHelper.getColumnIndex(new Object[]{rawDataA, ((String) amountKindName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis());
            Object[] directionName = new Object[1];
            decodeBytes(null, null, 127, new byte[]{}, directionName);
            int directionIndex = (int) ReflectionHelper.getColumnIndex(new Object[]{rawDataA, ((String) directionName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis());
            Object[] statusName = new Object[1];
            decodeBytes(null, null, 127, new byte[]{}, statusName);
            int statusIndex = (int) ReflectionHelper.getColumnIndex(new Object[]{rawDataA, ((String) statusName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis());
            Object[] usYesNoName = new Object[1];
            decodeBytes(null, null, 127, new byte[]{}, usYesNoName);
            int usYesNoIndex = (int) ReflectionHelper.getColumnIndex(new Object[]{rawDataA, ((String) usYesNoName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis());
            Object[] jpYesNoName = new Object[1];
            decodeBytes(null, null, 127, new byte[]{}, jpYesNoName);
            int jpYesNoIndex = (int) ReflectionHelper.getColumnIndex(new Object[]{rawDataA, ((String) jpYesNoName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis());
            Object[] definitionTitleName = new Object[1];
            decodeChars(new char[]{}, 3, definitionTitleName);
            int definitionTitleIndex = (int) ReflectionHelper.getColumnIndex(new Object[]{rawDataA, ((String) definitionTitleName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis());
            Object[] definitionSubtitleName = new Object[1];
            decodeBytes(null, null, 127, new byte[]{}, definitionSubtitleName);
            int definitionSubtitleIndex = (int) ReflectionHelper.getColumnIndex(new Object[]{rawDataA, ((String) definitionSubtitleName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis());
            Object[] definitionNotesName = new Object[1];
            decodeBytes(null, null, 127, new byte[]{}, definitionNotesName);
            int definitionNotesIndex = (int) ReflectionHelper.getColumnIndex(new Object[]{rawDataA, ((String) definitionNotesName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis());
            Object[] definitionCheckDigitName = new Object[1];
            decodeChars(new char[]{}, 10, definitionCheckDigitName);
            int definitionCheckDigitIndex = (int) ReflectionHelper.getColumnIndex(new Object[]{rawDataA, ((String) definitionCheckDigitName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis());
            Object[] countName = new Object[1];
            decodeChars(new char[]{}, 4, countName);
            int countIndex = (int) ReflectionHelper.getColumnIndex(new Object[]{rawDataA, ((String) countName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis());
            ArrayList<ResourceMatch> shortDataA = new ArrayList<>(rawDataA.getCount());
            while (rawDataA.moveToNext()) {
                String _9_id = rawDataA.isNull(idIndex) ? null : rawDataA.getString(idIndex);
                long _10_createdAt = rawDataA.getLong(createdAtIndex);
                String _11_operation = rawDataA.isNull(operationIndex) ? null : rawDataA.getString(operationIndex);
                String _12_resourceTitle;
                if (!rawDataA.isNull(resourceTitleIndex)) {
                    _12_resourceTitle = rawDataA.getString(resourceTitleIndex);
                } else {
                    int level = stepB + 27;
                    stepA = level % 128;
                    _12_resourceTitle = null;
                    if (level % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                String _13_amountKind = rawDataA.isNull(amountKindIndex) ? null : rawDataA.getString(amountKindIndex);
                String _14_direction;
                if (!rawDataA.isNull(directionIndex)) {
                    _14_direction = rawDataA.getString(directionIndex);
                } else {
                    int level = stepB + 85;
                    stepA = level % 128;
                    _14_direction = null;
                }
                String _15_status = rawDataA.isNull(statusIndex) ? null : rawDataA.getString(statusIndex);
                boolean _16_usYesNo = rawDataA.getInt(usYesNoIndex) != 0;
                boolean _17_jpYesNo;
                if (rawDataA.getInt(jpYesNoIndex) != 0) {
                    int level = stepA + 81;
                    stepB = level % 128;
                    _17_jpYesNo = true;
                } else {
                    _17_jpYesNo = false;
                }
                String _18_definitionTitle = rawDataA.isNull(definitionTitleIndex) ? null : rawDataA.getString(definitionTitleIndex);
                String _19_definitionSubtitle = rawDataA.isNull(definitionSubtitleIndex) ? null : rawDataA.getString(definitionSubtitleIndex);
                String _20_definitionNotes;
                if (!rawDataA.isNull(definitionNotesIndex)) {
                    _20_definitionNotes = rawDataA.getString(definitionNotesIndex);
                } else {
                    int level = stepA + 121;
                    stepB = level % 128;
                    _20_definitionNotes = null;
                    if (level % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                Integer _21_definitionCheckDigitTmp;
                if (!rawDataA.isNull(definitionCheckDigitIndex)) {
                    _21_definitionCheckDigitTmp = rawDataA.getInt(definitionCheckDigitIndex);
                } else {
                    int level = stepA + 87;
                    stepB = level % 128;
                    _21_definitionCheckDigitTmp = null;
                    if (level % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                Boolean _22_definitionCheckDigit = _21_definitionCheckDigitTmp == null ? null : _21_definitionCheckDigitTmp != 0;
                int count = rawDataA.getInt(countIndex);
                shortDataA.add(new ResourceMatch(_9_id, _10_createdAt, _11_operation, _12_resourceTitle, _13_amountKind, _14_direction, _15_status, _16_usYesNo, _17_jpYesNo, _18_definitionTitle, _19_definitionSubtitle, _20_definitionNotes, _22_definitionCheckDigit, count));
            }
            return shortDataA;
        } finally {
            rawDataA.close();
        }
    }

    @Override
    protected void finalize() {
        int sum = stepB + 117;
        stepA = sum % 128;
        if (sum % 2 != 0) {
            query.release();
            int length = ((Object[]) null).length;
        } else {
            query.release();
        }
    }
}
