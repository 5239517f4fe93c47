/*
 * Resolves binding objects for views and layout ids, maps tag names to integer ids, and lists
 * three further mappers of the same base type. Both binding methods check tagIds, which the static
 * initializer creates only after initKeys has set the four cipher keys. They throw a
 * RuntimeException with a message built by decode when a mapped layout has an untagged view, and
 * otherwise return null. decode runs a 16-round two-char block transform; its round step and
 * cursor advance are found by reflection once and then reused from ReflectionCache.methodCache.
 */
package ro.fenbeto.feature_pwbt;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.DecodeCursor;
import o.ReflectionCache;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {
  /**
   * The four keys are set only by initKeys and are read in pairs by each decode round: keys 0 and
   * 1 for the right half, keys 2 and 3 for the left half.
   */
  private static char cipherKey0;
  private static char cipherKey1;
  private static char cipherKey2;
  private static char cipherKey3;

  /**
   * Delta table for decodeMethodName, read only once more than one output byte is requested.
   */
  private static final byte[] methodNameBytes = {};

  private static final SparseIntArray tagIds;

  static {
    // Must run first, because decode reads the keys and the binding methods may call decode.
    initKeys();
    tagIds = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public updateWork write(getWorkInfosByTag bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so only layout ids stored with a positive
    // value reach the tag check.
    if (tagIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 20, out);
        throw new RuntimeException(((String) out[0]).intern());
      }
    }
    return null;
  }

  @Override
  public updateWork ActivityViewModelLazyKt(getWorkInfosByTag bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked; an empty array or an unmapped id returns null without
    // touching any view.
    if (views == null || views.length == 0 || tagIds.get(layoutId) <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      char[] encoded = {};
      Object[] out = new Object[1];
      decode(encoded, 20, out);
      throw new RuntimeException(((String) out[0]).intern());
    }
    return null;
  }

  @Override
  public int read(final String tag) {
    Integer tmpVal = null;
    if (tag == null) {
      return 0;
    }
    // Lookup is a nested holder, so its map is created on the first read rather than when this
    // class loads.
    tmpVal = Lookup.values.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
    // A new list is built on each call, so callers may change it freely.
    ArrayList<getLastCancelAllTimeMillis> result = new ArrayList<getLastCancelAllTimeMillis>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Decodes an encoded message two chars at a time, 16 rounds per block, and stores the
   * first {@code length} chars as a String in {@code out[0]}.
   */
  private static void decode(char[] encoded, int length, Object[] out) {
    try {
      DecodeCursor cursor = new DecodeCursor();
      char[] decoded = new char[encoded.length];
      cursor.index = 0;
      char[] block = new char[2];
      // Two chars are read per pass, so encoded must have an even length.
      while (cursor.index < encoded.length) {
        block[0] = encoded[cursor.index];
        block[1] = encoded[cursor.index + 1];
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds; it stays an int and
        // may go negative.
        int sum = 58224;
        for (int round = 0; round < 16; round++) {
          char right = block[1];
          // Since + binds tighter than ^, this is (block[0] + sum) ^ ((block[0] << 4) + key), and
          // the (char)(int) cast keeps only the low 16 bits of the key XOR.
          int mixedLeft = block[0] + sum ^ (block[0] << 4)
              + (char) (int) (cipherKey0 ^ 0xbe1ed7534af03308L);
          int shiftedLeft = block[0] >>> 5;
          block[1] = decodeRound(right, mixedLeft, shiftedLeft, cipherKey1);
          char left = block[0];
          int mixedRight = block[1] + sum ^ (block[1] << 4)
              + (char) (int) (cipherKey2 ^ 0xbe1ed7534af03308L);
          int shiftedRight = block[1] >>> 5;
          block[0] = decodeRound(left, mixedRight, shiftedRight, cipherKey3);
          sum -= 40503;
        }
        decoded[cursor.index] = block[0];
        decoded[cursor.index + 1] = block[1];
        advanceCursor(cursor);
      }
      out[0] = new String(decoded, 0, length);
    } catch (Throwable thrown) {
      // Rethrows the original throwable unchanged, checked or not, without declaring it.
      throw sneakyThrow(thrown);
    }
  }

  // Runs one cipher round through a reflectively resolved and cached method.
  private static char decodeRound(char value, int mixed, int shifted, char key) throws Throwable {
    try {
      Object method = ReflectionCache.methodCache.get(1430812162);
      if (method == null) {
        method = ((Class<?>) ReflectionCache.resolveClass('\u0011', 0, 8))
            .getMethod("", int.class, int.class, int.class, int.class);
        ReflectionCache.methodCache.put(1430812162, method);
      }
      return (Character) ((Method) method).invoke(null, (int) value, mixed, shifted, (int) key);
    } catch (Throwable thrown) {
      // Method.invoke wraps exceptions in InvocationTargetException, so the cause is rethrown to
      // let callers see the round's own failure.
      Throwable cause = thrown.getCause();
      if (cause != null) {
        throw cause;
      }
      throw thrown;
    }
  }

  // Moves the cursor to the next block through a reflectively resolved and cached method.
  private static void advanceCursor(DecodeCursor cursor) throws Throwable {
    try {
      Object method = ReflectionCache.methodCache.get(-1313859182);
      if (method == null) {
        Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
        Object[] name = new Object[1];
        // With first set to 0, length is 1, so the name has a single byte and no deltas are read.
        decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
        method = type.getMethod((String) name[0], Object.class, Object.class);
        ReflectionCache.methodCache.put(-1313859182, method);
      }
      ((Method) method).invoke(null, cursor, cursor);
    } catch (Throwable thrown) {
      Throwable cause = thrown.getCause();
      if (cause != null) {
        throw cause;
      }
      throw thrown;
    }
  }

  static void initKeys() {
    cipherKey2 = '\u1451';
    cipherKey3 = '\udcc3';
    cipherKey0 = '\ue44f';
    cipherKey1 = '\u32f3';
  }

  @SuppressWarnings("deprecation")
  private static void decodeMethodName(int first, byte second, byte third, Object[] out) {
    byte[] source = methodNameBytes;
    // Output byte count is 1 - 3 * first; each byte after the first adds the next delta from
    // source, starting at index 4 - 3 * second.
    int value = third * 3 + 72;
    int length = 1 - first * 3;
    int position = 4 - second * 3;
    byte[] result = new byte[length];
    int count = 0;
    if (source == null) {
      position++;
      value += length;
    }
    while (true) {
      result[count] = (byte) value;
      if (++count == length) {
        // The deprecated high-byte constructor with 0 turns each byte into a char whose upper
        // eight bits are zero.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = source[position];
      position++;
      value += delta;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static final class Lookup {
    final static HashMap<String, Integer> values = new HashMap<>(0);
  }
}
