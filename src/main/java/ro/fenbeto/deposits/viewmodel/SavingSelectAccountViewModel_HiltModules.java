/*
 * Supplies a string key for SavingSelectAccountViewModel and declares its binding as a ViewModel.
 * KeyModule.provide passes a byte array to decode. decode maps a static char table through a
 * reflectively found method, gets a shift from a second reflective call on charOffset, and builds
 * the string from the input indices read back to front. Each reflected method is found once, by
 * class index and a name built by decodeName, and then kept in ReflectionCache.methodCache under a
 * fixed int key. The static counters persist between calls, and their parity steers which byte
 * formula runs.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecryptState;
import o.ReflectionCache;

public final class SavingSelectAccountViewModel_HiltModules {
  private SavingSelectAccountViewModel_HiltModules() {}

  /**
   * Abstract and with a private constructor, so it is never instantiated or subclassed outside the
   * enclosing class; it only declares the binding.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declares that a SavingSelectAccountViewModel is handed out where a ViewModel is asked for;
     * it has no body.
     */
    public abstract ViewModel binds(SavingSelectAccountViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * These counters and states persist across calls of decode and provide; each write takes a
     * non-negative sum modulo 128, so the values stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int provideCounter;
    private static int provideState;
    /**
     * Source table for decode; each entry is remapped into a fresh copy, and the input values,
     * after the offset adjustment, index into that copy, so they must stay within its length.
     */
    private static char[] charTable;
    private static int charOffset;
    /**
     * Both flags are set true in the static block, and decode tests useByteInput first, so the
     * byte branch is the one taken while it stays true.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;

    static {
      nameSeed = 179;
      decodeCounter = 0;
      decodeState = 1;
      provideCounter = 0;
      provideState = 1;
      charTable = new char[]{};
      charOffset = -1975575273;
      useCharInput = true;
      useByteInput = true;
    }

    private KeyModule() {}

    // Decodes one of the inputs through the char table and stores the resulting string in result[0].
    private static void decode(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] result) {
      // Every failure inside reaches the outer catch, which rethrows it unchecked through rethrow.
      try {
        DecryptState state = new DecryptState();
        char[] table = KeyModule.charTable;
        Throwable failure;
        // Any reflective failure records the throwable in failure and breaks out of this block,
        // which skips setting the result so that the code after the block can throw it.
        decoding: {
          char[] mapped;
          // Each entry is passed as an int to a reflectively resolved static method, and its
          // Character result fills a new mapped array, leaving charTable unchanged.
          if (table != null) {
            int step = decodeCounter + 33;
            decodeState = step % 128;
            int length = table.length;
            mapped = new char[length];
            int index = 0;
            while (index < length) {
              char entry = table[index];
              char mappedChar;
              try {
                Object[] args = {(int) entry};
                // Resolved on first use only: load the class, build the method name with
                // decodeName, look up the method taking one int, and cache it under this key for
                // later calls.
                Object method = ReflectionCache.methodCache.get(678113782);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  decodeName(zero, zero, zero, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(678113782, method);
                }
                mappedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              mapped[index] = mappedChar;
              index++;
              int next = decodeCounter + 93;
              decodeState = next % 128;
            }
          } else {
            // With no table, mapped stays null, so any later lookup into it throws
            // NullPointerException, which the outer catch rethrows.
            mapped = table;
          }

          // The shift subtracted from each output char comes from one more cached reflective
          // static call, made on charOffset.
          int offsetKey = KeyModule.charOffset;
          int shift;
          try {
            Object[] args = {offsetKey};
            Object method = ReflectionCache.methodCache.get(1899903855);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName(zero, zero, (byte) (zero + 1), name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1899903855, method);
            }
            shift = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decoding;
          }

          // Input choice: useByteInput wins; otherwise useCharInput selects charInput; otherwise
          // intInput is used.
          if (!useByteInput) {
            if (useCharInput) {
              int step = decodeState + 75;
              decodeCounter = step % 128;
              // Output position i takes the mapped entry at charInput[length-1-i] minus offset,
              // less shift, so the input is read back to front.
              state.length = charInput.length;
              char[] out = new char[state.length];
              state.index = 0;
              // The body does not move state.index itself, so the loop ends only through the
              // reflective call it makes with state.
              while (state.index < state.length) {
                out[state.index] = (char) (mapped[charInput[state.length - 1 - state.index] - offset] - shift);
                // Advances the decrypt state through a reflectively resolved method.
                try {
                  Object[] args = {state, state};
                  Object method = ReflectionCache.methodCache.get(-1584789702);
                  if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                    byte zero = (byte) 0;
                    byte nameLength = (byte) nameBytes.length;
                    Object[] name = new Object[1];
                    decodeName(zero, zero, nameLength, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1584789702, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
              }
              result[0] = new String(out);
              return;
            }
            // Works like the char branch but advances state.index itself and makes no reflective
            // call.
            state.length = intInput.length;
            char[] out = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
              out[state.index] = (char) (mapped[intInput[state.length - 1 - state.index] - offset] - shift);
              state.index++;
              int step = decodeState + 115;
              decodeCounter = step % 128;
            }
            result[0] = new String(out);
            return;
          }

          // The parity of decodeCounter+53 sets the start index, and on each step the parity of
          // decodeCounter+95 picks the formula. With decodeCounter at its initial 0, 53 is odd, so
          // index starts at 0, and 95 is odd, so the reversed formula with offset added runs.
          int step = decodeCounter + 53;
          decodeState = step % 128;
          char[] out;
          if (step % 2 == 0) {
            state.length = byteInput.length;
            out = new char[state.length];
            state.index = 1;
          } else {
            state.length = byteInput.length;
            out = new char[state.length];
            state.index = 0;
          }
          while (state.index < state.length) {
            int next = decodeCounter + 95;
            decodeState = next % 128;
            // Even parity uses shifts in place of addition and subtraction; both forms then pass
            // state to the same reflective call before the next step.
            if (next % 2 == 0) {
              out[state.index] = (char) (mapped[byteInput[state.length >> 1 >> state.index] << offset] << shift);
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.methodCache.get(-1584789702);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                  byte zero = (byte) 0;
                  byte nameLength = (byte) nameBytes.length;
                  Object[] name = new Object[1];
                  decodeName(zero, zero, nameLength, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1584789702, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              continue;
            }
            // Reads byteInput[length-1-i], adds offset, takes that slot of mapped and subtracts
            // shift; provide passes offset 127.
            out[state.index] = (char) (mapped[byteInput[state.length - 1 - state.index] + offset] - shift);
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.methodCache.get(-1584789702);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                byte zero = (byte) 0;
                byte nameLength = (byte) nameBytes.length;
                Object[] name = new Object[1];
                decodeName(zero, zero, nameLength, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1584789702, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
          }
          result[0] = new String(out);
          return;
        }
        // Reflection wraps errors raised by the invoked method in InvocationTargetException, so
        // the cause is thrown when present to surface the original error.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow lets checked throwables leave decode without a throws clause.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      // These counter updates do not feed into the returned key.
      int step = provideCounter + 35;
      provideState = step % 128;
      byte[] encoded = {};
      Object[] result = new Object[1];
      // Only a byte array is passed and the int and char inputs are null, so the call depends on
      // the byte branch being selected.
      decode(null, 127, null, encoded, result);
      // Interning returns the canonical String instance for this content.
      String key = ((String) result[0]).intern();
      int next = provideCounter + 45;
      provideState = next % 128;
      return key;
    }

    // Builds a reflection member name from the name bytes.
    private static void decodeName(short base, byte lengthFactor, short seed, Object[] result) {
      // length is 1-2*lengthFactor, the first byte is 101-seed, and reading in nameBytes starts at
      // 4-3*base. Each later byte adds the next delta from nameBytes to the running value. Every
      // call here passes lengthFactor 0, so length is 1 and the loop writes one byte and returns
      // before reading nameBytes.
      int length = 1 - lengthFactor * 2;
      byte[] source = nameBytes;
      int value = 101 - seed;
      int position = 4 - base * 3;
      byte[] out = new byte[length];
      int written;
      int sourceIndex;
      // A null source skips one position and restarts the value from position+length.
      if (source == null) {
        written = 0;
        sourceIndex = position;
        sourceIndex++;
        value = position + length;
      } else {
        written = 0;
        sourceIndex = position;
      }
      while (true) {
        int next = written + 1;
        out[written] = (byte) value;
        if (next == length) {
          // The String(byte[], int) form puts each byte in the low 8 bits of a char whose high
          // byte is 0.
          result[0] = new String(out, 0);
          return;
        }
        byte delta = source[sourceIndex];
        written = next;
        sourceIndex++;
        value += delta;
      }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast is erased at runtime, so any throwable, checked or not, is thrown as
      // is; the RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }
}
