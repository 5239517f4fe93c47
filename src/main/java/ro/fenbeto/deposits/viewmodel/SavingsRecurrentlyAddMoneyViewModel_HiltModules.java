/*
 * Supplies the savings view model's bindings: an abstract module that binds the view model to the
 * ViewModel type, and a key module whose provide method builds a string at runtime. decryptString
 * first maps each encodedChars entry through a helper method found by reflection. It then gets an
 * integer key from seedValue the same way. Finally it writes one character per key-array entry,
 * reading that array back to front, using each entry to index the mapped characters and
 * subtracting the key. Helper names come from decodeMethodName, and the resolved Method objects
 * are cached in ReflectionCache under fixed ids, so later calls skip the lookup.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class SavingsRecurrentlyAddMoneyViewModel_HiltModules {
  private SavingsRecurrentlyAddMoneyViewModel_HiltModules() {
  }

  /**
   * Declares the binding of the savings view model to the ViewModel type; binds has no body, so
   * the mapping exists only as this declaration.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SavingsRecurrentlyAddMoneyViewModel vm);
  }

  public static final class KeyModule {
    /**
     * decodeMethodName subtracts entries of this table from its running byte value, and its length
     * is the value seed used when naming the character-mapping helper.
     */
    private static final byte[] cipherTable = new byte[]{};

    /**
     * Read only by the initializer of useForwardPath.
     */
    private static final int seed = 111;

    /**
     * cipherStateA and cipherStateB are rewritten at each decoding step as a sum modulo 128, and
     * that sum's parity chooses where the loops in decryptString start.
     */
    private static int cipherStateA = 0;

    private static int cipherStateB = 1;

    /**
     * cursorRead and cursorInvoke do the same in provide; no code here assigns cursorRead, so its
     * sums there start from 0.
     */
    private static int cursorRead = 0;

    private static int cursorInvoke = 1;

    /**
     * Each character here is mapped through a reflective helper to form the table that the key
     * arrays index into.
     */
    private static char[] encodedChars = new char[]{};

    /**
     * Argument to the reflective helper whose integer result is subtracted from every looked-up
     * character.
     */
    private static int seedValue = -1975575320;

    /**
     * True from the start: ~111 is -112, which is below zero.
     */
    private static boolean useForwardPath = ~seed < 0;

    /**
     * Never reassigned, so decryptString always takes the byteKeys branch, and the keyChars and
     * indices branches are not reached.
     */
    private static boolean useCharPath = true;

    private KeyModule() {
    }

    /**
     * Decodes the string described by one of the key arrays into {@code out[0]};
     * the helper methods used for decoding are looked up by reflection and cached.
     */
    private static void decryptString(int[] indices,
        int offset, char[] keyChars, byte[] byteKeys, Object[] out) {
      try {
        // The cursor and length live here, and the same object is passed to the advance helper,
        // which the byteKeys loop needs to move the cursor.
        DecodeState state = new DecodeState();
        char[] source = encodedChars;
        Throwable failure;
        // Each failure inside this labeled block breaks out with failure set, and the code after
        // the block rethrows it.
        decode: {
          char[] chars;
          // A null encodedChars skips mapping and leaves chars null; otherwise each character is
          // replaced by the helper's result.
          switch (source != null ? 20 : 16) {
            case 16:
              chars = source;
              break;
            default:
              {
                int counter = cipherStateA + 37;
                cipherStateB = counter % 128;
                int index;
                int length;
                // An even counter starts at index 1, leaving chars[0] as '\0'; on the first call
                // cipherStateA is 0, so counter is 37 and mapping starts at 0.
                if (counter % 2 == 0) {
                  length = source.length;
                  chars = new char[length];
                  index = 1;
                } else {
                  length = source.length;
                  chars = new char[length];
                  index = 0;
                }
                for (; index < length; index++) {
                  int step = cipherStateA + 19;
                  cipherStateB = step % 128;
                  if (step % 2 == 0) {}
                  char encoded = source[index];
                  char decoded;
                  try {
                    Object[] args = {(int) encoded};
                    // The helper is looked up from the cache first, and its name is built and
                    // resolved only when no entry exists yet.
                    Object method = ReflectionCache.methods.get(678113782);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                      byte zero = (byte) 0;
                      byte tableLength = (byte) cipherTable.length;
                      Object[] name = new Object[1];
                      decodeMethodName(zero, (byte) zero, tableLength, name);
                      method = type.getMethod((String) name[0], int.class);
                      ReflectionCache.methods.put(678113782, method);
                    }
                    // The helper is static, so invoke gets null as its target and the result is
                    // unboxed as a Character.
                    decoded = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                  }
                  chars[index] = decoded;
                }
                int step = cipherStateB + 101;
                cipherStateA = step % 128;
                if (step % 2 != 0) {}
                break;
              }
          }
          // A second cached helper turns seedValue into the key subtracted from every character
          // written below.
          int seedArgument = seedValue;
          int key;
          try {
            Object[] args = {seedArgument};
            Object method = ReflectionCache.methods.get(1899903855);
            if (method == null) {
              Class type = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
              byte zero = (byte) 0;
              byte zeroByte = (byte) zero;
              Object[] name = new Object[1];
              decodeMethodName(zero, zeroByte, (byte) (zeroByte + 3), name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(1899903855, method);
            }
            key = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break decode;
          }
          switch (useCharPath ? 1 : 0) {
            case 1:
              {
                int step = cipherStateA + 89;
                cipherStateB = step % 128;
                char[] result;
                if (step % 2 == 0) {
                  // With an even step the result starts at index 1, so result[0] stays '\0'.
                  state._length = byteKeys.length;
                  result = new char[state._length];
                  state._cursorL = 1;
                } else {
                  state._length = byteKeys.length;
                  result = new char[state._length];
                  state._cursorL = 0;
                }
                // The loop body never increments state._cursorL, so the loop ends only if the
                // helper called with state advances it.
                while (state._cursorL < state._length) {
                  int loopStep = cipherStateB + 73;
                  cipherStateA = loopStep % 128;
                  if (loopStep % 2 != 0) {}
                  // Reads byteKeys back to front: with three entries, position 0 uses byteKeys[2]
                  // and position 2 uses byteKeys[0]; each entry plus offset indexes chars, then
                  // key is subtracted.
                  result[state._cursorL] = (char) (chars[byteKeys[state._length - 1 - state._cursorL] + offset]
                      - key);
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-1584789702);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                      byte zero = (byte) 0;
                      byte zeroByte = (byte) zero;
                      Object[] name = new Object[1];
                      decodeMethodName(zero, zeroByte, (byte) zeroByte, name);
                      method = type.getMethod((String) name[0], Object.class, Object.class);
                      ReflectionCache.methods.put(-1584789702, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                  }
                }
                out[0] = new String(result);
                break;
              }
            default:
              {
                // This path reads keyChars back to front and subtracts offset instead of adding
                // it, advancing through the same helper as the byteKeys loop.
                if (useForwardPath) {
                  state._length = keyChars.length;
                  char[] result = new char[state._length];
                  state._cursorL = 0;
                  while (true) {
                    int cursor;
                    Exception error;
                    try {
                      cursor = state._cursorL;
                    } catch (Exception caught) {
                      error = caught;
                      throw error;
                    }
                    int length;
                    try {
                      length = state._length;
                    } catch (Exception caught) {
                      throw caught;
                    }
                    if (cursor >= length) {
                      out[0] = new String(result);
                      return;
                    }
                    try {
                      result[state._cursorL] = (char) (chars[keyChars[state._length - 1 - state._cursorL] - offset]
                          - key);
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                          Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                          byte zero = (byte) 0;
                          byte zeroByte = (byte) zero;
                          Object[] name = new Object[1];
                          decodeMethodName(zero, zeroByte, (byte) zeroByte, name);
                          method = type.getMethod((String) name[0], Object.class, Object.class);
                          ReflectionCache.methods.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                      } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw thrown;
                      }
                    } catch (Exception caught) {
                      error = caught;
                    }
                    throw error;
                  }
                }
                // The same reverse lookup over indices, except this loop advances the cursor
                // itself instead of through the helper.
                state._length = indices.length;
                char[] result = new char[state._length];
                state._cursorL = 0;
                while (state._cursorL < state._length) {
                  result[state._cursorL] = (char) (chars[indices[state._length - 1 - state._cursorL] - offset]
                      - key);
                  state._cursorL++;
                }
                out[0] = new String(result);
                break;
              }
          }
          return;
        }
        // Method.invoke wraps a helper's exception, so the cause is rethrown when present and
        // callers see the helper's own exception.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow lets checked throwables leave this method without a throws clause.
        throw rethrow(thrown);
      }
    }

    /** Decodes and returns the interned key string. */
    public static String provide() {
      int counter = cursorRead + 81;
      cursorInvoke = counter % 128;
      if (counter % 2 == 0) {}
      Object[] out = new Object[1];
      // An offset of 127 is added to each byteKeys entry before it indexes the mapped characters.
      decryptString(null, 127, null,
          new byte[] {}, out);
      // intern returns the pooled canonical instance, so equal strings from repeated calls are the
      // same object.
      String string = ((String) out[0]).intern();
      int check = cursorRead + 125;
      cursorInvoke = check % 128;
      switch (check % 2 == 0 ? 80 : 72) {
        case 72:
          break;
        default:
          try {
            int quotient = 66 / 0;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return string;
    }

    /** Builds the name of a reflectively called helper method from the cipher table. */
    private static void decodeMethodName(int lengthSeed, int positionSeed, int valueSeed, Object[] out) {
      byte[] table = cipherTable;
      int position = 3 - positionSeed * 2;
      int value = valueSeed + 97;
      int length = lengthSeed * 3 + 1;
      byte[] bytes = new byte[length];
      int written;
      // Without a table, the starting value is derived from position and length instead of
      // valueSeed.
      if (table == null) {
        written = 0;
        value = position + -length;
      } else {
        written = 0;
      }
      while (true) {
        int next = written + 1;
        bytes[written] = (byte) value;
        position++;
        if (next == length) {
          // The hibyte form takes each char from the byte's low eight bits with a zero high byte,
          // so characters fall in 0 to 255.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = table[position];
        written = next;
        value += -delta;
      }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
