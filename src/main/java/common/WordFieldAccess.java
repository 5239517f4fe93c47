/*
 * Implements UnsafeFieldAccess over the sun.misc.Unsafe passed to the superclass. Floats and
 * doubles are stored as raw IEEE 754 bits through the inherited int and long accessors, so values
 * round-trip exactly, except that every NaN is written as the canonical NaN. Boolean reads and
 * writes and byte writes go to ByteLevelAccess, which picks the primary or secondary variant from
 * its primaryOrder flag, read anew on every call.
 */
package common;

import sun.misc.Unsafe;

// Derives float, double, byte and boolean access from the int/long accessors and the byte-level helpers.
final class WordFieldAccess extends UnsafeFieldAccess {
    WordFieldAccess(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // common.UnsafeFieldAccess
    public final boolean getBoolean(Object target, long offset) {
        return ByteLevelAccess.primaryOrder ? ByteLevelAccess.getBooleanPrimary(target, offset) : ByteLevelAccess.getBooleanSecondary(target, offset);
    }

    @Override // common.UnsafeFieldAccess
    public final void putBoolean(Object target, long offset, boolean value) {
        if (ByteLevelAccess.primaryOrder) {
            ByteLevelAccess.putBooleanPrimary(target, offset, value);
        } else {
            ByteLevelAccess.putBooleanSecondary(target, offset, value);
        }
    }

    @Override // common.UnsafeFieldAccess
    public final float getFloat(Object target, long offset) {
        // Example: 1.0f is stored as the int 0x3F800000 and read back as 1.0f.
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override // common.UnsafeFieldAccess
    public final void putFloat(Object target, long offset, float value) {
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override // common.UnsafeFieldAccess
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override // common.UnsafeFieldAccess
    public final void putDouble(Object target, long offset, double value) {
        // Example: 1.0 is written as the long 0x3FF0000000000000, which getDouble turns back into
        // 1.0.
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override // common.UnsafeFieldAccess
    public final void putByte(Object target, long offset, byte value) {
        if (ByteLevelAccess.primaryOrder) {
            ByteLevelAccess.putBytePrimary(target, offset, value);
        } else {
            ByteLevelAccess.putByteSecondary(target, offset, value);
        }
    }
}
