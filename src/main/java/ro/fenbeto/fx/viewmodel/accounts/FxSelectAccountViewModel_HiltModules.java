/*
 * Holds the dependency modules for FxSelectAccountViewModel: an abstract binding that offers the
 * view model as a ViewModel, and a key module whose provide() turns an encoded char array into a
 * String. decode() works on chars two at a time, running 16 rounds per pair, and gets each new
 * char from a four-int method it looks up by reflection. Looked-up Method objects are cached in
 * MethodCache.methods under fixed integer keys, so each reflective lookup happens only on the
 * first call. buildName() produces the name of the method that advances the decode position.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;

public final class FxSelectAccountViewModel_HiltModules {
  private FxSelectAccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares that FxSelectAccountViewModel is supplied wherever a ViewModel
     * is asked for.
     */
    public abstract ViewModel binds(FxSelectAccountViewModel vm);
  }

  public static final class KeyModule {
    /**
     * buildName reads its subtraction steps from this array.
     */
    private static final byte[] nameBytes = {};
    private static final int keyLength = 197;
    private static int cursor = 0;
    private static int seed = 1;
    private static int provideSeed = 0;
    private static int provideCursor = 1;
    /**
     * The trail pair feeds the rounds that rebuild pair[0], and the lead pair feeds those that
     * rebuild pair[1].
     */
    private static char trailMask = '\u485f';
    private static char trailTail = '\u01b8';
    private static char leadMask = '\u6bbc';
    private static char leadTail = '\ua289';

    private KeyModule() {
    }

    /**
     * provideSeed is 0, so counter is 31, which is odd, and the length-54 branch runs unless
     * provideSeed changes; interning lets equal keys share one String instance.
     */
    public static String provide() {
      int counter = provideSeed + 31;
      provideCursor = counter % 128;
      String key;
      if (counter % 2 != 0) {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 54, out);
        key = ((String) out[0]).intern();
      } else {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 51, out);
        key = ((String) out[0]).intern();
      }
      return key;
    }

    // Decodes the chars pair by pair in 16 rounds and stores the first length chars as a String in out[0].
    private static void decode(char[] encoded, int length, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        char[] decoded = new char[encoded.length];
        state.position = 0;
        char[] pair = new char[2];
        // Each pass reads position and position + 1, so the encoded array must have an even
        // length.
        while (state.position < encoded.length) {
          pair[0] = encoded[state.position];
          pair[1] = encoded[state.position + 1];
          // Because sum is an int, it goes negative: after round one it is 17721, and after round
          // two it is -22782.
          int sum = 58224;
          for (int round = 0; round < 16; round++) {
            cursor = (seed + 89) % 128;
            char second = pair[1];
            // Addition binds tighter than ^, so this is (pair[0] + sum) ^ ((pair[0] << 4) + c),
            // where the char cast keeps only the low 16 bits of the masked constant c.
            int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (leadMask ^ 0xbe1ed7534af03308L);
            int shifted = pair[0] >>> 5;
            char tail = leadTail;
            char nextSecond;
            try {
              Object[] args = new Object[4];
              args[3] = (int) tail;
              args[2] = shifted;
              args[1] = mixed;
              args[0] = (int) second;
              // A Method found once is stored under this key, so later rounds and pairs skip
              // getMethod.
              Object method = MethodCache.methods.get(1430812162);
              if (method == null) {
                method = ((Class) MethodCache.loadClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                MethodCache.methods.put(1430812162, method);
              }
              nextSecond = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Reflective calls wrap the callee's exception, so the cause is rethrown to surface
              // the original error.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // pair[1] is replaced before pair[0] is computed, so the second half of the round
            // mixes in the new value.
            pair[1] = nextSecond;
            char first = pair[0];
            int mixedSecond = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (trailMask ^ 0xbe1ed7534af03308L);
            int shiftedSecond = pair[1] >>> 5;
            char trail = trailTail;
            char nextFirst;
            try {
              Object[] args = new Object[4];
              args[3] = (int) trail;
              args[2] = shiftedSecond;
              args[1] = mixedSecond;
              args[0] = (int) first;
              Object method = MethodCache.methods.get(1430812162);
              if (method == null) {
                method = ((Class) MethodCache.loadClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                MethodCache.methods.put(1430812162, method);
              }
              nextFirst = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            pair[0] = nextFirst;
            sum -= 40503;
          }
          // Both chars are written back only after all 16 rounds have finished.
          decoded[state.position] = pair[0];
          decoded[state.position + 1] = pair[1];
          // Advances the position of the state to the next pair.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = MethodCache.methods.get(-1313859182);
            if (method == null) {
              Class type = (Class) MethodCache.loadClass('\0', 456, 37);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              // With all three arguments derived from zero, buildName gets size 1, so the name is
              // a single byte and nameBytes is never read.
              buildName(zero, zero, (byte) (zero - 1), name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              MethodCache.methods.put(-1313859182, method);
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
        // length must not exceed decoded.length, otherwise the String constructor throws
        // IndexOutOfBoundsException.
        String result = new String(decoded, 0, length);
        cursor = (seed + 79) % 128;
        out[0] = result;
      } catch (Throwable thrown) {
        // rethrow lets any Throwable, including checked ones, escape without a throws clause,
        // because the cast to the erased T is not checked.
        throw rethrow(thrown);
      }
    }

    // Builds a method name from nameBytes and stores it in out[0].
    private static void buildName(byte start, int lengthFactor, int offset, Object[] out) {
      byte[] bytes = nameBytes;
      // lengthFactor 0 gives size 1, while lengthFactor -2 gives size 5.
      int size = 1 - lengthFactor * 2;
      int value = start * 4 + 72;
      int index = offset + 4;
      byte[] name = new byte[size];
      int last = size - 1;
      int position;
      if (bytes == null) {
        position = 0;
        value = last + -index;
      } else {
        position = 0;
      }
      // Each pass writes the current value and stops once the last slot is filled; otherwise index
      // is incremented first, so the first step read is bytes[offset + 5].
      while (true) {
        index++;
        name[position] = (byte) value;
        int next = position + 1;
        if (position == last) {
          // The high-byte constructor with 0 maps each byte to the char with the same low 8 bits.
          out[0] = new String(name, 0);
          return;
        }
        byte step = bytes[index];
        position = next;
        value += -step;
      }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
