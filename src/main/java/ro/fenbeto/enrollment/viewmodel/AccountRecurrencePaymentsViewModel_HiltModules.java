/*
 * Supplies the injection wiring for the recurrence-payments view model: BindsModule exposes it as
 * a ViewModel, and KeyModule produces a key string at runtime instead of holding it as a literal.
 * KeyModule.provide calls decryptString, which first builds a key table by passing each char of
 * encodedChars through a static method found by reflection. It then turns the input characters
 * into output two at a time, using row and column positions in that table, and finally XORs every
 * character with a fixed mask. Reflected Method objects are kept in LookupHelper.methodCache under
 * integer keys, so the class lookup and the decodeMethodName call run only when a key is missing
 * from the cache.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import common.LookupHelper;

public final class AccountRecurrencePaymentsViewModel_HiltModules {
  private AccountRecurrencePaymentsViewModel_HiltModules() {
  }

  /**
   * Declares, with no body, that an AccountRecurrencePaymentsViewModel is to be exposed as a
   * ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountRecurrencePaymentsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Byte source for decodeMethodName's running sum, which builds the names of the reflected
     * methods.
     */
    private static final byte[] cipherBytes = {};

    private static final int cipherSeed = 129;

    /**
     * Written as (sequenceNext + constant) % 128 inside decryptString, so it stays within 0..127.
     */
    private static int sequenceIndex = 0;

    private static int sequenceNext = 1;

    /**
     * Holds (provideCounter + 67) % 128 between the two steps of provide.
     */
    private static int provideScratch = 0;

    private static int provideCounter = 1;

    /**
     * Source characters of the key table; each one is mapped through the reflected char method
     * before use.
     */
    private static char[] encodedChars = new char[]{};

    /**
     * Passed through the same reflected method as the table characters; the result becomes
     * tableSize, the row width of the key table.
     */
    private static char keyChar = '\u54b1';

    private KeyModule() {
    }

    // Decodes pairs of characters through a key table resolved at runtime by reflection.
    private static void decryptString(byte offset, int length, char[] input, Object[] output) {
      // The whole body is wrapped so that any Throwable leaves through rethrow, unchanged and
      // without being declared.
      try {
        DecodeState state = new DecodeState();
        char[] encoded = encodedChars;
        char[] keyArray;
        // When encodedChars is null, keyArray is also null and no per-character mapping runs.
        if (encoded != null) {
          keyArray = new char[encoded.length];
          for (int i = 0; i < encoded.length; i++) {
            try {
              Object[] args = new Object[]{(int) encoded[i]};
              // Looks up the cached Method under 592732776; on a miss it resolves the class,
              // builds the method name, takes the static overload with one int parameter and
              // caches it for later calls.
              Object method = LookupHelper.methodCache.get(592732776);
              if (method == null) {
                Class cls = (Class) LookupHelper.resolveClass('\ud32b', 419, 37);
                Object[] name = new Object[1];
                decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                method = cls.getMethod((String) name[0], int.class);
                LookupHelper.methodCache.put(592732776, method);
              }
              keyArray[i] = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              // Reflection wraps a failure inside the invoked method, so the cause is thrown when
              // present; this lets callers see the original exception.
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
          }
        } else {
          keyArray = encoded;
        }
        char tableSize;
        try {
          Object[] args = new Object[]{(int) keyChar};
          Object method = LookupHelper.methodCache.get(592732776);
          if (method == null) {
            Class cls = (Class) LookupHelper.resolveClass('\ud32b', 419, 37);
            Object[] name = new Object[1];
            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
            method = cls.getMethod((String) name[0], int.class);
            LookupHelper.methodCache.put(592732776, method);
          }
          // tableSize serves as the row width, so a table position (row, col) sits at index row *
          // tableSize + col.
          tableSize = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        char[] buffer = new char[length];
        // An odd length leaves one character with no partner, so it is only shifted by offset.
        // length is then reduced so that the pair loop covers complete pairs only; for example, 5
        // handles index 4 here and pairs at 0..3.
        if (length % 2 != 0) {
          length--;
          buffer[length] = (char) (input[length] - offset);
        }
        // With fewer than two characters left there is no pair to process.
        if (length > 1) {
          state.index = 0;
          sequenceIndex = (sequenceNext + 111) % 128;
          while (state.index < length) {
            state.first = input[state.index];
            state.second = input[state.index + 1];

            // Two equal characters in a pair are only shifted by offset, with no table lookup.
            if (state.first == state.second) {
              buffer[state.index] = (char) (state.first - offset);
              buffer[state.index + 1] = (char) (state.second - offset);
            } else {
              // The reflected method receives the shared DecodeState and the table size; its int
              // result is compared with state.secondCol to pick one of the three cases below.
              Object[] args = new Object[]{
                  state, state, (int) tableSize, state, state, (int) tableSize, state, state,
                  (int) tableSize, state, state, (int) tableSize, state
              };
              int column;
              try {
                Object method = LookupHelper.methodCache.get(-40273166);
                if (method == null) {
                  Class cls = (Class) LookupHelper.resolveClass('\ue776', 1352, 16);
                  Object[] name = new Object[1];
                  decodeMethodName((byte) 0, (byte) 0, (byte) 0x35, name);
                  method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class, Object.class,
                      int.class, Object.class, Object.class, int.class, Object.class);
                  LookupHelper.methodCache.put(-40273166, method);
                }
                column = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th;
              }

              // In the matching-column case, the first character's index comes from a second
              // reflected method, while the second character keeps its own row and column.
              if (column == state.secondCol) {
                sequenceIndex = (sequenceNext + 17) % 128;
                args = new Object[]{
                    state, state, (int) tableSize, (int) tableSize, state, state, (int) tableSize, (int) tableSize, state, (int) tableSize, state
                };
                int shiftedIndex;
                try {
                  Object method = LookupHelper.methodCache.get(2034981593);
                  if (method == null) {
                    Class cls = (Class) LookupHelper.resolveClass('\0', 147, 14);
                    Object[] name = new Object[1];
                    decodeMethodName((byte) 0, (byte) 0, (byte) 0x33, name);
                    method = cls.getMethod((String) name[0], Object.class, Object.class,
                        int.class, int.class, Object.class, Object.class, int.class,
                        int.class, Object.class, int.class, Object.class);
                    LookupHelper.methodCache.put(2034981593, method);
                  }
                  shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                  Throwable cause = th.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw th;
                }
                // For example, with tableSize 8, secondRow 2 and secondCol 3, the index is 2 * 8 +
                // 3 = 19.
                int secondIndex = (state.secondRow * tableSize) + state.secondCol;

                buffer[state.index] = keyArray[shiftedIndex];
                buffer[state.index + 1] = keyArray[secondIndex];
              } else {
                // Same row: both columns move one place left and wrap around. Adding tableSize
                // before subtracting 1 keeps the value non-negative; for example, column 0 with
                // size 8 gives (0 + 8 - 1) % 8 = 7.
                if (state.firstRow == state.secondRow) {
                  state.firstCol = ((state.firstCol + tableSize) - 1) % tableSize;
                  state.secondCol = ((state.secondCol + tableSize) - 1) % tableSize;

                  int rowIdx = (state.firstRow * tableSize) + state.firstCol;
                  int colIdx = (state.secondRow * tableSize) + state.secondCol;

                  buffer[state.index] = keyArray[rowIdx];
                  buffer[state.index + 1] = keyArray[colIdx];
                } else {
                  // Different rows: the columns are swapped. With size 8, first (1,2) and second
                  // (3,5) give indices 1 * 8 + 5 = 13 and 3 * 8 + 2 = 26.
                  int rowIdx = (state.firstRow * tableSize) + state.secondCol;
                  int colIdx = (state.secondRow * tableSize) + state.firstCol;

                  buffer[state.index] = keyArray[rowIdx];
                  buffer[state.index + 1] = keyArray[colIdx];
                }
              }
            }
            state.index += 2;

          }
        }
        // The mask is applied after the pair step, to every character including the odd trailing
        // one and any equal pairs.
        for (int i = 0; i < buffer.length; i++) {
          buffer[i] ^= 0x359a;
        }
        // The method returns void, so the result is passed back through output[0].
        output[0] = new String(buffer);
      } catch (Throwable th) {
        throw rethrow(th);
      }
    }

    public static String provide() {
      // Decodes with offset 40 and interns the result, so equal decoded strings share one
      // instance.
      provideScratch = (provideCounter + 67) % 128;
      char[] cs = {};
      Object[] objectArray = new Object[1];
      decryptString((byte) 40, 63, cs, objectArray);
      String str = ((String) objectArray[0]).intern();
      // Example: provideCounter 1 gives provideScratch 68, next 75, and a new provideCounter of
      // 75.
      int next = provideScratch + 7;
      provideCounter = next % 128;
      if (next % 2 == 0) {
        ((Object) null).hashCode();
      }
      return str;
    }

    // Builds a method name from the running sum of the cipher bytes.
    private static void decodeMethodName(int count, short start, short base, Object[] objArray) {
      // Each output byte is the current accumulator, and after each byte the next cipher byte is
      // subtracted. The output length is count * 2 + 1, so count 2 yields 5 bytes, and reading
      // starts at start * 3 + 4.
      int accumulator = 118 - base;
      int length = count * 2 + 1;
      byte[] rawBytes = cipherBytes;
      int position = start * 3 + 4;
      byte[] output = new byte[length];
      int last = length - 1;
      int index = 0;
      // With no cipher bytes, the accumulator is seeded from position and last instead of from
      // base.
      if (rawBytes == null) {
        accumulator = position - last;
        position++;
      }
      while (true) {
        output[index] = (byte) accumulator;
        if (index == last) {
          // The hibyte String constructor turns each byte directly into a char with a zero high
          // byte, without any charset decoding.
          objArray[0] = new String(output, 0);
          return;
        }
        index++;
        accumulator += -rawBytes[position];
        position++;
      }
    }

    /**
     * Because of type erasure the cast is unchecked, so checked exceptions escape undeclared. The
     * RuntimeException return type lets callers write throw rethrow(th), although the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
    }
  }
}
