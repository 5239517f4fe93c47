/*
 * Supplies the insert adapter for RecordDaoImpl. bind copies a RecordEntity's id, name, value and
 * data into statement parameters 1 to 4, and createQuery returns the statement text. That text is
 * not held as a literal: createQuery has decodeString rebuild 123 characters from encodedChars.
 * decodeString calls helper methods that it finds by reflection and caches in
 * ReflectionCache.cache, and decodeName builds some of those method names from BYTE_TABLE. The
 * static counters are shared by all methods, are rewritten on each call and choose between
 * branches. Any throwable from a step is rethrown unchecked through sneakyThrow.
 */
package o;

import domain.BaseDatabase;

import java.lang.reflect.Method;

final class RecordDaoImpl$1 extends InsertAdapter {
   private static final byte[] BYTE_TABLE = {};
   private static final int SEED;
   // Counters that drive the guard branches of the decoder.
   private static int decodeGuardOut;
   private static int decodeGuardIn;
   // Counters that drive the guard branches of the binding and query methods.
   private static int guardOut;
   private static int guardIn;
   private static char[] encodedChars;
   private static long decodeKey;
   /**
    * Enclosing RecordDaoImpl, set once in the constructor.
    */
   final RecordDaoImpl this$0;

   static {
      SEED = 108;
      decodeGuardOut = 0;
      decodeGuardIn = 1;
      guardOut = 0;
      guardIn = 1;
      encodedChars = new char[]{};
      decodeKey = 1610074576047650537L;
   }

   /**
    * The database is handed to InsertAdapter; this class keeps only the outer reference.
    */
   RecordDaoImpl$1(RecordDaoImpl outer, BaseDatabase database) {
      super(database);
      this.this$0 = outer;
   }

   /**
    * The entity arrives untyped and is cast to RecordEntity, so any other type fails with
    * ClassCastException, which sneakyThrow passes on; both switch cases delegate to bindRecord.
    */
   @Override
   public void bind(SqlStatement statement, Object entity) {
      try {
         int step = guardIn + 107;
         guardOut = step % 128;
         switch (step % 2 != 0 ? 0 : 1) {
         case 1:
            this.bindRecord(statement, (RecordEntity) entity);
            break;
         default:
            this.bindRecord(statement, (RecordEntity) entity);
            ((Object) null).hashCode();
            break;
         }

         int next = guardIn + 65;
         guardOut = next % 128;
         if (next % 2 != 0) {
            int fault = 24 / 0;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Parameters are 1-based in the order id, name, value, data, so the placeholders in the text
    * from createQuery must follow that order.
    */
   public void bindRecord(SqlStatement statement, RecordEntity record) {
      try {
         statement.bindLong(1, record.getId());
         // A null string is bound as SQL NULL through bindNull instead of being handed to
         // bindString; the same rule applies at positions 3 and 4.
         if (record.getName() == null) {
            int step = guardIn + 103;
            guardOut = step % 128;
            statement.bindNull(2);
         } else {
            statement.bindString(2, record.getName());
         }

         if (record.getValue() == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, record.getValue());
         }

         if (record.getData() != null) {
            statement.bindString(4, record.getData());
         } else {
            int step = guardIn + 119;
            guardOut = step % 128;
            statement.bindNull(4);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rebuilds a string of the given length from encodedChars, starting at offset, through reflectively resolved helpers.
   private static void decodeString(int length, char key, int offset, Object[] out) {
      try {
         // Both loops advance only through the reflective call that receives state twice; nothing
         // else in the shown code changes state.index, so that helper must move it forward for the
         // loops to end.
         DecodeState state = new DecodeState();
         long[] decoded = new long[length];
         state.index = 0;
         Throwable failure;
         decoding: {
            while (state.index < length) {
               int position = state.index;
               // Reads at index plus offset, so offset plus length must stay within encodedChars;
               // createQuery passes offset 0 and length 123, which needs at least 123 chars.
               char encoded = encodedChars[state.index + offset];
               long mapped;
               try {
                  Object[] args = {(int) encoded};
                  // The first call resolves the class and method and stores the Method under this
                  // constant key, and later characters and later calls reuse it without a new
                  // lookup.
                  Object method = ReflectionCache.cache.get(-1906896943);
                  if (method == null) {
                     Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                     byte first = (byte) -1;
                     byte second = (byte) (first + 1);
                     Object[] name = new Object[1];
                     decodeName(first, second, (byte) (second + 1), name);
                     method = owner.getMethod((String) name[0], int.class);
                     ReflectionCache.cache.put(-1906896943, method);
                  }
                  // The helper must return a Long, because the result is cast and unboxed here.
                  mapped = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable t) {
                  failure = t;
                  break decoding;
               }

               long counter = state.index;
               long mixKey = decodeKey;
               long mixed;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = mixKey;
                  args[1] = counter;
                  // Arguments go in as mapped value, position, decodeKey, key char, so each output
                  // value depends on its position as well as its encoded char.
                  args[0] = mapped;
                  Object method = ReflectionCache.cache.get(-1618389283);
                  if (method == null) {
                     method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                           .getMethod("", long.class, long.class, long.class, int.class);
                     ReflectionCache.cache.put(-1618389283, method);
                  }
                  mixed = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable t) {
                  failure = t;
                  break decoding;
               }
               decoded[position] = mixed;

               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.cache.get(-583565890);
                  if (method == null) {
                     Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                     byte first = (byte) -1;
                     byte second = (byte) (first + 1);
                     Object[] name = new Object[1];
                     decodeName(first, second, second, name);
                     method = owner.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.cache.put(-583565890, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable t) {
                  failure = t;
                  break decoding;
               }

               int step = decodeGuardIn + 75;
               decodeGuardOut = step % 128;
            }

            // The second pass narrows each long to a char, keeping its low 16 bits.
            char[] chars = new char[decoded.length];
            state.index = 0;
            while (state.index < length) {
               int step = decodeGuardIn + 7;
               decodeGuardOut = step % 128;
               chars[state.index] = (char) (int) decoded[state.index];
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.cache.get(-583565890);
                  if (method == null) {
                     Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                     byte first = (byte) -1;
                     byte second = (byte) (first + 1);
                     Object[] name = new Object[1];
                     decodeName(first, second, second, name);
                     method = owner.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.cache.put(-583565890, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable t) {
                  failure = t;
                  break decoding;
               }
               if (step % 2 != 0) {
                  int fault = 21 / 0;
               }
            }

            String result = new String(chars);
            int step = decodeGuardOut + 23;
            decodeGuardIn = step % 128;
            if (step % 2 == 0) {
               int fault = ((Object[]) null).length;
            }
            out[0] = result;
            return;
         }

         // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
         // rethrown when present and callers see the helper's own throwable.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public String createQuery() {
      int step = guardOut + 103;
      guardIn = step % 128;
      Object[] out = new Object[1];
      decodeString(123, '\0', 0, out);
      // intern returns the canonical instance, so repeated calls yield the same String object even
      // though decoding runs on every call.
      String query = ((String) out[0]).intern();
      int next = guardOut + 99;
      guardIn = next % 128;
      if (next % 2 == 0) {
         int fault = ((Object[]) null).length;
      }
      return query;
   }

   // Builds a short method name from BYTE_TABLE and the given seeds.
   private static void decodeName(short start, byte lengthSeed, short valueSeed, Object[] out) {
      byte[] table = BYTE_TABLE;
      int length = 1 - lengthSeed * 3;
      int value = 116 - valueSeed * 4;
      int position = start + 4;
      byte[] result = new byte[length];
      int last = length - 1;
      int index;
      // When the table is null, the starting value is also shifted by the start position.
      if (table == null) {
         index = 0;
         value = position + value;
      } else {
         index = 0;
      }

      while (true) {
         position++;
         result[index] = (byte) value;
         if (index == last) {
            // This String constructor sets each char to the byte's low 8 bits with a zero high
            // byte, so no charset is involved.
            out[0] = new String(result, 0);
            return;
         }
         byte delta = table[position];
         index++;
         value += delta;
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
