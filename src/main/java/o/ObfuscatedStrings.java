/*
 * Looks up QualityMapper instances by key in a map obtained from ProxyInvoker, and builds the
 * message for a missing key from an encoded char array. Static initializers assign the key and
 * seed fields, create INSTANCE, and decode char arrays into interned static strings. Both decode
 * routines step through their input and call static methods that are found by reflection, stored
 * in ReflectionCache.methods and reused on later calls; the same holds for mixRound and advance.
 * Several static counters are updated modulo 128 along the way, and their parity picks between
 * branches. Every routine rethrows the cause that Method.invoke wraps around an exception.
 */
package o;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Map;

public final class ObfuscatedStrings {
   /**
    * Counters whose sums are reduced modulo 128; the parity of those sums picks between branches
    * in lookup and decode.
    */
   private static int decodeCounter = 0;
   private static int decodeState = 1;
   private static int lookupState = 0;
   private static int lookupCounter = 1;
   /**
    * Combined with each value returned by the reflective per-char method in decode, in a way that
    * depends on the counter parity.
    */
   private static long decodeKey = -2439361394870349708L;

   // Returns the mapper registered under the given key, or throws if there is none.
   public static QualityMapper lookup(String string) throws GeneralSecurityException {
      // lookupCounter plus 89, reduced modulo 128, is stored in lookupState; the parity of the
      // unreduced sum picks the branch below.
      int counter = lookupCounter + 89;
      lookupState = counter % 128;
      QualityMapper mapper;
      if (counter % 2 != 0) {
         // Each call fetches a Map from ProxyInvoker and reads the entry for the given key;
         // Map.get yields null when the key is absent.
         mapper = (QualityMapper)((Map)ProxyInvoker.invoke(new Object[0], -1443840798, 1443840800, (int)System.currentTimeMillis())).get(string);
         ((Object) null).hashCode();
      } else {
         mapper = (QualityMapper)((Map)ProxyInvoker.invoke(new Object[0], -1443840798, 1443840800, (int)System.currentTimeMillis())).get(string);
      }

      // A null mapper becomes a GeneralSecurityException whose message is a decoded prefix
      // followed by the requested key, so the caller can see which key failed.
      if (mapper == null) {
         char[] encoded = new char[]{'\u89d9', '\u0f42', '\u84e6', '\u1a1f', '\u93b1', '\u2933', '\uae0c', '\u27f3', '\ubd1b', '\u32b5',
                 '\uc824', '\u4109', '\uc6fd', '\u5c1a', '\ud59d', '\u6b6d', '\ue05e', '\u79f6', '\uff15', '\u7491',
                 '\u0a22', '\u8356', '\u18e8', '\u9e60', '\u17d8', '\uad6b'};
         // decode does not return its string; it writes it into slot 0 of this one-element array.
         Object[] result = new Object[1];
         decode(encoded, 34457, result);
         // The decoded prefix is interned, then the requested key is appended to it.
         string = new StringBuilder(((String)result[0]).intern()).append(string).toString();
         throw new GeneralSecurityException(string);
      } else {
         counter = lookupCounter + 3;
         lookupState = counter % 128;
         if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
         }

         return mapper;
      }
   }

   // Decodes an encrypted character array and stores the resulting string in result[0].
   private static void decode(char[] encoded, int key, Object[] result) {
      try {
         // DecoderState carries the key and the running index, and it is passed to both reflective
         // helpers.
         DecoderState state = new DecoderState();
         state.key = key;
         long[] decoded = new long[encoded.length];
         state.index = 0;

         // First pass: the loop body never increments state.index itself, so progress relies on
         // the helper invoked at the end of each pass.
         while (state.index < encoded.length) {
            int counter = decodeCounter + 99;
            decodeState = counter % 128;
            int index = state.index;
            char c = encoded[state.index];
            long value;
            try {
               Object[] args = new Object[3];
               args[2] = state;
               args[1] = state;
               args[0] = (int) c;
               // Reflectively resolved methods are cached by id.
               Object method = ReflectionCache.methods.get(1402162071);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                          .getMethod("c", int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(1402162071, method);
               }

               // Method.invoke wraps an exception thrown by the target in
               // InvocationTargetException; the catch rethrows its cause so that the original
               // exception propagates.
               value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            // Java precedence makes the even case value | (decodeKey & constant), while the odd
            // case XORs value with decodeKey XOR the constant.
            if (counter % 2 == 0) {
               decoded[index] = value | decodeKey & 0xee1ef0123c7519ceL;
            } else {
               decoded[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
            }

            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.methods.get(-1754542114);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                          .getMethod("b", Object.class, Object.class);
                  ReflectionCache.methods.put(-1754542114, method);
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

         // The second pass resets state.index to 0, because the first pass exits only once the
         // index has reached the array length.
         char[] chars = new char[decoded.length];
         state.index = 0;

         while (state.index < encoded.length) {
            // The cast keeps only the low 16 bits of each long as the output char.
            chars[state.index] = (char) (int) decoded[state.index];
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.methods.get(-1754542114);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                          .getMethod("b", Object.class, Object.class);
                  ReflectionCache.methods.put(-1754542114, method);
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

         String decodedString = new String(chars);
         int counter = decodeCounter + 63;
         decodeState = counter % 128;
         int parity = counter % 2;
         // The result goes to result[0] for the caller to read.
         result[0] = decodedString;
      } catch (Throwable t) {
         // Any throwable, including checked ones rethrown above, leaves through sneakyThrow as if
         // it were unchecked, so decode needs no throws clause.
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original throwable is thrown unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(t), since the
      // method always throws.
      throw (T) thrown;
   }

    /**
     * Key characters, assigned in initKeys during static initialization.
     */
    private static char keyA;

    private static char keyB;

    private static char keyC;

    private static char keyD;

    /**
     * Byte table read by decodeMethodName and expandBytes; with the arguments passed in this
     * class, both stop before they read any entry.
     */
    private static final byte[] encodedBytes = new byte[]{};

    private static final int xorSeed = 226;

    private static int roundCounterA;

    private static int roundCounterB;

    private static int indexA;

    private static int indexB;

    public static final ObfuscatedStrings INSTANCE;

    private static final String value;

    static {
        // Resets the index counters, assigns the key characters, creates INSTANCE, then decodes a
        // char array with the three-argument decode and interns the result into value.
        roundCounterA = 0;
        roundCounterB = 1;
        indexA = 0;
        indexB = 1;
        initKeys();
        INSTANCE = new ObfuscatedStrings();
        Object[] results = new Object[1];
        decode(new char[]{}, 21, results);
        value = ((String) results[0]).intern();
        // indexB becomes (indexA + 49) mod 128, which is 49 while indexA is 0.
        indexB = (indexA + 49) % 128;
    }

    private ObfuscatedStrings() {
    }

    /**
     * Sets the key characters used by {@link #decode}.
     */
    static void initKeys() {
        keyB = 44800;
        keyD = 59711;
        keyA = 10453;
        keyC = 62757;
    }

    /**
     * Passes four ints to a reflectively resolved static method and unboxes its Character result.
     */
    private static char mixRound(int part, int mixed, int shifted, int key) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(1430812162);
            if (method == null) {
                method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                        .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methods.put(1430812162, method);
            }
            // invoke boxes the four ints as Integer arguments, and null is the receiver because
            // the target is static.
            return (Character) ((Method) method).invoke(null, part, mixed, shifted, key);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Unlike the other lookups, this one builds the method name at runtime through
     * decodeMethodName before calling getMethod, then invokes the method with ctx as both
     * arguments.
     */
    private static void advance(DecodeState ctx) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(-1313859182);
            if (method == null) {
                Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                Object[] name = new Object[1];
                // With count 0, decodeMethodName makes a one-byte name from its starting delta and
                // returns before it reads encodedBytes.
                decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1313859182, method);
            }
            ((Method) method).invoke(null, ctx, ctx);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Builds count * 2 + 1 bytes: the first is base * 3 + 72, and each later byte subtracts the
     * table entry at a running offset that starts at 4 - step * 3.
     */
    private static void decodeMethodName(byte base, int step, int count, Object[] results) {
        byte[] bytes = encodedBytes;
        int offset = 4 - step * 3;
        int delta = base * 3 + 72;
        int size = count * 2 + 1;
        byte[] data = new byte[size];

        int i = 0;

        if (bytes == null) {
            delta = offset + -size;
            offset++;
        }

        while (true) {
            data[i++] = (byte) delta;
            if (i == size) break;
            delta += -bytes[offset];
            offset++;
        }
        // new String(bytes, 0) uses 0 as the high byte, so each byte becomes the char with the
        // same unsigned value.
        results[0] = new String(data, 0);
    }

    private static final String decodedValue;

    private static final int offset = 4;

    private static int phaseA;

    private static int phaseB;

    private static int cursorA;

    private static int seed;

    private static int cursorB;

    static {
        // Second static initializer: resets the cursor and phase counters, assigns seed, then
        // decodes a char array with the six-argument decode and interns the result into
        // decodedValue.
        ObfuscatedStrings.cursorA = 0;
        ObfuscatedStrings.cursorB = 1;
        ObfuscatedStrings.phaseA = 0;
        ObfuscatedStrings.phaseB = 1;
        initSeed();
        INSTANCE = new ObfuscatedStrings();
        final char[] array = new char[] {};
        final Object[] array2 = new Object[1];
        decode(true, 9, array, 21, 115, array2);
        decodedValue = ((String)array2[0]).intern();
        final int counter = ObfuscatedStrings.phaseA + 29;
        ObfuscatedStrings.phaseB = counter % 128;
        if (counter % 2 == 0) {}
    }

    static void initSeed() {
        // Read in decode as the second int argument for the per-char method.
        ObfuscatedStrings.seed = 661538603;
    }

    // Shifts each input char, maps it through a reflectively loaded method, then optionally rotates and reverses the result.
    private static void decode(final boolean reverse, final int shift, final char[] input, final int length, final int delta, final Object[] output) {
        try {
            // DecodeCursor holds the index, the current char and the shift; the loop does not
            // advance index itself but relies on the helper invoked at the end of each pass.
            final DecodeCursor cursor = new DecodeCursor();
            final char[] decoded = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                cursor.current = input[cursor.index];
                // Each input char is first offset by delta and truncated to 16 bits by the cast;
                // for example, 'A' (65) with delta 115 gives 180.
                decoded[cursor.index] = (char)(cursor.current + delta);
                final int position = cursor.index;
                final char raw = decoded[position];
                final int key = ObfuscatedStrings.seed;
                final char value;
                try {
                    final Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int)raw;
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        final Class<?> type = (Class<?>)ReflectionCache.loadClass('\0', 2057, 20);
                        // Because offset is 4, first is 0, second is -1 and the third argument is
                        // 0; with a length of 0, expandBytes returns a one-byte name without
                        // reading the table.
                        final byte first = (byte)(ObfuscatedStrings.offset - 4);
                        final byte second = (byte)(first - 1);
                        final Object[] name = new Object[1];
                        expandBytes(first, second, (byte)(second + 1), name);
                        method = type.getMethod((String)name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    value = (Character)((Method)method).invoke(null, args);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The char returned by the reflective call replaces the offset char at the same
                // position.
                decoded[position] = value;
                try {
                    final Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>)ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
                    }
                    ((Method)method).invoke(null, args);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Rotates left by shift: for length 5 and shift 2, abcde becomes cdeab. A shift larger
            // than length makes arraycopy throw IndexOutOfBoundsException.
            if (shift > 0) {
                final int counter = ObfuscatedStrings.cursorA + 103;
                ObfuscatedStrings.cursorB = counter % 128;
                if (counter % 2 == 0) {}
                cursor.shift = shift;
                // A separate copy is needed because the first arraycopy overwrites the tail of
                // decoded, which the second copy still has to read.
                final char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
            }
            final char[] result;
            // When reverse is set, result[i] = decoded[length - 1 - i]; for example, cdeab becomes
            // baedc.
            if (!reverse) {
                result = decoded;
            }
            else {
                result = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int counter = ObfuscatedStrings.cursorA + 49;
                    ObfuscatedStrings.cursorB = counter % 128;
                    if (counter % 2 == 0) {}
                    result[cursor.index] = decoded[length - cursor.index - 1];
                    try {
                        final Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>)ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
                        }
                        ((Method)method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    counter = ObfuscatedStrings.cursorB + 51;
                    ObfuscatedStrings.cursorA = counter % 128;
                    if (counter % 2 != 0) {}
                }
            }
            output[0] = new String(result);
        }
        catch (Throwable t) {
            // Rethrows through rethrow, which works the same way as sneakyThrow, so checked
            // throwables pass undeclared.
            throw rethrow(t);
        }
    }

    // Builds a string from a running sum over the encoded byte table.
    private static void expandBytes(final int length, final int index, final short start, final Object[] output) {
        // Makes length * 2 + 1 bytes starting at start * 2 + 122; each later byte adds
        // table[position], and position starts at index + 5 because it is incremented before the
        // first read.
        final byte[] table = ObfuscatedStrings.encodedBytes;
        int value = start * 2 + 122;
        int position = index + 4;
        int count = -1;
        final int size = length * 2 + 1;
        final byte[] bytes = new byte[size];
        final int last = size - 1;
        if (table == null) {
            value = last + value;
        }
        while (true) {
            count++;
            bytes[count] = (byte)value;
            position++;
            if (count == last) {
                // Returns once the last slot is written; with a length of 0, this happens on the
                // first pass, before the table is read.
                output[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
