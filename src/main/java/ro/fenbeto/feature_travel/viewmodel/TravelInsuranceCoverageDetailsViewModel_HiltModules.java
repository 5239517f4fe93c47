/*
 * Groups two dependency-injection modules for the coverage-details view model. BindsModule
 * declares an abstract method that exposes a TravelInsuranceCoverageDetailsViewModel as a
 * ViewModel. KeyModule supplies a String key: provide passes a fixed length, shift and character
 * array to decodeString. decodeString rebuilds the text pair by pair from a character table and a
 * key character. It looks up helper methods by reflection, gets their names from decodeName, and
 * keeps them in MethodCache.methods so later calls reuse them. Static cursor fields are shared by
 * these calls and advanced as they run.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecryptState;
import o.MethodCache;

public final class TravelInsuranceCoverageDetailsViewModel_HiltModules {
  /**
   * Private, so the outer holder is never instantiated; only its nested static types are used.
   */
  private TravelInsuranceCoverageDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only maps the concrete view model to the ViewModel type for the injection
     * framework that reads this module.
     */
    public abstract ViewModel binds(TravelInsuranceCoverageDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Source table that decodeString maps character by character into its lookup buffer; when
     * null, it is used as the buffer unchanged.
     */
    private static char[] encodedChars;

    /**
     * Passed through the same reflected int-to-char method to give keyChar, which decodeString
     * uses as the table's row width and as the modulus when offsets wrap.
     */
    private static char suffixChar;
    static {
      encodedChars = new char[]{};

      suffixChar = '\u54b2';

    }

    // Decodes character pairs against a lookup table whose entries and key are resolved through reflection.
    private static void decodeString(byte keyBytes,int keyInt,char[] keyChars,Object[] objs) {
      // The result goes into objs[0], so callers pass a one-element array. keyInt is the output
      // length, keyChars holds the input pairs, and keyBytes is the shift used for the odd tail
      // and for equal pairs.
      try {
        char[] buffer;
        DecryptState state = new DecryptState();
        // Each table character goes through the reflected method cached under id 592732776, so the
        // reflective lookup runs only when the cache has no entry.
        if (encodedChars != null) {
          int copyStep = cursorB + 1;
          cursorA = copyStep % 128;
          char[] source = encodedChars;
          char[] result = new char[source.length];
          for (int index = 0; index < result.length; index++) {
            Object[] charArgs = {(int) source[index]};
            Object charMethod = MethodCache.methods.get(592732776);
            if (charMethod == null) {
              Class<?> cls = (Class<?>) MethodCache.loadClass('\ud32b', 419, 37);
              byte zero = (byte) 0;
              byte minusOne = (byte) (zero - 1);
              Object[] name = new Object[1];
              // decodeName writes the method name into name[0]; its third argument sets the
              // starting byte of that name.
              decodeName(zero, minusOne, (byte) (minusOne & 0x35), name);
              charMethod = cls.getMethod((String) name[0], int.class);
              MethodCache.methods.put(592732776, charMethod);
            }
            result[index] = (Character) ((Method) charMethod).invoke(null, charArgs);
          }
          buffer = result;
        } else {
          buffer = encodedChars;
        }
        Object[] keyArgs = {(int) suffixChar};
        Object keyMethod = MethodCache.methods.get(592732776);
        if (keyMethod == null) {
          Class<?> cls = (Class<?>) MethodCache.loadClass('\ud32b', 419, 37);
          byte zero = (byte) 0;
          byte minusOne = (byte) (zero - 1);
          Object[] name = new Object[1];
          decodeName(zero, minusOne, (byte) (minusOne & 0x35), name);
          keyMethod = cls.getMethod((String) name[0], int.class);
          MethodCache.methods.put(592732776, keyMethod);
        }
        char keyChar = (Character) ((Method) keyMethod).invoke(null, keyArgs);
        int decryptLength = keyInt;
        char[] decryptKey = keyChars;
        byte shift = keyBytes;
        char[] decodeBuffer = new char[decryptLength];
        // An odd length leaves one final character without a partner, so it is only shifted down
        // by keyBytes; the pair loop then covers the even prefix. For example, length 5 decodes
        // index 4 here and pairs 0-1 and 2-3 below.
        if (decryptLength % 2 != 0) {
          decryptLength--;
          decodeBuffer[decryptLength] = (char) (decryptKey[decryptLength] - shift);
        }
        if (decryptLength > 1) {
          int loopStep = cursorA + 61;
          cursorB = loopStep % 128;
          state.pos = 0;
          // The loop walks the input two characters at a time. state is handed to the reflected
          // helpers, and its row, col and offset fields are read after those calls.
          while (state.pos < decryptLength) {
            state.first = decryptKey[state.pos];
            state.second = decryptKey[state.pos + 1];
            // A pair of equal characters skips the table and is decoded by the shift alone.
            if (state.first == state.second) {
              int pairStep = cursorB + 125;
              cursorA = pairStep % 128;
              if (pairStep % 2 != 0) {
                decodeBuffer[state.pos] = (char) (state.first >>> shift);
                decodeBuffer[state.pos >> 1] = (char) (state.second + shift);
              } else {
                decodeBuffer[state.pos] = (char) (state.first - shift);
                decodeBuffer[state.pos + 1] = (char) (state.second - shift);
              }
            } else {
              Object[] colArgs = {state, state, (int) keyChar, state, state, (int) keyChar, state, state,
                  (int) keyChar, state, state, (int) keyChar, state};
              Object colMethod = MethodCache.methods.get(-40273166);
              if (colMethod == null) {
                Class<?> cls = (Class<?>) MethodCache.loadClass('\ue776', 1352, 16);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] name = new Object[1];
                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                colMethod = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                    Object.class, Object.class, int.class, Object.class, Object.class,
                    int.class, Object.class, Object.class, int.class, Object.class);
                MethodCache.methods.put(-40273166, colMethod);
              }
              // The helper cached under id -40273166 returns a column. Three cases follow: it
              // matches state.colOffset, the pair shares a row, or neither.
              int computedCol = (Integer) ((Method) colMethod).invoke(null, colArgs);
              if (computedCol == state.colOffset) {
                Object[] indexArgs = {state, state, (int) keyChar, (int) keyChar, state, state, (int) keyChar,
                    (int) keyChar, state, (int) keyChar, state};
                Object indexMethod = MethodCache.methods.get(2034981593);
                if (indexMethod == null) {
                  Class<?> cls = (Class<?>) MethodCache.loadClass('\0', 147, 14);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  decodeName(zero, minusOne, (byte) (minusOne + 3), name);
                  indexMethod = cls.getMethod((String) name[0], Object.class, Object.class,
                      int.class, int.class, Object.class, Object.class, int.class,
                      int.class, Object.class, int.class, Object.class);
                  MethodCache.methods.put(2034981593, indexMethod);
                }
                int row = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                // The table index is row times width plus column. For example, keyChar 5, col 2
                // and colOffset 3 give index 13.
                int col = (state.col * keyChar) + state.colOffset;
                decodeBuffer[state.pos] = buffer[row];
                decodeBuffer[state.pos + 1] = buffer[col];
                int sameColStep = cursorB + 111;
                cursorA = sameColStep % 128;
              } else if (state.row == state.col) {
                // In the same-row case both offsets step back by one and wrap modulo keyChar.
                // Adding keyChar - 1 instead of subtracting 1 keeps the value non-negative, so
                // offset 0 with width 5 becomes 4.
                state.rowOffset = (state.rowOffset + keyChar - 1) % keyChar;
                state.colOffset = (state.colOffset + keyChar - 1) % keyChar;
                decodeBuffer[state.pos] = buffer[(state.row * keyChar) + state.rowOffset];
                decodeBuffer[state.pos + 1] = buffer[(state.col * keyChar) + state.colOffset];
              } else {
                // In the remaining case each character keeps its own row but takes the other
                // character's offset.
                decodeBuffer[state.pos] = buffer[(state.row * keyChar) + state.colOffset];
                decodeBuffer[state.pos + 1] = buffer[(state.col * keyChar) + state.rowOffset];
              }
            }
            state.pos += 2;
            int nextStep = cursorB + 89;
            cursorA = nextStep % 128;
          }
        }
        // Every decoded character is XORed with a fixed mask as the final step, after all pair
        // decoding.
        for (int index = 0; index < decodeBuffer.length; index++) {
          decodeBuffer[index] = (char) (decodeBuffer[index] ^ 13722);
        }
        objs[0] = new String(decodeBuffer);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause == null) {
          throw rethrow(e);
        }
        throw rethrow(cause);
      }
    }

    private static final int revDataLow = 145;

    /**
     * Shared counters kept modulo 128; among the decode steps, they only choose which branch an
     * equal pair takes.
     */
    private static int cursorA = 0;

    private static int cursorB = 1;

    private static int provideSeed = 0;

    private static int provideState = 1;

    /**
     * Decodes a 72-character value with shift 51 and returns it interned, so equal results share
     * one String instance.
     */
    public static String provide() {
      int seedStep = provideSeed + 33;
      provideState = seedStep % 128;
      char[] inputChars = new char[]{};
      Object[] objs = new Object[1];
      decodeString((byte) 51, 72, inputChars, objs);
      String internedString = ((String) objs[0]).intern();
      int check = provideSeed + 61;
      provideState = check % 128;
      if (check % 2 == 0) {
        Object obj = null;
        obj.hashCode();
      }
      return internedString;
    }

    /**
     * Builds a name one byte per character as a running sum: the first byte is startValue + 65,
     * and each later byte adds the next encodedBytes entry, starting at index startIndex + 5.
     * Length is 1 - 3 * lengthKey, so lengthKey 0 gives length 1 and the loop returns after the
     * first byte.
     */
    private static void decodeName(int lengthKey, int startIndex, short startValue, Object[] result) {
      byte[] decodedBytes = encodedBytes;
      int methodNum = startIndex + 4;
      int byteSum = startValue + 65;
      int length = 1 - lengthKey * 3;
      int position = -1;
      byte[] nameBytes = new byte[length];
      int bLen = length - 1;
      if (decodedBytes == null) {
        byteSum = methodNum + byteSum;
      }
      while (true) {
        position++;
        nameBytes[position] = (byte) byteSum;
        if (position == bLen) {
          // With high byte 0, this String constructor turns each byte into the char of its
          // unsigned value.
          result[0] = new String(nameBytes, 0);
          return;
        }
        methodNum++;
        byteSum += decodedBytes[methodNum];
      }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * decodeName reads its byte deltas from this array; because it is final and non-null,
     * decodeName's null branch is never taken.
     */
    private static final byte[] encodedBytes = {};
  }
}
