/*
 * Holds two nested module classes for AcceptSendMoneyViewModel. BindsModule declares an abstract
 * method that takes the view model and returns ViewModel. KeyModule's provide() produces a String:
 * it chooses a shift from a rolling counter, passes it with an empty byte array to decode, and
 * interns the String that decode writes into a one-element array. decode maps each input value
 * through a character table and an offset, both first passed through static methods found by
 * reflection. Those methods are cached in ReflectionCache.methods under fixed keys and named by
 * decodeName. Any failure is rethrown unchecked through rethrow.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class AcceptSendMoneyViewModel_HiltModules {
  private AcceptSendMoneyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it takes the view model and declares ViewModel as its return type.
     */
    public abstract ViewModel binds(AcceptSendMoneyViewModel vm);
  }

  public static final class KeyModule {
    /**
     * decodeName reads these bytes from index 4 upward, and their length also seeds the first
     * argument used to build the name of the per-character method.
     */
    private static final byte[] nameData = {};
    private static final int nameSeed;
    /**
     * decodeCount and decodeParity update each other inside decode as (other + constant) % 128, so
     * both stay in 0..127; provideCount and provideParity do the same inside provide.
     */
    private static int decodeCount;
    private static int decodeParity;
    private static int provideCount;
    private static int provideParity;
    /**
     * Each char is passed through a reflective int-to-Character method before being used as a
     * lookup table, so decode works on a converted copy.
     */
    private static char[] charTable;
    private static int charOffset;
    private static boolean useCharInput;
    private static boolean useByteInput;

    static {
      nameSeed = 245;
      decodeCount = 0;
      decodeParity = 1;
      provideCount = 0;
      provideParity = 1;
      charTable = new char[]{};
      // Passed through a reflective int-to-Integer method inside decode; the result is subtracted
      // from every looked-up char.
      charOffset = -1975575284;
      useCharInput = true;
      // useByteInput is checked first, so while it is true the byte branch runs and returns before
      // useCharInput is looked at; the int branch runs only when both flags are false.
      useByteInput = true;
    }

    private KeyModule() {
    }

    // Decodes one of the three inputs through the character table, storing the result in out[0].
    private static void decode(int[] intInput, int shift, char[] charInput, byte[] byteInput, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        char[] table = KeyModule.charTable;
        Throwable error;
        failed: {
          char[] decodedTable;
          // A null table is used as is; otherwise a fresh array is filled, so charTable itself is
          // never altered.
          copied: switch (table != null ? 1 : 0) {
            case 0:
              decodedTable = table;
              break;
            default:
              {
                int length = table.length;
                decodedTable = new char[length];
                int pos = 0;
                while (true) {
                  switch (pos < length ? 44 : 91) {
                    case 91:
                      break copied;
                    default:
                      {
                        int counter = decodeCount + 33;
                        decodeParity = counter % 128;
                        if (counter % 2 == 0) {}
                        char ch = table[pos];
                        char charValue;
                        try {
                          Object[] args = {(int) ch};
                          // Looked up by a fixed key; on a miss the class is loaded, the name is
                          // built, the method is found and stored, so later calls skip getMethod.
                          Object cached = ReflectionCache.methods.get(678113782);
                          if (cached == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            cached = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(678113782, cached);
                          }
                          // Invoked with a null receiver, so the method is static; its boxed
                          // result is unboxed as a Character.
                          charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable caught) {
                          error = caught;
                          break failed;
                        }
                        decodedTable[pos] = charValue;
                        pos++;
                        continue;
                      }
                  }
                }
              }
          }
          int offset = KeyModule.charOffset;
          int intValue;
          try {
            Object[] args = {offset};
            Object cached = ReflectionCache.methods.get(1899903855);
            if (cached == null) {
              Class cls = (Class) ReflectionCache.loadClass('\0', 1410, 37);
              // With nameSeed 245, 245 & 3 = 1, so first is 1 and second is 0.
              byte first = (byte) (nameSeed & 3);
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              cached = cls.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(1899903855, cached);
            }
            intValue = (Integer) ((Method) cached).invoke(null, args);
          } catch (Throwable caught) {
            error = caught;
            break failed;
          }
          // The result keeps the input's length, and a String is built only after every position
          // has been filled.
          if (useByteInput) {
            state.length = byteInput.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (true) {
              switch (state.index < state.length ? 70 : 15) {
                case 15:
                  out[0] = new String(result);
                  return;
                default:
                  {
                    // The parity of the counter chooses which formula fills the current position.
                    int counter = decodeParity + 103;
                    decodeCount = counter % 128;
                    if (counter % 2 != 0) {
                      result[state.index] = (char) (decodedTable[byteInput[(state.length >> 0) / state.index]
                          % shift] >>> intValue);
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cached = ReflectionCache.methods.get(-1584789702);
                        if (cached == null) {
                          Class cls = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                          byte first = (byte) nameData.length;
                          byte second = (byte) (first - 4);
                          Object[] name = new Object[1];
                          decodeName(first, second, (byte) second, name);
                          cached = cls.getMethod((String) name[0], Object.class, Object.class);
                          ReflectionCache.methods.put(-1584789702, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        continue;
                      } catch (Throwable caught) {
                        error = caught;
                        break;
                      }
                    }
                    // Inputs are read back to front: with length 3, index 0 reads byteInput[2] and
                    // index 2 reads byteInput[0]. Each value plus shift picks a table char, and
                    // intValue is subtracted from it.
                    result[state.index] = (char) (decodedTable[byteInput[state.length - 1 - state.index] + shift]
                        - intValue);
                    // No code in this loop increments state.index; the cached method is handed the
                    // state object in both argument slots before the loop continues.
                    try {
                      Object[] args = new Object[2];
                      args[1] = state;
                      args[0] = state;
                      Object cached = ReflectionCache.methods.get(-1584789702);
                      if (cached == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                        byte first = (byte) nameData.length;
                        byte second = (byte) (first - 4);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        cached = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1584789702, cached);
                      }
                      ((Method) cached).invoke(null, args);
                      continue;
                    } catch (Throwable caught) {
                      error = caught;
                      break;
                    }
                  }
              }
              // A plain break inside the switch lands here, so an error caught from the reflective
              // call leaves the loop with error set and goes to the rethrow below.
              break failed;
            }
          }
          Exception failure;
          // This branch subtracts shift before the lookup and advances state.index itself, without
          // a reflective call.
          if (!useCharInput) {
            int length = intInput.length;
            try {
              state.length = length;
            } catch (Exception caught) {
              failure = caught;
              throw failure;
            }
            char[] result;
            try {
              result = new char[state.length];
              state.index = 0;
            } catch (Exception caught) {
              throw caught;
            }
            while (state.index < state.length) {
              // Example: with length 2, index 0 looks up decodedTable[intInput[1] - shift], and
              // intValue is then subtracted from that char.
              result[state.index] = (char) (decodedTable[intInput[state.length - 1 - state.index] - shift] - intValue);
              state.index++;
            }
            out[0] = new String(result);
            return;
          }
          // The char branch mirrors the byte branch but subtracts shift before the lookup.
          state.length = charInput.length;
          char[] result = new char[state.length];
          state.index = 0;
          while (true) {
            switch (state.index < state.length ? 0 : 1) {
              case 1:
                out[0] = new String(result);
                return;
              default:
                {
                  int counter = decodeParity + 69;
                  decodeCount = counter % 128;
                  if (counter % 2 != 0) {
                    try {
                      result[state.index] = (char) (decodedTable[charInput[(state.length >> 0) % state.index]
                          >> shift] - intValue);
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cached = ReflectionCache.methods.get(-1584789702);
                        if (cached == null) {
                          Class cls = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                          byte first = (byte) nameData.length;
                          byte second = (byte) (first - 4);
                          Object[] name = new Object[1];
                          decodeName(first, second, (byte) second, name);
                          cached = cls.getMethod((String) name[0], Object.class, Object.class);
                          ReflectionCache.methods.put(-1584789702, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        continue;
                      } catch (Throwable caught) {
                        // Method.invoke wraps any exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original exception.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw caught;
                      }
                    } catch (Exception caught) {
                      failure = caught;
                      throw failure;
                    }
                  }
                  result[state.index] = (char) (decodedTable[charInput[state.length - 1 - state.index] - shift]
                      - intValue);
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object cached = ReflectionCache.methods.get(-1584789702);
                    if (cached == null) {
                      Class cls = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                      byte first = (byte) nameData.length;
                      byte second = (byte) (first - 4);
                      Object[] name = new Object[1];
                      decodeName(first, second, (byte) second, name);
                      cached = cls.getMethod((String) name[0], Object.class, Object.class);
                      ReflectionCache.methods.put(-1584789702, cached);
                    }
                    ((Method) cached).invoke(null, args);
                    continue;
                  } catch (Throwable caught) {
                    error = caught;
                    break;
                  }
                }
            }
            // Reached after a failed call breaks out of the switch, so error is set when control
            // falls through to the unwrapping below.
            break;
          }
        }
        // error is only assigned on the failure paths, and every successful branch returns
        // earlier.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        // rethrow lets checked throwables leave decode without a throws clause.
        throw rethrow(thrown);
      }
    }

    /**
     * Example: on the first call provideParity is 1, so i = 94, which is even and selects shift
     * 127; provideCount becomes 94.
     */
    public static String provide() {
      int i = provideParity + 93;
      provideCount = i % 128;
      String s;
      switch (i % 2 != 0 ? 7 : 83) {
        case 83:
          {
            byte[] encoded = {};
            Object[] out = new Object[1];
            decode(null, 127, null, encoded, out);
            // intern returns the canonical pooled instance of an equal String.
            s = ((String) out[0]).intern();
            break;
          }
        default:
          {
            byte[] encoded = {};
            Object[] out = new Object[1];
            decode(null, 14, null, encoded, out);
            s = ((String) out[0]).intern();
            break;
          }
      }
      // Continuing the example: next = 94 + 87 = 181, so provideParity becomes 53, and the odd
      // value takes the plain return.
      int next = provideCount + 87;
      provideParity = next % 128;
      switch (next % 2 == 0 ? 43 : 21) {
        case 43:
          try {
            int quotient = 46 / 0;
            break;
          } catch (Throwable e) {
            throw e;
          }
        default:
          break;
      }
      return s;
    }

    // Builds a reflective method name from the name data, storing it in out[0].
    private static void decodeName(byte base, int lengthSeed, short indexSeed, Object[] out) {
      // The result has 1 - lengthSeed * 4 bytes. The first byte is 101 - base; each later byte is
      // the previous one minus data[index], where index starts at 3 - indexSeed * 2 and is
      // incremented before each write.
      int value = 101 - base;
      byte[] data = nameData;
      int index = 3 - indexSeed * 2;
      int length = 1 - lengthSeed * 4;
      byte[] result = new byte[length];
      int last = length - 1;
      int pos;
      // When data is null, the starting value is replaced by last minus value.
      if (data == null) {
        value = last + -value;
        pos = 0;
      } else {
        pos = 0;
      }
      while (true) {
        index++;
        result[pos] = (byte) value;
        int nextPos = pos + 1;
        // When the result length is 1, the single byte is written and the method returns before
        // data is ever read.
        if (pos == last) {
          // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each byte b
          // becomes the char b & 0xff.
          out[0] = new String(result, 0);
          return;
        }
        value += -data[index];
        pos = nextPos;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Type erasure makes this cast unchecked, so any throwable escapes undeclared. The
      // RuntimeException return type lets callers write throw rethrow(...) for flow analysis.
      throw (T) thrown;
    }
  }
}
