/*
 * Groups the Hilt module pieces for the payment confirmation view model: BindsModule declares the
 * view model as a ViewModel, and KeyModule supplies a String key through provide(). provide()
 * calls decode with a byte array; decode reads the input from its end, maps each entry through a
 * character table adjusted by an offset and a shift, and returns the text through a one-element
 * out array. The mapped table and the shift come from static methods found by reflection. Their
 * names are built by decodeName, and the Method objects are kept in ReflectionCache.methodCache
 * under fixed integer keys so later calls reuse them.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class PaymentConfirmationBetweenAccountsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; it exists only to
   * group the nested modules.
   */
  private PaymentConfirmationBetweenAccountsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    /**
     * With a private constructor and an abstract method, the module is never instantiated; binds()
     * only declares that the view model is offered as a ViewModel.
     */
    private BindsModule() {
    }

    public abstract ViewModel binds(PaymentConfirmationBetweenAccountsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Source entries for decodeName, which builds each name by subtracting successive entries from
     * a starting value.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * The counter and step pairs are rewritten on each call as a sum modulo 128, so they stay
     * within 0..127.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int provideCounter;
    private static int provideStep;
    /**
     * Character table that decode maps entry by entry into a fresh array; if it is null, decode
     * uses it as it is without building a mapped copy.
     */
    private static char[] alphabet;
    /**
     * Passed to a reflectively found method whose int result becomes the shift subtracted from
     * every output character.
     */
    private static int shiftKey;
    /**
     * useByteInput selects the byte branch of decode. Only when it is false does useCharInput
     * choose between the char branch and the int-code branch.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;

    static {
      // All KeyModule state is set once here at class load; afterwards only decode and provide
      // change the counters.
      methodNameSeed = 94;
      decodeCounter = 0;
      decodeStep = 1;
      provideCounter = 0;
      provideStep = 1;
      alphabet = new char[]{};
      shiftKey = -1975575383;
      useCharInput = true;
      useByteInput = true;
    }

    private KeyModule() {
    }

    // Rebuilds an encoded string from codes, chars or bytes and stores it in out[0].
    private static void decode(int[] codes, int offset, char[] chars, byte[] bytes, Object[] out) {
      try {
        // DecodeState carries index and length into the reflectively invoked helper. The char and
        // byte loops have no increment of their own, so they end only when that call changes
        // state.index.
        DecodeState state = new DecodeState();
        char[] alphabet = KeyModule.alphabet;
        Throwable failure;
        fail: {
          char[] mapped;
          // Each table entry is passed as an int to a static method found by reflection, and its
          // Character result is stored, so the mapped table is rebuilt on every decode call.
          if (alphabet != null) {
            int alphabetLength = alphabet.length;
            mapped = new char[alphabetLength];
            for (int index = 0; index < alphabetLength; index++) {
              char source = alphabet[index];
              char mappedChar;
              try {
                Object[] args = {(int) source};
                // The Method is looked up under a fixed key, so resolveClass and decodeName run
                // only when the cache has no entry for that key.
                Object cached = ReflectionCache.methodCache.get(678113782);
                if (cached == null) {
                  Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                  cached = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(678113782, cached);
                }
                mappedChar = (Character) ((Method) cached).invoke(null, args);
              } catch (Throwable thrown) {
                // Any failure while mapping jumps to the shared handler after the fail block,
                // which rethrows the underlying cause when one exists.
                failure = thrown;
                break fail;
              }
              mapped[index] = mappedChar;
            }
          } else {
            mapped = alphabet;
          }
          // The shift is computed once per call and then subtracted from every output character,
          // so all of them move by the same amount.
          int key = shiftKey;
          int shift;
          try {
            Object[] args = {key};
            Object cached = ReflectionCache.methodCache.get(1899903855);
            if (cached == null) {
              Class owner = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
              cached = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1899903855, cached);
            }
            shift = (Integer) ((Method) cached).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break fail;
          }
          Exception error;
          // Only case 13 is labelled, so the value 30 produced when useByteInput is set falls
          // through to the default byte branch.
          switch (useByteInput ? 30 : 13) {
            case 13:
              {
                if (useCharInput) {
                  state.length = chars.length;
                  char[] result = new char[state.length];
                  state.index = 0;
                  while (true) {
                    int position;
                    int total;
                    try {
                      position = state.index;
                      total = state.length;
                    } catch (Exception caught) {
                      error = caught;
                      throw error;
                    }
                    if (position >= total) {
                      String text = new String(result);
                      int step = decodeStep + 101;
                      decodeCounter = step % 128;
                      if (step % 2 != 0) {}
                      out[0] = text;
                      return;
                    }
                    int step = decodeStep + 113;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                      result[state.index] = (char) (mapped[chars[(state.length >>> 1) / state.index]
                          + offset] - shift);
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cached = ReflectionCache.methodCache.get(-1584789702);
                        if (cached == null) {
                          Class owner = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                          byte zero = (byte) 0;
                          byte dataLength = (byte) methodNameData.length;
                          Object[] name = new Object[1];
                          decodeName(zero, (byte) zero, dataLength, name);
                          cached = owner.getMethod((String) name[0], Object.class, Object.class);
                          ReflectionCache.methodCache.put(-1584789702, cached);
                        }
                        ((Method) cached).invoke(null, args);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                      }
                    } else {
                      // Reads chars from the end: with length 3, index 0 takes chars[2], index 1
                      // takes chars[1] and index 2 takes chars[0], so the output order is the
                      // input reversed. This branch subtracts offset, while the byte branch adds
                      // it.
                      result[state.index] = (char) (mapped[chars[state.length - 1 - state.index] - offset]
                          - shift);
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cached = ReflectionCache.methodCache.get(-1584789702);
                        if (cached == null) {
                          Class owner = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                          byte zero = (byte) 0;
                          byte dataLength = (byte) methodNameData.length;
                          Object[] name = new Object[1];
                          decodeName(zero, (byte) zero, dataLength, name);
                          cached = owner.getMethod((String) name[0], Object.class, Object.class);
                          ReflectionCache.methodCache.put(-1584789702, cached);
                        }
                        ((Method) cached).invoke(null, args);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                      }
                    }
                  }
                  break fail;
                }
                // The int-code branch is reached only when both flags are false. Unlike the other
                // branches, it advances state.index itself.
                state.length = codes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                  result[state.index] = (char) (mapped[codes[state.length - 1 - state.index] - offset]
                      - shift);
                  state.index++;
                }
                String text = new String(result);
                int parity;
                try {
                  int step = decodeCounter + 53;
                  decodeStep = step % 128;
                  parity = step % 2 == 0 ? 1 : 0;
                } catch (Exception caught) {
                  error = caught;
                  break;
                }
                switch (parity) {
                  case 0:
                    out[0] = text;
                    return;
                  default:
                    try {
                      int trap = 93 / 0;
                      out[0] = text;
                      return;
                    } catch (Throwable thrown) {
                      throw thrown;
                    }
                }
              }
            default:
              {
                // This is the branch provide() reaches while useByteInput keeps the true value
                // given in the static block.
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (true) {
                  int position;
                  try {
                    position = state.index;
                  } catch (Exception caught) {
                    error = caught;
                    throw error;
                  }
                  switch (position < state.length ? 1 : 0) {
                    case 1:
                      {
                        int step = decodeCounter + 63;
                        decodeStep = step % 128;
                        if (step % 2 == 0) {}
                        // The table index is the byte value plus offset. With provide's offset of
                        // 127, a byte of -3 selects mapped[124], and the shift is then subtracted
                        // from that char.
                        result[state.index] = (char) (mapped[bytes[state.length - 1 - state.index]
                            + offset] - shift);
                        try {
                          Object[] args = new Object[2];
                          args[1] = state;
                          args[0] = state;
                          Object cached = ReflectionCache.methodCache.get(-1584789702);
                          if (cached == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                            byte zero = (byte) 0;
                            byte dataLength = (byte) methodNameData.length;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) zero, dataLength, name);
                            cached = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, cached);
                          }
                          ((Method) cached).invoke(null, args);
                          // Goes back to re-read state.index after the helper call, so the length
                          // test always uses the position that call left.
                          continue;
                        } catch (Throwable thrown) {
                          failure = thrown;
                          break fail;
                        }
                      }
                    default:
                      {
                        // Reached once the position is no longer below the length; the reversed
                        // and mapped chars become the returned text.
                        String text = new String(result);
                        int step = decodeCounter + 37;
                        decodeStep = step % 128;
                        if (step % 2 == 0) {
                          try {
                            ((Object) null).hashCode();
                            out[0] = text;
                            return;
                          } catch (Throwable thrown) {
                            throw thrown;
                          }
                        }
                        out[0] = text;
                        return;
                      }
                  }
                }
              }
          }
          throw error;
        }
        // Method.invoke wraps exceptions from the called method in InvocationTargetException, so
        // the cause is rethrown to surface the original error. A failure without a cause is thrown
        // as it is.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // sneakyThrow lets checked throwables leave decode even though decode declares none.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Decodes the key from a byte array with offset 127 and interns it, so equal keys share one
     * String instance. The counters are updated before and after the decode.
     */
    public static String provide() {
      int step = provideStep + 67;
      provideCounter = step % 128;
      if (step % 2 != 0) {}
      byte[] bytes = {};
      Object[] out = new Object[1];
      // decode writes its result into out[0]. Every failing path throws rather than returning, so
      // the cast below runs only after a successful decode.
      decode(null, 127, null, bytes, out);
      String key = ((String) out[0]).intern();
      int nextStep = provideStep + 115;
      provideCounter = nextStep % 128;
      if (nextStep % 2 != 0) {}
      return key;
    }

    // Builds a method name for reflective lookup from methodNameData and stores it in out[0].
    private static void decodeName(byte index, short count, int base, Object[] out) {
      // The read position starts at index*2+4, and the length is 1-count*3. With a count of 0 the
      // length is 1, so only the starting value is written and no entry of data is read.
      int source = index * 2 + 4;
      int length = 1 - count * 3;
      byte[] data = methodNameData;
      // Starting value. Each later byte is the previous value minus the next data entry: a start
      // of 100 with entries 3 and -2 gives 100, 97, 99.
      int value = 101 - base;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      // When the data table is null, the starting value is taken from the last position minus the
      // read position, and reading begins one entry later.
      if (data == null) {
        position = 0;
        value = last + -source;
        source++;
      } else {
        position = 0;
      }
      while (true) {
        result[position] = (byte) value;
        if (position == last) {
          // The String constructor taking a high byte of 0 turns each byte into one char in the
          // range 0..255.
          out[0] = new String(result, 0);
          return;
        }
        byte delta = data[source];
        position++;
        value += -delta;
        source++;
      }
    }

    /**
     * The cast to the inferred type parameter is unchecked, so the throwable leaves without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(...),
     * but no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
