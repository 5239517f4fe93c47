/*
 * Defines a message in the protobuf-lite generated style with two fields: an int version and a
 * value of type isRelevantDocumentForMRZ. Callers build instances through the nested Builder,
 * whose setters call a base method and then write through to the message held in the builder's
 * write field. The Back base class calls the dispatch method RemoteActionCompatParcelizer to get
 * new instances, builders, schema info, the shared default instance or a lazily created parser. To
 * build the schema, one field name is given directly and the other comes from decodeString, which
 * runs pairs of ints through keyed rounds. Those rounds use helper methods found by reflection and
 * cached in a shared map.
 */
package o;

import domain.UploadedArtifact;

import java.io.IOException;
import java.lang.reflect.Method;

public final class setApplicantConsentRequired extends Back<setApplicantConsentRequired, setApplicantConsentRequired.Builder> implements setCutoffImprovementsEnabled {
    /**
     * Created on first GET_PARSER request under double-checked locking; volatile makes a parser
     * published by one thread visible to the others.
     */
    private static volatile applyCustomAnimations<setApplicantConsentRequired> PARSER = null;
    /**
     * Field numbers of version_ and keyValue_ on the wire.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Delta table read by decodeName; each byte is added to the running value to give the next
     * output byte.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Set by initDecodeKey in the static initializer; decodeString reads it twice, once for the
     * mapped key copy and once for the round keys, so both get the same length.
     */
    private static int[] decodeKey;
    private static final setApplicantConsentRequired DEFAULT_INSTANCE;
    /**
     * Starts at 0 and changes only through the private setter reached from Builder.
     */
    private int version_;
    /**
     * Starts at the ActivityViewModelLazyKt constant of its type, so a fresh instance returns that
     * constant from getKeyValue rather than null.
     */
    private isRelevantDocumentForMRZ keyValue_ = isRelevantDocumentForMRZ.ActivityViewModelLazyKt;

    static {
        // Runs before the default instance is created and registered, so decodeKey is already set
        // when anything reached from that registration calls decodeString.
        initDecodeKey();
        DEFAULT_INSTANCE = new setApplicantConsentRequired();
        // Registers the default instance with the base class under this class, the entry the base
        // uses for parsing and building.
        Back.IconCompatParcelizer(setApplicantConsentRequired.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends Back.IconCompatParcelizer implements setCutoffImprovementsEnabled {
        /**
         * Lets the outer class create builders while the no-argument constructor stays private;
         * the byte value is ignored.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
            // Every builder starts from the shared default instance, so fields it never sets keep
            // their defaults.
            super(setApplicantConsentRequired.DEFAULT_INSTANCE);
        }

        public final Builder setVersion(int version) {
            // The base call must come before the write, because the setter mutates whatever
            // message the builder's write field holds at that point.
            ActivityViewModelLazyKtviewModels4();
            ((setApplicantConsentRequired) this.write).setVersion(version);
            return this;
        }

        public final Builder setKeyValue(isRelevantDocumentForMRZ keyValue) {
            ActivityViewModelLazyKtviewModels4();
            ((setApplicantConsentRequired) this.write).setKeyValue(keyValue);
            return this;
        }

        /**
         * These overrides only forward to base methods under the names the interfaces expect,
         * narrowing the return types.
         */
        @Override
        public SdkUploadMetadataHelper.write IconCompatParcelizer(UploadedArtifact uploadedArtifact, UploadedArtifactAVCVideoCreator uploadedArtifactAVCVideoCreator) throws IOException {
            return super.read(uploadedArtifact, uploadedArtifactAVCVideoCreator);
        }

        @Override
        public commandQueuelambda0 IconCompatParcelizer() {
            return super.ActivityViewModelLazyKtviewModels2();
        }

        @Override
        public commandQueuelambda0.write RemoteActionCompatParcelizer(UploadedArtifact uploadedArtifact, UploadedArtifactAVCVideoCreator uploadedArtifactAVCVideoCreator) throws IOException {
            return super.read(uploadedArtifact, uploadedArtifactAVCVideoCreator);
        }

        @Override
        public commandQueuelambda0 RemoteActionCompatParcelizer() {
            return super.BackEventCompat();
        }

        /**
         * clone returns the same base result as write() below.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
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
    }

    /**
     * The base class calls this dispatch method; each enum request returns a different kind of
     * object.
     */
    @Override
    public final Object RemoteActionCompatParcelizer(Back.ActivityViewModelLazyKtviewModels2 activityViewModelLazyKtviewModels2) {
        switch (activityViewModelLazyKtviewModels2) {
            case NEW_MUTABLE_INSTANCE:
                // Returns an empty mutable message through the private constructor, with version_
                // at 0 and keyValue_ at its default constant.
                return new setApplicantConsentRequired();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            // Lists the field names the base class uses to map fields by reflection: the first is
            // given directly and the second is written by decodeString into decoded[0].
            case BUILD_MESSAGE_INFO: {
                Object[] decoded = new Object[1];
                decodeString(new int[]{}, 9, decoded);
                // intern returns the canonical String instance for the decoded name.
                Object[] objects = {"version_", ((String) decoded[0]).intern()};
                return ActivityViewModelLazyKt(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile field once. Only when it is null does the code lock the class
                // and check again, so two threads racing here still store one parser.
                applyCustomAnimations<setApplicantConsentRequired> parser = PARSER;
                if (parser == null) {
                    synchronized (setApplicantConsentRequired.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new Back.RemoteActionCompatParcelizer<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // No memoized initialization state is kept, so the message always reports itself
                // as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any request kind not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * These three methods forward to base methods under the interface names.
     */
    @Override
    public final commandQueuelambda0.write viewModelsdefault() {
        return super.getActivityResultRegistry();
    }

    @Override
    public final commandQueuelambda0.write ActivityViewModelLazyKtviewModels1() {
        return super.getFullyDrawnReporter();
    }

    @Override
    public final commandQueuelambda0 RemoteActionCompatParcelizer() {
        return super.addOnContextAvailableListener();
    }

    /**
     * Only the NEW_MUTABLE_INSTANCE request and the static initializer create instances.
     */
    private setApplicantConsentRequired() {
    }

    public final int getVersion() {
        return this.version_;
    }

    public final isRelevantDocumentForMRZ getKeyValue() {
        return this.keyValue_;
    }

    /**
     * Private, so only Builder can change version_ on a message.
     */
    private void setVersion(int version) {
        this.version_ = version;
    }

    private void setKeyValue(isRelevantDocumentForMRZ keyValue) {
        this.keyValue_ = keyValue;
    }

    /**
     * Parses data against the default instance with the given registry; the signature declares the
     * shaded protobuf parse exception.
     */
    public static setApplicantConsentRequired parseFrom(isRelevantDocumentForMRZ data, UploadedArtifactAVCVideoCreator registry) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        return (setApplicantConsentRequired) Back.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, data, registry);
    }

    /**
     * Asks the default instance for a builder and narrows the result to Builder.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.addOnMultiWindowModeChangedListener();
    }

    /**
     * Ignores all arguments and returns the shared default instance.
     */
    public static Object resolveDefaultInstance(Object[] args, int first, int second, int third) {
        return defaultInstance(args);
    }

    private static Object defaultInstance(Object[] args) {
        return DEFAULT_INSTANCE;
    }

    static void initDecodeKey() {
        decodeKey = new int[]{};
    }

    // Decodes an obfuscated string: each pair of ints is one block run through 16 keyed rounds.
    // The key transform, round function and index step are looked up reflectively and cached.
    private static void decodeString(int[] data, int length, Object[] out) {
        try {
            // The state object carries the index of the current int pair, the left half and the
            // right half of the block being processed.
            getDg5 state = new getDg5();
            char[] block = new char[4];
            // Each input int gives two chars, so the output array can hold every decoded block.
            char[] chars = new char[data.length * 2];
            Throwable failure;
            // Every failure inside this labeled block stores the throwable and jumps past the
            // normal return to the rethrow code below.
            decode: {
                int[] key = decodeKey;
                // Passes each key entry through a reflective int-to-int method, then replaces the
                // key with the mapped copy.
                if (key != null) {
                    int[] mapped = new int[key.length];
                    for (int index = 0; index < key.length; index++) {
                        int value;
                        try {
                            // The Method is cached under a fixed id in a shared map, so the lookup
                            // by name runs only on the first miss.
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                Object[] name = new Object[1];
                                decodeName(0, 0, (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, new Object[]{key[index]});
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    key = mapped;
                }
                // Sized from the mapped key and then filled from the mapped source array; the
                // rounds read entries 0 through 17, so the key needs at least 18 entries.
                int[] roundKeys = new int[key.length];
                int[] source = decodeKey;
                if (source != null) {
                    int[] mapped = new int[source.length];
                    for (int index = 0; index < source.length; index++) {
                        int value;
                        try {
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                Object[] name = new Object[1];
                                decodeName(0, 0, (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, new Object[]{source[index]});
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    source = mapped;
                }
                System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                state.RemoteActionCompatParcelizer = 0;
                // The index changes only inside the reflective call at the end of each block, so
                // that call is what moves the loop to the next pair.
                while (state.RemoteActionCompatParcelizer < data.length) {
                    // Splits each int into its high and low 16 bits and then joins them again, so
                    // the left half equals data[i] and the right half equals data[i+1]. For
                    // example, 0x00410042 splits into chars 0x0041 and 0x0042.
                    block[0] = (char) (data[state.RemoteActionCompatParcelizer] >> 16);
                    block[1] = (char) data[state.RemoteActionCompatParcelizer];
                    block[2] = (char) (data[state.RemoteActionCompatParcelizer + 1] >> 16);
                    block[3] = (char) data[state.RemoteActionCompatParcelizer + 1];
                    state.ActivityViewModelLazyKt = (block[0] << 16) + block[1];
                    state.read = (block[2] << 16) + block[3];
                    getDg5.write(roundKeys);
                    // Each of the 16 rounds XORs the left half with its round key, mixes it,
                    // combines the result reflectively with the state and then swaps the halves.
                    for (int round = 0; round < 16; round++) {
                        state.ActivityViewModelLazyKt ^= roundKeys[round];
                        int mixed = getDg5.write(state.ActivityViewModelLazyKt);
                        int result;
                        try {
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, new Object[]{state, mixed, state, state});
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        state.ActivityViewModelLazyKt = state.read;
                        state.read = result;
                    }
                    // Undoes the swap from the last round and then XORs in round keys 16 and 17.
                    int left = state.ActivityViewModelLazyKt;
                    state.ActivityViewModelLazyKt = state.read;
                    state.read = left;
                    state.read ^= roundKeys[16];
                    state.ActivityViewModelLazyKt ^= roundKeys[17];
                    block[0] = (char) (state.ActivityViewModelLazyKt >>> 16);
                    block[1] = (char) state.ActivityViewModelLazyKt;
                    block[2] = (char) (state.read >>> 16);
                    block[3] = (char) state.read;
                    getDg5.write(roundKeys);
                    // For index i, the block fills chars 2i to 2i+3, so pairs starting at i = 0, 2
                    // and 4 fill consecutive slots.
                    chars[state.RemoteActionCompatParcelizer * 2] = block[0];
                    chars[state.RemoteActionCompatParcelizer * 2 + 1] = block[1];
                    chars[state.RemoteActionCompatParcelizer * 2 + 2] = block[2];
                    chars[state.RemoteActionCompatParcelizer * 2 + 3] = block[3];
                    try {
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, new Object[]{state, state});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                }
                // Keeps only the first length chars as the result.
                out[0] = new String(chars, 0, length);
                return;
            }
            // A reflective invoke wraps errors thrown by the target, so the cause is rethrown when
            // there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables without this method declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from running byte deltas in NAME_BYTES.
    private static void decodeName(int start, int count, short seed, Object[] out) {
        // With count 0, one byte is produced; each further count lowers the length by 4.
        int length = 1 - count * 4;
        // With seed 0, the first byte is 103.
        int value = 103 - seed * 4;
        int position = start * 2 + 4;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[length];
        int index;
        int sourceIndex;
        // With no table, the start value becomes length plus position and reading starts one step
        // later.
        if (source == null) {
            index = 0;
            sourceIndex = position;
            sourceIndex++;
            value = length + position;
        } else {
            index = 0;
            sourceIndex = position;
        }
        // Writes the current value and stops once length bytes are written, so length − 1 deltas
        // are read; a call with count 0 returns before reading NAME_BYTES at all.
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // The high-byte constructor with 0 maps each byte to the char with the same
                // unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[sourceIndex];
            index = next;
            sourceIndex++;
            value += delta;
        }
    }

    /**
     * The generic cast is erased, so a checked throwable escapes unchecked; the declared return
     * type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
