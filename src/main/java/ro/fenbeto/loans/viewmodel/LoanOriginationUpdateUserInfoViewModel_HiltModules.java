/*
 * Binds LoanOriginationUpdateUserInfoViewModel as a ViewModel and produces the string key for that
 * binding. KeyModule.provide picks an offset, passes a byte index array to decode, and interns the
 * decoded string. decode first maps each alphabet character and shiftSeed through methods found by
 * reflection, then builds output characters from the index array read back to front. Each
 * reflected Method is resolved once, with its name built by decodeName, and cached in
 * ReflectionCache.methodCache under a fixed integer id. The static step counters are shared
 * mutable state that decode rewrites on each call.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class LoanOriginationUpdateUserInfoViewModel_HiltModules {
  private LoanOriginationUpdateUserInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Takes the concrete view model and declares ViewModel as its result type, tying the binding
     * to the base type; it has no body.
     */
    public abstract ViewModel binds(LoanOriginationUpdateUserInfoViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Bytes that decodeName subtracts from its running value, one for each byte it emits after the
     * first.
     */
    private static final byte[] NAME_KEY = {};
    private static final int NAME_SEED = 94;
    /**
     * Counters that decode's loops rewrite from each other; their parity picks a branch in the
     * alphabet loop and the byte-index loop.
     */
    private static int decodeStepA = 0;
    private static int decodeStepB = 1;
    private static int provideStepA = 0;
    private static int provideStepB = 1;
    /**
     * Source characters for decode; each one is passed through a reflected int-to-Character method
     * before the output indices are applied.
     */
    private static char[] alphabet = {};
    /**
     * Input to the reflected method whose result is the shift subtracted from each output
     * character.
     */
    private static int shiftSeed = -1975575272;
    /**
     * decode tests useByteIndices before useCharIndices, and nothing in this class writes either
     * flag, so with both true the byte-index path runs.
     */
    private static boolean useCharIndices = true;
    private static boolean useByteIndices = true;

    private KeyModule() {
    }

    // Decodes a string from the alphabet and one of the index arrays into result[0].
    private static void decode(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] result) {
      try {
        // Carries the output index and length. The byte and char loops never increment the index
        // directly; their progress depends on the reflected two-argument call that receives state.
        CipherState state = new CipherState();
        char[] source = alphabet;
        Throwable failure;
        decoding: {
          char[] decodedAlphabet;
          // A null alphabet is passed on unchanged; otherwise every character is replaced by the
          // reflected method's result.
          if (source != null) {
            int length = source.length;
            decodedAlphabet = new char[length];
            int position = 0;
            while (position < length) {
              int step = decodeStepA + 63;
              decodeStepB = step % 128;
              char encoded = source[position];
              char decodedChar;
              try {
                Object[] arguments = {(int) encoded};
                // Resolved on the first call only: the class comes from
                // ReflectionCache.resolveClass and the name from decodeName, and the Method is
                // stored under the same id so later calls skip getMethod.
                Object method = ReflectionCache.methodCache.get(678113782);
                if (method == null) {
                  Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(678113782, method);
                }
                decodedChar = (Character) ((Method) method).invoke(null, arguments);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              decodedAlphabet[position] = decodedChar;
              if (step % 2 == 0) {
                position %= 0;
              } else {
                position++;
              }
            }
          } else {
            decodedAlphabet = source;
          }

          // The shift comes from passing shiftSeed to a second reflected static int method; it is
          // computed once per decode call and applied to every output character.
          int seed = shiftSeed;
          int shift;
          try {
            Object[] arguments = {seed};
            Object method = ReflectionCache.methodCache.get(1899903855);
            if (method == null) {
              Class type = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
              byte first = (byte) 1;
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1899903855, method);
            }
            shift = (Integer) ((Method) method).invoke(null, arguments);
          } catch (Throwable thrown) {
            failure = thrown;
            break decoding;
          }

          // Each call uses only one index array; provide passes null for the int and char arrays,
          // which matches the byte path being the one taken.
          if (useByteIndices) {
            state.length = byteIndices.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
              int step = decodeStepB + 117;
              decodeStepA = step % 128;
              if (step % 2 != 0) {
                decoded[state.index] = (char) (decodedAlphabet[byteIndices[(state.length >>> 0) + state.index] / offset] << shift);
              } else {
                // Indices are read back to front and the offset is added. For three bytes, output
                // 0 comes from byteIndices[2] and output 2 from byteIndices[0], each looked up in
                // the mapped alphabet and reduced by shift.
                decoded[state.index] = (char) (decodedAlphabet[byteIndices[state.length - 1 - state.index] + offset] - shift);
              }
              try {
                Object[] arguments = new Object[2];
                arguments[1] = state;
                arguments[0] = state;
                Object method = ReflectionCache.methodCache.get(-1584789702);
                if (method == null) {
                  Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                  byte first = (byte) NAME_KEY.length;
                  byte second = (byte) (first - 4);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1584789702, method);
                }
                ((Method) method).invoke(null, arguments);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
            }
            result[0] = new String(decoded);
            return;
          }

          if (useCharIndices) {
            int length = charIndices.length;
            state.length = length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
              // Unlike the byte path, this path subtracts offset from each char index before the
              // alphabet lookup.
              decoded[state.index] = (char) (decodedAlphabet[charIndices[state.length - 1 - state.index] - offset] - shift);
              try {
                Object[] arguments = new Object[2];
                arguments[1] = state;
                arguments[0] = state;
                Object method = ReflectionCache.methodCache.get(-1584789702);
                if (method == null) {
                  Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                  byte first = (byte) NAME_KEY.length;
                  byte second = (byte) (first - 4);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1584789702, method);
                }
                ((Method) method).invoke(null, arguments);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
            }
            result[0] = new String(decoded);
            return;
          }

          // Fallback when neither flag is set; this loop advances state.index itself and makes no
          // reflected call.
          state.length = intIndices.length;
          char[] decoded = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            int step = decodeStepB + 45;
            decodeStepA = step % 128;
            decoded[state.index] = (char) (decodedAlphabet[intIndices[state.length - 1 - state.index] - offset] - shift);
            state.index++;
          }
          result[0] = new String(decoded);
          return;
        }

        // Method.invoke wraps exceptions from the called method in InvocationTargetException, so
        // the cause is thrown when present, surfacing the original exception rather than the
        // wrapper.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow throws its argument unchecked and never returns; the throw keyword here only
        // makes the statement end the method.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      // Nothing in this class writes provideStepB, so it keeps its initial 1: step is 24, which is
      // even, and the else branch runs with offset 127 on every call.
      int step = provideStepB + 23;
      provideStepA = step % 128;
      String value;
      if (step % 2 != 0) {
        byte[] byteIndices = {};
        Object[] result = new Object[1];
        decode(null, 32, null, byteIndices, result);
        // intern makes every call return the same String instance for equal text.
        value = ((String) result[0]).intern();
      } else {
        byte[] byteIndices = {};
        Object[] result = new Object[1];
        decode(null, 127, null, byteIndices, result);
        value = ((String) result[0]).intern();
      }
      // check is 1 + 61 = 62, which is even, so the following branch is not entered.
      int check = provideStepB + 61;
      provideStepA = check % 128;
      if (check % 2 != 0) {
        ((Object) null).hashCode();
      }
      return value;
    }

    /**
     * Builds a name of 1 - lengthSeed * 2 bytes. The first byte is 101 - base, and each later byte
     * is the previous one minus NAME_KEY[keyIndex], with keyIndex starting at 4 - keySeed * 4. For
     * lengthSeed 0 the length is 1, so only 101 - base is written and NAME_KEY is never read.
     */
    private static void decodeName(short base, short lengthSeed, byte keySeed, Object[] result) {
      int keyIndex = 4 - keySeed * 4;
      byte[] key = NAME_KEY;
      int value = 101 - base;
      int length = 1 - lengthSeed * 2;
      byte[] bytes = new byte[length];
      int position = 0;
      // With a null key, the start value comes from length and keyIndex instead of base.
      if (key == null) {
        value = length - keyIndex;
        keyIndex++;
      }
      while (true) {
        bytes[position] = (byte) value;
        position++;
        if (position == length) {
          // The hibyte constructor turns each byte into a char whose upper bits are 0, so a
          // negative byte b becomes b + 256.
          result[0] = new String(bytes, 0);
          return;
        }
        value -= key[keyIndex];
        keyIndex++;
      }
    }

    /**
     * The cast to T is unchecked, so any Throwable, checked or not, leaves decode without being
     * declared; the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
