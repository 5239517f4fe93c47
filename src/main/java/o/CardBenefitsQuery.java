/*
 * Supplies the query text for a statement bound to a database, building it at call time rather
 * than holding it as a literal. createQuery uses a static counter to pick a reverse flag and
 * passes a per-position mode table to decodeChars. decodeChars maps a character table through
 * methods that are found by reflection and cached in ReflectionCache, then copies a slice,
 * transforms each character, and rotates, optionally reverses and shifts the result. decodeName
 * builds the reflected method names from keyBytes. The static counters are shared across instances
 * and updated without synchronization, and any failure during decoding is rethrown unchecked
 * through sneakyThrow.
 */
package o;

import java.lang.reflect.Method;

final class CardBenefitsQuery extends SharedStatement {
   /**
    * Input bytes for decodeName; its length also feeds the size used in the first method-name
    * lookup.
    */
   private static final byte[] keyBytes = {};
   private static final int keySeed = 130;
   /**
    * These four counters are kept modulo 128, and their parity chooses branches in decodeChars and
    * createQuery.
    */
   private static int branchCounter = 0;
   private static int branchState = 1;
   private static int queryState = 0;
   private static int queryCounter = 1;
   /**
    * Character table that is mapped position by position before a slice of it is taken.
    */
   private static char[] encodedChars = {};

   final CardBenefitsBindsModule module;

   /**
    * The database goes to SharedStatement; the module is stored on this instance.
    */
   CardBenefitsQuery(CardBenefitsBindsModule module, StatementDatabase database) {
      super(database);
      this.module = module;
   }

   // Decodes a slice of the encoded character table: maps it through reflective lookups,
   // applies the per-position modes, then rotates, optionally reverses and shifts it.
   private static void decodeChars(boolean reverse, byte[] modes, int[] params, Object[] out) {
      try {
         DecodeCursor cursor = new DecodeCursor();
         // params holds the start index, the slice length, the shift and the rotation, in that
         // order. The slice from start to start plus length must lie within the table, or
         // arraycopy throws.
         int start = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] source = encodedChars;
         // A null table skips the mapping and leaves source null.
         if (source != null) {
            int sourceLength = source.length;
            char[] mapped = new char[sourceLength];
            for (int i = 0; i < sourceLength; i++) {
               char value;
               try {
                  Object[] args = {(int) source[i]};
                  // The Method is cached under a fixed key, so reflection resolves it only on the
                  // first call and later calls reuse it.
                  Object method = ReflectionCache.methodCache.get(26989468);
                  if (method == null) {
                     Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                     byte size = (byte) keyBytes.length;
                     byte seed = (byte) (size - 4);
                     Object[] name = new Object[1];
                     decodeName(size, seed, (byte) seed, name);
                     method = type.getMethod((String) name[0], int.class);
                     ReflectionCache.methodCache.put(26989468, method);
                  }
                  value = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  // Reflective calls wrap the target's exception in InvocationTargetException, so
                  // the cause is rethrown to surface the original failure.
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }
               mapped[i] = value;
            }
            source = mapped;
         }

         char[] result = new char[length];
         System.arraycopy(source, start, result, 0, length);
         if (modes != null) {
            int counter = branchCounter + 87;
            branchState = counter % 128;
            char[] decoded = new char[length];
            char previous = '\0';
            cursor.index = 0;
            // Nothing in the loop body increments cursor.index directly; the loop relies on the
            // reflected call that receives the cursor twice to advance it.
            while (cursor.index < length) {
               byte mode = modes[cursor.index];
               // The mode byte picks one of two reflected two-argument functions. Each function
               // receives the current character and the previously decoded one, so every output
               // depends on the output before it.
               if (mode == 1) {
                  int position = cursor.index;
                  char current = result[cursor.index];
                  char value;
                  try {
                     Object[] args = {(int) current, (int) previous};
                     Object method = ReflectionCache.methodCache.get(1317125068);
                     if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                        byte size = (byte) 0;
                        byte seed = (byte) size;
                        Object[] name = new Object[1];
                        decodeName(size, seed, (byte) seed, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1317125068, method);
                     }
                     value = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
                  decoded[position] = value;
                  int next = branchCounter + 111;
                  branchState = next % 128;
               } else {
                  int position = cursor.index;
                  char current = result[cursor.index];
                  char value;
                  try {
                     Object[] args = {(int) current, (int) previous};
                     Object method = ReflectionCache.methodCache.get(253592377);
                     if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                        byte size = (byte) 1;
                        byte seed = (byte) (size - 1);
                        Object[] name = new Object[1];
                        decodeName(size, seed, (byte) seed, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(253592377, method);
                     }
                     value = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
                  decoded[position] = value;
               }
               // The value just decoded becomes the second argument for the next position, which
               // chains the whole slice.
               previous = decoded[cursor.index];
               try {
                  Object[] args = {cursor, cursor};
                  Object method = ReflectionCache.methodCache.get(-1571968791);
                  if (method == null) {
                     method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                           .getMethod("", Object.class, Object.class);
                     ReflectionCache.methodCache.put(-1571968791, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }
            }
            result = decoded;
         }

         // This rotates left by rotation places. For example, with length 5 and rotation 2,
         // "abcde" becomes "cdeab": copy[0..1] moves to positions 3..4 and copy[2..4] moves to
         // 0..2.
         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
         }

         if (reverse) {
            int counter = branchState + 99;
            branchCounter = counter % 128;
            char[] reversed;
            // For an odd counter the loop starts at 1, so reversed[0] stays '\0'; for an even
            // counter it starts at 0.
            if (counter % 2 != 0) {
               reversed = new char[length];
               cursor.index = 1;
            } else {
               reversed = new char[length];
               cursor.index = 0;
            }
            int next = branchCounter + 55;
            branchState = next % 128;
            while (cursor.index < length) {
               // Position i takes the character at length-1-i, so for length 3 the mapping is
               // 0<-2, 1<-1 and 2<-0.
               reversed[cursor.index] = result[length - cursor.index - 1];
               cursor.index++;
            }
            result = reversed;
         }

         if (shift > 0) {
            cursor.index = 0;
            while (cursor.index < length) {
               // Every character is lowered by params[2], the same value as shift; for example,
               // 'd' with a shift of 3 becomes 'a'.
               result[cursor.index] = (char) (result[cursor.index] - params[2]);
               cursor.index++;
            }
         }

         // The string is returned through out[0] because the method is void.
         out[0] = new String(result);
      } catch (Throwable thrown) {
         // Checked throwables leave this method without being declared.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public String createQuery() {
      // With queryCounter at its initial value of 1, counter is 16, which is even, so the
      // non-reversing branch runs.
      int counter = queryCounter + 15;
      queryState = counter % 128;
      String query;
      if (counter % 2 != 0) {
         byte[] modes = {1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1};
         int[] params = {};
         Object[] out = new Object[1];
         decodeChars(true, modes, params, out);
         // Interning returns the canonical instance, so repeated calls yield the same String
         // object.
         query = ((String) out[0]).intern();
      } else {
         byte[] modes = {1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1};
         int[] params = {};
         Object[] out = new Object[1];
         decodeChars(false, modes, params, out);
         query = ((String) out[0]).intern();
      }
      // This updates queryState only; the returned query does not depend on it.
      int next = queryCounter + 17;
      queryState = next % 128;
      return query;
   }

   // Builds a method name from the key bytes by running subtraction.
   private static void decodeName(int base, short lengthSeed, byte indexSeed, Object[] out) {
      // The key read position starts at indexSeed*4+4, so an indexSeed of 0 starts reading at key
      // index 4.
      int keyIndex = indexSeed * 4 + 4;
      byte[] key = keyBytes;
      // Output length is 1 - lengthSeed*3. With a lengthSeed of 0 the loop writes one byte and
      // returns before reading any key byte.
      int length = 1 - lengthSeed * 3;
      int value = base + 107;
      byte[] decoded = new byte[length];
      int position;
      if (key == null) {
         position = 0;
         // A null key shifts the starting value by keyIndex and advances the index.
         value = keyIndex + -value;
         keyIndex++;
      } else {
         position = 0;
      }
      while (true) {
         decoded[position] = (byte) value;
         position++;
         if (position == length) {
            // This String constructor uses 0 as the high byte of every char, so each byte becomes
            // one char in the range 0 to 255.
            out[0] = new String(decoded, 0);
            return;
         }
         // Each following byte is the running value minus the next key byte, truncated to a byte
         // when it is stored.
         value += -key[keyIndex];
         keyIndex++;
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so checked exceptions pass through unchanged. The
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
