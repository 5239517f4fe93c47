/*
 * Wraps a float multiplier as a value type with static helpers. constructorImpl returns the raw
 * float and boxImpl wraps it in an object. The instance toString, hashCode and equals delegate to
 * the matching static Impl methods. Zero holds the unboxed 0.0F and is also reachable through
 * Companion.
 */
package o;

@androidx.compose.runtime.Immutable
public final class BaselineShift {
private final float multiplier;
public static final BaselineShift.Companion Companion = new BaselineShift.Companion((byte) 0);
private static final float Zero = constructorImpl(0.0F);

private BaselineShift(float value) {
    this.multiplier = value;
}

public final float getMultiplier() {
    return this.multiplier;
}

public static final float getZero() {
    return Zero;
}

public static final BaselineShift boxImpl(float value) {
    return new BaselineShift(value);
}

public String toString() {
    return toStringImpl(this.multiplier);
}

public int hashCode() {
    return hashCodeImpl(this.multiplier);
}

public boolean equals(Object other) {
    return equalsImpl(this.multiplier, other);
}

public static String toStringImpl(float value) {
    return "BaselineShift(multiplier=" + value + ')';
}

public static int hashCodeImpl(float value) {
    return Float.hashCode(value);
}

public static final boolean equalsImpl0(float first, float second) {
    // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, unlike ==.
    return Float.compare(first, second) == 0;
}

public static boolean equalsImpl(float value, Object other) {
    // Any other type, including null, compares unequal.
    if (!(other instanceof BaselineShift)) {
        return false;
    } else {
        float otherValue = ((BaselineShift) other).getMultiplier();
        return Float.compare(value, otherValue) == 0;
    }
}

public static float constructorImpl(float multiplier) {
    return multiplier;
}

public static final class Companion {
    private Companion() {
    }

    public final float getZero() {
        return BaselineShift.getZero();
    }

    public Companion(byte unused) {
        this();
    }
}
}
