/*
 * Stores, updates and deletes pending P2P transaction records through AppDatabase, and decodes
 * strings from a packed character table. Each write method follows the same order: it asserts no
 * suspending transaction is open, begins a transaction, runs the matching entity adapter, marks
 * the transaction successful and ends it in a finally block, so a failed call leaves nothing
 * committed. updateStatus instead fills the three parameters of a pooled prepared statement and
 * runs it inside a transaction. decodeChars resolves its helper methods by reflection once, caches
 * them in ReflectionCache, and reuses them for every later character.
 */
package data;

import java.lang.reflect.Method;
import java.util.List;
import o.ReflectionCache;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PendingP2PTransactionDao_Impl implements PendingP2PTransactionDao {
  // decodeState is recomputed from this value modulo 128 during decoding.
  private static int decodeSeed;

  private static int decodeState;

  // callSeed and callState are shared static counters that every DAO method below reads and
  // rewrites, each kept in the range 0 to 127 by the modulo.
  static int callSeed;

  static int callState;

  // Encoded source table; decodeChars reads entries offset through offset + length - 1.
  private static char[] encodedChars;

  // Passed with every character into the second reflective step of decodeChars.
  private static long decodeKey;

  // Turns the refs list into a single string so it can fill one statement parameter.
  private final Converters __converters = new Converters();

  private final AppDatabase __db;

  // Inserts entities and returns the generated row ids.
  private final EntityInsertAdapter<PendingP2PTransaction> __insertionAdapterOf_PendingP2PTransaction;

  private final EntityChangeAdapter<PendingP2PTransaction> __deletionAdapterOf_PendingP2PTransaction;

  private final EntityChangeAdapter<PendingP2PTransaction> __updateAdapterOf_PendingP2PTransaction;

  // Pooled statement for updateStatus; each acquire must be paired with a release.
  private final UpdateStatusStatement __preparedStmtOfUpdateTransactionStatus;

  // Decodes `length` chars of the encoded table, starting at `offset`, into result[0].
  private static void decodeChars(int length, char key, int offset, Object[] result) {
    // Any failure inside decoding, checked or not, is passed through rethrow, so callers see one
    // exception path.
    try {
      // The index lives in a holder object so the reflective step method can advance it in place.
      IndexHolder holder = new IndexHolder();
      long[] decoded = new long[length];
      holder.index = 0;
      while (holder.index < length) {
        // The slot is captured now because holder.index is moved on by the step call later in the
        // loop.
        int position = holder.index;
        char encoded = encodedChars[holder.index + offset];
        long mixed;
        try {
          Object[] args = {(int) encoded};
          // On a cache miss the owner class and method are resolved once and stored under the same
          // key, so the remaining characters skip the lookup.
          Object method = ReflectionCache.methods.get(-1906896943);
          if (method == null) {
            Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
            Object[] name = new Object[1];
            decodeMethodName((byte) 1, (byte) 0, (byte) 0, name);
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(-1906896943, method);
          }
          mixed = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Reflection wraps the callee's exception, so the cause is thrown when present to
          // surface the real error.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        long value;
        try {
          // The first result is combined with the current index, decodeKey and the caller's key,
          // so equal source chars at different positions can decode differently.
          Object[] args = {mixed, (long) holder.index, decodeKey, (int) key};
          Object method = ReflectionCache.methods.get(-1618389283);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                .getMethod("q", long.class, long.class, long.class, int.class);
            ReflectionCache.methods.put(-1618389283, method);
          }
          value = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        decoded[position] = value;
        // Advances holder.index
        try {
          Object[] args = {holder, holder};
          Object method = ReflectionCache.methods.get(-583565890);
          if (method == null) {
            Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
            Object[] name = new Object[1];
            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(-583565890, method);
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
      // Narrowing keeps only the low 16 bits; for example a decoded value of 0x10041 becomes char
      // 0x0041.
      char[] chars = new char[decoded.length];
      holder.index = 0;
      while (holder.index < length) {
        int seed = decodeSeed + 77;
        decodeState = seed % 128;
        chars[holder.index] = (char) (int) decoded[holder.index];
        // Advances holder.index
        try {
          Object[] args = {holder, holder};
          Object method = ReflectionCache.methods.get(-583565890);
          if (method == null) {
            Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
            Object[] name = new Object[1];
            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(-583565890, method);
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
      String text = new String(chars);
      int seed = decodeSeed + 63;
      decodeState = seed % 128;
      // The text is returned through the one-element array rather than a return value.
      result[0] = text;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Inserts one record in its own transaction and returns the row id from the insertion adapter.
  public long insert(final PendingP2PTransaction transaction) {
    int counter = callSeed + 5;
    callState = counter % 128;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final long _result;
    try {
      _result = __insertionAdapterOf_PendingP2PTransaction.insertAndReturnId(transaction);
      __db.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful having run rolls the insert back.
      __db.endTransaction();
    }
    counter = callSeed + 17;
    callState = counter % 128;
    if (counter % 2 == 0) {
      ((Object) null).hashCode();
    }
    return _result;
  }

  @Override
  public List<Long> insertAll(final List<? extends PendingP2PTransaction> transactions) {
    int counter = callSeed + 23;
    callState = counter % 128;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final List<Long> _result;
    try {
      _result = __insertionAdapterOf_PendingP2PTransaction.insertAndReturnIdsList(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    counter = callSeed + 45;
    callState = counter % 128;
    if (counter % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return _result;
  }

  @Override
  public void deleteAll(final List<? extends PendingP2PTransaction> transactions) {
    int counter = callSeed + 117;
    callState = counter % 128;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOf_PendingP2PTransaction.handleMultiple(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    counter = callState + 55;
    callSeed = counter % 128;
    if (counter % 2 != 0) {
      ((Object) null).hashCode();
    }
  }

  // Updates one record through the update adapter inside its own transaction.
  public void update(final PendingP2PTransaction transaction) {
    int counter = callSeed + 3;
    callState = counter % 128;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOf_PendingP2PTransaction.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    if (counter % 2 == 0) {
      int trap = 65 / 0;
    }
  }

  @Override
  public void updateAll(final List<? extends PendingP2PTransaction> transactions) {
    int counter = callSeed + 69;
    callState = counter % 128;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOf_PendingP2PTransaction.handleMultiple(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    if (counter % 2 == 0) {
      int trap = 46 / 0;
    }
    counter = callSeed + 3;
    callState = counter % 128;
  }

  @Override
  public void updateStatus(final TransactionStatus status, final String timestamp,
      final List<String> refs) {
    int counter = callSeed + 81;
    callState = counter % 128;
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = __preparedStmtOfUpdateTransactionStatus.acquire();
    int _argIndex = 1;
    // A null result from the converter is bound as SQL NULL instead of a string.
    final String _tmp = __converters.fromStringList(refs);
    if (counter % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null status binds NULL; otherwise statusToString gives the stored text.
    if (status == null) {
      int nullCounter = callState + 55;
      callSeed = nullCounter % 128;
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusToString(status));
    }
    _argIndex = 3;
    if (timestamp == null) {
      int nullCounter = callSeed + 21;
      callState = nullCounter % 128;
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timestamp);
    }
    // Only the execution step runs inside the transaction; the three parameters are already bound
    // by this point.
    __db.beginTransaction();
    try {
      // The count of affected rows that this call returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement to the pool even when execution throws.
      __preparedStmtOfUpdateTransactionStatus.release(_stmt);
    }
  }
}
