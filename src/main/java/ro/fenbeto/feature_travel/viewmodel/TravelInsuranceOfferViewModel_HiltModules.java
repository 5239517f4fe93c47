/*
 * Produces a String for dependency injection. KeyModule.provide advances a static counter and,
 * depending on its parity, calls decryptString with a shift, a length and an encoded char array.
 * decryptString builds a key grid by passing each char of keyChars through a method found by
 * reflection and cached in ReflectionCache.methodCache. It then decodes the encoded chars in pairs
 * using the row and column fields of a CipherState, and XORs every output char with a fixed mask.
 * decodeBytesToString builds the method names for those reflective lookups from keyTable.
 * BindsModule only declares that the view model is bound as a ViewModel.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class TravelInsuranceOfferViewModel_HiltModules {
  private TravelInsuranceOfferViewModel_HiltModules() {}

  /**
   * Declares that a TravelInsuranceOfferViewModel is supplied where a ViewModel is requested; the
   * private constructor keeps it from being instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TravelInsuranceOfferViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * With keyIndex 0, step is 101, keyOffset becomes 101 and the odd branch runs with shift 36
     * and length 62; keyOffset is kept in 0..127 by the modulo. The result is interned, so equal
     * decoded strings come back as the same instance.
     */
    public static String provide() {
      int step = keyIndex + 101;
      keyOffset = step % 128;
      String value;
      // The branch taken depends on the parity of the running counter
      if (step % 2 != 0) {
        char[] encoded = {};
        Object[] result = new Object[1];
        // decryptString returns nothing; it writes the decoded text into result[0], which is read
        // just below.
        decryptString((byte) 36, 62, encoded, result);
        value = ((String) result[0]).intern();
      } else {
        char[] encoded = {};
        Object[] result = new Object[1];
        decryptString((byte) 88, 19, encoded, result);
        value = ((String) result[0]).intern();
      }
      return value;
    }

    private static final byte[] keyTable = {};

    private static final int keyMask = 123;

    private static int sequenceCounter = 0;

    private static int sequenceIndex = 1;

    private static int keyIndex = 0;

    private static int keyOffset = 1;

    private static char[] keyChars = new char[]{};

    private static char keyCharSeed = '\u54b1';

    /**
     * Writes the decoded string of the given length into result[0]; any throwable raised inside,
     * including those unwrapped from reflective calls, is rethrown unchanged through sneakyThrow.
     */
    private static void decryptString(byte keyShift, int length, char[] encoded, Object[] result) {
      try {
        CipherState state = new CipherState();
        char[] keyCharsLocal = keyChars;
        char[] derivedKey;
        // If keyChars is null, derivedKey is that same null reference and no per-char mapping is
        // done.
        if (keyCharsLocal != null) {
          int keyLen = keyCharsLocal.length;
          derivedKey = new char[keyLen];
          int j = 0;
          while (j < keyLen) {
            // sequenceIndex takes the counter plus 95, modulo 128; its parity picks between two
            // branches that both fill derivedKey[j] through the method cached under 592732776.
            int step = sequenceCounter + 95;
            sequenceIndex = step % 128;
            if (step % 2 == 0) {
              char originalChar = keyCharsLocal[j];
              char result1;
              try {
                Object[] args1 = {(int) originalChar};
                // The method is resolved once, by loading the class and decoding its name, and
                // then cached under the integer key so that later calls skip both steps.
                Object invokeMeth1 = ReflectionCache.methodCache.get(592732776);
                if (invokeMeth1 == null) {
                  Class<?> cls2 = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                  byte argSize2 = 0;
                  Object[] methodName2 = new Object[1];
                  decodeBytesToString(argSize2, argSize2, argSize2, methodName2);
                  invokeMeth1 = cls2.getMethod((String) methodName2[0], int.class);
                  ReflectionCache.methodCache.put(592732776, invokeMeth1);
                }
                result1 = (Character) ((Method) invokeMeth1).invoke(null, args1);
              } catch (Throwable thrown) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // real error.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
              derivedKey[j] = result1;
              j <<= 1;
              continue;
            }
            char originalChar = keyCharsLocal[j];
            char result4;
            try {
              Object[] args3 = {(int) originalChar};
              Object invokeMeth3 = ReflectionCache.methodCache.get(592732776);
              if (invokeMeth3 == null) {
                Class<?> cls4 = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                byte argSize4 = 0;
                Object[] methodName4 = new Object[1];
                decodeBytesToString(argSize4, argSize4, argSize4, methodName4);
                invokeMeth3 = cls4.getMethod((String) methodName4[0], int.class);
                ReflectionCache.methodCache.put(592732776, invokeMeth3);
              }
              result4 = (Character) ((Method) invokeMeth3).invoke(null, args3);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            derivedKey[j] = result4;
            j++;
          }
        } else {
          derivedKey = keyCharsLocal;
        }

        char result8;
        try {
          Object[] args8 = {(int) keyCharSeed};
          Object invokeMeth8 = ReflectionCache.methodCache.get(592732776);
          if (invokeMeth8 == null) {
            Class<?> cls9 = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
            byte argSize9 = 0;
            Object[] methodName9 = new Object[1];
            decodeBytesToString(argSize9, argSize9, argSize9, methodName9);
            invokeMeth8 = cls9.getMethod((String) methodName9[0], int.class);
            ReflectionCache.methodCache.put(592732776, invokeMeth8);
          }
          result8 = (Character) ((Method) invokeMeth8).invoke(null, args8);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }

        // This value is the grid width: the cell at row r and column c is derivedKey[r * width +
        // c].
        int keyCharSeedInt = result8;
        char[] transformed = new char[length];

        // An odd trailing character is only shifted back
        if (length % 2 != 0) {
          length--;
          transformed[length] = (char) (encoded[length] - keyShift);
        }

        // Decode the remaining characters pair by pair against the key grid
        if (length > 1) {
          // A pair needs two chars, so this block runs only when at least one full pair remains
          // after the odd tail is removed.
          state.position = 0;
          while (state.position < length) {
            state.firstChar = encoded[state.position];
            state.secondChar = encoded[state.position + 1];
            // When both chars of a pair are equal, neither is looked up in the grid; each is only
            // shifted back by keyShift.
            if (state.firstChar == state.secondChar) {
              transformed[state.position] = (char) (state.firstChar - keyShift);
              transformed[state.position + 1] = (char) (state.secondChar - keyShift);
            } else {
              int parity;
              try {
                // The row and column fields of state read below are not assigned in this method;
                // it passes state and the grid width to the reflected method, and the int it
                // returns is compared with secondColumn.
                Object[] args5 = {state, state, keyCharSeedInt, state, state, keyCharSeedInt, state, state, keyCharSeedInt, state, state, keyCharSeedInt, state};
                Object invokeMeth5 = ReflectionCache.methodCache.get(-40273166);
                if (invokeMeth5 == null) {
                  Class<?> cls6 = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                  byte argSize6 = 0;
                  Object[] methodName6 = new Object[1];
                  decodeBytesToString(argSize6, argSize6, (byte) (argSize6 | 0x35), methodName6);
                  invokeMeth5 = cls6.getMethod((String) methodName6[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.methodCache.put(-40273166, invokeMeth5);
                }
                parity = (Integer) ((Method) invokeMeth5).invoke(null, args5);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }

              // When the returned value equals secondColumn, the first output char is taken at an
              // index given by another reflected call, and the second at the second char's own
              // cell.
              if (parity == state.secondColumn) {
                int res2;
                try {
                  Object[] args2 = {state, state, keyCharSeedInt, keyCharSeedInt, state, state, keyCharSeedInt, keyCharSeedInt, state, keyCharSeedInt, state};
                  Object invokeMeth2 = ReflectionCache.methodCache.get(2034981593);
                  if (invokeMeth2 == null) {
                    Class<?> cls3 = (Class<?>) ReflectionCache.loadClass('\000', 147, 14);
                    byte argSize3 = 0;
                    byte nameShift3 = (byte) -keyTable[1];
                    Object[] methodName3 = new Object[1];
                    decodeBytesToString(argSize3, argSize3, nameShift3, methodName3);
                    invokeMeth2 = cls3.getMethod((String) methodName3[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                    ReflectionCache.methodCache.put(2034981593, invokeMeth2);
                  }
                  res2 = (Integer) ((Method) invokeMeth2).invoke(null, args2);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
                // With width 5, secondRow 2 and secondColumn 3, the index is 2 * 5 + 3 = 13.
                int rowIndexInput = state.secondRow * keyCharSeedInt + state.secondColumn;
                transformed[state.position] = derivedKey[res2];
                transformed[state.position + 1] = derivedKey[rowIndexInput];
              } else {
                // The selector is 31 when both chars share a row and 65 otherwise, so 31 falls
                // through to the default case.
                switch (state.firstRow == state.secondRow ? 31 : 65) {
                  // Different rows: swap the columns
                  case 65 -> {
                    // With width 5, firstRow 1 and secondColumn 4 the first index is 9; with
                    // secondRow 3 and firstColumn 0 the second index is 15.
                    int row0 = state.firstRow * keyCharSeedInt + state.secondColumn;
                    int colIndexInput = state.secondRow * keyCharSeedInt + state.firstColumn;
                    transformed[state.position] = derivedKey[row0];
                    transformed[state.position + 1] = derivedKey[colIndexInput];
                  }
                  // Same row: move each column one step back, wrapping around
                  default -> {
                    // Adding the width before subtracting 1 keeps the value non-negative: with
                    // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                    state.firstColumn = (state.firstColumn + keyCharSeedInt - 1) % keyCharSeedInt;
                    state.secondColumn = (state.secondColumn + keyCharSeedInt - 1) % keyCharSeedInt;
                    int row0 = state.firstRow * keyCharSeedInt + state.firstColumn;
                    int colIndexInput = state.secondRow * keyCharSeedInt + state.secondColumn;
                    transformed[state.position] = derivedKey[row0];
                    transformed[state.position + 1] = derivedKey[colIndexInput];
                  }
                }
              }
            }
            // Each iteration consumes exactly one pair, so the loop stops at the even length set
            // above.
            state.position += 2;
          }
        }

        // Remove the final XOR mask
        for (int i = 0; i < transformed.length; i++) {
          // Both sequence counters advance on every output char, each kept in 0..127 by the
          // modulo.
          int before = sequenceIndex + 15;
          sequenceCounter = before % 128;
          if (before % 2 != 0) {}
          // The mask is applied to every char, the odd trailing one included, after the pair
          // decoding.
          transformed[i] ^= 0x359A;
          int after = sequenceCounter + 11;
          sequenceIndex = after % 128;
          if (after % 2 == 0) {}
        }

        result[0] = new String(transformed);
      } catch (Throwable thrown) {
        // Rethrows through sneakyThrow so that checked throwables pass out of a method that
        // declares none.
        throw sneakyThrow(thrown);
      }
    }

    private static void decodeBytesToString(short startIndex, int endIndex, short j, Object[] result) {
      // size is 1 - 2 * startIndex, so a startIndex of 0 gives a one-byte result; tableIndex
      // starts at endIndex * 4 + 4, which is 4 when endIndex is 0.
      int tableIndex = endIndex * 4 + 4;
      byte[] table = keyTable;
      int value = 118 - j;
      int size = 1 - startIndex * 2;
      byte[] decoded = new byte[size];
      int last = size - 1;
      int outIndex;
      int readIndex;
      // With no table, the read position and the starting value are both moved by tableIndex.
      if (table == null) {
        outIndex = 0;
        readIndex = tableIndex;
        readIndex++;
        value += tableIndex;
      } else {
        outIndex = 0;
        readIndex = tableIndex;
      }
      // Each output byte is the running sum of the table deltas
      while (true) {
        decoded[outIndex] = (byte) value;
        int next = outIndex + 1;
        // The check comes before the table read, so keyTable is read only size - 1 times; with
        // size 1 it is never read.
        if (outIndex == last) {
          // The String(byte[], int) constructor forms each char from the given high byte and the
          // low eight bits of the byte, so each char here falls in 0..255.
          result[0] = new String(decoded, 0);
          return;
        }
        byte delta = table[readIndex];
        outIndex = next;
        readIndex++;
        value += delta;
      }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original throwable propagates
      // unchanged; returning RuntimeException lets callers write throw sneakyThrow(...).
      throw (T) thrown;
    }
  }
}
