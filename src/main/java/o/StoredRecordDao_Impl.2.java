package o;

import androidx.lifecycle.LiveData;
import java.lang.reflect.Method;
import java.util.List;

public final class StoredRecordDao_Impl implements StoredRecordDao {
   private static int decodeSeed;
   private static int decodeState;
   static int branchState;
   static int branchSeed;
   private static char keyWord2;
   private static char keyWord3;
   private static char keyWord0;
   private static char keyWord1;
   final Converters converters = new Converters();
   final AppDatabase database;
   private final InsertionAdapter<StoredRecord> insertionAdapter;
   private final ChangeAdapter<StoredRecord> batchChangeAdapter;
   private final ChangeAdapter<StoredRecord> changeAdapter;
   private final SharedStatement keyStatement;

   // Decodes an obfuscated string: 16 TEA-style rounds over each pair of characters,
   // with part of every round run through a reflectively loaded helper.
   private static void decode(char[] input, int length, Object[] result) {
      try {
         CipherState state = new CipherState();
         char[] output = new char[input.length];
         state.index = 0;
         char[] pair = new char[2];
         int counter = decodeSeed + 59;
         decodeState = counter % 128;
         pairs:
         while (true) {
            if (state.index >= input.length) {
               result[0] = new String(output, 0, length);
               return;
            }
            int pairCounter = decodeSeed + 33;
            decodeState = pairCounter % 128;
            int sum;
            int round;
            if (pairCounter % 2 == 0) {
               pair[1] = input[state.index];
               pair[1] = input[state.index - 1];
               sum = 58224;
               round = 1;
            } else {
               pair[0] = input[state.index];
               pair[1] = input[state.index + 1];
               sum = 58224;
               round = 0;
            }
            Throwable failure;
            while (true) {
               if (round < 16) {
                  int roundCounter = decodeSeed + 43;
                  decodeState = roundCounter % 128;
                  char right = pair[1];
                  int mixedRight = pair[0] + sum
                        ^ (pair[0] << 4) + (char) (int) (keyWord0 ^ 0xbe1ed7534af03308L);
                  int shiftedRight = pair[0] >>> 5;
                  char key1 = keyWord1;
                  char newRight;
                  try {
                     Object[] args = new Object[4];
                     args[3] = (int) key1;
                     args[2] = shiftedRight;
                     args[1] = mixedRight;
                     args[0] = (int) right;
                     Object method = ReflectionCache.methodCache.get(1430812162);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                              .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1430812162, method);
                     }
                     newRight = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
                  pair[1] = newRight;
                  char left = pair[0];
                  int mixedLeft = pair[1] + sum ^ (pair[1] << 4)
                        + (char) (int) (keyWord2 ^ 0xbe1ed7534af03308L);
                  int shiftedLeft = pair[1] >>> 5;
                  char key3 = keyWord3;
                  char newLeft;
                  try {
                     Object[] args = new Object[4];
                     args[3] = (int) key3;
                     args[2] = shiftedLeft;
                     args[1] = mixedLeft;
                     args[0] = (int) left;
                     Object method = ReflectionCache.methodCache.get(1430812162);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                              .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1430812162, method);
                     }
                     newLeft = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
                  pair[0] = newLeft;
                  sum -= 40503;
                  round++;
                  continue;
               }
               output[state.index] = pair[0];
               output[state.index + 1] = pair[1];
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(-1313859182);
                  if (method == null) {
                     Class helper = (Class) ReflectionCache.loadClass('\0', 456, 37);
                     byte zero = (byte) 0;
                     Object[] methodName = new Object[1];
                     decodeName(zero, zero, zero, methodName);
                     method = helper.getMethod((String) methodName[0], Object.class, Object.class);
                     ReflectionCache.methodCache.put(-1313859182, method);
                  }
                  // advances the state to the next pair
                  ((Method) method).invoke(null, args);
                  continue pairs;
               } catch (Throwable e) {
                  failure = e;
               }
               break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public long insert(StoredRecord record) {
      int counter = branchSeed + 33;
      branchState = counter % 128;
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      long id;
      try {
         id = this.insertionAdapter.insertAndReturnId(record);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
      int nextCounter = branchSeed + 109;
      branchState = nextCounter % 128;
      if (nextCounter % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return id;
   }

   @Override
   public List<Long> insertAll(List<? extends StoredRecord> records) {
      int counter = branchState + 115;
      branchSeed = counter % 128;
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      List<Long> ids;
      try {
         ids = this.insertionAdapter.insertAndReturnIdsList(records);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
      int nextCounter = branchSeed + 23;
      branchState = nextCounter % 128;
      if (nextCounter % 2 != 0) {
         int quotient = 11 / 0;
      }
      return ids;
   }

   @Override
   public void applyBatchChange(List<? extends StoredRecord> records) {
      int counter = branchSeed + 69;
      branchState = counter % 128;
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         this.batchChangeAdapter.handleMultiple(records);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
      int nextCounter = branchState + 7;
      branchSeed = nextCounter % 128;
      if (nextCounter % 2 == 0) {
         int length = ((Object[]) null).length;
      }
   }

   public void applyChange(StoredRecord record) {
      int counter = branchState + 107;
      branchSeed = counter % 128;
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         this.changeAdapter.handle(record);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
      int nextCounter = branchState + 99;
      branchSeed = nextCounter % 128;
   }

   @Override
   public void applyChangeAll(List<? extends StoredRecord> records) {
      int counter = branchState + 9;
      branchSeed = counter % 128;
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         this.changeAdapter.handleMultiple(records);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
      int nextCounter = branchState + 29;
      branchSeed = nextCounter % 128;
      if (nextCounter % 2 == 0) {
         int length = ((Object[]) null).length;
      }
   }

   @Override
   public void executeForKey(String key) {
      int counter = branchSeed + 43;
      branchState = counter % 128;
      this.database.assertNotSuspendingTransaction();
      SqlStatement statement = this.keyStatement.acquire();
      if (counter % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      if (key == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, key);
      }
      this.database.beginTransaction();
      try {
         statement.execute();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.keyStatement.release(statement);
      }
      int nextCounter = branchState + 21;
      branchSeed = nextCounter % 128;
      if (nextCounter % 2 == 0) {
         int length = ((Object[]) null).length;
      }
   }

   @Override
   public LiveData<List<StoredRecord>> observeByKey(String key) {
      int counter = branchState + 91;
      branchSeed = counter % 128;
      char[] queryChars = {};
      Object[] sql = new Object[1];
      decode(queryChars, 98, sql);
      SqlQuery query = SqlQuery.acquire(((String) sql[0]).intern(), 1);
      if (key == null) {
         int bindCounter = branchSeed + 7;
         branchState = bindCounter % 128;
         if (bindCounter % 2 == 0) {
            query.bindNull(1);
         } else {
            query.bindNull(0);
         }
      } else {
         query.bindString(1, key);
      }
      ChangeTracker tracker = this.database.getInvalidationTracker();
      String[] tables = new String[1];
      char[] tableChars = {};
      Object[] table = new Object[1];
      decode(tableChars, 27, table);
      tables[0] = ((String) table[0]).intern();
      return tracker.createLiveData(tables, false, new ProfileRowReader(this, query));
   }
}
