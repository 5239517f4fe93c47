/*
 * Groups two nested holders for the view model. BindsModule declares an abstract mapping from
 * RcaPaymentConfirmationViewModel to ViewModel. KeyModule.provide() produces a String. provide
 * picks an offset from a counter's parity and calls decode. decode first maps every alphabet entry
 * through a reflectively found static method, gets a shift value from another such method, then
 * walks one of three key arrays back to front, indexing the mapped table and subtracting the
 * shift. Reflected Method objects are stored in MethodCache.cache under fixed integer ids, so a
 * lookup by name happens only when the cache lacks that id.
 */
package ro.fenbeto.pago.rca.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;

/**
 * The private constructor stops instantiation; the class only carries the nested types.
 */
public final class RcaPaymentConfirmationViewModel_HiltModules {
  private RcaPaymentConfirmationViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so binds is a declaration with no body here and nothing
   * outside can subclass it.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RcaPaymentConfirmationViewModel viewModel);
  }

  public static final class KeyModule {
    private static final byte[] nameBytes = {};

    private static final int nameSeed = 175;

    private static int decodeCounter = 0;

    private static int decodeParity = 1;

    /**
     * provideParity and provideCounter drive provide. step = provideCounter + 113, step % 128 goes
     * to provideParity, and step's parity picks the offset. With the initial counter 1, step is
     * 114, which is even, so offset 127 is used.
     */
    private static int provideParity = 0;

    private static int provideCounter = 1;

    private static char[] alphabet = new char[]{};

    /**
     * Passed to a looked-up method whose int result is the shift that decode subtracts from every
     * table entry it reads.
     */
    private static int shiftKey = -1975575322;

    private static boolean useCharKey = true;

    /**
     * Selects the key array decode reads. If useByteKey is true, it reads byteKey. Otherwise
     * useCharKey picks charKey, and if both are false it reads intKey. With both true, as
     * initialised, the byte path runs.
     */
    private static boolean useByteKey = true;

    private KeyModule() {
    }

    // Builds a string from the key read back to front, mapping each entry through the decoded character table.
    private static void decode(int[] intKey, int offset, char[] charKey, byte[] byteKey, Object[] result) {
      // Every failure inside decode ends at rethrow, so checked exceptions escape even though
      // decode declares none.
      try {
        DecodeState state = new DecodeState();
        char[] table = alphabet;
        char[] decodedTable;
        // A null alphabet leaves decodedTable null, and any later table read then throws.
        if (table == null) {
          decodedTable = table;
        } else {
          int length = table.length;
          decodedTable = new char[length];
          for (int i = 0; i < length; i++) {
            char c = table[i];
            char decoded;
            try {
              Object[] args = {(int) c};
              // On a cache miss, the class is resolved through MethodCache.resolveClass, the
              // method name is built by decodeName, and the Method is cached under this id. Later
              // calls skip the reflection lookup.
              Object method = MethodCache.cache.get(678113782);
              if (method == null) {
                Class<?> type = (Class<?>) MethodCache.resolveClass('\0', 456, 37);
                Object[] name = new Object[1];
                decodeName((byte) 0, (byte) 0, (byte) nameBytes.length, name);
                method = type.getMethod((String) name[0], int.class);
                MethodCache.cache.put(678113782, method);
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Method.invoke wraps an exception thrown by the target in
              // InvocationTargetException. Throwing getCause() surfaces the target's own
              // exception, and errors raised by invoke itself have no cause and are thrown as they
              // are.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodedTable[i] = decoded;
          }
        }

        int shift;
        try {
          Object[] args = {shiftKey};
          Object method = MethodCache.cache.get(1899903855);
          if (method == null) {
            Class<?> type = (Class<?>) MethodCache.resolveClass('\0', 1410, 37);
            Object[] name = new Object[1];
            decodeName((byte) 0, (byte) 0, (byte) 3, name);
            method = type.getMethod((String) name[0], int.class);
            MethodCache.cache.put(1899903855, method);
          }
          shift = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        if (!useByteKey) {
          if (useCharKey) {
            state.length = charKey.length;
            char[] chars = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
              // charKey is read from its last entry to its first. For a key of length 3, index 0
              // reads charKey[2]. The entry minus offset must land inside decodedTable, or an
              // ArrayIndexOutOfBoundsException is thrown.
              chars[state.index] = (char) (decodedTable[charKey[state.length - 1 - state.index] - offset] - shift);
              try {
                // This loop has no increment of its own. It ends only if the invoked two-argument
                // method, which gets state in both slots, advances state.index.
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = MethodCache.cache.get(-1584789702);
                if (method == null) {
                  Class<?> type = (Class<?>) MethodCache.resolveClass('\0', 1597, 19);
                  Object[] name = new Object[1];
                  decodeName((byte) 0, (byte) 0, (byte) 0, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  MethodCache.cache.put(-1584789702, method);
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
            String decoded = new String(chars);
            int step = decodeCounter + 55;
            decodeParity = step % 128;
            if (step % 2 == 0) {
              ((Object) null).hashCode();
            }
            result[0] = decoded;
            return;
          }
          // In the int path the loop advances state.index itself and makes no reflective call.
          state.length = intKey.length;
          char[] chars = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            chars[state.index] = (char) (decodedTable[intKey[state.length - 1 - state.index] - offset] - shift);
            state.index++;
          }
          result[0] = new String(chars);
          return;
        }

        // Default path, taken while useByteKey is true, which is how provide reaches it with its
        // key.
        state.length = byteKey.length;
        char[] chars = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
          int step = decodeCounter + 25;
          decodeParity = step % 128;
          // In this path the offset is added, not subtracted, which lets negative bytes reach the
          // table. With offset 127, a byte of -100 indexes entry 27.
          chars[state.index] = (char) (decodedTable[byteKey[state.length - 1 - state.index] + offset] - shift);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            // Same cached step method as in the char path. Here too it must advance state.index
            // for the loop to end.
            Object method = MethodCache.cache.get(-1584789702);
            if (method == null) {
              Class<?> type = (Class<?>) MethodCache.resolveClass('\0', 1597, 19);
              Object[] name = new Object[1];
              decodeName((byte) 0, (byte) 0, (byte) 0, name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              MethodCache.cache.put(-1584789702, method);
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
        String decoded = new String(chars);
        int step = decodeCounter + 49;
        decodeParity = step % 128;
        if (step % 2 == 0) {
          int length = ((Object[]) null).length;
        }
        result[0] = decoded;
      } catch (Throwable t) {
        // Wraps nothing; the original Throwable is thrown unchanged.
        throw rethrow(t);
      }
    }

    /**
     * provideCounter is not changed here, so repeated calls take the same branch while it keeps
     * its value.
     */
    public static String provide() {
      int step = provideCounter + 113;
      provideParity = step % 128;
      String value;
      if (step % 2 != 0) {
        byte[] key = {};
        Object[] result = new Object[1];
        decode(null, 102, null, key, result);
        // intern() makes equal results share one String instance.
        value = ((String) result[0]).intern();
      } else {
        byte[] key = {};
        Object[] result = new Object[1];
        decode(null, 127, null, key, result);
        value = ((String) result[0]).intern();
      }
      return value;
    }

    // Builds a name from the running differences stored in nameBytes.
    private static void decodeName(short start, int count, int base, Object[] result) {
      byte[] source = nameBytes;
      // current begins at base + 97 and is written before any source byte is read. Each later
      // output byte is the previous one minus the next byte in source, starting at index start * 3
      // + 4.
      int current = base + 97;
      int position = start * 3 + 4;
      // size drops by four per count. count 0 gives 1 and count -1 gives 5, while any positive
      // count gives a negative size and a NegativeArraySizeException.
      int size = 1 - count * 4;
      byte[] out = new byte[size];
      int last = size - 1;
      int written;
      int read;
      // With a null source, read and current are reset. The loop then finishes without touching
      // source only when the output holds a single byte, because it returns before reading once
      // written reaches last.
      if (source == null) {
        written = 0;
        read = position;
        read++;
        current = last + -position;
      } else {
        written = 0;
        read = position;
      }
      while (true) {
        out[written] = (byte) current;
        if (written == last) {
          // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into the char
          // with the same low eight bits, with no charset involved.
          result[0] = new String(out, 0);
          return;
        }
        byte delta = source[read];
        written++;
        read++;
        current += -delta;
      }
    }

    /**
     * Because T is erased, the cast is unchecked and any Throwable, checked or not, is thrown as
     * is. The RuntimeException return type lets callers write throw rethrow(t), so the compiler
     * sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
