/*
 * Binds one ThemeSelectionEntity into an insert statement whose SQL text is decoded at run time
 * from encodedChars instead of being held as a literal. createQuery gets that text from
 * decryptChars, and bind casts the entity and passes it to writeRow, which fills positions 1 to 6.
 * decryptChars calls its per-char helpers by reflection, looking each Method up once and caching
 * it in ReflectionHelper.methodCache under a fixed int key. decryptText builds the method names
 * those lookups need. The static counters are rewritten modulo 128 on most calls and pick between
 * branches.
 */
package o;

import java.lang.reflect.Method;

final class ThemeSelectionInsertAdapter extends InsertStatementBase {
   /**
    * Table of deltas for decryptText: each byte after the first is the previous value minus one
    * entry.
    */
   private static final byte[] encodedBytes = {};
   private static final int seedValue;
   private static int slotCursor;
   private static int nextSlot;
   private static int lastIndex;
   private static int slotState;
   /**
    * Chars that decryptChars reads, starting at its offset argument.
    */
   private static char[] encodedChars;
   /**
    * Passed as the seed argument to the mixing method for every char.
    */
   private static long initMarker;
   final _ro_fenbeto_settings_viewmodel_SettingsThemeSelectionViewModel_HiltModules_BindsModule module;

   static {
      seedValue = 51;
      slotCursor = 0;
      nextSlot = 1;
      lastIndex = 0;
      slotState = 1;
      encodedChars = new char[]{};
      initMarker = 2501432795718360346L;
   }

   @Override
   public String createQuery() {
      // Example: lastIndex 0 gives 71, which is odd, so 135 chars are decoded.
      int parity = lastIndex + 71;
      slotState = parity % 128;
      Object[] out = new Object[1];
      if (parity % 2 == 0) {
         decryptChars(19191, '\u3a4a', 0, out);
      } else {
         decryptChars(135, '\u3a4a', 0, out);
      }
      // intern makes repeated calls return the same canonical String instance.
      return ((String) out[0]).intern();
   }

   @Override
   public void bind(SupportStatement statement, Object entity) {
      // entity must be a ThemeSelectionEntity, or the cast throws ClassCastException.
      int parity = lastIndex + 125;
      slotState = parity % 128;
      if (parity % 2 == 0) {
         writeRow(statement, (ThemeSelectionEntity) entity);
         ((Object) null).hashCode();
      } else {
         writeRow(statement, (ThemeSelectionEntity) entity);
      }

      // Example: slotState 71 gives 72, so lastIndex becomes 72.
      int next = slotState + 1;
      lastIndex = next % 128;
      if (next % 2 != 0) {
         ((Object) null).hashCode();
      }
   }

   /**
    * holder goes to InsertStatementBase, and module is kept in the field.
    */
   ThemeSelectionInsertAdapter(_ro_fenbeto_settings_viewmodel_SettingsThemeSelectionViewModel_HiltModules_BindsModule module, StatementHolder holder) {
      super(holder);
      this.module = module;
   }

   /**
    * Each nullable string is checked first, so a null key, name or value binds SQL NULL at its
    * position.
    */
   public void writeRow(SupportStatement statement, ThemeSelectionEntity entity) {
      if (entity.getKey() == null) {
         int parity = lastIndex + 95;
         slotState = parity % 128;
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.getKey());
      }

      if (entity.getName() == null) {
         int parity = lastIndex + 35;
         slotState = parity % 128;
         if (parity % 2 == 0) {
            statement.bindNull(5);
         } else {
            statement.bindNull(2);
         }
      } else {
         statement.bindString(2, entity.getName());
      }

      if (entity.getValue() == null) {
         int parity = slotState + 117;
         lastIndex = parity % 128;
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getValue());
      }

      statement.bindLong(4, entity.getNumber());
      // The flag comes from invokeAccessor, called with the entity and its identity hash code;
      // true binds 1 and false binds 0, and a null result would throw NullPointerException on
      // unboxing.
      statement.bindLong(5, (long) (((Boolean) ThemeSelectionEntity.invokeAccessor(new Object[]{entity}, 1189854132, -1189854132, System.identityHashCode(entity))).booleanValue() ? 1 : 0));

      // The key is bound a second time at position 6, with the same null handling as position 1.
      if (entity.getKey() == null) {
         statement.bindNull(6);
         int parity = lastIndex + 71;
         slotState = parity % 128;
         if (parity % 2 == 0) {
            ((Object) null).hashCode();
         }
      } else {
         statement.bindString(6, entity.getKey());
      }
   }

   // Decodes length chars of encodedChars, starting at offset, into a string stored in out[0].
   private static void decryptChars(int length, char key, int offset, Object[] out) {
      // Any Throwable from the reflective calls reaches rethrow, so checked exceptions escape
      // without a throws clause.
      try {
         DecodeCursor cursor = new DecodeCursor();
         // One long per output char; a length of 0 yields an empty string.
         long[] decoded = new long[length];
         cursor.position = 0;
         int parity = nextSlot + 105;
         slotCursor = parity % 128;

         // Nothing in this loop except the advance call receives cursor, so the loop can only end
         // through that call.
         while (cursor.position < length) {
            int index = cursor.position;
            // offset plus length must stay within encodedChars, or the read throws
            // ArrayIndexOutOfBoundsException.
            char encoded = encodedChars[cursor.position + offset];
            try {
               // On a cache miss the class is resolved, the name is built and getMethod runs once;
               // later calls reuse the stored Method.
               Object widen = ReflectionHelper.methodCache.get(-1906896943);
               if (widen == null) {
                  Class<?> type = (Class<?>) ReflectionHelper.resolveClass('\u8dcc', 1202, 60);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  decryptText(zero, minusOne, (byte) (minusOne + 1), name);
                  widen = type.getMethod((String) name[0], int.class);
                  ReflectionHelper.methodCache.put(-1906896943, widen);
               }
               // The method is static, so null is the receiver; the boxed result is unboxed to
               // long.
               long widened = (Long) ((Method) widen).invoke(null, new Object[]{(int) encoded});

               long position = cursor.position;
               long seed = initMarker;
               // The argument order (widened, position, seed, key) matches the getMethod parameter
               // types long, long, long, int.
               Object[] mixArgs = new Object[4];
               mixArgs[3] = (int) key;
               mixArgs[2] = seed;
               mixArgs[1] = position;
               mixArgs[0] = widened;
               Object mix = ReflectionHelper.methodCache.get(-1618389283);
               if (mix == null) {
                  mix = ((Class<?>) ReflectionHelper.resolveClass('\ue40a', 123, 24))
                        .getMethod("", long.class, long.class, long.class, int.class);
                  ReflectionHelper.methodCache.put(-1618389283, mix);
               }
               decoded[index] = (Long) ((Method) mix).invoke(null, mixArgs);

               Object[] advanceArgs = new Object[2];
               advanceArgs[1] = cursor;
               advanceArgs[0] = cursor;
               Object advance = ReflectionHelper.methodCache.get(-583565890);
               if (advance == null) {
                  Class<?> type = (Class<?>) ReflectionHelper.resolveClass('\0', 456, 37);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  decryptText(zero, minusOne, (byte) -minusOne, name);
                  advance = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionHelper.methodCache.put(-583565890, advance);
               }
               ((Method) advance).invoke(null, advanceArgs);
            } catch (Throwable e) {
               // Method.invoke wraps failures in InvocationTargetException; the cause is unwrapped
               // so the original exception propagates.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         // The second pass narrows each long to char, keeping only the low 16 bits.
         char[] chars = new char[decoded.length];
         cursor.position = 0;
         while (cursor.position < length) {
            int next = slotCursor + 119;
            nextSlot = next % 128;
            chars[cursor.position] = (char) (int) decoded[cursor.position];
            try {
               Object[] advanceArgs = new Object[2];
               advanceArgs[1] = cursor;
               advanceArgs[0] = cursor;
               Object advance = ReflectionHelper.methodCache.get(-583565890);
               if (advance == null) {
                  Class<?> type = (Class<?>) ReflectionHelper.resolveClass('\0', 456, 37);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  decryptText(zero, minusOne, (byte) -minusOne, name);
                  advance = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionHelper.methodCache.put(-583565890, advance);
               }
               ((Method) advance).invoke(null, advanceArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         out[0] = new String(chars);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Builds a short string from encodedBytes and stores it in out[0].
   private static void decryptText(short count, int start, int base, Object[] out) {
      // size is 1 - count * 2, so a count of 0 gives a one-byte result.
      int value = base * 4 + 112;
      int index = -1;
      byte[] table = encodedBytes;
      int size = 1 - count * 2;
      int cursor = start + 4;
      byte[] result = new byte[size];
      int last = size - 1;
      // With a null table, value is replaced by cursor minus last.
      if (table == null) {
         value = cursor + -last;
      }
      while (true) {
         index++;
         cursor++;
         result[index] = (byte) value;
         if (index == last) {
            // This String constructor uses each byte as the low 8 bits of a char whose high byte
            // is 0.
            out[0] = new String(result, 0);
            return;
         }
         // cursor starts at start + 4 and is incremented before the read, so the first delta comes
         // from start + 5.
         value += -table[cursor];
      }
   }

   /**
    * T is inferred as an unchecked type at the call site, so the compiler accepts throwing any
    * Throwable; the return type lets callers write throw rethrow(e).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
