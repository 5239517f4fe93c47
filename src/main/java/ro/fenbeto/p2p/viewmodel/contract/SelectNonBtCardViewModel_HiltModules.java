/*
 * Holds the binding and key pieces for SelectNonBtCardViewModel. BindsModule declares an abstract
 * method that exposes the view model as a ViewModel. KeyModule.provide makes the key string
 * through decodeChars, which adjusts copies of its arrays. For each input character it then calls
 * four helpers found by reflection, XOR-ing the character with a changing seed entry and fixed
 * masks. decodeName builds the names of two of those helpers.
 */
package ro.fenbeto.p2p.viewmodel.contract;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class SelectNonBtCardViewModel_HiltModules {
  private SelectNonBtCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectNonBtCardViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_DELTAS = {};
    private static final int NAME_SEED = 34;
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    private static int provideParity = 0;
    private static int provideCounter = 1;
    private static long keyMask = -8802614382238926371L;
    private static int intMask = 1657103114;
    private static char charMask = '\u630a';

    private KeyModule() {
    }

    // Decodes the input characters using reflectively resolved helpers, cached by numeric key.
    private static void decodeChars(char[] key, int offset, char[] input, char mask, char[] seed,
        Object[] out) {
      try {
        // DecodeState passes data between the helpers: the loop uses state.index as its position
        // and state.value as the new seed entry.
        DecodeState state = new DecodeState();
        // Working on copies lets the method change the seed and key without changing the caller's
        // arrays.
        char[] seedCopy = new char[seed.length];
        char[] keyCopy = new char[key.length];
        System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
        seedCopy[0] ^= mask;
        keyCopy[2] += (char) offset;
        int length = input.length;
        char[] output = new char[length];
        state.index = 0;
        int step = decodeCounter + 43;
        decodeParity = step % 128;
        while (state.index < length) {
          int loopStep = decodeCounter + 41;
          decodeParity = loopStep % 128;
          try {
            // getMethod runs only when the cache has no entry for a key; later iterations and
            // calls reuse the stored Method.
            Object first = ReflectionCache.methods.get(-818761910);
            if (first == null) {
              Class firstClass = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
              Object[] name = new Object[1];
              decodeName((byte) 0, (byte) 0, (byte) 1, name);
              first = firstClass.getMethod((String) name[0], Object.class);
              ReflectionCache.methods.put(-818761910, first);
            }
            // keyIndex picks which key slot is read, and seedIndex picks which key and seed slots
            // are rewritten.
            int keyIndex = (Integer) ((Method) first).invoke(null, state);
            Object second = ReflectionCache.methods.get(-1356573093);
            if (second == null) {
              second = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                  .getMethod("", Object.class);
              ReflectionCache.methods.put(-1356573093, second);
            }
            int seedIndex = (Integer) ((Method) second).invoke(null, state);
            int product = seedCopy[state.index % 4] * 32718;
            char keyChar = keyCopy[keyIndex];
            Object third = ReflectionCache.methods.get(1813657188);
            if (third == null) {
              third = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, int.class, int.class);
              ReflectionCache.methods.put(1813657188, third);
            }
            ((Method) third).invoke(null, state, product, (int) keyChar);
            int seedProduct = seedCopy[seedIndex] * 32718;
            char nextKeyChar = keyCopy[keyIndex];
            Object fourth = ReflectionCache.methods.get(-1139470247);
            if (fourth == null) {
              Class fourthClass = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
              Object[] name = new Object[1];
              decodeName((byte) 0, (byte) 0, (byte) 0, name);
              fourth = fourthClass.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methods.put(-1139470247, fourth);
            }
            char mixed = (Character) ((Method) fourth).invoke(null, seedProduct, (int) nextKeyChar);
            // These slots are rewritten each round, so each character depends on the ones before
            // it and the loop must run in index order.
            keyCopy[seedIndex] = mixed;
            seedCopy[seedIndex] = state.value;
            // The XOR is computed as a long, and only its low 16 bits survive the final char cast.
            output[state.index] = (char) (int) (input[state.index]
                ^ seedCopy[seedIndex] ^ (keyMask ^ 0x7e2d2a1262c5630aL)
                ^ (int) (intMask ^ 0x7e2d2a1262c5630aL)
                ^ (char) (int) (charMask ^ 0x7e2d2a1262c5630aL));
            state.index++;
          } catch (Throwable thrown) {
            // Unwrap reflection failures to their original cause.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              // Callers then see the helper's own exception instead of the reflective wrapper.
              throw cause;
            }
            throw thrown;
          }
        }
        out[0] = new String(output);
      } catch (Throwable thrown) {
        // The unchecked generic cast in rethrow lets any Throwable, checked ones included, leave
        // without a throws clause; the RuntimeException return type only satisfies the compiler.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int step = provideCounter + 33;
      provideParity = step % 128;
      char[] key = {};
      char[] input = {};
      char[] seed = {};
      Object[] out = new Object[1];
      decodeChars(key, -1371018237, input, '\u374e', seed, out);
      String value = ((String) out[0]).intern();
      int next = provideParity + 123;
      provideCounter = next % 128;
      if (next % 2 == 0) {
        // Throws ArithmeticException on an even counter.
        int quotient = 48 / 0;
      }
      return value;
    }

    // Builds a string from a start value and the byte deltas.
    private static void decodeName(short start, int size, int base, Object[] out) {
      // At both call sites size is 0, so length = 1 - 0 * 4 = 1; the loop stores one byte and
      // returns before any delta is read.
      int deltaIndex = 4 - start * 4;
      byte[] deltas = NAME_DELTAS;
      int length = 1 - size * 4;
      int current = 121 - base * 7;
      int position = -1;
      byte[] bytes = new byte[length];
      int last = length - 1;
      if (deltas == null) {
        current = deltaIndex + current;
        deltaIndex++;
      }
      while (true) {
        position++;
        bytes[position] = (byte) current;
        if (position == last) {
          // String(byte[], int hibyte) makes each char from one byte with a zero high byte, so no
          // charset is used.
          out[0] = new String(bytes, 0);
          return;
        }
        current += deltas[deltaIndex];
        deltaIndex++;
      }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
