/*
 * A protocol-buffer-style message with two int fields, a version and a key size, built on the
 * generic base class Back. The static initializer creates one default instance and registers it
 * with Back; builders (the nested read class), parseFrom and the shared parser all start from that
 * instance. Back's callbacks arrive at RemoteActionCompatParcelizer(method), pass through dispatch
 * and end in dispatchModel's switch, which supplies new instances, builders, the field schema, the
 * default instance or a lazily created parser. The schema's second field name comes from
 * decodeChars, which rebuilds a string from char pairs using a table and key obtained through
 * reflectively cached helper methods. Static counters are advanced modulo 128 as calls pass
 * through, and their parity selects between branches.
 */
package o;

import domain.UploadedArtifact;

import java.io.IOException;
import java.lang.reflect.Method;

public final class isStudioUserFlowExitEnabled extends Back<isStudioUserFlowExitEnabled, isStudioUserFlowExitEnabled.read>
        implements setCameraXHighQualityModeEnabled {
    /**
     * Wire number of version_. No getter or setter for version_ appears in this class, so the
     * field is reached only through the schema that dispatchModel builds.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    /**
     * Wire number of keySize_, which getKeySize reads and which is written only along the path
     * read.setKeySize -> setKeySizeOn -> setKeySizeValue.
     */
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private int keySize_;
    /**
     * Assigned once in the static initializer, after initKeys. It is the prototype handed to
     * builders, to the parser and to parseFrom.
     */
    private static final isStudioUserFlowExitEnabled DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked lazy creation in dispatchModel's GET_PARSER case
     * publishes a fully built parser to other threads.
     */
    private static volatile applyCustomAnimations<isStudioUserFlowExitEnabled> PARSER;

    /**
     * Filled by initKeys. decodeChars maps each entry through a reflected helper to build its
     * lookup table.
     */
    private static char[] keyChars;
    private static char keyChar;
    /**
     * Step table that decodeBytes walks, starting at index 4 - offset*4.
     */
    private static final byte[] keyBytes = {};
    private static final int keyMask = 229;
    // Rolling counters that drive the branch checks below.
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * dispatchIndex and dispatchStep are only ever set to (the other one + a positive constant) %
     * 128, so both stay within 0..127.
     */
    private static int dispatchIndex = 0;
    private static int dispatchStep = 1;

    /**
     * Returns dispatchModel(args). args must hold the message at index 0 and a
     * Back.ActivityViewModelLazyKtviewModels2 method selector at index 1.
     */
    public static Object dispatch(Object[] args, int stateX, int stateY, int stateZ) {
        int mix = stateX * -381 + stateY * 192 + (~stateX) * (-191) + (~(stateY | stateZ) | stateX) * 191 + (~(~stateX | stateY) | ~(~stateZ | stateY)) * 191;
        return dispatchModel(args);
    }

    /**
     * Static package-private bridge that lets the nested builder write the private keySize_ of the
     * message it holds.
     */
    static void setKeySizeOn(isStudioUserFlowExitEnabled message, int value) {
        int i = dispatchStep + 71;
        dispatchIndex = i % 128;
        message.setKeySizeValue(value);
        int i1 = dispatchStep + 13;
        dispatchIndex = i1 % 128;
        if (i1 % 2 != 0) {}
    }

    @java.lang.Override
    public commandQueuelambda0.write ActivityViewModelLazyKtviewModels1() {
        dispatchIndex = (dispatchStep + 37) % 128;
        // Takes the builder from Back's getFullyDrawnReporter and returns it under the interface's
        // builder type.
        Back.IconCompatParcelizer builder = super.getFullyDrawnReporter();
        int i = dispatchStep + 103;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return builder;
    }

    @java.lang.Override
    public commandQueuelambda0 RemoteActionCompatParcelizer() {
        int i = dispatchStep + 27;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {}
        // The message is obtained from Back's addOnContextAvailableListener and returned
        // unchanged.
        Back message = super.addOnContextAvailableListener();
        int i1 = dispatchStep + 79;
        dispatchIndex = i1 % 128;
        if (i1 % 2 != 0) {}
        return message;
    }

    @java.lang.Override
    public commandQueuelambda0.write viewModelsdefault() {
        int i = dispatchStep + 125;
        dispatchIndex = i % 128;
        Back.IconCompatParcelizer builder;
        if (i % 2 != 0) {
            // Both branches obtain the builder the same way, from Back's
            // getActivityResultRegistry.
            builder = super.getActivityResultRegistry();
            Object obj = null;
            obj.hashCode();
        } else {
            builder = super.getActivityResultRegistry();
        }
        return builder;
    }

    /**
     * Returns keySize_, which is 0 on any instance whose key size was never set, including
     * DEFAULT_INSTANCE.
     */
    public int getKeySize() {
        int i = dispatchIndex + 29;
        dispatchStep = i % 128;
        int r0 = this.keySize_;
        if (i % 2 == 0) {
            int i1 = 73 / 0;
        }
        return r0;
    }

    /**
     * Private, and called only from setKeySizeOn, so builders are the only writers.
     */
    private void setKeySizeValue(int value) {
        int i = dispatchIndex + 9;
        dispatchStep = i % 128;
        this.keySize_ = value;
        if (i % 2 == 0) {
            int i1 = 47 / 0;
        }
        int i2 = dispatchIndex + 27;
        dispatchStep = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Package-level accessor that the builder's constructor uses to seed itself with the default
     * message.
     */
    static isStudioUserFlowExitEnabled defaultInstance() {
        int i = dispatchStep + 121;
        dispatchIndex = i % 128;
        isStudioUserFlowExitEnabled message = DEFAULT_INSTANCE;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = dispatchStep + 63;
        dispatchIndex = i1 % 128;
        if (i1 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return message;
    }

    @java.lang.Override
    public final java.lang.Object RemoteActionCompatParcelizer(Back.ActivityViewModelLazyKtviewModels2 activityViewModelLazyKtviewModels2) {
        // Back's method-selection callback. The arguments are packed as {this, method} in the
        // order that dispatchModel unpacks them.
        return (Object) dispatch(new Object[]{this, activityViewModelLazyKtviewModels2}, 389170905, -389170905, System.identityHashCode(this));
    }

    /**
     * Builder for this message. Each override routes an interface method to the matching
     * Back.IconCompatParcelizer method, and the message it wraps starts from defaultInstance().
     */
    public static final class read extends Back.IconCompatParcelizer implements setCameraXHighQualityModeEnabled {
        private read() {
            super(isStudioUserFlowExitEnabled.defaultInstance());
        }

        @java.lang.Override
        public SdkUploadMetadataHelper.write write() {
            return super.ActivityViewModelLazyKtviewModels1();
        }

        @java.lang.Override
        public commandQueuelambda0.write RemoteActionCompatParcelizer(UploadedArtifact input, UploadedArtifactAVCVideoCreator registry) throws IOException {
            return super.read(input, registry);
        }

        @java.lang.Override
        public commandQueuelambda0 IconCompatParcelizer() {
            return super.ActivityViewModelLazyKtviewModels2();
        }

        @java.lang.Override
        public commandQueuelambda0 RemoteActionCompatParcelizer() {
            return super.BackEventCompat();
        }

        @java.lang.Override
        public Object clone() throws CloneNotSupportedException {
            // clone is answered through Back's ActivityViewModelLazyKtviewModels1 instead of
            // Object.clone.
            return super.ActivityViewModelLazyKtviewModels1();
        }

        @java.lang.Override
        public SdkUploadMetadataHelper.write IconCompatParcelizer(UploadedArtifact input, UploadedArtifactAVCVideoCreator registry) throws IOException {
            return super.read(input, registry);
        }

        @java.lang.Override
        public commandQueuelambda0 read() {
            return super.viewModelsdefault();
        }

        public isStudioUserFlowExitEnabled.read setKeySize(int value) {
            // ActivityViewModelLazyKtviewModels4 runs before the write. The inherited field write
            // is then cast to this message type, and the builder returns itself so calls can be
            // chained.
            ActivityViewModelLazyKtviewModels4();
            isStudioUserFlowExitEnabled.setKeySizeOn((isStudioUserFlowExitEnabled) write, value);
            return this;
        }

        /**
         * Package-visible overload through which dispatchModel's NEW_BUILDER case reaches the
         * private no-arg constructor. The byte argument is not read.
         */
        read(byte b) {
            this();
        }
    }

    /**
     * Private: the shown instances are created only in the static initializer and in
     * dispatchModel's NEW_MUTABLE_INSTANCE case.
     */
    private isStudioUserFlowExitEnabled() {
    }

    public static isStudioUserFlowExitEnabled parseFrom(isRelevantDocumentForMRZ data, UploadedArtifactAVCVideoCreator registry)
            throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        int i = dispatchStep + 99;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {}
        // Parsing is delegated to Back with DEFAULT_INSTANCE as the prototype. A parse failure
        // surfaces as the declared InvalidProtocolBufferException.
        isStudioUserFlowExitEnabled message = Back.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, data, registry);
        int i1 = dispatchIndex + 11;
        dispatchStep = i1 % 128;
        if (i1 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return message;
    }

    public static read newBuilder() {
        int i = dispatchIndex + 39;
        dispatchStep = i % 128;
        if (i % 2 == 0) {}
        // The builder comes from Back through the default instance. The cast to read requires that
        // call to return this class's builder.
        read read = (read) DEFAULT_INSTANCE.addOnMultiWindowModeChangedListener();
        int i2 = dispatchStep + 91;
        dispatchIndex = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return read;
    }

    static {
        // initKeys runs first, so keyChars and keyChar are set before the default instance exists
        // or is registered.
        initKeys();
        DEFAULT_INSTANCE = new isStudioUserFlowExitEnabled();
        // Registers the class together with its default instance in Back's registry.
        Back.IconCompatParcelizer(isStudioUserFlowExitEnabled.class, DEFAULT_INSTANCE);
        int i5 = dispatchIndex + 25;
        dispatchStep = i5 % 128;
        if (i5 % 2 == 0) {}
    }

    static void initKeys() {
        keyChars = new char[]{};
        keyChar = '\u54b7';
    }

    // Decodes an obfuscated string: char pairs are mapped back through a key table, then XOR-masked.
    private static void decodeChars(byte length, int b, char[] data, Object[] objArr) {
        // CipherState carries the pair position, the current two chars and their row and column
        // slots. The reflected helpers below receive it along with the key.
        CipherState state = new CipherState();
        char[] source = keyChars;
        char[] table;
        if (source != null) {
            int i2 = stateB + 3;
            stateA = i2 % 128;
            // start becomes 1 when (stateB + 3) % 128 is odd, and in that case table[0] keeps its
            // default '\0'. With the initial stateB of 1, i2 is 4, which is even, so every entry
            // is converted.
            int start = i2 % 2 != 0 ? 1 : 0;
            table = new char[source.length];
            for (int i = start; i < source.length; i++) {
                char converted;
                try {
                    // The helper Method is cached under a fixed integer key in
                    // ReflectionCache.methodCache. The class load and the name lookup through
                    // decodeBytes therefore happen only on a cache miss.
                    Object method = ReflectionCache.methodCache.get(592732776);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes((byte) 53, zero, (byte) zero, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                    }
                    converted = (Character) ((Method) method).invoke(null, new Object[]{(int) source[i]});
                } catch (Throwable th) {
                    // Reflection wraps the helper's exception in an InvocationTargetException.
                    // Unwrapping it with getCause rethrows the helper's own throwable unchanged
                    // through rethrowUnchecked.
                    Throwable cause = th.getCause();
                    throw rethrowUnchecked(cause != null ? cause : th);
                }
                table[i] = converted;
            }
        } else {
            table = source;
        }

        char key;
        try {
            Object method = ReflectionCache.methodCache.get(592732776);
            if (method == null) {
                Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeBytes((byte) 53, zero, (byte) zero, name);
                method = cls.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(592732776, method);
            }
            // keyChar goes through the same cached helper. The resulting key acts as the table
            // width in every row * key + column index below.
            key = (Character) ((Method) method).invoke(null, new Object[]{(int) keyChar});
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            throw rethrowUnchecked(cause != null ? cause : th);
        }

        char[] decoded = new char[b];
        // The output length is b. When b is odd, the last char is taken straight from data minus
        // length and b is reduced by one, so the pair loop only sees full pairs. With b = 8, there
        // is no single tail char and the loop handles positions 0, 2, 4 and 6.
        if (b % 2 != 0) {
            b--;
            decoded[b] = (char) (data[b] - length);
        }
        if (b > 1) {
            state.position = 0;
            while (state.position < b) {
                state.first = data[state.position];
                state.second = data[state.position + 1];
                // A pair of equal chars skips the table entirely: both chars are shifted down by
                // length.
                if (state.first != state.second) {
                    int column;
                    try {
                        // The helper receives state and key in several slots, and its result is
                        // compared with state.secondColumn. This method assigns none of state's
                        // row or column fields before this point.
                        Object[] objArr3 = new Object[13];
                        objArr3[12] = state;
                        objArr3[11] = (int) key;
                        objArr3[10] = state;
                        objArr3[9] = state;
                        objArr3[8] = (int) key;
                        objArr3[7] = state;
                        objArr3[6] = state;
                        objArr3[5] = (int) key;
                        objArr3[4] = state;
                        objArr3[3] = state;
                        objArr3[2] = (int) key;
                        objArr3[1] = state;
                        objArr3[0] = state;
                        Object method = ReflectionCache.methodCache.get(-40273166);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                            byte b3 = (byte) 0;
                            byte b4 = (byte) b3;
                            Object[] name = new Object[1];
                            decodeBytes(b3, b4, (byte) b4, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-40273166, method);
                        }
                        column = (Integer) ((Method) method).invoke(null, objArr3);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw rethrowUnchecked(cause != null ? cause : th);
                    }
                    // The three cases follow the row and column rules of a Playfair-style digraph
                    // cipher: same column, same row, or a rectangle.
                    if (column == state.secondColumn) {
                        int i2 = stateB + 19;
                        stateA = i2 % 128;
                        int index;
                        try {
                            Object[] objArr4 = new Object[11];
                            objArr4[10] = state;
                            objArr4[9] = (int) key;
                            objArr4[8] = state;
                            objArr4[7] = (int) key;
                            objArr4[6] = (int) key;
                            objArr4[5] = state;
                            objArr4[4] = state;
                            objArr4[3] = (int) key;
                            objArr4[2] = (int) key;
                            objArr4[1] = state;
                            objArr4[0] = state;
                            Object method = ReflectionCache.methodCache.get(2034981593);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                byte b3 = (byte) 2;
                                byte b4 = (byte) (b3 - 2);
                                Object[] name = new Object[1];
                                decodeBytes(b3, b4, (byte) b4, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                        int.class, Object.class);
                                ReflectionCache.methodCache.put(2034981593, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, objArr4);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw rethrowUnchecked(cause != null ? cause : th);
                        }
                        // In the same-column case, the first char's index comes from the second
                        // helper, while the second char uses its own row and column unchanged.
                        int i4 = state.secondRow * key + state.secondColumn;
                        decoded[state.position] = table[index];
                        decoded[state.position + 1] = table[i4];
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: each column moves one place left, wrapping around. Adding key
                        // - 1 keeps the operand non-negative; for example, with key 5, column 0
                        // becomes (0 + 4) % 5 = 4.
                        state.firstColumn = (state.firstColumn + key - 1) % key;
                        state.secondColumn = (state.secondColumn + key - 1) % key;
                        int i10 = state.firstRow * key + state.firstColumn;
                        int i12 = state.secondRow * key + state.secondColumn;
                        decoded[state.position] = table[i10];
                        decoded[state.position + 1] = table[i12];
                    } else {
                        // Rectangle: each char keeps its own row and takes the other char's
                        // column. With key 5 and chars at (1,2) and (3,4), the indices are 1*5+4 =
                        // 9 and 3*5+2 = 17.
                        int i3 = state.firstRow * key + state.secondColumn;
                        int i5 = state.secondRow * key + state.firstColumn;
                        decoded[state.position] = table[i3];
                        decoded[state.position + 1] = table[i5];
                    }
                } else {
                    decoded[state.position] = (char) (state.first - length);
                    decoded[state.position + 1] = (char) (state.second - length);
                    int i13 = stateA + 93;
                    stateB = i13 % 128;
                    if (i13 % 2 == 0) {
                    }
                }
                state.position += 2;
            }
        }
        for (int i14 = 0; i14 < decoded.length; i14++) {
            // The XOR mask is applied to every output char, including the odd tail char and chars
            // from equal pairs.
            decoded[i14] ^= 0x359a;
        }
        // The method is void, so the decoded string is returned through objArr[0].
        objArr[0] = new String(decoded);
    }

    // Builds a short string from the key bytes, walking back from the start value.
    private static void decodeBytes(int start, int count, short offset, Object[] result) {
        int index = -1;
        // size = count*2 + 1 bytes are produced. Each pass writes the running value as a byte and
        // then subtracts the next source byte. Because the final byte is written before any read,
        // count 0 yields a single byte, start + 65, and never touches source.
        int size = count * 2 + 1;
        int value = start + 65;
        byte[] source = keyBytes;
        int position = 4 - offset * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int cursor;
        // With a null source, the cursor starts one past position and the running value is reset
        // to last - position.
        if (source == null) {
            cursor = position;
            cursor++;
            value = last + -position;
        } else {
            cursor = position;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns each
                // byte b into the char b & 0xff, with no charset involved.
                result[0] = new String(bytes, 0);
                return;
            }
            byte step = source[cursor];
            cursor++;
            value += -step;
        }
    }

    // Answers the generated-message callbacks of the base class.
    private static Object dispatchModel(Object[] args) {
        // The selector at args[1] picks the case. A null selector makes the enum switch throw
        // NullPointerException.
        isStudioUserFlowExitEnabled message = (isStudioUserFlowExitEnabled) args[0];
        Back.ActivityViewModelLazyKtviewModels2 method = (Back.ActivityViewModelLazyKtviewModels2) args[1];
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new isStudioUserFlowExitEnabled();
            }
            case NEW_BUILDER: {
                return new isStudioUserFlowExitEnabled.read((byte) 0);
            }
            case BUILD_MESSAGE_INFO: {
                // The schema's field names: the literal version_ and a second name produced by
                // decodeChars and interned. Both are passed, with an empty info string, to
                // ActivityViewModelLazyKt against DEFAULT_INSTANCE.
                Object[] fields = new Object[2];
                fields[0] = "version_";
                char[] cArr = {};
                Object[] decoded = new Object[1];
                decodeChars((byte) 13, 8, cArr, decoded);
                fields[1] = ((String) decoded[0]).intern();
                return ActivityViewModelLazyKt(DEFAULT_INSTANCE,
                        "", fields);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                applyCustomAnimations<isStudioUserFlowExitEnabled> parser =
                        PARSER;
                if (parser == null) {
                    // Double-checked locking: the class lock plus the second null check ensure
                    // that at most one parser is created and stored in PARSER.
                    synchronized (isStudioUserFlowExitEnabled.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Back.RemoteActionCompatParcelizer<isStudioUserFlowExitEnabled>
                                    defaultParser = new Back.RemoteActionCompatParcelizer<isStudioUserFlowExitEnabled>(
                                    DEFAULT_INSTANCE);
                            parser = defaultParser;
                            PARSER = defaultParser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized, so no required-field check happens.
                // The matching SET case stores nothing and returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Reached for any selector value that has no case above.
        throw new UnsupportedOperationException();
    }

    /**
     * Generic rethrow: the unchecked cast to T is erased, so checked exceptions pass without being
     * declared. The RuntimeException return type lets callers write throw rethrowUnchecked(...) so
     * that the branch visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
        throw (T) ex;
    }

}
