package common;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

/**
 * Byte and boolean access at raw offsets for platforms whose {@link Unsafe} has only word access: the byte is
 * read from or written into the aligned int that holds it. The primary helpers are for big-endian memory, the
 * secondary ones for little-endian memory; {@link #primaryOrder} tells which the platform has.
 */
final class ByteLevelAccess {
    static final boolean primaryOrder = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private static final Unsafe UNSAFE = loadUnsafe();

    private ByteLevelAccess() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte getBytePrimary(Object target, long offset) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3L) >>> (int) (((~offset) & 3L) << 3)) & 0xFF);
    }

    static byte getByteSecondary(Object target, long offset) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3L) >>> (int) ((offset & 3L) << 3)) & 0xFF);
    }

    static void putBytePrimary(Object target, long offset, byte value) {
        long aligned = offset & ~3L;
        int word = UNSAFE.getInt(target, aligned);
        int shift = (int) (((~offset) & 3L) << 3);
        UNSAFE.putInt(target, aligned, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    static void putByteSecondary(Object target, long offset, byte value) {
        long aligned = offset & ~3L;
        int word = UNSAFE.getInt(target, aligned);
        int shift = (int) ((offset & 3L) << 3);
        UNSAFE.putInt(target, aligned, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    static boolean getBooleanPrimary(Object target, long offset) {
        return getBytePrimary(target, offset) != 0;
    }

    static boolean getBooleanSecondary(Object target, long offset) {
        return getByteSecondary(target, offset) != 0;
    }

    static void putBooleanPrimary(Object target, long offset, boolean value) {
        putBytePrimary(target, offset, (byte) (value ? 1 : 0));
    }

    static void putBooleanSecondary(Object target, long offset, boolean value) {
        putByteSecondary(target, offset, (byte) (value ? 1 : 0));
    }
}
