/*
 * Mirrors the withdrawal module for the transaction history view model. KeyModule.provide stores a
 * seed in a StreamCipherState and lets decodeChars run two passes over the input. The first pass
 * turns each char into a long through a reflective method and XORs it with a mask. The second pass
 * narrows each long back to a char. A second reflective method, cached under one key, is the step
 * that moves state.index in both passes.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.MethodCache;
import o.StreamCipherState;

public final class SavingsTransactionHistoryViewModel_HiltModules {
  private SavingsTransactionHistoryViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SavingsTransactionHistoryViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Each counter is rewritten as another counter plus a constant, modulo 128, and its parity
     * picks a branch.
     */
    private static int stepIndex = 0;

    private static int nextStepIndex = 1;

    private static int tokenA = 0;

    private static int tokenB = 1;

    /**
     * Combined with a constant at the XOR in the first pass; only the low 16 bits of the masked
     * value survive the later char cast.
     */
    private static long keyMask = -6779808859767956421L;

    private KeyModule() {}

    /**
     * With tokenB at 1, step is 36 and tokenA becomes 36; nextStep is then 55, which sets tokenB
     * to 55 and, being odd, takes the default return.
     */
    public static String provide() {
      int step = tokenB + 35;
      tokenA = step % 128;
      if (step % 2 != 0) { }
      char[] chars = {};
      Object[] out = new Object[1];
      // The seed is stored in state.seed before any char is processed, so the reflective methods
      // can read it from the state.
      decodeChars(chars, 48857, out);
      String result = ((String) out[0]).intern();
      int nextStep = tokenA + 19;
      tokenB = nextStep % 128;
      switch (nextStep % 2 == 0 ? 'Q' : ')') {
        case 'Q':
          String str = null;
          str.length();
          return result;
        default:
          return result;
      }
    }

    // Masks every input char into a long, then turns the longs back into chars.
    private static void decodeChars(char[] input, int seed, Object[] out) {
      try {
        StreamCipherState state = new StreamCipherState();
        state.seed = seed;
        long[] values = new long[input.length];
        state.index = 0;
        while (true) {
          Throwable failure;
          failed:
          {
            // '0' while the first pass still has chars; '!' once the index reaches the input
            // length, which starts the second pass.
            switch (state.index < input.length ? '0' : '!') {
              case '!':
                char[] output = new char[values.length];
                // The index is reset so the second pass walks the values from the start, again
                // advanced only by the reflective call.
                state.index = 0;
                while (true) {
                  switch (state.index < input.length ? 'O' : ' ') {
                    case ' ':
                      out[0] = new String(output);
                      return;
                    default:
                      int step = stepIndex + 71;
                      nextStepIndex = step % 128;
                      switch (step % 2 == 0 ? ',' : 'R') {
                        case ',':
                          output[state.index] = (char) (int) values[state.index];
                          try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodCache.methods.get(-1754542114);
                            if (method == null) {
                              method = ((Class) MethodCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                              MethodCache.methods.put(-1754542114, method);
                            }
                            ((Method) method).invoke(null, args);
                          } catch (Throwable th) {
                            failure = th;
                            break failed;
                          }
                          int trap = 40 / 0;
                          continue;
                        default:
                          // Casting through int keeps just the low 16 bits of the masked long as
                          // the output char.
                          output[state.index] = (char) (int) values[state.index];
                          try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodCache.methods.get(-1754542114);
                            if (method == null) {
                              method = ((Class) MethodCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                              MethodCache.methods.put(-1754542114, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Loops back to test the index against the input length; the loop ends
                            // once every value is written.
                            continue;
                          } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                              throw cause;
                            }
                            throw th;
                          }
                      }
                  }
                }
              default:
                int step2 = nextStepIndex + 19;
                stepIndex = step2 % 128;
                if (step2 % 2 != 0) { }
                // The target slot is fixed before the reflective calls run.
                int position = state.index;
                char symbol = input[state.index];
                long value;
                try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  // The char goes in as an int together with the state twice, and the returned
                  // Long is unboxed.
                  args[0] = (int) symbol;
                  Object method = MethodCache.methods.get(1402162071);
                  if (method == null) {
                    method = ((Class) MethodCache.resolveClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
                    MethodCache.methods.put(1402162071, method);
                  }
                  value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                  failure = th;
                  break failed;
                }
                // XORing keyMask with the constant forms one mask applied to every value.
                values[position] = value ^ (keyMask ^ 0xee1ef0123c7519ceL);
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  // Advances to the next char; a failure here leaves the loop through the
                  // unwrapping below.
                  Object method = MethodCache.methods.get(-1754542114);
                  if (method == null) {
                    method = ((Class) MethodCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                    MethodCache.methods.put(-1754542114, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable th) {
                  failure = th;
                }
            }
          }
          // Unwraps an InvocationTargetException to its cause, as in the other module; lookup
          // failures are thrown unchanged.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable thrown) {
        // The erased generic cast lets checked throwables escape without a throws clause.
        throw rethrow(thrown);
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
