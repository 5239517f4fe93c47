/*
 * Produces a string at runtime by decoding an encoded character array, and declares an abstract
 * binding that exposes LoansInsuranceDetailsViewModel as a ViewModel. KeyModule.provide passes the
 * array and a seed to decode, which fills a one-element result array, and provide then interns the
 * string. decode makes two passes over the characters. The first turns each char into a long
 * through a method looked up by reflection and then masked with a key. The second narrows each
 * long back to a char. Static counters in KeyModule are updated on every step, and their parity
 * picks which branch runs.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class LoansInsuranceDetailsViewModel_HiltModules {
  private LoansInsuranceDetailsViewModel_HiltModules() {}

  public static final class KeyModule {
    /**
     * The four counters are kept in 0..127 by the % 128 updates. Only their odd or even parity
     * decides the branches.
     */
    private static int innerLoopState = 0;
    private static int outerLoopState = 1;
    private static int provideExitState = 0;
    private static int provideEntryState = 1;
    /**
     * Never used alone; it is XORed with a fixed constant to form the mask applied to each
     * transformed character.
     */
    private static long decodeKey = -6489660527160321877L;

    private KeyModule() {}

    // Decodes the encoded characters through reflectively resolved steps and stores the string in result[0].
    private static void decode(char[] encoded, int seed, Object[] result) {
      // DecodeState carries the seed and the shared index. The reflective methods receive it and
      // advance state.index, so each loop only moves forward through those calls.
      try {
        DecodeState state = new DecodeState();
        state.seed = seed;
        long[] decoded = new long[encoded.length];
        state.index = 0;
        while (true) {
          Throwable failure;
          outer:
          switch (state.index < encoded.length ? 0 : 1) {
            case 1: {
              // Second pass: a char buffer the same length as the decoded longs, with the index
              // reset to 0 for a fresh walk.
              char[] chars = new char[decoded.length];
              state.index = 0;
              while (true) {
                switch (state.index < encoded.length ? 6 : 57) {
                  case 6: {
                    int step = outerLoopState + 19;
                    innerLoopState = step % 128;
                    switch (step % 2 != 0 ? 32 : 30) {
                      case 32: {
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                          Object[] args = {state, state};
                          // The Method is resolved once by its integer id and cached in
                          // ReflectionCache.methodCache, so later steps skip the reflective
                          // lookup.
                          Object advance = ReflectionCache.methodCache.get(-1754542114);
                          if (advance == null) {
                            advance = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1754542114, advance);
                          }
                          ((Method) advance).invoke(null, args);
                        } catch (Throwable t) {
                          // Method.invoke wraps the target's exception, so the cause is rethrown
                          // when present to surface the original error.
                          Throwable cause = t.getCause();
                          if (cause != null) {
                            throw cause;
                          }
                          throw t;
                        }
                        ((Object) null).hashCode();
                        continue;
                      }
                      default:
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                          Object[] args = {state, state};
                          Object advance = ReflectionCache.methodCache.get(-1754542114);
                          if (advance == null) {
                            advance = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1754542114, advance);
                          }
                          ((Method) advance).invoke(null, args);
                          continue;
                        } catch (Throwable t) {
                          // Records the error and leaves the switch, reaching the shared
                          // unwrap-and-rethrow after it.
                          failure = t;
                          break outer;
                        }
                    }
                  }
                  default:
                    // Reached only when the index hits the length, so every char has been filled
                    // before the string is built.
                    result[0] = new String(chars);
                    return;
                }
              }
            }
            default: {
              // Parity selects the mask operation. For example, with innerLoopState 0, step is 69
              // and outerLoopState becomes 69; 69 is odd, so the XOR path below runs.
              int step = innerLoopState + 69;
              outerLoopState = step % 128;
              if (step % 2 == 0) {
                int position = state.index;
                char ch = encoded[state.index];
                long value;
                try {
                  // The char is widened to int and passed with the state, which the method can
                  // read and update.
                  Object[] args = {(int) ch, state, state};
                  Object transform = ReflectionCache.methodCache.get(1402162071);
                  if (transform == null) {
                    transform = ((Class<?>) ReflectionCache.resolveClass('\ue275', 3643, 40))
                        .getMethod("", int.class, Object.class, Object.class);
                    ReflectionCache.methodCache.put(1402162071, transform);
                  }
                  value = (Long) ((Method) transform).invoke(null, args);
                } catch (Throwable t) {
                  failure = t;
                  break;
                }
                // Even-step path: the transformed value is ANDed with the mask instead of XORed.
                decoded[position] = value & (decodeKey ^ 0xee1ef0123c7519ceL);
                try {
                  Object[] args = {state, state};
                  Object advance = ReflectionCache.methodCache.get(-1754542114);
                  if (advance == null) {
                    advance = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1754542114, advance);
                  }
                  ((Method) advance).invoke(null, args);
                  continue;
                } catch (Throwable t) {
                  failure = t;
                  break;
                }
              }
              int position = state.index;
              char ch = encoded[state.index];
              long value;
              try {
                Object[] args = {(int) ch, state, state};
                Object transform = ReflectionCache.methodCache.get(1402162071);
                if (transform == null) {
                  transform = ((Class<?>) ReflectionCache.resolveClass('\ue275', 3643, 40))
                      .getMethod("", int.class, Object.class, Object.class);
                  ReflectionCache.methodCache.put(1402162071, transform);
                }
                value = (Long) ((Method) transform).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break;
              }
              // Odd-step path: the transformed value is XORed with the mask, and the long is
              // stored for the second pass.
              decoded[position] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
              try {
                Object[] args = {state, state};
                Object advance = ReflectionCache.methodCache.get(-1754542114);
                if (advance == null) {
                  advance = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1754542114, advance);
                }
                ((Method) advance).invoke(null, args);
                continue;
              } catch (Throwable t) {
                failure = t;
                break;
              }
            }
          }
          // Common exit for failures caught in the first pass; the cause is unwrapped like the
          // inner handler does.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable undeclared) {
        // Rethrows checked and unchecked throwables alike without a throws clause on decode.
        throw sneakyThrow(undeclared);
      }
    }

    /**
     * Advances the counters, decodes with seed 51539 and returns the interned result. For example,
     * provideEntryState 1 gives step 68, so provideExitState is 68. Then next is 131,
     * provideEntryState becomes 3, and 131 is odd.
     */
    public static String provide() {
      int step = provideEntryState + 67;
      provideExitState = step % 128;
      if (step % 2 != 0) {}
      char[] encoded = {};
      Object[] result = new Object[1];
      decode(encoded, 51539, result);
      // The cast relies on decode storing a String in result[0] before returning. Interning makes
      // equal results share one instance.
      String key = ((String) result[0]).intern();
      int next = provideExitState + 63;
      provideEntryState = next % 128;
      // Opaque counters; the division branch is never taken.
      switch (next % 2 != 0 ? 1 : 0) {
        case 0:
          int crash = 35 / 0;
          break;
        default:
          break;
      }
      return key;
    }

    /**
     * The cast to T is erased, so any Throwable passes through. The RuntimeException return type
     * lets callers write throw sneakyThrow(...) as a terminating statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Abstract binding that maps LoansInsuranceDetailsViewModel to the ViewModel type. There is no
   * body here.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LoansInsuranceDetailsViewModel vm);
  }
}
