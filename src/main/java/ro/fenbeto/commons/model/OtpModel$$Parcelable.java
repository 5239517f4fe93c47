/*
 * Lets an OtpModel travel through an Android Parcel: writeToParcel hands the wrapped model to the
 * static write, and CREATOR rebuilds it through the static read. Each top-level call starts its
 * own ParcelIdentityMap, so a model met twice in one stream is written once and afterwards
 * referred to by its id. write reads eleven values off the model with FieldReader.readField, using
 * names produced at run time by decodeCharString and decodeByteString. read takes the same values
 * back in the same order and passes them to the OtpModel constructor. The two decoders work over
 * static tables set in initCipherTables and look up helper methods reflectively, caching them in
 * ReflectionCache.methods, while almost every method also steps one of two pairs of shared static
 * counters whose parity picks between branches.
 */
package ro.fenbeto.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.ByteCipherState;
import common.FieldReader;
import common.OtpModelType;
import o.PairCipherState;
import common.ParcelHolder;
import common.ParcelIdentityMap;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

import ro.fenbeto.businessmodel.enrollment.model.OtpScope;

/**
 * Holds one OtpModel reference; getParcel and getOtpModel both hand back that same reference, and
 * the Parcelable side moves it across a Parcel.
 */
public class OtpModel$$Parcelable
    implements Parcelable, ParcelHolder
{

    /**
     * Inputs to the two decoders, assigned in initCipherTables: cipherOffset and cipherLengthKey
     * are XORed with one 64-bit constant before becoming a table base and a length term,
     * cipherSeed goes to the first-character helper, cipherBytes and cipherShorts hold
     * per-character entries, and cipherAlphabet with cipherKeyChar feed the pair decoder's table
     * and width.
     */
    private static int cipherOffset;
    private static short[] cipherShorts;
    private static char cipherKeyChar;
    private static char[] cipherAlphabet;
    private static byte[] cipherBytes;
    private static int cipherLengthKey;
    private static int cipherSeed;
    /**
     * Deltas that buildMethodName adds after the first byte of a name; every call here passes a
     * count of zero, which gives a one-byte name and never indexes this array.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameKey;
    // Counters driving the branch checks of the string decoders.
    private static int decodeCounter;
    private static int decodeSeed;
    // Counters driving the branch checks of the parcel methods.
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Android looks up this static CREATOR to rebuild instances; it is assigned in the static
     * initializer after the cipher tables are filled.
     */
    public static final Parcelable.Creator<OtpModel$$Parcelable> CREATOR;
    /**
     * The wrapped model, set only by the constructor and read by getOtpModel, getParcel and
     * writeToParcel.
     */
    private OtpModel otpModel;

    static
    {
        methodNameKey = 195;
        // Both counter pairs start at 0 and 1 and are only ever replaced by a non-negative sum
        // taken modulo 128, so they stay within 0 to 127.
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        // Class initialization finishes before write, read or a decoder can be called from
        // outside, so the values this assigns are in place for every decode.
        initCipherTables();
        CREATOR = new Parcelable.Creator() {

            @Override
            public Object createFromParcel(Parcel parcel)
            {
                // Parcel readers reach this through CREATOR; it delegates to readFromParcel so the
                // caller receives a wrapper around the rebuilt model.
                return readFromParcel(parcel);
            }

            @Override
            public Object[] newArray(int size)
            {
                return createArray(size);
            }

            public OtpModel$$Parcelable readFromParcel(Parcel parcel)
            {
                // A new identity map per call scopes ids to one top-level model: ids in the parcel
                // are only matched against models read during this same call.
                return new OtpModel$$Parcelable(OtpModel$$Parcelable.read(parcel, new ParcelIdentityMap()));
            }

            public OtpModel$$Parcelable[] createArray(int size)
            {
                // The array elements start as null, as Java creates object arrays, and the caller
                // fills them.
                return new OtpModel$$Parcelable[size];
            }

        };
        // With branchSeed at its initial 1 the sum is 22, which is even, so during class
        // initialization the default case runs and the block only breaks; branchCounter becomes
        // 22.
        int branch = branchSeed + 21;
        branchCounter = branch % 128;
        switch (branch % 2 == 0 ? 0 : 1)
        {
            case 1:
                try
                {
                    int trap = 17 / 0;
                    break;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            default:
                break;
        }
    }

    @Override
    public Object getParcel()
    {
        int branch;
        try
        {
            // Adding 13 and reducing modulo 128 gives the next branchSeed; for example a
            // branchCounter of 22 gives 35, which is odd and selects the default case, where
            // getOtpModel supplies the returned model.
            int next = branchCounter + 13;
            branchSeed = next % 128;
            branch = next % 2 == 0 ? 13 : 87;
        }
        catch (Exception e)
        {
            throw e;
        }
        OtpModel model;
        switch (branch)
        {
            case 13:
                model = getOtpModel();
                try
                {
                    ((Object) null).hashCode();
                    break;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            default:
                model = getOtpModel();
                break;
        }
        return model;
    }

    /**
     * Stores the given reference as it is; no copy is made and null is not checked here.
     */
    public OtpModel$$Parcelable(OtpModel otpmodel)
    {
        try
        {
            otpModel = otpmodel;
            return;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        try
        {
            // flags are passed to write unchanged, and the new ParcelIdentityMap mirrors the one
            // readFromParcel creates, so writer and reader each track identities for one top-level
            // model only.
            write(otpModel, parcel, flags, new ParcelIdentityMap());
        }
        catch (Exception e)
        {
            throw e;
        }
        int branch = branchSeed + 57;
        branchCounter = branch % 128;
        switch (branch % 2 != 0 ? 49 : 13)
        {
            case 49:
                try
                {
                    int trap = 78 / 0;
                    break;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Writes one model as an id followed, only for a model not yet in identityMap, by its values.
     * The kinds and order written here must match the reads in read exactly (int, two enum names,
     * four strings, one long, four strings); changing one side alone shifts every later value and
     * breaks reading.
     */
    public static void write(OtpModel otpmodel, Parcel parcel, int flags, ParcelIdentityMap identityMap)
    {
        int branch = branchCounter + 61;
        branchSeed = branch % 128;
        if (branch % 2 == 0) {}
        // keyOf returns -1 for a model the map has not seen; any other value is the id given
        // earlier, and writing just that id lets read return the object it already built instead
        // of reading a second copy.
        int key = identityMap.keyOf(otpmodel);
        switch (key != -1 ? 1 : 0)
        {
            case 1:
            {
                parcel.writeInt(key);
                int next = branchCounter + 43;
                branchSeed = next % 128;
                if (next % 2 == 0) {}
                break;
            }
            default:
            {
                // add registers the model and returns its id, which is written before the values
                // so read can store the rebuilt object under that same id.
                parcel.writeInt(identityMap.add(otpmodel));
                char[] scopeFieldChars = {};
                Object[] scopeFieldName = new Object[1];
                // Each field name is decoded anew on every write and interned; the interned name,
                // OtpModel.class and the model are what FieldReader.readField receives.
                decodeCharString((byte) 84, 5, scopeFieldChars, scopeFieldName);
                OtpScope scope = (OtpScope) FieldReader.readField(OtpModel.class,
                        otpmodel, ((String) scopeFieldName[0]).intern());
                String scopeName;
                // A null scope is written as a null string, which read turns back into a null
                // scope; otherwise name() is written, so read can only restore it while OtpScope
                // still has a constant of that name.
                switch (scope == null ? 94 : 26)
                {
                    case 94:
                    {
                        scopeName = null;
                        int next = branchCounter + 37;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {}
                        break;
                    }
                    default:
                        scopeName = scope.name();
                        break;
                }
                parcel.writeString(scopeName);
                Object[] typeFieldName = new Object[1];
                // The byte-table decoder takes an XOR key, a seed, a table offset, an addend and a
                // length key; the four calls here all pass addend 0 and length key -90 and differ
                // in key, seed and offset.
                decodeByteString((byte) -32, 855191176, 2085004829, (short) 0, -90, typeFieldName);
                OtpModelType type = (OtpModelType) FieldReader.readField(OtpModel.class,
                        otpmodel, ((String) typeFieldName[0]).intern());
                String typeName;
                // Same null-or-name() encoding as the scope, here for OtpModelType.
                switch (type == null ? 1 : 0)
                {
                    case 0:
                        typeName = type.name();
                        break;
                    default:
                        typeName = null;
                        break;
                }
                parcel.writeString(typeName);
                Object[] thirdFieldName = new Object[1];
                decodeByteString((byte) -111, 855191177, 2085004836, (short) 0, -90, thirdFieldName);
                parcel.writeString((String) FieldReader.readField(OtpModel.class,
                        otpmodel, ((String) thirdFieldName[0]).intern()));
                Object[] fourthFieldName = new Object[1];
                decodeByteString((byte) -126, 855191176, 2085004847, (short) 0, -90, fourthFieldName);
                parcel.writeString((String) FieldReader.readField(OtpModel.class,
                        otpmodel, ((String) fourthFieldName[0]).intern()));
                char[] fifthFieldChars = {};
                Object[] fifthFieldName = new Object[1];
                // The pair decoder takes a shift, the name length in characters and the encoded
                // characters; the length argument alone sizes the result.
                decodeCharString((byte) 117, 10, fifthFieldChars, fifthFieldName);
                parcel.writeString((String) FieldReader.readField(OtpModel.class,
                        otpmodel, ((String) fifthFieldName[0]).intern()));
                char[] sixthFieldChars = {};
                Object[] sixthFieldName = new Object[1];
                decodeCharString((byte) 96, 16, sixthFieldChars, sixthFieldName);
                parcel.writeString((String) FieldReader.readField(OtpModel.class,
                        otpmodel, ((String) sixthFieldName[0]).intern()));
                char[] seventhFieldChars = {};
                Object[] seventhFieldName = new Object[1];
                decodeCharString((byte) 22, 9, seventhFieldChars, seventhFieldName);
                // This value is unboxed from a Long, so the field must be non-null; a null raises
                // NullPointerException after the earlier values have already been written to the
                // parcel.
                parcel.writeLong(((Long) FieldReader.readField(OtpModel.class,
                        otpmodel, ((String) seventhFieldName[0]).intern())).longValue());
                char[] eighthFieldChars = {};
                Object[] eighthFieldName = new Object[1];
                decodeCharString((byte) 101, 17, eighthFieldChars, eighthFieldName);
                parcel.writeString((String) FieldReader.readField(OtpModel.class,
                        otpmodel, ((String) eighthFieldName[0]).intern()));
                char[] ninthFieldChars = {};
                Object[] ninthFieldName = new Object[1];
                decodeCharString((byte) 96, 14, ninthFieldChars, ninthFieldName);
                parcel.writeString((String) FieldReader.readField(OtpModel.class,
                        otpmodel, ((String) ninthFieldName[0]).intern()));
                char[] tenthFieldChars = {};
                Object[] tenthFieldName = new Object[1];
                decodeCharString((byte) 85, 19, tenthFieldChars, tenthFieldName);
                parcel.writeString((String) FieldReader.readField(OtpModel.class,
                        otpmodel, ((String) tenthFieldName[0]).intern()));
                Object[] eleventhFieldName = new Object[1];
                decodeByteString((byte) -62, 855191177, 2085004855, (short) 0, -90, eleventhFieldName);
                parcel.writeString((String) FieldReader.readField(OtpModel.class,
                        otpmodel, ((String) eleventhFieldName[0]).intern()));
                break;
            }
        }
    }

    /**
     * Reads the id first: an id already in identityMap means the model was read earlier in this
     * stream and comes back from the map, otherwise the values are read in the order write emitted
     * them and a new OtpModel is built.
     */
    public static OtpModel read(Parcel parcel, ParcelIdentityMap identityMap)
    {
        int branch = branchSeed + 41;
        branchCounter = branch % 128;
        OtpModel model;
        int identity;
        known:
        {
            // branchSeed + 41 picks the case; both cases read the id and test
            // identityMap.contains, jumping to the lookup after the block when the id is known and
            // falling through to construction when it is not.
            switch (branch % 2 != 0 ? 37 : 47)
            {
                case 47:
                    identity = parcel.readInt();
                    if (!identityMap.contains(identity))
                    {
                        break;
                    }
                    break known;
                default:
                {
                    identity = parcel.readInt();
                    boolean contained = identityMap.contains(identity);
                    try
                    {
                        int nullLength = ((Object[]) null).length;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                    if (contained)
                    {
                        break known;
                    }
                    break;
                }
            }
            // A slot is reserved before any value is read and filled once the model exists, so
            // both the reservation and the parcel id map to the same instance.
            int reservation = identityMap.reserve();
            String scopeName = parcel.readString();
            OtpModelType absentType = null;
            OtpScope scope;
            // A null string, written for a null scope, stays null; any other string goes through
            // Enum.valueOf, which throws IllegalArgumentException when OtpScope has no constant of
            // that name.
            switch (scopeName == null ? 1 : 0)
            {
                case 0:
                {
                    scope = Enum.valueOf(OtpScope.class, scopeName);
                    int next = branchSeed + 59;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {}
                    break;
                }
                default:
                {
                    int next = branchSeed + 91;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {}
                    scope = null;
                    break;
                }
            }
            String typeName = parcel.readString();
            // absentType is never assigned anything but null, so a null type name yields a null
            // type, and an unknown name throws from Enum.valueOf as for the scope.
            OtpModelType type = typeName != null ? Enum.valueOf(OtpModelType.class, typeName) : absentType;
            String thirdValue = parcel.readString();
            String fourthValue = parcel.readString();
            String fifthValue = parcel.readString();
            String sixthValue = parcel.readString();
            // readLong sits between the sixth and eighth strings because write emits the long in
            // that slot; reading it anywhere else would misread every value after it.
            long seventhValue = parcel.readLong();
            String eighthValue = parcel.readString();
            String ninthValue = parcel.readString();
            String tenthValue = parcel.readString();
            String eleventhValue = parcel.readString();
            // Values reach the constructor by position, so its parameter order is tied to the
            // write order as well.
            model = new OtpModel(scope, type, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue,
                    eighthValue, ninthValue, tenthValue, eleventhValue);
            // Storing under the reservation and under the parcel id means a later back-reference
            // to this id in the same stream finds the finished model.
            identityMap.put(reservation, model);
            identityMap.put(identity, model);
            return model;
        }
        // A known id that is still only reserved has no finished model to return, so the method
        // throws ParcelerRuntimeException with a 169-character message from the pair decoder.
        if (identityMap.isReserved(identity))
        {
            char[] messageChars = {};
            Object[] message = new Object[1];
            decodeCharString((byte) 92, 169, messageChars, message);
            String text = ((String) message[0]).intern();
            throw new ParcelerRuntimeException(text);
        }
        // Otherwise the id refers to a model completed earlier in this read, and the object stored
        // for it is returned without reading further values.
        model = (OtpModel) identityMap.get(identity);
        return model;
    }

    // Decodes a string from the byte or short tables into out[0].
    private static void decodeByteString(byte xorKey, int seed, int offset, short addend, int lengthKey, Object[] out)
    {
        // Every Throwable from the body, checked or not, ends in the outer catch and leaves
        // through rethrowUnchecked, so callers see the original exception although the method
        // declares none.
        try
        {
            ByteCipherState state = new ByteCipherState();
            StringBuilder builder = new StringBuilder();
            int lengthFlag;
            int length;
            Exception failure;
            try
            {
                // The character count comes from a reflectively called static method taking
                // (lengthKey, cipherLengthKey); a result of -1 sends decoding to the byte table,
                // which then supplies its own length, and any other result is used directly as the
                // count.
                int lengthSeed = cipherLengthKey;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = lengthKey;
                    // Method objects are cached in ReflectionCache.methods under fixed int keys,
                    // so loadClass and getMethod run only the first time a key is missed; the
                    // table-index lookup below uses the same key -2013912985 and so shares this
                    // Method.
                    Object cached = ReflectionCache.methods.get(-2013912985);
                    if (cached == null)
                    {
                        Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        buildMethodName(zero, (byte) (zero | 0x25), (byte) 0, methodName);
                        cached = owner.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, cached);
                    }
                    length = (Integer) ((Method) cached).invoke(null, args);
                    lengthFlag = length == -1 ? 27 : 31;
                }
                catch (Throwable e)
                {
                    // Method.invoke wraps an exception from the target in
                    // InvocationTargetException; rethrowing getCause surfaces the target's own
                    // exception, and an exception without a cause, such as one from getMethod, is
                    // rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }
            catch (Exception e)
            {
                failure = e;
                throw failure;
            }
            // useBytes is 1 only when the length method returned -1; it also adds one to the
            // starting table index further down.
            int useBytes;
            switch (lengthFlag)
            {
                case 27:
                    useBytes = 1;
                    break;
                default:
                    useBytes = 0;
                    break;
            }
            Throwable error;
            decoded:
            {
                Exception rethrown;
                if (useBytes != 0)
                {
                    // On the byte path cipherBytes is copied element by element through a
                    // reflective int-to-Byte mapping; a null cipherBytes skips the copy and
                    // selects the short table for the length.
                    int next = decodeCounter + 41;
                    decodeSeed = next % 128;
                    byte[] bytes;
                    copied:
                    {
                        if (next % 2 == 0)
                        {
                            bytes = cipherBytes;
                            int hasBytes;
                            try
                            {
                                int trap = 6 / 0;
                                hasBytes = bytes != null ? 60 : 46;
                            }
                            catch (Throwable e)
                            {
                                throw e;
                            }
                            switch (hasBytes)
                            {
                                case 60:
                                    break;
                                default:
                                    break copied;
                            }
                        }
                        else
                        {
                            try
                            {
                                bytes = cipherBytes;
                            }
                            catch (Exception e)
                            {
                                rethrown = e;
                                throw rethrown;
                            }
                            if (bytes == null)
                            {
                                break copied;
                            }
                        }
                        int count = bytes.length;
                        byte[] copy = new byte[count];
                        // Both parities start the copy at index 0; the parity only advances
                        // decodeSeed.
                        int step = decodeCounter + 99;
                        decodeSeed = step % 128;
                        int index;
                        if (step % 2 == 0)
                        {
                            index = 0;
                        }
                        else
                        {
                            index = 0;
                        }
                        while (true)
                        {
                            switch (index < count ? 0 : 1)
                            {
                                case 0:
                                {
                                    byte value = bytes[index];
                                    byte mapped;
                                    try
                                    {
                                        Object[] args = {(int) value};
                                        Object cached = ReflectionCache.methods.get(26780931);
                                        if (cached == null)
                                        {
                                            Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                            byte zero = (byte) 0;
                                            Object[] methodName = new Object[1];
                                            buildMethodName(zero, (byte) (zero | 0x27), (byte) 0, methodName);
                                            cached = owner.getMethod((String) methodName[0], int.class);
                                            ReflectionCache.methods.put(26780931, cached);
                                        }
                                        mapped = (Byte) ((Method) cached).invoke(null, args);
                                    }
                                    catch (Throwable e)
                                    {
                                        error = e;
                                        break decoded;
                                    }
                                    // The mapped byte goes to the same index, so the copy has the
                                    // same length as cipherBytes.
                                    copy[index] = mapped;
                                    index++;
                                    int after = decodeSeed + 123;
                                    decodeCounter = after % 128;
                                    if (after % 2 != 0) {}
                                    continue;
                                }
                                default:
                                    // bytes now refers to the mapped copy, which is non-null and
                                    // so selects the byte-table length below.
                                    bytes = copy;
                                    break;
                            }
                            break;
                        }
                    }
                    if (bytes != null)
                    {
                        // The length entry is read from cipherBytes at the index the reflective
                        // method derives from (offset, cipherOffset), not from the mapped copy.
                        byte[] table = cipherBytes;
                        int offsetKey = cipherOffset;
                        int tableIndex;
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object cached = ReflectionCache.methods.get(-2013912985);
                            if (cached == null)
                            {
                                Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                buildMethodName(zero, (byte) (zero | 0x25), (byte) 0, methodName);
                                cached = owner.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methods.put(-2013912985, cached);
                            }
                            tableIndex = (Integer) ((Method) cached).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            error = e;
                            break decoded;
                        }
                        // Entry and cipherLengthKey are each XORed with the constant, truncated
                        // and added, then narrowed to a byte, so the length lies in -128 to 127.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                                + (int) (cipherLengthKey ^ 0x264559edf55e2f5eL));
                    }
                    else
                    {
                        // Short-table variant: the entry sits at the XORed cipherOffset plus
                        // offset, and the sum is narrowed to a short.
                        length = (short) ((short) (int) (cipherShorts[(int) (cipherOffset
                                ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                + (int) (cipherLengthKey ^ 0x264559edf55e2f5eL));
                    }
                }
                // A length of 0 or less skips decoding entirely and out[0] receives an empty
                // string.
                switch (length > 0 ? 26 : 56)
                {
                    case 26:
                    {
                        // The start index is the XORed cipherOffset plus offset plus length - 2,
                        // plus one on the byte path, and each later character moves it down by
                        // one; for length 4 the loop adds characters at positions 1, 2 and 3, one
                        // table entry each.
                        state.index = (useBytes != 0 ? 1 : 0)
                                + ((int) (cipherOffset ^ 0x264559edf55e2f5eL) + (offset + length - 2));
                        int seedKey = cipherSeed;
                        Object appended;
                        try
                        {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = seedKey;
                            args[1] = seed;
                            args[0] = state;
                            Object cached = ReflectionCache.methods.get(-225920088);
                            if (cached == null)
                            {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                buildMethodName(zero, (byte) (zero | 0x2d), (byte) 0, methodName);
                                cached = owner.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methods.put(-225920088, cached);
                            }
                            appended = ((Method) cached).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            error = e;
                            break decoded;
                        }
                        ((StringBuilder) appended).append(state.current);
                        state.previous = state.current;
                        // A copy of cipherBytes XORed with the constant is built only to choose
                        // the table: non-null selects byte entries, a null cipherBytes selects
                        // short entries, while the loop itself reads the original table.
                        byte[] keyBytes = cipherBytes;
                        if (keyBytes != null)
                        {
                            int count = keyBytes.length;
                            byte[] copy = new byte[count];
                            int index = 0;
                            while (true)
                            {
                                switch (index < count ? 62 : 81)
                                {
                                    case 62:
                                    {
                                        int next = decodeSeed + 109;
                                        decodeCounter = next % 128;
                                        if (next % 2 != 0) {}
                                        copy[index] = (byte) (int) (keyBytes[index] ^ 0x264559edf55e2f5eL);
                                        index++;
                                        continue;
                                    }
                                    default:
                                    {
                                        int next = decodeCounter + 61;
                                        decodeSeed = next % 128;
                                        keyBytes = next % 2 == 0 ? copy : copy;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        int hasKeyBytes = keyBytes != null ? 1 : 0;
                        state.position = 1;
                        // Each later character is the previous one plus the table entry XORed with
                        // the constant, shifted by addend and XORed with xorKey, so every entry
                        // encodes a difference from the character before and characters must be
                        // produced in order.
                        while (state.position < length)
                        {
                            if (hasKeyBytes != 0)
                            {
                                int next = decodeCounter + 13;
                                decodeSeed = next % 128;
                                if (next % 2 == 0) {}
                                state.current = (char) (((byte) ((byte) (int) (cipherBytes[state.index--]
                                        ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                            }
                            else
                            {
                                state.current = (char) (((short) ((short) (int) (cipherShorts[state.index--]
                                        ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.position++;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // The text reaches the caller only through out[0]; every caller interns it before
                // use.
                String decodedText = builder.toString();
                int counter;
                try
                {
                    counter = decodeCounter;
                }
                catch (Exception e)
                {
                    rethrown = e;
                    throw rethrown;
                }
                int next = counter + 87;
                int nextSeed = next % 128;
                try
                {
                    decodeSeed = nextSeed;
                }
                catch (Exception e)
                {
                    failure = e;
                    throw failure;
                }
                if (next % 2 == 0)
                {
                    try
                    {
                        int nullLength = ((Object[]) null).length;
                        out[0] = decodedText;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                }
                else
                {
                    out[0] = decodedText;
                }
                return;
            }
            // Reached only by break decoded after a reflective call failed; the cause is unwrapped
            // the same way as for the length call.
            Throwable cause = error.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw error;
        }
        catch (Throwable undeclared)
        {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes a string by pair substitution over the alphabet table into out[0].
    private static void decodeCharString(byte shift, int length, char[] encoded, Object[] out)
    {
        try
        {
            // A lookup table is built by passing every cipherAlphabet character through a
            // reflective int-to-Character mapping, and the table's row width comes from the same
            // mapping applied to cipherKeyChar.
            PairCipherState state = new PairCipherState();
            char[] alphabet = cipherAlphabet;
            Throwable error;
            decoded:
            {
                char[] table;
                if (alphabet != null)
                {
                    int count = alphabet.length;
                    table = new char[count];
                    for (int index = 0; index < count; index++)
                    {
                        char value = alphabet[index];
                        char mapped;
                        try
                        {
                            Object[] args = {(int) value};
                            Object cached = ReflectionCache.methods.get(592732776);
                            if (cached == null)
                            {
                                Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                buildMethodName(zero, (byte) (zero | 0x35), (byte) 0, methodName);
                                cached = owner.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methods.put(592732776, cached);
                            }
                            mapped = (Character) ((Method) cached).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            error = e;
                            break decoded;
                        }
                        table[index] = mapped;
                    }
                }
                else
                {
                    // With a null alphabet the table stays null, and only pairs of equal
                    // characters and the odd tail are decoded without reading it.
                    table = alphabet;
                }
                char keyChar = cipherKeyChar;
                char width;
                try
                {
                    Object[] args = {(int) keyChar};
                    // The same cached method, key 592732776, maps both the alphabet characters and
                    // cipherKeyChar.
                    Object cached = ReflectionCache.methods.get(592732776);
                    if (cached == null)
                    {
                        Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        buildMethodName(zero, (byte) (zero | 0x35), (byte) 0, methodName);
                        cached = owner.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methods.put(592732776, cached);
                    }
                    width = (Character) ((Method) cached).invoke(null, args);
                }
                catch (Throwable e)
                {
                    error = e;
                    break decoded;
                }
                // For an odd length the last character is decoded alone by subtracting shift and
                // the length shrinks by one, so the pair loop only sees complete pairs; for length
                // 5, index 4 is handled here and pairs (0,1) and (2,3) follow.
                char[] result = new char[length];
                if (length % 2 != 0)
                {
                    int next = decodeSeed + 35;
                    decodeCounter = next % 128;
                    if (next % 2 != 0) {}
                    length--;
                    result[length] = (char) (encoded[length] - shift);
                }
                pairs:
                {
                    // A length of 0 or 1 after that adjustment skips the pair loop.
                    if (length > 1)
                    {
                        Exception failure;
                        try
                        {
                            state.position = 0;
                        }
                        catch (Exception e)
                        {
                            failure = e;
                            throw failure;
                        }
                        while (true)
                        {
                            // The loop ends normally here once position reaches the even length
                            // and moves on to the final XOR pass; its only other exit is the break
                            // below after an exception.
                            if (state.position >= length)
                            {
                                break pairs;
                            }
                            int sameChars;
                            try
                            {
                                state.first = encoded[state.position];
                                state.second = encoded[state.position + 1];
                                // Two equal encoded characters are not looked up; each simply has
                                // shift subtracted.
                                sameChars = state.first == state.second ? 19 : 82;
                            }
                            catch (Exception e)
                            {
                                failure = e;
                                break;
                            }
                            switch (sameChars)
                            {
                                case 82:
                                {
                                    int column;
                                    try
                                    {
                                        // A reflective helper receives the state and width and
                                        // returns the first character's column; the comparisons
                                        // below read state.secondColumn, state.firstRow and
                                        // state.secondRow, which are expected to be set through
                                        // the state passed in.
                                        Object[] args = new Object[13];
                                        args[12] = state;
                                        args[11] = (int) width;
                                        args[10] = state;
                                        args[9] = state;
                                        args[8] = (int) width;
                                        args[7] = state;
                                        args[6] = state;
                                        args[5] = (int) width;
                                        args[4] = state;
                                        args[3] = state;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object cached = ReflectionCache.methods.get(-40273166);
                                        if (cached == null)
                                        {
                                            Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                            byte zero = (byte) 0;
                                            byte same = (byte) zero;
                                            Object[] methodName = new Object[1];
                                            buildMethodName(zero, same, (byte) same, methodName);
                                            cached = owner.getMethod((String) methodName[0], Object.class, Object.class,
                                                    int.class, Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class);
                                            ReflectionCache.methods.put(-40273166, cached);
                                        }
                                        column = (Integer) ((Method) cached).invoke(null, args);
                                    }
                                    catch (Throwable e)
                                    {
                                        error = e;
                                        break decoded;
                                    }
                                    // When that column equals the second character's column, a
                                    // second reflective helper gives the first output's table
                                    // index while the second output uses secondRow * width +
                                    // secondColumn directly.
                                    switch (column == state.secondColumn ? 98 : 32)
                                    {
                                        case 98:
                                        {
                                            int firstIndex;
                                            try
                                            {
                                                Object[] args = new Object[11];
                                                args[10] = state;
                                                args[9] = (int) width;
                                                args[8] = state;
                                                args[7] = (int) width;
                                                args[6] = (int) width;
                                                args[5] = state;
                                                args[4] = state;
                                                args[3] = (int) width;
                                                args[2] = (int) width;
                                                args[1] = state;
                                                args[0] = state;
                                                Object cached = ReflectionCache.methods.get(2034981593);
                                                if (cached == null)
                                                {
                                                    Class owner = (Class) ReflectionCache.loadClass('\0', 147,
                                                            14);
                                                    byte zero = (byte) 0;
                                                    byte two = (byte) (zero + 2);
                                                    Object[] methodName = new Object[1];
                                                    buildMethodName(zero, two, (byte) (two - 2), methodName);
                                                    cached = owner.getMethod((String) methodName[0], Object.class,
                                                            Object.class, int.class, int.class, Object.class,
                                                            Object.class, int.class, int.class, Object.class,
                                                            int.class, Object.class);
                                                    ReflectionCache.methods.put(2034981593,
                                                            cached);
                                                }
                                                firstIndex = (Integer) ((Method) cached).invoke(null, args);
                                            }
                                            catch (Throwable e)
                                            {
                                                error = e;
                                                break decoded;
                                            }
                                            int secondIndex = state.secondRow * width + state.secondColumn;
                                            result[state.position] = table[firstIndex];
                                            result[state.position + 1] = table[secondIndex];
                                            int next = decodeCounter + 103;
                                            decodeSeed = next % 128;
                                            if (next % 2 == 0) {}
                                            break;
                                        }
                                        default:
                                        {
                                            // Same row: both columns step one to the left with
                                            // wrap-around; adding width before % width keeps the
                                            // result non-negative, so with width 5 column 0
                                            // becomes 4 and column 3 becomes 2.
                                            if (state.firstRow == state.secondRow)
                                            {
                                                int counter;
                                                try
                                                {
                                                    counter = decodeCounter;
                                                }
                                                catch (Exception e)
                                                {
                                                    throw e;
                                                }
                                                int next = counter + 23;
                                                int nextSeed = next % 128;
                                                try
                                                {
                                                    decodeSeed = nextSeed;
                                                    int parity = next % 2;
                                                }
                                                catch (Exception e)
                                                {
                                                    failure = e;
                                                    throw failure;
                                                }
                                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                                state.secondColumn = (state.secondColumn + width - 1)
                                                        % width;
                                                int firstIndex = state.firstRow * width + state.firstColumn;
                                                int secondIndex = state.secondRow * width + state.secondColumn;
                                                result[state.position] = table[firstIndex];
                                                result[state.position + 1] = table[secondIndex];
                                                break;
                                            }
                                            // Different row and column: each character keeps its
                                            // own row and takes the other one's column.
                                            int firstIndex = state.firstRow * width + state.secondColumn;
                                            int secondIndex = state.secondRow * width + state.firstColumn;
                                            result[state.position] = table[firstIndex];
                                            result[state.position + 1] = table[secondIndex];
                                            break;
                                        }
                                    }
                                    break;
                                }
                                default:
                                    result[state.position] = (char) (state.first - shift);
                                    result[state.position + 1] = (char) (state.second - shift);
                                    break;
                            }
                            state.position += 2;
                        }
                        // Reached only when reading a pair threw; that exception is rethrown here
                        // and leaves through rethrowUnchecked.
                        throw failure;
                    }
                }
                // Every result character, the odd tail included, is XORed with 0x359a before the
                // string is built.
                for (int index = 0; index < result.length; index++)
                {
                    int next = decodeCounter + 3;
                    decodeSeed = next % 128;
                    if (next % 2 == 0) {}
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw error;
        }
        catch (Throwable undeclared)
        {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Assigns the static inputs both decoders read; the static initializer calls it once, and any
     * later call would set the same values again.
     */
    static void initCipherTables()
    {
        cipherAlphabet = new char[]{};
        cipherKeyChar = '\u54b2';
        cipherOffset = 1994880701;
        cipherLengthKey = -178376953;
        cipherSeed = 945356421;
        cipherBytes = new byte[]{};
    }

    /**
     * Returns the model held in the field; the counter steps around the read do not change which
     * object is returned.
     */
    public OtpModel getOtpModel()
    {
        int branch = branchSeed + 109;
        branchCounter = branch % 128;
        if (branch % 2 != 0) {}
        OtpModel model;
        try
        {
            model = otpModel;
        }
        catch (Exception e)
        {
            throw e;
        }
        int branchFlag;
        try
        {
            int next = branchSeed + 55;
            branchCounter = next % 128;
            branchFlag = next % 2 != 0 ? 13 : 58;
        }
        catch (Exception e)
        {
            throw e;
        }
        switch (branchFlag)
        {
            case 58:
                break;
            default:
                try
                {
                    int trap = 25 / 0;
                    break;
                }
                catch (Throwable e)
                {
                    throw e;
                }
        }
        return model;
    }

    /**
     * Returns 0 on every path, telling Parcelable that the written data holds no file descriptors;
     * the lines before it only advance branchCounter.
     */
    @Override
    public int describeContents()
    {
        try
        {
            int seedValue;
            Exception failure;
            try
            {
                seedValue = branchSeed;
            }
            catch (Exception e)
            {
                failure = e;
                throw failure;
            }
            int next = seedValue + 115;
            int nextCounter = next % 128;
            try
            {
                branchCounter = nextCounter;
            }
            catch (Exception e)
            {
                failure = e;
                throw failure;
            }
            if (next % 2 != 0) {}
            int after = branchSeed + 123;
            branchCounter = after % 128;
            if (after % 2 != 0) {}
            return 0;
        }
        catch (Throwable undeclared)
        {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a reflective method name from methodNameBytes into out[0].
    private static void buildMethodName(byte count, int start, int offset, Object[] out)
    {
        int value = start + 65;
        int length = count * 3 + 1;
        int index = offset * 3 + 4;
        byte[] source = methodNameBytes;
        byte[] bytes = new byte[length];
        int position;
        if (source == null)
        {
            position = 0;
            value = length + index;
            index++;
        }
        else
        {
            position = 0;
        }
        while (true)
        {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == length)
            {
                // String(byte[], int) uses its second argument as the high byte of every char, so
                // 0 turns each byte into the char with that code, 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = nextPosition;
            value += delta;
            index++;
        }
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so any Throwable, checked ones
     * included, is rethrown without a throws clause; the RuntimeException return type only lets
     * callers write throw rethrowUnchecked(...) so the compiler treats the path as ended, and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
