/*
 * Supplies a string key for KiddoAddCardViewModel and binds that view model as a ViewModel.
 * KeyModule.provide passes a fixed char array to decode and interns the resulting string. decode
 * builds a lookup table by mapping each character of alphabet through a method that it finds by
 * reflection and caches. It then rewrites the input two characters at a time using row and column
 * positions on a grid whose width also comes from that method, and finally XORs every character.
 * decodeName builds those method names from nameBytes, and any failure is rethrown unchecked
 * through rethrow.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class KiddoAddCardViewModel_HiltModules {
  private KiddoAddCardViewModel_HiltModules() {}

  /**
   * Declares a binding from KiddoAddCardViewModel to the ViewModel type; the private constructor
   * keeps the class from being subclassed or instantiated outside this file.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(KiddoAddCardViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Increments that decodeName adds one by one to a running byte value, starting at index index
     * + 5.
     */
    private static final byte[] nameBytes = {};

    private static final int nameSeed;

    /**
     * The four counters are only advanced modulo 128 inside decode and provide, so each stays
     * between 0 and 127.
     */
    private static int lookupCounter;

    private static int lookupCounterShadow;

    private static int provideCounter;

    private static int provideCounterShadow;

    /**
     * Characters that decode maps into the lookup table, which is indexed as row * width + column.
     */
    private static char[] alphabet;

    /**
     * Passed through the same reflective method as the alphabet characters to give the grid width.
     */
    private static char widthSeed;

    static {
      nameSeed = 105;
      lookupCounter = 0;
      lookupCounterShadow = 1;
      provideCounter = 0;
      provideCounterShadow = 1;
      alphabet = new char[]{};
      widthSeed = '\u54b1';
    }

    private KeyModule() {}

    /**
     * Decodes the first {@code length} chars of {@code encoded} pairwise through a character table
     * and stores the resulting string in {@code out[0]}.
     */
    private static void decode(byte shift, int length, char[] encoded, Object[] out) {
      // The outer try routes every Throwable, checked or not, through rethrow, so decode declares
      // no exceptions.
      try {
        CipherState state = new CipherState();
        char[] source = alphabet;
        Throwable failure;
        // Each reflective call that fails breaks out of this block to the code after it, which
        // throws the failure's cause if it has one.
        decoding: {
          char[] table;
          // When alphabet is null the table stays null and no mapping is done.
          if (source != null) {
            int step = lookupCounter + 43;
            lookupCounterShadow = step % 128;
            int size = source.length;
            table = new char[size];
            int index = step % 2 == 0 ? 1 : 0;
            // Map every table character through a reflectively resolved method
            for (; index < size; index++) {
              lookupCounterShadow = (lookupCounter + 99) % 128;
              char mapped;
              try {
                Object[] args = {(int) source[index]};
                // The resolved Method is cached under this key; the width lookup below uses the
                // same key, so the name is resolved at most once while the cache keeps it.
                Object method = ReflectionCache.methodCache.get(592732776);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                  byte base = (byte) 0;
                  Object[] name = new Object[1];
                  decodeName(base, (byte) (base | 0x35), (byte) -1, name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(592732776, method);
                }
                mapped = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              table[index] = mapped;
            }
            lookupCounter = (lookupCounterShadow + 31) % 128;
          } else {
            table = source;
          }

          // Width of the character grid
          char width;
          try {
            Object[] args = {(int) widthSeed};
            Object method = ReflectionCache.methodCache.get(592732776);
            if (method == null) {
              Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
              byte base = (byte) 0;
              Object[] name = new Object[1];
              decodeName(base, (byte) (base | 0x35), (byte) -1, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(592732776, method);
            }
            width = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decoding;
          }

          // With length 51, index 50 is only shifted, and indexes 0 to 49 are handled as 25 pairs.
          char[] result = new char[length];
          // An odd trailing char is only shifted
          if (length % 2 != 0) {
            lookupCounter = (lookupCounterShadow + 87) % 128;
            length--;
            result[length] = (char) (encoded[length] - shift);
          }
          if (length > 1) {
            lookupCounter = (lookupCounterShadow + 11) % 128;
            state.position = 0;
            while (state.position < length) {
              state.first = encoded[state.position];
              state.second = encoded[state.position + 1];
              // Two identical characters cannot be placed against each other on the grid, so each
              // is only shifted.
              if (state.first == state.second) {
                result[state.position] = (char) (state.first - shift);
                result[state.position + 1] = (char) (state.second - shift);
              } else {
                int located;
                try {
                  Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                      (int) width, state, state, (int) width, state};
                  Object method = ReflectionCache.methodCache.get(-40273166);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                    byte base = (byte) 0;
                    byte next = (byte) base;
                    Object[] name = new Object[1];
                    decodeName(base, next, (byte) (next - 1), name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class);
                    ReflectionCache.methodCache.put(-40273166, method);
                  }
                  // This method does not assign the row and column fields of state; the returned
                  // int, compared with state.secondColumn, chooses one of the three cell mappings
                  // below.
                  located = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                if (located == state.secondColumn) {
                  int firstCell;
                  try {
                    Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                        (int) width, state, (int) width, state};
                    Object method = ReflectionCache.methodCache.get(2034981593);
                    if (method == null) {
                      Class owner = (Class) ReflectionCache.loadClass('\0', 147, 14);
                      byte base = (byte) 0;
                      byte next = (byte) (base + 2);
                      Object[] name = new Object[1];
                      decodeName(base, next, (byte) (next - 3), name);
                      method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                          int.class, Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class);
                      ReflectionCache.methodCache.put(2034981593, method);
                    }
                    firstCell = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decoding;
                  }
                  // For example, with width 5, row 2 and column 3, the cell is 2 * 5 + 3 = 13.
                  int secondCell = state.secondRow * width + state.secondColumn;
                  result[state.position] = table[firstCell];
                  result[state.position + 1] = table[secondCell];
                } else if (state.firstRow == state.secondRow) {
                  // Same row: step both columns back by one, wrapping around
                  lookupCounter = (lookupCounterShadow + 21) % 128;
                  // Adding width keeps the operand non-negative, so with width 5 column 0 becomes
                  // (0 + 5 - 1) % 5 = 4, the last column.
                  state.firstColumn = (state.firstColumn + width - 1) % width;
                  state.secondColumn = (state.secondColumn + width - 1) % width;
                  int firstCell = state.firstRow * width + state.firstColumn;
                  int secondCell = state.secondRow * width + state.secondColumn;
                  result[state.position] = table[firstCell];
                  result[state.position + 1] = table[secondCell];
                } else {
                  // Different rows: swap the columns
                  int firstCell = state.firstRow * width + state.secondColumn;
                  int secondCell = state.secondRow * width + state.firstColumn;
                  result[state.position] = table[firstCell];
                  result[state.position + 1] = table[secondCell];
                }
              }
              state.position += 2;
            }
          }

          // The XOR covers every slot, including the shifted trailing character and identical
          // pairs.
          for (int k = 0; k < result.length; k++) {
            result[k] ^= 0x359a;
          }
          out[0] = new String(result);
          return;
        }
        // Reflective calls wrap the real error, so the cause is thrown when one is present.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable t) {
        throw rethrow(t);
      }
    }

    /**
     * Decodes with shift 71 over the first 51 chars and interns the result, so equal keys share
     * one String instance.
     */
    public static String provide() {
      int step = provideCounterShadow + 1;
      provideCounter = step % 128;
      char[] encoded = {};
      Object[] out = new Object[1];
      decode((byte) 71, 51, encoded, out);
      String key = ((String) out[0]).intern();
      int next = provideCounter + 55;
      provideCounterShadow = next % 128;
      if (next % 2 == 0) {
        ((Object) null).hashCode();
      }
      return key;
    }

    /** Builds a method name from {@link #nameBytes} and stores it in {@code out[0]}. */
    private static void decodeName(int count, short offset, short index, Object[] out) {
      int size = count * 4 + 1;
      int position = index + 4;
      int value = offset + 65;
      byte[] source = nameBytes;
      byte[] result = new byte[size];
      // With count 0, size is 1, so the loop writes one byte and returns before it reads
      // nameBytes.
      int last = size - 1;
      int written = 0;
      // A null source only shifts the starting value by position.
      if (source == null) {
        value += position;
      }
      while (true) {
        position++;
        result[written] = (byte) value;
        if (written == last) {
          // This constructor sets each char's high byte to 0, so every byte maps to the char of
          // the same low value.
          out[0] = new String(result, 0);
          return;
        }
        byte next = source[position];
        written++;
        value += next;
      }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause; the method
     * never returns, and its return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
