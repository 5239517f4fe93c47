/*
 * Carries a RiskPackageModel across an Android Parcel by writing and reading two strings and two
 * nullable string lists in one fixed order. write and read each take an IdentityMap shared through
 * one pass, so an instance seen earlier in that pass goes out as just its integer key and comes
 * back as the same object. Field names for the reflective reads, and the error message in read,
 * are produced at run time by decodeString using the keys set in the static initializer. The
 * static counters stateA, stateB, cursorA and cursorB change in almost every method, but no value
 * written to the parcel depends on them.
 */
package ro.fenbeto.businessmodel.loans.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.CharCursor;
import shared.FieldAccess;
import common.IdentityMap;
import o.MethodCache;
import shared.ParcelHolder;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one model instance so Android's Parcelable machinery and the ParcelHolder interface can
 * both reach it.
 */
public class RiskPackageModel$$Parcelable
        implements Parcelable,
        ParcelHolder {

    /**
     * The wrapped instance; the constructor stores it as given, and write receives it unchanged
     * from writeToParcel.
     */
    private RiskPackageModel model;
    private static int stateA;
    private static int stateB;
    private static int cursorA;
    private static int cursorB;
    /**
     * The four key chars are set once in initKeys and are read by each cipher round in
     * decodeString.
     */
    private static char keyC;
    private static char keyB;
    private static char keyA;
    private static char keyD;
    /**
     * Table of byte deltas that decodeName adds one by one when it builds a name longer than one
     * byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedBytesSeed;

    /**
     * Android finds this static field by reflection; each top-level read starts with an empty
     * IdentityMap, so identity keys never carry over between parcels.
     */
    public static final Creator<RiskPackageModel$$Parcelable> CREATOR = new Creator<RiskPackageModel$$Parcelable>() {
        @Override
        public RiskPackageModel$$Parcelable createFromParcel(Parcel parcel) {
            return new RiskPackageModel$$Parcelable(RiskPackageModel$$Parcelable.read(parcel, new IdentityMap()));
        }

        @Override
        public RiskPackageModel$$Parcelable[] newArray(int size) {
            return new RiskPackageModel$$Parcelable[size];
        }
    };

    static {
        encodedBytesSeed = 75;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        // Must run before any decodeString call, because the cipher rounds read keyA through keyD.
        initKeys();
        int i = stateB + 101;
        stateA = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public RiskPackageModel$$Parcelable(RiskPackageModel model) {
        this.model = model;
    }

    /**
     * Returns the same reference that getModel returns, so callers of ParcelHolder get the model
     * itself and not this wrapper.
     */
    @Override
    public Object getParcel() {
        int i2 = stateA + 119;
        stateB = i2 % 128;
        int i = i2 % 2;
        RiskPackageModel riskPackageModel = getModel();
        int i3 = stateA + 35;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 8 / 0;
        }
        return riskPackageModel;
    }

    public RiskPackageModel getModel() {
        int i = stateA + 37;
        stateB = i % 128;
        int i2 = i % 2;
        RiskPackageModel riskPackageModel = this.model;
        int i3 = stateB + 41;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return riskPackageModel;
    }

    /**
     * Zero means the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        int i = stateB + 9;
        stateA = i % 128;
        int i2 = i % 2;
        int i3 = stateA + 77;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 93 / 0;
        }
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new IdentityMap per call means object sharing is tracked only within this one write;
        // the flags value is passed through unchanged.
        write(this.model, parcel, i, new IdentityMap());
        int i2 = stateA + 7;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Layout per instance: identity key, two strings, then each list as a count followed by its
     * elements, where a count of -1 marks a null list; read must consume exactly this order.
     */
    public static void write(RiskPackageModel riskPackageModel, Parcel parcel, int i, IdentityMap identityCollection) {
        int key;
        int i3 = stateB + 91;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            // getKey gives -1 for an instance not yet written, and any other value is a
            // back-reference, so only the key is written.
            key = identityCollection.getKey(riskPackageModel);
            int length = ((Object[]) null).length;
            if (key != -1) {
                parcel.writeInt(key);
                return;
            }
        } else {
            key = identityCollection.getKey(riskPackageModel);
            if (key != -1) {
                parcel.writeInt(key);
                return;
            }
        }
        // The key from add goes first so read can register the new object under the same number.
        parcel.writeInt(identityCollection.add(riskPackageModel));
        Object[] decoded = new Object[1];
        decodeString(new char[]{}, 16, decoded);
        // The string field is read by reflection under a name decoded at run time; the int passed
        // to decodeString is how many decoded chars are kept.
        parcel.writeString((String) FieldAccess.getField(RiskPackageModel.class, riskPackageModel, ((String) decoded[0]).intern()));
        Object[] decoded1 = new Object[1];
        decodeString(new char[]{}, 6, decoded1);
        parcel.writeString((String) FieldAccess.getField(RiskPackageModel.class, riskPackageModel, ((String) decoded1[0]).intern()));
        new FieldAccess.TypeToken<>();
        Object[] decoded2 = new Object[1];
        decodeString(new char[]{}, 5, decoded2);
        // Writing -1 for null lets read tell a null list apart from an empty one, which is written
        // as 0.
        if (FieldAccess.getGenericField(RiskPackageModel.class, riskPackageModel, ((String) decoded2[0]).intern()) == null) {
            parcel.writeInt(-1);
        } else {
            new FieldAccess.TypeToken<>();
            Object[] decoded3 = new Object[1];
            decodeString(new char[]{}, 5, decoded3);
            // The count precedes the elements so read can size its ArrayList and know when to
            // stop.
            parcel.writeInt(((List) FieldAccess.getGenericField(RiskPackageModel.class, riskPackageModel, ((String) decoded3[0]).intern())).size());
            new FieldAccess.TypeToken<>();
            Object[] decoded4 = new Object[1];
            decodeString(new char[]{}, 5, decoded4);
            for (String writeString : (List<String>) (List) FieldAccess.getGenericField(RiskPackageModel.class, riskPackageModel, ((String) decoded4[0]).intern())) {
                parcel.writeString(writeString);
            }
        }
        new FieldAccess.TypeToken<>();
        Object[] decoded5 = new Object[1];
        decodeString(new char[]{}, 10, decoded5);
        // The second list follows the same null and count rule; returning after -1 skips the
        // element loop.
        if (FieldAccess.getGenericField(RiskPackageModel.class, riskPackageModel, ((String) decoded5[0]).intern()) == null) {
            int i4 = stateA + 39;
            stateB = i4 % 128;
            int i5 = i4 % 2;
            parcel.writeInt(-1);
            return;
        }
        new FieldAccess.TypeToken<>();
        Object[] decoded6 = new Object[1];
        decodeString(new char[]{}, 10, decoded6);
        parcel.writeInt(((List) FieldAccess.getGenericField(RiskPackageModel.class, riskPackageModel, ((String) decoded6[0]).intern())).size());
        new FieldAccess.TypeToken<>();
        Object[] decoded7 = new Object[1];
        decodeString(new char[]{}, 10, decoded7);
        // Each element is cast to String and written in iteration order, which read restores by
        // appending.
        Iterator it = ((List) FieldAccess.getGenericField(RiskPackageModel.class, riskPackageModel, ((String) decoded7[0]).intern())).iterator();
        int i11 = stateA + 73;
        stateB = i11 % 128;
        int i6 = i11 % 2;
        while (it.hasNext()) {
            int i12 = stateB + 99;
            stateA = i12 % 128;
            int i13 = i12 % 2;
            parcel.writeString((String) it.next());
        }
        int i14 = stateB + 15;
        stateA = i14 % 128;
        if (i14 % 2 != 0) {
            int i15 = 46 / 0;
        }
    }

    /**
     * Reverses write: a key not yet in the map means full field data follows, a known key means a
     * back-reference. For example, key 3 unseen reserves a slot, reads both strings and lists,
     * builds the model and stores it under both the reservation and 3.
     */
    public static RiskPackageModel read(Parcel parcel, IdentityMap identityCollection) {
        RiskPackageModel riskPackageModel;
        ArrayList<String> arrayList2 = null;
        int i = 0;
        int readInt = parcel.readInt();
        if (!identityCollection.containsKey(readInt)) {
            // Reserving before the fields are read marks this key as under construction, so a
            // back-reference to it found before put completes is caught below.
            int reservation = identityCollection.reserve();
            String s = parcel.readString();
            String s1 = parcel.readString();
            int readInt2 = parcel.readInt();
            ArrayList<String> arrayList;
            // A negative count yields null and 0 yields an empty list, matching the -1 and size
            // values write produces.
            if (readInt2 < 0) {
                arrayList = null;
            } else {
                arrayList = new ArrayList<>(readInt2);
                int i4 = 0;
                while (i4 < readInt2) {
                    arrayList.add(parcel.readString());
                    i4++;
                }
            }
            int readInt3 = parcel.readInt();
            if (readInt3 >= 0) {
                arrayList2 = new ArrayList<>(readInt3);
                while (i < readInt3) {
                    arrayList2.add(parcel.readString());
                    i++;
                    int i5 = stateA + 97;
                    stateB = i5 % 128;
                    int i6 = i5 % 2;
                }
            }
            // Constructor arguments follow write order: first string, second string, first list,
            // second list.
            riskPackageModel = new RiskPackageModel(s, s1, arrayList, arrayList2);
            identityCollection.put(reservation, riskPackageModel);
            identityCollection.put(readInt, riskPackageModel);
        } else {
            int i2 = stateA + 11;
            stateB = i2 % 128;
            int i7 = i2 % 2;
            // A key that is reserved but not yet filled points to an object still being built,
            // which this reader cannot resolve, so it fails with a ParcelerRuntimeException.
            if (identityCollection.isReserved(readInt)) {
                Object[] decoded = new Object[1];
                decodeString(new char[]{}, 169, decoded);
                String message = ((String) decoded[0]).intern();
                throw new ParcelerRuntimeException(message);
            }
            // A finished key returns the already-built instance, preserving shared references from
            // the write side.
            riskPackageModel = (RiskPackageModel) identityCollection.get(readInt);
            int i3 = stateB + 83;
            stateA = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        return riskPackageModel;
    }

    /**
     * Holds the key values the cipher rounds use; the class initializer calls it once.
     */
    static void initKeys() {
        keyA = '\ud640';
        keyB = '\ua32b';
        keyC = '\u7574';
        keyD = '\u3a76';
    }

    // Decodes pairs of chars through 16 reflectively resolved cipher rounds each.
    private static void decodeString(char[] cs, int i, Object[] objArr) {
        // Takes input two chars at a time and runs 16 rounds on each pair; each round updates the
        // second char from the first, then the first from the new second, through a four-int
        // method fetched by reflection. Input length must be even, or cs[index + 1] goes out of
        // bounds.
        try {
            CharCursor cursor = new CharCursor();
            char[] cArr = new char[cs.length];
            cursor.index = 0;
            char[] cArr2 = new char[2];
            while (cursor.index < cs.length) {
                int i1 = cursorB + 67;
                cursorA = i1 % 128;
                int i1p = i1 % 2;
                cArr2[0] = cs[cursor.index];
                cArr2[1] = cs[cursor.index + 1];
                int i2 = 58224;
                int i3 = 0;
                // The round sum i2 starts at 58224 and drops by 40503 per round, ending at 58224 -
                // 16 * 40503 = -589824 after the last round, with no int overflow.
                while (i3 < 16) {
                    int i4 = cursorA + 11;
                    cursorB = i4 % 128;
                    int i4p = i4 % 2;
                    try {
                        char c = cArr2[1];
                        int i5 = cArr2[0] + i2 ^ (cArr2[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                        int i6 = cArr2[0] >>> 5;
                        char c2 = keyD;
                        Object[] objArr2 = {(int) c, i5, i6, (int) c2};
                        // The reflected Method is looked up once and cached in MethodCache.methods
                        // under a fixed int key, so later rounds skip the lookup.
                        Object method = MethodCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.methods.put(1430812162, method);
                        }
                        cArr2[1] = (Character) ((Method) method).invoke(null, objArr2);
                        char c3 = cArr2[0];
                        int i7 = cArr2[1] + i2 ^ (cArr2[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                        int i8 = cArr2[1] >>> 5;
                        char c4 = keyB;
                        Object[] objArr3 = {(int) c3, i7, i8, (int) c4};
                        Object method2 = MethodCache.methods.get(1430812162);
                        if (method2 == null) {
                            method2 = ((Class) MethodCache.loadClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.methods.put(1430812162, method2);
                        }
                        cArr2[0] = (Character) ((Method) method2).invoke(null, objArr3);
                    } catch (Throwable th) {
                        // Invoke wraps the callee's exception; throwing its cause surfaces the
                        // original error instead of the reflective wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    i2 -= 40503;
                    i3++;
                }
                // Finished pairs go to the same positions they came from, so output length equals
                // input length.
                cArr[cursor.index] = cArr2[0];
                cArr[cursor.index + 1] = cArr2[1];
                try {
                    // Nothing else in this loop changes cursor.index, so this reflective call on
                    // the cursor has to move it on for the outer loop to end.
                    Object[] objArr4 = {cursor, cursor};
                    Object method = MethodCache.methods.get(-1313859182);
                    if (method == null) {
                        Class cls = (Class) MethodCache.loadClass('\0', 456, 37);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] objArr5 = new Object[1];
                        decodeName(b, b1, b1, objArr5);
                        method = cls.getMethod((String) objArr5[0], Object.class, Object.class);
                        MethodCache.methods.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, objArr4);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first i decoded chars form the result, which is passed back through
            // objArr[0].
            objArr[0] = new String(cArr, 0, i);
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection propagate without a throws clause on this method.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds a byte string of length b * 2 + 1, starting from 72 - s * 3 and adding one delta from
     * encodedBytes per further byte, beginning at index 4 - i * 3. With all three arguments zero,
     * as the only caller passes, the result is a single byte and the table is not read.
     */
    private static void decodeName(short s, byte b, int i, Object[] objArr) {
        byte[] bArr = encodedBytes;
        int i2 = 72 - s * 3;
        int i3 = b * 2 + 1;
        int i4 = 4 - i * 3;
        byte[] bArr2 = new byte[i3];
        int i5 = i3 - 1;
        int i6 = 0;
        if (bArr == null) {
            i2 = i5 + i2;
            i4++;
        }
        while (true) {
            bArr2[i6] = (byte) i2;
            if (i6 == i5) {
                // This String constructor sets each char's high byte to 0 and its low byte to the
                // array byte.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i6++;
            i2 += bArr[i4];
            i4++;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable is rethrown without being
     * declared; the RuntimeException return type lets callers write throw rethrowUnchecked(...) to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
