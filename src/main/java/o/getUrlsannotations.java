/*
 * A singleton subclass of getLegacyConfigannotations whose write() returns a name decoded once,
 * while the class initializes. The static block sets the parity counters and loads four char keys
 * through initKeys. It then creates INSTANCE, runs decodeChars on an encoded array, and interns
 * the result. decodeChars handles the chars two at a time, running each pair through 16 rounds
 * with a falling sum. Each half of the pair is recomputed by a cached four-int helper from getDg9,
 * and a two-argument helper receives the shared CipherState after each pair. buildName forms
 * helper method names from nameBytes.
 */
package o;

import java.lang.reflect.Method;

public final class getUrlsannotations extends getLegacyConfigannotations {
   /**
    * The four key chars: keyA and keyB are XORed with the long constant and added into the round
    * mix, while keyC and keyD are passed straight to the round helper.
    */
   private static char keyA;
   private static char keyB;
   private static char keyC;
   private static char keyD;
   /**
    * Step values that buildName subtracts from its running value; they are read only for names
    * longer than one byte.
    */
   private static final byte[] nameBytes = {};
   private static final int tableSize;
   private static int counterA;
   private static int counterB;
   private static int stateA;
   private static int stateB;
   public static final getUrlsannotations INSTANCE;
   /**
    * The interned result of decodeChars, returned by write().
    */
   private static final String decodedName;

   static {
      tableSize = 69;
      counterA = 0;
      counterB = 1;
      stateA = 0;
      stateB = 1;
      // Must run before decodeChars, which reads all four keys.
      initKeys();
      INSTANCE = new getUrlsannotations();
      char[] encoded = {};
      Object[] result = new Object[1];
      // Only the first 36 decoded chars form the resulting string.
      decodeChars(encoded, 36, result);
      decodedName = ((String) result[0]).intern();
      int next = stateA + 83;
      stateB = next % 128;
      if (next % 2 == 0) {
      }
   }

   // Decodes character pairs in 16 rounds each and stores the string in result[0].
   private static void decodeChars(char[] encoded, int length, Object[] result) {
      try {
         CipherState state = new CipherState();
         char[] decoded = new char[encoded.length];
         // state.write serves as the index of the current pair within encoded and decoded.
         state.write = 0;
         char[] pair = new char[2];
         int next = counterB + 11;
         counterA = next % 128;
         // Neither 8 nor 68 matches a case label, so both parities reach the same default block.
         switch (next % 2 != 0 ? 8 : 68) {
            default:
               blocks: while (true) {
                  // Chars are read in pairs at write and write+1, so encoded needs an even length.
                  switch (state.write < encoded.length ? 1 : 0) {
                     case 1: {
                        pair[0] = encoded[state.write];
                        pair[1] = encoded[state.write + 1];
                        // sum drops by 40503 each round, so after 16 rounds it is 58224 - 648048 =
                        // -589824.
                        int sum = 58224;
                        int round = 0;
                        while (true) {
                           Throwable error;
                           switch (round < 16 ? 0 : 1) {
                              // After 16 rounds the pair is stored and helper -1313859182 receives
                              // state in both argument slots. This method never advances
                              // state.write itself; the next pair starts wherever the helper
                              // leaves it.
                              case 1:
                                 decoded[state.write] = pair[0];
                                 decoded[state.write + 1] = pair[1];
                                 try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = getDg9.methodCache.get(-1313859182);
                                    if (method == null) {
                                       Class type = (Class) getDg9.resolveClass('\0', 456, 37);
                                       byte nameLength = (byte) 0;
                                       byte nameStart = (byte) nameLength;
                                       Object[] name = new Object[1];
                                       buildName(nameLength, nameStart, (byte) nameStart, name);
                                       method = type.getMethod((String) name[0], Object.class, Object.class);
                                       getDg9.methodCache.put(-1313859182, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue blocks;
                                 } catch (Throwable e) {
                                    error = e;
                                    break;
                                 }
                              default: {
                                 int step = counterB + 75;
                                 counterA = step % 128;
                                 if (step % 2 != 0) {
                                 }
                                 char right = pair[1];
                                 // Because + binds tighter than ^, this is (pair[0] + sum) XOR
                                 // ((pair[0] << 4) + the low 16 bits of keyA XOR the constant).
                                 int mixed = pair[0] + sum ^ (pair[0] << 4)
                                       + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                                 int shifted = pair[0] >>> 5;
                                 char keyC = getUrlsannotations.keyC;
                                 char value;
                                 try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) keyC;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) right;
                                    // Helper 1430812162 takes the old right half, the mix, the
                                    // shifted left half and keyC, and returns the new right half
                                    // as a Character.
                                    Object method = getDg9.methodCache.get(1430812162);
                                    if (method == null) {
                                       method = ((Class) getDg9.resolveClass('\u0011', 0, 8))
                                             .getMethod("", int.class, int.class, int.class, int.class);
                                       getDg9.methodCache.put(1430812162, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                 } catch (Throwable e) {
                                    error = e;
                                    break;
                                 }
                                 pair[1] = value;
                                 char left = pair[0];
                                 // Mirrors the right-half step using the new right half, keyB and
                                 // keyD, and produces the new left half.
                                 int mixedLeft = pair[1] + sum
                                       ^ (pair[1] << 4) + (char) (int) (keyB ^ 0xbe1ed7534af03308L);
                                 int shiftedLeft = pair[1] >>> 5;
                                 char keyD = getUrlsannotations.keyD;
                                 char valueLeft;
                                 try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) keyD;
                                    args[2] = shiftedLeft;
                                    args[1] = mixedLeft;
                                    args[0] = (int) left;
                                    Object method = getDg9.methodCache.get(1430812162);
                                    if (method == null) {
                                       method = ((Class) getDg9.resolveClass('\u0011', 0, 8))
                                             .getMethod("", int.class, int.class, int.class, int.class);
                                       getDg9.methodCache.put(1430812162, method);
                                    }
                                    valueLeft = (Character) ((Method) method).invoke(null, args);
                                 } catch (Throwable e) {
                                    error = e;
                                    break;
                                 }
                                 pair[0] = valueLeft;
                                 sum -= 40503;
                                 round++;
                                 continue;
                              }
                           }
                           // Helper failures are unwrapped to their cause when one exists.
                           Throwable cause = error.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw error;
                        }
                     }
                     default:
                        // Builds the string from the first length chars of decoded.
                        result[0] = new String(decoded, 0, length);
                        return;
                  }
               }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private getUrlsannotations() {
   }

   /**
    * Only assigns the keys; the XOR with the long constant happens where they are read.
    */
   static void initKeys() {
      keyB = '\u961b';
      keyD = '\uaada';
      keyA = '\u934d';
      keyC = '\u1806';
   }

   @Override
   public String write() {
      // Advances stateB from stateA; both cases load decodedName.
      int next = stateA + 21;
      stateB = next % 128;
      String name;
      switch (next % 2 == 0 ? 0 : 1) {
         case 0:
            name = decodedName;
            try {
               int length = ((Object[]) null).length;
               break;
            } catch (Throwable e) {
               throw e;
            }
         default:
            name = decodedName;
            break;
      }
      return name;
   }

   // Builds a method name from nameBytes.
   private static void buildName(int count, byte start, short index, Object[] result) {
      // position starts at 4 - 2*index, size is 4*count + 1, and the first byte is 72 - 4*start.
      // The call here passes 0, 0, 0, which yields a one-byte name and no reads from nameBytes.
      int position = 4 - index * 2;
      byte[] source = nameBytes;
      int size = count * 4 + 1;
      int value = 72 - start * 4;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int i;
      // With a null source, position moves up by one and value drops by last.
      if (source == null) {
         i = 0;
         position++;
         value += -last;
      } else {
         i = 0;
      }
      while (true) {
         bytes[i] = (byte) value;
         if (i == last) {
            // Each byte b becomes the char (b & 0xff), because the high byte is 0.
            result[0] = new String(bytes, 0);
            return;
         }
         i++;
         byte step = source[position];
         position++;
         value += -step;
      }
   }

   /**
    * The unchecked cast lets any Throwable be thrown without being declared.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
