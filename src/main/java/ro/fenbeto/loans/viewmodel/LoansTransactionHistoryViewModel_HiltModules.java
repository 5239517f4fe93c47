/*
 * Supplies a String key for the transaction-history view model, and declares the abstract binding
 * of that view model to ViewModel. provide() passes an embedded array and a length of 56 to
 * decode(). decode() runs each pair of characters through 16 rounds in which a reflectively
 * invoked helper recomputes one half from the other, then returns the first length decoded
 * characters. decodeName() builds the method name for one of the reflective lookups. The static
 * seed and state counters are shared by all callers and change on every call.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.PairCursor;
import o.ReflectionCache;

public final class LoansTransactionHistoryViewModel_HiltModules {
  private LoansTransactionHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoansTransactionHistoryViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_CONSTANT = 141;
    private static int decodeSeed = 0;
    private static int decodeState = 1;
    private static int provideSeed = 0;
    private static int provideState = 1;
    /**
     * The two add keys are XORed with a long constant and cut to a char before use; the two mix
     * keys go to the helper unchanged.
     */
    private static char secondAddKey = '\u4c8a';
    private static char secondMixKey = '\u330e';
    private static char firstAddKey = '\u06e8';
    private static char firstMixKey = '\u436a';

    private KeyModule() {
    }

    // Decodes an embedded character array two characters at a time over 16 rounds;
    // the reflective helpers it calls are looked up once and cached.
    private static void decode(char[] encoded, int length, Object[] result) {
      try {
        PairCursor cursor = new PairCursor();
        // The output buffer has the input's length, and the result takes its first length
        // characters, so length must not exceed encoded.length.
        char[] decoded = new char[encoded.length];
        cursor.position = 0;
        char[] pair = new char[2];
        int step = decodeState + 85;
        decodeSeed = step % 128;
        // Each step reads and writes two slots, position and position + 1, so an even input length
        // is needed. Progress depends on the helper at the end of the step advancing
        // cursor.position.
        while (cursor.position < encoded.length) {
          int pairStep = decodeSeed + 103;
          decodeState = pairStep % 128;
          int sum;
          if (pairStep % 2 == 0) {
            pair[1] = encoded[cursor.position];
            pair[0] = encoded[cursor.position / 0];
            sum = 58224;
          } else {
            pair[0] = encoded[cursor.position];
            pair[1] = encoded[cursor.position + 1];
            sum = 58224;
          }
          // Each round first updates pair[1] from pair[0], then updates pair[0] from the new
          // pair[1]. The order matters because the second half mixes the already-updated value.
          for (int round = 0; round < 16; round++) {
            int roundStep = decodeSeed + 7;
            decodeState = roundStep % 128;
            char right = pair[1];
            // Java gives + higher precedence than ^, so this is (pair[0] + sum) ^ ((pair[0] << 4)
            // + key).
            int mixed = pair[0] + sum ^ (pair[0] << 4)
                + (char) (int) (firstAddKey ^ 0xbe1ed7534af03308L);
            int shifted = pair[0] >>> 5;
            char mixKey = firstMixKey;
            char value;
            try {
              // The helper receives the half being replaced, both mixed terms and the mix key, and
              // returns the replacement char.
              Object[] args = new Object[] {(int) right, mixed, shifted, (int) mixKey};
              Object method = ReflectionCache.methods.get(1430812162);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methods.put(1430812162, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            pair[1] = value;
            char left = pair[0];
            int secondMixed = pair[1] + sum
                ^ (pair[1] << 4) + (char) (int) (secondAddKey ^ 0xbe1ed7534af03308L);
            int secondShifted = pair[1] >>> 5;
            char secondKey = secondMixKey;
            char secondValue;
            try {
              Object[] args = new Object[] {(int) left, secondMixed, secondShifted, (int) secondKey};
              Object method = ReflectionCache.methods.get(1430812162);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methods.put(1430812162, method);
              }
              secondValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            pair[0] = secondValue;
            // sum starts at 58224 and drops by 40503 each round, so round one uses 58224, round
            // two uses 17721, and later rounds go negative.
            sum -= 40503;
          }
          // Both halves are written back only after all 16 rounds.
          decoded[cursor.position] = pair[0];
          decoded[cursor.position + 1] = pair[1];
          try {
            Object[] args = new Object[] {cursor, cursor};
            Object method = ReflectionCache.methods.get(-1313859182);
            if (method == null) {
              // This lookup takes its method name from decodeName rather than a literal; the three
              // arguments are all zero.
              Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
              byte zero = (byte) 0;
              byte sameZero = (byte) zero;
              Object[] name = new Object[1];
              decodeName(zero, sameZero, (byte) sameZero, name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methods.put(-1313859182, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Keeps only the first length decoded characters; with provide() that is 56.
        result[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int step = provideSeed + 43;
      provideState = step % 128;
      char[] encoded = {};
      Object[] result = new Object[1];
      decode(encoded, 56, result);
      // Interned, so equal keys from repeated calls share one String instance.
      String key = ((String) result[0]).intern();
      int nextStep = provideSeed + 15;
      provideState = nextStep % 128;
      if (nextStep % 2 == 0) {
        ((Object) null).hashCode();
      }
      return key;
    }

    // Builds a method name from NAME_BYTES.
    private static void decodeName(byte first, short second, byte third, Object[] result) {
      byte[] source = NAME_BYTES;
      // With all-zero arguments, value is 72, index is 4 and size is 1, so last is 0 and the loop
      // stores one byte and returns before reading NAME_BYTES.
      int value = second * 3 + 72;
      int index = 4 - third * 2;
      int size = 1 - first * 3;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int position;
      if (source == null) {
        position = 0;
        value += -last;
        index++;
      } else {
        position = 0;
      }
      while (true) {
        bytes[position] = (byte) value;
        if (position == last) {
          // The two-argument constructor uses its second argument as the high byte of every char,
          // so each byte becomes one char with a zero high byte.
          result[0] = new String(bytes, 0);
          return;
        }
        // Each further byte is the previous value minus the next entry of NAME_BYTES: a value of
        // 72 followed by an entry of 2 gives 70.
        byte delta = source[index];
        position++;
        value += -delta;
        index++;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
