/*
 * Wraps a sun.misc.Unsafe instance for raw access to object fields and array elements by byte
 * offset. Int, long and Object reads and writes, and the offset queries, forward straight to
 * Unsafe; double, float, byte and boolean access is left abstract for subclasses.
 */
package o;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

abstract class UnsafeAccessor {

  public abstract double getDouble(Object target, long offset);

  public abstract float getFloat(Object target, long offset);

  public abstract void putDouble(Object target, long offset, double value);

  public abstract void putFloat(Object target, long offset, float value);

  public abstract void putByte(Object target, long offset, byte value);

  public abstract void putBoolean(Object target, long offset, boolean value);

  public abstract boolean getBoolean(Object target, long offset);

  /**
   * No bounds or type checks happen: target and offset must come from the offset methods here, or
   * memory is misread.
   */
  public final int getInt(Object target, long offset) {
    return this.unsafe.getInt(target, offset);
  }

  public final long getLong(Object target, long offset) {
    return this.unsafe.getLong(target, offset);
  }

  public final void putInt(Object target, long offset, int value) {
    this.unsafe.putInt(target, offset, value);
  }

  public final void putLong(Object target, long offset, long value) {
    this.unsafe.putLong(target, offset, value);
  }

  public final void putObject(Object target, long offset, Object value) {
    this.unsafe.putObject(target, offset, value);
  }

  /**
   * Array element i sits at arrayBaseOffset plus i times arrayIndexScale; with, say, base 16 and
   * scale 4, element 3 is at offset 28.
   */
  public final int arrayBaseOffset(Class<?> arrayClass) {
    return this.unsafe.arrayBaseOffset(arrayClass);
  }

  public final long objectFieldOffset(Field field) {
    return this.unsafe.objectFieldOffset(field);
  }

  public final Object getObject(Object target, long offset) {
    return this.unsafe.getObject(target, offset);
  }

  public final int arrayIndexScale(Class<?> arrayClass) {
    return this.unsafe.arrayIndexScale(arrayClass);
  }

  UnsafeAccessor(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  final Unsafe unsafe;
}
