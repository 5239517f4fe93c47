/*
 * Stores and queries StoredItem rows through a Database. It offers single and batch inserts that
 * return row ids, single and batch updates, batch deletes, delete by key, a prune that takes no
 * arguments, and a Flow of items selected by an id and a tag. Each entity or batch operation
 * asserts that it is not inside a suspending transaction, begins a transaction, runs an adapter or
 * shared statement, marks success and ends the transaction in a finally block. The five helpers
 * are built once in the constructor on the same database. Each builds its SQL text at run time
 * through its own decodeQuery, which finds static helper methods by reflection and caches them in
 * ReflectionCache.cache under fixed int keys. Every counter in these classes is static, so its
 * value is shared by all instances and changes with every call.
 */
package o;

import common.RotationState;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class Observable implements MaybeSource {

  /**
   * Delta table read by decodeName. The first output byte comes from the start argument, and each
   * later byte adds the next table entry to a running value.
   */
  private static final byte[] NAME_BYTES = {};

  private static final int NAME_SEED;

  /**
   * decodeCounter and decodeCounterAlt are static counters that decodeString advances modulo 128
   * as it runs. Every call and every instance shares them.
   */
  private static int decodeCounter;

  private static int decodeCounterAlt;

  /**
   * opIndex and opIndexAlt are package-visible static counters. Each DAO method adds a small
   * constant to one of them and stores the sum modulo 128 in the other. Several methods also use
   * the parity of that sum to pick a branch.
   */
  static int opIndex;

  static int opIndexAlt;

  /**
   * Second argument passed, together with each shifted character, to the reflective transform
   * inside decodeString.
   */
  private static int decodeKey;

  /**
   * Converter shared with the insert and update binders. They reach it through access$3700 to turn
   * getConvertibleValue() into the string bound at index 9.
   */
  final ValueConverter second = new ValueConverter();

  /**
   * Every operation asserts against this database, then begins, marks and ends its transaction on
   * it. All five helpers below are built on the same instance.
   */
  private final Database __db;

  /**
   * Binds a StoredItem's columns for inserts. insert uses it to get one row id, and read(List)
   * uses it to get a list of ids.
   */
  private final InsertionAdapter<StoredItem> __insertAdapterOfWorkSpec;

  /**
   * Binds only the entity id. deleteAll uses it.
   */
  private final DeleteOrUpdateAdapter<StoredItem> __deleteAdapterOfWorkSpec;

  /**
   * Binds every column, then the id a second time as the last argument. updateAdapter and
   * write(List) use it.
   */
  private final DeleteOrUpdateAdapter<StoredItem> __updateAdapterOfWorkSpec;

  /**
   * Shared statement whose single argument deleteByKey binds to the key.
   */
  private final SharedStatement __preparedStmtOfDelete;

  /**
   * Shared statement that prune runs without binding anything.
   */
  private final SharedStatement __preparedStmtOfPruneWorkSpecs;

  static {
    NAME_SEED = 72;
    decodeCounter = 0;
    decodeCounterAlt = 1;
    opIndex = 0;
    opIndexAlt = 1;
    decodeKey = 661538560;
  }

  /**
   * MaybeSource entry point that updates one entity. The Object is cast to StoredItem and handed
   * to updateAdapter, which opens its own transaction. A non-StoredItem argument fails with
   * ClassCastException before the database is touched.
   */
  @Override
  public void read(Object entity) {
    int step = opIndexAlt + 87;
    opIndex = step % 128;
    if (step % 2 != 0) {
      updateAdapter((StoredItem) entity);
      ((Object) null).hashCode();
    } else {
      updateAdapter((StoredItem) entity);
    }
  }

  /**
   * MaybeSource entry point that inserts one entity through insert and returns the row id that
   * insertAndReturnId produced.
   */
  @Override
  public long write(Object entity) {
    int step = opIndex + 121;
    opIndexAlt = step % 128;
    long rowId;
    if (step % 2 == 0) {
      rowId = insert((StoredItem) entity);
      int length = ((Object[]) null).length;
    } else {
      rowId = insert((StoredItem) entity);
    }
    int after = opIndexAlt + 27;
    opIndex = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
    }
    return rowId;
  }

  /**
   * Builds the three entity adapters and the two shared statements, all on the same database. The
   * anonymous classes keep a reference to this Observable so their binders can call access$3700
   * with it. Each class carries its own static counters and its own routine for building its SQL
   * text.
   */
  public Observable(final Database __db) {
    this.__db = __db;
    this.__insertAdapterOfWorkSpec = new InsertionAdapter(__db) {
      private static final byte[] NAME_BYTES = {};

      private static final int NAME_SEED;

      private static int decodeCounter;

      private static int decodeCounterAlt;

      // flowIndex and flowIndexAlt belong to this adapter class alone. Its methods advance them
      // modulo 128, independently of the outer opIndex pair.
      private static int flowIndex;

      private static int flowIndexAlt;

      // Encoded alphabet for decodeQuery. Each entry passes through a reflective one-argument
      // transform before it is used.
      private static char[] table;

      // Run through the same transform as the alphabet to give the grid width that decodeQuery
      // uses for row and column arithmetic.
      private static char tableKey;

      static {
        NAME_SEED = 78;
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowIndex = 0;
        flowIndexAlt = 1;
        table = new char[]{};
        tableKey = '\u54b3';
      }

      // Adapter callback. It casts the entity to StoredItem and hands it to bindFields together
      // with the statement.
      @Override
      public void bind(BoundStatement statement, Object entity) {
        int step = flowIndex + 21;
        flowIndexAlt = step % 128;
        bindFields(statement, (StoredItem) entity);
        int after = flowIndexAlt + 67;
        flowIndex = after % 128;
        if (after % 2 != 0) {
          int length = ((Object[]) null).length;
        }
      }

      // Writes the item into the insert statement in a fixed order: the id first, the read()
      // string at 2, a Double from StoredItem.dispatch at 3, five getters at 4 to 8, the converted
      // value at 9 and a second dispatched string at 10. Null strings go through
      // statement.read(index) instead of bindString.
      public void bindFields(BoundStatement statement, StoredItem entity) {
        int step = flowIndexAlt + 23;
        flowIndex = step % 128;
        if (step % 2 != 0) {
          statement.bindId(0, entity.getId());
        } else {
          statement.bindId(1, entity.getId());
        }
        if (entity.read() == null) {
          statement.read(2);
          int after = flowIndex + 15;
          flowIndexAlt = after % 128;
        } else {
          statement.bindString(2, entity.read());
        }
        // dispatch returns Object, and the result is cast to Double and unboxed. A null result
        // here would therefore throw NullPointerException. The entity and its identity hash travel
        // with the two fixed ints.
        statement.write(3, ((Double) StoredItem.dispatch(new Object[]{entity}, -2016606104, 2016606105,
            System.identityHashCode(entity))).doubleValue());
        statement.write(4, entity.write());
        statement.write(5, entity.viewModels());
        statement.write(6, entity.invoke());
        statement.write(7, entity.getSeventhColumn());
        statement.write(8, entity.getEighthColumn());
        // Gets the shared converter from the enclosing instance through access$3700. A null
        // conversion result is bound as null at index 9.
        final String converted = Observable.access$3700(Observable.this).write(entity.getConvertibleValue());
        if (converted == null) {
          statement.read(9);
        } else {
          statement.bindString(9, converted);
        }
        // dispatch runs twice with the same arguments, once for the null test and once for the
        // value. The bound string matches the test only if both calls return the same result.
        if ((String) StoredItem.dispatch(new Object[]{entity}, 783728133, -783728133,
            System.identityHashCode(entity)) == null) {
          statement.read(10);
        } else {
          statement.bindString(10, (String) StoredItem.dispatch(new Object[]{entity}, 783728133, -783728133,
              System.identityHashCode(entity)));
        }
      }

      // Decodes the pair-substituted query text into out[0].
      private static void decodeQuery(byte offset, int length, char[] data, Object[] out) {
        // The state fields index, first, write, firstRow, read, viewModels and secondColumn are
        // set partly here and partly by the reflective helpers, so each pair's outcome depends on
        // calls made on this object.
        PairCipherState state = new PairCipherState();
        char[] source = table;
        char[] alphabet;
        // The alphabet is rebuilt on every call by passing each table char through a static method
        // found by reflection. A null table leaves the alphabet null.
        if (source != null) {
          int size = source.length;
          alphabet = new char[size];
          for (int position = 0; position < size; position++) {
            char encoded = source[position];
            char decoded;
            try {
              Object[] args = {(int) encoded};
              // The reflective lookup pattern used throughout: the Method is fetched from
              // ReflectionCache.cache under a fixed int key. Only on a miss is the class loaded,
              // the method name built by decodeName and the Method stored, so later calls skip
              // building the name. Invoking with a null receiver means the target is static.
              Object method = ReflectionCache.cache.get(592732776);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                byte lead = (byte) 0;
                Object[] name = new Object[1];
                decodeName((byte) 53, lead, (byte) lead, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.cache.put(592732776, method);
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              // Method.invoke wraps any exception thrown by the target in
              // InvocationTargetException. Unwrapping the cause and rethrowing it through
              // sneakyThrow lets callers see the original exception type without a checked
              // declaration.
              Throwable cause = thrown.getCause();
              throw sneakyThrow(cause != null ? cause : thrown);
            }
            alphabet[position] = decoded;
          }
        } else {
          alphabet = source;
        }
        // width is tableKey run through the same transform. It shares the Method cached under
        // 592732776, so whichever lookup misses first stores it for both.
        char width;
        try {
          Object[] args = {(int) tableKey};
          Object method = ReflectionCache.cache.get(592732776);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
            byte lead = (byte) 0;
            Object[] name = new Object[1];
            decodeName((byte) 53, lead, (byte) lead, name);
            method = type.getMethod((String) name[0], int.class);
            ReflectionCache.cache.put(592732776, method);
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          throw sneakyThrow(cause != null ? cause : thrown);
        }
        // An odd length leaves one unpaired char at the end. It is only shifted back by offset,
        // and length drops by one so the pair loop covers just the even prefix. For example, with
        // length 5, result[4] is filled here and the pairs (0,1) and (2,3) follow.
        char[] result = new char[length];
        if (length % 2 != 0) {
          length--;
          result[length] = (char) (data[length] - offset);
        }
        // With fewer than two chars there is no pair to process, and result goes straight to the
        // final mask pass.
        if (length > 1) {
          state.index = 0;
          while (state.index < length) {
            int step = decodeCounterAlt + 77;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
              state.first = data[state.index];
              state.write = data[state.index >>> 0];
            } else {
              state.first = data[state.index];
              state.write = data[state.index + 1];
            }
            // An identical pair needs no grid lookup. Both chars are just shifted back by offset.
            if (state.first == state.write) {
              result[state.index] = (char) (state.first - offset);
              result[state.index + 1] = (char) (state.write - offset);
            } else {
              int firstIndex;
              try {
                // This helper and the next one take the state several times along with width.
                // Their int results, compared with state.secondColumn, decide which of three pair
                // cases applies.
                Object[] args = {state, state, (int) width, state, state, (int) width, state, state, (int) width,
                    state, state, (int) width, state};
                Object method = ReflectionCache.cache.get(-40273166);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                  byte lead = (byte) 0;
                  byte count = (byte) lead;
                  Object[] name = new Object[1];
                  decodeName(lead, count, (byte) count, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class,
                      int.class, Object.class);
                  ReflectionCache.cache.put(-40273166, method);
                }
                firstIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                throw sneakyThrow(cause != null ? cause : thrown);
              }
              // First case: the helper result equals secondColumn. One char comes from the index
              // the second helper returns, the other from row read at column secondColumn.
              if (firstIndex == state.secondColumn) {
                int secondIndex;
                try {
                  Object[] args = {state, state, (int) width, (int) width, state, state, (int) width, (int) width,
                      state, (int) width, state};
                  Object method = ReflectionCache.cache.get(2034981593);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\0', 147, 14);
                    byte lead = (byte) (NAME_SEED & 3);
                    byte count = (byte) (lead - 2);
                    Object[] name = new Object[1];
                    decodeName(lead, count, (byte) count, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                    ReflectionCache.cache.put(2034981593, method);
                  }
                  secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  throw sneakyThrow(cause != null ? cause : thrown);
                }
                // Grid positions are row * width + column. With width 5, row 2 and column 3 give
                // index 13.
                int pairIndex = state.read * width + state.secondColumn;
                result[state.index] = alphabet[secondIndex];
                result[state.index + 1] = alphabet[pairIndex];
                int after = decodeCounterAlt + 97;
                decodeCounter = after % 128;
              } else if (state.firstRow == state.read) {
                int after = decodeCounter + 83;
                decodeCounterAlt = after % 128;
                // Adding width - 1 instead of subtracting 1 keeps the % result non-negative. With
                // width 5, column 0 becomes (0 + 4) % 5 = 4.
                state.viewModels = (state.viewModels + width - 1) % width;
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstPosition = state.firstRow * width + state.viewModels;
                int secondPosition = state.read * width + state.secondColumn;
                result[state.index] = alphabet[firstPosition];
                result[state.index + 1] = alphabet[secondPosition];
              } else {
                int firstPosition = state.firstRow * width + state.secondColumn;
                int secondPosition = state.read * width + state.viewModels;
                result[state.index] = alphabet[firstPosition];
                result[state.index + 1] = alphabet[secondPosition];
              }
            }
            state.index += 2;
          }
        }
        // Every output char, including the odd tail, is XORed with the same fixed mask before the
        // String is built.
        int position = 0;
        while (position < result.length) {
          result[position] ^= 0x359a;
          position++;
          int step = decodeCounterAlt + 87;
          decodeCounter = step % 128;
        }
        out[0] = new String(result);
      }

      // Supplies this adapter's SQL text. decodeQuery rebuilds it on every call, and intern()
      // returns the single canonical String for that text.
      @Override
      public String createQuery() {
        int step = flowIndex + 51;
        flowIndexAlt = step % 128;
        char[] data = {};
        Object[] out = new Object[1];
        decodeQuery((byte) 91, 242, data, out);
        final String query = ((String) out[0]).intern();
        int after = flowIndexAlt + 85;
        flowIndex = after % 128;
        if (after % 2 != 0) {
          int crash = 9 / 0;
        }
        return query;
      }

      // Builds a method name for the reflective lookups. The result has 1 - count * 3 bytes. The
      // first byte is start + 65, and each later byte adds the next NAME_BYTES entry, reading from
      // offset * 2 + 4 onward. With count 0 only one byte is written and the table is not read;
      // count -1 gives four bytes.
      private static void decodeName(short start, short count, short offset, Object[] out) {
        byte[] bytes = NAME_BYTES;
        int value = start + 65;
        int size = 1 - count * 3;
        int position = offset * 2 + 4;
        byte[] result = new byte[size];
        int written;
        int index;
        if (bytes == null) {
          written = 0;
          index = position;
          index++;
          value = size + position;
        } else {
          written = 0;
          index = position;
        }
        while (true) {
          int nextWritten = written + 1;
          result[written] = (byte) value;
          if (nextWritten == size) {
            // new String(byte[], 0) turns each byte into the char with that low byte and a zero
            // high byte.
            out[0] = new String(result, 0);
            return;
          }
          byte delta = bytes[index];
          written = nextWritten;
          index++;
          value += delta;
        }
      }
    };
    this.__deleteAdapterOfWorkSpec = new DeleteOrUpdateAdapter(__db) {
      private static final byte[] NAME_BYTES = {};

      private static final int NAME_SEED;

      private static int decodeCounter;

      private static int decodeCounterAlt;

      private static int flowIndex;

      private static int flowIndexAlt;

      private static char[] table;

      static {
        NAME_SEED = 114;
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowIndex = 0;
        flowIndexAlt = 1;
        table = new char[]{};
      }

      // Casts to StoredItem and binds only its key through bindKey.
      @Override
      public void bind(BoundStatement statement, Object entity) {
        int step = flowIndexAlt + 45;
        flowIndex = step % 128;
        if (step % 2 != 0) {
          bindKey(statement, (StoredItem) entity);
          int length = ((Object[]) null).length;
        } else {
          bindKey(statement, (StoredItem) entity);
        }
      }

      // Binds the entity's id, which is the only value the delete binder supplies.
      public void bindKey(BoundStatement statement, StoredItem entity) {
        int step = flowIndex + 39;
        flowIndexAlt = step % 128;
        if (step % 2 != 0) {
          statement.bindId(1, entity.getId());
          return;
        }
        statement.bindId(0, entity.getId());
      }

      // Decodes the masked, rotated query text into out[0].
      private static void decodeQuery(boolean reverse, byte[] mask, int[] parameters, Object[] out) {
        SubstitutionState state = new SubstitutionState();
        // parameters holds, in order, the start index and length of the slice taken from the
        // table, a per-char shift and a rotation count. It must have at least four entries.
        int start = parameters[0];
        int length = parameters[1];
        int shift = parameters[2];
        int rotation = parameters[3];
        char[] source = table;
        // A non-null table is replaced by a fresh array in which each char has gone through a
        // reflective one-argument transform. The static table itself is not written.
        if (source != null) {
          int size = source.length;
          char[] decoded = new char[size];
          for (int position = 0; position < size; position++) {
            char encoded = source[position];
            char value;
            try {
              Object[] args = {(int) encoded};
              Object method = ReflectionCache.cache.get(26989468);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                byte count = (byte) NAME_BYTES.length;
                Object[] name = new Object[1];
                decodeName((byte) 0, count, (byte) (count - 4), name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.cache.put(26989468, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              throw sneakyThrow(cause != null ? cause : thrown);
            }
            decoded[position] = value;
          }
          source = decoded;
        }
        char[] slice = new char[length];
        // Throws ArrayIndexOutOfBoundsException if start + length runs past the end of the table.
        System.arraycopy(source, start, slice, 0, length);
        char[] mixed;
        // Without a mask the slice is used unchanged. With a mask, mask[i] == 1 selects one
        // two-argument transform and any other value selects another. Each transform takes the
        // current char and the previous output char, so every output depends on the one before it.
        // mask must be at least length long.
        if (mask == null) {
          mixed = slice;
        } else {
          mixed = new char[length];
          char previous = '\0';
          state.read = 0;
          // The loop has no increment of its own. state.read advances only through the reflective
          // call on state at the end of each pass.
          while (state.read < length) {
            int at = state.read;
            char current = slice[state.read];
            char value;
            if (mask[state.read] == 1) {
              try {
                Object[] args = {(int) current, (int) previous};
                Object method = ReflectionCache.cache.get(1317125068);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                  byte lead = (byte) 0;
                  byte count = (byte) lead;
                  Object[] name = new Object[1];
                  decodeName(lead, count, (byte) count, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.cache.put(1317125068, method);
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                throw sneakyThrow(cause != null ? cause : thrown);
              }
            } else {
              try {
                Object[] args = {(int) current, (int) previous};
                Object method = ReflectionCache.cache.get(253592377);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                  byte lead = (byte) 0;
                  byte count = (byte) (lead + 1);
                  Object[] name = new Object[1];
                  decodeName(lead, count, (byte) (count - 1), name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.cache.put(253592377, method);
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                throw sneakyThrow(cause != null ? cause : thrown);
              }
            }
            mixed[at] = value;
            // previous is read back from the output array, so the next char chains on the
            // transformed value rather than the raw one.
            previous = mixed[state.read];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.cache.get(-1571968791);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class,
                    Object.class);
                ReflectionCache.cache.put(-1571968791, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              throw sneakyThrow(cause != null ? cause : thrown);
            }
          }
        }
        if (rotation > 0) {
          int step = decodeCounter + 109;
          decodeCounterAlt = step % 128;
          char[] copy = new char[length];
          if (step % 2 == 0) {
            System.arraycopy(mixed, 0, copy, 1, length);
            System.arraycopy(copy, 0, mixed, length >> rotation, rotation);
            System.arraycopy(copy, rotation, mixed, 1, length % rotation);
          } else {
            // Rotates left by rotation places. With length 6 and rotation 2, abcdef becomes
            // cdefab: the first two chars are copied to positions 4 and 5 and the rest to 0
            // through 3. A rotation larger than length would make the copies throw.
            System.arraycopy(mixed, 0, copy, 0, length);
            System.arraycopy(copy, 0, mixed, length - rotation, rotation);
            System.arraycopy(copy, rotation, mixed, 0, length - rotation);
          }
        }
        char[] ordered;
        // Reversal fills ordered from the far end, so index 0 takes mixed[length - 1]. It runs
        // after the rotation and sees the rotated order.
        if (reverse) {
          ordered = new char[length];
          state.read = 0;
          while (state.read < length) {
            int step = decodeCounter + 1;
            decodeCounterAlt = step % 128;
            ordered[state.read] = mixed[length - state.read - 1];
            state.read++;
          }
        } else {
          ordered = mixed;
        }
        // Subtracts parameters[2], the same shift value, from every char. A char below the shift
        // wraps around within the 16-bit char range.
        if (shift > 0) {
          int step = decodeCounterAlt + 55;
          decodeCounter = step % 128;
          state.read = 0;
          while (state.read < length) {
            ordered[state.read] = (char) (ordered[state.read] - parameters[2]);
            state.read++;
          }
        }
        String query = new String(ordered);
        int step = decodeCounterAlt + 47;
        decodeCounter = step % 128;
        out[0] = query;
      }

      // Returns the interned SQL for the delete adapter, decoded on every call from a mask and a
      // parameters array.
      @Override
      public String createQuery() {
        int step = flowIndexAlt + 89;
        flowIndex = step % 128;
        byte[] mask = {};
        int[] parameters = {};
        Object[] out = new Object[1];
        decodeQuery(false, mask, parameters, out);
        final String query = ((String) out[0]).intern();
        int after = flowIndexAlt + 25;
        flowIndex = after % 128;
        return query;
      }

      // Name builder for this adapter. It writes 1 - count * 2 bytes starting at start + 107. Each
      // later byte adds NAME_BYTES[index] after index is pre-incremented from 3 - offset * 2. With
      // count 0 only the first byte is written.
      private static void decodeName(short count, short start, int offset, Object[] out) {
        int size = 1 - count * 2;
        int index = 3 - offset * 2;
        byte[] bytes = NAME_BYTES;
        int value = start + 107;
        byte[] result = new byte[size];
        int written;
        if (bytes == null) {
          written = 0;
          value = index + value;
        } else {
          written = 0;
        }
        while (true) {
          int nextWritten = written + 1;
          result[written] = (byte) value;
          if (nextWritten == size) {
            out[0] = new String(result, 0);
            return;
          }
          index++;
          byte delta = bytes[index];
          written = nextWritten;
          value += delta;
        }
      }
    };
    this.__updateAdapterOfWorkSpec = new DeleteOrUpdateAdapter(__db) {
      private static final byte[] NAME_BYTES = {};

      private static final int NAME_SEED;

      private static int decodeCounter;

      private static int decodeCounterAlt;

      private static int flowIndex;

      private static int flowIndexAlt;

      // longKey, intKey and charKey are each XORed with one fixed 64-bit mask inside decodeQuery
      // and then folded into every output char. Together they add a constant per class.
      private static long longKey;

      private static int intKey;

      private static char charKey;

      static {
        NAME_SEED = 248;
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowIndex = 0;
        flowIndexAlt = 1;
        longKey = 9091969481185780490L;
        intKey = 1657103114;
        charKey = '\u1040';
      }

      // Casts to StoredItem and delegates to bindAll.
      @Override
      public void bind(BoundStatement statement, Object entity) {
        int step = flowIndex + 17;
        flowIndexAlt = step % 128;
        if (step % 2 != 0) {
          bindAll(statement, (StoredItem) entity);
        } else {
          bindAll(statement, (StoredItem) entity);
          int length = ((Object[]) null).length;
        }
      }

      // Decodes the stream-enciphered query text into out[0].
      private static void decodeQuery(char[] base, int increment, char[] data, char xorKey, char[] seed,
          Object[] out) {
        // keys and mix are private copies of seed and base, so the caller's arrays stay untouched.
        // base needs at least three entries for mix[2]. seed needs at least one for keys[0], and
        // at least four once data reaches four chars, because keys is indexed by position % 4.
        StreamCipherState state = new StreamCipherState();
        char[] keys = new char[seed.length];
        char[] mix = new char[base.length];
        int keyLength = keys.length;
        System.arraycopy(seed, 0, keys, 0, keyLength);
        System.arraycopy(base, 0, mix, 0, mix.length);
        keys[0] ^= xorKey;
        mix[2] += (char) increment;
        int length = data.length;
        char[] result = new char[length];
        state.position = 0;
        int start = decodeCounter + 21;
        decodeCounterAlt = start % 128;
        // For each char, two reflective helpers read indexes out of state, a third updates state
        // from a key product and a mix char, and a fourth combines another key product with a mix
        // char. Because mix and keys are rewritten at secondIndex, later chars depend on earlier
        // ones.
        while (state.position < length) {
          int step = decodeCounter + 7;
          decodeCounterAlt = step % 128;
          int firstIndex;
          int secondIndex;
          try {
            Object[] args = {state};
            Object method = ReflectionCache.cache.get(-818761910);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
              byte lead = (byte) 0;
              byte count = (byte) (lead + 1);
              Object[] name = new Object[1];
              decodeName(lead, count, (byte) -count, name);
              method = type.getMethod((String) name[0], Object.class);
              ReflectionCache.cache.put(-818761910, method);
            }
            firstIndex = (Integer) ((Method) method).invoke(null, args);
            Object[] nextArgs = {state};
            Object nextMethod = ReflectionCache.cache.get(-1356573093);
            if (nextMethod == null) {
              nextMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class);
              ReflectionCache.cache.put(-1356573093, nextMethod);
            }
            secondIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
          }
          // The product is computed in int. The largest char key, 65535, times 32718 gives
          // 2144174130, which is still below Integer.MAX_VALUE.
          int product = keys[state.position % 4] * 32718;
          char mixChar = mix[firstIndex];
          try {
            Object[] args = {state, product, (int) mixChar};
            Object method = ReflectionCache.cache.get(1813657188);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class,
                  int.class, int.class);
              ReflectionCache.cache.put(1813657188, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
          }
          int secondProduct = keys[secondIndex] * 32718;
          char secondMixChar = mix[firstIndex];
          char combined;
          try {
            Object[] args = {secondProduct, (int) secondMixChar};
            Object method = ReflectionCache.cache.get(-1139470247);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
              byte lead = (byte) 0;
              byte count = (byte) lead;
              Object[] name = new Object[1];
              decodeName(lead, count, (byte) (count - 1), name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.cache.put(-1139470247, method);
            }
            combined = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
          }
          mix[secondIndex] = combined;
          // state.keyChar, set by the state helper, becomes the key that unmasks this char. It
          // also stays in keys for later positions.
          keys[secondIndex] = state.keyChar;
          // The long XORs are evaluated as long and then narrowed to int and char, so only the low
          // 16 bits reach result.
          result[state.position] = (char) (int) (data[state.position] ^ keys[secondIndex]
              ^ (longKey ^ 0x7e2d2a1262c5630aL) ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
              ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
          state.position++;
        }
        String query = new String(result);
        int end = decodeCounter + 11;
        decodeCounterAlt = end % 128;
        if (end % 2 == 0) {
          ((Object) null).hashCode();
          out[0] = query;
        } else {
          out[0] = query;
        }
      }

      // Binds the same values at 2 to 10 as the insert binder, with the id at index 1 and again at
      // index 11.
      public void bindAll(BoundStatement statement, StoredItem entity) {
        int step = flowIndexAlt + 105;
        flowIndex = step % 128;
        statement.bindId(1, entity.getId());
        if (entity.read() == null) {
          int after = flowIndex + 69;
          flowIndexAlt = after % 128;
          if (after % 2 != 0) {
            statement.read(2);
          } else {
            statement.read(5);
          }
        } else {
          statement.bindString(2, entity.read());
        }
        statement.write(3, ((Double) StoredItem.dispatch(new Object[]{entity}, -2016606104, 2016606105,
            System.identityHashCode(entity))).doubleValue());
        statement.write(4, entity.write());
        statement.write(5, entity.viewModels());
        statement.write(6, entity.invoke());
        statement.write(7, entity.getSeventhColumn());
        statement.write(8, entity.getEighthColumn());
        // Uses the same shared converter as the insert binder, reached through the enclosing
        // instance. A null result is bound as null at 9.
        final String converted = Observable.access$3700(Observable.this).write(entity.getConvertibleValue());
        if (converted == null) {
          statement.read(9);
        } else {
          statement.bindString(9, converted);
        }
        if ((String) StoredItem.dispatch(new Object[]{entity}, 783728133, -783728133,
            System.identityHashCode(entity)) == null) {
          int after = flowIndexAlt + 3;
          flowIndex = after % 128;
          if (after % 2 == 0) {
            statement.read(10);
          } else {
            statement.read(80);
          }
        } else {
          statement.bindString(10, (String) StoredItem.dispatch(new Object[]{entity}, 783728133, -783728133,
              System.identityHashCode(entity)));
        }
        // The id is bound a second time as the final argument, after every other column.
        statement.bindId(11, entity.getId());
      }

      // Decodes and interns the update adapter's SQL on every call.
      @Override
      public String createQuery() {
        int step = flowIndexAlt + 91;
        flowIndex = step % 128;
        char[] base = {};
        char[] data = {};
        char[] seed = {};
        Object[] out = new Object[1];
        decodeQuery(base, 0, data, '\0', seed, out);
        final String query = ((String) out[0]).intern();
        int after = flowIndex + 15;
        flowIndexAlt = after % 128;
        if (after % 2 == 0) {
          int crash = 20 / 0;
        }
        return query;
      }

      // Name builder: count * 2 + 1 bytes starting at 121 - start * 7. Each later byte adds
      // NAME_BYTES at a position that starts at offset + 4 and is pre-incremented. With count 0
      // one byte is written and no table entry is read.
      private static void decodeName(int count, short start, byte offset, Object[] out) {
        int index = -1;
        int position = offset + 4;
        byte[] bytes = NAME_BYTES;
        int size = count * 2 + 1;
        int value = 121 - start * 7;
        byte[] result = new byte[size];
        int last = size - 1;
        if (bytes == null) {
          value = last + position;
        }
        while (true) {
          index++;
          result[index] = (byte) value;
          if (index == last) {
            out[0] = new String(result, 0);
            return;
          }
          position++;
          value += bytes[position];
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedStatement(__db) {
      private static final byte[] NAME_BYTES = {};

      private static final int NAME_SEED;

      private static int decodeCounter;

      private static int decodeCounterAlt;

      private static int flowIndex;

      private static int flowIndexAlt;

      // The four key chars feed the block rounds in decodeQuery. firstKeyA and secondKeyA are
      // first XORed with a 64-bit mask and narrowed to char. firstKeyB and secondKeyB go to the
      // reflective round helper unchanged.
      private static char secondKeyA;

      private static char secondKeyB;

      private static char firstKeyA;

      private static char firstKeyB;

      static {
        NAME_SEED = 138;
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowIndex = 0;
        flowIndexAlt = 1;
        secondKeyA = '\ueedf';
        secondKeyB = '\uae43';
        firstKeyA = '\u08dc';
        firstKeyB = '\u471e';
      }

      // Decodes the block-enciphered query text into out[0].
      private static void decodeQuery(char[] data, int length, Object[] out) {
        // data is read two chars at a time, so an odd length throws at data[write + 1]. The final
        // String keeps only the first length chars, so length must not exceed data.length.
        BlockCipherState state = new BlockCipherState();
        char[] result = new char[data.length];
        state.write = 0;
        char[] block = new char[2];
        int start = decodeCounterAlt + 125;
        decodeCounter = start % 128;
        // The loop has no increment of its own. state.write moves to the next block only through
        // the reflective call on state after each block is stored.
        while (state.write < data.length) {
          block[0] = data[state.write];
          block[1] = data[state.write + 1];
          int sum = 58224;
          int round = 0;
          int step = decodeCounterAlt + 105;
          decodeCounter = step % 128;
          // Each block gets sixteen rounds. In each round the right char is updated from the left,
          // then the left from the new right, and sum drops by 40503. sum starts at 58224 and
          // reaches -589824 after the sixteenth round.
          while (round < 16) {
            char right = block[1];
            // Because + binds tighter than ^, this is (block[0] + sum) XOR ((block[0] << 4) +
            // key). It goes, with block[0] >>> 5 and firstKeyB, to a reflective helper that
            // returns the new right char.
            int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (firstKeyA ^ 0xbe1ed7534af03308L);
            int shifted = block[0] >>> 5;
            char roundKey = firstKeyB;
            char updatedRight;
            try {
              Object[] args = {(int) right, mixed, shifted, (int) roundKey};
              // Both halves use the helper cached under 1430812162, so whichever half reaches it
              // first stores the Method.
              Object method = ReflectionCache.cache.get(1430812162);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8)).getMethod("", int.class, int.class,
                    int.class, int.class);
                ReflectionCache.cache.put(1430812162, method);
              }
              updatedRight = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              throw sneakyThrow(cause != null ? cause : thrown);
            }
            block[1] = updatedRight;
            char left = block[0];
            int mixedLeft = block[1] + sum ^ (block[1] << 4) + (char) (int) (secondKeyA ^ 0xbe1ed7534af03308L);
            int shiftedLeft = block[1] >>> 5;
            char leftKey = secondKeyB;
            char updatedLeft;
            try {
              Object[] args = {(int) left, mixedLeft, shiftedLeft, (int) leftKey};
              Object method = ReflectionCache.cache.get(1430812162);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8)).getMethod("", int.class, int.class,
                    int.class, int.class);
                ReflectionCache.cache.put(1430812162, method);
              }
              updatedLeft = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              throw sneakyThrow(cause != null ? cause : thrown);
            }
            block[0] = updatedLeft;
            sum -= 40503;
            round++;
          }
          result[state.write] = block[0];
          result[state.write + 1] = block[1];
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.cache.get(-1313859182);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
              byte lead = (byte) 0;
              byte count = (byte) lead;
              Object[] name = new Object[1];
              decodeName(lead, count, (byte) count, name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.cache.put(-1313859182, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
          }
          int after = decodeCounter + 51;
          decodeCounterAlt = after % 128;
        }
        // new String(char[], offset, count) keeps the first length chars of the decoded buffer.
        out[0] = new String(result, 0, length);
      }

      // The counter's parity picks which of two encoded inputs is decoded, with an output length
      // of 69 or 63. The result is interned.
      @Override
      public String createQuery() {
        int step = flowIndexAlt + 93;
        flowIndex = step % 128;
        final String _query;
        if (step % 2 != 0) {
          char[] data = {};
          Object[] out = new Object[1];
          decodeQuery(data, 69, out);
          _query = ((String) out[0]).intern();
        } else {
          char[] data = {};
          Object[] out = new Object[1];
          decodeQuery(data, 63, out);
          _query = ((String) out[0]).intern();
        }
        return _query;
      }

      // Name builder that subtracts. The value starts at start * 2 + 72, and each later byte
      // subtracts the next NAME_BYTES entry, reading from one past 3 - offset * 2. It writes count
      // * 3 + 1 bytes in all.
      private static void decodeName(short offset, int start, int count, Object[] out) {
        int value = start * 2 + 72;
        int size = count * 3 + 1;
        int index = 3 - offset * 2;
        byte[] bytes = NAME_BYTES;
        byte[] result = new byte[size];
        int last = size - 1;
        int written;
        if (bytes == null) {
          written = 0;
          value = index + -value;
        } else {
          written = 0;
        }
        while (true) {
          result[written] = (byte) value;
          index++;
          int nextWritten = written + 1;
          if (written == last) {
            out[0] = new String(result, 0);
            return;
          }
          byte delta = bytes[index];
          written = nextWritten;
          value += -delta;
        }
      }
    };
    this.__preparedStmtOfPruneWorkSpecs = new SharedStatement(__db) {
      private static final byte[] NAME_BYTES = {};

      private static final int NAME_SEED;

      private static int decodeCounter;

      private static int decodeCounterAlt;

      private static int flowIndex;

      private static int flowIndexAlt;

      // The same folded keys as the update adapter but with a different charKey, so this class's
      // per-char constant differs.
      private static long longKey;

      private static int intKey;

      private static char charKey;

      static {
        NAME_SEED = 232;
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowIndex = 0;
        flowIndexAlt = 1;
        longKey = 9091969481185780490L;
        intKey = 1657103114;
        charKey = '\u52df';
      }

      // Decodes the stream-enciphered query text into out[0].
      private static void decodeQuery(char[] base, int increment, char[] data, char xorKey, char[] seed,
          Object[] out) {
        // The same stream routine as the update adapter. It shares the cached Methods under
        // -818761910, -1356573093, 1813657188 and -1139470247 with that adapter, so whichever
        // routine first misses a key stores the Method both then use.
        StreamCipherState state = new StreamCipherState();
        char[] keys = new char[seed.length];
        char[] mix = new char[base.length];
        System.arraycopy(seed, 0, keys, 0, keys.length);
        System.arraycopy(base, 0, mix, 0, mix.length);
        keys[0] ^= xorKey;
        mix[2] += (char) increment;
        int length = data.length;
        char[] result = new char[length];
        state.position = 0;
        while (state.position < length) {
          int firstIndex;
          try {
            Object[] args = {state};
            Object method = ReflectionCache.cache.get(-818761910);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
              byte lead = (byte) -1;
              byte count = (byte) (lead + 1);
              Object[] name = new Object[1];
              decodeName(lead, count, (byte) (count + 1), name);
              method = type.getMethod((String) name[0], Object.class);
              ReflectionCache.cache.put(-818761910, method);
            }
            firstIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
          }
          int secondIndex;
          try {
            Object[] args = {state};
            Object method = ReflectionCache.cache.get(-1356573093);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class);
              ReflectionCache.cache.put(-1356573093, method);
            }
            secondIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
          }
          // position % 4 cycles through keys[0] to keys[3], so keys must hold at least four
          // entries once data reaches four chars.
          int product = keys[state.position % 4] * 32718;
          char mixChar = mix[firstIndex];
          try {
            Object[] args = {state, product, (int) mixChar};
            Object method = ReflectionCache.cache.get(1813657188);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class,
                  int.class, int.class);
              ReflectionCache.cache.put(1813657188, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
          }
          int secondProduct = keys[secondIndex] * 32718;
          char secondMixChar = mix[firstIndex];
          char combined;
          try {
            Object[] args = {secondProduct, (int) secondMixChar};
            Object method = ReflectionCache.cache.get(-1139470247);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
              byte lead = (byte) -1;
              byte count = (byte) (lead + 1);
              Object[] name = new Object[1];
              decodeName(lead, count, (byte) count, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.cache.put(-1139470247, method);
            }
            combined = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
          }
          mix[secondIndex] = combined;
          keys[secondIndex] = state.keyChar;
          // The long XORs are narrowed to int and then char, so only their low 16 bits combine
          // with the data char and the current key.
          result[state.position] = (char) (int) (data[state.position] ^ keys[secondIndex]
              ^ (longKey ^ 0x7e2d2a1262c5630aL) ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
              ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
          state.position++;
          int step = decodeCounterAlt + 99;
          decodeCounter = step % 128;
        }
        String query = new String(result);
        int end = decodeCounter + 39;
        decodeCounterAlt = end % 128;
        out[0] = query;
      }

      // The decode arguments are the same whichever way the parity falls, so the text does not
      // depend on the counter.
      @Override
      public String createQuery() {
        int step = flowIndex + 77;
        flowIndexAlt = step % 128;
        final String _query;
        if (step % 2 != 0) {
          char[] base = {};
          char[] data = {};
          char[] seed = {};
          Object[] out = new Object[1];
          // increment is cast to char before it is added to mix[2], so only its low 16 bits
          // matter.
          decodeQuery(base, 281734473, data, '\0', seed, out);
          _query = ((String) out[0]).intern();
        } else {
          char[] base = {};
          char[] data = {};
          char[] seed = {};
          Object[] out = new Object[1];
          decodeQuery(base, 281734473, data, '\0', seed, out);
          _query = ((String) out[0]).intern();
          int length = ((Object[]) null).length;
        }
        int after = flowIndex + 105;
        flowIndexAlt = after % 128;
        return _query;
      }

      // Name builder: count * 3 + 1 bytes starting at 121 - start * 7. Each later byte subtracts a
      // NAME_BYTES entry. position is advanced before each write, so the first entry read is at
      // offset + 5.
      private static void decodeName(byte offset, byte count, short start, Object[] out) {
        int size = count * 3 + 1;
        int position = offset + 4;
        int value = 121 - start * 7;
        byte[] bytes = NAME_BYTES;
        byte[] result = new byte[size];
        int written;
        if (bytes == null) {
          written = 0;
          value += -size;
        } else {
          written = 0;
        }
        while (true) {
          position++;
          result[written] = (byte) value;
          if (++written == size) {
            out[0] = new String(result, 0);
            return;
          }
          value += -bytes[position];
        }
      }
    };
  }

  // Decodes a shifted, rotated and optionally reversed string into out[0].
  private static void decodeString(boolean reverse, int rotation, char[] data, int length, int offset,
      Object[] out) {
    // state.index drives both loops and state.shift holds the rotation. Neither loop increments
    // state.index itself; the reflective call on state at the end of each pass advances it.
    RotationState state = new RotationState();
    char[] result = new char[length];
    state.index = 0;
    while (state.index < length) {
      int step = decodeCounter + 87;
      decodeCounterAlt = step % 128;
      state.current = data[state.index];
      // Each char is first raised by offset and then replaced by a reflective transform of the
      // raised char and decodeKey.
      result[state.index] = (char) (state.current + offset);
      int at = state.index;
      char encoded = result[at];
      int key = Observable.decodeKey;
      char decoded;
      try {
        Object[] args = {(int) encoded, key};
        Object method = ReflectionCache.cache.get(2055536084);
        if (method == null) {
          Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
          byte lead = (byte) 0;
          byte count = (byte) lead;
          Object[] name = new Object[1];
          decodeName(lead, count, (byte) count, name);
          method = type.getMethod((String) name[0], int.class, int.class);
          ReflectionCache.cache.put(2055536084, method);
        }
        decoded = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        throw sneakyThrow(cause != null ? cause : thrown);
      }
      result[at] = decoded;
      try {
        Object[] args = {state, state};
        Object method = ReflectionCache.cache.get(-508744446);
        if (method == null) {
          method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
          ReflectionCache.cache.put(-508744446, method);
        }
        ((Method) method).invoke(null, args);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        throw sneakyThrow(cause != null ? cause : thrown);
      }
    }
    // Rotates left by rotation places. With length 5 and rotation 2, abcde becomes cdeab. A
    // rotation larger than length would make the copies throw.
    if (rotation > 0) {
      int step = decodeCounterAlt + 49;
      decodeCounter = step % 128;
      state.shift = rotation;
      char[] copy = new char[length];
      System.arraycopy(result, 0, copy, 0, length);
      System.arraycopy(copy, 0, result, length - state.shift, state.shift);
      System.arraycopy(copy, state.shift, result, 0, length - state.shift);
    }
    // Reversal writes result[length - 1 - i] into slot i. It runs after the rotation and sees the
    // rotated order.
    if (reverse) {
      int step = decodeCounter + 105;
      decodeCounterAlt = step % 128;
      char[] reversed = new char[length];
      state.index = 0;
      while (state.index < length) {
        int inner = decodeCounterAlt + 109;
        decodeCounter = inner % 128;
        reversed[state.index] = result[length - state.index - 1];
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.cache.get(-508744446);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class,
                Object.class);
            ReflectionCache.cache.put(-508744446, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          throw sneakyThrow(cause != null ? cause : thrown);
        }
      }
      result = reversed;
    }
    out[0] = new String(result);
  }

  /**
   * Inserts one item in its own transaction and returns the row id from insertAndReturnId.
   * setTransactionSuccessful is reached only if the insert returns. endTransaction runs in finally
   * either way, so a failed insert ends the transaction unmarked and its exception propagates.
   */
  public long insert(final StoredItem helper) {
    int step = opIndex + 113;
    opIndexAlt = step % 128;
    final long _result;
    if (step % 2 == 0) {
      // The assertion comes before beginTransaction, so a call that fails it fails before any
      // transaction is opened.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
        _result = this.__insertAdapterOfWorkSpec.insertAndReturnId(helper);
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
      ((Object) null).hashCode();
    } else {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
        _result = this.__insertAdapterOfWorkSpec.insertAndReturnId(helper);
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    }
    int after = opIndex + 117;
    opIndexAlt = after % 128;
    if (after % 2 == 0) {
      int crash = 83 / 0;
    }
    return _result;
  }

  /**
   * Inserts every item of the list in one transaction and returns the ids from
   * insertAndReturnIdsList. An exception partway through ends the transaction unmarked.
   */
  @Override
  public List<Long> read(final List<? extends StoredItem> helpers) {
    int step = opIndex + 105;
    opIndexAlt = step % 128;
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    final List<Long> _result;
    try {
      _result = this.__insertAdapterOfWorkSpec.insertAndReturnIdsList(helpers);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
    int after = opIndexAlt + 73;
    opIndex = after % 128;
    return _result;
  }

  /**
   * Deletes every listed item through the delete adapter, which binds only each id, inside one
   * transaction.
   */
  @Override
  public void deleteAll(final List<? extends StoredItem> helpers) {
    int step = opIndex + 25;
    opIndexAlt = step % 128;
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deleteAdapterOfWorkSpec.handleMultiple(helpers);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
    int after = opIndexAlt + 19;
    opIndex = after % 128;
  }

  /**
   * Updates one item in its own transaction through the update adapter. That adapter's binder
   * supplies every column and then the id again as the last argument.
   */
  public void updateAdapter(final StoredItem workSpec) {
    int step = opIndexAlt + 23;
    opIndex = step % 128;
    if (step % 2 == 0) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
        this.__updateAdapterOfWorkSpec.handle(workSpec);
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } else {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
        this.__updateAdapterOfWorkSpec.handle(workSpec);
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
      int crash = 8 / 0;
    }

    int after = opIndexAlt + 21;
    opIndex = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
    }
  }

  /**
   * Updates a list of items in one transaction through handleMultiple.
   */
  @Override
  public void write(final List<? extends StoredItem> workSpecs) {
    int step = opIndex + 23;
    opIndexAlt = step % 128;
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfWorkSpec.handleMultiple(workSpecs);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }

  /**
   * Deletes by key with the shared delete statement. The key is bound at 1, or through read(1)
   * when null. The statement runs through read() inside a transaction and is released in finally
   * after endTransaction, so it is handed back even when execution throws.
   */
  @Override
  public void deleteByKey(final String id) {
    int step = opIndexAlt + 31;
    opIndex = step % 128;
    this.__db.assertNotSuspendingTransaction();
    final BoundStatement _stmt = this.__preparedStmtOfDelete.acquire();
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    if (id == null) {
      _stmt.read(1);
    } else {
      _stmt.bindString(1, id);
      int after = opIndexAlt + 93;
      opIndex = after % 128;
    }

    this.__db.beginTransaction();
    try {
      _stmt.read();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Runs the shared prune statement, which has no arguments, in one transaction. The statement is
   * released in finally after endTransaction.
   */
  @Override
  public void prune() {
    int step = opIndex + 123;
    opIndexAlt = step % 128;
    this.__db.assertNotSuspendingTransaction();
    final BoundStatement _stmt = this.__preparedStmtOfPruneWorkSpecs.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.read();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfPruneWorkSpecs.release(_stmt);
    }
    int after = opIndex + 103;
    opIndexAlt = after % 128;
  }

  /**
   * Builds a query with the decoded SQL and 2, then binds id at 1 and tag at 2, with nulls going
   * through read. It decodes one table name into the tables array. It returns FlowQueries.read
   * over that array with an Observable$9 holding this DAO and the bound statement. The SQL and the
   * table name are decoded on every call.
   */
  @Override
  public Flow<StoredItem> write(final String id, final String tag) {
    char[] sqlData = {};
    Object[] sqlOut = new Object[1];
    decodeString(false, 37, sqlData, 86, 129, sqlOut);
    final QueryStatement _statement = QueryStatement.acquire(((String) sqlOut[0]).intern(), 2);
    if (id == null) {
      int step = opIndexAlt + 77;
      opIndex = step % 128;
      _statement.read(1);
    } else {
      _statement.bindString(1, id);
      int step = opIndexAlt + 19;
      opIndex = step % 128;
    }
    if (tag != null) {
      _statement.bindString(2, tag);
    } else {
      int step = opIndexAlt + 97;
      opIndex = step % 128;
      if (step % 2 != 0) {
        _statement.read(3);
      } else {
        _statement.read(2);
      }
    }
    final Database database = this.__db;
    final String[] tables = new String[1];
    char[] tableData = {};
    Object[] tableOut = new Object[1];
    decodeString(false, 18, tableData, 23, 144, tableOut);
    tables[0] = ((String) tableOut[0]).intern();
    return FlowQueries.read(database, false, tables, new Observable$9(this, _statement));
  }

  /**
   * Returns Collections.emptyList(), which is immutable, so callers cannot add to the result.
   */
  public static List<Class<?>> read() {
    int step = opIndex + 95;
    opIndexAlt = step % 128;
    final List<Class<?>> list = Collections.emptyList();
    int after = opIndexAlt + 37;
    opIndex = after % 128;
    if (after % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return list;
  }

  /**
   * Static accessor for the converter field. The insert and update binders call it with their
   * enclosing instance.
   */
  static ValueConverter access$3700(Observable workSpecDao_Impl) {
    int step = opIndexAlt + 67;
    opIndex = step % 128;
    final ValueConverter converter = workSpecDao_Impl.second;
    int after = opIndexAlt + 67;
    opIndex = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
    }
    return converter;
  }

  /**
   * Static accessor that returns the given instance's database.
   */
  static Database write(Observable workSpecDao_Impl) {
    int step = opIndex + 39;
    opIndexAlt = step % 128;
    final Database database = workSpecDao_Impl.__db;
    int after = opIndexAlt + 99;
    opIndex = after % 128;
    return database;
  }

  /**
   * Name builder for decodeString: count * 3 + 1 bytes starting at start * 2 + 122. Each later
   * byte adds a NAME_BYTES entry, reading from offset * 4 + 4 onward. decodeString calls it with
   * count 0, which writes one byte and reads no table entry.
   */
  private static void decodeName(int count, byte start, byte offset, Object[] out) {
    int position = offset * 4 + 4;
    int index = -1;
    int value = start * 2 + 122;
    int size = count * 3 + 1;
    byte[] bytes = NAME_BYTES;
    byte[] result = new byte[size];
    int last = size - 1;
    if (bytes == null) {
      value += last;
      position++;
    }
    while (true) {
      index++;
      result[index] = (byte) value;
      if (index == last) {
        out[0] = new String(result, 0);
        return;
      }
      value += bytes[position];
      position++;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so nothing is checked at run time and the original
    // throwable is thrown as it is. The declared RuntimeException return type lets callers write
    // throw sneakyThrow(...), so the compiler treats that path as ending there.
    throw (T) thrown;
  }
}
