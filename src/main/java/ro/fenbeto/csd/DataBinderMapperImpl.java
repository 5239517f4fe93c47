/*
 * Resolves data-binding objects for layout ids and string keys, and lists three further mappers
 * from other packages. Both binding methods consult the static counts table, which is created
 * empty and never filled, so for any layout id they skip the tag check and return null; read
 * answers from TagRegistry.values. Every method also advances the shared static counters, each
 * step of the form (other + constant) % 128, and some branches pick on their parity. Error
 * messages come from decryptString, which resolves its helper methods reflectively and caches them
 * in ReflectionRegistry.methodCache.
 */
package ro.fenbeto.csd;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.IndexHolder;
import o.ReflectionRegistry;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {
  /**
   * keyOffset minus 5 yields the seed 0 used at every decodeBytes call site.
   */
  private static final int keyOffset = 5;

  private static char[] chars;

  private static long keyValue;
  private static final byte[] keyBytes = {};
  private static int counterA;
  private static int counterB;
  private static int opIndexA;
  private static int opIndexB;

  private static final SparseIntArray counts;
  static {
    opIndexA = 0;
    opIndexB = 1;
    counterA = 0;
    counterB = 1;
    // initialize must run before any decryptString call, since it sets chars and keyValue, which
    // the decoding loop reads.
    initialize();
    // Always empty, so counts.get returns its default 0 for every layout id.
    counts = new SparseIntArray(0);
    // Every counter step takes a non-negative sum modulo 128, so both counters stay within 0 to
    // 127.
    counterA = (counterB + 97) % 128;
  }

  @Override
  public updateWork write(getWorkInfosByTag bindingComponent, View view, int layoutId) {
    counterA = (counterB + 95) % 128;
    // Only a positive count for the layout id selects case 1; a view without a tag there raises a
    // RuntimeException whose message decryptString builds.
    switch (counts.get(layoutId) > 0 ? 1 : 0) {
      case 1:
        if (view.getTag() == null) {
          Object[] objArr = new Object[1];
          decryptString(20, '\u7af5', 0, objArr);
          throw new RuntimeException(((String) objArr[0]).intern());
        }
        break;
      default:
        break;
    }
    counterB = (counterA + 77) % 128;
    return null;
  }

  @Override
  public updateWork ActivityViewModelLazyKt(getWorkInfosByTag bindingComponent, View[] views, int layoutId) {
    // A null or empty array skips every check and falls through to return null.
    if (views != null && views.length != 0) {
      counterB = (counterA + 63) % 128;
      switch (counts.get(layoutId) > 0 ? 51 : 71) {
        case 71:
          break;
        default: {
          int i = counterB + 17;
          counterA = i % 128;
          // the counter's parity picks which view's tag is checked
          View checked = i % 2 != 0 ? views[1] : views[0];
          if (checked.getTag() == null) {
            Object[] objArr = new Object[1];
            decryptString(20, '\u7af5', 0, objArr);
            throw new RuntimeException(((String) objArr[0]).intern());
          }
        }
      }
    }
    counterA = (counterB + 27) % 128;
    return null;
  }

  @Override
  public int read(String key) {
    // A null key returns 0 before any lookup; a key missing from TagRegistry.values returns 1 when
    // counterA + 17 is even and 0 when it is odd, e.g. counterA 1 gives 18 and result 1.
    int i = counterA + 17;
    counterB = i % 128;
    if (key == null) {
      return 0;
    }
    int result = i % 2 == 0 ? 1 : 0;
    Integer num = TagRegistry.values.get(key);
    if (num != null) {
      int step = counterB + 65;
      counterA = step % 128;
      // A hit replaces the parity default with the stored value.
      result = num.intValue();
      if (step % 2 != 0) {
        // throws ArithmeticException on an odd counter
        int divided = 64 / 0;
      }
      counterB = (counterA + 15) % 128;
    }
    return result;
  }

  @Override
  public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
    // Capacity 3 matches the three mappers added below; a new list is built on each call.
    List<getLastCancelAllTimeMillis> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    counterA = (counterB + 29) % 128;
    return result;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static final class TagRegistry {
    /**
     * read finds only keys that have been put into this map.
     */
    static final HashMap<String, Integer> values = new HashMap<>(0);
  }

  // Decodes `length` entries of the char table through reflectively resolved helpers into out[0].
  private static void decryptString(int length, char key, int offset, Object[] out) {
    // position.index changes only inside the reflectively invoked helper that receives position
    // twice, so each loop ends only once that call raises the index to length.
    IndexHolder position = new IndexHolder();
    long[] decoded = new long[length];
    try {
      position.index = 0;
      while (position.index < length) {
        int step = opIndexA + 75;
        opIndexB = step % 128;
        int current = position.index;
        // the counter's parity decides how the offset is applied
        char encoded = step % 2 == 0 ? chars[position.index * offset] : chars[position.index + offset];

        // Each helper is looked up once under a fixed integer key and cached, so later iterations
        // and later calls reuse the same Method.
        Object charMethod = ReflectionRegistry.methodCache.get(-1906896943);
        if (charMethod == null) {
          Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\u8dcc', 1202, 60);
          byte seed = (byte) (keyOffset - 5);
          Object[] name = new Object[1];
          decodeBytes(seed, seed, seed, name);
          charMethod = owner.getMethod((String) name[0], int.class);
          ReflectionRegistry.methodCache.put(-1906896943, charMethod);
        }
        long charValue = (Long) ((Method) charMethod).invoke(null, (int) encoded);

        Object mixMethod = ReflectionRegistry.methodCache.get(-1618389283);
        if (mixMethod == null) {
          mixMethod = ((Class<?>) ReflectionRegistry.resolveClass('\ue40a', 123, 24))
              .getMethod("", long.class, long.class, long.class, int.class);
          ReflectionRegistry.methodCache.put(-1618389283, mixMethod);
        }
        // current is read before any helper call, so the result lands at the index this iteration
        // started with.
        decoded[current] = (Long) ((Method) mixMethod).invoke(null, charValue, (long) position.index, keyValue, (int) key);

        Object advanceMethod = ReflectionRegistry.methodCache.get(-583565890);
        if (advanceMethod == null) {
          Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\0', 456, 37);
          byte seed = (byte) (keyOffset - 5);
          Object[] name = new Object[1];
          decodeBytes(seed, seed, (byte) (seed + 1), name);
          advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
          ReflectionRegistry.methodCache.put(-583565890, advanceMethod);
        }
        ((Method) advanceMethod).invoke(null, position, position);

        opIndexA = (opIndexB + 85) % 128;
      }
      char[] result = new char[decoded.length];
      position.index = 0;
      while (position.index < length) {
        // Narrowing keeps only the low 16 bits of each decoded long.
        result[position.index] = (char) decoded[position.index];
        Object advanceMethod = ReflectionRegistry.methodCache.get(-583565890);
        if (advanceMethod == null) {
          Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\0', 456, 37);
          byte seed = (byte) (keyOffset - 5);
          Object[] name = new Object[1];
          decodeBytes(seed, seed, (byte) (seed + 1), name);
          advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
          ReflectionRegistry.methodCache.put(-583565890, advanceMethod);
        }
        ((Method) advanceMethod).invoke(null, position, position);
      }
      out[0] = new String(result);
    } catch (Throwable thrown) {
      // Method.invoke wraps a helper's exception in InvocationTargetException; rethrowing the
      // cause surfaces the original, and a throwable without a cause is rethrown unchanged.
      Throwable cause = thrown.getCause();
      if (cause != null) {
        throw rethrow(cause);
      }
      throw rethrow(thrown);
    }
  }

  static void initialize() {
    chars = new char[]{};
    keyValue = -1234700732112296946L;
  }

  private static void decodeBytes(byte lengthSeed, byte indexSeed, short valueSeed, Object[] out) {
    byte[] source = keyBytes;
    // Output length is lengthSeed * 4 + 1, e.g. a seed of 2 gives 9 bytes.
    int length = lengthSeed * 4 + 1;
    int index = 4 - indexSeed * 2;
    int value = valueSeed * 4 + 112;
    byte[] result = new byte[length];
    int written = 0;
    if (source == null) {
      value += index;
      index++;
    }
    while (true) {
      int next = written + 1;
      // Each byte is the running sum truncated to 8 bits; the first is written before any source
      // byte is added, so length - 1 source bytes are read.
      result[written] = (byte) value;
      if (next == length) {
        // With hibyte 0 this String constructor turns each byte into one char whose high byte is
        // zero.
        out[0] = new String(result, 0);
        return;
      }
      value += source[index];
      written = next;
      index++;
    }
  }
}
