/*
 * Reads rows from a database query into a list of ResourceIdMatch records, for use as a Callable.
 * call() delegates to loadResourceIds, which queries the key module's database through the loader,
 * looks up fourteen column indices by names that are built at runtime by decodeXorString or
 * decodeBlockString, and then turns each cursor row into one record. The cursor is closed before
 * the list is returned and before any error raised after the query is rethrown. The static
 * counters are updated as values mod 128, are shared by every instance and thread, and their
 * parity picks the switch branches. finalize releases the loader when the instance is collected.
 */
package o;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class KeyModuleMatchesCallable implements Callable {
   /**
    * Byte source read by decodeMethodName; with the arguments its callers pass, no element of it
    * is ever read.
    */
   private static final byte[] encodedBytes = {};
   private static final int encodedLength;
   /**
    * The decoders keep stateIndex and nextStateIndex, and the instance methods keep flagA and
    * flagB. Each update sets one of them to (the other + constant) % 128, so the stored values
    * stay in 0..127.
    */
   private static int nextStateIndex;
   private static int stateIndex;
   private static int flagA;
   private static int flagB;
   /**
    * These seeds are never used directly. Each one is XORed with a fixed 64-bit mask at its use
    * site in one of the decoders.
    */
   private static long seedLong;
   private static int seedInt;
   private static char charSeed1;
   private static char charSeed2;
   private static char charSeed3;
   private static char charSeed4;
   private static char charSeed5;
   /**
    * Supplies the database handed to DatabaseQueries.query.
    */
   final KeyModule keyModule;
   /**
    * Passed to the query, and released in finalize.
    */
   final RelationshipWorkProgressLoader loader;

   static {
      encodedLength = 202;
      nextStateIndex = 0;
      stateIndex = 1;
      flagA = 0;
      flagB = 1;
      seedLong = 9091969481185780490L;
      seedInt = 1657103114;
      charSeed1 = '\u0094';
      charSeed2 = '\u6335';
      charSeed3 = '\u5533';
      charSeed4 = '\u28a2';
      charSeed5 = '\u13a3';
   }

   /**
    * Only stores the references. The query does not run until call().
    */
   KeyModuleMatchesCallable(KeyModule keyModule, RelationshipWorkProgressLoader loader) {
      this.keyModule = keyModule;
      this.loader = loader;
   }

   @Override
   public Object call() throws Exception {
      // Starting from flagA = 0, the counter becomes 43, so flagB is 43. It then becomes 43 + 61 =
      // 104, so flagA is 104, and because 104 is even the default branch runs.
      int counter = flagA + 43;
      flagB = counter % 128;
      // The rows are loaded before the second counter update, so any exception from the load
      // propagates before flagA changes.
      List<ResourceIdMatch> list = this.loadResourceIds();
      counter = flagB + 61;
      flagA = counter % 128;
      switch (counter % 2 != 0 ? 1 : 0) {
         case 1:
            int length = ((Object[]) null).length;
            break;
         default:
            break;
      }
      return list;
   }

   /**
    * Checked exceptions from the cursor or the decoders are rethrown unwrapped through
    * rethrowUnchecked, although this method declares Exception.
    */
   public List<ResourceIdMatch> loadResourceIds() throws Exception {
      try {
         // If the query itself throws, there is no cursor to close, and the error goes straight to
         // the outer catch.
         Cursor cursor = DatabaseQueries.query(KeyModule.getDatabase(this.keyModule), this.loader, false);
         int column0;
         int column1;
         int column2;
         int column3;
         int column4;
         int column5;
         int column6;
         int column7;
         int column8;
         int column9;
         int column10;
         int column11;
         int column12;
         int column13;
         List<ResourceIdMatch> list;
         Throwable error;
         // The column lookups sit in their own try so that a failed lookup closes the cursor
         // before the error is rethrown.
         try {
            char[] table0 = {};
            char[] data0 = {};
            char[] key0 = {};
            Object[] name0 = new Object[1];
            // Every column lookup follows the same steps: decode a name into a one-element out
            // array, intern it, pass it with the cursor to CursorHelper.columnIndex, and unbox the
            // Integer it returns. The index variables are numbered in the order their values are
            // later passed to the ResourceIdMatch constructor.
            decodeXorString(table0, 0, data0, '\u1318', key0, name0);
            column0 = ((Integer) CursorHelper.columnIndex(new Object[]{cursor,
                  ((String) name0[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] data1 = {};
            Object[] name1 = new Object[1];
            // The second argument is how many decoded chars make up the name. For example, 11
            // keeps decoded[0..10].
            decodeBlockString(data1, 11, name1);
            column1 = ((Integer) CursorHelper.columnIndex(new Object[]{cursor,
                  ((String) name1[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] data2 = {};
            Object[] name2 = new Object[1];
            decodeBlockString(data2, 4, name2);
            column2 = ((Integer) CursorHelper.columnIndex(new Object[]{cursor,
                  ((String) name2[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] table3 = {};
            char[] data3 = {};
            char[] key3 = {};
            Object[] name3 = new Object[1];
            decodeXorString(table3, -704472344, data3, '\0', key3, name3);
            column3 = ((Integer) CursorHelper.columnIndex(new Object[]{cursor,
                  ((String) name3[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] data4 = {};
            Object[] name4 = new Object[1];
            decodeBlockString(data4, 7, name4);
            column4 = ((Integer) CursorHelper.columnIndex(new Object[]{cursor,
                  ((String) name4[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] table5 = {};
            char[] data5 = {};
            char[] key5 = {};
            Object[] name5 = new Object[1];
            decodeXorString(table5, 0, data5, '\0', key5, name5);
            column5 = ((Integer) CursorHelper.columnIndex(new Object[]{cursor,
                  ((String) name5[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] data6 = {};
            Object[] name6 = new Object[1];
            decodeBlockString(data6, 7, name6);
            column6 = ((Integer) CursorHelper.columnIndex(new Object[]{cursor,
                  ((String) name6[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] table7 = {};
            char[] data7 = {};
            char[] key7 = {};
            Object[] name7 = new Object[1];
            decodeXorString(table7, 0, data7, '\ue568', key7, name7);
            column7 = ((Integer) CursorHelper.columnIndex(new Object[]{cursor,
                  ((String) name7[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] data8 = {};
            Object[] name8 = new Object[1];
            decodeBlockString(data8, 7, name8);
            column8 = ((Integer) CursorHelper.columnIndex(new Object[]{cursor,
                  ((String) name8[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] table9 = {};
            char[] data9 = {};
            char[] key9 = {};
            Object[] name9 = new Object[1];
            decodeXorString(table9, -815336019, data9, '\ua3a7', key9, name9);
            column9 = ((Integer) CursorHelper.columnIndex(new Object[]{cursor,
                  ((String) name9[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] data10 = {};
            Object[] name10 = new Object[1];
            decodeBlockString(data10, 13, name10);
            column10 = ((Integer) CursorHelper.columnIndex(new Object[]{cursor,
                  ((String) name10[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] data11 = {};
            Object[] name11 = new Object[1];
            decodeBlockString(data11, 14, name11);
            column11 = ((Integer) CursorHelper.columnIndex(new Object[]{cursor,
                  ((String) name11[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] data12 = {};
            Object[] name12 = new Object[1];
            decodeBlockString(data12, 10, name12);
            column12 = ((Integer) CursorHelper.columnIndex(new Object[]{cursor,
                  ((String) name12[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            char[] table13 = {};
            char[] data13 = {};
            char[] key13 = {};
            Object[] name13 = new Object[1];
            decodeXorString(table13, 0, data13, '\u0cdc', key13, name13);
            column13 = ((Integer) CursorHelper.columnIndex(new Object[]{cursor,
                  ((String) name13[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                  .intValue();
            // The list is presized to the cursor's row count, so adding one record per row does
            // not trigger a resize.
            list = new ArrayList<>(cursor.getCount());
         } catch (Throwable e) {
            error = e;
            cursor.close();
            throw error;
         }

         // The loop leaves in one of two ways. When moveToNext returns false, it closes the cursor
         // and returns the list. When any read throws, the error is saved and break jumps to the
         // close-and-rethrow code after the loop.
         while (true) {
            boolean hasNext;
            try {
               hasNext = cursor.moveToNext();
            } catch (Throwable e) {
               error = e;
               break;
            }
            if (!hasNext) {
               cursor.close();
               return list;
            }

            // The counter's parity only selects between the two branches below. Both branches read
            // value0 the same way.
            int counter = flagB + 37;
            flagA = counter % 128;
            int parity = counter % 2;
            String value0;
            long value1;
            String value2;
            String value3;
            readValue3: {
               try {
                  if (parity != 0) {
                     boolean isNull = cursor.isNull(column0);
                     ((Object) null).hashCode();
                     if (isNull) {
                        value0 = null;
                     } else {
                        // A SQL NULL becomes a Java null, and any other value is read as a String.
                        value0 = cursor.getString(column0);
                     }
                  } else if (cursor.isNull(column0)) {
                     value0 = null;
                  } else {
                     value0 = cursor.getString(column0);
                  }
                  // Read with getLong without a null check.
                  value1 = cursor.getLong(column1);
                  value2 = cursor.isNull(column2) ? null : cursor.getString(column2);
                  // A non-null column stores its string and leaves readValue3 at once. A null
                  // column falls through to the counter update, which sets value3 to null.
                  switch (cursor.isNull(column3) ? 0 : 1) {
                     case 1:
                        value3 = cursor.getString(column3);
                        break readValue3;
                     default:
                        break;
                  }
               } catch (Throwable e) {
                  error = e;
                  break;
               }
               // Reached only when the column is null, so the branch that is taken assigns null.
               int step = flagB + 111;
               flagA = step % 128;
               switch (step % 2 != 0 ? 56 : 61) {
                  case 61:
                     value3 = null;
                     break;
                  default:
                     value3 = null;
                     int quotient = 60 / 0;
                     break;
               }
            }

            String value4;
            String value5;
            readValue5: {
               try {
                  value4 = cursor.isNull(column4) ? null : cursor.getString(column4);
                  // Here the mapping is reversed: non-null gives case 0, which reads the string,
                  // while null gives 1 and falls through to the null path below.
                  switch (cursor.isNull(column5) ? 1 : 0) {
                     case 0:
                        value5 = cursor.getString(column5);
                        break readValue5;
                     default:
                        break;
                  }
               } catch (Throwable e) {
                  error = e;
                  break;
               }
               // On this null path, both parities assign null to value5.
               int step = flagA + 17;
               flagB = step % 128;
               if (step % 2 == 0) {
                  value5 = null;
                  ((Object) null).hashCode();
               } else {
                  value5 = null;
               }
            }

            String value6;
            boolean value7;
            readValue7: {
               try {
                  value6 = cursor.isNull(column6) ? null : cursor.getString(column6);
                  // A stored 0 gives false and exits the block early. Any other int, such as 1 or
                  // -1, falls through to the counter update that sets value7 to true.
                  if (cursor.getInt(column7) == 0) {
                     value7 = false;
                     break readValue7;
                  }
               } catch (Throwable e) {
                  error = e;
                  break;
               }
               // Both switch arms assign true; only the counter update differs by path.
               int step = flagB + 65;
               flagA = step % 128;
               switch (step % 2 != 0 ? 45 : 17) {
                  case 17:
                     value7 = true;
                     break;
                  default:
                     value7 = true;
                     break;
               }
            }

            boolean value8;
            String value9;
            String value10;
            String value11;
            Number number;
            try {
               // Same int-to-boolean rule as value7: only 0 maps to false.
               value8 = cursor.getInt(column8) != 0;
               value9 = cursor.isNull(column9) ? null : cursor.getString(column9);
               value10 = cursor.isNull(column10) ? null : cursor.getString(column10);
               value11 = cursor.isNull(column11) ? null : cursor.getString(column11);
               // Reads the column as a boxed Integer, or null, so it can become a three-state
               // Boolean below.
               if (cursor.isNull(column12)) {
                  number = null;
               } else {
                  number = cursor.getInt(column12);
               }
            } catch (Throwable e) {
               error = e;
               break;
            }

            // Converts number to value12: null gives null, 0 gives false, and any other value,
            // such as 5, gives true.
            Boolean value12;
            readValue12: {
               readNull: {
                  boolean flag;
                  readFlag: {
                     if (number == null) {
                        break readNull;
                     }
                     if (number.intValue() == 0) {
                        flag = false;
                        break readFlag;
                     }
                     int step = flagB + 25;
                     flagA = step % 128;
                     flag = true;
                  }
                  // Autoboxes the primitive flag into the Boolean value12.
                  value12 = flag;
                  break readValue12;
               }
               // Reached only when number is null.
               int step = flagA + 13;
               flagB = step % 128;
               value12 = null;
            }

            try {
               // Read as an int without a null check. The record then receives all fourteen values
               // in column order.
               int value13 = cursor.getInt(column13);
               list.add(new ResourceIdMatch(value0, value1, value2, value3, value4, value5, value6, value7, value8,
                     value9, value10, value11, value12, value13));
            } catch (Throwable e) {
               error = e;
               break;
            }
         }
         // Reached only through a break from one of the loop's catch blocks, so error is always
         // assigned here. The cursor is closed before the error is rethrown.
         cursor.close();
         throw error;
      } catch (Throwable undeclared) {
         // rethrowUnchecked never returns. Writing throw in front of the call only lets the
         // compiler see that this path ends.
         throw rethrowUnchecked(undeclared);
      }
   }

   // Decodes a string with a key that is rolled through reflective helper calls.
   private static void decodeXorString(char[] tableData, int offset, char[] encoded, char keyXor, char[] keyData,
         Object[] out) {
      try {
         XorDecodeState state = new XorDecodeState();
         // The key and table are copied because the loop writes into key[second] and
         // table[second]. Without the copies, the caller's arrays would be changed.
         char[] key = new char[keyData.length];
         char[] table = new char[tableData.length];
         System.arraycopy(keyData, 0, key, 0, key.length);
         System.arraycopy(tableData, 0, table, 0, table.length);
         // keyData needs at least one entry and tableData at least three, or these two adjustments
         // throw ArrayIndexOutOfBoundsException.
         key[0] ^= keyXor;
         table[2] += (char) offset;
         int length = encoded.length;
         char[] decoded = new char[length];
         state.index = 0;
         while (true) {
            // Each pass decodes decoded[state.index]. When the index reaches encoded.length, the
            // default case builds the result.
            switch (state.index < length ? 7 : 98) {
               case 7: {
                  int counter = stateIndex + 33;
                  nextStateIndex = counter % 128;
                  Throwable error;
                  invokeFailed: {
                     int first;
                     int second;
                     try {
                        Object[] args = {state};
                        // Each reflective helper is looked up once by its int key in
                        // ReflectionCache.methodCache, then reused on later passes and later
                        // calls.
                        Object method = ReflectionCache.methodCache.get(-818761910);
                        if (method == null) {
                           Class type = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                           byte zero = (byte) 0;
                           Object[] name = new Object[1];
                           decodeMethodName((byte) 6, zero, (byte) zero, name);
                           method = type.getMethod((String) name[0], Object.class);
                           ReflectionCache.methodCache.put(-818761910, method);
                        }
                        // The two helpers take the shared state and return int indices. first
                        // indexes table, and second indexes both key and table below.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ReflectionCache.methodCache.get(-1356573093);
                        if (method2 == null) {
                           method2 = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                 .getMethod("", Object.class);
                           ReflectionCache.methodCache.put(-1356573093, method2);
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                     } catch (Throwable e) {
                        error = e;
                        break invokeFailed;
                     }
                     // The key index cycles 0, 1, 2, 3, so key must have at least four entries.
                     // For example, state.index 5 reads key[1].
                     int product = key[state.index % 4] * 32718;
                     char tableChar = table[first];
                     try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = product;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1813657188);
                        if (method == null) {
                           method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                 .getMethod("", Object.class, int.class, int.class);
                           ReflectionCache.methodCache.put(1813657188, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        error = e;
                        break invokeFailed;
                     }
                     int secondProduct = key[second] * 32718;
                     char secondTableChar = table[first];
                     char mixed;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = secondProduct;
                        Object method = ReflectionCache.methodCache.get(-1139470247);
                        if (method == null) {
                           Class type = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                           byte zero = (byte) 0;
                           Object[] name = new Object[1];
                           decodeMethodName((byte) 7, zero, (byte) zero, name);
                           method = type.getMethod((String) name[0], int.class, int.class);
                           ReflectionCache.methodCache.put(-1139470247, method);
                        }
                        // The helper's Character result replaces table[second] in the local copy,
                        // which later passes then read.
                        mixed = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        error = e;
                        break invokeFailed;
                     }
                     table[second] = mixed;
                     // key[second] is replaced with state.charState as the helper calls left it,
                     // so later chars depend on earlier ones.
                     key[second] = state.charState;
                     // XORs the encoded char with key[second] and three masked seed terms. The
                     // result is truncated to a char.
                     decoded[state.index] = (char) (int) (encoded[state.index]
                           ^ key[second] ^ (seedLong ^ 0x7e2d2a1262c5630aL)
                           ^ (int) (seedInt ^ 0x7e2d2a1262c5630aL)
                           ^ (char) (int) (charSeed1 ^ 0x7e2d2a1262c5630aL));
                     state.index++;
                     continue;
                  }
                  // Method.invoke wraps an exception thrown by the invoked method in
                  // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                  // exception instead.
                  Throwable cause = error.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw error;
               }
               default: {
                  // Both switch arms store the same string in out[0]. The counter update only
                  // changes stateIndex.
                  String result = new String(decoded);
                  int counter = nextStateIndex + 121;
                  stateIndex = counter % 128;
                  switch (counter % 2 == 0 ? 78 : 97) {
                     case 78:
                        ((Object) null).hashCode();
                        out[0] = result;
                        break;
                     default:
                        out[0] = result;
                        break;
                  }
                  return;
               }
            }
         }
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   // Decodes a string enciphered in two-char blocks over 16 reflective rounds.
   private static void decodeBlockString(char[] encoded, int length, Object[] out) {
      try {
         // The loop condition depends only on state.position, which nothing in this method
         // changes. Moving forward relies on the helper invoked after each block.
         DecodeState state = new DecodeState();
         char[] decoded = new char[encoded.length];
         state.position = 0;
         char[] block = new char[2];
         int counter = stateIndex + 51;
         nextStateIndex = counter % 128;
         switch (counter % 2 != 0 ? 0 : 1) {
            default:
               while (state.position < encoded.length) {
                  int step = nextStateIndex + 87;
                  stateIndex = step % 128;
                  int sum;
                  int round;
                  switch (step % 2 == 0 ? 10 : 55) {
                     case 55:
                        // Takes the next pair of chars as a two-char block and starts at round 0.
                        block[0] = encoded[state.position];
                        block[1] = encoded[state.position + 1];
                        sum = 58224;
                        round = 0;
                        break;
                     default:
                        block[0] = encoded[state.position];
                        block[0] = encoded[state.position * 0];
                        sum = 58224;
                        round = 1;
                        break;
                  }
                  // Runs rounds until round reaches 16. sum starts at 58224 and drops by 40503 per
                  // round, so it is 17721 after the first round and 58224 - 16 * 40503 = -589824
                  // after the last.
                  while (true) {
                     Throwable error;
                     invokeFailed: {
                        if (round < 16) {
                           char right = block[1];
                           // Because + binds tighter than ^ in Java, this computes (block[0] +
                           // sum) ^ ((block[0] << 4) + masked seed).
                           int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (charSeed4 ^ 0xbe1ed7534af03308L);
                           int shifted = block[0] >>> 5;
                           char key = charSeed5;
                           char newRight;
                           try {
                              Object[] args = new Object[4];
                              args[3] = (int) key;
                              args[2] = shifted;
                              args[1] = mixed;
                              args[0] = (int) right;
                              Object method = ReflectionCache.methodCache.get(1430812162);
                              if (method == null) {
                                 method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                       .getMethod("", int.class, int.class, int.class, int.class);
                                 ReflectionCache.methodCache.put(1430812162, method);
                              }
                              // The same cached four-int helper combines the right half, the mixed
                              // value, the shifted value and a key char into the new right half.
                              newRight = (Character) ((Method) method).invoke(null, args);
                           } catch (Throwable e) {
                              error = e;
                              break invokeFailed;
                           }
                           block[1] = newRight;
                           char left = block[0];
                           // The left half gets the same treatment, but it is mixed from the
                           // updated right half with the other pair of seed chars.
                           int secondMixed = block[1] + sum
                                 ^ (block[1] << 4) + (char) (int) (charSeed2 ^ 0xbe1ed7534af03308L);
                           int secondShifted = block[1] >>> 5;
                           char secondKey = charSeed3;
                           char newLeft;
                           try {
                              Object[] args = new Object[4];
                              args[3] = (int) secondKey;
                              args[2] = secondShifted;
                              args[1] = secondMixed;
                              args[0] = (int) left;
                              Object method = ReflectionCache.methodCache.get(1430812162);
                              if (method == null) {
                                 method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                       .getMethod("", int.class, int.class, int.class, int.class);
                                 ReflectionCache.methodCache.put(1430812162, method);
                              }
                              newLeft = (Character) ((Method) method).invoke(null, args);
                           } catch (Throwable e) {
                              error = e;
                              break invokeFailed;
                           }
                           block[0] = newLeft;
                           sum -= 40503;
                           round++;
                           continue;
                        }
                        // After 16 rounds, the block is written back at position and position + 1.
                        decoded[state.position] = block[0];
                        decoded[state.position + 1] = block[1];
                        try {
                           Object[] args = new Object[2];
                           args[1] = state;
                           args[0] = state;
                           Object method = ReflectionCache.methodCache.get(-1313859182);
                           if (method == null) {
                              Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                              byte zero = (byte) 0;
                              byte zeroCopy = (byte) zero;
                              Object[] name = new Object[1];
                              decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                              method = type.getMethod((String) name[0], Object.class, Object.class);
                              ReflectionCache.methodCache.put(-1313859182, method);
                           }
                           ((Method) method).invoke(null, args);
                           // Leaves the round loop after a successful helper call. Failures fall
                           // through to the cause-unwrapping code below.
                           break;
                        } catch (Throwable e) {
                           error = e;
                        }
                     }
                     Throwable cause = error.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw error;
                  }
               }
               // length must not exceed encoded.length, or the String constructor throws
               // StringIndexOutOfBoundsException.
               out[0] = new String(decoded, 0, length);
               return;
         }
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   @Override
   protected void finalize() {
      // Both switch arms release the loader. Because this is finalize, the release happens only
      // when the garbage collector runs it, and that timing is not fixed.
      int counter = flagA + 9;
      flagB = counter % 128;
      switch (counter % 2 == 0 ? 71 : 55) {
         case 55:
            this.loader.release();
            break;
         default:
            this.loader.release();
            ((Object) null).hashCode();
            break;
      }
   }

   // Builds a method name from running sums over encodedBytes.
   private static void decodeMethodName(short seed, byte lengthFactor, byte offsetFactor, Object[] out) {
      // Every caller passes 0 for lengthFactor and offsetFactor, so length is 1 and index is 4.
      // The loop then writes only the first byte, seed * 7 + 72 truncated to a byte, and returns
      // before reading source.
      int length = lengthFactor * 3 + 1;
      int index = 4 - offsetFactor * 4;
      int value = seed * 7 + 72;
      byte[] source = encodedBytes;
      byte[] result = new byte[length];
      int position;
      if (source == null) {
         position = 0;
         value += index;
         index++;
      } else {
         position = 0;
      }
      while (true) {
         int next = position + 1;
         result[position] = (byte) value;
         if (next == length) {
            // The String(byte[], int) constructor uses the second argument as the high byte. With
            // 0, each byte b becomes the char b & 0xff.
            out[0] = new String(result, 0);
            return;
         }
         byte delta = source[index];
         position = next;
         value += delta;
         index++;
      }
   }

   /**
    * Because T is erased, the cast does nothing at run time. The original throwable is thrown
    * unwrapped, even if it is a checked exception the caller does not declare. The
    * RuntimeException return type lets callers write throw rethrowUnchecked(e).
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
