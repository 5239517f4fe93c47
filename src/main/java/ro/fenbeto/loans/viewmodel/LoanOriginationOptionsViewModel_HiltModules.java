/*
 * Supplies the bindings for the loan-origination options view model. An abstract module binds the
 * concrete view model to ViewModel, and a key module's provide method returns a key string.
 * provide builds that string with decodeString, which walks encodedChars through charToLong,
 * mixChar and advance. Each of those three helpers finds a Method by reflection, caches it in
 * ReflectionCache under a fixed int key, and invokes it statically. Reflection failures pass
 * through unwrap, and the static counters are mutable state shared by provide and decodeString.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class LoanOriginationOptionsViewModel_HiltModules {
  private LoanOriginationOptionsViewModel_HiltModules() {}

  /**
   * binds has no body, so the binding from LoanOriginationOptionsViewModel to ViewModel comes from
   * the abstract declaration itself, not from code here.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LoanOriginationOptionsViewModel vm);
  }

  /**
   * Holds only static members, and the private constructor keeps it from being instantiated.
   */
  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int branchCounter;
    private static int branchSeed;
    private static int provideSeed;
    private static int provideCounter;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
      NAME_SEED = 80;
      branchCounter = 0;
      branchSeed = 1;
      provideSeed = 0;
      provideCounter = 1;
      encodedChars = new char[]{};
      decodeKey = -2363684373291089281L;
    }

    private KeyModule() {}

    /**
     * The parity of provideSeed + 69 picks the decode length, 29 or 55. With provideSeed at 0 from
     * the static block, step is 69, which is odd, so the 55-length branch runs. The result is
     * interned, so equal keys resolve to one canonical String.
     */
    public static String provide() {
      int step = provideSeed + 69;
      provideCounter = step % 128;
      String key;
      if (step % 2 == 0) {
        Object[] out = new Object[1];
        decodeString(29, '\u489b', 0, out);
        key = ((String) out[0]).intern();
      } else {
        Object[] out = new Object[1];
        decodeString(55, '\u489b', 0, out);
        key = ((String) out[0]).intern();
      }
      // This second step only rewrites provideCounter and does not affect the returned key.
      int next = provideSeed + 113;
      provideCounter = next % 128;
      return key;
    }

    /** Decodes {@code length} characters of {@link #encodedChars} into {@code out[0]}. */
    private static void decodeString(int length, char key, int offset, Object[] out) {
      DecodeCursor cursor = new DecodeCursor();
      long[] values = new long[length];
      cursor.index = 0;
      int step = branchSeed + 107;
      branchCounter = step % 128;
      // In the first pass each source char is widened by charToLong, combined with its position,
      // decodeKey and the key char by mixChar, and stored by position; advance moves cursor.index
      // on. On a first call branchSeed is 1, so step is 8, which is even, and the index used is
      // cursor.index + offset.
      while (cursor.index < length) {
        step = branchSeed + 7;
        branchCounter = step % 128;
        int position = cursor.index;
        char source;
        if (step % 2 != 0) {
          source = encodedChars[offset % cursor.index];
        } else {
          source = encodedChars[cursor.index + offset];
        }
        long mixed = charToLong((int) source);
        values[position] = mixChar(mixed, cursor.index, decodeKey, (int) key);
        advance(cursor);
      }
      // In the second pass each mixed long is narrowed to a char, keeping only its low 16 bits.
      char[] chars = new char[values.length];
      cursor.index = 0;
      while (cursor.index < length) {
        step = branchCounter + 65;
        branchSeed = step % 128;
        chars[cursor.index] = (char) (int) values[cursor.index];
        advance(cursor);
        if (step % 2 == 0) {
          // Always throws a NullPointerException on this branch.
          int unused = ((Object[]) null).length;
        }
      }
      out[0] = new String(chars);
    }

    private static long charToLong(int value) {
      try {
        // The reflective lookup runs only on a cache miss, and later calls reuse the Method stored
        // under the same key.
        Object method = ReflectionCache.methods.get(-1906896943);
        if (method == null) {
          Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
          byte first = (byte) -NAME_BYTES[3];
          byte last = (byte) NAME_BYTES[3];
          Object[] name = new Object[1];
          decodeName(first, (byte) (first + 1), last, name);
          method = owner.getMethod((String) name[0], int.class);
          ReflectionCache.methods.put(-1906896943, method);
        }
        // The target method is static, so the receiver is null, and its boxed Long result is
        // unboxed on return.
        return (Long) ((Method) method).invoke(null, value);
      } catch (Throwable thrown) {
        throw unwrap(thrown);
      }
    }

    private static long mixChar(long value, long index, long key, int code) {
      try {
        Object method = ReflectionCache.methods.get(-1618389283);
        if (method == null) {
          method = ((Class<?>) ReflectionCache.resolveClass('\ue40a', 123, 24))
              .getMethod("", long.class, long.class, long.class, int.class);
          ReflectionCache.methods.put(-1618389283, method);
        }
        return (Long) ((Method) method).invoke(null, value, index, key, code);
      } catch (Throwable thrown) {
        throw unwrap(thrown);
      }
    }

    private static void advance(DecodeCursor cursor) {
      try {
        Object method = ReflectionCache.methods.get(-583565890);
        if (method == null) {
          Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
          byte first = (byte) -NAME_BYTES[3];
          byte second = (byte) (first + 1);
          Object[] name = new Object[1];
          decodeName(first, second, second, name);
          method = owner.getMethod((String) name[0], Object.class, Object.class);
          ReflectionCache.methods.put(-583565890, method);
        }
        ((Method) method).invoke(null, cursor, cursor);
      } catch (Throwable thrown) {
        throw unwrap(thrown);
      }
    }

    /**
     * Builds a byte array of 1 - count * 3 entries, so a count of -1 gives 4. The first byte is
     * 116 - base * 4, and each later byte subtracts the next NAME_BYTES entry from the running
     * value.
     */
    private static void decodeName(byte start, byte count, byte base, Object[] out) {
      byte[] source = NAME_BYTES;
      int index = start + 4;
      int size = 1 - count * 3;
      int value = 116 - base * 4;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int position = 0;
      if (source == null) {
        value = last + -index;
      }
      while (true) {
        index++;
        bytes[position] = (byte) value;
        if (position == last) {
          // With this constructor each char takes 0 as its high byte and one array byte as its low
          // byte.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[index];
        position++;
        value += -delta;
      }
    }

    /**
     * Method.invoke wraps an exception thrown by its target as the cause, so that cause is
     * rethrown in preference to the wrapper.
     */
    private static RuntimeException unwrap(Throwable thrown) {
      Throwable cause = thrown.getCause();
      if (cause != null) {
        return rethrow(cause);
      }
      return rethrow(thrown);
    }

    /**
     * Erasure makes the cast to T unchecked, so checked exceptions escape without a throws clause.
     * The RuntimeException return type lets callers write throw unwrap(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
