/*
 * Holds a message with an integer version, a params value and a keyValue, which are filled in
 * through the nested Builder or parsed through the Back base class, both starting from one shared
 * default instance. The static initializer must run its steps in order: it sets the cipher
 * offsets, then creates DEFAULT_INSTANCE, then registers that instance with Back, because
 * newBuilder, parseFrom and the parser all start from it. Back asks this class for its per-message
 * behavior through RemoteActionCompatParcelizer(method), whose message-info entry lists the field
 * names, one of them produced at run time by decryptString. Version writes from the Builder go
 * through dispatch, which routes by the sum of its first two selectors.
 */
package o;

import domain.UploadedArtifact;

import java.io.IOException;
import java.lang.reflect.Method;

public final class isFocusImprovementsEnabled extends Back<isFocusImprovementsEnabled, isFocusImprovementsEnabled.Builder> implements isImageQualityServiceEnabled {
    private static byte[] cipherBytes;
    private static short[] cipherShorts;
    /**
     * Field numbers are version 1, params 2 and keyValue 3, and the message-info array built in
     * RemoteActionCompatParcelizer lists the fields in that same order.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Volatile so that the double-checked locking in the GET_PARSER case publishes a fully built
     * parser to other threads.
     */
    private static volatile applyCustomAnimations<isFocusImprovementsEnabled> PARSER;
    private static int charSeed;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static int keyOffset;
    private static int indexOffset;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static final isFocusImprovementsEnabled DEFAULT_INSTANCE;
    private isIncreasedCompressionQualityEnabled params_;
    private int version_;
    /**
     * Starts at a shared constant rather than null, while params_ starts null and relies on the
     * fallback in getParams.
     */
    private isRelevantDocumentForMRZ keyValue_ = isRelevantDocumentForMRZ.ActivityViewModelLazyKt;

    static {
        NAME_SEED = 220;
        // Runs before DEFAULT_INSTANCE is built, so the offsets and cipherBytes are already set
        // when any later decryptString call reads them.
        initCipher();
        DEFAULT_INSTANCE = new isFocusImprovementsEnabled();
        // Registers the default instance with Back, which needs it before any parse or builder
        // call.
        Back.IconCompatParcelizer(isFocusImprovementsEnabled.class, DEFAULT_INSTANCE);
    }

    private isFocusImprovementsEnabled() {
    }

    // Selects the target by a mixed arithmetic expression: 1 sets the version, anything else returns the default instance.
    public static Object dispatch(Object[] args, int selectorA, int selectorB, int extra) {
        Object result;
        // The bitwise terms cancel bit by bit, so the whole switch value equals selectorA +
        // selectorB (wrapping as int) for any extra. For example, -399183835 + 399183836 = 1
        // selects the version setter, and -1044127686 + 1044127686 = 0 falls to the default.
        switch (selectorA * 70 + selectorB * -68 + (~(~selectorA | ~selectorB | extra) | ~(selectorA | selectorB | extra)) * 69
                + (~(~selectorA | selectorB) | ~(~selectorA | extra) | ~(selectorB | extra)) * -69 + ~(~selectorB | selectorA) * 69) {
            case 1:
                // Needs args[0] to be a message and args[1] to be a Number, or the casts throw
                // ClassCastException, and it returns null.
                result = setVersionFromArgs(args);
                break;
            default:
                // Ignores args entirely, so the Builder can pass an empty array.
                result = defaultInstanceFromArgs(args);
                break;
        }
        return result;
    }

    private static Object setVersionFromArgs(Object[] args) {
        isFocusImprovementsEnabled message = (isFocusImprovementsEnabled) args[0];
        int version = ((Number) args[1]).intValue();
        message.setVersion(version);
        return null;
    }

    private static Object defaultInstanceFromArgs(Object[] args) {
        return DEFAULT_INSTANCE;
    }

    static void initCipher() {
        // The offsets are later XORed with the same long constant to form table indexes and length
        // adjustments in decryptString.
        indexOffset = -935392478;
        keyOffset = -178376897;
        charSeed = -1184026399;
        cipherBytes = new byte[]{};
    }

    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int i) {
        this.version_ = i;
    }

    public isIncreasedCompressionQualityEnabled getParams() {
        isIncreasedCompressionQualityEnabled params = this.params_;
        // When no params were set, the value from isIncreasedCompressionQualityEnabled.read() is
        // returned instead of null.
        if (!(params == null)) {
            return params;
        }
        return isIncreasedCompressionQualityEnabled.read();
    }

    private void setParams(isIncreasedCompressionQualityEnabled params) {
        this.params_ = params;
    }

    public isRelevantDocumentForMRZ getKeyValue() {
        return this.keyValue_;
    }

    private void setKeyValue(isRelevantDocumentForMRZ keyValue) {
        this.keyValue_ = keyValue;
    }

    public static isFocusImprovementsEnabled parseFrom(isRelevantDocumentForMRZ data, UploadedArtifactAVCVideoCreator extensionRegistry) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        // Back parses data using DEFAULT_INSTANCE as the prototype, and malformed input surfaces
        // as InvalidProtocolBufferException.
        isFocusImprovementsEnabled message = (isFocusImprovementsEnabled) Back.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, data, extensionRegistry);
        return message;
    }

    public static Builder newBuilder() {
        // The base call returns the builder typed loosely, and the cast relies on the NEW_BUILDER
        // case below creating a Builder.
        Builder builder = (Builder) DEFAULT_INSTANCE.addOnMultiWindowModeChangedListener();
        return builder;
    }

    public static isFocusImprovementsEnabled getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object RemoteActionCompatParcelizer(Back.ActivityViewModelLazyKtviewModels2 method) {
        // Back calls this with an operation code, and any code not listed throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new isFocusImprovementsEnabled();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO: {
                // The three entries are field names in field-number order, the third being built
                // at run time rather than written as a literal.
                Object[] objects = new Object[3];
                objects[0] = "version_";
                objects[1] = "params_";
                Object[] decoded = new Object[1];
                decryptString(-1278418772, (byte) 0, -1029776508, (short) 0, -98, decoded);
                // Interned so that the run-time name is the same String object as any equal
                // constant the base class compares against.
                objects[2] = ((String) decoded[0]).intern();
                return Back.ActivityViewModelLazyKt(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                applyCustomAnimations<isFocusImprovementsEnabled> parser = PARSER;
                // Double-checked locking: the unlocked read avoids synchronization once PARSER is
                // set, and the re-read inside the lock stops two threads from each creating a
                // parser.
                if (parser == null) {
                    synchronized (isFocusImprovementsEnabled.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Back.RemoteActionCompatParcelizer<isFocusImprovementsEnabled> created = new Back.RemoteActionCompatParcelizer<>(DEFAULT_INSTANCE);
                            parser = created;
                            PARSER = created;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as already initialized, so no required-field check runs.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is memoized, so the set request is accepted and ignored.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * These three overrides expose Back's builder and instance factories under the names the
     * implemented interface expects, returning them unchanged.
     */
    @Override
    public commandQueuelambda0.write ActivityViewModelLazyKtviewModels1() {
        Back.IconCompatParcelizer reporter = super.getFullyDrawnReporter();
        return reporter;
    }

    @Override
    public commandQueuelambda0 RemoteActionCompatParcelizer() {
        Back instance = super.addOnContextAvailableListener();
        return instance;
    }

    @Override
    public commandQueuelambda0.write viewModelsdefault() {
        Back.IconCompatParcelizer activityResultRegistry = super.getActivityResultRegistry();
        return activityResultRegistry;
    }

    // Decodes an obfuscated string into out[0]; helper methods are looked up reflectively and cached in getDg9.
    private static void decryptString(int charKey, byte xorMask, int offset, short addend, int lengthKey, Object[] out) {
        // state carries the running character (write), the previous one (read), the loop counter
        // and the descending table index between steps.
        getDg4 state = new getDg4();
        StringBuilder builder = new StringBuilder();
        int lengthSeed = keyOffset;
        try {
            // Reflected helper methods are cached in a shared map keyed by integer ids, so each
            // lookup by name happens only on a cache miss.
            Object lengthMethod = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985);
            if (lengthMethod == null) {
                Class type = (Class) getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41);
                Object[] name = new Object[1];
                buildName((byte) 0, (byte) 0, (byte) NAME_BYTES.length, name);
                lengthMethod = type.getMethod((String) name[0], int.class, int.class);
                getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, lengthMethod);
            }
            // A result of -1 means the length is not given directly and must instead be read from
            // the cipher tables below.
            int length = (Integer) ((Method) lengthMethod).invoke(null, lengthKey, lengthSeed);
            boolean useBytes = length == -1;
            if (useBytes) {
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] converted = new byte[count];
                    for (int k = 0; k < count; k++) {
                        Object byteMethod = getDg9.addOnMultiWindowModeChangedListener.get(26780931);
                        if (byteMethod == null) {
                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                            Object[] name = new Object[1];
                            buildName((byte) 0, (byte) 0, (byte) 3, name);
                            byteMethod = type.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(26780931, byteMethod);
                        }
                        // Each table byte passes through a reflected one-argument helper before
                        // the converted copy is used for the null check.
                        converted[k] = (Byte) ((Method) byteMethod).invoke(null, (int) bytes[k]);
                    }
                    bytes = converted;
                }
                if (bytes != null) {
                    Object indexMethod = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985);
                    if (indexMethod == null) {
                        Class type = (Class) getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41);
                        Object[] name = new Object[1];
                        buildName((byte) 0, (byte) 0, (byte) NAME_BYTES.length, name);
                        indexMethod = type.getMethod((String) name[0], int.class, int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, indexMethod);
                    }
                    int index = (Integer) ((Method) indexMethod).invoke(null, offset, indexOffset);
                    // The length byte comes from cipherBytes at the helper-computed index, plus
                    // the adjusted keyOffset, and is truncated to a byte.
                    length = (byte) ((byte) (int) (cipherBytes[index] ^ 0x264559edf55e2f5eL)
                            + (int) (keyOffset ^ 0x264559edf55e2f5eL));
                } else {
                    length = (short) ((short) (int) (cipherShorts[(int) (indexOffset ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                            + (int) (keyOffset ^ 0x264559edf55e2f5eL));
                }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                // The start index points at the far end of the encoded run, because the loop reads
                // the table backwards by post-decrementing it.
                state.IconCompatParcelizer = (useBytes ? 1 : 0) + ((int) (indexOffset ^ 0x264559edf55e2f5eL) + (offset + length - 2));
                Object firstCharMethod = getDg9.addOnMultiWindowModeChangedListener.get(-225920088);
                if (firstCharMethod == null) {
                    Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                    Object[] name = new Object[1];
                    buildName((byte) 0, (byte) 0, (byte) 0, name);
                    firstCharMethod = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                    getDg9.addOnMultiWindowModeChangedListener.put(-225920088, firstCharMethod);
                }
                // The reflected helper fills in the first character and returns the builder it was
                // given, which then receives that character.
                Object target = ((Method) firstCharMethod).invoke(null, state, charKey, charSeed, builder);
                ((StringBuilder) target).append(state.write);
                state.read = state.write;
                byte[] bytes = cipherBytes;
                byte[] decoded;
                if (bytes != null) {
                    int count = bytes.length;
                    decoded = new byte[count];
                    for (int k = 0; k < count; k++) {
                        decoded[k] = (byte) (int) (bytes[k] ^ 0x264559edf55e2f5eL);
                    }
                } else {
                    decoded = bytes;
                }
                boolean haveBytes = decoded != null;
                state.RemoteActionCompatParcelizer = 1;
                // Each following character is the table entry XORed with the constant, plus
                // addend, XORed with xorMask, plus the previous character, so every character
                // depends on the one before it.
                while (state.RemoteActionCompatParcelizer < length) {
                    if (haveBytes) {
                        state.write = (char) (((byte) ((byte) (int) (cipherBytes[state.IconCompatParcelizer--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.read);
                    } else {
                        state.write = (char) (((short) ((short) (int) (cipherShorts[state.IconCompatParcelizer--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.read);
                    }
                    builder.append(state.write);
                    state.read = state.write;
                    state.RemoteActionCompatParcelizer++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable e) {
            // Reflective calls wrap failures in an exception whose cause is the real error, so the
            // cause is rethrown when present and the outer throwable otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Builds the name of a reflectively called helper method from NAME_BYTES.
    private static void buildName(int half, int start, short seed, Object[] out) {
        // Every call here passes half 0, so the result has length 1, last is 0 and the loop stores
        // value once and returns without indexing NAME_BYTES. For example, seed 3 gives the single
        // byte 110 - 6 = 104.
        int value = 110 - seed * 2;
        byte[] source = NAME_BYTES;
        int length = half * 2 + 1;
        int index = start * 3 + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            index++;
            value = last + -value;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // This constructor puts the high byte 0 above each byte, so every character lies
                // in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte step = source[index];
            index++;
            value += -step;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Setters always call ActivityViewModelLazyKtviewModels4 before changing the message held in
     * write, and later setters must keep that order.
     */
    public static final class Builder extends Back.IconCompatParcelizer implements isImageQualityServiceEnabled {
        Builder(byte b) {
            this();
        }

        private Builder() {
            // The selectors sum to 0, so dispatch returns DEFAULT_INSTANCE as the builder's
            // starting message, and the time value has no effect on the route.
            super((isFocusImprovementsEnabled) isFocusImprovementsEnabled.dispatch(new Object[0], -1044127686, 1044127686,
                    (int) System.currentTimeMillis()));
        }

        @Override
        public SdkUploadMetadataHelper.write IconCompatParcelizer(UploadedArtifact artifact,
                UploadedArtifactAVCVideoCreator creator) throws IOException {
            // Both merge-from-input overrides delegate to the same base read method, so they
            // behave identically.
            return super.read(artifact, creator);
        }

        @Override
        public commandQueuelambda0 IconCompatParcelizer() {
            return super.ActivityViewModelLazyKtviewModels2();
        }

        @Override
        public commandQueuelambda0.write RemoteActionCompatParcelizer(UploadedArtifact artifact,
                UploadedArtifactAVCVideoCreator creator) throws IOException {
            return super.read(artifact, creator);
        }

        @Override
        public commandQueuelambda0 RemoteActionCompatParcelizer() {
            return super.BackEventCompat();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Returns the base class's built copy rather than calling Object.clone.
            return super.ActivityViewModelLazyKtviewModels1();
        }

        @Override
        public commandQueuelambda0 read() {
            return super.viewModelsdefault();
        }

        @Override
        public SdkUploadMetadataHelper.write write() {
            return super.ActivityViewModelLazyKtviewModels1();
        }

        public Builder setVersion(int version) {
            ActivityViewModelLazyKtviewModels4();
            // The selectors sum to 1, so dispatch calls setVersionFromArgs on the builder's
            // message, and the version passed as extra does not affect the route.
            isFocusImprovementsEnabled.dispatch(new Object[]{(isFocusImprovementsEnabled) write, Integer.valueOf(version)},
                    -399183835, 399183836, version);
            return this;
        }

        public Builder setParams(isIncreasedCompressionQualityEnabled params) {
            ActivityViewModelLazyKtviewModels4();
            ((isFocusImprovementsEnabled) write).setParams(params);
            return this;
        }

        public Builder setKeyValue(isRelevantDocumentForMRZ keyValue) {
            ActivityViewModelLazyKtviewModels4();
            ((isFocusImprovementsEnabled) write).setKeyValue(keyValue);
            return this;
        }
    }
}
