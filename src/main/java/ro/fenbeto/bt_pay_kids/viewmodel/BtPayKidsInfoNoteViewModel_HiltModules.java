/*
 * Groups the Hilt-style modules for the info note view model. BindsModule declares an abstract
 * binding to ViewModel, and KeyModule.provide builds a key string by passing fixed char arrays and
 * a seed mask to decode. decode copies the key and seed arrays, adjusts one entry of each, and
 * then walks the input. For each input char, reflective calls on a CipherState derive two indices
 * and update the state and the key table. The refreshed seed entry is XORed into the char with
 * three fixed values. The result is returned through the first slot of an out array.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.Reflector;

public final class BtPayKidsInfoNoteViewModel_HiltModules {
  private BtPayKidsInfoNoteViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(BtPayKidsInfoNoteViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    // Counters driving the opaque branch predicates.
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int provideCounterB;
    private static int provideCounterA;
    /**
     * xorLong, xorInt and xorChar are each XORed with the same 64-bit constant in decode's output
     * step and then folded into every output char.
     */
    private static long xorLong;
    private static int xorInt;
    private static char xorChar;

    static {
      NAME_SEED = 94;
      decodeCounterA = 0;
      decodeCounterB = 1;
      provideCounterB = 0;
      provideCounterA = 1;
      xorLong = -7121163436140524918L;
      xorInt = 1657103114;
      xorChar = '\u630a';
    }

    private KeyModule() {}

    // Decodes the input chars with a rolling seed and key table updated through reflective steps.
    private static void decode(char[] keyChars, int keyOffset, char[] input, char seedMask, char[] seedChars, Object[] out) {
      try {
        CipherState state = new CipherState();
        char[] seed = new char[seedChars.length];
        char[] key = new char[keyChars.length];
        System.arraycopy(seedChars, 0, seed, 0, seed.length);
        System.arraycopy(keyChars, 0, key, 0, key.length);
        // seedMask is XORed into the first seed entry and keyOffset is added to the third key
        // entry. Both results wrap within char range.
        seed[0] ^= seedMask;
        key[2] += (char) keyOffset;
        int length = input.length;
        char[] result = new char[length];
        state.index = 0;
        // Unlike the loop in the connections module, this loop advances state.index itself at the
        // end of each pass.
        while (state.index < length) {
          int counter = decodeCounterB + 111;
          decodeCounterA = counter % 128;
          int first;
          try {
            Object[] args = {state};
            Object method = Reflector.methodCache.get(-818761910);
            if (method == null) {
              Class owner = (Class) Reflector.resolveClass('\uc39f', 589, 59);
              Object[] name = new Object[1];
              decodeName((short) 0, 0, 0, name);
              method = owner.getMethod((String) name[0], Object.class);
              Reflector.methodCache.put(-818761910, method);
            }
            // first and second come back from the reflective calls and are used as indices into
            // key and seed, so they must stay within those arrays' bounds.
            first = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int second;
          try {
            Object[] args = {state};
            Object method = Reflector.methodCache.get(-1356573093);
            if (method == null) {
              method = ((Class) Reflector.resolveClass('\0', 109, 14)).getMethod("", Object.class);
              Reflector.methodCache.put(-1356573093, method);
            }
            second = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The product stays within int range, since the largest char, 65535, times 32718 is
          // 2,144,174,130, which is below Integer.MAX_VALUE.
          int seedProduct = seed[state.index % 4] * 32718;
          char keyChar = key[first];
          try {
            Object[] args = new Object[3];
            args[2] = (int) keyChar;
            args[1] = seedProduct;
            args[0] = state;
            Object method = Reflector.methodCache.get(1813657188);
            if (method == null) {
              method = ((Class) Reflector.resolveClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, int.class, int.class);
              Reflector.methodCache.put(1813657188, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int nextProduct = seed[second] * 32718;
          char nextKeyChar = key[first];
          char mixed;
          try {
            Object[] args = new Object[2];
            args[1] = (int) nextKeyChar;
            args[0] = nextProduct;
            Object method = Reflector.methodCache.get(-1139470247);
            if (method == null) {
              Class owner = (Class) Reflector.resolveClass('\uf425', 1336, 16);
              Object[] name = new Object[1];
              decodeName((short) 0, 1, 0, name);
              method = owner.getMethod((String) name[0], int.class, int.class);
              Reflector.methodCache.put(-1139470247, method);
            }
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The key table is updated in place, so each later char is decoded against the changed
          // key.
          key[second] = mixed;
          // The seed entry is refreshed from state.value just before the XOR below reads it.
          seed[second] = state.value;
          // The long operands widen the whole XOR to long. The cast to int and then to char keeps
          // only the low 16 bits as the output char.
          result[state.index] = (char) (int) (input[state.index]
              ^ seed[second] ^ (xorLong ^ 0x7e2d2a1262c5630aL)
              ^ (int) (xorInt ^ 0x7e2d2a1262c5630aL)
              ^ (char) (int) (xorChar ^ 0x7e2d2a1262c5630aL));
          state.index++;
        }
        String decoded = new String(result);
        int counter = decodeCounterB + 89;
        decodeCounterA = counter % 128;
        out[0] = decoded;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int counter = provideCounterA + 115;
      provideCounterB = counter % 128;
      char[] keyChars = {};
      char[] input = {};
      char[] seedChars = {};
      Object[] out = new Object[1];
      decode(keyChars, 0, input, '\u74bd', seedChars, out);
      // Interning the decoded string makes repeated calls return one shared String instance.
      String key = ((String) out[0]).intern();
      int next = provideCounterB + 27;
      provideCounterA = next % 128;
      return key;
    }

    // Builds a method name from the running difference over NAME_BYTES.
    private static void decodeName(short lengthSeed, int valueSeed, int startSeed, Object[] out) {
      byte[] bytes = NAME_BYTES;
      int value = valueSeed * 7 + 114;
      int count = 1 - lengthSeed * 3;
      int position = 3 - startSeed * 4;
      byte[] name = new byte[count];
      int last = count - 1;
      int index = 0;
      if (bytes == null) {
        value = position - value;
      }
      while (true) {
        name[index] = (byte) value;
        position++;
        if (index == last) {
          out[0] = new String(name, 0);
          return;
        }
        // position is incremented before this read, so the first byte read sits at index 4 - 4 *
        // startSeed.
        byte next = bytes[position];
        index++;
        value -= next;
      }
    }

    /**
     * Lets decode rethrow checked exceptions unchanged without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
