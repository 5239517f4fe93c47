/*
 * Serializes an AccountStatementPdfModel to an Android Parcel and rebuilds it from one, and wraps
 * a single instance so it can be passed as a Parcelable. write and read must handle fields in the
 * same order: identity int, statement list, shared path string, config model, then a second list
 * of PdfStatementDataModel. A shared ParcelQuery gives each model an id, so an instance already
 * written is stored only by its id and resolves to one object on read. Field and property names
 * are produced at run time by decodeString, which depends on the static char keys that initKeys
 * sets.
 */
package ro.fenbeto.businessmodel.account_statements.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.DecodeState;
import support.ParcelQuery;
import shared.ParcelWrapper;
import o.ReflectionCache;
import o.ReflectionHelper;

import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "deprecation"})
public class AccountStatementPdfModel$$Parcelable
    implements Parcelable, ParcelWrapper
{

    // Byte table that decodeBytes walks, subtracting one entry per output byte after the first.
    private static final byte[] decodeTable = new byte[] {};
    private static final int decodeSeed = 131;
    // Counters that the methods below step modulo 128; no parcel data is stored in them.
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    // Assigned in the static block only after initKeys, so the char keys are set before any read
    // can reach decodeString.
    public final static Parcelable.Creator<AccountStatementPdfModel$$Parcelable> CREATOR;

    private AccountStatementPdfModel accountStatementPdfModel;

    static {
        initKeys();
        CREATOR = new Creator<AccountStatementPdfModel$$Parcelable>() {

            public AccountStatementPdfModel$$Parcelable createFromParcel(Parcel parcel) {
                // Each call builds a fresh ParcelQuery, so ids from earlier unparcel calls are
                // never reused.
                return new AccountStatementPdfModel$$Parcelable(read(parcel, new ParcelQuery()));
            }

            public AccountStatementPdfModel$$Parcelable[] newArray(int size) {
                return new AccountStatementPdfModel$$Parcelable[size];
            }

        };
        int i = stateA + 39;
        stateB = i % 128;
    }

    // The model may be null; it is kept as given and handed to write unchanged.
    public AccountStatementPdfModel$$Parcelable(AccountStatementPdfModel model) {
        this.accountStatementPdfModel = model;
    }

    @Override
    public Object getParcel() {
        int i = stateB + 71;
        stateA = i % 128;
        // The parcel returned to ParcelWrapper callers is the same wrapped model instance.
        AccountStatementPdfModel model = getAccountStatementPdfModel();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = stateA + 105;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 95 / 0;
        }
        return model;
    }

    public AccountStatementPdfModel getAccountStatementPdfModel() {
        int i = stateB + 27;
        stateA = i % 128;
        AccountStatementPdfModel model = accountStatementPdfModel;
        if (i % 2 != 0) {
            int i1 = 19 / 0;
        }
        return model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new ParcelQuery per call means ids restart for each top-level write, matching the
        // fresh query that createFromParcel uses.
        write(accountStatementPdfModel, parcel, flags, new ParcelQuery());
        int i = stateA + 9;
        stateB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public int describeContents() {
        int i = stateB + 55;
        stateA = i % 128;
        int i1 = stateB + 21;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    // The int sequence this writes must line up exactly with what read consumes; reordering any
    // field here without changing read corrupts every following value.
    public static void write(AccountStatementPdfModel model, Parcel parcel, int flags, ParcelQuery query) {
        int identity = query.idOf(model);
        // A known model is written as its id alone, which keeps shared or cyclic references from
        // being expanded twice.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The id is registered before any field is written, so nested writes that meet this
            // model again emit only the id.
            parcel.writeInt(query.newId(model));

            new ReflectionHelper.Holder<>();
            Object[] statementsName = new Object[1];
            decodeString(new char[] {}, 10, statementsName);
            if (ReflectionHelper.getField(AccountStatementPdfModel.class, model, ((String) statementsName[0]).intern()) == null) {
                int i1 = stateA + 51;
                stateB = i1 % 128;
                // A length of -1 marks a null list; read turns any negative size back into null.
                parcel.writeInt(-1);
                if (i1 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                new ReflectionHelper.Holder<>();
                Object[] sizeName = new Object[1];
                decodeString(new char[] {}, 10, sizeName);
                // The size goes first so read can presize its ArrayList and knows how many
                // elements follow.
                parcel.writeInt(((List) ReflectionHelper.getField(AccountStatementPdfModel.class, model, ((String) sizeName[0]).intern())).size());
                new ReflectionHelper.Holder<>();
                Object[] listName = new Object[1];
                decodeString(new char[] {}, 10, listName);
                Iterator iterator = ((List) ReflectionHelper.getField(AccountStatementPdfModel.class, model, ((String) listName[0]).intern())).iterator();
                while (iterator.hasNext()) {
                    // Each element is written through the same query, so elements repeated in the
                    // list are stored once and then by id.
                    PdfStatementDataModel$$Parcelable.write((PdfStatementDataModel) iterator.next(), parcel, flags, query);
                }
            }

            Object[] pathName = new Object[1];
            decodeString(new char[] {}, 9, pathName);
            // The path is read through a property rather than a field; a null string is written as
            // Parcel handles it.
            parcel.writeString((String) ReflectionHelper.getProperty(AccountStatementPdfModel.class, model, ((String) pathName[0]).intern()));

            Object[] cfgName = new Object[1];
            decodeString(new char[] {}, 19, cfgName);
            AccStatementsCfgModel$$Parcelable.write((AccStatementsCfgModel) ReflectionHelper.getProperty(AccountStatementPdfModel.class, model, ((String) cfgName[0]).intern()), parcel, flags, query);

            new ReflectionHelper.Holder<>();
            Object[] dataName = new Object[1];
            decodeString(new char[] {}, 22, dataName);
            // Same null-or-size-then-elements layout as the first list, applied to the second list
            // field.
            if (ReflectionHelper.getField(AccountStatementPdfModel.class, model, ((String) dataName[0]).intern()) == null) {
                parcel.writeInt(-1);
            } else {
                new ReflectionHelper.Holder<>();
                Object[] dataSizeName = new Object[1];
                decodeString(new char[] {}, 22, dataSizeName);
                parcel.writeInt(((List) ReflectionHelper.getField(AccountStatementPdfModel.class, model, ((String) dataSizeName[0]).intern())).size());
                new ReflectionHelper.Holder<>();
                Object[] dataListName = new Object[1];
                decodeString(new char[] {}, 22, dataListName);
                Iterator iterator = ((List) ReflectionHelper.getField(AccountStatementPdfModel.class, model, ((String) dataListName[0]).intern())).iterator();
                int i1 = stateB + 15;
                stateA = i1 % 128;
                while (iterator.hasNext()) {
                    int i2 = stateA + 73;
                    stateB = i2 % 128;
                    PdfStatementDataModel$$Parcelable.write((PdfStatementDataModel) iterator.next(), parcel, flags, query);
                }
                int i3 = stateA + 113;
                stateB = i3 % 128;
            }
        }
    }

    // Mirrors write: identity, first list, path, config, second list, in that order.
    public static AccountStatementPdfModel read(Parcel parcel, ParcelQuery query) {
        ArrayList<PdfStatementDataModel> dataList = null;
        int identity = parcel.readInt();
        AccountStatementPdfModel model;
        // An id not yet known means the full model body follows in the parcel.
        if (!query.hasId(identity)) {
            // A fresh id is taken so the object can be registered under it as well as under the
            // written identity.
            int key = query.nextId();
            ArrayList<PdfStatementDataModel> pdfStatements;
            int size = parcel.readInt();
            // Negative sizes, such as the -1 written for null, give a null list rather than an
            // empty one.
            if (size < 0) {
                int i1 = stateA + 115;
                stateB = i1 % 128;
                int i2 = stateA + 23;
                stateB = i2 % 128;
                pdfStatements = null;
            } else {
                pdfStatements = new ArrayList<PdfStatementDataModel>(size);
                int index = 0;
                while (index < size) {
                    int i2 = stateA + 47;
                    stateB = i2 % 128;
                    pdfStatements.add(PdfStatementDataModel$$Parcelable.read(parcel, query));
                    if (i2 % 2 == 0) {
                        index += 88;
                    } else {
                        index++;
                    }
                }
            }

            String pdfSharedPath = parcel.readString();
            // Read before the second list because write emits the config first.
            AccStatementsCfgModel cfg = AccStatementsCfgModel$$Parcelable.read(parcel, query);
            int dataSize = parcel.readInt();
            if (dataSize >= 0) {
                dataList = new ArrayList<PdfStatementDataModel>(dataSize);
                for (int i = 0; i < dataSize; i++) {
                    dataList.add(PdfStatementDataModel$$Parcelable.read(parcel, query));
                }
            }
            // The constructor receives both lists, either of which may be null.
            model = new AccountStatementPdfModel(pdfStatements, pdfSharedPath, cfg, dataList);
            // Registration happens only after all fields are read, so a back-reference met while
            // reading fields finds no finished object under this identity.
            query.register(key, model);
            query.register(identity, model);
        } else {
            int i1 = stateA + 57;
            stateB = i1 % 128;
            // A known id that is still being built means the parcel refers to an object whose read
            // has not finished, so reading stops with ParcelerRuntimeException.
            if (query.isInProgress(identity)) {
                Object[] message = new Object[1];
                decodeString(new char[] {}, 169, message);
                throw new ParcelerRuntimeException(((String) message[0]).intern());
            }
            // Otherwise the earlier decoded instance is returned, keeping object identity across
            // references.
            model = (AccountStatementPdfModel) query.lookup(identity);
        }
        return model;
    }

    // Sets the four char keys used by decodeString; they must be assigned before any decode runs.
    static void initKeys() {
        charKeyA = '\u0efd';
        charKeyC = '\ub8d1';
        charKeyB = '\u0b7f';
        charKeyD = '\u3c00';
    }

    // Decodes an obfuscated character array into out[0], keeping the first `length` chars.
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            // The state object carries the current position, which a reflectively found method
            // advances after each pair.
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            int i1 = decodeCounterA + 45;
            decodeCounterB = i1 % 128;
            // Characters are handled two at a time, so each pass consumes encoded[index] and
            // encoded[index + 1].
            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int i4 = decodeCounterB + 103;
                    decodeCounterA = i4 % 128;
                    char c = pair[1];
                    int i5 = pair[0] + sum ^ (pair[0] << 4)
                            + (char) (int) (charKeyB ^ 0xbe1ed7534af03308L);
                    int i6 = pair[0] >>> 5;
                    char keyD = charKeyD;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = i6;
                        args[1] = i5;
                        args[0] = (int) c;
                        // The helper Method is looked up once and cached under a fixed int key, so
                        // later rounds skip the class load.
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        // The second char is recomputed from the first char, the sum and a key;
                        // the next step then updates the first char from the new second char.
                        pair[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps errors in InvocationTargetException, so the underlying
                        // cause is rethrown when present.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char c1 = pair[0];
                    int i7 = pair[1] + sum ^ (pair[1] << 4)
                            + (char) (int) (charKeyA ^ 0xbe1ed7534af03308L);
                    int i8 = pair[1] >>> 5;
                    char keyC = charKeyC;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyC;
                        args[2] = i8;
                        args[1] = i7;
                        args[0] = (int) c1;
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        pair[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sum -= 40503;
                }
                // The pair is stored at the same two positions it was read from.
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                // Advances the decode position through a reflectively resolved method.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This method is cached under its own int key; its name comes from decodeBytes
                    // when first resolved.
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars of the result are kept in the String.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves as an unchecked throw without a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the byte table into out[0].
    private static void decodeBytes(short s, short s1, short s2, Object[] out) {
        // Output byte count is 2 * s + 1, so s = 0 yields a single byte.
        byte[] table = decodeTable;
        int value = 72 - s1 * 3;
        int index = 3 - s2 * 2;
        int count = s * 2 + 1;
        byte[] bytes = new byte[count];
        int position = 0;
        // A null table alters the starting value.
        if (table == null) {
            value += -index;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            position++;
            // The String is built once position reaches count, so the table is not read for the
            // final byte.
            if (position == count) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte equals the previous value minus the table entry at the index just
            // advanced.
            value += -table[index];
        }
    }

    // Generic erasure lets the cast pass at run time, so any Throwable is thrown as is without a
    // throws clause; the RuntimeException return type only lets callers write throw
    // sneakyThrow(t).
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
