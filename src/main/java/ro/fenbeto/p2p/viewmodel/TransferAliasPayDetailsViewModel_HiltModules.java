/*
 * Builds a string key for TransferAliasPayDetailsViewModel and declares its ViewModel binding.
 * KeyModule.provide chooses a decoder key and calls decode. decode does two passes with a
 * DecoderState: the first turns each char into a long through a reflectively loaded method and
 * mixes it with cipherKey, and the second truncates every long back to a char. Both passes advance
 * the state through a second cached reflective method.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionCache;

public final class TransferAliasPayDetailsViewModel_HiltModules {
  private TransferAliasPayDetailsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TransferAliasPayDetailsViewModel vm);
  }

  public static final class KeyModule {
    private static int decodeMark = 0;
    private static int decodeCount = 1;
    private static int provideCount = 0;
    private static int provideMark = 1;
    private static long cipherKey = 7877292714836065685L;

    private KeyModule() {}

    // Decodes the given characters through reflectively resolved helpers and stores the result in out[0].
    private static void decode(char[] chars, int key, Object[] out) {
      try {
        DecoderState state = new DecoderState();
        // The state carries the key that provide chose, and each reflective call receives it.
        state.key = key;
        long[] values = new long[chars.length];
        state.position = 0;
        while (state.position < chars.length) {
          int turn = decodeCount + 43;
          decodeMark = turn % 128;
          // The index is captured before the call that takes the state, so the write lands on the
          // char that was just read.
          int index = state.position;
          char c = chars[state.position];
          long value;
          try {
            Object method = ReflectionCache.methods.get(1402162071);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methods.put(1402162071, method);
            }
            value = (Long) ((Method) method).invoke(null, new Object[] {(int) c, state, state});
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          // decodeCount starts at 1 and is never written in this class, so turn is 44, which is
          // even, and the XOR branch is taken.
          if (turn % 2 == 0) {
            values[index] = value ^ (cipherKey ^ 0xee1ef0123c7519ceL);
          } else {
            values[index] = value * (cipherKey + -1288328482266998322L);
          }
          // Advances the decoder state to the next character.
          try {
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1754542114, method);
            }
            ((Method) method).invoke(null, new Object[] {state, state});
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }
        char[] result = new char[values.length];
        // The position is reset so the second pass walks the array from its start again.
        state.position = 0;
        while (state.position < chars.length) {
          // Casting through int keeps the low 16 bits: 0x10041 becomes the char 0x0041.
          result[state.position] = (char) (int) values[state.position];
          try {
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1754542114, method);
            }
            ((Method) method).invoke(null, new Object[] {state, state});
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          int turn = decodeCount + 33;
          decodeMark = turn % 128;
        }
        out[0] = new String(result);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int turn = provideCount + 107;
      provideMark = turn % 128;
      String s;
      // With provideCount at its initial 0, turn is 107, which is odd, so the first call decodes
      // with key 13751. provideCount then becomes (107 + 65) % 128 = 44.
      if (turn % 2 == 0) {
        char[] chars = {};
        Object[] out = new Object[1];
        decode(chars, 1558, out);
        s = ((String) out[0]).intern();
      } else {
        char[] chars = {};
        Object[] out = new Object[1];
        decode(chars, 13751, out);
        s = ((String) out[0]).intern();
      }
      int next = provideMark + 65;
      provideCount = next % 128;
      return s;
    }

    /**
     * The compiler treats the erased cast as unchecked, so any Throwable passes through unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
