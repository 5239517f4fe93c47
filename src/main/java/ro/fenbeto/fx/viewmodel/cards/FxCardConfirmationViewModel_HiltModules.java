/*
 * Binds FxCardConfirmationViewModel as a ViewModel and builds a String at run time in
 * KeyModule.provide instead of keeping it as a literal. provide picks an offset and calls decode.
 * decode maps each char of charTable and the integer charKey through methods found by reflection
 * and cached in ReflectionCache.methodCache. It then reads the mapped chars back through an index
 * array in reverse order, subtracting the mapped key from each. The reflected method names come
 * from decodeName over NAME_DATA, and the static counters are shared by every caller of provide
 * and decode.
 */
package ro.fenbeto.fx.viewmodel.cards;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class FxCardConfirmationViewModel_HiltModules {
  private FxCardConfirmationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding from FxCardConfirmationViewModel to ViewModel with no body of its own; the
     * private constructor above keeps the holder class from being instantiated.
     */
    public abstract ViewModel binds(FxCardConfirmationViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Step bytes that decodeName adds one by one to a running value; its length is also the count
     * passed to decodeName in the byte-index and char-index loops.
     */
    private static final byte[] NAME_DATA = {};

    private static final int NAME_BASE;

    /**
     * decodeFlowIn and decodeFlowOut are counters kept modulo 128 and rewritten inside decode;
     * their parity only picks between branches that lead to the same result, so the decoded text
     * never depends on them.
     */
    private static int decodeFlowIn;

    private static int decodeFlowOut;

    /**
     * provideFlowOut and provideFlowIn are counters for provide, kept modulo 128; the parity of
     * provideFlowIn + 47 chooses the offset that provide passes to decode.
     */
    private static int provideFlowOut;

    private static int provideFlowIn;

    /**
     * Source characters; decode maps each one through a reflected int-to-Character method before
     * indexing into the mapped copy.
     */
    private static char[] charTable;

    /**
     * Passed through a reflected int-to-Integer method once per decode; that result is subtracted
     * from every output char.
     */
    private static int charKey;

    private static boolean useCharIndices;

    /**
     * Choose which index array decode reads: byte indices when useByteIndices is set, otherwise
     * char indices when useCharIndices is set, otherwise int indices.
     */
    private static boolean useByteIndices;

    static {
      NAME_BASE = 218;
      decodeFlowIn = 0;
      decodeFlowOut = 1;
      provideFlowOut = 0;
      provideFlowIn = 1;
      charTable = new char[] {};
      charKey = -1975575397;
      useCharIndices = true;
      useByteIndices = true;
    }

    private KeyModule() {
    }

    // Rebuilds a string from the character table, read through one of the three index arrays.
    private static void decode(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] out) {
      // On success decode writes the String to out[0] and returns. A failure from a reflected call
      // has its cause unwrapped when there is one and is rethrown unchecked through rethrow, so
      // callers see the underlying exception.
      try {
        DecodeState state = new DecodeState();
        char[] table = KeyModule.charTable;
        Throwable failure;
        // Breaking out of this block with failure set jumps to the unwrap-and-rethrow step that
        // follows it.
        decoding: {
          char[] chars;
          // A null table skips the mapping step and is used as chars unchanged.
          if (table != null) {
            int flow = decodeFlowIn + 91;
            decodeFlowOut = flow % 128;
            if (flow % 2 == 0) {
            }
            int length = table.length;
            chars = new char[length];
            int index = 0;
            copying: while (true) {
              // Once index reaches length, both parities of next lead to the same exit from the
              // copy loop.
              switch (index < length ? 82 : 50) {
                case 50:
                  {
                    int next = decodeFlowOut + 13;
                    decodeFlowIn = next % 128;
                    switch (next % 2 != 0 ? 5 : 81) {
                      default:
                        break copying;
                    }
                  }
                default:
                  {
                    char source = table[index];
                    char mapped;
                    try {
                      Object[] args = {(int) source};
                      // The method is resolved once under this key and reused; on a miss its owner
                      // class comes from ReflectionCache.findClass and its name from decodeName.
                      Object method = ReflectionCache.methodCache.get(678113782);
                      if (method == null) {
                        Class owner = (Class) ReflectionCache.findClass('\0', 456, 37);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, count, (byte) count, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(678113782, method);
                      }
                      // Static call, hence the null receiver; a result that is not a Character
                      // fails the cast inside the try and is handled as a failure.
                      mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break decoding;
                    }
                    chars[index] = mapped;
                    index++;
                    continue;
                  }
              }
            }
          } else {
            chars = table;
          }
          // The key is mapped once, before any output char is built.
          int key = charKey;
          int keyValue;
          try {
            Object[] args = {key};
            Object method = ReflectionCache.methodCache.get(1899903855);
            if (method == null) {
              Class owner = (Class) ReflectionCache.findClass('\0', 1410, 37);
              byte start = (byte) 0;
              byte count = (byte) start;
              Object[] name = new Object[1];
              decodeName(start, count, (byte) (count + 1), name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1899903855, method);
            }
            keyValue = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break decoding;
          }
          // Output position i reads byteIndices[length - 1 - i] and adds offset before indexing
          // chars; with indices [a, b, c] and offset 127, result[0] is chars[c + 127] - keyValue,
          // cut to 16 bits by the char cast.
          if (KeyModule.useByteIndices) {
            state.length = byteIndices.length;
            char[] result = new char[state.length];
            state.index = 0;
            // This loop does not step state.index itself; it ends only if the reflected
            // two-argument call that receives state moves state.index up to state.length.
            while (state.index < state.length) {
              result[state.index] = (char) (chars[byteIndices[state.length - 1 - state.index] + offset] - keyValue);
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(-1584789702);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.findClass('\0', 1597, 19);
                  byte start = (byte) 0;
                  byte count = (byte) NAME_DATA.length;
                  Object[] name = new Object[1];
                  decodeName(start, (byte) start, count, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1584789702, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
            }
            out[0] = new String(result);
            return;
          }
          Exception error;
          // Same reverse read as the byte path, except that offset is subtracted from each index
          // instead of added.
          if (useCharIndices) {
            state.length = charIndices.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (true) {
              switch (state.index < state.length ? 74 : 2) {
                case 2:
                  out[0] = new String(result);
                  return;
                default:
                  {
                    int flow = decodeFlowOut + 29;
                    decodeFlowIn = flow % 128;
                    if (flow % 2 != 0) {
                    }
                    try {
                      result[state.index] = (char) (chars[charIndices[state.length - 1 - state.index] - offset]
                          - keyValue);
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1584789702);
                        if (method == null) {
                          Class owner = (Class) ReflectionCache.findClass('\0', 1597, 19);
                          byte start = (byte) 0;
                          byte count = (byte) NAME_DATA.length;
                          Object[] name = new Object[1];
                          decodeName(start, (byte) start, count, name);
                          method = owner.getMethod((String) name[0], Object.class, Object.class);
                          ReflectionCache.methodCache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                      } catch (Throwable thrown) {
                        // Unwrapped Exceptions are stored in error and thrown after the loop;
                        // other Throwables pass straight to the outer catch.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw thrown;
                      }
                    } catch (Exception caught) {
                      error = caught;
                      break;
                    }
                  }
              }
              break;
            }
          } else {
            // Subtracts offset like the char path but steps state.index itself, so no reflected
            // call runs per character.
            state.length = intIndices.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (true) {
              int position;
              int length;
              try {
                position = state.index;
                length = state.length;
              } catch (Exception caught) {
                error = caught;
                break;
              }
              if (position >= length) {
                out[0] = new String(result);
                return;
              }
              int flow = decodeFlowOut + 85;
              decodeFlowIn = flow % 128;
              if (flow % 2 != 0) {
              }
              result[state.index] = (char) (chars[intIndices[state.length - 1 - state.index] - offset] - keyValue);
              state.index++;
              int nextFlow = decodeFlowOut + 115;
              decodeFlowIn = nextFlow % 128;
              if (nextFlow % 2 != 0) {
              }
            }
          }
          // Reached only after the char or int loop stored an Exception in error.
          throw error;
        }
        // Reflection wraps what the invoked method throws, so the cause is thrown when present.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow lets checked throwables leave a method that declares none.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      // Worked case: with provideFlowIn at 1, flow is 48, which is even, so case 86 decodes with
      // offset 127 and provideFlowOut becomes 48; nextFlow is then 95, which is odd, so case 92
      // breaks and provideFlowIn is left at 95.
      int flow = provideFlowIn + 47;
      provideFlowOut = flow % 128;
      String value;
      // Each call leaves provideFlowIn odd, since an even provideFlowOut plus 47 is odd modulo
      // 128, so flow stays even on later calls too.
      switch (flow % 2 != 0 ? 98 : 86) {
        case 86:
          {
            byte[] indices = {};
            Object[] out = new Object[1];
            decode(null, 127, null, indices, out);
            // intern returns the pooled instance, so repeated calls give the same String object
            // for equal text.
            value = ((String) out[0]).intern();
            break;
          }
        default:
          {
            byte[] indices = {};
            Object[] out = new Object[1];
            decode(null, 110, null, indices, out);
            value = ((String) out[0]).intern();
            break;
          }
      }
      int nextFlow = provideFlowOut + 47;
      provideFlowIn = nextFlow % 128;
      switch (nextFlow % 2 == 0 ? 96 : 92) {
        case 92:
          break;
        default:
          try {
            int unused = 52 / 0;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return value;
    }

    // Builds the name of a reflected method from NAME_DATA.
    private static void decodeName(short start, byte count, short base, Object[] out) {
      // Output has count * 3 + 1 bytes. The first is 101 - base, and each later byte adds the next
      // NAME_DATA byte, read from position 4 - start * 4 onward; with start 0 and count 2, seven
      // bytes are built using NAME_DATA[4] through NAME_DATA[9].
      int length = count * 3 + 1;
      int position = 4 - start * 4;
      int value = 101 - base;
      byte[] data = NAME_DATA;
      byte[] result = new byte[length];
      int last = length - 1;
      int index;
      // With no data array, the starting position is added to the first value and the read
      // position moves one step ahead.
      if (data == null) {
        index = 0;
        value += position;
        position++;
      } else {
        index = 0;
      }
      while (true) {
        result[index] = (byte) value;
        int next = index + 1;
        if (index == last) {
          // String(byte[], int) puts 0 in the high byte of each char, so each byte becomes one
          // char from 0 to 255.
          out[0] = new String(result, 0);
          return;
        }
        byte step = data[position];
        index = next;
        value += step;
        position++;
      }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the inferred T is unchecked and erased, so the throwable leaves unchanged; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }
}
