/*
 * Reads one named entry of a zip archive fully into memory and returns its bytes, or null when the
 * archive has no such entry. readEntry looks up the entry's header in the archive model, opening
 * the archive's input by whether the file name marks a split archive, then streams the entry
 * through a password-aware reader into a byte buffer. Some of the names it uses are produced at
 * run time by decodeString and decodeName, which transform stored integer and byte tables and call
 * helpers found through reflection and cached in a shared ReflectionCache map. close releases the
 * archive and clears the inherited resource reference.
 */
package app.zip.entry;

import c.a.b.n0.h;
import c.a.b.n0.k;
import c.a.b.o0.m;
import c.a.b.q0.f;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public class ZipEntryReader extends
        ArchiveReader {

    /**
     * Archive handle built once per reader; readEntry and close both work on it.
     */
    public final c.a.b.h0.a zipFile;

    public ZipEntryReader(File zipFilePath) {
        zipFile = new c.a.b.h0.a(
                zipFilePath
        );
    }

    /**
     * The check on the name throws unless f.a accepts it; the model is refreshed with b() before
     * each lookup.
     */
    @Override
    public byte[] readEntry(String name) throws IOException {
        h splitInputStream = null;
        c.a.b.h0.a archive = this.zipFile;
        if (!f.a(name)) {
            throw new c.a.b.l0.a("input file name is emtpy or null, cannot get FileHeader");
        }
        archive.b();
        m model = archive.b_3;
        c.a.b.o0.f fileHeader;
        if (model != null && model.a != null) {
            fileHeader = c.a.b.m0.b.a(model, name);
            if (fileHeader == null) {
                // Retry with backslashes replaced, then with the replacement turned back into backslashes
                Object[] replacement = new Object[1];
                decodeString(new int[]{-1001240698, 695271003}, 1, replacement);
                String alternativeName = name.replaceAll("\\\\", ((String) replacement[0]).intern());
                fileHeader = c.a.b.m0.b.a(model, alternativeName);
                if (fileHeader == null) {
                    Object[] pattern = new Object[1];
                    decodeString(new int[]{-1001240698, 695271003}, 1, pattern);
                    fileHeader = c.a.b.m0.b.a(model, alternativeName.replaceAll(((String) pattern[0]).intern(), "\\\\"));
                }
            }
        } else {
            // With no model, or a model whose a part is null, the entry counts as absent.
            fileHeader = null;
        }

        // A missing entry gives null rather than an exception, so callers must check the result.
        if (fileHeader == null)
            return null;

        c.a.b.h0.a streamArchive = this.zipFile;
        streamArchive.b();
        m streamModel = streamArchive.b_3;
        if (streamModel == null) {
            throw new c.a.b.l0.a("zip model is null, cannot get inputstream");
        }
        char[] password = streamArchive.c_4;
        k inputStream;
        try {
            // Archives named with a ".zip.001" suffix get the c.a.b.n0.f input over the model's
            // file; all others get c.a.b.n0.m, which also takes the model's e and b.a values.
            if (streamModel.f.getName().endsWith(".zip.001")) {
                splitInputStream = new c.a.b.n0.f(streamModel.f);
            } else {
                splitInputStream = new c.a.b.n0.m(streamModel.f, streamModel.e, streamModel.b.a);
            }
            // The input is positioned for this header before it is wrapped; the wrapper gets the
            // archive's password and a 4096-byte buffer setting.
            splitInputStream.a(fileHeader);
            inputStream = new k(splitInputStream, password, new c.a.b.o0.h(null, 4096, true));
            // A null result from locating the local header means the entry data cannot be read, so
            // the lookup fails here instead of returning empty bytes.
            if (inputStream.a(fileHeader, false) == null) {
                throw new c.a.b.l0.a("Could not locate local file header for corresponding file header");
            }
        } catch (IOException e) {
            // Only an IOException reaches this cleanup; the underlying input is closed before the
            // error goes up.
            if (splitInputStream != null) {
                splitInputStream.close();
            }
            throw e;
        }
        // The open stream is also registered with the archive's d collection.
        streamArchive.d.add(inputStream);

        try {
            // Reads in 8192-byte chunks until read returns -1, so the whole entry must fit in
            // memory.
            byte[] b = new byte[8192];
            try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                int readLength;

                while ((readLength = inputStream.read(b)) != -1) {
                    out.write(b, 0, readLength);
                }
                return out.toByteArray();
            }
        } finally {
            // Runs on success and on failure, closing the entry stream after the buffer is built
            // or a read throws.
            inputStream.close();
        }

    }

    @Override
    public void close() throws IOException {


        try {
            if (this.zipFile != null) {
                this.zipFile.close();
            }
        }

        finally {
            // Cleared in finally, so the reference is dropped even when closing the archive
            // throws.
            resource = null;
        }
    }

    /**
     * Integer table that decodeString passes, entry by entry, through a helper found by
     * reflection.
     */
    private static int[] decodeTable = new int[]{};

    /**
     * Step values summed by decodeName to build its output bytes.
     */
    private static final byte[] nameBytes = {};

    /**
     * Each loop pass takes two input words, runs them through 16 rounds keyed by the transformed
     * table, and writes four chars into a buffer twice as long as inputData; stringLength then
     * picks how many leading chars become the string.
     */
    private static void decodeString(int[] inputData, int stringLength, Object[] outputArray) {

        CipherState state = new CipherState();
        char[] originalBytes = new char[4];
        char[] decryptedString = new char[inputData.length * 2];

        int[] table = decodeTable;
        int[] keySchedule;
        if (table != null) {
            // keySchedule is only used for its length; the values copied into reversedKeySchedule
            // come from the second pass below.
            keySchedule = new int[table.length];

            for (int i = 0; i < table.length; i += 1) {
                int value;
                try {
                    // The reflected method is looked up once and stored under a fixed integer key,
                    // so later calls reuse it.
                    Object method = ReflectionCache.methodCache.get(-1907295932);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                        Object[] methodName = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, methodName);
                        method = type.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-1907295932, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, table[i]);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception; its cause is rethrown unwrapped
                    // when there is one.
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                keySchedule[i] = value;
            }
        } else {
            keySchedule = table;
        }


        // Create a copy of the key schedule for decryption
        int[] reversedKeySchedule = new int[keySchedule.length];

        int[] source = decodeTable;
        if (source != null) {
            int[] data = new int[source.length];

            for (int i = 0; i < source.length; i += 1) {
                int value;
                try {
                    Object method = ReflectionCache.methodCache.get(-1907295932);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                        Object[] methodName = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, methodName);
                        method = type.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-1907295932, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, source[i]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                data[i] = value;
            }

            source = data;
        }

        System.arraycopy(source, 0, reversedKeySchedule, 0, reversedKeySchedule.length);

        // Loop until we have processed all words in the input data
        state.index = 0;
        while (state.index < inputData.length) {
            // Split the next two input words into four characters and load them into state.left and state.right
            originalBytes[0] = (char) (inputData[state.index] >> 16);
            originalBytes[1] = (char) inputData[state.index];
            originalBytes[2] = (char) (inputData[state.index + 1] >> 16);
            originalBytes[3] = (char) inputData[state.index + 1];

            state.left = (originalBytes[0] << 16) + originalBytes[1];
            state.right = (originalBytes[2] << 16) + originalBytes[3];

            // mixKeys runs on the schedule before and after each block, so each block depends on
            // the schedule left by the previous one.
            CipherState.mixKeys(reversedKeySchedule);

            // Perform 16 rounds of decryption
            for (int j = 0; j < 16; j++) {
                state.left ^= reversedKeySchedule[j];

                int roundValue = CipherState.roundFunction(state.left);

                int result;
                try {
                    Object method = ReflectionCache.methodCache.get(-1961624268);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1961624268, method);
                    }
                    // The new right half comes from a reflected helper given the state and the
                    // round value; the old right half becomes the left.
                    result = (Integer) ((Method) method).invoke(null, state, roundValue, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }

                state.left = state.right;
                state.right = result;
            }

            // Swap the state.left and state.right variables
            int temp = state.left;
            // Swapping after the loop undoes the exchange made in the sixteenth round.
            state.left = state.right;
            state.right = temp;

            // XOR the last two key schedule entries into state.right and state.left
            state.right ^= reversedKeySchedule[16];
            state.left ^= reversedKeySchedule[17];

            int[] halves = new int[]{state.left, state.right};

            // Casting to char keeps only the low 16 bits, so >>> and >> give the same chars here.
            originalBytes[0] = (char) (halves[0] >>> 16);
            originalBytes[1] = (char) halves[0];
            originalBytes[2] = (char) (halves[1] >>> 16);
            originalBytes[3] = (char) halves[1];

            // Write the decrypted characters to the output buffer
            CipherState.mixKeys(reversedKeySchedule);
            decryptedString[state.index * 2] = originalBytes[0];
            decryptedString[state.index * 2 + 1] = originalBytes[1];
            decryptedString[state.index * 2 + 2] = originalBytes[2];
            decryptedString[state.index * 2 + 3] = originalBytes[3];

            // The state's index is advanced by a method resolved at runtime
            try {
                // The index is advanced outside this method, so the step per block is set by the
                // reflected helper.
                Object method = ReflectionCache.methodCache.get(1839068945);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(1839068945, method);
                }
                ((Method) method).invoke(null, state, state);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }

        // Convert the decrypted characters to a String object and store it in the output array
        outputArray[0] = new String(decryptedString, 0, stringLength);
    }

    /**
     * Builds a byte array of length lengthSeed * 3 + 1 in which each byte is the previous one plus
     * the next step from nameBytes, starting at 103 - valueSeed * 4 and reading from position 4 -
     * indexSeed * 4; for example, lengthSeed 1 gives four bytes and three steps read.
     */
    private static void decodeName(short valueSeed, short lengthSeed, short indexSeed, Object[] outputArray) {
        int sourceIndex = 4 - indexSeed * 4;
        int length = lengthSeed * 3 + 1;
        int value = 103 - valueSeed * 4;
        byte[] source = nameBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        // With no step table the first value is raised by last and reading starts one position
        // later.
        if (source == null) {
            value = last + value;
            sourceIndex++;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The byte-array String constructor with high byte 0 maps each byte to the char
                // with code b & 0xff.
                outputArray[0] = new String(result, 0);
                return;
            }
            position++;
            value += source[sourceIndex];
            sourceIndex++;
        }
    }

    // Throws any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so checked exceptions pass through
        // undeclared; the RuntimeException return type only lets callers write throw rethrow(...)
        // as a statement the compiler sees as ending the path.
        throw (T) thrown;
    }
}
