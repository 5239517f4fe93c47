/*
 * Supplies one fixed string through text(). The static initializer fills table, creates INSTANCE,
 * runs decode and stores the interned result in value, which text() hands back on every call
 * without decoding again. decode treats its input as pairs of ints and runs each pair through a
 * 16-round Feistel network. Its round keys are the entries of table, each first passed through a
 * helper method found by reflection. Helpers are looked up once and kept in
 * ReflectionCache.methods under fixed int keys, decodeBytes builds the name of one of them, and
 * helper exceptions are unwrapped and rethrown unchecked through rethrow.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class ConstantTextSource extends TextSource {
   private static int[] table;
   /**
    * Source bytes for decodeBytes, where each entry is subtracted from the running byte value to
    * give the next output byte.
    */
   private static final byte[] encodedBytes = {};
   private static final int seed;
   private static int counterA;
   private static int counterB;
   private static int stateA;
   private static int stateB;
   /**
    * The constructor is private, so this is the only instance the class creates.
    */
   public static final ConstantTextSource INSTANCE;
   /**
    * Set once in the static block and interned, so every caller of text() receives the same String
    * object.
    */
   private static final String value;

   static {
      seed = 163;
      counterA = 0;
      counterB = 1;
      stateA = 0;
      stateB = 1;
      initTable();
      INSTANCE = new ConstantTextSource();
      Object[] result = new Object[1];
      // decode returns nothing and writes its result into result[0]; 35 is the number of chars it
      // keeps from its output buffer.
      decode(new int[0], 35, result);
      value = ((String)result[0]).intern();
      int step = stateA + 93;
      stateB = step % 128;
      if (step % 2 == 0) {
         ((Object)null).hashCode();
      }
   }

   // Runs each pair of ints from the input through 16 rounds keyed by the table and unpacks it into four chars.
   private static void decode(int[] input, int length, Object[] out) {
      try {
         // Holds the cursor (index) and the two block halves (left, right) and is passed to the
         // reflective helpers, which receive and may change it.
         CipherState state = new CipherState();
         char[] block = new char[4];
         // Each input int gives two chars, so one pair of ints fills four slots.
         char[] chars = new char[input.length * 2];
         int[] source = table;
         int[] transformed;
         // Each table entry goes through a static int-to-int helper; when table is null the null
         // is passed on unchanged.
         if (source != null) {
            transformed = new int[source.length];
            for (int i = 0; i < source.length; i++) {
               int decoded;
               try {
                  Object[] args = {source[i]};
                  // On a cache miss the helper's class is loaded, its name is built by decodeBytes
                  // with count 0 (a one-byte name), the method is found by name and an int
                  // parameter, and it is cached so later entries and later calls skip the lookup.
                  Object cached = ReflectionCache.methods.get(-1907295932);
                  if (cached == null) {
                     Class type = (Class)ReflectionCache.loadClass('\u7705', 867, 40);
                     byte zero = (byte)0;
                     byte count = zero;
                     Object[] name = new Object[1];
                     decodeBytes(zero, count, (byte)(count - 1), name);
                     cached = type.getMethod((String)name[0], int.class);
                     ReflectionCache.methods.put(-1907295932, cached);
                  }
                  // The null receiver means the helper is static; its Integer result is unboxed.
                  decoded = (Integer)((Method)cached).invoke(null, args);
               } catch (Throwable t) {
                  // Method.invoke wraps a helper's exception in InvocationTargetException, so
                  // rethrowing getCause surfaces the helper's own exception rather than the
                  // wrapper.
                  Throwable cause = t.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw t;
               }
               transformed[i] = decoded;
            }
         } else {
            transformed = source;
         }

         // Only the length of transformed is used here; the keys themselves come from the second
         // pass over table below.
         int[] roundKeys = new int[transformed.length];
         int[] keys = table;
         // The same helper is applied to table again, this time into keyCopy, which becomes the
         // source of the round keys.
         if (keys != null) {
            int[] keyCopy = new int[keys.length];
            for (int i = 0; i < keys.length; i++) {
               int decoded;
               try {
                  Object[] args = {keys[i]};
                  Object cached = ReflectionCache.methods.get(-1907295932);
                  if (cached == null) {
                     Class type = (Class)ReflectionCache.loadClass('\u7705', 867, 40);
                     byte zero = (byte)0;
                     byte count = zero;
                     Object[] name = new Object[1];
                     decodeBytes(zero, count, (byte)(count - 1), name);
                     cached = type.getMethod((String)name[0], int.class);
                     ReflectionCache.methods.put(-1907295932, cached);
                  }
                  decoded = (Integer)((Method)cached).invoke(null, args);
               } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw t;
               }
               keyCopy[i] = decoded;
            }
            keys = keyCopy;
         }

         // Both arrays come from table and so have the same length; the rounds read roundKeys[0]
         // to roundKeys[17], so table needs at least 18 entries whenever input is not empty.
         System.arraycopy(keys, 0, roundKeys, 0, roundKeys.length);
         state.index = 0;
         // state.index is not changed in this method; the loop depends on the helper called at the
         // end of each pass to move it forward.
         while(state.index < input.length) {
            int step = counterA + 109;
            counterB = step % 128;
            // Splits both ints into 16-bit halves, for example 0x00410042 gives block[0] = 0x0041
            // and block[1] = 0x0042.
            block[0] = (char)(input[state.index] >> 16);
            block[1] = (char)input[state.index];
            block[2] = (char)(input[state.index + 1] >> 16);
            block[3] = (char)input[state.index + 1];
            // Since char is unsigned, shifting the high half back and adding the low half rebuilds
            // each original int exactly, so left holds the first int and right the second.
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.permute(roundKeys);
            // Each round XORs left with that round's key, mixes it, lets the helper combine the
            // mixed value with the state into a new right half, and then moves the old right into
            // left.
            for (int round = 0; round < 16; round++) {
               state.left ^= roundKeys[round];
               int mixed = CipherState.mix(state.left);
               int result;
               try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = mixed;
                  args[0] = state;
                  // This helper takes the state in three parameters and the mixed value as an int;
                  // it is cached under its own key.
                  Object cached = ReflectionCache.methods.get(-1961624268);
                  if (cached == null) {
                     cached = ((Class)ReflectionCache.loadClass('\u4bbe', 65, 17))
                           .getMethod("", Object.class, int.class, Object.class, Object.class);
                     ReflectionCache.methods.put(-1961624268, cached);
                  }
                  result = (Integer)((Method)cached).invoke(null, args);
               } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw t;
               }
               state.left = state.right;
               state.right = result;
               int roundStep = counterA + 57;
               counterB = roundStep % 128;
            }

            // Swapping back undoes the last round's exchange before the final keys 16 and 17 are
            // XORed in, as Feistel networks require.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int[] pair = {state.left, state.right};
            // The casts to char keep only the low 16 bits, so >>> and >> give the same chars here.
            block[0] = (char)(state.left >>> 16);
            block[1] = (char)state.left;
            block[2] = (char)(state.right >>> 16);
            block[3] = (char)state.right;
            CipherState.permute(roundKeys);
            // The block's four chars go to slots index*2 through index*2+3 of the output buffer.
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               // Helper taking the state twice, called once per pair; it is the step that can
               // advance state.index and end the loop.
               Object cached = ReflectionCache.methods.get(1839068945);
               if (cached == null) {
                  cached = ((Class)ReflectionCache.loadClass('\0', 3321, 39))
                        .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(1839068945, cached);
               }
               ((Method)cached).invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw t;
            }
         }
         // Keeps only the first length chars of the buffer.
         out[0] = new String(chars, 0, length);
      } catch (Throwable thrown) {
         // rethrow lets checked Throwables leave a method that declares none, and the throw
         // keyword tells the compiler the method ends here.
         throw rethrow(thrown);
      }
   }

   private ConstantTextSource() {
   }

   /**
    * Fills table; decode reads it, so this must run before decode.
    */
   static void initTable() {
      table = new int[]{};
   }

   /**
    * Returns the string decoded once during class initialization, with no decoding per call.
    */
   @Override
   public String text() {
      int step = stateB + 41;
      stateA = step % 128;
      String result = value;
      step = stateB + 39;
      stateA = step % 128;
      return result;
   }

   /**
    * Builds a String of count*4+1 bytes: the first byte is 103 - offset*4 and each later byte is
    * the previous one minus the next source byte, with reading starting at start+5.
    */
   private static void decodeBytes(int offset, short count, byte start, Object[] out) {
      byte[] source = encodedBytes;
      // For example, count 0 gives length 1, so the loop writes one byte and returns without
      // reading source.
      int length = count * 4 + 1;
      int current = 103 - offset * 4;
      int position = start + 4;
      byte[] result = new byte[length];
      int last = length - 1;
      int index = 0;
      // Without a source, the first byte is taken from position and last instead of from offset.
      if (source == null) {
         current = position + -last;
      }

      while(true) {
         position++;
         result[index] = (byte)current;
         if (index == last) {
            // The String(byte[], int) constructor uses 0 as the high byte, so each byte b becomes
            // the char (b & 0xFF).
            out[0] = new String(result, 0);
            return;
         }

         byte next = source[position];
         index++;
         current += -next;
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
