/*
 * Binds a stored entity's fields to the positional parameters of an insert statement and supplies
 * that statement's SQL text, which is built at runtime by decoding packed data. bind casts the
 * item and hands it to bindFields, which fills parameters in ascending order and binds SQL null
 * wherever a getter or the converted amount gives null. createQuery gets its text from decode,
 * which resolves key values through reflectively loaded methods cached in ReflectionCache and runs
 * each pair of input ints through sixteen rounds. Most methods also advance the static step
 * counters, which all instances share.
 */
package o;

import common.AmountConverter;

import java.lang.reflect.Method;
import java.math.BigDecimal;

/**
 * Insertion adapter tied to the DAO that created it, which it uses to reach that DAO's amount
 * converter.
 */
final class ContactsViewModelBinder extends InsertionAdapter {
   /**
    * Byte source walked by decodeChars, where each step subtracts the next entry from a running
    * value.
    */
   private static final byte[] stringBytes = {};
   private static final int stringSeed = 156;
   /**
    * Step counters kept modulo 128: each update adds a constant to one counter and stores the
    * remainder in another, e.g. 0 + 87 gives 87.
    */
   private static int decodeCounter = 0;
   private static int decodeStep = 1;
   private static int bindCounter = 0;
   private static int bindStep = 1;
   /**
    * Keys that decode resolves one by one through a reflective int call before using them as round
    * keys.
    */
   private static int[] keyTable = new int[]{};

   /**
    * Owning DAO, read through EntityDao.amountConverter when the amount column is bound.
    */
   final EntityDao outerModule;

   /**
    * Passes the database to the base adapter and keeps the DAO for converter lookups.
    */
   ContactsViewModelBinder(EntityDao outerModule, AppDatabase database) {
      super(database);
      this.outerModule = outerModule;
   }

   @Override
   public void bind(SqlStatement statement, Object item) {
      int step = bindCounter + 87;
      bindStep = step % 128;
      if (step % 2 == 0) {
      }

      // The item must be a StoredEntity, since any other type fails this cast with
      // ClassCastException before anything is bound.
      this.bindFields(statement, (StoredEntity) item);
      int nextStep = bindStep + 3;
      bindCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
      }
   }

   /**
    * Parameter indexes are one-based, as in SQLite binding, and each string column binds SQL null
    * when its getter returns null, so a missing value is stored as NULL rather than passed to
    * bindString.
    */
   public void bindFields(SqlStatement statement, StoredEntity entity) {
      int step = bindCounter + 11;
      bindStep = step % 128;
      // Both branches bind id and column 2 the same way, so counter parity does not change what is
      // bound here.
      if (step % 2 == 0) {
         statement.bindLong(1, entity.getId());
         if (entity.getColumn2() != null) {
            statement.bindString(2, entity.getColumn2());
         } else {
            statement.bindNull(2);
         }
      } else {
         statement.bindLong(1, entity.getId());
         if (entity.getColumn2() != null) {
            statement.bindString(2, entity.getColumn2());
         } else {
            statement.bindNull(2);
         }
      }

      if (entity.getColumn3() == null) {
         int nullStep = bindStep + 57;
         bindCounter = nullStep % 128;
         if (nullStep % 2 != 0) {
         }

         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getColumn3());
      }

      // This value comes from StoredEntity.dispatch, called with the entity and its identity hash
      // code, and is unboxed from Integer, so a non-Integer result throws ClassCastException.
      statement.bindLong(4, ((Integer) StoredEntity.dispatch(new Object[]{entity}, 362398006, -362398006, System.identityHashCode(entity))).intValue());

      AmountConverter converter = EntityDao.amountConverter(this.outerModule);
      BigDecimal amount = entity.getAmount();
      // The stored form of the amount is whatever the DAO's converter produces, and a null result
      // takes the null branch below.
      String amountText = converter.fromAmount(amount);
      if (amountText == null) {
         int nullStep = bindStep + 23;
         bindCounter = nullStep % 128;
         if (nullStep % 2 != 0) {
            statement.bindNull(4);
         } else {
            statement.bindNull(5);
         }
      } else {
         statement.bindString(5, amountText);
      }

      // Columns 6 and 7 follow the same null-or-string rule as columns 2 and 3.
      if (entity.getColumn6() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.getColumn6());
      }

      if (entity.getColumn7() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.getColumn7());
      }
   }

   // Decrypts the packed block data in input and stores the resulting string in out[0].
   private static void decode(int[] input, int length, Object[] out) {
      // Every failure is rethrown unchecked through sneakyThrow, and a reflective failure that has
      // a cause is unwrapped to that cause first.
      try {
         CipherState state = new CipherState();
         char[] block = new char[4];
         // Each input int yields two chars, and length later trims the finished buffer.
         char[] chars = new char[input.length * 2];
         int[] keys = keyTable;
         Throwable failure;

         // Every reflective failure records its throwable and breaks out of this labeled block,
         // which skips the result write and falls through to the rethrow below.
         failed: {
            if (keys != null) {
               int count = keys.length;
               int[] resolved = new int[count];
               for (int i = 0; i < count; i++) {
                  int key = keys[i];
                  int value;
                  try {
                     Object[] args = {key};
                     // The resolver Method is looked up once, under a name built by decodeChars,
                     // and is then cached under a fixed key, so later keys and calls reuse it.
                     Object method = ReflectionCache.methods.get(-1907295932);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeChars(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1907295932, method);
                     }

                     value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break failed;
                  }

                  resolved[i] = value;
               }

               keys = resolved;
            }

            // Both passes read keyTable, so the array copied into roundKeys has the same length as
            // roundKeys.
            int[] roundKeys = new int[keys.length];
            int[] source = keyTable;
            if (source != null) {
               int count = source.length;
               int[] resolved = new int[count];
               int step = decodeStep + 57;
               decodeCounter = step % 128;
               if (step % 2 != 0) {
               }

               for (int i = 0; i < count; i++) {
                  int key = source[i];
                  int value;
                  try {
                     Object[] args = {key};
                     Object method = ReflectionCache.methods.get(-1907295932);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeChars(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1907295932, method);
                     }

                     value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break failed;
                  }

                  resolved[i] = value;
               }

               source = resolved;
            }

            System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
            state.index = 0;
            int step = decodeStep + 25;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
            }

            while (state.index < input.length) {
               // Each int is split into a high and a low 16-bit char.
               block[0] = (char) (input[state.index] >> 16);
               block[1] = (char) input[state.index];
               block[2] = (char) (input[state.index + 1] >> 16);
               block[3] = (char) input[state.index + 1];
               // The halves are joined back into two 32-bit words, e.g. chars 0x0001 and 0x0002
               // give 0x00010002.
               state.left = (block[0] << 16) + block[1];
               state.right = (block[2] << 16) + block[3];
               CipherState.refreshKeys(roundKeys);

               // In each of the sixteen rounds, left is XORed with its round key and mixed, then
               // passed with the state to a reflective round function, and the halves rotate so
               // right takes the result.
               for (int round = 0; round < 16; round++) {
                  state.left ^= roundKeys[round];
                  int mixed = CipherState.mix(state.left);
                  int result;
                  try {
                     Object[] args = new Object[4];
                     args[3] = state;
                     args[2] = state;
                     args[1] = mixed;
                     args[0] = state;
                     Object method = ReflectionCache.methods.get(-1961624268);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17)).getMethod("", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1961624268, method);
                     }

                     result = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break failed;
                  }

                  state.left = state.right;
                  state.right = result;
               }

               // After the rounds, the halves swap back and are whitened with round keys 16 and
               // 17, so roundKeys needs at least 18 entries.
               int swap = state.left;
               state.left = state.right;
               state.right = swap;
               state.right ^= roundKeys[16];
               state.left ^= roundKeys[17];
               int[] pair = {state.left, state.right};
               // Unsigned shifts split each word back into two chars, and the block at index i
               // fills chars 2i to 2i+3, e.g. index 2 fills chars 4 to 7.
               block[0] = (char) (state.left >>> 16);
               block[1] = (char) state.left;
               block[2] = (char) (state.right >>> 16);
               block[3] = (char) state.right;
               CipherState.refreshKeys(roundKeys);
               chars[state.index * 2] = block[0];
               chars[state.index * 2 + 1] = block[1];
               chars[state.index * 2 + 2] = block[2];
               chars[state.index * 2 + 3] = block[3];

               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  // After each block, a second cached reflective method is called with the state.
                  Object method = ReflectionCache.methods.get(1839068945);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass('\0', 3321, 39)).getMethod("", Object.class, Object.class);
                     ReflectionCache.methods.put(1839068945, method);
                  }

                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break failed;
               }

               int nextStep = decodeCounter + 47;
               decodeStep = nextStep % 128;
               if (nextStep % 2 == 0) {
               }
            }

            // Only the first length chars become the string.
            out[0] = new String(chars, 0, length);
            return;
         }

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
      int step = bindStep + 69;
      bindCounter = step % 128;
      if (step % 2 != 0) {
      }

      int[] data = {};
      Object[] result = new Object[1];
      decode(data, 162, result);
      // The text is decoded again on every call, and interning makes repeated calls return one
      // shared String instance.
      String query = ((String) result[0]).intern();
      int nextStep = bindStep + 93;
      bindCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
         int trap = 45 / 0;
      }

      return query;
   }

   /**
    * Builds size * 2 + 1 bytes. The first byte is seed * 2 + 103, and each later byte subtracts
    * the next stringBytes entry, reading from offset * 3 + 4 onward, so size 1 gives three bytes.
    */
   private static void decodeChars(short seed, byte offset, byte size, Object[] out) {
      byte[] source = stringBytes;
      int position = offset * 3 + 4;
      int value = seed * 2 + 103;
      int count = size * 2 + 1;
      byte[] bytes = new byte[count];
      int last = count - 1;
      int index;
      // Without a source array, the start value drops by last and the read position moves on by
      // one.
      if (source == null) {
         value += -last;
         position++;
         index = 0;
      } else {
         index = 0;
      }

      while (true) {
         bytes[index] = (byte) value;
         int next = index + 1;
         if (index == last) {
            // The String(byte[], int) constructor uses its int as the high byte of every char, so
            // 0 maps each byte to one char.
            out[0] = new String(bytes, 0);
            return;
         }

         value += -source[position];
         position++;
         index = next;
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable leaves unchanged, and the
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
