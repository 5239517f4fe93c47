/*
 * Declares the dependency-injection modules for the saving withdrawal confirmation view model.
 * BindsModule exposes that view model as a ViewModel, and KeyModule.provide() returns an interned
 * string built at runtime. provide() picks one of two argument sets for decode from the parity of
 * a counter. decode shifts each input char by an offset and maps it, together with a fixed int
 * key, through a method that is looked up by reflection and cached in ReflectionCache; it can then
 * rotate and reverse the buffer. The static counters are shared by decode and provide and are
 * rewritten on each call without locking.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ReflectionCache;

/**
 * Has a private constructor and only nested modules, so it is never instantiated.
 */
public final class SavingConfirmWithdrawMoneyViewModel_HiltModules {
  private SavingConfirmWithdrawMoneyViewModel_HiltModules() {}

  /**
   * The abstract binds method has no body; the injection framework reads its signature to supply
   * the concrete view model wherever a ViewModel is requested.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SavingConfirmWithdrawMoneyViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] decodeBytes = {};
    private static final int byteBase;
    private static int branchSeed;
    private static int branchState;
    private static int provideSeed;
    private static int provideState;
    private static int charKey;

    static {
      byteBase = 183;
      branchSeed = 0;
      branchState = 1;
      provideSeed = 0;
      provideState = 1;
      // Passed as the second int argument of the reflective per-char call on every character.
      charKey = 661538661;
    }

    private KeyModule() {}

    // Shifts each char by the offset and maps it through a reflectively loaded method,
    // then optionally rotates and reverses the result.
    private static void decode(boolean reverse, int rotation, char[] chars, int length, int offset, Object[] out) {
      // Wraps the whole body, so any Throwable, including checked ones from reflection, leaves
      // through sneakyThrow.
      try {
        // Carries index, current char and rotation, and is handed to the reflectively loaded
        // method, which moves index forward.
        CharDecodeState state = new CharDecodeState();
        char[] result = new char[length];
        state.index = 0;
        while (true) {
          Throwable failure;
          failed: {
            if (state.index < length) {
              // Reads chars up to length, not chars.length, so chars must hold at least length
              // entries or an ArrayIndexOutOfBoundsException propagates.
              state.current = chars[state.index];
              // The cast wraps modulo 65536; for example, char 65500 plus offset 168 gives 65668,
              // which is stored as 132.
              result[state.index] = (char) (state.current + offset);
              int position = state.index;
              char ch = result[position];
              int key = KeyModule.charKey;
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = (int) ch;
                // The lookup is keyed by a fixed int; on a miss the class is loaded, the two-int
                // method is resolved, and it is stored so later chars skip reflection.
                Object method = ReflectionCache.methods.get(2055536084);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                  byte seed = (byte) 0;
                  byte seedCopy = (byte) seed;
                  Object[] nameOut = new Object[1];
                  decodeName(seed, seedCopy, (byte) seedCopy, nameOut);
                  method = owner.getMethod((String) nameOut[0], int.class, int.class);
                  ReflectionCache.methods.put(2055536084, method);
                }
                // A null receiver means a static call; the result is unboxed from Character and
                // overwrites the shifted char.
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break failed;
              }
              result[position] = charValue;
              // The cached method advances state.index.
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methods.get(-508744446);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-508744446, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break failed;
              }
              int step = branchSeed + 17;
              branchState = step % 128;
              if (step % 2 == 0) {}
              continue;
            }
            // A positive rotation takes the default label; zero or negative leaves the buffer
            // unrotated.
            switch (rotation > 0 ? 0 : 1) {
              case 1:
                break;
              default:
                {
                  state.rotation = rotation;
                  char[] copy = new char[length];
                  System.arraycopy(result, 0, copy, 0, length);
                  // This is a left rotation by state.rotation, which must not exceed length or
                  // arraycopy throws. For example, length 5, rotation 2: "abcde" becomes "cdeab".
                  System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                  System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                  break;
                }
            }
            if (reverse) {
              int step = branchState + 117;
              branchSeed = step % 128;
              if (step % 2 != 0) {}
              char[] reversed = new char[length];
              state.index = 0;
              int check = branchState + 41;
              branchSeed = check % 128;
              // Both switch values reach the default label, so the reversal loop runs whenever
              // reverse is true.
              switch (check % 2 != 0 ? 6 : 84) {
                default:
                  while (state.index < length) {
                    int current;
                    Exception rethrown;
                    try {
                      current = branchState;
                    } catch (Exception caught) {
                      rethrown = caught;
                      throw rethrown;
                    }
                    int next = current + 109;
                    int nextState = next % 128;
                    try {
                      branchSeed = nextState;
                      // The parity of next picks the copy rule; in the even case index i reads
                      // result[length - i - 1], so for length 4 index 0 reads result[3].
                      if (next % 2 == 0) {
                        reversed[state.index] = result[length - state.index - 1];
                        // The cached method advances state.index.
                        try {
                          Object[] args = new Object[2];
                          args[1] = state;
                          args[0] = state;
                          Object method = ReflectionCache.methods.get(-508744446);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
                          }
                          ((Method) method).invoke(null, args);
                          continue;
                        } catch (Throwable caught) {
                          // Reflection wraps errors from the invoked method; the cause is rethrown
                          // so callers see the original exception.
                          Throwable cause = caught.getCause();
                          if (cause != null) {
                            throw cause;
                          }
                          throw caught;
                        }
                      }
                    } catch (Exception caught) {
                      rethrown = caught;
                      throw rethrown;
                    }
                    reversed[state.index] = result[length / state.index >> 1];
                    // The cached method advances state.index.
                    try {
                      Object[] args = new Object[2];
                      args[1] = state;
                      args[0] = state;
                      Object method = ReflectionCache.methods.get(-508744446);
                      if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                            .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
                      }
                      ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                      failure = caught;
                      break failed;
                    }
                  }
                  // The reversed buffer replaces result only after every position is filled.
                  result = reversed;
                  break;
              }
            }
            // The method is void, so the final text, rotated and reversed as requested, goes back
            // through out[0].
            out[0] = new String(result);
            return;
          }
          // Shared exit for failures from the forward loop and the reversal loop: the wrapped
          // cause is preferred, else the caught throwable itself.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    /**
     * Both branches intern the decoded text, so equal results share one String instance.
     */
    public static String provide() {
      // With provideSeed at its initial 0, step is 23, which is odd, so the default branch runs
      // decode(false, 14, chars, 62, 168).
      int step = provideSeed + 23;
      provideState = step % 128;
      String key;
      switch (step % 2 == 0 ? 1 : 0) {
        case 1:
          {
            char[] chars = {};
            Object[] out = new Object[1];
            decode(true, 44, chars, 127, 12205, out);
            key = ((String) out[0]).intern();
            break;
          }
        default:
          {
            char[] chars = {};
            Object[] out = new Object[1];
            decode(false, 14, chars, 62, 168, out);
            key = ((String) out[0]).intern();
            break;
          }
      }
      // Only updates the shared counter; key is already fixed and is returned unchanged.
      int nextStep = provideSeed + 97;
      provideState = nextStep % 128;
      if (nextStep % 2 == 0) {}
      return key;
    }

    // Builds a method name from the byte table.
    private static void decodeName(short seed, byte lengthSeed, byte valueSeed, Object[] out) {
      int value = 122 - valueSeed * 3;
      byte[] table = decodeBytes;
      int position = -1;
      int tableIndex = 4 - seed * 3;
      int size = 1 - lengthSeed * 3;
      byte[] bytes = new byte[size];
      int last = size - 1;
      if (table == null) {
        value += -tableIndex;
        tableIndex++;
      }
      while (true) {
        position++;
        bytes[position] = (byte) value;
        if (position == last) {
          // The deprecated String(byte[], int) constructor uses 0 as every char's high byte, so
          // each byte becomes one char.
          out[0] = new String(bytes, 0);
          return;
        }
        value += -table[tableIndex];
        tableIndex++;
      }
    }

    /**
     * The generic cast is erased, so the throwable propagates unchanged without a throws clause.
     * The RuntimeException return type lets callers write throw sneakyThrow(x) to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
