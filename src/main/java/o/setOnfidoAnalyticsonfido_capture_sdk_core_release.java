/*
 * An OkHttp interceptor: when the method behind a request carries a showCaptureFaceMessage
 * annotation, the annotation's value is inserted into the URL before the first separator found
 * after an offset taken from the URL, and the rebuilt request is sent on; otherwise the request
 * passes untouched. The separator text comes from decryptString, which maps char pairs through a
 * table using helper methods found by reflection, named by decodeKeyBytes and cached in
 * getDg9.addOnMultiWindowModeChangedListener. Static counters shared by all instances are stepped
 * on each call.
 */
package o;

import java.io.IOException;
import java.lang.reflect.Method;

public final class setOnfidoAnalyticsonfido_capture_sdk_core_release implements okhttp3.Interceptor {
    private static final int KEY_MASK = 191;
    private static final byte[] ENCODED_BYTES = {};
    private static char KEY_CHAR = '\u54b5';
    private static char[] ENCODED_CHARS = {'\u6101'};
    private static int seedB = 1;
    private static int seedA = 0;
    private static int decodeIndexB = 1;
    private static int decodeIndexA = 0;

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.RemoteActionCompatParcelizer chain) throws IOException {
        // Steps the static counter pair modulo 128, so it stays in 0 to 127; seedA 20 gives 131
        // and seedB 3. The request does not depend on it.
        int counter = seedA + 111;
        seedB = counter % 128;
        // Reads the annotation from the method held by the request's MethodDescriptor; null means
        // the method has none and the request goes on unchanged.
        showCaptureFaceMessage annotation = chain.ActivityViewModelLazyKt()
                .IconCompatParcelizer(MethodDescriptor.class).RemoteActionCompatParcelizer()
                .getAnnotation(showCaptureFaceMessage.class);
        LivenessConfirmationPresenteronVideoStartedinlinedsortedBy1 request = chain.ActivityViewModelLazyKt();
        if (annotation != null) {
            // The dispatcher with this argument set yields the request's URL as getChallenges; it
            // is called afresh at each use below rather than kept.
            String url = ((getChallenges) LivenessConfirmationPresenteronVideoStartedinlinedsortedBy1.IconCompatParcelizer(new Object[]{request},
                    1520753446, -1520753445, System.identityHashCode(request))).toString();
            StringBuilder builder = new StringBuilder(url);
            Object[] separator = new Object[1];
            // With one input char the pair loop in decryptString is skipped, so this call and the
            // one for prefix produce the same text.
            decryptString((byte) 49, 1, new char[]{'\u35e6'}, separator);
            // Insert the annotation's value at the first separator after the scheme part of the URL
            int insertAt = url.indexOf(((String) separator[0]).intern(),
                    ((getChallenges) LivenessConfirmationPresenteronVideoStartedinlinedsortedBy1.IconCompatParcelizer(new Object[]{request},
                    1520753446, -1520753445, System.identityHashCode(request))).BackEventCompat().length() + 3);
            String value = annotation.IconCompatParcelizer();
            Object[] prefix = new Object[1];
            decryptString((byte) 49, 1, new char[]{'\u35e6'}, prefix);
            String prefixString = ((String) prefix[0]).intern();
            // The separator text and value go in ahead of the separator found, so the URL's tail
            // from insertAt follows them; if none was found insertAt is -1 and insert throws
            // StringIndexOutOfBoundsException.
            builder.insert(insertAt, new StringBuilder(prefixString).append(value).toString());
            // Turns the edited text into a new getChallenges through calls on the request's
            // current URL object.
            getChallenges newUrl = ((getChallenges) LivenessConfirmationPresenteronVideoStartedinlinedsortedBy1.IconCompatParcelizer(new Object[]{request},
                    1520753446, -1520753445, System.identityHashCode(request))).ActivityViewModelLazyKt(builder.toString())
                    .RemoteActionCompatParcelizer();
            // Swaps in a copy of the request, built from it, whose URL is newUrl.
            request = request.viewModels().write(newUrl).write();
        }
        // Proceeds with either the rebuilt request or, without the annotation, the one the chain
        // supplied.
        okhttp3.Response response = chain.RemoteActionCompatParcelizer(request);
        int next = seedB + 49;
        seedA = next % 128;
        if (next % 2 != 0) {
            int unused = 6 / 0;
        }
        return response;
    }

    /**
     * Decrypt string
     */
    private static void decryptString(byte offsetMask, int offsetTag, char[] encryptedChars, Object[] refObject) {
        // Builds a string into refObject[0]: offsetTag is how many chars of encryptedChars are
        // used and offsetMask the shift applied to some of them; any throwable is rethrown
        // unchecked through sneakyThrow.
        try {
            getDg16 data = new getDg16();
            // First builds table by passing each char of ENCODED_CHARS through a static
            // int-to-char method found by reflection; table is later read as a grid with key
            // columns.
            char[] encodedChars = ENCODED_CHARS;
            char[] table;
            if (encodedChars == null) {
                table = encodedChars;
            } else {
                int length = encodedChars.length;
                table = new char[length];
                int index = 0;
                while (index < length) {
                    int counter = decodeIndexB + 63;
                    decodeIndexA = counter % 128;
                    char mapped;
                    try {
                        Object[] args = {(int) encodedChars[index]};
                        // Resolve the char mapper reflectively and cache it
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(592732776);
                        if (method == null) {
                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37);
                            byte base = (byte) (KEY_MASK & 0x75);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            // decodeKeyBytes writes the method's name into name[0].
                            decodeKeyBytes(base, zero, (byte) zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(592732776, method);
                        }
                        // A null receiver means a static call; the boxed Character result is
                        // unboxed into mapped.
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps failures in InvocationTargetException; throwing the
                        // cause surfaces the helper's own throwable, which the outer catch passes
                        // on.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    table[index] = mapped;
                    if (counter % 2 != 0) {
                        index >>>= 1;
                    } else {
                        index++;
                    }
                }
            }

            char key;
            try {
                // key comes from KEY_CHAR through the same cached method and serves as the row
                // width of table: index row * key + column.
                Object[] args = {(int) KEY_CHAR};
                Object method = getDg9.addOnMultiWindowModeChangedListener.get(592732776);
                if (method == null) {
                    Class type = (Class) getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37);
                    byte base = (byte) (KEY_MASK & 0x75);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeKeyBytes(base, zero, (byte) zero, name);
                    method = type.getMethod((String) name[0], int.class);
                    getDg9.addOnMultiWindowModeChangedListener.put(592732776, method);
                }
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // An odd count leaves a last char with no partner, handled alone by subtracting
            // offsetMask; with offsetTag 1, decoded has one slot, offsetTag drops to 0 and the
            // pair loop is skipped.
            char[] decoded = new char[offsetTag];
            if (offsetTag % 2 != 0) {
                --offsetTag;
                decoded[offsetTag] = (char) (encryptedChars[offsetTag] - offsetMask);
            }

            if (offsetTag > 1) {
                data.RemoteActionCompatParcelizer = 0;
                // Walks encryptedChars two at a time, with data.RemoteActionCompatParcelizer as
                // the shared index for input and output.
                while (data.RemoteActionCompatParcelizer < offsetTag) {
                    data.ActivityViewModelLazyKt = encryptedChars[data.RemoteActionCompatParcelizer];
                    data.write = encryptedChars[data.RemoteActionCompatParcelizer + 1];
                    // Two equal chars skip the table; both are shifted by offsetMask instead, the
                    // branch chosen by the parity of a static counter.
                    if (data.ActivityViewModelLazyKt == data.write) {
                        int counter = decodeIndexB + 9;
                        decodeIndexA = counter % 128;
                        if (counter % 2 != 0) {
                            decoded[data.RemoteActionCompatParcelizer] = (char) (data.ActivityViewModelLazyKt % offsetMask);
                            decoded[data.RemoteActionCompatParcelizer + 1] = (char) (data.write + offsetMask);
                        } else {
                            decoded[data.RemoteActionCompatParcelizer] = (char) (data.ActivityViewModelLazyKt - offsetMask);
                            decoded[data.RemoteActionCompatParcelizer + 1] = (char) (data.write - offsetMask);
                        }
                    } else {
                        int level;
                        try {
                            // A reflective helper takes data and key; its result, compared with
                            // data.viewModelsdefault, picks one of the three table lookups below.
                            Object[] args = {data, data, (int) key, data, data, (int) key, data, data,
                                    (int) key, data, data, (int) key, data};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-40273166);
                            if (method == null) {
                                Class type = (Class) getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16);
                                byte base = (byte) 0;
                                byte zero = (byte) base;
                                Object[] name = new Object[1];
                                decodeKeyBytes(base, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method);
                            }
                            level = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                        if (level == data.viewModelsdefault) {
                            int counter = decodeIndexA + 27;
                            decodeIndexB = counter % 128;
                            int first;
                            try {
                                Object[] args = {data, data, (int) key, (int) key, data, data, (int) key,
                                        (int) key, data, (int) key, data};
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(2034981593);
                                if (method == null) {
                                    Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 147, 14);
                                    byte base = (byte) (KEY_MASK & 2);
                                    byte offset = (byte) (base - 2);
                                    Object[] name = new Object[1];
                                    decodeKeyBytes(base, offset, (byte) offset, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method);
                                }
                                first = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // Index is row * key + column; with key 5, data.read 2 and column 3 it
                            // is 13.
                            int second = data.read * key + data.viewModelsdefault;
                            decoded[data.RemoteActionCompatParcelizer] = table[first];
                            decoded[data.RemoteActionCompatParcelizer + 1] = table[second];
                        } else if (data.IconCompatParcelizer == data.read) {
                            // Same row: both columns step back one place, wrapping at zero; with
                            // key 5, column 0 becomes 4 and column 3 becomes 2.
                            data.viewModels = (data.viewModels + key - 1) % key;
                            data.viewModelsdefault = (data.viewModelsdefault + key - 1) % key;
                            int first = data.IconCompatParcelizer * key + data.viewModels;
                            int second = data.read * key + data.viewModelsdefault;
                            decoded[data.RemoteActionCompatParcelizer] = table[first];
                            decoded[data.RemoteActionCompatParcelizer + 1] = table[second];
                        } else {
                            // Otherwise each char keeps its own row and takes the other's column.
                            int first = data.IconCompatParcelizer * key + data.viewModelsdefault;
                            int second = data.read * key + data.viewModels;
                            decoded[data.RemoteActionCompatParcelizer] = table[first];
                            decoded[data.RemoteActionCompatParcelizer + 1] = table[second];
                        }
                    }
                    data.RemoteActionCompatParcelizer += 2;
                }
            }

            // Last step: each char is XORed with 0x359a before the String is made.
            for (int i = 0; i < decoded.length; i++) {
                decoded[i] ^= 0x359a;
            }
            // The result travels back through the caller's one-slot array.
            refObject[0] = new String(decoded);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Decode Key Bytes
     */
    private static void decodeKeyBytes(short paddingByte, byte encodedByteLength, int encodedByteIndex, Object[] decodedArray) {
        // length is 1 - 2 * encodedByteIndex; every call here passes 0, so the name has one byte
        // and the loop returns on its first pass without reading ENCODED_BYTES.
        int length = 1 - encodedByteIndex * 2;
        int position = encodedByteLength * 2 + 4;
        byte[] encodedBytes = ENCODED_BYTES;
        // The first byte is paddingByte + 65; each later byte adds the next step from
        // ENCODED_BYTES, read from encodedByteLength * 2 + 4 on.
        int value = paddingByte + 65;
        byte[] decodedBytes = new byte[length];
        int count;
        // When ENCODED_BYTES is null the first byte is position + length instead and reading
        // starts one place later.
        if (encodedBytes == null) {
            count = 0;
            value = position + length;
            position++;
        } else {
            count = 0;
        }

        while (true) {
            int nextCount = count + 1;
            decodedBytes[count] = (byte) value;
            if (nextCount == length) {
                // The hibyte constructor with 0 turns each byte into a char with a zero high byte.
                decodedArray[0] = new String(decodedBytes, 0);
                return;
            }
            byte step = encodedBytes[position];
            count = nextCount;
            value += step;
            position++;
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown unwrapped; the
        // declared return never happens, which lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
