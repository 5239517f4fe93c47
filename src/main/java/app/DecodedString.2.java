package app;

import java.lang.reflect.Method;

public final class DecodedString extends StringValue {
   private static int keyValue;
   private static char[] charTable;
   private static boolean useChars;
   private static boolean useBytes;
   private static final byte[] nameBytes = new byte[]{};
   private static final int nameSeed;
   private static int decodeStep;
   private static int decodeTurn;
   private static int accessStep;
   private static int accessTurn;
   public static final DecodedString INSTANCE;
   private static final String VALUE;

   static {
      nameSeed = 62;
      decodeStep = 0;
      decodeTurn = 1;
      accessStep = 0;
      accessTurn = 1;
      initKeys();
      INSTANCE = new DecodedString();
      byte[] encoded = {};
      Object[] result = new Object[1];
      decode(null, 127, null, encoded, result);
      VALUE = ((String)result[0]).intern();
      int counter = accessStep + 121;
      accessTurn = counter % 128;
      if (counter % 2 == 0) {}
   }

   // Builds a string from one of the index arrays, read back to front, using the character table shifted by the key.
   private static void decode(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] out) {
      try {
         DecodeCursor cursor = new DecodeCursor();
         char[] table = charTable;
         Throwable failure;
         decoding: {
            char[] mapped;
            Exception error;
            if (table != null) {
               int length = table.length;
               mapped = new char[length];
               for (int index = 0; index < length; index++) {
                  char c = table[index];
                  char charValue;
                  try {
                     Object[] args = {(int) c};
                     Object method = ReflectionCache.methods.get(678113782);
                     if (method == null) {
                        Class type = (Class)ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte)nameBytes.length;
                        byte second = (byte)(first - 4);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte)second, name);
                        method = type.getMethod((String)name[0], int.class);
                        ReflectionCache.methods.put(678113782, method);
                     }
                     charValue = (Character)((Method)method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
                  mapped[index] = charValue;
               }
            } else {
               try {
                  mapped = table;
               } catch (Exception e) {
                  error = e;
                  throw error;
               }
            }

            int key;
            boolean byteInput;
            try {
               int rawKey = keyValue;
               try {
                  Object[] args = {rawKey};
                  Object method = ReflectionCache.methods.get(1899903855);
                  if (method == null) {
                     Class type = (Class)ReflectionCache.loadClass('\0', 1410, 37);
                     byte first = (byte)3;
                     byte second = (byte)(first - 3);
                     Object[] name = new Object[1];
                     decodeName(first, second, (byte)second, name);
                     method = type.getMethod((String)name[0], int.class);
                     ReflectionCache.methods.put(1899903855, method);
                  }
                  key = (Integer)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               byteInput = useBytes;
            } catch (Exception e) {
               error = e;
               throw error;
            }

            if (byteInput) {
               int counter = decodeTurn + 27;
               decodeStep = counter % 128;
               if (counter % 2 != 0) {}
               int length = byteIndices.length;
               int total;
               try {
                  cursor.length = length;
                  total = cursor.length;
               } catch (Exception e) {
                  error = e;
                  throw error;
               }
               char[] result = new char[total];
               try {
                  cursor.position = 0;
               } catch (Exception e) {
                  error = e;
                  throw error;
               }
               while (true) {
                  switch (cursor.position < cursor.length ? 82 : 59) {
                     case 59:
                        out[0] = new String(result);
                        return;
                     default:
                        result[cursor.position] = (char)(mapped[byteIndices[cursor.length - 1 - cursor.position] + offset] - key);
                        try {
                           Object[] args = new Object[2];
                           args[1] = cursor;
                           args[0] = cursor;
                           Object method = ReflectionCache.methods.get(-1584789702);
                           if (method == null) {
                              Class type = (Class)ReflectionCache.loadClass('\0', 1597, 19);
                              byte first = (byte)0;
                              byte second = (byte)first;
                              Object[] name = new Object[1];
                              decodeName(first, second, (byte)second, name);
                              method = type.getMethod((String)name[0], Object.class, Object.class);
                              ReflectionCache.methods.put(-1584789702, method);
                           }
                           ((Method)method).invoke(null, args);
                           continue;
                        } catch (Throwable e) {
                           failure = e;
                           break decoding;
                        }
                  }
               }
            }

            boolean charInput;
            try {
               charInput = useChars;
            } catch (Exception e) {
               throw e;
            }

            if (charInput) {
               cursor.length = charIndices.length;
               char[] result = new char[cursor.length];
               cursor.position = 0;
               while (cursor.position < cursor.length) {
                  int counter = decodeStep + 39;
                  decodeTurn = counter % 128;
                  switch (counter % 2 == 0 ? 12 : 8) {
                     case 8:
                        result[cursor.position] = (char)(mapped[charIndices[cursor.length - 1 - cursor.position] - offset] - key);
                        try {
                           Object[] args = new Object[2];
                           args[1] = cursor;
                           args[0] = cursor;
                           Object method = ReflectionCache.methods.get(-1584789702);
                           if (method == null) {
                              Class type = (Class)ReflectionCache.loadClass('\0', 1597, 19);
                              byte first = (byte)0;
                              byte second = (byte)first;
                              Object[] name = new Object[1];
                              decodeName(first, second, (byte)second, name);
                              method = type.getMethod((String)name[0], Object.class, Object.class);
                              ReflectionCache.methods.put(-1584789702, method);
                           }
                           ((Method)method).invoke(null, args);
                           continue;
                        } catch (Throwable e) {
                           failure = e;
                           break;
                        }
                     default:
                        result[cursor.position] = (char)(mapped[charIndices[cursor.length / 0 >> cursor.position] >> offset] * key);
                        try {
                           Object[] args = new Object[2];
                           args[1] = cursor;
                           args[0] = cursor;
                           Object method = ReflectionCache.methods.get(-1584789702);
                           if (method == null) {
                              Class type = (Class)ReflectionCache.loadClass('\0', 1597, 19);
                              byte first = (byte)0;
                              byte second = (byte)first;
                              Object[] name = new Object[1];
                              decodeName(first, second, (byte)second, name);
                              method = type.getMethod((String)name[0], Object.class, Object.class);
                              ReflectionCache.methods.put(-1584789702, method);
                           }
                           ((Method)method).invoke(null, args);
                           continue;
                        } catch (Throwable e) {
                           failure = e;
                           break;
                        }
                  }
                  break decoding;
               }
               out[0] = new String(result);
               return;
            }

            cursor.length = intIndices.length;
            char[] result = new char[cursor.length];
            cursor.position = 0;
            while (true) {
               switch (cursor.position < cursor.length ? 1 : 27) {
                  case 27:
                     out[0] = new String(result);
                     return;
                  default:
                     result[cursor.position] = (char)(mapped[intIndices[cursor.length - 1 - cursor.position] - offset] - key);
                     cursor.position++;
                     continue;
               }
            }
         }

         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private DecodedString() {}

   static void initKeys() {
      charTable = new char[]{};
      keyValue = -1975575329;
      useChars = true;
      useBytes = true;
   }

   @Override
   public String get() {
      int counter = accessTurn + 17;
      accessStep = counter % 128;
      String value;
      switch (counter % 2 != 0 ? 71 : 59) {
         case 59:
            value = VALUE;
            break;
         default:
            value = VALUE;
            try {
               ((Object)null).hashCode();
               break;
            } catch (Throwable e) {
               throw e;
            }
      }

      int next = accessStep + 63;
      accessTurn = next % 128;
      switch (next % 2 == 0 ? 7 : 51) {
         case 7:
            try {
               int quotient = 2 / 0;
               break;
            } catch (Throwable e) {
               throw e;
            }
         default:
            break;
      }

      return value;
   }

   // Builds a method name from the name bytes.
   private static void decodeName(short start, short count, int shift, Object[] out) {
      int value = start + 97;
      int position = 3 - shift * 4;
      byte[] source = nameBytes;
      int size = count * 2 + 1;
      byte[] bytes = new byte[size];
      int index;
      if (source == null) {
         value = size + value;
         index = 0;
      } else {
         index = 0;
      }

      while (true) {
         int next = index + 1;
         bytes[index] = (byte)value;
         if (next == size) {
            out[0] = new String(bytes, 0);
            return;
         }
         position++;
         value += source[position];
         index = next;
      }
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
