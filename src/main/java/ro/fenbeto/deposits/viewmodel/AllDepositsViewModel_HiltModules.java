/*
 * Groups two nested modules: BindsModule exposes AllDepositsViewModel as an androidx ViewModel,
 * and KeyModule produces a String through provide(). provide() passes fixed char arrays, a shift
 * and a mask to decode. decode walks the input one char at a time, calling three helper methods
 * that are found by reflection and cached in ReflectionCache under integer keys, and it XORs each
 * input char with a key that changes as it goes. decodeName builds the method names for two of
 * those lookups from the encoded byte table. The static counters and toggles are shared by every
 * call, and decode and provide rewrite them on each pass.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionCache;

public final class AllDepositsViewModel_HiltModules {
  private AllDepositsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The signature alone declares the binding of AllDepositsViewModel to ViewModel; it has no
     * body, and the private constructor keeps it from being subclassed outside this class.
     */
    public abstract ViewModel binds(AllDepositsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * decodeName reads its per-byte deltas from this table, starting at offset * 3 + 4.
     */
    private static final byte[] encoded = {};
    private static final int nameOffset;
    /**
     * The decode pair and the provide pair are written on every call. decode only reads
     * decodeCounter, while provide reads and writes both of its fields.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int provideCounter;
    private static int provideToggle;
    /**
     * decode XORs each of these three terms with the same 64-bit constant before mixing them into
     * an output char.
     */
    private static long xorLong;
    private static int xorInt;
    private static char xorChar;

    static {
      nameOffset = 228;
      decodeCounter = 0;
      decodeToggle = 1;
      provideCounter = 0;
      provideToggle = 1;
      xorLong = 4448282144087644901L;
      xorInt = 1657103114;
      xorChar = '\u630a';
    }

    private KeyModule() {
    }

    // Decodes an obfuscated string, resolving its helper methods through reflection.
    private static void decode(char[] table, int shift, char[] input, char mask, char[] stateSeed, Object[] out) {
      try {
        // state carries the loop index and the value the helpers leave behind, and it is passed to
        // each reflective call that needs it.
        DecoderState state = new DecoderState();
        char[] keys = new char[stateSeed.length];
        char[] work = new char[table.length];
        // The arrays are copied so the caller's arrays stay unchanged; only the copies receive the
        // mask and the shift.
        System.arraycopy(stateSeed, 0, keys, 0, keys.length);
        System.arraycopy(table, 0, work, 0, work.length);
        // stateSeed needs at least one element and table at least three. Otherwise this throws
        // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
        keys[0] ^= mask;
        work[2] += (char) shift;
        int length = input.length;
        // One output char per input char; with empty input the loop exits on its first test.
        char[] result = new char[length];
        state.index = 0;
        while (true) {
          switch (state.index < length ? 83 : 54) {
            case 83:
              {
                try {
                  // decodeCounter is not changed here, so each pass gives decodeToggle the same
                  // value: with the counter at 0 it becomes 29.
                  int next = decodeCounter + 29;
                  decodeToggle = next % 128;
                  int parity = next % 2;
                } catch (Exception e) {
                  throw e;
                }
                Throwable error;
                // If any reflective step fails, the throwable is stored and control breaks out to
                // the rethrow below, so the remaining work for that char is skipped.
                invoke: {
                  int first;
                  int second;
                  try {
                    Object[] args = {state};
                    // On a cache miss the class is loaded, the method name is built by decodeName,
                    // and the Method is stored, so later chars and later calls skip the lookup.
                    Object method = ReflectionCache.cache.get(-818761910);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                      byte offset = (byte) 0;
                      byte base = (byte) (offset + 1);
                      Object[] name = new Object[1];
                      decodeName(offset, base, (byte) (base - 1), name);
                      method = type.getMethod((String) name[0], Object.class);
                      ReflectionCache.cache.put(-818761910, method);
                    }
                    // Both helpers read state: first indexes the work table and second indexes the
                    // keys.
                    first = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {state};
                    Object secondMethod = ReflectionCache.cache.get(-1356573093);
                    if (secondMethod == null) {
                      secondMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                          .getMethod("", Object.class);
                      ReflectionCache.cache.put(-1356573093, secondMethod);
                    }
                    second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                  } catch (Throwable thrown) {
                    error = thrown;
                    break invoke;
                  }
                  // The key slot cycles through index % 4, so index 5 uses slot 1. This needs at
                  // least four key slots once the input is longer than stateSeed.
                  int scaledKey = keys[state.index % 4] * 32718;
                  char firstChar = work[first];
                  try {
                    Object[] args = new Object[3];
                    args[2] = (int) firstChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1813657188);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                          .getMethod("", Object.class, int.class, int.class);
                      ReflectionCache.cache.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    error = thrown;
                    break invoke;
                  }
                  int scaledSecond = keys[second] * 32718;
                  char secondChar = work[first];
                  char mixed;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondChar;
                    args[0] = scaledSecond;
                    Object method = ReflectionCache.cache.get(-1139470247);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                      byte offset = (byte) 0;
                      byte base = (byte) offset;
                      Object[] name = new Object[1];
                      decodeName(offset, base, (byte) base, name);
                      method = type.getMethod((String) name[0], int.class, int.class);
                      ReflectionCache.cache.put(-1139470247, method);
                    }
                    // The returned Character replaces work[second] just below.
                    mixed = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    error = thrown;
                    break invoke;
                  }
                  work[second] = mixed;
                  // state.value becomes the new key in slot second, so each later char depends on
                  // the chars before it.
                  keys[second] = state.value;
                  // The output char is the input char XOR the new key XOR the three unmasked
                  // static terms, truncated to char.
                  result[state.index] = (char) (int) (input[state.index]
                      ^ keys[second] ^ (xorLong ^ 0x7e2d2a1262c5630aL)
                      ^ (int) (xorInt ^ 0x7e2d2a1262c5630aL)
                      ^ (char) (int) (xorChar ^ 0x7e2d2a1262c5630aL));
                  state.index++;
                  // The switch has only a default branch, so the loop always continues to the next
                  // char after resetting decodeToggle.
                  int step = decodeCounter + 3;
                  decodeToggle = step % 128;
                  switch (step % 2 == 0 ? 32 : 31) {
                    default:
                      continue;
                  }
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the cause is rethrown when present to surface the original failure.
                Throwable cause = error.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw error;
              }
            default:
              // Reached only when state.index equals length, so every slot of result has been
              // filled.
              out[0] = new String(result);
              return;
          }
        }
      } catch (Throwable undeclared) {
        // sneakyThrow lets checked exceptions escape even though decode declares none.
        throw sneakyThrow(undeclared);
      }
    }

    public static String provide() {
      // With provideCounter at 0, next is 35, which is odd, so case 1 runs. The update at the end
      // then sets provideCounter to 76, and the next call sees 111, which is odd again.
      int next = provideCounter + 35;
      provideToggle = next % 128;
      String string;
      switch (next % 2 == 0 ? 0 : 1) {
        case 1:
          {
            char[] table = {};
            char[] input = {};
            char[] stateSeed = {};
            Object[] out = new Object[1];
            decode(table, 1068687916, input, '\0', stateSeed, out);
            // Interning makes equal results share one String instance.
            string = ((String) out[0]).intern();
            break;
          }
        default:
          {
            char[] table = {};
            char[] input = {};
            char[] stateSeed = {};
            Object[] out = new Object[1];
            decode(table, 1068687916, input, '\0', stateSeed, out);
            string = ((String) out[0]).intern();
            try {
              int fault = 2 / 0;
              break;
            } catch (Throwable e) {
              throw e;
            }
          }
      }
      // This feeds provideToggle back into provideCounter for the next call; for example 35 + 41 =
      // 76.
      int after = provideToggle + 41;
      provideCounter = after % 128;
      if (after % 2 != 0) {
      }
      return string;
    }

    // Builds a method name from the encoded byte table.
    private static void decodeName(byte offset, short base, short size, Object[] out) {
      // size sets the array length to size * 3 + 1. With size 0 there is one byte, so the loop
      // stores the starting value and returns without reading source.
      int length = size * 3 + 1;
      int index = offset * 3 + 4;
      int value = 121 - base * 7;
      byte[] source = encoded;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position;
      if (source == null) {
        position = 0;
        value = last + value;
        index++;
      } else {
        position = 0;
      }
      while (true) {
        // The byte is written before the end check, so the final running sum is stored as well.
        bytes[position] = (byte) value;
        if (position == last) {
          // This deprecated String constructor takes each char's low byte from the array and sets
          // its high byte to the given 0.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[index];
        position++;
        value += delta;
        index++;
      }
    }

    /**
     * T is erased, so the cast never checks the type and any Throwable, checked or not,
     * propagates. The RuntimeException return type lets callers write throw sneakyThrow(...), but
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
