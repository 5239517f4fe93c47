/*
 * Runs a query against the database reached through a StoredEntryDao_Impl and turns each cursor
 * row into a StoredEntry, returning the rows as a list; call delegates to fetchEntries. The column
 * names are kept as int arrays and turned into strings by decodeString. decodeString runs a
 * 16-round block transform whose key schedule comes from keyTable, with each key passed through a
 * method looked up by reflection. Each reflectively resolved Method is stored in
 * ReflectionCache.methodCache under a fixed int key, so only the first lookup pays for class
 * loading and name building. The static counters are shared by all instances and are rewritten on
 * many branches.
 */
package o;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;

final class WorkProgressRelationCallable implements Callable {
   /**
    * Delta table read by decodeName: each byte read is added to the running value to form the next
    * output byte.
    */
   private static final byte[] NAME_TABLE = {};
   private static final int NAME_SEED;
   /**
    * Each counter update adds a constant to the other counter and reduces it mod 128, so the
    * stored values stay in 0..127.
    */
   private static int decodeCounterA;
   private static int decodeCounterB;
   private static int callCounterA;
   private static int callCounterB;
   /**
    * Source of the key schedule in decodeString, which reads schedule indices 0 through 17, so the
    * derived schedule needs at least 18 entries.
    */
   private static int[] keyTable;
   /**
    * Supplies the database handle through access$3700 for the query in fetchEntries.
    */
   final StoredEntryDao_Impl dao;
   /**
    * Statement run by fetchEntries and released in finalize.
    */
   final PooledQuery query;

   static {
      NAME_SEED = 89;
      decodeCounterA = 0;
      decodeCounterB = 1;
      callCounterA = 0;
      callCounterB = 1;
      keyTable = new int[]{};
   }

   // Decodes an encrypted string: 16 cipher rounds per pair of ints, key schedule resolved via reflection.
   private static void decodeString(int[] encoded, int length, Object[] result) {
      try {
         CipherState state = new CipherState();
         char[] block = new char[4];
         char[] decoded = new char[encoded.length * 2];
         // This first pass maps every key through the reflective method, but the resulting array
         // only sets the schedule's length.
         int[] keys = keyTable;
         if (keys != null) {
            int keyCount = keys.length;
            int[] transformedKeys = new int[keyCount];

            for(int index = 0; index < keyCount; ++index) {
               int transformed;
               try {
                  Object[] arguments = {keys[index]};
                  // On a cache miss, the class is loaded and the method name is built by
                  // decodeName. The Method is then cached so later keys and later calls skip that
                  // lookup.
                  Object method = ReflectionCache.methodCache.get(-1907295932);
                  if (method == null) {
                     Class keyClass = (Class)ReflectionCache.loadClass('\u7705', 867, 40);
                     byte zero = (byte)0;
                     Object[] methodName = new Object[1];
                     decodeName(zero, zero, zero, methodName);
                     method = keyClass.getMethod((String)methodName[0], int.class);
                     ReflectionCache.methodCache.put(-1907295932, method);
                  }

                  transformed = (Integer)((Method)method).invoke(null, arguments);
               } catch (Throwable e) {
                  // Reflection wraps thrown exceptions, so the cause is rethrown when present to
                  // surface the real failure; the outer catch passes it on unchecked.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               transformedKeys[index] = transformed;
            }

            int counter = decodeCounterA + 59;
            decodeCounterB = counter % 128;
            keys = transformedKeys;
         }

         int[] schedule = new int[keys.length];
         int[] sourceKeys = keyTable;
         if (sourceKeys != null) {
            int counter = decodeCounterB + 113;
            decodeCounterA = counter % 128;
            int keyCount = sourceKeys.length;
            int[] transformedKeys = new int[keyCount];
            // The parity of the counter picks the start index: with decodeCounterB at 0, 0+113 is
            // odd, so slot 0 is skipped and stays 0; with 15, 128 is even, so every slot is
            // transformed.
            int index = counter % 2 != 0 ? 1 : 0;

            while(index < keyCount) {
               int transformed;
               try {
                  Object[] arguments = {sourceKeys[index]};
                  Object method = ReflectionCache.methodCache.get(-1907295932);
                  if (method == null) {
                     Class keyClass = (Class)ReflectionCache.loadClass('\u7705', 867, 40);
                     byte zero = (byte)0;
                     Object[] methodName = new Object[1];
                     decodeName(zero, zero, zero, methodName);
                     method = keyClass.getMethod((String)methodName[0], int.class);
                     ReflectionCache.methodCache.put(-1907295932, method);
                  }

                  transformed = (Integer)((Method)method).invoke(null, arguments);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               transformedKeys[index] = transformed;
               ++index;
               int step = decodeCounterA + 107;
               decodeCounterB = step % 128;
            }

            sourceKeys = transformedKeys;
         }

         // The schedule is a separate array because mixKeys is applied to it twice per block.
         System.arraycopy(sourceKeys, 0, schedule, 0, schedule.length);
         state.index = 0;

         // Each pass consumes one pair of ints (index and index+1) as a 64-bit block and emits
         // four chars.
         while(state.index < encoded.length) {
            int counter = decodeCounterB + 31;
            decodeCounterA = counter % 128;
            block[0] = (char)(encoded[state.index] >> 16);
            block[1] = (char)encoded[state.index];
            block[2] = (char)(encoded[state.index + 1] >> 16);
            block[3] = (char)encoded[state.index + 1];
            // The char casts keep the low 16 bits, so the halves rebuild the original int:
            // 0x12345678 splits into 0x1234 and 0x5678 and rejoins as 0x12345678.
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.mixKeys(schedule);

            // Feistel rounds: the left half is mixed with that round's key, run through roundInput
            // and the reflective round method, and the result becomes the new right half while the
            // old right moves left.
            for(int round = 0; round < 16; ++round) {
               int step = decodeCounterB + 107;
               decodeCounterA = step % 128;
               state.left ^= schedule[round];
               int input = CipherState.roundInput(state.left);
               int roundResult;
               try {
                  Object[] arguments = new Object[4];
                  arguments[3] = state;
                  arguments[2] = state;
                  arguments[1] = input;
                  arguments[0] = state;
                  Object method = ReflectionCache.methodCache.get(-1961624268);
                  if (method == null) {
                     method = ((Class)ReflectionCache.loadClass('\u4bbe', 65, 17))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                     ReflectionCache.methodCache.put(-1961624268, method);
                  }

                  roundResult = (Integer)((Method)method).invoke(null, arguments);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               state.left = state.right;
               state.right = roundResult;
            }

            // Undoes the final swap of the loop and applies the two keys past the 16 round keys to
            // finish the block.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= schedule[16];
            state.left ^= schedule[17];
            int[] output = {state.left, state.right};
            // The unsigned shift and the earlier signed shift give the same 16 bits once cast to
            // char.
            block[0] = (char)(state.left >>> 16);
            block[1] = (char)state.left;
            block[2] = (char)(state.right >>> 16);
            block[3] = (char)state.right;
            CipherState.mixKeys(schedule);
            // decoded holds two chars per input int, so the four chars of the block at state.index
            // land at index*2 through index*2+3.
            decoded[state.index * 2] = block[0];
            decoded[state.index * 2 + 1] = block[1];
            decoded[state.index * 2 + 2] = block[2];
            decoded[state.index * 2 + 3] = block[3];

            // Advances state.index to the next block.
            try {
               Object[] arguments = new Object[2];
               arguments[1] = state;
               arguments[0] = state;
               Object method = ReflectionCache.methodCache.get(1839068945);
               if (method == null) {
                  method = ((Class)ReflectionCache.loadClass('\0', 3321, 39))
                     .getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(1839068945, method);
               }

               ((Method)method).invoke(null, arguments);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }
         }

         // length trims the output to the wanted char count: two ints give four chars, and a
         // length of 4 keeps all of them.
         result[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
         // Passes any failure, checked or not, out as thrown; the throw keyword only satisfies the
         // compiler.
         throw sneakyThrow(thrown);
      }
   }

   WorkProgressRelationCallable(StoredEntryDao_Impl dao, PooledQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public Object call() throws Exception {
      // Both branches fetch the same entries; only the counter parity differs.
      int counter = callCounterB + 55;
      callCounterA = counter % 128;
      java.util.List<StoredEntry> entries;
      if (counter % 2 == 0) {
         entries = this.fetchEntries();
      } else {
         entries = this.fetchEntries();
         int length = ((Object[])null).length;
      }

      int next = callCounterA + 99;
      callCounterB = next % 128;
      return entries;
   }

   public java.util.List<StoredEntry> fetchEntries() throws Exception {
      // The cursor is closed in the finally block even when a column lookup or row read throws.
      Cursor cursor = DatabaseQueries.query(StoredEntryDao_Impl.access$3700(this.dao), this.query, false);

      try {
         // Each column index comes from decoding a name array, interning it and passing it with
         // the cursor to ColumnIndexLookup.dispatch, along with the current time truncated to an
         // int.
         int[] firstName = {-425972135, -1713683359};
         Object[] firstResult = new Object[1];
         decodeString(firstName, 4, firstResult);
         int firstTextColumn = ((Integer)ColumnIndexLookup.dispatch(new Object[]{cursor,
            ((String)firstResult[0]).intern()}, 1383488203, -1383488203, (int)System.currentTimeMillis()))
            .intValue();
         int[] secondName = {};
         Object[] secondResult = new Object[1];
         decodeString(secondName, 5, secondResult);
         int secondTextColumn = ((Integer)ColumnIndexLookup.dispatch(new Object[]{cursor,
            ((String)secondResult[0]).intern()}, 1383488203, -1383488203, (int)System.currentTimeMillis()))
            .intValue();
         int[] thirdName = {};
         Object[] thirdResult = new Object[1];
         decodeString(thirdName, 11, thirdResult);
         int thirdTextColumn = ((Integer)ColumnIndexLookup.dispatch(new Object[]{cursor,
            ((String)thirdResult[0]).intern()}, 1383488203, -1383488203, (int)System.currentTimeMillis()))
            .intValue();
         int[] longName = {};
         Object[] longResult = new Object[1];
         decodeString(longName, 7, longResult);
         int longColumn = ((Integer)ColumnIndexLookup.dispatch(new Object[]{cursor,
            ((String)longResult[0]).intern()}, 1383488203, -1383488203, (int)System.currentTimeMillis()))
            .intValue();
         int[] flagName = {};
         Object[] flagResult = new Object[1];
         decodeString(flagName, 15, flagResult);
         int flagColumn = ((Integer)ColumnIndexLookup.dispatch(new Object[]{cursor,
            ((String)flagResult[0]).intern()}, 1383488203, -1383488203, (int)System.currentTimeMillis()))
            .intValue();
         // Sized to the row count so the list does not grow while rows are added.
         java.util.List<StoredEntry> entries = new ArrayList<>(cursor.getCount());

         // The cursor starts before the first row, so an empty result returns an empty list.
         while(cursor.moveToNext()) {
            // SQL NULL is checked first and mapped to a Java null string.
            String first = cursor.isNull(firstTextColumn) ? null : cursor.getString(firstTextColumn);
            String second;
            if (cursor.isNull(secondTextColumn)) {
               int counter = callCounterB + 99;
               callCounterA = counter % 128;
               second = null;
            } else {
               second = cursor.getString(secondTextColumn);
            }

            String third;
            if (cursor.isNull(thirdTextColumn)) {
               int counter = callCounterA + 83;
               callCounterB = counter % 128;
               third = null;
            } else {
               third = cursor.getString(thirdTextColumn);
            }

            // The long and flag columns are read without a NULL check.
            long value = cursor.getLong(longColumn);
            boolean flag;
            // Any nonzero stored integer counts as true, so 1 or 5 gives true and 0 gives false.
            if (cursor.getInt(flagColumn) != 0) {
               flag = true;
            } else {
               flag = false;
               int counter = callCounterA + 37;
               callCounterB = counter % 128;
            }

            entries.add(new StoredEntry(first, second, third, value, flag));
         }

         return entries;
      } finally {
         cursor.close();
      }
   }

   @Override
   protected void finalize() {
      int counter = callCounterB + 47;
      callCounterA = counter % 128;
      // Hands the pooled query back when the collector finalizes this callable.
      this.query.release();
      int next = callCounterB + 29;
      callCounterA = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[])null).length;
      }
   }

   // Builds a reflective method name from the byte table.
   private static void decodeName(short start, byte size, int seed, Object[] result) {
      // Output length is size*4+1 bytes, so a size of 1 yields 5 bytes, built from 4 table deltas.
      int length = size * 4 + 1;
      int value = seed * 4 + 103;
      byte[] table = NAME_TABLE;
      // start selects the table position in steps of 4: start 0 begins reading at index 4, start 1
      // at index 0.
      int offset = 4 - start * 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position = 0;
      int tableIndex = offset;
      if (table == null) {
         ++tableIndex;
         value += offset;
      }

      while(true) {
         bytes[position] = (byte)value;
         if (position == last) {
            // The hibyte constructor makes each char from a zero high byte and the byte's unsigned
            // value, so chars fall in 0..255.
            result[0] = new String(bytes, 0);
            return;
         }

         // Each next byte is the previous one plus a delta; the byte cast wraps values past 127.
         byte delta = table[tableIndex];
         ++position;
         ++tableIndex;
         value += delta;
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure makes this cast unchecked at runtime, so the original throwable is thrown
      // unchanged.
      throw (T)thrown;
   }
}
