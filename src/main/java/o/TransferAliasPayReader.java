/*
 * Loads a list of EntryEntity rows for a bound query as a Callable, so the caller decides where
 * the read runs. call hands off to read, which runs the query on the database held by the outer
 * EntryDao_Impl. It resolves every column index by a name built at runtime through decodeTable or
 * decodeXor, then walks the cursor and builds one entity per row. The type and state columns and
 * the four list columns go through converters owned by the outer DAO. Both decoders call helper
 * methods that they find by reflection and cache in ReflectionCache.methods under fixed integer
 * keys, so only the first decode in the process pays for the lookup.
 */
package o;

import core.EntryState;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no per-row state: the outer DAO and the bound query are fixed at construction, and each
 * read call builds a fresh list.
 */
final class TransferAliasPayReader implements Callable {
  /**
   * Byte source for decodeName; it is read from index offset*2+4 onward, one byte per output
   * character after the first.
   */
  private static final byte[] methodNameBytes = {};
  private static final int methodNameSeed = 214;

  // Alternating counters; the branches that test their parity always take the same way.
  private static int decodeTick = 0;
  private static int decodeTock = 1;
  private static int readTick = 0;
  private static int readTock = 1;

  /**
   * Each character is translated through a reflective helper into the alphabet that decodeTable
   * indexes as row*width+column.
   */
  private static char[] substitutionTable = new char[]{};
  /**
   * Passed through the same translating helper as the table to give the row width used for every
   * position in decodeTable.
   */
  private static char tableWidthKey = '\u54b2';
  /**
   * Combined with a fixed constant and xored into each mixed value in decodeXor, so changing it
   * changes every string decodeXor produces.
   */
  private static long xorKey = 1698980783598101877L;

  /**
   * Supplies the database handle and the converters for type, state, items, tags, parts and
   * details used by read.
   */
  final EntryDao_Impl outerModule;

  /**
   * The query that read runs and that finalize releases.
   */
  final BoundQuery impl;

  /**
   * Stores both references as given; the constructor does not run or check the query.
   */
  TransferAliasPayReader(EntryDao_Impl module, BoundQuery query) {
    this.outerModule = module;
    this.impl = query;
  }

  // Decodes a string whose characters were mixed with a per-position key and xored with xorKey.
  private static void decodeXor(char[] encoded, int key, Object[] out) {
    try {
      // Shares the key and the running index with the reflective helpers, which read and update
      // them through this object.
      XorDecodeState state = new XorDecodeState();
      state.key = key;
      long[] mixed = new long[encoded.length];
      state.index = 0;
      int tick = decodeTick + 37;
      decodeTock = tick % 128;
      while (state.index < encoded.length) {
        int position = state.index;
        char c = encoded[state.index];
        long value;
        try {
          Object[] mixArgs = new Object[3];
          mixArgs[2] = state;
          mixArgs[1] = state;
          mixArgs[0] = (int) c;
          // On the first use the class is loaded and the method found, then stored under this key;
          // later decodes reuse the cached Method.
          Object mix = ReflectionCache.methods.get(1402162071);
          if (mix == null) {
            mix = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                .getMethod("", int.class, Object.class, Object.class);
            ReflectionCache.methods.put(1402162071, mix);
          }
          value = (Long) ((Method) mix).invoke(null, mixArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The mixed value is kept as a long until the second pass, so no bits are lost before the
        // final narrowing.
        mixed[position] = value ^ (xorKey ^ 0xee1ef0123c7519ceL);
        try {
          Object[] stepArgs = new Object[2];
          stepArgs[1] = state;
          stepArgs[0] = state;
          Object step = ReflectionCache.methods.get(-1754542114);
          if (step == null) {
            step = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-1754542114, step);
          }
          ((Method) step).invoke(null, stepArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      char[] decoded = new char[mixed.length];
      // The first pass left the index at the end, so it must be reset to zero before the second
      // pass walks the same positions again.
      state.index = 0;
      tick = decodeTick + 1;
      decodeTock = tick % 128;
      while (state.index < encoded.length) {
        // The double cast keeps only the low 16 bits, so a mixed value of 0x10041 becomes the
        // character 0x0041.
        decoded[state.index] = (char) (int) mixed[state.index];
        try {
          Object[] stepArgs = new Object[2];
          stepArgs[1] = state;
          stepArgs[0] = state;
          Object step = ReflectionCache.methods.get(-1754542114);
          if (step == null) {
            step = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-1754542114, step);
          }
          ((Method) step).invoke(null, stepArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Callers pass a one-slot array and read the result from slot zero, because the method
      // itself returns nothing.
      out[0] = new String(decoded);
    } catch (Throwable thrown) {
      // Passes checked and unchecked failures through unchanged, without wrapping them.
      throw sneakyThrow(thrown);
    }
  }

  // Decodes a string by pairs through a square substitution table, then xors every character.
  private static void decodeTable(byte shift, int length, char[] encoded, Object[] out) {
    try {
      PairDecodeState state = new PairDecodeState();
      char[] table = substitutionTable;
      char[] alphabet;
      if (table != null) {
        int size = table.length;
        alphabet = new char[size];
        // Translates each table character separately, so the alphabet has the same length as the
        // table and keeps its order.
        for (int i = 0; i < size; i++) {
          int tick = decodeTock + 63;
          decodeTick = tick % 128;
          char c = table[i];
          char translated;
          try {
            Object[] args = {(int) c};
            Object translate = ReflectionCache.methods.get(592732776);
            if (translate == null) {
              Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName(zero, zero, zero, name);
              translate = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(592732776, translate);
            }
            translated = (Character) ((Method) translate).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          alphabet[i] = translated;
        }
      } else {
        alphabet = table;
      }
      // Serves as the row length, so a position in the alphabet is always row*width+column in the
      // pair rules below.
      char width;
      try {
        Object[] args = {(int) tableWidthKey};
        Object translate = ReflectionCache.methods.get(592732776);
        if (translate == null) {
          Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
          byte zero = (byte) 0;
          Object[] name = new Object[1];
          decodeName(zero, zero, zero, name);
          translate = owner.getMethod((String) name[0], int.class);
          ReflectionCache.methods.put(592732776, translate);
        }
        width = (Character) ((Method) translate).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      char[] decoded = new char[length];
      if (length % 2 != 0) {
        int tick = decodeTock + 71;
        decodeTick = tick % 128;
        if (tick % 2 != 0) {
          length += 27;
          decoded[length] = (char) (encoded[length] + shift);
        } else {
          // Dropping the count by one leaves an even number for the pair loop; for example, a
          // length of 9 decodes index 8 alone and then pairs 0 through 7.
          length--;
          decoded[length] = (char) (encoded[length] - shift);
        }
      }
      // The loop reads index+1 on every step, so it depends on the even count left by the
      // odd-length handling above.
      if (length > 1) {
        state.index = 0;
        while (state.index < length) {
          state.first = encoded[state.index];
          state.second = encoded[state.index + 1];
          // An identical pair bypasses the table; with shift 24, for instance, each character
          // value 65 becomes 41.
          if (state.first == state.second) {
            int tick = decodeTock + 35;
            decodeTick = tick % 128;
            decoded[state.index] = (char) (state.first - shift);
            decoded[state.index + 1] = (char) (state.second - shift);
          } else {
            int column;
            try {
              Object[] args = new Object[13];
              args[12] = state;
              args[11] = (int) width;
              args[10] = state;
              args[9] = state;
              args[8] = (int) width;
              args[7] = state;
              args[6] = state;
              args[5] = (int) width;
              args[4] = state;
              args[3] = state;
              args[2] = (int) width;
              args[1] = state;
              args[0] = state;
              // This method never assigns firstRow or secondRow, so the row and column fields read
              // below come from the reflective helpers that receive state; the returned column is
              // then compared with the second character's column.
              Object locate = ReflectionCache.methods.get(-40273166);
              if (locate == null) {
                Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeName(zero, zero, (byte) (zero | 0x35), name);
                locate = owner.getMethod((String) name[0], Object.class, Object.class,
                    int.class, Object.class, Object.class, int.class,
                    Object.class, Object.class, int.class, Object.class,
                    Object.class, int.class, Object.class);
                ReflectionCache.methods.put(-40273166, locate);
              }
              column = (Integer) ((Method) locate).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // Same-column pair: the first position comes from the shiftColumn helper, and the
            // second is computed directly; with width 5, row 2 and column 3 give position 13.
            if (column == state.secondColumn) {
              int firstPosition;
              try {
                Object[] args = new Object[11];
                args[10] = state;
                args[9] = (int) width;
                args[8] = state;
                args[7] = (int) width;
                args[6] = (int) width;
                args[5] = state;
                args[4] = state;
                args[3] = (int) width;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                Object shiftColumn = ReflectionCache.methods.get(2034981593);
                if (shiftColumn == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\0', 147, 14);
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  decodeName(zero, zero, (byte) (zero | 0x33), name);
                  shiftColumn = owner.getMethod((String) name[0], Object.class,
                      Object.class, int.class, int.class,
                      Object.class, Object.class, int.class,
                      int.class, Object.class, int.class,
                      Object.class);
                  ReflectionCache.methods.put(2034981593, shiftColumn);
                }
                firstPosition = (Integer) ((Method) shiftColumn).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              int secondPosition = state.secondRow * width + state.secondColumn;
              decoded[state.index] = alphabet[firstPosition];
              decoded[state.index + 1] = alphabet[secondPosition];
            } else if (state.firstRow == state.secondRow) {
              int tick = decodeTock + 123;
              decodeTick = tick % 128;
              state.firstColumn = (state.firstColumn + width - 1) % width;
              state.secondColumn = (state.secondColumn + width - 1) % width;
              int firstPosition = state.firstRow * width + state.firstColumn;
              int secondPosition = state.secondRow * width + state.secondColumn;
              decoded[state.index] = alphabet[firstPosition];
              decoded[state.index + 1] = alphabet[secondPosition];
              tick = decodeTick + 27;
              decodeTock = tick % 128;
            } else {
              int firstPosition = state.firstRow * width + state.secondColumn;
              int secondPosition = state.secondRow * width + state.firstColumn;
              decoded[state.index] = alphabet[firstPosition];
              decoded[state.index + 1] = alphabet[secondPosition];
            }
          }
          // Each step consumes exactly one pair of input characters.
          state.index += 2;
          int tick = decodeTock + 19;
          decodeTick = tick % 128;
        }
      }
      // The xor runs over decoded.length, so it covers the trailing character handled alone for
      // odd lengths as well as every pair.
      for (int i = 0; i < decoded.length; i++) {
        decoded[i] ^= 0x359a;
      }
      out[0] = new String(decoded);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object call() throws Exception {
    int tick = readTick + 15;
    readTock = tick % 128;
    List<EntryEntity> entries = read();
    tick = readTock + 21;
    readTick = tick % 128;
    return entries;
  }

  // Reads every row of the query into entities; the cursor is closed afterwards.
  public List<EntryEntity> read() throws Exception {
    try {
      // Gets the database from the outer DAO through its static accessor, then opens a cursor for
      // the bound query.
      Cursor cursor = CursorQueries.query(EntryDao_Impl.database(this.outerModule), this.impl, false);
      List<EntryEntity> entries;
      try {
        Object[] idName = new Object[1];
        // Every column name is decoded and interned, and its index is looked up once before any
        // row is read, so the row loop works only with integer indexes.
        decodeTable((byte) 24, 2, new char[]{'\u001f', ' '}, idName);
        // The lookup returns a boxed Integer, which is unboxed here; each index below is resolved
        // the same way.
        int idIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) idName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] firstTextName = new Object[1];
        decodeXor(new char[]{}, 40693, firstTextName);
        int firstTextIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) firstTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] secondTextName = new Object[1];
        decodeXor(new char[]{}, 12323, secondTextName);
        int secondTextIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) secondTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] typeName = new Object[1];
        decodeTable((byte) 85, 10, new char[]{}, typeName);
        int typeIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) typeName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] firstFlagName = new Object[1];
        decodeTable((byte) 79, 18, new char[]{}, firstFlagName);
        int firstFlagIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) firstFlagName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] thirdTextName = new Object[1];
        decodeTable((byte) 69, 8, new char[]{}, thirdTextName);
        int thirdTextIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) thirdTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] fourthTextName = new Object[1];
        decodeXor(new char[]{}, 49747, fourthTextName);
        int fourthTextIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) fourthTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] fifthTextName = new Object[1];
        decodeXor(new char[]{}, 62477, fifthTextName);
        int fifthTextIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) fifthTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] sixthTextName = new Object[1];
        decodeTable((byte) 58, 8, new char[]{}, sixthTextName);
        int sixthTextIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) sixthTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] itemsName = new Object[1];
        decodeTable((byte) 59, 20, new char[]{}, itemsName);
        int itemsIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) itemsName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] tagsName = new Object[1];
        decodeTable((byte) 11, 29, new char[]{}, tagsName);
        int tagsIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) tagsName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] partsName = new Object[1];
        decodeXor(new char[]{}, 42569, partsName);
        int partsIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) partsName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] detailsName = new Object[1];
        decodeXor(new char[]{}, 14387, detailsName);
        int detailsIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) detailsName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] seventhTextName = new Object[1];
        decodeXor(new char[]{}, 20173, seventhTextName);
        int seventhTextIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) seventhTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] eighthTextName = new Object[1];
        decodeTable((byte) 85, 4, new char[]{}, eighthTextName);
        int eighthTextIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) eighthTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] ninthTextName = new Object[1];
        decodeXor(new char[]{}, 8147, ninthTextName);
        int ninthTextIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) ninthTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] tenthTextName = new Object[1];
        decodeXor(new char[]{}, 52127, tenthTextName);
        int tenthTextIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) tenthTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] stateName = new Object[1];
        decodeTable((byte) 17, 10, new char[]{}, stateName);
        int stateIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) stateName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] eleventhTextName = new Object[1];
        decodeXor(new char[]{}, 27431, eleventhTextName);
        int eleventhTextIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) eleventhTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] secondFlagName = new Object[1];
        decodeTable((byte) 122, 10, new char[]{}, secondFlagName);
        int secondFlagIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) secondFlagName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        Object[] thirdFlagName = new Object[1];
        decodeTable((byte) 103, 9, new char[]{}, thirdFlagName);
        int thirdFlagIndex = ((Integer) ColumnIndexes.lookup(new Object[]{cursor,
            ((String) thirdFlagName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
            .intValue();
        // The list is sized from the row count to avoid growth; a query with no rows gives an
        // empty list, never null.
        entries = new ArrayList<>(cursor.getCount());
        // A new cursor sits before the first row, so moveToNext both starts the walk and ends it
        // after the last row.
        while (cursor.moveToNext()) {
          long id = cursor.getLong(idIndex);
          String firstText;
          if (cursor.isNull(firstTextIndex)) {
            int tick = readTick + 39;
            readTock = tick % 128;
            firstText = null;
            if (tick % 2 == 0) {
              ((Object) null).hashCode();
            }
          } else {
            firstText = cursor.getString(firstTextIndex);
          }
          String secondText = cursor.isNull(secondTextIndex) ? null : cursor.getString(secondTextIndex);
          // The type column is read without a null check, and the outer DAO converts its text into
          // an EntryType.
          EntryType type = EntryDao_Impl.access$3700(this.outerModule, cursor.getString(typeIndex));
          boolean firstFlag;
          // Flag columns hold integers, and zero always maps to false.
          if (cursor.getInt(firstFlagIndex) == 0) {
            firstFlag = false;
          } else {
            int tick = readTock + 29;
            readTick = tick % 128;
            firstFlag = tick % 2 == 0;
          }
          String thirdText = cursor.isNull(thirdTextIndex) ? null : cursor.getString(thirdTextIndex);
          String fourthText;
          if (cursor.isNull(fourthTextIndex)) {
            int tick = readTick + 115;
            readTock = tick % 128;
            fourthText = null;
          } else {
            fourthText = cursor.getString(fourthTextIndex);
          }
          String fifthText = cursor.isNull(fifthTextIndex) ? null : cursor.getString(fifthTextIndex);
          String sixthText = cursor.isNull(sixthTextIndex) ? null : cursor.getString(sixthTextIndex);
          String itemsValue = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
          // The raw column text, possibly null, goes straight to the outer DAO's item converter,
          // which decides what a null cell yields.
          List<EntryItem> items = EntryDao_Impl.itemConverter(this.outerModule).toItems(itemsValue);
          String tagsValue;
          if (cursor.isNull(tagsIndex)) {
            tagsValue = null;
            int tick = readTick + 61;
            readTock = tick % 128;
          } else {
            tagsValue = cursor.getString(tagsIndex);
          }
          // Tags, parts and details follow the same pattern: a nullable text cell is handed to the
          // matching converter on the outer DAO.
          List<EntryTag> tags = EntryDao_Impl.tagConverter(this.outerModule).toTags(tagsValue);
          String partsValue;
          if (cursor.isNull(partsIndex)) {
            int tick = readTick + 93;
            readTock = tick % 128;
            partsValue = null;
          } else {
            partsValue = cursor.getString(partsIndex);
          }
          List<EntryPart> parts = EntryDao_Impl.partConverter(this.outerModule).toParts(partsValue);
          String detailsValue;
          if (cursor.isNull(detailsIndex)) {
            int tick = readTick + 109;
            readTock = tick % 128;
            detailsValue = null;
            if (tick % 2 == 0) {
              ((Object) null).hashCode();
            }
          } else {
            detailsValue = cursor.getString(detailsIndex);
          }
          List<EntryDetail> details = EntryDao_Impl.detailConverter(this.outerModule).toDetails(detailsValue);
          String seventhText = cursor.isNull(seventhTextIndex) ? null : cursor.getString(seventhTextIndex);
          String eighthText;
          if (cursor.isNull(eighthTextIndex)) {
            int tick = readTock + 1;
            readTick = tick % 128;
            eighthText = null;
          } else {
            eighthText = cursor.getString(eighthTextIndex);
          }
          String ninthText = cursor.isNull(ninthTextIndex) ? null : cursor.getString(ninthTextIndex);
          String tenthText = cursor.isNull(tenthTextIndex) ? null : cursor.getString(tenthTextIndex);
          // Like type, the state column is read without a null check before conversion.
          EntryState state = EntryDao_Impl.access$3900(this.outerModule, cursor.getString(stateIndex));
          String eleventhText;
          if (cursor.isNull(eleventhTextIndex)) {
            int tick = readTick + 21;
            readTock = tick % 128;
            eleventhText = null;
            if (tick % 2 == 0) {
              int divisionTrap = 17 / 0;
            }
          } else {
            eleventhText = cursor.getString(eleventhTextIndex);
          }
          boolean secondFlag;
          if (cursor.getInt(secondFlagIndex) != 0) {
            int tick = readTick + 41;
            readTock = tick % 128;
            secondFlag = tick % 2 != 0;
          } else {
            secondFlag = false;
          }
          boolean thirdFlag;
          // Any non-zero value in this column gives true.
          if (cursor.getInt(thirdFlagIndex) == 0) {
            thirdFlag = false;
          } else {
            int tick = readTick + 61;
            readTock = tick % 128;
            thirdFlag = true;
          }
          // The 21 arguments follow the column order resolved above; adding or moving a column
          // means changing both the lookups and this call in step.
          entries.add(new EntryEntity(id, firstText, secondText, type, firstFlag, thirdText,
              fourthText, fifthText, sixthText, items, tags, parts, details, seventhText, eighthText,
              ninthText, tenthText, state, eleventhText, secondFlag, thirdFlag));
        }
      } catch (Throwable e) {
        // On any failure during lookup or row building, the cursor is closed before the error is
        // rethrown, so it is closed on both paths.
        cursor.close();
        throw e;
      }
      // Success path: the cursor is closed only after every row has been copied into entities,
      // because the entities hold no cursor references.
      cursor.close();
      return entries;
    } catch (Throwable thrown) {
      // Rethrows anything from the query itself unchanged, including failures raised before the
      // cursor exists.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  protected void finalize() {
    int tick = readTick + 7;
    readTock = tick % 128;
    this.impl.release();
    if (tick % 2 == 0) {
      int divisionTrap = 14 / 0;
    }
  }

  // Builds a reflective method name from methodNameBytes.
  private static void decodeName(byte count, int offset, int seed, Object[] out) {
    int position = -1;
    byte[] source = methodNameBytes;
    int length = count * 3 + 1;
    int value = 118 - seed;
    int cursorIndex = offset * 2 + 4;
    byte[] result = new byte[length];
    int last = length - 1;
    if (source == null) {
      value = cursorIndex + -value;
      cursorIndex++;
    }
    while (true) {
      position++;
      result[position] = (byte) value;
      if (position == last) {
        // This String constructor sets each character's high byte to zero and keeps the low byte
        // unsigned, so a byte of -1 becomes the character 0x00FF.
        out[0] = new String(result, 0);
        return;
      }
      value += -source[cursorIndex];
      cursorIndex++;
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
