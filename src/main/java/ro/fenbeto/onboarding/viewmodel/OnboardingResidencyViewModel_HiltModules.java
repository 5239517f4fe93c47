/*
 * The outer class groups two nested holders: BindsModule declares that an
 * OnboardingResidencyViewModel is offered as a ViewModel, and KeyModule produces a String at
 * runtime. KeyModule.provide chooses a character array and a length from the parity of static
 * counters, passes them to decodeString and interns the String it reads back from a one-slot
 * array. decodeString transforms the characters two at a time with sixteen rounds per pair,
 * calling a static method found by reflection and cached in ReflectionCache.methodCache. It then
 * moves its cursor through a second reflected method whose name buildLookupName assembles from
 * bytes.
 */
package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class OnboardingResidencyViewModel_HiltModules {
  private OnboardingResidencyViewModel_HiltModules() {}

  /**
   * Declares binds with no body, so it only states the binding; the private constructor stops any
   * other class from extending or building it.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(OnboardingResidencyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Writes its result into output[0] rather than returning it, so callers must pass an array of
     * at least one slot. Each pass reads and writes in[position] and in[position + 1], so in
     * should have an even length, and the loop ends only because the reflected cursor call moves
     * position forward. Any Throwable, checked or not, leaves through rethrowUnchecked unchanged.
     */
    private static void decodeString(char[] in, int length, Object[] output) {
      try {
        DecodeCursor cursor = new DecodeCursor();
        char[] result = new char[in.length];
        cursor.position = 0;
        char[] block = new char[2];
        while (cursor.position < in.length) {
          // With seedOffset at 0, counter is 93, which is odd, so the second branch runs: both
          // characters of the pair are loaded and round starts at 0.
          int counter = seedOffset + 93;
          tempSlot = counter % 128;
          int sum;
          int round;
          if (counter % 2 == 0) {
            block[0] = in[cursor.position];
            block[0] = in[cursor.position / 0];
            sum = 58224;
            round = 1;
          } else {
            block[0] = in[cursor.position];
            block[1] = in[cursor.position + 1];
            sum = 58224;
            round = 0;
          }
          int next = seedOffset + 107;
          tempSlot = next % 128;
          if (next % 2 == 0) {
          }
          // Sixteen mixing rounds over each pair of characters
          while (round < 16) {
            int step = seedOffset + 25;
            tempSlot = step % 128;
            if (step % 2 == 0) {
            }
            char first = block[1];
            // Addition binds tighter than XOR, so this is (block[0] + sum) XOR ((block[0] << 4) +
            // low 16 bits of keyC mixed with the long constant).
            int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
            int shifted = block[0] >>> 5;
            char key = keyD;
            char value;
            try {
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = shifted;
              args[1] = mixed;
              args[0] = (int) first;
              // The reflected method is looked up once and cached under 1430812162; invoke with a
              // null receiver means it must be static, and its result is unboxed from Character.
              Object method = ReflectionCache.methodCache.get(1430812162);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(1430812162, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
            // block[1] is replaced before the second half reads it, so the two halves must stay in
            // this order.
            block[1] = value;
            char second = block[0];
            int mixedBack = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
            int shiftedBack = block[1] >>> 5;
            char keyBack = keyB;
            char valueBack;
            try {
              Object[] args = new Object[4];
              args[3] = (int) keyBack;
              args[2] = shiftedBack;
              args[1] = mixedBack;
              args[0] = (int) second;
              Object method = ReflectionCache.methodCache.get(1430812162);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(1430812162, method);
              }
              valueBack = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
            block[0] = valueBack;
            // Sixteen decrements of 40503 take sum from 58224 down to -589824 by the end of each
            // pair.
            sum -= 40503;
            round++;
          }
          result[cursor.position] = block[0];
          result[cursor.position + 1] = block[1];
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object method = ReflectionCache.methodCache.get(-1313859182);
            if (method == null) {
              Class<?> cls = (Class) ReflectionCache.resolveClass((char) 0, 456, 37);
              // With these zero arguments buildLookupName builds a one-byte array, so its loop
              // stops on the first pass without reading encodedKeyBytes.
              byte seed = (byte) 0;
              byte factor = seed;
              Object[] name = new Object[1];
              buildLookupName(seed, factor, (byte) (factor - 1), name);
              method = cls.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-1313859182, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
        // Only the first length characters are kept, so length must not exceed in.length.
        output[0] = new String(result, 0, length);
      } catch (Throwable th) {
        throw rethrowUnchecked(th);
      }
    }

    /**
     * With baseSlot at 1, counter is 90, which is even, so the branch with length 57 runs;
     * baseSlot is never changed here, so every call takes that branch. The second counter only
     * updates lastSlot.
     */
    public static String provide() {
      int counter = baseSlot + 89;
      lastSlot = counter % 128;
      String result;
      if (counter % 2 != 0) {
        char[] in = {};
        Object[] output = new Object[1];
        decodeString(in, 23, output);
        result = ((String) output[0]).intern();
      } else {
        char[] in2 = {};
        Object[] output2 = new Object[1];
        decodeString(in2, 57, output2);
        result = ((String) output2[0]).intern();
      }
      int next = baseSlot + 47;
      lastSlot = next % 128;
      if (next % 2 != 0) {
      }
      return result;
    }

    /**
     * The first byte is 72 minus four times base; keyIndex starts at offset plus 5 for the first
     * subtraction, and each later byte subtracts the next key entry. The array size is 1 minus
     * twice sizeFactor, so sizeFactor must be zero or negative. new String(bytes, 0) makes each
     * char from one byte with a zero high byte.
     */
    private static void buildLookupName(int base, byte sizeFactor, int offset, Object[] output) {
      byte[] key = encodedKeyBytes;
      int keyIndex = offset + 4;
      int value = 72 - (base * 4);
      byte[] bytes = new byte[1 - (sizeFactor * 2)];
      int length = bytes.length - 1;
      int pos = 0;
      if (key == null) {
        value += -length;
      }
      while (true) {
        keyIndex++;
        bytes[pos] = (byte) value;
        if (pos == length) {
          output[0] = new String(bytes, 0);
          return;
        }
        int nextPos = pos + 1;
        value += -key[keyIndex];
        pos = nextPos;
      }
    }

    /**
     * The cast to T is erased at runtime, so th2 is thrown as it is; the RuntimeException return
     * type lets callers write throw rethrowUnchecked(th) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th2) throws T {
      throw (T) th2;
    }

    /**
     * The array is empty but not null, so the null adjustment in buildLookupName is not taken.
     */
    private static final byte[] encodedKeyBytes = new byte[0];
    private static final int keyLength = 38;
    private static int seedOffset = 0;
    private static int tempSlot = 1;
    private static int lastSlot = 0;
    private static int baseSlot = 1;
    /**
     * The four key chars feed the mixing rounds: keyC and keyA are combined with the long
     * constant, while keyD and keyB go to the reflected method as its fourth argument.
     */
    private static char keyA = 53190;
    private static char keyB = 17362;
    private static char keyC = 51388;
    private static char keyD = 13183;
  }
}
