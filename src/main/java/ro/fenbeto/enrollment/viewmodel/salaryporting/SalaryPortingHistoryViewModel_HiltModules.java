/*
 * Supplies the Hilt wiring for SalaryPortingHistoryViewModel. BindsModule declares the view model
 * as a ViewModel binding, and KeyModule.provide builds a string key at runtime. provide calls
 * decode, which maps each charTable entry through a static method found by reflection. decode gets
 * a shift amount from a second reflected method, then fills a char array by reading an index array
 * backwards. Reflected Method objects are cached in ReflectionCache.methods under fixed integer
 * keys, and their names come from decodeName. All KeyModule state is static, so every call reads
 * and advances the same counters.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class SalaryPortingHistoryViewModel_HiltModules {
  private SalaryPortingHistoryViewModel_HiltModules() {}

  /**
   * An abstract binding with no body. Its private constructor keeps it from being built directly,
   * so it only declares that SalaryPortingHistoryViewModel is what a ViewModel request receives.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SalaryPortingHistoryViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    /**
     * Rolling counters that each method advances modulo 128. decode uses the parity of stepCounter
     * to pick whether table resolution starts at position 0 or 1.
     */
    private static int stepParity;
    private static int stepCounter;
    private static int provideParity;
    private static int provideCounter;
    /**
     * decode sends each entry of charTable through a reflected method before using it. It passes
     * shiftSeed to another reflected method to get the amount subtracted from every output char.
     */
    private static char[] charTable;
    private static int shiftSeed;
    /**
     * These flags choose the index array decode reads. byteIndices is checked first, so while
     * useByteIndices is true the other two arrays are never read.
     */
    private static boolean useCharIndices;
    private static boolean useByteIndices;

    static {
      NAME_SEED = 189;
      stepParity = 0;
      stepCounter = 1;
      provideParity = 0;
      provideCounter = 1;
      charTable = new char[]{};
      shiftSeed = -1975575478;
      useCharIndices = true;
      useByteIndices = true;
    }

    private KeyModule() {}

    // Builds a string from the character table, reading the indices in reverse order.
    private static void decode(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] out) {
      // decode hands back its result in out[0] instead of returning it. A failure from any
      // reflected call is stored in failure, and the labeled block is left. The code then rethrows
      // the failure's cause when one exists, so the exception wrapped by Method.invoke is what
      // surfaces.
      try {
        CipherState state = new CipherState();
        char[] table = charTable;
        Throwable failure;
        decoding: {
          char[] resolvedTable;
          if (table != null) {
            // From the starting stepCounter of 1, the first call gives step 122 and sets
            // stepParity to 122. That is even, so case 1 runs and resolution begins at position 0.
            // An odd step starts at 1 and leaves resolvedTable[0] as '\0'.
            int step = stepCounter + 121;
            stepParity = step % 128;
            int position;
            int length;
            switch (step % 2 != 0 ? 0 : 1) {
              case 1:
                length = table.length;
                resolvedTable = new char[length];
                position = 0;
                break;
              default:
                length = table.length;
                resolvedTable = new char[length];
                position = 1;
                break;
            }
            // The Method is fetched once, by loading the class and decoding its name, and then
            // cached under 678113782. Later entries and later calls skip that lookup.
            for (; position < length; position++) {
              char entry = table[position];
              char resolved;
              try {
                Object[] args = {(int) entry};
                Object method = ReflectionCache.methods.get(678113782);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                  byte start = (byte) 0;
                  byte base = (byte) start;
                  Object[] name = new Object[1];
                  decodeName(start, base, (byte) base, name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(678113782, method);
                }
                resolved = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              resolvedTable[position] = resolved;
            }
          } else {
            // With no charTable, resolvedTable is simply the same null reference.
            resolvedTable = table;
          }
          // The shift is fetched once per decode call, through a method looked up and cached the
          // same way under its own key 1899903855.
          int seed = shiftSeed;
          int shift;
          try {
            Object[] args = {seed};
            Object method = ReflectionCache.methods.get(1899903855);
            if (method == null) {
              Class owner = (Class) ReflectionCache.loadClass('\0', 1410, 37);
              byte start = (byte) 0;
              byte base = (byte) (start + 1);
              Object[] name = new Object[1];
              decodeName(start, base, (byte) (base - 1), name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(1899903855, method);
            }
            shift = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decoding;
          }
          // Output char i is resolvedTable[byteIndices[length - 1 - i] + offset] minus shift, so
          // the indices are read last to first. For example, with 3 indices, result[0] uses
          // byteIndices[2] and result[2] uses byteIndices[0].
          if (KeyModule.useByteIndices) {
            state.length = byteIndices.length;
            char[] result = new char[state.length];
            state.index = 0;
            // Starting from stepParity 122, step is 167, so stepCounter becomes 39.
            int step = stepParity + 45;
            stepCounter = step % 128;
            int parity = step % 2;
            // This loop has no increment of its own. After each char it passes state as both
            // arguments to a cached two-argument static method and continues. It returns the built
            // String once state.index is no longer below state.length.
            while (true) {
              int current;
              Exception error;
              try {
                current = state.index;
              } catch (Exception e) {
                error = e;
                throw error;
              }
              int remaining;
              try {
                remaining = current < state.length ? 1 : 0;
              } catch (Exception e) {
                throw e;
              }
              switch (remaining) {
                case 0:
                  out[0] = new String(result);
                  return;
                default:
                  try {
                    result[state.index] = (char) (resolvedTable[byteIndices[state.length - 1 - state.index] + offset]
                        - shift);
                    try {
                      Object[] args = new Object[2];
                      args[1] = state;
                      args[0] = state;
                      Object method = ReflectionCache.methods.get(-1584789702);
                      if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                        byte base = (byte) NAME_TABLE.length;
                        Object[] name = new Object[1];
                        decodeName((byte) 0, base, (byte) (base - 4), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1584789702, method);
                      }
                      ((Method) method).invoke(null, args);
                      continue;
                    } catch (Throwable e) {
                      // The invoke wrapper is stripped off here. The enclosing catch then stores
                      // the exception and it is rethrown after the switch.
                      Throwable cause = e.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw e;
                    }
                  } catch (Exception e) {
                    error = e;
                    break;
                  }
              }
              throw error;
            }
          }
          // This point is reached only when useByteIndices is false. Both branches below subtract
          // offset from each index, whereas the byte branch adds it.
          charSource: switch (useCharIndices ? 1 : 0) {
            case 0:
              {
                state.length = intIndices.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (true) {
                  switch (state.index < state.length ? 61 : 54) {
                    case 61:
                      {
                        int step = stepParity + 5;
                        stepCounter = step % 128;
                        if (step % 2 == 0) {}
                        result[state.index] = (char) (resolvedTable[intIndices[state.length - 1 - state.index]
                            - offset] - shift);
                        // The int branch advances state.index directly, with no reflected call.
                        state.index++;
                        continue;
                      }
                    default:
                      out[0] = new String(result);
                      return;
                  }
                }
              }
            default:
              {
                state.length = charIndices.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (true) {
                  switch (state.index < state.length ? 69 : 0) {
                    case 69:
                      result[state.index] = (char) (resolvedTable[charIndices[state.length - 1 - state.index] - offset]
                          - shift);
                      // The char branch advances through the same cached method as the byte
                      // branch. A failure here leaves through charSource to the shared rethrow
                      // path.
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                          Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                          byte base = (byte) NAME_TABLE.length;
                          Object[] name = new Object[1];
                          decodeName((byte) 0, base, (byte) (base - 4), name);
                          method = owner.getMethod((String) name[0], Object.class, Object.class);
                          ReflectionCache.methods.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                      } catch (Throwable e) {
                        failure = e;
                        break charSource;
                      }
                    default:
                      out[0] = new String(result);
                      return;
                  }
                }
              }
          }
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow lets checked throwables escape without a throws clause on decode.
        throw rethrow(thrown);
      }
    }

    // The map key is decoded at runtime.
    public static String provide() {
      // Starting from provideCounter 1, step is 110, so provideParity becomes 110. Then nextStep
      // is 117, so provideCounter becomes 117. decode never reads these two counters.
      int step = provideCounter + 109;
      provideParity = step % 128;
      if (step % 2 != 0) {}
      byte[] indices = {};
      Object[] out = new Object[1];
      // Both int and char index arrays are passed as null and the offset is 127. Only byteIndices
      // is read, because the static block sets useByteIndices to true.
      decode(null, 127, null, indices, out);
      // Interning makes every equal key the same String instance.
      String value = ((String) out[0]).intern();
      int nextStep = provideParity + 7;
      provideCounter = nextStep % 128;
      if (nextStep % 2 == 0) {}
      return value;
    }

    /**
     * decodeName writes 1 - 2*size bytes. The first byte is 101 - base, and each later byte
     * subtracts the next NAME_TABLE byte, starting at index start*4 + 4. For example, start 0 and
     * size -1 give 3 bytes, which read table[4] and then table[5].
     */
    private static void decodeName(short start, short base, short size, Object[] out) {
      int position = start * 4 + 4;
      byte[] table = NAME_TABLE;
      int length = 1 - size * 2;
      int value = 101 - base;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int written;
      int cursor;
      // With no table, the starting value becomes position minus last, and the cursor moves one
      // place ahead.
      if (table == null) {
        written = 0;
        cursor = position;
        cursor++;
        value = position + -last;
      } else {
        written = 0;
        cursor = position;
      }
      while (true) {
        bytes[written] = (byte) value;
        if (written == last) {
          // The two-argument String constructor uses 0 as the high byte, so each byte becomes one
          // char from 0 to 255.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = table[cursor];
        written++;
        cursor++;
        value += -delta;
      }
    }

    /**
     * The unchecked cast to T means the original throwable is thrown unchanged. The
     * RuntimeException return type only exists so callers can write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
