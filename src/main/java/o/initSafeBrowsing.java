/*
 * Describes a model record for an encoder as a singleton holding nine named fields tagged 1
 * through 9. The static initializer sets the key values, creates INSTANCE, and decodes the first
 * field's name with decryptString. It then builds each EncoderField from a name and a tagged
 * property. decryptString looks up its four mixing steps through ReflectionCache, with
 * decodeString building some of the method names. It reports any failure unchecked through
 * sneakyThrow.
 */
package o;

import java.io.IOException;
import java.lang.reflect.Method;

final class initSafeBrowsing implements vibrateForError {
    static final initSafeBrowsing INSTANCE;
    /**
     * decodeString writes its first byte before reading this array, so a one-byte name never reads
     * it.
     */
    private static final byte[] encodedBytes = {};
    /**
     * keyLong, keyInt and keyChar are folded into every character decryptString produces, so they
     * must be set before it runs.
     */
    private static long keyLong;
    private static final int encodedLength = 140;
    /**
     * These counters only move through values 0 to 127 by modulo-128 updates, and no decoded
     * output depends on them.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static final EncoderField FIRST_FIELD;
    private static final EncoderField VERSION;
    private static final EncoderField SOURCE;
    private static final EncoderField URI;
    private static final EncoderField HASH;
    private static final EncoderField MODEL_TYPE;
    private static final EncoderField SIZE;
    private static final EncoderField HAS_LABEL_MAP;
    private static final EncoderField IS_MANIFEST_MODEL;
    private static int keyInt;
    private static char keyChar;

    @Override
    public final void read(Object value, Object output) throws IOException {
        // Advances stateB from stateA modulo 128; the parity of the sum picks the branch.
        int n = stateA + 119;
        stateB = n % 128;
        if (n % 2 == 0) {
            dismissWithAnimation target = (dismissWithAnimation)value;
            waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO)output;
            ((Object) null).hashCode();
            throw null;
        }
        dismissWithAnimation target = (dismissWithAnimation)value;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO)output;
        throw null;
    }

    static {
        // Must run first: until initValues sets them, the three key fields hold zero, and
        // decryptString would mix zeros into its output.
        initSafeBrowsing.initValues();
        INSTANCE = new initSafeBrowsing();
        char[] table = new char[]{};
        char[] encoded = new char[]{};
        char[] seed = new char[]{};
        Object[] decrypted = new Object[1];
        // decrypted is a one-slot out-parameter, and decryptString stores the resulting String in
        // decrypted[0].
        initSafeBrowsing.decryptString(table, 0, encoded, '\u5dc3', seed, decrypted);
        // Interning makes the name share the canonical String instance with equal strings.
        EncoderField.Builder firstBuilder = EncoderField.named(((String)decrypted[0]).intern());
        isRestrictedUserProfile firstProperty = new isRestrictedUserProfile();
        // Each field's tag is its position, 1 through 9; the builder's read takes the property's
        // result before build produces the field.
        firstProperty.setTag(1);
        FIRST_FIELD = firstBuilder.read(firstProperty.read()).build();
        EncoderField.Builder versionBuilder = EncoderField.named("version");
        isRestrictedUserProfile versionProperty = new isRestrictedUserProfile();
        versionProperty.setTag(2);
        VERSION = versionBuilder.read(versionProperty.read()).build();
        EncoderField.Builder sourceBuilder = EncoderField.named("source");
        isRestrictedUserProfile sourceProperty = new isRestrictedUserProfile();
        sourceProperty.setTag(3);
        SOURCE = sourceBuilder.read(sourceProperty.read()).build();
        EncoderField.Builder uriBuilder = EncoderField.named("uri");
        isRestrictedUserProfile uriProperty = new isRestrictedUserProfile();
        uriProperty.setTag(4);
        URI = uriBuilder.read(uriProperty.read()).build();
        EncoderField.Builder hashBuilder = EncoderField.named("hash");
        isRestrictedUserProfile hashProperty = new isRestrictedUserProfile();
        hashProperty.setTag(5);
        HASH = hashBuilder.read(hashProperty.read()).build();
        EncoderField.Builder modelTypeBuilder = EncoderField.named("modelType");
        isRestrictedUserProfile modelTypeProperty = new isRestrictedUserProfile();
        modelTypeProperty.setTag(6);
        MODEL_TYPE = modelTypeBuilder.read(modelTypeProperty.read()).build();
        EncoderField.Builder sizeBuilder = EncoderField.named("size");
        isRestrictedUserProfile sizeProperty = new isRestrictedUserProfile();
        sizeProperty.setTag(7);
        SIZE = sizeBuilder.read(sizeProperty.read()).build();
        EncoderField.Builder hasLabelMapBuilder = EncoderField.named("hasLabelMap");
        isRestrictedUserProfile hasLabelMapProperty = new isRestrictedUserProfile();
        hasLabelMapProperty.setTag(8);
        HAS_LABEL_MAP = hasLabelMapBuilder.read(hasLabelMapProperty.read()).build();
        EncoderField.Builder isManifestModelBuilder = EncoderField.named("isManifestModel");
        isRestrictedUserProfile isManifestModelProperty = new isRestrictedUserProfile();
        isManifestModelProperty.setTag(9);
        IS_MANIFEST_MODEL = isManifestModelBuilder.read(isManifestModelProperty.read()).build();
        int n = stateB + 51;
        stateA = n % 128;
        if (n % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes a string from the given tables; the mixing steps are looked up reflectively and cached.
    private static void decryptString(char[] table, int offset, char[] encoded, char mask, char[] seed, Object[] result) {
        try {
            // state carries the current index and nextChar between this loop and the reflectively
            // invoked steps.
            CipherState state = new CipherState();
            // Works on copies, so the mask and offset changes below never touch the caller's
            // arrays.
            char[] seedCopy = new char[seed.length];
            char[] tableCopy = new char[table.length];
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
            // The mask is folded into the first seed character and the offset into table entry 2
            // before any character is produced.
            seedCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = counterA + 13;
                counterB = step % 128;
                try {
                    Object[] firstArgs = {state};
                    // Methods are cached under fixed int keys in a shared cache: the first pass
                    // loads the class and method, and later passes reuse them, so each key must
                    // stay unique.
                    Object firstMethod = ReflectionCache.methodCache.get(-818761910);
                    if (firstMethod == null) {
                        Class clazz = (Class)ReflectionCache.loadClass('\uc39f', 589, 59);
                        byte valueShift = (byte) 1;
                        byte indexShift = (byte) (valueShift - 1);
                        Object[] methodName = new Object[1];
                        initSafeBrowsing.decodeString(valueShift, indexShift, indexShift, methodName);
                        firstMethod = clazz.getMethod((String)methodName[0], Object.class);
                        ReflectionCache.methodCache.put(-818761910, firstMethod);
                    }
                    // The first two steps read state to choose a table index and a seed index for
                    // this position.
                    int tableIndex = (Integer)((Method)firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondMethod = ReflectionCache.methodCache.get(-1356573093);
                    if (secondMethod == null) {
                        secondMethod = ((Class)ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1356573093, secondMethod);
                    }
                    int seedIndex = (Integer)((Method)secondMethod).invoke(null, secondArgs);
                    // Only the first four seed characters are used here, by index modulo 4; for
                    // example, position 5 uses seedCopy[1].
                    int scaledSeed = seedCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    Object[] thirdArgs = new Object[3];
                    thirdArgs[2] = (int) tableChar;
                    thirdArgs[1] = scaledSeed;
                    thirdArgs[0] = state;
                    Object thirdMethod = ReflectionCache.methodCache.get(1813657188);
                    if (thirdMethod == null) {
                        thirdMethod = ((Class)ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1813657188, thirdMethod);
                    }
                    ((Method)thirdMethod).invoke(null, thirdArgs);
                    int scaledEntry = seedCopy[seedIndex] * 32718;
                    char entry = tableCopy[tableIndex];
                    Object[] fourthArgs = new Object[2];
                    fourthArgs[1] = (int) entry;
                    fourthArgs[0] = scaledEntry;
                    Object fourthMethod = ReflectionCache.methodCache.get(-1139470247);
                    if (fourthMethod == null) {
                        Class clazz = (Class)ReflectionCache.loadClass('\uf425', 1336, 16);
                        byte valueShift = (byte) 0;
                        byte indexShift = (byte) valueShift;
                        Object[] methodName = new Object[1];
                        initSafeBrowsing.decodeString(valueShift, indexShift, indexShift, methodName);
                        fourthMethod = clazz.getMethod((String)methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1139470247, fourthMethod);
                    }
                    // The fourth step combines the scaled seed entry with the table entry into a
                    // new table character.
                    char mixed = (Character)((Method)fourthMethod).invoke(null, fourthArgs);
                    // Writing back updates the table and seed for later positions, and the output
                    // character below uses the seed value just stored.
                    tableCopy[seedIndex] = mixed;
                    seedCopy[seedIndex] = state.nextChar;
                    // Each output character is the encoded character XOR the updated seed
                    // character XOR the three key terms, truncated to a char.
                    decoded[state.index] = (char) (int) (encoded[state.index] ^ seedCopy[seedIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                    state.index++;
                    int next = counterB + 29;
                    counterA = next % 128;
                }
                catch (Throwable throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the step's own error; a throwable without a cause is
                    // rethrown as is.
                    Throwable cause = throwable.getCause();
                    if (cause != null) throw cause;
                    throw throwable;
                }
            }
            result[0] = new String(decoded);
        }
        catch (Throwable throwable) {
            // Lets checked exceptions leave a method that declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called at the start of static initialization, ahead of any decryptString call.
     */
    static void initValues() {
        keyLong = 9091969481185780490L;
        keyInt = 1657103114;
        keyChar = '\u5d77';
    }

    private initSafeBrowsing() {
    }

    // Builds a reflective method name from the encoded bytes.
    private static void decodeString(short valueShift, short indexShift, short lengthShift, Object[] result) {
        byte[] source = encodedBytes;
        // The three shifts set the length, the starting value and the read index; with all shifts
        // 0, the length is 1 and the read index is 4.
        int length = 1 - lengthShift * 2;
        int value = 121 - valueShift * 7;
        int start = 4 - indexShift * 4;
        byte[] decoded = new byte[length];
        int position;
        int index;
        if (source == null) {
            position = 0;
            index = start;
            index++;
            value += start;
        } else {
            position = 0;
            index = start;
        }
        // Each pass stores the running value as a byte, returns once length bytes are written, and
        // otherwise adds the next source byte as a delta; sums wrap on byte overflow.
        while (true) {
            int nextPosition = position + 1;
            decoded[position] = (byte) value;
            if (nextPosition == length) {
                // The high-byte constructor maps each byte to a char in 0 to 255 without any
                // charset.
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[index];
            position = nextPosition;
            index++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, and T is inferred as RuntimeException at the call site, so this
        // always throws the original object; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
