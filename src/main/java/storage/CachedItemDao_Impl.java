/*
 * Implements CachedItemDao on top of Database, sending each write through an adapter or shared
 * statement built once in the constructor. Write methods follow one sequence: assert no suspending
 * transaction (replaceAll skips this step), begin a transaction, run the work, mark it successful,
 * then end it in a finally block, so an exception ends the transaction without the success mark.
 * Shared statements are acquired before their transaction and released only after it ends.
 * observeAll builds its query text and table name with decodeString, which maps a static character
 * grid through reflectively found methods, decodes character pairs against it and finishes with an
 * XOR pass.
 */
package storage;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import o.PairCipherState;
import o.ReflectionCache;

public final class CachedItemDao_Impl implements CachedItemDao {
   /**
    * Byte table read by unpackBytes, where each byte read is subtracted from the running value for
    * the next output byte.
    */
   private static final byte[] decodeTable = {};
   private static final int decodeSeed;
   /**
    * Updated only inside decodeString, paired with decodeToggle the same way the opaque counters
    * are paired.
    */
   private static int decodeCounter;
   private static int decodeToggle;
   // Counters driving the opaque branch conditions in every method.
   static int opaqueCounter;
   static int opaqueToggle;
   /**
    * Source grid for decodeString, which passes each character through a reflectively found method
    * before using it as the lookup grid.
    */
   private static char[] charTable;
   /**
    * Passed through the same reflective method as charTable; the result is used as the row length
    * of the grid.
    */
   private static char gridWidth;
   /**
    * Every query, statement and transaction in this class runs against this instance.
    */
   final Database database;
   private final SharedStatement clearQuery;
   private final DeleteOrUpdateAdapter<CachedItem> deleteAdapter;
   private final InsertAdapter<CachedItem> insertAdapter;
   private final DeleteOrUpdateAdapter<CachedItem> updateAdapter;
   private final SharedStatement updateQuery;

   static {
      decodeSeed = 182;
      decodeCounter = 0;
      decodeToggle = 1;
      opaqueCounter = 0;
      opaqueToggle = 1;
      charTable = new char[]{};
      gridWidth = '\u54b1';
   }

   /**
    * Each adapter and statement receives this DAO and the database, and all are created once and
    * reused by every call.
    */
   public CachedItemDao_Impl(Database database) {
      this.database = database;
      this.insertAdapter = new UserProfileCountriesStatement(this, database);
      this.deleteAdapter = new ThemeSelectionDeleteAdapter(this, database);
      this.updateAdapter = new ThemeSelectionInsertAdapter(this, database);
      this.clearQuery = new ThemeSelectionQueryStatement(this, database);
      this.updateQuery = new ThemeSelectionBindsQuery(this, database);
   }

   public static List<Class<?>> dependencies() {
      // Every counter update adds a positive constant to a value that starts at 0 and reduces it
      // mod 128, so all four counters stay within 0..127.
      int step = opaqueCounter + 119;
      opaqueToggle = step % 128;
      // Returns an empty list.
      List list = Collections.emptyList();
      step = opaqueCounter + 123;
      opaqueToggle = step % 128;
      if (step % 2 == 0) {
         ((Object) null).hashCode();
      }
      return list;
   }

   /**
    * Binds the flag to parameter 1 as 1 for true and 0 for false, and the key to parameter 2, or
    * SQL NULL when key is null.
    */
   @Override
   public void updateFlag(String key, boolean enabled) {
      int step = opaqueCounter + 45;
      opaqueToggle = step % 128;
      this.database.assertNotSuspendingTransaction();
      BoundStatement statement = this.updateQuery.acquire();
      statement.bindLong(1, (long) (enabled ? 1 : 0));
      if (key != null) {
         statement.bindString(2, key);
      } else {
         step = opaqueToggle + 105;
         opaqueCounter = step % 128;
         statement.bindNull(2);
      }

      // The statement is acquired before the transaction begins, and the finally block ends the
      // transaction before returning the statement to updateQuery, so the statement goes back even
      // if execute throws.
      this.database.beginTransaction();

      try {
         statement.execute();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.updateQuery.release(statement);
      }

   }

   /**
    * handleMultiple runs the whole list inside one transaction; if it throws,
    * setTransactionSuccessful is skipped, so endTransaction closes without the success mark for
    * any item in the list.
    */
   @Override
   public void deleteAll(List<? extends CachedItem> items) {
      int step = opaqueToggle + 99;
      opaqueCounter = step % 128;
      if (step % 2 != 0) {
         this.database.assertNotSuspendingTransaction();
         this.database.beginTransaction();

         try {
            this.deleteAdapter.handleMultiple(items);
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }

         ((Object) null).hashCode();
      } else {
         this.database.assertNotSuspendingTransaction();
         this.database.beginTransaction();

         try {
            this.deleteAdapter.handleMultiple(items);
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      }

   }

   /**
    * Unlike the other writes, no assertNotSuspendingTransaction call is made; the interface's
    * default replaceAll runs inside this transaction so all of its steps share one success mark.
    */
   @Override
   public void replaceAll(List<CachedItem> items) {
      int step = opaqueToggle + 113;
      opaqueCounter = step % 128;

      this.database.beginTransaction();

      try {
         CachedItemDao.super.replaceAll(items);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      step = opaqueCounter + 17;
      opaqueToggle = step % 128;
      if (step % 2 == 0) {
         step = 49 / 0;
      }

   }

   /**
    * Builds the query from the decoded text with 0 as the second argument to QuerySpec.acquire,
    * then passes the database, false, a one-element table array and a callable holding this DAO
    * and the query to FlowQueries.createFlow.
    */
   @Override
   public Flow<List<CachedItem>> observeAll() {
      char[] queryChars = {};
      Object[] decodedQuery = new Object[1];
      // decodeString writes its result into decodedQuery[0]; intern() then returns the canonical
      // String instance for that text.
      decodeString((byte) 27, 33, queryChars, decodedQuery);
      QuerySpec query = QuerySpec.acquire(((String) decodedQuery[0]).intern(), 0);
      Database db = this.database;
      String[] tables = new String[1];
      char[] tableChars = {};
      Object[] decodedTable = new Object[1];
      decodeString((byte) 96, 19, tableChars, decodedTable);
      tables[0] = ((String) decodedTable[0]).intern();
      Flow flow = FlowQueries.createFlow(db, false, tables, new WorkProgressRelationCallable(this, query));
      int step = opaqueCounter + 107;
      opaqueToggle = step % 128;
      if (step % 2 == 0) {
         step = ((Object[]) null).length;
      }
      return flow;
   }

   /**
    * The cast throws ClassCastException for anything that is not a CachedItem before any database
    * work starts.
    */
   @Override
   public void delete(Object item) {
      int step = opaqueCounter + 121;
      opaqueToggle = step % 128;
      if (step % 2 == 0) {
         this.deleteEntity((CachedItem) item);
         step = 49 / 0;
      } else {
         this.deleteEntity((CachedItem) item);
      }
      step = opaqueToggle + 63;
      opaqueCounter = step % 128;
   }

   /**
    * Same acquire, transaction and release order as updateFlag, with nothing bound to the
    * statement.
    */
   @Override
   public void clear() {
      int step = opaqueToggle + 113;
      opaqueCounter = step % 128;

      this.database.assertNotSuspendingTransaction();
      BoundStatement statement = this.clearQuery.acquire();
      this.database.beginTransaction();

      try {
         statement.execute();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.clearQuery.release(statement);
      }

      step = opaqueToggle + 119;
      opaqueCounter = step % 128;
   }

   /**
    * Casts the item and returns the row id produced by insertAndReturnId unchanged.
    */
   @Override
   public long insert(Object item) {
      int step = opaqueCounter + 29;
      opaqueToggle = step % 128;
      long id;
      if (step % 2 != 0) {
         id = this.insertAndReturnId((CachedItem) item);
      } else {
         id = this.insertAndReturnId((CachedItem) item);
         step = 92 / 0;
      }

      step = opaqueCounter + 65;
      opaqueToggle = step % 128;
      if (step % 2 == 0) {
         step = ((Object[]) null).length;
      }
      return id;
   }

   /**
    * All items go into one transaction, and the id list comes straight from the insert adapter; a
    * failure part way through ends the transaction without the success mark.
    */
   @Override
   public List<Long> insertAll(List<? extends CachedItem> items) {
      int step = opaqueToggle + 53;
      opaqueCounter = step % 128;
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      List<Long> ids;
      try {
         ids = this.insertAdapter.insertAndReturnIdsList(items);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      step = opaqueToggle + 67;
      opaqueCounter = step % 128;
      if (step % 2 != 0) {
         ((Object) null).hashCode();
      }
      return ids;
   }

   /**
    * Returns the id that the insert adapter produces for the single item, written inside its own
    * transaction.
    */
   public long insertAndReturnId(CachedItem item) {
      int step = opaqueToggle + 49;
      opaqueCounter = step % 128;
      long id;
      if (step % 2 == 0) {
         this.database.assertNotSuspendingTransaction();
         this.database.beginTransaction();

         try {
            id = this.insertAdapter.insertAndReturnId(item);
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } else {
         this.database.assertNotSuspendingTransaction();
         this.database.beginTransaction();

         try {
            id = this.insertAdapter.insertAndReturnId(item);
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }

         step = ((Object[]) null).length;
      }

      step = opaqueToggle + 111;
      opaqueCounter = step % 128;
      return id;
   }

   /**
    * Handles one item through updateAdapter in its own transaction; delete(Object) reaches the
    * database through this method.
    */
   public void deleteEntity(CachedItem item) {
      int step = opaqueToggle + 75;
      opaqueCounter = step % 128;

      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.updateAdapter.handle(item);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      step = opaqueToggle + 115;
      opaqueCounter = step % 128;
   }

   /**
    * Passes the whole list to updateAdapter in a single transaction, like deleteAll does with
    * deleteAdapter.
    */
   @Override
   public void updateAll(List<? extends CachedItem> items) {
      int step = opaqueToggle + 105;
      opaqueCounter = step % 128;

      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.updateAdapter.handleMultiple(items);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      step = opaqueCounter + 67;
      opaqueToggle = step % 128;
      if (step % 2 == 0) {
         ((Object) null).hashCode();
      }
   }

   // Decodes an obfuscated character pair string into out[0].
   private static void decodeString(byte shift, int length, char[] encoded, Object[] out) {
      // Carries the pair position and the two characters of the current pair, plus the row and
      // column fields read in the three cases below.
      PairCipherState state = new PairCipherState();
      char[] table = charTable;
      char[] mapped;
      // When charTable is null, mapped stays null; otherwise each table character is converted
      // through the cached reflective method into a new array of the same length.
      if (table == null) {
         mapped = table;
      } else {
         int step = decodeToggle + 45;
         decodeCounter = step % 128;
         int pos;
         int size;
         if (step % 2 != 0) {
            size = table.length;
            mapped = new char[size];
            pos = 1;
         } else {
            size = table.length;
            mapped = new char[size];
            pos = 0;
         }
         while (pos < size) {
            char source = table[pos];
            char converted;
            try {
               Object[] args = {(int) source};
               // The Method is looked up in ReflectionCache.methodCache by an int key; on a miss
               // the class is loaded, its method name is built by unpackBytes, and the method is
               // stored so later calls skip the lookup.
               Object method = ReflectionCache.methodCache.get(592732776);
               if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  unpackBytes(zero, zeroCopy, (byte) zeroCopy, name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(592732776, method);
               }
               converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
               // Method.invoke wraps an exception thrown by the called method in
               // InvocationTargetException, so getCause unwraps it and the original exception is
               // rethrown; lookup failures have no cause and are rethrown as they are.
               Throwable cause = failure.getCause();
               throw sneakyThrow(cause != null ? cause : failure);
            }
            mapped[pos] = converted;
            pos++;
         }
      }

      char width = gridWidth;
      char widthValue;
      try {
         Object[] args = {(int) width};
         Object method = ReflectionCache.methodCache.get(592732776);
         if (method == null) {
            Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] name = new Object[1];
            unpackBytes(zero, zeroCopy, (byte) zeroCopy, name);
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methodCache.put(592732776, method);
         }
         widthValue = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable failure) {
         Throwable cause = failure.getCause();
         throw sneakyThrow(cause != null ? cause : failure);
      }

      char[] result = new char[length];
      // An odd length leaves a final character with no partner, so it is only shifted. With length
      // 33, length becomes 32, result[32] gets encoded[32] minus shift, and the pair loop covers
      // indices 0 through 31.
      if (length % 2 != 0) {
         length--;
         result[length] = (char) (encoded[length] - shift);
      }

      if (length > 1) {
         int step = decodeCounter + 73;
         decodeToggle = step % 128;
         if (step % 2 == 0) {
            state.index = 0;
         } else {
            state.index = 0;
         }

         while (state.index < length) {
            state.first = encoded[state.index];
            state.second = encoded[state.index + 1];
            // A pair of equal characters skips the grid and has both characters reduced by shift.
            if (state.first == state.second) {
               result[state.index] = (char) (state.first - shift);
               result[state.index + 1] = (char) (state.second - shift);
            } else {
               int found;
               try {
                  Object[] args = {state, state, (int) widthValue, state, state, (int) widthValue, state, state,
                        (int) widthValue, state, state, (int) widthValue, state};
                  Object method = ReflectionCache.methodCache.get(-40273166);
                  if (method == null) {
                     Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                     byte zero = (byte) 0;
                     byte zeroCopy = (byte) zero;
                     Object[] name = new Object[1];
                     unpackBytes(zero, zeroCopy, (byte) (zeroCopy | 0x35), name);
                     method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                           Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                           Object.class, Object.class, int.class, Object.class);
                     ReflectionCache.methodCache.put(-40273166, method);
                  }
                  // This Integer result, compared with state.secondCol below, chooses which of the
                  // three grid cases decodes the pair.
                  found = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable failure) {
                  Throwable cause = failure.getCause();
                  throw sneakyThrow(cause != null ? cause : failure);
               }

               if (found == state.secondCol) {
                  int sameColumnStep = decodeCounter + 1;
                  decodeToggle = sameColumnStep % 128;
                  int firstIndex;
                  try {
                     Object[] args = {state, state, (int) widthValue, (int) widthValue, state, state,
                           (int) widthValue, (int) widthValue, state, (int) widthValue, state};
                     Object method = ReflectionCache.methodCache.get(2034981593);
                     if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 147, 14);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        unpackBytes(zero, zeroCopy, (byte) (zeroCopy | 0x33), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                              int.class, Object.class, Object.class, int.class, int.class, Object.class,
                              int.class, Object.class);
                        ReflectionCache.methodCache.put(2034981593, method);
                     }
                     firstIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable failure) {
                     Throwable cause = failure.getCause();
                     throw sneakyThrow(cause != null ? cause : failure);
                  }
                  // Row-major grid index: with widthValue 5, secondRow 2 and secondCol 3, the
                  // index is 2 * 5 + 3 = 13.
                  int secondIndex = state.secondRow * widthValue + state.secondCol;
                  result[state.index] = mapped[firstIndex];
                  result[state.index + 1] = mapped[secondIndex];
               } else if (state.firstRow == state.secondRow) {
                  // Same row: each column moves one place left and wraps. Adding widthValue before
                  // subtracting 1 keeps the value non-negative, so with width 5 column 0 becomes 4
                  // and column 3 becomes 2.
                  state.firstCol = (state.firstCol + widthValue - 1) % widthValue;
                  state.secondCol = (state.secondCol + widthValue - 1) % widthValue;
                  int firstIndex = state.firstRow * widthValue + state.firstCol;
                  int secondIndex = state.secondRow * widthValue + state.secondCol;
                  result[state.index] = mapped[firstIndex];
                  result[state.index + 1] = mapped[secondIndex];
               } else {
                  // Different row and column: the pair swaps columns and keeps its rows. With
                  // width 5, positions (1,4) and (3,0) give indices 1 * 5 + 0 = 5 and 3 * 5 + 4 =
                  // 19.
                  int firstIndex = state.firstRow * widthValue + state.secondCol;
                  int secondIndex = state.secondRow * widthValue + state.firstCol;
                  result[state.index] = mapped[firstIndex];
                  result[state.index + 1] = mapped[secondIndex];
                  int crossStep = decodeToggle + 51;
                  decodeCounter = crossStep % 128;
               }
            }

            // Moves to the next pair; the loop never reads past length because length was made
            // even above.
            state.index += 2;
         }
      }

      int pos = 0;
      // decodeCounter does not change inside this loop, so one branch applies to every pass:
      // either each character is XORed with 0x359a, or only positions 0, 89, 178 and so on are
      // XORed with 0x2049.
      while (pos < result.length) {
         int step = decodeCounter + 25;
         decodeToggle = step % 128;
         if (step % 2 == 0) {
            result[pos] ^= 0x2049;
            pos += 89;
            continue;
         }
         result[pos] ^= 0x359a;
         pos++;
      }
      out[0] = new String(result);
   }

   // Builds a string from the decode table, stepping back by each table byte.
   private static void unpackBytes(short offset, short halfLength, byte base, Object[] out) {
      // The output length is always odd: 2 * halfLength + 1. The first byte is 118 - base, and
      // reading starts at table index offset * 3 + 4.
      byte[] table = decodeTable;
      int length = halfLength * 2 + 1;
      int value = 118 - base;
      int index = offset * 3 + 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int pos;
      if (table == null) {
         index++;
         value += -last;
         pos = 0;
      } else {
         pos = 0;
      }

      // Each pass stores the current value, then subtracts the next table byte. With halfLength 0,
      // length is 1 and last is 0, so one byte is stored and the method returns without reading
      // the table.
      while (true) {
         bytes[pos] = (byte) value;
         int next = pos + 1;
         if (pos == last) {
            // This String constructor sets each char's high byte to the second argument, so with 0
            // each char is the unsigned value of its byte.
            out[0] = new String(bytes, 0);
            return;
         }
         byte delta = table[index];
         index++;
         value += -delta;
         pos = next;
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because the type parameter is erased, this cast is not checked at run time, so a checked
      // exception passes through undeclared. The RuntimeException return type lets callers write
      // throw sneakyThrow(...), which tells the compiler that the path ends there.
      throw (T) thrown;
   }
}
