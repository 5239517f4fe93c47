/*
 * Maps data-binding layouts for this module. read turns a layout name into an id through
 * LayoutIdLookup, write and ActivityViewModelLazyKt check a registered layout's view for a tag and
 * otherwise return null, and RemoteActionCompatParcelizer lists three other mappers. When a
 * registered layout's view has no tag, the thrown RuntimeException's text comes from decodeString,
 * which resolves helper methods reflectively through DecoderRuntime, caches them by integer key
 * and reads the key fields set by initDecoderKeys in the static initializer. Most methods also
 * advance the shared static counters flowState/flowSeed or decodeState/decodeSeed.
 */
package ro.fenbeto.pensions;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.DecoderRuntime;
import o.DecoderState;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {
    /**
     * offsetKey, indexKey and decodeKey are assigned in initDecoderKeys and read by decodeString
     * as XOR operands and helper arguments, so they must be set before the first decodeString
     * call, which the static initializer ensures.
     */
    private static int offsetKey;
    private static short[] cipherShorts;
    /**
     * decodeString copies this table and indexes it with positions derived from indexKey and
     * start, so those positions must lie within its length.
     */
    private static byte[] cipherBytes;
    private static int decodeKey;
    private static int indexKey;
    /**
     * buildName reads entries of this array as amounts subtracted from a running character value,
     * and decodeString uses its length to size the name of the helper cached under -2013912985.
     */
    private static final byte[] encodedBytes = {};
    private static final int tableSize;
    /**
     * Two counter pairs: each update adds a constant to one member and stores the sum modulo 128
     * in the other, so all four stay in 0..127; decodeState/decodeSeed serve decodeString,
     * flowState/flowSeed the mapper methods.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int flowState;
    private static int flowSeed;
    /**
     * Created empty; SparseIntArray.get returns 0 for an absent key, so any id not stored with a
     * positive value is treated as unregistered and its tag check is skipped.
     */
    private static final SparseIntArray layoutIds;

    static {
        tableSize = 62;
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        // Runs before layoutIds is built and before any method can reach decodeString, so the keys
        // are in place for the first decode.
        initDecoderKeys();
        layoutIds = new SparseIntArray(0);
        // With flowSeed at 1 this stores 24 in flowState; 24 is even, so the branch below is not
        // taken.
        int i = flowSeed + 23;
        flowState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override // o.getLastCancelAllTimeMillis
    public updateWork write(getWorkInfosByTag getworkinfosbytag, View view, int i) {
        // Only ids stored with a positive value get the tag check; every other id falls straight
        // through to the counter update and the null return.
        if (layoutIds.get(i) > 0) {
            int i2 = flowSeed + 47;
            flowState = i2 % 128;
            Object tag;
            if (i2 % 2 != 0) {
                tag = view.getTag();
                int length = ((Object[]) null).length;
            } else {
                tag = view.getTag();
            }
            // A registered layout reached with an untagged view is rejected with a
            // RuntimeException whose text decodeString places in objArr[0] before it is interned.
            if (tag == null) {
                Object[] objArr = new Object[1];
                decodeString(-262750539, (byte) -47, 296551403, (short) 0, -67, objArr);
                throw new RuntimeException(((String) objArr[0]).intern());
            }
        }
        int i3 = flowState + 43;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Returns null on every path that does not throw; this class never creates a binding
        // object itself.
        return null;
    }

    @Override // o.getLastCancelAllTimeMillis
    public updateWork ActivityViewModelLazyKt(getWorkInfosByTag getworkinfosbytag, View[] viewArr, int i) {
        int i2 = flowState + 1;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 1 / 0;
        }
        // A null or empty array skips the check entirely; otherwise only the first view's tag is
        // examined.
        if (viewArr != null && viewArr.length != 0) {
            if (layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
                Object[] objArr = new Object[1];
                decodeString(-262750539, (byte) -47, 296551403, (short) 0, -67, objArr);
                throw new RuntimeException(((String) objArr[0]).intern());
            }
        }
        int i4 = flowState + 99;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Called from the static initializer; decodeString reads every field set here.
     */
    static void initDecoderKeys() {
        indexKey = 453825355;
        offsetKey = -178376951;
        decodeKey = -84447585;
        cipherBytes = new byte[]{};
    }

    @Override // o.getLastCancelAllTimeMillis
    public int read(String str) {
        int result;
        // A null name and a name missing from LayoutIdLookup.keys both yield 0, so 0 stands for an
        // unknown layout.
        if (str == null) {
            int i = flowSeed + 41;
            flowState = i % 128;
            result = 0;
        } else {
            Integer number = LayoutIdLookup.keys.get(str);
            if (number == null) {
                result = 0;
            } else {
                int i2 = flowSeed + 85;
                flowState = i2 % 128;
                result = number.intValue();
                if (i2 % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
            int i3 = flowSeed + 25;
            flowState = i3 % 128;
        }
        return result;
    }

    @Override // o.getLastCancelAllTimeMillis
    public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
        // A new list holding new mapper instances is built on every call, so each caller gets its
        // own objects, in this fixed order.
        ArrayList<getLastCancelAllTimeMillis> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
        int i = flowSeed + 23;
        flowState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return arrayList;
    }

    /**
     * Keeping the name-to-id table in a nested class means the JVM creates the map only when read
     * first touches LayoutIdLookup; it starts empty and nothing here adds to it.
     */
    static final class LayoutIdLookup {
        static final HashMap<String, Integer> keys = new HashMap<>(0);
    }

    // Decodes an obfuscated string into out[0] with the help of reflectively resolved methods.
    private static void decodeString(int seed, byte mask, int start, short shift, int lengthKey, Object[] out) {
        // Every failure inside, including one thrown by a reflectively invoked helper, ends at the
        // outer catch and is rethrown unchecked through sneakyThrow, so the caller sees the
        // exception's own type.
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int key = offsetKey;
            Throwable error;
            decode: {
                int found;
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    // Each helper is looked up once and cached in DecoderRuntime.methodCache under
                    // an integer key; on a miss the class comes from DecoderRuntime.resolveClass
                    // and the method name from buildName, and later calls reuse the cached Method.
                    Object method = DecoderRuntime.methodCache.get(-2013912985);
                    if (method == null) {
                        Class type = (Class) DecoderRuntime.resolveClass('\u3a43', 1518, 41);
                        byte size = (byte) encodedBytes.length;
                        Object[] name = new Object[1];
                        buildName((byte) 0, size, (byte) (size - 4), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        DecoderRuntime.methodCache.put(-2013912985, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                    // The helper returns the string length; -1 means no entry was found, which
                    // sets found to 0.
                    found = length == -1 ? 0 : 1;
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int fallback;
                // When nothing was found the counter parity picks the table path: with decodeState
                // at 0, i is 33, odd, so fallback becomes 1, while a found length always leaves
                // fallback at 0.
                if (found == 0) {
                    int i = decodeState + 33;
                    decodeSeed = i % 128;
                    fallback = i % 2 == 0 ? 0 : 1;
                } else {
                    fallback = 0;
                }
                // On this path the helper's length is discarded and the length is instead read
                // from the byte table, or from the short table when no byte table exists, combined
                // with offsetKey.
                if (fallback != 0) {
                    byte[] source = cipherBytes;
                    byte[] decoded;
                    if (source != null) {
                        int i = decodeSeed + 95;
                        decodeState = i % 128;
                        // Each byte is passed through a second cached helper (key 26780931) into a
                        // fresh array of the same size; the copy is only tested for null
                        // afterwards, and the length itself is read from cipherBytes.
                        int count = source.length;
                        decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            int k = decodeState + 41;
                            decodeSeed = k % 128;
                            byte value = source[j];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = DecoderRuntime.methodCache.get(26780931);
                                if (method == null) {
                                    Class type = (Class) DecoderRuntime.resolveClass('\0', 2057, 20);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) (second - 3), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    DecoderRuntime.methodCache.put(26780931, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[j] = converted;
                        }
                    } else {
                        decoded = source;
                    }
                    if (decoded != null) {
                        byte[] bytes = cipherBytes;
                        int index = indexKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = index;
                            args[0] = start;
                            Object method = DecoderRuntime.methodCache.get(-2013912985);
                            if (method == null) {
                                Class type = (Class) DecoderRuntime.resolveClass('\u3a43', 1518, 41);
                                byte size = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                buildName((byte) 0, size, (byte) (size - 4), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                DecoderRuntime.methodCache.put(-2013912985, method);
                            }
                            // A failure here is rethrown at once, unwrapped to its cause when
                            // there is one, instead of going through the shared error block at the
                            // end of decode.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        length = (byte) ((byte) (int) (bytes[position] ^ 0x264559edf55e2f5eL)
                                + (int) (offsetKey ^ 0x264559edf55e2f5eL));
                    } else {
                        length = (short) ((short) (int) (cipherShorts[(int) (indexKey ^ 0x264559edf55e2f5eL) + start]
                                ^ 0x264559edf55e2f5eL) + (int) (offsetKey ^ 0x264559edf55e2f5eL));
                    }
                }
                // A length of 0 or less leaves out[0] as an empty string and makes no further
                // helper call.
                if (length > 0) {
                    // The read index starts near the end of the run, at start + length - 2 shifted
                    // by indexKey XORed with the constant, plus 1 on the table path; the
                    // even-counter and short-table branches below decrement it, so those branches
                    // read the table backwards.
                    state.index = (fallback != 0 ? 1 : 0)
                            + ((int) (indexKey ^ 0x264559edf55e2f5eL) + (start + length - 2));
                    int factor = decodeKey;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = factor;
                        args[1] = seed;
                        args[0] = state;
                        Object method = DecoderRuntime.methodCache.get(-225920088);
                        if (method == null) {
                            Class type = (Class) DecoderRuntime.resolveClass('\0', 2057, 20);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            buildName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            DecoderRuntime.methodCache.put(-225920088, method);
                        }
                        // The four-argument helper (key -225920088) gets state, seed, decodeKey
                        // and builder and returns the builder; state.current after the call
                        // supplies the first character and the first value of state.previous.
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    state.previous = state.current;
                    byte[] source = cipherBytes;
                    byte[] decoded;
                    if (source != null) {
                        int count = source.length;
                        decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            int k = decodeSeed + 55;
                            decodeState = k % 128;
                            decoded[j] = (byte) (int) (source[j] ^ 0x264559edf55e2f5eL);
                        }
                    } else {
                        decoded = source;
                    }
                    // The XORed copy only shows whether a byte table exists; the loop below reads
                    // cipherBytes directly.
                    int hasBytes = decoded != null ? 1 : 0;
                    state.position = 1;
                    // Each further character is the table value, adjusted by shift and mask, plus
                    // the previous character, so every output character depends on all earlier
                    // ones; position runs from 1 to length - 1, giving length characters in total
                    // with the first.
                    while (state.position < length) {
                        if (hasBytes != 0) {
                            int k = decodeSeed + 113;
                            decodeState = k % 128;
                            if (k % 2 != 0) {
                                byte[] bytes = cipherBytes;
                                int index = state.index;
                                state.index = index >> 0;
                                state.current = (char) (((byte) ((byte) (int) (bytes[index]
                                        - 2757709225393008478L) + shift) ^ mask) + state.previous);
                            } else {
                                state.current = (char) (((byte) ((byte) (int) (cipherBytes[state.index--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                            }
                        } else {
                            state.current = (char) (((short) ((short) (int) (cipherShorts[state.index--]
                                    ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                    out[0] = builder.toString();
                    return;
                }
                out[0] = builder.toString();
                return;
            }
            // Reached only through break decode after a failed helper call; the cause of a
            // reflection wrapper is preferred so the helper's own exception surfaces.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds a name of i2 * 2 + 1 characters: the first value is 110 - 2 * i, and each following
     * one subtracts the next encodedBytes entry, read from offset 4 - 2 * s. When i2 is 0 the name
     * has one character and no entry is read.
     */
    private static void buildName(short s, int i, int i2, Object[] objArr) {
        int i3 = i2 * 2 + 1;
        int i4 = 110 - i * 2;
        int i5 = -1;
        byte[] bArr = encodedBytes;
        int i6 = 4 - s * 2;
        byte[] bArr2 = new byte[i3];
        int i7 = i3 - 1;
        int i8;
        // With no byte array, the start value and offset are derived from s and the final index
        // instead.
        if (bArr == null) {
            i8 = i6;
            i8++;
            i4 = i6 + -i7;
        } else {
            i8 = i6;
        }
        while (true) {
            i5++;
            // The value is stored before the stop test, so the last character is written without
            // reading the entry after it; i8 advances one entry per character.
            bArr2[i5] = (byte) i4;
            if (i5 == i7) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into a char whose high
                // byte is zero.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b = bArr[i8];
            i8++;
            i4 += -b;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged, and the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
