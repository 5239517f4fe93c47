package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class OnboardingIssueCardViewModel_HiltModules {
  private OnboardingIssueCardViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingIssueCardViewModel vm);
  }

  public static final class KeyModule {
    // Source bytes from which buildName derives the reflective method name.
    private static final byte[] nameBytes = new byte[]{};

    private static final int nameSeed = 45;

    // Counters that only steer opaque branches in decode and provide.
    private static int decodeCounter = 0;

    private static int decodeToggle = 1;

    private static int provideToggle = 0;

    private static int provideCounter = 1;

    // Key material for the two half-rounds of decode.
    private static char secondRoundKey = 14658;

    private static char secondRoundMix = 7917;

    private static char firstRoundKey = 63803;

    private static char firstRoundMix = 7856;

    private KeyModule() {
    }

    // Decodes the input two characters at a time over 16 rounds and stores the
    // first length characters as a string in out[0].
    private static void decode(char[] input, int length, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        char[] output = new char[input.length];
        state.index = 0;
        char[] block = new char[2];
        while (state.index < input.length) {
          int counter = decodeCounter + 9;
          decodeToggle = counter % 128;
          if (counter % 2 == 0) {
            block[1] = input[state.index];
            block[0] = input[state.index + 0];
          } else {
            block[0] = input[state.index];
            block[1] = input[state.index + 1];
          }
          int sum = 58224;
          for (int round = 0; round < 16; round++) {
            char current = block[1];
            int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (firstRoundKey ^ 0xbe1ed7534af03308L);
            int shifted = block[0] >>> 5;
            char roundMix = firstRoundMix;
            char result;
            try {
              Object[] params = new Object[4];
              params[3] = (int) roundMix;
              params[2] = shifted;
              params[1] = mixed;
              params[0] = (int) current;
              Object roundFunction = ReflectionCache.methodCache.get(1430812162);
              if (roundFunction == null) {
                roundFunction = ((Class) ReflectionCache.lookupClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(1430812162, roundFunction);
              }
              result = (Character) ((Method) roundFunction).invoke(null, params);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            block[1] = result;

            char other = block[0];
            int mixedSecond = block[1] + sum ^ (block[1] << 4) + (char) (int) (secondRoundKey ^ 0xbe1ed7534af03308L);
            int shiftedSecond = block[1] >>> 5;
            char secondMix = secondRoundMix;
            char secondResult;
            try {
              Object[] params = new Object[4];
              params[3] = (int) secondMix;
              params[2] = shiftedSecond;
              params[1] = mixedSecond;
              params[0] = (int) other;
              Object roundFunction = ReflectionCache.methodCache.get(1430812162);
              if (roundFunction == null) {
                roundFunction = ((Class) ReflectionCache.lookupClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(1430812162, roundFunction);
              }
              secondResult = (Character) ((Method) roundFunction).invoke(null, params);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            block[0] = secondResult;
            sum -= 40503;
          }

          output[state.index] = block[0];
          output[state.index + 1] = block[1];
          try {
            Object[] params = new Object[2];
            params[1] = state;
            params[0] = state;
            Object methodObject = ReflectionCache.methodCache.get(-1313859182);
            if (methodObject == null) {
              Class targetClass = (Class) ReflectionCache.lookupClass('\u0000', 456, 37);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              buildName(zero, zeroCopy, (byte) zeroCopy, name);
              methodObject = targetClass.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-1313859182, methodObject);
            }
            ((Method) methodObject).invoke(null, params);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          int next = decodeToggle + 31;
          decodeCounter = next % 128;
        }

        out[0] = new String(output, 0, length);
      }
      catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int counter = provideCounter + 11;
      provideToggle = counter % 128;
      String key;
      if (counter % 2 != 0) {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 67, out);
        key = ((String) out[0]).intern();
      } else {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 57, out);
        key = ((String) out[0]).intern();
      }
      return key;
    }

    // Builds a string from nameBytes, starting at a value derived from the arguments.
    private static void buildName(short start, short count, short base, Object[] out) {
      int size = count * 3 + 1;
      byte[] source = nameBytes;
      int value = base * 2 + 72;
      int offset = 4 - start * 4;
      byte[] result = new byte[size];
      int position;
      int sourceIndex;
      if (source == null) {
        position = 0;
        sourceIndex = offset;
        sourceIndex++;
        value += -offset;
      } else {
        position = 0;
        sourceIndex = offset;
      }
      while (true) {
        int nextPosition = position + 1;
        result[position] = (byte) value;
        if (nextPosition == size) {
          out[0] = new String(result, 0);
          return;
        }
        byte delta = source[sourceIndex];
        position = nextPosition;
        sourceIndex++;
        value += -delta;
      }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
