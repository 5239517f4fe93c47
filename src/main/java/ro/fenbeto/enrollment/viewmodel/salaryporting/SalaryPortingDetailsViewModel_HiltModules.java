/*
 * Supplies a string key for SalaryPortingDetailsViewModel and an abstract hook that binds that
 * view model as a ViewModel. KeyModule.provide builds the key at runtime by passing a fixed mask
 * to decodeString and interning the result. decodeString maps every character of charTable through
 * a char method found by reflection, copies a window of it, and re-derives each character from
 * itself and the previous output. It then applies an optional rotation, reversal and shift.
 * invokeCharMethod caches each resolved Method in ReflectionCache.methods under an int key, so
 * each method is looked up only once. All of this shares the static counter fields, which every
 * call reads and overwrites without any synchronization.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.IndexHolder;
import o.ReflectionCache;

public final class SalaryPortingDetailsViewModel_HiltModules {
  private SalaryPortingDetailsViewModel_HiltModules() {}

  /**
   * Has only a private constructor and one abstract method, so it is never instantiated; it exists
   * only to declare the binding.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes the given SalaryPortingDetailsViewModel under the ViewModel type; there is no body
     * to run.
     */
    public abstract ViewModel binds(SalaryPortingDetailsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Source of the step deltas that decodeName adds when it builds a name longer than one byte.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed = 45;
    private static int flowCounter = 0;
    private static int flowState = 1;
    private static int provideState = 0;
    private static int provideCounter = 1;
    /**
     * Input characters for decodeString; each one is passed through invokeCharMethod before the
     * window is cut out.
     */
    private static char[] charTable = new char[]{};

    private KeyModule() {}

    /** Rebuilds an encoded string from the character table, the mask and the layout values. */
    private static void decodeString(boolean reverse, byte[] mask, int[] layout, Object[] result) {
      try {
        IndexHolder holder = new IndexHolder();
        // layout must hold at least four entries, in the order offset, count, shift, rotation;
        // fewer throws ArrayIndexOutOfBoundsException, which the outer catch rethrows.
        int offset = layout[0];
        int count = layout[1];
        int shift = layout[2];
        int rotation = layout[3];

        char[] table = charTable;
        char[] mapped;
        if (table != null) {
          int round = flowCounter + 35;
          flowState = round % 128;
          int length = table.length;
          mapped = new char[length];
          int index = 0;
          while (index < length) {
            int step = flowCounter + 125;
            flowState = step % 128;
            mapped[index] = invokeCharMethod(26989468, '\0', 2057, 20, (byte) nameTable.length,
                new Class<?>[]{int.class}, (int) table[index]);
            // the index only advances on odd steps
            if (step % 2 != 0) {
              index++;
            }
          }
        } else {
          mapped = table;
        }

        // Copies count characters starting at offset; if offset + count is larger than the mapped
        // length, arraycopy throws IndexOutOfBoundsException.
        char[] window = new char[count];
        System.arraycopy(mapped, offset, window, 0, count);
        char[] decoded;
        if (mask != null) {
          decoded = new char[count];
          // The first character is combined with '\0'; each later one is combined with the
          // character just produced, so a change to one output changes all that follow.
          char previous = '\0';
          holder.index = 0;
          while (holder.index < count) {
            int index = holder.index;
            char source = window[holder.index];
            // A mask entry of 1 selects one transform method; any other value selects the other.
            if (mask[holder.index] == 1) {
              int round = flowCounter + 49;
              flowState = round % 128;
              decoded[index] = invokeCharMethod(1317125068, '\0', 1962, 56, 0,
                  new Class<?>[]{int.class, int.class}, (int) source, (int) previous);
              if (round % 2 == 0) {
                int failure = 90 / 0;
              }
            } else {
              decoded[index] = invokeCharMethod(253592377, '\ufcc6', 1160, 42, 1,
                  new Class<?>[]{int.class, int.class}, (int) source, (int) previous);
            }
            previous = decoded[holder.index];
            // advances holder.index
            try {
              // The Method is resolved once and cached under a fixed key; it is invoked statically
              // with the same holder as both arguments.
              Object method = ReflectionCache.methods.get(-1571968791);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-1571968791, method);
              }
              ((Method) method).invoke(null, holder, holder);
            } catch (Throwable t) {
              // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
              // surfaces the original exception instead of the wrapper.
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
          }
        } else {
          decoded = window;
        }

        // Rotates left by rotation places; for example, "abcde" with rotation 2 becomes "cdeab",
        // because "ab" is copied to positions 3 and 4 and "cde" to positions 0 to 2.
        if (rotation > 0) {
          int round = flowCounter + 39;
          flowState = round % 128;
          char[] copy = new char[count];
          System.arraycopy(decoded, 0, copy, 0, count);
          System.arraycopy(copy, 0, decoded, count - rotation, rotation);
          System.arraycopy(copy, rotation, decoded, 0, count - rotation);
        }

        char[] output;
        if (reverse) {
          int round = flowState + 99;
          flowCounter = round % 128;
          output = new char[count];
          // When round is odd the loop starts at 1, so output[0] keeps its default '\0' and
          // output[i] = decoded[count - i - 1] is filled only from index 1.
          holder.index = round % 2 != 0 ? 1 : 0;
          while (holder.index < count) {
            output[holder.index] = decoded[count - holder.index - 1];
            holder.index++;
            int step = flowState + 67;
            flowCounter = step % 128;
          }
        } else {
          output = decoded;
        }

        if (shift > 0) {
          holder.index = 0;
          while (holder.index < count) {
            int step = flowState + 29;
            flowCounter = step % 128;
            // Subtracts the shift from each char, with wraparound modulo 65536; for example, 'd'
            // with a shift of 3 becomes 'a'.
            output[holder.index] = (char) (output[holder.index] - layout[2]);
            holder.index++;
          }
        }
        result[0] = new String(output);
      } catch (Throwable t) {
        // Uses rethrow so that checked throwables leave this method unchanged, without being
        // declared.
        throw rethrow(t);
      }
    }

    /** Looks up (and caches) a static char-returning method by reflection and invokes it. */
    private static char invokeCharMethod(int key, char classKey, int classOffset, int classLength, int nameValue,
        Class<?>[] parameterTypes, Object... args) throws Throwable {
      try {
        Object method = ReflectionCache.methods.get(key);
        if (method == null) {
          // The class comes from ReflectionCache.resolveClass and the method name from decodeName;
          // only the cached Method is reused on later calls with the same key.
          Class<?> owner = (Class<?>) ReflectionCache.resolveClass(classKey, classOffset, classLength);
          Object[] name = new Object[1];
          decodeName((short) 0, (short) 0, nameValue, name);
          method = owner.getMethod((String) name[0], parameterTypes);
          ReflectionCache.methods.put(key, method);
        }
        // The return value is unboxed as a Character, so a method that returns another type fails
        // with ClassCastException.
        return (Character) ((Method) method).invoke(null, args);
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }
    }

    /**
     * Always passes the same mask and an empty layout; intern makes equal keys share one String
     * instance.
     */
    public static String provide() {
      int round = provideCounter + 23;
      provideState = round % 128;
      byte[] mask = {1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1,
          1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 1,
          1, 0, 1, 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 1, 1};
      int[] layout = {};
      Object[] result = new Object[1];
      decodeString(false, mask, layout, result);
      return ((String) result[0]).intern();
    }

    /** Builds a short name from the name table. */
    private static void decodeName(short lengthKey, short positionKey, int valueKey, Object[] result) {
      // With lengthKey 0, which is what invokeCharMethod passes, length is 1; the loop then writes
      // a single byte and returns before it reads nameTable.
      int length = 1 - lengthKey * 2;
      int value = valueKey + 107;
      byte[] table = nameTable;
      int position = 3 - positionKey * 4;
      byte[] name = new byte[length];
      int index = 0;
      if (table == null) {
        value = position + value;
      }
      while (true) {
        int next = index + 1;
        name[index] = (byte) value;
        position++;
        if (next == length) {
          // The hibyte constructor sets each char to the byte value masked with 0xff, with a high
          // byte of 0.
          result[0] = new String(name, 0);
          return;
        }
        byte delta = table[position];
        index = next;
        value += delta;
      }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown from a method that declares
     * nothing checked; the declared RuntimeException return is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
