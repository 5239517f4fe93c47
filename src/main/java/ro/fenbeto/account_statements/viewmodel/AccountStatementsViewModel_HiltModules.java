/*
 * Groups the injection modules for the account-statements view model. One is an abstract binding
 * that exposes AccountStatementsViewModel as a ViewModel. The other is a key module whose
 * provide() builds a string at run time instead of holding it as a literal. provide() picks one of
 * two parameter sets from a static counter and passes them to decryptInto. decryptInto resolves
 * helper methods by reflection through ReflectionCache, maps a character table, substitutes input
 * characters two at a time against a grid, then XORs the result; buildLookupName makes the
 * reflective method names.
 */
package ro.fenbeto.account_statements.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class AccountStatementsViewModel_HiltModules {
  private AccountStatementsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding method with no body: it declares that an AccountStatementsViewModel is
     * supplied where this ViewModel binding is requested.
     */
    public abstract ViewModel binds(AccountStatementsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    private static final byte[] keyBytes = new byte[]{};
    private static final int keyMask = 31;
    /**
     * Each update of these static counters stores (base + constant) % 128, so for a non-negative
     * base the stored value stays in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Each entry is mapped through the reflectively resolved char-to-char method before use; a
     * null table is passed through unmapped.
     */
    private static char[] table = new char[]{};
    /**
     * Passed through the same mapping method to give the grid width used in all row * columns +
     * column arithmetic.
     */
    private static char key = '\u54B1';

    // Decodes character pairs through the decoded lookup table, then XORs every character with a fixed mask.
    private static void decryptInto(byte mul, int length, char[] input, Object[] out) {
      try {
        DecodeState dg = new DecodeState();
        char[] dictionary = table;
        char[] tab;
        // A null table skips the mapping, so tab is null as well.
        if (dictionary != null) {
          tab = new char[dictionary.length];
          for (int index = 0; index < dictionary.length; index++) {
            try {
              Object[] args = {(int) dictionary[index]};
              // The mapping method is looked up in the shared cache by integer key, and resolved
              // and cached only on a miss, so later characters reuse the same Method.
              Object method = ReflectionCache.methodCache.get(592732776);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ud32b', 419, 37);
                Object[] name = new Object[1];
                buildLookupName(0, (byte) 0, (byte) 0, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(592732776, method);
              }
              tab[index] = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              // Unwraps the reflective wrapper so the helper's own exception propagates instead of
              // InvocationTargetException.
              Throwable cause = thrown.getCause();
              throw cause != null ? cause : thrown;
            }
          }
        } else {
          tab = dictionary;
        }
        char columns;
        try {
          Object[] args = {(int) key};
          Object method = ReflectionCache.methodCache.get(592732776);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ud32b', 419, 37);
            Object[] name = new Object[1];
            buildLookupName(0, (byte) 0, (byte) 0, name);
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methodCache.put(592732776, method);
          }
          columns = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          throw cause != null ? cause : thrown;
        }
        char[] result = new char[length];
        // An odd length leaves a trailing character with no partner. It is only shifted down by
        // mul, and length is decremented to exclude it from pairing; with length 5, pairs start at
        // 0 and 2 and index 4 is handled here.
        if (length % 2 != 0) {
          length--;
          result[length] = (char) (input[length] - mul);
          int counter = stateA + 55;
          stateB = counter % 128;
        }
        if (length > 1) {
          dg.position = 0;
          while (dg.position < length) {
            dg.firstChar = input[dg.position];
            dg.secondChar = input[dg.position + 1];
            // Equal pairs skip the grid lookup; the parity of the counter chooses how they are
            // transformed.
            if (dg.firstChar == dg.secondChar) {
              int counter = stateA + 19;
              stateB = counter % 128;
              if (counter % 2 != 0) {
                result[dg.position] = (char) (dg.firstChar - mul);
                result[dg.position + 1] = (char) (dg.secondChar - mul);
              } else {
                result[dg.position] = (char) (dg.firstChar >> mul);
                result[dg.position - 1] = (char) (dg.secondChar * mul);
              }
            } else {
              int column;
              try {
                Object[] args = {dg, dg, (int) columns, dg, dg, (int) columns, dg, dg, (int) columns, dg, dg,
                    (int) columns, dg};
                // Calls a reflectively resolved helper with dg and the grid width; its integer
                // result is compared with dg.secondColumn to choose one of three substitution
                // cases.
                Object method = ReflectionCache.methodCache.get(-40273166);
                if (method == null) {
                  Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ue776', 1352, 16);
                  Object[] name = new Object[1];
                  buildLookupName(0, (byte) 0, (byte) 53, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class,
                      int.class, Object.class);
                  ReflectionCache.methodCache.put(-40273166, method);
                }
                column = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                throw cause != null ? cause : thrown;
              }
              // Same-column case: the first index comes from a second helper and the second from
              // secondRow * columns + secondColumn; with 5 columns, row 2 column 3 gives 13.
              if (column == dg.secondColumn) {
                int counter = stateA + 51;
                stateB = counter % 128;
                int firstIndex;
                try {
                  Object[] args = {dg, dg, (int) columns, (int) columns, dg, dg, (int) columns, (int) columns, dg,
                      (int) columns, dg};
                  Object method = ReflectionCache.methodCache.get(2034981593);
                  if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 147, 14);
                    Object[] name = new Object[1];
                    buildLookupName(0, (byte) 0, (byte) 51, name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                    ReflectionCache.methodCache.put(2034981593, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  throw cause != null ? cause : thrown;
                }
                int secondIndex = dg.secondRow * columns + dg.secondColumn;
                result[dg.position] = tab[firstIndex];
                result[dg.position + 1] = tab[secondIndex];
                counter = stateA + 63;
                stateB = counter % 128;
              } else if (dg.firstRow != dg.secondRow) {
                int rtnVal = dg.firstRow * columns + dg.secondColumn;
                int rtnVal_1 = dg.secondRow * columns + dg.firstColumn;
                result[dg.position] = tab[rtnVal];
                result[dg.position + 1] = tab[rtnVal_1];
              } else {
                int counter = stateA + 11;
                stateB = counter % 128;
                dg.firstColumn = (dg.firstColumn + columns - 1) % columns;
                dg.secondColumn = (dg.secondColumn + columns - 1) % columns;
                int rtnVal = dg.firstRow * columns + dg.firstColumn;
                int rtnVal_1 = dg.secondRow * columns + dg.secondColumn;
                result[dg.position] = tab[rtnVal];
                result[dg.position + 1] = tab[rtnVal_1];
              }
            }
            // length is even at this point, so position + 1 stays inside the paired range.
            dg.position += 2;
          }
        }
        // The XOR covers every character, including an odd trailing one.
        for (int index = 0; index < result.length; index++) {
          result[index] = (char) (result[index] ^ 13722);
        }
        // The decoded string is handed back through the caller's one-element array.
        out[0] = new String(result);
      } catch (Throwable thrown) {
        // Any failure, including a reflective lookup error, leaves as the original throwable
        // rather than wrapped.
        throw rethrow(thrown);
      }
    }

    /**
     * The parity of indexA + 115 selects the parameter set; the decoded string is interned, so
     * equal results share one instance.
     */
    public static String provide() {
      int counter = indexA + 115;
      indexB = counter % 128;
      Object[] result;
      if (counter % 2 == 0) {
        result = new Object[1];
        decryptInto((byte) 99, 94, new char[]{}, result);
        return ((String) result[0]).intern();
      } else {
        result = new Object[1];
        decryptInto((byte) 103, 63, new char[]{}, result);
        return ((String) result[0]).intern();
      }
    }

    /**
     * Writes size bytes, starting at 118 - noiseC and subtracting keyBytes[id] for each further
     * byte. With noiseB 0, size is 1, so only the first byte is written and keyBytes is never
     * indexed.
     */
    private static void buildLookupName(int noiseA, byte noiseB, int noiseC, Object[] _id) {
      int size = 1 - noiseB * 4;
      int value = 118 - noiseC;
      int id = 4 - noiseA * 2;
      byte[] bin = keyBytes;
      byte[] buf = new byte[size];
      int top = size - 1;
      int iteration;
      if (bin == null) {
        iteration = 0;
        value += -top;
        id++;
      } else {
        iteration = 0;
      }
      while (true) {
        buf[iteration] = (byte) value;
        if (iteration == top) {
          // String(byte[], int hibyte) with hibyte 0 turns each byte into a char whose high byte
          // is zero.
          _id[0] = new String(buf, 0);
          return;
        }
        iteration++;
        value += -bin[id];
        id++;
      }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is thrown unchanged without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
    }
  }
}
