package data;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RecordDaoImpl implements RecordDao {
  private static final byte[] stringBytes = {};

  private static final int stringOffset;

  private static int stringState;

  private static int stringSeed;

  // Counters stepped while queries are built.
  static int guardSeed;

  static int guardState;

  private static char firstKeyChar;

  private static char secondKeyChar;

  final LocalDatabase database;

  private final EntityChangeAdapter<RecordEntity> adapter;

  private final EntityAdapter<RecordEntity> query;

  final RecordConverters helper = new RecordConverters();

  private final SharedStatement converter;

  @Override
  public Flow<List<RecordEntity>> observeMatching(String id) {
    // The query text and the observed table name are stored encrypted.
    Object[] _sqlText = new Object[1];
    decodeChars(new char[]{}, 107, _sqlText);
    final BoundQuery _sql = BoundQuery.acquire(((String) _sqlText[0]).intern(), 1);
    int _argIndex = 1;
    if (id == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, id);
      guardState = (guardSeed + 1) % 128;
    }
    Object[] _tableName = new Object[1];
    decodeChars(new char[]{}, 27, _tableName);
    final Flow<List<RecordEntity>> _flow = FlowQueries.createFlow(database, false, new String[]{((String) _tableName[0]).intern()}, new Callable<List<RecordEntity>>() {
      private static final byte[] nameBytes = {};

      private static final int nameOffset;

      private static int decodeState;

      private static int decodeSeed;

      private static int callState;

      private static int callSeed;

      private static long charKey;

      private static int[] blockKeys;

      static {
        nameOffset = 174;
        decodeState = 0;
        decodeSeed = 1;
        callState = 0;
        callSeed = 1;
        charKey = -8800934378395670263L;
        blockKeys = new int[]{};
      }

      // Decodes an encrypted column name given as characters.
      private static void decodeColumn(char[] encoded, int length, Object[] out) throws Throwable {
        CharCipherState state = new CharCipherState();
        char[] chars = CharCipherState.prepare(charKey ^ 0xc2633718d77256e4L, encoded, length);
        state.position = 4;
        while (state.position < chars.length) {
          decodeState = (decodeSeed + 57) % 128;
          state.offset = state.position - 4;
          int target = state.position;
          long mixed = chars[state.position] ^ chars[state.position % 4];
          long offset = state.offset;
          long key = charKey;
          try {
            Object method = ReflectionCache.methods.get(-1783642377);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                      .getMethod("", long.class, long.class, long.class);
              ReflectionCache.methods.put(-1783642377, method);
            }
            chars[target] = (Character) ((Method) method).invoke(null, mixed, offset, key);
            Object advance = ReflectionCache.methods.get(-551961777);
            if (advance == null) {
              advance = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                      .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-551961777, advance);
            }
            ((Method) advance).invoke(null, state, state);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decodeState = (decodeSeed + 69) % 128;
        }
        out[0] = new String(chars, 4, chars.length - 4);
      }

      private static int unmaskKey(int value) throws Throwable {
        try {
          Object method = ReflectionCache.methods.get(-1907295932);
          if (method == null) {
            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
            byte zero = 0;
            Object[] name = new Object[1];
            decodeMethodName(zero, zero, zero, name);
            method = type.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(-1907295932, method);
          }
          return (Integer) ((Method) method).invoke(null, value);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      // Decodes an encrypted column name given as 32-bit blocks.
      private static void decodeColumnBlocks(int[] encoded, int length, Object[] out) throws Throwable {
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        char[] chars = new char[encoded.length * 2];
        int[] keys = blockKeys;
        if (keys != null) {
          decodeState = (decodeSeed + 123) % 128;
          int[] unmasked = new int[keys.length];
          for (int i = 0; i < keys.length; i++) {
            unmasked[i] = unmaskKey(keys[i]);
          }
          keys = unmasked;
        }
        int[] schedule = new int[keys.length];
        int[] source = blockKeys;
        int[] copied;
        if (source != null) {
          copied = new int[source.length];
          for (int i = 0; i < source.length; i++) {
            decodeState = (decodeSeed + 95) % 128;
            copied[i] = unmaskKey(source[i]);
          }
          decodeSeed = (decodeState + 51) % 128;
        } else {
          copied = source;
        }
        System.arraycopy(copied, 0, schedule, 0, schedule.length);
        state.index = 0;
        while (state.index < encoded.length) {
          block[0] = (char) (encoded[state.index] >> 16);
          block[1] = (char) encoded[state.index];
          block[2] = (char) (encoded[state.index + 1] >> 16);
          block[3] = (char) encoded[state.index + 1];
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          BlockCipherState.shuffleKeys(schedule);
          for (int round = 0; round < 16; round++) {
            state.left ^= schedule[round];
            int mixed = BlockCipherState.round(state.left);
            int next;
            try {
              Object method = ReflectionCache.methods.get(-1961624268);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methods.put(-1961624268, method);
              }
              next = (Integer) ((Method) method).invoke(null, state, mixed, state, state);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            state.left = state.right;
            state.right = next;
          }
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= schedule[16];
          state.left ^= schedule[17];
          block[0] = (char) (state.left >>> 16);
          block[1] = (char) state.left;
          block[2] = (char) (state.right >>> 16);
          block[3] = (char) state.right;
          BlockCipherState.shuffleKeys(schedule);
          chars[state.index * 2] = block[0];
          chars[state.index * 2 + 1] = block[1];
          chars[state.index * 2 + 2] = block[2];
          chars[state.index * 2 + 3] = block[3];
          try {
            Object advance = ReflectionCache.methods.get(1839068945);
            if (advance == null) {
              advance = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                      .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(1839068945, advance);
            }
            ((Method) advance).invoke(null, state, state);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        out[0] = new String(chars, 0, length);
      }

      @Override
      public List<RecordEntity> call() throws Exception {
        callState = (callSeed + 115) % 128;
        List<RecordEntity> list = readAll();
        final int check = callSeed + 57;
        callState = check % 128;
        if (check % 2 != 0) {
          int length = ((Object[]) null).length;
        }
        return list;
      }

      private int columnIndex(Cursor cursor, String name) {
        return ((Integer) ColumnIndex.resolve(new Object[]{cursor, name.intern()}, 1383488203, -1383488203,
                (int) System.currentTimeMillis())).intValue();
      }

      public List<RecordEntity> readAll() throws Exception {
        try {
          final Cursor _cursor = QueryRunner.query(database, _sql, false);
          try {
            Object[] _name = new Object[1];
            decodeColumn(new char[]{}, 1, _name);
            final int _cursorIndexOfId = columnIndex(_cursor, (String) _name[0]);
            decodeColumn(new char[]{}, 1, _name);
            final int _cursorIndexOfText = columnIndex(_cursor, (String) _name[0]);
            decodeColumn(new char[]{}, 1, _name);
            final int _cursorIndexOfAmount = columnIndex(_cursor, (String) _name[0]);
            decodeColumn(new char[]{}, 1, _name);
            final int _cursorIndexOfNote = columnIndex(_cursor, (String) _name[0]);
            decodeColumnBlocks(new int[]{}, 19, _name);
            final int _cursorIndexOfKind = columnIndex(_cursor, (String) _name[0]);
            decodeColumnBlocks(new int[]{}, 18, _name);
            final int _cursorIndexOfLabel = columnIndex(_cursor, (String) _name[0]);
            decodeColumnBlocks(new int[]{-137072661, -387257195}, 3, _name);
            final int _cursorIndexOfReference = columnIndex(_cursor, (String) _name[0]);
            decodeColumnBlocks(new int[]{}, 13, _name);
            final int _cursorIndexOfSecondAmount = columnIndex(_cursor, (String) _name[0]);
            decodeColumn(new char[]{}, 1, _name);
            final int _cursorIndexOfDescription = columnIndex(_cursor, (String) _name[0]);
            decodeColumnBlocks(new int[]{}, 15, _name);
            final int _cursorIndexOfState = columnIndex(_cursor, (String) _name[0]);
            decodeColumn(new char[]{}, 1, _name);
            final int _cursorIndexOfExtra = columnIndex(_cursor, (String) _name[0]);
            decodeColumn(new char[]{}, 1, _name);
            final int _cursorIndexOfDetailsFirst = columnIndex(_cursor, (String) _name[0]);
            decodeColumn(new char[]{}, 1, _name);
            final int _cursorIndexOfDetailsSecond = columnIndex(_cursor, (String) _name[0]);
            decodeColumnBlocks(new int[]{}, 7, _name);
            final int _cursorIndexOfDetailsThird = columnIndex(_cursor, (String) _name[0]);
            decodeColumn(new char[]{}, 1, _name);
            final int _cursorIndexOfDetailsFourth = columnIndex(_cursor, (String) _name[0]);
            final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAmount);
              }
              final BigDecimal _tmpAmount;
              _tmpAmount = helper.toAmount(_tmp);
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfKind)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfKind);
              }
              final RecordKind _tmpKind;
              _tmpKind = helper.toKind(_tmp_1);
              final String _tmpLabel;
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              }
              final String _tmpReference;
              if (_cursor.isNull(_cursorIndexOfReference)) {
                _tmpReference = null;
              } else {
                _tmpReference = _cursor.getString(_cursorIndexOfReference);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSecondAmount)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfSecondAmount);
              }
              final BigDecimal _tmpSecondAmount;
              _tmpSecondAmount = helper.toAmount(_tmp_2);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfState)) {
                callState = (callSeed + 119) % 128;
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfState);
              }
              final RecordState _tmpState;
              _tmpState = helper.toState(_tmp_3);
              final String _tmpExtra;
              if (_cursor.isNull(_cursorIndexOfExtra)) {
                _tmpExtra = null;
              } else {
                _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                callSeed = (callState + 55) % 128;
              }
              final boolean _tmpDetailsEmpty;
              if (_cursor.isNull(_cursorIndexOfDetailsFirst) && _cursor.isNull(_cursorIndexOfDetailsSecond)) {
                final int check = callSeed + 95;
                callState = check % 128;
                final boolean _thirdNull = _cursor.isNull(_cursorIndexOfDetailsThird);
                if (check % 2 != 0) {
                  int failure = 12 / 0;
                }
                _tmpDetailsEmpty = _thirdNull && _cursor.isNull(_cursorIndexOfDetailsFourth);
              } else {
                _tmpDetailsEmpty = false;
              }
              final RecordEntity.Details _tmpDetails;
              if (_tmpDetailsEmpty) {
                _tmpDetails = null;
              } else {
                final String _tmpDetailsFirst;
                if (_cursor.isNull(_cursorIndexOfDetailsFirst)) {
                  final int check = callSeed + 101;
                  callState = check % 128;
                  if (check % 2 != 0) {
                    ((Object) null).hashCode();
                  }
                  _tmpDetailsFirst = null;
                } else {
                  _tmpDetailsFirst = _cursor.getString(_cursorIndexOfDetailsFirst);
                }
                final String _tmpDetailsSecond;
                if (_cursor.isNull(_cursorIndexOfDetailsSecond)) {
                  _tmpDetailsSecond = null;
                } else {
                  _tmpDetailsSecond = _cursor.getString(_cursorIndexOfDetailsSecond);
                }
                final String _tmpDetailsThird;
                if (_cursor.isNull(_cursorIndexOfDetailsThird)) {
                  _tmpDetailsThird = null;
                } else {
                  _tmpDetailsThird = _cursor.getString(_cursorIndexOfDetailsThird);
                }
                final String _tmpDetailsFourth;
                if (_cursor.isNull(_cursorIndexOfDetailsFourth)) {
                  _tmpDetailsFourth = null;
                } else {
                  _tmpDetailsFourth = _cursor.getString(_cursorIndexOfDetailsFourth);
                }
                _tmpDetails = new RecordEntity.Details(_tmpDetailsFirst,_tmpDetailsSecond,_tmpDetailsThird,_tmpDetailsFourth);
              }
              final RecordEntity _item = new RecordEntity(_tmpId,_tmpText,_tmpAmount,_tmpNote,_tmpKind,_tmpLabel,_tmpReference,_tmpSecondAmount,_tmpDescription,_tmpState,_tmpExtra,_tmpDetails);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        } catch (Throwable undeclared) {
          throw rethrowUnchecked(undeclared);
        }
      }

      @Override
      protected void finalize() {
        final int check = callState + 29;
        callSeed = check % 128;
        if (check % 2 == 0) {
          _sql.release();
          int length = ((Object[]) null).length;
        } else {
          _sql.release();
        }
      }

      // Builds a reflected method name from the byte table.
      private static void decodeMethodName(byte start, int size, short base, Object[] out) {
        byte[] table = nameBytes;
        int value = 103 - base * 3;
        int offset = start * 3 + 4;
        int count = size * 4 + 1;
        byte[] bytes = new byte[count];
        int last = count - 1;
        int index = 0;
        int position = offset;
        if (table == null) {
          position++;
          value = last + offset;
        }
        while (true) {
          bytes[index] = (byte) value;
          if (index == last) {
            out[0] = new String(bytes, 0);
            return;
          }
          byte step = table[position];
          index++;
          position++;
          value += step;
        }
      }

      // Rethrows any throwable without declaring it.
      @SuppressWarnings("unchecked")
      private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    guardState = (guardSeed + 89) % 128;
    return _flow;
  }
}
