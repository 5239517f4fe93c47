/*
 * Declares the binding and key pieces for LoanOriginationExtraInformationViewModel. BindsModule
 * declares, without a body, that the concrete view model is bound as a ViewModel.
 * KeyModule.provide builds its key string at run time: decodeString makes one long per character
 * by calling two methods found through reflection, and caches each Method in
 * ClassResolver.methodCache under a fixed int key. It then narrows each long to a char. The static
 * counters are rewritten on every call to provide and decodeString and are shared by all callers,
 * so these methods change class state as they run.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.ClassResolver;
import shared.LoopCounter;

public final class LoanOriginationExtraInformationViewModel_HiltModules {
  /**
   * Only the nested types are used, and the private constructor keeps the outer class from being
   * instantiated.
   */
  private LoanOriginationExtraInformationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body: this only declares that the concrete view model is bound as a ViewModel.
     */
    public abstract ViewModel binds(LoanOriginationExtraInformationViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {}
    ;

    private static final int xorKey = 155;

    /**
     * counterA, counterB, stateIndex and stateFlag are always written as some value modulo 128
     * from non-negative inputs, so each stays in 0..127 once updated.
     */
    private static int counterA = 0;

    private static int counterB = 1;

    private static int stateIndex = 0;

    private static int stateFlag = 1;

    private static char[] charTable = new char[]{};

    /**
     * Passed unchanged as the third argument to the mixing method for every character, so it is
     * the only input that is the same across positions.
     */
    private static long longSeed = -7280382002888906891L;

    private KeyModule() {
    }

    public static String provide() {
      int i = stateIndex + 9;
      stateFlag = i % 128;
      Object[] objArr = new Object[1];
      // Requests a 64-character result read from table offset 0 with a zero char argument; the
      // string comes back through the one-element array.
      decodeString(64, (char) 0, 0, objArr);
      // Interning makes every equal key share one String instance.
      String key = ((String) objArr[0]).intern();
      int i1 = stateFlag + 57;
      stateIndex = i1 % 128;
      if (i1 % 2 != 0) {
        Object[] objArr6 = (Object[]) null;
        int length2 = objArr6.length;
      }
      return key;
    }

    // Decodes a string from the char table through reflectively resolved helper methods.
    private static void decodeString(int length, char c, int i, Object[] out) {
      // Every throwable, checked or not, ends in rethrowUnchecked, so it escapes unwrapped while
      // decodeString declares no checked exceptions.
      try {
        LoopCounter counter = new LoopCounter();
        // One slot per output character; length is both the array size and the loop bound.
        long[] jArr = new long[length];
        counter.value = 0;
        while (counter.value < length) {
          int i3 = counterB + 1;
          counterA = i3 % 128;
          int i4 = counter.value;
          // The source index depends on the parity of counterB + 1: when odd it is i shifted left
          // by the position, when even it is the position plus i. With i = 0 as passed by provide,
          // the odd case reads index 0 and the even case reads index position.
          char c2 = (i3 % 2 != 0) ? charTable[i << counter.value] : charTable[counter.value + i];
          long longValue;
          try {
            Object[] objArr = {(int) c2};
            // The Method is looked up and stored only on the first miss for this key; later
            // characters and calls reuse the cached object.
            Object obj = ClassResolver.methodCache.get(-1906896943);
            if (obj == null) {
              Class cls = (Class) ClassResolver.resolveClass('\u8dcc', 1202, 60);
              byte b = (byte) (encodedBytes[1] - 1);
              Object[] objArr2 = new Object[1];
              decodeBytes(b, b, b, objArr2);
              obj = cls.getMethod((String) objArr2[0], int.class);
              ClassResolver.methodCache.put(-1906896943, obj);
            }
            longValue = (Long) ((Method) obj).invoke(null, objArr);
          } catch (Throwable th) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so the
            // cause is thrown when present and callers see the target's own failure.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          long j = counter.value;
          long j2 = longSeed;
          long mixed;
          try {
            // The mixing call gets the per-character value, the position, the seed and c, so equal
            // characters at different positions can give different results.
            Object[] objArr3 = {longValue, j, j2, (int) c};
            Object obj2 = ClassResolver.methodCache.get(-1618389283);
            if (obj2 == null) {
              obj2 = ((Class) ClassResolver.resolveClass('\ue40a', 123, 24))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ClassResolver.methodCache.put(-1618389283, obj2);
            }
            mixed = (Long) ((Method) obj2).invoke(null, objArr3);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          jArr[i4] = mixed;
          // The counter is advanced by a reflective call rather than an increment, so the loop
          // ends only when that method raises counter.value to length.
          advance(counter);
        }
        char[] chars = new char[jArr.length];
        counter.value = 0;
        int i5 = counterA + 51;
        counterB = i5 % 128;
        while (counter.value < length) {
          int i7 = counterB + 25;
          counterA = i7 % 128;
          // Narrowing to char keeps only the low 16 bits of each mixed long.
          chars[counter.value] = (char) jArr[counter.value];
          advance(counter);
        }
        // The method is void, so the result goes back in out[0].
        out[0] = new String(chars);
      } catch (Throwable th) {
        throw rethrowUnchecked(th);
      }
    }

    // Moves the loop counter forward through a reflectively resolved method.
    private static void advance(LoopCounter counter) throws Throwable {
      try {
        // The same counter object is passed as both arguments of the advancing method.
        Object[] objArr4 = {counter, counter};
        // Same cache-then-resolve pattern as in decodeString, under its own int key.
        Object obj3 = ClassResolver.methodCache.get(-583565890);
        if (obj3 == null) {
          Class cls3 = (Class) ClassResolver.resolveClass('\0', 456, 37);
          byte b3 = encodedBytes[1];
          byte b4 = (byte) (b3 - 1);
          Object[] objArr5 = new Object[1];
          decodeBytes(b3, b4, b4, objArr5);
          obj3 = cls3.getMethod((String) objArr5[0], Object.class, Object.class);
          ClassResolver.methodCache.put(-583565890, obj3);
        }
        ((Method) obj3).invoke(null, objArr4);
      } catch (Throwable th) {
        Throwable cause = th.getCause();
        if (cause != null) {
          throw cause;
        }
        throw th;
      }
    }

    /**
     * Builds a byte array of length 1 - 4*s. The first byte is 4*b + 112, and each later byte adds
     * the next encodedBytes entry, reading from index 4 - 2*b2. With s = 0 the array has one byte,
     * and the loop returns right after writing it.
     */
    private static void decodeBytes(byte b, short s, byte b2, Object[] objArr) {
      byte[] bArr = encodedBytes;
      byte[] bArr2 = new byte[1 - (s * 4)];
      int i = (b * 4) + 112;
      int i2 = -1;
      int i3 = 4 - (b2 * 2);
      int length = bArr2.length - 1;
      if (bArr == null) {
        i3++;
        i += length;
      }
      while (true) {
        i2++;
        bArr2[i2] = (byte) i;
        if (i2 == length) {
          // The hibyte constructor makes each char from its byte with a zero high byte, so each
          // char value is 0 to 255 with no charset decoding.
          objArr[0] = new String(bArr2, 0);
          return;
        }
        i += bArr[i3];
        i3++;
      }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is rethrown unwrapped; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
