/*
 * Groups two nested holders for the benefits view model. BindsModule declares an abstract binds
 * method that takes PensionBenefitsViewModel and returns ViewModel. KeyModule.provide produces a
 * key string by calling decodeChars. decodeChars builds each output char by calling helper methods
 * found by reflection and cached in ReflectionCache under fixed int ids. decodeString produces the
 * names of some of those methods from a byte table. The static counters cursor, nextCursor,
 * provideCounter and provideSeed are shared mutable fields, reassigned modulo 128 on calls and
 * loop steps.
 */
package ro.fenbeto.pensions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class PensionBenefitsViewModel_HiltModules {
  private PensionBenefitsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PensionBenefitsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    private static final byte[] encodedBytes = {};
    private static final int mask = 236;

    private static int cursor = 0;
    private static int nextCursor = 1;
    private static int provideCounter = 0;
    private static int provideSeed = cursor + 1;
    /**
     * decodeChars XORs these three keys with the same 64-bit constant and folds all three into
     * every output char.
     */
    private static long longKey = 9091969481185780490L;
    private static int intKey = 1657103114;
    private static char charKey = '\ub38b';

    // Builds a string from the encoded byte table into out[0].
    private static void decodeString(int offset, int length, byte mod, Object[] out) {
      // Start value and buffer size come from the arguments. For example, length 0 gives size 1 -
      // 0 * 3 = 1, a one-byte buffer.
      int n = offset * 7 + 114;
      int index = mod + 4;
      byte[] source = encodedBytes;
      int size = 1 - length * 3;
      byte[] buf = new byte[size];
      int i;
      // When the table is absent, the start value is recomputed from index and size instead of
      // from offset.
      if (source == null) {
        i = 0;
        n = index + -size;
      } else {
        i = 0;
      }
      // The loop writes the current value before reading the table, so a size of 1 finishes
      // without touching source. Each later byte is the previous value minus the next table byte.
      while (true) {
        buf[i] = (byte) n;
        i++;
        if (i == size) {
          // The hibyte constructor turns each byte into the low 8 bits of a char whose high byte
          // is 0.
          out[0] = new String(buf, 0);
          return;
        }
        index++;
        n += -source[index];
      }
    }

    // Decodes the given char data into out[0], using reflectively resolved helpers.
    private static void decodeChars(char[] chars, int c, char[] versionChars, char salt,
        char[] strings, Object[] out) {
      // The caller's arrays are copied so the write-backs below leave them unchanged.
      // versionCopy[0] needs strings to be non-empty, and keyCopy[2] needs chars to hold at least
      // three elements.
      CipherState state = new CipherState();
      char[] versionCopy = new char[strings.length];
      char[] keyCopy = new char[chars.length];
      System.arraycopy(strings, 0, versionCopy, 0, versionCopy.length);
      System.arraycopy(chars, 0, keyCopy, 0, keyCopy.length);
      versionCopy[0] ^= salt;
      keyCopy[2] += (char) c;
      int length = versionChars.length;
      char[] result = new char[length];
      state.position = 0;
      // Produces one char per element of versionChars. state.position is both the output index and
      // part of the state the reflective helpers read.
      while (state.position < length) {
        int step = cursor + 65;
        nextCursor = step % 128;
        int parity = step % 2;
        try {
          Object[] args = {state};
          // Each helper is looked up by a fixed int id. On a miss, its class is loaded, the method
          // is resolved and the result is stored, so later iterations and calls reuse it.
          Object method = ReflectionCache.methods.get(-818761910);
          if (method == null) {
            Class<?> type = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] name = new Object[1];
            decodeString(first, second, (byte) (second - 1), name);
            method = type.getMethod((String) name[0], Object.class);
            ReflectionCache.methods.put(-818761910, method);
          }
          // keyIndex and versionIndex are read from state by two helpers; they must fall inside
          // keyCopy and versionCopy.
          int keyIndex = (Integer) ((Method) method).invoke(null, args);

          Object[] indexArgs = {state};
          Object indexMethod = ReflectionCache.methods.get(-1356573093);
          if (indexMethod == null) {
            indexMethod = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                .getMethod("", Object.class);
            ReflectionCache.methods.put(-1356573093, indexMethod);
          }
          int versionIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);

          // Cycles through the first four versionCopy entries, so strings needs at least four
          // elements once position reaches 3. For example, position 5 reads versionCopy[1].
          int mixed = versionCopy[state.position % 4] * 32718;
          char keyChar = keyCopy[keyIndex];
          Object[] updateArgs = new Object[3];
          updateArgs[2] = (int) keyChar;
          updateArgs[1] = mixed;
          updateArgs[0] = state;
          Object updateMethod = ReflectionCache.methods.get(1813657188);
          if (updateMethod == null) {
            updateMethod = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                .getMethod("", Object.class, int.class, int.class);
            ReflectionCache.methods.put(1813657188, updateMethod);
          }
          ((Method) updateMethod).invoke(null, updateArgs);

          int versionMixed = versionCopy[versionIndex] * 32718;
          char nextKeyChar = keyCopy[keyIndex];
          Object[] charArgs = new Object[2];
          charArgs[1] = (int) nextKeyChar;
          charArgs[0] = versionMixed;
          Object charMethod = ReflectionCache.methods.get(-1139470247);
          if (charMethod == null) {
            Class<?> type = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
            byte first = (byte) 1;
            byte second = (byte) (first - 1);
            Object[] name = new Object[1];
            decodeString(first, second, (byte) (second - 1), name);
            charMethod = type.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methods.put(-1139470247, charMethod);
          }
          char charValue = (Character) ((Method) charMethod).invoke(null, charArgs);

          // Both copies are overwritten in place, so each later char depends on the values earlier
          // iterations produced.
          keyCopy[versionIndex] = charValue;
          versionCopy[versionIndex] = state.value;
          // The output char is the input char XOR the updated versionCopy entry XOR the three key
          // fields, truncated to 16 bits.
          result[state.position] = (char) (int) (versionChars[state.position]
              ^ versionCopy[versionIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
              ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
              ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
        } catch (Throwable e) {
          // Reflection wraps a helper's exception in InvocationTargetException. The cause is
          // rethrown so callers see the real failure, and the wrapper is rethrown only when it has
          // no cause.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw sneakyThrow(e);
        }
        state.position++;
        int nextStep = cursor + 103;
        nextCursor = nextStep % 128;
      }
      out[0] = new String(result);
    }

    public static String provide() {
      int seed = provideSeed + 93;
      provideCounter = seed % 128;
      if (seed % 2 != 0) {
      }
      char[] keyBuf = {};
      char[] valueBuf = {};
      char[] decodeBuf = {};
      Object[] v9 = new Object[1];
      decodeChars(keyBuf, -1751927975, valueBuf, '\0', decodeBuf, v9);

      // intern returns the canonical String, so equal keys from repeated calls share one instance.
      String name = ((String) v9[0]).intern();
      int next = provideCounter + 47;
      provideSeed = next % 128;
      if (next % 2 == 0) {
      }
      return name;
    }

    /**
     * The cast to T is erased, so a checked throwable escapes without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
