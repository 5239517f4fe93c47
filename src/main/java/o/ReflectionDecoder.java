/*
 * Builds a three-slot result of one-element int[] cells for an int input: the input, a second
 * value, and a value returned by a static three-int method found by reflection. buildValues takes
 * a direct path for a null Context and a clock-masked round trip through a second reflective
 * method otherwise. Inside each path the parity of two static counters, guard and cursor, chooses
 * the branches, so the branch taken depends on earlier calls. Method and field names come from
 * decodeString, and each Method is kept in ClassResolver.methodCache after its first lookup. Every
 * failure is collected into one Throwable and rethrown unchecked, unwrapped first when it has a
 * cause.
 */
package o;

import android.content.Context;

import java.lang.reflect.Method;

public final class ReflectionDecoder {

    /**
     * Byte source that decodeString walks to build member names; buildValues also reads single
     * bytes from it to derive the length key and base it passes in.
     */
    private static final byte[] encodedBytes;
    private static final int seed;
    /**
     * guard and cursor are shared by every call and are set only at class init. Each step adds a
     * constant to one counter, stores the sum modulo 128 in the other, and uses the sum's parity
     * to pick a branch.
     */
    private static int guard;
    private static int cursor;

    static {
        encodedBytes = new byte[0];
        seed = 212;
        guard = 0;
        cursor = 1;
    }

    /*
     * Fills int[] slots with the input, a derived value and the result of a helper method
     * that is looked up by reflection and cached in ClassResolver.methodCache.
     */
    public static Object[] buildValues(Context context, int input, int argument) {
        // The outer try turns every Throwable, checked or not, into an unchecked throw, so the
        // signature declares no exceptions.
        try {
            int entryCursor = cursor;
            int entryDelta = -95;
            // (a & b) * 2 + (a ^ b) equals a + b, so this is cursor + 95. With the initial cursor
            // of 1 it gives 2 + 94 = 96, and guard becomes 96. The other step lines use the same
            // form with their own constants, for example cursor + 3 and guard + 109 below.
            int entryStep = ((entryCursor & -entryDelta) << 1) + (-entryDelta ^ entryCursor);
            guard = entryStep % 128;
            if (entryStep % 2 != 0) {}
            Object[] result;
            Throwable failure;
            // Only a null Context takes the direct path at case 10; any non-null Context goes to
            // the default path, which masks the input with the clock and checks the round trip.
            outer: switch (context == null ? 10 : 83) {
                case 10:
                    {
                        // Each value sits in its own one-element int[] so callers can read it back
                        // by slot: 0 the input, 1 the second value, 2 the returned value.
                        result = new Object[3];
                        result[0] = new int[1];
                        int[] adjustedSlot = new int[1];
                        int allocCursor = cursor;
                        int allocStep = ((allocCursor & 3) << 1) + (allocCursor ^ 3);
                        guard = allocStep % 128;
                        if (allocStep % 2 != 0) {}
                        result[1] = adjustedSlot;
                        result[2] = new int[1];
                        Object inputSlot = result[0];
                        int fillGuard = guard;
                        int fillDelta = -109;
                        int fillStep = ((fillGuard & -fillDelta) << 1) + (-fillDelta ^ fillGuard);
                        cursor = fillStep % 128;
                        if (fillStep % 2 == 0) {}
                        ((int[]) inputSlot)[0] = input;
                        int[] adjusted = (int[]) result[1];
                        int branchCursor = cursor;
                        int branchDelta = -53;
                        int branchStep = ((branchCursor & -branchDelta) << 1) + (-branchDelta ^ branchCursor);
                        guard = branchStep % 128;
                        int checksum;
                        // Both branches store the unchanged input as the second value and call the
                        // same cached method with 0 as the middle argument. They differ only in
                        // the wrapping int expression used for the third argument, chosen by the
                        // parity of cursor + 53.
                        if (branchStep % 2 != 0) {
                            adjusted[0] = input;
                            try {
                                Object[] arguments = new Object[3];
                                arguments[2] = -2058221890 + (0x13901650 | ~(0xe06ec8a8 | input)) * -283 + 1187578936
                                        + ~(0xf3fedef8 | input) * 283;
                                arguments[1] = 0;
                                arguments[0] = argument;
                                // The cache key is fixed, so only the first lookup resolves the
                                // class, decodes the name and calls getMethod; later calls reuse
                                // the stored Method. Every call site for this key asks for the
                                // same (int, int, int) signature.
                                Object method = ClassResolver.methodCache.get(-473999478);
                                if (method == null) {
                                    Class owner = (Class) ClassResolver.resolve('\0', 1732, 49);
                                    byte lengthKey = (byte) -encodedBytes[5];
                                    Object[] name = new Object[1];
                                    decodeString((byte) 32, (byte) 9, lengthKey, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                    ClassResolver.methodCache.put(-473999478, method);
                                }
                                // invoke(null, ...) works only for a static target. The Integer
                                // result is unboxed here, and an exception from the target arrives
                                // wrapped in the caught Throwable.
                                checksum = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                // Breaking out of the outer switch with failure set leads straight
                                // to the rethrow, so no partly filled result is returned.
                                failure = thrown;
                                break;
                            }
                        }
                        else {
                            adjusted[0] = input;
                            try {
                                Object[] arguments = new Object[3];
                                arguments[2] = (~(0x2e81f1c0 | ~input | 0xfd506ec6) | ~(0xd3ff9f3f | ~input)) * 614 + (680690722
                                        + (0x2819100 | input | 0xd1500e06) * 614
                                        + (~(0xd17e0e3f | ~input) | 0x2819100 | ~(~input | 0xfd506ec6)) * -1228);
                                arguments[1] = 0;
                                arguments[0] = argument;
                                Object method = ClassResolver.methodCache.get(-473999478);
                                if (method == null) {
                                    Class owner = (Class) ClassResolver.resolve('\0', 1732, 49);
                                    byte lengthKey = (byte) -encodedBytes[5];
                                    Object[] name = new Object[1];
                                    decodeString((byte) 32, (byte) 9, lengthKey, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                    ClassResolver.methodCache.put(-473999478, method);
                                }
                                checksum = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                        ((int[]) result[2])[0] = checksum;
                        return result;
                    }
                default:
                    {
                        // An empty array passed as the second argument of the (int, int[]) method
                        // called below.
                        int[] buffer = {};
                        // The clock truncated to int makes mask differ between calls; ~(now & K) &
                        // (now | K) equals now ^ K.
                        int now = (int) System.currentTimeMillis();
                        int mask = ~(now & 0x1476e95c) & (now | 0x1476e95c);
                        // The parity of guard + 87, stored in cursor, picks one of two mixing
                        // variants. Both call the same cached (int, int[]) method with input ^
                        // mask and differ in their constants and shift.
                        int timeStep = guard + 88 - 1;
                        cursor = timeStep % 128;
                        int timeParity = timeStep % 2;
                        int shift;
                        long mixed;
                        long mixedCopy;
                        try {
                            switch (timeParity == 0 ? 18 : 25) {
                                case 18:
                                    {
                                        Object[] arguments = new Object[2];
                                        arguments[1] = buffer;
                                        arguments[0] = input ^ mask;
                                        Object method = ClassResolver.methodCache.get(1307994133);
                                        if (method == null) {
                                            Class owner = (Class) ClassResolver.resolve('\u3a43', 1518, 41);
                                            byte base = (byte) 27;
                                            byte start = (byte) (base & 0x2e);
                                            Object[] name = new Object[1];
                                            decodeString(base, start, (byte) (start - 1), name);
                                            method = owner.getMethod((String) name[0], int.class, int[].class);
                                            ClassResolver.methodCache.put(1307994133, method);
                                        }
                                        // The long returned by the reflective call is unboxed and
                                        // fed, with the input and a constant, into wrapping long
                                        // arithmetic.
                                        long longValue = (Long) ((Method) method).invoke(null, arguments);
                                        long constant = 135572769;
                                        mixed = (longValue | input | constant ^ -1) * 465 + (-464 * constant + -929 * longValue
                                                + -465 * (-1 ^ constant | (input | longValue) ^ -1)
                                                + 930 * ((-1 ^ constant | input) ^ -1 | longValue)) + -1629766232;
                                        // Java uses only the low six bits of a long shift count,
                                        // so 99 shifts by 35 bits (99 & 63), while the other
                                        // variant's 32 shifts by exactly 32.
                                        shift = 99;
                                        mixedCopy = mixed;
                                        break;
                                    }
                                default:
                                    {
                                        Object[] arguments = new Object[2];
                                        arguments[1] = buffer;
                                        arguments[0] = input ^ mask;
                                        Object method = ClassResolver.methodCache.get(1307994133);
                                        if (method == null) {
                                            Class owner = (Class) ClassResolver.resolve('\u3a43', 1518, 41);
                                            byte base = (byte) 27;
                                            byte start = (byte) (base & 0x2e);
                                            Object[] name = new Object[1];
                                            decodeString(base, start, (byte) (start - 1), name);
                                            method = owner.getMethod((String) name[0], int.class, int[].class);
                                            ClassResolver.methodCache.put(1307994133, method);
                                        }
                                        long longValue = (Long) ((Method) method).invoke(null, arguments);
                                        long constant = -256653320;
                                        mixed = ((longValue | (long) input ^ -1) ^ -1 | (constant ^ -1 | -1 ^ longValue) ^ -1) * 420
                                                + (-419 * constant + 421 * longValue + 420 * ((input | longValue) ^ -1)
                                                + -420 * (-1 ^ constant | longValue)) + -1237540143;
                                        shift = 32;
                                        mixedCopy = mixed;
                                        break;
                                    }
                            }
                        } catch (Throwable thrown) {
                            // A failure in either variant, including a failed name lookup, leaves
                            // the outer switch and is rethrown below.
                            failure = thrown;
                            break;
                        }
                        // The parity of guard + 81 picks how the high and low ints taken from the
                        // mixed value are masked before they are joined.
                        int combineStep = guard + 81;
                        cursor = combineStep % 128;
                        int combined;
                        if (combineStep % 2 == 0) {
                            // Shifted right by the recorded amount and truncated to int; low below
                            // takes the low 32 bits of mixedCopy, which holds the same value as
                            // mixed.
                            int high = (int) (mixed >> shift);
                            int highMask = (~(0x3c20c64a | input) | ~(0x19898f60 | input)) * -1324
                                    + (-818884594 + (~input | 0x18008640) * 1324) + 1673736860;
                            int highInverse = ~highMask ^ high;
                            int highPart = high & highMask;
                            int low = (int) mixedCopy;
                            int lowMask = 1014936524 + (~(0xef20e5b5 | ~input) | 0x890a40 | ~(0x76df7ffe | input)) * -713
                                    + ~(0x76df7ffe | input) * 1426 + ~(0x66896ff4 | ~input) * 713;
                            int lowInverse = ~lowMask ^ low;
                            int lowPart = low & lowMask;
                            // (a ^ b) | (a & b) equals a | b, so combined is the bitwise OR of the
                            // masked high and low parts.
                            combined = highPart ^ lowPart | highPart & lowPart;
                        }
                        else {
                            // The high int is ANDed with an input-derived value computed in
                            // wrapping int arithmetic. Since & binds more loosely than +, that
                            // whole sum is the mask. high ^ lowPart | high & lowPart again reduces
                            // to high | lowPart.
                            int high = (int) (mixed >> shift) & ~(0xd0d2ce06 | ~input) * -560 + 536895306 + ~(0xfbfafe5f | input) * -560
                                    + (~(0x84d787a4 | ~input) | 0x50004802) * 560;
                            int low = (int) mixedCopy;
                            int lowMask = -501357939 + (0x14602a88 | ~(0xeb1bc433 | ~input)) * 168 + ~(0xeb9fd577 | input) * 168
                                    + (~(0x6a8e9176 | ~input) | 0x81114401 | ~(0xff7beebb | input)) * 168;
                            int lowInverse = ~lowMask ^ low;
                            int lowPart = low & lowMask;
                            combined = high ^ lowPart | high & lowPart;
                        }
                        // XOR with the mask again removes the time mask applied to the argument.
                        // The result is compared with the input: equality takes case 62, any
                        // difference the default path.
                        int decoded = combined ^ mask;
                        switch (decoded != input ? 33 : 62) {
                            case 62:
                                {
                                    // A static int field on a resolved class is read by
                                    // reflection; getInt(null) works only for a static field. A
                                    // non-zero value makes the second slot an altered copy of the
                                    // input.
                                    Class flagClass = (Class) ClassResolver.resolve('\0', 161, 12);
                                    byte flagBase = (byte) (encodedBytes[14] - 1);
                                    byte flagStart = (byte) flagBase;
                                    Object[] flagName = new Object[1];
                                    decodeString(flagBase, flagStart, (byte) flagStart, flagName);
                                    int adjustedValue;
                                    if (flagClass.getField((String) flagName[0]).getInt(null) != 0) {
                                        int toggleGuard = guard;
                                        int toggleStep = ((toggleGuard | 0x4f) << 1) - (toggleGuard ^ 0x4f);
                                        cursor = toggleStep % 128;
                                        if (toggleStep % 2 == 0) {
                                            // x & ~k | ~x & k equals x ^ k, so this flips bit 3.
                                            // For input 5 it gives 13, while the other parity
                                            // flips bits 0 and 3 and gives 12.
                                            adjustedValue = input & ~8 | ~input & 8;
                                        }
                                        else {
                                            adjustedValue = input & ~9 | ~input & 9;
                                        }
                                        int afterGuard = guard;
                                        int afterStep = (afterGuard | 0x53) + (afterGuard & 0x53);
                                        cursor = afterStep % 128;
                                        switch (afterStep % 2 == 0 ? 88 : 96) {
                                            case 96:
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    else {
                                        // With the field at zero, the second value is the input
                                        // unchanged.
                                        adjustedValue = input;
                                    }
                                    // The same field is read again, here to choose the middle
                                    // argument of the final call. When it is non-zero the value is
                                    // 30 or 16 by the parity of guard + 23; otherwise it is 0.
                                    Class modeClass = (Class) ClassResolver.resolve('\0', 161, 12);
                                    byte modeBase = (byte) (encodedBytes[14] - 1);
                                    byte modeStart = (byte) modeBase;
                                    Object[] modeName = new Object[1];
                                    decodeString(modeBase, modeStart, (byte) modeStart, modeName);
                                    int mode;
                                    if (modeClass.getField((String) modeName[0]).getInt(null) != 0) {
                                        int modeGuard = guard;
                                        int modeDelta = -23;
                                        int modeStep = ((-modeDelta | modeGuard) << 1) - (modeGuard ^ -modeDelta);
                                        cursor = modeStep % 128;
                                        switch (modeStep % 2 == 0 ? 1 : 0) {
                                            case 1:
                                                try {
                                                    mode = 30;
                                                    break;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break outer;
                                                }
                                            default:
                                                mode = 16;
                                                break;
                                        }
                                    }
                                    else {
                                        // -(-3) is 3 and ~3 is -4, so this is cursor + 4 - 1, that
                                        // is cursor + 3.
                                        int modeStep = cursor - ~-(-3) - 1;
                                        guard = modeStep % 128;
                                        switch (modeStep % 2 != 0 ? 0 : 1) {
                                            case 1:
                                                mode = 0;
                                                break;
                                            default:
                                                mode = 0;
                                                break;
                                        }
                                    }
                                    // A fresh result is built for the matching case: slot 0 gets
                                    // the input and slot 1 the value chosen from the field.
                                    result = new Object[]{new int[1], new int[1], new int[1]};
                                    ((int[]) result[0])[0] = input;
                                    int storeCursor = cursor;
                                    int storeStep = ((storeCursor & 0x2d) << 1) + (storeCursor ^ 0x2d);
                                    guard = storeStep % 128;
                                    if (storeStep % 2 != 0) {}
                                    ((int[]) result[1])[0] = adjustedValue;
                                    // The third argument of the final call comes from the input by
                                    // wrapping int arithmetic; the caller's argument goes first
                                    // and the chosen mode second.
                                    int checksumKey = -381205595 + (-1139342444 + (0x875877 | ~(0xd3a64701 | ~input)) * -933
                                            + (~(0x875877 | ~input) | 0xd3200700) * 933);
                                    // guard + 87 goes into cursor, and its parity decides which
                                    // branch of the labelled block runs.
                                    int invokeStep = guard + 87;
                                    cursor = invokeStep % 128;
                                    int invokeParity = invokeStep % 2;
                                    int checksum;
                                    // The labelled block separates the two parity branches. Case
                                    // 49 leaves through the block's normal end and stores its
                                    // value in slot 2, while the default branch leaves through
                                    // break computed.
                                    computed: {
                                        int regularChecksum;
                                        try {
                                            switch (invokeParity == 0 ? 81 : 49) {
                                                case 49:
                                                    {
                                                        Object[] arguments = new Object[3];
                                                        arguments[2] = checksumKey;
                                                        arguments[1] = mode;
                                                        arguments[0] = argument;
                                                        Object method = ClassResolver.methodCache.get(-473999478);
                                                        if (method == null) {
                                                            Class owner = (Class) ClassResolver.resolve('\0',
                                                                    1732, 49);
                                                            byte lengthKey = (byte) -encodedBytes[5];
                                                            Object[] name = new Object[1];
                                                            decodeString((byte) 32, (byte) 9, lengthKey, name);
                                                            method = owner.getMethod((String) name[0], int.class, int.class,
                                                                    int.class);
                                                            ClassResolver.methodCache.put(-473999478,
                                                                    method);
                                                        }
                                                        regularChecksum = (Integer) ((Method) method).invoke(null, arguments);
                                                        break;
                                                    }
                                                default:
                                                    {
                                                        Object[] arguments = new Object[3];
                                                        arguments[2] = checksumKey;
                                                        arguments[1] = mode;
                                                        arguments[0] = argument;
                                                        Object method = ClassResolver.methodCache.get(-473999478);
                                                        if (method == null) {
                                                            Class owner = (Class) ClassResolver.resolve('\0',
                                                                    1732, 49);
                                                            byte lengthKey = (byte) -encodedBytes[5];
                                                            Object[] name = new Object[1];
                                                            decodeString((byte) 32, (byte) 9, lengthKey, name);
                                                            method = owner.getMethod((String) name[0], int.class, int.class,
                                                                    int.class);
                                                            ClassResolver.methodCache.put(-473999478,
                                                                    method);
                                                        }
                                                        checksum = (Integer) ((Method) method).invoke(null, arguments);
                                                        break computed;
                                                    }
                                            }
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            // This break leaves the switch on the comparison, and
                                            // the break after it leaves the outer switch, so the
                                            // failure reaches the rethrow.
                                            break;
                                        }
                                        ((int[]) result[2])[0] = regularChecksum;
                                        return result;
                                    }
                                    ((int[]) result[5])[1] = checksum;
                                    return result;
                                }
                            default:
                                {
                                    // On a mismatch the result is rebuilt. The second value is
                                    // decoded rather than a field-dependent copy, and the mode
                                    // argument is fixed at 16.
                                    int layoutGuard = guard;
                                    int layoutDelta = -43;
                                    int layoutStep = ((layoutGuard & -layoutDelta) << 1) + (-layoutDelta ^ layoutGuard);
                                    cursor = layoutStep % 128;
                                    switch (layoutStep % 2 == 0 ? 1 : 0) {
                                        case 0:
                                            result = new Object[3];
                                            result[0] = new int[1];
                                            result[1] = new int[1];
                                            break;
                                        default:
                                            result = new Object[]{new int[0], new int[1]};
                                            break;
                                    }
                                    result[2] = new int[1];
                                    int[] inputSlot = (int[]) result[0];
                                    int slotGuard = guard;
                                    int slotDelta = -119;
                                    int slotStep = ((-slotDelta | slotGuard) << 1) - (slotGuard ^ -slotDelta);
                                    cursor = slotStep % 128;
                                    if (slotStep % 2 == 0) {
                                        inputSlot[1] = input;
                                        ((int[]) result[0])[1] = decoded;
                                    }
                                    else {
                                        inputSlot[0] = input;
                                        ((int[]) result[1])[0] = decoded;
                                    }
                                    int checksum;
                                    try {
                                        // As in the matching path, the third argument comes from
                                        // the input by wrapping int arithmetic; only the middle
                                        // argument differs, fixed at 16 instead of read from the
                                        // field.
                                        int checksumKey = (~(0x18cb3c64 | ~input | 0x13072422) | (0x10032420 | ~(0xe734c39b | input)))
                                                * 521 + (-404242728 + (~(~input | 0x13072422) | 0x18cb3c64) * -1042
                                                + (0x13072422 | input) * 521);
                                        Object[] arguments = new Object[3];
                                        arguments[2] = checksumKey;
                                        arguments[1] = 16;
                                        arguments[0] = argument;
                                        Object method = ClassResolver.methodCache.get(-473999478);
                                        if (method == null) {
                                            Class owner = (Class) ClassResolver.resolve('\0', 1732, 49);
                                            byte lengthKey = (byte) -encodedBytes[5];
                                            Object[] name = new Object[1];
                                            decodeString((byte) 32, (byte) 9, lengthKey, name);
                                            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                            ClassResolver.methodCache.put(-473999478, method);
                                        }
                                        checksum = (Integer) ((Method) method).invoke(null, arguments);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                    int[] checksumSlot = (int[]) result[2];
                                    int storeCursor = cursor;
                                    int storeDelta = -31;
                                    int storeStep = ((storeCursor & -storeDelta) << 1) + (-storeDelta ^ storeCursor);
                                    guard = storeStep % 128;
                                    switch (storeStep % 2 != 0 ? 66 : 4) {
                                        case 4:
                                            checksumSlot[0] = checksum;
                                            break;
                                        default:
                                            checksumSlot[1] = checksum;
                                            break;
                                    }
                                    int exitStep = guard + 45;
                                    cursor = exitStep % 128;
                                    if (exitStep % 2 == 0) {
                                        return result;
                                    }
                                    return result;
                                }
                        }
                        break;
                    }
            }
            // Method.invoke wraps the target's exception in an InvocationTargetException, so a
            // non-null cause is thrown in its place. A failure with no cause is thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable error) {
            // sneakyThrow never returns; the throw only tells the compiler this path ends.
            throw sneakyThrow(error);
        }
    }

    // Decodes a name from encodedBytes into out[0].
    private static void decodeString(byte base, int start, short lengthKey, Object[] out) {
        // Each output byte is a running value that starts at base + 82 and then drops by each
        // successive source byte, reading from index start * 3 + 4 onward.
        int current = base + 82;
        int position = start * 3 + 4;
        byte[] source = encodedBytes;
        // The name is 28 minus three times lengthKey bytes long, so a lengthKey of 2 gives 22
        // bytes. The loop stores one byte per pass and stops after index length - 1.
        int length = 28 - lengthKey * 3;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        int sourceIndex;
        if (source == null) {
            index = 0;
            sourceIndex = position;
            sourceIndex++;
            current = position + -current;
        }
        else {
            index = 0;
            sourceIndex = position;
        }
        while (true) {
            // The cast keeps only the low eight bits of the running value, so it may grow past the
            // byte range between stores without harm.
            decoded[index] = (byte) current;
            if (index == last) {
                // String(byte[], int) with high byte 0 maps each byte to the char with that low
                // byte, 0 to 255, with no charset decoding.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[sourceIndex];
            index++;
            sourceIndex++;
            // Subtracting a signed byte means a source value of -3 raises the running value by 3.
            current += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged
        // even when it is checked. The RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
