/*
 * Runs a prepared query against the outer DAO's database and turns each cursor row into a
 * UserExtraInfoEntity, returning them as a list through Callable.call. call hands the work to
 * queryEntities, which looks up four column indexes through Dispatcher and then walks the cursor,
 * turning SQL NULLs into Java nulls and the integer column into a Boolean. One column name is
 * built at runtime by decode, whose helper methods are found by reflection and kept in
 * ReflectionCache.methodCache so each is looked up at most once per key. On success and on failure
 * the cursor is closed and the bound statement released. Static counters are updated on the way
 * and are shared by every instance of the class.
 */
package app.pago.buffer.data.db;

import android.database.Cursor;

import app.pago.buffer.data.db.entity.UserExtraInfoEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import common.BoundQuery;
import o.DecodeState;
import common.Dispatcher;
import common.QueryHelper;
import o.ReflectionCache;

/**
 * A Callable that holds the outer DAO and one bound statement; each call runs that statement once
 * and builds a fresh list.
 */
class UserExtraInfoDao_Impl$11 implements Callable {
   /**
    * Byte steps that decodeName adds to its running value after the first byte of a name.
    */
   private static final byte[] nameBytes = {};
   private static final int nameSeed;
   /**
    * Base of every counter in decode; nothing here reassigns it after the static initialiser.
    */
   private static int sequence;
   private static int sequenceSlot;
   /**
    * readSlot and readSequence feed each other: call writes readSlot from readSequence, and
    * queryEntities writes readSequence from readSlot.
    */
   private static int readSlot;
   private static int readSequence;
   /**
    * Each char of this array is passed through a reflected int-to-char method to build the lookup
    * table that decode indexes.
    */
   private static char[] keyChars;
   /**
    * Passed through a reflected int-to-int method to get the key that decode subtracts from each
    * table entry.
    */
   private static int keyConst;
   /**
    * Both flags are true after static init, so decode takes its byteSource path; useCharSource
    * only matters when useByteSource is false.
    */
   private static boolean useCharSource;
   private static boolean useByteSource;
   /**
    * Outer DAO, read by queryEntities to reach its database.
    */
   final UserExtraInfoDao_Impl this$0;
   /**
    * Statement to run; queryEntities releases it on every exit.
    */
   final BoundQuery val$_statement;

   static {
      nameSeed = 100;
      sequence = 0;
      sequenceSlot = 1;
      readSlot = 0;
      readSequence = 1;
      keyChars = new char[]{};
      keyConst = -1975575266;
      useCharSource = true;
      useByteSource = true;
   }

   // Decodes an obfuscated string from the int, char or byte source into out[0].
   private static void decode(int[] intSource, int offset, char[] charSource, byte[] byteSource, Object[] out) {
      try {
         // Holds the loop index and length; the same object is passed as both arguments to a
         // reflected helper after each character.
         DecodeState state = new DecodeState();
         char[] source;
         Exception e;
         try {
            source = keyChars;
         } catch (Exception e1) {
            e = e1;
            throw e;
         }
         Throwable failure;
         failed: {
            char[] table;
            // With a null source the table stays null; any later table read then throws.
            if (source != null) {
               int length = source.length;
               table = new char[length];
               for (int i = 0; i < length; i++) {
                  char c = source[i];
                  char charValue;
                  try {
                     Object[] args = {(int) c};
                     // Methods are cached by int key; on a miss the class is loaded, the name
                     // built by decodeName and the result stored, so later calls skip the lookup.
                     Object method = ReflectionCache.methodCache.get(678113782);
                     if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        byte size = (byte) nameBytes.length;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) zero, size, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(678113782, method);
                     }
                     // Static method, so the receiver is null; the Character result is unboxed
                     // into the table.
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e2) {
                     failure = e2;
                     break failed;
                  }
                  table[i] = charValue;
               }
            } else {
               table = source;
            }
            // The key is derived once per decode call and used for every character below.
            int keySeed = keyConst;
            int key;
            try {
               Object[] args = {keySeed};
               Object method = ReflectionCache.methodCache.get(1899903855);
               if (method == null) {
                  Class cls = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                  byte zero = (byte) 0;
                  byte base = (byte) zero;
                  Object[] name = new Object[1];
                  decodeName(zero, base, (byte) (base + 3), name);
                  method = cls.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(1899903855, method);
               }
               key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e2) {
               failure = e2;
               break failed;
            }
            // useByteSource true maps to 1 and runs the default byte path; false falls to case 0,
            // where useCharSource picks the char path (true gives 9) or the int path (false gives
            // 26).
            done: switch (useByteSource ? 1 : 0) {
               case 0:
                  switch (useCharSource ? 9 : 26) {
                     case 26:
                        {
                           // Reads intSource in reverse: for length 3, step 0 reads intSource[2];
                           // the value minus offset indexes the table, and the key is subtracted
                           // from the entry.
                           state.length = intSource.length;
                           char[] chars = new char[state.length];
                           state.index = 0;
                           while (state.index < state.length) {
                              chars[state.index] = (char) (table[intSource[state.length - 1 - state.index] - offset]
                                    - key);
                              state.index++;
                              // With sequence at 0 this stores 45 in sequenceSlot; nothing in this
                              // loop depends on the parity test.
                              int counter = sequence + 45;
                              sequenceSlot = counter % 128;
                              if (counter % 2 == 0) {
                              }
                           }
                           out[0] = new String(chars);
                           break;
                        }
                     default:
                        {
                           // Char path; nothing in this loop increments state.index, so it relies
                           // on the reflected helper to move it forward.
                           state.length = charSource.length;
                           char[] chars = new char[state.length];
                           state.index = 0;
                           while (true) {
                              switch (state.index < state.length ? 0 : 1) {
                                 case 1:
                                    out[0] = new String(chars);
                                    break done;
                                 default:
                                    {
                                       // With sequence at 0 the counter is 61, which is odd, so
                                       // the block below is skipped and the reversed read further
                                       // down runs.
                                       int counter = sequence + 61;
                                       sequenceSlot = counter % 128;
                                       if (counter % 2 == 0) {
                                          chars[state.index] = (char) (table[charSource[state.length / 1
                                                + state.index] / offset] >> key);
                                          try {
                                             Object[] args = new Object[2];
                                             args[1] = state;
                                             args[0] = state;
                                             Object method = ReflectionCache.methodCache.get(-1584789702);
                                             if (method == null) {
                                                Class cls = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                byte zero = (byte) 0;
                                                byte base = (byte) zero;
                                                Object[] name = new Object[1];
                                                decodeName(zero, base, (byte) base, name);
                                                method = cls.getMethod((String) name[0], Object.class,
                                                      Object.class);
                                                ReflectionCache.methodCache.put(-1584789702, method);
                                             }
                                             ((Method) method).invoke(null, args);
                                             continue;
                                          } catch (Throwable e2) {
                                             failure = e2;
                                             break failed;
                                          }
                                       }
                                       int index;
                                       try {
                                          index = state.index;
                                       } catch (Exception e2) {
                                          e = e2;
                                          throw e;
                                       }
                                       int length;
                                       try {
                                          length = state.length;
                                       } catch (Exception e2) {
                                          throw e2;
                                       }
                                       try {
                                          // Same reversed read as the int path: step i reads
                                          // charSource[length - 1 - i], subtracts offset for the
                                          // table index, then subtracts the key.
                                          chars[index] = (char) (table[charSource[length - 1 - state.index] - offset]
                                                - key);
                                          try {
                                             Object[] args = new Object[2];
                                             args[1] = state;
                                             args[0] = state;
                                             Object method = ReflectionCache.methodCache.get(-1584789702);
                                             if (method == null) {
                                                Class cls = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                byte zero = (byte) 0;
                                                byte base = (byte) zero;
                                                Object[] name = new Object[1];
                                                decodeName(zero, base, (byte) base, name);
                                                method = cls.getMethod((String) name[0], Object.class,
                                                      Object.class);
                                                ReflectionCache.methodCache.put(-1584789702, method);
                                             }
                                             ((Method) method).invoke(null, args);
                                             continue;
                                          } catch (Throwable e2) {
                                             // Reflection wraps the helper's exceptions, so the
                                             // cause is rethrown in place of the wrapper when
                                             // there is one.
                                             Throwable cause = e2.getCause();
                                             if (cause != null) {
                                                throw cause;
                                             }
                                             throw e2;
                                          }
                                       } catch (Exception e2) {
                                          e = e2;
                                          throw e;
                                       }
                                    }
                              }
                           }
                        }
                  }
                  break;
               default:
                  {
                     // Byte path, the one the current flag values select.
                     state.length = byteSource.length;
                     char[] chars = new char[state.length];
                     state.index = 0;
                     while (true) {
                        if (state.index >= state.length) {
                           String s = new String(chars);
                           // With sequence at 0 the counter is 117, which is odd, so the default
                           // case stores the finished string in out[0].
                           int counter = sequence + 117;
                           sequenceSlot = counter % 128;
                           switch (counter % 2 == 0 ? 0 : 1) {
                              case 0:
                                 try {
                                    int length = ((Object[]) null).length;
                                    out[0] = s;
                                    break;
                                 } catch (Throwable e2) {
                                    throw e2;
                                 }
                              default:
                                 out[0] = s;
                                 break;
                           }
                           break done;
                        }
                        // With sequence at 0 the counter is 55, which is odd, so the else branch
                        // below runs for every character.
                        int counter = sequence + 55;
                        sequenceSlot = counter % 128;
                        if (counter % 2 == 0) {
                           chars[state.index] = (char) (table[byteSource[state.length + 1 >> state.index] >>> offset]
                                 - key);
                           try {
                              Object[] args = new Object[2];
                              args[1] = state;
                              args[0] = state;
                              Object method = ReflectionCache.methodCache.get(-1584789702);
                              if (method == null) {
                                 Class cls = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                 byte zero = (byte) 0;
                                 byte base = (byte) zero;
                                 Object[] name = new Object[1];
                                 decodeName(zero, base, (byte) base, name);
                                 method = cls.getMethod((String) name[0], Object.class, Object.class);
                                 ReflectionCache.methodCache.put(-1584789702, method);
                              }
                              ((Method) method).invoke(null, args);
                           } catch (Throwable e2) {
                              failure = e2;
                              // This break leaves only the while loop; the break failed after it
                              // then rethrows.
                              break;
                           }
                        } else {
                           // Reads bytes in reverse and adds offset; with the caller's offset of
                           // 127 a byte from -128 to 127 gives a table index from -1 to 254.
                           chars[state.index] = (char) (table[byteSource[state.length - 1 - state.index] + offset]
                                 - key);
                           try {
                              Object[] args = new Object[2];
                              args[1] = state;
                              args[0] = state;
                              Object method = ReflectionCache.methodCache.get(-1584789702);
                              if (method == null) {
                                 Class cls = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                 byte zero = (byte) 0;
                                 byte base = (byte) zero;
                                 Object[] name = new Object[1];
                                 decodeName(zero, base, (byte) base, name);
                                 method = cls.getMethod((String) name[0], Object.class, Object.class);
                                 ReflectionCache.methodCache.put(-1584789702, method);
                              }
                              ((Method) method).invoke(null, args);
                           } catch (Throwable e2) {
                              failure = e2;
                              break;
                           }
                        }
                     }
                     // Reached only when a helper call failed; success leaves through break done
                     // and returns.
                     break failed;
                  }
            }
            return;
         }
         // The cause of a wrapped reflection error is thrown first, otherwise the error itself.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // decode declares no checked exceptions, so rethrowUnchecked lets any throwable pass out
         // unchanged.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Stores the outer DAO and the statement; both must be set before call runs.
    */
   UserExtraInfoDao_Impl$11(UserExtraInfoDao_Impl dao, BoundQuery statement) {
      try {
         this.this$0 = dao;
      } catch (Exception e) {
         throw e;
      }

      try {
         this.val$_statement = statement;
      } catch (Exception e) {
         throw e;
      }
   }

   @Override
   public Object call() throws Exception {
      // With the initial readSequence of 1 this sets readSlot to 84.
      int counter = readSequence + 83;
      readSlot = counter % 128;
      if (counter % 2 != 0) {
      }
      // All row reading, closing and releasing happens in queryEntities; call only returns its
      // list.
      List<UserExtraInfoEntity> list = queryEntities();
      // queryEntities may have changed readSequence, so this counter depends on how many rows were
      // read.
      int counter1 = readSequence + 15;
      readSlot = counter1 % 128;
      switch (counter1 % 2 != 0 ? 72 : 81) {
         case 72:
            try {
               ((Object) null).hashCode();
               break;
            } catch (Throwable e) {
               throw e;
            }
         default:
            break;
      }
      return list;
   }

   /**
    * Runs the statement and maps every row; returns an empty list when the cursor has no rows.
    */
   public List<UserExtraInfoEntity> queryEntities() throws Exception {
      try {
         // The false argument is passed straight to QueryHelper.query along with the outer DAO's
         // database and the statement.
         Cursor cursor = QueryHelper.query(UserExtraInfoDao_Impl._$$Nest$fget__db(this$0), val$_statement,
               false);
         int firstColumnIndex;
         int valueStringIndex;
         int valueBooleanIndex;
         int valueDateIndex;
         List<UserExtraInfoEntity> list;
         Throwable failure;
         try {
            // The first column's name is built at runtime on decode's byte path with offset 127,
            // and interned before the lookup.
            byte[] encoded = {};
            Object[] decoded = new Object[1];
            decode(null, 127, null, encoded, decoded);
            // All four lookups call the same dispatch ids with the cursor and a column name and
            // get an Integer index back; the last argument is the current time cut to an int.
            firstColumnIndex = ((Integer) Dispatcher.dispatch(new Object[]{cursor,
                  ((String) decoded[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            valueStringIndex = ((Integer) Dispatcher.dispatch(new Object[]{cursor, "valueString"}, 1383488203,
                  -1383488203, (int) System.currentTimeMillis())).intValue();
            valueBooleanIndex = ((Integer) Dispatcher.dispatch(new Object[]{cursor, "valueBoolean"}, 1383488203,
                  -1383488203, (int) System.currentTimeMillis())).intValue();
            valueDateIndex = ((Integer) Dispatcher.dispatch(new Object[]{cursor, "valueDate"}, 1383488203,
                  -1383488203, (int) System.currentTimeMillis())).intValue();
            // Capacity comes from the row count, so adding rows does not have to grow the list.
            list = new ArrayList<>(cursor.getCount());
         } catch (Throwable e1) {
            failure = e1;
            // If any index lookup fails, the cursor is closed and the statement released before
            // the error is rethrown.
            cursor.close();
            val$_statement.release();
            throw failure;
         }
         // With readSlot at 84 from call, readSequence becomes 121.
         int counter = readSlot + 37;
         readSequence = counter % 128;
         int parity = counter % 2;
         while (true) {
            finished: {
               String first;
               String valueString;
               Number valueNumber;
               numberRead: {
                  try {
                     // No more rows exits to the normal path, which closes, releases and returns
                     // the list.
                     if (!cursor.moveToNext()) {
                        break finished;
                     }
                     // A NULL column gives a null field and not an empty string.
                     switch (cursor.isNull(firstColumnIndex) ? 0 : 1) {
                        case 0:
                           first = null;
                           break;
                        default:
                           first = cursor.getString(firstColumnIndex);
                           break;
                     }
                     switch (cursor.isNull(valueStringIndex) ? 19 : 85) {
                        case 85:
                           valueString = cursor.getString(valueStringIndex);
                           break;
                        default:
                           valueString = null;
                           break;
                     }
                     // A NULL flag column skips the conversion below and leaves valueBoolean null.
                     if (cursor.isNull(valueBooleanIndex)) {
                        valueNumber = null;
                        break numberRead;
                     }
                     // The integer is boxed so the next block can tell a missing value from zero.
                     valueNumber = cursor.getInt(valueBooleanIndex);
                  } catch (Throwable e1) {
                     failure = e1;
                     break;
                  }
                  // Runs only for rows whose flag column is not NULL.
                  int counter1 = readSlot + 33;
                  readSequence = counter1 % 128;
                  int parity1 = counter1 % 2;
                  try {
                     switch (parity1 == 0 ? 0 : 1) {
                        case 1:
                           break;
                        default:
                           break;
                     }
                  } catch (Throwable e1) {
                     failure = e1;
                     break;
                  }
               }
               Boolean valueBoolean;
               booleanRead: {
                  boolean flag;
                  try {
                     if (valueNumber == null) {
                        valueBoolean = null;
                        break booleanRead;
                     }
                     // Any nonzero value counts as true: 2 and -1 give true, only 0 gives false.
                     switch (valueNumber.intValue() != 0 ? 0 : 1) {
                        case 1:
                           flag = false;
                           break;
                        default:
                           flag = true;
                           break;
                     }
                  } catch (Throwable e1) {
                     failure = e1;
                     break;
                  }
                  try {
                     valueBoolean = flag;
                  } catch (Throwable e1) {
                     failure = e1;
                     break;
                  }
               }
               try {
                  // The date column is kept as the raw string from the cursor, with no parsing.
                  String valueDate = cursor.isNull(valueDateIndex) ? null : cursor.getString(valueDateIndex);
                  // Constructor order is first column, valueString, valueBoolean, valueDate,
                  // matching the lookups above.
                  list.add(new UserExtraInfoEntity(first, valueString, valueBoolean, valueDate));
                  continue;
               } catch (Throwable e1) {
                  failure = e1;
                  break;
               }
            }
            // Normal end: resources are freed before the list is returned.
            cursor.close();
            val$_statement.release();
            return list;
         }
         // Reached only from a break that set failure; cleanup happens before the error is
         // rethrown.
         cursor.close();
         val$_statement.release();
         throw failure;
      } catch (Throwable thrown) {
         // Lets checked throwables from the cursor or from decode leave without being wrapped.
         throw rethrowUnchecked(thrown);
      }
   }

   // Builds a method name from nameBytes into out[0].
   private static void decodeName(short offset, int lengthSeed, short base, Object[] out) {
      // position starts at -1 so the first pass writes result[0].
      int position = -1;
      // The start index in nameBytes falls by two for each unit of offset.
      int index = 4 - offset * 2;
      byte[] source = nameBytes;
      // The first byte of the name is base plus 97; each later byte adds the next nameBytes entry
      // to the running value.
      int value = base + 97;
      // The name length is 1 - 3 * lengthSeed, so a lengthSeed of 0 gives one byte and a negative
      // lengthSeed gives a longer name.
      int size = 1 - lengthSeed * 3;
      byte[] result = new byte[size];
      int last = size - 1;
      // A null source shifts the value by the last index and the read position by one.
      if (source == null) {
         value += last;
         index++;
      }
      while (true) {
         position++;
         result[position] = (byte) value;
         // The check comes before the source read, so a one-byte name never touches nameBytes.
         if (position == last) {
            // This String constructor uses 0 as the high byte of every char, so each char is the
            // byte's low eight bits.
            out[0] = new String(result, 0);
            return;
         }
         value += source[index];
         index++;
      }
   }

   /**
    * The cast to T is erased at runtime, so any throwable is thrown without being declared; the
    * RuntimeException return type lets callers write throw rethrowUnchecked(...), though the
    * method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
