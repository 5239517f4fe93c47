/*
 * Supplies this module's data-binding mapper: layout ids and tag strings are looked up in tables
 * built in the static initializer, and the mappers of dependent modules are listed for chaining.
 * The binding methods return null; they throw only when a layout id maps to a positive value and
 * the root view has no tag, with a message built at run time by decodeString. That decoder reads
 * the char table and key set by initTables, and calls helper methods resolved once by reflection
 * and kept in ReflectionHelper.methodCache. Every public method also steps the shared static
 * counters.
 */
package ro.fenbeto.feature_recharge_sim;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.DecodeState;
import o.ReflectionHelper;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {

  private static final int keyMask = 0xE1;
  private static final byte[] encodedBytes;

  // Branch counters updated on every call; an even value takes the failing branch.
  private static int counterA = 0;
  private static int counterB = 1;

  private static int decodeStateA = 0;
  private static int decodeStateB = 1;

  private static char[] encodedChars;
  private static long decodeKey;

  private static final SparseIntArray viewTypes;

  static {
    encodedBytes = new byte[]{};

    // Must run before anything calls decodeString, which reads encodedChars and decodeKey.
    initTables();

    viewTypes = new SparseIntArray(0);

    counterB = (counterA + 105) % 128;
    if (counterB % 2 == 0) {
      Object _prevCallingClass = null;
      _prevCallingClass.hashCode();
    }
  }

  @Override
  public updateWork write(getWorkInfosByTag tag, View view, int i) {
    counterB = (counterA + 81) % 128;
    if (counterB % 2 == 0) {
      viewTypes.get(i);
      Object _prevCallingClass = null;
      _prevCallingClass.hashCode();
    }
    // SparseIntArray.get returns 0 for an absent key, so unknown layout ids skip the tag check and
    // fall through to return null.
    if (viewTypes.get(i) > 0) {
      if (view.getTag() == null) {
        Object[] objects = new Object[1];
        decodeString(20, (char) (0), 0, objects);
        throw new RuntimeException(((String) objects[0]).intern());
      }
    }
    counterB = (counterA + 55) % 128;
    if (counterB % 2 == 0) {
      Object _prevCallingClass = null;
      _prevCallingClass.hashCode();
      return null;
    }
    return null;
  }

  @Override
  public updateWork ActivityViewModelLazyKt(getWorkInfosByTag tag, View[] views, int i) {
    counterA = (counterB + 97) % 128;
    if (views != null) {
      counterB = (counterA + 47) % 128;
      if (counterB % 2 == 0) {
        Object _prevCallingClass = null;
        _prevCallingClass.hashCode();
      }
      // A null array skips every check and returns null; an empty one returns null before views[0]
      // is read.
      if (views.length == 0) {
        return null;
      }
      if (viewTypes.get(i) > 0) {
        counterA = (counterB + 123) % 128;
        if (views[0].getTag() == null) {
          Object[] objects = new Object[1];
          decodeString(20, (char) (0), 0, objects);
          throw new RuntimeException(((String) objects[0]).intern());
        }
      }
    }
    return null;
  }

  /**
   * Nested holder, so the map is created only when read first touches it, as the JVM initializes a
   * class on first use.
   */
  static final class LookupTable {

    static final HashMap<String, Integer> typeIds = new HashMap<>(0);

  }

  @Override
  public int read(String str) {
    // Fallback when the tag is not in the table depends on the counter parity.
    int intValue = 1;
    counterB = (counterA + 31) % 128;
    // Example: with counterA at 0, counterB becomes 31, which is odd, so a non-null tag absent
    // from the table yields 0 rather than 1.
    if (counterB % 2 != 0 && str != null) {
      intValue = 0;
    }
    // A null tag returns 0 at once, without a table lookup.
    if (str == null) {
      counterB = (counterA + 59) % 128;
      return 0;
    }
    Integer num = LookupTable.typeIds.get(str);
    if (num != null) {
      counterB = (counterA + 1) % 128;
      intValue = num.intValue();
      if (counterB % 2 == 0) {
        Object _prevCallingClass = null;
        _prevCallingClass.hashCode();
      }
    }
    counterB = (counterA + 39) % 128;
    if (counterB % 2 == 0) {
      Object _prevCallingClass2 = null;
      _prevCallingClass2.hashCode();
      return intValue;
    }
    return intValue;
  }

  @Override
  public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
    ArrayList<getLastCancelAllTimeMillis> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    counterB = (counterA + 105) % 128;
    if (counterB % 2 == 0) {
      Object _prevCallingClass = null;
      _prevCallingClass.hashCode();
      return result;
    }
    return result;
  }

  static void initTables() {
    encodedChars = new char[]{};
    decodeKey = -2979443668831789110L;
  }

  // Decodes iLength chars of encodedChars from iOffset through reflectively resolved steps.
  private static void decodeString(int iLength, char cKey, int iOffset, Object[] out) {
    DecodeState state = new DecodeState();
    long[] tmpEnc = new long[iLength];
    state.index = 0;

    try {
      // First pass: each source char is turned into a long by two reflectively resolved methods,
      // the second of which mixes in the position, decodeKey and cKey.
      while (state.index < iLength) {
        int position = state.index;
        char encoded = encodedChars[state.index + iOffset];

        // Each helper Method is resolved on the first miss and stored under its int key, so later
        // calls skip the class lookup.
        Object charMethod = ReflectionHelper.methodCache.get(-1906896943);
        if (charMethod == null) {
          Class<?> owner = (Class<?>) ReflectionHelper.resolveClass('\u8dcc', 1202, 60);
          byte b = (byte) (keyMask & 7);
          byte b1 = (byte) -b;
          Object[] name = new Object[1];
          decodeBytes(b, b1, (byte) (b1 + 1), name);
          charMethod = owner.getMethod((String) name[0], int.class);
          ReflectionHelper.methodCache.put(-1906896943, charMethod);
        }
        long charValue = (Long) ((Method) charMethod).invoke(null, (int) encoded);

        long index = state.index;
        long key = decodeKey;
        Object mixMethod = ReflectionHelper.methodCache.get(-1618389283);
        if (mixMethod == null) {
          mixMethod = ((Class<?>) ReflectionHelper.resolveClass('\ue40a', 123, 24))
              .getMethod("", long.class, long.class, long.class, int.class);
          ReflectionHelper.methodCache.put(-1618389283, mixMethod);
        }
        tmpEnc[position] = (Long) ((Method) mixMethod).invoke(null, charValue, index, key, (int) cKey);

        advance(state);
        decodeStateA = (decodeStateB + 63) % 128;
      }

      // Second pass narrows each long to a char and joins them into the result string placed in
      // out[0].
      char[] out1 = new char[tmpEnc.length];
      state.index = 0;

      decodeStateB = (decodeStateA + 39) % 128;
      while (state.index < iLength) {
        out1[state.index] = (char) tmpEnc[state.index];
        advance(state);
      }

      out[0] = new String(out1);
    } catch (Throwable e) {
      // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown when
      // present and the original throwable otherwise, unchecked through sneakyThrow.
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
  }

  // Moves the decode state to the next position.
  private static void advance(DecodeState state) throws Exception {
    Object method = ReflectionHelper.methodCache.get(-583565890);
    if (method == null) {
      Class<?> owner = (Class<?>) ReflectionHelper.resolveClass('\0', 456, 37);
      byte b = (byte) 0;
      byte b1 = (byte) (b - 1);
      Object[] name = new Object[1];
      decodeBytes(b, b1, (byte) (b1 + 1), name);
      method = owner.getMethod((String) name[0], Object.class, Object.class);
      ReflectionHelper.methodCache.put(-583565890, method);
    }
    ((Method) method).invoke(null, state, state);
  }

  /**
   * Builds a string of 1 - bLength * 4 bytes: the first byte is 116 - sOffset * 4, and each later
   * byte subtracts the next encodedBytes entry, read from iMask + 5 onward. A size of 1 writes one
   * byte and stops before reading the table.
   */
  private static void decodeBytes(short sOffset, int iMask, byte bLength, Object[] out) {
    int index = iMask + 4;
    int tmpSource = 116 - sOffset * 4;
    int size = 1 - bLength * 4;
    byte[] tmpBuf = encodedBytes;
    byte[] out1 = new byte[size];

    int i = 0;
    if (tmpBuf == null) {
      tmpSource = index + -tmpSource;
    }

    while (true) {
      index++;
      out1[i++] = (byte) tmpSource;
      if (i == size) break;

      tmpSource += -tmpBuf[index];
    }

    // This constructor uses each byte as the low half of a char, with a high byte of zero.
    out[0] = new String(out1, 0);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
