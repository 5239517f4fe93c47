/*
 * Stores and reads city rows (id, name and countyId) through a CityDatabase wrapper. insertAll and
 * deleteAll write inside transactions. observeByCountyId returns a Flow whose callable runs a
 * county query again each time it is invoked. getCity reads a single row. The column names used
 * for reads are produced at run time by decoding helpers, which look up methods through reflection
 * and cache them in ReflectionCache.methods. Static counters, kept in the range 0 to 127, are
 * updated on almost every call and shared by all instances.
 */
package o;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements CityAccess over one CityDatabase. The constructor creates one insert adapter and one
 * delete adapter, and every later call reuses them.
 */
public final class CityDao implements CityAccess {
   /**
    * Assigned once in the static initializer and read by decodeBytes as its source of deltas.
    */
   private static final byte[] encodedBytes;
   private static final int KEY_SEED = 91;
   /**
    * Every update takes % 128, so these counters stay between 0 and 127. They are static, so all
    * instances and threads share them, and the updates are not synchronized.
    */
   private static int cursorA = 0;
   private static int cursorB = 1;
   private static int flagA = 0;
   private static int flagB = 1;
   /**
    * resolveString reads its encoded characters from this array, from index start to start + count
    * - 1.
    */
   private static char[] charTable = new char[]{};
   /**
    * Passed unchanged to the key step of resolveString for every character.
    */
   private static long seedValue = -2595532694363307208L;
   private final CityDatabase database;
   private final CityInsertAdapter<CityEntity> insertAdapter;
   private final CityDeleteAdapter deleteAdapter;

   // Builds a string from charTable, resolving the decoding steps through reflection.
   private static void resolveString(int count, char offset, int start, Object[] out) {
      // state.index drives both loops. It is set to 0 before each loop, and only the reflective
      // call that receives state can move it, so each loop ends only if that call advances it.
      DecodeState state = new DecodeState();
      // Holds one key for each output character, later narrowed to a char.
      long[] keys = new long[count];
      state.index = 0;

      while (state.index < count) {
         int step = cursorB + 1;
         cursorA = step % 128;
         // The slot is saved before the reflective calls, so the key is stored at the position
         // that was read even after the last call moves state.index.
         int slot = state.index;
         char encoded = charTable[state.index + start];

         long value;
         try {
            Object[] args = {(int) encoded};
            // Each resolved Method is cached under a fixed int key. On a miss the class is loaded,
            // the name is decoded and the method is stored, so later characters skip the lookup.
            Object method = ReflectionCache.methods.get(-1906896943);
            if (method == null) {
               Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
               // 91 & 5 is 1, so second is -1 and third is 0. decodeBytes then sizes its result as
               // 1 - 0 * 3 = 1 byte and returns before reading any source entry.
               byte first = (byte) (KEY_SEED & 5);
               byte second = (byte) -first;
               Object[] name = new Object[1];
               decodeBytes(first, second, (byte) (second + 1), name);
               method = type.getMethod((String) name[0], int.class);
               ReflectionCache.methods.put(-1906896943, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            // Method.invoke wraps anything the target throws in InvocationTargetException. Taking
            // the cause rethrows the original exception, and the wrapper itself is used when there
            // is no cause, as with lookup failures.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
         }

         long position = state.index;
         long seed = seedValue;
         long key;
         try {
            // The slots are filled in reverse but by index, so the call receives value, position,
            // seed and offset, matching the long, long, long, int parameters requested below.
            Object[] args = new Object[4];
            args[3] = (int) offset;
            args[2] = seed;
            args[1] = position;
            args[0] = value;
            Object method = ReflectionCache.methods.get(-1618389283);
            if (method == null) {
               method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                     .getMethod("", long.class, long.class, long.class, int.class);
               ReflectionCache.methods.put(-1618389283, method);
            }
            key = (Long) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
         }

         keys[slot] = key;

         try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-583565890);
            if (method == null) {
               Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
               byte first = (byte) 0;
               byte second = (byte) (first - 1);
               Object[] name = new Object[1];
               decodeBytes(first, second, (byte) (second + 1), name);
               method = type.getMethod((String) name[0], Object.class, Object.class);
               ReflectionCache.methods.put(-583565890, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
         }
      }

      // Keeps only the low 16 bits of each long key, as a char.
      char[] result = new char[keys.length];
      state.index = 0;

      while (state.index < count) {
         result[state.index] = (char) (int) keys[state.index];

         try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-583565890);
            if (method == null) {
               Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
               byte first = (byte) 0;
               byte second = (byte) (first - 1);
               Object[] name = new Object[1];
               decodeBytes(first, second, (byte) (second + 1), name);
               method = type.getMethod((String) name[0], Object.class, Object.class);
               ReflectionCache.methods.put(-583565890, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
         }

         int step = cursorA + 55;
         cursorB = step % 128;
      }

      // out is a one-element holder; callers read out[0] and cast it to String.
      out[0] = new String(result);
   }

   public CityDao(CityDatabase database) {
      this.database = database;
      // Binds each entity to the three placeholders of createQuery.
      this.insertAdapter = new CityInsertAdapter(database) {
         @Override
         public void bind(CityStatement statement, Object cityEntity) {
            this.bindCity(statement, (CityEntity) cityEntity);
         }

         public void bindCity(CityStatement statement, CityEntity cityEntity) {
            // Positions 1, 2 and 3 follow id, name and countyId in the column list of createQuery.
            // Changing one side without the other stores values in the wrong columns.
            statement.bindInt(1, cityEntity.getId());
            // A null name is bound as SQL NULL instead of being passed to bindString.
            if (cityEntity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, cityEntity.getName());
            }

            statement.bindInt(3, cityEntity.getCountyId());
         }

         @Override
         public String createQuery() {
            // With OR REPLACE, SQLite deletes any existing row that conflicts on a unique or
            // primary key constraint and then inserts the new row, so repeated ids overwrite
            // instead of failing.
            return "INSERT OR REPLACE INTO `CityEntity` (`id`,`name`,`countyId`) VALUES (?,?,?)";
         }
      };
      this.deleteAdapter = new CityDeleteAdapter(database) {
         @Override
         public String createQuery() {
            // There is no WHERE clause, so every row of the table is removed.
            return "DELETE FROM cityEntity";
         }
      };
   }

   @Override
   public void insertAll(List<CityEntity> cityEntityList) {
      try {
         int step = flagA + 3;
         flagB = step % 128;

         // Runs before beginTransaction, so its check happens before any write starts.
         this.database.assertNotSuspendingTransaction();
         this.database.beginTransaction();
         try {
            this.insertAdapter.insert(cityEntityList);
            // Reached only if insert returns normally. On an exception the finally block still
            // ends the transaction, but without this mark.
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }

         // Counter update; an odd value dereferences null.
         int next = flagB + 31;
         flagA = next % 128;
         int switchVal = next % 2 != 0 ? 98 : 14;
         switch (switchVal) {
            case 98:
               int length = ((Object[]) null).length;
               break;
            default:
               break;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void deleteAll() {
      try {
         int step = flagA + 107;
         flagB = step % 128;

         this.database.assertNotSuspendingTransaction();
         // The statement is borrowed from the adapter and must be returned with release on every
         // path. Both the catch block and the normal path below release it after ending the
         // transaction.
         CityStatement statement = this.deleteAdapter.acquire();
         this.database.beginTransaction();
         try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } catch (Throwable e) {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
            // Rethrown after cleanup, so the caller sees the original failure.
            throw e;
         }

         this.database.endTransaction();
         this.deleteAdapter.release(statement);

         // Counter update; an even value dereferences null.
         int next = flagA + 97;
         flagB = next % 128;
         switch (next % 2 == 0 ? 67 : 22) {
            case 22:
               break;
            default:
               ((Object) null).hashCode();
               break;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Flow<List<CitySummary>> observeByCountyId(int countyId) {
      // Created once per call with one parameter slot. Every run of the callable shares it, so it
      // is released in finalize rather than after each run.
      CityQuery query = CityQuery.acquire("SELECT * FROM cityEntity WHERE countyId = ?", 1);
      query.bindInt(1, countyId);
      // The callable captures query and runs it again on each invocation. Calling
      // observeByCountyId itself reads no rows.
      Flow flow = FlowQueries.createFlow(this.database, false, new String[]{"cityEntity"}, new Callable() {
         private static short[] shortTable;
         private static final byte[] encodedBytes = {};
         private static final int KEY_SEED = 134;
         private static int cursorA = 0;
         private static int cursorB = 1;
         private static int flagC = 0;
         private static int flagD = 1;
         // These three values feed the arithmetic of decodeText. offsetA and offsetB are XORed
         // with a long constant and narrowed before use.
         private static int offsetA = -165792201;
         private static int offsetB = -178376880;
         private static int offsetC = 39547779;
         private static byte[] byteTable = new byte[]{};

         @Override
         public Object call() throws Exception {
            // call only delegates to queryCities; the counter steps around it do not change the
            // result.
            int step = flagC + 101;
            flagD = step % 128;
            List<CitySummary> list = queryCities();
            int next = flagD + 37;
            flagC = next % 128;
            return list;
         }

         public List<CitySummary> queryCities() throws Exception {
            try {
               // Reaches the database through the static accessor. The cursor opened here is
               // closed on every way out below, including a failure during the column lookups.
               Cursor cursor = CityCursorQueries.queryCursor(CityDao.getDatabase(CityDao.this), query, false);
               int idIndex;
               int nameIndex;
               List<CitySummary> list;
               try {
                  Object[] idColumn = new Object[1];
                  // The decoded name is interned and passed with the cursor to
                  // ColumnLookup.findColumn. The Integer it returns is the column position that
                  // the loop reads.
                  decodeText(150643596, (byte) -120, -54532457, (short) -110, -12, idColumn);
                  idIndex = ((Integer) ColumnLookup.findColumn(new Object[]{cursor,
                        ((String) idColumn[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                  Object[] nameColumn = new Object[1];
                  decodeText(150643601, (byte) 28, -54532456, (short) -81, -10, nameColumn);
                  nameIndex = ((Integer) ColumnLookup.findColumn(new Object[]{cursor,
                        ((String) nameColumn[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                  // Sized to the row count up front, so the list does not need to grow while rows
                  // are added.
                  list = new ArrayList<>(cursor.getCount());
               } catch (Throwable e) {
                  cursor.close();
                  throw e;
               }

               try {
                  // moveToNext returns false after the last row, so an empty result gives an empty
                  // list, not null.
                  while (cursor.moveToNext()) {
                     int id = cursor.getInt(idIndex);
                     String name;
                     // Checked first, so a NULL name becomes a null field instead of being read as
                     // a string.
                     if (cursor.isNull(nameIndex)) {
                        name = null;
                        int step = flagD + 83;
                        flagC = step % 128;
                     } else {
                        name = cursor.getString(nameIndex);
                        int step = flagD + 61;
                        flagC = step % 128;
                     }
                     list.add(new CitySummary(id, name));
                  }
               } catch (Throwable e) {
                  cursor.close();
                  throw e;
               }

               // The success path closes the cursor here and each catch block closes it on
               // failure, so it is closed once whichever way the method exits.
               cursor.close();
               return list;
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         @Override
         protected void finalize() {
            // Both branches release the shared query when this callable is finalized.
            int step = flagD + 19;
            flagC = step % 128;
            switch (step % 2 != 0 ? 0 : 1) {
               case 0:
                  query.release();
                  int length = ((Object[]) null).length;
                  break;
               default:
                  query.release();
                  break;
            }
         }

         // Decodes a string from byteTable or shortTable, resolving the decoding steps through reflection.
         private static void decodeText(int key, byte mask, int start, short shift, int seed, Object[] out) {
            // buffer carries position, current, previous and counter between the reflective step
            // and the loop below.
            DecodeBuffer buffer = new DecodeBuffer();
            StringBuilder builder = new StringBuilder();
            int length;
            try {
               Object[] args = new Object[2];
               args[1] = offsetB;
               args[0] = seed;
               Object method = ReflectionCache.methods.get(-2013912985);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                  byte first = (byte) encodedBytes.length;
                  byte second = (byte) (first - 5);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second + 1), name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(-2013912985, method);
               }
               // The first reflective call maps seed and offsetB to a length. A result of -1
               // selects the table path, which computes the length again.
               length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               throw CityDao.sneakyThrow(cause != null ? cause : e);
            }

            // useTables is 1 only when the call returned -1. Any other result is used directly as
            // the length.
            int useTables = length == -1 ? 1 : 0;
            if (useTables != 0) {
               byte[] table = byteTable;
               if (table != null) {
                  int tableLength = table.length;
                  byte[] decoded = new byte[tableLength];
                  // Each byte goes through a reflective byte transform into a fresh array, so
                  // byteTable itself is never modified.
                  for (int index = 0; index < tableLength; index++) {
                     byte value = table[index];
                     byte result;
                     try {
                        Object[] args = {(int) value};
                        Object method = ReflectionCache.methods.get(26780931);
                        if (method == null) {
                           Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                           byte first = (byte) 3;
                           byte second = (byte) (first - 4);
                           Object[] name = new Object[1];
                           decodeName(first, second, (byte) (second + 1), name);
                           method = type.getMethod((String) name[0], int.class);
                           ReflectionCache.methods.put(26780931, method);
                        }
                        result = (Byte) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw CityDao.sneakyThrow(cause != null ? cause : e);
                     }
                     decoded[index] = result;
                  }
                  table = decoded;
               }

               // When byte data is present, the length comes from one byteTable entry at a
               // position that a reflective call gives. Otherwise it comes from shortTable at the
               // offsetA term plus start. Both paths add the offsetB term and narrow the sum.
               if (table != null) {
                  byte[] source = byteTable;
                  int position;
                  try {
                     Object[] args = new Object[2];
                     args[1] = offsetA;
                     args[0] = start;
                     Object method = ReflectionCache.methods.get(-2013912985);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte first = (byte) encodedBytes.length;
                        byte second = (byte) (first - 5);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                     }
                     position = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     throw CityDao.sneakyThrow(cause != null ? cause : e);
                  }
                  length = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                        + (int) (offsetB ^ 0x264559edf55e2f5eL));
               } else {
                  length = (short) ((short) (int) (shortTable[(int) (offsetA
                        ^ 0x264559edf55e2f5eL) + start] ^ 0x264559edf55e2f5eL)
                        + (int) (offsetB ^ 0x264559edf55e2f5eL));
               }
            }

            // A length of zero or less leaves builder empty, so out[0] receives an empty string.
            if (length > 0) {
               // The walk starts at start + length - 2 plus the offsetA term and then moves
               // backward, because the loop reads with position--.
               int position = (int) (offsetA ^ 0x264559edf55e2f5eL) + (start + length - 2);
               int adjust;
               if (useTables != 0) {
                  int step = cursorB + 1;
                  cursorA = step % 128;
                  // adjust is 0 or 1, depending on the parity of the counter step. It shifts the
                  // start by one only on the table path.
                  adjust = step % 2 != 0 ? 0 : 1;
               } else {
                  adjust = 0;
               }
               buffer.position = adjust + position;
               int keyOffset = offsetC;
               Object target;
               try {
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = keyOffset;
                  args[1] = key;
                  args[0] = buffer;
                  Object method = ReflectionCache.methods.get(-225920088);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                     byte first = (byte) 0;
                     byte second = (byte) (first - 1);
                     Object[] name = new Object[1];
                     decodeName(first, second, (byte) (second + 1), name);
                     method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                     ReflectionCache.methods.put(-225920088, method);
                  }
                  // This call receives buffer and builder, and its result is cast back to
                  // StringBuilder. The loop relies on buffer.current holding the first character
                  // once it returns.
                  target = ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  throw CityDao.sneakyThrow(cause != null ? cause : e);
               }

               ((StringBuilder) target).append(buffer.current);
               // previous is always the last character appended. Each later character is ((entry
               // XOR constant, narrowed) + shift) XOR mask, plus previous, so every character
               // depends on all the ones before it.
               buffer.previous = buffer.current;

               byte[] table = byteTable;
               byte[] decoded;
               if (table == null) {
                  decoded = table;
               } else {
                  int tableLength = table.length;
                  decoded = new byte[tableLength];
                  for (int index = 0; index < tableLength; index++) {
                     decoded[index] = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
                  }
               }

               // hasBytes depends only on whether byteTable is null, and it chooses between the
               // byte and short sources in the loop.
               int hasBytes = decoded != null ? 1 : 0;
               // counter starts at 1 because one character is already appended. The loop adds
               // length - 1 more, so builder ends with length characters.
               buffer.counter = 1;
               while (buffer.counter < length) {
                  int step = cursorA + 87;
                  cursorB = step % 128;
                  if (hasBytes == 0) {
                     buffer.current = (char) (((short) ((short) (int) (shortTable[buffer.position--]
                           ^ 0x264559edf55e2f5eL) + shift) ^ mask) + buffer.previous);
                  } else {
                     byte[] source = byteTable;
                     int index = buffer.position--;
                     buffer.current = (char) (((byte) ((byte) (int) (source[index]
                           ^ 0x264559edf55e2f5eL) + shift) ^ mask) + buffer.previous);
                  }
                  builder.append(buffer.current);
                  buffer.previous = buffer.current;
                  buffer.counter++;
               }
            }

            out[0] = builder.toString();
         }

         // Decodes a reflective method name from encodedBytes.
         private static void decodeName(byte first, short second, int third, Object[] out) {
            int index = second + 4;
            int value = 110 - first * 2;
            int size = third * 2 + 1;
            byte[] source = encodedBytes;
            byte[] result = new byte[size];
            int last = size - 1;
            int position;
            if (source == null) {
               position = 0;
               value = index + -value;
            } else {
               position = 0;
            }

            while (true) {
               result[position] = (byte) value;
               index++;
               if (position == last) {
                  // new String(bytes, 0) makes each char (0 << 8) | (b & 0xff), so every byte
                  // becomes a char from 0 to 255.
                  out[0] = new String(result, 0);
                  return;
               }
               byte delta = source[index];
               position++;
               value += -delta;
            }
         }

         // The cast to T is erased, so any Throwable, checked or not, propagates unwrapped and
         // undeclared.
         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      });

      // Counter update; an odd value dereferences null.
      int step = flagB + 117;
      flagA = step % 128;
      switch (step % 2 != 0 ? 65 : 64) {
         case 64:
            break;
         default:
            int length = ((Object[]) null).length;
            break;
      }
      // The flow is returned unstarted; the query runs only when the callable is invoked.
      return flow;
   }

   @Override
   public CityEntity getCity(int countyId, int cityId) {
      try {
         CityQuery query = CityQuery.acquire("SELECT * FROM cityEntity WHERE id = ? AND countyId = ?", 2);
         // The binding order follows the SQL: cityId fills id at position 1 and countyId fills
         // position 2, the reverse of the parameter order of this method.
         query.bindInt(1, cityId);
         query.bindInt(2, countyId);
         this.database.assertNotSuspendingTransaction();
         // Reads synchronously on the calling thread, after the transaction check.
         Cursor cursor = CityCursorQueries.queryCursor(this.database, query, false);

         CityEntity city;
         try {
            Object[] idColumn = new Object[1];
            // The two names come from adjacent slices of charTable: count 2 at start 0 reads
            // indices 0 and 1, and count 4 at start 2 reads indices 2 through 5.
            resolveString(2, '\0', 0, idColumn);
            int idIndex = ((Integer) ColumnLookup.findColumn(new Object[]{cursor,
                  ((String) idColumn[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            Object[] nameColumn = new Object[1];
            resolveString(4, '\0', 2, nameColumn);
            int nameIndex = ((Integer) ColumnLookup.findColumn(new Object[]{cursor,
                  ((String) nameColumn[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            // The countyId column name is passed as a literal rather than decoded.
            int countyIdIndex = ((Integer) ColumnLookup.findColumn(new Object[]{cursor,
                  "countyId"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

            // moveToFirst is false when no row matched, so a missing city returns null. Only the
            // first row is read, even if several rows match.
            if (!cursor.moveToFirst()) {
               city = null;
            } else {
               int step = flagA + 25;
               flagB = step % 128;
               int id;
               boolean nameIsNull;
               if (step % 2 == 0) {
                  id = cursor.getInt(idIndex);
                  nameIsNull = cursor.isNull(nameIndex);
                  // Throws ArithmeticException on this branch.
                  int trap = 24 / 0;
               } else {
                  id = cursor.getInt(idIndex);
                  nameIsNull = cursor.isNull(nameIndex);
               }

               String name;
               if (nameIsNull) {
                  int next = flagA + 109;
                  flagB = next % 128;
                  name = null;
               } else {
                  name = cursor.getString(nameIndex);
                  int next = flagA + 11;
                  flagB = next % 128;
               }

               // countyId is read last, from the same row as id and name.
               city = new CityEntity(id, name, cursor.getInt(countyIdIndex));
            }
         } catch (Throwable e) {
            // The failure path cleans up in the same order as the success path, cursor first and
            // then query, before rethrowing.
            cursor.close();
            query.release();
            throw e;
         }

         cursor.close();
         query.release();
         return city;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Gives the query callable access to the database.
   static CityDatabase getDatabase(CityDao dao) {
      int step = flagA + 87;
      flagB = step % 128;
      CityDatabase database = dao.database;

      // Counter update; an even value dereferences null.
      int next = flagA + 125;
      flagB = next % 128;
      switch (next % 2 == 0 ? 1 : 0) {
         case 1:
            int length = ((Object[]) null).length;
            break;
         default:
            break;
      }
      return database;
   }

   // Decodes a reflective method name from encodedBytes.
   private static void decodeBytes(int first, short second, byte third, Object[] out) {
      // Writes 1 - third * 3 bytes, so third must be 0 or negative to give a positive size. The
      // first byte is 116 - 4 * first, and each later byte subtracts source[index]. index starts
      // at second + 4 and is incremented before each read. With third 0 the size is 1 and the
      // method returns before reading the source.
      int value = 116 - first * 4;
      int size = 1 - third * 3;
      int index = second + 4;
      byte[] source = encodedBytes;
      byte[] result = new byte[size];
      int position;
      if (source == null) {
         position = 0;
         value = index + -size;
      } else {
         position = 0;
      }

      while (true) {
         index++;
         int next = position + 1;
         result[position] = (byte) value;
         if (next == size) {
            // With a high byte of 0, each byte maps to a char from 0 to 255.
            out[0] = new String(result, 0);
            return;
         }
         byte delta = source[index];
         position = next;
         value += -delta;
      }
   }

   /**
    * Returns no converter classes. Collections.emptyList is immutable, so callers cannot add to
    * the result.
    */
   public static List<Class<?>> getRequiredConverters() {
      int step = flagB + 111;
      flagA = step % 128;
      List<Class<?>> list = Collections.emptyList();
      int next = flagB + 43;
      flagA = next % 128;
      return list;
   }

   /**
    * The cast to T is erased, so checked exceptions leave without being wrapped or declared. The
    * RuntimeException return type lets callers write throw sneakyThrow(e), which the compiler
    * treats as ending the path.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Runs once, when the class is initialized, before any decodeBytes call can read
      // encodedBytes.
      byte[] empty = new byte[0];
      encodedBytes = empty;
   }
}
