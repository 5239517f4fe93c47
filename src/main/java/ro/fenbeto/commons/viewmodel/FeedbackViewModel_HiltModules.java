package ro.fenbeto.commons.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {};

    private static final int stringLength = 10;

    private static int sequenceIndex = 0;

    private static int sequenceStep = 1;

    private static int guardIndex = 0;

    private static int guardNext = 1;

    private static char[] charTable = {};

    private static int keyValue = -1975575548;

    private static boolean useLegacyPath = true;

    private static boolean useAltSwitch = true;
    private KeyModule() {
    }

    public static String provide() {
      int next = guardNext + 117;
      guardIndex = next % 128;
      Object[] out = new Object[1];
      decodeString(null, next % 2 != 0 ? 68 : 127, null, new byte[] {}, out);
      String str = ((String) out[0]).intern();
      int check = guardNext + 49;
      guardIndex = check % 128;
      if (check % 2 != 0) {
        ((Object) null).hashCode();
      }
      return str;
    }

    // Decodes an obfuscated string from charTable into out[0].
    private static void decodeString(int[] intIndices, int modifier, char[] charIndices, byte[] byteIndices, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        char[] table = charTable;
        char[] decoded;
        if (table != null) {
          sequenceIndex = (sequenceStep + 61) % 128;
          decoded = new char[table.length];
          for (int i = 0; i < table.length; i++) {
            char raw = table[i];
            try {
              Object[] args = new Object[]{(int) raw};
              Object cached = ReflectionCache.methods.get(678113782);
              if (cached == null) {
                Class<?> cls = (Class<?>) ReflectionCache.resolveClass('\u0000', 456, 37);
                byte length = (byte) encodedBytes.length;
                byte groupIndex = (byte) (length - 4);
                Object[] nameOut = new Object[1];
                decodeName(length, groupIndex, (byte) (groupIndex - 1), nameOut);
                cached = cls.getMethod((String) nameOut[0], int.class);
                ReflectionCache.methods.put(678113782, cached);
              }
              decoded[i] = ((Character) ((Method) cached).invoke(null, args)).charValue();
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              throw cause != null ? cause : th;
            }
          }
        } else {
          decoded = table;
        }

        int keyChar = 0;
        try {
          Object[] args = new Object[]{keyValue};
          Object cached = ReflectionCache.methods.get(1899903855);
          if (cached == null) {
            Class<?> cls = (Class<?>) ReflectionCache.resolveClass('\u0000', 1410, 37);
            Object[] nameOut = new Object[1];
            decodeName((byte) 3, (byte) 0, (byte) -1, nameOut);
            cached = cls.getMethod((String) nameOut[0], int.class);
            ReflectionCache.methods.put(1899903855, cached);
          }
          keyChar = ((Integer) ((Method) cached).invoke(null, args)).intValue();
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          throw cause != null ? cause : th;
        }

        char[] output;
        if (!useAltSwitch) {
          if (useLegacyPath) {
            int step = sequenceStep + 113;
            sequenceIndex = step % 128;
            state.length = charIndices.length;
            output = new char[state.length];
            state.index = step % 2 != 0 ? 1 : 0;
            while (state.index < state.length) {
              output[state.index] = (char) (decoded[charIndices[state.length - 1 - state.index] - modifier] - keyChar);
              // The reflective step advances state.index.
              try {
                Object[] args = new Object[]{state, state};
                Object cached = ReflectionCache.methods.get(-1584789702);
                if (cached == null) {
                  Class<?> cls = (Class<?>) ReflectionCache.resolveClass('\u0000', 1597, 19);
                  Object[] nameOut = new Object[1];
                  decodeName((byte) 0, (byte) 0, (byte) -1, nameOut);
                  cached = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-1584789702, cached);
                }
                ((Method) cached).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw cause != null ? cause : th;
              }
            }
            out[0] = new String(output);
            return;
          }

          state.length = intIndices.length;
          output = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            output[state.index] = (char) (decoded[intIndices[state.length - 1 - state.index] - modifier] - keyChar);
            state.index++;
          }
          out[0] = new String(output);
          return;
        }

        state.length = byteIndices.length;
        output = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
          int step = sequenceStep + 53;
          sequenceIndex = step % 128;
          if (step % 2 == 0) {
            output[state.index] = (char) (decoded[byteIndices[state.length - 1 - state.index] + modifier] - keyChar);
          } else {
            output[state.index] = (char) (decoded[byteIndices[state.length >>> 0 >> state.index] + modifier] - keyChar);
          }
          // The reflective step advances state.index.
          try {
            Object[] args = new Object[]{state, state};
            Object cached = ReflectionCache.methods.get(-1584789702);
            if (cached == null) {
              Class<?> cls = (Class<?>) ReflectionCache.resolveClass('\u0000', 1597, 19);
              Object[] nameOut = new Object[1];
              decodeName((byte) 0, (byte) 0, (byte) -1, nameOut);
              cached = cls.getMethod((String) nameOut[0], Object.class, Object.class);
              ReflectionCache.methods.put(-1584789702, cached);
            }
            ((Method) cached).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            throw cause != null ? cause : th;
          }
        }
        out[0] = new String(output);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    // Builds a method name from encodedBytes into out[0].
    private static void decodeName(int offset, short groupIndex, int groupSize, Object[] out) {
      int size = groupIndex * 2 + 1;
      int step = offset + 97;
      int i3 = -1;
      byte[] source = encodedBytes;
      int i2 = groupSize + 4;
      byte[] out1 = new byte[size];
      int last = size - 1;
      if (source == null) {
        step += i2;
      }
      while (true) {
        i3++;
        out1[i3] = (byte) step;
        if (i3 == last) {
          out[0] = new String(out1, 0);
          return;
        }
        i2++;
        step += source[i2];
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
