/*
 * Computes the animated float value of a keyframe animation at a given progress. floatValue takes
 * the base class's current keyframe and interpolated progress and passes them to floatValueAt;
 * typedValueAt and valueAt box that result for the generic API. floatValueAt lets a registered
 * value callback override the value, and otherwise interpolates between the keyframe's start and
 * end values. If either value is missing, it throws IllegalStateException with a message built by
 * decode. The static counters are rewritten on every call and only feed parity checks.
 */
package app;

import java.lang.reflect.Method;
import java.util.List;
import o.DecodeMethods;
import o.DecodeState;

public final class FloatKeyframeAnimation extends KeyframeAnimation {
    // Counters that only steer opaque branches.
    private static int tickA = 0;
    private static int tickB = 1;
    private static int flowTick = 0;
    private static int flowTock = 1;
    /**
     * Combined with a fixed constant to form the XOR mask that decode applies to every value.
     */
    private static long decodeKey = -7507108953566745379L;

    @Override
    Object valueAt(Keyframe keyframe, float f) {
        // Example: with flowTock at 1, i becomes 46, flowTick is set to 46 and the parity test
        // sees an even number.
        int i = flowTock + 45;
        flowTick = i % 128;
        if (i % 2 != 0) {
        }
        // Goes through typedValueAt so that this generic override returns a boxed Float as an
        // Object.
        Float value = typedValueAt(keyframe, f);
        int i2 = flowTock + 45;
        flowTick = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    /**
     * Boxes the result of floatValueAt for the Float-typed keyframe API.
     */
    Float typedValueAt(Keyframe<Float> keyframe, float f) {
        int i = flowTick + 39;
        flowTock = i % 128;
        Float value = floatValueAt(keyframe, f);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    float floatValueAt(Keyframe<Float> keyframe, float f) {
        int i = flowTock + 47;
        flowTick = i % 128;
        if (i % 2 != 0) {
        }
        // The keyframe needs both a start and an end value; if either is null, control falls
        // through to the exception at the end.
        if (keyframe.startValue != null) {
            int i2 = flowTick + 73;
            flowTock = i2 % 128;
            if (i2 % 2 == 0) {
            }
            if (keyframe.endValue != null) {
                // A value callback can replace the interpolated value. Its result is used only
                // when it is not null; otherwise linear interpolation below applies.
                if (valueCallback != null) {
                    // endFrame is unboxed here, so the callback path needs a non-null endFrame.
                    Float value = (Float) valueCallback.valueFor(keyframe.startFrame, keyframe.endFrame.floatValue(), keyframe.startValue, keyframe.endValue, f, linearProgress(), progress());
                    if (value != null) {
                        return value.floatValue();
                    }
                }
                // Interpolates between the start and end values by the fraction f.
                return NumberUtils.lerp(keyframe.startValueAsFloat(), keyframe.endValueAsFloat(), f);
            }
        }
        // The decoded text is interned before it becomes the exception message.
        Object[] out = new Object[1];
        decode(new char[]{}, 51893, out);
        throw new IllegalStateException(((String) out[0]).intern());
    }

    /**
     * Evaluates the current keyframe at the interpolated progress; both come from the base class.
     */
    public float floatValue() {
        int i = flowTick + 69;
        flowTock = i % 128;
        if (i % 2 == 0) {
        }
        float value = floatValueAt(currentKeyframe(), interpolatedProgress());
        int i2 = flowTick + 93;
        flowTock = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return value;
    }

    // Decodes an encoded string into out[0] through reflectively loaded helpers.
    private static void decode(char[] encoded, int seed, Object[] out) {
        try {
            // The state carries the seed and the shared loop index. Neither loop increments
            // state.index itself: the helper called once per iteration has to advance it, or the
            // loop never ends.
            DecodeState state = new DecodeState();
            state.seed = seed;
            long[] values = new long[encoded.length];
            state.index = 0;
            while (state.index < encoded.length) {
                int i = tickB + 45;
                tickA = i % 128;
                int parity = i % 2;
                int index = state.index;
                char c = encoded[state.index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Resolved Method objects are cached under an integer key, so loadClass and
                    // getMethod run only the first time that key is needed.
                    Object method = DecodeMethods.cache.get(1402162071);
                    if (method == null) {
                        method = ((Class) DecodeMethods.loadClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
                        DecodeMethods.cache.put(1402162071, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps a failure inside the invoked method; the underlying cause
                    // is rethrown when there is one, and the wrapper itself otherwise.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                // Each value is XORed with the mask formed from decodeKey and the fixed constant.
                values[index] = mixed ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = DecodeMethods.cache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) DecodeMethods.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                        DecodeMethods.cache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                int i2 = tickA + 23;
                tickB = i2 % 128;
                if (i2 % 2 == 0) {
                }
            }
            // The second pass narrows each long to a char, keeping only its low 16 bits.
            char[] chars = new char[values.length];
            // The index is reset so that the second pass starts again at the first element.
            state.index = 0;
            while (state.index < encoded.length) {
                chars[state.index] = (char) ((int) values[state.index]);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = DecodeMethods.cache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) DecodeMethods.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                        DecodeMethods.cache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                int i3 = tickA + 69;
                tickB = i3 % 128;
                if (i3 % 2 == 0) {
                }
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Checked throwables from the reflective calls leave decode through rethrow without
            // being declared.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
