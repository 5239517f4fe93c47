/*
 * Declares how SavingsTabViewModel is bound and computes a String for it. KeyModule.provide()
 * builds its result by calling decode on fixed char arrays. decode produces one output character
 * per input character, using helper methods it looks up by reflection and caches in
 * ReflectionRegistry.methodCache; decodeName builds some of their names from nameTable. The
 * counter fields are static and shared by every call and thread with no locking.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionRegistry;

public final class SavingsTabViewModel_HiltModules {
  private SavingsTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body here; its signature alone maps a SavingsTabViewModel to the ViewModel
     * type.
     */
    public abstract ViewModel binds(SavingsTabViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] nameTable = {};

    private static final int nameSeed = 99;

    /**
     * The four counters are rewritten as (other counter + constant) % 128, so each stays within
     * 0..127; only the parity of the new value picks a branch.
     */
    private static int decodeCounterA = 0;

    private static int decodeCounterB = 1;

    private static int provideCounterA = 0;

    private static int provideCounterB = 1;

    /**
     * keyLong, seedInt and seedChar are not changed in the shown code; decode XORs each with the
     * same 64-bit mask for every character it writes.
     */
    private static long keyLong = -2026491004367889540L;

    private static int seedInt = 1657103114;

    private static char seedChar = '\u630a';

    private KeyModule() {
    }

    // Decodes the given character data into out[0], resolving helper methods reflectively.
    private static void decode(char[] keyChars, int offset, char[] input, char mask, char[] seedChars, Object[] out) {
      // Any Throwable from the body, including checked reflection exceptions, reaches the outer
      // catch and is rethrown by sneakyThrow without being wrapped or declared.
      try {
        DecoderState state = new DecoderState();
        char[] seed = new char[seedChars.length];
        char[] key = new char[keyChars.length];
        System.arraycopy(seedChars, 0, seed, 0, seed.length);
        System.arraycopy(keyChars, 0, key, 0, key.length);
        seed[0] ^= mask;
        key[2] += (char) offset;
        int length = input.length;
        char[] result = new char[length];
        state.index = 0;
        int counter = decodeCounterA + 7;
        decodeCounterB = counter % 128;
        if (counter % 2 == 0) {
        }
        while (true) {
          switch (state.index < length ? 0 : 1) {
            case 1:
              out[0] = new String(result);
              return;
            default:
              {
                try {
                  int next = decodeCounterB + 37;
                  decodeCounterA = next % 128;
                  int parity = next % 2;
                } catch (Exception e) {
                  throw e;
                }
                Throwable error;
                // The labelled block has two exits: a successful step ends with continue, and a
                // failed reflective call stores its Throwable in error and breaks out to the
                // rethrow code.
                step: {
                  int keyIndex;
                  int seedIndex;
                  try {
                    Object[] args = {state};
                    // On a cache hit the class load and method-name building are skipped; on a
                    // miss the method is resolved and stored under the same key.
                    Object method = ReflectionRegistry.methodCache.get(-818761910);
                    if (method == null) {
                      Class type = (Class) ReflectionRegistry.loadClass('\uc39f', 589, 59);
                      byte first = (byte) (nameSeed & 5);
                      byte second = (byte) (first - 1);
                      Object[] name = new Object[1];
                      decodeName(first, second, (byte) (second - 1), name);
                      method = type.getMethod((String) name[0], Object.class);
                      ReflectionRegistry.methodCache.put(-818761910, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] seedArgs = {state};
                    Object seedMethod = ReflectionRegistry.methodCache.get(-1356573093);
                    if (seedMethod == null) {
                      seedMethod = ((Class) ReflectionRegistry.loadClass('\0', 109, 14))
                          .getMethod("", Object.class);
                      ReflectionRegistry.methodCache.put(-1356573093, seedMethod);
                    }
                    seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                  } catch (Throwable caught) {
                    error = caught;
                    break step;
                  }
                  // A char is at most 65535, and 65535 * 32718 = 2,144,174,130 fits in an int, so
                  // this product cannot overflow; index % 4 cycles through the first four seed
                  // positions.
                  int product = seed[state.index % 4] * 32718;
                  char keyChar = key[keyIndex];
                  try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = product;
                    args[0] = state;
                    Object method = ReflectionRegistry.methodCache.get(1813657188);
                    if (method == null) {
                      method = ((Class) ReflectionRegistry.loadClass('\u951e', 3067, 54))
                          .getMethod("", Object.class, int.class, int.class);
                      ReflectionRegistry.methodCache.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                    error = caught;
                    break step;
                  }
                  int seedProduct = seed[seedIndex] * 32718;
                  char nextKey = key[keyIndex];
                  char charValue;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextKey;
                    args[0] = seedProduct;
                    Object method = ReflectionRegistry.methodCache.get(-1139470247);
                    if (method == null) {
                      Class type = (Class) ReflectionRegistry.loadClass('\uf425', 1336, 16);
                      byte first = (byte) 0;
                      byte second = (byte) first;
                      Object[] name = new Object[1];
                      decodeName(first, second, (byte) (second - 1), name);
                      method = type.getMethod((String) name[0], int.class, int.class);
                      ReflectionRegistry.methodCache.put(-1139470247, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                    error = caught;
                    break step;
                  }
                  // Both arrays are updated at seedIndex before the next character, so each output
                  // character depends on every earlier step and characters cannot be produced out
                  // of order.
                  key[seedIndex] = charValue;
                  seed[seedIndex] = state.value;
                  result[state.index] = (char) (int) (input[state.index]
                      ^ seed[seedIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                      ^ (int) (seedInt ^ 0x7e2d2a1262c5630aL)
                      ^ (char) (int) (seedChar ^ 0x7e2d2a1262c5630aL));
                  state.index++;
                  continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the cause is rethrown when present; other failures are rethrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw error;
              }
          }
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Both switch branches call decode with the same arguments and intern the result; the counters
     * only choose which branch runs. From the initial values, the first call computes 0 + 87 = 87
     * and sets provideCounterB to 87, and because 87 is odd it takes case 0.
     */
    public static String provide() {
      int counter = provideCounterA + 87;
      provideCounterB = counter % 128;
      String s;
      switch (counter % 2 == 0 ? 1 : 0) {
        case 0:
          {
            char[] keyChars = {};
            char[] input = {};
            char[] seedChars = {};
            Object[] out = new Object[1];
            decode(keyChars, -1143594026, input, '\u62d4', seedChars, out);
            s = ((String) out[0]).intern();
            break;
          }
        default:
          {
            char[] keyChars = {};
            char[] input = {};
            char[] seedChars = {};
            Object[] out = new Object[1];
            decode(keyChars, -1143594026, input, '\u62d4', seedChars, out);
            s = ((String) out[0]).intern();
            try {
              ((Object) null).hashCode();
              break;
            } catch (Throwable e) {
              throw e;
            }
          }
      }
      // Continuing the first call, 87 + 37 = 124 sets provideCounterA to 124, which is even, so
      // the default case runs and s is returned.
      int next = provideCounterB + 37;
      provideCounterA = next % 128;
      switch (next % 2 != 0 ? 12 : 38) {
        case 12:
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable e) {
            throw e;
          }
        default:
          break;
      }
      return s;
    }

    // Builds a method name from the name table into out[0].
    private static void decodeName(short offset, int count, short start, Object[] out) {
      // The name has 1 - count * 3 bytes, so count 0 gives one byte and count -1 gives four; a
      // positive count makes the length negative and the allocation throws. The first byte is 121
      // - offset * 7, and each later byte adds the next nameTable entry, starting at index start +
      // 5.
      int index = start + 4;
      int length = 1 - count * 3;
      byte[] table = nameTable;
      int value = 121 - offset * 7;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position;
      if (table == null) {
        position = 0;
        value = last + index;
      } else {
        position = 0;
      }
      while (true) {
        index++;
        bytes[position] = (byte) value;
        if (position == last) {
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = table[index];
        position++;
        value += delta;
      }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable is thrown without a throws
     * clause. The RuntimeException return type only lets callers write throw sneakyThrow(...); the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
