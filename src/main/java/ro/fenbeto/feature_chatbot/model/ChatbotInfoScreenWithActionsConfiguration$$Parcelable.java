/*
 * Converts a chatbot info-screen configuration to and from an Android Parcel, and resolves the
 * names of the fields it reads from short strings built at run time. writeConfiguration writes an
 * identity key and then, only for an object not yet seen, the enum name, five flagged Integers and
 * two Strings; readConfiguration reads them back in the same order and builds the object through
 * its constructor. An IdentityRegistry passed down each call tree means an object seen again is
 * written or read as its key alone. decryptString and decodeSegment produce the field and method
 * names, and both depend on the statics that initStatics sets in the class initializer.
 */
package ro.fenbeto.feature_chatbot.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.DecodeCursor;
import common.FieldReader;
import common.IdentityRegistry;
import common.ParcelHolder;
import o.ReflectionCache;
import common.ScreenKind;

import org.parceler.ParcelerRuntimeException;

/**
 * Holds one configuration and exposes it both as a Parcelable for the platform and through
 * getParcel as a ParcelHolder.
 */
public class ChatbotInfoScreenWithActionsConfiguration$$Parcelable
    implements Parcelable, ParcelHolder
{

    /**
     * Read together with isReady in decryptString to choose which of its three decoding loops
     * runs.
     */
    private static boolean isEnabled;

    /**
     * Source key for decryptString; each char is passed through a reflected method to build the
     * lookup table the decoding loops index into.
     */
    private static char[] keyChars;

    private static boolean isReady;

    /**
     * Passed through a second reflected method in decryptString, and the result is subtracted from
     * every decoded char.
     */
    private static int seed;

    /**
     * Delta bytes consumed by decodeSegment when it builds a name longer than one byte.
     */
    private final static byte[] encodedBytes = {};

    private final static int KEY_SEED = 204;

    // Rolling counters that steer the opaque branches of the string decoder
    private static int decodeFlagCounter;

    private static int decodeStateCounter;

    // Rolling counters that steer the opaque branches of the parcel methods
    private static int flagCounter;

    private static int stateCounter;

    /**
     * Entry point the platform uses to rebuild instances; each createFromParcel starts a fresh
     * IdentityRegistry.
     */
    public static final Creator<ChatbotInfoScreenWithActionsConfiguration$$Parcelable> CREATOR;

    /**
     * The wrapped object; it is written by writeToParcel and returned by getParcel and
     * getWrappedConfiguration.
     */
    private ChatbotInfoScreenWithActionsConfiguration configuration;

    static {
        decodeFlagCounter = 0;
        decodeStateCounter = 1;
        flagCounter = 0;
        stateCounter = 1;
        // This must run before CREATOR is used and before any call to decryptString, because the
        // decoder reads keyChars, seed and both flags.
        ChatbotInfoScreenWithActionsConfiguration$$Parcelable.initStatics();
        CREATOR = new Creator<ChatbotInfoScreenWithActionsConfiguration$$Parcelable>() {
            @Override
            public ChatbotInfoScreenWithActionsConfiguration$$Parcelable createFromParcel(Parcel parcel) {
                // The registry is new for each top-level read, so identity keys from another
                // parcel or another read never resolve here.
                return new ChatbotInfoScreenWithActionsConfiguration$$Parcelable(readConfiguration(parcel, new IdentityRegistry()));
            }

            @Override
            public ChatbotInfoScreenWithActionsConfiguration$$Parcelable[] newArray(int size) {
                return new ChatbotInfoScreenWithActionsConfiguration$$Parcelable[size] ;
            }
        }
        ;
        int counter = stateCounter + 15;
        flagCounter = counter % 128;
        if (counter % 2 != 0) {
        }
    }

    /**
     * Satisfies ParcelHolder by returning the wrapped configuration as a plain Object, so callers
     * can unwrap it without knowing this type.
     */
    @Override
    public Object getParcel() {
        int counter = stateCounter + 115;
        flagCounter = counter % 128;
        ChatbotInfoScreenWithActionsConfiguration wrapped = getWrappedConfiguration();
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return wrapped;
    }

    /**
     * Wraps an existing configuration; the object is stored as given and is only read when it is
     * written out.
     */
    public ChatbotInfoScreenWithActionsConfiguration$$Parcelable(ChatbotInfoScreenWithActionsConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Delegates to writeConfiguration with a new registry, so repeated references are only
     * collapsed within this one write.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ChatbotInfoScreenWithActionsConfiguration$$Parcelable.writeConfiguration(configuration, parcel, flags, new IdentityRegistry());
        int counter = flagCounter + 45;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Serializes a configuration in a fixed order that readConfiguration must mirror exactly:
     * identity key, enum name, three flagged Integers, two Strings, two flagged Integers. Each
     * field value is fetched reflectively by FieldReader under a name produced by decryptString.
     */
    public static void writeConfiguration(ChatbotInfoScreenWithActionsConfiguration configuration, Parcel parcel, int flags, IdentityRegistry registry) {
        int counter = flagCounter + 111;
        stateCounter = counter % 128;
        int identity;
        if (counter % 2 == 0) {
            identity = registry.keyOf(configuration);
            ((Object) null).hashCode();
        } else {
            identity = registry.keyOf(configuration);
        }
        // keyOf returns -1 for an unseen object; a seen one is written as its key alone, which
        // keeps shared or repeated references from being serialized twice.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The object is registered before its fields are written, so a later reference to it
        // within the same write is emitted as this key.
        parcel.writeInt(registry.register(configuration));
        byte[] encoded1 = {};
        Object[] decoded1 = new Object[1];
        decryptString(null, 127, null, encoded1, decoded1);
        ScreenKind location = (ScreenKind) FieldReader.getFieldValue(ChatbotInfoScreenWithActionsConfiguration.class,
                configuration, ((String) decoded1[0]).intern());
        // The enum is stored by name and null is written as a null string; reading it back needs a
        // ScreenKind constant with the same name.
        parcel.writeString(location == null ? null : location.name());
        byte[] encoded2 = {};
        Object[] decoded2 = new Object[1];
        decryptString(null, 127, null, encoded2, decoded2);
        // Each nullable Integer is written as a marker followed by its value only when present:
        // null gives one int of -1, and 7 gives 1 then 7, so readers must consume the marker
        // before deciding whether a second int follows.
        if (FieldReader.getFieldValue(ChatbotInfoScreenWithActionsConfiguration.class,
                configuration, ((String) decoded2[0]).intern()) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            byte[] encoded3 = {};
            Object[] decoded3 = new Object[1];
            decryptString(null, 127, null, encoded3, decoded3);
            parcel.writeInt(((Integer) FieldReader.getFieldValue(ChatbotInfoScreenWithActionsConfiguration.class,
                    configuration, ((String) decoded3[0]).intern())).intValue());
        }
        byte[] encoded4 = {};
        Object[] decoded4 = new Object[1];
        decryptString(null, 127, null, encoded4, decoded4);
        if (FieldReader.getFieldValue(ChatbotInfoScreenWithActionsConfiguration.class,
                configuration, ((String) decoded4[0]).intern()) == null) {
            int step = flagCounter + 37;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                parcel.writeInt(-1);
                ((Object) null).hashCode();
            } else {
                parcel.writeInt(-1);
            }
        } else {
            parcel.writeInt(1);
            byte[] encoded5 = {};
            Object[] decoded5 = new Object[1];
            decryptString(null, 127, null, encoded5, decoded5);
            parcel.writeInt(((Integer) FieldReader.getFieldValue(ChatbotInfoScreenWithActionsConfiguration.class,
                    configuration, ((String) decoded5[0]).intern())).intValue());
            int step = flagCounter + 75;
            stateCounter = step % 128;
            if (step % 2 == 0) {
            }
        }
        byte[] encoded6 = {};
        Object[] decoded6 = new Object[1];
        decryptString(null, 127, null, encoded6, decoded6);
        if (FieldReader.getFieldValue(ChatbotInfoScreenWithActionsConfiguration.class,
                configuration, ((String) decoded6[0]).intern()) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            byte[] encoded7 = {};
            Object[] decoded7 = new Object[1];
            decryptString(null, 127, null, encoded7, decoded7);
            parcel.writeInt(((Integer) FieldReader.getFieldValue(ChatbotInfoScreenWithActionsConfiguration.class,
                    configuration, ((String) decoded7[0]).intern())).intValue());
        }
        byte[] encoded8 = {};
        Object[] decoded8 = new Object[1];
        decryptString(null, 127, null, encoded8, decoded8);
        // Strings go in directly, with no marker, because Parcel.writeString already encodes null.
        parcel.writeString((String) FieldReader.getFieldValue(ChatbotInfoScreenWithActionsConfiguration.class,
                configuration, ((String) decoded8[0]).intern()));
        byte[] encoded9 = {};
        Object[] decoded9 = new Object[1];
        decryptString(null, 127, null, encoded9, decoded9);
        parcel.writeString((String) FieldReader.getFieldValue(ChatbotInfoScreenWithActionsConfiguration.class,
                configuration, ((String) decoded9[0]).intern()));
        byte[] encoded10 = {};
        Object[] decoded10 = new Object[1];
        decryptString(null, 127, null, encoded10, decoded10);
        if (FieldReader.getFieldValue(ChatbotInfoScreenWithActionsConfiguration.class,
                configuration, ((String) decoded10[0]).intern()) == null) {
            int step = flagCounter + 87;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                parcel.writeInt(-1);
                int length = ((Object[]) null).length;
            } else {
                parcel.writeInt(-1);
            }
        } else {
            parcel.writeInt(1);
            byte[] encoded11 = {};
            Object[] decoded11 = new Object[1];
            decryptString(null, 127, null, encoded11, decoded11);
            parcel.writeInt(((Integer) FieldReader.getFieldValue(ChatbotInfoScreenWithActionsConfiguration.class,
                    configuration, ((String) decoded11[0]).intern())).intValue());
        }
        byte[] encoded12 = {};
        Object[] decoded12 = new Object[1];
        decryptString(null, 127, null, encoded12, decoded12);
        if (FieldReader.getFieldValue(ChatbotInfoScreenWithActionsConfiguration.class,
                configuration, ((String) decoded12[0]).intern()) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            byte[] encoded13 = {};
            Object[] decoded13 = new Object[1];
            decryptString(null, 127, null, encoded13, decoded13);
            parcel.writeInt(((Integer) FieldReader.getFieldValue(ChatbotInfoScreenWithActionsConfiguration.class,
                    configuration, ((String) decoded13[0]).intern())).intValue());
        }
    }

    /**
     * Rebuilds a configuration by reading fields in the order writeConfiguration wrote them. A key
     * already in the registry returns the existing instance instead of reading any fields.
     */
    public static ChatbotInfoScreenWithActionsConfiguration readConfiguration(Parcel parcel, IdentityRegistry registry) {
        Integer fifthInteger = null;
        int identity = parcel.readInt();
        ChatbotInfoScreenWithActionsConfiguration configuration;
        // A known key means the object was fully read earlier in this call tree, so the same
        // instance is shared.
        if (registry.containsKey(identity)) {
            // A reserved key marks an object still being built, and reaching it again is reported
            // as a ParcelerRuntimeException rather than returning a partly built object.
            if (!registry.isReserved(identity)) {
                int counter = stateCounter + 29;
                flagCounter = counter % 128;
                if (counter % 2 != 0) {
                    configuration = (ChatbotInfoScreenWithActionsConfiguration) registry.get(identity);
                    int quotient = 7 / 0;
                } else {
                    configuration = (ChatbotInfoScreenWithActionsConfiguration) registry.get(identity);
                }
            } else {
                byte[] encoded = {};
                Object[] decoded = new Object[1];
                decryptString(null, 127, null, encoded, decoded);
                String message = ((String) decoded[0]).intern();
                throw new ParcelerRuntimeException(message);
            }
        } else {
            // Reserves a slot before reading fields so a re-entrant reference to this object hits
            // the reserved check above.
            int reservation = registry.reserve();
            String locationName = parcel.readString();
            ScreenKind location;
            if (locationName == null) {
                int counter = stateCounter + 109;
                flagCounter = counter % 128;
                if (counter % 2 != 0) {
                    ((Object) null).hashCode();
                }
                location = null;
            } else {
                // Enum.valueOf throws IllegalArgumentException for a name with no matching
                // ScreenKind constant.
                location = Enum.valueOf(ScreenKind.class, locationName);
            }
            Integer firstInteger;
            // Any negative marker means null; the writer emits -1 for null and 1 for present, so
            // only the sign is checked.
            if (parcel.readInt() < 0) {
                int counter = stateCounter + 83;
                flagCounter = counter % 128;
                if (counter % 2 != 0) {
                }
                firstInteger = null;
            } else {
                firstInteger = parcel.readInt();
                int counter = flagCounter + 117;
                stateCounter = counter % 128;
                if (counter % 2 == 0) {
                }
            }
            // The second int is read only when the marker is non-negative, keeping the parcel
            // position aligned with the writer.
            Integer secondInteger = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
            Integer thirdInteger;
            if (parcel.readInt() < 0) {
                thirdInteger = null;
            } else {
                thirdInteger = parcel.readInt();
            }
            String firstString = parcel.readString();
            String secondString = parcel.readString();
            Integer fourthInteger;
            if (parcel.readInt() < 0) {
                fourthInteger = null;
            } else {
                fourthInteger = parcel.readInt();
            }
            // The fifth Integer keeps its initial null when the marker is negative.
            if (parcel.readInt() >= 0) {
                fifthInteger = parcel.readInt();
            }
            // Constructor argument order follows the parcel order, so reordering either the writes
            // or these reads shifts every later field.
            configuration = new ChatbotInfoScreenWithActionsConfiguration(location, firstInteger, secondInteger,
                    thirdInteger, firstString, secondString, fourthInteger, fifthInteger);
            // The object is stored under both the reserved slot and the identity key read from the
            // parcel, so later references by either key resolve to it.
            registry.put(reservation, configuration);
            registry.put(identity, configuration);
        }
        return configuration;
    }

    // Decodes a string into out[0]; the flags choose between the int, char and byte index tables
    private static void decryptString(final int[] indices, final int offset, final char[] key, final byte[] table, final Object[] out) {
        // Decodes into out[0] by looking up chars in a table derived from keyChars, subtracting a
        // shift derived from seed, and walking the chosen source array from its last element to
        // its first.
        DecodeCursor cursor = new DecodeCursor();
        char[] storedKey = keyChars;
        char[] mappedKey;
        // When keyChars is null the lookup table stays null, and any decoding loop that indexes it
        // would fail.
        if (storedKey != null) {
            int keyLength = storedKey.length;
            mappedKey = new char[keyLength];
            for (int position = 0; position < keyLength; position++) {
                char current = storedKey[position];
                char mapped;
                try {
                    Object[] arguments = {(int) current};
                    // Reflected methods are cached in ReflectionCache.methods under a fixed int
                    // key, so the class load and name lookup happen only on the first call.
                    Object method = ReflectionCache.methods.get(678113782);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte lengthSeed = (byte) 0;
                        byte baseOffset = (byte) lengthSeed;
                        Object[] nameHolder = new Object[1];
                        decodeSegment(lengthSeed, baseOffset, (byte) baseOffset, nameHolder);
                        method = targetClass.getMethod((String) nameHolder[0], int.class);
                        ReflectionCache.methods.put(678113782, method);
                    }
                    // The reflected method maps each stored key char to the char placed at the
                    // same position in mappedKey.
                    mapped = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable failure) {
                    // Reflective invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception to the caller.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(failure);
                }
                mappedKey[position] = mapped;
            }
        } else {
            mappedKey = storedKey;
        }
        // keyShift is computed once per call and subtracted from every decoded char.
        int seedValue = seed;
        int keyShift;
        try {
            Object[] arguments = {seedValue};
            Object method = ReflectionCache.methods.get(1899903855);
            if (method == null) {
                Class targetClass = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                byte lengthSeed = (byte) 0;
                byte baseOffset = (byte) (lengthSeed + 1);
                Object[] nameHolder = new Object[1];
                decodeSegment(lengthSeed, baseOffset, (byte) (baseOffset - 1), nameHolder);
                method = targetClass.getMethod((String) nameHolder[0], int.class);
                ReflectionCache.methods.put(1899903855, method);
            }
            // The reflected method receives seed and its Integer result is unboxed into the shift.
            keyShift = (Integer) ((Method) method).invoke(null, arguments);
        } catch (Throwable failure) {
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(failure);
        }
        // isReady and isEnabled choose the source array: indices when both are false, key when
        // only isEnabled is true, and the byte table when isReady is true, which is what
        // initStatics sets.
        if (!isReady) {
            if (!isEnabled) {
                cursor.length = indices.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int counter = decodeStateCounter + 35;
                    decodeFlagCounter = counter % 128;
                    result[cursor.index] = (char) (mappedKey[indices[cursor.length - 1 - cursor.index] - offset] - keyShift);
                    cursor.index++;
                }
                out[0] = new String(result);
            } else {
                int counter = decodeFlagCounter + 63;
                decodeStateCounter = counter % 128;
                char[] result;
                if (counter % 2 != 0) {
                    cursor.length = key.length;
                    result = new char[cursor.length];
                    cursor.index = 0;
                } else {
                    cursor.length = key.length;
                    result = new char[cursor.length];
                    cursor.index = 1;
                }
                while (cursor.index < cursor.length) {
                    int step = decodeStateCounter + 65;
                    decodeFlagCounter = step % 128;
                    if (step % 2 != 0) {
                        result[cursor.index] = (char) (mappedKey[key[(cursor.length >>> 1) * cursor.index] / offset] / keyShift);
                    } else {
                        result[cursor.index] = (char) (mappedKey[key[cursor.length - 1 - cursor.index] - offset] - keyShift);
                    }
                    // Advances the cursor reflectively
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = cursor;
                        arguments[0] = cursor;
                        Object method = ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                            byte baseOffset = (byte) encodedBytes.length;
                            Object[] nameHolder = new Object[1];
                            decodeSegment((byte) 0, baseOffset, (byte) (baseOffset - 4), nameHolder);
                            method = targetClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(failure);
                    }
                }
                out[0] = new String(result);
            }
        } else {
            int counter = decodeFlagCounter + 61;
            decodeStateCounter = counter % 128;
            if (counter % 2 == 0) {
            }
            // Output length equals the table length, so an empty table yields an empty string
            // without entering the loop.
            cursor.length = table.length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                // Reads the table from the end, and each byte plus offset indexes mappedKey; with
                // length 3 and index 0 the byte at position 2 is used first.
                result[cursor.index] = (char) (mappedKey[table[cursor.length - 1 - cursor.index] + offset] - keyShift);
                // Advances the cursor reflectively
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = cursor;
                    arguments[0] = cursor;
                    Object method = ReflectionCache.methods.get(-1584789702);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                        byte baseOffset = (byte) encodedBytes.length;
                        Object[] nameHolder = new Object[1];
                        decodeSegment((byte) 0, baseOffset, (byte) (baseOffset - 4), nameHolder);
                        method = targetClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1584789702, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(failure);
                }
            }
            // The loop exits only when the reflected call has advanced cursor.index to
            // cursor.length, because this loop never changes the index itself.
            String decoded = new String(result);
            int finish = decodeFlagCounter + 115;
            decodeStateCounter = finish % 128;
            if (finish % 2 == 0) {
                ((Object) null).hashCode();
            }
            // The result goes out through the array parameter; callers pass a one-element array
            // and read element 0.
            out[0] = decoded;
        }
    }

    /**
     * Sets the decoder's key, seed and branch flags; it is called from the static initializer
     * before any decoding.
     */
    static void initStatics() {
        ChatbotInfoScreenWithActionsConfiguration$$Parcelable.keyChars = new char[] {};
        ChatbotInfoScreenWithActionsConfiguration$$Parcelable.seed = -1975575400;
        ChatbotInfoScreenWithActionsConfiguration$$Parcelable.isEnabled = true;
        ChatbotInfoScreenWithActionsConfiguration$$Parcelable.isReady = true;
    }

    /**
     * Returns the configuration held by this wrapper; getParcel delegates here.
     */
    public ChatbotInfoScreenWithActionsConfiguration getWrappedConfiguration() {
        int counter = flagCounter + 113;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            ChatbotInfoScreenWithActionsConfiguration wrapped = configuration;
            ((Object) null).hashCode();
            return wrapped;
        }
        return configuration;
    }

    /**
     * Returns 0 to tell the platform the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        int counter = flagCounter + 59;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
        }
        int next = stateCounter + 7;
        flagCounter = next % 128;
        if (next % 2 != 0) {
        }
        return 0;
    }

    // Builds a reflective member name from the bytes of encodedBytes
    private static void decodeSegment(final short lengthSeed, final int baseOffset, final int startIndex, final Object[] out) {
        // Each step of startIndex moves the first read position in encodedBytes by four bytes.
        int start = startIndex * 4 + 4;
        int value = 101 - baseOffset;
        final byte[] bytes = ChatbotInfoScreenWithActionsConfiguration$$Parcelable.encodedBytes;
        int position = -1;
        // Output size is 1 - lengthSeed * 4; every caller in this class passes 0, giving a
        // one-byte name, so the loop returns after the first store without reading encodedBytes.
        int size = 1 - lengthSeed * 4;
        final byte[] buffer = new byte[size];
        final int last = size - 1;
        int cursor;
        if (bytes == null) {
            cursor = start;
            cursor++;
            value = start + last;
        } else {
            cursor = start;
        }
        // Stores the running value and then adds the next delta from encodedBytes, so each output
        // byte is the previous byte plus one delta.
        while (true) {
            position++;
            buffer[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor with high byte 0 turns each byte into a char
                // in the range 0 to 255.
                out[0] = new String(buffer, 0);
                return;
            }
            byte delta = bytes[cursor];
            cursor++;
            value += delta;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so a checked Throwable is thrown without a
        // throws clause. The RuntimeException return type lets callers write throw sneakyThrow(x)
        // so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
