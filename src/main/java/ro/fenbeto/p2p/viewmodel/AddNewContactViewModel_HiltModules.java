/*
 * Declares the bindings for the add-new-contact view model: BindsModule declares an abstract
 * binding from AddNewContactViewModel to ViewModel, and KeyModule produces a String key.
 * KeyModule.provide chooses one of two offsets from a counter, passes an encoded byte array to
 * decode, and interns the result. decode runs each input element through a character table, which
 * is itself rebuilt through a reflectively resolved method, and subtracts a key obtained the same
 * way. Resolved Method objects are stored in MethodCache.methods under fixed integer keys, and
 * decodeName builds their names from NAME_DATA only when the cache has no entry.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.MethodCache;

public final class AddNewContactViewModel_HiltModules {
  private AddNewContactViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it cannot be instantiated or subclassed outside this
   * class; binds has no body and only declares the binding.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddNewContactViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_DATA = {};
    private static final int NAME_DATA_SEED = 80;
    private static int decodeBranchCounter = 0;
    private static int decodeLoopCounter = 1;
    private static int provideBranchCounter = 0;
    private static int provideBranchSeed = 1;
    /**
     * When non-null, each entry is passed through a reflective int-to-Character method before
     * decode uses the result as its lookup table.
     */
    private static char[] charTable = new char[]{};
    /**
     * Passed to a reflective int method, and its Integer result is subtracted from every character
     * looked up in decode.
     */
    private static int charOffsetKey = -1975575545;
    /**
     * decodeFromBytes is tested first: while it is true, decode reads byteInput and ignores the
     * other inputs; otherwise decodeFromChars selects charInput over intInput.
     */
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    private KeyModule() {
    }

    // Decodes a string from one of the encoded inputs through the character table.
    private static void decode(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] out) {
      // Every failure, including one unwrapped from a reflective call, leaves through rethrow
      // without being wrapped in another exception.
      try {
        DecoderState state = new DecoderState();
        char[] table = charTable;
        char[] decodedTable;
        int key;
        try {
          if (table != null) {
            int tableLength = table.length;
            decodedTable = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
              Object[] args = {(int) table[i]};
              // A cache hit skips the class load and name rebuild, so the name is resolved only
              // while the cache lacks this key.
              Object method = MethodCache.methods.get(678113782);
              if (method == null) {
                Class<?> owner = (Class<?>) MethodCache.loadClass('\0', 456, 37);
                byte nameStart = (byte) NAME_DATA.length;
                byte namePosition = (byte) (nameStart - 5);
                Object[] name = new Object[1];
                decodeName(nameStart, namePosition, (byte) (namePosition + 1), name);
                method = owner.getMethod((String) name[0], int.class);
                MethodCache.methods.put(678113782, method);
              }
              decodedTable[i] = (Character) ((Method) method).invoke(null, args);
            }
          } else {
            decodedTable = table;
          }
          Object[] args = {charOffsetKey};
          Object method = MethodCache.methods.get(1899903855);
          if (method == null) {
            Class<?> owner = (Class<?>) MethodCache.loadClass('\0', 1410, 37);
            byte nameStart = (byte) 3;
            byte namePosition = (byte) (nameStart - 4);
            Object[] name = new Object[1];
            decodeName(nameStart, namePosition, (byte) (namePosition + 1), name);
            method = owner.getMethod((String) name[0], int.class);
            MethodCache.methods.put(1899903855, method);
          }
          key = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown to
          // surface the original; a throwable with no cause is rethrown as it is.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        if (!decodeFromBytes) {
          if (decodeFromChars) {
            decodeBranchCounter = (decodeLoopCounter + 23) % 128;
            state.length = charInput.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
              // Input is read back to front: with a length of 3, result[0] comes from
              // charInput[2], minus offset as the table index, minus key.
              result[state.index] = (char) (decodedTable[charInput[state.length - 1 - state.index] - offset] - key);
              advance(state);
            }
            out[0] = new String(result);
            return;
          }
          state.length = intInput.length;
          char[] result = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            result[state.index] = (char) (decodedTable[intInput[state.length - 1 - state.index] - offset] - key);
            // This path moves the index directly rather than through advance.
            state.index++;
          }
          out[0] = new String(result);
          return;
        }

        decodeBranchCounter = (decodeLoopCounter + 13) % 128;
        state.length = byteInput.length;
        char[] result = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
          decodeLoopCounter = (decodeBranchCounter + 1) % 128;
          // The byte path adds offset instead of subtracting it; bytes are signed, so a byte of -1
          // with offset 8 reads table index 7.
          result[state.index] = (char) (decodedTable[byteInput[state.length - 1 - state.index] + offset] - key);
          advance(state);
        }
        out[0] = new String(result);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Applies the reflectively resolved step method to the decoder state.
    private static void advance(DecoderState state) throws Throwable {
      // Both argument slots hold the same state; state.index changes only through this call on the
      // char and byte paths, so those loops end only if the resolved method moves it forward.
      try {
        Object[] args = new Object[2];
        args[1] = state;
        args[0] = state;
        Object method = MethodCache.methods.get(-1584789702);
        if (method == null) {
          Class<?> owner = (Class<?>) MethodCache.loadClass('\0', 1597, 19);
          byte nameStart = (byte) 0;
          byte namePosition = (byte) (nameStart - 1);
          Object[] name = new Object[1];
          decodeName(nameStart, namePosition, (byte) (namePosition + 1), name);
          method = owner.getMethod((String) name[0], Object.class, Object.class);
          MethodCache.methods.put(-1584789702, method);
        }
        ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }

    public static String provide() {
      // With provideBranchSeed at its initial 1, branch is 56, which is even, so the offset-127
      // path runs and provideBranchCounter becomes 56.
      int branch = provideBranchSeed + 55;
      provideBranchCounter = branch % 128;
      String result;
      if (branch % 2 != 0) {
        byte[] encoded = {};
        Object[] out = new Object[1];
        decode(null, 8, null, encoded, out);
        // intern returns the pooled instance, so equal keys share identity.
        result = ((String) out[0]).intern();
      } else {
        byte[] encoded = {};
        Object[] out = new Object[1];
        decode(null, 127, null, encoded, out);
        result = ((String) out[0]).intern();
      }
      return result;
    }

    // Rebuilds a reflective method name from NAME_DATA.
    private static void decodeName(byte start, int position, short lengthCode, Object[] out) {
      // The first byte is start + 97, and every later byte adds the next NAME_DATA entry;
      // lengthCode 0, as advance passes, gives a one-byte name, and no NAME_DATA entry is read.
      int value = start + 97;
      int length = lengthCode * 3 + 1;
      byte[] data = NAME_DATA;
      int index = position + 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int i = 0;
      if (data == null) {
        value = last + value;
      }
      while (true) {
        bytes[i] = (byte) value;
        index++;
        if (i == last) {
          // The high byte is 0, so each char is the unsigned value of its byte.
          out[0] = new String(bytes, 0);
          return;
        }
        i++;
        value += data[index];
      }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(...) so that the statement
     * ends the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
