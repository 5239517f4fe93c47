/*
 * Models an AES-GCM key as four immutable values: its parameters, its raw key bytes, an output
 * prefix derived from them and an optional ID requirement. Keys are made only through the nested
 * Builder. The builder's three chaining setters collect the values, and build checks that they are
 * present and agree before deriving the prefix from the parameters' variant. Error texts are
 * rebuilt at throw time by decodeString, which calls methods looked up by reflection and cached.
 * The static counters are shared by every builder.
 */
package app;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import o.DecodeState;
import o.MethodCache;

public final class GcmKey extends BaseKey {
    private final GcmParameters variant;
    private final KeyBytes chip;
    private final ByteSequence key;
    private final Integer idRequirement;

    /**
     * The marker byte is ignored. It only gives this package-visible constructor a different
     * signature from the private one it delegates to.
     */
    GcmKey(GcmParameters variant, KeyBytes chip, ByteSequence key, Integer idRequirement, byte marker) {
        this(variant, chip, key, idRequirement);
    }

    private GcmKey(GcmParameters variant, KeyBytes chip, ByteSequence key, Integer idRequirement) {
        this.variant = variant;
        this.chip = chip;
        this.key = key;
        this.idRequirement = idRequirement;
    }

    /**
     * The new builder starts with all three values null, and build rejects it until at least the
     * parameters and key bytes are set.
     */
    public static Builder builder() {
        return new Builder((byte) 0);
    }

    public static final class Builder {
        /**
         * decodeName reads this table. Because it is empty, a call with count zero gives a
         * one-character name without reading any entry.
         */
        private static final byte[] nameBytes = new byte[]{};
        private static final int nameSeed = 137;
        // Flow-control counters; their parity decides which branches run.
        private static int decodeCounter = 0;
        private static int decodeToggle = 1;
        private static int flowCounter = 0;
        private static int flowToggle = 1;
        /**
         * Seed passed as the second int argument of the per-character reflective call in
         * decodeString.
         */
        private static int charKey = 661538786;
        /**
         * Despite the names, chip holds the parameters, variant holds the key bytes and key holds
         * the ID requirement.
         */
        private GcmParameters chip;
        private Integer key;
        private KeyBytes variant;

        Builder(byte marker) {
            this();
        }

        private Builder() {
            this.chip = null;
            this.variant = null;
            this.key = null;
        }

        /**
         * Builds the output prefix from the parameters' variant. NO_PREFIX gives zero bytes. The
         * two prefix variants give five bytes: a marker byte of 0 or 1, then the ID as a
         * big-endian int, so PREFIX_ZERO with ID 258 gives 00 00 00 01 02. The prefix variants
         * unbox key, so they need the ID checks in build to have passed first. Any other variant
         * throws IllegalStateException.
         */
        private ByteSequence buildKey() {
            if (this.chip.getVariant() == GcmParameters.Variant.NO_PREFIX) {
                return ByteSequence.fromBytes(new byte[0]);
            }
            if (this.chip.getVariant() == GcmParameters.Variant.PREFIX_ZERO) {
                return ByteSequence.fromBytes(ByteBuffer.allocate(5).put((byte) 0).putInt(this.key.intValue()).array());
            }
            if (this.chip.getVariant() == GcmParameters.Variant.PREFIX_ONE) {
                return ByteSequence.fromBytes(ByteBuffer.allocate(5).put((byte) 1).putInt(this.key.intValue()).array());
            }
            StringBuilder stringBuilder = new StringBuilder("Unknown AesGcmParameters.Variant: ");
            stringBuilder.append(this.chip.getVariant());
            throw new IllegalStateException(stringBuilder.toString());
        }

        /**
         * Checks run in a fixed order: parameters and key bytes present, sizes equal, then the ID
         * requirement matches hasIdRequirement in both directions. Only after that is the prefix
         * derived, because buildKey depends on those checks.
         */
        public final GcmKey build() throws GeneralSecurityException {
            GcmParameters parameters = this.chip;
            if (parameters != null) {
                int i = flowCounter + 9;
                flowToggle = i % 128;
                if (i % 2 == 0) {
                    ((Object) null).hashCode();
                }
                if (this.variant != null) {
                    // The length of the supplied key bytes must equal the key size the parameters
                    // declare, for example 16 bytes for 16-byte parameters.
                    if (parameters.getKeySizeBytes() != this.variant.size()) {
                        throw new GeneralSecurityException("Key size mismatch");
                    }
                    // When the parameters require an ID, a null ID is rejected here before
                    // buildKey would try to unbox it.
                    if (this.chip.hasIdRequirement()) {
                        int i2 = flowToggle + 55;
                        flowCounter = i2 % 128;
                        if (this.key == null) {
                            char[] chars = {};
                            Object[] message = new Object[1];
                            decodeString(false, 61, chars, 76, 292, message);
                            throw new GeneralSecurityException(((String) message[0]).intern());
                        }
                    }
                    // The opposite case is rejected as well: an ID set for parameters that take
                    // none.
                    if (!this.chip.hasIdRequirement() && this.key != null) {
                        char[] chars = {};
                        Object[] message = new Object[1];
                        decodeString(false, 43, chars, 76, 292, message);
                        throw new GeneralSecurityException(((String) message[0]).intern());
                    }
                    ByteSequence buildKey = buildKey();
                    // The builder's fields are passed in constructor order, so its parameters land
                    // in the key's variant field and its key bytes in the key's chip field.
                    GcmKey gcmKey = new GcmKey(this.chip, this.variant, buildKey, this.key, (byte) 0);
                    int i3 = flowToggle + 17;
                    flowCounter = i3 % 128;
                    return gcmKey;
                }
            }
            // Reached when either the parameters or the key bytes were never set.
            char[] chars = {};
            Object[] message = new Object[1];
            decodeString(true, 47, chars, 51, 293, message);
            throw new GeneralSecurityException(((String) message[0]).intern());
        }

        // Builds the name of a reflectively looked-up method from the seed bytes.
        private static void decodeName(short base, byte count, byte start, Object[] out) {
            // The name's length is count*2+1, so count 0 gives a single byte. The first byte
            // written is the starting value taken from base. Each later byte subtracts the next
            // table entry, starting after start's offset.
            int position = 3 - start * 3;
            byte[] data = nameBytes;
            int length = count * 2 + 1;
            int value = 122 - base * 3;
            byte[] result = new byte[length];
            int written;
            if (data == null) {
                value = length + -value;
                written = 0;
            } else {
                written = 0;
            }
            while (true) {
                position++;
                int next = written + 1;
                result[written] = (byte) value;
                if (next == length) {
                    // This String constructor uses each byte as the low half of a char with a zero
                    // high half.
                    out[0] = new String(result, 0);
                    return;
                }
                value += -data[position];
                written = next;
            }
        }

        /**
         * Stores the parameters and returns the same builder so setter calls can be chained.
         */
        public final Builder setVariant(GcmParameters parameters) {
            int i = flowCounter + 19;
            flowToggle = i % 128;
            i %= 2;
            this.chip = parameters;
            i = flowCounter + 51;
            flowToggle = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            return this;
        }

        /**
         * Stores the raw key bytes, which build compares against the parameters' key size.
         */
        public final Builder setChip(KeyBytes keyBytes) {
            int i = flowToggle + 1;
            flowCounter = i % 128;
            int i2 = i % 2;
            this.variant = keyBytes;
            i = flowCounter + 47;
            flowToggle = i % 128;
            if (i % 2 == 0) {
                int i3 = 41 / 0;
            }
            return this;
        }

        /**
         * Stores the ID requirement. Null means no ID and is valid only for parameters without an
         * ID requirement.
         */
        public final Builder setIdRequirement(Integer num) {
            int i = flowToggle + 63;
            flowCounter = i % 128;
            int i2 = i % 2;
            this.key = num;
            i = flowCounter + 125;
            flowToggle = i % 128;
            if ((i % 2 == 0 ? 'a' : '6') != 'a') {
                return this;
            }
            ((Object) null).hashCode();
            return this;
        }

        // Restores a protected string: offsets each char, transforms it reflectively,
        // then optionally rotates and reverses the result.
        private static void decodeString(boolean reverse, int rotation, char[] chars, int length, int offset, Object[] out) {
            try {
                DecodeState state = new DecodeState();
                char[] result = new char[length];
                state.index = 0;
                while (state.index < length) {
                    state.current = chars[state.index];
                    // Each character is first shifted by offset, then replaced by the reflective
                    // call below.
                    result[state.index] = (char) (state.current + offset);
                    int position = state.index;
                    char source = result[position];
                    int seed = charKey;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) source;
                        // The lookup is cached by an int key, so the class load and getMethod
                        // happen only on the first use in the process.
                        Object method = MethodCache.methods.get(2055536084);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass('\0', 2057, 20);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            MethodCache.methods.put(2055536084, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflective calls wrap failures in InvocationTargetException, so the
                        // cause is rethrown to keep the original exception type.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    result[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        // The loop never changes state.index itself, so each pass depends on this
                        // call updating the shared state.
                        args[1] = state;
                        args[0] = state;
                        Object method = MethodCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Rotates left by rotation places. For example, length 5 with rotation 2 turns
                // abcde into cdeab. The rotation must not exceed length or arraycopy throws.
                if (rotation > 0) {
                    state.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                    System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                }
                if (reverse) {
                    int i = decodeToggle + 115;
                    decodeCounter = i % 128;
                    // The reversed copy reads result from its last character back to its first,
                    // and the reflective call again updates state.index after each step.
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        int j = decodeCounter + 29;
                        decodeToggle = j % 128;
                        if (j % 2 == 0) {
                            reversed[state.index] = result[state.index + length << 0];
                        } else {
                            reversed[state.index] = result[length - state.index - 1];
                        }
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodCache.methods.get(-508744446);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    int k = decodeToggle + 91;
                    decodeCounter = k % 128;
                    result = reversed;
                }
                String s = new String(result);
                int i = decodeCounter + 9;
                decodeToggle = i % 128;
                // The result goes out through the one-element array, so callers read it from
                // message[0].
                out[0] = s;
            } catch (Throwable thrown) {
                // Rethrows any failure unchanged and unwrapped, including checked ones, without
                // declaring them.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Because of type erasure the cast to T does nothing at run time, so the throwable escapes
         * as is. The RuntimeException return type lets callers write throw sneakyThrow(...).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
