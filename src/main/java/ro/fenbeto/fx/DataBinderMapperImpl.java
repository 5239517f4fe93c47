/*
 * Maps layout ids to data-binding objects for one module, and lists three other mapper instances
 * to consult. Both binding lookups check a static SparseIntArray that is created empty, so as
 * built they return null. They throw only when a layout id maps to a positive value and the root
 * view has no tag, and the error message comes from decryptString. The read method looks a key up
 * in the nested ValueMap, which is also created empty. Every public method steps the static
 * counter pair flowCounterA/flowCounterB, and decryptString steps its own pair while running a
 * 16-round cipher over pairs of chars.
 */
package ro.fenbeto.fx;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.CipherState;
import o.ReflectionCache;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

@SuppressWarnings({"unchecked", "RedundantCast", "ConstantValue", "UnnecessaryLocalVariable", "deprecation", "ReassignedVariable" ,"UnusedAssignment"})
public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {

  @Override
  public updateWork write(getWorkInfosByTag bindingComponent, View view, int layoutId) {
    // Steps the counter pair: the sum modulo 128 goes into the other counter, so both stay in
    // 0..127. For example, flowCounterB = 1 gives step 8 and flowCounterA = 8. The parity test
    // below has an empty body.
    int step = flowCounterB + 7;
    flowCounterA = step % 128;
    if (step % 2 != 0) {}
    // SparseIntArray.get returns 0 for an absent key, and the table gets no entries in this class,
    // so this check is false for every layoutId.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        char[] encoded = {};
        Object[] out = new Object[1];
        // decryptString stores its output in out[0], and the cast and intern below rely on a
        // String having been stored there.
        decryptString(encoded, 20, out);
        String message = ((String) out[0]).intern();
        throw new RuntimeException(message);
      }
    }
    step = flowCounterA + 113;
    flowCounterB = step % 128;
    if (step % 2 == 0) {
      // Deliberately dereferences null on this branch
      int length = ((Object[]) null).length;
    }
    // Every layout that passes the tag check reaches this point, so this mapper hands back no
    // binding object.
    return null;
  }

  @Override
  public updateWork ActivityViewModelLazyKt(getWorkInfosByTag component, View[] views, int layoutId) {
    // A null views array skips the tag check and goes straight to the counter step and the null
    // return.
    if (views != null) {
      int step = flowCounterB + 37;
      flowCounterA = step % 128;
      boolean hasViews;
      if (step % 2 != 0) {
        int length = views.length;
        // Deliberately dereferences null on this branch
        int nullLength = ((Object[]) null).length;
        hasViews = length != 0;
      } else {
        hasViews = views.length != 0;
      }
      // The order of the short-circuit tests matters: hasViews comes first, so views[0] is read
      // only from a non-empty array.
      if (hasViews && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
        char[] encoded = {};
        Object[] out = new Object[1];
        decryptString(encoded, 20, out);
        String message = ((String) out[0]).intern();
        throw new RuntimeException(message);
      }
    }
    int step = flowCounterA + 19;
    flowCounterB = step % 128;
    if (step % 2 == 0) {
      // Deliberately dereferences null on this branch
      ((Object) null).hashCode();
    }
    return null;
  }

  @Override
  public int read(String key) {
    int step = flowCounterB + 71;
    flowCounterA = step % 128;
    // A null key returns 0 before the map is touched. An absent key also returns 0, so callers
    // cannot tell a missing key from a stored 0.
    if (key == null) {
      return 0;
    }
    Integer save = ValueMap.entries.get(key);
    if (save != null) {
      int next = flowCounterB + 83;
      flowCounterA = next % 128;
      int parity = next % 2;
      return save.intValue();
    }
    return 0;
  }

  @Override
  public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
    // Capacity 3 matches the three mappers added below, in a fixed order, and each call creates
    // new instances.
    final ArrayList<getLastCancelAllTimeMillis> result = new ArrayList<getLastCancelAllTimeMillis> (3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int step = flowCounterA + 15;
    flowCounterB = step % 128;
    if (step % 2 == 0) {
      // Deliberately dereferences null on this branch
      ((Object) null).hashCode();
    }
    return result;
  }

  // Table of key deltas that decodeBytes adds to its running byte value.
  private static final byte[] encodedBytes = {};

  private static final int KEY_SEED;

  // Counter pair stepped only inside decryptString, apart from flowCounterA/B, which the public
  // methods step.
  private static int decryptCounterA;

  private static int decryptCounterB;

  private static int flowCounterA;

  private static int flowCounterB;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  // Round keys set by initKeys. keyA and keyD are XORed with a long constant and cut to their low
  // 16 bits before use, while keyB and keyC go unchanged to the round function.
  private static char keyA;

  private static char keyB;

  private static char keyC;

  private static char keyD;

  static {
    KEY_SEED = 70;
    decryptCounterA = 0;
    decryptCounterB = 1;
    flowCounterA = 0;
    flowCounterB = 1;
    // Runs during class initialization, so the keys are set before any decryptString call can
    // happen.
    initKeys();
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    int step = flowCounterA + 119;
    flowCounterB = step % 128;
    if (step % 2 == 0) {}
  }

  static void initKeys() {
    keyA = '\uf3d6';
    keyB = '\u6e8d';
    keyD = '\uf460';
    keyC = '\u9365';
  }

  /**
   * Decrypts pairs of chars with a 16-round block cipher whose round function
   * is resolved reflectively, and stores the first {@code size} chars in {@code dest[0]}.
   */
  private static void decryptString(char[] data, int size, Object[] dest) {
    try {
      CipherState state = new CipherState();
      // result is as long as data, so size must lie in 0..data.length for the String built at the
      // end.
      char[] result = new char[data.length];
      state.position = 0;
      char[] buffer = new char[2];

      // Reads two chars per pass, so data is expected to have even length. The loop ends only when
      // the reflective call at the bottom advances state.position, because nothing else here
      // changes it.
      while (state.position < data.length) {
        int step = decryptCounterB + 101;
        decryptCounterA = step % 128;
        // On an odd step only buffer[0] is set, ending as data[0] because position % 1 is 0, and
        // buffer[1] keeps its earlier value. On an even step both slots take the current pair.
        if (step % 2 != 0) {
          buffer[0] = data[state.position];
          buffer[0] = data[state.position % 1];
        } else {
          buffer[0] = data[state.position];
          buffer[1] = data[state.position + 1];
        }
        // Drops by 40503 each round: 58224, then 17721, then -22782, and so on. Being an int, it
        // is allowed to go negative.
        int index = 58224;

        for (int round = 0; round < 16; round++) {
          int roundStep = decryptCounterA + 69;
          decryptCounterB = roundStep % 128;
          if (roundStep % 2 == 0) {}

          char right = buffer[1];
          // Because + binds tighter than ^, this computes (buffer[0] + index) ^ ((buffer[0] << 4)
          // + low 16 bits of keyD ^ constant).
          int mixed = buffer[0] + index
                  ^ (buffer[0] << 4) + (char) (int) (keyD ^ 0xbe1ed7534af03308L);
          int shifted = buffer[0] >>> 5;
          char roundKey = keyC;
          char newRight;
          try {
            Object[] args = new Object[4];
            args[3] = (int) roundKey;
            args[2] = shifted;
            args[1] = mixed;
            args[0] = (int) right;
            // The round function is looked up once and cached under a fixed int key, so later
            // rounds and calls skip reflection. Both half-updates share this cache entry.
            Object method = ReflectionCache.cache.get(1430812162);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                      .getMethod("", int.class, int.class, int.class, int.class);
              ReflectionCache.cache.put(1430812162, method);
            }
            newRight = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          buffer[1] = newRight;

          // The left half is computed from the freshly updated right half, so the two updates in a
          // round must stay in this order.
          char left = buffer[0];
          int mixedLeft = buffer[1] + index ^ (buffer[1] << 4)
                  + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
          int shiftedLeft = buffer[1] >>> 5;
          char roundKeyLeft = keyB;
          char newLeft;
          try {
            Object[] args = new Object[4];
            args[3] = (int) roundKeyLeft;
            args[2] = shiftedLeft;
            args[1] = mixedLeft;
            args[0] = (int) left;
            Object method = ReflectionCache.cache.get(1430812162);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                      .getMethod("", int.class, int.class, int.class, int.class);
              ReflectionCache.cache.put(1430812162, method);
            }
            newLeft = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          buffer[0] = newLeft;

          index -= 40503;
        }

        result[state.position] = buffer[0];
        result[state.position + 1] = buffer[1];

        // Advances the state to the next pair
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.cache.get(-1313859182);
          if (method == null) {
            Class<?> loaded = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
            // start is -1 and length is 0, so decodeBytes builds a one-byte name and returns
            // before it reads encodedBytes.
            byte start = (byte) -1;
            byte length = (byte) (start + 1);
            Object[] name = new Object[1];
            decodeBytes(start, length, (byte) length, name);
            method = loaded.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.cache.put(-1313859182, method);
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

      // Only the first size chars become the String.
      dest[0] = new String(result, 0, size);
    } catch (Throwable thrown) {
      // sneakyThrow lets checked throwables from reflection escape without a throws clause, and
      // writing throw here tells the compiler this path ends.
      throw sneakyThrow(thrown);
    }
  }

  private static void decodeBytes(int index, short length, int numQuotes, Object[] dest) {
    // The output has length*2+1 bytes. Each byte is the running sum of the start key (72 minus
    // twice numQuotes) and the encodedBytes entries from index+5 onward.
    int numKeys = length * 2 + 1;
    byte[] keyBytes = encodedBytes;
    int position = -1;
    int readIndex = index + 4;
    int key = 72 - numQuotes * 2;
    byte[] result = new byte[numKeys];
    int last = numKeys - 1;
    if (keyBytes == null) {
      key = last + key;
    }
    while (true) {
      position++;
      readIndex++;
      result[position] = (byte) key;
      if (position == last) {
        // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each byte to
        // the char (b & 0xff).
        dest[0] = new String(result, 0);
        return;
      }
      key += keyBytes[readIndex];
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable is rethrown as-is and the method never
    // returns normally.
    throw (T) thrown;
  }

  // Holds the key-to-int table consulted by read; it is created empty with capacity 0.
  static final class ValueMap {

    static final HashMap<String, Integer> entries = new HashMap<String, Integer> (0);

  }
}
