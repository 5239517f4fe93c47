package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class StringKeyDecoder implements com.google.firebase.encoders.ObjectEncoder {

    private static final byte[] encodedBytes = new byte[]{};

    private static final int encodedLength = 231;
    private static long xorLong;
    private static int xorInt;
    private static char xorChar;

    private static int decodeCursor = 0;
    private static int decodeStep = 1;
    private static int branchCounter = 0;
    private static int branchStep = 1;

    static final StringKeyDecoder INSTANCE;

    private static final FieldDescriptor readHandle;
    private static final FieldDescriptor writeHandle;
    static {
        initKeys();
        INSTANCE = new StringKeyDecoder();

        char[] cs = {};
        char[] encoded = {};
        char[] keyChars = {};
        Object[] objArr = new Object[1];
        decodeChars(cs, 0, encoded, '\u0000', keyChars, objArr);
        FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder(((String) objArr[0]).intern());
        AtProtobuf list = new AtProtobuf();
        list.tag(1);
        readHandle = nameBuilder.withProperty(list.build()).build();

        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf list2 = new AtProtobuf();
        list2.tag(2);
        writeHandle = errorCodeBuilder.withProperty(list2.build()).build();

        int i = branchStep + 109;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 90 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        int i = branchCounter + 17;
        branchStep = i % 128;
        setAllowAssetPackDeletion event = (setAllowAssetPackDeletion) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        throw null;
    }

    private static void decodeChars(char[] cs, int offset, char[] encoded, char keyXor, char[] keyChars, Object[] outResult) {
        try {
            CipherState state = new CipherState();

            char[] key = new char[keyChars.length];
            char[] values = new char[cs.length];

            System.arraycopy(keyChars, 0, key, 0, key.length);
            System.arraycopy(cs, 0, values, 0, values.length);
            key[0] ^= keyXor;
            values[2] += (char) offset;

            int length = encoded.length;
            char[] chars = new char[length];

            state.index = 0;

            while (state.index < length) {
                int i = decodeStep + 95;
                decodeCursor = i % 128;

                try {
                    // Each helper method is resolved once and cached by its id.
                    Object[] firstArgs = {state};
                    Object first = ReflectionCache.methods.get(-818761910);
                    if (first == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                        Object[] name = new Object[1];
                        nameFromBytes((byte) 0, (byte) 0, (byte) 0, name);
                        first = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-818761910, first);
                    }
                    int index = (Integer) ((Method) first).invoke(null, firstArgs);

                    Object[] secondArgs = {state};
                    Object second = ReflectionCache.methods.get(-1356573093);
                    if (second == null) {
                        second = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, second);
                    }
                    int nextIndex = (Integer) ((Method) second).invoke(null, secondArgs);

                    int mixed = key[state.index % 4] * 32718;
                    char current = values[index];
                    Object[] mixArgs = {state, mixed, (int) current};
                    Object mix = ReflectionCache.methods.get(1813657188);
                    if (mix == null) {
                        mix = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, mix);
                    }
                    ((Method) mix).invoke(null, mixArgs);

                    int nextMixed = key[nextIndex] * 32718;
                    char again = values[index];
                    Object[] combineArgs = {nextMixed, (int) again};
                    Object combine = ReflectionCache.methods.get(-1139470247);
                    if (combine == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                        Object[] name = new Object[1];
                        nameFromBytes((byte) 0, (byte) 1, (byte) 0, name);
                        combine = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, combine);
                    }
                    char combined = (Character) ((Method) combine).invoke(null, combineArgs);

                    values[nextIndex] = combined;
                    key[nextIndex] = state.mixed;
                    chars[state.index] = (char) (int) (encoded[state.index]
                            ^ key[nextIndex] ^ (xorLong ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (xorInt ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (xorChar ^ 0x7e2d2a1262c5630aL));
                    state.index++;
                } catch (Throwable e) {
                    // Reflective calls wrap the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            String s = new String(chars);
            int i = decodeStep + 69;
            decodeCursor = i % 128;
            if (i % 2 != 0) {
                int trap = 77 / 0;
            }
            outResult[0] = s;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static void initKeys() {
        xorLong = 9091969481185780490L;
        xorInt = -1762599733;
        xorChar = '\u630a';
    }

    private StringKeyDecoder() {
    }

    private static void nameFromBytes(int shift, short seed, int size, Object[] out) {
        int value = seed * 7 + 114;
        int length = 1 - size * 2;
        int pos = 4 - shift * 3;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int i;
        if (source == null) {
            i = 0;
            value = pos + value;
            pos++;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            if (i == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = source[pos];
            i++;
            value += b;
            pos++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
