/*
 * Holds one configuration string, stored in encoded form in static tables and rebuilt during class
 * initialization, and exposes it through value() and getValue(). The first static block calls
 * initKeys and then decode to fill text. The second static block calls initKeys again and then
 * decrypt to fill value; both results are interned. Each decoder fetches helper methods by
 * reflection and caches them under integer keys in ReflectCache or MethodCache. It then gets or
 * recomputes a character count, lets a four-argument helper produce the first character, and
 * derives each later character from a table entry and the character before it.
 */
package app;

import java.lang.reflect.Method;
import o.CharDecodeState;
import o.DecodeState;
import o.MethodCache;
import o.ReflectCache;

public final class EncodedString extends o.ConfigValue {
   /**
    * Passed as the third argument to the four-argument helper that produces the first character in
    * decode.
    */
   private static int charKey;
   /**
    * XORed with the 64-bit constant and cast to int, this gives the base index into the tables; it
    * is also the second argument when the int,int helper locates the encoded length.
    */
   private static int offsetKey;
   /**
    * Character table read when byteData is null or readBytes is 0; each entry is XORed with the
    * constant before use.
    */
   private static short[] shortData;
   /**
    * Second argument of decode's length lookup, and mixed into the length when it has to be
    * recomputed.
    */
   private static int lengthKey;
   /**
    * Byte table for decode; when it is null, the length and the characters come from shortData
    * instead.
    */
   private static byte[] byteData;
   /**
    * Read by decodeName, which takes one delta per byte after the first.
    */
   private static final byte[] nameData = {};
   private static final int nameSeed;
   /**
    * decodeCounter and decodeState are only ever written as sums modulo 128, so they stay between
    * 0 and 127, and their parity chooses branches inside decode.
    */
   private static int decodeCounter;
   private static int decodeState;
   /**
    * accessCounter and accessState play the same role for value() and for the end of the first
    * static block.
    */
   private static int accessCounter;
   private static int accessState;
   /**
    * Shared instance, created after initKeys but before text is decoded.
    */
   public static final EncodedString INSTANCE;
   /**
    * Result of the first static block, interned so it is the pooled copy shared with any equal
    * interned string; value() returns it.
    */
   private static final String text;

   static {
      nameSeed = 204;
      decodeCounter = 0;
      decodeState = 1;
      accessCounter = 0;
      accessState = 1;
      // initKeys must run before decode, because decode reads charKey, offsetKey, lengthKey and
      // byteData.
      initKeys();
      INSTANCE = new EncodedString();
      // decode returns void and hands its result back through this one-element array.
      Object[] result = new Object[1];
      decode(1323114880, (byte)25, 1781206336, (short)0, -105, result);
      text = ((String)result[0]).intern();
      // accessCounter is still 0 here, so accessState becomes 81.
      int step = accessCounter + 81;
      accessState = step % 128;
      if(step % 2 == 0) {
      }
   }

   // Rebuilds a protected string and stores it in out[0].
   private static void decode(int seed, byte mask, int offset, short shift, int lengthSeed, Object[] out) {
      // Every failure inside, including checked exceptions from reflection, ends in the outer
      // catch. There rethrow passes it on unchanged, so callers see the original throwable rather
      // than a wrapper.
      try {
         // state carries index, current, previous and count from the helper call into the
         // character loop.
         CharDecodeState state = new CharDecodeState();
         // builder is passed to the helper and then receives every later decoded character.
         StringBuilder builder = new StringBuilder();
         int lengthKeyValue;
         Exception failure;
         try {
            // lengthKey is read first because it is the second argument of the length lookup.
            lengthKeyValue = EncodedString.lengthKey;
         } catch (Exception caught) {
            failure = caught;
            throw failure;
         }

         Throwable error;
         decoding: {
            int hasLength;
            int length;
            try {
               Object[] args = new Object[2];
               args[1] = lengthKeyValue;
               args[0] = lengthSeed;
               // The int,int helper is resolved once and cached under this key, so later calls
               // skip class loading and name building.
               Object method = ReflectCache.methods.get(-2013912985);
               if(method == null) {
                  Class type = (Class)ReflectCache.loadClass('\u3a43', 1518, 41);
                  byte nameStart = (byte)0;
                  byte nameLength = (byte)nameData.length;
                  Object[] name = new Object[1];
                  decodeName(nameStart, (byte)nameStart, nameLength, name);
                  // getMethod finds only public methods, so the target must be public and take two
                  // int parameters.
                  method = type.getMethod((String)name[0], int.class, int.class);
                  ReflectCache.methods.put(-2013912985, method);
               }

               // Invoked statically with (lengthSeed, lengthKey). A result of -1 means there is no
               // stored length, and the length is then rebuilt from the tables below.
               length = (Integer)((Method)method).invoke(null, args);
               // Any other result counts as a stored length, including zero or negative values,
               // which later skip the character work.
               hasLength = length == -1 ? 0 : 1;
            } catch (Throwable caught) {
               // A failure jumps past all decoding to the unwrapping code that follows the labeled
               // block.
               error = caught;
               break decoding;
            }

            int computeLength;
            switch(hasLength) {
               case 1:
                  computeLength = 0;
                  break;
               default:
                  computeLength = 1;
                  break;
            }

            // Without a stored length it is read from the encoded tables.
            if(computeLength != 0) {
               // Each byte of byteData goes through the one-int helper into a new array. Only the
               // local bytes is replaced; the field stays as it was, and the field is what the
               // length lookup below reads.
               byte[] bytes = EncodedString.byteData;
               if(bytes != null) {
                  int size = bytes.length;
                  byte[] converted = new byte[size];
                  int index = 0;
                  while(true) {
                     // Code 42 ends the loop once index reaches size; any other code converts one
                     // more byte.
                     switch(index < size ? 47 : 42) {
                        case 42:
                           bytes = converted;
                           break;
                        default: {
                           byte raw = bytes[index];
                           byte convertedByte;
                           try {
                              Object[] args = {(int)raw};
                              Object method = ReflectCache.methods.get(26780931);
                              if(method == null) {
                                 Class type = (Class)ReflectCache.loadClass('\0', 2057, 20);
                                 byte nameStart = (byte)0;
                                 byte nameEnd = (byte)nameStart;
                                 Object[] name = new Object[1];
                                 decodeName(nameStart, nameEnd, (byte)(nameEnd + 3), name);
                                 // The result is unboxed as Byte, so the public one-int member
                                 // must return a Byte.
                                 method = type.getMethod((String)name[0], int.class);
                                 ReflectCache.methods.put(26780931, method);
                              }

                              convertedByte = (Byte)((Method)method).invoke(null, args);
                           } catch (Throwable caught) {
                              // An InvocationTargetException is unwrapped to the exception the
                              // helper itself threw, and that exception is rethrown from here.
                              try {
                                 Throwable cause = caught.getCause();
                                 if(cause != null) {
                                    throw cause;
                                 }

                                 throw caught;
                              } catch (Exception nested) {
                                 failure = nested;
                                 throw failure;
                              }
                           }

                           converted[index] = convertedByte;
                           index++;
                           continue;
                        }
                     }

                     break;
                  }
               }

               if(bytes != null) {
                  // The parity of decodeState plus 103 decides how lengthKey is combined. With
                  // decodeState at 1, as the static block sets it, step is 104, which is even, so
                  // the adding branch below is taken.
                  int step = decodeState + 103;
                  decodeCounter = step % 128;
                  if(step % 2 != 0) {
                     byte[] table = EncodedString.byteData;
                     int key = offsetKey;
                     int position;
                     try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = offset;
                        Object method = ReflectCache.methods.get(-2013912985);
                        if(method == null) {
                           Class type = (Class)ReflectCache.loadClass('\u3a43', 1518, 41);
                           byte nameStart = (byte)0;
                           byte nameLength = (byte)nameData.length;
                           Object[] name = new Object[1];
                           decodeName(nameStart, (byte)nameStart, nameLength, name);
                           method = type.getMethod((String)name[0], int.class, int.class);
                           ReflectCache.methods.put(-2013912985, method);
                        }

                        // The helper maps (offset, offsetKey) to the position of the encoded
                        // length byte in byteData.
                        position = (Integer)((Method)method).invoke(null, args);
                     } catch (Throwable caught) {
                        error = caught;
                        break decoding;
                     }

                     // The table byte and lengthKey are each combined with the constant, and the
                     // difference is narrowed to byte, so the length lies between -128 and 127.
                     length = (byte)((byte)(int)(table[position] ^ 0x264559edf55e2f5eL) - (int)(EncodedString.lengthKey | 0x264559edf55e2f5eL));
                  } else {
                     byte[] table = EncodedString.byteData;
                     int key = offsetKey;
                     int position;
                     try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = offset;
                        Object method = ReflectCache.methods.get(-2013912985);
                        if(method == null) {
                           Class type = (Class)ReflectCache.loadClass('\u3a43', 1518, 41);
                           byte nameStart = (byte)0;
                           byte nameLength = (byte)nameData.length;
                           Object[] name = new Object[1];
                           decodeName(nameStart, (byte)nameStart, nameLength, name);
                           method = type.getMethod((String)name[0], int.class, int.class);
                           ReflectCache.methods.put(-2013912985, method);
                        }

                        position = (Integer)((Method)method).invoke(null, args);
                     } catch (Throwable caught) {
                        error = caught;
                        break decoding;
                     }

                     // Same as the other branch, except that the two parts are added.
                     length = (byte)((byte)(int)(table[position] ^ 0x264559edf55e2f5eL) + (int)(EncodedString.lengthKey ^ 0x264559edf55e2f5eL));
                  }
               } else {
                  // Without byteData, the length comes from shortData at the base index plus
                  // offset and is narrowed to short.
                  length = (short)((short)(int)(shortData[(int)(offsetKey ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL) + (int)(EncodedString.lengthKey ^ 0x264559edf55e2f5eL));
               }
            }

            // A length of zero or less skips all character work, and builder is returned with
            // nothing appended.
            if(length > 0) {
               // Characters are read backwards from base index plus offset plus length minus 2.
               // For example, base 10, offset 5 and length 4 give a start of 17.
               int start = (int)(offsetKey ^ 0x264559edf55e2f5eL) + (offset + length - 2);
               int extra;
               // A recomputed length moves the start one place further; both parity branches give
               // 1.
               if(computeLength != 0) {
                  int step = decodeCounter + 107;
                  decodeState = step % 128;
                  extra = step % 2 == 0 ? 1 : 1;
               } else {
                  extra = 0;
               }

               state.index = extra + start;
               int charSeed = charKey;
               Object appended;
               try {
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = charSeed;
                  args[1] = seed;
                  args[0] = state;
                  // The four-argument helper receives state, seed, charKey and builder. Its return
                  // value is treated as the builder that gets the first character, state.current.
                  Object method = ReflectCache.methods.get(-225920088);
                  if(method == null) {
                     Class type = (Class)ReflectCache.loadClass('\0', 2057, 20);
                     byte nameStart = (byte)0;
                     byte nameEnd = (byte)nameStart;
                     Object[] name = new Object[1];
                     decodeName(nameStart, nameEnd, (byte)nameEnd, name);
                     method = type.getMethod((String)name[0], Object.class, int.class, int.class, Object.class);
                     ReflectCache.methods.put(-225920088, method);
                  }

                  appended = ((Method)method).invoke(null, args);
               } catch (Throwable caught) {
                  error = caught;
                  break decoding;
               }

               ((StringBuilder)appended).append(state.current);
               // Each next character is built from previous, so previous must be set before the
               // loop starts.
               state.previous = state.current;
               // decoded is an XORed copy of byteData. Afterwards only whether it is null matters,
               // because that decides readBytes.
               byte[] bytes = EncodedString.byteData;
               byte[] decoded;
               if(bytes != null) {
                  int step = decodeState + 117;
                  decodeCounter = step % 128;
                  int size;
                  int index;
                  if(step % 2 != 0) {
                     size = bytes.length;
                     decoded = new byte[size];
                     index = 1;
                  } else {
                     size = bytes.length;
                     decoded = new byte[size];
                     index = 0;
                  }

                  int next = decodeState + 53;
                  decodeCounter = next % 128;
                  if(next % 2 != 0) {
                  }

                  while(true) {
                     switch(index < size ? 50 : 16) {
                        case 16:
                           break;
                        default: {
                           int counter;
                           Exception failed;
                           try {
                              counter = decodeCounter;
                           } catch (Exception caught) {
                              failed = caught;
                              throw failed;
                           }

                           int sum = counter + 53;
                           int remainder = sum % 128;
                           try {
                              decodeState = remainder;
                           } catch (Exception caught) {
                              failed = caught;
                              throw failed;
                           }

                           if(sum % 2 == 0) {
                           }

                           decoded[index] = (byte)(int)(bytes[index] ^ 0x264559edf55e2f5eL);
                           index++;
                           continue;
                        }
                     }

                     break;
                  }
               } else {
                  decoded = bytes;
               }

               int readBytes;
               // readBytes is 0 when decoded is null. Otherwise the parity of decodeState plus 57
               // decides: 0 when odd, 1 when even.
               switch(decoded != null ? 42 : 74) {
                  case 74:
                     readBytes = 0;
                     break;
                  default: {
                     int step = decodeState + 57;
                     decodeCounter = step % 128;
                     if(step % 2 != 0) {
                        readBytes = 0;
                        break;
                     }

                     readBytes = 1;
                     break;
                  }
               }

               // count starts at 1 because the helper already produced the first character, so
               // length characters are built in total.
               state.count = 1;
               while(state.count < length) {
                  int step = decodeState + 25;
                  decodeCounter = step % 128;
                  decodeChar: {
                     fromBytes: {
                        if(step % 2 != 0) {
                           try {
                              int trap = ((Object[])null).length;
                           } catch (Throwable caught) {
                              throw caught;
                           }

                           if(readBytes != 0) {
                              break fromBytes;
                           }
                        } else if(readBytes != 0) {
                           break fromBytes;
                        }

                        // Each later character is the table entry XORed with the constant, plus
                        // shift, XORed with mask, plus the previous character, and index moves
                        // down by one. For example, entry 3, shift 2, mask 0 and previous 65 give
                        // 70.
                        state.current = (char)(((short)((short)(int)(shortData[state.index--] ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                        break decodeChar;
                     }

                     // The byte table follows the same rule, narrowed to byte instead of short.
                     state.current = (char)(((byte)((byte)(int)(EncodedString.byteData[state.index--] ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                  }

                  builder.append(state.current);
                  state.previous = state.current;
                  state.count++;
               }
            }

            try {
               // Only a run that completes without failure stores into out[0].
               out[0] = builder.toString();
               return;
            } catch (Exception caught) {
               failure = caught;
               throw failure;
            }
         }

         // Helpers called by reflection have their exceptions wrapped, so the wrapped cause is
         // thrown when there is one.
         Throwable cause = error.getCause();
         if(cause != null) {
            throw cause;
         }

         throw error;
      } catch (Throwable undeclared) {
         // rethrow always throws, and writing throw in front of it lets the method end without a
         // return.
         throw rethrow(undeclared);
      }
   }

   private EncodedString() {
   }

   /**
    * Sets the keys and the byte table that decode reads. Both static blocks call it, and the
    * second call writes the same values again. It sets none of keyA, keyB, keyC or data.
    */
   static void initKeys() {
      offsetKey = 1619713438;
      lengthKey = -178376906;
      charKey = 1149038997;
      byteData = new byte[]{};
   }

   @Override
   public String value() {
      // accessCounter stays 0, so step is 87, which is odd, and the default branch returns text.
      int step = accessCounter + 87;
      accessState = step % 128;
      String result;
      switch(step % 2 == 0 ? 79 : 32) {
         case 79:
            result = text;
            try {
               int trap = 51 / 0;
               break;
            } catch (Throwable caught) {
               throw caught;
            }
         default:
            result = text;
            break;
      }

      return result;
   }

   // Builds the name of a member looked up by reflection from nameData.
   private static void decodeName(short start, short count, short base, Object[] out) {
      byte[] data = nameData;
      // One byte is written for the first character plus three per count, so count 0 gives one
      // byte and count 2 gives seven.
      int size = count * 3 + 1;
      // position is incremented before each read, so with start 1 it begins at 0 and reads its
      // first delta at index 1.
      int position = 3 - start * 3;
      // Each byte after the first is the previous byte plus the next delta from data.
      int current = 110 - base * 2;
      byte[] chars = new byte[size];
      int last = size - 1;
      int index;
      if(data == null) {
         index = 0;
         current = position + current;
      } else {
         index = 0;
      }

      while(true) {
         position++;
         chars[index] = (byte)current;
         if(index == last) {
            // String(byte[], int) widens each byte to a char using the given high byte, here 0, so
            // each byte becomes one char between 0 and 255.
            out[0] = new String(chars, 0);
            return;
         }

         byte delta = data[position];
         index++;
         current += delta;
      }
   }

   // Throws a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it cannot fail, and the original throwable
      // propagates as it is.
      throw (T)thrown;
   }

   /**
    * Result of the second static block, filled by decrypt and returned by getValue().
    */
   private static final String value;

   private static final int salt = 34;

   /**
    * Second argument of decrypt's length lookup, and mixed into a recomputed count.
    */
   private static int keyA;

   /**
    * XORed with the constant, this gives the base index into the tables; it is also passed with
    * offset to the position lookup.
    */
   private static int keyB;

   /**
    * Passed to the four-argument helper in the place where decode passes charKey.
    */
   private static int keyC;

   /**
    * Byte table for decrypt; when it is null, shortData supplies the count and the characters.
    */
   private static byte[] data;

   /**
    * Delta table read by decodeString; its length also feeds the name of decrypt's four-argument
    * helper.
    */
   private static final byte[] noBytes = new byte[]{};

   /**
    * Static initializers run in source order, so these counters are set after the first static
    * block and before the second.
    */
   private static int stateB = 1;

   private static int stateA = 0;

   private static int counterB = 1;

   private static int counterA = 0;

   static {
       // The first static block has already called initKeys; this call writes the same values
       // again.
       initKeys();
       String[] out = new String[1];
       // out is declared Object[] but the array is a String[], which works because arrays are
       // covariant; storing anything other than a String would throw ArrayStoreException.
       decrypt(-1662267123, (byte) 0, -366361139, (short) 103, -84, out);
       value = out[0].intern();
       int next = stateB + 17;
       stateA = next % 128;
       if (next % 2 != 0) {
       }
   }

   /**
    * Decodes a string from the stored tables and writes it to {@code out[0]}.
    */
   private static void decrypt(int seed, byte mask, int offset, short shift, int lengthKey, Object[] out) {
       // Every throwable, including those from reflection, is caught at the end, unwrapped to its
       // cause and rethrown without being declared.
       try {
           DecodeState state = new DecodeState();
           StringBuilder storeBlock = new StringBuilder();
           final int key = keyA;

           // Looked up under the same key as decode's length helper, but cached in MethodCache.
           Object lengthMethod = MethodCache.methods.get(-2013912985);
           if (lengthMethod == null) {
               Class cls = (Class) MethodCache.loadClass('\u3a43', 1518, 41);
               byte first = (byte) 0;
               byte second = (byte) first;
               Object[] name = new Object[1];
               decodeString(first, second, (byte) second, name);
               lengthMethod = cls.getMethod((String) name[0], int.class, int.class);
               MethodCache.methods.put(-2013912985, lengthMethod);
           }
           // invoke takes varargs, so lengthKey and key are boxed into the argument array.
           int count = (Integer) ((Method) lengthMethod).invoke(null, lengthKey, key);

           // A result of -1 means the length is computed from the tables instead
           boolean recompute = count == -1;
           // When the count has to be recomputed, each byte of data is mapped through the one-int
           // helper into bytes.
           if (recompute) {
               byte[] data = EncodedString.data;
               if (data != null) {
                   int length = data.length;
                   byte[] bytes = new byte[length];
                   int iterator = 0;
                   while (iterator < length) {
                       int next = counterA + 43;
                       counterB = next % 128;
                       byte source = data[iterator];
                       Object byteMethod = MethodCache.methods.get(26780931);
                       if (byteMethod == null) {
                           Class cls = (Class) MethodCache.loadClass('\0', 2057, 20);
                           byte first = (byte) 1;
                           byte second = (byte) (first - 1);
                           Object[] name = new Object[1];
                           decodeString(first, second, (byte) second, name);
                           byteMethod = cls.getMethod((String) name[0], int.class);
                           MethodCache.methods.put(26780931, byteMethod);
                       }
                       bytes[iterator] = (Byte) ((Method) byteMethod).invoke(null, (int) source);
                       if (next % 2 == 0) {
                           iterator >>= 1;
                       } else {
                           iterator++;
                       }
                   }
                   // Only the local variable is replaced; the position lookup below still reads
                   // the field EncodedString.data.
                   data = bytes;
               }
               if (data != null) {
                   int next = counterB + 1;
                   counterA = next % 128;
                   if (next % 2 != 0) {
                   }
                   byte[] stored = EncodedString.data;
                   int storedKey = keyB;
                   Object indexMethod = MethodCache.methods.get(-2013912985);
                   if (indexMethod == null) {
                       Class cls = (Class) MethodCache.loadClass('\u3a43', 1518, 41);
                       byte first = (byte) 0;
                       byte second = (byte) first;
                       Object[] name = new Object[1];
                       decodeString(first, second, (byte) second, name);
                       indexMethod = cls.getMethod((String) name[0], int.class, int.class);
                       MethodCache.methods.put(-2013912985, indexMethod);
                   }
                   // (offset, keyB) are mapped to the position of the encoded count byte.
                   int index = (Integer) ((Method) indexMethod).invoke(null, offset, storedKey);
                   // The decoded byte plus keyA mixed with the constant, narrowed to byte, gives a
                   // count between -128 and 127.
                   count = (byte) ((byte) (int) (stored[index] ^ 0x264559edf55e2f5eL)
                           + (int) (keyA ^ 0x264559edf55e2f5eL));
               } else {
                   // Without data, the count is read from shortData at the base index plus offset
                   // and narrowed to short.
                   count = (short) ((short) (int) (shortData[(int) (keyB ^ 0x264559edf55e2f5eL) + offset]
                           ^ 0x264559edf55e2f5eL)
                           + (int) (keyA ^ 0x264559edf55e2f5eL));
               }
           }

           // A count of zero or less skips all decoding and leaves storeBlock empty.
           if (count > 0) {
               // Characters are read backwards from base index plus offset plus count minus 2, one
               // place further when the count was recomputed.
               int start = (int) (keyB ^ 0x264559edf55e2f5eL) + (offset + count - 2);
               state.index = (recompute ? 1 : 0) + start;

               int storedKey = keyC;
               Object appendMethod = MethodCache.methods.get(-225920088);
               if (appendMethod == null) {
                   Class cls = (Class) MethodCache.loadClass('\0', 2057, 20);
                   // The helper's name is built from noBytes.length and that value minus 4.
                   byte end = (byte) noBytes.length;
                   byte second = (byte) (end - 4);
                   Object[] name = new Object[1];
                   decodeString(end, second, (byte) second, name);
                   appendMethod = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                   MethodCache.methods.put(-225920088, appendMethod);
               }
               // The helper receives state, seed, keyC and storeBlock, and its return value is the
               // builder that gets the first character.
               Object result = ((Method) appendMethod).invoke(null, state, seed, storedKey, storeBlock);
               ((StringBuilder) result).append(state.current);
               state.previous = state.current;

               // bytes is an XORed copy of data, used only to decide useBytes.
               byte[] storeBlock2 = EncodedString.data;
               byte[] bytes;
               if (storeBlock2 != null) {
                   int next = counterB + 5;
                   counterA = next % 128;
                   int length = storeBlock2.length;
                   bytes = new byte[length];
                   for (int iterator = next % 2 != 0 ? 1 : 0; iterator < length; iterator++) {
                       bytes[iterator] = (byte) (int) (storeBlock2[iterator] ^ 0x264559edf55e2f5eL);
                   }
               } else {
                   bytes = storeBlock2;
               }

               // useBytes depends only on whether data was non-null.
               boolean useBytes;
               if (bytes != null) {
                   int next = counterB + 83;
                   counterA = next % 128;
                   useBytes = true;
               } else {
                   useBytes = false;
               }

               // position starts at 1 because the first character is already appended.
               state.position = 1;
               while (state.position < count) {
                   int step = counterA + 83;
                   counterB = step % 128;
                   if (useBytes) {
                       // The parity of counterA plus 123 chooses between two formulas. The odd
                       // branch applies decode's rule (add shift, XOR mask, add the previous
                       // character) and moves index down by one.
                       int next = counterA + 123;
                       counterB = next % 128;
                       if (next % 2 == 0) {
                           byte[] stored = EncodedString.data;
                           int index = state.index;
                           state.index = index << 0;
                           byte decodedByte = (byte) (int) (stored[index] ^ 0x264559edf55e2f5eL);
                           state.current = (char) (state.previous / ((byte) (decodedByte * shift) ^ mask));
                       } else {
                           state.current = (char) (((byte) ((byte) (int) (EncodedString.data[state.index--]
                                   ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                       }
                   } else {
                       // With no byte table, shortData supplies the entries under the same rule,
                       // narrowed to short.
                       state.current = (char) (((short) ((short) (int) (shortData[state.index--]
                               ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                   }
                   storeBlock.append(state.current);
                   state.previous = state.current;
                   state.position++;
               }
           }

           // Reached only when nothing threw, so out[0] is set only on success.
           out[0] = storeBlock.toString();
       } catch (Throwable th) {
           // Reflection wraps the helper's exceptions, so the cause is rethrown when there is one.
           Throwable cause = th.getCause();
           if (cause != null) {
               throw rethrow2(cause);
           } else {
               throw rethrow2(th);
           }
       }
   }

   /**
    * Returns the string decrypt built, after advancing stateB and then stateA with steps taken
    * modulo 128.
    */
   @Override
   public String getValue() {
       int next = stateA + 17;
       stateB = next % 128;
       if (next % 2 == 0) {
       }
       String value = EncodedString.value;
       int after = stateB + 5;
       stateA = after % 128;
       if (after % 2 != 0) {
           // Throws a NullPointerException on this branch
           int length = ((Object[]) null).length;
       }
       return value;
   }

   /**
    * Builds a reflective member name from noBytes: half times 2 plus 1 bytes, starting from base
    * times 2 plus 102 and subtracting one table delta for each later byte. For example, half 1
    * gives three bytes.
    */
   private static void decodeString(short base, short offset, short half, Object[] out) {
       int index = -1;
       // Unlike decodeName, position advances after each read, so offset 1 reads its first delta
       // at index 2.
       int position = 4 - offset * 2;
       int current = base * 2 + 102;
       int length = half * 2 + 1;
       byte[] table = noBytes;
       byte[] bytes = new byte[length];
       int last = length - 1;
       if (table == null) {
           current += -last;
           position++;
       }
       while (true) {
           index++;
           bytes[index] = (byte) current;
           if (index == last) {
               // Each byte becomes one char between 0 and 255 through the String constructor with
               // high byte 0.
               out[0] = new String(bytes, 0);
               return;
           }
           current += -table[position];
           position++;
       }
   }

   /**
    * Rethrows the given throwable without declaring it.
    */
   private static <T extends Throwable> RuntimeException rethrow2(Throwable thrown) throws T {
       // The erased cast cannot fail, so the given throwable propagates unchanged.
       throw (T) thrown;
   }
}
