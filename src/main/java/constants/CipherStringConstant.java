/*
 * Holds one string constant that the static initializer deciphers once and that getValue then
 * returns. The key schedule set by initKeys is copied through a reflectively found int-to-int
 * method. The encoded ints are then run two at a time through a 16-round Feistel network, and the
 * result is truncated and interned. initKeys must run before decode, because decode reads
 * keySchedule. Reflective methods are resolved once and cached in ReflectionCache.methods under
 * fixed int keys, with their names built by decodeName. Any failure has its invocation wrapper
 * unwrapped and is rethrown unchecked through rethrow.
 */
package constants;

import app.StringConstant;

import java.lang.reflect.Method;
import o.BlockCipherState;
import o.ReflectionCache;

public final class CipherStringConstant extends StringConstant {
   /**
    * Raw subkeys assigned by initKeys. decode converts every entry through the cached reflective
    * int method before any round uses it, so it must be set before the first decode.
    */
   private static int[] keySchedule;
   /**
    * Step bytes that decodeName subtracts, one per character after the first, when it builds
    * reflective method names.
    */
   private static final byte[] NAME_TABLE = {};
   private static final int NAME_SEED;
   // Counters that only steer opaque branches.
   private static int decodeCounter;
   private static int decodeCounterNext;
   private static int accessCounter;
   private static int accessCounterNext;
   /**
    * The only instance, since the constructor is private.
    */
   public static final CipherStringConstant INSTANCE;
   /**
    * Interned text produced by the single decode call in the static initializer and returned by
    * every getValue call.
    */
   private static final String VALUE;

   static {
      NAME_SEED = 191;
      decodeCounter = 0;
      decodeCounterNext = 1;
      accessCounter = 0;
      accessCounterNext = 1;
      // Must come before decode, which reads keySchedule for its subkeys.
      initKeys();
      INSTANCE = new CipherStringConstant();
      int[] encoded = {};
      Object[] result = new Object[1];
      // decode returns nothing, so the text comes back through the one-slot out array. Only the
      // first 19 deciphered chars are kept.
      decode(encoded, 19, result);
      // Interning makes this constant share one String object with any equal interned string.
      VALUE = ((String) result[0]).intern();
      int next = accessCounterNext + 101;
      accessCounter = next % 128;
      if (next % 2 != 0) {}
   }

   // Deciphers pairs of ints with a 16-round Feistel network and stores the first length chars in out[0].
   private static void decode(int[] blocks, int length, Object[] out) {
      // Everything thrown inside, checked or not, is funnelled to rethrow at the end, so callers
      // see the original throwable without a throws clause.
      try {
         BlockCipherState state = new BlockCipherState();
         // One 64-bit block as four 16-bit chars: the high and low halves of left, then the high
         // and low halves of right.
         char[] halves = new char[4];
         // Each int yields two chars. Blocks are read as int pairs, so blocks.length is expected
         // to be even, or blocks[position + 1] goes out of range.
         char[] chars = new char[blocks.length * 2];
         int[] keys = keySchedule;
         if (keys != null) {
            int counter = decodeCounter + 35;
            decodeCounterNext = counter % 128;
            if (counter % 2 == 0) {}
            // This first pass builds a converted copy of the subkeys. Afterwards keys refers to
            // that copy, and only its length is read later.
            int count = keys.length;
            int[] copy = new int[count];
            int index = 0;
            while (true) {
               // 74 and 87 are just branch labels: 74 converts the next key and 87 ends the pass.
               switch (index < count ? 74 : 87) {
                  case 87:
                     keys = copy;
                     break;
                  default:
                     {
                        Exception error;
                        try {
                           int next = decodeCounter + 39;
                           decodeCounterNext = next % 128;
                           int parity = next % 2;
                        } catch (Exception thrown) {
                           error = thrown;
                           throw error;
                        }
                        int key = keys[index];
                        int intValue;
                        try {
                           Object[] args = {key};
                           // Cache lookup: on a miss the owning class is loaded, the method name
                           // is built by decodeName, and the Method is stored, so later keys skip
                           // the lookup.
                           Object method = ReflectionCache.methods.get(-1907295932);
                           if (method == null) {
                              Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                              byte first = (byte) 0;
                              byte second = (byte) first;
                              Object[] name = new Object[1];
                              decodeName(first, second, (byte) second, name);
                              method = owner.getMethod((String) name[0], int.class);
                              ReflectionCache.methods.put(-1907295932, method);
                           }
                           // Static call (null receiver) with the boxed subkey. The Integer result
                           // is unboxed.
                           intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                           try {
                              // Method.invoke wraps exceptions thrown by the target in
                              // InvocationTargetException, so the underlying cause is thrown
                              // instead where there is one.
                              Throwable cause = thrown.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw thrown;
                           } catch (Exception rethrown) {
                              error = rethrown;
                              throw error;
                           }
                        }
                        copy[index] = intValue;
                        index++;
                        continue;
                     }
               }
               break;
            }
         }
         // The working schedule takes its size from the converted keys and its contents from the
         // second conversion pass below.
         int[] schedule = new int[keys.length];
         int[] source = keySchedule;
         Throwable failure;
         failed: {
            if (source != null) {
               int counter = decodeCounterNext + 115;
               decodeCounter = counter % 128;
               int[] converted;
               int index;
               int count;
               if (counter % 2 != 0) {
                  count = source.length;
                  converted = new int[count];
                  index = 1;
               } else {
                  count = source.length;
                  converted = new int[count];
                  index = 0;
               }
               while (true) {
                  switch (index < count ? 34 : 66) {
                     case 34:
                        {
                           int key = source[index];
                           int intValue;
                           try {
                              Object[] args = {key};
                              Object method = ReflectionCache.methods.get(-1907295932);
                              if (method == null) {
                                 Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                 byte first = (byte) 0;
                                 byte second = (byte) first;
                                 Object[] name = new Object[1];
                                 decodeName(first, second, (byte) second, name);
                                 method = owner.getMethod((String) name[0], int.class);
                                 ReflectionCache.methods.put(-1907295932, method);
                              }
                              intValue = (Integer) ((Method) method).invoke(null, args);
                           } catch (Throwable thrown) {
                              failure = thrown;
                              break failed;
                           }
                           converted[index] = intValue;
                           index++;
                           continue;
                        }
                     default:
                        source = converted;
                        break;
                  }
                  break;
               }
            }
            // The rounds read schedule[0..15] and the output step reads schedule[16] and [17], so
            // at least 18 subkeys are needed.
            System.arraycopy(source, 0, schedule, 0, schedule.length);
            // The statements in this method never change position. The state object is passed to
            // the reflective call after each block, and the loop tests position again after that
            // call.
            state.position = 0;
            nextBlock: while (true) {
               if (state.position < blocks.length) {
                  int counter = decodeCounter + 53;
                  decodeCounterNext = counter % 128;
                  if (counter % 2 == 0) {}
                  int round;
                  try {
                     // Each int is split into a high and a low 16-bit char and then rejoined. For
                     // example, 0x00410042 gives 0x0041 and 0x0042 and rebuilds left as
                     // 0x00410042.
                     halves[0] = (char) (blocks[state.position] >> 16);
                     halves[1] = (char) blocks[state.position];
                     halves[2] = (char) (blocks[state.position + 1] >> 16);
                     halves[3] = (char) blocks[state.position + 1];
                     state.left = (halves[0] << 16) + halves[1];
                     state.right = (halves[2] << 16) + halves[3];
                     // mixKeys is applied to the schedule once before the rounds of each block and
                     // once after them.
                     BlockCipherState.mixKeys(schedule);
                     round = 0;
                  } catch (Exception thrown) {
                     throw thrown;
                  }
                  while (true) {
                     // 5 runs another round, and 30 finishes the block once 16 rounds are done.
                     switch (round < 16 ? 5 : 30) {
                        case 30:
                           {
                              // Undoes the swap made by the last round, then XORs right with
                              // subkey 16 and left with subkey 17, which is the Feistel output
                              // whitening.
                              int swap = state.left;
                              state.left = state.right;
                              state.right = swap;
                              state.right ^= schedule[16];
                              state.left ^= schedule[17];
                              int[] block = {state.left, state.right};
                              halves[0] = (char) (state.left >>> 16);
                              halves[1] = (char) state.left;
                              halves[2] = (char) (state.right >>> 16);
                              halves[3] = (char) state.right;
                              BlockCipherState.mixKeys(schedule);
                              // Each block fills four chars starting at position * 2. So position
                              // 0 writes chars 0..3, and position 2 writes chars 4..7.
                              chars[state.position * 2] = halves[0];
                              chars[state.position * 2 + 1] = halves[1];
                              chars[state.position * 2 + 2] = halves[2];
                              chars[state.position * 2 + 3] = halves[3];
                              try {
                                 Object[] args = new Object[2];
                                 args[1] = state;
                                 args[0] = state;
                                 Object method = ReflectionCache.methods.get(1839068945);
                                 if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                          .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(1839068945, method);
                                 }
                                 ((Method) method).invoke(null, args);
                                 continue nextBlock;
                              } catch (Throwable thrown) {
                                 failure = thrown;
                                 break;
                              }
                           }
                        default:
                           {
                              // One Feistel round: left is XORed with this round's subkey and
                              // passed through roundFunction. The reflective method combines that
                              // value with the state, and the halves are then swapped.
                              state.left ^= schedule[round];
                              int mixed = BlockCipherState.roundFunction(state.left);
                              int intValue;
                              try {
                                 Object[] args = new Object[4];
                                 args[3] = state;
                                 args[2] = state;
                                 args[1] = mixed;
                                 args[0] = state;
                                 Object method = ReflectionCache.methods.get(-1961624268);
                                 if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                          .getMethod("", Object.class, int.class, Object.class,
                                          Object.class);
                                    ReflectionCache.methods.put(-1961624268, method);
                                 }
                                 intValue = (Integer) ((Method) method).invoke(null, args);
                              } catch (Throwable thrown) {
                                 failure = thrown;
                                 break;
                              }
                              // The old right becomes the new left and the combined value becomes
                              // the new right, which is the swap every Feistel round needs.
                              state.left = state.right;
                              state.right = intValue;
                              round++;
                              continue;
                           }
                     }
                     break;
                  }
                  break;
               }
               // Keeps only the first length chars, dropping padding from the last block. For
               // example, 10 ints give 20 chars and length 19 keeps 19 of them.
               out[0] = new String(chars, 0, length);
               return;
            }
         }
         // Reached only through break failed, with failure holding the reflective error.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   private CipherStringConstant() {}

   /**
    * Runs from the static initializer before decode. It replaces keySchedule with the raw subkey
    * array.
    */
   static void initKeys() {
      keySchedule = new int[]{};
   }

   @Override
   public String getValue() {
      // The counter arithmetic only steers branches. The returned text is always VALUE.
      int current;
      try {
         current = CipherStringConstant.accessCounterNext;
      } catch (Exception e) {
         throw e;
      }
      int counter = current + 35;
      int reduced = counter % 128;
      try {
         accessCounter = reduced;
      } catch (Exception e) {
         throw e;
      }
      if (counter % 2 != 0) {}
      String value = CipherStringConstant.VALUE;
      int next = CipherStringConstant.accessCounterNext + 7;
      accessCounter = next % 128;
      switch (next % 2 != 0 ? 0 : 1) {
         case 1:
            break;
         default:
            try {
               int size = ((Object[]) null).length;
               break;
            } catch (Throwable e) {
               throw e;
            }
      }
      return value;
   }

   // Builds a reflective member name from NAME_TABLE into out[0].
   private static void decodeName(short valueSeed, short indexSeed, short lengthSeed, Object[] out) {
      // The name has lengthSeed * 2 + 1 bytes, starts at valueSeed * 3 + 103, and each later byte
      // is the previous one minus NAME_TABLE[index], with index starting at indexSeed * 3 + 4.
      // With all seeds 0, as the callers pass, length is 1, so one byte is written and the table
      // is never read.
      int length = lengthSeed * 2 + 1;
      int value = valueSeed * 3 + 103;
      byte[] table = NAME_TABLE;
      int index = indexSeed * 3 + 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int written;
      if (table == null) {
         written = 0;
         value += -index;
         index++;
      } else {
         written = 0;
      }
      while (true) {
         bytes[written] = (byte) value;
         if (written == last) {
            // This deprecated hibyte constructor makes each char (byte & 0xff) with a zero high
            // byte.
            out[0] = new String(bytes, 0);
            return;
         }
         byte step = table[index];
         written++;
         value += -step;
         index++;
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T means the compiler never demands a throws clause. The
      // RuntimeException return type lets callers write throw rethrow(...) so that flow analysis
      // treats the call as ending the method.
      throw (T) thrown;
   }
}
