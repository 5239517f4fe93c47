package app;

import java.lang.reflect.Method;
import o.ReflectionCache;

public final class EncodedConfigEntry extends core.StringSource {
    private static char[] charData;
    private static final byte[] keyBytes = {
    };
    private static final int keyLength = 152;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int flagB = 0;
    private static int flagA = 1;
    public static final EncodedConfigEntry INSTANCE;
    private static final String label;

    static {
        initCharData();
        INSTANCE = new EncodedConfigEntry();
        Object[] out = new Object[1];
        decrypt(false, new byte[0], new int[0], out);
        label = ((String) out[0]).intern();
        flagB = (flagA + 119) % 128;
    }

    // Decodes a slice of charData into out[0], using helper methods resolved by reflection.
    private static void decrypt(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            IndexCursor error = new IndexCursor();
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int wrap = params[3];
            char[] chars = charData;
            Throwable failure;

            decoding:
            {
                if (chars != null) {
                    int step = counterB + 69;
                    counterA = step % 128;
                    //noinspection PointlessBooleanExpression,ConstantConditions
                    if (step % 2 != 0) {
                        // no-op
                    }

                    int length = chars.length;
                    char[] result = new char[length];

                    for (int i = 0; i < length; i++) {
                        char decodedChar;
                        try {
                            Object[] args = {(int) chars[i]};
                            Object method = ReflectionCache.methods.get(26989468);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.findClass('\0', 2057, 20);
                                byte seed = (byte) keyBytes.length;
                                byte offset = (byte) (seed - 4);
                                Object[] name = new Object[1];
                                buildKeyString(seed, offset, offset, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(26989468, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        result[i] = decodedChar;
                    }

                    chars = result;
                }

                char[] slice = new char[count];
                System.arraycopy(chars, start, slice, 0, count);

                char[] maskedChars;
                if (mask != null) {
                    maskedChars = new char[count];
                    char prevChar = '\u0000';
                    error.index = 0;

                    while (error.index < count) {
                        boolean isMaskedBit = (mask[error.index] == 1);
                        char maskedChar;

                        if (isMaskedBit) {
                            int step = counterB + 49;
                            counterA = step % 128;

                            //noinspection PointlessBooleanExpression,ConstantConditions
                            if (step % 2 != 0) {
                                // no-op
                            }
                        }

                        int position = error.index;
                        char current = slice[error.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prevChar;
                            args[0] = (int) current;
                            Object method;
                            if (isMaskedBit) {
                                method = ReflectionCache.methods.get(1317125068);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.findClass('\0', 1962, 56);
                                    byte seed = (byte) 0;
                                    byte offset = seed;
                                    Object[] name = new Object[1];
                                    buildKeyString(seed, offset, offset, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(1317125068, method);
                                }
                            } else {
                                method = ReflectionCache.methods.get(253592377);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.findClass('\ufcc6', 1160, 42);
                                    byte seed = (byte) 1;
                                    byte offset = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    buildKeyString(seed, offset, offset, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(253592377, method);
                                }
                            }
                            maskedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        maskedChars[position] = maskedChar;

                        prevChar = maskedChars[error.index];

                        try {
                            Object method = ReflectionCache.methods.get(-1571968791);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.findClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, new Object[]{error, error});
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                } else {
                    maskedChars = slice;
                }

                if (wrap > 0) {
                    char[] temp = new char[count];
                    System.arraycopy(maskedChars, 0, temp, 0, count);
                    System.arraycopy(temp, 0, maskedChars, count - wrap, wrap);
                    System.arraycopy(temp, wrap, maskedChars, 0, count - wrap);
                }

                if (reverse) {
                    int step = counterB + 13;
                    counterA = step % 128;

                    if (!(step % 2 != 0)) {
                        error.index = 0;
                    } else {
                        error.index = 1;
                    }

                    char[] reversed = new char[count];

                    while (error.index < count) {
                        reversed[error.index] = maskedChars[count - error.index - 1];
                        error.index++;
                    }

                    maskedChars = reversed;
                }

                if (shift > 0) {
                    error.index = 0;

                    while (error.index < count) {
                        maskedChars[error.index] = (char) (maskedChars[error.index] - params[2]);
                        error.index++;

                        int step = counterB + 47;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            // no-op
                        }
                    }
                }

                out[0] = new String(maskedChars);
                return;
            }

            // A failed reflective call is reported by its underlying cause.
            Throwable root = failure.getCause();
            if (root != null) {
                throw root;
            }

            throw failure;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    private EncodedConfigEntry() {
    }

    private static void initCharData() {
        charData = new char[0];
    }

    @Override
    public String value() {
        flagB = (flagA + 95) % 128;

        String result = label;

        flagA = (flagB + 83) % 128;
        return result;
    }

    // Builds a name from keyBytes; the result is used for reflective method lookups.
    private static void buildKeyString(short keySeed, int keyOffset, byte keyIndex, Object[] targetArray) {
        byte[] keyStream = keyBytes;
        int offset = 3 - keyIndex * 3;
        int char_val = keySeed + 107;

        byte[] buffer = new byte[keyOffset * 2 + 1];
        int pos = buffer.length - 1;
        int i;

        if (keyStream == null) {
            i = 0;
            char_val = pos + offset;
        } else {
            i = 0;
        }

        while (true) {
            offset++;

            buffer[i] = (byte) char_val;

            if (i == pos) {
                targetArray[0] = new String(buffer, 0);
                return;
            }

            byte next = keyStream[offset];
            i++;
            char_val += next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
