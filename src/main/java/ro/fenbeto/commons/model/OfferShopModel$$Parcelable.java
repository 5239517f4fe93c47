/*
 * Writes an OfferShopModel into an Android Parcel and rebuilds it from one. write emits an
 * identity int and then, only for an instance not yet registered, each field value, read by
 * reflection through FieldAccess; the nested OfferCityModel goes through its own Parcelable
 * helper. read consumes the same sequence in the same order and hands it to the model's
 * constructor. One IdentityMap is shared by all nested calls of a single write or read, so an
 * object met again costs only its identity int. Field names and the error message come at run time
 * from decodeChars and decodeIndexed, which call reflectively loaded methods cached in
 * ReflectionCache.
 */
package ro.fenbeto.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.CharDecodeState;
import shared.FieldAccess;
import runtime.IdentityMap;
import o.IndexedDecodeState;
import shared.ParcelHolder;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

public class OfferShopModel$$Parcelable implements Parcelable, ParcelHolder<OfferShopModel> {
    /**
     * Seeds mixed into every decoded char; they are assigned only by initKeys.
     */
    private static long indexedKey;
    private static char[] indexedChars;
    private static long charsKey;
    /**
     * Byte deltas that decodeName subtracts, one per output byte after the first.
     */
    private static final byte[] NAME_BYTES = {};

    static {
        // Runs on class load, so the keys are set before CREATOR, write or read can reach a
        // decoder.
        initKeys();
    }

    /**
     * The wrapped model, written by writeToParcel and returned by getParcel.
     */
    private OfferShopModel offerShopModel$$0;
    public static final Creator<OfferShopModel$$Parcelable> CREATOR = new Creator<OfferShopModel$$Parcelable>() {
        @Override
        public OfferShopModel$$Parcelable createFromParcel(Parcel parcel$$4) {
            // Each top-level read gets a fresh IdentityMap, so identity ints only refer to objects
            // within the same parcel payload.
            return new OfferShopModel$$Parcelable(OfferShopModel$$Parcelable.read(parcel$$4, new IdentityMap()));
        }

        @Override
        public OfferShopModel$$Parcelable[] newArray(int size) {
            return new OfferShopModel$$Parcelable[size];
        }
    };

    public OfferShopModel$$Parcelable(OfferShopModel offerShopModel$$2) {
        this.offerShopModel$$0 = offerShopModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityMap per top-level write, matching the fresh map used in
        // createFromParcel.
        write(this.offerShopModel$$0, parcel$$0, flags, new IdentityMap());
    }

    public static void write(OfferShopModel offerShopModel$$1, Parcel parcel$$1, int flags, IdentityMap identityMap$$1) {
        // getKey gives -1 for an unregistered object; a model already written in this pass is
        // emitted as its identity alone, and read then returns the earlier instance.
        int identity = identityMap$$1.getKey(offerShopModel$$1);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
        } else {
            // The new identity is written before the fields so that read can reserve its slot
            // before reading nested objects.
            parcel$$1.writeInt(identityMap$$1.register(offerShopModel$$1));
            // One-slot out array; each decoder call overwrites slot 0 just before the next
            // readField uses it.
            Object[] fieldName = new Object[1];
            decodeIndexed('\0', 0, 4, fieldName);
            // The write order here must match the constructor arguments in read exactly: seven
            // strings, the city, four strings, a boolean, then one string.
            parcel$$1.writeString((String) FieldAccess.readField(OfferShopModel.class, offerShopModel$$1, ((String) fieldName[0]).intern()));
            decodeChars(new char[]{}, 4751, fieldName);
            parcel$$1.writeString((String) FieldAccess.readField(OfferShopModel.class, offerShopModel$$1, ((String) fieldName[0]).intern()));
            decodeChars(new char[]{}, 44647, fieldName);
            parcel$$1.writeString((String) FieldAccess.readField(OfferShopModel.class, offerShopModel$$1, ((String) fieldName[0]).intern()));
            decodeIndexed('\0', 4, 11, fieldName);
            parcel$$1.writeString((String) FieldAccess.readField(OfferShopModel.class, offerShopModel$$1, ((String) fieldName[0]).intern()));
            decodeChars(new char[]{}, 38767, fieldName);
            parcel$$1.writeString((String) FieldAccess.readField(OfferShopModel.class, offerShopModel$$1, ((String) fieldName[0]).intern()));
            decodeChars(new char[]{}, 56039, fieldName);
            parcel$$1.writeString((String) FieldAccess.readField(OfferShopModel.class, offerShopModel$$1, ((String) fieldName[0]).intern()));
            decodeIndexed('\uc23c', 15, 18, fieldName);
            parcel$$1.writeString((String) FieldAccess.readField(OfferShopModel.class, offerShopModel$$1, ((String) fieldName[0]).intern()));
            decodeIndexed('\0', 33, 4, fieldName);
            // Passing the same identityMap lets a city shared by several shops be written once and
            // referenced afterwards.
            OfferCityModel$$Parcelable.write((OfferCityModel) FieldAccess.readField(OfferShopModel.class, offerShopModel$$1, ((String) fieldName[0]).intern()), parcel$$1, flags, identityMap$$1);
            decodeIndexed('\0', 37, 8, fieldName);
            parcel$$1.writeString((String) FieldAccess.readField(OfferShopModel.class, offerShopModel$$1, ((String) fieldName[0]).intern()));
            decodeChars(new char[]{}, 24337, fieldName);
            parcel$$1.writeString((String) FieldAccess.readField(OfferShopModel.class, offerShopModel$$1, ((String) fieldName[0]).intern()));
            decodeChars(new char[]{}, 63949, fieldName);
            parcel$$1.writeString((String) FieldAccess.readField(OfferShopModel.class, offerShopModel$$1, ((String) fieldName[0]).intern()));
            decodeChars(new char[]{}, 19919, fieldName);
            parcel$$1.writeString((String) FieldAccess.readField(OfferShopModel.class, offerShopModel$$1, ((String) fieldName[0]).intern()));
            decodeChars(new char[]{}, 10253, fieldName);
            // The boolean travels as an int, 1 or 0; read treats only 1 as true.
            parcel$$1.writeInt(((Boolean) FieldAccess.readField(OfferShopModel.class, offerShopModel$$1, ((String) fieldName[0]).intern())).booleanValue() ? 1 : 0);
            decodeChars(new char[]{}, 9817, fieldName);
            parcel$$1.writeString((String) FieldAccess.readField(OfferShopModel.class, offerShopModel$$1, ((String) fieldName[0]).intern()));
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public OfferShopModel getParcel() {
        return this.offerShopModel$$0;
    }

    public static OfferShopModel read(Parcel parcel$$3, IdentityMap identityMap$$0) {
        int identity$$0 = parcel$$3.readInt();
        // A known identity is either a finished object or a slot still reserved because its own
        // read has not returned; a back-reference to an unfinished object cannot be resolved, so
        // that case throws.
        if (identityMap$$0.containsKey(identity$$0)) {
            if (!identityMap$$0.isReserved(identity$$0)) {
                return (OfferShopModel) identityMap$$0.get(identity$$0);
            }
            Object[] message = new Object[1];
            decodeChars(new char[]{}, 13463, message);
            throw new ParcelerRuntimeException(((String) message[0]).intern());
        }
        // Reserving before the nested city is read makes any reference back to this identity hit
        // the reserved branch instead of being read again.
        int reservation$$0 = identityMap$$0.reserve();
        // Java evaluates arguments left to right, so the parcel is consumed in the order write
        // produced it.
        OfferShopModel offerShopModel$$2 = new OfferShopModel(parcel$$3.readString(), parcel$$3.readString(), parcel$$3.readString(), parcel$$3.readString(), parcel$$3.readString(), parcel$$3.readString(), parcel$$3.readString(), OfferCityModel$$Parcelable.read(parcel$$3, identityMap$$0), parcel$$3.readString(), parcel$$3.readString(), parcel$$3.readString(), parcel$$3.readString(), parcel$$3.readInt() == 1, parcel$$3.readString());
        // The finished object is stored under both the reserved slot and the identity read from
        // the parcel, so later lookups by either key return it.
        identityMap$$0.put(reservation$$0, offerShopModel$$2);
        identityMap$$0.put(identity$$0, offerShopModel$$2);
        return offerShopModel$$2;
    }

    static void initKeys() {
        charsKey = 4395535162937846376L;
        indexedChars = new char[]{};
        indexedKey = -1085953271194710754L;
    }

    // Decodes an encoded char array into out[0].
    private static void decodeChars(char[] encoded, int key, Object[] out) {
        // Two passes over the input: the first maps each char through a cached reflective method
        // and XORs it with charsKey combined with a constant; the second narrows each long to a
        // char.
        CharDecodeState state = new CharDecodeState();
        state.key = key;
        long[] decoded = new long[encoded.length];
        state.index = 0;
        try {
            while (state.index < encoded.length) {
                // position is taken before the call because the state object is handed to the
                // mapping method as well.
                int position = state.index;
                char c = encoded[state.index];
                Object[] mapArgs = new Object[3];
                mapArgs[2] = state;
                mapArgs[1] = state;
                mapArgs[0] = (int) c;
                // Methods are cached by int key; on a miss the class is loaded, the method looked
                // up, and the result stored for later calls.
                Object mapMethod = ReflectionCache.methods.get(1402162071);
                if (mapMethod == null) {
                    mapMethod = ((Class<?>) ReflectionCache.loadClass('\ue275', 3643, 40))
                            .getMethod("", int.class, Object.class, Object.class);
                    ReflectionCache.methods.put(1402162071, mapMethod);
                }
                long value = (Long) ((Method) mapMethod).invoke(null, mapArgs);
                decoded[position] = value ^ (charsKey ^ 0xee1ef0123c7519ceL);
                // The loop relies on the stepped method moving state.index forward; it ends only
                // when index reaches encoded.length.
                stepChars(state);
            }
            char[] chars = new char[decoded.length];
            state.index = 0;
            while (state.index < encoded.length) {
                chars[state.index] = (char) (int) decoded[state.index];
                stepChars(state);
            }
            out[0] = new String(chars);
        } catch (Throwable e) {
            // Reflective invoke wraps failures in InvocationTargetException; unwrapping the cause
            // rethrows the original exception instead.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Advances the decode state through a reflectively cached method taking the state twice.
     */
    private static void stepChars(CharDecodeState state) throws Throwable {
        Object[] stepArgs = new Object[2];
        stepArgs[1] = state;
        stepArgs[0] = state;
        Object stepMethod = ReflectionCache.methods.get(-1754542114);
        if (stepMethod == null) {
            stepMethod = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-1754542114, stepMethod);
        }
        ((Method) stepMethod).invoke(null, stepArgs);
    }

    // Decodes length chars of the shared table, starting at offset, into out[0].
    private static void decodeIndexed(char key, int offset, int length, Object[] out) {
        // Reads length chars of indexedChars starting at offset; for example offset 4, length 11
        // reads indexedChars[4] through indexedChars[14]. Each char is mapped by one cached method
        // and then mixed with its index, indexedKey and key by another.
        IndexedDecodeState state = new IndexedDecodeState();
        long[] decoded = new long[length];
        state.index = 0;
        try {
            while (state.index < length) {
                int position = state.index;
                char c = indexedChars[state.index + offset];
                Object[] lookupArgs = {(int) c};
                Object lookupMethod = ReflectionCache.methods.get(-1906896943);
                if (lookupMethod == null) {
                    Class<?> lookupClass = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                    Object[] methodName = new Object[1];
                    // The lookup method's name is itself built by decodeName before getMethod can
                    // find it.
                    decodeName(0, (byte) 0, 1, methodName);
                    lookupMethod = lookupClass.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methods.put(-1906896943, lookupMethod);
                }
                long mapped = (Long) ((Method) lookupMethod).invoke(null, lookupArgs);
                long index = state.index;
                long seed = indexedKey;
                Object[] mixArgs = new Object[4];
                mixArgs[3] = (int) key;
                mixArgs[2] = seed;
                mixArgs[1] = index;
                mixArgs[0] = mapped;
                Object mixMethod = ReflectionCache.methods.get(-1618389283);
                if (mixMethod == null) {
                    mixMethod = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                            .getMethod("", long.class, long.class, long.class, int.class);
                    ReflectionCache.methods.put(-1618389283, mixMethod);
                }
                decoded[position] = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                stepIndexed(state);
            }
            // Second pass narrows each mixed long to the char stored at the same position.
            char[] chars = new char[decoded.length];
            state.index = 0;
            while (state.index < length) {
                chars[state.index] = (char) (int) decoded[state.index];
                stepIndexed(state);
            }
            out[0] = new String(chars);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    private static void stepIndexed(IndexedDecodeState state) throws Throwable {
        Object[] stepArgs = new Object[2];
        stepArgs[1] = state;
        stepArgs[0] = state;
        Object stepMethod = ReflectionCache.methods.get(-583565890);
        if (stepMethod == null) {
            Class<?> stepClass = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
            Object[] methodName = new Object[1];
            // decodeName with these seeds builds the step method's name; the result is cached, so
            // this runs once per key.
            decodeName(0, (byte) 0, 0, methodName);
            stepMethod = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
            ReflectionCache.methods.put(-583565890, stepMethod);
        }
        ((Method) stepMethod).invoke(null, stepArgs);
    }

    // Builds a reflective method name from NAME_BYTES into out[0].
    @SuppressWarnings("deprecation")
    private static void decodeName(int offsetSeed, byte lengthSeed, int valueSeed, Object[] out) {
        // The first byte is 116 minus four times valueSeed, and each later byte subtracts the next
        // source byte; with valueSeed 1 and both other seeds 0, length is 1, so the single byte
        // 112 is written and the loop returns without reading source.
        byte[] source = NAME_BYTES;
        int sourceIndex = 4 - offsetSeed * 3;
        int length = 1 - lengthSeed * 3;
        int value = 116 - valueSeed * 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        // With no source array, the start value is derived from the last index and the start
        // offset instead.
        if (source == null) {
            index = 0;
            value = last + -sourceIndex;
            sourceIndex++;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int) constructor uses 0 as every char's high byte,
                // which is why the warning is suppressed.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[sourceIndex];
            index++;
            value += -delta;
            sourceIndex++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked Throwable leave methods that declare none; the
        // declared RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
