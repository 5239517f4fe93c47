/*
 * Supplies one fixed string through the StringSource write() method. The static initializer fills
 * the encoded character table, creates INSTANCE, runs decode once with the reverse flag set and
 * interns the result into VALUE, so decoding happens when the class is initialized and write()
 * reads the cached value. decode maps the table's characters through reflected static methods,
 * then slices, optionally remaps, rotates, reverses and shifts them. Method handles are stored in
 * ReflectionCache.methods under integer keys, and decodeName builds the method names from
 * NAME_KEY.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class ChromeClienttakePicture1 extends StringSource {
   /**
    * Source table that decode reads. It must be filled by initEncodedChars before decode runs, and
    * a null table makes decode skip its first mapping pass.
    */
   private static char[] encodedChars;
   /**
    * Key walked by decodeName: each byte is subtracted from the running value to form the next
    * byte of a method name.
    */
   private static final byte[] NAME_KEY = {};
   private static final int MAX_KEY_BYTE;
   /**
    * Paired counters updated as (counter + constant) % 128 while decoding; the parity of each sum
    * selects a branch in the decoding loops.
    */
   private static int decodeCounter;
   private static int decodeCounterNext;
   /**
    * Same pattern for reads of the value: write() sets accessCounter from accessCounterNext + 49
    * and branches on its parity.
    */
   private static int accessCounter;
   private static int accessCounterNext;
   /**
    * Created after the table is filled; the private constructor keeps other classes from making
    * more.
    */
   public static final ChromeClienttakePicture1 INSTANCE;
   /**
    * Decoded and interned once in the static initializer; write() reads it.
    */
   private static final String VALUE;

   static {
      MAX_KEY_BYTE = 127;
      decodeCounter = 0;
      decodeCounterNext = 1;
      accessCounter = 0;
      accessCounterNext = 1;
      // Runs before decode because decode reads encodedChars at its start.
      initEncodedChars();
      INSTANCE = new ChromeClienttakePicture1();
      byte[] flags = {};
      int[] params = {};
      Object[] result = new Object[1];
      // A non-null flags array makes decode run its per-character remapping pass, and true makes
      // it reverse the result.
      decode(true, flags, params, result);
      // intern makes VALUE the pooled instance, so equal pooled strings compare identical with ==.
      VALUE = ((String) result[0]).intern();
      // Seeds accessCounterNext to (0 + 37) % 128 = 37, the value write() starts from.
      int step = accessCounter + 37;
      accessCounterNext = step % 128;
      if (step % 2 == 0) {
      }
   }

   private ChromeClienttakePicture1() {
   }

   /**
    * Replaces the table with a fresh array; the static initializer calls it before decode.
    */
   static void initEncodedChars() {
      encodedChars = new char[]{};
   }

   // Decodes a string from the encoded character table; params hold offset, length, shift and rotation.
   private static void decode(boolean reverse, byte[] flags, int[] params, Object[] result) {
      try {
         // The cursor keeps the loop index in its read field so the reflected helper in the
         // remapping pass can advance it.
         DecodeCursor state = new DecodeCursor();
         int offset = params[0];
         int count = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] source;
         try {
            source = ChromeClienttakePicture1.encodedChars;
         } catch (Exception e) {
            throw e;
         }
         Throwable failure;
         decoding: {
            Exception rethrown;
            // A null table skips this pass and leaves source as it is.
            if (source != null) {
               int sourceLength = source.length;
               // Each table character goes through a reflected static int-to-char method and lands
               // at the same index of a new array, which then replaces source.
               char[] decoded = new char[sourceLength];
               int index = 0;
               while (index < sourceLength) {
                  // Parity of decodeCounter + 79 picks the branch; with decodeCounter 0 the sum is
                  // 79, odd, so case 1 runs. Both branches use the same cached method.
                  int step = decodeCounter + 79;
                  decodeCounterNext = step % 128;
                  switch (step % 2 == 0 ? 0 : 1) {
                     case 1: {
                        char encoded = source[index];
                        char charValue;
                        try {
                           Object[] args = {(int) encoded};
                           // The Method is looked up by a fixed key and resolved by name only on a
                           // miss, then stored for later calls.
                           Object method = ReflectionCache.methods.get(26989468);
                           if (method == null) {
                              Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                              byte keyLength = (byte) NAME_KEY.length;
                              Object[] name = new Object[1];
                              // decodeName is called with base 0, so it builds a one-character
                              // name.
                              decodeName((byte) 0, keyLength, (byte) (keyLength - 4), name);
                              method = owner.getMethod((String) name[0], int.class);
                              ReflectionCache.methods.put(26989468, method);
                           }
                           // invoke boxes the returned char; the cast unboxes it.
                           charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           // Leaves the labelled block; the code after it rethrows the cause when
                           // present, otherwise the throwable itself.
                           failure = e;
                           break decoding;
                        }
                        decoded[index] = charValue;
                        index++;
                        continue;
                     }
                     default: {
                        char encoded = source[index];
                        char charValue;
                        try {
                           Object[] args = {(int) encoded};
                           Object method = ReflectionCache.methods.get(26989468);
                           if (method == null) {
                              Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                              byte keyLength = (byte) NAME_KEY.length;
                              Object[] name = new Object[1];
                              decodeName((byte) 0, keyLength, (byte) (keyLength - 4), name);
                              method = owner.getMethod((String) name[0], int.class);
                              ReflectionCache.methods.put(26989468, method);
                           }
                           charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           try {
                              // This branch unwraps and rethrows the failure at once instead of
                              // leaving the labelled block.
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e;
                           } catch (Exception inner) {
                              rethrown = inner;
                              throw rethrown;
                           }
                        }
                        try {
                           decoded[index] = charValue;
                           index >>= 1;
                           continue;
                        } catch (Exception e) {
                           rethrown = e;
                           throw rethrown;
                        }
                     }
                  }
               }
               // From here on source holds the mapped characters.
               source = decoded;
            }
            // Copies count characters starting at offset; offset + count past the table length
            // makes arraycopy throw IndexOutOfBoundsException.
            char[] slice = new char[count];
            System.arraycopy(source, offset, slice, 0, count);
            char[] mapped;
            // A null flags array keeps the slice unchanged; otherwise every character is remapped.
            switch (flags != null ? 74 : 17) {
               case 17:
                  mapped = slice;
                  break;
               default: {
                  int step = decodeCounterNext + 65;
                  decodeCounter = step % 128;
                  if (step % 2 != 0) {
                  }
                  mapped = new char[count];
                  // previous starts at zero and then holds the last mapped character, so each
                  // output depends on the one before it.
                  char previous = '\0';
                  state.read = 0;
                  while (state.read < count) {
                     // A flag of 1 picks one two-argument helper and any other value another;
                     // flags needs at least count entries.
                     if (flags[state.read] == 1) {
                        int position = state.read;
                        char current = slice[state.read];
                        char charValue;
                        try {
                           Object[] args = new Object[2];
                           // The current character goes first and the previous mapped character
                           // second.
                           args[1] = (int) previous;
                           args[0] = (int) current;
                           Object method = ReflectionCache.methods.get(1317125068);
                           if (method == null) {
                              Class owner = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                              byte base = (byte) 0;
                              byte second = (byte) base;
                              Object[] name = new Object[1];
                              decodeName(base, second, (byte) second, name);
                              method = owner.getMethod((String) name[0], int.class, int.class);
                              ReflectionCache.methods.put(1317125068, method);
                           }
                           charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           failure = e;
                           break decoding;
                        }
                        mapped[position] = charValue;
                     } else {
                        int position = state.read;
                        char current = slice[state.read];
                        char charValue;
                        try {
                           Object[] args = new Object[2];
                           args[1] = (int) previous;
                           args[0] = (int) current;
                           Object method = ReflectionCache.methods.get(253592377);
                           if (method == null) {
                              Class owner = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                              byte base = (byte) 0;
                              byte second = (byte) (base + 1);
                              Object[] name = new Object[1];
                              decodeName(base, second, (byte) (second - 1), name);
                              method = owner.getMethod((String) name[0], int.class, int.class);
                              ReflectionCache.methods.put(253592377, method);
                           }
                           charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           failure = e;
                           break decoding;
                        }
                        mapped[position] = charValue;
                     }
                     // Read back by state.read before the helper below moves the cursor.
                     previous = mapped[state.read];
                     // The reflected call advances state.read.
                     try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-1571968791);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                 .getMethod("", Object.class, Object.class);
                           ReflectionCache.methods.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decoding;
                     }
                  }
                  break;
               }
            }
            // Rotates left by rotation, moving the first rotation characters to the end: count 5,
            // rotation 2 turns "abcde" into "cdeab". rotation must not exceed count.
            if (rotation > 0) {
               char[] copy = new char[count];
               try {
                  System.arraycopy(mapped, 0, copy, 0, count);
                  System.arraycopy(copy, 0, mapped, count - rotation, rotation);
               } catch (Exception e) {
                  rethrown = e;
                  throw rethrown;
               }
               System.arraycopy(copy, rotation, mapped, 0, count - rotation);
            }
            char[] ordered;
            // Position i takes character count - i - 1, so "cdeab" becomes "baedc".
            if (reverse) {
               ordered = new char[count];
               state.read = 0;
               while (true) {
                  int more;
                  try {
                     more = state.read < count ? 1 : 0;
                  } catch (Exception e) {
                     rethrown = e;
                     throw rethrown;
                  }
                  switch (more) {
                     case 0:
                        break;
                     default:
                        ordered[state.read] = mapped[count - state.read - 1];
                        state.read++;
                        continue;
                  }
                  break;
               }
            } else {
               // Without reversing, the mapped array is reused, so the shift pass edits it in
               // place.
               ordered = mapped;
            }
            if (shift > 0) {
               int step = decodeCounter + 123;
               decodeCounterNext = step % 128;
               if (step % 2 == 0) {
                  state.read = 0;
               } else {
                  state.read = 0;
               }
               while (true) {
                  switch (state.read < count ? 6 : 43) {
                     case 6: {
                        int parity = decodeCounter + 91;
                        decodeCounterNext = parity % 128;
                        if (parity % 2 == 0) {
                           ordered[state.read] = (char) (ordered[state.read] + params[5]);
                           state.read <<= 0;
                           continue;
                        }
                        // Lowers each character by params[2]: 'd' (100) with shift 3 becomes 'a'
                        // (97).
                        ordered[state.read] = (char) (ordered[state.read] - params[2]);
                        state.read++;
                        continue;
                     }
                     default:
                        break;
                  }
                  break;
               }
            }
            // Builds a new String from the final array.
            result[0] = new String(ordered);
            return;
         }
         // Reached only through break decoding.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         // Lets checked throwables leave a method that declares none.
         throw rethrowUnchecked(undeclared);
      }
   }

   @Override
   public String write() {
      int step = accessCounterNext + 49;
      accessCounter = step % 128;
      String value;
      switch (step % 2 != 0 ? 0 : 1) {
         case 0:
            try {
               value = VALUE;
            } catch (Exception e) {
               throw e;
            }
            try {
               ((Object) null).hashCode();
               break;
            } catch (Throwable e) {
               throw e;
            }
         default:
            try {
               value = VALUE;
               break;
            } catch (Exception e) {
               throw e;
            }
      }
      return value;
   }

   // Decodes a reflected method name from the name key.
   private static void decodeName(byte base, byte second, int start, Object[] result) {
      int keyIndex = start * 4 + 4;
      int size = 1 - base * 2;
      byte[] key = NAME_KEY;
      int value = second + 107;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int position;
      int index;
      if (key == null) {
         position = 0;
         index = keyIndex;
         index++;
         value += -keyIndex;
      } else {
         position = 0;
         index = keyIndex;
      }
      while (true) {
         bytes[position] = (byte) value;
         // Every call in decode passes base 0, so size is 1 and the first byte is also the last;
         // the method returns before reading the key.
         if (position == last) {
            result[0] = new String(bytes, 0);
            return;
         }
         byte delta = key[index];
         position++;
         index++;
         value += -delta;
      }
   }

   /**
    * Throws the given throwable through a generic cast so checked exceptions pass the compiler.
    * The RuntimeException return type lets callers write throw rethrowUnchecked(...), and it never
    * returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
