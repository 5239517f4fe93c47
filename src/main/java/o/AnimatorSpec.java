/*
 * Holds the start delay, duration, interpolator, repeat count and repeat mode of an animation.
 * applyTo copies them onto an Animator, and fromAnimator captures them from a ValueAnimator;
 * repeat settings move only to and from ValueAnimator instances. getInterpolator turns a null
 * interpolator into AnimationInterpolators.DEFAULT_INTERPOLATOR, and equals, hashCode and toString
 * all read through the getters, so a spec with a null interpolator equals one holding the default.
 * Interpolators are compared by class only. toString puts in front of its text a string built at
 * run time by decode, which uses buildName and ReflectionCache to find the methods it invokes.
 */
package o;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.lang.reflect.Method;

public final class AnimatorSpec {
    private static final byte[] NAME_BYTES = {};
    /**
     * Source characters that decode maps and slices; decode reads this array and never writes it.
     */
    private static char[] encodedChars = new char[]{'\u989a'};
    private long delay;
    private long duration;
    private TimeInterpolator interpolator;
    private int repeatCount;
    private int repeatMode;

    /**
     * Uses a 150 ms duration, no repeats, RESTART mode and no interpolator, so getInterpolator
     * returns the default.
     */
    public AnimatorSpec(long delay) {
        this.interpolator = null;
        this.repeatCount = 0;
        this.repeatMode = ValueAnimator.RESTART;
        this.delay = delay;
        this.duration = 150;
    }

    /**
     * Sets repeat count to 0 and mode to RESTART; fromAnimator overwrites both right after
     * construction. A null interpolator is accepted and becomes the default when read.
     */
    public AnimatorSpec(long delay, long duration, TimeInterpolator interpolator) {
        this.repeatCount = 0;
        this.repeatMode = ValueAnimator.RESTART;
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public void applyTo(Animator animator) {
        animator.setStartDelay(getDelay());
        animator.setDuration(getDuration());
        animator.setInterpolator(getInterpolator());
        // Only ValueAnimator has repeat settings, so other Animator types such as AnimatorSet get
        // just delay, duration and interpolator.
        if (animator instanceof ValueAnimator) {
            ValueAnimator valueAnimator = (ValueAnimator) animator;
            valueAnimator.setRepeatCount(getRepeatCount());
            valueAnimator.setRepeatMode(getRepeatMode());
        }
    }

    public TimeInterpolator getInterpolator() {
        TimeInterpolator timeInterpolator = this.interpolator;
        return timeInterpolator == null ? AnimationInterpolators.DEFAULT_INTERPOLATOR : timeInterpolator;
    }

    static AnimatorSpec fromAnimator(ValueAnimator valueAnimator) {
        // The constructor has no repeat parameters, so repeat count and mode are written to the
        // fields directly after construction.
        AnimatorSpec animatorSpec = new AnimatorSpec(valueAnimator.getStartDelay(), valueAnimator.getDuration(), resolveInterpolator(valueAnimator));
        animatorSpec.repeatCount = valueAnimator.getRepeatCount();
        animatorSpec.repeatMode = valueAnimator.getRepeatMode();
        return animatorSpec;
    }

    private static TimeInterpolator resolveInterpolator(ValueAnimator valueAnimator) {
        TimeInterpolator interpolator = valueAnimator.getInterpolator();
        // Null and AccelerateDecelerateInterpolator both map to the shared default. instanceof
        // also matches subclasses, and a factor set on an AccelerateInterpolator or
        // DecelerateInterpolator is not carried into the returned shared constant.
        if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
            return AnimationInterpolators.DEFAULT_INTERPOLATOR;
        }
        if (interpolator instanceof AccelerateInterpolator) {
            return AnimationInterpolators.ACCELERATE_INTERPOLATOR;
        }
        if (interpolator instanceof DecelerateInterpolator) {
            return AnimationInterpolators.DECELERATE_INTERPOLATOR;
        }
        // Any other interpolator instance is returned unchanged.
        return interpolator;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this != obj) {
            // Compares interpolators only by runtime class, which keeps equals consistent with
            // hashCode, since hashCode also hashes the interpolator's class.
            if ((obj instanceof AnimatorSpec) && getDelay() == ((AnimatorSpec) obj).getDelay() && getDuration() == ((AnimatorSpec) obj).getDuration() && getRepeatCount() == ((AnimatorSpec) obj).getRepeatCount() && getRepeatMode() == ((AnimatorSpec) obj).getRepeatMode() && getInterpolator().getClass().equals(((AnimatorSpec) obj).getInterpolator().getClass())) {
                equal = true;
            }
            return equal;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Standard 31-multiplier hash; each long is folded to an int by XOR-ing its high 32 bits
        // into its low 32 bits before mixing.
        return (((((int) (getDelay() ^ (getDelay() >>> 32))) * 31 + (int) (getDuration() ^ (getDuration() >>> 32))) * 31 + getInterpolator().getClass().hashCode()) * 31 + getRepeatCount()) * 31 + getRepeatMode();
    }

    @Override // java.lang.Object
    public String toString() {
        Object[] prefix = new Object[1];
        decode(false, new byte[]{1}, new int[]{}, prefix);
        // The identity hash in hex makes the text differ between two specs that compare equal.
        return ((String) prefix[0]).intern() + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " delay: " + getDelay() + " duration: " + getDuration() + " interpolator: " + getInterpolator().getClass() + " repeatCount: " + getRepeatCount() + " repeatMode: " + getRepeatMode() + "}\n";
    }

    // Decodes an obfuscated string from encodedChars into out[0].
    private static void decode(boolean reverse, byte[] keyFlags, int[] params, Object[] out) {
        // Any Throwable is rethrown unchecked through sneakyThrow, so checked reflection
        // exceptions leave without a throws clause.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // params gives offset, length, shift and rotation in that order; the steps run as map,
            // slice, key, rotate, optional reverse, then shift.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            if (source != null) {
                char[] mapped = new char[source.length];
                try {
                    for (int index = 0; index < source.length; index++) {
                        // Each method found by reflection is looked up once and cached in
                        // ReflectionCache.methodCache under a fixed key, so later characters and
                        // later calls skip loadClass and getMethod.
                        Object method = ReflectionCache.methodCache.get(26989468);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            Object[] name = new Object[1];
                            buildName((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(26989468, method);
                        }
                        mapped[index] = (Character) ((Method) method).invoke(null, new Object[]{(int) source[index]});
                    }
                } catch (Throwable thrown) {
                    // Method.invoke wraps errors in InvocationTargetException; throwing the cause
                    // surfaces the real error from the invoked method.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // Copies length chars starting at offset out of the mapped source.
            System.arraycopy(source, offset, chars, 0, length);
            char[] keyed;
            if (keyFlags != null) {
                keyed = new char[length];
                char previous = '\0';
                cursor.position = 0;
                try {
                    while (cursor.position < length) {
                        int position = cursor.position;
                        char current = chars[cursor.position];
                        Object method;
                        // A flag of 1 picks one two-argument method and any other flag picks the
                        // second. keyFlags must hold at least length entries.
                        if (keyFlags[cursor.position] == 1) {
                            method = ReflectionCache.methodCache.get(1317125068);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                Object[] name = new Object[1];
                                buildName((byte) 0, (byte) 0, (byte) NAME_BYTES.length, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1317125068, method);
                            }
                        } else {
                            method = ReflectionCache.methodCache.get(253592377);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                Object[] name = new Object[1];
                                buildName((byte) 0, (byte) 0, (byte) 3, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(253592377, method);
                            }
                        }
                        keyed[position] = (Character) ((Method) method).invoke(null, new Object[]{(int) current, (int) previous});
                        // previous holds the last output char, so each output depends on the one
                        // before it; the first char is paired with '\0'.
                        previous = keyed[cursor.position];
                        // Advances the cursor position.
                        Object advance = ReflectionCache.methodCache.get(-1571968791);
                        // The cursor moves forward through a method found by reflection, not by an
                        // increment, so the loop ends only if that method advances position.
                        if (advance == null) {
                            advance = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1571968791, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{cursor, cursor});
                    }
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            } else {
                keyed = chars;
            }
            // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(keyed, 0, copy, 0, length);
                System.arraycopy(copy, 0, keyed, length - rotation, rotation);
                System.arraycopy(copy, rotation, keyed, 0, length - rotation);
            }
            char[] result;
            // Writes keyed into a new array in reverse order, so "abc" becomes "cba".
            if (reverse) {
                result = new char[length];
                cursor.position = 0;
                while (cursor.position < length) {
                    result[cursor.position] = keyed[length - cursor.position - 1];
                    cursor.position++;
                }
            } else {
                result = keyed;
            }
            // Lowers every char by shift; values of zero or below leave the chars unchanged.
            if (shift > 0) {
                cursor.position = 0;
                while (cursor.position < length) {
                    result[cursor.position] = (char) (result[cursor.position] - shift);
                    cursor.position++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public long getDelay() {
        return this.delay;
    }

    public long getDuration() {
        return this.duration;
    }

    public int getRepeatCount() {
        return this.repeatCount;
    }

    public int getRepeatMode() {
        return this.repeatMode;
    }

    // Builds a method name from NAME_BYTES into out[0].
    private static void buildName(short seed, byte step, int base, Object[] out) {
        // Produces seed*2+1 bytes. The first comes from value, and each later one is value lowered
        // by the next NAME_BYTES entry after sourceIndex. With seed 0 there is one byte, and the
        // loop returns before it reads NAME_BYTES.
        int index = -1;
        int value = 111 - base;
        byte[] source = NAME_BYTES;
        int length = seed * 2 + 1;
        int sourceIndex = 3 - step * 4;
        byte[] result = new byte[length];
        int last = length - 1;
        // When the source array is null, the start value comes from last and sourceIndex and not
        // from base.
        if (source == null) {
            value = last + -sourceIndex;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            sourceIndex++;
            if (index == last) {
                // String(byte[], int) uses the second argument as the high byte of every char;
                // with 0, each char is the byte's low eight bits.
                out[0] = new String(result, 0);
                return;
            }
            value += -source[sourceIndex];
        }
    }

    /**
     * The cast to the unchecked type parameter lets any Throwable be thrown without declaring it.
     * The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
