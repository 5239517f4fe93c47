/*
 * Supplies the binding and a string key for one view model in a dependency-injection graph.
 * BindsModule declares an abstract method that maps the concrete view model onto the ViewModel
 * type. KeyModule builds its key string at call time: provide passes a fixed mask and parameter
 * array to decode. decode copies a slice of the character table and maps each character through a
 * static method it finds by reflection, then may rotate, reverse and shift the slice. Each
 * resolved Method is cached in ReflectionCache under an integer key, and decodeName builds the
 * method names those lookups need.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class LoanOriginationInfoViewModel_HiltModules {

  private LoanOriginationInfoViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body; the injection framework reads its parameter and return types to bind
     * this view model as a ViewModel.
     */
    public abstract ViewModel binds(LoanOriginationInfoViewModel vm);
  }

  public static final class KeyModule {
    /**
     * decodeName adds these bytes up one at a time to build a name.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeCounterMod;
    private static int provideCounter;
    private static int provideCounterMod;
    /**
     * decode maps every character of this table before it copies the slice it needs.
     */
    private static char[] charTable;

    static {
      nameSeed = 254;
      decodeCounter = 0;
      decodeCounterMod = 1;
      provideCounter = 0;
      provideCounterMod = 1;
      charTable = new char[]{};
    }

    private KeyModule() {
    }

    // Rebuilds an encoded string from the character table: optional per-char decoding,
    // rotation, reversal and shift, each step driven by the given mask and parameters.
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        // params holds, in order, the start offset into the table, the slice length, the amount
        // taken off each character and the rotation count; the slice is chars[offset, offset +
        // length).
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = charTable;
        char[] chars;
        // A null table passes through as is; otherwise each character goes through a one-argument
        // static method that is looked up once and then reused from the cache.
        if (table == null) {
          chars = table;
        } else {
          chars = new char[table.length];
          for (int index = 0; index < table.length; index++) {
            try {
              Object[] args = {(int) table[index]};
              Object method = ReflectionCache.methods.get(26989468);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
                byte first = (byte) 0;
                byte second = (byte) (first - 1);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) (second + 1), name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(26989468, method);
              }
              chars[index] = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              throw unwrap(t);
            }
          }
        }
        char[] result = new char[length];
        System.arraycopy(chars, offset, result, 0, length);
        // With a mask, the entry at each position picks one of two two-argument methods, 1 for the
        // first and anything else for the second. Both methods receive the current character and
        // the one decoded just before it, so output i depends on output i-1; position 0 receives
        // '\0'.
        if (mask != null) {
          char[] decoded = new char[length];
          char previous = '\0';
          state.read = 0;
          while (state.read < length) {
            if (mask[state.read] == 1) {
              int position = state.read;
              char current = result[state.read];
              try {
                Object[] args = {(int) current, (int) previous};
                Object method = ReflectionCache.methods.get(1317125068);
                if (method == null) {
                  Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 1962, 56);
                  byte first = (byte) nameBytes.length;
                  byte second = (byte) (first - 5);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second + 1), name);
                  method = owner.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(1317125068, method);
                }
                decoded[position] = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                throw unwrap(t);
              }
            } else {
              int position = state.read;
              char current = result[state.read];
              try {
                Object[] args = {(int) current, (int) previous};
                Object method = ReflectionCache.methods.get(253592377);
                if (method == null) {
                  Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ufcc6', 1160, 42);
                  byte first = (byte) 3;
                  byte second = (byte) (first - 4);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second + 1), name);
                  method = owner.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(253592377, method);
                }
                decoded[position] = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                throw unwrap(t);
              }
            }
            previous = decoded[state.read];
            // Advances the decode state
            try {
              // Inside this loop, only this cached call, which receives the state object as both
              // arguments, moves state.read on, so the loop needs it in order to end.
              Object[] stateArgs = {state, state};
              Object advance = ReflectionCache.methods.get(-1571968791);
              if (advance == null) {
                advance = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-1571968791, advance);
              }
              ((Method) advance).invoke(null, stateArgs);
            } catch (Throwable t) {
              throw unwrap(t);
            }
          }
          result = decoded;
        }
        // This is a left rotation: with length 5 and rotation 2, "abcde" has "ab" copied to the
        // end and "cde" to the front, which gives "cdeab".
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(result, 0, copy, 0, length);
          System.arraycopy(copy, 0, result, length - rotation, rotation);
          System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        // Position i takes result[length - 1 - i], so "cdeab" becomes "baedc"; the counter lines
        // do not change the result.
        if (reverse) {
          int counter = decodeCounter + 79;
          decodeCounterMod = counter % 128;
          if (counter % 2 == 0) {}
          char[] reversed = new char[length];
          state.read = 0;
          while (state.read < length) {
            reversed[state.read] = result[length - state.read - 1];
            state.read++;
          }
          result = reversed;
        }
        // params[2], the same value as shift, is taken off every character; shift 3 turns 'd' into
        // 'a'. char arithmetic wraps modulo 65536.
        if (shift > 0) {
          int counter = decodeCounter + 75;
          decodeCounterMod = counter % 128;
          if (counter % 2 == 0) {}
          state.read = 0;
          while (state.read < length) {
            result[state.read] = (char) (result[state.read] - params[2]);
            state.read++;
          }
        }
        // The method returns void, so the caller reads the string from out[0].
        out[0] = new String(result);
      } catch (Throwable thrown) {
        // rethrow throws the original throwable unchanged, so a checked exception leaves without
        // being declared.
        throw rethrow(thrown);
      }
    }

    // Prefers the cause of a reflective failure over the wrapper
    private static Throwable unwrap(Throwable thrown) {
      // Method.invoke wraps an exception from the called method in an InvocationTargetException,
      // so the cause is the failure callers need to see.
      Throwable cause = thrown.getCause();
      if (cause != null) {
        return cause;
      }
      return thrown;
    }

    public static String provide() {
      int counter = provideCounter + 5;
      provideCounterMod = counter % 128;
      // The counter updates do not affect the returned value.
      if (counter % 2 == 0) {}
      byte[] mask = {1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1,
          1, 0, 0, 0, 0, 1, 0, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 1, 1};
      int[] params = {};
      Object[] out = new Object[1];
      decode(true, mask, params, out);
      // intern returns the canonical instance, so each call to provide yields the same String
      // object for equal keys.
      String value = ((String) out[0]).intern();
      int next = provideCounter + 65;
      provideCounterMod = next % 128;
      if (next % 2 == 0) {}
      return value;
    }

    // Builds a short name from the running sums of the name byte table
    private static void decodeName(short start, byte index, int count, Object[] out) {
      // With count 0 the length is 1. The loop then writes the single byte 111 - start and returns
      // without reading the table; for example, start 3 gives 108.
      int length = 1 - count * 4;
      int position = index + 4;
      int value = 111 - start;
      byte[] table = nameBytes;
      byte[] bytes = new byte[length];
      int written;
      if (table == null) {
        written = 0;
        value = length + position;
      } else {
        written = 0;
      }
      while (true) {
        // Each later byte is the previous value plus the next table byte, so the name is a running
        // sum that starts from index + 5.
        bytes[written] = (byte) value;
        written++;
        if (written == length) {
          // The two-argument String constructor with 0 as the high byte turns each byte into a
          // char from 0 to 255.
          out[0] = new String(bytes, 0);
          return;
        }
        position++;
        value += table[position];
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
