/*
 * Encodes ResultEvent objects for the Firebase encoders library through its ObjectEncoder
 * interface. The static initializer decodes one field name with decodeString and builds protobuf
 * field descriptors: that name with tag 1, result with tag 2 and durationMs with tag 3.
 * decodeString works in two passes over a shared DecodeState. The first pass maps each char of
 * dataKey, starting at offset, through two cached reflective calls into a long array, and the
 * second narrows each long back to a char. initFields must run before decodeString so that dataKey
 * and keyData are set.
 */
package internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

/**
 * Stateless singleton; INSTANCE is created once in the static initializer, and the constructor is
 * private.
 */
final class ResultEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Seed passed to the per-char long transform; set in initFields.
     */
    private static long keyData;
    /**
     * Source chars for decodeString, read from index offset onward; set in initFields.
     */
    private static char[] dataKey;
    /**
     * Delta table read by decodeMethodName; every call in this class asks for a one-byte name, so
     * no entry is read.
     */
    private static final byte[] keyBytes = {};
    private static final int keyMask;
    /**
     * Counters rewritten as sums modulo 128, so each stays in 0 to 127.
     */
    private static int cursor;
    private static int cursorNext;
    private static int readSlot;
    private static int writeSlot;
    static final ResultEventEncoder INSTANCE;

    static {
        keyMask = 198;
        cursor = 0;
        cursorNext = 1;
        readSlot = 0;
        writeSlot = 1;
        // Must precede decodeString, which reads dataKey and keyData.
        initFields();
        INSTANCE = new ResultEventEncoder();
        Object[] map = new Object[1];
        // Decodes 7 chars from dataKey starting at index 0, with the given char as the per-string
        // key; the result comes back in map[0].
        decodeString(7, '\ucfc1', 0, map);
        FieldDescriptor.Builder firstField = FieldDescriptor.builder(((String) map[0])
                .intern());
        AtProtobuf parcelizer = new AtProtobuf();
        // Protobuf field number for the decoded field; result and durationMs take 2 and 3.
        parcelizer.tag(1);
        firstField.withProperty(parcelizer.build()).build();
        FieldDescriptor.Builder resultField = FieldDescriptor.builder("result");
        AtProtobuf parcelizer2 = new AtProtobuf();
        parcelizer2.tag(2);
        resultField.withProperty(parcelizer2.build()).build();
        FieldDescriptor.Builder durationField = FieldDescriptor.builder("durationMs");
        AtProtobuf parcelizer3 = new AtProtobuf();
        parcelizer3.tag(3);
        durationField.withProperty(parcelizer3.build()).build();
        int keyMask2 = writeSlot + 101;
        readSlot = keyMask2 % 128;
        // Branches on the parity of writeSlot + 101; with writeSlot 1 the sum is 102, which is
        // even and takes case 1.
        switch (keyMask2 % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int b3 = 9 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The path is picked by the parity of readSlot + 95; both paths first cast value to
        // ResultEvent and context to ObjectEncoderContext, so a value of another type fails with
        // ClassCastException.
        int counter = readSlot + 95;
        writeSlot = counter % 128;
        switch (counter % 2 == 0 ? 12 : 46) {
            case 46:
                {
                    ResultEvent event = (ResultEvent) value;
                    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
                    throw null;
                }
            default:
                {
                    ResultEvent event = (ResultEvent) value;
                    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
                    try {
                        int length = ((Object[]) null).length;
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
        }
    }

    // Decodes an obfuscated string from dataKey into result[0].
    private static void decodeString(int length, char key, int offset, Object[] result) {
        // Every throwable, checked reflection errors included, ends in rethrow, so no throws
        // clause is needed.
        try {
            DecodeState state = new DecodeState();
            // Holds the first pass's values; its length also sizes the char array of the second
            // pass.
            long[] longData = new long[length];
            // Neither pass increments state.index directly; each step hands state to a cached
            // two-argument reflective call, and a pass ends only once that call has moved
            // state.index up to length.
            state.index = 0;
            while (true) {
                Throwable error;
                // While state.index is below length, the default branch runs the first pass; after
                // that, case 0 runs the second.
                switch (state.index < length ? 1 : 0) {
                    case 0:
                        {
                            char[] decode = new char[longData.length];
                            // Resets the shared position so the second pass starts at 0.
                            state.index = 0;
                            while (true) {
                                if (state.index >= length) {
                                    String decoded = new String(decode);
                                    int mask = cursor + 19;
                                    cursorNext = mask % 128;
                                    // When mask is odd the string goes straight into result[0], an
                                    // out parameter because the method returns void.
                                    switch (mask % 2 == 0 ? 0 : 1) {
                                        case 1:
                                            result[0] = decoded;
                                            break;
                                        default:
                                            try {
                                                int unused = 62 / 0;
                                                result[0] = decoded;
                                                break;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                    }
                                    return;
                                }
                                int mask = cursor + 109;
                                cursorNext = mask % 128;
                                if (mask % 2 == 0) {}
                                // Casting the long to int and then to char keeps only the low 16
                                // bits, so 0x12345 becomes 0x2345.
                                decode[state.index] = (char) (int) longData[state.index];
                                try {
                                    Object[] arguments = new Object[2];
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-583565890);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte lengthSeed = (byte) 0;
                                        byte valueSeed = (byte) (lengthSeed + 1);
                                        Object[] name = new Object[1];
                                        // Seeds 0, 1 and -1 give length 1, position 3 and first
                                        // byte 116, so the table is not read.
                                        decodeMethodName(lengthSeed, valueSeed, (byte) -valueSeed, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, arguments);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                            }
                            // Reached only when the step call failed, so control goes to the
                            // unwrapping code with error set.
                            break;
                        }
                    default:
                        {
                            int position = state.index;
                            // offset selects where this string starts in dataKey; with offset 0
                            // and length 7, indexes 0 to 6 are read.
                            char encoded = dataKey[state.index + offset];
                            long encodedValue;
                            try {
                                Object[] arguments = {(int) encoded};
                                // Method lookups are cached under fixed int keys, so class loading
                                // and name decoding happen only when the cache has no entry.
                                Object method = ReflectionCache.methodCache.get(-1906896943);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                    byte lengthSeed = (byte) 0;
                                    byte valueSeed = (byte) lengthSeed;
                                    Object[] name = new Object[1];
                                    // Seeds 0, 0 and -1 also give a one-byte name.
                                    decodeMethodName(lengthSeed, valueSeed, (byte) (valueSeed - 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1906896943, method);
                                }
                                // The boxed Long returned by the int-to-long method is unboxed
                                // here.
                                encodedValue = (Long) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            long index = state.index;
                            long seed = keyData;
                            long decodedValue;
                            try {
                                // The transform receives the first call's long, the char's
                                // position, keyData and the per-string key, in that order, and
                                // returns the long stored for this position.
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) key;
                                arguments[2] = seed;
                                arguments[1] = index;
                                arguments[0] = encodedValue;
                                Object method = ReflectionCache.methodCache.get(-1618389283);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(-1618389283, method);
                                }
                                decodedValue = (Long) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            // Stored only after both calls succeed; a failure instead ends the
                            // method with an exception.
                            longData[position] = decodedValue;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = ReflectionCache.methodCache.get(-583565890);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                    byte lengthSeed = (byte) 0;
                                    byte valueSeed = (byte) (lengthSeed + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(lengthSeed, valueSeed, (byte) -valueSeed, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-583565890, method);
                                }
                                ((Method) method).invoke(null, arguments);
                                // Returns to the pass selector, which checks state.index again.
                                continue;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                }
                // Method.invoke wraps the target's exception in InvocationTargetException, so the
                // underlying cause is thrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets dataKey and keyData; the static initializer calls this before decodeString.
     */
    static void initFields() {
        dataKey = new char[]{};
        keyData = 942253021684906861L;
    }

    /**
     * Private so INSTANCE remains the only instance.
     */
    private ResultEventEncoder() {}

    // Builds a reflective method name from keyBytes into result[0].
    private static void decodeMethodName(int lengthSeed, short valueSeed, byte offsetSeed, Object[] result) {
        // Length is lengthSeed * 2 + 1, the first byte is valueSeed * 4 + 112, and table reads
        // start just past offsetSeed + 4.
        int length = lengthSeed * 2 + 1;
        int position = offsetSeed + 4;
        byte[] source = keyBytes;
        int value = valueSeed * 4 + 112;
        byte[] output = new byte[length];
        int last = length - 1;
        int index;
        // Without a table, the first byte is derived from last and position instead of from the
        // seed.
        if (source == null) {
            index = 0;
            value = last + position;
        } else {
            index = 0;
        }
        while (true) {
            // Incremented before each write, so the first delta read is source[offsetSeed + 5].
            position++;
            output[index] = (byte) value;
            if (index == last) {
                // The constructor with hibyte 0 maps each byte b to the char b & 0xff.
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[position];
            index++;
            // Each later byte is the previous value plus the next table entry, truncated to 8 bits
            // when stored.
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked, so the throwable is thrown unchanged whatever
        // its type; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
