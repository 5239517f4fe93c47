/*
 * Holds two nested types for one view model. BindsModule declares an abstract method that takes a
 * LoanOriginationApplicationStatusViewModel and returns it as a ViewModel. KeyModule.provide()
 * produces a String by calling decode with an empty byte array and an offset picked from the
 * parity of a counter. decode first maps each char of alphabet through a method found by
 * reflection, fetches a shift value the same way, and then reads the input array back to front,
 * looking each entry up in the mapped table and subtracting the shift. Reflected methods are found
 * by names that decodeName builds, and are kept in DecodeHelper.methodCache under fixed int keys
 * so later calls reuse them.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeHelper;
import o.DecodeState;

public final class LoanOriginationApplicationStatusViewModel_HiltModules {
  /**
   * Private so the holder class is never instantiated; only its nested types are used.
   */
  private LoanOriginationApplicationStatusViewModel_HiltModules() {}

  /**
   * Abstract with a private constructor, so nothing outside can subclass or create it; only the
   * declared method signature matters.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LoanOriginationApplicationStatusViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Delta table that decodeName walks when it builds reflective method names; its length also
     * seeds the first argument at the two lookups of the advancing method.
     */
    private static final byte[] nameTable = {};
    private static final int SEED;
    private static int decodeCounter;
    /**
     * Parity counters that decode and provide update as they go; with the values shown, no
     * returned string depends on them.
     */
    private static int decodeStep;
    private static int provideCounter;
    private static int provideStep;
    /**
     * Source chars that decode maps one by one into the lookup table before any output is built.
     */
    private static char[] alphabet;
    private static int alphabetShift;
    private static boolean useChars;
    private static boolean useBytes;

    static {
      SEED = 156;
      decodeCounter = 0;
      decodeStep = 1;
      provideCounter = 0;
      provideStep = 1;
      alphabet = new char[]{};
      alphabetShift = -1975575324;
      useChars = true;
      useBytes = true;
    }

    private KeyModule() {}

    // Decodes an obfuscated string from one of the index tables into out[0].
    private static void decode(int[] ints, int offset, char[] chars, byte[] bytes, Object[] out) {
      // Any failure inside the labelled block is stored in failure and leaves the block; the code
      // after it throws the failure's cause if there is one, else the failure itself.
      try {
        DecodeState state = new DecodeState();
        char[] source = alphabet;
        Throwable failure;
        decoding: {
          char[] table;
          // A non-null alphabet is copied through the mapping method; a null one is used as the
          // table unchanged.
          switch (source != null ? 0 : 1) {
            case 0: {
              int length = source.length;
              table = new char[length];
              for (int j = 0; j < length; j++) {
                int step = decodeStep + 13;
                decodeCounter = step % 128;
                if (step % 2 != 0) {}
                char raw = source[j];
                char mapped;
                try {
                  Object[] args = {(int) raw};
                  // Cache key 678113782 holds the per-char mapping method; on a miss the class is
                  // loaded, the method is resolved by a built name with one int parameter, and it
                  // is stored for reuse.
                  Object method = DecodeHelper.methodCache.get(678113782);
                  if (method == null) {
                    Class cls = (Class) DecodeHelper.loadClass('\0', 456, 37);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    method = cls.getMethod((String) name[0], int.class);
                    DecodeHelper.methodCache.put(678113782, method);
                  }
                  // The result is unboxed from Character, so a null return would fail here and be
                  // reported through failure.
                  mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  failure = t;
                  break decoding;
                }
                table[j] = mapped;
              }
              break;
            }
            default:
              table = source;
              break;
          }
          // The shift is fetched once per decode and is subtracted from every output char.
          int shiftKey = alphabetShift;
          int shift;
          try {
            Object[] args = {shiftKey};
            Object method = DecodeHelper.methodCache.get(1899903855);
            if (method == null) {
              Class cls = (Class) DecodeHelper.loadClass('\0', 1410, 37);
              byte first = (byte) 1;
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              method = cls.getMethod((String) name[0], int.class);
              DecodeHelper.methodCache.put(1899903855, method);
            }
            shift = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            failure = t;
            break decoding;
          }
          // useBytes is true in the static block, so the bytes branch runs; chars and ints are
          // only read when it is false.
          switch (useBytes ? 1 : 0) {
            case 1: {
              int step = decodeStep + 63;
              decodeCounter = step % 128;
              if (step % 2 != 0) {}
              // bytes must be non-null on this path; provide passes an empty array here while
              // passing null for ints and chars.
              state.length = bytes.length;
              char[] result = new char[state.length];
              state.index = 0;
              while (true) {
                switch (state.index < state.length ? 1 : 0) {
                  case 0:
                    out[0] = new String(result);
                    return;
                  default:
                    // Output position i reads bytes[length - 1 - i], so for length 3 position 0
                    // uses bytes[2]; the byte plus offset indexes table, so a byte of -100 with
                    // offset 127 reads table[27], and the char cast wraps the difference into
                    // 0..65535.
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - shift);
                    try {
                      Object[] args = new Object[2];
                      args[1] = state;
                      args[0] = state;
                      Object method = DecodeHelper.methodCache.get(-1584789702);
                      if (method == null) {
                        Class cls = (Class) DecodeHelper.loadClass('\0', 1597, 19);
                        byte first = (byte) nameTable.length;
                        byte second = (byte) (first - 4);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        DecodeHelper.methodCache.put(-1584789702, method);
                      }
                      // Advances the decoding position
                      ((Method) method).invoke(null, args);
                      // Goes back to the index test; the reflective call must move state.index
                      // forward, or the loop never ends.
                      continue;
                    } catch (Throwable t) {
                      failure = t;
                      break decoding;
                    }
                }
              }
            }
            default: {
              // Same back-to-front walk as the bytes branch, but here the offset is subtracted
              // from each char rather than added.
              if (useChars) {
                int step = decodeStep + 9;
                decodeCounter = step % 128;
                if (step % 2 != 0) {}
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                  result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - shift);
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = DecodeHelper.methodCache.get(-1584789702);
                    if (method == null) {
                      Class cls = (Class) DecodeHelper.loadClass('\0', 1597, 19);
                      byte first = (byte) nameTable.length;
                      byte second = (byte) (first - 4);
                      Object[] name = new Object[1];
                      decodeName(first, second, (byte) second, name);
                      method = cls.getMethod((String) name[0], Object.class, Object.class);
                      DecodeHelper.methodCache.put(-1584789702, method);
                    }
                    // Advances the decoding position
                    ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                    failure = t;
                    break decoding;
                  }
                }
                String text = new String(result);
                int next = decodeStep + 37;
                decodeCounter = next % 128;
                if (next % 2 != 0) {}
                out[0] = text;
                break;
              }
              // Reached only when both flags are false; it reads from ints.
              state.length = ints.length;
              char[] result = new char[state.length];
              state.index = 0;
              while (true) {
                switch (state.index < state.length ? 22 : 18) {
                  case 18:
                    out[0] = new String(result);
                    return;
                  default: {
                    // Odd parity of decodeCounter + 113 takes case 1, which reads ints back to
                    // front and moves the index forward by one.
                    int step = decodeCounter + 113;
                    decodeStep = step % 128;
                    switch (step % 2 == 0 ? 0 : 1) {
                      case 1:
                        try {
                          result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - shift);
                          state.index++;
                          continue;
                        } catch (Exception ex) {
                          throw ex;
                        }
                      default:
                        result[state.index] = (char) (table[ints[state.length / 0 << state.index] / offset] % shift);
                        state.index >>= 1;
                        continue;
                    }
                  }
                }
              }
            }
          }
          return;
        }
        // Unwraps one level so a failure inside an invoked method surfaces as its own exception
        // rather than as the reflective wrapper.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        // Rethrows checked and unchecked throwables alike without wrapping them, so the method
        // needs no throws clause.
        throw rethrow(undeclared);
      }
    }

    /**
     * With provideStep at 1, step is 94, which is even, so the default branch runs with offset
     * 127; nothing shown changes provideStep, so that branch is taken on every call.
     */
    public static String provide() {
      int step = provideStep + 93;
      provideCounter = step % 128;
      String key;
      switch (step % 2 != 0 ? 60 : 15) {
        case 60: {
          byte[] bytes = {};
          Object[] out = new Object[1];
          decode(null, 65, null, bytes, out);
          // intern returns the pooled instance, so equal keys from repeated calls share one
          // reference.
          key = ((String) out[0]).intern();
          break;
        }
        default: {
          byte[] bytes = {};
          Object[] out = new Object[1];
          decode(null, 127, null, bytes, out);
          key = ((String) out[0]).intern();
          break;
        }
      }
      int next = provideStep + 113;
      provideCounter = next % 128;
      if (next % 2 != 0) {}
      return key;
    }

    // Builds a reflective method name from the name table into out[0].
    private static void decodeName(int first, byte second, int third, Object[] out) {
      // length is 1 - 3 * second, so second of 0 yields one byte; value starts at 101 - first, and
      // each later byte adds the next delta from table starting at index third * 4 + 4.
      int length = 1 - second * 3;
      int value = 101 - first;
      byte[] table = nameTable;
      int position = third * 4 + 4;
      byte[] result = new byte[length];
      int count;
      // A null table bumps value by position and advances position; a non-null table starts from
      // value as is.
      if (table == null) {
        count = 0;
        value = position + value;
        position++;
      } else {
        count = 0;
      }
      while (true) {
        int next = count + 1;
        result[count] = (byte) value;
        if (next == length) {
          // The hibyte constructor builds each char as (0 << 8) | (byte & 0xFF), so the bytes
          // become chars 0..255.
          out[0] = new String(result, 0);
          return;
        }
        byte delta = table[position];
        count = next;
        value += delta;
        position++;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable escapes as is; the RuntimeException return type
      // only lets callers write throw rethrow(x).
      throw (T) thrown;
    }
  }
}
