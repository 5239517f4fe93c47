/*
 * Maps layout tags and layout ids to bindings for this module by overriding the mapper methods of
 * getLastCancelAllTimeMillis. Both lookup tables, INTERNAL_LAYOUT_ID_LOOKUP and
 * InnerLayoutIdLookup.sKeys, are created empty, so read yields 0 for any tag and the binding
 * methods find no positive layout entry. RemoteActionCompatParcelizer returns three further
 * mappers that this one depends on. Error messages are produced by decodeString, which draws
 * characters from charTableForInit and transforms them in a fixed sequence of steps. Most methods
 * also advance the shared static counters flowState, flowStep, decodeState and decodeStep.
 */
package ro.fenbeto.feature_new_personal_data_update;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.Counter;
import o.ReflectionCache;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {
  /**
   * Set by initChars in the static block; when non-null, decodeString first maps each of its
   * characters through a reflectively found method and then copies a slice from the result.
   */
  private static char[] charTableForInit;
  /**
   * Source of the per-step deltas for decodeChunk; its length is also passed as a key when
   * decodeString builds the name of its table-mapping method.
   */
  private static final byte[] decodeInit = {};
  private static final int decodeOffset;
  /**
   * Each counter update adds a fixed constant to another counter and stores the sum modulo 128,
   * which keeps every counter in 0..127; several branches test the parity of the unreduced sum.
   */
  private static int decodeState;
  private static int decodeStep;
  private static int flowState;
  private static int flowStep;
  /**
   * Internal id for each layout id; it is created with capacity 0, and SparseIntArray.get returns
   * 0 for a missing key, so every "> 0" test below fails until entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // The counters receive their start values before initChars runs and before the first counter
    // step below reads flowStep.
    decodeOffset = 246;
    decodeState = 0;
    decodeStep = 1;
    flowState = 0;
    flowStep = 1;
    initChars();
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    // Example: with flowStep at 1 the sum is 46, so flowState becomes 46, and because 46 is even
    // the if body is skipped.
    int next = flowStep + 45;
    flowState = next % 128;
    if (next % 2 != 0) {
    }
  }

  /**
   * Returns null when layoutId has no positive internal entry. With an entry, a view whose
   * getTag() is null causes a RuntimeException whose message comes from decodeString, and a view
   * that has a tag still yields null.
   */
  @Override
  public updateWork write(getWorkInfosByTag component, View view, int layoutId) {
    int fallbackCase = 65;
    int next = flowStep + 23;
    flowState = next % 128;
    // The block ends in a throw, so the only way past it is break noBinding, which leads to return
    // null.
    noBinding: {
      // Example: with flowStep at 1 the sum is 24, which is even, so the default arm runs.
      switch (next % 2 != 0 ? 6 : 7) {
        case 6: {
          int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
          try {
            int unused = 65 / 0;
          } catch (Throwable e) {
            throw e;
          }
          if (localizedLayoutId > 0) {
            break;
          }
          break noBinding;
        }
        default:
          // With the lookup empty, get returns 0, the selector is 1, and control takes the default
          // arm out through noBinding; a positive id selects fallbackCase 65, which breaks out to
          // the tag check.
          switch (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 ? 1 : fallbackCase) {
            case 65:
              break;
            default:
              break noBinding;
          }
          break;
      }
      int step = flowState + 97;
      flowStep = step % 128;
      if (step % 2 == 0) {
        Object viewTag = view.getTag();
        try {
          ((Object) null).hashCode();
        } catch (Throwable e) {
          throw e;
        }
        if (viewTag != null) {
          break noBinding;
        }
      } else if (view.getTag() != null) {
        break noBinding;
      }
      // decodeString writes the message into decoded[0], and the text is interned before it is
      // thrown.
      byte[] flags = {};
      int[] params = {};
      Object[] decoded = new Object[1];
      decodeString(false, flags, params, decoded);
      String message = ((String) decoded[0]).intern();
      throw new RuntimeException(message);
    }
    int last = flowState + 45;
    flowStep = last % 128;
    if (last % 2 == 0) {
    }
    return null;
  }

  /**
   * Array form of write: returns null when views is null or empty, or when layoutId has no
   * positive internal entry. With an entry, only views[0] is examined: a null tag there throws a
   * RuntimeException built from decodeString, and a view with a tag yields null.
   */
  @Override
  public updateWork ActivityViewModelLazyKt(getWorkInfosByTag component, View[] views, int layoutId) {
    int next = flowState + 37;
    flowStep = next % 128;
    if (next % 2 == 0) {
      int viewsCase;
      try {
        ((Object) null).hashCode();
        viewsCase = views != null ? 0 : 1;
      } catch (Throwable e) {
        throw e;
      }
      switch (viewsCase) {
        case 0:
          break;
        default:
          return null;
      }
    } else if (views == null) {
      return null;
    }
    // A length of 0 selects case 50, which falls through to the final return null.
    switch (views.length != 0 ? 2 : 50) {
      case 50:
        break;
      default: {
        int step = flowStep + 95;
        flowState = step % 128;
        if (step % 2 != 0) {
        }
        switch (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? 7 : 46) {
          case 7:
            // Only the first view's tag is tested; the remaining elements are never inspected.
            if (views[0].getTag() == null) {
              byte[] flags = {};
              int[] params = {};
              Object[] decoded = new Object[1];
              decodeString(false, flags, params, decoded);
              String message = ((String) decoded[0]).intern();
              throw new RuntimeException(message);
            }
            return null;
          default:
            return null;
        }
      }
    }
    return null;
  }

  /**
   * Returns the layout id stored for tag in InnerLayoutIdLookup.sKeys, or 0 for a null or unknown
   * tag, so 0 also means not found; while sKeys is empty, every tag gives 0.
   */
  @Override
  public int read(String tag) {
    int layoutId;
    // A null tag selects case 62 and returns 0 without consulting the map.
    switch (tag == null ? 62 : 67) {
      case 62: {
        int next = flowStep + 53;
        flowState = next % 128;
        if (next % 2 != 0) {
        }
        layoutId = 0;
        break;
      }
      default: {
        Number number = InnerLayoutIdLookup.sKeys.get(tag);
        if (number != null) {
          int next = flowStep + 27;
          flowState = next % 128;
          switch (next % 2 != 0 ? 86 : 37) {
            case 86:
              try {
                layoutId = number.intValue();
              } catch (Exception e) {
                throw e;
              }
              try {
                ((Object) null).hashCode();
                break;
              } catch (Throwable e) {
                throw e;
              }
            default:
              layoutId = number.intValue();
              break;
          }
          break;
        }
        layoutId = 0;
        break;
      }
    }
    return layoutId;
  }

  /**
   * Builds a new list on each call holding the androidx base-adapters mapper, the
   * com.lanranex.evamsdk mapper and the ro.fenbeto.commons mapper, in that order; the capacity of
   * 3 matches that count.
   */
  @Override
  public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
    ArrayList<getLastCancelAllTimeMillis> dependencies = new ArrayList<>(3);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    dependencies.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int next = flowStep + 71;
    flowState = next % 128;
    if (next % 2 != 0) {
    }
    return dependencies;
  }

  // Decodes an obfuscated string from the character table into out[0].
  private static void decodeString(boolean reverse, byte[] flags, int[] params, Object[] out) {
    // params supplies offset, length, shift and rotation in slots 0 to 3. The steps run in a fixed
    // order: map the table, copy length chars starting at offset, transform each char where flags
    // is non-null, rotate left, optionally reverse, then subtract shift. Any Throwable leaves the
    // method unchecked through rethrow.
    try {
      Counter counter = new Counter();
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] table = charTableForInit;
      if (table != null) {
        int step = decodeStep + 45;
        decodeState = step % 128;
        if (step % 2 != 0) {
        }
        int tableLength = table.length;
        char[] decodedTable = new char[tableLength];
        int next = decodeStep + 35;
        decodeState = next % 128;
        int unused = next % 2;
        for (int index = 0; index < tableLength; index++) {
          char current = table[index];
          char value;
          try {
            Object[] args = {(int) current};
            // Each reflective method is looked up and its name built only when methodCache has no
            // entry under its fixed key; later calls reuse the cached Method.
            Object method = ReflectionCache.methodCache.get(26989468);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
              byte zero = (byte) 0;
              byte nameLength = (byte) decodeInit.length;
              Object[] name = new Object[1];
              decodeChunk(zero, zero, nameLength, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(26989468, method);
            }
            value = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decodedTable[index] = value;
        }
        table = decodedTable;
      }
      char[] chars = new char[length];
      System.arraycopy(table, offset, chars, 0, length);
      // At each position, whether flags holds 1 chooses one of two cached methods that take two
      // ints. Both receive the current char and the previously produced char (starting from '\0'),
      // so each output depends on the one before it. flags needs at least length entries.
      if (flags != null) {
        char[] result = new char[length];
        char previous = '\0';
        counter.index = 0;
        while (counter.index < length) {
          boolean flagged = flags[counter.index] == 1;
          int position = counter.index;
          char current = chars[counter.index];
          try {
            Object[] args = new Object[2];
            args[1] = (int) previous;
            args[0] = (int) current;
            if (flagged) {
              Object method = ReflectionCache.methodCache.get(1317125068);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeChunk(zero, zero, zero, name);
                method = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(1317125068, method);
              }
              result[position] = (Character) ((Method) method).invoke(null, args);
            } else {
              Object method = ReflectionCache.methodCache.get(253592377);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeChunk(zero, zero, (byte) (zero + 1), name);
                method = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(253592377, method);
              }
              result[position] = (Character) ((Method) method).invoke(null, args);
            }
            // previous is read from result before the counter moves, so it chains each produced
            // char into the next call.
            previous = result[counter.index];
            Object[] counterArgs = new Object[2];
            counterArgs[1] = counter;
            counterArgs[0] = counter;
            // The loop relies on this reflective call, which receives the same Counter in both
            // argument slots, to advance counter.index.
            Object advance = ReflectionCache.methodCache.get(-1571968791);
            if (advance == null) {
              advance = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1571968791, advance);
            }
            ((Method) advance).invoke(null, counterArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        chars = result;
      }
      // Rotates left by rotation: for example, "abcde" with rotation 2 copies "cde" to the front
      // and "ab" to the end, giving "cdeab".
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - rotation, rotation);
        System.arraycopy(copy, rotation, chars, 0, length - rotation);
      }
      // Reverses the whole slice; for example, "cdeab" becomes "baedc".
      if (reverse) {
        int step = decodeState + 105;
        decodeStep = step % 128;
        if (step % 2 == 0) {
        }
        char[] reversed = new char[length];
        counter.index = 0;
        while (counter.index < length) {
          reversed[counter.index] = chars[length - counter.index - 1];
          counter.index++;
        }
        chars = reversed;
      }
      // Subtracts params[2], the same value as shift, from every char; for example, with shift 3 a
      // char of value 100 becomes 97.
      if (shift > 0) {
        counter.index = 0;
        while (counter.index < length) {
          int step = decodeStep + 21;
          decodeState = step % 128;
          if (step % 2 != 0) {
          }
          chars[counter.index] = (char) (chars[counter.index] - params[2]);
          counter.index++;
        }
      }
      out[0] = new String(chars);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * With an empty table, the mapping loop in decodeString runs zero times.
   */
  static void initChars() {
    charTableForInit = new char[]{};
  }

  // Builds a reflective method name from decodeInit into out[0].
  private static void decodeChunk(byte lengthKey, byte indexKey, byte valueKey, Object[] out) {
    // Output length is 1 - 2 * lengthKey; every caller here passes lengthKey 0, so one byte is
    // written and the loop returns on its first pass without reading source. String(byte[], int)
    // turns each byte into a char whose high byte is the given 0.
    byte[] source = decodeInit;
    int value = valueKey + 107;
    int length = 1 - lengthKey * 2;
    int start = 4 - indexKey * 2;
    byte[] result = new byte[length];
    int last = length - 1;
    int position;
    int sourceIndex;
    if (source == null) {
      position = 0;
      sourceIndex = start;
      sourceIndex++;
      value = start + value;
    } else {
      position = 0;
      sourceIndex = start;
    }
    while (true) {
      result[position] = (byte) value;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      byte delta = source[sourceIndex];
      position++;
      sourceIndex++;
      value += delta;
    }
  }

  /**
   * The cast to the type parameter lets a checked Throwable escape without a throws clause. The
   * RuntimeException return type exists only so that callers can write throw rethrow(e), and no
   * value is ever actually returned.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Tag-to-layout-id table used by read; it is created with capacity 0, and nothing in this class
   * adds entries to it.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);
  }
}
