/*
 * Passes a TransactionCancellationReasonListModel through an Android Parcel, together with its
 * list of TransactionCancellationReasonModel items. write and read share a ParcelQuery that maps
 * models to integer keys, so a model seen earlier in the same pass travels as its key alone and is
 * read back as the same instance. At write time the list is fetched from ModelRegistry.find under
 * a name produced by decodeString. decodeString runs a 16-round cipher over char pairs, and its
 * per-round step is a static method found by reflection and cached in ReflectionCache. The cipher
 * keys are set once by initKeys from the static initializer, and CREATOR rebuilds a wrapper from a
 * parcel using a fresh ParcelQuery.
 */
package ro.fenbeto.businessmodel.enrollment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import shared.ParcelWrapper;
import o.ModelRegistry;
import o.DecodeState;
import o.ReflectionCache;
import o.ParcelQuery;

import org.parceler.ParcelerRuntimeException;

public class TransactionCancellationReasonListModel$$Parcelable
    implements Parcelable, ParcelWrapper<TransactionCancellationReasonListModel>
{

    /**
     * These four cipher parameters are assigned only by initKeys. In each round the masks are
     * XORed with a fixed long constant and narrowed to a char, while the keys go straight to the
     * reflected step.
     */
    private static char firstRoundMask;
    private static char secondRoundKey;
    private static char secondRoundMask;
    private static char firstRoundKey;
    /**
     * decodeName reads this table as signed deltas that it adds one by one to a running value.
     */
    private static final byte[] NAME_BYTES = {};

    /**
     * Keeps the reference it is given; getParcel returns this object and writeToParcel serializes
     * it.
     */
    public TransactionCancellationReasonListModel$$Parcelable(ro.fenbeto.businessmodel.enrollment.model.TransactionCancellationReasonListModel transactionCancellationReasonListModel)
    {
        model = transactionCancellationReasonListModel;
    }

    @Override
    public TransactionCancellationReasonListModel getParcel()
    {
        return model;
    }

    @Override
    public int describeContents()
    {
        // Nothing in this parcel needs special handling such as a file descriptor, so no content
        // flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i)
    {
        // A new query per top-level write means key sharing covers only the models reached from
        // this one call.
        ParcelQuery query = new ParcelQuery();
        write(model, parcel, i, query);
    }

    /**
     * Writes either a back-reference key, or a new key followed by the list: -1 for a null list,
     * otherwise the size and then each item.
     */
    public static void write(TransactionCancellationReasonListModel transactioncancellationreasonlistmodel, Parcel parcel, int i, ParcelQuery parcelquery)
    {
        int key = parcelquery.getKey(transactioncancellationreasonlistmodel);
        // -1 means the model has not been written yet. A known model is written as its key and
        // nothing more, which read resolves from its own query.
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        // The model is registered before its items are written, so an item that refers back to it
        // is written as a key instead of recursing.
        parcel.writeInt(parcelquery.put(transactioncancellationreasonlistmodel));
        new ModelRegistry.Holder<>();
        char[] chars = {};
        Object[] aobj = new Object[1];
        decodeString(chars, 23, aobj);
        // The list is looked up three times, each with a freshly decoded name. This null check
        // chooses between the -1 marker and the size-plus-items form that read expects.
        if (ModelRegistry.find(TransactionCancellationReasonListModel.class, transactioncancellationreasonlistmodel, ((String) aobj[0]).intern()) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            new ModelRegistry.Holder<>();
            char[] chars1 = {};
            Object[] aobj1 = new Object[1];
            decodeString(chars1, 23, aobj1);
            parcel.writeInt(((List) ModelRegistry.find(TransactionCancellationReasonListModel.class, transactioncancellationreasonlistmodel, ((String) aobj1[0]).intern())).size());
            new ModelRegistry.Holder<>();
            char[] chars2 = {};
            Object[] aobj2 = new Object[1];
            decodeString(chars2, 23, aobj2);
            Iterator iterator = ((List) ModelRegistry.find(TransactionCancellationReasonListModel.class, transactioncancellationreasonlistmodel, ((String) aobj2[0]).intern())).iterator();
            while (iterator.hasNext())
            {
                // Items get the same query, so an item shared by several lists is written once and
                // later only as its key.
                TransactionCancellationReasonModel$$Parcelable.write((TransactionCancellationReasonModel) iterator.next(), parcel, i, parcelquery);
            }
        }
    }

    /**
     * Mirrors write by reading the key first. A known key returns the stored instance; otherwise
     * it reads the list and builds the model.
     */
    public static TransactionCancellationReasonListModel read(Parcel parcel, ParcelQuery parcelquery)
    {
        int i = parcel.readInt();
        TransactionCancellationReasonListModel transactioncancellationreasonlistmodel;
        if (parcelquery.containsKey(i))
        {
            // A key flagged by hasError ends the read with a ParcelerRuntimeException instead of
            // returning the stored object.
            if (parcelquery.hasError(i))
            {
                char[] chars = {};
                Object[] aobj = new Object[1];
                decodeString(chars, 169, aobj);
                throw new ParcelerRuntimeException(((String) aobj[0]).intern());
            }
            transactioncancellationreasonlistmodel = (TransactionCancellationReasonListModel) parcelquery.get(i);
        } else
        {
            // A slot is reserved before the items are read, so nested reads get their own keys.
            int j = parcelquery.reserve();
            int k = parcel.readInt();
            ArrayList<TransactionCancellationReasonModel> arraylist;
            // Example: a count of 3 reads three items in order, while the -1 that write uses for a
            // null list yields a null list.
            if (k >= 0)
            {
                arraylist = new ArrayList<>(k);
                for (int i1 = 0; i1 < k; i1++)
                {
                    arraylist.add(TransactionCancellationReasonModel$$Parcelable.read(parcel, parcelquery));
                }
            } else
            {
                arraylist = null;
            }
            transactioncancellationreasonlistmodel = new TransactionCancellationReasonListModel(arraylist);
            // The finished model is stored under both the reserved slot and the key read from the
            // parcel, so later back-references to either key resolve to it.
            parcelquery.putModel(j, transactioncancellationreasonlistmodel);
            parcelquery.putModel(i, transactioncancellationreasonlistmodel);
        }
        return transactioncancellationreasonlistmodel;
    }

    // Decrypts the encoded pairs in 16 rounds each and puts the first "length" chars into out[0].
    private static void decodeString(char[] encoded, int length, Object[] out)
    {
        try
        {
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            // Input is consumed two chars at a time, so an odd length would read past the end. The
            // index is advanced by the reflected call at the end of each pass, not by this loop.
            while (state.index < encoded.length)
            {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // sum starts at 58224 and drops by 40503 after each round, for example to 17721
                // after the first.
                int sum = 58224;
                for (int round = 0; round < 16; round++)
                {
                    char second = pair[1];
                    // By operator precedence this is (pair[0] + sum) XOR ((pair[0] << 4) + mask).
                    // That value, the other char, pair[0] >>> 5 and the round key are passed to
                    // the step, whose char result replaces pair[1].
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (firstRoundMask ^ 0xbe1ed7534af03308L);
                    int shifted = pair[0] >>> 5;
                    char roundKey = firstRoundKey;
                    char updatedSecond;
                    try
                    {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The step method is looked up once and cached under a fixed int key. Both
                        // half-rounds share that cache entry.
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null)
                        {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        updatedSecond = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        // Method.invoke wraps exceptions, so the underlying cause is rethrown when
                        // there is one.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // pair[1] is updated before the second half-round, so the second half is
                    // computed from the new value. Swapping these steps would change the output.
                    pair[1] = updatedSecond;
                    char first = pair[0];
                    int mixed1 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (secondRoundMask ^ 0xbe1ed7534af03308L);
                    int shifted1 = pair[1] >>> 5;
                    char roundKey1 = secondRoundKey;
                    char updatedFirst;
                    try
                    {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey1;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null)
                        {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        updatedFirst = (Character) ((Method) method).invoke(null, args);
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
                    pair[0] = updatedFirst;
                    sum -= 40503;
                }
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                // moves the state on to the next pair
                try
                {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This method is cached like the step method. On first use its name comes from
                    // decodeName.
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null)
                    {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte start = (byte) -1;
                        byte next = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeName(start, next, (byte) next, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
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
            }
            // Only the first length chars are kept, so length must not exceed the encoded length.
            out[0] = new String(decoded, 0, length);
        }
        catch (Throwable undeclared)
        {
            // Checked exceptions from the reflected calls leave unwrapped through rethrow, so the
            // method declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs from the static initializer before any decodeString call can use these values.
     */
    static void initKeys()
    {
        secondRoundMask = '\ub112';
        secondRoundKey = '\u3b36';
        firstRoundMask = '\udead';
        firstRoundKey = '\u6261';
    }

    // Builds a name from NAME_BYTES as running sums starting at a seeded value.
    private static void decodeName(byte indexSeed, byte valueSeed, byte countSeed, Object[] out)
    {
        // With the seeds that decodeString passes (-1, 0, 0), index starts at 3 and size is 1. The
        // loop then stops at its first check without reading the table.
        byte[] data = NAME_BYTES;
        int value = 72 - valueSeed * 2;
        int index = indexSeed + 4;
        int size = countSeed * 4 + 1;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (data == null)
        {
            position = 0;
            value = index + value;
        } else
        {
            position = 0;
        }
        while (true)
        {
            // index is incremented before each read, so the first delta used is data[indexSeed +
            // 5].
            index++;
            result[position] = (byte) value;
            if (position == last)
            {
                // Passing 0 as the high byte turns each byte into the char holding the same low 8
                // bits.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            position++;
            value += delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked generic cast lets any Throwable be thrown undeclared. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static
    {
        initKeys();
    }

    public static final Parcelable.Creator<TransactionCancellationReasonListModel$$Parcelable> CREATOR = new Parcelable.Creator<TransactionCancellationReasonListModel$$Parcelable>() {

        @Override
        public TransactionCancellationReasonListModel$$Parcelable createFromParcel(android.os.Parcel parcel)
        {
            // Each unparcel starts with an empty query, matching the fresh query that
            // writeToParcel uses.
            return new TransactionCancellationReasonListModel$$Parcelable(TransactionCancellationReasonListModel$$Parcelable.read(parcel, new ParcelQuery()));
        }

        @Override
        public TransactionCancellationReasonListModel$$Parcelable[] newArray(int i)
        {
            // Android calls this for typed arrays. Its slots start out null.
            return new TransactionCancellationReasonListModel$$Parcelable[i];
        }

    }
;
    /**
     * The wrapped model, shared by getParcel and writeToParcel.
     */
    private ro.fenbeto.businessmodel.enrollment.model.TransactionCancellationReasonListModel model;

}
