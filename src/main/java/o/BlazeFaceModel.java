/*
 * Firebase ObjectEncoder for setOvalMargindefault values. Its static initializer builds three
 * protobuf field descriptors with tags 1 to 3, the first named by a string produced at class load.
 * decodeChars produces that name: it walks the char table filled by read(), runs each entry
 * through static methods looked up by reflection and cached in
 * ReflectionCache.addOnMultiWindowModeChangedListener, then narrows the results to chars.
 * decodeBytes builds those methods' names from encodedBytes. read() must run before any decoding,
 * and the static block calls it first.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class BlazeFaceModel implements com.google.firebase.encoders.ObjectEncoder {

    @Override // o.vibrateForError
    public final void encode(Object value, Object context) throws IOException {
        // Static counter kept within 0 to 127. After class load write is 114, so this sets read to
        // 111.
        read = (write + 125) % 128;
        setOvalMargindefault margindefault = (setOvalMargindefault) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Passed as the third argument to every transform call in decodeChars; read() sets it.
     */
    private static long IconCompatParcelizer;
    /**
     * Char table that decodeChars reads, at index counter + offset or offset >>> counter.
     */
    private static char[] RemoteActionCompatParcelizer;
    /**
     * Byte table whose entries decodeBytes adds up, one for each output byte after the first.
     */
    private static final byte[] encodedBytes = {};
    private static final int KEY_SEED = 69;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int write = 0;
    private static int read = 1;
    static final BlazeFaceModel ActivityViewModelLazyKt;

    static void read() {
        RemoteActionCompatParcelizer = new char[]{};
        IconCompatParcelizer = -35175568654312L;
    }

    private BlazeFaceModel() {
    }

    static {
        read();
        ActivityViewModelLazyKt = new BlazeFaceModel();
        Object[] decodedName = new Object[1];
        // Produces a 4-char name, with key 0 and offset 0, for the tag 1 field.
        decodeChars(4, '\0', 0, decodedName);
        FieldDescriptor.Builder firstField = FieldDescriptor.builder(((String) decodedName[0]).intern());
        AtProtobuf firstTag = new AtProtobuf();
        firstTag.tag(1);
        firstField.withProperty(firstTag.build()).build();
        FieldDescriptor.Builder stagesField = FieldDescriptor.builder("stages");
        AtProtobuf stagesTag = new AtProtobuf();
        stagesTag.tag(2);
        stagesField.withProperty(stagesTag.build()).build();
        FieldDescriptor.Builder benchmarkField = FieldDescriptor.builder("runMiniBenchmark");
        AtProtobuf benchmarkTag = new AtProtobuf();
        benchmarkTag.tag(3);
        benchmarkField.withProperty(benchmarkTag.build()).build();
        write = (read + 113) % 128;
    }

    private static void decodeChars(int length, char key, int offset, Object[] result) {
        try {
            CipherState counter = new CipherState();
            long[] decoded = new long[length];
            counter.ActivityViewModelLazyKt = 0;
            while (counter.ActivityViewModelLazyKt < length) {
                // With cursorB at 1, step is 30, which sets cursorA to 30 and picks the even
                // branch.
                int step = cursorB + 29;
                cursorA = step % 128;
                // The slot is captured before the advance call moves the counter, so the result
                // lands in this entry.
                int index = counter.ActivityViewModelLazyKt;
                char source;
                if (step % 2 == 0) {
                    source = RemoteActionCompatParcelizer[counter.ActivityViewModelLazyKt + offset];
                } else {
                    source = RemoteActionCompatParcelizer[offset >>> counter.ActivityViewModelLazyKt];
                }
                try {
                    // Method handles are cached under fixed int keys. The first call resolves each
                    // one by reflection, and later calls reuse the map entry.
                    Object convertMethod = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1906896943);
                    if (convertMethod == null) {
                        Class owner = (Class) ReflectionCache.ActivityViewModelLazyKt('\u8dcc', 1202, 60);
                        byte first = (byte) (encodedBytes[1] - 1);
                        byte second = (byte) -encodedBytes[1];
                        Object[] methodName = new Object[1];
                        decodeBytes(first, second, (byte) (second + 1), methodName);
                        convertMethod = owner.getMethod((String) methodName[0], int.class);
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1906896943, convertMethod);
                    }
                    // invoke with a null target calls a static method; the boxed result is unboxed
                    // to a long.
                    long charValue = (Long) ((Method) convertMethod).invoke(null, (int) source);
                    // The transform arguments go in as char value, position, the
                    // IconCompatParcelizer value and key, in that order.
                    Object[] transformArgs = new Object[4];
                    transformArgs[3] = (int) key;
                    transformArgs[2] = IconCompatParcelizer;
                    transformArgs[1] = (long) counter.ActivityViewModelLazyKt;
                    transformArgs[0] = charValue;
                    Object transformMethod = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1618389283);
                    if (transformMethod == null) {
                        transformMethod = ((Class) ReflectionCache.ActivityViewModelLazyKt('\ue40a', 123, 24)).getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1618389283, transformMethod);
                    }
                    decoded[index] = (Long) ((Method) transformMethod).invoke(null, transformArgs);
                    Object[] advanceArgs = new Object[2];
                    // Passes the counter in both slots. The loop relies on this call to move
                    // counter.ActivityViewModelLazyKt forward, since nothing else in the loop
                    // changes it.
                    advanceArgs[1] = counter;
                    advanceArgs[0] = counter;
                    Object advanceMethod = ReflectionCache.addOnMultiWindowModeChangedListener.get(-583565890);
                    if (advanceMethod == null) {
                        Class owner = (Class) ReflectionCache.ActivityViewModelLazyKt('\0', 456, 37);
                        byte first = (byte) (encodedBytes[1] - 1);
                        byte second = (byte) -encodedBytes[1];
                        byte third = (byte) encodedBytes[1];
                        Object[] methodName = new Object[1];
                        decodeBytes(first, second, third, methodName);
                        advanceMethod = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-583565890, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable th) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause surfaces the original error, and a throwable without a cause is
                    // rethrown as it is.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            char[] chars = new char[decoded.length];
            // Resets the counter so the second pass walks the same positions from 0.
            counter.ActivityViewModelLazyKt = 0;
            cursorA = (cursorB + 119) % 128;
            while (counter.ActivityViewModelLazyKt < length) {
                try {
                    // Narrowing keeps the low 16 bits of each long.
                    chars[counter.ActivityViewModelLazyKt] = (char) decoded[counter.ActivityViewModelLazyKt];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = counter;
                        advanceArgs[0] = counter;
                        Object advanceMethod = ReflectionCache.addOnMultiWindowModeChangedListener.get(-583565890);
                        if (advanceMethod == null) {
                            Class owner = (Class) ReflectionCache.ActivityViewModelLazyKt('\0', 456, 37);
                            byte first = (byte) (encodedBytes[1] - 1);
                            byte second = (byte) -encodedBytes[1];
                            byte third = (byte) encodedBytes[1];
                            Object[] methodName = new Object[1];
                            decodeBytes(first, second, third, methodName);
                            advanceMethod = owner.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.addOnMultiWindowModeChangedListener.put(-583565890, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 == null) {
                            throw th2;
                        }
                        throw cause2;
                    }
                } catch (Exception e) {
                    throw e;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure leaves result[0] unset and propagates out of the static initializer, so
            // the class fails to load.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a string of 1 - 2 * lengthSeed bytes. The first byte is start * 4 + 112, and each
     * later one adds the next encodedBytes entry, starting at position + 5. For example,
     * lengthSeed -1 gives 3 bytes, and start 0 makes the first byte 112.
     */
    private static void decodeBytes(int lengthSeed, int position, byte start, Object[] result) {
        int index = position + 4;
        int length = 1 - (lengthSeed * 2);
        byte[] source = encodedBytes;
        int value = (start * 4) + 112;
        byte[] decoded = new byte[length];
        if (source == null) {
            value = length + value;
        }
        int count = 0;
        while (true) {
            index++;
            int next = count + 1;
            decoded[count] = (byte) value;
            if (next == length) {
                // The hibyte constructor maps each byte b to the char b & 0xff.
                result[0] = new String(decoded, 0);
                return;
            }
            value += source[index];
            count = next;
        }
    }

    // Lets a checked Throwable pass through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
