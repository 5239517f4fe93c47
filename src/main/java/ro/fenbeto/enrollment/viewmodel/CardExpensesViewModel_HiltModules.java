/*
 * Holds two nested holders for CardExpensesViewModel: BindsModule declares that the view model is
 * supplied as a ViewModel, and KeyModule produces a string at runtime. KeyModule.provide hands a
 * packed int array and a length to decode. decode turns each pair of ints into one block, runs
 * sixteen rounds on it and writes four chars per block. The method names that decode looks up are
 * built by decodeName, and the methods found are cached in ReflectionCache.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardExpensesViewModel_HiltModules {
  private CardExpensesViewModel_HiltModules() {
  }

  // It is abstract and has a private constructor, so it cannot be instantiated directly. binds
  // only declares that a CardExpensesViewModel is supplied as its ViewModel supertype.
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardExpensesViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_DATA = {};

    private static final int SEED_VALUE = 78;

    private static int decodeCounter = 0;

    private static int decodeState = 1;

    private static int provideCounter = 0;

    private static int provideState = 1;

    /**
     * Holds the raw keys. decode converts each entry through a reflected static int-to-int method
     * before use and never writes the converted values back here.
     */
    private static int[] cipherKeys = {};

    private KeyModule() {
    }

    /**
     * Decodes packed 32-bit values into a string using a 16-round Feistel cipher;
     * the round keys and the round step are resolved through reflection.
     */
    private static void decode(int[] data, int length, Object[] out) {
      try {
        CipherState state = new CipherState();
        char[] block = new char[4];
        char[] chars = new char[data.length * 2];
        int[] keys = cipherKeys;
        if (keys != null) {
          int count = keys.length;
          int[] converted = new int[count];
          for (int index = 0; index < count; index++) {
            int key = keys[index];
            int value;
            try {
              Object[] args = {key};
              // The reflected method is looked up once and then cached under a fixed int key in
              // ReflectionCache.methodCache. Later keys and later calls therefore skip the class
              // load and the decodeName step.
              Object method = ReflectionCache.methodCache.get(-1907295932);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                byte seed = (byte) 0;
                Object[] name = new Object[1];
                decodeName(seed, seed, seed, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            converted[index] = value;
            decodeState = (decodeCounter + 121) % 128;
          }
          keys = converted;
        }

        // roundKeys takes its length from the first converted array but its values from a second
        // conversion of cipherKeys, which is copied in below.
        int[] roundKeys = new int[keys.length];
        int[] source = cipherKeys;
        if (source != null) {
          decodeState = (decodeCounter + 83) % 128;
          int count = source.length;
          int[] converted = new int[count];
          for (int index = 0; index < count; index++) {
            int key = source[index];
            int value;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methodCache.get(-1907295932);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                byte seed = (byte) 0;
                Object[] name = new Object[1];
                decodeName(seed, seed, seed, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            converted[index] = value;
          }
          source = converted;
        }
        System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);

        state.index = 0;
        while (state.index < data.length) {
          decodeState = (decodeCounter + 101) % 128;
          // Each int supplies two chars, because the cast to char keeps the low 16 bits. For
          // 0x00410042, the high half gives 0x0041 and the low half 0x0042, and since chars are
          // unsigned the halves rebuild to 0x00410042.
          block[0] = (char) (data[state.index] >> 16);
          block[1] = (char) data[state.index];
          block[2] = (char) (data[state.index + 1] >> 16);
          block[3] = (char) data[state.index + 1];
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          CipherState.processKeys(roundKeys);
          decodeCounter = (decodeState + 117) % 128;

          // Each round XORs the left half with that round's key, mixes it, and passes the result
          // with the state to the reflected step. The old right half then becomes the left, and
          // the step's result becomes the new right.
          for (int round = 0; round < 16; round++) {
            state.left ^= roundKeys[round];
            int mixed = CipherState.mix(state.left);
            int result;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = mixed;
              args[0] = state;
              Object method = ReflectionCache.methodCache.get(-1961624268);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(-1961624268, method);
              }
              result = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            state.left = state.right;
            state.right = result;
          }

          // Undoes the swap made by the last round, then XORs in keys 16 and 17, so roundKeys must
          // hold at least eighteen entries.
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= roundKeys[16];
          state.left ^= roundKeys[17];
          int[] halves = {state.left, state.right};
          block[0] = (char) (state.left >>> 16);
          block[1] = (char) state.left;
          block[2] = (char) (state.right >>> 16);
          block[3] = (char) state.right;
          CipherState.processKeys(roundKeys);
          // A block starting at state.index fills chars state.index*2 through state.index*2+3.
          // That is four chars for two ints, matching the two chars per int the array was sized
          // for.
          chars[state.index * 2] = block[0];
          chars[state.index * 2 + 1] = block[1];
          chars[state.index * 2 + 2] = block[2];
          chars[state.index * 2 + 3] = block[3];

          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(1839068945);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(1839068945, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }
        out[0] = new String(chars, 0, length);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      provideState = (provideCounter + 29) % 128;
      int[] data = {};
      Object[] out = new Object[1];
      decode(data, 50, out);
      // intern returns the pooled instance, so equal results of provide are the same String
      // object.
      String result = ((String) out[0]).intern();
      int next = provideCounter + 69;
      provideState = next % 128;
      if (next % 2 == 0) {
        int trap = 72 / 0;
      }
      return result;
    }

    // Builds a method name from NAME_DATA, one byte per step.
    private static void decodeName(short countSeed, int valueSeed, byte offsetSeed, Object[] out) {
      // length grows by four for each step countSeed goes below zero, so a countSeed of -2 gives 9
      // bytes. offsetSeed moves the start in NAME_DATA by two bytes per unit, and the first byte
      // is 3 * valueSeed + 103. Each later byte adds the next NAME_DATA entry to that running
      // value.
      int length = 1 - countSeed * 4;
      int position = 4 - offsetSeed * 2;
      byte[] data = NAME_DATA;
      int value = valueSeed * 3 + 103;
      byte[] result = new byte[length];
      int index = 0;
      if (data == null) {
        position++;
        value += length;
      }
      while (true) {
        result[index] = (byte) value;
        if (++index == length) {
          out[0] = new String(result, 0);
          return;
        }
        byte step = data[position];
        position++;
        value += step;
      }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it. The method never returns, so
     * callers put throw before it only to satisfy the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
      throw (T) ex;
    }
  }
}
