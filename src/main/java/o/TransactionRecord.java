/*
 * Holds one transaction record: an id, a BigDecimal, a text value, a millisecond time and an int
 * type. It writes these into an Android Parcel as five numbered fields, and the CREATOR built in
 * the static initializer handles the reverse path. equals, hashCode and toString all use the same
 * five fields. toString gets two of its labels at runtime from decode, which reads stringKey, so
 * the static block calls initStringKey before anything can call decode.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.lang.reflect.Method;
import java.math.BigDecimal;

public final class TransactionRecord extends AbstractSafeParcelable {
    // Opaque-predicate counters: controlFlowSeed always stays odd and controlFlowStep even,
    // so the branches guarded by their parity are never taken.
    private static int controlFlowStep;
    private static int controlFlowSeed;
    // Same scheme for the string decoder: decodeStep stays even, decodeSeed odd.
    private static int decodeStep = 0;
    private static int decodeSeed = 1;
    /**
     * Forms part of the XOR mask that decode applies to each value; it is set only by
     * initStringKey.
     */
    private static long stringKey;
    /**
     * Android looks up the Parcelable factory by this exact field name; it is assigned in the
     * static block, not at its declaration.
     */
    public static final Parcelable.Creator<TransactionRecord> CREATOR;
    private long transactionId;
    private BigDecimal decimalValue;
    private String textValue;
    private long transactionTimeMillis;
    private int type;

    static {
        controlFlowStep = 0;
        controlFlowSeed = 1;
        // Must come before any decode call, because decode reads stringKey when building its mask.
        initStringKey();
        CREATOR = new TransactionRecordCreator();
        int step = controlFlowSeed + 101;
        controlFlowStep = step % 128;
    }

    static void initStringKey() {
        stringKey = -3946299839341081540L;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int step = controlFlowSeed + 35;
        controlFlowStep = step % 128;
        // The header returned here is what finishObject needs to close the object, so every field
        // write has to sit between these two calls.
        int header = ParcelWriter.beginObject(parcel);
        // Ids 1 to 5 are the keys a reader uses to find each value, so changing an id or a field's
        // type here without the same change on the reading side breaks the round trip.
        ParcelWriter.writeLong(parcel, 1, transactionId);
        ParcelWriter.writeBigDecimal(parcel, 2, decimalValue, false);
        ParcelWriter.writeString(parcel, 3, textValue, false);
        ParcelWriter.writeLong(parcel, 4, transactionTimeMillis);
        ParcelWriter.writeInt(parcel, 5, type);
        ParcelWriter.finishObject(parcel, header);
        step = controlFlowStep + 105;
        controlFlowSeed = step % 128;
        if (step % 2 == 0) {
            int unreachable = 23 / 0;
        }
    }

    /**
     * No argument is checked, so a null decimalValue or textValue is stored as is.
     */
    public TransactionRecord(long transactionId, BigDecimal decimalValue, String textValue, long transactionTimeMillis, int type) {
        this.transactionId = transactionId;
        this.decimalValue = decimalValue;
        this.textValue = textValue;
        this.transactionTimeMillis = transactionTimeMillis;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null and for any other type, so those cases fall straight
        // through to return false.
        if (obj instanceof TransactionRecord) {
            TransactionRecord other = (TransactionRecord) obj;
            if (this.transactionId == other.transactionId && Objects.equal(this.decimalValue, other.decimalValue)) {
                int step = controlFlowSeed + 125;
                controlFlowStep = step % 128;
                if (Objects.equal(this.textValue, other.textValue) && this.transactionTimeMillis == other.transactionTimeMillis) {
                    step = controlFlowStep + 35;
                    controlFlowSeed = step % 128;
                    if (step % 2 == 0) {
                        int unreachable = 65 / 0;
                    }
                    // true is returned only when all five fields match: the two longs and the int
                    // compared with ==, and the two references compared through Objects.equal.
                    if (this.type == other.type) {
                        step = controlFlowStep + 107;
                        controlFlowSeed = step % 128;
                        step = controlFlowSeed + 51;
                        controlFlowStep = step % 128;
                        if (step % 2 != 0) {
                            int unreachable = ((Object[]) null).length;
                        }
                        return true;
                    }
                }
            }
        }
        int step = controlFlowSeed + 21;
        controlFlowStep = step % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int step = controlFlowSeed + 119;
        controlFlowStep = step % 128;
        // Hashes the same five fields that equals compares, so records that are equal get the same
        // hash; the primitives are boxed to pass them as objects.
        int hash = Objects.hash(Long.valueOf(this.transactionId), this.decimalValue, this.textValue, Long.valueOf(this.transactionTimeMillis), Integer.valueOf(this.type));
        step = controlFlowStep + 29;
        controlFlowSeed = step % 128;
        return hash;
    }

    @Override
    public final String toString() {
        int step = controlFlowSeed + 29;
        controlFlowStep = step % 128;
        Objects.ToStringHelper helper = Objects.of(this)
                .add("transactionId", this.transactionId);
        Object[] decimalLabel = new Object[1];
        // The char array and int key go in, and the decoded label comes back in decimalLabel[0];
        // intern on the next line returns the canonical String for that label.
        decode(new char[]{'\ud593', '\u73c2', '\u9927', '\u2690', '\u4ce8', '\uea57'}, 42589, decimalLabel);
        helper = helper.add(((String) decimalLabel[0]).intern(), this.decimalValue);
        Object[] textLabel = new Object[1];
        decode(new char[]{'\ud591', '\u85f6', '\u7562', '\u24d3', '\u9453', '\u47a9', '\u3737', '\ue69c'}, 20593, textLabel);
        String result = helper.add(((String) textLabel[0]).intern(), this.textValue)
                .add("transactionTimeMillis", this.transactionTimeMillis)
                .add("type", this.type).toString();
        step = controlFlowStep + 101;
        controlFlowSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    // Decodes an obfuscated string literal through the runtime-loaded cipher methods.
    private static void decode(char[] encoded, int key, Object[] out) {
        // Runs two passes over the input. In the first, method c turns each char into a long,
        // using a state object that carries the key and the index, and that long is XORed with the
        // mask. In the second, each long is narrowed to a char. Neither loop changes state.index
        // itself, so each loop ends only because method b moves the index forward.
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            long[] mixed = new long[encoded.length];
            state.index = 0;
            while (state.index < encoded.length) {
                int step = decodeStep + 33;
                decodeSeed = step % 128;
                int index = state.index;
                char c = encoded[state.index];
                long value;
                try {
                    Object[] args = {(int) c, state, state};
                    // Each method is found by reflection only once and then cached under an int
                    // key, so later calls skip the class load and the lookup.
                    Object method = ReflectionCache.methodCache.get(1402162071);
                    if (method == null) {
                        method = ((java.lang.Class<?>) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("c", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1402162071, method);
                    }
                    // A null receiver means c is called as a static method; its result is unboxed
                    // from Long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps errors thrown inside the target, so the cause is
                    // rethrown to surface the real exception instead of the wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                mixed[index] = value ^ (stringKey ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((java.lang.Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("b", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method);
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
            // The cast keeps only the low 16 bits of each long.
            char[] chars = new char[mixed.length];
            // The first pass left the index at encoded.length, so it must be reset or the second
            // loop would not run.
            state.index = 0;
            while (state.index < encoded.length) {
                chars[state.index] = (char) (int) mixed[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((java.lang.Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("b", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int step = decodeSeed + 51;
                decodeStep = step % 128;
            }
            // The result is returned through out[0] rather than a return value.
            out[0] = new String(chars);
        } catch (Throwable t) {
            // Any checked exception from the reflective calls is rethrown as is, so decode needs
            // no throws clause.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets a caller write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
