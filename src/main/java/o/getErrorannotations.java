/*
 * Adapts a Kotlin Function1 to setupCaptureButtonlambda11. read passes the stored block and its
 * argument to a static method found by reflection on a class supplied by getDg9. That method is
 * cached in a shared getDg9 map under a fixed key. Exceptions from the call are unwrapped to their
 * cause and rethrown without checked-exception declarations.
 */
package o;

import java.lang.reflect.Method;

public final class getErrorannotations implements setupCaptureButtonlambda11 {
  private static final byte[] encodedBytes = {};
  private static final int xorKey;
  public final kotlin.jvm.functions.Function1 block;

  static {
    xorKey = 86;
  }

  public getErrorannotations(kotlin.jvm.functions.Function1 function1) {
    block = function1;
  }

  @Override
  public final Object read(Object obj) {
    try {
      kotlin.jvm.functions.Function1 block = this.block;
      try {
        // The target's parameters are (Function1, Object), so the block goes in slot 0 and the
        // argument in slot 1.
        Object[] args = new Object[2];
        args[1] = obj;
        args[0] = block;
        // Target method is resolved reflectively once and cached.
        Object method = getDg9.addOnMultiWindowModeChangedListener.get(290807721);
        // The owner class is fetched and the name built only on a cache miss; later calls reuse
        // the stored Method.
        if (method == null) {
          Class owner = (Class) getDg9.ActivityViewModelLazyKt('\0', 2817, 55);
          byte zero = (byte) 0;
          byte zeroCopy = (byte) zero;
          Object[] name = new Object[1];
          decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
          method = owner.getMethod((String) name[0], kotlin.jvm.functions.Function1.class, Object.class);
          getDg9.addOnMultiWindowModeChangedListener.put(290807721, method);
        }
        return ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable undeclared) {
      // sneakyThrow lets checked Throwables escape although read declares no throws clause.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Builds the name one byte at a time: each output byte is the running value, and the next value
   * adds a table entry minus 2.
   */
  private static void decodeMethodName(int start, byte seed, int lengthParam, Object[] out) {
    int offset = 4 - start * 2;
    int index = -1;
    int length = 5 - lengthParam * 2;
    int value = seed * 4 + 119;
    byte[] table = encodedBytes;
    byte[] result = new byte[length];
    int last = length - 1;
    int position;
    if (table == null) {
      position = offset;
      position++;
      value = offset + last - 2;
    } else {
      position = offset;
    }
    while (true) {
      index++;
      result[index] = (byte) value;
      if (index == last) {
        // The String(byte[], int hibyte) constructor uses each byte as a char's low 8 bits, with
        // high byte 0.
        out[0] = new String(result, 0);
        return;
      }
      byte current = table[position];
      position++;
      value = current + value - 2;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }
}
