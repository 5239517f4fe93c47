/*
 * Holds two nested modules for the countries view model. BindsModule declares that the concrete
 * view model stands for a ViewModel. KeyModule.provide makes a String key by running a fixed char
 * array through decrypt. decrypt takes the input two chars at a time, mixes each pair over 16
 * rounds in applyRound, and moves its cursor with advance. Both helpers look up their target
 * method by reflection once and cache it in ReflectionCache.methods under a fixed int id. The
 * first advance call also builds its method name with decodeName. The static counters are shared
 * by every call.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecryptState;
import o.ReflectionCache;

public final class SettingsUserProfileChooseCountriesViewModel_HiltModules {
  private SettingsUserProfileChooseCountriesViewModel_HiltModules() {}

  /**
   * Has no body, only an abstract binding, and its private constructor keeps it from being
   * instantiated from outside.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SettingsUserProfileChooseCountriesViewModel viewModel);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int nameSeed = 243;
    /**
     * Each decrypt or provide call rewrites these counters as another counter plus a constant, mod
     * 128, so they stay in the range 0..127. For example, with decryptCounterA at 0,
     * decryptCounterB becomes 77.
     */
    private static int decryptCounterA = 0;
    private static int decryptCounterB = 1;
    private static int provideCounter = 0;
    private static int provideSeed = 1;
    /**
     * Each mix value is XORed with a fixed long and narrowed to char before it is added into a
     * round. Each key is passed to applyRound unchanged.
     */
    private static char secondRoundMix = '\uba8c';
    private static char secondRoundKey = '\u5639';
    private static char firstRoundMix = '\u2ccb';
    private static char firstRoundKey = '\u637f';

    private KeyModule() {}

    // Decrypts two chars per step in 16 rounds; the round function and the step
    // that advances the position are resolved reflectively and cached.
    private static void decrypt(char[] encrypted, int length, Object[] result) {
      try {
        DecryptState state = new DecryptState();
        char[] decrypted = new char[encrypted.length];
        // Only advance moves state.position, so the loop ends only when advance pushes the cursor
        // to or past encrypted.length.
        state.position = 0;
        char[] block = new char[2];
        while (state.position < encrypted.length) {
          int counter = decryptCounterA + 77;
          decryptCounterB = counter % 128;
          if (counter % 2 == 0) {
            block[0] = encrypted[state.position];
            block[1] = encrypted[state.position + 1];
          } else {
            block[1] = encrypted[state.position];
            block[0] = encrypted[state.position << 1];
          }
          // sum is an int that starts at 58224 and drops by 40503 after each round: 17721 after
          // the first round, then -22782 after the second.
          int sum = 58224;
          for (int round = 0; round < 16; round++) {
            // The second char is updated from the first, and then the first from the new second,
            // so each round builds on the one before.
            block[1] = applyRound(block[1],
                block[0] + sum ^ (block[0] << 4) + (char) (int) (firstRoundMix ^ 0xbe1ed7534af03308L),
                block[0] >>> 5, firstRoundKey);
            block[0] = applyRound(block[0],
                block[1] + sum ^ (block[1] << 4) + (char) (int) (secondRoundMix ^ 0xbe1ed7534af03308L),
                block[1] >>> 5, secondRoundKey);
            sum -= 40503;
          }
          decrypted[state.position] = block[0];
          decrypted[state.position + 1] = block[1];
          advance(state);
        }
        // Only the first length chars are kept. length must not exceed encrypted.length, or the
        // String constructor throws.
        String text = new String(decrypted, 0, length);
        int counter = decryptCounterB + 77;
        decryptCounterA = counter % 128;
        if (counter % 2 != 0) {}
        // The text is passed back through the one-element array rather than returned.
        result[0] = text;
      } catch (Throwable thrown) {
        // Lets checked exceptions from the reflective helpers escape without being wrapped or
        // declared.
        throw rethrow(thrown);
      }
    }

    /**
     * Reflection runs only on the first call, which finds a static method taking four ints and
     * caches it. Later calls invoke the cached method and unbox its Character result.
     */
    private static char applyRound(int value, int mixed, int shifted, int key) throws Throwable {
      try {
        Object method = ReflectionCache.methods.get(1430812162);
        if (method == null) {
          method = ((Class<?>) ReflectionCache.resolveClass('\u0011', 0, 8))
              .getMethod("", int.class, int.class, int.class, int.class);
          ReflectionCache.methods.put(1430812162, method);
        }
        return (Character) ((Method) method).invoke(null, value, mixed, shifted, key);
      } catch (Throwable e) {
        // Method.invoke wraps an error thrown by the target so that the original error is its
        // cause, and rethrowing that cause surfaces the real error. Lookup failures have no cause
        // and are rethrown unchanged.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }

    /**
     * Uses the same caching pattern as applyRound, but the method name comes from decodeName and
     * the state object is passed as both arguments.
     */
    private static void advance(DecryptState state) throws Throwable {
      try {
        Object method = ReflectionCache.methods.get(-1313859182);
        if (method == null) {
          Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
          byte zero = (byte) 0;
          Object[] name = new Object[1];
          decodeName(zero, zero, zero, name);
          method = owner.getMethod((String) name[0], Object.class, Object.class);
          ReflectionCache.methods.put(-1313859182, method);
        }
        ((Method) method).invoke(null, state, state);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }

    /**
     * Decrypts a fixed array to 70 chars and interns the result, so equal keys from repeated calls
     * are the same String instance.
     */
    public static String provide() {
      int counter = provideSeed + 49;
      provideCounter = counter % 128;
      if (counter % 2 != 0) {}
      char[] encrypted = {};
      Object[] result = new Object[1];
      decrypt(encrypted, 70, result);
      String key = ((String) result[0]).intern();
      int nextCounter = provideSeed + 67;
      provideCounter = nextCounter % 128;
      if (nextCounter % 2 != 0) {
        ((Object) null).hashCode();
      }
      return key;
    }

    /**
     * Writes length bytes, and each next byte is the previous value plus the next source byte.
     * With all three seeds at 0, as advance passes them, length is 1, so one byte is written and
     * the method returns before source is read.
     */
    private static void decodeName(byte indexSeed, byte lengthSeed, short valueSeed, Object[] result) {
      int length = lengthSeed * 4 + 1;
      int index = 4 - indexSeed * 3;
      int value = 72 - valueSeed * 3;
      byte[] source = NAME_BYTES;
      byte[] name = new byte[length];
      int position = 0;
      if (source == null) {
        value += length;
        index++;
      }
      while (true) {
        int next = position + 1;
        name[position] = (byte) value;
        if (next == length) {
          // The hibyte constructor turns each byte into a char whose high byte is zero.
          result[0] = new String(name, 0);
          return;
        }
        value += source[index];
        index++;
        position = next;
      }
    }

    /**
     * The cast to T is erased, so any Throwable is thrown unchanged. The RuntimeException return
     * type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
