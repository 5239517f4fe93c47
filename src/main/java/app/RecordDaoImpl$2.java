/*
 * Binds the fields of a RecordEntity into insert-statement parameters 1 through 21 and supplies
 * that statement's SQL text. bind casts the generic entity and passes it to bindFields. bindFields
 * binds each nullable text column as a string or as SQL NULL and each boolean as 1 or 0. Some
 * values are first passed through converters or helpers reached via the outer DAO. createQuery
 * builds the SQL by running decryptString over an int array, which derives a key array through a
 * reflectively located method and runs a 16-round block transform that writes four chars per pair
 * of ints.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;

final class RecordDaoImpl$2 extends InsertAdapter {
  private static final byte[] nameBytes = {};
  private static final int nameSeed = 9;
  private static int loopCounter = 0;
  private static int loopSeed = 1;
  private static int branchCounter = 0;
  private static int branchSeed = 1;
  private static int[] keyParts = {};
  /**
   * The DAO that created this adapter; bindFields reaches the column converters and the
   * access$3800/access$4000 helpers through it.
   */
  final RecordDaoImpl outer;

  /**
   * The database goes to the InsertAdapter superclass, and the DAO is kept for use while binding.
   */
  RecordDaoImpl$2(RecordDaoImpl dao, Database database) {
    super(database);
    this.outer = dao;
  }

  @Override
  public void bind(SqlStatement statement, Object entity) {
    // step and next only feed the static counters, kept in 0..127 by the modulo; they do not
    // choose which fields get bound.
    int step = branchSeed + 3;
    branchCounter = step % 128;
    // The cast requires a RecordEntity; any other type fails with ClassCastException before
    // anything is bound.
    this.bindFields(statement, (RecordEntity)entity);
    int next = branchCounter + 115;
    branchSeed = next % 128;
    if (next % 2 == 0) {
      // throws NullPointerException
      int length = ((Object[]) null).length;
    }
  }

  public void bindFields(SqlStatement statement, RecordEntity entity) {
    // Column 1 is a number fetched through RecordEntity.dispatch with the entity as its only
    // argument; unlike the text columns it gets no null check.
    statement.bindLong(1, (Long)RecordEntity.dispatch(new Object[]{entity}, -1304739386, 1304739388, System.identityHashCode(entity)));
    // Each nullable text column is tested first so that a missing value becomes bindNull rather
    // than reaching bindString.
    if (entity.columnTwoValue() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.columnTwoValue());
    }

    if (entity.columnThreeValue() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.columnThreeValue());
    }

    if (entity.columnFourValue() == null) {
      statement.bindNull(4);
    } else {
      // Column 4 is transformed by an outer-DAO helper before binding; the null test is on the raw
      // value, so the helper is only called with non-null input.
      statement.bindString(4, RecordDaoImpl.access$3800(this.outer, entity.columnFourValue()));
    }

    // Booleans are stored as integers: true binds 1 and false binds 0.
    statement.bindLong(5, entity.columnFiveFlag() ? 1L : 0L);
    if (entity.columnSixValue() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.columnSixValue());
    }

    // dispatch runs twice for column 7, once for the null test and again for the value, so the
    // underlying accessor is evaluated two times per insert.
    if ((String)RecordEntity.dispatch(new Object[]{entity}, -1974276986, 1974276989, System.identityHashCode(entity)) == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, (String)RecordEntity.dispatch(new Object[]{entity}, -1974276986, 1974276989, System.identityHashCode(entity)));
    }

    if (entity.columnEightValue() == null) {
      int step = branchCounter + 13;
      branchSeed = step % 128;
      if (step % 2 == 0) {
        statement.bindNull(30);
      } else {
        statement.bindNull(8);
      }
    } else {
      statement.bindString(8, entity.columnEightValue());
    }

    if ((String)RecordEntity.dispatch(new Object[]{entity}, 351577842, -351577842, System.identityHashCode(entity)) == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, (String)RecordEntity.dispatch(new Object[]{entity}, 351577842, -351577842, System.identityHashCode(entity)));
    }

    // For columns 10 to 13 the converter output, not the raw field, is tested, so a converter that
    // returns null for some input leads to SQL NULL.
    String text = RecordDaoImpl.columnTenConverter(this.outer).encode(entity.columnTenValue());
    if (text == null) {
      int step = branchCounter + 35;
      branchSeed = step % 128;
      if (step % 2 == 0) {
        statement.bindNull(102);
      } else {
        statement.bindNull(10);
      }
    } else {
      statement.bindString(10, text);
    }

    text = RecordDaoImpl.columnElevenConverter(this.outer).serialize(entity.columnElevenValue());
    if (text == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, text);
    }

    text = RecordDaoImpl.columnTwelveConverter(this.outer).convert(entity.columnTwelveValue());
    if (text == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, text);
    }

    text = RecordDaoImpl.columnThirteenConverter(this.outer).serialize(entity.columnThirteenValue());
    if (text == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, text);
    }

    if (entity.columnFourteenValue() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.columnFourteenValue());
    }

    if (entity.columnFifteenValue() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.columnFifteenValue());
    }

    if (entity.columnSixteenValue() == null) {
      int step = branchSeed + 89;
      branchCounter = step % 128;
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.columnSixteenValue());
    }

    if (entity.columnSeventeenValue() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.columnSeventeenValue());
    }

    if (entity.columnEighteenValue() == null) {
      statement.bindNull(18);
    } else {
      // Like column 4, column 18 goes through an outer-DAO helper, and only when its raw value is
      // non-null.
      statement.bindString(18, RecordDaoImpl.access$4000(this.outer, entity.columnEighteenValue()));
    }

    if (entity.columnNineteenValue() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.columnNineteenValue());
    }

    statement.bindLong(20, entity.columnTwentyFlag() ? 1L : 0L);
    // Column 21 unboxes a Boolean returned by dispatch and maps it to 1 or 0 the same way as
    // columns 5 and 20.
    statement.bindLong(21, ((Boolean)RecordEntity.dispatch(new Object[]{entity}, 1391970714, -1391970713, System.identityHashCode(entity))) ? 1L : 0L);
  }

  @Override
  public String createQuery() {
    // The query is produced by decryptString with a requested length of 452 chars and then
    // interned, so equal query strings share one instance.
    int step = branchCounter + 39;
    branchSeed = step % 128;
    int[] data = {};
    Object[] out = new Object[1];
    decryptString(data, 452, out);
    String query = ((String) out[0]).intern();
    int next = branchSeed + 107;
    branchCounter = next % 128;
    return query;
  }

  /**
   * out is a one-slot holder that receives the result string; any Throwable raised inside is
   * passed out unchecked through rethrowUnchecked.
   */
  private static void decryptString(int[] data, int length, Object[] out) {
    try {
      CipherState state = new CipherState();
      char[] block = new char[4];
      char[] chars = new char[data.length * 2];
      // Each keyParts element is run through a reflectively found int-to-int method that is cached
      // in DynamicLoader.methodCache, so the class and name lookup happens only on the first miss.
      int[] source = keyParts;
      int[] transformed;
      if (source == null) {
        transformed = source;
      } else {
        int count = source.length;
        transformed = new int[count];

        for(int k = 0; k < count; ++k) {
          int element = source[k];
          int value;
          try {
            Object[] args = {element};
            Object method = DynamicLoader.methodCache.get(-1907295932);
            if (method == null) {
              Class type = (Class) DynamicLoader.loadClass('\u7705', 867, 40);
              Object[] name = new Object[1];
              nameFromBytes((byte) 0, (byte) 0, (byte) 0, name);
              method = type.getMethod((String) name[0], int.class);
              DynamicLoader.methodCache.put(-1907295932, method);
            }
            value = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable failure) {
            // Method.invoke wraps the target's exception, so the cause is rethrown when present;
            // failures of the lookup itself are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
          transformed[k] = value;
        }
      }

      // keys is sized from the first pass and then filled from a second pass over keyParts.
      int[] keys = new int[transformed.length];
      int[] original = keyParts;
      int[] copy;
      if (original != null) {
        int count = original.length;
        copy = new int[count];
        int k = 0;

        while(k < count) {
          int step = loopSeed + 83;
          loopCounter = step % 128;
          int element = original[k];
          int value;
          try {
            Object[] args = {element};
            Object method = DynamicLoader.methodCache.get(-1907295932);
            if (method == null) {
              Class type = (Class) DynamicLoader.loadClass('\u7705', 867, 40);
              Object[] name = new Object[1];
              nameFromBytes((byte) 0, (byte) 0, (byte) 0, name);
              method = type.getMethod((String) name[0], int.class);
              DynamicLoader.methodCache.put(-1907295932, method);
            }
            value = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable failure) {
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
          copy[k] = value;
          if (step % 2 == 0) {
            ++k;
          } else {
            --k;
          }
        }
      } else {
        copy = original;
      }

      // The copy takes keys.length elements, so copy must be at least as long as the first pass's
      // result.
      System.arraycopy(copy, 0, keys, 0, keys.length);
      state.index = 0;

      // the reflective call at the end of each block moves state.index on
      while(state.index < data.length) {
        // Each block reads data[index] and data[index + 1] and splits them into four 16-bit chars;
        // with two chars per input int, the block at index i fills chars 2i to 2i+3.
        block[0] = (char)(data[state.index] >> 16);
        block[1] = (char)data[state.index];
        block[2] = (char)(data[state.index + 1] >> 16);
        block[3] = (char)data[state.index + 1];
        // The chars widen to int, so (block[0] << 16) + block[1] rebuilds the original 32-bit
        // value as the left half.
        state.left = (block[0] << 16) + block[1];
        state.right = (block[2] << 16) + block[3];
        CipherState.prepareKeys(keys);

        // These are sixteen Feistel-style rounds: the left half is mixed with a round key and
        // roundFunction, a reflective call combines the result with the state, and the halves then
        // rotate.
        for(int round = 0; round < 16; ++round) {
          state.left ^= keys[round];
          int mixed = CipherState.roundFunction(state.left);
          int result;
          try {
            Object[] args = {state, mixed, state, state};
            Object method = DynamicLoader.methodCache.get(-1961624268);
            if (method == null) {
              method = ((Class) DynamicLoader.loadClass('\u4bbe', 65, 17)).getMethod("", Object.class, int.class, Object.class, Object.class);
              DynamicLoader.methodCache.put(-1961624268, method);
            }
            result = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable failure) {
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
          state.left = state.right;
          state.right = result;
        }

        // The swap undoes the last rotation, and keys[16] and keys[17] are applied afterwards, so
        // keys needs at least 18 entries.
        int swap = state.left;
        state.left = state.right;
        state.right = swap;
        state.right ^= keys[16];
        state.left ^= keys[17];
        int[] output = new int[]{state.left, state.right};
        // The unsigned shift keeps the sign bit out of the high char.
        block[0] = (char)(state.left >>> 16);
        block[1] = (char)state.left;
        block[2] = (char)(state.right >>> 16);
        block[3] = (char)state.right;
        CipherState.prepareKeys(keys);
        chars[state.index * 2] = block[0];
        chars[state.index * 2 + 1] = block[1];
        chars[state.index * 2 + 2] = block[2];
        chars[state.index * 2 + 3] = block[3];
        try {
          Object[] args = {state, state};
          Object method = DynamicLoader.methodCache.get(1839068945);
          if (method == null) {
            method = ((Class) DynamicLoader.loadClass('\0', 3321, 39)).getMethod("", Object.class, Object.class);
            DynamicLoader.methodCache.put(1839068945, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable failure) {
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        int step = loopSeed + 75;
        loopCounter = step % 128;
      }

      // Only the first length chars become the result, so length must not exceed chars.length.
      out[0] = new String(chars, 0, length);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Builds a string of count * 3 + 1 bytes: the first byte comes from start and each later byte
   * adds the next nameBytes entry, beginning at index offset * 4 + 4. With count 0 the size is 1,
   * so a single byte is written and the loop returns before reading the table.
   */
  private static void nameFromBytes(short count, short start, short offset, Object[] out) {
    int position = offset * 4 + 4;
    int value = 103 - start * 3;
    byte[] table = nameBytes;
    int size = count * 3 + 1;
    byte[] result = new byte[size];
    int last = size - 1;
    int written;
    int next;
    if (table == null) {
      written = 0;
      next = position;
      next++;
      value = last + position;
    } else {
      written = 0;
      next = position;
    }

    while(true) {
      result[written] = (byte) value;
      int following = written + 1;
      if (written == last) {
        // This String constructor uses 0 as the high byte of each char, so each byte maps to a
        // char from 0 to 255.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = table[next];
      written = following;
      next++;
      value += delta;
    }
  }

  /**
   * T is inferred as an unchecked type at the call site, so a checked Throwable escapes without a
   * throws clause; the RuntimeException return type only lets callers write throw
   * rethrowUnchecked(...).
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
