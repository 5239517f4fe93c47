/*
 * Produces the integer value of an animation between two keyframes. getValue returns what
 * getIntegerValue gives, and getIntegerValue calls getIntValue. getIntValue requires a start value
 * and uses the start value as the end when the keyframe has none. It then uses a non-null result
 * from valueCallback, or else interpolates with MathUtils.lerp. A missing start value ends in an
 * IllegalStateException whose message is rebuilt by decodeString, which finds its reflective
 * helpers through decodeName and caches them in ReflectionCache.methodCache. The static counters
 * are rewritten on every call and shared by all instances.
 */
package internal;

import java.lang.reflect.Method;
import o.CharCursor;
import o.ReflectionCache;

public final class IntegerKeyframeAnimation extends KeyframeAnimation {
    /**
     * Byte deltas read by decodeName: after each output byte the index advances and the next byte
     * is subtracted from the running value.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedKey;
    /**
     * decodeString reads decodeBase to pick how each char pair is loaded, and writes the result
     * modulo 128 into decodeFlag; decodeBase itself is never reassigned there.
     */
    private static int decodeBase;
    private static int decodeFlag;
    /**
     * Each animation method adds a constant to one of these two counters and stores the sum modulo
     * 128 in the other, so the values carry over between calls and instances.
     */
    private static int predicateCounter;
    private static int predicateSeed;
    /**
     * Each round key is XORed with a long constant and cut to a char before it is mixed into a
     * char pair during decoding.
     */
    private static char roundKeyThree;
    private static char roundKeyFour;
    private static char roundKeyOne;
    private static char roundKeyTwo;

    static {
        encodedKey = 166;
        decodeBase = 0;
        decodeFlag = 1;
        predicateCounter = 0;
        predicateSeed = 1;
        roundKeyThree = '\ued6f';
        roundKeyFour = '\uc20a';
        roundKeyOne = '\u53a7';
        roundKeyTwo = '\u4549';
    }

    @Override
    Object getValue(Keyframe keyframe, float progress) {
        // With predicateSeed at its initial 1, seed is 76, so predicateCounter becomes 76.
        int seed = predicateSeed + 75;
        predicateCounter = seed % 128;
        if (seed % 2 != 0) {}
        try {
            Integer value = getIntegerValue(keyframe, progress);
            int next = predicateCounter + 33;
            predicateSeed = next % 128;
            int parity = next % 2;
            return value;
        } catch (Exception e) {
            // The exception is rethrown unchanged, so the catch adds nothing but a rethrow point.
            throw e;
        }
    }

    /**
     * The keyframe list is handed as is to KeyframeAnimation.
     */
    public IntegerKeyframeAnimation(java.util.List list) {
        super(list);
    }

    Integer getIntegerValue(Keyframe<Integer> keyframe, float progress) {
        int branch;
        try {
            int seed = predicateSeed + 5;
            predicateCounter = seed % 128;
            // The parity of the updated counter picks the switch case; from predicateSeed 1, seed
            // is 6 and branch is 0, so the default path runs. Either case takes its value from
            // getIntValue.
            branch = seed % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        Integer value;
        switch (branch) {
            case 1:
                value = getIntValue(keyframe, progress);
                try {
                    int trap = 25 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                value = getIntValue(keyframe, progress);
                break;
        }
        return value;
    }

    int getIntValue(Keyframe<Integer> keyframe, float progress) {
        int seed = predicateSeed + 45;
        predicateCounter = seed % 128;
        // Leaving this labeled block with break missingValues skips every value computation and
        // reaches the exception that follows the block.
        missingValues: {
            switch (seed % 2 != 0 ? 1 : 0) {
                case 1:
                    {
                        Object startValue = keyframe.startValue;
                        try {
                            int trap = 95 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (startValue != null) {
                            break;
                        }
                        break missingValues;
                    }
                default:
                    // A plain break leaves only the switch and goes on to compute the value; a
                    // null start value breaks out of the whole block instead.
                    if (keyframe.startValue != null) {
                        break;
                    }
                    break missingValues;
            }
            int endValue;
            // With no end value the start value stands in for it, so the keyframe's start and end
            // values are both the start value.
            if (keyframe.endValue == null) {
                int next = predicateCounter + 105;
                predicateSeed = next % 128;
                switch (next % 2 == 0 ? 66 : 19) {
                    case 66:
                        endValue = keyframe.getStartValueInt();
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        endValue = keyframe.getStartValueInt();
                        break;
                }
            } else {
                endValue = keyframe.getEndValueInt();
            }
            int intValue;
            // 99 selects the callback path and 51 the interpolation path; the callback case has no
            // break after a null result, so it falls into the default case.
            switch (valueCallback != null ? 99 : 51) {
                case 99:
                    {
                        ValueCallback<Integer> callback = valueCallback;
                        float startFrame = keyframe.startFrame;
                        float endFrame = keyframe.endFrame.floatValue();
                        Integer startValue = keyframe.startValue;
                        float linearProgress = getLinearKeyframeProgress();
                        float overallProgress = getProgress();
                        // The callback receives the keyframe's frames, its start value, the
                        // resolved end value, the progress passed in, and the linear and overall
                        // progress of the animation.
                        Number number = (Integer) callback.computeValue(startFrame, endFrame, startValue,
                                Integer.valueOf(endValue), progress, linearProgress, overallProgress);
                        if (number != null) {
                            intValue = number.intValue();
                            break;
                        }
                    }
                    // a null result from the callback falls back to interpolation
                default:
                    {
                        // The start value is read again as an int, and endValue is already
                        // resolved, so this path matches the callback path's inputs.
                        intValue = MathUtils.lerp(keyframe.getStartValueInt(), endValue, progress);
                        int next = predicateSeed + 63;
                        predicateCounter = next % 128;
                        if (next % 2 != 0) {}
                        break;
                    }
            }
            return intValue;
        }
        // Reached only when the keyframe has no start value; the decoded message is interned
        // before it becomes the exception text.
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(encoded, 28, result);
        String message = ((String) result[0]).intern();
        throw new IllegalStateException(message);
    }

    // Decodes an encrypted string two chars at a time in 16 rounds; the result goes to result[0].
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            CharCursor cursor = new CharCursor();
            // The output has the input's length, but the final String is cut to the length
            // argument.
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] pair = new char[2];
            nextPair: while (true) {
                // The loop ends only once cursor.position reaches encoded.length, so it relies on
                // the reflective helper invoked after each pair to move the cursor forward.
                switch (cursor.position < encoded.length ? 78 : 40) {
                    case 40:
                        result[0] = new String(decoded, 0, length);
                        return;
                    default:
                        {
                            // decodeBase starts at 0, so turn is 35, which is odd: the else branch
                            // loads encoded[position] into pair[0] and encoded[position + 1] into
                            // pair[1].
                            int turn = decodeBase + 35;
                            decodeFlag = turn % 128;
                            int sum;
                            int round;
                            if (turn % 2 == 0) {
                                pair[1] = encoded[cursor.position];
                                pair[0] = encoded[cursor.position % 0];
                                // sum begins at 58224 and drops by 40503 each round, so after the
                                // first round it is 17721 and later rounds go negative.
                                sum = 58224;
                                round = 0;
                            } else {
                                pair[0] = encoded[cursor.position];
                                pair[1] = encoded[cursor.position + 1];
                                sum = 58224;
                                round = 0;
                            }
                            while (true) {
                                Throwable failure;
                                // Sixteen mixing rounds run on each pair before the pair is
                                // written out.
                                switch (round < 16 ? 1 : 0) {
                                    case 0:
                                        // Two chars are written per pass, so encoded must hold an
                                        // even number of chars for position + 1 to stay in range.
                                        decoded[cursor.position] = pair[0];
                                        decoded[cursor.position + 1] = pair[1];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            // The helper Method is resolved at most once per cache
                                            // key: a miss loads the class, builds the name and
                                            // stores the Method for later lookups.
                                            Object method = ReflectionCache.methodCache.get(-1313859182);
                                            if (method == null) {
                                                Class helperClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] nameHolder = new Object[1];
                                                decodeName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                                method = helperClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-1313859182, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue nextPair;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                    default:
                                        {
                                            int roundTurn = decodeBase + 21;
                                            decodeFlag = roundTurn % 128;
                                            if (roundTurn % 2 == 0) {}
                                            char right = pair[1];
                                            // Since + binds tighter than ^, this is (pair[0] +
                                            // sum) XOR ((pair[0] << 4) + key), not a sum that
                                            // includes the XOR.
                                            int mixed = pair[0] + sum ^ (pair[0] << 4)
                                                    + (char) (int) (roundKeyOne
                                                    ^ 0xbe1ed7534af03308L);
                                            int shifted = pair[0] >>> 5;
                                            char keyTwo = IntegerKeyframeAnimation.roundKeyTwo;
                                            char newRight;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) keyTwo;
                                                args[2] = shifted;
                                                args[1] = mixed;
                                                args[0] = (int) right;
                                                Object method = ReflectionCache.methodCache.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methodCache.put(1430812162, method);
                                                }
                                                // The helper combines the old right char with the
                                                // mixed and shifted values and the second key, and
                                                // its Character result becomes the new right char.
                                                newRight = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break;
                                            }
                                            pair[1] = newRight;
                                            char left = pair[0];
                                            // The left half is mixed the same way, but from the
                                            // updated right char and the third and fourth keys, so
                                            // the right char must be replaced first.
                                            int mixedLeft = pair[1] + sum ^ (pair[1] << 4)
                                                    + (char) (int) (roundKeyThree ^ 0xbe1ed7534af03308L);
                                            int shiftedLeft = pair[1] >>> 5;
                                            char keyFour = roundKeyFour;
                                            char newLeft;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) keyFour;
                                                args[2] = shiftedLeft;
                                                args[1] = mixedLeft;
                                                args[0] = (int) left;
                                                Object method = ReflectionCache.methodCache.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methodCache.put(1430812162, method);
                                                }
                                                newLeft = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break;
                                            }
                                            pair[0] = newLeft;
                                            sum -= 40503;
                                            round++;
                                            continue;
                                        }
                                }
                                // Method.invoke wraps a helper's exception in an
                                // InvocationTargetException, so the cause is thrown when present
                                // to surface the helper's own exception.
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                        }
                }
            }
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(throwable);
        }
    }

    // Builds the reflective method name from encodedBytes; the result goes to result[0].
    private static void decodeName(short start, byte lengthSeed, byte indexSeed, Object[] result) {
        // The three arguments set the starting byte value, the output length and the first index
        // into encodedBytes.
        int value = 72 - start * 2;
        int length = 1 - lengthSeed * 4;
        byte[] data = encodedBytes;
        int index = 3 - indexSeed * 3;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            pos = 0;
            value += -index;
        } else {
            pos = 0;
        }
        // Each pass writes the current value, then advances the index and subtracts that byte,
        // stopping as soon as the last slot is filled.
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The byte array with a high byte of 0 constructor widens each byte into a char
                // whose upper eight bits are zero.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = data[index];
            pos++;
            value += -delta;
        }
    }

    /**
     * Generic erasure turns the cast to T into no check at run time, so the throwable passes
     * through unchecked; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
