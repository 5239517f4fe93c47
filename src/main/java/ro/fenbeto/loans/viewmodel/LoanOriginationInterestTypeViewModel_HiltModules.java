/*
 * Supplies a view model binding and a string key. BindsModule only declares that a
 * LoanOriginationInterestTypeViewModel can stand in as a ViewModel. KeyModule.provide picks one of
 * two decode calls by counter parity. decode builds the string in three steps: it maps an encoded
 * table and width through a reflectively found method, resolves input characters in pairs against
 * rows and columns of that table, then XORs every char. Method objects are cached in MethodCache
 * under integer ids, so decodeName and getMethod run only when the cache lacks an entry. The
 * static counters are shared by every call and change on each one.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.MethodCache;

public final class LoanOriginationInterestTypeViewModel_HiltModules {
  private LoanOriginationInterestTypeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; the parameter type and return type alone state the binding.
     */
    public abstract ViewModel binds(LoanOriginationInterestTypeViewModel vm);
  }

  public static final class KeyModule {
    // Source bytes for the reflective method names built by decodeName.
    private static final byte[] NAME_BYTES = {};

    private static final int KEY_SEED = 236;

    /**
     * branchCounter and branchSeed feed each other: each step adds a constant to one and stores
     * the sum modulo 128 in the other, so both stay in 0..127, and the sum's parity picks a
     * branch.
     */
    private static int branchCounter = 0;

    private static int branchSeed = 1;

    /**
     * provide reads provideSeed and writes provideCounter; nothing shown writes provideSeed.
     */
    private static int provideCounter = 0;

    private static int provideSeed = 1;

    // Encoded substitution table used by decode.
    private static char[] alphabet = new char[]{};

    // Encoded width of one row of the substitution table.
    private static char encodedWidth = '\u54b1';

    private KeyModule() {
    }

    // Decodes a character pair cipher over the substitution table, then XORs the result into out[0].
    private static void decode(byte offset, int length, char[] input, Object[] out) {
      try {
        // state is passed to the reflective calls below, and its row and column fields are read
        // right after them; index marks the current pair.
        CipherState state = new CipherState();
        char[] source = alphabet;
        char[] table;
        // When alphabet is null, table is just that null reference.
        if (source != null) {
          int size = source.length;
          table = new char[size];
          int counter = branchSeed + 53;
          branchCounter = counter % 128;
          if (counter % 2 != 0) {
          }
          // Each table char is replaced by a static method's result for that char as an int; the
          // Method is looked up once and then reused from cache id 592732776.
          for (int index = 0; index < size; index++) {
            int loopCounter = branchSeed + 7;
            branchCounter = loopCounter % 128;
            if (loopCounter % 2 != 0) {
            }
            char encoded = source[index];
            char decoded;
            try {
              Object[] arguments = {(int) encoded};
              Object method = MethodCache.methods.get(592732776);
              if (method == null) {
                Class type = (Class) MethodCache.loadClass('\ud32b', 419, 37);
                byte nameBase = (byte) 0;
                byte nameSeed = (byte) nameBase;
                Object[] name = new Object[1];
                decodeName(nameBase, nameSeed, (byte) nameSeed, name);
                method = type.getMethod((String) name[0], int.class);
                MethodCache.methods.put(592732776, method);
              }
              decoded = (Character) ((Method) method).invoke(null, arguments);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            table[index] = decoded;
          }
          int endCounter = branchSeed + 55;
          branchCounter = endCounter % 128;
          if (endCounter % 2 != 0) {
          }
        } else {
          table = source;
        }

        // width is decoded the same way and serves as the row length, so table cell (row, column)
        // sits at row * width + column.
        char encoded = encodedWidth;
        char width;
        try {
          Object[] arguments = {(int) encoded};
          Object method = MethodCache.methods.get(592732776);
          if (method == null) {
            Class type = (Class) MethodCache.loadClass('\ud32b', 419, 37);
            byte nameBase = (byte) 0;
            byte nameSeed = (byte) nameBase;
            Object[] name = new Object[1];
            decodeName(nameBase, nameSeed, (byte) nameSeed, name);
            method = type.getMethod((String) name[0], int.class);
            MethodCache.methods.put(592732776, method);
          }
          width = (Character) ((Method) method).invoke(null, arguments);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }

        char[] result = new char[length];
        // With an odd length the trailing char is handled alone so the pair loop sees an even
        // count; e.g. on the decrement branch length 5 becomes 4, result[4] = input[4] - offset,
        // and pairs 0-1 and 2-3 follow.
        if (length % 2 != 0) {
          int oddCounter = branchCounter + 27;
          branchSeed = oddCounter % 128;
          if (oddCounter % 2 == 0) {
            length += 48;
            result[length] = (char) (input[length] / offset);
          } else {
            length--;
            result[length] = (char) (input[length] - offset);
          }
        }

        if (length > 1) {
          int startCounter = branchSeed + 113;
          branchCounter = startCounter % 128;
          if (startCounter % 2 != 0) {
            state.index = 0;
          } else {
            state.index = 0;
          }
          int loopStartCounter = branchCounter + 33;
          branchSeed = loopStartCounter % 128;
          if (loopStartCounter % 2 == 0) {
          }
          // Each pass handles input[index] and its partner; two equal chars skip the table and are
          // only reduced by offset, e.g. 100 and 100 with offset 24 both become 76 before the
          // final XOR.
          while (state.index < length) {
            int pairCounter = branchCounter + 97;
            branchSeed = pairCounter % 128;
            pair: {
              if (pairCounter % 2 == 0) {
                state.first = input[state.index];
                state.second = input[state.index >> 0];
                if (state.first == state.second) {
                  result[state.index] = (char) (state.first - offset);
                  result[state.index + 1] = (char) (state.second - offset);
                  break pair;
                }
              } else {
                state.first = input[state.index];
                state.second = input[state.index + 1];
                if (state.first == state.second) {
                  result[state.index] = (char) (state.first - offset);
                  result[state.index + 1] = (char) (state.second - offset);
                  break pair;
                }
              }

              // A 13-argument reflective call returns a column; if it equals state.secondColumn, a
              // second call yields the first table index while the second index comes from
              // secondRow and secondColumn.
              int resolvedColumn;
              try {
                Object[] arguments = {state, state, (int) width, state, state, (int) width, state, state,
                    (int) width, state, state, (int) width, state};
                Object method = MethodCache.methods.get(-40273166);
                if (method == null) {
                  Class type = (Class) MethodCache.loadClass('\ue776', 1352, 16);
                  byte nameBase = (byte) (NAME_BYTES[1] + 1);
                  byte nameSeed = (byte) 0;
                  Object[] name = new Object[1];
                  decodeName(nameBase, nameSeed, (byte) nameSeed, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class);
                  MethodCache.methods.put(-40273166, method);
                }
                resolvedColumn = (Integer) ((Method) method).invoke(null, arguments);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }

              if (resolvedColumn == state.secondColumn) {
                int firstIndex;
                try {
                  Object[] arguments = {state, state, (int) width, (int) width, state, state, (int) width,
                      (int) width, state, (int) width, state};
                  Object method = MethodCache.methods.get(2034981593);
                  if (method == null) {
                    Class type = (Class) MethodCache.loadClass('\0', 147, 14);
                    byte nameBase = (byte) (NAME_BYTES[1] - 1);
                    byte nameSeed = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(nameBase, nameSeed, (byte) nameSeed, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                        int.class, Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class);
                    MethodCache.methods.put(2034981593, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.index] = table[firstIndex];
                result[state.index + 1] = table[secondIndex];
                int columnCounter = branchSeed + 25;
                branchCounter = columnCounter % 128;
                break pair;
              }

              // Same-row case: both columns move one step back with wrap-around.
              if (state.firstRow == state.secondRow) {
                // Same row: both columns move one step back.
                state.firstColumn = (state.firstColumn + width - 1) % width;
                // Adding width before taking the remainder keeps it non-negative, e.g. width 5,
                // column 0 gives (0 + 5 - 1) % 5 = 4.
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstColumn;
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.index] = table[firstIndex];
                result[state.index + 1] = table[secondIndex];
              } else {
                // Different rows and columns: the columns are swapped.
                int firstIndex = state.firstRow * width + state.secondColumn;
                int secondIndex = state.secondRow * width + state.firstColumn;
                result[state.index] = table[firstIndex];
                result[state.index + 1] = table[secondIndex];
              }
            }
            // Moves two chars at a time; the loop stops once index reaches length, so the odd
            // trailing char handled earlier is not touched again.
            state.index += 2;
          }
        }

        // Every char, including the odd tail and equal pairs, gets the same mask, and XORing with
        // it a second time restores the earlier value.
        for (int index = 0; index < result.length; index++) {
          result[index] ^= 0x359a;
        }
        // The method returns void, so the string goes back through the one-slot out array.
        out[0] = new String(result);
      } catch (Throwable thrown) {
        // rethrow lets checked exceptions from reflection leave this method without a throws
        // clause.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      // With provideSeed at its initial 1 the counter is 14, which is even, so the second call
      // (offset 90, length 60) runs.
      int counter = provideSeed + 13;
      provideCounter = counter % 128;
      String value;
      if (counter % 2 != 0) {
        char[] input = {};
        Object[] out = new Object[1];
        decode((byte) 24, 22, input, out);
        // intern returns the pooled String for equal contents, so equal keys share one instance.
        value = ((String) out[0]).intern();
      } else {
        char[] input = {};
        Object[] out = new Object[1];
        decode((byte) 90, 60, input, out);
        value = ((String) out[0]).intern();
      }
      int endCounter = provideSeed + 61;
      provideCounter = endCounter % 128;
      if (endCounter % 2 != 0) {
      }
      return value;
    }

    // Builds a method name from NAME_BYTES into out[0].
    private static void decodeName(short base, byte offsetSeed, byte lengthSeed, Object[] out) {
      byte[] source = NAME_BYTES;
      int value = 118 - base;
      int length = 1 - lengthSeed * 4;
      int position = 4 - offsetSeed * 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int index;
      if (source == null) {
        index = 0;
        value = position + -value;
        position++;
      } else {
        index = 0;
      }
      while (true) {
        bytes[index] = (byte) value;
        int next = index + 1;
        if (index == last) {
          // This String constructor makes each char from a byte with the given high byte 0.
          out[0] = new String(bytes, 0);
          return;
        }
        byte step = source[position];
        index = next;
        value += -step;
        position++;
      }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
