/*
 * Holds two nested holders for the view model's injection setup. BindsModule declares an abstract
 * binds method that maps SettingsViewModel1 to ViewModel, and KeyModule exposes provide(), which
 * returns an interned string built by decode. decode produces that string one char at a time: it
 * looks up helper methods in ReflectionCache by integer id, rewrites copied seed and key tables,
 * and XORs each input char with the updated key and masked static constants. decodeName supplies
 * some of the reflected method names from NAME_BYTES.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Private constructor; this type only groups the nested holders and is never instantiated.
 */
public final class SettingsViewModel1_HiltModules {
  private SettingsViewModel1_HiltModules() {
  }

  /**
   * With a private constructor and an abstract method, this class cannot be instantiated and gives
   * binds no body; the declaration itself is the binding.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsViewModel1 vm);
  }

  public static final class KeyModule {
    // Encoded bytes from which reflected method names are built.
    private static final byte[] NAME_BYTES = {};

    private static final int NAME_SEED = 46;

    // Control-flow counters updated on every decode and provide call.
    private static int decodeFlow = 0;

    private static int decodeFlowNext = 1;

    private static int provideFlowNext = 0;

    private static int provideFlow = 1;

    // Key material mixed into every decoded character.
    private static long xorKeyLong = 9091969481185780490L;

    private static int xorKeyInt = 1657103114;

    private static char xorKeyChar = '\ufa94';

    private KeyModule() {
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(char[] seed, int offset, char[] input, char key, char[] keyBlock,
        Object[] result) {
      try {
        DecodeState state = new DecodeState();
        // Copies are made so that the caller's seed and keyBlock arrays are left unchanged while
        // keys and seeds are rewritten below.
        char[] keys = new char[keyBlock.length];
        char[] seeds = new char[seed.length];
        System.arraycopy(keyBlock, 0, keys, 0, keys.length);
        System.arraycopy(seed, 0, seeds, 0, seeds.length);
        // The key char and offset are folded into the copies before the loop starts, so the same
        // tables give different output for different key and offset pairs.
        keys[0] ^= key;
        seeds[2] += (char) offset;
        int length = input.length;
        char[] output = new char[length];
        state.index = 0;
        decodeFlowNext = (decodeFlow + 7) % 128;
        while (state.index < length) {
          Throwable failure;
          step: {
            int seedIndex;
            int keyIndex;
            try {
              Object[] seedIndexArgs = {state};
              // A Method is stored in ReflectionCache.methodCache under a fixed integer id; the
              // class lookup and getMethod run only on the first miss, and later iterations reuse
              // the cached object.
              Object seedIndexMethod = ReflectionCache.methodCache.get(-818761910);
              if (seedIndexMethod == null) {
                Class type = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeName(zero, zero, (byte) (zero + 1), name);
                seedIndexMethod = type.getMethod((String) name[0], Object.class);
                ReflectionCache.methodCache.put(-818761910, seedIndexMethod);
              }
              // Invoked statically with a null receiver and unboxed from Integer; the result must
              // be a valid index into seeds, or the array read below throws.
              seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedIndexArgs);
              Object[] keyIndexArgs = {state};
              Object keyIndexMethod = ReflectionCache.methodCache.get(-1356573093);
              if (keyIndexMethod == null) {
                keyIndexMethod = ((Class) ReflectionCache.resolveClass('\0', 109, 14)).getMethod("", Object.class);
                ReflectionCache.methodCache.put(-1356573093, keyIndexMethod);
              }
              keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
            } catch (Throwable t) {
              failure = t;
              break step;
            }
            // keys is read at index % 4, so the key block needs at least four chars for this read
            // to stay in bounds.
            int mixedKey = keys[state.index % 4] * 32718;
            char seedChar = seeds[seedIndex];
            try {
              Object[] mixArgs = new Object[3];
              mixArgs[2] = (int) seedChar;
              mixArgs[1] = mixedKey;
              mixArgs[0] = state;
              Object mixMethod = ReflectionCache.methodCache.get(1813657188);
              if (mixMethod == null) {
                mixMethod = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                ReflectionCache.methodCache.put(1813657188, mixMethod);
              }
              ((Method) mixMethod).invoke(null, mixArgs);
            } catch (Throwable t) {
              failure = t;
              break step;
            }
            int nextKey = keys[keyIndex] * 32718;
            char nextSeed = seeds[seedIndex];
            char replacement;
            try {
              Object[] replaceArgs = new Object[2];
              replaceArgs[1] = (int) nextSeed;
              replaceArgs[0] = nextKey;
              Object replaceMethod = ReflectionCache.methodCache.get(-1139470247);
              if (replaceMethod == null) {
                Class type = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeName(zero, zero, zero, name);
                replaceMethod = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(-1139470247, replaceMethod);
              }
              replacement = (Character) ((Method) replaceMethod).invoke(null, replaceArgs);
            } catch (Throwable t) {
              failure = t;
              break step;
            }
            // Both tables are overwritten at keyIndex before the output char is computed, so each
            // char depends on every earlier step, and reordering these writes would change all
            // later output.
            seeds[keyIndex] = replacement;
            keys[keyIndex] = state.keyChar;
            // The cast to char keeps only the low 16 bits of the combined XOR of input, updated
            // key and the three unmasked static constants.
            output[state.index] = (char) (int) (input[state.index]
                ^ keys[keyIndex] ^ (xorKeyLong ^ 0x7e2d2a1262c5630aL)
                ^ (int) (xorKeyInt ^ 0x7e2d2a1262c5630aL)
                ^ (char) (int) (xorKeyChar ^ 0x7e2d2a1262c5630aL));
            state.index++;
            continue;
          }
          // Reflection failures surface their underlying cause.
          Throwable cause = failure.getCause();
          // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
          // the cause is rethrown to surface the real error.
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        String decoded = new String(output);
        int next = decodeFlowNext + 27;
        decodeFlow = next % 128;
        if (next % 2 != 0) {
          int trap = ((Object[]) null).length;
        }
        // result[0] is written only after every char is produced; if any step throws, the caller's
        // slot is left untouched.
        result[0] = decoded;
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    }

    public static String provide() {
      int next = provideFlow + 25;
      provideFlowNext = next % 128;
      char[] seed = {};
      char[] input = {};
      char[] keyBlock = {};
      Object[] result = new Object[1];
      decode(seed, -496719384, input, '\uc440', keyBlock, result);
      // Interning makes equal strings share one instance, so repeated calls hand back the same
      // object.
      String key = ((String) result[0]).intern();
      if (next % 2 != 0) {
        int trap = ((Object[]) null).length;
      }
      return key;
    }

    // Builds a string from NAME_BYTES into result[0].
    private static void decodeName(byte lengthFactor, byte offsetFactor, short valueFactor, Object[] result) {
      // The factors shift the start value, the read position and the output size; a lengthFactor
      // of zero gives a size of one, so one byte is written and the method returns before
      // NAME_BYTES is read.
      int value = 121 - valueFactor * 7;
      byte[] source = NAME_BYTES;
      int index = 3 - offsetFactor * 3;
      int size = lengthFactor * 4 + 1;
      byte[] out = new byte[size];
      int last = size - 1;
      int position = 0;
      if (source == null) {
        value = index + value;
      }
      while (true) {
        index++;
        out[position] = (byte) value;
        int nextPosition = position + 1;
        if (position == last) {
          // The String(byte[], int) constructor uses 0 as the high byte of every char, so no
          // charset decoding takes place.
          result[0] = new String(out, 0);
          return;
        }
        // Each later byte is a delta added to the running value, so each output byte equals the
        // start value plus the sum of the deltas read so far.
        byte delta = source[index];
        position = nextPosition;
        value += delta;
      }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Because of erasure the cast does not check anything and the original throwable is rethrown
      // unchanged; the RuntimeException return type only lets callers write throw in front of the
      // call.
      throw (T) thrown;
    }
  }
}
