/*
 * Converts a SavingAccountModel to and from an Android Parcel, one field at a time, in the style
 * of a Parceler wrapper. writeToParcel and CREATOR each start a fresh IdRegistry and pass it to
 * the static write and read methods. Those two methods share an identity scheme: an object already
 * seen is written as its id alone, and a new object is written as a new id followed by every field
 * in a fixed order that read consumes in the same order. The field names used for reflective
 * access are built at run time by decryptChars or decryptInts from the key fields set in
 * initConstants. Nested button and operation lists are handed to their own wrappers with the same
 * registry.
 */
package ro.fenbeto.businessmodel.savings.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import support.ParcelSource;
import shared.FieldAccessor;
import support.IdRegistry;
import shared.TeaState;
import o.DecodeCursor;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

public class SavingAccountModel$$Parcelable
    implements Parcelable, ParcelSource
{

    /**
     * The wrapped model: set by the constructor, returned by getModel and getParcel, and
     * serialized by writeToParcel.
     */
    private SavingAccountModel model;
    /**
     * Works as a pair with tempIndex; the decode routines update each one from the other, and the
     * % 128 keeps both in 0..127.
     */
    private static int tempIndexNext;
    /**
     * Table that decryptBytes walks by index, turning its entries into running differences.
     */
    private static final byte encryptedData[] = (new byte[] {
        
    });
    private static int tempIndex;
    /**
     * Static counter shared with stateA; most methods update one from the other modulo 128, and
     * its parity chooses branches in describeContents, getModel and read.
     */
    private static int stateB;
    /**
     * Key character that decryptChars uses when updating the right half of each pair; assigned in
     * initConstants.
     */
    private static char keyD;
    private static int stateA;
    private static char keyC;
    private static char keyB;
    /**
     * Key material for decryptInts; each entry goes through a reflective int-to-int transform
     * before it is used as a round key.
     */
    private static int keyInts[];
    private static char keyA;
    /**
     * Factory that Android requires in order to rebuild the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<SavingAccountModel$$Parcelable> CREATOR;
    /**
     * Masked with 5 in decryptInts to get the first argument for decryptBytes; 67 & 5 is 1, and
     * the second argument is that minus one, which is 0.
     */
    private static final int seed = 67;

    static
    {
        // The counters are seeded before initConstants, and initConstants runs before CREATOR
        // exists, so the keys are set before any read can decode a name or message.
        try
        {
            tempIndex = 0;
            tempIndexNext = 1;
            stateB = 0;
            stateA = 1;
            initConstants();
            CREATOR = new Parcelable.Creator<SavingAccountModel$$Parcelable>() {

                @Override
                public SavingAccountModel$$Parcelable createFromParcel(Parcel parcel)
                {
                    // Each top-level unmarshal gets its own registry, so ids from one parcel are
                    // never resolved against objects from another.
                    return new SavingAccountModel$$Parcelable(SavingAccountModel$$Parcelable.read(parcel, new IdRegistry()));
                }

                @Override
                public SavingAccountModel$$Parcelable[] newArray(int size)
                {
                    return new SavingAccountModel$$Parcelable[size];
                }

            };
            int next = stateA + 5;
            stateB = next % 128;
        }
        catch(Throwable thrown)
        {
            // rethrow lets any throwable from setup escape with its own type instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the same reference as getModel; it calls getModel, so both counters move along with
     * the shared state.
     */
    @Override
    public Object getParcel()
    {
        int next = stateA + 81;
        stateB = next % 128;
        SavingAccountModel parcel;
        switch (next % 2 != 0 ? 1 : 0)
        {
        case 0:
            parcel = getModel();
            break;

        default:
            {
                parcel = getModel();
                int length = ((Object[]) null).length;
                break;
            }
        }
        int after = stateA + 51;
        stateB = after % 128;
        switch (after % 2 != 0 ? 75 : 87)
        {
        case 75:
            {
                int length = ((Object[]) null).length;
                break;
            }

        default:
            break;
        }
        return parcel;
    }

    /**
     * Stores the given reference as is; nothing is checked until write runs.
     */
    public SavingAccountModel$$Parcelable(SavingAccountModel savingaccountmodel)
    {
        model = savingaccountmodel;
    }

    /**
     * A new registry per call means a model written twice in one call is emitted once, and writes
     * in separate calls stay independent.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        SavingAccountModel current = model;
        IdRegistry idregistry = new IdRegistry();
        // The flags value i is passed down unchanged to every nested element write.
        write(current, parcel, i, idregistry);
        int next = stateA + 123;
        stateB = next % 128;
        switch (next % 2 != 0 ? 27 : 74)
        {
        case 27:
            {
                int length = ((Object[]) null).length;
                break;
            }

        default:
            break;
        }
    }

    /**
     * Writes either a back-reference or a full record. A full record is a new id, five strings,
     * the button list, the operation list and then the scalar fields. read must consume the same
     * types in the same order, so any change to this sequence has to be made in read as well.
     */
    public static void write(SavingAccountModel savingaccountmodel, Parcel parcel, int i, IdRegistry idregistry)
    {
        // A result of -1 means this registry has not seen the object; any other value is the id
        // given on an earlier visit.
        int id = idregistry.idOf(savingaccountmodel);
        if (id != -1)
        {
            // Only the id is written; read finds the existing instance under this id and returns
            // it instead of building a copy.
            parcel.writeInt(id);
            return;
        }
        // The id is assigned before any field is written, so a nested element that refers back to
        // this model during the same write finds it registered and emits only its id instead of
        // recursing forever.
        parcel.writeInt(idregistry.assignId(savingaccountmodel));
        {
            char[] encoded = {};
            Object[] name = new Object[1];
            // Each block decodes a field name into name[0], interns it and reads that field by
            // reflection; the number argument is how many decoded characters form the name.
            decryptChars(encoded, 17, name);
            // The first of five leading strings, which read receives as s through s4.
            parcel.writeString((String) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern()));
        }
        {
            int[] encoded = {};
            Object[] name = new Object[1];
            decryptInts(encoded, 12, name);
            parcel.writeString((String) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern()));
        }
        {
            int[] encoded = {};
            Object[] name = new Object[1];
            decryptInts(encoded, 18, name);
            parcel.writeString((String) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern()));
        }
        {
            int[] encoded = {};
            Object[] name = new Object[1];
            decryptInts(encoded, 17, name);
            parcel.writeString((String) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern()));
        }
        {
            int[] encoded = {};
            Object[] name = new Object[1];
            decryptInts(encoded, 13, name);
            parcel.writeString((String) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern()));
        }
        // Button list: size (or -1 for null) followed by each element
        new FieldAccessor.TypeToken<>();
        // The list field is fetched once for the null test, then decoded and fetched again for the
        // size and again for the iteration; the size written must equal the number of elements
        // that follow, because read loops exactly that many times.
        char[] buttonsKey = {};
        Object[] buttonsName = new Object[1];
        decryptChars(buttonsKey, 7, buttonsName);
        if (FieldAccessor.getOptionalField(SavingAccountModel.class, savingaccountmodel, ((String) buttonsName[0]).intern()) != null)
        {
            new FieldAccessor.TypeToken<>();
            {
                char[] encoded = {};
                Object[] name = new Object[1];
                decryptChars(encoded, 7, name);
                parcel.writeInt(((List) FieldAccessor.getOptionalField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern())).size());
            }
            new FieldAccessor.TypeToken<>();
            char[] encoded = {};
            Object[] name = new Object[1];
            decryptChars(encoded, 7, name);
            Iterator iterator = ((List) FieldAccessor.getOptionalField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern())).iterator();
            while (iterator.hasNext())
            {
                int next = stateB + 17;
                stateA = next % 128;
                // Each element is written with the same registry and flags, so a button shared by
                // several places is emitted once and later written as its id.
                SavingButtonModel$$Parcelable.write((SavingButtonModel) iterator.next(), parcel, i, idregistry);
            }
        }
        else
        {
            parcel.writeInt(-1);
        }
        // Operation list: size (or -1 for null) followed by each element
        new FieldAccessor.TypeToken<>();
        char[] operationsKey = {};
        Object[] operationsName = new Object[1];
        decryptChars(operationsKey, 10, operationsName);
        // The 27/36 switch is just a null test: a null list falls to the default branch and is
        // written as -1, and read turns any negative count back into null.
        switch (FieldAccessor.getOptionalField(SavingAccountModel.class, savingaccountmodel, ((String) operationsName[0]).intern()) == null ? 27 : 36)
        {
        case 36:
            {
                new FieldAccessor.TypeToken<>();
                {
                    char[] encoded = {};
                    Object[] name = new Object[1];
                    decryptChars(encoded, 10, name);
                    parcel.writeInt(((List) FieldAccessor.getOptionalField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern())).size());
                }
                new FieldAccessor.TypeToken<>();
                char[] encoded = {};
                Object[] name = new Object[1];
                decryptChars(encoded, 10, name);
                Iterator iterator = ((List) FieldAccessor.getOptionalField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern())).iterator();
                while (iterator.hasNext())
                {
                    int next = stateB + 73;
                    stateA = next % 128;
                    if (next % 2 == 0)
                    {
                        SavingOperationModel$$Parcelable.write((SavingOperationModel) iterator.next(), parcel, i, idregistry);
                        int crash = 88 / 0;
                        continue;
                    }
                    // Operation elements are written with the shared registry, just as the buttons
                    // are.
                    SavingOperationModel$$Parcelable.write((SavingOperationModel) iterator.next(), parcel, i, idregistry);
                }
                break;
            }

        default:
            parcel.writeInt(-1);
            break;
        }
        {
            char[] encoded = {};
            Object[] name = new Object[1];
            decryptChars(encoded, 5, name);
            // The scalar fields follow, in the order read expects after the operations list: two
            // strings, a double, a boolean, three strings, an int, two doubles, five strings and a
            // boolean.
            parcel.writeString((String) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern()));
        }
        {
            char[] encoded = {};
            Object[] name = new Object[1];
            decryptChars(encoded, 16, name);
            parcel.writeString((String) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern()));
        }
        {
            char[] encoded = {};
            Object[] name = new Object[1];
            decryptChars(encoded, 7, name);
            // getField's result is cast and unboxed, so this field must hold a non-null Double; a
            // null value throws NullPointerException at the unboxing.
            parcel.writeDouble(((Double) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern())).doubleValue());
        }
        {
            int[] encoded = {};
            Object[] name = new Object[1];
            decryptInts(encoded, 14, name);
            // Booleans go into the parcel as an int, 1 or 0; read treats only 1 as true.
            parcel.writeInt(((Boolean) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern())).booleanValue() ? 1 : 0);
        }
        {
            char[] encoded = {};
            Object[] name = new Object[1];
            decryptChars(encoded, 11, name);
            parcel.writeString((String) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern()));
        }
        {
            int[] encoded = {};
            Object[] name = new Object[1];
            decryptInts(encoded, 8, name);
            parcel.writeString((String) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern()));
        }
        {
            char[] encoded = {};
            Object[] name = new Object[1];
            decryptChars(encoded, 4, name);
            parcel.writeString((String) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern()));
        }
        {
            char[] encoded = {};
            Object[] name = new Object[1];
            decryptChars(encoded, 5, name);
            // The only int field; read receives it as number and passes it to the constructor
            // between s9 and d1.
            parcel.writeInt(((Integer) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern())).intValue());
        }
        {
            int[] encoded = {};
            Object[] name = new Object[1];
            decryptInts(encoded, 12, name);
            // Two doubles written back to back; read takes them as d1 and d2 in this order.
            parcel.writeDouble(((Double) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern())).doubleValue());
        }
        {
            int[] encoded = {};
            Object[] name = new Object[1];
            decryptInts(encoded, 18, name);
            parcel.writeDouble(((Double) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern())).doubleValue());
        }
        {
            int[] encoded = {};
            Object[] name = new Object[1];
            decryptInts(encoded, 15, name);
            parcel.writeString((String) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern()));
        }
        {
            char[] encoded = {};
            Object[] name = new Object[1];
            decryptChars(encoded, 12, name);
            parcel.writeString((String) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern()));
        }
        {
            int[] encoded = {};
            Object[] name = new Object[1];
            decryptInts(encoded, 15, name);
            parcel.writeString((String) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern()));
        }
        {
            int[] encoded = {};
            Object[] name = new Object[1];
            decryptInts(encoded, 17, name);
            parcel.writeString((String) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern()));
        }
        {
            char[] encoded = {};
            Object[] name = new Object[1];
            decryptChars(encoded, 19, name);
            parcel.writeString((String) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern()));
        }
        {
            int[] encoded = {};
            Object[] name = new Object[1];
            decryptInts(encoded, 19, name);
            // The last field written; read's final readInt becomes flag1.
            parcel.writeInt(((Boolean) FieldAccessor.getField(SavingAccountModel.class, savingaccountmodel, ((String) name[0]).intern())).booleanValue() ? 1 : 0);
        }
    }

    // Decodes a string stored as character pairs, two at a time, over 16 rounds each
    private static void decryptChars(char[] encoded, int length, Object[] out)
    {
        // Decodes the input two characters at a time. Each pair goes through 16 rounds in the
        // style of TEA decryption: each half is updated from the other using a left shift by 4, a
        // right shift by 5, a running sum that starts at 58224 and drops by 40503 per round, and
        // two key characters. The actual combining is done by a helper found by reflection. After
        // the 16 rounds the pair is stored, the cursor is moved on, and the first length
        // characters become the result.
        try
        {
            // The cursor is shared with the reflective helper, which receives it and is what moves
            // index forward; the outer loop ends only because of that.
            DecodeCursor cursor = new DecodeCursor();
            // Output has the same length as the input; decoded pairs are written at the same
            // positions they were read from.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            blocks:
            while (cursor.index < encoded.length)
            {
                int next = tempIndex + 53;
                tempIndexNext = next % 128;
                int sum;
                int round;
                if (next % 2 == 0)
                {
                    pair[0] = encoded[cursor.index];
                    pair[0] = encoded[cursor.index + 0];
                    sum = 58224;
                    round = 0;
                }
                else
                {
                    // Loads both halves of the current pair before the rounds begin.
                    pair[0] = encoded[cursor.index];
                    pair[1] = encoded[cursor.index + 1];
                    sum = 58224;
                    round = 0;
                }
                while (true)
                {
                    Throwable error;
                    // While round is below 16 the default branch runs one round; at 16 the pair is
                    // stored and the cursor is moved on.
                    switch (round < 16 ? 38 : 95)
                    {
                    case 95:
                        {
                            decoded[cursor.index] = pair[0];
                            decoded[cursor.index + 1] = pair[1];
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                // The method is looked up on first use and kept in ReflectionCache
                                // under a fixed integer key, so later pairs reuse it without
                                // reflection lookup.
                                Object method = ReflectionCache.methods.get(-1313859182);
                                if (method == null)
                                {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decryptBytes(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1313859182, method);
                                }
                                ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                // A failure is stored and the switch is left, so the shared code
                                // after it can unwrap and rethrow it.
                                error = e;
                                break;
                            }
                            int after = tempIndexNext + 117;
                            tempIndex = after % 128;
                            continue blocks;
                        }

                    default:
                        {
                            char right = pair[1];
                            // Java precedence groups this as (pair[0] + sum) ^ ((pair[0] << 4) +
                            // k), where k is keyC combined with the long constant and cut to a
                            // char; the helper gets this value, the right shift of pair[0] and
                            // keyD, and returns the new right half.
                            int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                            int shifted = pair[0] >>> 5;
                            char key = keyD;
                            char rightValue;
                            try
                            {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = ReflectionCache.methods.get(1430812162);
                                if (method == null)
                                {
                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1430812162, method);
                                }
                                rightValue = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                error = e;
                                break;
                            }
                            // The right half is updated first, and the left half's mix is then
                            // computed from that new right half; swapping these steps would change
                            // every result.
                            pair[1] = rightValue;
                            char left = pair[0];
                            int mixedLeft = pair[1] + sum
                                    ^ (pair[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                            int shiftedLeft = pair[1] >>> 5;
                            char keyLeft = keyB;
                            char leftValue;
                            try
                            {
                                Object[] args = new Object[4];
                                args[3] = (int) keyLeft;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) left;
                                Object method = ReflectionCache.methods.get(1430812162);
                                if (method == null)
                                {
                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1430812162, method);
                                }
                                leftValue = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                error = e;
                                break;
                            }
                            pair[0] = leftValue;
                            // The sum moves by a fixed step after each round, so each round uses a
                            // different value.
                            sum -= 40503;
                            round++;
                            int after = tempIndexNext + 81;
                            tempIndex = after % 128;
                            continue;
                        }
                    }
                    // Method.invoke wraps errors from the helper in InvocationTargetException;
                    // rethrowing the cause gives the caller the original error.
                    Throwable cause = error.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps only the first length characters; String throws if length is larger than the
            // decoded array.
            out[0] = new String(decoded, 0, length);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Decodes a string stored as 64-bit blocks (two ints each) with a 16-round Feistel scheme
    private static void decryptInts(int[] encoded, int length, Object[] out)
    {
        // Builds a round key from keyInts, then decodes the input one 64-bit block (two ints) at a
        // time. The block is split into halves v0 and v1 and goes through 16 Feistel rounds, each
        // XORing v0 with the next key word, mixing it through TeaState.roundFunction and a
        // reflective helper, and swapping the halves. The final swap is then undone and key words
        // 16 and 17 are XORed in, as in Blowfish, so the key needs at least 18 entries.
        try
        {
            TeaState state = new TeaState();
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so the output is twice as long as the input.
            char[] decoded = new char[encoded.length * 2];
            int[] source = keyInts;
            Throwable error;
            failed:
            {
                int[] firstPass;
                // Each key word is passed through the reflective transform; a null keyInts is
                // passed on unchanged.
                if (source != null)
                {
                    int count = source.length;
                    firstPass = new int[count];
                    for (int k = 0; k < count; k++)
                    {
                        int value;
                        try
                        {
                            Object[] args = {source[k]};
                            Object method = ReflectionCache.methods.get(-1907295932);
                            if (method == null)
                            {
                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                // The arguments for decryptBytes come from the seed, which gives 1
                                // and then 0; the name decoded from them picks the transform
                                // method.
                                byte first = (byte) (seed & 5);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decryptBytes(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            error = e;
                            break failed;
                        }
                        firstPass[k] = value;
                    }
                    int next = tempIndexNext + 53;
                    tempIndex = next % 128;
                }
                else
                {
                    firstPass = source;
                }
                // The key array is sized from the first pass and filled from the second pass over
                // the same keyInts.
                int[] key = new int[firstPass.length];
                int[] secondPass = keyInts;
                if (secondPass != null)
                {
                    int count = secondPass.length;
                    int[] decodedKey = new int[count];
                    for (int k = 0; k < count; )
                    {
                        int value;
                        try
                        {
                            Object[] args = {secondPass[k]};
                            Object method = ReflectionCache.methods.get(-1907295932);
                            if (method == null)
                            {
                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte first = (byte) (seed & 5);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decryptBytes(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            error = e;
                            break failed;
                        }
                        decodedKey[k] = value;
                        k++;
                        int next = tempIndexNext + 9;
                        tempIndex = next % 128;
                    }
                    secondPass = decodedKey;
                }
                // Copies exactly key.length transformed words into the working key.
                System.arraycopy(secondPass, 0, key, 0, key.length);
                state.index = 0;
                while (state.index < encoded.length)
                {
                    int next = tempIndex + 3;
                    tempIndexNext = next % 128;
                    // Each int is split into its high and low 16 bits; for 0x00410042, block[0] is
                    // 0x0041, block[1] is 0x0042, and (block[0] << 16) + block[1] rebuilds
                    // 0x00410042.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    state.v0 = (block[0] << 16) + block[1];
                    state.v1 = (block[2] << 16) + block[3];
                    // The key is permuted before the rounds of each block and again after them.
                    TeaState.permuteKey(key);
                    int round = 0;
                    while (round < 16)
                    {
                        int step = tempIndex + 83;
                        tempIndexNext = step % 128;
                        int left = state.v0;
                        int roundKey = key[round];
                        // The round starts by XORing the left half with key word number round, so
                        // words 0 to 15 are used here.
                        state.v0 = left ^ roundKey;
                        int mixed = TeaState.roundFunction(state.v0);
                        int value;
                        try
                        {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-1961624268);
                            if (method == null)
                            {
                                method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(-1961624268, method);
                            }
                            // The helper takes the mixed value and the state, and returns the new
                            // right half for the swap below.
                            value = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            // Here the error is unwrapped and rethrown on the spot instead of
                            // going through the failed label.
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        // The usual Feistel swap: the old right half becomes the left, and the new
                        // value becomes the right.
                        state.v0 = state.v1;
                        state.v1 = value;
                        round++;
                        int after = tempIndexNext + 41;
                        tempIndex = after % 128;
                    }
                    // Undoes the swap from the sixteenth round before the two final key words are
                    // applied.
                    int swap = state.v0;
                    state.v0 = state.v1;
                    state.v1 = swap;
                    // Key words 16 and 17 are XORed into the halves, so the key must hold at least
                    // 18 entries or this throws ArrayIndexOutOfBoundsException.
                    state.v1 ^= key[16];
                    state.v0 ^= key[17];
                    int[] result = {state.v0, state.v1};
                    block[0] = (char) (state.v0 >>> 16);
                    block[1] = (char) state.v0;
                    block[2] = (char) (state.v1 >>> 16);
                    block[3] = (char) state.v1;
                    TeaState.permuteKey(key);
                    // Each block's four chars go to twice the block's int index, so the output
                    // stays aligned with the input.
                    decoded[state.index * 2] = block[0];
                    decoded[state.index * 2 + 1] = block[1];
                    decoded[state.index * 2 + 2] = block[2];
                    decoded[state.index * 2 + 3] = block[3];
                    // The helper receives the state and is what moves state.index past the block;
                    // without it the while loop would never end.
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1839068945);
                        if (method == null)
                        {
                            method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        error = e;
                        break failed;
                    }
                }
                // Keeps only the first length characters of the output.
                out[0] = new String(decoded, 0, length);
                return;
            }
            // Reached only through break failed; InvocationTargetException is unwrapped so the
            // caller sees the helper's own error.
            Throwable cause = error.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw error;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Mirrors write. The first int is either an id already in the registry, which is resolved to
     * the existing instance or rejected as a null marker, or a new id. For a new id, an id is
     * reserved, the fields are read in write's order, the model is built and stored in the
     * registry.
     */
    public static SavingAccountModel read(Parcel parcel, IdRegistry idregistry)
    {
        int next = stateB + 125;
        stateA = next % 128;
        int id;
        fresh:
        {
            if (next % 2 == 0)
            {
                id = parcel.readInt();
                boolean known = idregistry.hasRef(id);
                int crash = 37 / 0;
                if (!known)
                {
                    break fresh;
                }
            }
            else
            {
                // A back-reference is recognised by the registry already holding an entry for this
                // id.
                id = parcel.readInt();
                if (!idregistry.hasRef(id))
                {
                    break fresh;
                }
            }
            // A stored null marker cannot become a model, so an exception is thrown with a message
            // decoded by decryptInts.
            if (idregistry.isNullRef(id))
            {
                int[] encoded = {};
                Object[] message = new Object[1];
                decryptInts(encoded, 169, message);
                String text = ((String) message[0]).intern();
                throw new ParcelerRuntimeException(text);
            }
            // Returns the instance built earlier in this parcel, so shared references stay the
            // same object after the round trip.
            return (SavingAccountModel) idregistry.getRef(id);
        }
        // The reserved id is taken before any nested read, so ids handed out to nested buttons and
        // operations do not clash with it.
        int reserved = idregistry.nextId();
        String s = parcel.readString();
        String s1 = parcel.readString();
        String s2 = parcel.readString();
        String s3 = parcel.readString();
        String s4 = parcel.readString();
        int buttonCount = parcel.readInt();
        ArrayList<SavingOperationModel> operations = null;
        ArrayList<SavingButtonModel> buttons;
        // A negative count, written by write for a null list, gives null; 0 gives an empty list.
        if (buttonCount >= 0)
        {
            buttons = new ArrayList<>(buttonCount);
            for (int k = 0; k < buttonCount; k++)
            {
                int step = stateB + 81;
                stateA = step % 128;
                // Nested buttons share the registry, so a button seen before comes back as the
                // same instance.
                buttons.add(SavingButtonModel$$Parcelable.read(parcel, idregistry));
                int after = stateB + 79;
                stateA = after % 128;
            }
        }
        else
        {
            int step = stateA + 87;
            stateB = step % 128;
            buttons = null;
            if (step % 2 != 0)
            {
                int crash = 7 / 0;
            }
        }
        int operationCount = parcel.readInt();
        // operations starts as null, so a negative count leaves it null without a separate else
        // branch.
        if (operationCount >= 0)
        {
            operations = new ArrayList<>(operationCount);
            int k = 0;
            while (k < operationCount)
            {
                int step = stateA + 11;
                stateB = step % 128;
                if (step % 2 != 0)
                {
                    operations.add(SavingOperationModel$$Parcelable.read(parcel, idregistry));
                    k += 52;
                    continue;
                }
                // Each operation element is read in turn with the shared registry.
                operations.add(SavingOperationModel$$Parcelable.read(parcel, idregistry));
                k++;
            }
        }
        String s5 = parcel.readString();
        String s6 = parcel.readString();
        double d = parcel.readDouble();
        // Only the value 1 counts as true, which matches write's 1/0 encoding.
        boolean flag = parcel.readInt() == 1;
        String s7 = parcel.readString();
        String s8 = parcel.readString();
        String s9 = parcel.readString();
        int number = parcel.readInt();
        double d1 = parcel.readDouble();
        double d2 = parcel.readDouble();
        String s10 = parcel.readString();
        String s11 = parcel.readString();
        String s12 = parcel.readString();
        String s13 = parcel.readString();
        String s14 = parcel.readString();
        boolean flag1 = parcel.readInt() == 1;
        // The arguments follow the parcel order exactly; a change to write's order has to be made
        // here too, or values end up in the wrong parameters.
        SavingAccountModel savingaccountmodel = new SavingAccountModel(s, s1, s2, s3, s4, buttons, operations, s5, s6, d, flag, s7, s8,
                s9, number, d1, d2, s10, s11, s12, s13, s14, flag1);
        // The model is registered under both the reserved id and the id read from the parcel, so
        // later back-references using either id resolve to it.
        idregistry.putRef(reserved, savingaccountmodel);
        idregistry.putRef(id, savingaccountmodel);
        return savingaccountmodel;
    }

    /**
     * Sets the key material that decryptChars and decryptInts read; it must run before either of
     * them, which the static initializer ensures.
     */
    static void initConstants()
    {
        keyInts = new int[0];
        keyA = '\ub1c5';
        keyB = '\u5917';
        keyC = '\u5621';
        keyD = '\ubd10';
    }

    /**
     * Returns the wrapped model as stored and moves the shared counters on.
     */
    public SavingAccountModel getModel()
    {
        int next = stateA + 49;
        stateB = next % 128;
        SavingAccountModel current = model;
        int after = stateB + 75;
        stateA = after % 128;
        switch (after % 2 == 0 ? 21 : 23)
        {
        case 21:
            {
                int crash = 1 / 0;
                break;
            }

        default:
            break;
        }
        return current;
    }

    @Override
    public int describeContents()
    {
        // The result depends on the parity of stateB + 3: an even sum returns 1 and an odd sum
        // returns 0; for example, stateB of 0 gives 3, so the result is 0.
        int result = 0;
        int next = stateB + 3;
        stateA = next % 128;
        switch (next % 2 == 0 ? 0 : 1)
        {
        case 1:
            break;

        default:
            result = 1;
            break;
        }
        int after = stateA + 29;
        stateB = after % 128;
        return result;
    }

    // Builds a method name from the running sum of the encrypted byte table
    private static void decryptBytes(byte start, short lengthSeed, short offsetSeed, Object[] out)
    {
        // Output length is lengthSeed * 3 + 1 bytes; the first byte is start * 31 + 72 cut to a
        // byte, and the read index starts at 3 - offsetSeed * 4; for example, lengthSeed 2 gives 7
        // bytes.
        int size = lengthSeed * 3 + 1;
        int value = start * 31 + 72;
        byte[] data = encryptedData;
        int index = 3 - offsetSeed * 4;
        byte[] result = new byte[size];
        int position;
        // With a null table the start value is replaced by index minus size; the loop still
        // indexes data whenever more than one byte is needed.
        if (data == null)
        {
            position = 0;
            value = index + -size;
        }
        else
        {
            position = 0;
        }
        while (true)
        {
            int nextPosition = position + 1;
            index++;
            // Each byte is written before the end check, so exactly size bytes are produced, and
            // the loop stops without reading past the last one it needs.
            result[position] = (byte) value;
            if (nextPosition == size)
            {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes a char from 0 to 255 with no charset decoding.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            position = nextPosition;
            // Each later byte is the previous value minus the next table entry, so the table holds
            // differences, not the bytes themselves.
            value += -delta;
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Type erasure makes the cast to T unchecked, so the original throwable is thrown
        // unchanged; the declared RuntimeException return type lets callers write throw rethrow(x)
        // to satisfy the compiler.
        throw (T) thrown;
    }
}
