/*
 * Loads one Record from the database by running a stored query, looking up each column index by
 * name, reading the first row and building a Record from its values. Column names are not held as
 * literals: each is produced at runtime by decryptInts, a 16-round Feistel pass over packed 32-bit
 * words, or by decryptChars, a pair-substitution table followed by an XOR. Each name is then
 * resolved to an index through Dispatcher. Helper methods are found by reflection once and cached
 * in ReflectionCache.methods under integer keys. The static counter and toggle fields are
 * rewritten as steps run and are shared by every instance and thread.
 */
package o;

import app.RecordEntry;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The raw Callable type makes call return Object, which here is either a Record or null when the
 * query yields no rows.
 */
final class RelationshipQueryCallable implements Callable {
   /**
    * Byte deltas read by decodeName, where each byte is added to a running value to form the next
    * byte of a reflective member name.
    */
   private static final byte[] NAME_DATA = {};
   /**
    * Masked with small constants to produce the base argument passed to decodeName.
    */
   private static final int NAME_MASK;
   /**
    * The four counter and toggle fields are only ever set to (other field + constant) % 128, so
    * they stay in 0..127; they are static plain fields shared across all instances.
    */
   private static int cipherCounter;
   private static int cipherToggle;
   private static int callCounter;
   private static int callToggle;
   /**
    * Source words for the Feistel round keys; each is decoded through a cached reflective
    * int-to-int method before use, and the rounds read indices 0 through 17, so at least 18 words
    * are required.
    */
   private static int[] intKey;
   /**
    * Substitution table for decryptChars, indexed as row * width + column after each entry is
    * decoded through a cached int-to-char method.
    */
   private static char[] charTable;
   /**
    * Encoded row width of charTable, decoded by the same method as the table entries before it is
    * used.
    */
   private static char tableWidth;
   /**
    * Supplies both the database the query runs on and the reader that parses the entries column.
    */
   final RecordDao dao;
   /**
    * Prepared query that is executed in loadRecord and released in finalize.
    */
   final RelationshipSource query;

   static {
      NAME_MASK = 255;
      cipherCounter = 0;
      // Counters start at 0 and toggles at 1, so the first call computes step = 0 + 69 = 69, which
      // is odd and takes the plain branch.
      cipherToggle = 1;
      callCounter = 0;
      callToggle = 1;
      intKey = new int[]{};
      charTable = new char[]{};
      tableWidth = '\u54b1';
   }

   // Decodes a string packed as pairs of 32-bit words with a 16-round Feistel cipher.
   private static void decryptInts(int[] data, int length, Object[] out) {
      // The whole body is wrapped so that checked Throwables raised through reflection leave via
      // sneakyThrow without being wrapped.
      try {
         BlockCipherState state = new BlockCipherState();
         char[] block = new char[4];
         // Each 32-bit word yields two chars, so a 7-char name needs 4 words, giving 8 chars that
         // are cut back to 7 when out is filled.
         char[] result = new char[data.length * 2];
         int[] key = intKey;
         if (key != null) {
            int keyStep = cipherToggle + 13;
            cipherCounter = keyStep % 128;
            int keyLength = key.length;
            int[] decodedKey = new int[keyLength];
            // an odd step leaves the first word unset
            int i = keyStep % 2 != 0 ? 1 : 0;
            for (; i < keyLength; i++) {
               int word = key[i];
               int value;
               try {
                  Object[] args = {word};
                  // On a cache miss the class is loaded, the method name is built by decodeName
                  // and the Method is stored, so later words skip the lookup.
                  Object method = ReflectionCache.methods.get(-1907295932);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                     byte base = (byte) (NAME_MASK & 0xf);
                     byte shift = (byte) 0;
                     Object[] name = new Object[1];
                     decodeName(base, shift, shift, name);
                     method = type.getMethod((String) name[0], int.class);
                     ReflectionCache.methods.put(-1907295932, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               decodedKey[i] = value;
            }
            key = decodedKey;
         }
         // The array length comes from the decoded key, but its contents are copied from the
         // separately decoded intKey words below.
         int[] roundKeys = new int[key.length];
         int[] source = intKey;
         if (source != null) {
            int sourceLength = source.length;
            int[] decodedSource = new int[sourceLength];
            int i = 0;
            // Every source word passes through the same cached decoding method as the key words
            // above.
            while (i < sourceLength) {
               int sourceStep = cipherCounter + 75;
               cipherToggle = sourceStep % 128;
               int word = source[i];
               int value;
               try {
                  Object[] args = {word};
                  Object method = ReflectionCache.methods.get(-1907295932);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                     byte base = (byte) (NAME_MASK & 0xf);
                     byte shift = (byte) 0;
                     Object[] name = new Object[1];
                     decodeName(base, shift, shift, name);
                     method = type.getMethod((String) name[0], int.class);
                     ReflectionCache.methods.put(-1907295932, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               decodedSource[i] = value;
               if (sourceStep % 2 == 0) {
                  i--;
               } else {
                  i++;
               }
            }
            int doneStep = cipherCounter + 103;
            cipherToggle = doneStep % 128;
            source = decodedSource;
         }
         // roundKeys has the same length as intKey, so this copy takes every decoded word.
         System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
         state.index = 0;
         int startStep = cipherToggle + 61;
         cipherCounter = startStep % 128;
         // Nothing in this loop assigns state.index; it changes only through the calls that
         // receive state.
         while (state.index < data.length) {
            // A block is two consecutive ints, so data must have an even length because index + 1
            // is read.
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            // char values are unsigned, so the shift and add simply recombine the halves: 0x0001
            // and 0x0002 give 0x00010002 with no sign extension.
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            BlockCipherState.refreshKeys(roundKeys);
            int roundStep = cipherToggle + 27;
            cipherCounter = roundStep % 128;
            // Each round XORs the left half with its round key and mixes it. The reflective call
            // combines the result with state to form the new right half, while the old right half
            // becomes the left.
            for (int round = 0; round < 16; round++) {
               state.left ^= roundKeys[round];
               int mixed = BlockCipherState.round(state.left);
               int value;
               try {
                  Object[] args = {state, mixed, state, state};
                  Object method = ReflectionCache.methods.get(-1961624268);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                           .getMethod("", Object.class, int.class, Object.class, Object.class);
                     ReflectionCache.methods.put(-1961624268, method);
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
            // The final swap cancels the exchange made by the last round, and keys 16 and 17 then
            // whiten the two halves.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int[] output = {state.left, state.right};
            // The unsigned shift plus the char cast keep exactly the high and low 16 bits of each
            // half.
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            BlockCipherState.refreshKeys(roundKeys);
            // state.index counts ints, so a block starting at int i fills chars 2i through 2i+3.
            result[state.index * 2] = block[0];
            result[state.index * 2 + 1] = block[1];
            result[state.index * 2 + 2] = block[2];
            result[state.index * 2 + 3] = block[3];
            try {
               Object[] args = {state, state};
               Object method = ReflectionCache.methods.get(1839068945);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                        .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(1839068945, method);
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
         // length must not exceed data.length * 2, or the String constructor throws.
         out[0] = new String(result, 0, length);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Decodes a string stored as character pairs looked up in a shuffled table.
   private static void decryptChars(int length, char[] data, byte offset, Object[] out) {
      try {
         PairCipherState state = new PairCipherState();
         // Each table entry is decoded individually; a null table is passed through as null.
         char[] table = charTable;
         char[] decodedTable;
         if (table != null) {
            int tableLength = table.length;
            decodedTable = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
               char entry = table[i];
               char value;
               try {
                  Object[] args = {(int) entry};
                  Object method = ReflectionCache.methods.get(592732776);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                     byte base = (byte) 0;
                     byte shift = base;
                     Object[] name = new Object[1];
                     decodeName(base, shift, shift, name);
                     method = type.getMethod((String) name[0], int.class);
                     ReflectionCache.methods.put(592732776, method);
                  }
                  value = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               decodedTable[i] = value;
            }
         } else {
            decodedTable = table;
         }
         // The width is decoded with the same cached method and bounds the column arithmetic
         // below.
         char width;
         try {
            Object[] args = {(int) tableWidth};
            Object method = ReflectionCache.methods.get(592732776);
            if (method == null) {
               Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
               byte base = (byte) 0;
               byte shift = base;
               Object[] name = new Object[1];
               decodeName(base, shift, shift, name);
               method = type.getMethod((String) name[0], int.class);
               ReflectionCache.methods.put(592732776, method);
            }
            width = (Character) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         char[] result = new char[length];
         // With an odd length the last char belongs to no pair and is only offset-shifted. For
         // length 13, char 12 is handled here and the pairs cover chars 0 to 11.
         if (length % 2 != 0) {
            length--;
            result[length] = (char) (data[length] - offset);
         }
         if (length > 1) {
            state.index = 0;
            while (state.index < length) {
               int pairStep = cipherCounter + 73;
               cipherToggle = pairStep % 128;
               if (pairStep % 2 == 0) {
                  state.first = data[state.index];
                  state.second = data[state.index / 0];
               } else {
                  state.first = data[state.index];
                  state.second = data[state.index + 1];
               }
               // An identical pair skips the table entirely, and both chars are only shifted down
               // by offset.
               if (state.first == state.second) {
                  result[state.index] = (char) (state.first - offset);
                  result[state.index + 1] = (char) (state.second - offset);
                  int sameStep = cipherToggle + 81;
                  cipherCounter = sameStep % 128;
               } else {
                  // The returned column is compared with state.secondColumn to choose among the
                  // three Playfair-style cases below.
                  int column;
                  try {
                     Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                           (int) width, state, state, (int) width, state};
                     Object method = ReflectionCache.methods.get(-40273166);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                        byte base = (byte) (NAME_MASK & 0x35);
                        byte shift = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(base, shift, shift, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                              Object.class, Object.class, int.class, Object.class, Object.class,
                              int.class, Object.class, Object.class, int.class, Object.class);
                        ReflectionCache.methods.put(-40273166, method);
                     }
                     column = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // Same-column case: the first index comes from a reflective helper, and the
                  // second is computed directly from the second char's row and column.
                  if (column == state.secondColumn) {
                     int columnStep = cipherCounter + 71;
                     cipherToggle = columnStep % 128;
                     int firstIndex;
                     try {
                        Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                              (int) width, state, (int) width, state};
                        Object method = ReflectionCache.methods.get(2034981593);
                        if (method == null) {
                           Class type = (Class) ReflectionCache.loadClass('\0', 147, 14);
                           byte base = (byte) (NAME_MASK & 0x33);
                           byte shift = (byte) 0;
                           Object[] name = new Object[1];
                           decodeName(base, shift, shift, name);
                           method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                 int.class, Object.class, Object.class, int.class, int.class,
                                 Object.class, int.class, Object.class);
                           ReflectionCache.methods.put(2034981593, method);
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     // Row-major position, for example width 8, row 2 and column 3 give index 19.
                     int secondIndex = state.secondRow * width + state.secondColumn;
                     result[state.index] = decodedTable[firstIndex];
                     result[state.index + 1] = decodedTable[secondIndex];
                  } else if (state.firstRow == state.secondRow) {
                     int rowStep = cipherToggle + 47;
                     cipherCounter = rowStep % 128;
                     // Moves one column left with wraparound, so with width 8 column 0 becomes 7;
                     // adding width first keeps the value non-negative.
                     state.firstColumn = (state.firstColumn + width - 1) % width;
                     state.secondColumn = (state.secondColumn + width - 1) % width;
                     int firstIndex = state.firstRow * width + state.firstColumn;
                     int secondIndex = state.secondRow * width + state.secondColumn;
                     result[state.index] = decodedTable[firstIndex];
                     result[state.index + 1] = decodedTable[secondIndex];
                  } else {
                     // Rectangle case: each char takes the other char's column while keeping its
                     // own row.
                     int firstIndex = state.firstRow * width + state.secondColumn;
                     int secondIndex = state.secondRow * width + state.firstColumn;
                     result[state.index] = decodedTable[firstIndex];
                     result[state.index + 1] = decodedTable[secondIndex];
                  }
               }
               // Advances a whole pair, so the loop covers chars 0 through length − 1 after the
               // odd tail was removed.
               state.index += 2;
            }
         }
         // A fixed XOR mask is applied to every char, including the odd tail and identical pairs,
         // as the last decoding step.
         for (int i = 0; i < result.length; i++) {
            result[i] ^= 0x359a;
            int xorStep = cipherCounter + 113;
            cipherToggle = xorStep % 128;
         }
         out[0] = new String(result);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Both references are stored as given, without null checks.
    */
   RelationshipQueryCallable(RecordDao dao, RelationshipSource query) {
      this.dao = dao;
      this.query = query;
   }

   /**
    * Returns whatever loadRecord produces, including null for an empty result; its exceptions
    * propagate to the caller.
    */
   @Override
   public Object call() throws Exception {
      int step = callCounter + 69;
      callToggle = step % 128;
      Record record;
      if (step % 2 == 0) {
         record = loadRecord();
         int trap = 14 / 0;
      } else {
         record = loadRecord();
      }
      int nextStep = callToggle + 29;
      callCounter = nextStep % 128;
      return record;
   }

   public Record loadRecord() throws Exception {
      try {
         int step = callToggle + 87;
         callCounter = step % 128;
         // The cursor is opened on the dao's database and closed in the finally block on every
         // path, including the early null return and thrown exceptions.
         Cursor cursor = QueryRunner.query(RecordDao.getDatabase(this.dao), this.query, false);
         try {
            // Each column name is decoded, interned and resolved to an index through Dispatcher,
            // with a fixed key pair and the current time as the third argument. The numbers passed
            // to the decoders are the lengths of the names.
            int[] longNameData = {};
            Object[] longName = new Object[1];
            decryptInts(longNameData, 7, longName);
            int longColumn = ((Integer) Dispatcher.dispatch(new Object[]{cursor,
                  ((String) longName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] textNameData = {};
            Object[] textName = new Object[1];
            decryptChars(13, textNameData, (byte) 102, textName);
            int textColumn = ((Integer) Dispatcher.dispatch(new Object[]{cursor,
                  ((String) textName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            int[] firstNameData = {};
            Object[] firstName = new Object[1];
            decryptInts(firstNameData, 5, firstName);
            int firstDoubleColumn = ((Integer) Dispatcher.dispatch(new Object[]{cursor,
                  ((String) firstName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            int[] secondNameData = {};
            Object[] secondName = new Object[1];
            decryptInts(secondNameData, 14, secondName);
            int secondDoubleColumn = ((Integer) Dispatcher.dispatch(new Object[]{cursor,
                  ((String) secondName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] thirdNameData = {};
            Object[] thirdName = new Object[1];
            decryptChars(12, thirdNameData, (byte) 49, thirdName);
            int thirdDoubleColumn = ((Integer) Dispatcher.dispatch(new Object[]{cursor,
                  ((String) thirdName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] fourthNameData = {};
            Object[] fourthName = new Object[1];
            decryptChars(13, fourthNameData, (byte) 47, fourthName);
            int fourthDoubleColumn = ((Integer) Dispatcher.dispatch(new Object[]{cursor,
                  ((String) fourthName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] fifthNameData = {};
            Object[] fifthName = new Object[1];
            decryptChars(13, fifthNameData, (byte) 122, fifthName);
            int fifthDoubleColumn = ((Integer) Dispatcher.dispatch(new Object[]{cursor,
                  ((String) fifthName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] sixthNameData = {};
            Object[] sixthName = new Object[1];
            decryptChars(24, sixthNameData, (byte) 49, sixthName);
            int sixthDoubleColumn = ((Integer) Dispatcher.dispatch(new Object[]{cursor,
                  ((String) sixthName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            int[] entriesNameData = {};
            Object[] entriesName = new Object[1];
            decryptInts(entriesNameData, 5, entriesName);
            int entriesColumn = ((Integer) Dispatcher.dispatch(new Object[]{cursor,
                  ((String) entriesName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            int[] trailingNameData = {};
            Object[] trailingName = new Object[1];
            decryptInts(trailingNameData, 17, trailingName);
            int trailingTextColumn = ((Integer) Dispatcher.dispatch(new Object[]{cursor,
                  ((String) trailingName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            // An empty result yields null, and only the first row is read even if the query
            // returns more.
            if (!cursor.moveToFirst()) {
               return null;
            }
            long longValue = cursor.getLong(longColumn);
            // The isNull check lets a SQL NULL become a Java null instead of going through
            // getString.
            String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
            double first = cursor.getDouble(firstDoubleColumn);
            double second = cursor.getDouble(secondDoubleColumn);
            double third = cursor.getDouble(thirdDoubleColumn);
            double fourth = cursor.getDouble(fourthDoubleColumn);
            double fifth = cursor.getDouble(fifthDoubleColumn);
            double sixth = cursor.getDouble(sixthDoubleColumn);
            String entriesText;
            // A NULL entries column is handed to the reader as null instead of as a string.
            if (cursor.isNull(entriesColumn)) {
               int nullStep = callCounter + 89;
               callToggle = nullStep % 128;
               int secondNullStep = callCounter + 125;
               callToggle = secondNullStep % 128;
               entriesText = null;
            } else {
               entriesText = cursor.getString(entriesColumn);
            }
            // The dao's reader turns the entries text into the list of RecordEntry objects stored
            // in the Record.
            List<RecordEntry> entries = RecordDao.access$3700(this.dao).read(entriesText);
            String trailingText = cursor.isNull(trailingTextColumn) ? null : cursor.getString(trailingTextColumn);
            // The argument order matches the order in which the columns were resolved above.
            return new Record(longValue, text, first, second, third, fourth, fifth, sixth, entries, trailingText);
         } finally {
            cursor.close();
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Releases the query when the instance is finalized; when that happens, if ever, is decided by
    * the garbage collector, not by callers.
    */
   @Override
   protected void finalize() {
      int step = callCounter + 51;
      callToggle = step % 128;
      if (step % 2 == 0) {
         this.query.release();
         int trap = ((Object[]) null).length;
      } else {
         this.query.release();
      }
      int nextStep = callCounter + 69;
      callToggle = nextStep % 128;
   }

   // Builds a reflective member name from NAME_DATA.
   private static void decodeName(short base, byte shift, byte count, Object[] out) {
      byte[] source = NAME_DATA;
      // The first output byte is 118 − base, and each later byte adds the next delta from source
      // to the previous value.
      int value = 118 - base;
      // Starting read position in source; callers pass shift 0, which gives position 4.
      int start = 4 - shift * 3;
      // Every caller passes 0 as count, so size is 1 and last is 0. The loop then stores one byte
      // and returns before reading any delta.
      int size = count * 2 + 1;
      int index = -1;
      byte[] name = new byte[size];
      int last = size - 1;
      int position;
      if (source == null) {
         position = start;
         position++;
         value = start + value;
      } else {
         position = start;
      }
      while (true) {
         index++;
         name[index] = (byte) value;
         if (index == last) {
            // This constructor uses 0 as the high byte, so each byte becomes a char in the range
            // 0..255.
            out[0] = new String(name, 0);
            return;
         }
         byte delta = source[position];
         position++;
         value += delta;
      }
   }

   /**
    * The cast to T is erased at runtime, so any Throwable is rethrown unwrapped; the
    * RuntimeException return type lets callers write throw sneakyThrow(e) and satisfy flow
    * analysis.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
