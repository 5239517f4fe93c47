/*
 * Groups two nested modules for the view model. BindsModule maps FxExchangeConfirmationViewModel
 * to ViewModel through an abstract binds method, and KeyModule.provide() returns a string it
 * builds at run time rather than holding it as a literal. decodeString maps index arrays through
 * an alphabet made from keyChars by a reflectively resolved per-char method, and subtracts a delta
 * obtained from keySalt. buildName rebuilds the reflective method names from encodedData, and each
 * resolved Method is cached in DecodeCache.methods under a fixed integer key, so later calls skip
 * the lookup.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.DecodeCache;

public final class FxExchangeConfirmationViewModel_HiltModules {
  private FxExchangeConfirmationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and bodiless: the injection framework reads the signature to bind the subclass as a
     * ViewModel.
     */
    public abstract ViewModel binds(FxExchangeConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      int count = nextIndex + 101;
      lastIndex = count % 128;
      byte[] one = new byte[]{};
      Object[] result = new Object[1];
      // useByteIndexes is true and nothing in this class changes it, so decodeString takes the
      // byte branch and reads only the byte array and offset 127.
      decodeString(null, 127, null, one, result);
      // intern() returns the pooled instance, so repeated calls hand out the same String object.
      String str = ((String) result[0]).intern();
      int next = lastIndex + 63;
      nextIndex = next % 128;
      return str;
    }

    // Rebuilds a string from one of the index arrays through reflectively resolved helpers; the
    // result is stored in result[0].
    private static void decodeString(int[] intIndexes, int offset, char[] charIndexes, byte[] byteIndexes,
        Object[] result) {
      try {
        DecodeState state = new DecodeState();
        // The alphabet is rebuilt on every call by passing each char of keyChars through a
        // reflective method; if keyChars is null, the alphabet stays null.
        char[] source = keyChars;
        char[] alphabet;
        if (source != null) {
          int count = decodeIndexA + 57;
          decodeIndexB = count % 128;
          int length = source.length;
          alphabet = new char[length];
          for (int i = 0; i < length; i++) {
            count = decodeIndexA + 65;
            decodeIndexB = count % 128;
            Object[] args = {(int) source[i]};
            // On a cache miss the owner class is loaded and the method name rebuilt once, then
            // stored, so later characters reuse the cached Method.
            Object method = DecodeCache.methods.get(678113782);
            if (method == null) {
              Class<?> owner = (Class<?>) DecodeCache.loadClass('\0', 456, 37);
              byte start = (byte) encodedData.length;
              byte seed = (byte) (start - 4);
              Object[] name = new Object[1];
              buildName(start, seed, seed, name);
              method = owner.getMethod((String) name[0], int.class);
              DecodeCache.methods.put(678113782, method);
            }
            alphabet[i] = (Character) ((Method) method).invoke(null, args);
          }
          count = decodeIndexA + 19;
          decodeIndexB = count % 128;
        } else {
          alphabet = source;
        }

        Object saltMethod = DecodeCache.methods.get(1899903855);
        if (saltMethod == null) {
          Class<?> owner = (Class<?>) DecodeCache.loadClass('\0', 1410, 37);
          Object[] name = new Object[1];
          buildName(3, (byte) 0, 0, name);
          saltMethod = owner.getMethod((String) name[0], int.class);
          DecodeCache.methods.put(1899903855, saltMethod);
        }
        // The same delta is subtracted from every output character in every branch.
        int delta = (Integer) ((Method) saltMethod).invoke(null, new Object[]{keySalt});

        if (!useByteIndexes) {
          char[] decoded;
          if (useCharIndexes) {
            state.length = charIndexes.length;
            decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
              // Reads charIndexes from the end, so index 0 takes the last element. The loop never
              // increments state.index itself and relies on the invoked advance method to move it
              // forward.
              decoded[state.index] = (char) (alphabet[charIndexes[state.length - 1 - state.index] - offset] - delta);
              Object advance = DecodeCache.methods.get(-1584789702);
              if (advance == null) {
                Class<?> owner = (Class<?>) DecodeCache.loadClass('\0', 1597, 19);
                Object[] name = new Object[1];
                buildName(0, (byte) 0, 0, name);
                advance = owner.getMethod((String) name[0], Object.class, Object.class);
                DecodeCache.methods.put(-1584789702, advance);
              }
              ((Method) advance).invoke(null, new Object[]{state, state});
            }
          } else {
            state.length = intIndexes.length;
            decoded = new char[state.length];
            state.index = 0;
            int count = decodeIndexB + 63;
            decodeIndexA = count % 128;
            while (state.index < state.length) {
              // Same reverse read as the char branch, but here the loop advances state.index
              // directly.
              decoded[state.index] = (char) (alphabet[intIndexes[state.length - 1 - state.index] - offset] - delta);
              state.index++;
            }
          }
          result[0] = new String(decoded);
        } else {
          // With decodeIndexA at its initial 0, count is 111, which is odd, so the loop below
          // starts writing at position 0.
          int count = decodeIndexA + 111;
          decodeIndexB = count % 128;
          state.length = byteIndexes.length;
          char[] decoded = new char[state.length];
          // An even counter starts writing at the second position
          state.index = count % 2 == 0 ? 1 : 0;
          while (state.index < state.length) {
            // Unlike the other two branches, this one adds offset to the index value instead of
            // subtracting it. With a length of 4, position 1 reads byteIndexes[2].
            decoded[state.index] = (char) (alphabet[byteIndexes[state.length - 1 - state.index] + offset] - delta);
            Object advance = DecodeCache.methods.get(-1584789702);
            if (advance == null) {
              Class<?> owner = (Class<?>) DecodeCache.loadClass('\0', 1597, 19);
              Object[] name = new Object[1];
              buildName(0, (byte) 0, 0, name);
              advance = owner.getMethod((String) name[0], Object.class, Object.class);
              DecodeCache.methods.put(-1584789702, advance);
            }
            ((Method) advance).invoke(null, new Object[]{state, state});
          }
          result[0] = new String(decoded);
        }
      } catch (Throwable error) {
        // Reflective calls wrap failures in InvocationTargetException, so the cause is unwrapped
        // to let callers see the original exception; sneakyThrow rethrows it without a checked
        // declaration.
        Throwable cause = error.getCause();
        throw sneakyThrow(cause != null ? cause : error);
      }
    }

    // Builds a reflective member name from the bytes of encodedData.
    private static void buildName(int start, byte lengthSeed, int offsetSeed, Object[] result) {
      // The name is a running sum: value starts at start + 97 and each later byte adds the next
      // encodedData byte. length is 1 - lengthSeed * 4, so a lengthSeed of 0 gives one byte,
      // written before any data is read.
      byte[] data = encodedData;
      int value = start + 97;
      int length = 1 - lengthSeed * 4;
      int position = 4 - offsetSeed * 4;
      byte[] bytes = new byte[length];
      int i = 0;
      if (data == null) {
        value = length + value;
        position++;
      }
      while (true) {
        int next = i + 1;
        bytes[i] = (byte) value;
        if (next == length) {
          // The (byte[], int hibyte) constructor with hibyte 0 turns each byte into the char
          // holding its unsigned value.
          result[0] = new String(bytes, 0);
          return;
        }
        value += data[position];
        position++;
        i = next;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * Mod-128 counters advanced while decoding; each branch writes one from the other.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int lastIndex = 0;
    private static int nextIndex = 1;
    private static char[] keyChars = {};
    /**
     * Passed to the cached method whose result becomes the delta subtracted in decodeString.
     */
    private static int keySalt = -1975575499;
    private static final byte[] encodedData = {};
    private static final int decodeKey = 133;
    private static boolean useCharIndexes = true;
    private static boolean useByteIndexes = true;
  }
}
