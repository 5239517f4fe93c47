/*
 * Supplies injection bindings for SavingsErrorViewModel: BindsModule declares an abstract binding
 * of it to ViewModel, and KeyModule.provide returns a String computed at runtime. decode maps each
 * character of alphabet through a reflected static int-to-char method into a table, asks a second
 * reflected method for an integer key derived from keyToken, and then emits characters by reading
 * that table through an index array back to front. Reflected Method objects are resolved once,
 * with names built by decodeName, and kept in ReflectionCache.methodCache under fixed integer ids.
 * Failures are unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class SavingsErrorViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the two
   * nested modules.
   */
  private SavingsErrorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: it declares that a SavingsErrorViewModel is what gets supplied for this
     * ViewModel binding.
     */
    public abstract ViewModel binds(SavingsErrorViewModel vm);
  }

  public static final class KeyModule {
    /**
     * decodeName reads step bytes from here, and its length is also the delta used when building
     * one reflected method name.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    // Opaque branch counters; they only steer control flow.
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int provideCounter;
    private static int provideCounterNext;
    /**
     * decode maps these characters one by one into its lookup table; the caller's index arrays
     * then point into that table.
     */
    private static char[] alphabet;
    /**
     * decode passes this to a reflected method, and the integer that comes back is subtracted from
     * every table character it emits.
     */
    private static int keyToken;
    /**
     * Together with useByteIndices, this picks the index array decode reads: the byte array when
     * useByteIndices is set, else the char array when this is set, else the int array.
     */
    private static boolean useCharIndices;
    private static boolean useByteIndices;

    static {
      NAME_SEED = 97;
      decodeCounter = 0;
      decodeCounterNext = 1;
      provideCounter = 0;
      provideCounterNext = 1;
      alphabet = new char[]{};
      keyToken = -1975575276;
      useCharIndices = true;
      useByteIndices = true;
    }

    private KeyModule() {
    }

    // Decodes an obfuscated string into out[0]; the key and the index step come from reflected helpers.
    private static void decode(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] out) {
      try {
        // state holds the running index and the output length of the emit loop, and it is passed
        // as both arguments of a reflected two-argument method after each step.
        DecodeState state = new DecodeState();
        char[] source = alphabet;
        Throwable failure;
        decoding: {
          char[] table;
          Exception stepError;
          Exception counterError;
          if (source != null) {
            int length = source.length;
            // The table has one slot per alphabet character, so every index read from the caller's
            // arrays, once offset is applied, must fall in 0..length-1 or the lookup throws
            // ArrayIndexOutOfBoundsException.
            table = new char[length];
            int position = 0;
            while (position < length) {
              int parity;
              try {
                // Taking the value modulo 128 keeps the counter in 0..127, and its parity picks
                // which of the two mapping branches runs.
                int flow = decodeCounterNext + 13;
                decodeCounter = flow % 128;
                parity = flow % 2;
              } catch (Exception ex) {
                counterError = ex;
                throw counterError;
              }
              if (parity != 0) {
                char c = source[position];
                char mapped;
                try {
                  Object[] args = {(int) c};
                  // The cache is checked first; only on a miss is the owning class resolved, the
                  // name built and the Method stored, so each id is looked up by reflection once.
                  Object method = ReflectionCache.methodCache.get(678113782);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                    byte base = (byte) 0;
                    byte span = (byte) base;
                    Object[] name = new Object[1];
                    decodeName(base, span, (byte) span, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(678113782, method);
                  }
                  mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                  try {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause brings the original error
                    // to the surface.
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw ex;
                  } catch (Exception inner) {
                    stepError = inner;
                    throw stepError;
                  }
                }
                table[position] = mapped;
                position %= 1;
                continue;
              }
              // Main mapping path: each alphabet character is passed as an int, and the returned
              // Character goes into the same table position.
              char c = source[position];
              char mapped;
              try {
                Object[] args = {(int) c};
                Object method = ReflectionCache.methodCache.get(678113782);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                  byte base = (byte) 0;
                  byte span = (byte) base;
                  Object[] name = new Object[1];
                  decodeName(base, span, (byte) span, name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(678113782, method);
                }
                mapped = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable ex) {
                // break decoding skips the normal return and lands on the shared handler after the
                // block, which unwraps and rethrows.
                failure = ex;
                break decoding;
              }
              table[position] = mapped;
              position++;
            }
          } else {
            table = source;
          }
          // The key is fixed for the whole call: keyToken goes through a second reflected method
          // under its own cache id, and the one int result is used for every output character.
          int token = keyToken;
          int key;
          try {
            Object[] args = {token};
            Object method = ReflectionCache.methodCache.get(1899903855);
            if (method == null) {
              Class owner = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
              byte base = (byte) 0;
              byte span = (byte) base;
              Object[] name = new Object[1];
              decodeName(base, span, (byte) (span + 1), name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1899903855, method);
            }
            key = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break decoding;
          }
          // 67 selects the byteIndices path, and any other value falls to the char or int path;
          // the array for the chosen path must be non-null, because its length is read at once.
          output: switch (useByteIndices ? 67 : 20) {
            case 67:
              {
                int flow = decodeCounter + 1;
                decodeCounterNext = flow % 128;
                if (flow % 2 == 0) {}
                // The output has one character per entry in the index array.
                state.length = byteIndices.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (true) {
                  int index;
                  try {
                    index = state.index;
                  } catch (Exception ex) {
                    counterError = ex;
                    throw counterError;
                  }
                  int branch;
                  try {
                    branch = index < state.length ? 26 : 24;
                  } catch (Exception ex) {
                    stepError = ex;
                    throw stepError;
                  }
                  switch (branch) {
                    case 24:
                      out[0] = new String(result);
                      break output;
                    default:
                      // Indices are read back to front: with three entries, output position 0 uses
                      // byteIndices[2] and position 2 uses byteIndices[0]; offset is added to the
                      // index, and key is subtracted from the table character.
                      result[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset]
                          - key);
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Nothing else in this loop changes state.index, so whether the loop moves
                        // forward rests on this reflected call, which receives state as both
                        // arguments.
                        Object method = ReflectionCache.methodCache.get(-1584789702);
                        if (method == null) {
                          Class owner = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                          byte base = (byte) 0;
                          byte delta = (byte) NAME_BYTES.length;
                          Object[] name = new Object[1];
                          decodeName(base, (byte) base, delta, name);
                          method = owner.getMethod((String) name[0], Object.class, Object.class);
                          ReflectionCache.methodCache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                      } catch (Throwable ex) {
                        failure = ex;
                        break decoding;
                      }
                  }
                }
              }
            default:
              // Reached only when useByteIndices is false; useCharIndices then chooses between the
              // char and int arrays.
              switch (useCharIndices ? 0 : 1) {
                case 0:
                  {
                    int flow = decodeCounter + 105;
                    decodeCounterNext = flow % 128;
                    char[] result;
                    if (flow % 2 == 0) {
                      state.length = charIndices.length;
                      result = new char[state.length];
                      state.index = 1;
                    } else {
                      state.length = charIndices.length;
                      result = new char[state.length];
                      state.index = 0;
                    }
                    while (true) {
                      if (state.index >= state.length) {
                        String decoded = new String(result);
                        int step = decodeCounterNext + 5;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                          try {
                            int length = ((Object[]) null).length;
                            out[0] = decoded;
                            break;
                          } catch (Throwable ex) {
                            throw ex;
                          }
                        }
                        out[0] = decoded;
                        break;
                      }
                      int step = decodeCounterNext + 53;
                      decodeCounter = step % 128;
                      if (step % 2 != 0) {
                        result[state.index] = (char) (table[charIndices[(state.length + 0) % state.index]
                            - offset] / key);
                        try {
                          Object[] args = new Object[2];
                          args[1] = state;
                          args[0] = state;
                          Object method = ReflectionCache.methodCache.get(-1584789702);
                          if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                            byte base = (byte) 0;
                            byte delta = (byte) NAME_BYTES.length;
                            Object[] name = new Object[1];
                            decodeName(base, (byte) base, delta, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, method);
                          }
                          ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                          failure = ex;
                          break decoding;
                        }
                      } else {
                        // Same reversed read as the byte path, except that offset is subtracted
                        // from the index instead of added.
                        result[state.index] = (char) (table[charIndices[state.length - 1 - state.index]
                            - offset] - key);
                        try {
                          Object[] args = new Object[2];
                          args[1] = state;
                          args[0] = state;
                          Object method = ReflectionCache.methodCache.get(-1584789702);
                          if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                            byte base = (byte) 0;
                            byte delta = (byte) NAME_BYTES.length;
                            Object[] name = new Object[1];
                            decodeName(base, (byte) base, delta, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, method);
                          }
                          ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                          failure = ex;
                          break decoding;
                        }
                      }
                    }
                    break;
                  }
                default:
                  {
                    // Int path: indices are read in reverse, offset is subtracted, key is taken
                    // off, and state.index is advanced right here rather than through a reflected
                    // call.
                    state.length = intIndices.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (true) {
                      switch (state.index < state.length ? 83 : 96) {
                        case 83:
                          result[state.index] = (char) (table[intIndices[state.length - 1
                              - state.index] - offset] - key);
                          state.index++;
                          continue;
                        default:
                          out[0] = new String(result);
                          break output;
                      }
                    }
                  }
              }
              break;
          }
          return;
        }
        // Reached only through break decoding; the cause is rethrown when there is one, so errors
        // from reflected targets come out unwrapped.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        // Lets any throwable, checked or not, leave decode, which declares no exceptions.
        throw sneakyThrow(undeclared);
      }
    }

    /**
     * Passes only a byte index array with offset 127, leaving the char and int arrays null; this
     * works because the static block sets useByteIndices to true and no shown code changes it.
     */
    public static String provide() {
      int flow = provideCounterNext + 39;
      provideCounter = flow % 128;
      if (flow % 2 != 0) {}
      byte[] indices = {};
      Object[] out = new Object[1];
      decode(null, 127, null, indices, out);
      // intern returns the pooled canonical instance, so calls that produce equal contents hand
      // back the same String object.
      String value = ((String) out[0]).intern();
      int next = provideCounter + 101;
      provideCounterNext = next % 128;
      if (next % 2 == 0) {}
      return value;
    }

    // Builds a reflected member name from NAME_BYTES into out[0].
    private static void decodeName(byte base, int count, byte delta, Object[] out) {
      // Builds count*2+1 bytes: the first is 101 - delta, and each later one subtracts the next
      // NAME_BYTES entry, starting at index base*3+4. With base 0 and count 2, five bytes are
      // written while data[4] through data[7] are read; with count 0, one byte is written and data
      // is never read.
      byte[] data = NAME_BYTES;
      int length = count * 2 + 1;
      int position = base * 3 + 4;
      int value = 101 - delta;
      byte[] result = new byte[length];
      int written;
      if (data == null) {
        written = 0;
        value += -position;
        position++;
      } else {
        written = 0;
      }
      while (true) {
        int next = written + 1;
        result[written] = (byte) value;
        if (next == length) {
          // The deprecated String(byte[], int) constructor with high byte 0 turns each byte b into
          // the char b & 0xff.
          out[0] = new String(result, 0);
          return;
        }
        byte step = data[position];
        written = next;
        value += -step;
        position++;
      }
    }

    /**
     * The cast to T is erased, so the throwable gets past the checked-exception rules unchanged;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
