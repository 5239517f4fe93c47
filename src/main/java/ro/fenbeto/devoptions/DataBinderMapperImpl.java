/*
 * Provides a data-binding mapper that turns layout resource ids into binding objects for the
 * dev-options screen and turns tag strings back into layout ids. The `write` method looks the
 * layout up in `layoutIds`, checks the view's tag against a string decoded at run time, and builds
 * an `ActivityDevOptionsBindingImpl` on a match or throws on a mismatch. The `read` method uses
 * `TagLookup.tagToLayout`, whose single entry is decoded the first time that nested class is
 * touched. Both `decode` routines get each character from static methods fetched through
 * `ReflectionCache`, so every key field must be set by its `initKey` before decoding. Every method
 * also steps the shared `flowState`/`flowCounter` pair modulo 128, and the parity of that step
 * chooses between equivalent branches.
 */
package ro.fenbeto.devoptions;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ActivityDevOptionsBindingImpl;
import o.CharCursor;
import o.MRTDData;
import o.ReflectionCache;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

import ro.fenbeto.pay.R;

/**
 * Overrides the `write`, `ActivityViewModelLazyKt`, `read` and `RemoteActionCompatParcelizer`
 * members of `getLastCancelAllTimeMillis`, and keeps all of its state in static fields shared by
 * every instance.
 */
public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {
    /**
     * Set only by `initKey`. `decode` XORs it with a constant for `MRTDData.transform` and also
     * passes it unchanged to each per-character reflective call, so it must be set before any
     * decode runs.
     */
    private static long stringKey;
    // Counters driving the opaque branches of the string decoder
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    // Counters driving the opaque branches of the mapper methods
    private static int flowCounter = 0;
    /**
     * Each method adds a constant to one of `flowState`/`flowCounter` and stores the sum modulo
     * 128 in the other. For example, `flowState` 1 gives `write` a step of 42, so `flowCounter`
     * becomes 42 and the even-step branch runs.
     */
    private static int flowState;
    /**
     * `SparseIntArray.get` returns 0 for keys it does not hold, so a local id of 0 means the
     * layout is not handled by this mapper.
     */
    private static final SparseIntArray layoutIds;

    static {
        flowState = 1;
        // Runs before `layoutIds` is built and before any method can call `decode`, which reads
        // `stringKey`.
        initKey();
        layoutIds = new SparseIntArray(1);
        layoutIds.put(R.layout.activity_dev_options, 1);
        // Starting from `flowCounter` 0, this gives `i` = 1, so `flowState` stays 1.
        int i = flowCounter + 1;
        flowState = i % 128;
        if (i % 2 == 0) {}
    }

    @Override
    public updateWork write(getWorkInfosByTag component, View view, int layoutId) {
        int localId = layoutIds.get(layoutId);
        ActivityDevOptionsBindingImpl binding;
        // The switch has no `case 0`, so a known layout (selector 0) enters the `default` block,
        // and an unknown layout (selector 1) goes straight to `case 1`.
        switch (localId > 0 ? 0 : 1) {
            default:
                {
                    int step = flowState + 41;
                    flowCounter = step % 128;
                    Object tag;
                    tagCheck: {
                        if (step % 2 != 0) {
                            tag = view.getTag();
                            int hasTag;
                            try {
                                int trap = 81 / 0;
                                hasTag = tag != null ? 1 : 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            switch (hasTag) {
                                case 1:
                                    break tagCheck;
                                default:
                                    break;
                            }
                        } else {
                            tag = view.getTag();
                            // A non-null tag leaves the labeled block and reaches the layout check
                            // below. A null tag falls through to the exception.
                            switch (tag != null ? 51 : 54) {
                                case 51:
                                    break tagCheck;
                                default:
                                    break;
                            }
                        }
                        // The view carries no tag
                        char[] encoded = {};
                        // The exception text comes from `decode` at run time and is never held as
                        // a literal.
                        Object[] out = new Object[1];
                        decode(encoded, 1, out);
                        String message = ((String) out[0]).intern();
                        throw new RuntimeException(message);
                    }
                    // Id 1 is the only value stored in `layoutIds`, for `activity_dev_options`.
                    if (localId == 1) {
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decode(encoded, 1, out);
                        // `equals` is called on the decoded string, so a tag that is not an equal
                        // `String` never matches. A match breaks out of the switch, which skips
                        // the null assignment in `case 1`.
                        if (((String) out[0]).intern().equals(tag)) {
                            binding = new ActivityDevOptionsBindingImpl(component, view);
                            break;
                        }
                        char[] encodedPrefix = {};
                        Object[] prefixOut = new Object[1];
                        decode(encodedPrefix, 1, prefixOut);
                        String prefix = ((String) prefixOut[0]).intern();
                        // The mismatch message is the decoded prefix followed by the tag's string
                        // form.
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                }
            // Reached directly for an unknown layout, and by fall-through from `default` if a
            // local id other than 1 got past the check above. Either way the result is null.
            case 1:
                {
                    binding = null;
                    int step = flowCounter + 101;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        try {
                            int trap = 41 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    break;
                }
        }
        return binding;
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decode(char[] encoded, int length, Object[] out) {
        try {
            int one = 1;
            MRTDData data = new MRTDData();
            char[] chars;
            try {
                // The final `String` constructor needs at least four transformed chars. A shorter
                // result makes it throw `StringIndexOutOfBoundsException`.
                chars = MRTDData.transform(DataBinderMapperImpl.stringKey ^ 0xc2633718d77256e4L, encoded, length);
                data.position = 4;
            } catch (Exception e) {
                throw e;
            }
            int step = decodeToggle + 77;
            decodeCounter = step % 128;
            // This switch has only a `default` label, so both parities run the same loop.
            switch (step % 2 != 0 ? 0 : one) {
                default:
                    while (true) {
                        // The loop ends only when `data.position` reaches the array length. That
                        // depends on the state-advancing call below changing `data.position`.
                        switch (data.position < chars.length ? 53 : 14) {
                            case 53:
                                {
                                    try {
                                        int step1 = decodeCounter + 11;
                                        decodeToggle = step1 % 128;
                                        int parity = step1 % 2;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    data.offset = data.position - 4;
                                    int index = data.position;
                                    // The mask index repeats every four positions. Position 5 is
                                    // XORed with `chars[1]`, and position 8 with `chars[0]`.
                                    long value = chars[data.position] ^ chars[data.position % 4];
                                    long offset = data.offset;
                                    long key = DataBinderMapperImpl.stringKey;
                                    Throwable e;
                                    failed: {
                                        char decoded;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = key;
                                            args[1] = offset;
                                            args[0] = value;
                                            // Methods are cached by int key in
                                            // `ReflectionCache.methods`. The first call resolves
                                            // the method through `loadClass` and `getMethod`, and
                                            // later calls reuse the stored `Method`.
                                            Object method = ReflectionCache.methods.get(-1783642377);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                        .getMethod("", long.class, long.class, long.class);
                                                ReflectionCache.methods.put(-1783642377, method);
                                            }
                                            // A null receiver means the target is static. The
                                            // boxed `Character` result is unboxed into `decoded`.
                                            decoded = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break failed;
                                        }
                                        // Overwriting in place is safe for the mask, because
                                        // writes start at index 4 and the mask only reads indices
                                        // 0 to 3.
                                        chars[index] = decoded;
                                        // Advances the decoder state to the next character
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = data;
                                            args[0] = data;
                                            Object method = ReflectionCache.methods.get(-551961777);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-551961777, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // Restarts the outer loop so the bound check sees the
                                            // advanced position.
                                            continue;
                                        } catch (Throwable e1) {
                                            e = e1;
                                        }
                                    }
                                    // `Method.invoke` wraps the target's exception in
                                    // `InvocationTargetException`, so the underlying cause is
                                    // rethrown when one exists.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            default:
                                // Skips the four mask chars. For example, 10 transformed chars
                                // yield a 6-char string.
                                out[0] = new String(chars, 4, chars.length - 4);
                                return;
                        }
                    }
            }
        } catch (Throwable undeclared) {
            // `rethrow` lets checked throwables from reflection leave this method without a
            // `throws` clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public updateWork ActivityViewModelLazyKt(getWorkInfosByTag component, View[] views, int layoutId) {
        check: {
            if (views != null) {
                int step = flowState + 119;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    int length = views.length;
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (length == 0) {
                        break check;
                    }
                } else {
                    // With the even-step parity, an empty array selects 52 and skips the layout
                    // check.
                    switch (views.length != 0 ? 64 : 52) {
                        case 52:
                            break check;
                        default:
                            break;
                    }
                }
                // As in `write`, selector 0 matches no case and lands in `default`, so only known
                // layouts check the tag.
                switch (layoutIds.get(layoutId) > 0 ? 0 : 1) {
                    case 1:
                        break;
                    default:
                        {
                            int step1 = flowState + 9;
                            flowCounter = step1 % 128;
                            if (step1 % 2 != 0) {}
                            // Only the first view's tag is inspected. Any further views are
                            // ignored.
                            if (views[0].getTag() == null) {
                                char[] encoded = {};
                                Object[] out = new Object[1];
                                decode(encoded, 1, out);
                                String message = ((String) out[0]).intern();
                                throw new RuntimeException(message);
                            }
                            break;
                        }
                }
            }
        }
        int step = flowCounter + 21;
        flowState = step % 128;
        if (step % 2 == 0) {}
        return null;
    }

    @Override
    public int read(String tag) {
        int one = 1;
        int layoutId = 0;
        int step = flowState + 51;
        flowCounter = step % 128;
        if (step % 2 != 0) {}
        // A non-null tag selects 0 and goes to `case 0`. A null tag selects 1, which has no case,
        // so it goes to `default`.
        switch (tag == null ? 1 : 0) {
            case 0:
                {
                    Number number = TagLookup.tagToLayout.get(tag);
                    // A missing entry selects 0, which matches no case, so `layoutId` keeps its
                    // initial 0.
                    switch (number == null ? 0 : one) {
                        case 1:
                            {
                                int branch;
                                try {
                                    int step1 = flowState + 3;
                                    flowCounter = step1 % 128;
                                    // Parity picks 20 or 51. Value 51 has no case and reaches the
                                    // `default` path, which reads the same `intValue()`.
                                    branch = step1 % 2 != 0 ? 20 : 51;
                                } catch (Exception e) {
                                    throw e;
                                }
                                switch (branch) {
                                    case 20:
                                        layoutId = number.intValue();
                                        try {
                                            int length = ((Object[]) null).length;
                                            break;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    default:
                                        try {
                                            layoutId = number.intValue();
                                            break;
                                        } catch (Exception e) {
                                            throw e;
                                        }
                                }
                                break;
                            }
                        default:
                            break;
                    }
                    // Both the found and not-found paths pass through here before leaving the
                    // switch.
                    int step2 = flowCounter + 93;
                    flowState = step2 % 128;
                    if (step2 % 2 == 0) {}
                    break;
                }
            default:
                {
                    int step2 = flowState + 29;
                    flowCounter = step2 % 128;
                    // For a null tag the result depends only on parity. For example, `flowState` 1
                    // gives a step of 30, which is even, so the method returns 0.
                    layoutId = step2 % 2 != 0 ? 1 : 0;
                    break;
                }
        }
        return layoutId;
    }

    @Override
    public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
        ArrayList<getLastCancelAllTimeMillis> mappers = new ArrayList<>(3);
        androidx.databinding.library.baseAdapters.DataBinderMapperImpl baseAdapters = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
        try {
            mappers.add(baseAdapters);
            mappers.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
            mappers.add(new ro.fenbeto.commons.DataBinderMapperImpl());
        } catch (Exception e) {
            throw e;
        }
        int step = flowCounter + 103;
        flowState = step % 128;
        if (step % 2 == 0) {}
        return mappers;
    }

    static void initKey() {
        // Called only from the static initializer, before any decode can run.
        stringKey = 7549973703254178489L;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Maps layout tags to layout resource ids
    static final class TagLookup {
        /**
         * Four 16-bit round inputs set by `initKey`. The two `...Key` fields are XORed with a
         * constant inside each round. The `...Extra` fields go straight to the reflective round
         * call.
         */
        private static char firstRoundKey;
        private static char firstRoundExtra;
        private static char secondRoundKey;
        private static char secondRoundExtra;
        /**
         * Source bytes for `decodeName`, read only when the requested name length exceeds one.
         */
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        private static int decodeCounter;
        private static int decodeToggle;
        private static int flowCounter;
        private static int flowState;
        /**
         * Holds one entry, mapping the decoded tag to `activity_dev_options`.
         */
        static final HashMap<String, Integer> tagToLayout;

        static {
            nameSeed = 130;
            decodeCounter = 0;
            decodeToggle = 1;
            flowCounter = 0;
            flowState = 1;
            // Must run before `decode` on the next lines, because the round loop reads the four
            // key fields.
            initKey();
            tagToLayout = new HashMap<>(1);
            char[] encoded = {};
            Object[] out = new Object[1];
            // The length argument 29 keeps the first 29 decoded chars, so the decoded array must
            // hold at least that many.
            decode(encoded, 29, out);
            tagToLayout.put(((String) out[0]).intern(), R.layout.activity_dev_options);
            int step = flowCounter + 79;
            flowState = step % 128;
            switch (step % 2 == 0 ? 4 : 75) {
                case 4:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
        }

        // Decodes an obfuscated string pair by pair and stores it in out[0]
        private static void decode(char[] encoded, int length, Object[] out) {
            try {
                CharCursor cursor = new CharCursor();
                char[] result = new char[encoded.length];
                cursor.index = 0;
                char[] pair = new char[2];
                int step = decodeCounter + 121;
                decodeToggle = step % 128;
                if (step % 2 == 0) {}
                // Each pass reads `index + 1`, so an odd-length input throws
                // `ArrayIndexOutOfBoundsException` on its last char.
                pairs: while (cursor.index < encoded.length) {
                    int step1 = decodeToggle + 51;
                    decodeCounter = step1 % 128;
                    int sum;
                    int round;
                    switch (step1 % 2 != 0 ? 14 : 17) {
                        case 17:
                            pair[0] = encoded[cursor.index];
                            pair[1] = encoded[cursor.index + 1];
                            // `sum` drops by 40503 per round. After 16 rounds it is 58224 -
                            // 16*40503 = -589824, reset here for each pair.
                            sum = 58224;
                            round = 0;
                            break;
                        default:
                            pair[1] = encoded[cursor.index];
                            pair[0] = encoded[cursor.index / 0];
                            sum = 58224;
                            round = 0;
                            break;
                    }
                    while (true) {
                        Throwable e;
                        switch (round < 16 ? 33 : 60) {
                            case 33:
                                {
                                    int step2 = decodeCounter + 29;
                                    decodeToggle = step2 % 128;
                                    if (step2 % 2 == 0) {}
                                    char right = pair[1];
                                    // `+` binds tighter than `^`, so this is `(pair[0] + sum) ^
                                    // ((pair[0] << 4) + keyChar)`. The `(char)` cast keeps only
                                    // the low 16 bits of the XORed key.
                                    int mixed = pair[0] + sum ^ (pair[0] << 4)
                                            + (char) (int) (firstRoundKey ^ 0xbe1ed7534af03308L);
                                    // `pair[0]` is a non-negative char, so the unsigned shift
                                    // equals a signed one.
                                    int shifted = pair[0] >>> 5;
                                    char extra = firstRoundExtra;
                                    char decoded;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) extra;
                                        args[2] = shifted;
                                        args[1] = mixed;
                                        args[0] = (int) right;
                                        // Both halves use the same cached method under key
                                        // 1430812162, so it is resolved at most once.
                                        Object method = ReflectionCache.methods.get(1430812162);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.methods.put(1430812162, method);
                                        }
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    pair[1] = decoded;
                                    char left = pair[0];
                                    int mixed1 = pair[1] + sum ^ (pair[1] << 4)
                                            + (char) (int) (secondRoundKey ^ 0xbe1ed7534af03308L);
                                    int shifted1 = pair[1] >>> 5;
                                    char extra1 = secondRoundExtra;
                                    char decoded1;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) extra1;
                                        args[2] = shifted1;
                                        args[1] = mixed1;
                                        args[0] = (int) left;
                                        Object method = ReflectionCache.methods.get(1430812162);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.methods.put(1430812162, method);
                                        }
                                        decoded1 = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    pair[0] = decoded1;
                                    sum -= 40503;
                                    round++;
                                    int step3 = decodeToggle + 25;
                                    decodeCounter = step3 % 128;
                                    if (step3 % 2 != 0) {}
                                    continue;
                                }
                            default:
                                // After the 16 rounds, the pair lands at the same two indices it
                                // was read from.
                                result[cursor.index] = pair[0];
                                result[cursor.index + 1] = pair[1];
                                // Advances the cursor to the next pair
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methods.get(-1313859182);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        // With all three arguments zero, `decodeName` computes a
                                        // length of 1, writes one byte and returns before reading
                                        // `nameBytes`.
                                        decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-1313859182, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue pairs;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                        }
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Truncates to `length` chars, which must not exceed `encoded.length`.
                out[0] = new String(result, 0, length);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        static void initKey() {
            // The two `...Key` fields are XORed with the shared constant in each round, and the
            // `...Extra` fields are passed through unchanged.
            secondRoundKey = '\ubfa2';
            secondRoundExtra = '\ub8bf';
            firstRoundKey = '\u6faf';
            firstRoundExtra = '\uf2eb';
        }

        // Builds an obfuscated method name from nameBytes and stores it in out[0]
        private static void decodeName(int base, short size, byte start, Object[] out) {
            int index = 3 - start * 2;
            int value = 72 - base * 2;
            int length = size * 4 + 1;
            byte[] source = nameBytes;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int position;
            // When `nameBytes` is null, the first byte is `last - index` instead of the value
            // derived from `base`.
            if (source == null) {
                position = 0;
                value = last + -index;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (position == last) {
                    // The deprecated `String(byte[], int hibyte)` constructor with hibyte 0 maps
                    // each byte to a char in the range 0 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                byte delta = source[index];
                position++;
                value += -delta;
            }
        }

        // Throws any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same undeclared-rethrow helper as the outer class. It is kept separate so this
            // nested class does not reach into the outer one.
            throw (T) thrown;
        }
    }
}
