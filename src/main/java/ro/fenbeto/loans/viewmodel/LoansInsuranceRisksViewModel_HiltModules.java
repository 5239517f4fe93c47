/*
 * Supplies the injection pieces for LoansInsuranceRisksViewModel: an abstract binding that offers
 * it as a ViewModel, and a key module whose provide method builds a string at runtime. provide
 * calls decodeString, which maps each char of the chars table through transformChar, derives a
 * seed through transformSeed, then assembles the output by reading that table at indices taken
 * from a key array, last key first. Each of the three reflective helpers looks up a Method in
 * ReflectionCache.methodCache under a fixed integer key. On a miss it loads a class, builds the
 * method name with decodeChunk and caches the result, so later calls skip the lookup.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class LoansInsuranceRisksViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the two
   * nested modules.
   */
  private LoansInsuranceRisksViewModel_HiltModules() {}

  /**
   * The abstract binds method declares that a LoansInsuranceRisksViewModel is offered where a
   * ViewModel is asked for, and the private constructor means the module is never instantiated
   * directly.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LoansInsuranceRisksViewModel vm);
  }

  public static final class KeyModule {

    /**
     * Byte table that decodeChunk reads from, starting at position keyBase*4+4, when a name longer
     * than one character is requested.
     */
    private static final byte[] encodedData = {};
    private static final int encodedLength = 13;
    /**
     * cursor is overwritten with (step + constant) % 128 at several points in decodeString, while
     * step is only read. With step at 1, every parity test on it sees an even sum (98, 100, 104,
     * 112) and takes the even branch.
     */
    private static int cursor = 0;
    private static int step = 1;
    /**
     * Both counters are rewritten on every provide call, and the parity of provideCounterB chooses
     * the decoding offset.
     */
    private static int provideCounterA = 0;
    private static int provideCounterB = 1;
    private static char[] chars = new char[]{};
    /**
     * decodeString passes this through transformSeed, and the resulting amount is subtracted from
     * every output char.
     */
    private static int seedValue = -1975575261;
    private static boolean useNameBranch = true;
    /**
     * decodeString checks this flag before useNameBranch, so while it is true the byteKeys path is
     * taken and returns at once.
     */
    private static boolean useMaskBranch = true;

    private KeyModule() {}

    /**
     * The result goes into out[0] rather than being returned, so out needs at least one slot. The
     * chosen key array must be non-null, and each key plus offset must index into the mapped chars
     * table.
     */
    private static void decodeString(int[] intKeys, int offset, char[] charKeys, byte[] byteKeys, Object[] out) {
        try {
            // DecodeState carries the loop index and length between this loop and the advance
            // helper.
            DecodeState state = new DecodeState();
            char[] source = chars;
            
            char[] decodedChars = null;
            if (source != null) {
                int size = source.length;
                decodedChars = new char[size];
                
                // This local shadows the field, and only KeyModule.step is read; the only effect
                // here is the write to cursor.
                int step = KeyModule.step + 5;
                KeyModule.cursor = step % 128;
                int i = 0;
                // With step at 1, branch is 98, which is even, so each pass maps one char and
                // increments i.
                while (i < size) {
                    int branch = KeyModule.step + 97;
                    KeyModule.cursor = branch % 128;
                    if (branch % 2 != 0) {
                        decodedChars[i] = transformChar(source[i]);
                        i *= 0;
                    } else {
                        decodedChars[i] = transformChar(source[i]);
                        i++;
                    }
                }
            } else {
                decodedChars = source;
            }

            // The seed is derived once and applied to every char of the result.
            int seed = transformSeed(seedValue);
            
            if (useMaskBranch) {
                int mode;
                int step = KeyModule.step + 111;
                KeyModule.cursor = step % 128;
                // mode becomes the starting index: 0 when step+111 is even (112 while step is 1),
                // otherwise 1, which would leave result[0] as '\0'.
                if (step % 2 != 0) {
                    state.length = byteKeys.length;
                    mode = 1;
                } else {
                    state.length = byteKeys.length;
                    mode = 0;
                }
                
                char[] result = new char[state.length];
                state.index = mode;
                
                // For a key array of length 3, result[0] comes from byteKeys[2], result[1] from
                // byteKeys[1] and result[2] from byteKeys[0]. Each char is the mapped char at
                // key+offset minus seed.
                while (state.index < state.length) {
                    // uses byteKeys, offset, seed
                    result[state.index] = (char) (decodedChars[byteKeys[(state.length - 1) - state.index] + offset] - seed);
                    // state.index is not changed here directly, so the loop ends only once advance
                    // has moved it up to state.length.
                    advance(state);
                }
                
                out[0] = new String(result);
                return;
            }
            
            if (useNameBranch) {
                state.length = charKeys.length;
                char[] result = new char[state.length];
                state.index = 0;
                
                while (state.index < state.length) {
                    int step = KeyModule.step + 99;
                    KeyModule.cursor = step % 128;
                    
                    if (step % 2 != 0) {
                        // uses charKeys, offset, seed
                        result[state.index] = (char) (decodedChars[charKeys[(state.length / 0) % state.index] >>> offset] >> seed);
                        advance(state);
                    } else {
                        result[state.index] = (char) (decodedChars[charKeys[(state.length - 1) - state.index] - offset] - seed);
                        advance(state);
                    }
                }
                
                int step = KeyModule.step + 103;
                KeyModule.cursor = step % 128;
                if (step % 2 != 0) {
                    out[0] = new String(result);
                } else {
                    out[0] = new String(result);
                }
                return;
            }
            
            // uses intKeys, offset, seed
            state.length = intKeys.length;
            char[] result = new char[state.length];
            state.index = 0;
            
            while (state.index < state.length) {
                result[state.index] = (char) (decodedChars[intKeys[(state.length - 1) - state.index] - offset] - seed);
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            // Any Throwable, checked or not, is rethrown unwrapped; the leading throw only
            // satisfies the compiler, since rethrowUnchecked never returns normally.
            throw rethrowUnchecked(t);
        }
    }

    // Resolves the char mapping method reflectively once, caches it and applies it.
    private static char transformChar(char value) throws Throwable {
        try {
            // The char is boxed as an int because the method is looked up with an int.class
            // parameter.
            Object[] args = {(int) value};
            Object method = ReflectionCache.methodCache.get(678113782);
            if (method == null) {
                Class<?> target = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                // keyOffset 0 gives a size of 1, so the method name built here is a single
                // character.
                decodeChunk(zero, zero, zero, name);
                method = target.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(678113782, method);
            }
            // A null receiver means the resolved method is static, and its boxed Character result
            // is unboxed to the return type.
            return (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            // Any caught throwable that has a cause is replaced by that cause. This surfaces what
            // the reflectively invoked method threw, rather than the reflection wrapper.
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            }
            throw t;
        }
    }

    // Resolves the seed mapping method reflectively once, caches it and applies it.
    private static int transformSeed(int value) throws Throwable {
        try {
            Object[] args = {value};
            Object method = ReflectionCache.methodCache.get(1899903855);
            if (method == null) {
                Class<?> target = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                // Passing length 1 instead of 0 changes decodeChunk's starting value (101 -
                // length), so this name differs from the one in transformChar.
                decodeChunk(zero, zero, (byte) (zero + 1), name);
                method = target.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(1899903855, method);
            }
            return (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            }
            throw t;
        }
    }

    // Moves the decoding state forward through a reflectively resolved, cached method.
    private static void advance(DecodeState state) throws Throwable {
        try {
            Object[] args = {state, state};
            Object method = ReflectionCache.methodCache.get(-1584789702);
            if (method == null) {
                Class<?> target = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                // Unlike the other helpers, the length argument here is the size of encodedData.
                decodeChunk(zero, zero, (byte) encodedData.length, name);
                // The state object is passed as both arguments to a method taking two Object
                // parameters.
                method = target.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1584789702, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            }
            throw t;
        }
    }

    public static String provide() {
        // provideCounterB starts odd, so step is even and provideCounterA becomes even. provide
        // therefore decodes with offset 127; for example, B=1 gives step 118 and A=118.
        int step = provideCounterB + 117;
        provideCounterA = step % 128;
        
        String result;
        if (step % 2 != 0) {
            byte[] keys = new byte[]{};
            Object[] out = new Object[1];
            decodeString(null, 39, null, keys, out);
            // Interning makes equal results from repeated calls share one String instance.
            result = ((String) out[0]).intern();
        } else {
            byte[] keys = new byte[]{};
            Object[] out = new Object[1];
            decodeString(null, 127, null, keys, out);
            result = ((String) out[0]).intern();
        }
        
        // provideCounterA is always even here, so step is odd and provideCounterB stays odd for
        // the next call; for example, A=118 gives step 151 and B=23.
        step = provideCounterA + 33;
        provideCounterB = step % 128;
        Object boolTag = (step % 2 == 0) ? 76 : 77;
        
        if ((int) boolTag != 77) {
            Object[] arr = null;
            int len = arr.length;
        }
        
        return result;
    }

    /**
     * Builds (keyOffset*2)+1 bytes: the first is 101 - length, and each later byte subtracts the
     * next encodedData entry from the running total. For example, keyOffset 1 yields acc,
     * acc-data[pos] and acc-data[pos]-data[pos+1].
     */
    private static void decodeChunk(int keyBase, short keyOffset, byte length, Object[] out) {
        int pos = (keyBase * 4) + 4;
        int acc = 101 - length;
        byte[] data = encodedData;
        int size = (keyOffset * 2) + 1;
        byte[] result = new byte[size];
        int i = 0;
        if (data == null) {
            pos++;
            acc = size + -acc;
        }
        while (true) {
            int next = i + 1;
            result[i] = (byte) acc;
            // With size 1, as all three callers pass keyOffset 0, the loop returns after one byte
            // and never reads encodedData.
            if (next == size) {
                // The two-argument String(byte[], int) constructor uses 0 as the high byte, so
                // each byte becomes one char.
                out[0] = new String(result, 0);
                return;
            }
            acc += -data[pos];
            pos++;
            i = next;
        }
    }

    /**
     * Because T is inferred as an unchecked type at the call site, a checked Throwable can be
     * thrown without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
  }
}
