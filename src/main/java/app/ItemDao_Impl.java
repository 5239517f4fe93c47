/*
 * Implements ItemDao by building, once per DAO instance, adapter and statement objects that all
 * share one database object. One adapter binds every ItemEntity column, another binds only the id,
 * and each statement object supplies its SQL text through createQuery. Each createQuery rebuilds
 * its text at run time by running an encoded array through that class's private decode routine and
 * interning the result. The decode routines call helper methods through reflection, fetching each
 * Method once from the class returned by HiddenMethods.loadClass and caching it in
 * HiddenMethods.cache under a fixed int key. Each anonymous class also keeps static counters that
 * its methods advance modulo 128, and the parity of each new value picks a branch.
 */
package app;

import shared.CharPairState;
import java.lang.reflect.Method;
import java.util.ArrayList;
import o.WorkSpecDaoKtdedupinlinedmap121;
import o.WorkSpecDao_Impl13;
import o.getWorkSpecIdsWithTag;
import o.resetWorkSpecRunAttemptCount;
import o.setStopReason;

// Data access object that binds ItemEntity columns to the database's prepared statements.
public final class ItemDao_Impl implements ItemDao {
  private static final byte[] nameTable = {};
  private static int nameOffset;
  private static int flowState;
  private static int flowSeed;
  private static int callState;
  private static int callSeed;
  private static char key0;
  private static char key1;
  private static char key2;
  private static char key3;
  /**
   * One converter instance per DAO, created with it and kept for the DAO's lifetime.
   */
  private final ItemConverters converters = new ItemConverters();
  /**
   * The same database object is handed to the constructor of every adapter and statement built
   * below, so they all work against one database.
   */
  private final WorkSpecDaoKtdedupinlinedmap121 database;
  /**
   * Insert-side adapter whose bind writes all entity columns through bindEntity.
   */
  private final resetWorkSpecRunAttemptCount<ItemEntity> insertAdapter;
  /**
   * Adapter whose bind writes only the id column through bindKey; updateAdapter shares its type
   * but is built by a separate class.
   */
  private final setStopReason<ItemEntity> deleteAdapter;
  private final setStopReason<ItemEntity> updateAdapter;
  /**
   * Four statement objects built over the shared database; the first, third and fourth get their
   * SQL text from the createQuery of the anonymous classes below.
   */
  private final WorkSpecDao_Impl13 firstStatement;
  private final WorkSpecDao_Impl13 secondStatement;
  private final WorkSpecDao_Impl13 thirdStatement;
  private final WorkSpecDao_Impl13 fourthStatement;

  /**
   * Builds every adapter and statement eagerly, in field order. When ItemDao_Impl$5 and
   * ItemDao_Impl$8 receive this, the statement fields after them are still unassigned.
   */
  public ItemDao_Impl(final WorkSpecDaoKtdedupinlinedmap121 database) {
    this.database = database;
    // Anonymous adapter: bind casts the value to ItemEntity and fills the statement column by
    // column, and createQuery decodes the statement text with the TEA-style pair routine below.
    this.insertAdapter = new resetWorkSpecRunAttemptCount(database) {
      // Byte table that decodeName steps through to extend a method name after its first byte.
      private static final byte[] nameTable = {};
      private static final int nameOffset;
      // Parity counters shared by every instance of this anonymous class; flowState and flowSeed
      // are stepped in decode, callState and callSeed in bind, bindEntity and createQuery.
      private static int flowState;
      private static int flowSeed;
      private static int callState;
      private static int callSeed;
      private static char key0;
      private static char key1;
      private static char key2;
      private static char key3;

      static {
        // Counters start at 0 and 1, and every later assignment is a sum of non-negative values
        // taken modulo 128, so they stay within 0 to 127.
        nameOffset = 213;
        flowState = 0;
        flowSeed = 1;
        callState = 0;
        callSeed = 1;
        // Key characters mixed into each decode round: key2 and key3 feed the update of the right
        // character, key0 and key1 the update of the left.
        key0 = '\u3b3f';
        key1 = '\u800f';
        key2 = '\ub5df';
        key3 = '\u096a';
      }

      // Delegates to bindEntity after casting the value, so a value that is not an ItemEntity
      // fails with ClassCastException before any column is bound.
      @Override
      public void bind(getWorkSpecIdsWithTag statement, Object value) {
        int state;
        try {
          state = callState;
        } catch (Exception e) {
          throw e;
        }
        // Worked trace from the initial counters: callState 0 gives next 73, so callSeed becomes
        // 73; 73 is odd, so the case 95 path binds once and leaves the labelled block.
        int next = state + 73;
        int seed = next % 128;
        done: {
          try {
            callSeed = seed;
            switch (next % 2 == 0 ? 0 : 95) {
              case 95:
                bindEntity(statement, (ItemEntity) value);
                break done;
              default:
                break;
            }
          } catch (Exception e) {
            throw e;
          }
          bindEntity(statement, (ItemEntity) value);
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable e) {
            throw e;
          }
        }
        // Continuing that trace after bindEntity, whose own steps move callSeed; if callSeed were
        // still 73, after would be 124, callState 124, and the even value selects case 3, which
        // just leaves.
        int after = callSeed + 51;
        callState = after % 128;
        switch (after % 2 != 0 ? 23 : 3) {
          case 3:
            break;
          default:
            try {
              int length = ((Object[]) null).length;
              break;
            } catch (Throwable e) {
              throw e;
            }
        }
      }

      // Binds all twenty columns of the entity, binding null where a value is missing.
      public void bindEntity(final getWorkSpecIdsWithTag statement, final ItemEntity book) {
        // Columns are written in position order 1 to 20; string-valued columns go through
        // RemoteActionCompatParcelizer, numeric and boolean ones through ActivityViewModelLazyKt,
        // and a missing value through read with the column's position.
        try {
          // Only advances the call counter; both parities go on to the same id binding.
          int next = callSeed + 19;
          callState = next % 128;
          if (next % 2 != 0) {}
          // A null id is bound with read(1) rather than passing null to
          // RemoteActionCompatParcelizer.
          switch (book.getId() == null ? 40 : 10) {
            case 40:
              statement.read(1);
              break;
            default:
              statement.RemoteActionCompatParcelizer(1, book.getId());
              break;
          }
          Exception error;
          // Columns 2 through 5 and 7 and 8 follow the same rule: read with the position when the
          // getter returns null, otherwise bind the value at that position.
          if (book.getColumn2() == null) {
            try {
              statement.read(2);
            } catch (Exception e) {
              error = e;
              throw error;
            }
          } else {
            statement.RemoteActionCompatParcelizer(2, book.getColumn2());
          }
          // Both parity paths inside the null case make the same read(3) call; the counter step is
          // the only difference.
          switch (book.getColumn3() == null ? 73 : 45) {
            case 45:
              statement.RemoteActionCompatParcelizer(3, book.getColumn3());
              break;
            default:
              {
                int step = callSeed + 23;
                callState = step % 128;
                if (step % 2 != 0) {
                  statement.read(3);
                  break;
                }
                statement.read(3);
                break;
              }
          }
          Exception failure;
          switch (book.getColumn4() == null ? 0 : 1) {
            case 1:
              statement.RemoteActionCompatParcelizer(4, book.getColumn4());
              break;
            default:
              try {
                statement.read(4);
                break;
              } catch (Exception e) {
                failure = e;
                throw failure;
              }
          }
          if (book.getColumn5() == null) {
            statement.read(5);
          } else {
            statement.RemoteActionCompatParcelizer(5, book.getColumn5());
          }
          // Column 6 is taken from ItemEntity.dispatch called with the entity and fixed selector
          // numbers, cast to ArrayList, and turned into text by listToString on the converters
          // reached through accessConverters with the outer DAO instance.
          String _tmp = ItemDao_Impl.accessConverters(ItemDao_Impl.this)
              .listToString((ArrayList) ItemEntity.dispatch(new Object[]{book},
              1964007839, -1964007838, System.identityHashCode(book)));
          if (_tmp == null) {
            int step = callSeed + 61;
            callState = step % 128;
            if (step % 2 != 0) {
              statement.read(81);
            } else {
              try {
                statement.read(6);
              } catch (Exception e) {
                failure = e;
                throw failure;
              }
            }
          } else {
            // When the list text exists it is bound at position 6; the counter update that follows
            // has no effect on the statement.
            statement.RemoteActionCompatParcelizer(6, _tmp);
            int seed;
            try {
              seed = callSeed;
            } catch (Exception e) {
              error = e;
              throw error;
            }
            int step = seed + 55;
            int nextState = step % 128;
            try {
              callState = nextState;
            } catch (Exception e) {
              error = e;
              throw error;
            }
            switch (step % 2 != 0 ? 4 : 0) {
              default:
                break;
            }
          }
          if (book.getColumn7() == null) {
            int step = callSeed + 7;
            callState = step % 128;
            if (step % 2 != 0) {}
            statement.read(7);
          } else {
            statement.RemoteActionCompatParcelizer(7, book.getColumn7());
          }
          // Unlike the other columns, column 8 steps callState into callSeed, in both its null and
          // non-null branches.
          if (book.getColumn8() == null) {
            int step = callState + 121;
            callSeed = step % 128;
            if (step % 2 == 0) {}
            statement.read(8);
          } else {
            statement.RemoteActionCompatParcelizer(8, book.getColumn8());
            int step = callState + 41;
            callSeed = step % 128;
            if (step % 2 == 0) {}
          }
          // Columns 9 to 19 have no null check; each getter result is bound directly, and each
          // boolean is bound as 1 for true and 0 for false.
          statement.ActivityViewModelLazyKt(9, book.getColumn9());
          statement.ActivityViewModelLazyKt(10, (long) (book.isColumn10() ? 1 : 0));
          // Columns 11, 14 and 18 read their boolean through ItemEntity.dispatch with different
          // selector numbers, and the result is unboxed, so a null return would throw
          // NullPointerException here.
          statement.ActivityViewModelLazyKt(11,
              (long) (((Boolean) ItemEntity.dispatch(new Object[]{book}, 2119857607, -2119857604,
              System.identityHashCode(book))).booleanValue() ? 1 : 0));
          statement.ActivityViewModelLazyKt(12, (long) (book.isColumn12() ? 1 : 0));
          statement.ActivityViewModelLazyKt(13, (long) (book.isColumn13() ? 1 : 0));
          statement.ActivityViewModelLazyKt(14,
              (long) (((Boolean) ItemEntity.dispatch(new Object[]{book}, -1905723376, 1905723378,
              System.identityHashCode(book))).booleanValue() ? 1 : 0));
          statement.ActivityViewModelLazyKt(15, book.getColumn15());
          statement.ActivityViewModelLazyKt(16, book.getColumn16());
          statement.ActivityViewModelLazyKt(17, (long) (book.isColumn17() ? 1 : 0));
          statement.ActivityViewModelLazyKt(18,
              (long) (((Boolean) ItemEntity.dispatch(new Object[]{book}, 1707583342, -1707583342,
              System.identityHashCode(book))).booleanValue() ? 1 : 0));
          statement.ActivityViewModelLazyKt(19, (long) (book.isColumn19() ? 1 : 0));
          // Column 20 is converted by valueToString; a null result is bound with read(20).
          String _tmp_9 = ItemDao_Impl.accessConverters(ItemDao_Impl.this).valueToString(book.getColumn20());
          if (_tmp_9 == null) {
            statement.read(20);
          } else {
            statement.RemoteActionCompatParcelizer(20, _tmp_9);
          }
        } catch (Throwable thrown) {
          // Any Throwable from the getters, converters or statement calls is rethrown unchanged,
          // so bindEntity never wraps a failure.
          throw rethrowUnchecked(thrown);
        }
      }

      // Decodes an encrypted text, two characters per block, into result[0].
      private static void decode(char[] encoded, int length, Object[] result) {
        // Works through encoded two characters at a time, writing each transformed pair back at
        // the same two positions of decoded, then keeps the first length characters as the result.
        try {
          // The state object carries the shared read position; the helper invoked at the end of
          // each pair receives it.
          CharPairState state = new CharPairState();
          char[] decoded = new char[encoded.length];
          state.index = 0;
          char[] pair = new char[2];
          // The outer loop runs until state.index reaches encoded.length; nothing in this method
          // increments the index, so progress depends on the reflective helper called after each
          // pair.
          pairs: while (true) {
            switch (state.index < encoded.length ? 0 : 1) {
              case 1:
                result[0] = new String(decoded, 0, length);
                return;
              default:
                {
                  int next = flowSeed + 99;
                  flowState = next % 128;
                  int sum;
                  int round;
                  switch (next % 2 != 0 ? 0 : 1) {
                    case 0:
                      pair[0] = encoded[state.index];
                      pair[0] = encoded[state.index + 1];
                      sum = 58224;
                      round = 1;
                      break;
                    default:
                      // Loads the next pair and starts the round count at 0 with the running sum
                      // at 58224.
                      pair[0] = encoded[state.index];
                      pair[1] = encoded[state.index + 1];
                      sum = 58224;
                      round = 0;
                      break;
                  }
                  // Sixteen rounds per pair: each round first replaces the right character using
                  // the left, then replaces the left using the new right.
                  while (true) {
                    Throwable error;
                    switch (round < 16 ? 64 : 91) {
                      case 64:
                        {
                          int step = flowState + 99;
                          flowSeed = step % 128;
                          if (step % 2 == 0) {}
                          char right = pair[1];
                          // Operator precedence makes this (left + sum) XOR ((left << 4) + key
                          // character), where the key character is the low 16 bits of key2 XOR the
                          // long constant.
                          int mixFromLeft = pair[0] + sum ^ (pair[0] << 4)
                              + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                          // The unsigned shift by 5 and key3 are passed separately, so the helper
                          // receives all the parts it needs to compute the new right character.
                          int shiftFromLeft = pair[0] >>> 5;
                          char keyRight = key3;
                          char newRight;
                          try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyRight;
                            args[2] = shiftFromLeft;
                            args[1] = mixFromLeft;
                            args[0] = (int) right;
                            // The Method is looked up only on the first round that finds the cache
                            // empty; later calls reuse the cached Method stored under the same
                            // key.
                            Object method = HiddenMethods.cache.get(1430812162);
                            if (method == null) {
                              method = ((Class) HiddenMethods.loadClass('\u0011', 0, 8))
                                  .getMethod("", int.class, int.class, int.class, int.class);
                              HiddenMethods.cache.put(1430812162, method);
                            }
                            // The helper is static, so invoke receives null as the target; its
                            // boxed Character result becomes the new right character.
                            newRight = (Character) ((Method) method).invoke(null, args);
                          } catch (Throwable e) {
                            error = e;
                            break;
                          }
                          pair[1] = newRight;
                          char left = pair[0];
                          // Mirror of the right-side mix, using the freshly updated right
                          // character together with key0 and key1.
                          int mixFromRight = pair[1] + sum ^ (pair[1] << 4)
                              + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                          int shiftFromRight = pair[1] >>> 5;
                          char keyLeft = key1;
                          char newLeft;
                          try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyLeft;
                            args[2] = shiftFromRight;
                            args[1] = mixFromRight;
                            args[0] = (int) left;
                            Object method = HiddenMethods.cache.get(1430812162);
                            if (method == null) {
                              method = ((Class) HiddenMethods.loadClass('\u0011', 0, 8))
                                  .getMethod("", int.class, int.class, int.class, int.class);
                              HiddenMethods.cache.put(1430812162, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                          } catch (Throwable e) {
                            error = e;
                            break;
                          }
                          pair[0] = newLeft;
                          // The sum falls by 40503 per round: 58224, then 17721, then -22782,
                          // reaching -589824 after all sixteen rounds, since the int simply goes
                          // negative.
                          sum -= 40503;
                          round++;
                          continue;
                        }
                      default:
                        {
                          // Stores the finished pair at the positions it was read from, so decoded
                          // keeps the same layout as encoded.
                          decoded[state.index] = pair[0];
                          decoded[state.index + 1] = pair[1];
                          // Passes the state object twice to the cached helper, which is the only
                          // place the loop can advance state.index.
                          try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = HiddenMethods.cache.get(-1313859182);
                            if (method == null) {
                              Class owner = (Class) HiddenMethods.loadClass('\0', 456, 37);
                              byte low = (byte) -1;
                              byte high = (byte) (low + 1);
                              Object[] name = new Object[1];
                              decodeName(low, high, (byte) high, name);
                              method = owner.getMethod((String) name[0], Object.class, Object.class);
                              HiddenMethods.cache.put(-1313859182, method);
                            }
                            ((Method) method).invoke(null, args);
                          } catch (Throwable e) {
                            error = e;
                            break;
                          }
                          int step = flowSeed + 21;
                          flowState = step % 128;
                          if (step % 2 != 0) {}
                          continue pairs;
                        }
                    }
                    // Method.invoke wraps a helper's own exception in an
                    // InvocationTargetException, so the wrapped cause is thrown when present and
                    // the raw error otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw error;
                  }
                }
            }
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      @Override
      public String createQuery() {
        // Decodes the fixed text with a result length of 332 and interns it, so repeated calls
        // return the pooled String instance.
        int zero = 0;
        int next = callSeed + 111;
        callState = next % 128;
        if (next % 2 != 0) {}
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 332, result);
        String query = ((String) result[0]).intern();
        // Trace from the initial counters: callSeed 1 gives next 112, so callState is 112; after
        // is then 32, which is even and selects the default case that just returns.
        int after = callSeed + 31;
        callState = after % 128;
        switch (after % 2 == 0 ? 1 : zero) {
          case 0:
            try {
              int quotient = 17 / 0;
              break;
            } catch (Throwable e) {
              throw e;
            }
          default:
            break;
        }
        return query;
      }

      // Builds a method name from the name table into result[0].
      private static void decodeName(int positionSeed, byte valueSeed, int sizeSeed, Object[] result) {
        // The name's length is sizeSeed * 3 + 1 and its first byte is 72 - valueSeed * 4; each
        // later byte subtracts the next table entry from the previous byte, reading from position
        // positionSeed + 5 on.
        int size = sizeSeed * 3 + 1;
        int value = 72 - valueSeed * 4;
        byte[] table = nameTable;
        int position = positionSeed + 4;
        byte[] bytes = new byte[size];
        int index;
        if (table == null) {
          index = 0;
          value = position + -value;
        } else {
          index = 0;
        }
        while (true) {
          int nextIndex = index + 1;
          // Writes the current byte and stops once the index reaches size, so at least one byte is
          // always written.
          bytes[index] = (byte) value;
          position++;
          if (nextIndex == size) {
            // The String(byte[], int) constructor uses 0 as the high byte of every character, so
            // each byte value below 128 maps to the character with that code.
            result[0] = new String(bytes, 0);
            return;
          }
          byte delta = table[position];
          index = nextIndex;
          value += -delta;
        }
      }

      // Unchecked cast to the type variable lets a checked Throwable leave a method that declares
      // none; the declared RuntimeException return type only lets callers write throw, because the
      // method itself always throws.
      private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
      }
    };
    // Anonymous adapter whose bind writes only the id and whose createQuery decodes its statement
    // text with a sixteen-round block routine over int pairs.
    this.deleteAdapter = new setStopReason(database) {
      // Table that decodeName steps through to extend a method name after its first byte.
      private static final byte[] nameTable = {};
      private static final int nameOffset;
      // Parity counters shared by every instance of this anonymous class, kept within 0 to 127 by
      // the modulo 128 steps.
      private static int flowState;
      private static int flowSeed;
      private static int callState;
      private static int callSeed;
      // Masked key words; decode unmasks them through a reflective helper before building its key
      // schedule.
      private static int[] keyTable;

      static {
        nameOffset = 207;
        flowState = 0;
        flowSeed = 1;
        callState = 0;
        callSeed = 1;
        keyTable = new int[]{};
      }

      // Decodes an encrypted text, two ints per block over sixteen rounds, into result[0].
      private static void decode(int[] encoded, int length, Object[] result) {
        // Treats encoded as pairs of ints, runs each pair through sixteen keyed rounds plus a
        // final swap and key mix, and splits the two resulting ints into four characters.
        try {
          BlockState state = new BlockState();
          char[] block = new char[4];
          // Each int yields two characters, so decoded has room for twice as many characters as
          // there are ints.
          char[] decoded = new char[encoded.length * 2];
          int[] keys = keyTable;
          Throwable error;
          decoding: {
            Exception failure;
            // Unmasks each key word through the cached int-to-int helper; the unmasked array
            // replaces keys and so fixes how many entries the key schedule holds.
            if (keys != null) {
              int next = flowSeed + 109;
              flowState = next % 128;
              if (next % 2 != 0) {}
              int count = keys.length;
              int[] unmasked = new int[count];
              int index = 0;
              while (index < count) {
                int parity;
                try {
                  int step = flowState + 101;
                  flowSeed = step % 128;
                  parity = step % 2;
                } catch (Exception e) {
                  failure = e;
                  throw failure;
                }
                if (parity == 0) {
                  int key = keys[index];
                  int value;
                  try {
                    Object[] args = {key};
                    Object method = HiddenMethods.cache.get(-1907295932);
                    if (method == null) {
                      Class owner = (Class) HiddenMethods.loadClass('\u7705', 867, 40);
                      byte zero = (byte) 0;
                      byte same = (byte) zero;
                      Object[] name = new Object[1];
                      decodeName(zero, same, (byte) (same - 1), name);
                      method = owner.getMethod((String) name[0], int.class);
                      HiddenMethods.cache.put(-1907295932, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decoding;
                  }
                  unmasked[index] = value;
                  index /= 0;
                  continue;
                }
                // The odd-parity path: unmask the current key word and move to the next index.
                int key = keys[index];
                int value;
                try {
                  Object[] args = {key};
                  Object method = HiddenMethods.cache.get(-1907295932);
                  if (method == null) {
                    Class owner = (Class) HiddenMethods.loadClass('\u7705', 867, 40);
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, same, (byte) (same - 1), name);
                    method = owner.getMethod((String) name[0], int.class);
                    HiddenMethods.cache.put(-1907295932, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  // A failing helper's cause is thrown first, falling back to the exception itself
                  // when it has no cause.
                  try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e;
                  } catch (Exception nested) {
                    failure = nested;
                    throw failure;
                  }
                }
                unmasked[index] = value;
                index++;
              }
              keys = unmasked;
            }
            // Schedule length follows the unmasked keys, while its contents are copied from a
            // second unmasking of keyTable.
            int[] keySchedule = new int[keys.length];
            int[] source = keyTable;
            int[] copied;
            // Unmasks keyTable again entry by entry into copied; the schedule is filled from this
            // copy.
            copying: switch (source != null ? 1 : 0) {
              case 0:
                copied = source;
                break;
              default:
                {
                  int current;
                  try {
                    current = flowSeed;
                  } catch (Exception e) {
                    failure = e;
                    throw failure;
                  }
                  int next = current + 117;
                  int nextState = next % 128;
                  try {
                    flowState = nextState;
                  } catch (Exception e) {
                    failure = e;
                    throw failure;
                  }
                  if (next % 2 != 0) {}
                  int count = source.length;
                  copied = new int[count];
                  int step = flowSeed + 65;
                  flowState = step % 128;
                  int index;
                  if (step % 2 != 0) {
                    index = 0;
                  } else {
                    index = 0;
                  }
                  while (true) {
                    switch (index < count ? 91 : 61) {
                      case 91:
                        {
                          int key = source[index];
                          int value;
                          try {
                            Object[] args = {key};
                            Object method = HiddenMethods.cache.get(-1907295932);
                            if (method == null) {
                              Class owner = (Class) HiddenMethods.loadClass('\u7705', 867, 40);
                              byte zero = (byte) 0;
                              byte same = (byte) zero;
                              Object[] name = new Object[1];
                              decodeName(zero, same, (byte) (same - 1), name);
                              method = owner.getMethod((String) name[0], int.class);
                              HiddenMethods.cache.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                          } catch (Throwable e) {
                            error = e;
                            break decoding;
                          }
                          copied[index] = value;
                          index++;
                          continue;
                        }
                      default:
                        break copying;
                    }
                  }
                }
            }
            // Copies exactly keySchedule.length entries, and the rounds below read entries 0
            // through 17, so the key table needs at least 18 words.
            System.arraycopy(copied, 0, keySchedule, 0, keySchedule.length);
            state.index = 0;
            int next = flowState + 69;
            flowSeed = next % 128;
            if (next % 2 == 0) {}
            // Processes encoded in steps of two ints; as in the other decoders, the index moves
            // only through the reflective helper at the end of each block.
            while (state.index < encoded.length) {
              // Splits each int into its upper and lower 16 bits; for an int of 65539 the
              // characters are 1 and 3.
              block[0] = (char) (encoded[state.index] >> 16);
              block[1] = (char) encoded[state.index];
              block[2] = (char) (encoded[state.index + 1] >> 16);
              block[3] = (char) encoded[state.index + 1];
              // Reassembles the halves, so left equals the first int of the pair again (65539 in
              // the example); block is then reused for the output characters.
              state.left = (block[0] << 16) + block[1];
              state.right = (block[2] << 16) + block[3];
              // Called with the schedule before the rounds and again after them, around each
              // block.
              BlockState.prepareKeys(keySchedule);
              // Each round mixes the round key into left, passes it through roundFunction, lets
              // the helper combine that with the state into a new value, and then shifts right
              // into left and the value into right.
              for (int round = 0; round < 16; round++) {
                state.left ^= keySchedule[round];
                int mixed = BlockState.roundFunction(state.left);
                int value;
                try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = mixed;
                  args[0] = state;
                  Object method = HiddenMethods.cache.get(-1961624268);
                  if (method == null) {
                    method = ((Class) HiddenMethods.loadClass('\u4bbe', 65, 17))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                    HiddenMethods.cache.put(-1961624268, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
                state.left = state.right;
                state.right = value;
              }
              // Undoes the last round's exchange of halves, then mixes keySchedule[16] into right
              // and keySchedule[17] into left.
              int swap = state.left;
              state.left = state.right;
              state.right = swap;
              state.right ^= keySchedule[16];
              state.left ^= keySchedule[17];
              int[] output = {state.left, state.right};
              block[0] = (char) (state.left >>> 16);
              block[1] = (char) state.left;
              block[2] = (char) (state.right >>> 16);
              block[3] = (char) state.right;
              BlockState.prepareKeys(keySchedule);
              // Block k of the loop starts at int index 2k, so its four characters land at
              // character positions 4k through 4k + 3.
              decoded[state.index * 2] = block[0];
              decoded[state.index * 2 + 1] = block[1];
              decoded[state.index * 2 + 2] = block[2];
              decoded[state.index * 2 + 3] = block[3];
              // The state is passed twice to the cached helper, the only step that can move
              // state.index to the next pair.
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = HiddenMethods.cache.get(1839068945);
                if (method == null) {
                  method = ((Class) HiddenMethods.loadClass('\0', 3321, 39))
                      .getMethod("", Object.class, Object.class);
                  HiddenMethods.cache.put(1839068945, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decoding;
              }
            }
            // Keeps only the first length characters of the decoded buffer.
            result[0] = new String(decoded, 0, length);
            return;
          }
          // Errors that broke out of the decoding block are rethrown as their wrapped cause when
          // present.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      @Override
      public void bind(getWorkSpecIdsWithTag statement, Object value) {
        // Trace from the initial counters: callState 0 gives next 91, so callSeed is 91; 91 is
        // odd, so case 24 binds the key once.
        int next = callState + 91;
        callSeed = next % 128;
        switch (next % 2 == 0 ? 59 : 24) {
          case 24:
            bindKey(statement, (ItemEntity) value);
            break;
          default:
            try {
              bindKey(statement, (ItemEntity) value);
            } catch (Exception e) {
              throw e;
            }
            try {
              int length = ((Object[]) null).length;
              break;
            } catch (Throwable e) {
              throw e;
            }
        }
        // Continuing that trace: bindKey leaves callState at 48 for a present id or 12 for a null
        // one, giving after 121 or 85; both are odd and select case 0, which just leaves.
        int after = callState + 73;
        callSeed = after % 128;
        switch (after % 2 == 0 ? 1 : 0) {
          case 0:
            break;
          default:
            try {
              int quotient = 9 / 0;
              break;
            } catch (Throwable e) {
              throw e;
            }
        }
      }

      // Binds only the entity's id column.
      public void bindKey(final getWorkSpecIdsWithTag statement, final ItemEntity book) {
        try {
          int zero = 0;
          int seed;
          Exception failure;
          try {
            seed = callSeed;
          } catch (Exception e) {
            failure = e;
            throw failure;
          }
          // With callSeed 91 from bind, next is 140 and callState becomes 12; the parity is
          // computed but not used.
          int next = seed + 49;
          int nextState = next % 128;
          try {
            callState = nextState;
            int parity = next % 2;
          } catch (Exception e) {
            throw e;
          }
          int isNull;
          try {
            isNull = book.getId() == null ? 1 : 0;
          } catch (Exception e) {
            failure = e;
            throw failure;
          }
          // A null id is bound with read(1); otherwise the id goes through
          // RemoteActionCompatParcelizer at position 1.
          switch (isNull) {
            case 1:
              statement.read(1);
              break;
            default:
              {
                statement.RemoteActionCompatParcelizer(1, book.getId());
                // With callSeed 91, step is 176, so callState becomes 48 and the even value takes
                // case 1, which just breaks.
                int step = callSeed + 85;
                callState = step % 128;
                switch (step % 2 == 0 ? 1 : zero) {
                  case 1:
                    break;
                  default:
                    try {
                      ((Object) null).hashCode();
                      break;
                    } catch (Throwable e) {
                      throw e;
                    }
                }
                break;
              }
          }
        } catch (Throwable thrown) {
          throw rethrowUnchecked(thrown);
        }
      }

      @Override
      public String createQuery() {
        // The counter's parity picks one of two encoded texts: from the initial callSeed 1, next
        // is 66, which is even, so the length-43 text is decoded.
        int next = callSeed + 65;
        callState = next % 128;
        String query;
        switch (next % 2 != 0 ? 66 : 15) {
          case 15:
            {
              int[] encoded = {};
              Object[] result = new Object[1];
              decode(encoded, 43, result);
              query = ((String) result[0]).intern();
              break;
            }
          default:
            {
              int[] encoded = {};
              Object[] result = new Object[1];
              decode(encoded, 82, result);
              query = ((String) result[0]).intern();
              break;
            }
        }
        return query;
      }

      // Builds a method name from the name table into result[0].
      private static void decodeName(int sizeSeed, int valueSeed, short positionSeed, Object[] result) {
        // The first byte is 103 - valueSeed * 3 and the length is 1 - sizeSeed * 4, so only zero
        // or negative sizeSeed values give a positive length, for example -2 gives 9 bytes.
        int value = 103 - valueSeed * 3;
        int size = 1 - sizeSeed * 4;
        byte[] table = nameTable;
        int position = positionSeed + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
          index = 0;
          value = position + -value;
        } else {
          index = 0;
        }
        while (true) {
          // Here the position moves before the byte is stored, and the loop ends when index
          // reaches the last slot.
          position++;
          bytes[index] = (byte) value;
          int nextIndex = index + 1;
          if (index == last) {
            result[0] = new String(bytes, 0);
            return;
          }
          byte delta = table[position];
          index = nextIndex;
          value += -delta;
        }
      }

      private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
      }
    };
    this.updateAdapter = new ItemDao_Impl$5(this, database);
    // Anonymous statement whose createQuery decodes its text by shifting, masking and rotating
    // characters.
    this.firstStatement = new WorkSpecDao_Impl13(database) {
      private static final byte[] nameTable = {};
      // Parity counters shared by every instance of this class, stepped modulo 128.
      private static final int nameOffset;
      private static int flowState;
      private static int flowSeed;
      private static int callState;
      private static int callSeed;
      // Key passed with each shifted character to the masking helper in decode.
      private static int xorKey;

      static {
        nameOffset = 81;
        flowState = 0;
        flowSeed = 1;
        callState = 0;
        callSeed = 1;
        xorKey = 661538643;
      }

      // Decodes an encrypted text by shifting, rotating and optionally reversing it into result[0].
      private static void decode(boolean reverse, int rotation, char[] encoded, int length, int shift,
          Object[] result) {
        // For each character it adds shift, replaces the sum with the helper's result for that
        // value and xorKey, then left-rotates the whole buffer by rotation and reverses it when
        // asked.
        try {
          ShiftState state = new ShiftState();
          char[] decoded = new char[length];
          state.index = 0;
          while (true) {
            switch (state.index < length ? 48 : 5) {
              case 48:
                {
                  state.current = encoded[state.index];
                  // The int sum is narrowed to char, so the addition wraps modulo 65536.
                  decoded[state.index] = (char) (state.current + shift);
                  int position = state.index;
                  char shifted = decoded[position];
                  int key = xorKey;
                  Throwable error;
                  failed: {
                    char value;
                    try {
                      Object[] args = new Object[2];
                      args[1] = key;
                      args[0] = (int) shifted;
                      // The Method is looked up on the first use and cached under its key; its
                      // name comes from decodeName.
                      Object method = HiddenMethods.cache.get(2055536084);
                      if (method == null) {
                        Class owner = (Class) HiddenMethods.loadClass('\0', 2057, 20);
                        byte low = (byte) -1;
                        byte high = (byte) (low + 1);
                        Object[] name = new Object[1];
                        decodeName(low, high, (byte) high, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        HiddenMethods.cache.put(2055536084, method);
                      }
                      value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      error = e;
                      break failed;
                    }
                    // The helper's Character result overwrites the shifted value at the same
                    // position.
                    decoded[position] = value;
                    // The loop never changes state.index itself; this helper call given the state
                    // is the only way to advance to the next character.
                    try {
                      Object[] args = new Object[2];
                      args[1] = state;
                      args[0] = state;
                      Object method = HiddenMethods.cache.get(-508744446);
                      if (method == null) {
                        method = ((Class) HiddenMethods.loadClass('\0', 3762, 51))
                            .getMethod("", Object.class, Object.class);
                        HiddenMethods.cache.put(-508744446, method);
                      }
                      ((Method) method).invoke(null, args);
                      continue;
                    } catch (Throwable e) {
                      error = e;
                    }
                  }
                  // Unwraps the failure cause from a reflective call before rethrowing.
                  Throwable cause = error.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw error;
                }
              default:
                {
                  // Moves the first rotation characters to the end: length 5 and rotation 2 turn
                  // abcde into cdeab. A rotation equal to length leaves the text unchanged, and
                  // one greater than length makes arraycopy throw.
                  if (rotation > 0) {
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                    System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                  }
                  char[] output;
                  // When reverse is false the rotated buffer is the output as is; otherwise a
                  // mirrored copy is built.
                  reversing: switch (reverse ? 1 : 0) {
                    case 0:
                      output = decoded;
                      break;
                    default:
                      {
                        int next = flowSeed + 41;
                        flowState = next % 128;
                        if (next % 2 != 0) {}
                        output = new char[length];
                        Exception failure;
                        try {
                          state.index = 0;
                        } catch (Exception e) {
                          failure = e;
                          throw failure;
                        }
                        while (true) {
                          copying: {
                            int target;
                            try {
                              switch (state.index < length ? 0 : 1) {
                                case 0:
                                  target = state.index;
                                  break;
                                default:
                                  break copying;
                              }
                            } catch (Exception e) {
                              failure = e;
                              break;
                            }
                            int offset;
                            Exception inner;
                            try {
                              offset = state.index;
                            } catch (Exception e) {
                              inner = e;
                              throw inner;
                            }
                            // Position i takes the character from length - i - 1, so abc becomes
                            // cba.
                            output[target] = decoded[length - offset - 1];
                            try {
                              Object[] args = new Object[2];
                              args[1] = state;
                              args[0] = state;
                              Object method = HiddenMethods.cache.get(-508744446);
                              if (method == null) {
                                method = ((Class) HiddenMethods.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                                HiddenMethods.cache.put(-508744446, method);
                              }
                              ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                              try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                  throw cause;
                                }
                                throw e;
                              } catch (Exception nested) {
                                inner = nested;
                                throw inner;
                              }
                            }
                            int step = flowSeed + 109;
                            flowState = step % 128;
                            switch (step % 2 != 0 ? 0 : 1) {
                              default:
                                continue;
                            }
                          }
                          int step = flowState + 123;
                          flowSeed = step % 128;
                          if (step % 2 == 0) {}
                          break reversing;
                        }
                        throw failure;
                      }
                  }
                  // Builds the result from the whole output buffer, so its length equals the
                  // length parameter.
                  result[0] = new String(output);
                  return;
                }
            }
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      @Override
      public String createQuery() {
        // Decodes with rotation 58 equal to length 58, so the rotation step leaves the shifted
        // text unchanged, and no reversal; the interned result is returned.
        int next = callSeed + 61;
        callState = next % 128;
        if (next % 2 != 0) {}
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(false, 58, encoded, 58, 208, result);
        String query = ((String) result[0]).intern();
        int after = callState + 81;
        callSeed = after % 128;
        if (after % 2 == 0) {}
        return query;
      }

      // Builds a method name from the name table into result[0].
      private static void decodeName(int positionSeed, short sizeSeed, byte valueSeed, Object[] result) {
        // The first byte is valueSeed * 2 + 122 and the length is sizeSeed * 3 + 1; unlike the
        // other name builders, each later byte adds the next table entry instead of subtracting
        // it.
        int value = valueSeed * 2 + 122;
        byte[] table = nameTable;
        int size = sizeSeed * 3 + 1;
        int position = positionSeed + 4;
        byte[] bytes = new byte[size];
        int index;
        if (table == null) {
          index = 0;
          value = position + size;
        } else {
          index = 0;
        }
        while (true) {
          int nextIndex = index + 1;
          bytes[index] = (byte) value;
          if (nextIndex == size) {
            result[0] = new String(bytes, 0);
            return;
          }
          position++;
          byte delta = table[position];
          index = nextIndex;
          value += delta;
        }
      }
    };
    this.secondStatement = new ItemDao_Impl$8(this, database);
    // Anonymous statement whose createQuery decodes its text in two passes, a keyed per-character
    // transform and then a narrowing to characters.
    this.thirdStatement = new WorkSpecDao_Impl13(database) {
      // Counters are initialised inline and, like the other classes, stay in 0 to 127 through
      // modulo 128 steps.
      private static int flowState = 0;
      private static int flowSeed = 1;
      private static int callState = 0;
      private static int callSeed = 1;
      // Combined with a fixed long constant before being mixed into every value produced by the
      // per-character helper.
      private static long xorKey = -5917974685352155133L;

      // Decodes an encrypted text character by character with a keyed mask into result[0].
      private static void decode(char[] encoded, int key, Object[] result) {
        // The key is stored in the state object, which the helper receives together with each
        // character, so the key reaches the transform through the state rather than as an
        // argument.
        try {
          XorState state = new XorState();
          Exception failure;
          try {
            state.key = key;
          } catch (Exception e) {
            failure = e;
            throw failure;
          }
          // First-pass results are kept as longs, one per encoded character.
          long[] values = new long[encoded.length];
          try {
            state.index = 0;
          } catch (Exception e) {
            failure = e;
            throw failure;
          }
          int next = flowSeed + 57;
          flowState = next % 128;
          if (next % 2 != 0) {}
          while (true) {
            Throwable error;
            // While state.index is below encoded.length the default case runs the first pass; once
            // it is not, case 80 resets the index and runs the second pass.
            unmasking: switch (state.index < encoded.length ? 2 : 80) {
              case 80:
                {
                  char[] decoded = new char[values.length];
                  state.index = 0;
                  while (true) {
                    switch (state.index < encoded.length ? 1 : 0) {
                      case 1:
                        {
                          int step = flowState + 123;
                          flowSeed = step % 128;
                          if (step % 2 == 0) {}
                          // Keeps only the low 16 bits of each first-pass long as the output
                          // character.
                          decoded[state.index] = (char) (int) values[state.index];
                          try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = HiddenMethods.cache.get(-1754542114);
                            if (method == null) {
                              method = ((Class) HiddenMethods.loadClass('\u951e', 3067, 54))
                                  .getMethod("", Object.class, Object.class);
                              HiddenMethods.cache.put(-1754542114, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                          } catch (Throwable e) {
                            error = e;
                            break unmasking;
                          }
                        }
                      default:
                        result[0] = new String(decoded);
                        return;
                    }
                  }
                }
              default:
                {
                  int current;
                  try {
                    current = flowState;
                  } catch (Exception e) {
                    throw e;
                  }
                  int step = current + 21;
                  int nextState = step % 128;
                  try {
                    flowSeed = nextState;
                    int parity = step % 2;
                  } catch (Exception e) {
                    failure = e;
                    throw failure;
                  }
                  // The helper receives the character and the state twice and returns a long for
                  // that position.
                  int position = state.index;
                  char symbol = encoded[state.index];
                  long value;
                  try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) symbol;
                    Object method = HiddenMethods.cache.get(1402162071);
                    if (method == null) {
                      method = ((Class) HiddenMethods.loadClass('\ue275', 3643, 40))
                          .getMethod("", int.class, Object.class, Object.class);
                      HiddenMethods.cache.put(1402162071, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break;
                  }
                  // Each value is XORed with xorKey XORed with the constant, the same mask for
                  // every character.
                  values[position] = value ^ (xorKey ^ 0xee1ef0123c7519ceL);
                  // The state is passed twice to the same advancing helper used by the second
                  // pass; the loop has no increment of its own.
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = HiddenMethods.cache.get(-1754542114);
                    if (method == null) {
                      method = ((Class) HiddenMethods.loadClass('\u951e', 3067, 54))
                          .getMethod("", Object.class, Object.class);
                      HiddenMethods.cache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break;
                  }
                  int after = flowSeed + 119;
                  flowState = after % 128;
                  switch (after % 2 != 0 ? 30 : 19) {
                    default:
                      continue;
                  }
                }
            }
            // Rethrows the cause of a failed reflective call when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      @Override
      public String createQuery() {
        // Parity picks one of two keys for the same decoder: from the initial callState 0, next is
        // 23, which is odd, so key 15139 is used.
        int next = callState + 23;
        callSeed = next % 128;
        String query;
        switch (next % 2 == 0 ? 1 : 0) {
          case 0:
            {
              char[] encoded = {};
              Object[] result = new Object[1];
              decode(encoded, 15139, result);
              query = ((String) result[0]).intern();
              break;
            }
          default:
            {
              char[] encoded = {};
              Object[] result = new Object[1];
              decode(encoded, 8954, result);
              query = ((String) result[0]).intern();
              break;
            }
        }
        return query;
      }
    };
    // Anonymous statement whose createQuery builds its text character by character from the byte
    // or short table, each character adding an offset to the previous one.
    this.fourthStatement = new WorkSpecDao_Impl13(database) {
      // Table read by decode when the byte path is taken but byteTable is null.
      private static short[] shortTable;
      private static final byte[] nameTable = {};
      private static final int nameOffset;
      private static int flowState;
      private static int flowSeed;
      private static int callState;
      private static int callSeed;
      // Masked integers; decode XORs them with a long constant before using them as table offsets
      // or as a character offset.
      private static int tableOffset;
      private static int charOffset;
      private static int shiftKey;
      // Primary character table, read backwards during decoding.
      private static byte[] byteTable;

      static {
        nameOffset = 164;
        flowState = 0;
        flowSeed = 1;
        callState = 0;
        callSeed = 1;
        tableOffset = -620305402;
        charOffset = -178376875;
        shiftKey = 1006937813;
        byteTable = new byte[]{};
      }

      // Decodes an encrypted text from the byte or short table into result[0].
      private static void decode(int seed, byte mask, int offset, short addend, int lengthKey, Object[] result) {
        // Gets a count from a helper, may replace it with a value taken from a table, emits the
        // first character through a helper, then derives each further character from a table entry
        // and the previous character.
        try {
          TableState state = new TableState();
          StringBuilder builder = new StringBuilder();
          int base = charOffset;
          Throwable error;
          decoding: {
            int count;
            // The count comes from the cached int-pair helper, given lengthKey and the masked
            // charOffset.
            try {
              Object[] args = new Object[2];
              args[1] = base;
              args[0] = lengthKey;
              Object method = HiddenMethods.cache.get(-2013912985);
              if (method == null) {
                Class owner = (Class) HiddenMethods.loadClass('\u3a43', 1518, 41);
                byte zero = (byte) 0;
                byte size = (byte) nameTable.length;
                Object[] name = new Object[1];
                decodeName(zero, (byte) zero, size, name);
                method = owner.getMethod((String) name[0], int.class, int.class);
                HiddenMethods.cache.put(-2013912985, method);
              }
              count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
            Exception failure;
            failing: {
              int useBytes;
              // A count of -1 selects the table path; any other count is used as it is and neither
              // table is consulted for it.
              if (count == -1) {
                int current;
                try {
                  current = flowState;
                } catch (Exception e) {
                  throw e;
                }
                int next = current + 109;
                int nextState = next % 128;
                try {
                  flowSeed = nextState;
                } catch (Exception e) {
                  failure = e;
                  break failing;
                }
                if (next % 2 == 0) {}
                useBytes = 1;
              } else {
                useBytes = 0;
              }
              switch (useBytes != 0 ? 0 : 1) {
                case 1:
                  break;
                default:
                  {
                    // Unmasks a copy of byteTable through a helper; only the null check below
                    // depends on the copy, since the read that follows uses byteTable itself.
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                      int length = bytes.length;
                      byte[] unmasked = new byte[length];
                      int index = 0;
                      while (index < length) {
                        byte raw = bytes[index];
                        byte value;
                        try {
                          Object[] args = {(int) raw};
                          Object method = HiddenMethods.cache.get(26780931);
                          if (method == null) {
                            Class owner = (Class) HiddenMethods.loadClass('\0', 2057, 20);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) (same + 3), name);
                            method = owner.getMethod((String) name[0], int.class);
                            HiddenMethods.cache.put(26780931, method);
                          }
                          value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                          try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                              throw cause;
                            }
                            throw e;
                          } catch (Exception nested) {
                            failure = nested;
                            break failing;
                          }
                        }
                        try {
                          unmasked[index] = value;
                          index++;
                        } catch (Exception e) {
                          failure = e;
                          break failing;
                        }
                      }
                      bytes = unmasked;
                    }
                    // With a byte table the count comes from an entry at a helper-computed
                    // position, otherwise from the short table at the unmasked tableOffset plus
                    // offset; either way the masked charOffset is added.
                    switch (bytes != null ? 72 : 58) {
                      case 72:
                        {
                          byte[] table = byteTable;
                          int tableBase = tableOffset;
                          int position;
                          try {
                            Object[] args = new Object[2];
                            args[1] = tableBase;
                            args[0] = offset;
                            Object method = HiddenMethods.cache.get(-2013912985);
                            if (method == null) {
                              Class owner = (Class) HiddenMethods.loadClass('\u3a43', 1518, 41);
                              byte zero = (byte) 0;
                              byte size = (byte) nameTable.length;
                              Object[] name = new Object[1];
                              decodeName(zero, (byte) zero, size, name);
                              method = owner.getMethod((String) name[0], int.class, int.class);
                              HiddenMethods.cache.put(-2013912985, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                          } catch (Throwable e) {
                            error = e;
                            break decoding;
                          }
                          // Each XOR with the long constant is narrowed to byte, so only its low
                          // eight bits affect the table entry.
                          count = (byte) ((byte) (int) (table[position] ^ 0x264559edf55e2f5eL)
                              + (int) (charOffset ^ 0x264559edf55e2f5eL));
                          break;
                        }
                      default:
                        count = (short) ((short) (int) (shortTable[(int) (tableOffset
                            ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                            + (int) (charOffset ^ 0x264559edf55e2f5eL));
                        break;
                    }
                    break;
                  }
              }
              // With a count of zero or less no character is produced and result[0] receives the
              // builder's text with nothing appended.
              if (count > 0) {
                // Reading starts near the end of the run: the unmasked table offset plus offset +
                // count - 2, with one more step on the byte path.
                int start = (int) (tableOffset ^ 0x264559edf55e2f5eL) + (offset + count - 2);
                int extra;
                if (useBytes != 0) {
                  extra = 1;
                } else {
                  try {
                    extra = 0;
                  } catch (Throwable e) {
                    error = e;
                    break decoding;
                  }
                }
                state.position = extra + start;
                int key = shiftKey;
                Object appended;
                // The helper receives the state, seed, shiftKey and builder, and its returned
                // object is used as the builder; after it returns, state.current is appended as
                // the first character.
                try {
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = key;
                  args[1] = seed;
                  args[0] = state;
                  Object method = HiddenMethods.cache.get(-225920088);
                  if (method == null) {
                    Class owner = (Class) HiddenMethods.loadClass('\0', 2057, 20);
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, same, (byte) same, name);
                    method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                    HiddenMethods.cache.put(-225920088, method);
                  }
                  appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
                ((StringBuilder) appended).append(state.current);
                // Each later character is built on the one before, so previous must hold the first
                // character before the loop begins.
                state.previous = state.current;
                // Unmasks another copy of byteTable, used only to decide below whether characters
                // are read from byteTable or shortTable.
                byte[] bytes = byteTable;
                byte[] unmasked;
                unmasking: switch (bytes != null ? 1 : 0) {
                  case 0:
                    unmasked = bytes;
                    break;
                  default:
                    {
                      int next = flowSeed + 93;
                      flowState = next % 128;
                      if (next % 2 != 0) {}
                      int length = bytes.length;
                      unmasked = new byte[length];
                      int index = 0;
                      while (true) {
                        switch (index < length ? 1 : 0) {
                          case 0:
                            {
                              int current;
                              try {
                                current = flowSeed;
                              } catch (Exception e) {
                                failure = e;
                                break;
                              }
                              int step = current + 43;
                              int nextState = step % 128;
                              try {
                                flowState = nextState;
                              } catch (Exception e) {
                                failure = e;
                                break;
                              }
                              if (step % 2 != 0) {}
                              break unmasking;
                            }
                          default:
                            unmasked[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                            index++;
                            continue;
                        }
                        break failing;
                      }
                    }
                }
                int useTable = unmasked != null ? 1 : 0;
                // Starts at 1 because the first character is already appended, so the loop adds
                // count - 1 more.
                state.count = 1;
                while (true) {
                  switch (state.count < count ? 30 : 96) {
                    case 30:
                      {
                        if (useTable != 0) {
                          int step = flowSeed + 43;
                          flowState = step % 128;
                          if (step % 2 != 0) {}
                          // Each step reads the table backwards, unmasks the entry, adds addend,
                          // XORs with mask and adds the previous character; for example an
                          // unmasked entry 5 with addend 0 and mask 41 gives 44, so after a
                          // previous 100 the new character is 144.
                          state.current = (char) (((byte) ((byte) (int) (byteTable[state.position--]
                              ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.previous);
                        } else {
                          state.current = (char) (((short) ((short) (int) (shortTable[state.position--]
                              ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.previous);
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        continue;
                      }
                    default:
                      break;
                  }
                  break;
                }
              }
              // The builder holds count characters when count is positive.
              result[0] = builder.toString();
              return;
            }
            throw failure;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      @Override
      public String createQuery() {
        // Every call decodes the same arguments, so the parity of the counters affects no result;
        // the interned string is returned.
        int next = callState + 55;
        callSeed = next % 128;
        if (next % 2 == 0) {}
        Object[] result = new Object[1];
        decode(916813529, (byte) 41, -777571160, (short) 0, 28, result);
        String query = ((String) result[0]).intern();
        int after = callState + 97;
        callSeed = after % 128;
        if (after % 2 == 0) {}
        return query;
      }

      // Builds a method name from the name table into result[0].
      private static void decodeName(int positionSeed, short sizeSeed, byte valueSeed, Object[] result) {
        // The length is sizeSeed * 4 + 1, reading starts at positionSeed * 4 + 4, and the first
        // byte is 110 - valueSeed * 2, so the call sites passing valueSeed 0 and 3 get first bytes
        // 6 apart.
        int size = sizeSeed * 4 + 1;
        int position = positionSeed * 4 + 4;
        int value = 110 - valueSeed * 2;
        byte[] table = nameTable;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
          index = 0;
          value += -last;
          position++;
        } else {
          index = 0;
        }
        while (true) {
          bytes[index] = (byte) value;
          // Stops after writing the last slot; each earlier step subtracts the next table entry
          // from the current byte before moving on.
          if (index == last) {
            result[0] = new String(bytes, 0);
            return;
          }
          byte delta = table[position];
          index++;
          value += -delta;
          position++;
        }
      }
    };
  }
}
