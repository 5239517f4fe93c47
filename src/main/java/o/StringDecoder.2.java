package o;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class StringDecoder {
    private static final byte[] methodNameTable = {};
    private static final int methodNameSeed = 180;

    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    private static int joinCounter = 0;
    private static int joinParity = 1;
    private static char[] alphabet = {};
    private static int alphabetKey = -1975575543;
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;

    public static Object dispatch(Object[] args, int keyLow, int keyHigh, int keyMask) {
        // The selector is computed, but there is only one target.
        int selector = keyLow * 46 + keyHigh * 46 + (~(~keyHigh | ~keyMask) | keyLow) * -90
                + (~(~keyHigh | keyMask) | ~(keyLow | keyHigh)) * -45
                + (~keyHigh | ~(~keyLow | keyMask) | ~(~keyMask | keyLow)) * 45;
        return joinFromArgs(args);
    }

    private static void onCreateThreadPopup(int[] intInput, int shift, char[] charInput, byte[] byteInput,
            Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] source = alphabet;
            char[] table;
            // Map every alphabet character through a reflectively resolved method.
            if (source != null) {
                int length = source.length;
                table = new char[length];
                for (int index = 0; index < length; index++) {
                    int counter = decodeCounter + 103;
                    decodeParity = counter % 128;
                    char value = source[index];
                    char mapped;
                    try {
                        Object[] callArgs = {(int) value};
                        Object method = ReflectionCache.methodCache.get(678113782);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(678113782, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        throw cause != null ? cause : thrown;
                    }
                    table[index] = mapped;
                }
            } else {
                table = source;
            }

            int key = alphabetKey;
            int offset;
            try {
                Object[] callArgs = {key};
                Object method = ReflectionCache.methodCache.get(1899903855);
                if (method == null) {
                    Class type = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) (second - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1899903855, method);
                }
                offset = (Integer) ((Method) method).invoke(null, callArgs);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                throw cause != null ? cause : thrown;
            }

            if (useByteInput) {
                state.length = byteInput.length;
                char[] output = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int counter = decodeParity + 67;
                    decodeCounter = counter % 128;
                    output[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + shift] - offset);
                    // The reflected method advances state.index.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1584789702);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                            byte tableLength = (byte) methodNameTable.length;
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, tableLength, (byte) (tableLength - 4), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        throw cause != null ? cause : thrown;
                    }
                }
                result[0] = new String(output);
                return;
            }

            if (useCharInput) {
                state.length = charInput.length;
                char[] output = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    output[state.index] = (char) (table[charInput[state.length - 1 - state.index] - shift] - offset);
                    // The reflected method advances state.index.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1584789702);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                            byte tableLength = (byte) methodNameTable.length;
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, tableLength, (byte) (tableLength - 4), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        throw cause != null ? cause : thrown;
                    }
                }
                String decoded = new String(output);
                int counter = decodeParity + 71;
                decodeCounter = counter % 128;
                result[0] = decoded;
                return;
            }

            state.length = intInput.length;
            char[] output = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int counter = decodeCounter + 21;
                decodeParity = counter % 128;
                output[state.index] = (char) (table[intInput[state.length - 1 - state.index] - shift] - offset);
                state.index++;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String joinToStringWithDefaults(java.util.List list, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform,
            int mask) {
        int counter = joinCounter + 121;
        joinParity = counter % 128;
        if ((mask & 1) != 0) {
            byte[] encoded = {-126, -127};
            Object[] decoded = new Object[1];
            onCreateThreadPopup(null, 127, null, encoded, decoded);
            separator = ((String) decoded[0]).intern();
        }
        if ((mask & 2) != 0) {
            int step = joinCounter + 97;
            joinParity = step % 128;
            prefix = "";
        }
        if ((mask & 4) != 0) {
            int step = joinParity + 37;
            joinCounter = step % 128;
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        CharSequence ellipsis;
        if ((mask & 0x10) != 0) {
            byte[] encoded = {-125, -125, -125};
            Object[] decoded = new Object[1];
            onCreateThreadPopup(null, 127, null, encoded, decoded);
            ellipsis = ((String) decoded[0]).intern();
        } else {
            ellipsis = truncated;
        }
        kotlin.jvm.functions.Function1 mapper = (mask & 0x20) != 0 ? null : transform;
        return (String) dispatch(new Object[]{list, separator, prefix, postfix, limit, ellipsis, mapper},
                143428567, -143428567, limit);
    }

    private static Object joinFromArgs(Object[] args) {
        java.util.List list = (java.util.List) args[0];
        CharSequence separator = (CharSequence) args[1];
        CharSequence prefix = (CharSequence) args[2];
        CharSequence postfix = (CharSequence) args[3];
        int limit = ((Number) args[4]).intValue();
        CharSequence truncated = (CharSequence) args[5];
        kotlin.jvm.functions.Function1 transform = (kotlin.jvm.functions.Function1) args[6];
        String joined = ((StringBuilder) appendTo(list, (Appendable) new StringBuilder(), separator, prefix, postfix,
                limit, truncated, transform)).toString();
        int counter = joinParity + 75;
        joinCounter = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
        return joined;
    }

    public static final <T> java.util.List<T> filterNotNull(java.util.List<? extends T> list) {
        ArrayList<T> result = new ArrayList<>(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            int counter = joinCounter + 81;
            joinParity = counter % 128;
            T element = list.get(index);
            if (element != null) {
                result.add(element);
                int step = joinCounter + 45;
                joinParity = step % 128;
            }
        }
        java.util.List<T> filtered = result;
        int counter = joinCounter + 59;
        joinParity = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return filtered;
    }

    private static final <T, A extends Appendable> A appendTo(java.util.List<? extends T> list, A appendable,
            CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated,
            kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform) {
        try {
            int counter = joinCounter + 103;
            joinParity = counter % 128;
            appendable.append(prefix);
            int size = list.size();
            // An even counter starts at the second element.
            int index = counter % 2 == 0 ? 1 : 0;
            int count = 0;
            while (index < size) {
                int step = joinParity + 75;
                joinCounter = step % 128;
                T element = list.get(index);
                boolean needsSeparator;
                if (step % 2 != 0) {
                    count += 36;
                    needsSeparator = count > 0;
                } else {
                    count++;
                    needsSeparator = count > 1;
                }
                if (needsSeparator) {
                    int separatorStep = joinParity + 7;
                    joinCounter = separatorStep % 128;
                    appendable.append(separator);
                }
                if (limit >= 0 && count > limit) {
                    break;
                }
                appendElement(appendable, element, transform);
                index++;
                int nextStep = joinParity + 27;
                joinCounter = nextStep % 128;
            }
            if (limit >= 0) {
                int step = joinCounter + 79;
                joinParity = step % 128;
                if (count > limit) {
                    appendable.append(truncated);
                }
            }
            appendable.append(postfix);
            return appendable;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final <T> void appendElement(Appendable appendable, T element,
            kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform) {
        try {
            int counter = joinCounter + 93;
            joinParity = counter % 128;
            if (transform != null) {
                appendable.append(transform.invoke(element));
            } else if (element != null && !(element instanceof CharSequence)) {
                if (element instanceof Character) {
                    int step = joinCounter + 67;
                    joinParity = step % 128;
                    appendable.append(((Character) element).charValue());
                } else {
                    appendable.append((CharSequence) String.valueOf(element));
                }
            } else {
                appendable.append((CharSequence) element);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final <T> String joinToString(java.util.List<? extends T> list, CharSequence separator,
            CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated,
            kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform) {
        return (String) dispatch(new Object[]{list, separator, prefix, postfix, limit, truncated, transform},
                143428567, -143428567, limit);
    }

    private static void decodeMethodName(byte tableStart, short base, int lengthKey, Object[] result) {
        int length = lengthKey * 3 + 1;
        byte[] table = methodNameTable;
        int position = -1;
        int tableIndex = 3 - tableStart * 4;
        int value = 101 - base;
        byte[] output = new byte[length];
        int last = length - 1;
        if (table == null) {
            value = tableIndex + -last;
        }
        while (true) {
            position++;
            output[position] = (byte) value;
            if (position == last) {
                result[0] = new String(output, 0);
                return;
            }
            tableIndex++;
            value += -table[tableIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
