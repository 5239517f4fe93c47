/*
 * Supplies the SQL text for a query statement by decoding a char array at run time. createQuery
 * picks an output length by parity and calls decryptChars. decryptChars transforms the input two
 * chars at a time over 16 rounds, keyed by keyA to keyD and a running sum. It reaches its round
 * function and position step by reflection through ReflectionHelper.methodCache, and decryptText
 * builds the step method's name on first use.
 */
package o;

import java.lang.reflect.Method;

final class ThemeSelectionQueryStatement extends QueryStatementBase {
   private static final byte[] encodedBytes = {};
   private static final int seedValue;
   private static int slotCursor;
   private static int nextSlot;
   private static int lastSlot;
   private static int slotState;
   /**
    * keyA and keyC are XORed with a long constant and narrowed to char before use, while keyB and
    * keyD go to the round function unchanged.
    */
   private static char keyA;
   private static char keyB;
   private static char keyC;
   private static char keyD;
   final _ro_fenbeto_settings_viewmodel_SettingsThemeSelectionViewModel_HiltModules_BindsModule module;

   static {
      seedValue = 91;
      slotCursor = 0;
      nextSlot = 1;
      lastSlot = 0;
      slotState = 1;
      keyA = '\ude6c';
      keyB = '\u2582';
      keyC = '\u20e3';
      keyD = '\ua693';
   }

   @Override
   public String createQuery() {
      // Example: lastSlot 0 gives 115, which is odd, so 31 chars are kept.
      int parity = lastSlot + 115;
      slotState = parity % 128;
      if (parity % 2 == 0) {
         char[] encoded = {};
         Object[] out = new Object[1];
         decryptChars(encoded, 25, out);
         return ((String) out[0]).intern();
      } else {
         char[] encoded = {};
         Object[] out = new Object[1];
         decryptChars(encoded, 31, out);
         return ((String) out[0]).intern();
      }
   }

   // Builds a short string from encodedBytes and stores it in out[0].
   private static void decryptText(int count, short base, short start, Object[] out) {
      // size is 1 - count * 3, so a count of 0 gives one byte; with a null table, value becomes
      // last minus value.
      int value = 72 - base * 3;
      int cursor = start + 4;
      byte[] table = encodedBytes;
      int size = 1 - count * 3;
      int index = -1;
      byte[] result = new byte[size];
      int last = size - 1;
      if (table == null) {
         value = last + -value;
      }
      while (true) {
         index++;
         result[index] = (byte) value;
         if (index == last) {
            out[0] = new String(result, 0);
            return;
         }
         // The cursor advances before the read, so the first delta comes from start + 5.
         cursor++;
         value += -table[cursor];
      }
   }

   /**
    * Lets any Throwable escape as unchecked; callers write throw rethrow(e) so the compiler sees
    * the method end.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * holder goes to QueryStatementBase, and module is kept in the field.
    */
   ThemeSelectionQueryStatement(_ro_fenbeto_settings_viewmodel_SettingsThemeSelectionViewModel_HiltModules_BindsModule module, StatementHolder holder) {
      super(holder);

      this.module = module;
   }

   // Decodes the input pairwise with 16 Feistel-like rounds and stores the first length chars in out[0].
   private static void decryptChars(char[] input, int length, Object[] out) {
      try {
         DecryptState state = new DecryptState();
         // Each step reads position and position + 1, so input needs an even length.
         char[] result = new char[input.length];
         state.position = 0;
         char[] block = new char[2];

         while (state.position < input.length) {
            block[0] = input[state.position];
            block[1] = input[state.position + 1];
            // sum is an int and is not narrowed: after round 1 it is 17721 and after round 2 it is
            // -22782.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
               int parity = slotCursor + 73;
               nextSlot = parity % 128;
               try {
                  char right = block[1];
                  // Because + binds tighter than ^, this computes (block[0] + sum) XOR ((block[0]
                  // << 4) + key), where the key's cast keeps its low 16 bits.
                  int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                  int shifted = block[0] >>> 5;
                  char roundKey = keyD;
                  Object[] args = new Object[4];
                  args[3] = (int) roundKey;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  Object method = ReflectionHelper.methodCache.get(1430812162);
                  if (method == null) {
                     method = ((Class<?>) ReflectionHelper.resolveClass('\u0011', 0, 8))
                           .getMethod("", int.class, int.class, int.class, int.class);
                     ReflectionHelper.methodCache.put(1430812162, method);
                  }
                  // The right half is replaced first, and the left-half update below uses the new
                  // right half, so the two steps cannot be swapped.
                  block[1] = (Character) ((Method) method).invoke(null, args);

                  char left = block[0];
                  int mixedLeft = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                  int shiftedLeft = block[1] >>> 5;
                  char leftKey = keyB;
                  Object[] leftArgs = new Object[4];
                  leftArgs[3] = (int) leftKey;
                  leftArgs[2] = shiftedLeft;
                  leftArgs[1] = mixedLeft;
                  leftArgs[0] = (int) left;
                  Object leftMethod = ReflectionHelper.methodCache.get(1430812162);
                  if (leftMethod == null) {
                     leftMethod = ((Class<?>) ReflectionHelper.resolveClass('\u0011', 0, 8))
                           .getMethod("", int.class, int.class, int.class, int.class);
                     ReflectionHelper.methodCache.put(1430812162, leftMethod);
                  }
                  block[0] = (Character) ((Method) leftMethod).invoke(null, leftArgs);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               sum -= 40503;
            }

            // The transformed pair is stored, and the reflective advance call is the only thing
            // here that moves state.position.
            result[state.position] = block[0];
            result[state.position + 1] = block[1];
            try {
               Object[] advanceArgs = new Object[2];
               advanceArgs[1] = state;
               advanceArgs[0] = state;
               Object advance = ReflectionHelper.methodCache.get(-1313859182);
               if (advance == null) {
                  Class<?> type = (Class<?>) ReflectionHelper.resolveClass('\0', 456, 37);
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  Object[] name = new Object[1];
                  // A count of 0 makes decryptText return a one-char method name.
                  decryptText(zero, same, (byte) (same - 1), name);
                  advance = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionHelper.methodCache.put(-1313859182, advance);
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

         // Only the first length chars become the string; any later chars are dropped.
         String text = new String(result, 0, length);
         int parity = slotCursor + 31;
         nextSlot = parity % 128;
         if (parity % 2 == 0) {
            int size = ((Object[]) null).length;
            out[0] = text;
         } else {
            out[0] = text;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
