/*
 * Lets a DaysOfWeekModel travel through an Android Parcel by writing and reading its fields in a
 * fixed order: an identity int, a string, then a marker int with an optional int. writeToParcel
 * and CREATOR hand off to the static write and read methods, which share one IdentityRegistry per
 * top-level call so that a model seen again is written and read as a key instead of a second copy.
 * write reads the model's fields reflectively through FieldAccessor, and each field name comes
 * from decrypt at runtime. decrypt and decodeBytes depend on static tables and counters that the
 * static initializer and initStatics set up, so that setup has to finish before any parceling
 * happens.
 */
package ro.fenbeto.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.CipherPairState;
import shared.FieldAccessor;
import shared.IdentityRegistry;
import o.ReflectionCache;
import support.WrappedParcel;

import org.parceler.ParcelerRuntimeException;

/**
 * Holds a single model instance, and WrappedParcel exposes it through getParcel.
 */
public class DaysOfWeekModel$$Parcelable
    implements Parcelable, WrappedParcel
{

    /**
     * Character grid that decrypt reads at index row * keyWidth + column after each entry has been
     * mapped through a reflected method; initStatics sets it.
     */
    private static char[] decodedChars;
    /**
     * Passed through the same reflected single-int method to get keyWidth, the row length of the
     * grid used in decrypt.
     */
    private static char keySymbol;
    /**
     * Step values that decodeBytes adds one by one to a running byte value when it builds a method
     * name.
     */
    private static final byte encodedBytes[] = {};
    private static final int seed;
    /**
     * These counters are stepped modulo 128 by most methods, so they stay within 0..127, and their
     * parity picks branches in decrypt and elsewhere.
     */
    private static int rotorA;
    private static int rotorB;
    private static int readCounter;
    private static int writeCounter;
    /**
     * Android finds this static field to rebuild the wrapper, and createFromParcel starts a new
     * registry for each top-level read.
     */
    public static final Parcelable.Creator<DaysOfWeekModel$$Parcelable> CREATOR;
    private DaysOfWeekModel daysOfWeekModel;

    static
    {
        seed = 210;
        rotorA = 0;
        rotorB = 1;
        readCounter = 0;
        writeCounter = 1;
        // Has to run before any decrypt call, because decrypt reads decodedChars and keySymbol
        // from the values it assigns.
        initStatics();
        CREATOR = new Parcelable.Creator<DaysOfWeekModel$$Parcelable>() {

            @Override
            public DaysOfWeekModel$$Parcelable createFromParcel(Parcel parcel)
            {
                return new DaysOfWeekModel$$Parcelable(DaysOfWeekModel$$Parcelable.read(parcel, new IdentityRegistry()));
            }

            @Override
            public DaysOfWeekModel$$Parcelable[] newArray(int size)
            {
                // Part of the Parcelable.Creator contract; the returned array holds only nulls.
                return new DaysOfWeekModel$$Parcelable[size];
            }
        };
        int i = readCounter + 93;
        writeCounter = i % 128;
        if (i % 2 == 0) {}
    }

    public DaysOfWeekModel$$Parcelable(DaysOfWeekModel daysofweekmodel)
    {
        daysOfWeekModel = daysofweekmodel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        DaysOfWeekModel daysofweekmodel = daysOfWeekModel;
        // A fresh registry means identity keys count from scratch for each top-level write, just
        // as each top-level read starts with an empty one.
        IdentityRegistry registry = new IdentityRegistry();
        write(daysofweekmodel, parcel, i, registry);
        int j = writeCounter + 93;
        readCounter = j % 128;
        if (j % 2 != 0) {}
    }

    public static void write(DaysOfWeekModel daysofweekmodel, Parcel parcel, int i, IdentityRegistry registry)
    {
        int j = readCounter + 27;
        writeCounter = j % 128;
        if (j % 2 == 0) {}
        // A result of -1 means this instance has not been written yet; any other value is the key
        // it was given earlier.
        int key = registry.getKey(daysofweekmodel);
        if (key != -1)
        {
            int k = writeCounter + 69;
            readCounter = k % 128;
            if (k % 2 != 0) {}
            // A repeat instance is written only as its existing key, and read sees that key
            // already in its registry and returns the stored object.
            parcel.writeInt(key);
            return;
        }
        // The newly registered key goes first, and read takes that int as the identity for the
        // object it builds.
        parcel.writeInt(registry.register(daysofweekmodel));
        char nameInput[] = {};
        Object nameOutput[] = new Object[1];
        // The name left in nameOutput[0] is interned and given to FieldAccessor, which reads that
        // field of the model; writeString accepts null.
        decrypt((byte) 62, 15, nameInput, nameOutput);
        parcel.writeString((String) FieldAccessor.getField(DaysOfWeekModel.class, daysofweekmodel, ((String) nameOutput[0]).intern()));
        char checkInput[] = {};
        Object checkOutput[] = new Object[1];
        // The arguments here match those of the later call, so the field tested for null is the
        // same one whose value is written afterwards.
        decrypt((byte) 48, 5, checkInput, checkOutput);
        // A null Integer field is written as -1, otherwise as 1 followed by its value
        if (FieldAccessor.getField(DaysOfWeekModel.class, daysofweekmodel, ((String) checkOutput[0]).intern()) == null)
        {
            // The -1 marker ends this model's record, and read's readInt() >= 0 test turns it back
            // into a null Integer.
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        char valueInput[] = {};
        Object valueOutput[] = new Object[1];
        decrypt((byte) 48, 5, valueInput, valueOutput);
        // The null check above means a value is present here, so unboxing it with intValue() is
        // expected to succeed.
        parcel.writeInt(((Integer) FieldAccessor.getField(DaysOfWeekModel.class, daysofweekmodel, ((String) valueOutput[0]).intern())).intValue());
        int k = writeCounter + 103;
        readCounter = k % 128;
        if (k % 2 != 0) {}
    }

    /**
     * Reverses write. Example: identity 1 is not yet in the registry, so a slot is reserved, the
     * string is read, marker 1 and value 5 are read, and new DaysOfWeekModel(s, 5) is stored under
     * both keys. A later record carrying key 1 then returns that same instance.
     */
    public static DaysOfWeekModel read(Parcel parcel, IdentityRegistry registry)
    {
        // Stays null unless the marker read below is zero or greater.
        Integer integer = null;
        int i = readCounter + 43;
        writeCounter = i % 128;
        int identity;
        boolean known;
        if (i % 2 == 0)
        {
            identity = parcel.readInt();
            known = registry.containsKey(identity);
            ((Object) null).hashCode();
        } else
        {
            identity = parcel.readInt();
            known = registry.containsKey(identity);
        }
        if (known)
        {
            // A key that is still reserved belongs to an object whose fields are still being read.
            // The model is only built once all its values are in, so there is nothing to return
            // yet, and a ParcelerRuntimeException with a decoded message is thrown instead.
            if (!registry.isReserved(identity))
            {
                int j = readCounter + 101;
                writeCounter = j % 128;
                if (j % 2 == 0) {}
                return (DaysOfWeekModel) registry.get(identity);
            }
            char messageInput[] = {};
            Object messageOutput[] = new Object[1];
            decrypt((byte) 85, 169, messageInput, messageOutput);
            String s = ((String) messageOutput[0]).intern();
            throw new ParcelerRuntimeException(s);
        }
        // The slot is reserved before any fields are read, so a reference to this object that
        // shows up while it is being built is recognised as still reserved.
        int reservation = registry.reserve();
        String s = parcel.readString();
        // Matches write's marker: -1 stands for a null Integer, and 1 means an int value comes
        // next.
        if (parcel.readInt() >= 0)
        {
            integer = parcel.readInt();
        }
        DaysOfWeekModel daysofweekmodel = new DaysOfWeekModel(s, integer);
        // The model is stored under both the reserved slot and the parcel's identity key, so
        // lookups by either key find the finished object.
        registry.put(reservation, daysofweekmodel);
        registry.put(identity, daysofweekmodel);
        return daysofweekmodel;
    }

    // Decodes an obfuscated string into out[0]
    private static void decrypt(byte offset, int length, char[] input, Object[] out)
    {
        // Produces a string of length chars. It maps each entry of the static grid through a
        // reflected method, gets keyWidth from keySymbol the same way, turns input characters into
        // grid positions two at a time, and finally XORs every character with a constant. Any
        // exception is passed on unchanged through rethrow.
        try
        {
            CipherPairState state = new CipherPairState();
            char[] table = decodedChars;
            char[] mapped;
            if (table != null)
            {
                int tableLength = table.length;
                mapped = new char[tableLength];
                int index = 0;
                while (index < tableLength)
                {
                    int i2 = rotorB + 97;
                    rotorA = i2 % 128;
                    if (i2 % 2 != 0)
                    {
                        char c = table[index];
                        char mappedChar;
                        try
                        {
                            Object[] args = {(int) c};
                            // The reflected method is looked up once, with its owner class
                            // resolved and its name built by decodeBytes, then stored in
                            // ReflectionCache.methodCache under a fixed key so later calls reuse
                            // it.
                            Object method = ReflectionCache.methodCache.get(592732776);
                            if (method == null)
                            {
                                Class owner = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] nameOut = new Object[1];
                                decodeBytes(b1, b2, (byte) b2, nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(592732776, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            // Reflection wraps exceptions thrown by the target method, so the
                            // cause is thrown when there is one and the original exception
                            // otherwise.
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = mappedChar;
                        index--;
                        continue;
                    }
                    char c = table[index];
                    char mappedChar;
                    try
                    {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null)
                        {
                            Class owner = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] nameOut = new Object[1];
                            decodeBytes(b1, b2, (byte) b2, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = mappedChar;
                    index++;
                }
            } else
            {
                // With no grid, mapped stays null, and the table lookups in the pair loop depend
                // on a grid being present.
                mapped = table;
            }
            // keyWidth is the row length used to turn a row and column into a grid index in the
            // branches below.
            char c = keySymbol;
            char keyWidth;
            try
            {
                Object[] args = {(int) c};
                Object method = ReflectionCache.methodCache.get(592732776);
                if (method == null)
                {
                    Class owner = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    Object[] nameOut = new Object[1];
                    decodeBytes(b1, b2, (byte) b2, nameOut);
                    method = owner.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methodCache.put(592732776, method);
                }
                keyWidth = (Character) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            // An odd length has its last character decoded alone by subtracting offset, which
            // leaves an even count for the pairs. Example: length 15 decodes index 14 alone and
            // pairs cover 0..13.
            if (length % 2 != 0)
            {
                length--;
                result[length] = (char) (input[length] - offset);
            }
            // Runs only when at least two characters are left to pair.
            if (length > 1)
            {
                state.index = 0;
                // Characters are decoded in pairs
                while (state.index < length)
                {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // Two equal characters skip the grid lookup and are decoded by arithmetic with
                    // offset alone.
                    if (state.first == state.second)
                    {
                        int i1 = rotorA + 83;
                        rotorB = i1 % 128;
                        if (i1 % 2 == 0)
                        {
                            result[state.index] = (char) (state.first + offset);
                            result[state.index << 1] = (char) (state.second >>> offset);
                        } else
                        {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        }
                    } else
                    {
                        int lookupResult;
                        try
                        {
                            // This call takes state and keyWidth, and its result is compared with
                            // state.secondColumn to choose how the pair is mapped; the branches
                            // below read the row and column fields of state.
                            Object[] args = {state, state, (int) keyWidth, state, state, (int) keyWidth,
                                    state, state, (int) keyWidth, state, state, (int) keyWidth, state};
                            Object method = ReflectionCache.methodCache.get(-40273166);
                            if (method == null)
                            {
                                Class owner = (Class) ReflectionCache.resolveClass('\ue776', 1352, 16);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] nameOut = new Object[1];
                                decodeBytes(b1, b2, (byte) (b2 | 0x35), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-40273166, method);
                            }
                            lookupResult = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        // The result matches the second column: the first character's grid index
                        // comes from a second reflected call, and the second is at secondRow *
                        // keyWidth + secondColumn. Example: keyWidth 5, row 2, column 3 gives
                        // index 13.
                        if (lookupResult == state.secondColumn)
                        {
                            int pairResult;
                            try
                            {
                                Object[] args = {state, state, (int) keyWidth, (int) keyWidth, state, state,
                                        (int) keyWidth, (int) keyWidth, state, (int) keyWidth, state};
                                Object method = ReflectionCache.methodCache.get(2034981593);
                                if (method == null)
                                {
                                    Class owner = (Class) ReflectionCache.resolveClass('\0', 147, 14);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(b1, b2, (byte) (b2 | 0x33), nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class,
                                            int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(2034981593, method);
                                }
                                pairResult = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                Throwable cause = e.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw e;
                            }
                            int second = state.secondRow * keyWidth + state.secondColumn;
                            result[state.index] = mapped[pairResult];
                            result[state.index + 1] = mapped[second];
                        } else if (state.firstRow == state.secondRow)
                        {
                            int i2 = rotorA + 21;
                            rotorB = i2 % 128;
                            if (i2 % 2 == 0) {}
                            state.firstColumn = (state.firstColumn + keyWidth - 1) % keyWidth;
                            state.secondColumn = (state.secondColumn + keyWidth - 1) % keyWidth;
                            int first = state.firstRow * keyWidth + state.firstColumn;
                            int second = state.secondRow * keyWidth + state.secondColumn;
                            result[state.index] = mapped[first];
                            result[state.index + 1] = mapped[second];
                        } else
                        {
                            // Different rows and columns: the two characters swap columns.
                            // Example: keyWidth 5, first at (1,0), second at (3,4) gives indices
                            // 1*5+4 = 9 and 3*5+0 = 15.
                            int first = state.firstRow * keyWidth + state.secondColumn;
                            int second = state.secondRow * keyWidth + state.firstColumn;
                            result[state.index] = mapped[first];
                            result[state.index + 1] = mapped[second];
                        }
                    }
                    // Moves on to the next pair; the loop stops once index reaches the even
                    // length.
                    state.index = state.index + 2;
                }
            }
            for (int i1 = 0; i1 < result.length; i1++)
            {
                // Applied to every character, including the odd trailing one decoded earlier.
                result[i1] ^= 0x359a;
            }
            out[0] = new String(result);
        }
        catch (Throwable undeclared)
        {
            // rethrow lets any Throwable, checked ones included, leave without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Called once from the static initializer, before CREATOR is built, to fill in the grid and
     * key that decrypt reads.
     */
    static void initStatics()
    {
        decodedChars = new char[]{};
        keySymbol = '\u54b2';
    }

    @Override
    public DaysOfWeekModel getParcel()
    {
        int i = writeCounter + 119;
        readCounter = i % 128;
        if (i % 2 != 0) {}
        DaysOfWeekModel daysofweekmodel = daysOfWeekModel;
        int j = readCounter + 23;
        writeCounter = j % 128;
        if (j % 2 == 0)
        {
            int k = 68 / 0;
        }
        return daysofweekmodel;
    }

    @Override
    public int describeContents()
    {
        int i = readCounter + 67;
        writeCounter = i % 128;
        if (i % 2 == 0) {}
        int j = readCounter + 95;
        writeCounter = j % 128;
        if (j % 2 == 0)
        {
            ((Object) null).hashCode();
        }
        return 0;
    }

    // Builds a name string from encodedBytes into out[0]
    private static void decodeBytes(int lengthSeed, int offsetSeed, short base, Object[] out)
    {
        // Builds a byte string of length lengthSeed * 2 + 1. It starts the running value at 118 -
        // base and reads from encodedBytes starting at offsetSeed * 3 + 4, adding the next step
        // after each byte is written. With lengthSeed 0, as in every call here, one byte is
        // written and the loop returns before reading any step.
        byte[] data = encodedBytes;
        int length = lengthSeed * 2 + 1;
        int value = 118 - base;
        int position = offsetSeed * 3 + 4;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        // With no step array, the start value is raised by last and the read position moves one
        // ahead; both only matter for strings longer than one byte.
        if (data == null)
        {
            value = last + value;
            position++;
            index = 0;
        } else
        {
            index = 0;
        }
        while (true)
        {
            decoded[index] = (byte) value;
            int next = index + 1;
            if (index == last)
            {
                // The hibyte argument of 0 turns each byte into a char whose high byte is zero.
                out[0] = new String(decoded, 0);
                return;
            }
            value += data[position];
            position++;
            index = next;
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing a checked exception without
     * declaring it, and the RuntimeException return type lets callers write throw rethrow(e) so
     * the compiler sees that control ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
