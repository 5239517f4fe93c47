/*
 * Resolves layout ids and layout names to binding objects for this module and lists the binder
 * mappers of three other modules. bindView and bindViews look the layout id up in sparseIds and
 * throw a RuntimeException when a mapped layout's root view has no tag; every path that returns
 * gives null. The exception message is built by decryptString, which uses seed, so the static
 * block sets seed through initSeed first. layoutIdFor reads StringIdTable.ids. Each method steps
 * the shared static counters (indexA/indexB or stateA/stateB) by a constant modulo 128.
 */
package ro.fenbeto.clicktopay;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import domain.BinderMapper;
import domain.BindingComponent;
import o.CipherState;
import domain.LayoutBinding;
import o.ReflectionCache;

public class DataBinderMapperImpl extends BinderMapper {

    /**
     * Key passed as the second argument to the reflected per-character transform in decryptString;
     * set only by initSeed.
     */
    private static int seed;
    /**
     * Table read by decodeBytes as successive deltas, starting one past its start index.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    /**
     * Counter pair stepped by decryptString; each update adds a constant and reduces modulo 128,
     * so values stay in 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Counter pair stepped by the public methods, also kept in 0..127 by the modulo.
     */
    private static int indexA;
    private static int indexB;
    /**
     * SparseIntArray.get returns 0 for a missing key, so only ids stored with a positive value get
     * the tag check.
     */
    private static final SparseIntArray sparseIds;

    static {
        encodedLength = 56;
        stateA = 0;
        stateB = 1;
        indexA = 0;
        indexB = 1;
        // seed must be set here, before any decryptString call can read it.
        initSeed();
        // Created with capacity 0 and given no entries, so get returns 0 for every layout id.
        sparseIds = new SparseIntArray(0);
        // With indexB at 1 this gives next = 60 and indexA = 60; 60 is even, so the branch below
        // is skipped during class loading.
        int next = indexB + 59;
        indexA = next % 128;
        if (next % 2 != 0) {
            // Throws at runtime when this counter state is reached.
            int unused = 50 / 0;
        }
    }

    /**
     * Returns null on every path that returns; throws when layoutId has a positive entry in
     * sparseIds and the view's tag is null.
     */
    @Override
    public LayoutBinding bindView(BindingComponent component, View view, int layoutId) {
        int next = indexA + 81;
        indexB = next % 128;
        // An id with no positive entry skips the tag check and falls through to return null.
        if (sparseIds.get(layoutId) > 0) {
            int next2 = indexA + 107;
            indexB = next2 % 128;
            Object tag;
            if (next2 % 2 == 0) {
                tag = view.getTag();
                // Throws at runtime when this counter state is reached.
                int length = ((Object[]) null).length;
            } else {
                tag = view.getTag();
            }
            if (tag == null) {
                char[] encoded = {};
                Object[] objArr = new Object[1];
                // decryptString returns void and writes the decoded message into objArr[0].
                decryptString(false, 9, encoded, 20, 292, objArr);
                // intern gives the canonical pooled instance of the decoded message.
                throw new RuntimeException(((String) objArr[0]).intern());
            }
        }
        int next3 = indexA + 77;
        indexB = next3 % 128;
        if (next3 % 2 != 0) {
            // Throws at runtime when this counter state is reached.
            int unused = 66 / 0;
        }
        return null;
    }

    /**
     * A null array skips every check; otherwise only the first view's tag is checked against a
     * mapped layout id.
     */
    @Override
    public LayoutBinding bindViews(BindingComponent component, View[] viewArr, int layoutId) {
        if (viewArr != null) {
            int next = indexB + 41;
            indexA = next % 128;
            int length = viewArr.length;
            if (next % 2 != 0) {
                // Throws at runtime when this counter state is reached.
                int unused = ((Object[]) null).length;
            }
            // The length check comes first so an empty array never reaches viewArr[0] and simply
            // returns null.
            if (length != 0 && sparseIds.get(layoutId) > 0 && viewArr[0].getTag() == null) {
                char[] encoded = {};
                Object[] objArr = new Object[1];
                decryptString(false, 9, encoded, 20, 292, objArr);
                throw new RuntimeException(((String) objArr[0]).intern());
            }
        }
        int next2 = indexB + 79;
        indexA = next2 % 128;
        return null;
    }

    /**
     * A null name gives 0; a known name gives its stored id.
     */
    @Override
    public int layoutIdFor(String str) {
        int next = indexA + 35;
        indexB = next % 128;
        if (str == null) {
            return 0;
        }
        // The default depends on the counter's parity: if indexA is 60, next is 95, which is odd,
        // so the default is 0; an even next gives 1.
        int layoutId = next % 2 == 0 ? 1 : 0;
        // ids gets no entries in its initializer, so this lookup yields null and the default from
        // the line above is returned.
        Integer found = StringIdTable.ids.get(str);
        if (found != null) {
            layoutId = found.intValue();
            int next2 = indexB + 5;
            indexA = next2 % 128;
        }
        return layoutId;
    }

    /**
     * Builds a new list on each call, with the three mappers in the order they are added.
     */
    @Override
    public List<BinderMapper> dependencies() {
        ArrayList<BinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
        int next = indexB + 25;
        indexA = next % 128;
        return arrayList;
    }

    // Decodes an obfuscated string: shifts each char, maps it through a reflected transform,
    // then optionally rotates and reverses the result.
    private static void decryptString(boolean reverse, int rotation, char[] cArr, int length, int offset, Object[] objArr) {
        // Catches every Throwable and rethrows it through sneakyThrow, so checked reflection
        // exceptions leave this method undeclared.
        try {
            CipherState state = new CipherState();
            // Output has length slots, and the loop reads cArr[0..length-1], so cArr must hold at
            // least length chars.
            char[] charArr = new char[length];
            state.index = 0;
            int next = stateA + 13;
            stateB = next % 128;
            while (state.index < length) {
                state.current = cArr[state.index];
                // Adds offset before the transform; with offset 292, a stored char 10 becomes 302.
                charArr[state.index] = (char) (state.current + offset);
                int position = state.index;
                char shifted = charArr[position];
                int key = seed;
                try {
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = key;
                    transformArgs[0] = (int) shifted;
                    // Looks the Method up by integer key; on a miss it loads and stores it, so
                    // reflection runs only once per key.
                    Object transform = ReflectionCache.methodCache.get(2055536084);
                    if (transform == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        Object[] name = new Object[1];
                        // The method name for the transform comes from decodeBytes.
                        decodeBytes((short) 0, (byte) 0, (byte) 0, name);
                        transform = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, transform);
                    }
                    // The transform is a static method taking the shifted char and seed and
                    // returning a Character that replaces that slot.
                    charArr[position] = (Character) ((Method) transform).invoke(null, transformArgs);

                    // The loop body never changes state.index itself, so the loop progresses only
                    // through this reflected call on state.
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = ReflectionCache.methodCache.get(-508744446);
                    if (advance == null) {
                        advance = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable th) {
                    // Unwraps the cause of an invocation failure so the underlying exception
                    // propagates, not the reflection wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates left by rotation: with length 20 and rotation 9, chars 9..19 move to 0..10
            // and chars 0..8 move to 11..19.
            if (rotation > 0) {
                int next2 = stateB + 121;
                stateA = next2 % 128;
                state.rotation = rotation;
                char[] charArr3 = new char[length];
                // A copy is taken first because source and destination overlap.
                System.arraycopy(charArr, 0, charArr3, 0, length);
                System.arraycopy(charArr3, 0, charArr, length - state.rotation, state.rotation);
                System.arraycopy(charArr3, state.rotation, charArr, 0, length - state.rotation);
            }
            char[] charArr4;
            if (reverse) {
                charArr4 = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Slot i takes the char at length-1-i; the index again advances only through
                    // the reflected call below.
                    charArr4[state.index] = charArr[length - state.index - 1];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advance = ReflectionCache.methodCache.get(-508744446);
                        if (advance == null) {
                            advance = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
            } else {
                // Without reversal the rotated buffer is used directly, with no copy.
                charArr4 = charArr;
            }
            // The result goes into the caller's single-slot array.
            objArr[0] = new String(charArr4);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called from the static block before any decryption; sets the key that decryptString passes
     * to its transform.
     */
    static void initSeed() {
        seed = 661538785;
    }

    // Rebuilds a short string from the running sums of encodedBytes.
    private static void decodeBytes(short startSeed, byte positionSeed, byte lengthSeed, Object[] out) {
        byte[] bytes = encodedBytes;
        // length is 1 - 2*lengthSeed; when it is 1, last is 0, so the loop stores one byte and
        // returns before reading the table.
        int value = 122 - startSeed * 2;
        int length = 1 - lengthSeed * 2;
        int cyclicIndex = 3 - positionSeed * 4;
        byte[] localBuff = new byte[length];
        int last = length - 1;
        int decryptionIndex;
        // With no table, the starting value switches to cyclicIndex + last.
        if (bytes == null) {
            decryptionIndex = 0;
            value = cyclicIndex + last;
        } else {
            decryptionIndex = 0;
        }
        while (true) {
            localBuff[decryptionIndex] = (byte) value;
            // cyclicIndex moves before the read, so the first delta comes from one past the start
            // index.
            cyclicIndex++;
            int nextIndex = decryptionIndex + 1;
            if (decryptionIndex == last) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (byte & 0xff),
                // here with a high byte of 0.
                out[0] = new String(localBuff, 0);
                return;
            }
            byte delta = bytes[cyclicIndex];
            decryptionIndex = nextIndex;
            // Running sum; the byte cast on store wraps the value into -128..127.
            value += delta;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw, as this method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A nested holder whose static initializer runs on first access, which is the lookup in
     * layoutIdFor.
     */
    static final class StringIdTable {
        static final HashMap<String, Integer> ids;
        static {
            // Capacity 0 and no puts, so the map stays empty.
            HashMap<String, Integer> idHashMap = new HashMap<>(0);
            ids = idHashMap;
        }
    }
}
