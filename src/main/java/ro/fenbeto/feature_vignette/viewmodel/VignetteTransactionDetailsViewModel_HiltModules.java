/*
 * Supplies a string value through KeyModule.provide, and declares an abstract binding that exposes
 * the view model as a ViewModel. provide asks decodeString to turn 70 entries of charTable into a
 * String, then interns it. decodeString passes each table char through two reflected static
 * methods and caches each Method in ReflectionCache.methods under a fixed int key. On a cache miss
 * it gets the method name from decodeTable. A third reflected call receives the shared
 * IndexHolder, and static counters kept modulo 128 are updated by both provide and decodeString.
 */
package ro.fenbeto.feature_vignette.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.IndexHolder;
import o.ReflectionCache;

public final class VignetteTransactionDetailsViewModel_HiltModules {
  private VignetteTransactionDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        VignetteTransactionDetailsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Offsets that decodeTable subtracts in turn from its running value, read from position 4 -
     * 3*b onward.
     */
    private static final byte[] encodedBytes = {};
    private static final int tableKey;
    /**
     * These four counters are only ever assigned values modulo 128, so they stay in 0..127, and
     * their parity selects the guarded branches.
     */
    private static int flowCounterB;
    private static int flowCounterA;
    private static int readCounter;
    private static int nextCounter;
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the second reflected mapping for every character.
     */
    private static long seedValue;

    static {
      tableKey = 223;
      flowCounterB = 0;
      flowCounterA = 1;
      readCounter = 0;
      nextCounter = 1;
      charTable = new char[]{};
      seedValue = -1137575221054776203L;
    }

    private KeyModule() {
    }

    // Decodes n entries of charTable, starting at param, through reflected helpers into array[0].
    private static void decodeString(int n, char c, int param, Object[] array) {
        try {
            // The index lives in an IndexHolder object rather than a local because the reflected
            // step method is handed the holder itself.
            IndexHolder counter = new IndexHolder();
            long[] values = new long[n];
            counter.index = 0;
            while (counter.index < n) {
                int position = counter.index;
                char encoded = charTable[counter.index + param];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // Lookups are cached by a fixed int key, so resolveClass, decodeTable and
                    // getMethod run only when that key is missing.
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        // The arguments (0, 0, 1) give length 1 - 2*0 = 1, so the returned name is
                        // a single character.
                        decodeTable(zero, zero, (byte) (zero + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflective failures usually arrive wrapped, for example as
                    // InvocationTargetException, so rethrowing the cause surfaces the callee's own
                    // exception instead of the wrapper.
                    Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
                long index = counter.index;
                long seed = KeyModule.seedValue;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[0] = mapped;
                    args[1] = index;
                    args[2] = seed;
                    // The second mapping receives the first result, the current position,
                    // seedValue and c widened to int.
                    args[3] = (int) c;
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
                // position was read before the reflected calls, so the result is stored at the
                // index this pass started with.
                values[position] = result;
                try {
                    // Both arguments are the same holder, and this call is the only step in the
                    // loop that can change counter.index, so the loop depends on it to reach n.
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeTable(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
            }
            char[] chars = new char[values.length];
            // The index is reset so the second pass walks the same n positions through the same
            // step method.
            counter.index = 0;
            flowCounterA = (flowCounterB + 115) % 128;
            while (counter.index < n) {
                int branch = flowCounterA + 103;
                flowCounterB = branch % 128;
                // Each long is narrowed to char, which keeps only its low 16 bits.
                chars[counter.index] = (char) values[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeTable(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
                if (branch % 2 != 0) {
                    // odd counter state throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
            }
            array[0] = new String(chars);
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable escape a method that declares none.
            throw rethrow(undeclared);
        }
    }
  
    public static String provide() {
      // On the first call, readCounter = (1 + 113) % 128 = 114, then next = 135, which is odd, and
      // nextCounter becomes 135 % 128 = 7.
      KeyModule.readCounter = (KeyModule.nextCounter + 113) % 128;
      final Object[] array = new Object[1];
      decodeString(70, '\ue0ab', 0, array);
      // intern returns the pooled canonical instance, so equal results from repeated calls share
      // one String object.
      final String s = ((String)array[0]).intern();
      int next = KeyModule.readCounter + 21;
      KeyModule.nextCounter = next % 128;
      if (next % 2 == 0) {
        // even counter state throws an ArithmeticException
        int unused = 38 / 0;
      }
      return (String)s;
    }
  
    // Builds a short string from encodedBytes into array[0].
    private static void decodeTable(int n, byte b, short n2, Object[] array) {
      // With b = 0, reading starts at offset 4. length is 1 - 2n, so n = 0 yields one byte and the
      // method returns before table is ever indexed.
      int tablePos = 4 - b * 3;
      int length = 1 - n * 2;
      final byte[] table = KeyModule.encodedBytes;
      int value = 116 - n2 * 4;
      final byte[] out = new byte[length];
      int last = length - 1;
      int i = 0;
      // A null table lowers the start value by last and skips one offset before the loop begins.
      if (table == null) {
        value -= last;
        tablePos++;
      }
      while (true) {
        out[i] = (byte) value;
        if (i == last) {
          // The String constructor with a hibyte of 0 turns each byte into a char whose high byte
          // is zero.
          array[0] = new String(out, 0);
          return;
        }
        i++;
        value -= table[tablePos];
        tablePos++;
      }
    }

    /**
     * The cast to T is unchecked, so the compiler accepts any Throwable here and it is rethrown
     * unchanged. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
