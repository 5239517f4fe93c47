/*
 * Writes and reads one kind of entity through a database object: single and batch inserts that
 * return row ids, a batch call on a delete adapter, single and batch calls on an update adapter, a
 * prepared statement run with no bound values, and a LiveData that re-reads one row when a named
 * table changes. Each method that opens a transaction first asserts it is not inside a suspending
 * transaction, hands the entity or list to one adapter, marks the transaction successful only
 * after the adapter returns, and ends it on both the success and failure paths. The delete and
 * update adapters build their SQL text at run time through private decoders, and the LiveData
 * query, table name and column names come from decodeText and decodeColumn. Every decoder looks up
 * helper methods reflectively and caches them in a map keyed by integer ids. The static fields
 * counter and activeRequests are shared by all instances and rewritten modulo 128 on most calls,
 * and their parity picks between switch arms.
 */
package o;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the database plus four helpers built in the constructor: an insert adapter, a delete
 * adapter, an update adapter and a reusable statement holder, all tied to the same database.
 */
public final class _ro_fenbeto_settings_viewmodel_CardBenefitsViewModel1_HiltModules_BindsModule implements _ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_BindsModule {
  /**
   * cursorA is written only by decodeText, each time as cursorB plus a constant reduced modulo
   * 128; cursorB itself is only read in this class.
   */
  private static int cursorA = 0;
  private static int cursorB = 1;
  /**
   * counter and activeRequests are each set from the other plus an odd constant, reduced modulo
   * 128, so both stay within 0 to 127 and each new value has the opposite parity of its source;
   * for example counter 5 plus 23 gives activeRequests 28.
   */
  private static int counter = 0;
  private static int activeRequests = 1;
  /**
   * Combined by XOR with a fixed 64-bit constant to form the mask that decodeText applies to every
   * value produced in its first pass.
   */
  private static long tickA = -985959448227318948L;

  /**
   * Used for every transaction, for the invalidation tracker behind the LiveData query, and,
   * through getDatabase, by the anonymous Callable that runs that query.
   */
  private final WorkSpecDaoKtdedupinlinedmap121 database;

  /**
   * Shared by both insert methods: insertAndReturnId for one entity and insertAndReturnIdsList for
   * a list.
   */
  private final resetWorkSpecRunAttemptCount<_ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule> insertAdapter;

  /**
   * Used only by the list overload of ActivityViewModelLazyKt, which passes the whole list to
   * handleMultiple.
   */
  private final setStopReason<_ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule> deleteAdapter;

  /**
   * Used by the single-entity ActivityViewModelLazyKt through handle and by write(List) through
   * handleMultiple.
   */
  private final setStopReason<_ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule> updateAdapter;

  /**
   * Acquired at the start of write() and released in its finally block, so one instance is reused
   * across calls.
   */
  private final WorkSpecDao_Impl13 sharedStatement;

  /**
   * Casts the untyped entity and hands it to the single-entity ActivityViewModelLazyKt, which runs
   * it through updateAdapter.handle; an object of another type fails the cast with
   * ClassCastException before any transaction opens.
   */
  @Override
  public void read(Object entity) {
    int i = counter + 23;
    activeRequests = i % 128;
    switch (i % 2 == 0 ? 0 : 1) {
      case 0:
        ActivityViewModelLazyKt((_ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule) entity);
        try {
          int i1 = 26 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        ActivityViewModelLazyKt((_ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule) entity);
        break;
    }
  }

  /**
   * Casts the untyped entity and returns the row id from the typed write overload.
   */
  @Override
  public long write(Object entity) {
    int i = counter + 121;
    activeRequests = i % 128;
    long insertResult;
    switch (i % 2 == 0 ? 1 : 0) {
      case 1:
        try {
          // The cast gives the argument its entity type, so overload resolution picks
          // write(entity) rather than this method, and the call does not recurse.
          insertResult = write((_ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule) entity);
        } catch (Exception e) {
          throw e;
        }
        try {
          int length = ((Object[]) null).length;
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        try {
          insertResult = write((_ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule) entity);
          break;
        } catch (Exception e) {
          throw e;
        }
    }
    return insertResult;
  }

  /**
   * The database field is assigned first; each adapter receives the same database, and the
   * anonymous adapters capture it as their constructor argument.
   */
  public _ro_fenbeto_settings_viewmodel_CardBenefitsViewModel1_HiltModules_BindsModule(WorkSpecDaoKtdedupinlinedmap121 database) {
    this.database = database;
    // The insert adapter is a separate class that receives both this DAO and the database.
    this.insertAdapter = new _ro_fenbeto_settings_viewmodel_CardBenefitsViewModel1_HiltModules_BindsModule$2(this, database);
    // Anonymous adapter whose bind fills one value and whose createQuery decodes its SQL text with
    // decodeDeleteQuery.
    this.deleteAdapter = new setStopReason(database) {
      // Byte table read by decodeDeleteMethodName; it is consulted only when the requested name is
      // longer than one byte.
      private static final byte[] deleteNameBytes = {};
      private static final int deleteNameSeed;
      // Four counters private to this adapter, updated from each other plus a constant and reduced
      // modulo 128.
      private static int deleteCursorA;
      private static int deleteCursorB;
      private static int deleteCounter;
      private static int deleteRequests;
      // Source for the round keys of decodeDeleteQuery; each entry is mapped through a reflected
      // int-to-int call before use, and the final step reads keys 16 and 17, so it needs at least
      // 18 entries.
      private static int[] deleteKey;

      static {
        deleteNameSeed = 98;
        deleteCursorA = 0;
        deleteCursorB = 1;
        deleteCounter = 0;
        deleteRequests = 1;
        deleteKey = new int[]{};
      }

      // Casts the untyped entity and delegates to the typed write below; the cast makes overload
      // resolution choose the typed method.
      @Override
      public void bind(getWorkSpecIdsWithTag statement, Object entity) {
        try {
          int i = deleteCounter + 91;
          deleteRequests = i % 128;
          int parity = i % 2;
        } catch (Exception e) {
          throw e;
        }
        write(statement, (_ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule) entity);
        int i = deleteRequests + 125;
        deleteCounter = i % 128;
        if (i % 2 != 0) {
        }
      }

      // Binds a single value, the one from RemoteActionCompatParcelizer(), which the update
      // adapter also binds at its first and last slots.
      public void write(getWorkSpecIdsWithTag statement, _ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule entity) {
        int i = deleteCounter + 75;
        deleteRequests = i % 128;
        switch (i % 2 == 0 ? 46 : 70) {
          case 70:
            statement.ActivityViewModelLazyKt(1, entity.RemoteActionCompatParcelizer());
            break;
          default:
            statement.ActivityViewModelLazyKt(0, entity.RemoteActionCompatParcelizer());
            break;
        }
        int i1 = deleteCounter + 83;
        deleteRequests = i1 % 128;
        if (i1 % 2 == 0) {
        }
      }

      // Block-cipher decoder for the query text; key mapping and round steps are resolved reflectively.
      private static void decodeDeleteQuery(int[] data, int length, Object[] out) {
        // Decodes pairs of ints in 64-bit blocks: each pair becomes two 32-bit halves that pass
        // through 16 rounds with per-round keys, then final key mixing, and the four resulting
        // chars are appended to the output before the first length chars are returned through
        // out[0].
        try {
          getDg5 state = new getDg5();
          char[] block = new char[4];
          // Each int yields two chars, so the buffer holds twice as many chars as data has ints;
          // length must not exceed this, or the final String constructor throws
          // IndexOutOfBoundsException.
          char[] result = new char[data.length * 2];
          int[] source = deleteKey;
          Throwable failure;
          decodeFailed: {
            int[] transformed;
            if (source != null) {
              int count = source.length;
              transformed = new int[count];
              int step = deleteCursorA + 45;
              deleteCursorB = step % 128;
              int index;
              if (step % 2 == 0) {
                index = 0;
              } else {
                index = 0;
              }
              while (true) {
                switch (index < count ? 38 : 60) {
                  case 38:
                    {
                      try {
                        int next = deleteCursorB + 77;
                        deleteCursorA = next % 128;
                        int parity = next % 2;
                      } catch (Exception e) {
                        throw e;
                      }
                      // Every key entry goes through the same reflected static method taking an
                      // int, cached under one id, and the returned Integer replaces the entry.
                      int value = source[index];
                      int mapped;
                      try {
                        Object[] args = {value};
                        // The Method is resolved once with getMethod and stored in getDg9's map
                        // under the same id, so later entries and later calls skip reflection
                        // lookup.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                        if (method == null) {
                          Class type = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                          byte first = (byte) 0;
                          byte second = (byte) first;
                          Object[] name = new Object[1];
                          decodeDeleteMethodName(first, second, (byte) second, name);
                          method = type.getMethod((String) name[0], int.class);
                          getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                        }
                        mapped = (Integer) ((Method) method).invoke(null, args);
                      } catch (Throwable e) {
                        // The failure is kept and the labeled break skips the rest of the
                        // decoding, reaching the shared code that unwraps and rethrows it.
                        failure = e;
                        break decodeFailed;
                      }
                      transformed[index] = mapped;
                      index++;
                      continue;
                    }
                  default:
                    break;
                }
                break;
              }
            } else {
              transformed = source;
            }
            // roundKeys takes its length from transformed but its contents from the second mapped
            // copy built in the next loop, so both loops must cover the whole key.
            int[] roundKeys = new int[transformed.length];
            int[] keySource = deleteKey;
            if (keySource != null) {
              int count = keySource.length;
              int[] copy = new int[count];
              int index = 0;
              while (true) {
                switch (index < count ? 68 : 20) {
                  case 20:
                    keySource = copy;
                    break;
                  default:
                    {
                      Exception error;
                      try {
                        int next = deleteCursorB + 89;
                        deleteCursorA = next % 128;
                        int parity = next % 2;
                      } catch (Exception e) {
                        error = e;
                        throw error;
                      }
                      int value = keySource[index];
                      int mapped;
                      try {
                        Object[] args = {value};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                        if (method == null) {
                          Class type = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                          byte first = (byte) 0;
                          byte second = (byte) first;
                          Object[] name = new Object[1];
                          decodeDeleteMethodName(first, second, (byte) second, name);
                          method = type.getMethod((String) name[0], int.class);
                          getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                        }
                        mapped = (Integer) ((Method) method).invoke(null, args);
                      } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when present,
                        // keeping the original exception type.
                        try {
                          Throwable cause = e.getCause();
                          if (cause != null) {
                            throw cause;
                          }
                          throw e;
                        } catch (Exception inner) {
                          error = inner;
                          throw error;
                        }
                      }
                      try {
                        copy[index] = mapped;
                        index++;
                        continue;
                      } catch (Exception e) {
                        error = e;
                      }
                      throw error;
                    }
                }
                break;
              }
            }
            // Both arrays are derived from deleteKey, so keySource has exactly roundKeys.length
            // entries and the copy fills every slot.
            System.arraycopy(keySource, 0, roundKeys, 0, roundKeys.length);
            state.RemoteActionCompatParcelizer = 0;
            blocks: while (true) {
              // state.RemoteActionCompatParcelizer is the index into data; this method never
              // increments it, so the reflected call at the end of each block, which receives
              // state, is what must move it forward for the loop to end.
              if (state.RemoteActionCompatParcelizer < data.length) {
                // Each int is split into high and low 16-bit chars; for example data 0x00410042
                // gives block[0] 0x0041 and block[1] 0x0042, and the next line rebuilds 0x00410042
                // as the left half.
                block[0] = (char) (data[state.RemoteActionCompatParcelizer] >> 16);
                block[1] = (char) data[state.RemoteActionCompatParcelizer];
                block[2] = (char) (data[state.RemoteActionCompatParcelizer + 1] >> 16);
                block[3] = (char) data[state.RemoteActionCompatParcelizer + 1];
                state.ActivityViewModelLazyKt = (block[0] << 16) + block[1];
                state.read = (block[2] << 16) + block[3];
                // roundKeys is passed to getDg5.write before the rounds and again after the block
                // is written out.
                getDg5.write(roundKeys);
                int round = 0;
                while (true) {
                  // Sixteen rounds run per block; each XORs the left half with roundKeys[round],
                  // mixes it through getDg5.write, obtains a new value from a reflected call given
                  // state and the mixed value, then swaps the halves.
                  switch (round < 16 ? 0 : 1) {
                    case 0:
                      {
                        state.ActivityViewModelLazyKt ^= roundKeys[round];
                        int mixed = getDg5.write(state.ActivityViewModelLazyKt);
                        int swapped;
                        try {
                          Object[] args = new Object[4];
                          args[3] = state;
                          args[2] = state;
                          args[1] = mixed;
                          args[0] = state;
                          Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268);
                          if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method);
                          }
                          swapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                          failure = e;
                          break;
                        }
                        // The old right half becomes the left half and the reflected result
                        // becomes the right half; this swap order is what the closing step undoes.
                        state.ActivityViewModelLazyKt = state.read;
                        state.read = swapped;
                        round++;
                        continue;
                      }
                    default:
                      {
                        // Undoes the last round's swap, then XORs the halves with roundKeys[16]
                        // and roundKeys[17] as the final key mixing.
                        int left = state.ActivityViewModelLazyKt;
                        state.ActivityViewModelLazyKt = state.read;
                        state.read = left;
                        state.read ^= roundKeys[16];
                        state.ActivityViewModelLazyKt ^= roundKeys[17];
                        int[] output = {state.ActivityViewModelLazyKt, state.read};
                        block[0] = (char) (state.ActivityViewModelLazyKt >>> 16);
                        block[1] = (char) state.ActivityViewModelLazyKt;
                        block[2] = (char) (state.read >>> 16);
                        block[3] = (char) state.read;
                        getDg5.write(roundKeys);
                        // The four chars go to positions starting at twice the data index; with
                        // the index moving two ints per block, the block at index 2 fills
                        // result[4] through result[7], so output stays contiguous.
                        result[state.RemoteActionCompatParcelizer * 2] = block[0];
                        result[state.RemoteActionCompatParcelizer * 2 + 1] = block[1];
                        result[state.RemoteActionCompatParcelizer * 2 + 2] = block[2];
                        result[state.RemoteActionCompatParcelizer * 2 + 3] = block[3];
                        try {
                          Object[] args = new Object[2];
                          args[1] = state;
                          args[0] = state;
                          Object method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945);
                          if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method);
                          }
                          ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                          failure = e;
                          break;
                        }
                        int next = deleteCursorB + 119;
                        deleteCursorA = next % 128;
                        if (next % 2 != 0) {
                        }
                        continue blocks;
                      }
                  }
                  break;
                }
                break;
              }
              // Only the first length chars are kept, which drops any unused tail of the buffer.
              out[0] = new String(result, 0, length);
              return;
            }
          }
          // Reached only through the labeled break; the cause of a reflective failure is preferred
          // over its wrapper.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        } catch (Throwable thrown) {
          // rethrow lets checked throwables leave a method that declares none.
          throw rethrow(thrown);
        }
      }

      // Produces the SQL text for this adapter by decoding a fixed int array into 40 chars.
      @Override
      public String createQuery() {
        int i = 1;
        int i1 = deleteRequests + 85;
        deleteCounter = i1 % 128;
        if (i1 % 2 != 0) {
        }
        int[] data = {};
        Object[] out = new Object[1];
        decodeDeleteQuery(data, 40, out);
        // Interning returns the canonical String instance for this text, so repeated calls hand
        // back the same object.
        String query = ((String) out[0]).intern();
        int i2 = deleteRequests + 43;
        deleteCounter = i2 % 128;
        switch (i2 % 2 == 0 ? 0 : i) {
          case 1:
            try {
              int length = ((Object[]) null).length;
              break;
            } catch (Throwable e) {
              throw e;
            }
          default:
            break;
        }
        return query;
      }

      // Builds a reflective method name from the byte table.
      private static void decodeDeleteMethodName(int lengthSeed, short offsetSeed, short valueSeed, Object[] out) {
        // Builds a byte array whose length, start offset and first value come from linear formulas
        // of the three seeds, then adds successive table bytes to produce each following byte;
        // with all seeds zero, as at both call sites, the length is 1, so one byte is stored and
        // the method returns before reading the table.
        byte[] table = deleteNameBytes;
        int offset = 4 - offsetSeed * 4;
        int value = 103 - valueSeed * 3;
        int length = 1 - lengthSeed * 2;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
          index = 0;
          value += offset;
          offset++;
        } else {
          index = 0;
        }
        while (true) {
          int next = index + 1;
          bytes[index] = (byte) value;
          if (next == length) {
            // The two-argument String constructor with a high byte of 0 widens each byte to a char
            // with the upper eight bits cleared.
            out[0] = new String(bytes, 0);
            return;
          }
          byte delta = table[offset];
          index = next;
          value += delta;
          offset++;
        }
      }
    };
    // Anonymous adapter whose bind fills seven slots from the entity and whose createQuery decodes
    // its SQL text with decodeUpdateQuery.
    this.updateAdapter = new setStopReason(database) {
      // Byte table read by decodeUpdateMethodName, consulted only for names longer than one byte.
      private static final byte[] updateNameBytes = {};
      private static final int updateNameSeed;
      private static int updateCursorA;
      private static int updateCursorB;
      private static int updateCounter;
      private static int updateRequests;
      // updateKey, updateMask and updateSalt are each XORed with the same 64-bit constant inside
      // decodeUpdateQuery, and the three results are XORed into every output char.
      private static long updateKey;
      private static int updateMask;
      private static char updateSalt;

      static {
        updateNameSeed = 84;
        updateCursorA = 0;
        updateCursorB = 1;
        updateCounter = 0;
        updateRequests = 1;
        updateKey = 9091969481185780490L;
        updateMask = 1657103114;
        updateSalt = '\u6bf8';
      }

      // Casts the untyped entity and delegates to the typed write below, which binds all seven
      // slots.
      @Override
      public void bind(getWorkSpecIdsWithTag statement, Object entity) {
        int i = updateRequests + 11;
        updateCounter = i % 128;
        if (i % 2 != 0) {
        }
        write(statement, (_ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule) entity);
        int branch;
        try {
          int i2 = updateRequests + 45;
          updateCounter = i2 % 128;
          branch = i2 % 2 != 0 ? 30 : 62;
        } catch (Exception e) {
          throw e;
        }
        switch (branch) {
          case 62:
            break;
          default:
            try {
              int i2 = 32 / 0;
              break;
            } catch (Throwable e) {
              throw e;
            }
        }
      }

      // Fills slots 1 through 7 in order from the entity's getters; slot 2 goes through
      // statement.write while the others go through statement.ActivityViewModelLazyKt.
      public void write(getWorkSpecIdsWithTag statement, _ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule entity) {
        int i = updateCounter + 103;
        updateRequests = i % 128;
        if (i % 2 == 0) {
        }
        statement.ActivityViewModelLazyKt(1, entity.RemoteActionCompatParcelizer());
        statement.write(2, entity.ActivityViewModelLazyKt());
        statement.ActivityViewModelLazyKt(3, entity.ActivityViewModelLazyKtviewModels1());
        statement.ActivityViewModelLazyKt(4, entity.IconCompatParcelizer());
        // Slot 5 comes from a static dispatcher on the entity class that receives the entity
        // wrapped in an array, and its result is unboxed from Long.
        statement.ActivityViewModelLazyKt(5,
            ((Long) _ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule.IconCompatParcelizer(new Object[]{entity},
                64975175, -64975175, System.identityHashCode(entity))).longValue());
        statement.ActivityViewModelLazyKt(6, entity.read());
        // Slot 7 repeats the getter used for slot 1, so the same value is bound twice.
        statement.ActivityViewModelLazyKt(7, entity.RemoteActionCompatParcelizer());
        int i1 = updateRequests + 63;
        updateCounter = i1 % 128;
        if (i1 % 2 != 0) {
        }
      }

      // Stream decoder for the query text; index and mixing steps are resolved reflectively.
      private static void decodeUpdateQuery(char[] key, int offset, char[] data, char salt, char[] seed, Object[] out) {
        // Decodes data one char at a time with a key array and a seed array that are both updated
        // after every char, so each output char depends on all the chars before it.
        try {
          getDg10 state = new getDg10();
          char[] seedCopy = new char[seed.length];
          char[] keyCopy = new char[key.length];
          // Working copies keep the caller's arrays unchanged; the salt then alters seedCopy[0]
          // and the offset alters keyCopy[2], so seed needs at least one entry and key at least
          // three.
          System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
          System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
          seedCopy[0] ^= salt;
          keyCopy[2] += (char) offset;
          int length = data.length;
          char[] result = new char[length];
          state.IconCompatParcelizer = 0;
          int step = updateCursorB + 63;
          updateCursorA = step % 128;
          // The switch has only a default arm, so either parity of the step runs the same loop.
          switch (step % 2 != 0 ? 0 : 1) {
            default:
              while (true) {
                // state.IconCompatParcelizer is the output index; unlike the other decoders this
                // loop increments it itself, once per char.
                switch (state.IconCompatParcelizer < length ? 0 : 1) {
                  case 0:
                    {
                      int next = updateCursorA + 107;
                      updateCursorB = next % 128;
                      int parity = next % 2;
                      Throwable failure;
                      charFailed: {
                        int keyIndex;
                        int seedIndex;
                        try {
                          Object[] args = {state};
                          // Two reflected calls on state return the key index and the seed index
                          // for this char; both Methods are cached by id after their first lookup.
                          Object method = getDg9.addOnMultiWindowModeChangedListener.get(-818761910);
                          if (method == null) {
                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59);
                            byte first = (byte) 1;
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            decodeUpdateMethodName(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-818761910, method);
                          }
                          keyIndex = (Integer) ((Method) method).invoke(null, args);
                          Object[] seedArgs = {state};
                          Object seedMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093);
                          if (seedMethod == null) {
                            seedMethod = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                                .getMethod("", Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, seedMethod);
                          }
                          seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        } catch (Throwable e) {
                          failure = e;
                          break charFailed;
                        }
                        // The seed slot cycles through the first four entries, for example char 6
                        // uses seedCopy[2], so seed needs at least four entries; the product is
                        // computed in int.
                        int scrambled = seedCopy[state.IconCompatParcelizer % 4] * 32718;
                        char keyChar = keyCopy[keyIndex];
                        try {
                          Object[] args = new Object[3];
                          args[2] = (int) keyChar;
                          args[1] = scrambled;
                          args[0] = state;
                          Object method = getDg9.addOnMultiWindowModeChangedListener.get(1813657188);
                          if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1813657188, method);
                          }
                          ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                          failure = e;
                          break charFailed;
                        }
                        int product = seedCopy[seedIndex] * 32718;
                        char current = keyCopy[keyIndex];
                        char mixed;
                        try {
                          Object[] args = new Object[2];
                          args[1] = (int) current;
                          args[0] = product;
                          Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247);
                          if (method == null) {
                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeUpdateMethodName(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, method);
                          }
                          mixed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                          failure = e;
                          break charFailed;
                        }
                        // Overwriting keyCopy and seedCopy at seedIndex is the feedback step, so
                        // chars must be decoded strictly in order.
                        keyCopy[seedIndex] = mixed;
                        seedCopy[seedIndex] = state.RemoteActionCompatParcelizer;
                        // The output char is the data char XORed with the updated seed entry and
                        // the three masks; the XOR runs in long and the cast keeps only the low 16
                        // bits.
                        result[state.IconCompatParcelizer] = (char) (int) (data[state.IconCompatParcelizer]
                            ^ seedCopy[seedIndex] ^ (updateKey ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (updateMask ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (updateSalt ^ 0x7e2d2a1262c5630aL));
                        state.IconCompatParcelizer++;
                        continue;
                      }
                      // Any reflective failure for this char ends decoding; the wrapped cause is
                      // thrown when present.
                      Throwable cause = failure.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw failure;
                    }
                  default:
                    out[0] = new String(result);
                    return;
                }
              }
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      // Both parity arms call decodeUpdateQuery with identical arguments, so the query text does
      // not depend on the counter.
      @Override
      public String createQuery() {
        int i = updateCounter + 93;
        updateRequests = i % 128;
        String query;
        switch (i % 2 == 0 ? 1 : 0) {
          case 0:
            {
              char[] key = {};
              char[] data = {};
              char[] seed = {};
              Object[] out = new Object[1];
              decodeUpdateQuery(key, 0, data, '\u8298', seed, out);
              query = ((String) out[0]).intern();
              break;
            }
          default:
            {
              char[] key = {};
              char[] data = {};
              char[] seed = {};
              Object[] out = new Object[1];
              decodeUpdateQuery(key, 0, data, '\u8298', seed, out);
              query = ((String) out[0]).intern();
              break;
            }
        }
        int i1 = updateRequests + 27;
        updateCounter = i1 % 128;
        if (i1 % 2 != 0) {
        }
        return query;
      }

      // Builds a reflective method name from the byte table.
      private static void decodeUpdateMethodName(short valueSeed, int offsetSeed, byte lengthSeed, Object[] out) {
        // Builds the name like decodeDeleteMethodName but subtracts table bytes; both call sites
        // pass a length seed of 0, giving length 1, so the loop writes one byte and returns when
        // index reaches last without reading the table.
        int value = 121 - valueSeed * 7;
        int length = 1 - lengthSeed * 3;
        byte[] table = updateNameBytes;
        int offset = offsetSeed + 4;
        int index = -1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        // With no table, the first byte is computed from length and offset instead of from the
        // value seed.
        if (table == null) {
          value = last + -offset;
        }
        while (true) {
          index++;
          bytes[index] = (byte) value;
          offset++;
          if (index == last) {
            out[0] = new String(bytes, 0);
            return;
          }
          value += -table[offset];
        }
      }
    };
    // The statement holder is a separate class that receives this DAO and the database; write()
    // acquires and releases it.
    this.sharedStatement = new _ro_fenbeto_settings_viewmodel_CardBenefitsViewModel1_HiltModules_BindsModule$1(this, database);
  }

  // Decodes an obfuscated string; each character step is resolved reflectively.
  private static void decodeText(char[] data, int seed, Object[] out) {
    // Runs two passes over data: the first turns each char into a long through a reflected call
    // and XORs it with the tickA mask, the second narrows each long back to a char and builds the
    // string returned through out[0].
    try {
      getDg3 state = new getDg3();
      // The seed is stored in state before any reflected call, so the first char's step already
      // sees it.
      state.read = seed;
      long[] decoded = new long[data.length];
      state.write = 0;
      while (true) {
        Throwable failure;
        charFailed: {
          Exception error;
          switch (state.write < data.length ? 1 : 0) {
            case 1:
              {
                int cursor;
                try {
                  cursor = cursorB;
                } catch (Exception e) {
                  throw e;
                }
                int next = cursor + 85;
                int nextCursor = next % 128;
                try {
                  cursorA = nextCursor;
                } catch (Exception e) {
                  error = e;
                  break;
                }
                if (next % 2 != 0) {
                }
                // The index is captured before the reflected steps because the step call receives
                // state and may move state.write.
                int index = state.write;
                char c = data[state.write];
                long value;
                try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  args[0] = (int) c;
                  Object method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071);
                  if (method == null) {
                    method = ((Class) getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40))
                        .getMethod("", int.class, Object.class, Object.class);
                    getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method);
                  }
                  // The reflected call receives the char as an int plus state twice and returns a
                  // Long for this position.
                  value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break charFailed;
                }
                decoded[index] = value ^ (tickA ^ 0xee1ef0123c7519ceL);
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  // This loop never increments state.write itself; the reflected call receiving
                  // state twice must move it forward for the pass to end.
                  Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                  if (method == null) {
                    method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                    getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable e) {
                  failure = e;
                  break charFailed;
                }
              }
            default:
              {
                char[] result = new char[decoded.length];
                // state.write is reset so the second pass reuses the same counter from zero.
                state.write = 0;
                while (true) {
                  switch (state.write < data.length ? 28 : 7) {
                    case 7:
                      out[0] = new String(result);
                      return;
                    default:
                      {
                        int step = cursorB + 19;
                        cursorA = step % 128;
                        if (step % 2 != 0) {
                          try {
                            // The cast keeps only the low 16 bits of each decoded long; for
                            // example 0x12345 becomes char 0x2345.
                            result[state.write] = (char) (int) decoded[state.write];
                            try {
                              Object[] args = new Object[2];
                              args[1] = state;
                              args[0] = state;
                              Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                              if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
                              }
                              ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                throw cause;
                              }
                              throw e;
                            }
                          } catch (Exception e) {
                            error = e;
                            throw error;
                          }
                          try {
                            int zero = 66 / 0;
                            continue;
                          } catch (Throwable e) {
                            throw e;
                          }
                        }
                        result[state.write] = (char) (int) decoded[state.write];
                        try {
                          Object[] args = new Object[2];
                          args[1] = state;
                          args[0] = state;
                          Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                          if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
                          }
                          ((Method) method).invoke(null, args);
                          continue;
                        } catch (Throwable e) {
                          failure = e;
                          break charFailed;
                        }
                      }
                  }
                }
              }
          }
          throw error;
        }
        // Reflective failures in either pass end here; the cause is thrown when Method.invoke
        // wrapped it.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Inserts one entity and returns the row id from insertAdapter.insertAndReturnId.
   */
  public long write(_ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule cardBenefit) {
    try {
      int i = activeRequests + 15;
      counter = i % 128;
      long insertResult;
      inserted: {
        Throwable failure;
        switch (i % 2 != 0 ? 60 : 86) {
          case 60:
            // The suspending-transaction check runs before beginTransaction, so a rejected call
            // leaves no transaction open.
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
              insertResult = insertAdapter.insertAndReturnId(cardBenefit);
              // Success is marked only after the insert returns, so a throwing insert ends the
              // transaction without that mark.
              database.setTransactionSuccessful();
            } catch (Throwable e) {
              failure = e;
              break;
            }
            database.endTransaction();
            try {
              int zero = 86 / 0;
              break inserted;
            } catch (Throwable e) {
              throw e;
            }
          default:
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
              insertResult = insertAdapter.insertAndReturnId(cardBenefit);
              database.setTransactionSuccessful();
            } catch (Throwable e) {
              failure = e;
              break;
            }
            database.endTransaction();
            break inserted;
        }
        // Failure path from either arm: the transaction is ended first, then the original
        // throwable is rethrown.
        database.endTransaction();
        throw failure;
      }
      int i1 = activeRequests + 19;
      counter = i1 % 128;
      switch (i1 % 2 != 0 ? 67 : 8) {
        case 8:
          break;
        default:
          try {
            int zero = 58 / 0;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return insertResult;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public List<Long> read(List<? extends _ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule> cardBenefits) {
    try {
      int i = activeRequests + 61;
      counter = i % 128;
      if (i % 2 != 0) {
      }
      WorkSpecDaoKtdedupinlinedmap121 db;
      try {
        db = database;
      } catch (Exception e) {
        throw e;
      }
      Exception error;
      try {
        db.assertNotSuspendingTransaction();
        database.beginTransaction();
      } catch (Exception e) {
        error = e;
        throw error;
      }
      List<Long> insertResult;
      try {
        insertResult = insertAdapter.insertAndReturnIdsList(cardBenefits);
        database.setTransactionSuccessful();
      } catch (Throwable e) {
        // The transaction is ended before the insert's throwable is rethrown, so a failed batch
        // still closes it.
        database.endTransaction();
        throw e;
      }
      try {
        database.endTransaction();
      } catch (Exception e) {
        error = e;
        throw error;
      }
      int i1 = activeRequests + 113;
      counter = i1 % 128;
      switch (i1 % 2 != 0 ? 0 : 1) {
        case 1:
          break;
        default:
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return insertResult;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void ActivityViewModelLazyKt(List<? extends _ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule> cardBenefits) {
    try {
      int counter2;
      Exception error;
      try {
        counter2 = counter;
      } catch (Exception e) {
        error = e;
        throw error;
      }
      int i = counter2 + 65;
      int next = i % 128;
      try {
        activeRequests = next;
      } catch (Exception e) {
        error = e;
        throw error;
      }
      deleted: {
        Throwable failure;
        switch (i % 2 == 0 ? 1 : 0) {
          case 0:
            try {
              database.assertNotSuspendingTransaction();
              database.beginTransaction();
            } catch (Exception e) {
              error = e;
              throw error;
            }
            try {
              deleteAdapter.handleMultiple(cardBenefits);
              database.setTransactionSuccessful();
            } catch (Throwable e) {
              failure = e;
              break;
            }
            try {
              database.endTransaction();
              break deleted;
            } catch (Exception e) {
              error = e;
              throw error;
            }
          default:
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
              deleteAdapter.handleMultiple(cardBenefits);
              database.setTransactionSuccessful();
            } catch (Throwable e) {
              failure = e;
              break;
            }
            database.endTransaction();
            try {
              ((Object) null).hashCode();
              break deleted;
            } catch (Throwable e) {
              throw e;
            }
        }
        // Failure path: the adapter's throwable is rethrown only after endTransaction runs.
        database.endTransaction();
        throw failure;
      }
      int i2 = activeRequests + 51;
      counter = i2 % 128;
      if (i2 % 2 != 0) {
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Runs one entity through updateAdapter.handle inside its own transaction; read(Object) reaches
   * it too.
   */
  public void ActivityViewModelLazyKt(_ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule cardBenefit) {
    try {
      int i = activeRequests + 43;
      counter = i % 128;
      updated: {
        Throwable failure;
        switch (i % 2 != 0 ? 1 : 0) {
          case 1:
            {
              Exception error;
              try {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
              } catch (Exception e) {
                error = e;
                throw error;
              }
              try {
                updateAdapter.handle(cardBenefit);
                database.setTransactionSuccessful();
              } catch (Throwable e) {
                failure = e;
                break;
              }
              try {
                database.endTransaction();
              } catch (Exception e) {
                error = e;
                throw error;
              }
              try {
                ((Object) null).hashCode();
                break updated;
              } catch (Throwable e) {
                throw e;
              }
            }
          default:
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
              updateAdapter.handle(cardBenefit);
              database.setTransactionSuccessful();
            } catch (Throwable e) {
              failure = e;
              break;
            }
            database.endTransaction();
            break updated;
        }
        // Failure path: the transaction is ended, then the update's throwable is rethrown
        // unchanged.
        database.endTransaction();
        throw failure;
      }
      int i1 = counter + 23;
      activeRequests = i1 % 128;
      if (i1 % 2 == 0) {
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void write(List<? extends _ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule> cardBenefits) {
    int i = counter + 71;
    activeRequests = i % 128;
    if (i % 2 == 0) {
    }
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(cardBenefits);
      database.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction whether or not handleMultiple throws.
      database.endTransaction();
    }
    int i1 = counter + 35;
    activeRequests = i1 % 128;
    switch (i1 % 2 == 0 ? 80 : 35) {
      case 35:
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

  @Override
  public void write() {
    int i = activeRequests + 87;
    counter = i % 128;
    if (i % 2 != 0) {
    }
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released after it ends, both
    // inside this call.
    getWorkSpecIdsWithTag stmt = sharedStatement.acquire();
    database.beginTransaction();
    try {
      stmt.read();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release sits in the same finally as endTransaction, so the statement goes back to the
      // holder even when execution throws.
      sharedStatement.release(stmt);
    }
    int i1 = activeRequests + 79;
    counter = i1 % 128;
    switch (i1 % 2 != 0 ? 34 : 48) {
      case 48:
        break;
      default:
        try {
          ((Object) null).hashCode();
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
  }

  @Override
  public LiveData<_ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule> RemoteActionCompatParcelizer() {
    char[] queryData = {};
    Object[] queryOut = new Object[1];
    // The query text is decoded with decodeText and interned before being turned into the prepared
    // statement that the Callable captures as _statement.
    decodeText(queryData, 36931, queryOut);
    final lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl _statement = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) queryOut[0])
        .intern(), 0);
    WorkSpecDaoKtdedupinlinedmap1 invalidationTracker = database.getInvalidationTracker();
    // The LiveData watches exactly one table, whose decoded name is the only entry.
    String[] tableNames = new String[1];
    char[] tableData = {};
    Object[] tableOut = new Object[1];
    decodeText(tableData, 12829, tableOut);
    tableNames[0] = ((String) tableOut[0]).intern();
    // The tracker's read takes the table names, a false flag and the Callable, and returns the
    // LiveData whose value comes from call().
    LiveData data = invalidationTracker.read(tableNames, false, new Callable() {

      // Counters private to this Callable, updated from each other plus a constant modulo 128.
      private static int callCursorA = 0;
      private static int callCursorB = 1;
      private static int callCounter = 0;
      private static int callRequests = 1;
      // XORed with a constant for the initial call to MRTDData.RemoteActionCompatParcelizer and
      // passed unchanged to every per-char step in decodeColumn.
      private static long callKey = 7579381158853128731L;

      // Decodes a column name; characters after a four-char header are unscrambled in place.
      private static void decodeColumn(char[] data, int seed, Object[] out) {
        // Gets a char array from MRTDData.RemoteActionCompatParcelizer, rewrites every char after
        // the first four in place, and returns the rewritten part without the four-char header;
        // for example 10 chars give a 6-char name.
        try {
          MRTDData state = new MRTDData();
          char[] chars;
          Exception error;
          try {
            chars = MRTDData.RemoteActionCompatParcelizer(callKey ^ 0xc2633718d77256e4L, data, seed);
            // Decoding starts at index 4 because the first four chars act as a repeating key for
            // the rest.
            state.IconCompatParcelizer = 4;
          } catch (Exception e) {
            error = e;
            throw error;
          }
          while (true) {
            switch (state.IconCompatParcelizer < chars.length ? 8 : 32) {
              case 32:
                out[0] = new String(chars, 4, chars.length - 4);
                return;
              default:
                {
                  int step = callCursorA + 19;
                  callCursorB = step % 128;
                  if (step % 2 == 0) {
                  }
                  int position;
                  try {
                    position = state.IconCompatParcelizer;
                  } catch (Exception e) {
                    error = e;
                    throw error;
                  }
                  // RemoteActionCompatParcelizer holds the position counted from the end of the
                  // header, so index 4 gives offset 0.
                  state.RemoteActionCompatParcelizer = position - 4;
                  int index = state.IconCompatParcelizer;
                  // Each char is XORed with the header char at index modulo 4, for example index 6
                  // with chars[2], before the reflected call finishes it.
                  long mixed = chars[state.IconCompatParcelizer] ^ chars[state.IconCompatParcelizer % 4];
                  long offset = state.RemoteActionCompatParcelizer;
                  long key = callKey;
                  Throwable failure;
                  charFailed: {
                    char value;
                    try {
                      Object[] args = new Object[3];
                      args[2] = key;
                      args[1] = offset;
                      args[0] = mixed;
                      Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377);
                      if (method == null) {
                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                            .getMethod("", long.class, long.class, long.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method);
                      }
                      value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      failure = e;
                      break charFailed;
                    }
                    chars[index] = value;
                    try {
                      Object[] args = new Object[2];
                      args[1] = state;
                      args[0] = state;
                      // This loop never increments state.IconCompatParcelizer itself; the
                      // reflected call receiving state twice must advance it.
                      Object method = getDg9.addOnMultiWindowModeChangedListener.get(-551961777);
                      if (method == null) {
                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                            .getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, method);
                      }
                      ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      failure = e;
                      break charFailed;
                    }
                    int next = callCursorA + 99;
                    callCursorB = next % 128;
                    if (next % 2 == 0) {
                    }
                    continue;
                  }
                  // A failure in either reflected call ends decoding, and the wrapped cause is
                  // thrown when present.
                  Throwable cause = failure.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw failure;
                }
            }
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      @Override
      public Object call() throws Exception {
        int i = callCounter + 83;
        callRequests = i % 128;
        if (i % 2 == 0) {
        }
        _ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule cardBenefit;
        try {
          cardBenefit = write();
        } catch (Exception e) {
          throw e;
        }
        int i1 = callCounter + 109;
        callRequests = i1 % 128;
        switch (i1 % 2 == 0 ? 1 : 0) {
          case 1:
            try {
              int length = ((Object[]) null).length;
              break;
            } catch (Throwable e) {
              throw e;
            }
          default:
            break;
        }
        return cardBenefit;
      }

      // Runs the captured statement, finds six column indexes by decoded name, and builds the
      // entity from the first row only.
      public _ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule write() throws Exception {
        int i1 = callRequests + 3;
        callCounter = i1 % 128;
        if (i1 % 2 != 0) {
        }
        // The Callable reaches the enclosing DAO's database through the static getDatabase
        // accessor.
        WorkSpecDaoKtdedupinlinedmap121 db = _ro_fenbeto_settings_viewmodel_CardBenefitsViewModel1_HiltModules_BindsModule.getDatabase(_ro_fenbeto_settings_viewmodel_CardBenefitsViewModel1_HiltModules_BindsModule.this);
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl statement = _statement;
        _ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule cardBenefit = null;
        Cursor cursor = WorkSpecDao_Impl23.query(db, statement, false);
        try {
          char[] firstIntName = {};
          Object[] firstIntOut = new Object[1];
          decodeColumn(firstIntName, 1, firstIntOut);
          // Each column index comes from a static dispatcher given the cursor and the decoded,
          // interned column name; the six lookups differ only in the name array they decode.
          int firstIntColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
              ((String) firstIntOut[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
              .intValue();
          char[] doubleName = {};
          Object[] doubleOut = new Object[1];
          decodeColumn(doubleName, 1, doubleOut);
          int doubleColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
              ((String) doubleOut[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
              .intValue();
          char[] secondIntName = {};
          Object[] secondIntOut = new Object[1];
          decodeColumn(secondIntName, 1, secondIntOut);
          int secondIntColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
              ((String) secondIntOut[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
              .intValue();
          char[] firstLongName = {};
          Object[] firstLongOut = new Object[1];
          decodeColumn(firstLongName, 1, firstLongOut);
          int firstLongColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
              ((String) firstLongOut[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
              .intValue();
          char[] secondLongName = {};
          Object[] secondLongOut = new Object[1];
          decodeColumn(secondLongName, 1, secondLongOut);
          int secondLongColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
              ((String) secondLongOut[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
              .intValue();
          char[] thirdLongName = {};
          Object[] thirdLongOut = new Object[1];
          decodeColumn(thirdLongName, 1, thirdLongOut);
          int thirdLongColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
              ((String) thirdLongOut[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
              .intValue();
          // Only the first row is read; with an empty cursor moveToFirst returns false and
          // cardBenefit stays null.
          if (cursor.moveToFirst()) {
            int firstInt = cursor.getInt(firstIntColumn);
            double doubleValue = cursor.getDouble(doubleColumn);
            int secondInt = cursor.getInt(secondIntColumn);
            long firstLong = cursor.getLong(firstLongColumn);
            long secondLong = cursor.getLong(secondLongColumn);
            long thirdLong = cursor.getLong(thirdLongColumn);
            // Constructor arguments follow the column reads: int, double, int, then three longs.
            cardBenefit = new _ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule(firstInt, doubleValue,
                secondInt, firstLong, secondLong, thirdLong);
          }
        } finally {
          // The cursor is closed in finally, so a failed column lookup or read still releases it.
          cursor.close();
        }
        int i2 = callCounter + 83;
        callRequests = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return cardBenefit;
      }

      // When the garbage collector finalizes this Callable, RemoteActionCompatParcelizer is called
      // on the captured statement; finalizer timing depends on the collector.
      @Override
      protected void finalize() {
        try {
          int i1 = callCounter + 103;
          callRequests = i1 % 128;
          int parity = i1 % 2;
        } catch (Exception e) {
          throw e;
        }
        _statement.RemoteActionCompatParcelizer();
        int i1 = callRequests + 119;
        callCounter = i1 % 128;
        switch (i1 % 2 != 0 ? 1 : 0) {
          case 1:
            try {
              int zero = 94 / 0;
              break;
            } catch (Throwable e) {
              throw e;
            }
          default:
            break;
        }
      }
    });
    int i = activeRequests + 39;
    counter = i % 128;
    switch (i % 2 != 0 ? 76 : 33) {
      case 33:
        break;
      default:
        try {
          ((Object) null).hashCode();
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    return data;
  }

  /**
   * Returns the immutable empty list from Collections.emptyList, so callers cannot add to it.
   */
  public static List<Class<?>> ActivityViewModelLazyKt() {
    int i = counter + 53;
    activeRequests = i % 128;
    if (i % 2 == 0) {
    }
    List emptyList;
    try {
      emptyList = Collections.emptyList();
    } catch (Exception e) {
      throw e;
    }
    int i1 = counter + 125;
    activeRequests = i1 % 128;
    switch (i1 % 2 == 0 ? 33 : 59) {
      case 33:
        try {
          ((Object) null).hashCode();
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        break;
    }
    return emptyList;
  }

  /**
   * Static accessor that lets the anonymous Callable read the private database field of the DAO it
   * is given.
   */
  static WorkSpecDaoKtdedupinlinedmap121 getDatabase(_ro_fenbeto_settings_viewmodel_CardBenefitsViewModel1_HiltModules_BindsModule dao) {
    int i = activeRequests + 13;
    counter = i % 128;
    WorkSpecDaoKtdedupinlinedmap121 db;
    switch (i % 2 != 0 ? 58 : 77) {
      case 77:
        db = dao.database;
        break;
      default:
        db = dao.database;
        try {
          int zero = 87 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    int i1 = counter + 85;
    activeRequests = i1 % 128;
    if (i1 % 2 == 0) {
    }
    return db;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so any throwable, checked or not, leaves unchanged; the
    // RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
    // path end.
    throw (T) thrown;
  }
}
