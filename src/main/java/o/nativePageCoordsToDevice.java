/*
 * Validates a string against a pattern that is itself stored in encoded form. toResult rejects
 * null at once; otherwise it decodes the pattern with decryptBlock and accepts the input only if
 * getFileNamePrefix.read matches it, reporting any other outcome as invalid_expiration_date.
 * decryptBlock runs a 16-round Feistel-style decode over pairs of ints, with round keys made from
 * keyData through a reflected int-to-int method whose name decodeString builds from encodedBytes.
 * Reflected Method objects are cached in ReflectCache.methodCache, so each one is looked up once.
 * The four static counters are shared by all calls.
 */
package o;

import java.lang.reflect.Method;

public final class nativePageCoordsToDevice implements getViewModelComponentBuilder {

   private static final int KEY_SEED = 15;
   /**
    * The raw key table set by initKeyData; decryptBlock passes each entry through the reflected
    * conversion method before using it as a round key.
    */
   private static int[] keyData;
   /**
    * The running-delta table that decodeString reads from, starting at its computed cursor.
    */
   private static final byte[] encodedBytes = {};
   /**
    * Each counter update takes the other counter plus a constant, modulo 128, so values stay in
    * 0..127.
    */
   private static int cursorA = 0;
   private static int cursorB = 1;
   private static int mixState = 0;
   private static int mixSeed = 1;

   static {
      // keyData must be set before any decode, because decryptBlock reads it. Running initKeyData
      // in the static initializer guarantees this for every toResult call.
      initKeyData();
      new InitToken((byte) 0);
      // Starting from mixSeed 1, step is 88, so mixState becomes 88.
      int step = mixSeed + 87;
      mixState = step % 128;
      if(step % 2 != 0) {
      }
   }


   /**
    * Returns an invalid result for null input or input the decoded pattern rejects, and a valid
    * result when the pattern matches.
    */
   @Override
   public final getHiltViewModelAssistedMap toResult(String value) {
      getHiltViewModelAssistedMap result;
      // Null selects case 4, which never decodes anything; any non-null string takes the default
      // path.
      switch(value == null ? 4 : 19) {
      case 4: {
         int step = mixState + 69;
         mixSeed = step % 128;
         // Both arms produce the same invalid result, so the parity of step does not change the
         // outcome. For example, mixState 88 plus 69 gives 157, and mixSeed becomes 29.
         result = step % 2 == 0
               ? getHiltViewModelAssistedMap.Companion.invalid(ro.fenbeto.pay.R.string.invalid_expiration_date)
               : getHiltViewModelAssistedMap.Companion.invalid(ro.fenbeto.pay.R.string.invalid_expiration_date);
         int nextStep = mixSeed + 27;
         mixState = nextStep % 128;
         if(nextStep % 2 != 0) {
            try {
               ((Object) null).hashCode();
               break;
            } catch (Throwable e) {
               throw e;
            }
         }
         break;
      }
      default: {
         // The String is used as a CharSequence by the pattern reader.
         CharSequence input = (CharSequence) value;
         int[] encoded = {};
         Object[] decoded = new Object[1];
         // decryptBlock writes the decoded pattern into decoded[0], cut to 26 characters. intern()
         // makes repeated calls share one String instance.
         decryptBlock(encoded, 26, decoded);
         String pattern = ((String) decoded[0]).intern();
         // read returning true selects the default arm and a valid result; false selects 98 and an
         // invalid_expiration_date result.
         switch(new getFileNamePrefix(pattern).read(input) ? 37 : 98) {
         case 98:
            result = getHiltViewModelAssistedMap.Companion.invalid(ro.fenbeto.pay.R.string.invalid_expiration_date);
            break;
         default: {
            int step = mixSeed + 13;
            mixState = step % 128;
            if(step % 2 != 0) {
            }
            result = getHiltViewModelAssistedMap.Companion.valid();
            break;
         }
         }
         int step = mixSeed + 11;
         mixState = step % 128;
         if(step % 2 != 0) {
            try {
               int length = ((Object[]) null).length;
               break;
            } catch (Throwable e) {
               throw e;
            }
         }
         break;
      }
      }
      return result;
   }

   // Decodes pairs of packed ints into characters, using the round keys derived from keyData
   private static void decryptBlock(int[] encoded, int length, Object[] out) {
      // Every Throwable, including checked reflection exceptions, is rethrown unchanged through
      // rethrow, so the method needs no throws clause.
      try {
         BlockState state = new BlockState();
         // chars holds one 64-bit block as four 16-bit chars. result has room for two chars per
         // encoded int, so n ints give 2n chars, of which the first length become the string.
         char[] chars = new char[4];
         char[] result = new char[encoded.length * 2];
         int[] source = keyData;
         Throwable failure;
         keyLoad: {
            int[] keys;
            // First pass converts each keyData entry through the reflected method. Only the length
            // of keys is used below, to size roundKeys.
            if(source != null) {
               int count = source.length;
               keys = new int[count];
               int index = 0;
               while(true) {
                  switch(index < count ? 57 : 50) {
                  case 57: {
                     int item = source[index];
                     int converted;
                     try {
                        Object[] args = {item};
                        // The Method is looked up once, using a name produced by decodeString, and
                        // stored under a fixed int key; later conversions reuse the cached object.
                        Object cached = ReflectCache.methodCache.get(-1907295932);
                        if(cached == null) {
                           Class type = (Class) ReflectCache.loadClass('\u7705', 867, 40);
                           byte zero = (byte) 0;
                           byte zeroCopy = (byte) zero;
                           Object[] name = new Object[1];
                           decodeString(zero, zeroCopy, (byte) zeroCopy, name);
                           cached = type.getMethod((String) name[0], int.class);
                           ReflectCache.methodCache.put(-1907295932, cached);
                        }
                        converted = (Integer) ((Method) cached).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break keyLoad;
                     }
                     keys[index] = converted;
                     index++;
                     continue;
                  }
                  default:
                     break;
                  }
                  break;
               }
            } else {
               keys = source;
            }
            int[] roundKeys = new int[keys.length];
            // Second pass repeats the conversion into a fresh array. That array replaces table and
            // is copied into roundKeys.
            int[] table = keyData;
            if(table != null) {
               int count = table.length;
               int[] converted = new int[count];
               int index = 0;
               while(true) {
                  switch(index < count ? 38 : 56) {
                  case 56: {
                     int step = cursorB + 21;
                     cursorA = step % 128;
                     if(step % 2 != 0) {
                     }
                     table = converted;
                     break;
                  }
                  default: {
                     int step = cursorB + 71;
                     cursorA = step % 128;
                     if(step % 2 != 0) {
                     }
                     int item = table[index];
                     int value;
                     try {
                        Object[] args = {item};
                        Object cached = ReflectCache.methodCache.get(-1907295932);
                        if(cached == null) {
                           Class type = (Class) ReflectCache.loadClass('\u7705', 867, 40);
                           byte zero = (byte) 0;
                           byte zeroCopy = (byte) zero;
                           Object[] name = new Object[1];
                           decodeString(zero, zeroCopy, (byte) zeroCopy, name);
                           cached = type.getMethod((String) name[0], int.class);
                           ReflectCache.methodCache.put(-1907295932, cached);
                        }
                        value = (Integer) ((Method) cached).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break keyLoad;
                     }
                     converted[index] = value;
                     index++;
                     continue;
                  }
                  }
                  break;
               }
            }
            // roundKeys needs at least 18 entries: the rounds use indices 0 to 15, and the final
            // whitening uses 16 and 17.
            System.arraycopy(table, 0, roundKeys, 0, roundKeys.length);
            state.index = 0;
            int step = cursorA + 69;
            cursorB = step % 128;
            mode: switch(step % 2 == 0 ? 35 : 28) {
            default:
               // The body never changes state.index. The only step between blocks is the reflected
               // two-argument call that receives state.
               blocks: while(state.index < encoded.length) {
                  int blockStep = cursorA + 21;
                  cursorB = blockStep % 128;
                  if(blockStep % 2 == 0) {
                  }
                  int position;
                  Exception error;
                  try {
                     position = state.index;
                  } catch (Exception e) {
                     error = e;
                     throw error;
                  }
                  // Each block takes encoded[i] and encoded[i+1], splits each into its high and
                  // low 16-bit chars, and rebuilds the left and right halves. For example,
                  // 0x00010002 gives chars 1 and 2 and left = (1 << 16) + 2 = 0x00010002.
                  chars[0] = (char) (encoded[position] >> 16);
                  int roundIndex;
                  try {
                     chars[1] = (char) encoded[state.index];
                     chars[2] = (char) (encoded[state.index + 1] >> 16);
                     chars[3] = (char) encoded[state.index + 1];
                     state.left = (chars[0] << 16) + chars[1];
                     state.right = (chars[2] << 16) + chars[3];
                     BlockState.shuffleKeys(roundKeys);
                     roundIndex = 0;
                  } catch (Exception e) {
                     error = e;
                     throw error;
                  }
                  while(true) {
                     // Each of the 16 rounds XORs left with its round key and scrambles it. The
                     // reflected four-argument call's int result becomes the new right half, and
                     // the old right half becomes left.
                     switch(roundIndex < 16 ? 45 : 11) {
                     case 45: {
                        int roundStep = cursorA + 59;
                        cursorB = roundStep % 128;
                        if(roundStep % 2 == 0) {
                        }
                        state.left ^= roundKeys[roundIndex];
                        int mixed = BlockState.scramble(state.left);
                        int value;
                        try {
                           Object[] args = new Object[4];
                           args[3] = state;
                           args[2] = state;
                           args[1] = mixed;
                           args[0] = state;
                           Object cached = ReflectCache.methodCache.get(-1961624268);
                           if(cached == null) {
                              cached = ((Class) ReflectCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                              ReflectCache.methodCache.put(-1961624268, cached);
                           }
                           value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                           failure = e;
                           // A failed round call leaves this switch and reaches break mode,
                           // carrying failure to the unwrapping code.
                           break;
                        }
                        state.left = state.right;
                        state.right = value;
                        roundIndex++;
                        continue;
                     }
                     default: {
                        // After 16 rounds the last swap is undone, then right and left are XORed
                        // with round keys 16 and 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int[] block = {state.left, state.right};
                        chars[0] = (char) (state.left >>> 16);
                        chars[1] = (char) state.left;
                        chars[2] = (char) (state.right >>> 16);
                        chars[3] = (char) state.right;
                        BlockState.shuffleKeys(roundKeys);
                        // The four output chars go to result starting at index * 2, matching the
                        // two-chars-per-int layout of result.
                        result[state.index * 2] = chars[0];
                        result[state.index * 2 + 1] = chars[1];
                        result[state.index * 2 + 2] = chars[2];
                        result[state.index * 2 + 3] = chars[3];
                        try {
                           Object[] args = new Object[2];
                           args[1] = state;
                           args[0] = state;
                           Object cached = ReflectCache.methodCache.get(1839068945);
                           if(cached == null) {
                              cached = ((Class) ReflectCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                              ReflectCache.methodCache.put(1839068945, cached);
                           }
                           ((Method) cached).invoke(null, args);
                           continue blocks;
                        } catch (Throwable e) {
                           failure = e;
                           break;
                        }
                     }
                     }
                     break mode;
                  }
               }
               // Only the first length characters form the string; toResult passes 26.
               out[0] = new String(result, 0, length);
               return;
            }
         }
         // Method.invoke wraps exceptions thrown inside the invoked method in
         // InvocationTargetException, so the underlying cause is thrown when there is one, and the
         // failure itself otherwise.
         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Runs once from the static initializer and replaces keyData with a new array.
    */
   static void initKeyData() {
      keyData = new int[]{};
   }

   // Builds a string from a start value and the running byte deltas in encodedBytes
   private static void decodeString(int count, byte offset, short start, Object[] out) {
      // Derives the starting cursor, first byte and output length from the arguments. For example,
      // count 2, offset 1, start 0 gives position 4, value 101 and size 5.
      int position = start * 3 + 4;
      int value = 103 - offset * 2;
      int size = count * 2 + 1;
      byte[] table = encodedBytes;
      byte[] bytes = new byte[size];
      int written;
      int cursor;
      if(table == null) {
         written = 0;
         cursor = position;
         cursor++;
         value = position + size;
      } else {
         written = 0;
         cursor = position;
      }
      // Each pass stores the low byte of value and then adds the next delta, so size bytes consume
      // size - 1 table entries starting at cursor.
      while(true) {
         int next = written + 1;
         bytes[written] = (byte) value;
         if(next == size) {
            // String(byte[], int hibyte) with hibyte 0 makes each char equal to its byte read as
            // unsigned, in the range 0 to 255.
            out[0] = new String(bytes, 0);
            return;
         }
         byte delta = table[cursor];
         written = next;
         cursor++;
         value += delta;
      }
   }

   /**
    * The unchecked generic cast lets any Throwable, checked ones included, escape without a throws
    * clause. The RuntimeException return type lets callers write throw rethrow(x).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Created once by the static initializer; the marker byte is ignored.
    */
   public static final class InitToken {
      private InitToken() {}

      public InitToken(byte marker) {
         this();
      }
   }
}
