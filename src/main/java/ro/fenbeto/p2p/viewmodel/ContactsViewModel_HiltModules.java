/*
 * Supplies the string key for ContactsViewModel and an abstract binding that offers that view
 * model as a ViewModel. KeyModule.provide hands a char array to decode, which gets a working array
 * from CharDecodeState.prepare using charKey. decode then rewrites each character from index 4 on
 * through a helper cached in ReflectionCache.methods. The first four characters only feed the
 * mixing and are cut from the returned key.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ReflectionCache;

public final class ContactsViewModel_HiltModules {

  private ContactsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ContactsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Each pass sets one of branchCounter and branchParity from the other plus a constant mod 128,
     * so both stay in 0 to 127.
     */
    private static int branchCounter = 0;

    private static int branchParity = 1;

    private static int provideParity = 0;

    private static int provideCounter = 1;

    private static long charKey = -1851040877832151283L;

    private KeyModule() {}

    // Decodes the map key character by character, resolving helper methods reflectively.
    private static void decode(char[] chars, int variant, Object[] out) {
      try {
        CharDecodeState state = new CharDecodeState();
        char[] decoded = CharDecodeState.prepare(charKey ^ 0xc2633718d77256e4L,
            chars, variant);
        // Starting at 4 leaves indices 0 to 3 untouched, and they supply the second XOR operand
        // through position % 4 for every later character.
        state.position = 4;
        while (true) {
          int position;
          try {
            position = state.position;
          } catch (Exception e) {
            throw e;
          }
          switch (position < decoded.length ? 73 : 72) {
            case 72:
              {
                // The loop ends once position reaches the array length, and the key is the length
                // - 4 characters after the first four.
                String result = new String(decoded, 4, decoded.length - 4);
                int counter = branchCounter + 61;
                branchParity = counter % 128;
                if (counter % 2 == 0) {}
                out[0] = result;
                return;
              }
            default:
              {
                int counter = branchCounter + 25;
                branchParity = counter % 128;
                int parity = counter % 2;
                try {
                  // offset is the index within the key. The helper's result overwrites the
                  // character in place, which never touches indices 0 to 3.
                  state.offset = state.position - 4;
                  int target = state.position;
                  long mixed = decoded[state.position] ^ decoded[state.position % 4];
                  long offsetValue = state.offset;
                  long key = charKey;
                  char decodedChar;
                  try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offsetValue;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(-1783642377);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                          .getMethod("", long.class, long.class, long.class);
                      ReflectionCache.methods.put(-1783642377, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e;
                  }
                  decoded[target] = decodedChar;
                  // Nothing else in the loop changes state.position, so the loop advances only
                  // through this helper, which gets the state as both arguments.
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-551961777);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                          .getMethod("", Object.class, Object.class);
                      ReflectionCache.methods.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e;
                  }
                } catch (Exception e) {
                  throw e;
                }
                int next = branchParity + 53;
                branchCounter = next % 128;
                if (next % 2 != 0) {}
                continue;
              }
          }
        }
      } catch (Throwable e) {
        throw sneakyThrow(e);
      }
    }

    /**
     * Either parity of provideCounter + 109 sends the same array and variant 1 to decode, and the
     * result is interned.
     */
    public static String provide() {
      int counter = provideCounter + 109;
      provideParity = counter % 128;
      String key;
      switch (counter % 2 != 0 ? 64 : 86) {
        case 86:
          {
            char[] chars = {};
            Object[] out = new Object[1];
            decode(chars, 1, out);
            key = ((String) out[0]).intern();
            break;
          }
        default:
          {
            char[] chars = {};
            Object[] out = new Object[1];
            decode(chars, 1, out);
            key = ((String) out[0]).intern();
            break;
          }
      }
      return key;
    }

    /**
     * Erasure makes the cast unchecked, so the original Throwable escapes without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
