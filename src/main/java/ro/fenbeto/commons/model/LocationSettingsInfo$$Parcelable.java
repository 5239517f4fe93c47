/*
 * Wraps a LocationSettingsInfo so it can cross an Android Parcel, using a per-operation
 * IdentityRegistry so that an instance already seen is written or read as a single int key. The
 * static write and read methods are mirror images: write reads seven private fields through
 * FieldReader, whose names are produced by decodeString, and read consumes the same seven values
 * in the same order and passes them to the constructor. The CREATOR and writeToParcel each start a
 * fresh registry, and decodeString depends on keySchedule having been set up in the static
 * initializer.
 */
package ro.fenbeto.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import org.parceler.ParcelerRuntimeException;

import o.BlockState;
import shared.FieldReader;
import shared.IdentityRegistry;
import support.ParcelContainer;
import o.ReflectionCache;

public class LocationSettingsInfo$$Parcelable
        implements Parcelable, ParcelContainer {

    /**
     * Source words for the decode key, set by initKeySchedule during class initialization, before
     * CREATOR is built.
     */
    private static int[] keySchedule;
    /**
     * Byte deltas consumed by decodeName when it needs more than one byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeState;
    private static int decodeSeed;
    private static int branchState;
    private static int branchSeed;
    /**
     * Entry point Android uses to rebuild wrappers; each call makes a new IdentityRegistry, so
     * identity keys are only meaningful within one parcel read.
     */
    public static final Parcelable.Creator<LocationSettingsInfo$$Parcelable> CREATOR;
    /**
     * The wrapped instance, returned unchanged by getParcelInfo and getParcel.
     */
    private LocationSettingsInfo locationSettingsInfo;

    static {
        NAME_SEED = 217;
        decodeState = 0;
        decodeSeed = 1;
        branchState = 0;
        branchSeed = 1;
        initKeySchedule();
        CREATOR = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return createWrapper(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return newWrapperArray(size);
            }

            // Delegates to the static read so that nested objects and the top-level object share
            // one registry.
            public LocationSettingsInfo$$Parcelable createWrapper(Parcel parcel) {
                return new LocationSettingsInfo$$Parcelable(LocationSettingsInfo$$Parcelable.read(parcel,
                        new IdentityRegistry()));
            }

            public LocationSettingsInfo$$Parcelable[] newWrapperArray(int size) {
                return new LocationSettingsInfo$$Parcelable[size];
            }
        };
        int step = branchSeed + 95;
        branchState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Satisfies ParcelContainer by returning the wrapped instance obtained through getParcelInfo.
     */
    @Override
    public Object getParcel() {
        int step = branchSeed + 33;
        branchState = step % 128;
        LocationSettingsInfo info;
        if (step % 2 != 0) {
            info = getParcelInfo();
            int trap = 21 / 0;
        } else {
            info = getParcelInfo();
        }
        int next = branchSeed + 53;
        branchState = next % 128;
        return info;
    }

    public LocationSettingsInfo$$Parcelable(LocationSettingsInfo locationSettingsInfo) {
        this.locationSettingsInfo = locationSettingsInfo;
    }

    /**
     * Starts a new registry for each top-level write, matching the fresh registry the CREATOR uses
     * on the reading side.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(locationSettingsInfo, parcel, flags, new IdentityRegistry());
        int step = branchSeed + 95;
        branchState = step % 128;
        if (step % 2 != 0) {
            Object trap = null;
            trap.hashCode();
        }
    }

    /**
     * Accepts an external registry so that callers serializing a larger graph can reuse one map
     * and get back-references instead of duplicate copies.
     */
    public static void write(LocationSettingsInfo locationSettingsInfo, Parcel parcel, int flags, IdentityRegistry identityMap) {
        // A key other than -1 means this exact instance was already written in this operation.
        int key = identityMap.keyOf(locationSettingsInfo);
        if (key != -1) {
            int step = branchState + 23;
            branchSeed = step % 128;
            // Writes only the key; read finds the key in its registry and returns the instance it
            // built earlier.
            parcel.writeInt(key);
            int next = branchState + 63;
            branchSeed = next % 128;
        } else {
            // Registers first and writes the new key ahead of the fields, so the reader can
            // reserve that key before it reads the body.
            parcel.writeInt(identityMap.register(locationSettingsInfo));
            Object[] name = new Object[1];
            decodeString(new int[]{}, 10, name);
            // Field values are taken reflectively by name, so the declared types must match these
            // casts (Long, String, Boolean); a null Long or Boolean would fail on unboxing.
            parcel.writeLong(((Long) FieldReader.getField(LocationSettingsInfo.class, locationSettingsInfo, ((String) name[0]).intern())).longValue());
            Object[] name1 = new Object[1];
            decodeString(new int[]{}, 13, name1);
            parcel.writeString((String) FieldReader.getField(LocationSettingsInfo.class, locationSettingsInfo, ((String) name1[0]).intern()));
            Object[] name2 = new Object[1];
            decodeString(new int[]{}, 7, name2);
            parcel.writeString((String) FieldReader.getField(LocationSettingsInfo.class, locationSettingsInfo, ((String) name2[0]).intern()));
            Object[] name3 = new Object[1];
            decodeString(new int[]{}, 20, name3);
            // Booleans travel as an int: 1 for true, 0 for false.
            parcel.writeInt(((Boolean) FieldReader.getField(LocationSettingsInfo.class, locationSettingsInfo, ((String) name3[0]).intern())).booleanValue() ? 1 : 0);
            Object[] name4 = new Object[1];
            decodeString(new int[]{}, 8, name4);
            // The last three strings follow the boolean; read depends on this exact order of long,
            // two strings, int, three strings.
            parcel.writeString((String) FieldReader.getField(LocationSettingsInfo.class, locationSettingsInfo, ((String) name4[0]).intern()));
            Object[] name5 = new Object[1];
            decodeString(new int[]{}, 11, name5);
            parcel.writeString((String) FieldReader.getField(LocationSettingsInfo.class, locationSettingsInfo, ((String) name5[0]).intern()));
            Object[] name6 = new Object[1];
            decodeString(new int[]{}, 11, name6);
            parcel.writeString((String) FieldReader.getField(LocationSettingsInfo.class, locationSettingsInfo, ((String) name6[0]).intern()));
        }
    }

    /**
     * Returns 0, the Parcelable value for contents with no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        int step = branchSeed + 125;
        branchState = step % 128;
        int next = branchState + 9;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 25 / 0;
        }
        return 0;
    }

    /**
     * Reads the identity key first, then either returns a cached instance or decodes a new one,
     * registering it under both keys.
     */
    public static LocationSettingsInfo read(Parcel parcel, IdentityRegistry identityMap) {
        int step = branchSeed + 119;
        branchState = step % 128;
        int identity;
        boolean known;
        if (step % 2 != 0) {
            identity = parcel.readInt();
            known = identityMap.contains(identity);
            int trap = 48 / 0;
        } else {
            identity = parcel.readInt();
            known = identityMap.contains(identity);
        }
        // A known key whose entry is not reserved returns the instance already built, preserving
        // shared references.
        if (known) {
            if (!identityMap.isReserved(identity)) {
                int next = branchSeed + 61;
                branchState = next % 128;
                return (LocationSettingsInfo) identityMap.get(identity);
            }
            // A key the registry reports as reserved has no finished instance yet, so read fails
            // with a ParcelerRuntimeException whose message is decoded here.
            Object[] message = new Object[1];
            decodeString(new int[]{}, 169, message);
            throw new ParcelerRuntimeException(((String) message[0]).intern());
        }

        // Reserves a slot before reading the body, so the registry can report this key as reserved
        // until construction finishes.
        int reservedKey = identityMap.reserve();

        // Reads in the order write produced: long, two strings, the boolean int, then three
        // strings.
        long readLong = parcel.readLong();
        String firstString = parcel.readString();
        String secondString = parcel.readString();

        boolean flag = false;
        // Only the value 1 maps to true; 0 and any other value leave flag false.
        if (parcel.readInt() != 1) {
            int next = branchState + 9;
            branchSeed = next % 128;
        } else {
            flag = true;
        }

        String thirdString = parcel.readString();
        String fourthString = parcel.readString();
        String fifthString = parcel.readString();

        // Built through the seven-argument constructor rather than through field writes, unlike
        // the reflective reads in write.
        LocationSettingsInfo locationSettingsInfo = new LocationSettingsInfo(readLong, firstString, secondString, flag, thirdString, fourthString, fifthString);

        // Stores the result under both the reserved slot and the key from the stream, so either
        // one resolves to this instance later.
        identityMap.put(reservedKey, locationSettingsInfo);
        identityMap.put(identity, locationSettingsInfo);
        return locationSettingsInfo;
    }

    // Decodes an obfuscated string from pairs of ints, four chars per pair.
    private static void decodeString(int[] encoded, int length, Object[] result) {
        // Any failure, including checked exceptions from reflection, is passed to rethrow so that
        // it escapes without a throws clause.
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            // This first pass maps every keySchedule word, but only its length is used afterwards,
            // to size key.
            int[] firstKey = keySchedule;
            if (firstKey != null) {
                int count = firstKey.length;
                int[] mapped = new int[count];
                int index = 0;
                while (index < count) {
                    int step = decodeSeed + 41;
                    decodeState = step % 128;
                    int word = firstKey[index];
                    int value;
                    try {
                        Object[] args = {word};
                        // The transform method is looked up once by reflection and cached under a
                        // fixed int key, and later iterations reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                            byte offset = (byte) -1;
                            byte start = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            decodeName(offset, start, start, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Method.invoke wraps exceptions from the target, so the cause is rethrown
                        // when present to surface the original error.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw throwable;
                        }
                    }
                    mapped[index] = value;
                    index++;
                    int next = decodeSeed + 55;
                    decodeState = next % 128;
                }
                int done = decodeSeed + 91;
                decodeState = done % 128;
                firstKey = mapped;
            }
            // key gets the length of the first pass, and its values come from the second mapped
            // copy of keySchedule.
            int[] key = new int[firstKey.length];
            int[] source = keySchedule;
            if (source != null) {
                int step = decodeState + 79;
                decodeSeed = step % 128;
                int count = source.length;
                int[] mapped = new int[count];
                int index = 0;
                while (index < count) {
                    int word = source[index];
                    int value;
                    try {
                        Object[] args = {word};
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                            byte offset = (byte) -1;
                            byte start = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            decodeName(offset, start, start, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw throwable;
                        }
                    }
                    mapped[index] = value;
                    index++;
                }
                source = mapped;
            }
            // Copies into a fresh array because scrambleKey changes key in place, which leaves
            // keySchedule itself unchanged.
            System.arraycopy(source, 0, key, 0, key.length);
            state.index = 0;
            // Nothing else in this loop changes state.index, so it depends on the reflective call
            // at the end of each block to move the index forward.
            while (state.index < encoded.length) {
                // Each pair of ints is split into four 16-bit chars and then recombined into two
                // 32-bit halves, left and right.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The key is scrambled before and after each block, so every block is decoded with
                // a different key state.
                BlockState.scrambleKey(key);
                // Sixteen rounds use key[0] to key[15] and the final whitening uses key[16] and
                // key[17], so key needs at least 18 entries.
                for (int round = 0; round < 16; round++) {
                    int step = decodeState + 45;
                    decodeSeed = step % 128;
                    // Feistel round: left is mixed with the round key and passed through
                    // roundFunction, the cached method combines the result with state into the new
                    // right half, and the old right half becomes left.
                    state.left ^= key[round];
                    int mixed = BlockState.roundFunction(state.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1961624268);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1961624268, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw throwable;
                        }
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // Undoes the swap from the final round before the last two key words are applied.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= key[16];
                state.left ^= key[17];
                int[] words = {state.left, state.right};
                // Unsigned shifts split each half back into two chars, written out four chars per
                // block.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockState.scrambleKey(key);
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1839068945);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
            }
            // Only the first length chars are kept, so any padding at the end of the last block is
            // dropped.
            result[0] = new String(chars, 0, length);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Called once from the static initializer; decodeString reads keySchedule, so it must run
     * before any encode or decode.
     */
    static void initKeySchedule() {
        keySchedule = new int[]{};
    }

    /**
     * Returns the wrapped instance as given to the constructor, which may be null.
     */
    public LocationSettingsInfo getParcelInfo() {
        int step = branchState + 55;
        branchSeed = step % 128;
        LocationSettingsInfo info = locationSettingsInfo;
        if (step % 2 == 0) {
            int trap = 68 / 0;
        }
        return info;
    }

    // Builds a short name from the bytes in NAME_BYTES.
    private static void decodeName(byte offset, byte start, byte halfLength, Object[] result) {
        // Produces 2*halfLength+1 bytes: the first is start*4+103, and each later byte subtracts
        // one NAME_BYTES entry, read starting at offset+5.
        byte[] source = NAME_BYTES;
        int value = start * 4 + 103;
        int position = offset + 4;
        // With the call made in decodeString (offset -1, start 0, halfLength 0), length is 1, so
        // the loop stores one byte and returns before reading NAME_BYTES.
        int length = halfLength * 2 + 1;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            value = length + -value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            position++;
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each byte maps to one char in the range 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -source[position];
            index = nextIndex;
        }
    }

    /**
     * Generic sneaky rethrow: the unchecked cast to T lets any Throwable escape, and the declared
     * RuntimeException return lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
