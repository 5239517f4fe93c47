/*
 * Supplies two things for TransferAliasPayViewModel: an abstract binding to ViewModel in
 * BindsModule, and a String key from KeyModule.provide. provide builds that key at run time with
 * decodeString. decodeString walks encodedChars and passes each char through three static methods
 * that are looked up by reflection. Those methods are cached in ReflectionHelper.methodCache under
 * fixed int keys, with names produced by decodeName. The static counters are rewritten modulo 128
 * on every call, and their parity chooses between branches, so successive calls share and mutate
 * that state.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.LoopCounter;
import o.ReflectionHelper;

public final class TransferAliasPayViewModel_HiltModules {
  /**
   * Private constructor so the outer holder is never instantiated.
   */
  private TransferAliasPayViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declared only. Its body is not given here.
     */
    public abstract ViewModel binds(TransferAliasPayViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Source bytes that decodeName adds cumulatively to a running value.
     */
    private static final byte[] nameTable = {};

    private static final int nameSeed;

    // Branch counters; their parity selects the code path taken.
    private static int decodeStep;

    private static int decodeTurn;

    private static int provideStep;

    private static int provideTurn;

    /**
     * Read at offset plus or minus the loop index, depending on branch parity.
     */
    private static char[] encodedChars;

    /**
     * Passed unchanged as the third argument to the per-char mixing method on every iteration.
     */
    private static long decodeKey;

    static {
      nameSeed = 200;
      decodeStep = 0;
      decodeTurn = 1;
      provideStep = 0;
      provideTurn = 1;
      encodedChars = new char[]{};
      decodeKey = 189406458179556104L;
    }

    private KeyModule() {
    }

    // Rebuilds a string from encodedChars through reflectively resolved transform methods.
    private static void decodeString(int length, char key, int offset, Object[] out) {
      // Any Throwable from this block reaches the outer catch and is rethrown unchecked through
      // sneakyThrow.
      try {
        LoopCounter counter = new LoopCounter();
        // One slot per output char. length, together with offset, must stay within encodedChars,
        // or indexing throws.
        long[] decoded = new long[length];
        counter.index = 0;
        // Trace from the initial state: decodeStep 0 gives step 101, so decodeTurn becomes 101.
        int step = decodeStep + 101;
        decodeTurn = step % 128;
        if (step % 2 == 0) {
        }
        // Ends only when counter.index reaches length. No line in this loop body changes the index
        // except the reflective call below.
        while (counter.index < length) {
          // decodeTurn is not changed inside the loop, so every iteration of one call takes the
          // same branch. With decodeTurn 101, turn is 144 (even), so reads go forward from offset
          // and decodeStep becomes 16.
          int turn = decodeTurn + 43;
          decodeStep = turn % 128;
          int position = counter.index;
          char encoded;
          if (turn % 2 != 0) {
            encoded = encodedChars[offset - counter.index];
          } else {
            encoded = encodedChars[counter.index + offset];
          }
          long charValue;
          try {
            Object[] args = {(int) encoded};
            // Checks the cache first. On a miss it resolves the owner class, builds the method
            // name, looks up the method and caches it, so later chars skip the lookup.
            Object method = ReflectionHelper.methodCache.get(-1906896943);
            if (method == null) {
              Class owner = (Class) ReflectionHelper.loadClass('\u8dcc', 1202, 60);
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] name = new Object[1];
              decodeName(zero, one, (byte) (one - 1), name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionHelper.methodCache.put(-1906896943, method);
            }
            // Static invocation (null receiver); the result is unboxed as a Long.
            charValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflection wraps a target's exception. Rethrowing the cause lets the original
            // exception propagate instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          long index = counter.index;
          long keyValue = decodeKey;
          long mixed;
          try {
            // Argument order is the transformed char, its index, decodeKey, and then the key char
            // widened to int.
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = keyValue;
            args[1] = index;
            args[0] = charValue;
            Object method = ReflectionHelper.methodCache.get(-1618389283);
            if (method == null) {
              method = ((Class) ReflectionHelper.loadClass('\ue40a', 123, 24))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionHelper.methodCache.put(-1618389283, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Uses position, which was captured before the counter advances, so the value lands in
          // the slot for the current char.
          decoded[position] = mixed;
          // Receives the same counter twice. The loop relies on this call to advance
          // counter.index; otherwise it never terminates.
          try {
            Object[] args = new Object[2];
            args[1] = counter;
            args[0] = counter;
            Object method = ReflectionHelper.methodCache.get(-583565890);
            if (method == null) {
              Class owner = (Class) ReflectionHelper.loadClass('\0', 456, 37);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName(zero, zero, zero, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionHelper.methodCache.put(-583565890, method);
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
        // Second pass narrows each long to a char, keeping the low 16 bits; for example 0x10041
        // becomes 0x0041.
        char[] chars = new char[decoded.length];
        // Reset so the same counter and the same advancing method can drive the second pass.
        counter.index = 0;
        while (counter.index < length) {
          chars[counter.index] = (char) (int) decoded[counter.index];
          try {
            Object[] args = new Object[2];
            args[1] = counter;
            args[0] = counter;
            Object method = ReflectionHelper.methodCache.get(-583565890);
            if (method == null) {
              Class owner = (Class) ReflectionHelper.loadClass('\0', 456, 37);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName(zero, zero, zero, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionHelper.methodCache.put(-583565890, method);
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
        String result = new String(chars);
        // Continuing the trace, decodeStep 16 gives turn 25, and decodeTurn becomes 25.
        int turn = decodeStep + 9;
        decodeTurn = turn % 128;
        if (turn % 2 == 0) {
          ((Object) null).hashCode();
          out[0] = result;
        } else {
          out[0] = result;
        }
      } catch (Throwable thrown) {
        // sneakyThrow lets checked throwables escape a method that declares none.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Each call advances provideStep and provideTurn. From the initial provideTurn of 1, step is
     * 72, so provideStep becomes 72.
     */
    public static String provide() {
      int step = provideTurn + 71;
      provideStep = step % 128;
      if (step % 2 != 0) {
      }
      Object[] out = new Object[1];
      // Requests 47 chars starting at offset 0; the result comes back through the one-element
      // array.
      decodeString(47, '\ud2aa', 0, out);
      // Interning makes every call return the canonical String instance for equal contents.
      String key = ((String) out[0]).intern();
      int turn = provideStep + 67;
      provideTurn = turn % 128;
      if (turn % 2 == 0) {
        ((Object) null).hashCode();
      }
      return key;
    }

    // Builds a short method name from nameTable.
    private static void decodeName(byte length, short start, int tableOffset, Object[] out) {
      // Output size is length*3+1. The first byte is 116-start*4, and each later byte adds the
      // next table entry, starting at index 4-tableOffset*2. Every call here passes length 0, so
      // size is 1 and the method returns before reading table.
      int index = -1;
      int value = 116 - start * 4;
      int size = length * 3 + 1;
      byte[] table = nameTable;
      int position = 3 - tableOffset * 2;
      byte[] bytes = new byte[size];
      int last = size - 1;
      if (table == null) {
        value += last;
      }
      while (true) {
        index++;
        bytes[index] = (byte) value;
        if (index == last) {
          // Uses the String(byte[], int hibyte) constructor; with hibyte 0, each char equals its
          // byte taken as unsigned.
          out[0] = new String(bytes, 0);
          return;
        }
        position++;
        value += table[position];
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
