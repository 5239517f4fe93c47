/*
 * Pairs a class with an annotation type to form a value key: equals and hashCode combine both
 * fields, and toString prints the type name alone or prefixed by "@", the annotation name and a
 * separator. That separator is built at run time by decode, which maps a static char table through
 * a method found by reflection, subtracts an offset obtained the same way and reads its input from
 * last to first. Methods found by reflection are cached in ReflectionCache.methods under integer
 * keys. The static step and seed counters are shared by all instances and rewritten on most calls,
 * but no returned value depends on them.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public final class NfcInteractorImplExternalSyntheticLambda0<T> {
  private static final byte[] nameData = {};
  private static final int nameSeed;
  private static int decodeStep;
  private static int decodeSeed;
  private static int callStep;
  private static int callSeed;
  private static char[] charTable;
  private static int charOffsetKey;
  private static boolean decodeFromChars;
  private static boolean decodeFromBytes;
  /**
   * Qualifier half of the key; Sentinel.class marks a key with no qualifier.
   */
  private final Class<? extends Annotation> annotationType;
  private final Class<T> type;

  static {
      nameSeed = 167;
      decodeStep = 0;
      decodeSeed = 1;
      callStep = 0;
      callSeed = 1;
      charTable = new char[] { '\u1d43' };
      charOffsetKey = -1975575261;
      decodeFromChars = true;
      decodeFromBytes = true;
  }

  /**
   * Stores both classes unchecked; a null type or annotationType makes equals, hashCode and
   * toString throw NullPointerException when they dereference it.
   */
  public NfcInteractorImplExternalSyntheticLambda0(Class<? extends Annotation> annotationType, Class<T> type) {
    this.annotationType = annotationType;
    this.type = type;
  }

  /**
   * Uses Sentinel as the qualifier, so two forType keys for the same class are equal, while
   * of(SomeAnnotation.class, sameClass) gives a different key.
   */
  public static <T> NfcInteractorImplExternalSyntheticLambda0<T> forType(Class<T> type) {
    NfcInteractorImplExternalSyntheticLambda0<T> key = new NfcInteractorImplExternalSyntheticLambda0<>(Sentinel.class, type);
    // Counter bookkeeping only: from the initial callSeed of 1, step is 100, so callStep becomes
    // 100 and the odd-step branch is skipped.
    int step = callSeed + 99;
    callStep = step % 128;
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return key;
  }

  public static <T> NfcInteractorImplExternalSyntheticLambda0<T> of(Class<? extends Annotation> annotationType, Class<T> type) {
    NfcInteractorImplExternalSyntheticLambda0<T> key = new NfcInteractorImplExternalSyntheticLambda0<>(annotationType, type);
    int step = callSeed + 91;
    callStep = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
    }
    return key;
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut; the counter updates inside do not change the result.
    if (this == other) {
      int step = callStep + 57;
      callSeed = step % 128;
      step = callStep + 59;
      callSeed = step % 128;
      return true;
    }
    // Requires the exact same runtime class, so any other object type yields false.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    NfcInteractorImplExternalSyntheticLambda0<?> that = (NfcInteractorImplExternalSyntheticLambda0<?>) other;
    // Types are compared first; annotation types are compared only when the types match.
    if (!this.type.equals(that.type)) {
      int step = callStep + 39;
      callSeed = step % 128;
      return false;
    }
    return this.annotationType.equals(that.annotationType);
  }

  @Override
  public int hashCode() {
    int step = callSeed + 45;
    callStep = step % 128;
    // Fields that are equal give equal hashes, which keeps this consistent with equals; for
    // example, a type hash of 10 and an annotation hash of 3 give 10 * 31 + 3 = 313.
    int result = this.type.hashCode() * 31 + this.annotationType.hashCode();
    step = callStep + 121;
    callSeed = step % 128;
    return result;
  }

  @Override
  public String toString() {
    String text;
    // Compared by reference, since each class object is unique within its class loader.
    if (this.annotationType != Sentinel.class) {
      StringBuilder builder = new StringBuilder("@").append(this.annotationType.getName());
      Object[] result = new Object[1];
      // decodes the separator placed between the annotation and the type name
      decode(null, 127, null, new byte[] { -127 }, result);
      // The interned separator goes between the annotation name and the type name.
      text = builder.append(((String) result[0]).intern()).append(this.type.getName()).toString();
      int step = callSeed + 125;
      callStep = step % 128;
      if (step % 2 != 0) {
        int length = ((Object[]) null).length;
      }
    } else {
      int step = callStep + 81;
      callSeed = step % 128;
      text = this.type.getName();
    }
    return text;
  }

  /**
   * Writes a decoded string into out[0] from exactly one of ints, chars or bytes, chosen by the
   * two static flags. As the flags are initialised, the bytes branch runs and the other arrays may
   * be null.
   */
  private static void decode(int[] ints, int offset, char[] chars, byte[] bytes, Object[] out) {
    try {
      DecodeState state = new DecodeState();
      char[] table = charTable;
      char[] mapped;
      // Builds mapped by passing each charTable entry, as an int, to a static method that returns
      // a Character; a null table is used as it is.
      if (table != null) {
        int step = decodeStep + 117;
        decodeSeed = step % 128;
        int length = table.length;
        mapped = new char[length];
        for (int index = 0; index < length; index++) {
          step = decodeStep + 45;
          decodeSeed = step % 128;
          char value;
          try {
            Object[] args = { (int) table[index] };
            // The cache avoids repeating getMethod; on a miss, the class is loaded and the method
            // name is rebuilt by decodeName before caching.
            Object method = ReflectionCache.methods.get(678113782);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
              byte base = (byte) -1;
              byte size = (byte) nameData.length;
              Object[] name = new Object[1];
              decodeName(base, (byte) (base + 1), size, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(678113782, method);
            }
            value = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mapped[index] = value;
        }
      } else {
        mapped = table;
      }

      // The offset later subtracted from every mapped char comes from the reflective call on
      // charOffsetKey.
      int charOffset;
      try {
        Object[] args = { charOffsetKey };
        Object method = ReflectionCache.methods.get(1899903855);
        if (method == null) {
          Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
          byte base = (byte) -1;
          byte start = (byte) (base + 1);
          Object[] name = new Object[1];
          decodeName(base, start, (byte) (start + 3), name);
          method = owner.getMethod((String) name[0], int.class);
          ReflectionCache.methods.put(1899903855, method);
        }
        charOffset = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      // Reads bytes backwards, adds offset to each value to index mapped, then subtracts
      // charOffset. For the call in toString, the byte -127 plus offset 127 gives index 0, so the
      // result is mapped[0] - charOffset.
      if (decodeFromBytes) {
        state.length = bytes.length;
        char[] decoded = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
          // state.index changes only through the reflective call below, so the loop ends only if
          // that call advances it.
          decoded[state.index] = (char) (mapped[bytes[state.length - 1 - state.index] + offset] - charOffset);
          // advances the decode state
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-1584789702);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
              byte base = (byte) -1;
              byte start = (byte) (base + 1);
              Object[] name = new Object[1];
              decodeName(base, start, (byte) start, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methods.put(-1584789702, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        out[0] = new String(decoded);
        return;
      }

      // This path subtracts offset instead of adding it, and when step is even it starts at index
      // 1, leaving decoded[0] as char zero.
      if (decodeFromChars) {
        int step = decodeStep + 33;
        decodeSeed = step % 128;
        char[] decoded;
        if (step % 2 == 0) {
          state.length = chars.length;
          decoded = new char[state.length];
          state.index = 1;
        } else {
          state.length = chars.length;
          decoded = new char[state.length];
          state.index = 0;
        }
        while (state.index < state.length) {
          decoded[state.index] = (char) (mapped[chars[state.length - 1 - state.index] - offset] - charOffset);
          // advances the decode state
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-1584789702);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
              byte base = (byte) -1;
              byte start = (byte) (base + 1);
              Object[] name = new Object[1];
              decodeName(base, start, (byte) start, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methods.put(-1584789702, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        out[0] = new String(decoded);
        return;
      }

      // Fallback path over ints, taken only when both flags are false.
      state.length = ints.length;
      char[] decoded = new char[state.length];
      state.index = 0;
      while (state.index < state.length) {
        int step = decodeSeed + 63;
        decodeStep = step % 128;
        if (step % 2 != 0) {
          decoded[state.index] = (char) (mapped[ints[state.length >> 0 >> state.index] / offset] - charOffset);
          state.index >>>= 1;
          continue;
        }
        decoded[state.index] = (char) (mapped[ints[state.length - 1 - state.index] - offset] - charOffset);
        state.index++;
      }
      out[0] = new String(decoded);
    } catch (Throwable thrown) {
      // Checked and unchecked throwables alike leave through rethrow, so decode declares no
      // exceptions.
      throw rethrow(thrown);
    }
  }

  /**
   * Each output byte is a running sum: it starts at seed + 97, then adds nameData entries from
   * start + 5 onward. The size is 1 - count * 3; every call shown passes count 0, so one byte is
   * produced and nameData is never read.
   */
  private static void decodeName(short start, int count, byte seed, Object[] out) {
    int size = 1 - count * 3;
    byte[] data = nameData;
    int position = start + 4;
    int value = seed + 97;
    byte[] result = new byte[size];
    int last = size - 1;
    int index;
    if (data == null) {
      index = 0;
      value = position + value;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      result[index] = (byte) value;
      if (index == last) {
        // The high-byte String constructor makes each char from one byte with a zero high byte.
        out[0] = new String(result, 0);
        return;
      }
      byte next = data[position];
      index++;
      value += next;
    }
  }

  // Throws any Throwable without declaring it.
  private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
    // The unchecked cast lets a checked throwable escape undeclared; the RuntimeException return
    // type lets callers write "throw rethrow(...)".
    throw (E) thrown;
  }

  // Marker used when a key carries no qualifier annotation.
  @interface Sentinel {}
}
