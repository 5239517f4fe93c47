/*
 * Provides a string through a nested key module and declares a view model binding through an
 * abstract module. KeyModule.provide calls decode, which turns pairs of ints into characters with
 * a 16-round block cipher. The round keys and per-round combining steps come from methods looked
 * up by reflection and kept in ReflectionHelper.methodCache under fixed integer keys. A cache miss
 * in the key transform calls decodeMethodName to build the method name. The static counters are
 * shared across calls.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherContext;
import o.ReflectionHelper;

public final class OnboardingForeignCountryCardDeliveryViewModel_HiltModules {
  private OnboardingForeignCountryCardDeliveryViewModel_HiltModules() {
  }

  /**
   * Holds only static members, and the private constructor blocks instantiation.
   */
  public static final class KeyModule {
    /**
     * Read by decodeMethodName as successive deltas, each added to a running byte value.
     */
    private static final byte[] SEED_BYTES = {};
    private static final int BYTE_SEED = 94;
    private static int decodeRound = 0;
    private static int decodeStep = 1;
    private static int provideRound = 0;
    private static int provideStep = 1;
    /**
     * Source words for the round keys. Decoding any block reads keys[0] through keys[17], so a
     * non-empty input needs at least 18 words here.
     */
    private static int[] keySchedule = new int[]{};

    private KeyModule() {
    }

    // Decodes an obfuscated string with a block cipher whose helpers are resolved by reflection and cached.
    private static void decode(int[] data, int length, Object[] out) {
      // Everything is wrapped so that any throwable, including checked reflection exceptions,
      // leaves through sneakyThrow.
      try {
        CipherContext context = new CipherContext();
        char[] block = new char[4];
        char[] chars = new char[data.length * 2];
        int[] schedule = keySchedule;
        Throwable failure;
        // A failed reflective call breaks out of this labeled block to the unwrapping code that
        // follows it.
        decoding: {
          if (schedule != null) {
            int count = schedule.length;
            int[] transformed = new int[count];
            for (int i = 0; i < count; i++) {
              int word = schedule[i];
              int value;
              try {
                Object[] args = {word};
                // Looks up the cached Method by its fixed key. On a miss it resolves the class and
                // name once and stores the Method, so later words skip the lookup.
                Object method = ReflectionHelper.methodCache.get(-1907295932);
                if (method == null) {
                  Class type = (Class) ReflectionHelper.loadClass('\u7705', 867, 40);
                  Object[] name = new Object[1];
                  decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionHelper.methodCache.put(-1907295932, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              transformed[i] = value;
            }
            schedule = transformed;
          }
          // Sized from the transformed schedule, then filled from a second transform of
          // keySchedule.
          int[] keys = new int[schedule.length];
          int[] source = keySchedule;
          int[] copy;
          if (source == null) {
            copy = source;
          } else {
            int count = source.length;
            copy = new int[count];
            for (int i = 0; i < count; i++) {
              int word = source[i];
              int value;
              try {
                Object[] args = {word};
                Object method = ReflectionHelper.methodCache.get(-1907295932);
                if (method == null) {
                  Class type = (Class) ReflectionHelper.loadClass('\u7705', 867, 40);
                  Object[] name = new Object[1];
                  decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionHelper.methodCache.put(-1907295932, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              copy[i] = value;
            }
          }
          System.arraycopy(copy, 0, keys, 0, keys.length);
          context.index = 0;
          // Each pass consumes data[index] and data[index + 1] and writes four chars starting at
          // chars[index * 2]. Nothing here assigns context.index except through the calls that
          // receive context, so the loop's progress depends on those calls.
          while (true) {
            if (context.index >= data.length) {
              // Keeps only the first length chars, so length must not exceed 2 * data.length.
              String s = new String(chars, 0, length);
              int step = decodeRound + 9;
              decodeStep = step % 128;
              out[0] = s;
              return;
            }
            int step = decodeStep + 43;
            decodeRound = step % 128;
            // Each int holds two 16-bit chars, high half first. For example, 0x00410042 gives
            // block[0] = 0x41 and block[1] = 0x42.
            block[0] = (char) (data[context.index] >> 16);
            block[1] = (char) data[context.index];
            block[2] = (char) (data[context.index + 1] >> 16);
            block[3] = (char) data[context.index + 1];
            context.left = (block[0] << 16) + block[1];
            context.right = (block[2] << 16) + block[3];
            // Applied here and again after the rounds, so the key array is processed the same way
            // before and after each block.
            CipherContext.reverseKeys(keys);
            // Each round XORs the left half with its round key and mixes it. It combines the
            // result through the reflective method, shifts right into left, and stores the result
            // as the new right.
            for (int round = 0; round < 16; round++) {
              int tick = decodeRound + 1;
              decodeStep = tick % 128;
              context.left ^= keys[round];
              int mixed = CipherContext.mix(context.left);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = context;
                args[2] = context;
                args[1] = mixed;
                args[0] = context;
                Object method = ReflectionHelper.methodCache.get(-1961624268);
                if (method == null) {
                  method = ((Class) ReflectionHelper.loadClass('\u4bbe', 65, 17))
                      .getMethod("", Object.class, int.class, Object.class, Object.class);
                  ReflectionHelper.methodCache.put(-1961624268, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              context.left = context.right;
              context.right = value;
            }
            // Swaps the halves back after the last round, then XORs them with keys[16] and
            // keys[17].
            int swap = context.left;
            context.left = context.right;
            context.right = swap;
            context.right ^= keys[16];
            context.left ^= keys[17];
            int[] halves = {context.left, context.right};
            block[0] = (char) (context.left >>> 16);
            block[1] = (char) context.left;
            block[2] = (char) (context.right >>> 16);
            block[3] = (char) context.right;
            CipherContext.reverseKeys(keys);
            chars[context.index * 2] = block[0];
            chars[context.index * 2 + 1] = block[1];
            chars[context.index * 2 + 2] = block[2];
            chars[context.index * 2 + 3] = block[3];
            try {
              Object[] args = new Object[2];
              args[1] = context;
              args[0] = context;
              Object method = ReflectionHelper.methodCache.get(1839068945);
              if (method == null) {
                method = ((Class) ReflectionHelper.loadClass('\0', 3321, 39))
                    .getMethod("", Object.class, Object.class);
                ReflectionHelper.methodCache.put(1839068945, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
          }
        }
        // Method.invoke wraps errors thrown by the target, so the underlying cause is rethrown
        // when there is one.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Interns the decoded string, so equal results from repeated calls share one instance.
     */
    public static String provide() {
      int i = provideStep + 81;
      provideRound = i % 128;
      int[] data = {};
      Object[] out = new Object[1];
      decode(data, 77, out);
      String s = ((String) out[0]).intern();
      int i1 = provideRound + 77;
      provideStep = i1 % 128;
      if (i1 % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return s;
    }

    /**
     * Derives the start position, the start value and the output length from the three seeds.
     * Every later byte adds the next SEED_BYTES delta. With all seeds 0, as decode passes them,
     * count is 1, so the loop writes one byte and returns without reading source.
     */
    private static void decodeMethodName(int offsetSeed, int charSeed, int lengthSeed, Object[] out) {
      int position = 4 - offsetSeed * 4;
      int value = 103 - charSeed * 2;
      byte[] source = SEED_BYTES;
      int count = 1 - lengthSeed * 3;
      byte[] result = new byte[count];
      int last = count - 1;
      int index;
      if (source == null) {
        index = 0;
        value = position + value;
        position++;
      } else {
        index = 0;
      }
      while (true) {
        result[index] = (byte) value;
        int next = index + 1;
        if (index == last) {
          // The hibyte constructor sets each char's high byte to 0, so every byte maps to a char
          // from 0 to 255.
          out[0] = new String(result, 0);
          return;
        }
        byte delta = source[position];
        index = next;
        value += delta;
        position++;
      }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable passes through unchanged. The
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
    }
  }

  /**
   * Pairs the concrete onboarding view model with the ViewModel type. Only the abstract method's
   * signature carries that pairing.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        OnboardingForeignCountryCardDeliveryViewModel vm);
  }
}
