/*
 * Supplies dependency-injection bindings for RcaPaymentSummaryViewModel: BindsModule exposes it as
 * a ViewModel, and KeyModule builds a key string. KeyModule.provide passes fixed arguments to
 * decryptString, which shifts each input char by a seed and runs it, along with charKey, through a
 * static method found by reflection. It can then rotate and reverse the chars. Reflected methods
 * are looked up once and reused from ReflectionCache.methods under integer keys. The static
 * counter fields are shared by all calls and are rewritten on each run.
 */
package ro.fenbeto.pago.rca.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class RcaPaymentSummaryViewModel_HiltModules {
  private RcaPaymentSummaryViewModel_HiltModules() {
  }

  /**
   * Abstract binding that lets the injector hand out an RcaPaymentSummaryViewModel wherever a
   * ViewModel is requested; the private constructor and abstract method mean it is never
   * instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RcaPaymentSummaryViewModel viewModel);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {};

    private static final int encodedLength;

    private static int dataLength;

    private static int stateIndex;

    private static int seedIndex;

    private static int callCounter;

    /**
     * Passed as the second int argument to the reflective char mixer, the same value for every
     * character.
     */
    private static int charKey;

    static {
      encodedLength = 108;
      dataLength = 0;
      stateIndex = 1;
      seedIndex = 0;
      callCounter = 1;
      charKey = 661538581;
    }

    private KeyModule() {
    }

    // Decodes an obfuscated string: shifts each char by seed, mixes it through a
    // reflectively resolved method, then optionally rotates and reverses the result.
    private static void decryptString(boolean reverse, int shift,
        char[] input, int length, int seed, Object[] result) {
      try {
        CipherState state = new CipherState();
        char[] key = new char[length];
        try {
          // state.index is the loop cursor, and the loop never increments it itself, so each pass
          // relies on the reflective call that receives state to move it forward.
          state.index = 0;
        } catch (Exception e) {
          throw e;
        }
        Throwable throwable;
        outer:
        while (true) {
          // Once all length chars are mixed, the buffer is finished: it is rotated if shift is
          // positive, reversed if requested, and stored in result[0].
          if (state.index >= length) {
            if (shift > 0) {
              int j = dataLength + 17;
              stateIndex = j % 128;
              if (j % 2 == 0) {
              }
              state.shift = shift;
              char[] copy = new char[length];
              // The two copies rotate left by shift: with key "abcde" and shift 2, copy[0..2)
              // moves to the end and copy[2..5) to the front, giving "cdeab"; a shift above length
              // makes arraycopy throw.
              System.arraycopy(key, 0, copy, 0, length);
              System.arraycopy(copy,
                  0, key, length - state.shift,
                  state.shift);
              System.arraycopy(copy,
                  state.shift, key,
                  0, length - state.shift);
            }
            reverseBlock:
            switch (reverse ? 1 : 0) {
              case 1: {
                // Filled from the end of key, so "cdeab" becomes "baedc"; the default case then
                // swaps it in for key.
                char[] reversed = new char[length];
                state.index = 0;
                while (true) {
                  switch (state.index < length ? 61 : 45) {
                    case 61:
                      reversed[state.index] = key[length - state.index - 1];
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                          method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                              .getMethod("", Object.class, Object.class);
                          ReflectionCache.methods.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                      } catch (Throwable t) {
                        throwable = t;
                        break outer;
                      }
                    default:
                      key = reversed;
                      break reverseBlock;
                  }
                }
              }
              default:
                break;
            }
            result[0] = new String(key);
            return;
          }
          int count = dataLength + 67;
          stateIndex = count % 128;
          if (count % 2 == 0) {
          }
          state.current = input[state.index];
          // Each output char starts as the input char plus seed, truncated to 16 bits by the char
          // cast.
          key[state.index] = (char) (state.current + seed);
          int position = state.index;
          char c = key[position];
          int mixKey = charKey;
          char mixed;
          try {
            Object[] args = new Object[2];
            args[1] = mixKey;
            args[0] = (int) c;
            Object method = ReflectionCache.methods.get(2055536084);
            if (method == null) {
              // On first use the mixer's class is loaded and its method name is built by
              // decodeName; the Method is then cached, so later chars skip this lookup.
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
              byte zero = (byte) 0;
              byte offset = (byte) zero;
              Object[] name = new Object[1];
              decodeName(zero, offset, (byte) offset, name);
              method = owner.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methods.put(2055536084, method);
            }
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            throwable = t;
            break;
          }
          key[position] = mixed;
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-508744446);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-508744446, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable t) {
            throwable = t;
          }
          break;
        }
        // Method.invoke wraps the target's exceptions in InvocationTargetException, so the cause
        // is rethrown when present to surface the real error.
        Throwable cause = throwable.getCause();
        if (cause != null) {
          throw cause;
        }
        throw throwable;
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    public static String provide() {
      int count = callCounter + 81;
      seedIndex = count % 128;
      if (count % 2 != 0) {
      }
      char[] key = {};
      Object[] result = new Object[1];
      decryptString(false,
          33, key, 53, 150, result);
      // intern returns the pooled instance, so equal keys from repeated calls share one String
      // reference.
      String value = ((String) result[0]).intern();
      int next = callCounter + 101;
      seedIndex = next % 128;
      // callCounter is only set in the static initializer, so next is 1 + 101 = 102, next % 2 is
      // 0, the 62 case is chosen, and value is returned.
      switch (next % 2 != 0 ? 90 : 62) {
        case 62:
          break;
        default:
          // Deliberately dereferences null on this branch.
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return value;
    }

    // Builds a name from the encoded byte deltas into result[0].
    private static void decodeName(short base,
        byte offset, short len, Object[] result) {
      // The cursor starts at 3 - 2*offset and is incremented before each read, so with offset 0
      // the first delta comes from encodedBytes[4].
      int index = 3 - offset * 2;
      int value = base * 3 + 122;
      // The output holds len*3 + 1 bytes, and each later byte is the previous value plus the next
      // delta; len 1 gives 4 bytes built from three deltas.
      int size = len * 3 + 1;
      byte[] data = encodedBytes;
      byte[] chars = new byte[size];
      int i;
      if (data == null) {
        i = 0;
        value += index;
      } else {
        i = 0;
      }
      for (;;) {
        index++;
        int next = i + 1;
        chars[i] = (byte) value;
        if (next == size) {
          // The hibyte-0 String constructor maps each byte to the char with that low byte, so
          // values read as 0 to 255.
          result[0] = new String(chars, 0);
          return;
        }
        byte delta = data[index];
        i = next;
        value += delta;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable it) throws T {
      throw (T) it;
    }
  }
}
