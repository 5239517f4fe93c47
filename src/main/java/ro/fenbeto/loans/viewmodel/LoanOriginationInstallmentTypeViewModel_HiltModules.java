/*
 * Supplies a string from KeyModule and declares the installment-type view model as a ViewModel.
 * provide picks one of two inputs by the parity of a step counter, passes it to decodeString, and
 * interns the result. decodeString first shifts each char by an offset. It then runs the char,
 * with serialNumber, through a transform found by reflection, and can rotate and reverse the array
 * afterwards. The reflective methods are looked up on a cache miss and stored in
 * ReflectionCache.methods under fixed int keys, so later chars and calls reuse them.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class LoanOriginationInstallmentTypeViewModel_HiltModules {
  private LoanOriginationInstallmentTypeViewModel_HiltModules() {  }


  public abstract static class BindsModule {
    private BindsModule() {    }


    /**
     * Abstract with no body here; it only declares that a LoanOriginationInstallmentTypeViewModel
     * can be handed out as its ViewModel base type.
     */
    public abstract ViewModel binds(
        LoanOriginationInstallmentTypeViewModel loanOriginationInstallmentTypeViewModel);
  }


  public static final class KeyModule {
    private static final byte[] encodedTable = new byte[]{};

    private static final int indexOf = 86;

    /**
     * writeState and readState are bumped during decodeString and each result is reduced modulo
     * 128, so both stay in 0..127.
     */
    private static int writeState = 0;

    private static int readState = 1;

    /**
     * provideStep and provideStepNext are the counter pair behind provide, each kept in 0..127 by
     * the modulo; the parity of provideStep plus 5 chooses the branch.
     */
    private static int provideStep = 0;

    private static int provideStepNext = 1;

    /**
     * Passed as the second int argument to the per-char reflective transform in decodeString.
     */
    private static int serialNumber = 661538567;

    private KeyModule() {    }

    // Builds a method name from the byte table, one byte per output character.
    private static void decodeName(short start, short count, byte seed, Object[] out) {
      final byte[] table = encodedTable;
      // Worked numbers for the call decodeString makes: start 0, count 0 and seed 0 give position
      // 3, value 122 and size 1.
      int position = 3 - start * 2;
      int value = seed * 3 + 122;
      int size = count * 2 + 1;
      byte[] bytes = new byte[size];
      int written;
      if (table == null) {
        written = 0;
        value = position + size;
      } else {
        written = 0;
      }
      // The first byte is the seed-derived value, and each later byte adds the next table entry to
      // the previous value. position is incremented before that read, and with size 1 the loop
      // returns after one write without touching the table.
      while (true) {
        position++;
        bytes[written] = (byte) value;
        written++;
        if (written == size) {
          // The String(byte[], int hibyte) constructor makes each char from a high byte of 0 and
          // the byte's unsigned value as the low byte.
          out[0] = new String(bytes, 0);
          return;
        }
        value += table[position];
      }
    }

    // Decodes an obfuscated char sequence, then optionally rotates and reverses it.
    private static void decodeString(boolean reverse, int rotation, char[] encoded, int length,
        int offset, Object[] out) {
      try {
        final DecodeState state = new DecodeState();
        char[] decoded = new char[length];
        state.index = 0;
        int counter = readState + 19;
        writeState = counter % 128;
        Throwable failure;
        decoding:
        while (true) {
          if (state.index < length) {
            state.current = encoded[state.index];
            // The char cast truncates the sum to 16 bits; for example 65 plus offset 3 gives 68.
            decoded[state.index] = (char) (state.current + offset);
            int position = state.index;
            char value = decoded[position];
            int key = serialNumber;
            char charValue;
            try {
              Object[] args = new Object[2];
              args[1] = key;
              args[0] = (int) value;
              // The transform takes two ints, the char value first and serialNumber second, and
              // its name comes from decodeName.
              Object transform = ReflectionCache.methods.get(2055536084);
              if (transform == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                byte zero = (byte) 0;
                byte zeroCopy = zero;
                Object[] name = new Object[1];
                decodeName(zero, zeroCopy, zeroCopy, name);
                transform = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methods.put(2055536084, transform);
              }
              // Static call with a null receiver; the boxed Character it returns replaces the
              // offset-shifted char.
              charValue = (Character) ((Method) transform).invoke(null, args);
            } catch (Throwable e) {
              // Any reflective failure leaves the loop with failure set, and it is rethrown after
              // the label.
              failure = e;
              break;
            }
            decoded[position] = charValue;
            try {
              Object[] stateArgs = new Object[2];
              stateArgs[1] = state;
              stateArgs[0] = state;
              // state.index is not incremented anywhere else in this loop, so this call, given the
              // same DecodeState twice, is what lets the loop end.
              Object advance = ReflectionCache.methods.get(-508744446);
              if (advance == null) {
                advance = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-508744446, advance);
              }
              ((Method) advance).invoke(null, stateArgs);
            } catch (Throwable e) {
              failure = e;
              break;
            }
            counter = writeState + 5;
            readState = counter % 128;
            continue;
          }
          // Rotates left by rotation: for length 5 and shift 2, abcde becomes cdeab, since
          // copy[2..4] moves to the front and copy[0..1] to the end. A shift larger than length
          // makes arraycopy throw.
          if (rotation > 0) {
            counter = readState + 3;
            writeState = counter % 128;
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
          }
          // Reverses into a new array, so cdeab becomes baedc; state.index again advances only
          // through the reflective call.
          if (reverse) {
            counter = writeState + 45;
            readState = counter % 128;
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
              reversed[state.index] = decoded[length - state.index - 1];
              try {
                Object[] stateArgs = new Object[2];
                stateArgs[1] = state;
                stateArgs[0] = state;
                Object advance = ReflectionCache.methods.get(-508744446);
                if (advance == null) {
                  advance = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-508744446, advance);
                }
                ((Method) advance).invoke(null, stateArgs);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              counter = readState + 113;
              writeState = counter % 128;
            }
            decoded = reversed;
          }
          out[0] = new String(decoded);
          return;
        }
        // An InvocationTargetException from invoke holds the real error as its cause, so the cause
        // is thrown in place of the wrapper.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // sneakyThrow itself throws, letting checked exceptions escape without a throws clause;
        // the throw keyword here only satisfies the compiler.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      // On the first call provideStep is 0, so step is 5, which is odd, and the second branch runs
      // with length 63 and offset 134.
      int step = provideStep + 5;
      provideStepNext = step % 128;
      String internedString;
      if (step % 2 == 0) {
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(false, 6, encoded, 122, 3756, result);
        // intern returns the pooled instance, so calls that give equal contents share one String
        // object.
        internedString = ((String) result[0]).intern();
      } else {
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(false, 6, encoded, 63, 134, result);
        internedString = ((String) result[0]).intern();
      }
      int nextStep = provideStepNext + 77;
      provideStep = nextStep % 128;
      if (nextStep % 2 != 0) {
        int failed = 65 / 0;
      }
      return internedString;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
