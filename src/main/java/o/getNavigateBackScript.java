/*
 * Produces one string at class load and hands it out through value() on the single INSTANCE. The
 * static block resets four shared counters, fills the key table with initTable, then calls
 * decodeString and interns its result. decodeString maps every table entry through a method found
 * by reflection and cached in getDg9.methodCache, uses the mapped values as subkeys, and runs each
 * pair of input ints through 16 Feistel rounds that give four chars per pair. The counters are
 * plain static fields that decodeString and value() both update.
 */
package o;

import java.lang.reflect.Method;

public final class getNavigateBackScript extends getLegacyConfigannotations {
   public static final getNavigateBackScript INSTANCE;
   private static final int seed = 69;
   private static final String decodedString;
   /**
    * Read by buildString as a starting offset plus a run of signed deltas, one delta per output
    * byte after the first.
    */
   private static final byte[] encodedBytes = {};
   /**
    * Must be set by initTable before decodeString runs, because decodeString reads its length to
    * size the subkey array.
    */
   private static int[] table;
   /**
    * These counters are only ever set to a value taken % 128, so each stays in 0..127 after its
    * first update.
    */
   private static int sequenceA;
   private static int sequenceB;
   private static int offsetCounter;
   private static int indexCounter;

   private getNavigateBackScript() {
   }

   static {
      // The counters and the table are set before decodeString is called, since decodeString reads
      // sequenceA and table.
      sequenceA = 0;
      sequenceB = 1;
      indexCounter = 0;
      offsetCounter = 1;
      initTable();
      INSTANCE = new getNavigateBackScript();
      Object[] result = new Object[1];
      // The result comes back through a one-element array, and 39 is the number of chars kept from
      // the decoded buffer.
      decodeString(new int[0], 39, result);
      // Interning makes this field share the pooled String instance for equal text.
      decodedString = ((String) result[0]).intern();
      offsetCounter = (indexCounter + 7) % 128;
      if (offsetCounter % 2 == 0) {
         int unused = 91 / 0;
      }

   }

   // Decrypts the encoded blocks with a 16-round Feistel network into a string of the given length.
   private static void decodeString(int[] encoded, int length, Object[] out) {
      // Every Throwable from the reflective calls, checked ones included, reaches the outer catch
      // and is rethrown unwrapped by sneakyThrow.
      try {
         CipherState state = new CipherState();
         char[] block = new char[4];
         // Each int carries two 16-bit chars, so the buffer holds twice as many chars as there are
         // ints.
         char[] chars = new char[encoded.length * 2];
         int[] keys = table;
         if (keys != null) {
            int count = keys.length;
            // Each table entry is replaced by the int that the reflectively found one-int method
            // returns for it.
            int[] converted = new int[count];
            int step = sequenceA + 77;
            // For example, sequenceA 0 sets sequenceB to 77.
            sequenceB = step % 128;
            for (int k = 0; k < count; k++) {
               int value;
               try {
                  Object[] args = {keys[k]};
                  // The Method is looked up once and stored under a fixed int key, so later
                  // entries skip the class load and the name building.
                  Object method = getDg9.methodCache.get(-1907295932);
                  if (method == null) {
                     Class<?> type = (Class<?>) getDg9.loadClass('\u7705', 867, 40);
                     byte zero = (byte) 0;
                     Object[] name = new Object[1];
                     // The method name comes from buildString, whose output length is lengthFactor
                     // * 4 + 1 bytes.
                     buildString(zero, zero, zero, name);
                     method = type.getMethod((String) name[0], int.class);
                     getDg9.methodCache.put(-1907295932, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Method.invoke wraps the target's exception in InvocationTargetException, so
                  // its cause is rethrown to surface the original error.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               converted[k] = value;
            }
            step = sequenceA + 87;
            sequenceB = step % 128;
            keys = converted;
         }

         int[] subkeys = new int[keys.length];
         int[] source = table;
         if (source != null) {
            int step = sequenceA + 5;
            sequenceB = step % 128;
            int count = source.length;
            int[] converted = new int[count];
            for (int k = step % 2 == 0 ? 1 : 0; k < count; k++) {
               int value;
               try {
                  Object[] args = {source[k]};
                  Object method = getDg9.methodCache.get(-1907295932);
                  if (method == null) {
                     Class<?> type = (Class<?>) getDg9.loadClass('\u7705', 867, 40);
                     byte zero = (byte) 0;
                     Object[] name = new Object[1];
                     buildString(zero, zero, zero, name);
                     method = type.getMethod((String) name[0], int.class);
                     getDg9.methodCache.put(-1907295932, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               converted[k] = value;
            }
            source = converted;
         }
         // Only as many mapped values as keys has entries are copied into subkeys.
         System.arraycopy(source, 0, subkeys, 0, subkeys.length);

         state.position = 0;
         // Each pass consumes two ints as one 64-bit block, and the loop body never changes
         // state.position itself; only the reflective call at the end of the body can move it.
         while (state.position < encoded.length) {
            // Each int is split into high and low 16-bit chars, then rejoined into 32-bit halves;
            // for example 0x00010002 gives block[0] = 1 and block[1] = 2.
            block[0] = (char) (encoded[state.position] >> 16);
            block[1] = (char) encoded[state.position];
            block[2] = (char) (encoded[state.position + 1] >> 16);
            block[3] = (char) encoded[state.position + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // The subkeys are transformed before the rounds and again after the block, so every
            // block sees a different key schedule.
            CipherState.transformKeys(subkeys);
            for (int round = 0; round < 16; round++) {
               state.left ^= subkeys[round];
               int mixed = CipherState.roundFunction(state.left);
               int value;
               try {
                  // The reflective call takes the cipher state and the mixed value and returns the
                  // new right half, while the old right half becomes the left half.
                  Object[] args = {state, mixed, state, state};
                  Object method = getDg9.methodCache.get(-1961624268);
                  if (method == null) {
                     method = ((Class<?>) getDg9.loadClass('\u4bbe', 65, 17))
                           .getMethod("", Object.class, int.class, Object.class, Object.class);
                     getDg9.methodCache.put(-1961624268, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               state.left = state.right;
               state.right = value;
            }
            // Swapping the halves back cancels the swap done in the last round.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= subkeys[16];
            state.left ^= subkeys[17];
            int[] pair = {state.left, state.right};
            // The unsigned shift >>> keeps the sign bit from spreading into the high char.
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.transformKeys(subkeys);
            // Output goes to chars[position*2 .. position*2+3], so a block read at ints p and p+1
            // fills four chars starting at 2p.
            chars[state.position * 2] = block[0];
            chars[state.position * 2 + 1] = block[1];
            chars[state.position * 2 + 2] = block[2];
            chars[state.position * 2 + 3] = block[3];
            try {
               Object[] args = {state, state};
               Object method = getDg9.methodCache.get(1839068945);
               if (method == null) {
                  method = ((Class<?>) getDg9.loadClass('\0', 3321, 39))
                        .getMethod("", Object.class, Object.class);
                  getDg9.methodCache.put(1839068945, method);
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
         // Only the first length chars are kept, which drops any trailing padding from the last
         // block.
         out[0] = new String(chars, 0, length);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public String value() {
      indexCounter = (offsetCounter + 45) % 128;
      String value = decodedString;
      offsetCounter = (indexCounter + 103) % 128;
      if (offsetCounter % 2 == 0) {
         ((Object)null).hashCode();
      }

      return value;
   }

   /**
    * Gives table an empty array rather than null.
    */
   static void initTable() {
      table = new int[]{};
   }

   // Builds a string from a running sum over the delta-encoded byte table.
   private static void buildString(int lengthFactor, short startFactor, byte offsetFactor, Object[] out) {
      // For example, lengthFactor 2 gives a 5-byte result, while startFactor and offsetFactor
      // shift the first byte value and the first delta index.
      int size = lengthFactor * 4 + 1;
      int value = 103 - startFactor * 4;
      byte[] source = encodedBytes;
      int sourceIndex = offsetFactor * 3 + 4;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int position = 0;
      if (source == null) {
         value += sourceIndex;
         sourceIndex++;
      }

      // The first byte is the start value and each later byte adds the next delta, wrapping to 8
      // bits; for example, start 10 with deltas 3 and -1 gives 10, 13, 12.
      while(true) {
         bytes[position] = (byte) value;
         if (position == last) {
            // String(byte[], int hibyte) makes each char (hibyte << 8) | (b & 0xff), so with
            // hibyte 0 a byte of -1 becomes char 255.
            out[0] = new String(bytes, 0);
            return;
         }

         byte delta = source[sourceIndex];
         position++;
         value += delta;
         sourceIndex++;
      }
   }

   /**
    * T is inferred as an unchecked type at the call site, so a checked Throwable passes through
    * without being declared, and the RuntimeException return type lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
