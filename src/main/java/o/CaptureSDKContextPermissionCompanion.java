/*
 * Produces one fixed string for StringSource callers. The static initializer calls invoke to fill
 * keys, creates the single INSTANCE, decodes an int array through decryptInts and keeps the
 * interned result in decodedValue, which write returns. decryptInts first maps every key through a
 * static int-to-int method that is found by reflection and cached in ReflectionCache.methods. It
 * then decodes the data two ints at a time in a sixteen-round Feistel-style loop that uses
 * BlockDecodeState's prepareKeys and roundFunction plus a second reflective call per round. invoke
 * must run before decryptInts, which reads keys, and throwables leave through rethrow undeclared.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class CaptureSDKContextPermissionCompanion extends StringSource {
   public static final CaptureSDKContextPermissionCompanion INSTANCE;
   /**
    * Round keys before mapping; the rounds read keyCopy entries 0 to 17, so this array needs at
    * least 18 entries.
    */
   private static int[] keys;
   private static final String decodedValue;
   private static final byte[] encodedBytes = new byte[] {} ;
   private static final int encodedLen = 159;
   /**
    * Steps reassign these counters as (other + constant) mod 128; they only choose branches and
    * never feed into the decoded chars.
    */
   private static int decodeCounter = 0;
   private static int decodeToggle = 1;
   private static int branchCounter = 0;
   private static int branchToggle = 1;

   static {
      invoke();
      INSTANCE = new CaptureSDKContextPermissionCompanion();
      int[] encoded = new int[]{};
      Object[] result = new Object[1];
      // Decodes data and keeps the first 28 chars; the pair loop fills data.length * 2 chars, so
      // 28 must not exceed that.
      decryptInts(encoded, 28, result);
      decodedValue = ((String)result[0]).intern();
      // branchCounter is still 0 here, so branchToggle becomes 81, an odd value that selects the
      // default case.
      int next = branchCounter + 81;
      branchToggle = next % 128;
      switch(next % 2 == 0 ? 0 : 1) {
      case 0:
         try {
            ((Object)null).hashCode();
            break;
         } catch (Throwable thrown) {
            throw thrown;
         }
      default:
         break;
      }

   }

   private CaptureSDKContextPermissionCompanion() {}

   /**
    * Must run before decryptInts, which reads keys when the class initializes.
    */
   static void invoke() {
      keys = new int[]{};
   }

   @Override
   public String write() {
      // These lines only update counters: with branchCounter 0, branchToggle becomes 93 and step
      // is 128, which puts branchCounter back to 0. Repeated calls therefore follow the same path,
      // and every path returns decodedValue.
      int next = branchCounter + 93;
      branchToggle = next % 128;
      if(next % 2 == 0) {
      }

      String value = decodedValue;

      try {
         int step = branchToggle + 35;
         branchCounter = step % 128;
         int parity = step % 2;
         return value;
      } catch (Exception thrown) {
         throw thrown;
      }
   }

   /**
    * Builds a string of count * 2 + 1 bytes. The first byte is 103 - seed * 4, and each later byte
    * adds the next encodedBytes entry, starting at index 4 - lengthSeed * 3. The end test comes
    * before each read, so with count 0 the loop returns one byte without reading encodedBytes.
    */
   private static void decodeBytes(int seed, int count, int lengthSeed, Object[] out) {
      int position = 4 - lengthSeed * 3;
      byte[] source = encodedBytes;
      int length = count * 2 + 1;
      int value = 103 - seed * 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int index;
      if(source == null) {
         index = 0;
         value = position + value;
         position++;
      } else {
         index = 0;
      }

      while(true) {
         bytes[index] = (byte)value;
         int nextIndex = index + 1;
         if(index == last) {
            out[0] = new String(bytes, 0);
            return;
         }

         byte delta = source[position];
         index = nextIndex;
         value += delta;
         position++;
      }
   }

   /**
    * Decodes data into out[0] as a string of length chars. The keys are mapped through the
    * reflective int method into keyCopy. Each pair data[i], data[i+1] is then split into 16-bit
    * chars and rejoined into left and right halves. Those halves run through sixteen rounds, a
    * final swap and a key mix, and are written back as four chars.
    */
   private static void decryptInts(int[] data, int length, Object[] out) {
      try {
         BlockDecodeState state = new BlockDecodeState();
         char[] block = new char[4];
         // Each int yields two chars, so the buffer holds data.length * 2, and length then trims
         // the string.
         char[] output = new char[data.length * 2];
         int[] currentKeys = keys;
         Exception error;
         // A non-null keys array enters case 1; that case has no break after its block, so it
         // falls through into the default block as well.
         switch(currentKeys != null ? 1 : 0) {
         case 1:
            {
               int skipFirst;
               try {
                  int next = decodeCounter + 57;
                  decodeToggle = next % 128;
                  // decodeCounter starts at 0, so the first call computes 57, which is odd, and
                  // the conversion below starts at index 0; an even value would leave converted[0]
                  // at 0.
                  skipFirst = next % 2 == 0 ? 1 : 0;
               } catch (Exception thrown) {
                  error = thrown;
                  // This break leaves the outer switch and reaches the throw error at the end of
                  // the try.
                  break;
               }
               int[] converted;
               int index;
               int count;
               switch(skipFirst) {
               case 1:
                  count = currentKeys.length;
                  converted = new int[count];
                  index = 1;
                  break;
               default:
                  count = currentKeys.length;
                  converted = new int[count];
                  index = 0;
                  break;
               }

               while(index < count) {
                  int key = currentKeys[index];
                  int intValue;
                  Exception failure;
                  try {
                     Object[] args = {key};
                     // Same cache pattern as the rounds: getMethod runs once per fixed key, and
                     // the stored Method is reused for every key.
                     Object method = ReflectionCache.methods.get(-1907295932);
                     if(method == null) {
                        Class type = (Class)ReflectionCache.loadClass('\u7705', 867, 40);
                        byte seed = (byte)0;
                        byte countSeed = (byte)seed;
                        Object[] name = new Object[1];
                        decodeBytes(seed, countSeed, (byte)countSeed, name);
                        method = type.getMethod((String)name[0], int.class);
                        ReflectionCache.methods.put(-1907295932, method);
                     }
                     intValue = (Integer)((Method)method).invoke(null, args);
                  } catch (Throwable thrown) {
                     try {
                        // Unwraps the InvocationTargetException that Method.invoke raises around
                        // the target's exception, so the caller sees the original.
                        Throwable cause = thrown.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw thrown;
                     } catch (Exception rethrown) {
                        failure = rethrown;
                        throw failure;
                     }
                  }
                  try {
                     converted[index] = intValue;
                     index++;
                     continue;
                  } catch (Exception thrown) {
                     failure = thrown;
                  }
                  throw failure;
               }
               // This converted array only sets the size of keyCopy below, since the default block
               // converts keys again from the static field.
               currentKeys = converted;
            }
         default:
            {
               // keyCopy takes its length from currentKeys and its contents from the second
               // conversion; both conversions start from keys, so the two arrays have the same
               // length.
               int[] keyCopy = new int[currentKeys.length];
               int[] sourceKeys = keys;
               Throwable failure;
               convert: {
                  if(sourceKeys != null) {
                     int next = decodeCounter + 9;
                     decodeToggle = next % 128;
                     if(next % 2 == 0) {
                     }
                     int count = sourceKeys.length;
                     int[] converted = new int[count];
                     int index = 0;
                     keyLoop: while(true) {
                        // Once every key is mapped, the converted array replaces sourceKeys, and
                        // break keyLoop continues at the arraycopy.
                        switch(index < count ? 1 : 0) {
                        case 0:
                           try {
                              sourceKeys = converted;
                              break keyLoop;
                           } catch (Throwable thrown) {
                              failure = thrown;
                              break;
                           }
                        default:
                           {
                              try {
                                 int step = decodeToggle + 43;
                                 decodeCounter = step % 128;
                                 int parity = step % 2;
                              } catch (Exception thrown) {
                                 error = thrown;
                                 throw error;
                              }
                              int key = sourceKeys[index];
                              int intValue;
                              try {
                                 Object[] args = {key};
                                 Object method = ReflectionCache.methods.get(-1907295932);
                                 if(method == null) {
                                    Class type = (Class)ReflectionCache.loadClass('\u7705', 867, 40);
                                    byte seed = (byte)0;
                                    byte countSeed = (byte)seed;
                                    Object[] name = new Object[1];
                                    decodeBytes(seed, countSeed, (byte)countSeed, name);
                                    method = type.getMethod((String)name[0], int.class);
                                    ReflectionCache.methods.put(-1907295932, method);
                                 }
                                 intValue = (Integer)((Method)method).invoke(null, args);
                              } catch (Throwable thrown) {
                                 failure = thrown;
                                 // This break leaves the switch, and break convert then carries
                                 // the failure to the unwrap code after the labeled block.
                                 break;
                              }
                              converted[index] = intValue;
                              index++;
                              continue;
                           }
                        }
                        break convert;
                     }
                  }

                  System.arraycopy(sourceKeys, 0, keyCopy, 0, keyCopy.length);
                  state.index = 0;

                  // decode two ints (four chars) per pass through sixteen rounds
                  blockLoop: while(true) {
                     // The loop ends once state.index reaches data.length. data[state.index + 1]
                     // is also read, so data is consumed as whole pairs, and an odd length
                     // overruns on the last read.
                     if(state.index < data.length) {
                        // Each int splits into its high and low 16 bits: for 0x00410042, block[0]
                        // is 0x0041 and block[1] is 0x0042. The next lines rejoin them into
                        // 0x00410042, since the shifted high half plus the unsigned low half
                        // restores the bits even when the top bit is set.
                        block[0] = (char)(data[state.index] >> 16);
                        block[1] = (char)data[state.index];
                        block[2] = (char)(data[state.index + 1] >> 16);
                        block[3] = (char)data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Called on keyCopy before the rounds of each block and again after them;
                        // the rounds read keyCopy after this call.
                        BlockDecodeState.prepareKeys(keyCopy);
                        int round = 0;

                        while(true) {
                           // Rounds 0 to 15 take the default branch; when round reaches 16, case
                           // 81 finishes the block.
                           switch(round < 16 ? 90 : 81) {
                           case 81:
                              {
                                 // After the last round the halves are swapped back, and then keys
                                 // 16 and 17 are XORed in, giving the two output ints.
                                 int swap = state.left;
                                 state.left = state.right;
                                 state.right = swap;
                                 state.right ^= keyCopy[16];
                                 state.left ^= keyCopy[17];
                                 int[] halves = {state.left, state.right};
                                 block[0] = (char)(state.left >>> 16);
                                 block[1] = (char)state.left;
                                 block[2] = (char)(state.right >>> 16);
                                 block[3] = (char)state.right;
                                 BlockDecodeState.prepareKeys(keyCopy);
                                 // Chars from data[i] and data[i+1] fill output[2i] through
                                 // output[2i+3], two per int.
                                 output[state.index * 2] = block[0];
                                 output[state.index * 2 + 1] = block[1];
                                 output[state.index * 2 + 2] = block[2];
                                 output[state.index * 2 + 3] = block[3];
                                 // This reflective call with state is the only step in the loop
                                 // that can move state.index on to the next pair; a failure breaks
                                 // to the unwrap code.
                                 try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(1839068945);
                                    if(method == null) {
                                       method = ((Class)ReflectionCache.loadClass('\0', 3321, 39))
                                             .getMethod("", Object.class, Object.class);
                                       ReflectionCache.methods.put(1839068945, method);
                                    }
                                    ((Method)method).invoke(null, args);
                                 } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                 }
                                 int next = decodeCounter + 87;
                                 decodeToggle = next % 128;
                                 switch(next % 2 == 0 ? 3 : 31) {
                                 default:
                                    // The switch has only a default, so either parity continues
                                    // with the next pair.
                                    continue blockLoop;
                                 }
                              }
                           default:
                              {
                                 int next = decodeCounter + 97;
                                 decodeToggle = next % 128;
                                 switch(next % 2 == 0 ? 1 : 0) {
                                 case 1:
                                    {
                                       state.left ^= keyCopy[round];
                                       int mixed = BlockDecodeState.roundFunction(state.left);
                                       int intValue;
                                       try {
                                          Object[] args = new Object[4];
                                          args[3] = state;
                                          args[2] = state;
                                          args[1] = mixed;
                                          args[0] = state;
                                          Object method = ReflectionCache.methods.get(-1961624268);
                                          if(method == null) {
                                             method = ((Class)ReflectionCache.loadClass('\u4bbe', 65, 17))
                                                   .getMethod("", Object.class, int.class, Object.class, Object.class);
                                             ReflectionCache.methods.put(-1961624268, method);
                                          }
                                          intValue = (Integer)((Method)method).invoke(null, args);
                                       } catch (Throwable thrown) {
                                          failure = thrown;
                                          break;
                                       }
                                       state.left = state.right;
                                       state.right = intValue;
                                       round += 125;
                                       continue;
                                    }
                                 default:
                                    {
                                       // One round: XOR the left half with keyCopy[round], pass it
                                       // through roundFunction and combine the result with state
                                       // reflectively; the old right half becomes the left half
                                       // and the combined value becomes the right.
                                       state.left ^= keyCopy[round];
                                       int mixed = BlockDecodeState.roundFunction(state.left);
                                       int intValue;
                                       try {
                                          Object[] args = new Object[4];
                                          args[3] = state;
                                          args[2] = state;
                                          args[1] = mixed;
                                          args[0] = state;
                                          Object method = ReflectionCache.methods.get(-1961624268);
                                          if(method == null) {
                                             method = ((Class)ReflectionCache.loadClass('\u4bbe', 65, 17))
                                                   .getMethod("", Object.class, int.class, Object.class, Object.class);
                                             ReflectionCache.methods.put(-1961624268, method);
                                          }
                                          intValue = (Integer)((Method)method).invoke(null, args);
                                       } catch (Throwable thrown) {
                                          failure = thrown;
                                          break;
                                       }
                                       state.left = state.right;
                                       state.right = intValue;
                                       round++;
                                       continue;
                                    }
                                 }
                                 break;
                              }
                           }
                           break;
                        }
                        break;
                     }

                     // Reached once all pairs are done; only the first length chars of output
                     // become the string.
                     out[0] = new String(output, 0, length);
                     return;
                  }
               }
               // Reflective failures from the key calls and the round calls arrive here; when
               // Method.invoke wrapped an exception, the target's own exception is thrown instead.
               Throwable cause = failure.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw failure;
            }
         }
         // Only the break from the counter step in case 1 reaches this throw.
         throw error;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // throws any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets any throwable, checked or not, leave callers that declare nothing.
      throw (T)thrown;
   }
}
