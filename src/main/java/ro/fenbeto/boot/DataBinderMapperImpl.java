/*
 * Supplies the Android data binding lookup for seven layouts and links to four further mappers.
 * write takes a layout resource id, converts it through layoutIds to an index from 1 to 7, checks
 * the root view's tag against an expected string, and builds the matching binding or throws. read
 * turns a string key into a layout id through LayoutIdLookup.layoutIdMap, and
 * RemoteActionCompatParcelizer returns the other mappers. The expected tags, error messages and
 * map keys are produced at run time by decodeString and decodeStringAlt from static tables that
 * initDecodeTables fills. Their helper methods are found by reflection and cached in
 * ReflectionCache.methods, and decodeStateA/B and decodeCounterA/B are shared counters that many
 * paths update.
 */
package ro.fenbeto.boot;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.ActivityPayFromAppPromoBindingImpl;
import o.ActivitySplashScreenBindingImpl;
import o.ActivityTncBindingImpl;
import o.ActivityTourLayoutBindingImpl;
import o.ActivityUnlockAndPayPromoBindingImpl;
import o.ByteDecodeState;
import o.CharDecodeState;
import o.FragmentTourSlideBindingImpl;
import o.ReflectionCache;
import o.ViewSplashBottomBindingImpl;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

import ro.fenbeto.pay.R;

/**
 * Overrides four methods of getLastCancelAllTimeMillis: write, ActivityViewModelLazyKt, read and
 * RemoteActionCompatParcelizer; all state is static and filled once in the static initializer.
 */
public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {
    /**
     * Maps each of the seven R.layout ids to the case number used by write's switch;
     * SparseIntArray.get returns 0 for any id not put here, and write treats 0 as a layout it does
     * not handle.
     */
    private static final SparseIntArray layoutIds;

    /**
     * Source of the running deltas that decodeBytes adds up; its length also feeds one decodeBytes
     * argument in decodeString.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyLength = 223;
    /**
     * Each char of this table goes through a reflective char mapping in decodeString to build the
     * working lookup table; the static array itself is never modified.
     */
    private static char[] decodeCharTable;
    /**
     * Goes through a reflective int-to-int method in decodeString, and the result is subtracted
     * from every output char.
     */
    private static int decodeKeyHigh;
    /**
     * Combined with decodeStringAlt's i argument, and also added to the length entry read from a
     * table.
     */
    private static int decodeKeyLow;
    private static short[] decodeShortTable;
    /**
     * XORed with the long constant and added to decodeStringAlt's i2 argument to locate entries in
     * decodeByteTable or decodeShortTable.
     */
    private static int decodeTableOffset;
    private static byte[] decodeByteTable;

    /**
     * Passed unchanged as the third argument of the four-argument reflective call that supplies
     * the first char in decodeStringAlt.
     */
    private static int fixedKeyA;

    /**
     * decodeString checks decodeModeActive first (byte input); only when it is false does
     * shortModeActive choose char input over int input.
     */
    private static boolean decodeModeActive, shortModeActive;

    /**
     * Each update stores a sum modulo 128, so these stay in 0..127; their parity picks between
     * branches in several methods.
     */
    private static int decodeCounterA = 0, decodeCounterB = 1;
    private static int decodeStateA = 0, decodeStateB = 1;

    static {
        // Fills the key and table fields before anything else, so every later decode call in this
        // class sees its final values.
        initDecodeTables();
        // The capacity of 7 matches the seven puts that follow.
        layoutIds = new SparseIntArray(7);
        layoutIds.put(R.layout.activity_pay_from_app_promo, 1);
        layoutIds.put(R.layout.activity_splash_screen, 2);
        layoutIds.put(R.layout.activity_tnc, 3);
        layoutIds.put(R.layout.activity_tour_layout, 4);
        layoutIds.put(R.layout.activity_unlock_and_pay_promo, 5);
        layoutIds.put(R.layout.fragment_tour_slide, 6);
        layoutIds.put(R.layout.view_splash_bottom, 7);
        // decodeStateA starts at 0, so i is 111 and decodeStateB becomes 111; 111 is odd, so the
        // switch takes case 13 and leaves at once.
        int i = decodeStateA + 111;
        decodeStateB = i % 128;
        switch (i % 2 == 0 ? 15 : 13) {
            case 13:
                break;
            default:
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
    }

    /**
     * Returns the binding for view when layout id i is one of the seven keys in layoutIds, and
     * null for any other id.
     */
    @Override
    public updateWork write(getWorkInfosByTag dataBindingComponent, View view, int i) {
        updateWork updateWork;
        // 0 means the id is unknown, and write then skips straight to return null.
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // A root view with no tag is rejected with a RuntimeException before any case runs;
            // its message comes from decodeString.
            if (tag == null) {
                Object[] objArr14 = new Object[1];
                // Null is passed for the int and char inputs; this works only because
                // decodeModeActive is true, so decodeString reads just the byte array.
                decodeString(null, '\u007f', null, new byte[]{}, objArr14);
                throw new RuntimeException(((String) objArr14[0]).intern());
            }
            switch (i2) {
                case 1:
                    Object[] objArr0 = new Object[1];
                    // The last two int arguments select where in the table the expected tag for
                    // case 1 starts and the key its chars are built with.
                    decodeStringAlt((byte) 0, -102, (short) 0, -422598514, 20050031, objArr0);
                    // equals compares content, so intern only makes the decoded string canonical
                    // and does not affect the match; a tag of another type never matches.
                    if (((String) objArr0[0]).intern().equals(tag)) {
                        return new ActivityPayFromAppPromoBindingImpl(dataBindingComponent, view);
                    }
                    byte[] bytes = {};
                    Object[] objArr = new Object[1];
                    decodeString(null, '\u007f', null, bytes, objArr);
                    String str = (String) objArr[0];
                    str = str.intern();
                    // On a mismatch the message is a decoded prefix followed by the actual tag's
                    // string form.
                    throw new IllegalArgumentException(new StringBuilder(str).append(tag).toString());
                case 2:
                    byte[] bytes2 = {};
                    Object[] objArr2 = new Object[1];
                    decodeString(null, '\u007f', null, bytes2, objArr2);
                    if (((String) objArr2[0]).intern().equals(tag)) {
                        updateWork = new ActivitySplashScreenBindingImpl(dataBindingComponent, view);
                        // Only a counter is updated here; both parity branches return the same
                        // binding.
                        int i3 = decodeStateB + 11;
                        decodeStateA = i3 % 128;
                        if (i3 % 2 != 0) {
                            return updateWork;
                        }
                        return updateWork;
                    }
                    Object[] objArr3 = new Object[1];
                    decodeStringAlt((byte) 0, -102, (short) 0, -422598571, 20050007, objArr3);
                    String str2 = (String) objArr3[0];
                    str2 = str2.intern();
                    throw new IllegalArgumentException(new StringBuilder(str2).append(tag).toString());
                // Same pattern as case 1: the decoded tag must equal the view's tag, otherwise
                // IllegalArgumentException with the tag appended.
                case 3:
                    byte[] bytes3 = {};
                    Object[] objArr4 = new Object[1];
                    decodeString(null, '\u007f', null, bytes3, objArr4);
                    if (((String) objArr4[0]).intern().equals(tag)) {
                        return new ActivityTncBindingImpl(dataBindingComponent, view);
                    }
                    Object[] objArr5 = new Object[1];
                    decodeStringAlt((byte) 0, -102, (short) 0, -422598618, 20050007, objArr5);
                    String str3 = (String) objArr5[0];
                    str3 = str3.intern();
                    throw new IllegalArgumentException(new StringBuilder(str3).append(tag).toString());
                // Both the expected tag and the error prefix here come from decodeString with
                // identical arguments.
                case 4:
                    byte[] bytes4 = {};
                    Object[] objArr6 = new Object[1];
                    decodeString(null, '\u007f', null, bytes4, objArr6);
                    if (((String) objArr6[0]).intern().equals(tag)) {
                        return new ActivityTourLayoutBindingImpl(dataBindingComponent, view);
                    }
                    byte[] bytes5 = {};
                    Object[] objArr7 = new Object[1];
                    decodeString(null, '\u007f', null, bytes5, objArr7);
                    String str4 = (String) objArr7[0];
                    str4 = str4.intern();
                    throw new IllegalArgumentException(new StringBuilder(str4).append(tag).toString());
                case 5:
                    byte[] bytes6 = {};
                    Object[] objArr8 = new Object[1];
                    decodeString(null, '\u007f', null, bytes6, objArr8);
                    if (((String) objArr8[0]).intern().equals(tag)) {
                        return new ActivityUnlockAndPayPromoBindingImpl(dataBindingComponent, view);
                    }
                    byte[] bytes7 = {};
                    Object[] objArr9 = new Object[1];
                    decodeString(null, '\u007f', null, bytes7, objArr9);
                    String str5 = (String) objArr9[0];
                    str5 = str5.intern();
                    throw new IllegalArgumentException(new StringBuilder(str5).append(tag).toString());
                // The expected tag uses decodeStringAlt with a different position argument from
                // the error prefix; the third from last argument is the same in both.
                case 6:
                    Object[] objArr10 = new Object[1];
                    decodeStringAlt((byte) 0, -102, (short) 0, -422598700, 20050031, objArr10);
                    if (((String) objArr10[0]).intern().equals(tag)) {
                        updateWork = new FragmentTourSlideBindingImpl(dataBindingComponent, view);
                        int i4 = decodeStateB + 89;
                        decodeStateA = i4 % 128;
                        if (i4 % 2 != 0) {
                            return updateWork;
                        }
                        return updateWork;
                    }
                    Object[] objArr11 = new Object[1];
                    decodeStringAlt((byte) 0, -102, (short) 0, -422598672, 20050007, objArr11);
                    String str6 = (String) objArr11[0];
                    str6 = str6.intern();
                    throw new IllegalArgumentException(new StringBuilder(str6).append(tag).toString());
                // Like case 2, the counter update does not change the returned binding.
                case 7:
                    byte[] bytes8 = {};
                    Object[] objArr12 = new Object[1];
                    decodeString(null, '\u007f', null, bytes8, objArr12);
                    if (((String) objArr12[0]).intern().equals(tag)) {
                        updateWork = new ViewSplashBottomBindingImpl(dataBindingComponent, view);
                        int i5 = decodeStateA + 81;
                        decodeStateB = i5 % 128;
                        if (i5 % 2 == 0) {
                            return updateWork;
                        }
                        return updateWork;
                    }
                    Object[] objArr13 = new Object[1];
                    decodeStringAlt((byte) 0, -102, (short) 0, -422598753, 20050007, objArr13);
                    String str7 = (String) objArr13[0];
                    str7 = str7.intern();
                    throw new IllegalArgumentException(new StringBuilder(str7).append(tag).toString());
                // layoutIds holds only the values 1 to 7, so this branch is not reached for ids
                // filled in by the static initializer.
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Only checks views; every call that completes normally returns null, so callers get no
     * binding from this method.
     */
    @Override
    public updateWork ActivityViewModelLazyKt(getWorkInfosByTag dataBindingComponent, View[] viewArr, int i) {
        if (viewArr != null) {
            int i2 = decodeStateB + 33;
            decodeStateA = i2 % 128;
            // A null or empty array skips the tag check entirely.
            if (viewArr.length != 0) {
                int i3 = decodeStateA + 23;
                decodeStateB = i3 % 128;
                boolean hasLayout;
                if (i3 % 2 == 0) {
                    hasLayout = layoutIds.get(i) > 0;
                    ((Object) null).hashCode();
                } else {
                    hasLayout = layoutIds.get(i) > 0;
                }
                // Only the first view's tag is checked, and only when i is a layout listed in
                // layoutIds.
                if (hasLayout && viewArr[0].getTag() == null) {
                    Object[] objArr2 = new Object[1];
                    decodeString(null, '\u007f', null, new byte[]{}, objArr2);
                    throw new RuntimeException(((String) objArr2[0]).intern());
                }
            }
        }
        int i4 = decodeStateA + 105;
        decodeStateB = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    // Decodes an obfuscated string from one of the given tables into objArr[0].
    private static void decodeString(int[] iArr, int i, char[] cArr, byte[] bArr, Object[] objArr) {
        try {
            // CharDecodeState carries length and position, and the reflective two-argument step
            // below receives it.
            CharDecodeState objectRef = new CharDecodeState();
            char[] cArr2 = decodeCharTable;
            char[] cArr3;
            // With a null decodeCharTable, cArr3 is null as well and every table lookup below
            // would throw NullPointerException.
            if (cArr2 != null) {
                int i2 = decodeCounterB + 85;
                decodeCounterA = i2 % 128;
                int length = cArr2.length;
                cArr3 = new char[length];
                int i3 = 0;
                while (i3 < length) {
                    int i4 = decodeCounterB + 119;
                    decodeCounterA = i4 % 128;
                    char c = cArr2[i3];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The method is looked up once by class (from
                        // ReflectionCache.resolveClass) and name (from decodeBytes), then cached
                        // under the same int key so later calls skip getMethod.
                        Object method = ReflectionCache.methods.get(678113782);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                            byte b = (byte) encodedBytes.length;
                            Object[] nameOut = new Object[1];
                            decodeBytes((byte) 0, b, (byte) (b - 4), nameOut);
                            method = clazz.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(678113782, method);
                        }
                        // Method.invoke wraps a thrown exception in InvocationTargetException; the
                        // catch rethrows its cause so callers see the original exception.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr3[i3] = charValue;
                    if (i4 % 2 != 0) {
                        i3 <<= 0;
                    } else {
                        i3++;
                    }
                }
            } else {
                cArr3 = cArr2;
            }
            // intValue is derived from decodeKeyLow on every call, and each output char below has
            // it subtracted.
            int key = decodeKeyLow;
            int intValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methods.get(1899903855);
                if (method == null) {
                    Class clazz = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 3);
                    Object[] nameOut = new Object[1];
                    decodeBytes(b, b1, (byte) (b1 - 3), nameOut);
                    method = clazz.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methods.put(1899903855, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Path choice: byte input when decodeModeActive is true, else char input when
            // shortModeActive is true, else int input; initDecodeTables sets decodeModeActive
            // true.
            if (!decodeModeActive) {
                if (shortModeActive) {
                    int i5 = decodeCounterB + 79;
                    decodeCounterA = i5 % 128;
                    objectRef.length = cArr.length;
                    char[] cArr4 = new char[objectRef.length];
                    objectRef.position = 0;
                    while (objectRef.position < objectRef.length) {
                        // Input is read in reverse: for length 3, output position 0 reads cArr[2],
                        // then cArr[1], then cArr[0]; i is subtracted to get the table index.
                        cArr4[objectRef.position] = (char) (cArr3[cArr[objectRef.length - 1 - objectRef.position] - i]
                                - intValue);
                        // This loop has no increment of its own; it ends only when the reflective
                        // call changes objectRef.position or length.
                        try {
                            Object[] args = new Object[2];
                            args[1] = objectRef;
                            args[0] = objectRef;
                            Object method = ReflectionCache.methods.get(-1584789702);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                decodeBytes(b, b1, (byte) b1, nameOut);
                                method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1584789702, method);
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
                    objArr[0] = new String(cArr4);
                    return;
                }
                // The int path advances position itself and makes no reflective call per char.
                objectRef.length = iArr.length;
                char[] cArr4 = new char[objectRef.length];
                objectRef.position = 0;
                int i5 = decodeCounterB + 77;
                decodeCounterA = i5 % 128;
                while (objectRef.position < objectRef.length) {
                    cArr4[objectRef.position] = (char) (cArr3[iArr[objectRef.length - 1 - objectRef.position] - i]
                            - intValue);
                    objectRef.position++;
                }
                objArr[0] = new String(cArr4);
                return;
            }
            int i5 = decodeCounterB + 41;
            decodeCounterA = i5 % 128;
            objectRef.length = bArr.length;
            char[] cArr4 = new char[objectRef.length];
            objectRef.position = 0;
            while (objectRef.position < objectRef.length) {
                // The byte path adds i instead of subtracting it: with i = 127, a byte of -100
                // reads cArr3[27].
                cArr4[objectRef.position] = (char) (cArr3[bArr[objectRef.length - 1 - objectRef.position] + i]
                        - intValue);
                // As with the char path, position advances only inside this reflective call, which
                // gets the same CharDecodeState twice.
                try {
                    Object[] args = new Object[2];
                    args[1] = objectRef;
                    args[0] = objectRef;
                    Object method = ReflectionCache.methods.get(-1584789702);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeBytes(b, b1, (byte) b1, nameOut);
                        method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1584789702, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i6 = decodeCounterB + 59;
                decodeCounterA = i6 % 128;
            }
            objArr[0] = new String(cArr4);
        } catch (Throwable th) {
            // rethrow lets a checked Throwable escape without a throws clause; writing throw in
            // front keeps the compiler satisfied that the method ends here.
            throw rethrow(th);
        }
    }

    /**
     * Returns the layout id for key str, or 0 when str is null or not in the map; the first call
     * triggers LayoutIdLookup's static initializer, per Java class initialization.
     */
    @Override
    public int read(String str) {
        try {
            int i = 0;
            if (str != null) {
                Object obj = LayoutIdLookup.layoutIdMap.get(str);
                // The map holds Integer values, so the cast cannot fail; a missing key yields null
                // and falls to 0.
                Number number = (Integer) obj;
                if (number != null) {
                    int i2 = decodeStateA + 95;
                    decodeStateB = i2 % 128;
                    i = number.intValue();
                } else {
                    i = 0;
                }
                int i3 = decodeStateA + 57;
                decodeStateB = i3 % 128;
            }
            return i;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a new list on every call, holding one new instance of each of four other
     * DataBinderMapperImpl classes, starting with the androidx.databinding base adapters mapper.
     */
    @Override
    public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
        // The capacity of 4 matches the four adds.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
        arrayList.add(new ro.fenbeto.csd.DataBinderMapperImpl());
        int i = decodeStateA + 67;
        decodeStateB = i % 128;
        return arrayList;
    }

    // Decodes an obfuscated string from the byte or short table into objArr[0].
    private static void decodeStringAlt(byte b, int i, short s, int i2, int i3, Object[] objArr) {
        try {
            // ByteDecodeState holds index, current, previous and count, which the loop and the
            // reflective first-char call share.
            ByteDecodeState objectRef = new ByteDecodeState();
            StringBuilder sb = new StringBuilder();
            // i and decodeKeyHigh go through a reflective (int, int) to int method; a result of -1
            // means the length has to be read from a table, and any other result is used directly
            // as the length.
            int i6 = decodeKeyHigh;
            int intValue;
            try {
                Object[] args = new Object[2];
                args[1] = i6;
                args[0] = i;
                Object method = ReflectionCache.methods.get(-2013912985);
                if (method == null) {
                    Class clazz = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                    byte b1 = (byte) 0;
                    byte b2 = (byte) (b1 + 5);
                    Object[] nameOut = new Object[1];
                    decodeBytes(b1, b2, (byte) (b2 - 5), nameOut);
                    method = clazz.getMethod((String) nameOut[0], int.class, int.class);
                    ReflectionCache.methods.put(-2013912985, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean z = intValue == -1;
            if (z) {
                // When decodeByteTable exists, the length is read from it; otherwise it comes from
                // decodeShortTable in the else branch.
                byte[] bArr = decodeByteTable;
                if (bArr != null) {
                    int i7 = decodeCounterB + 33;
                    decodeCounterA = i7 % 128;
                    int length = bArr.length;
                    byte[] decoded = new byte[length];
                    for (int i8 = 0; i8 < length; i8++) {
                        int i9 = decodeCounterA + 53;
                        decodeCounterB = i9 % 128;
                        byte value = bArr[i8];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(26780931);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                byte b2 = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeBytes(b2, (byte) (b2 | 7), (byte) 0, nameOut);
                                method = clazz.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(26780931, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i8] = byteValue;
                    }
                    bArr = decoded;
                }
                if (bArr != null) {
                    byte[] bArr2 = decodeByteTable;
                    int offset = decodeTableOffset;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = i2;
                        Object method = ReflectionCache.methods.get(-2013912985);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 5);
                            Object[] nameOut = new Object[1];
                            decodeBytes(b1, b2, (byte) (b2 - 5), nameOut);
                            method = clazz.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(-2013912985, method);
                        }
                        // The same reflective combine, now applied to i2 and decodeTableOffset,
                        // gives the index of the length entry.
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The sum is cast to byte, so it lies in -128..127; any result of 0 or less
                    // yields an empty string at the check below.
                    byte b1 = (byte) ((byte) (int) (bArr2[index] ^ 0x264559edf55e2f5eL)
                            + (int) (decodeKeyHigh ^ 0x264559edf55e2f5eL));
                    int i10 = decodeCounterB + 13;
                    decodeCounterA = i10 % 128;
                    intValue = b1;
                } else {
                    // Short variant: the entry index is the unmasked offset plus i2, and the sum
                    // is cast to short.
                    intValue = (short) ((short) (int) (decodeShortTable[(int) (decodeTableOffset
                            ^ 0x264559edf55e2f5eL) + i2] ^ 0x264559edf55e2f5eL)
                            + (int) (decodeKeyHigh ^ 0x264559edf55e2f5eL));
                }
            }
            // With a length of 0 or less nothing is appended and objArr[0] gets an empty string.
            if (intValue > 0) {
                // Reading runs backwards from start; if the offset plus i2 is 100 and the length
                // is 5, start is 103 (104 on the byte path) and the loop reads indices 104, 103,
                // 102 and 101.
                int start = (int) (decodeTableOffset ^ 0x264559edf55e2f5eL) + (i2 + intValue - 2);
                int extra;
                if (z) {
                    int i11 = decodeCounterB + 63;
                    decodeCounterA = i11 % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                objectRef.index = extra + start;
                int i5 = fixedKeyA;
                Object result;
                try {
                    // The first char comes from this reflective call, which receives objectRef,
                    // i3, fixedKeyA and sb; the returned builder then gets objectRef.current
                    // appended.
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = i5;
                    args[1] = i3;
                    args[0] = objectRef;
                    Object method = ReflectionCache.methods.get(-225920088);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                        byte b1 = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeBytes(b1, (byte) (b1 | 0xd), (byte) 0, nameOut);
                        method = clazz.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-225920088, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(objectRef.current);
                // Each later char is the masked table entry plus s, XORed with b, plus the
                // previous char, so every char depends on all the ones before it.
                objectRef.previous = objectRef.current;
                // This XORed copy only decides below whether the byte table is read; the loop
                // reads the static tables directly.
                byte[] bArr4 = decodeByteTable;
                if (bArr4 != null) {
                    int i12 = decodeCounterA + 7;
                    decodeCounterB = i12 % 128;
                    int length = bArr4.length;
                    byte[] bArr3 = new byte[length];
                    for (int i13 = 0; i13 < length; i13++) {
                        bArr3[i13] = (byte) (int) (bArr4[i13] ^ 0x264559edf55e2f5eL);
                    }
                    bArr4 = bArr3;
                }
                boolean useBytes;
                if (bArr4 != null) {
                    int i14 = decodeCounterB + 43;
                    decodeCounterA = i14 % 128;
                    // useBytes is true only when the byte table exists and i14 is even; otherwise
                    // decodeShortTable is read.
                    useBytes = i14 % 2 == 0;
                } else {
                    useBytes = false;
                }
                // count starts at 1 because the first char is already appended, so intValue chars
                // are produced in total.
                objectRef.count = 1;
                while (objectRef.count < intValue) {
                    if (useBytes) {
                        objectRef.current = (char) (((byte) ((byte) (int) (decodeByteTable[objectRef.index--]
                                ^ 0x264559edf55e2f5eL) + s) ^ b) + objectRef.previous);
                    } else {
                        objectRef.current = (char) (((short) ((short) (int) (decodeShortTable[objectRef.index--]
                                ^ 0x264559edf55e2f5eL) + s) ^ b) + objectRef.previous);
                    }
                    sb.append(objectRef.current);
                    objectRef.previous = objectRef.current;
                    objectRef.count++;
                }
            }
            objArr[0] = sb.toString();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Sets the fields the decoders read; decodeShortTable and decodeCharTable's mapping are not
     * touched here.
     */
    private static void initDecodeTables() {
        decodeCharTable = new char[]{};
        decodeKeyLow = -1975575351;
        shortModeActive = true;
        decodeModeActive = true;
        decodeTableOffset = -328304833;
        decodeKeyHigh = -178376901;
        fixedKeyA = 193994915;
        decodeByteTable = new byte[]{};
    }

    // Builds a method name from encodedBytes for the reflective lookups.
    private static void decodeBytes(int i, int i2, byte b, Object[] objArr) {
        // The first output byte is i2 + 97; the output has 2*i + 1 bytes, and each later byte adds
        // encodedBytes[position], starting at index 4 - 2*b.
        int i3 = i2 + 97;
        int position = 3 - b * 2;
        byte[] bArr2 = encodedBytes;
        // Every caller in this class passes i = 0, so the name has one byte and the loop returns
        // before it reads encodedBytes.
        int i4 = (i * 2) + 1;
        byte[] bArr3 = new byte[i4];
        int i6 = i4 - 1;
        int i7 = 0;
        if (bArr2 == null) {
            i3 = i6 + i3;
        }
        while (true) {
            position++;
            bArr3[i7] = (byte) i3;
            if (i7 == i6) {
                // This String constructor takes each char as (0 << 8) | (byte & 0xff), so bytes
                // map to chars 0..255.
                objArr[0] = new String(bArr3, 0);
                return;
            }
            i7++;
            i3 += bArr2[position];
        }
    }

    /**
     * Type inference makes T a RuntimeException at the call site, and erasure makes the cast
     * unchecked, so the original Throwable is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Holds the string-to-layout-id map that read uses, with its own key fields and decode helpers
     * separate from the outer class; Java initializes it on first access.
     */
    static final class LayoutIdLookup {
        /**
         * Seven entries, one per layout in layoutIds; put replaces on equal keys, so if two
         * decoded keys matched, the later layout id would win.
         */
        static final HashMap<String, Integer> layoutIdMap;

        private static final byte[] encodedBytes = {};
        private static final int keyLength = 97;
        private static char[] decodeCharTable;
        /**
         * Goes through the reflective int-to-int method, and the result is subtracted from every
         * decoded char.
         */
        private static int keyA;
        /**
         * flagA selects byte input first; when flagA is false, flagB chooses char input over int
         * input.
         */
        private static boolean flagB;
        private static boolean flagA;

        private static int decodeCounterA = 0, decodeCounterB = 1;
        private static int decodeStateA = 0, decodeStateB = 1;

        static {
            // Must run before the decodeString calls below, which read keyA and the flags.
            initDecodeTables();
            layoutIdMap = new HashMap<>(7);
            // Offset added to each input byte on the byte path to form the table index.
            short s = 127;
            Object[] objArr = new Object[1];
            decodeString(null, s, null, new byte[]{}, objArr);
            // Null is passed for the int and char inputs; that holds only because flagA is true,
            // which sends decodeString down the byte path.
            layoutIdMap.put(((String) objArr[0]).intern(), R.layout.activity_pay_from_app_promo);
            Object[] objArr1 = new Object[1];
            decodeString(null, s, null, new byte[]{}, objArr1);
            layoutIdMap.put(((String) objArr1[0]).intern(), R.layout.activity_splash_screen);
            Object[] objArr2 = new Object[1];
            decodeString(null, s, null, new byte[]{}, objArr2);
            layoutIdMap.put(((String) objArr2[0]).intern(), R.layout.activity_tnc);
            Object[] objArr3 = new Object[1];
            decodeString(null, s, null, new byte[]{}, objArr3);
            layoutIdMap.put(((String) objArr3[0]).intern(), R.layout.activity_tour_layout);
            Object[] objArr4 = new Object[1];
            decodeString(null, s, null, new byte[]{}, objArr4);
            layoutIdMap.put(((String) objArr4[0]).intern(), R.layout.activity_unlock_and_pay_promo);
            Object[] objArr5 = new Object[1];
            decodeString(null, s, null, new byte[]{}, objArr5);
            layoutIdMap.put(((String) objArr5[0]).intern(), R.layout.fragment_tour_slide);
            Object[] objArr6 = new Object[1];
            decodeString(null, s, null, new byte[]{}, objArr6);
            layoutIdMap.put(((String) objArr6[0]).intern(), R.layout.view_splash_bottom);
            // decodeStateA starts at 0, so i is 95, which is odd, and the branch is skipped.
            int i = decodeStateA + 95;
            decodeStateB = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        // Decodes an obfuscated string from one of the given tables into objArr[0].
        private static void decodeString(int[] iArr, int i, char[] cArr, byte[] bArr, Object[] objArr) {
            try {
                CharDecodeState objectRef = new CharDecodeState();
                // Each char is mapped through the same cached reflective method as the outer
                // decodeString, keyed by the same int.
                char[] cArr2 = decodeCharTable;
                char[] cArr3;
                if (cArr2 != null) {
                    int length = cArr2.length;
                    cArr3 = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        char c = cArr2[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(678113782);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 + 1), nameOut);
                                method = clazz.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(678113782, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cArr3[i2] = charValue;
                    }
                    int i3 = decodeCounterA + 113;
                    decodeCounterB = i3 % 128;
                } else {
                    cArr3 = cArr2;
                }
                // keyA differs from the outer decodeKeyLow, so the same inputs give different
                // chars here.
                int key = keyA;
                int intValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methods.get(1899903855);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(b, b1, (byte) -b1, nameOut);
                        method = clazz.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(1899903855, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The byte path adds i to each reversed byte to index cArr3; flagA is set true in
                // initDecodeTables.
                if (flagA) {
                    objectRef.length = bArr.length;
                    char[] cArr4 = new char[objectRef.length];
                    objectRef.position = 0;
                    // No increment here either; position advances only through the reflective call
                    // that receives objectRef twice.
                    while (objectRef.position < objectRef.length) {
                        cArr4[objectRef.position] = (char) (cArr3[bArr[objectRef.length - 1 - objectRef.position] + i]
                                - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = objectRef;
                            args[0] = objectRef;
                            Object method = ReflectionCache.methods.get(-1584789702);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                byte b = (byte) 0;
                                byte b1 = (byte) encodedBytes.length;
                                Object[] nameOut = new Object[1];
                                decodeBytes(b, (byte) (b - 1), b1, nameOut);
                                method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1584789702, method);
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
                    objArr[0] = new String(cArr4);
                    return;
                }
                // Reached only when flagA is false: the int path with no reflective step when
                // flagB is false, otherwise the char path.
                if (!flagB) {
                    objectRef.length = iArr.length;
                    char[] cArr5 = new char[objectRef.length];
                    objectRef.position = 0;
                    // The int path indexes with iArr value minus i and advances position itself.
                    while (objectRef.position < objectRef.length) {
                        cArr5[objectRef.position] = (char) (cArr3[iArr[objectRef.length - 1 - objectRef.position] - i]
                                - intValue);
                        objectRef.position++;
                    }
                    objArr[0] = new String(cArr5);
                } else {
                    int i4 = decodeCounterA + 91;
                    decodeCounterB = i4 % 128;
                    objectRef.length = cArr.length;
                    char[] cArr6 = new char[objectRef.length];
                    objectRef.position = 0;
                    // As on the byte path, progress depends on the reflective step changing
                    // objectRef.
                    while (objectRef.position < objectRef.length) {
                        int i5 = decodeCounterB + 125;
                        decodeCounterA = i5 % 128;
                        cArr6[objectRef.position] = (char) (cArr3[cArr[objectRef.length - 1 - objectRef.position] - i]
                                - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = objectRef;
                            args[0] = objectRef;
                            Object method = ReflectionCache.methods.get(-1584789702);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                byte b = (byte) 0;
                                byte b1 = (byte) encodedBytes.length;
                                Object[] nameOut = new Object[1];
                                decodeBytes(b, (byte) (b - 1), b1, nameOut);
                                method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1584789702, method);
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
                    objArr[0] = new String(cArr6);
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * Sets only the char table, key and two flags; with flagA true, every lookup key comes
         * from byte input.
         */
        private static void initDecodeTables() {
            decodeCharTable = new char[]{};
            keyA = -1975575292;
            flagB = true;
            flagA = true;
        }

        // Builds a method name from encodedBytes for the reflective lookups.
        private static void decodeBytes(int i, int i2, int i3, Object[] objArr) {
            // The first byte is 101 - i3; the output has 4*i + 1 bytes, and each later byte
            // subtracts encodedBytes[o], starting at index i2 + 5.
            int dx = 101 - i3;
            int o = i2 + 4;
            // Callers here pass i = 0, so one byte is produced and encodedBytes is never read.
            int i4 = (i * 4) + 1;
            byte[] bArr = encodedBytes;
            boolean z = bArr != null;
            byte[] bytes = new byte[i4];
            if (!z) {
                dx += -i4;
            }
            for (int pc = -1; ; ) {
                o++;
                pc++;
                bytes[pc] = (byte) dx;
                if (pc == i4 - 1) {
                    objArr[0] = new String(bytes, 0);
                    return;
                } else {
                    dx += -bArr[o];
                }
            }
        }

        /**
         * Same unchecked rethrow as the outer class, kept separate so this class does not call
         * back into the outer one.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }
}
