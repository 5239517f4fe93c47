/*
 * Wraps one immutable int with value-based equals and hashCode. toString builds prefix + value +
 * suffix, decoding prefix and suffix with decodeChars on every call. decodeChars passes each char
 * through a reflectively resolved helper, XORs the result with a fixed mask and narrows it to a
 * char, with advance moving the shared CharCipherState on. lookupContent is a second decoder that
 * reads a length and then characters backwards from encodedBytes or encodedShorts, adding each
 * char to the one before, with helper names built by methodName. Helpers are cached in
 * ReflectionCache.methods by int key, and their exceptions are unwrapped and rethrown unchecked.
 */
package app;

import java.lang.reflect.Method;
import o.CharCipherState;
import o.DecodeState;
import o.ReflectionCache;

public final class IntValue {
   private static int counterA = 0;
   private static int counterB = 1;
   private static int writeIndex = 0;
   private static int readIndex = 1;
   /**
    * XORed with a second constant in decodeChars to form the mask applied to each decoded long.
    */
   private static long key = 1189133101874817541L;
   /**
    * The only state that equals, hashCode and toString depend on.
    */
   private final int value;

   public IntValue(int value) {
      this.value = value;
   }

   /**
    * Decodes input into a String in out[0] in two passes: first each char becomes a long through
    * the helper and the mask, then each long is narrowed to a char.
    */
   private static void decodeChars(char[] input, int seed, Object[] out) {
      try {
         CharCipherState state = new CharCipherState();
         // The seed goes into the state so the reflective helper receives it along with the state.
         state.seed = seed;
         long[] decoded = new long[input.length];
         state.index = 0;
         while(state.index < input.length) {
            int step = counterA + 9;
            counterB = step % 128;
            // The slot is saved before the helper runs, because the helper receives the state and
            // may change index before the result is stored.
            int position = state.index;
            char c = input[state.index];
            long mixed;
            try {
               Object[] args = new Object[3];
               args[2] = state;
               args[1] = state;
               args[0] = (int)c;
               Object cached = ReflectionCache.methods.get(1402162071);
               if (cached == null) {
                  cached = ((Class)ReflectionCache.loadClass('\ue275', 3643, 40))
                        .getMethod("", int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(1402162071, cached);
               }
               mixed = (Long)((Method)cached).invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw t;
            }
            // key and the literal are both fixed, so this XOR applies the same mask to every char.
            decoded[position] = mixed ^ (key ^ 0xee1ef0123c7519ceL);
            advance(state);
         }

         // The second pass narrows each long to char, keeping only its low 16 bits.
         char[] chars = new char[decoded.length];
         state.index = 0;
         int step = counterB + 105;
         counterA = step % 128;
         while(state.index < input.length) {
            int branch = counterA + 13;
            counterB = branch % 128;
            chars[state.index] = (char)decoded[state.index];
            advance(state);
            if (branch % 2 == 0) {
               ((Object)null).hashCode();
            }
         }

         // An input of n chars gives a string of n chars, so the one-char suffix input in toString
         // yields a one-char suffix.
         String text = new String(chars);
         int last = counterA + 67;
         counterB = last % 128;
         if (last % 2 == 0) {
            int trap = 37 / 0;
         }
         out[0] = text;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Moves the cipher state on to the next character.
   private static void advance(CharCipherState state) throws Throwable {
      // Calls a helper taking the state twice, cached under its own key; both loops in decodeChars
      // rely on it to advance state.index and finish.
      try {
         Object[] args = new Object[2];
         args[1] = state;
         args[0] = state;
         Object cached = ReflectionCache.methods.get(-1754542114);
         if (cached == null) {
            cached = ((Class)ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-1754542114, cached);
         }
         ((Method)cached).invoke(null, args);
      } catch (Throwable t) {
         Throwable cause = t.getCause();
         if (cause != null) {
            throw cause;
         }
         throw t;
      }
   }

   /**
    * Prefix and suffix are decoded again on each call, so every toString repeats the reflective
    * decoding.
    */
   @Override
   public String toString() {
      int current = this.value;
      Object[] prefix = new Object[1];
      decodeChars(new char[0], 33113, prefix);
      String text = ((String)prefix[0]).intern();
      // append(int) writes the value in decimal, with a leading minus sign when negative.
      StringBuilder builder = new StringBuilder(text).append(current);
      Object[] suffix = new Object[1];
      decodeChars(new char[]{'\u33e2'}, 35879, suffix);
      String result = builder.append(((String)suffix[0]).intern()).toString();
      int step = readIndex + 41;
      writeIndex = step % 128;
      return result;
   }

   /**
    * Integer.hashCode returns the value itself, so two IntValues that are equal under equals hash
    * the same.
    */
   @Override
   public int hashCode() {
      int step = writeIndex + 9;
      readIndex = step % 128;
      int hash = Integer.hashCode(value);
      if (step % 2 == 0) {
         int length = ((Object[])null).length;
      }
      int next = readIndex + 125;
      writeIndex = next % 128;
      return hash;
   }

   public final int getValue() {
      int step = readIndex + 19;
      writeIndex = step % 128;
      int result = this.value;
      if (step % 2 != 0) {
         int length = ((Object[])null).length;
      }
      return result;
   }

   /**
    * The identity check returns early, instanceof rejects null and other types, and the wrapped
    * ints are compared last.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof IntValue)) {
         int step = writeIndex + 31;
         readIndex = step % 128;
         int next = readIndex + 13;
         writeIndex = next % 128;
         if (next % 2 != 0) {
            int length = ((Object[])null).length;
         }
         return false;
      }
      IntValue that = (IntValue)other;
      if (value != that.value) {
         return false;
      }
      int step = readIndex + 97;
      writeIndex = step % 128;
      if (step % 2 != 0) {
         int length = ((Object[])null).length;
      }
      return true;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Source read by lookupContent when the length helper gives something other than -1.
    */
   private static short[] encodedShorts;

   private static final int methodNameBias = 80;

   private static int decodeCounter = 0;

   private static int decodeParity = 1;

   private static int callCounter = 0;

   private static int callParity = 1;

   /**
    * XORed with the shared long constant to give the base index into the encoded data.
    */
   private static int indexKey = 1437575063;

   /**
    * Passed to the length helper, and after XOR with the constant added to lengths read from the
    * encoded data.
    */
   private static int charKey = -178376867;

   /**
    * Passed to the helper that produces the first character.
    */
   private static int stepKey = 1692004976;

   private static byte[] encodedBytes = {};

   /**
    * Supplies the additive deltas methodName uses to build helper names.
    */
   private static final byte[] methodNameData = {};

   // Decodes an encrypted text into out[0], using helper methods resolved by reflection and cached.
   private static void lookupContent(int key, byte mask, int offset, short shift, int lengthSeed, Object[] out) {
       try {
           // Carries the read cursor (index), the current and previous chars and the count of
           // chars produced (position).
           DecodeState state = new DecodeState();
           StringBuilder builder = new StringBuilder();
           int lengthKey = charKey;
           Throwable failure;
           decoding: {
               int textLength;
               try {
                   Object[] lengthArgs = new Object[2];
                   lengthArgs[1] = lengthKey;
                   lengthArgs[0] = lengthSeed;
                   Object method = ReflectionCache.methods.get(-2013912985);
                   if (method == null) {
                       Class owner = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                       byte first = (byte) 0;
                       byte second = (byte) first;
                       Object[] nameOut = new Object[1];
                       methodName(first, second, (byte) second, nameOut);
                       method = owner.getMethod((String) nameOut[0], int.class, int.class);
                       ReflectionCache.methods.put(-2013912985, method);
                   }
                   // The helper maps lengthSeed and charKey to the text length; -1 means the
                   // length has to be read from the encoded data instead.
                   textLength = (Integer) ((Method) method).invoke(null, lengthArgs);
               } catch (Throwable caught) {
                   failure = caught;
                   break decoding;
               }
               int useBytes;
               if (textLength == -1) {
                   useBytes = 1;
               } else {
                   useBytes = 0;
               }
               Exception rethrown;
               Exception rethrownLater;
               // Only when the length is -1: the encoded bytes are passed through a byte helper,
               // and then the length is read from encodedBytes or, when they are null, from
               // encodedShorts.
               if (useBytes != 0) {
                   int step = decodeCounter + 21;
                   decodeParity = step % 128;
                   if (step % 2 == 0) {}
                   byte[] bytes;
                   try {
                       bytes = IntValue.encodedBytes;
                   } catch (Exception caught) {
                       rethrown = caught;
                       throw rethrown;
                   }
                   if (bytes != null) {
                       int length = bytes.length;
                       byte[] decoded = new byte[length];
                       int index = 0;
                       while (true) {
                           // Any value other than 55 falls to default, so this loop transforms
                           // bytes while index < length and takes case 55 once they are all done;
                           // a length of 0 goes straight to case 55.
                           switch (index < length ? 59 : 55) {
                               case 55:
                                   bytes = decoded;
                                   break;
                               default:
                                   {
                                       byte current = bytes[index];
                                       byte transformed;
                                       try {
                                           Object[] byteArgs = {(int) current};
                                           Object method = ReflectionCache.methods.get(26780931);
                                           if (method == null) {
                                               Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                               byte first = (byte) 0;
                                               byte second = (byte) (first + 1);
                                               Object[] nameOut = new Object[1];
                                               methodName(first, second, (byte) (second - 1), nameOut);
                                               method = owner.getMethod((String) nameOut[0], int.class);
                                               ReflectionCache.methods.put(26780931, method);
                                           }
                                           transformed = (Byte) ((Method) method).invoke(null, byteArgs);
                                       } catch (Throwable caught) {
                                           failure = caught;
                                           break decoding;
                                       }
                                       decoded[index] = transformed;
                                       index++;
                                       continue;
                                   }
                           }
                           break;
                       }
                   }
                   // A non-null byte source selects case 1; otherwise the length is read from
                   // encodedShorts.
                   switch (bytes != null ? 1 : 0) {
                       case 1:
                           {
                               byte[] source = IntValue.encodedBytes;
                               int indexKeyValue = indexKey;
                               int sourceIndex;
                               try {
                                   Object[] indexArgs = new Object[2];
                                   indexArgs[1] = indexKeyValue;
                                   indexArgs[0] = offset;
                                   Object method = ReflectionCache.methods.get(-2013912985);
                                   if (method == null) {
                                       Class owner = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                                       byte first = (byte) 0;
                                       byte second = (byte) first;
                                       Object[] nameOut = new Object[1];
                                       methodName(first, second, (byte) second, nameOut);
                                       method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                       ReflectionCache.methods.put(-2013912985, method);
                                   }
                                   // The index of the length byte comes from the same (int, int)
                                   // helper used for the length, applied to offset and indexKey.
                                   sourceIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                               } catch (Throwable caught) {
                                   failure = caught;
                                   break decoding;
                               }
                               // XORing with the long constant and then narrowing to byte keeps
                               // only the low 8 bits; adding charKey's adjustment and narrowing
                               // again leaves a length from -128 to 127.
                               textLength = (byte) ((byte) (int) (source[sourceIndex] ^ 0x264559edf55e2f5eL)
                                       + (int) (charKey ^ 0x264559edf55e2f5eL));
                               break;
                           }
                       default:
                           try {
                               // The same calculation in short range, with the index formed from
                               // indexKey's base plus offset.
                               textLength = (short) ((short) (int) (encodedShorts[(int) (indexKey
                                       ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                       + (int) (charKey ^ 0x264559edf55e2f5eL));
                               break;
                           } catch (Exception caught) {
                               rethrownLater = caught;
                               throw rethrownLater;
                           }
                   }
               }
               // A length of 0 or less skips decoding, so out[0] receives the builder with nothing
               // appended.
               if (textLength > 0) {
                   // Reading starts at base + offset + textLength - 2 and moves backwards, because
                   // each read below decrements state.index.
                   int start = (int) (indexKey ^ 0x264559edf55e2f5eL) + (offset + textLength - 2);
                   int adjust;
                   // On the byte path the start moves one slot further when the parity step is
                   // odd; the short path adds nothing.
                   if (useBytes != 0) {
                       int step = decodeCounter + 47;
                       decodeParity = step % 128;
                       if (step % 2 == 0) {
                           adjust = 0;
                       } else {
                           try {
                               adjust = 1;
                           } catch (Throwable caught) {
                               failure = caught;
                               break decoding;
                           }
                       }
                   } else {
                       try {
                           adjust = 0;
                       } catch (Throwable caught) {
                           failure = caught;
                           break decoding;
                       }
                   }
                   state.index = adjust + start;
                   int stepKeyValue = stepKey;
                   Object firstResult;
                   // The first character comes from a helper given the state, key, stepKey and
                   // builder; it returns the builder, and state.current is then appended to it.
                   try {
                       Object[] firstArgs = new Object[4];
                       firstArgs[3] = builder;
                       firstArgs[2] = stepKeyValue;
                       firstArgs[1] = key;
                       firstArgs[0] = state;
                       Object method = ReflectionCache.methods.get(-225920088);
                       if (method == null) {
                           Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                           byte nameLength = (byte) methodNameData.length;
                           Object[] nameOut = new Object[1];
                           // The name length comes from methodNameData's length, and nameLength -
                           // 4 is passed as methodName's size key.
                           methodName((byte) 0, nameLength, (byte) (nameLength - 4), nameOut);
                           method = owner.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                           ReflectionCache.methods.put(-225920088, method);
                       }
                       firstResult = ((Method) method).invoke(null, firstArgs);
                   } catch (Throwable caught) {
                       failure = caught;
                       break decoding;
                   }
                   ((StringBuilder) firstResult).append(state.current);
                   // previous holds the last char produced, because each later char is stored as
                   // an offset from it.
                   state.previous = state.current;
                   byte[] encoded = IntValue.encodedBytes;
                   byte[] decoded;
                   if (encoded != null) {
                       int parity;
                       try {
                           parity = decodeParity;
                       } catch (Exception caught) {
                           rethrownLater = caught;
                           throw rethrownLater;
                       }
                       int step = parity + 29;
                       int nextCounter = step % 128;
                       try {
                           decodeCounter = nextCounter;
                       } catch (Exception caught) {
                           rethrown = caught;
                           throw rethrown;
                       }
                       int length;
                       int index;
                       // An odd parity step starts the copy at index 1, which leaves decoded[0] at
                       // zero.
                       if (step % 2 != 0) {
                           length = encoded.length;
                           decoded = new byte[length];
                           index = 1;
                       } else {
                           length = encoded.length;
                           decoded = new byte[length];
                           index = 0;
                       }
                       while (true) {
                           switch (index < length ? 0 : 1) {
                               case 1:
                                   break;
                               default:
                                   {
                                       int loopStep = decodeParity + 75;
                                       decodeCounter = loopStep % 128;
                                       if (loopStep % 2 != 0) {}
                                       // As with the length, the XOR with the long constant is
                                       // narrowed to byte, so only its low 8 bits count.
                                       decoded[index] = (byte) (int) (encoded[index] ^ 0x264559edf55e2f5eL);
                                       index++;
                                       continue;
                                   }
                           }
                           break;
                       }
                   } else {
                       decoded = encoded;
                   }
                   // The non-null check picks whether the loop reads encodedBytes or
                   // encodedShorts.
                   int hasBytes = decoded != null ? 1 : 0;
                   // Counting starts at 1 because the helper already produced the first char, so
                   // the loop adds textLength - 1 more.
                   state.position = 1;
                   while (state.position < textLength) {
                       if (hasBytes != 0) {
                           // Each char is the source value after the XOR, plus shift, XORed with
                           // mask, plus the previous char; for example a value of 3 after the
                           // shift, mask 1 and previous 65 give (3 ^ 1) + 65 = 67.
                           state.current = (char) (((byte) ((byte) (int) (IntValue.encodedBytes[state.index--]
                                   ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                       } else {
                           state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                                   ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                       }
                       builder.append(state.current);
                       state.previous = state.current;
                       state.position++;
                   }
               }
               String text = builder.toString();
               int step = decodeParity + 75;
               decodeCounter = step % 128;
               if (step % 2 != 0) {}
               out[0] = text;
               return;
           }
           // Reached only through break decoding; a wrapped helper exception is replaced by its
           // cause.
           Throwable cause = failure.getCause();
           if (cause != null) {
               throw cause;
           }
           throw failure;
       } catch (Throwable undeclared) {
           // sneakyThrow rethrows the caught Throwable unchecked, so it leaves this method
           // unchanged.
           throw sneakyThrow(undeclared);
       }
   }

   // Builds a helper method name from methodNameData into out[0].
   private static void methodName(byte start, short base, int sizeKey, Object[] out) {
       // Starting at -1 makes the first increment write result[0]; the size is 1 - sizeKey*4, the
       // first byte is base*2 + 102, and each later byte adds data[cursor] starting at start*2 +
       // 4.
       int index = -1;
       int current = base * 2 + 102;
       int size = 1 - sizeKey * 4;
       byte[] data = methodNameData;
       int cursor = start * 2 + 4;
       byte[] result = new byte[size];
       int last = size - 1;
       // With no data array, the start byte and cursor are moved on by the cursor's value instead.
       if (data == null) {
           current += cursor;
           cursor++;
       }
       while (true) {
           index++;
           result[index] = (byte) current;
           if (index == last) {
               // The high byte 0 maps each byte b to the char (b & 0xFF).
               out[0] = new String(result, 0);
               return;
           }
           current += data[cursor];
           cursor++;
       }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
       throw (T) thrown;
   }
}
