/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * framework, and maps layout tag strings back to layout ids. getDataBinder turns a layout id into
 * one of eight internal codes through layoutIds, checks the root view's tag against an expected
 * string, and then either builds the matching binding or throws. getLayoutId reads
 * LayoutTags.layoutIdMap, which is filled the first time that nested class is used. Every expected
 * tag and error message is decoded at run time by decodeChars, decodeLongs or
 * LayoutTags.decodeInts, using key material set by the initKeys methods, so those must run before
 * any decode. The decoders call helper methods found by reflection and kept in
 * ReflectionCache.methodCache under fixed int keys, so each helper is looked up only on its first
 * use.
 */
package ro.fenbeto.feature_personal_data_update;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.ActivityConfirmPersonalDataBindingImpl;
import core.ActivityDataUpdateIntroBindingImpl;
import core.ActivityPersonalDataBindingImpl;
import shared.BindingComponent;
import core.BindingMapper;
import o.BlockCipherState;
import o.CharCipherState;
import core.DialogValidateEmailBindingImpl;
import core.FragmentConfirmPersonalDataBindingImpl;
import core.FragmentIncomeDetailsBindingImpl;
import core.FragmentUpdateContactDataBindingImpl;
import o.LayoutBinding;
import o.LongCipherState;
import o.ReflectionCache;
import core.ViewConfirmLabelBindingImpl;

import ro.fenbeto.pay.R;

/**
 * Extends BindingMapper and overrides its four lookup methods: both getDataBinder forms,
 * getLayoutId and collectDependencies.
 */
public class DataBinderMapperImpl extends BindingMapper {
    /**
     * Internal layout codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder treats 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYCONFIRMPERSONALDATA = 1;

    private static final int LAYOUT_ACTIVITYDATAUPDATEINTRO = 2;

    private static final int LAYOUT_ACTIVITYPERSONALDATA = 3;

    private static final int LAYOUT_DIALOGVALIDATEEMAIL = 4;

    private static final int LAYOUT_FRAGMENTCONFIRMPERSONALDATA = 5;

    private static final int LAYOUT_FRAGMENTINCOMEDETAILS = 6;

    private static final int LAYOUT_FRAGMENTUPDATECONTACTDATA = 7;

    private static final int LAYOUT_VIEWCONFIRMLABEL = 8;

    /**
     * Source text for decodeLongs, which reads the slice chosen by its offset and length
     * arguments; set by initKeys.
     */
    private static char[] encodedChars;
    /**
     * Seed passed to the per-char mixing helper in decodeLongs.
     */
    private static long longKey;
    /**
     * Key used by decodeChars, both XORed with a constant to expand the input and passed to the
     * per-char helper.
     */
    private static long charKey;
    /**
     * Deltas that decodeName applies byte by byte to build a member name.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeParity;
    private static int decodeStep;
    private static int callParity;
    private static int callStep;
    /**
     * Maps this module's R.layout ids to the LAYOUT_ codes; filled once in the static initializer
     * and only read afterwards.
     */
    private static final SparseIntArray layoutIds;

    static {
        nameSeed = 248;
        decodeParity = 0;
        decodeStep = 1;
        callParity = 0;
        callStep = 1;
        // Runs before any decode can happen, because decodeChars and decodeLongs read the charKey,
        // longKey and encodedChars that it sets.
        initKeys();
        // A capacity of 8 matches the eight layouts put below.
        layoutIds = new SparseIntArray(8);
        layoutIds.put(R.layout.activity_confirm_personal_data, LAYOUT_ACTIVITYCONFIRMPERSONALDATA);
        layoutIds.put(R.layout.activity_data_update_intro, LAYOUT_ACTIVITYDATAUPDATEINTRO);
        layoutIds.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
        layoutIds.put(R.layout.dialog_validate_email, LAYOUT_DIALOGVALIDATEEMAIL);
        layoutIds.put(R.layout.fragment_confirm_personal_data, LAYOUT_FRAGMENTCONFIRMPERSONALDATA);
        layoutIds.put(R.layout.fragment_income_details, LAYOUT_FRAGMENTINCOMEDETAILS);
        layoutIds.put(R.layout.fragment_update_contact_data, LAYOUT_FRAGMENTUPDATECONTACTDATA);
        layoutIds.put(R.layout.view_confirm_label, LAYOUT_VIEWCONFIRMLABEL);
        int step = callStep + 55;
        callParity = step % 128;
    }

    // Decodes an encoded char sequence into a string stored in out[0].
    private static void decodeChars(char[] encoded, int variant, Object[] out) {
        // Works on the array from CharCipherState.expand, whose first four chars act as a rolling
        // key. Each later char is XORed with chars[position % 4], passed with its offset and
        // charKey to a reflective helper, and written back in place. The result skips the four key
        // chars, so an expanded array of 20 yields 16 chars; exactly four yields an empty string,
        // and fewer makes the String constructor throw.
        try {
            CharCipherState state = new CharCipherState();
            char[] chars = CharCipherState.expand(charKey ^ 0xc2633718d77256e4L, encoded, variant);
            // Starting at 4 leaves the key chars untouched.
            state.position = 4;
            while (state.position < chars.length) {
                int step = decodeParity + 37;
                decodeStep = step % 128;
                // offset counts from the first payload char, so position 4 gives offset 0.
                state.offset = state.position - 4;
                int index = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long shift = state.offset;
                long key = charKey;
                try {
                    Object[] args = {mixed, shift, key};
                    // The helper Method is looked up once and cached under this key; later calls
                    // reuse it.
                    Object method = ReflectionCache.methodCache.get(-1783642377);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1783642377, method);
                    }
                    chars[index] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Nothing else in this loop changes state.position, so this call, which receives
                // the state object, is what moves the loop forward.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-551961777);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551961777, method);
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
            String result = new String(chars, 4, chars.length - 4);
            int step = decodeStep + 23;
            decodeParity = step % 128;
            out[0] = result;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked or not, without a throws clause; the
            // leading throw tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves the layout id to an internal code, then requires the root view to carry a tag equal
     * to the decoded string for that layout. An unknown id gives null, a missing tag gives a
     * RuntimeException, and a wrong tag gives an IllegalArgumentException whose message is a
     * decoded prefix followed by the tag. For example, R.layout.view_confirm_label maps to 8, and
     * a view with the matching tag gets a ViewConfirmLabelBindingImpl.
     */
    @Override
    public LayoutBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId) {
        int step = callStep + 27;
        callParity = step % 128;
        int localizedLayoutId = layoutIds.get(layoutId);
        if (step % 2 != 0) {
            int trap = 12 / 0;
        }
        // An id absent from layoutIds reads back as 0, so layouts this module does not own return
        // null.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is checked once before the switch because every case compares against it.
        Object tag = view.getTag();
        if (tag == null) {
            Object[] message = new Object[1];
            decodeChars(new char[]{}, 1, message);
            throw new RuntimeException(((String) message[0]).intern());
        }
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYCONFIRMPERSONALDATA: {
                Object[] expected = new Object[1];
                decodeChars(new char[]{}, 1, expected);
                // intern() only canonicalizes the decoded string; equals compares contents, so any
                // tag string with the same chars matches.
                if (((String) expected[0]).intern().equals(tag)) {
                    return new ActivityConfirmPersonalDataBindingImpl(bindingComponent, view);
                }
                Object[] message = new Object[1];
                decodeChars(new char[]{}, 1, message);
                // The decoded text is only a prefix; the actual tag is appended so the message
                // shows what was found.
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case LAYOUT_ACTIVITYDATAUPDATEINTRO: {
                Object[] expected = new Object[1];
                // The three arguments pick the key char, the start in encodedChars and the length;
                // here 35 chars starting at index 330 are decoded.
                decodeLongs('\u5ca1', 330, 35, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    LayoutBinding binding = new ActivityDataUpdateIntroBindingImpl(bindingComponent, view);
                    int next = callParity + 87;
                    callStep = next % 128;
                    if (next % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return binding;
                }
                Object[] message = new Object[1];
                decodeChars(new char[]{}, 1, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case LAYOUT_ACTIVITYPERSONALDATA: {
                Object[] expected = new Object[1];
                decodeLongs('\ub2d7', 299, 31, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new ActivityPersonalDataBindingImpl(bindingComponent, view);
                }
                Object[] message = new Object[1];
                decodeChars(new char[]{}, 1, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case LAYOUT_DIALOGVALIDATEEMAIL: {
                Object[] expected = new Object[1];
                decodeLongs('\u6c7e', 213, 30, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DialogValidateEmailBindingImpl(bindingComponent, view);
                }
                Object[] message = new Object[1];
                decodeLongs('\u267a', 243, 56, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case LAYOUT_FRAGMENTCONFIRMPERSONALDATA: {
                Object[] expected = new Object[1];
                decodeChars(new char[]{}, 1, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    LayoutBinding binding = new FragmentConfirmPersonalDataBindingImpl(bindingComponent, view);
                    int next = callStep + 63;
                    callParity = next % 128;
                    if (next % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return binding;
                }
                Object[] message = new Object[1];
                decodeLongs('\0', 148, 65, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case LAYOUT_FRAGMENTINCOMEDETAILS: {
                Object[] expected = new Object[1];
                decodeChars(new char[]{}, 1, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new FragmentIncomeDetailsBindingImpl(bindingComponent, view);
                }
                Object[] message = new Object[1];
                decodeLongs('\0', 90, 58, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case LAYOUT_FRAGMENTUPDATECONTACTDATA: {
                Object[] expected = new Object[1];
                decodeLongs('\ubae2', 53, 37, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new FragmentUpdateContactDataBindingImpl(bindingComponent, view);
                }
                Object[] message = new Object[1];
                decodeChars(new char[]{}, 1, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case LAYOUT_VIEWCONFIRMLABEL: {
                Object[] expected = new Object[1];
                decodeChars(new char[]{}, 1, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new ViewConfirmLabelBindingImpl(bindingComponent, view);
                }
                Object[] message = new Object[1];
                decodeLongs('\ub7ca', 0, 53, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            default:
                return null;
        }
    }

    // Decodes a slice of encodedChars into a string stored in out[0].
    private static void decodeLongs(char key, int offset, int length, Object[] out) {
        // Works in two passes. The first turns each char encodedChars[offset + i] into a long
        // through one reflective helper, then mixes it with its index, longKey and key through a
        // second helper. The second pass keeps each long's low 16 bits as a char. With offset 330
        // and length 35 it reads encodedChars[330] through encodedChars[364], so offset plus
        // length must not exceed the array length.
        try {
            LongCipherState state = new LongCipherState();
            // One slot per output char, so a length of 0 produces an empty string.
            long[] values = new long[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                char encoded = encodedChars[state.index + offset];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(-1906896943);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        Object[] name = new Object[1];
                        // The helper's method name is itself built by decodeName, and only on the
                        // first lookup before caching.
                        decodeName(0, (short) 0, 0, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1906896943, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = state.index;
                long seed = longKey;
                long mixed;
                try {
                    Object[] args = {expanded, position, seed, (int) key};
                    Object method = ReflectionCache.methodCache.get(-1618389283);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1618389283, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = mixed;
                // state.index is not incremented in this loop; advance is the only step that moves
                // it.
                advance(state);
            }
            char[] chars = new char[values.length];
            state.index = 0;
            int step = decodeStep + 81;
            decodeParity = step % 128;
            while (state.index < length) {
                // The cast to int and then to char keeps only the low 16 bits of each mixed value.
                chars[state.index] = (char) (int) values[state.index];
                advance(state);
                int next = decodeStep + 15;
                decodeParity = next % 128;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Moves the state to the next position through the cached reflective helper.
    private static void advance(LongCipherState state) throws Throwable {
        // Shared by both loops of decodeLongs. The helper is found on the first call, with its
        // name built by decodeName(1, 0, 0, ...), and is then cached under a fixed key.
        try {
            Object[] args = {state, state};
            Object method = ReflectionCache.methodCache.get(-583565890);
            if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                Object[] name = new Object[1];
                decodeName(1, (short) 0, 0, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-583565890, method);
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

    /**
     * Multi-view layouts are not bound by this mapper: every path that does not throw returns
     * null. A null or empty array returns null at once. Otherwise, a layout known to layoutIds
     * whose first view has no tag raises a RuntimeException with a decoded message.
     */
    @Override
    public LayoutBinding getDataBinder(BindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null) {
            int step = callParity + 105;
            callStep = step % 128;
            if (step % 2 == 0) {
                int length = views.length;
                ((Object) null).hashCode();
                if (length == 0) {
                    return null;
                }
            } else if (views.length == 0) {
                return null;
            }
            int next = callStep + 7;
            callParity = next % 128;
            if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
                Object[] message = new Object[1];
                decodeChars(new char[]{}, 1, message);
                throw new RuntimeException(((String) message[0]).intern());
            }
        }
        return null;
    }

    /**
     * Reading LayoutTags.layoutIdMap on the first call triggers the nested class's static
     * initializer, which decodes all eight tags at that point. A null or unknown tag returns 0,
     * and a known tag returns its R.layout id.
     */
    @Override
    public int getLayoutId(String tag) {
        int step = callParity + 95;
        callStep = step % 128;
        // Returning here also avoids initializing LayoutTags for a null tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.layoutIdMap.get(tag);
        int result;
        if (tmpVal == null) {
            result = 0;
        } else {
            result = tmpVal.intValue();
            int next = callParity + 29;
            callStep = next % 128;
        }
        int last = callStep + 59;
        callParity = last % 128;
        return result;
    }

    /**
     * Builds a new list on each call holding three other mappers, one of them the androidx base
     * adapters mapper; the capacity of 3 matches the three adds.
     */
    @Override
    public List<BindingMapper> collectDependencies() {
        final ArrayList<BindingMapper> result = new ArrayList<BindingMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
        int step = callParity + 83;
        callStep = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Sets the key material for decodeChars and decodeLongs; it must run before either is called,
     * which the static initializer ensures.
     */
    static void initKeys() {
        charKey = -6120064960205222057L;
        encodedChars = new char[]{};
        longKey = 2198555081568249808L;
    }

    // Builds a reflective member name from nameBytes.
    private static void decodeName(int seed, short length, int start, Object[] out) {
        // Starts from seed * 4 + 112 and emits length * 4 + 1 bytes, each one the previous value
        // minus the next delta from nameBytes, beginning at index 4 - start * 2. With length 1 and
        // start 0 it writes five bytes using deltas nameBytes[4] through nameBytes[7]. With length
        // 0, which both callers here pass, it writes a single byte and never reads nameBytes.
        int size = length * 4 + 1;
        int position = 4 - start * 2;
        int value = seed * 4 + 112;
        byte[] source = nameBytes;
        byte[] result = new byte[size];
        int index = 0;
        if (source == null) {
            value = size + -position;
            position++;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == size) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char with the
                // same low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            value += -delta;
            position++;
        }
    }

    /**
     * The unchecked cast lets any Throwable leave a method without being declared. The method
     * never returns normally; its RuntimeException return type only lets callers write throw in
     * front of it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds, on first access, the map from tag strings to R.layout ids that getLayoutId reads,
     * decoding each tag with decodeInts. It has its own key schedule, name deltas and its own
     * decodeName and sneakyThrow.
     */
    static final class LayoutTags {
        private static int[] keySchedule;
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        private static int decodeParity;
        private static int decodeStep;
        private static int callParity;
        private static int callStep;
        /**
         * Keys are interned decoded tags and values are R.layout ids; filled only in the static
         * initializer.
         */
        static final HashMap<String, Integer> layoutIdMap;

        static {
            nameSeed = 11;
            decodeParity = 0;
            decodeStep = 1;
            callParity = 0;
            callStep = 1;
            // Must come before the decodeInts calls below, which read keySchedule.
            initKeys();
            layoutIdMap = new HashMap<String, Integer>(8);

            Object[] confirmActivityTag = new Object[1];
            // The second argument is how many decoded chars to keep. decodeInts yields two chars
            // per int, so a length of 39 needs at least 20 ints and drops the last char.
            decodeInts(new int[]{}, 39, confirmActivityTag);
            layoutIdMap.put(((String) confirmActivityTag[0]).intern(), R.layout.activity_confirm_personal_data);

            Object[] introActivityTag = new Object[1];
            decodeInts(new int[]{}, 35, introActivityTag);
            layoutIdMap.put(((String) introActivityTag[0]).intern(), R.layout.activity_data_update_intro);

            Object[] personalDataActivityTag = new Object[1];
            decodeInts(new int[]{}, 31, personalDataActivityTag);
            layoutIdMap.put(((String) personalDataActivityTag[0]).intern(), R.layout.activity_personal_data);

            Object[] validateEmailDialogTag = new Object[1];
            decodeInts(new int[]{}, 30, validateEmailDialogTag);
            layoutIdMap.put(((String) validateEmailDialogTag[0]).intern(), R.layout.dialog_validate_email);

            Object[] confirmFragmentTag = new Object[1];
            decodeInts(new int[]{}, 39, confirmFragmentTag);
            layoutIdMap.put(((String) confirmFragmentTag[0]).intern(), R.layout.fragment_confirm_personal_data);

            Object[] incomeFragmentTag = new Object[1];
            decodeInts(new int[]{}, 32, incomeFragmentTag);
            layoutIdMap.put(((String) incomeFragmentTag[0]).intern(), R.layout.fragment_income_details);

            Object[] contactFragmentTag = new Object[1];
            decodeInts(new int[]{}, 37, contactFragmentTag);
            layoutIdMap.put(((String) contactFragmentTag[0]).intern(), R.layout.fragment_update_contact_data);

            Object[] confirmLabelTag = new Object[1];
            decodeInts(new int[]{}, 27, confirmLabelTag);
            layoutIdMap.put(((String) confirmLabelTag[0]).intern(), R.layout.view_confirm_label);

            int step = callStep + 51;
            callParity = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        // Decodes pairs of ints with a 16-round block cipher into a string stored in out[0].
        private static void decodeInts(int[] encoded, int length, Object[] out) {
            // Treats the input as 64-bit blocks of two ints, each split into four 16-bit chars,
            // and runs 16 rounds on each: the left half is XORed with a round key, passed through
            // BlockCipherState.mix and a reflective helper, and the halves swap. After the rounds
            // the last swap is undone and roundKeys[16] and roundKeys[17] are XORed in, so
            // keySchedule needs at least 18 entries. Each block writes four chars, and out[0]
            // keeps the first length of them.
            try {
                BlockCipherState state = new BlockCipherState();
                char[] block = new char[4];
                // Two chars per int; the result is trimmed to length at the end.
                char[] chars = new char[encoded.length * 2];
                int[] keys = keySchedule;
                // keySchedule must already be set by initKeys; this unmasked copy is used only for
                // its length.
                if (keys != null) {
                    int count = keys.length;
                    int[] unmasked = new int[count];
                    for (int i = 0; i < count; i++) {
                        unmasked[i] = unmaskKey(keys[i]);
                    }
                    keys = unmasked;
                }
                int[] roundKeys = new int[keys.length];
                int[] source = keySchedule;
                if (source != null) {
                    int count = source.length;
                    int[] unmasked = new int[count];
                    for (int i = 0; i < count; i++) {
                        unmasked[i] = unmaskKey(source[i]);
                    }
                    int step = decodeStep + 93;
                    decodeParity = step % 128;
                    source = unmasked;
                }
                // Copying into a fresh array means whatever swapKeys does to roundKeys never
                // reaches keySchedule.
                System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                state.index = 0;
                int step = decodeParity + 53;
                decodeStep = step % 128;
                while (state.index < encoded.length) {
                    int next = decodeStep + 51;
                    decodeParity = next % 128;
                    // Each int contributes its high and low 16 bits. The block reads
                    // encoded[index] and encoded[index + 1], so encoded must hold an even number
                    // of ints.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    // Rebuilding from the unsigned chars restores each int exactly; for example,
                    // chars 0x0001 and 0xFFFF give 0x0001FFFF.
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // Applied to roundKeys before the rounds, and again after each block's output
                    // is taken.
                    BlockCipherState.swapKeys(roundKeys);
                    for (int round = 0; round < 16; round++) {
                        int roundStep = decodeStep + 3;
                        decodeParity = roundStep % 128;
                        state.left ^= roundKeys[round];
                        int mixed = BlockCipherState.mix(state.left);
                        int result;
                        try {
                            Object[] args = {state, mixed, state, state};
                            Object method = ReflectionCache.methodCache.get(-1961624268);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1961624268, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Feistel step: the old right half becomes the left half, and the round
                        // output becomes the right half.
                        state.left = state.right;
                        state.right = result;
                    }
                    // Undoes the swap made by the final round before the last two keys are XORed
                    // in.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    // >>> keeps the high 16 bits without sign extension.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockCipherState.swapKeys(roundKeys);
                    // The block read from the ints at index lands at chars[index * 2] through
                    // chars[index * 2 + 3].
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    // This reflective call on the state is the only thing that moves state.index,
                    // which must step by 2 per block for the reads and writes above to line up.
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(1839068945);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int after = decodeParity + 51;
                    decodeStep = after % 128;
                }
                // length may be less than chars.length; for example, 20 ints give 40 chars, and a
                // length of 39 keeps the first 39.
                out[0] = new String(chars, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Unmasks one key schedule entry through the cached reflective helper.
        private static int unmaskKey(int key) throws Throwable {
            // Each keySchedule entry is passed through this helper, twice per entry on each
            // decodeInts call. The method, whose name decodeName builds, is cached after the first
            // lookup.
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methodCache.get(-1907295932);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                    Object[] name = new Object[1];
                    decodeName((byte) 0, (short) -1, 0, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-1907295932, method);
                }
                return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }

        /**
         * Must run before decodeInts; the static initializer calls it first.
         */
        static void initKeys() {
            keySchedule = new int[]{};
        }

        // Builds a reflective member name from nameBytes.
        private static void decodeName(byte seed, short start, int length, Object[] out) {
            // Unlike the outer decodeName, this one adds each delta and advances position before
            // reading, so the first delta comes from nameBytes[start + 5]. It writes 1 - length *
            // 4 bytes, starting from 103 - seed * 3. With length -1 and start -1 it writes five
            // bytes using deltas nameBytes[4] through nameBytes[7]; the one caller passes length
            // 0, which writes a single byte and reads nothing.
            int value = 103 - seed * 3;
            int position = start + 4;
            byte[] source = nameBytes;
            int index = -1;
            int size = 1 - length * 4;
            byte[] result = new byte[size];
            int last = size - 1;
            if (source == null) {
                value = last + value;
            }
            while (true) {
                index++;
                result[index] = (byte) value;
                position++;
                if (index == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                value += source[position];
            }
        }

        /**
         * Same as the outer sneakyThrow, kept here for the nested class's decoders.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
