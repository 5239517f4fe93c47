/*
 * Wraps a BlockCardTransferModel so Android can pass it through a Parcel, using an identity map so
 * an instance written once is sent again only as its id. writeToParcel hands the model to
 * writeModel, which writes an id and, on first sight, four string fields read by name through
 * FieldAccessor. CREATOR.createFromParcel calls readModel, which reads the id and then the same
 * four strings in the same order to build the model. Field names and error text come from
 * decodeString, which needs the key table and seed that initChars sets in the static block. The
 * static counters cursorC, cursorD, stateA and stateB are shared by all instances and updated on
 * many calls.
 */
package ro.fenbeto.settings.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.DecodeCache;
import o.DecodeState;
import o.FieldAccessor;
import common.ParcelIdentityMap;
import shared.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BlockCardTransferModel$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * Assigned only in the constructor, and returned unchanged by getModel and getParcel.
     */
    private BlockCardTransferModel blockCardTransferModel;
    /**
     * Android looks up this public static field to rebuild the wrapper, and each createFromParcel
     * call starts a fresh ParcelIdentityMap, so ids resolve only within one read.
     */
    public static final Parcelable.Creator<BlockCardTransferModel$$Parcelable> CREATOR = new Parcelable.Creator<BlockCardTransferModel$$Parcelable>() {

        @Override
        public BlockCardTransferModel$$Parcelable createFromParcel(Parcel parcel) {
            return new BlockCardTransferModel$$Parcelable(BlockCardTransferModel$$Parcelable.readModel(parcel, new ParcelIdentityMap()));
        }

        @Override
        public BlockCardTransferModel$$Parcelable[] newArray(int size) {
            // Allocates an array of the requested size, as the Creator contract requires; its
            // elements stay null.
            return new BlockCardTransferModel$$Parcelable[size] ;
        }

    }
    ;
    private final static int seedValue = 27;
    /**
     * Holds the byte deltas that decodeName adds one at a time to its running value.
     */
    private final static byte[] dataBytes = {} ;
    /**
     * Key table: decodeString maps each entry through a cached reflective method into a separate
     * array and does not modify this one.
     */
    private static char[] chars;
    private static int stateA = 0;
    /**
     * Mapped through the same reflective method into l, the row width of the key table.
     */
    private static char seedChar;
    private static int stateB = 1;
    /**
     * cursorC and cursorD are each computed from the other plus a constant and kept in the range 0
     * to 127 by % 128.
     */
    private static int cursorC = 0;
    private static int cursorD = 1;
    static {
        // initChars has to run before any decodeString call, because decodeString reads chars and
        // seedChar; the static block runs it when the class loads. cursorD then becomes (0 + 33) %
        // 128 = 33.
        BlockCardTransferModel$$Parcelable.initChars();
        int i = cursorC + 33;
        cursorD = i % 128;
    }

    public BlockCardTransferModel$$Parcelable(BlockCardTransferModel blockCardTransferModel) {
        this.blockCardTransferModel = blockCardTransferModel;
    }

    @Override
    public Object getParcel() {
        int i = cursorD + 55;
        cursorC = i % 128;
        if (i % 2 != 0) {
            BlockCardTransferModel model = getModel();
            int unused = 91 / 0;
            return model;
        }
        return getModel();
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors; the counter step does
        // not change the result.
        int i = cursorC + 17;
        cursorD = i % 128;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new ParcelIdentityMap per call means that ids from one writeToParcel never refer to
        // objects written by another.
        BlockCardTransferModel$$Parcelable.writeModel(blockCardTransferModel, parcel, i, new ParcelIdentityMap());
        int i1 = cursorD + 65;
        cursorC = i1 % 128;
    }

    /**
     * Writes a model as its identity id and, the first time it appears in identityMap, its four
     * string fields. The reader must consume exactly these values in this order.
     */
    public static void writeModel(BlockCardTransferModel blockCardTransferModel, Parcel parcel, int i, ParcelIdentityMap identityMap) {
        int i1 = cursorD + 101;
        cursorC = i1 % 128;
        // findId returns -1 for an object not yet written to this map; for any other object only
        // the earlier id is written, so readModel returns the shared instance.
        int id = identityMap.findId(blockCardTransferModel);
        if (id != -1) {
            int i2 = cursorD + 97;
            cursorC = i2 % 128;
            if (i2 % 2 != 0) {
                parcel.writeInt(id);
                int unused = 72 / 0;
            } else {
                parcel.writeInt(id);
            }
        } else {
            // Registers the model, writes its new id, and then writes the four strings.
            parcel.writeInt(identityMap.assignId(blockCardTransferModel));
            Object[] objects1 = new Object[1];
            // Each field name comes from decodeString through a one-slot array and is interned;
            // FieldAccessor then reads that field from the model by reflection, so renaming a
            // model field breaks this lookup.
            decodeString(((byte)12), 6, new char[] {}, objects1);
            parcel.writeString(((String) FieldAccessor.getFieldValue(BlockCardTransferModel.class, blockCardTransferModel, ((String) objects1[0] ).intern()))
            );
            Object[] objects5 = new Object[1];
            decodeString(((byte)20), 4, new char[] {}, objects5);
            parcel.writeString(((String) FieldAccessor.getFieldValue(BlockCardTransferModel.class, blockCardTransferModel, ((String) objects5[0] ).intern()))
            );
            Object[] objects7 = new Object[1];
            decodeString(((byte)52), 10, new char[] {}, objects7);
            parcel.writeString(((String) FieldAccessor.getFieldValue(BlockCardTransferModel.class, blockCardTransferModel, ((String) objects7[0] ).intern()))
            );
            Object[] objects9 = new Object[1];
            decodeString(((byte)34), 15, new char[] {}, objects9);
            // The fourth string ends the record. readModel passes the four strings to the
            // constructor in this same order, so reordering either side swaps field values.
            parcel.writeString(((String) FieldAccessor.getFieldValue(BlockCardTransferModel.class, blockCardTransferModel, ((String) objects9[0] ).intern()))
            );
        }
    }

    /**
     * Reads one model: an id already in the map returns the instance read earlier, while an
     * unknown id starts a fresh record of four strings.
     */
    public static BlockCardTransferModel readModel(Parcel parcel, ParcelIdentityMap identityMap) {
        int i = cursorD + 79;
        cursorC = i % 128;
        int id = parcel.readInt();
        BlockCardTransferModel blockCardTransferModel;
        if (identityMap.hasId(id)) {
            // An id registered as null cannot become a model, so reading it throws
            // ParcelerRuntimeException with text from decodeString.
            if (identityMap.isNullId(id)) {
                Object[] objects73 = new Object[1];
                decodeString(((byte)57), 169, new char[] {}, objects73);
                throw new ParcelerRuntimeException(((String) objects73[0] ).intern());
            }
            int i1 = cursorC + 39;
            cursorD = i1 % 128;
            if (i1 % 2 == 0) {
                blockCardTransferModel = (BlockCardTransferModel) identityMap.getById(id);
                int length = ((Object[]) null).length;
            }
            // Returns the object already built in this identity map, so references that were
            // shared before parceling stay shared after unparceling.
            blockCardTransferModel = (BlockCardTransferModel) identityMap.getById(id);
        } else {
            // The next id is reserved before the strings are read, and the model is stored under
            // both the reserved id and the id read from the parcel, so either id finds it later.
            int reservedId = identityMap.newId();
            String s = parcel.readString();
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            String s3 = parcel.readString();
            // The constructor arguments follow write order: the first string written becomes s and
            // the fourth becomes s3.
            blockCardTransferModel = new BlockCardTransferModel(s, s1, s2, s3);
            identityMap.put(reservedId, blockCardTransferModel);
            identityMap.put(id, blockCardTransferModel);
        }
        return blockCardTransferModel;
    }

    // Decodes an obfuscated field name or message and stores it in results[0].
    private static void decodeString(byte b, int i, char[] input, Object[] results) {
        // Every failure below, including reflective ones, jumps out through break decode, is
        // unwrapped once, and leaves through rethrow without a throws clause.
        try {
            DecodeState decodeState = new DecodeState();
            // When source is not null, each char passes through the cached reflective method into
            // tempChars, and the shared chars array is left as it was.
            char[] source = BlockCardTransferModel$$Parcelable.chars;
            Throwable failure;
            decode: {
                char[] tempChars;
                if (source != null) {
                    int i1 = stateA + 101;
                    stateB = i1 % 128;
                    int length = source.length;
                    tempChars = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = source[index];
                        char converted;
                        try {
                            Object[] args = {(int) c};
                            // The reflective method is looked up once under key 592732776 and kept
                            // in DecodeCache.methodCache, so later chars skip the class load and
                            // the getMethod call.
                            Object method = DecodeCache.methodCache.get(592732776);
                            if (method == null) {
                                Class type = (Class) DecodeCache.loadClass('\ud32b', 419, 37);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) (zero | 0x35), (byte) -1, name);
                                method = type.getMethod((String) name[0], int.class);
                                DecodeCache.methodCache.put(592732776, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        tempChars[index] = converted;
                    }
                } else {
                    tempChars = source;
                }
                // The seed char goes through the same method to give l, the width used in every
                // row * l + column index below.
                char seed = seedChar;
                char l;
                try {
                    Object[] args = {(int) seed};
                    Object method = DecodeCache.methodCache.get(592732776);
                    if (method == null) {
                        Class type = (Class) DecodeCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x35), (byte) -1, name);
                        method = type.getMethod((String) name[0], int.class);
                        DecodeCache.methodCache.put(592732776, method);
                    }
                    l = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                char[] tempStr = new char[i];
                // An odd length has its last char decoded alone by subtracting b, and i drops by
                // one so the pair loop covers only whole pairs. For i = 5, index 4 is decoded here
                // and pairs 0-1 and 2-3 follow.
                if (i % 2 != 0) {
                    i--;
                    tempStr[i] = (char) (input[i] - b);
                }
                if (i > 1) {
                    int i1 = stateA + 47;
                    stateB = i1 % 128;
                    decodeState.counter = 0;
                    int i2 = stateB + 45;
                    stateA = i2 % 128;
                    // Characters are decoded in pairs using the key table.
                    while (decodeState.counter < i) {
                        int i3 = stateA + 57;
                        stateB = i3 % 128;
                        if (i3 % 2 == 0) {
                            decodeState.tempChar1 = input[decodeState.counter];
                            decodeState.tempChar2 = input[decodeState.counter << 1];
                        } else {
                            decodeState.tempChar1 = input[decodeState.counter];
                            decodeState.tempChar2 = input[decodeState.counter + 1];
                        }
                        // A pair of equal chars skips the table, and each char is decoded by
                        // subtracting b.
                        if (decodeState.tempChar1 == decodeState.tempChar2) {
                            tempStr[decodeState.counter] = (char) (decodeState.tempChar1 - b);
                            tempStr[decodeState.counter + 1] = (char) (decodeState.tempChar2 - b);
                        } else {
                            int position;
                            try {
                                // For other pairs, a second cached method keyed -40273166 computes
                                // position from decodeState and l, and position is then compared
                                // with decodeState.y to pick one of three table lookups.
                                Object[] args = {decodeState, decodeState, (int) l, decodeState, decodeState, (int) l,
                                        decodeState, decodeState, (int) l, decodeState, decodeState, (int) l, decodeState};
                                Object method = DecodeCache.methodCache.get(-40273166);
                                if (method == null) {
                                    Class type = (Class) DecodeCache.loadClass('\ue776', 1352, 16);
                                    byte zero = (byte) 0;
                                    byte start = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, start, (byte) (start - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class);
                                    DecodeCache.methodCache.put(-40273166, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // When position equals y, a third cached method gives the first table
                            // index, and the second index is col * l + y.
                            if (position == decodeState.y) {
                                int firstIndex;
                                try {
                                    Object[] args = {decodeState, decodeState, (int) l, (int) l, decodeState, decodeState,
                                            (int) l, (int) l, decodeState, (int) l, decodeState};
                                    Object method = DecodeCache.methodCache.get(2034981593);
                                    if (method == null) {
                                        Class type = (Class) DecodeCache.loadClass('\0', 147, 14);
                                        byte zero = (byte) 0;
                                        byte start = (byte) (zero + 2);
                                        Object[] name = new Object[1];
                                        decodeName(zero, start, (byte) (start - 3), name);
                                        method = type.getMethod((String) name[0], Object.class,
                                                Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class,
                                                Object.class);
                                        DecodeCache.methodCache.put(2034981593, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                int secondIndex = decodeState.col * l + decodeState.y;
                                tempStr[decodeState.counter] = tempChars[firstIndex];
                                tempStr[decodeState.counter + 1] = tempChars[secondIndex];
                            } else if (decodeState.row == decodeState.col) {
                                decodeState.x = (decodeState.x + l - 1) % l;
                                decodeState.y = (decodeState.y + l - 1) % l;
                                int firstIndex = decodeState.row * l + decodeState.x;
                                int secondIndex = decodeState.col * l + decodeState.y;
                                tempStr[decodeState.counter] = tempChars[firstIndex];
                                tempStr[decodeState.counter + 1] = tempChars[secondIndex];
                            } else {
                                // In the remaining case the columns swap: the first char comes
                                // from row with y, and the second from col with x.
                                int firstIndex = decodeState.row * l + decodeState.y;
                                int secondIndex = decodeState.col * l + decodeState.x;
                                tempStr[decodeState.counter] = tempChars[firstIndex];
                                tempStr[decodeState.counter + 1] = tempChars[secondIndex];
                            }
                        }
                        // The counter advances by two because each pass fills two output chars.
                        decodeState.counter = decodeState.counter + 2;
                    }
                }
                int i2 = stateA + 13;
                stateB = i2 % 128;
                // As the last step, every output char is XORed with the fixed mask 0x359a,
                // including a char that was decoded alone because of an odd length.
                for (int index = 0; index < tempStr.length; index++) {
                    tempStr[index] ^= 0x359a;
                }
                // Stores the result in results[0]; callers intern it before using it.
                results[0] = new String(tempStr);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is thrown when there is one, and otherwise the original throwable.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    static void initChars() {
        // Sets the key table and seed that decodeString reads; the static block calls this.
        BlockCardTransferModel$$Parcelable.chars = ((char[]) new char[] {});
        BlockCardTransferModel$$Parcelable.seedChar = ((char) '\u54b2');
    }

    /**
     * Returns the wrapped model; getParcel also returns it.
     */
    public BlockCardTransferModel getModel() {
        int i = cursorD + 45;
        cursorC = i % 128;
        BlockCardTransferModel model = blockCardTransferModel;
        int i1 = cursorD + 3;
        cursorC = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return model;
    }

    /**
     * Throws any throwable, checked or not, without a throws clause by casting it to the type
     * variable T. The RuntimeException return type lets callers write throw rethrow(t), so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw ((T) t);
    }

    // Builds a method name from dataBytes and stores it in objects[0].
    private static void decodeName(final byte i, final int j, final byte seed, final Object[] objects) {
        // offB starts at seed + 4 and is incremented before each read, so the first delta comes
        // from dataBytes[seed + 5]. size is i * 3 + 1, so i = 2 gives seven bytes: the start value
        // j + 65 plus six accumulated deltas.
        int offB = seed + 4;
        int size = i * 3 + 1;
        final byte[] b = BlockCardTransferModel$$Parcelable.dataBytes;
        int k = j + 65;
        final byte[] c = new byte[size];
        int offd;
        if (b == null) {
            offd = 0;
            k += offB;
        } else {
            offd = 0;
        }
        while (true) {
            int next = offd + 1;
            c[offd] = (byte) k;
            if (next == size) {
                // new String(byte[], int) uses each byte as the low eight bits of a char whose
                // high byte is given, here 0.
                objects[0] = new String(c, 0);
                return;
            }
            offB++;
            byte delta = b[offB];
            offd = next;
            k += delta;
        }
    }

}
