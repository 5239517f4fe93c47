/*
 * Groups two binding containers for NewPersonalDataUpdateViewModel: BindsModule declares binding
 * the view model as a ViewModel, and KeyModule.provide() produces its String key. provide()
 * assembles that string at runtime by running decrypt over char arrays together with the static
 * key fields. decrypt resolves its helper methods by reflection and caches them in
 * ReflectionHelper.methodCache under integer ids. decodeName builds two of those method names from
 * nameTable. The counter and parity fields are static state that every call rewrites, but the
 * characters produced never depend on them.
 */
package ro.fenbeto.feature_new_personal_data_update.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionHelper;

public final class NewPersonalDataUpdateViewModel_HiltModules {
  private NewPersonalDataUpdateViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NewPersonalDataUpdateViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Holds successive byte deltas; decodeName subtracts each one from a running value to produce
     * the next name byte.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    private static int decryptCounter;
    private static int decryptParity;
    private static int provideCounter;
    private static int provideParity;
    /**
     * The three key fields are each XORed with the same 64-bit mask before being mixed into every
     * output character.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    static {
      nameSeed = 56;
      decryptCounter = 0;
      decryptParity = 1;
      provideCounter = 0;
      provideParity = 1;
      longKey = 9091969481185780490L;
      intKey = 1657103114;
      charKey = '\u4649';
    }

    private KeyModule() {}

    // Decodes an obfuscated string into result[0]; the helper methods it needs are resolved reflectively and cached.
    private static void decrypt(char[] state, int offset, char[] input, char mask, char[] key, Object[] result) {
      try {
        CipherState cipher = new CipherState();
        // Works on copies so that the mask and offset tweaks below and the per-character
        // write-backs never alter the caller's arrays.
        char[] keyCopy = new char[key.length];
        char[] stateCopy = new char[state.length];
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
        System.arraycopy(state, 0, stateCopy, 0, stateCopy.length);
        keyCopy[0] ^= mask;
        stateCopy[2] += (char) offset;
        int length = input.length;
        char[] output = new char[length];
        cipher.index = 0;
        while (true) {
          // Each input character takes one pass through case 0, and the loop falls to the default
          // case once index reaches the input length.
          switch (cipher.index < length ? 0 : 1) {
            case 0:
              {
                int counter;
                try {
                  counter = decryptCounter;
                } catch (Exception e) {
                  throw e;
                }
                // Advances the shared counter pair modulo 128; this bookkeeping does not feed into
                // the characters produced.
                int next = counter + 57;
                int wrapped = next % 128;
                try {
                  decryptParity = wrapped;
                  int parity = next % 2;
                } catch (Exception e) {
                  throw e;
                }
                Throwable failure;
                // Any failure in a reflective lookup or call leaves this block with failure set,
                // and the code below it rethrows that failure.
                step: {
                  int stateIndex;
                  int keyIndex;
                  try {
                    Object[] stateArgs = {cipher};
                    // Each helper is looked up in the cache by its id first; on a miss its class
                    // is loaded, the method is resolved and the method is cached, so reflection
                    // cost is paid once per id.
                    Object stateMethod = ReflectionHelper.methodCache.get(-818761910);
                    if (stateMethod == null) {
                      Class owner = (Class) ReflectionHelper.loadClass('\uc39f', 589, 59);
                      byte zero = (byte) 0;
                      byte minusOne = (byte) (zero - 1);
                      Object[] name = new Object[1];
                      decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                      stateMethod = owner.getMethod((String) name[0], Object.class);
                      ReflectionHelper.methodCache.put(-818761910, stateMethod);
                    }
                    // A static call (null receiver) that returns the position in stateCopy used
                    // for this character.
                    stateIndex = (Integer) ((Method) stateMethod).invoke(null, stateArgs);
                    Object[] keyArgs = {cipher};
                    Object keyMethod = ReflectionHelper.methodCache.get(-1356573093);
                    if (keyMethod == null) {
                      keyMethod = ((Class) ReflectionHelper.loadClass('\0', 109, 14))
                          .getMethod("", Object.class);
                      ReflectionHelper.methodCache.put(-1356573093, keyMethod);
                    }
                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break step;
                  }
                  // Picks the key character cyclically by index modulo 4, so for example index 5
                  // uses keyCopy[1], and scales it before the mixing call.
                  int scaledKey = keyCopy[cipher.index % 4] * 32718;
                  char stateChar = stateCopy[stateIndex];
                  try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = (int) stateChar;
                    mixArgs[1] = scaledKey;
                    mixArgs[0] = cipher;
                    Object mixMethod = ReflectionHelper.methodCache.get(1813657188);
                    if (mixMethod == null) {
                      mixMethod = ((Class) ReflectionHelper.loadClass('\u951e', 3067, 54))
                          .getMethod("", Object.class, int.class, int.class);
                      ReflectionHelper.methodCache.put(1813657188, mixMethod);
                    }
                    ((Method) mixMethod).invoke(null, mixArgs);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break step;
                  }
                  int scaledKeyAtIndex = keyCopy[keyIndex] * 32718;
                  char nextStateChar = stateCopy[stateIndex];
                  char charValue;
                  try {
                    Object[] combineArgs = new Object[2];
                    combineArgs[1] = (int) nextStateChar;
                    combineArgs[0] = scaledKeyAtIndex;
                    Object combineMethod = ReflectionHelper.methodCache.get(-1139470247);
                    if (combineMethod == null) {
                      Class owner = (Class) ReflectionHelper.loadClass('\uf425', 1336, 16);
                      byte one = (byte) 1;
                      byte minusOne = (byte) -one;
                      Object[] name = new Object[1];
                      decodeName(one, minusOne, (byte) (minusOne + 1), name);
                      combineMethod = owner.getMethod((String) name[0], int.class, int.class);
                      ReflectionHelper.methodCache.put(-1139470247, combineMethod);
                    }
                    // Returns the combined character that replaces the state slot chosen by
                    // keyIndex.
                    charValue = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break step;
                  }
                  // The state and key are updated in place, so each later character depends on the
                  // results of all earlier steps.
                  stateCopy[keyIndex] = charValue;
                  keyCopy[keyIndex] = cipher.keyChar;
                  // The long XOR promotes the expression to long, and the char cast then keeps
                  // only the low 16 bits as the output character.
                  output[cipher.index] = (char) (int) (input[cipher.index]
                      ^ keyCopy[keyIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                      ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                      ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                  cipher.index++;
                  int following = decryptParity + 1;
                  decryptCounter = following % 128;
                  // Both selector values reach the single default branch, so the loop always
                  // continues with the next character.
                  switch (following % 2 != 0 ? 87 : 69) {
                    default:
                      continue;
                  }
                }
                // Reflective calls wrap errors in InvocationTargetException, so the underlying
                // cause is rethrown when one exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
            default:
              {
                // Runs once every character has been processed; the string is handed back through
                // result[0] because the method returns void.
                String decoded = new String(output);
                int last = decryptParity + 123;
                decryptCounter = last % 128;
                if (last % 2 != 0) {}
                result[0] = decoded;
                return;
              }
          }
        }
      } catch (Throwable thrown) {
        // Lets checked reflection exceptions escape without being declared on the method.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Both branches make the same decrypt call with the same literals. The result is interned, so
     * repeated calls return the same canonical String instance.
     */
    public static String provide() {
      int step = provideParity + 35;
      provideCounter = step % 128;
      String value;
      switch (step % 2 != 0 ? 1 : 0) {
        case 1:
          {
            char[] state = {};
            char[] input = {};
            char[] key = {};
            Object[] decoded = new Object[1];
            decrypt(state, 2001729837, input, '\u5700', key, decoded);
            value = ((String) decoded[0]).intern();
            try {
              ((Object) null).hashCode();
              break;
            } catch (Throwable e) {
              throw e;
            }
          }
        default:
          {
            char[] state = {};
            char[] input = {};
            char[] key = {};
            Object[] decoded = new Object[1];
            decrypt(state, 2001729837, input, '\u5700', key, decoded);
            value = ((String) decoded[0]).intern();
            break;
          }
      }
      return value;
    }

    // Builds a reflected method name from the name table into result[0].
    private static void decodeName(byte base, int start, byte half, Object[] result) {
      byte[] table = nameTable;
      int value = base * 7 + 114;
      int size = half * 2 + 1;
      int position = start + 4;
      byte[] bytes = new byte[size];
      int lastIndex = size - 1;
      int index;
      if (table == null) {
        index = 0;
        value = lastIndex + -position;
      } else {
        index = 0;
      }
      while (true) {
        bytes[index] = (byte) value;
        int nextIndex = index + 1;
        if (index == lastIndex) {
          // The two-argument String constructor builds each char from high byte 0 and the byte's
          // low 8 bits, with no charset decoding.
          result[0] = new String(bytes, 0);
          return;
        }
        position++;
        byte delta = table[position];
        index = nextIndex;
        value += -delta;
      }
    }

    /**
     * The throws T clause is erased, so any throwable passes as unchecked. The RuntimeException
     * return type lets callers write throw sneakyThrow(...) so the compiler can see the path ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
