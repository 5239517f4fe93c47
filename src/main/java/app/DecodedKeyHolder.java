/*
 * Holds one string value, decoded once during class initialization and served through key() on a
 * singleton. The static initializer must call initKeys before decode, because decode mixes
 * keyLong, keyInt and keyChar into every output character. decode fetches its helper methods
 * reflectively through CipherSupport and caches each Method under an integer id. The two counter
 * pairs are shared static fields that the initializer, decode and key each advance modulo 128.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.CipherSupport;

public final class DecodedKeyHolder extends KeyHolder {

   /**
    * Mixed into each decoded character together with keyChar and keyLong, and set by initKeys.
    */
   private static int keyInt;
   private static char keyChar;
   private static long keyLong;
   /**
    * Counter pair advanced by decode, which keeps each value in 0..127 through the modulo.
    */
   private static int decodeStep;
   private static int decodeState;
   /**
    * Counter pair advanced by the initializer and by key, also kept in 0..127.
    */
   private static int accessStep;
   private static int accessState;

   /**
    * Read in decode, where NAME_SEED & 1 becomes the first argument to decodeName.
    */
   private static final int NAME_SEED = 79;

   public static final DecodedKeyHolder INSTANCE;
   private static final String VALUE;
   /**
    * Source bytes for decodeName, read from the computed position onward, with one byte for each
    * character after the first.
    */
   private static final byte[] NAME_DATA = new byte[]{};

   static {
      int zero = 0;
      decodeStep = 0;
      decodeState = 1;
      accessStep = 0;
      accessState = 1;
      // Must run before decode, which reads the key fields for every character.
      initKeys();
      INSTANCE = new DecodedKeyHolder();
      char[] keyChars = {};
      char[] input = {};
      char[] seedChars = {};
      Object[] out = new Object[1];
      // decode places its result in out[0] instead of returning it.
      decode(keyChars, 1550573889, input, '\0', seedChars, out);
      VALUE = ((String) out[0]).intern();
      // Starting from accessStep 0, counter is 15, so accessState becomes 15 and the odd counter
      // selects case 0, which only breaks.
      int counter = accessStep + 15;
      accessState = counter % 128;
      switch (counter % 2 == 0 ? 1 : zero) {
         case 0:
            break;
         default:
            try {
               ((Object) null).hashCode();
               break;
            } catch (Throwable thrown) {
               throw thrown;
            }
      }
   }

   private DecodedKeyHolder() {}

   // Decodes input into out[0], stepping a keyed cipher through reflectively loaded helpers.
   private static void decode(char[] keyChars, int offset, char[] input, char seed, char[] seedChars, Object[] out) {
      try {
         // Carries index and current between this loop and the reflective helpers.
         CipherState state = new CipherState();
         char[] mixer = new char[seedChars.length];
         char[] table = new char[keyChars.length];
         // The work is done on fresh copies, so the seed and key arrays passed in are not altered
         // by the writes below.
         System.arraycopy(seedChars, 0, mixer, 0, mixer.length);
         System.arraycopy(keyChars, 0, table, 0, table.length);
         // Perturbs the copies with seed and offset before any character is decoded.
         mixer[0] ^= seed;
         table[2] += (char) offset;
         // Produces one output character per input character and builds the string once
         // state.index reaches length.
         int length = input.length;
         char[] output = new char[length];
         state.index = 0;
         while (true) {
            switch (state.index < length ? 1 : 0) {
               case 0:
                  out[0] = new String(output);
                  return;
               default:
                  {
                     int step;
                     Exception error;
                     try {
                        step = decodeStep;
                     } catch (Exception caught) {
                        error = caught;
                        throw error;
                     }
                     int counter = step + 61;
                     int wrapped = counter % 128;
                     try {
                        decodeState = wrapped;
                        int odd = counter % 2;
                     } catch (Exception caught) {
                        error = caught;
                        throw error;
                     }
                     Throwable failure;
                     // Any throwable from a reflective step breaks out of this labelled block to
                     // the rethrow code below it.
                     fail: {
                        int tableIndex;
                        int mixerIndex;
                        try {
                           Object[] args = {state};
                           // Each helper is looked up once and cached under its id, and later
                           // characters reuse the cached Method.
                           Object method = CipherSupport.methodCache.get(-818761910);
                           if (method == null) {
                              Class type = (Class) CipherSupport.loadClass('\uc39f', 589, 59);
                              byte first = (byte) 0;
                              byte second = (byte) first;
                              Object[] name = new Object[1];
                              decodeName(first, second, (byte) second, name);
                              method = type.getMethod((String) name[0], Object.class);
                              CipherSupport.methodCache.put(-818761910, method);
                           }
                           // The first helper returns the table position used for this character.
                           tableIndex = (Integer) ((Method) method).invoke(null, args);
                           Object[] secondArgs = {state};
                           Object secondMethod = CipherSupport.methodCache.get(-1356573093);
                           if (secondMethod == null) {
                              secondMethod = ((Class) CipherSupport.loadClass('\0', 109, 14))
                                    .getMethod("", Object.class);
                              CipherSupport.methodCache.put(-1356573093, secondMethod);
                           }
                           // The second helper returns the slot in mixer and table that is updated
                           // below.
                           mixerIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable thrown) {
                           failure = thrown;
                           break fail;
                        }
                        // state.index % 4 cycles through the first four mixer entries.
                        int mixed = mixer[state.index % 4] * 32718;
                        char tableChar = table[tableIndex];
                        try {
                           Object[] args = new Object[3];
                           args[2] = (int) tableChar;
                           args[1] = mixed;
                           args[0] = state;
                           Object method = CipherSupport.methodCache.get(1813657188);
                           if (method == null) {
                              method = ((Class) CipherSupport.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                              CipherSupport.methodCache.put(1813657188, method);
                           }
                           ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                           failure = thrown;
                           break fail;
                        }
                        int mixedAgain = mixer[mixerIndex] * 32718;
                        char tableCharAgain = table[tableIndex];
                        char replacement;
                        try {
                           Object[] args = new Object[2];
                           args[1] = (int) tableCharAgain;
                           args[0] = mixedAgain;
                           Object method = CipherSupport.methodCache.get(-1139470247);
                           if (method == null) {
                              Class type = (Class) CipherSupport.loadClass('\uf425', 1336, 16);
                              byte first = (byte) (NAME_SEED & 1);
                              byte second = (byte) (first - 1);
                              Object[] name = new Object[1];
                              decodeName(first, second, (byte) second, name);
                              method = type.getMethod((String) name[0], int.class, int.class);
                              CipherSupport.methodCache.put(-1139470247, method);
                           }
                           // The returned char is written back into table at mixerIndex.
                           replacement = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                           failure = thrown;
                           break fail;
                        }
                        // Both working arrays change at mixerIndex, so each later character sees
                        // the updated table and mixer.
                        table[mixerIndex] = replacement;
                        mixer[mixerIndex] = state.current;
                        // The input character is XORed with the updated mixer entry and the three
                        // key fields, each of which is first XORed with the same long constant;
                        // the char cast keeps the low 16 bits.
                        output[state.index] = (char) (int) (input[state.index]
                              ^ mixer[mixerIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                              ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                              ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                        state.index++;
                        // decodeStep is set from decodeState, so the pair leapfrogs; the switch
                        // has only a default branch, so the loop always continues.
                        int nextCounter = decodeState + 101;
                        decodeStep = nextCounter % 128;
                        switch (nextCounter % 2 != 0 ? 64 : 92) {
                           default:
                              continue;
                        }
                     }
                     // Reflective calls wrap a helper's own exception in
                     // InvocationTargetException, so the cause is thrown in preference to the
                     // wrapper.
                     Throwable cause = failure.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw failure;
                  }
            }
         }
      } catch (Throwable thrown) {
         // Rethrows checked throwables without declaring them.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Called from the static initializer before decode runs.
    */
   static void initKeys() {
      keyLong = 9091969481185780490L;
      keyInt = -340608696;
      keyChar = '\u630a';
   }

   /**
    * Returns the value decoded at class load and advances the access counters on each call.
    */
   @Override
   public String key() {
      try {
         Exception error;
         try {
            int counter = accessStep + 83;
            accessState = counter % 128;
            int odd = counter % 2;
         } catch (Exception caught) {
            error = caught;
            throw error;
         }
         String value = VALUE;
         int odd;
         try {
            // On a first call after initialization with accessStep 0, the first counter is 83,
            // which sets accessState to 83; this counter is then 126, so accessStep becomes 126
            // and odd is 0, which takes the default branch.
            int counter = accessState + 43;
            accessStep = counter % 128;
            odd = counter % 2 != 0 ? 1 : 0;
         } catch (Exception caught) {
            error = caught;
            throw error;
         }
         switch (odd) {
            case 1:
               try {
                  ((Object) null).hashCode();
                  break;
               } catch (Throwable thrown) {
                  throw thrown;
               }
            default:
               break;
         }
         return value;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Builds a reflective method name from NAME_DATA.
   private static void decodeName(short seed, int offset, byte count, Object[] out) {
      // The first byte is the start value, and each later byte subtracts the next NAME_DATA byte
      // from the running value.
      int value = seed * 7 + 114;
      byte[] data = NAME_DATA;
      // Both callers pass 0 for offset and count, which gives position 4 and length 1, so the loop
      // returns after one byte without reading NAME_DATA.
      int position = 4 - offset * 2;
      int length = 1 - count * 2;
      byte[] bytes = new byte[length];
      int index;
      if (data == null) {
         index = 0;
         value += -length;
         position++;
      } else {
         index = 0;
      }
      while (true) {
         bytes[index] = (byte) value;
         if (++index == length) {
            // The hibyte constructor makes each char from its byte as the low 8 bits, with 0 as
            // the high byte.
            out[0] = new String(bytes, 0);
            return;
         }
         value += -data[position];
         position++;
      }
   }

   /**
    * The unchecked cast lets any Throwable escape undeclared; the method never returns normally,
    * and the return type only lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
