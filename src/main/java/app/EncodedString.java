package app;

import java.lang.reflect.Method;

public final class EncodedString extends StringProvider {
   private static int charKey;
   private static int offsetKey;
   private static short[] shortData;
   private static int lengthKey;
   private static byte[] byteData;
   private static final byte[] nameData = {};
   private static final int nameSeed;
   private static int decodeCounter;
   private static int decodeState;
   private static int accessCounter;
   private static int accessState;
   public static final EncodedString INSTANCE;
   private static final String text;

   static {
      nameSeed = 204;
      decodeCounter = 0;
      decodeState = 1;
      accessCounter = 0;
      accessState = 1;
      initKeys();
      INSTANCE = new EncodedString();
      Object[] result = new Object[1];
      decode(1323114880, (byte)25, 1781206336, (short)0, -105, result);
      text = ((String)result[0]).intern();
      int step = accessCounter + 81;
      accessState = step % 128;
      if(step % 2 == 0) {
      }
   }

   // Rebuilds a protected string and stores it in out[0].
   private static void decode(int seed, byte mask, int offset, short shift, int lengthSeed, Object[] out) {
      try {
         CharDecodeState state = new CharDecodeState();
         StringBuilder builder = new StringBuilder();
         int lengthKeyValue;
         Exception failure;
         try {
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

               length = (Integer)((Method)method).invoke(null, args);
               hasLength = length == -1 ? 0 : 1;
            } catch (Throwable caught) {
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
               byte[] bytes = EncodedString.byteData;
               if(bytes != null) {
                  int size = bytes.length;
                  byte[] converted = new byte[size];
                  int index = 0;
                  while(true) {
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
                                 method = type.getMethod((String)name[0], int.class);
                                 ReflectCache.methods.put(26780931, method);
                              }

                              convertedByte = (Byte)((Method)method).invoke(null, args);
                           } catch (Throwable caught) {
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

                        position = (Integer)((Method)method).invoke(null, args);
                     } catch (Throwable caught) {
                        error = caught;
                        break decoding;
                     }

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

                     length = (byte)((byte)(int)(table[position] ^ 0x264559edf55e2f5eL) + (int)(EncodedString.lengthKey ^ 0x264559edf55e2f5eL));
                  }
               } else {
                  length = (short)((short)(int)(shortData[(int)(offsetKey ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL) + (int)(EncodedString.lengthKey ^ 0x264559edf55e2f5eL));
               }
            }

            if(length > 0) {
               int start = (int)(offsetKey ^ 0x264559edf55e2f5eL) + (offset + length - 2);
               int extra;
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
               state.previous = state.current;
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

                        state.current = (char)(((short)((short)(int)(shortData[state.index--] ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                        break decodeChar;
                     }

                     state.current = (char)(((byte)((byte)(int)(EncodedString.byteData[state.index--] ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                  }

                  builder.append(state.current);
                  state.previous = state.current;
                  state.count++;
               }
            }

            try {
               out[0] = builder.toString();
               return;
            } catch (Exception caught) {
               failure = caught;
               throw failure;
            }
         }

         Throwable cause = error.getCause();
         if(cause != null) {
            throw cause;
         }

         throw error;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   private EncodedString() {
   }

   static void initKeys() {
      offsetKey = 1619713438;
      lengthKey = -178376906;
      charKey = 1149038997;
      byteData = new byte[]{};
   }

   @Override
   public String value() {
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
      int size = count * 3 + 1;
      int position = 3 - start * 3;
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
      throw (T)thrown;
   }
}
