/*
 * Holds one string constant, built once while the class initializes and then returned by getValue.
 * The static block calls initSeeds first because decodeString reads the grid and width fields it
 * sets. decodeString turns each grid cell and the width into characters through one reflected
 * single-int method, cached in ReflectionCache under a fixed key. It then deciphers the encoded
 * text in pairs, keeping the pair's position, characters, rows and columns in one shared TeaState,
 * and XORs every character with a fixed mask. buildMethodName assembles the reflected method
 * names, and rethrow passes any failure on unchanged.
 */
package internal;

import shared.TeaState;
import java.lang.reflect.Method;
import o.ReflectionCache;

public final class GridEncodedConstant extends StringEntry {

   public static final GridEncodedConstant INSTANCE;
   /**
    * Raw grid cells; decodeString maps each one into the alphabet that cell indices (row * width +
    * column) point into.
    */
   private static char[] encodedGrid;
   /**
    * Raw row width, mapped the same way as the cells before it is used as the number of columns
    * per row.
    */
   private static char encodedWidth;
   private static final byte[] methodNameTable = {};
   private static final int seed = 96;
   /**
    * Both decode fields are only ever assigned values reduced modulo 128, so they stay in 0 to
    * 127; no decoded character depends on them.
    */
   private static int decodeCounter = 0;
   private static int decodeSeed = 1;
   private static final String value;
   private static int accessCounter = 0;
   private static int accessSeed = 1;


   static {
      // Must come before decodeString, which reads encodedGrid and encodedWidth as they are at
      // that moment.
      initSeeds();
      INSTANCE = new GridEncodedConstant();
      char[] encoded = {};
      Object[] result = new Object[1];
      // decodeString returns nothing, so the text comes back through the one-element array; 124 is
      // subtracted from unpaired and equal-pair characters.
      decodeString((byte) 124, 52, encoded, result);
      // Interning makes value the same instance as any equal string literal or other interned
      // string.
      value = ((String) result[0]).intern();
      int next = accessSeed + 27;
      accessCounter = next % 128;
      if(next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
   }

   private GridEncodedConstant() {}

   static void initSeeds() {
      encodedGrid = new char[]{};
      encodedWidth = '\u54b1';
   }

   @Override
   public String getValue() {
      // Both branches below return the same value; the counter updates only keep accessSeed within
      // 0 to 127.
      int next = accessCounter + 9;
      accessSeed = next % 128;
      boolean even;
      if(next % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      String result;
      if(!even) {
         result = value;
      } else {
         result = value;
         ((Object) null).hashCode();
      }

      int after = accessCounter + 103;
      accessSeed = after % 128;
      return result;
   }

   /**
    * The cast to T is erased at runtime, so a checked Throwable is thrown unchanged without being
    * declared; the RuntimeException return type lets callers write throw rethrow(...) so the
    * compiler sees that path end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Produces lengthSeed * 3 + 1 bytes: the first is 118 - valueSeed and each next one subtracts
    * the table byte at the advancing offset. With lengthSeed 0, as every call here passes, length
    * is 1, so the loop returns after one byte without reading the table.
    */
   private static void buildMethodName(byte lengthSeed, byte offsetSeed, int valueSeed, Object[] result) {
      int current = 118 - valueSeed;
      byte[] table = methodNameTable;
      int offset = offsetSeed + 4;
      int length = lengthSeed * 3 + 1;
      byte[] bytes = new byte[length];
      int index;
      if(table == null) {
         index = 0;
         // With no table the starting byte becomes offset - length instead of 118 - valueSeed.
         current = offset + -length;
      } else {
         index = 0;
      }

      while(true) {
         int nextIndex = index + 1;
         bytes[index] = (byte) current;
         // The offset moves before the table read, so the first byte read sits at offsetSeed + 5.
         offset++;
         if(nextIndex == length) {
            // The String(byte[], int) constructor with high byte 0 turns each byte into the char
            // of its unsigned value.
            result[0] = new String(bytes, 0);
            return;
         }

         byte step = table[offset];
         index = nextIndex;
         current += -step;
      }
   }

   // Deciphers the text pair by pair against a square character grid, then removes the XOR mask.
   private static void decodeString(byte shift, int length, char[] encoded, Object[] result) {
      try {
         TeaState state = new TeaState();
         // When a grid is present each cell is mapped through the reflected method into a fresh
         // alphabet; the grid array itself is left as it is.
         char[] grid = encodedGrid;
         char[] alphabet;
         if(grid != null) {
            int gridLength = grid.length;
            alphabet = new char[gridLength];
            for(int index = 0; index < gridLength; index++) {
               char cell = grid[index];
               char mapped;
               try {
                  Object[] args = {(int) cell};
                  // The first lookup finds nothing, so the class and method are resolved and
                  // stored; every later cell reuses the cached Method.
                  Object mapMethod = ReflectionCache.methodCache.get(592732776);
                  if(mapMethod == null) {
                     Class<?> type = (Class<?>) ReflectionCache.resolveClass('\ud32b', 419, 37);
                     byte zero = (byte) 0;
                     byte minusOne = (byte) (zero - 1);
                     Object[] name = new Object[1];
                     buildMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                     mapMethod = type.getMethod((String) name[0], int.class);
                     ReflectionCache.methodCache.put(592732776, mapMethod);
                  }
                  mapped = (Character) ((Method) mapMethod).invoke(null, args);
               } catch (Throwable e) {
                  // A reflected call wraps the invoked method's exception, so its cause is thrown
                  // to keep the original exception; errors from lookup itself have no cause and
                  // are thrown as they are.
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               alphabet[index] = mapped;
            }
         } else {
            alphabet = grid;
         }

         char width;
         try {
            Object[] args = {(int) encodedWidth};
            Object mapMethod = ReflectionCache.methodCache.get(592732776);
            if(mapMethod == null) {
               Class<?> type = (Class<?>) ReflectionCache.resolveClass('\ud32b', 419, 37);
               byte zero = (byte) 0;
               byte minusOne = (byte) (zero - 1);
               Object[] name = new Object[1];
               buildMethodName(zero, minusOne, (byte) (minusOne + 1), name);
               mapMethod = type.getMethod((String) name[0], int.class);
               ReflectionCache.methodCache.put(592732776, mapMethod);
            }
            width = (Character) ((Method) mapMethod).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }

         char[] decoded = new char[length];
         // An odd length leaves the last character without a partner, so it is only shifted back
         // and length drops by one; with 5 characters, index 4 is done here and the loop covers
         // the pairs (0,1) and (2,3).
         if(length % 2 != 0) {
            length--;
            decoded[length] = (char) (encoded[length] - shift);
         }

         if(length > 1) {
            state.index = 0;
            while(state.index < length) {
               state.first = encoded[state.index];
               state.second = encoded[state.index + 1];
               // Two equal characters are not looked up in the grid; each is just shifted back by
               // shift.
               if(state.first == state.second) {
                  decoded[state.index] = (char) (state.first - shift);
                  decoded[state.index + 1] = (char) (state.second - shift);
               } else {
                  int column;
                  try {
                     // The same state object is passed in every Object slot, so the invoked method
                     // can read first and second and leave row and column values in it; its result
                     // is compared with state.secondColumn below.
                     Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                           (int) width, state, state, (int) width, state};
                     Object columnMethod = ReflectionCache.methodCache.get(-40273166);
                     if(columnMethod == null) {
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass('\ue776', 1352, 16);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        buildMethodName(zero, minusOne, (byte) (minusOne & 0x35), name);
                        columnMethod = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                              Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                              Object.class, Object.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-40273166, columnMethod);
                     }
                     column = (Integer) ((Method) columnMethod).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }

                  // Same column: the first cell comes from a second reflected method, the second
                  // cell straight from the stored row and column.
                  if(column == state.secondColumn) {
                     int firstCell;
                     try {
                        Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                              (int) width, state, (int) width, state};
                        Object cellMethod = ReflectionCache.methodCache.get(2034981593);
                        if(cellMethod == null) {
                           Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 147, 14);
                           byte zero = (byte) 0;
                           byte minusOne = (byte) (zero - 1);
                           Object[] name = new Object[1];
                           buildMethodName(zero, minusOne, (byte) (minusOne & 0x33), name);
                           cellMethod = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                 int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                 int.class, Object.class);
                           ReflectionCache.methodCache.put(2034981593, cellMethod);
                        }
                        firstCell = (Integer) ((Method) cellMethod).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     // With width 5, row 2 and column 3 give cell 2 * 5 + 3 = 13.
                     int secondCell = state.secondRow * width + state.secondColumn;
                     decoded[state.index] = alphabet[firstCell];
                     decoded[state.index + 1] = alphabet[secondCell];
                  } else if(state.firstRow == state.secondRow) {
                     // same row: both columns move one step back
                     int rowFlow = decodeSeed + 59;
                     decodeCounter = rowFlow % 128;
                     // Adding width before subtracting 1 keeps the value non-negative: column 0
                     // with width 5 gives (0 + 5 - 1) % 5 = 4, the row's last column.
                     state.firstColumn = (state.firstColumn + width - 1) % width;
                     state.secondColumn = (state.secondColumn + width - 1) % width;
                     int firstCell = state.firstRow * width + state.firstColumn;
                     int secondCell = state.secondRow * width + state.secondColumn;
                     decoded[state.index] = alphabet[firstCell];
                     decoded[state.index + 1] = alphabet[secondCell];
                  } else {
                     // rectangle: the columns are swapped
                     int firstCell = state.firstRow * width + state.secondColumn;
                     int secondCell = state.secondRow * width + state.firstColumn;
                     decoded[state.index] = alphabet[firstCell];
                     decoded[state.index + 1] = alphabet[secondCell];
                  }
               }

               // Every pass consumes one pair, so index stays even and index + 1 stays below the
               // reduced length.
               state.index += 2;
               int flow = decodeSeed + 1;
               decodeCounter = flow % 128;
            }
         }

         // The mask is applied last and to every character, including an unpaired final one.
         for(int index = 0; index < decoded.length; index++) {
            decoded[index] ^= 0x359a;
         }
         result[0] = new String(decoded);
      } catch (Throwable thrown) {
         // Any failure here, reflection errors included, leaves the static block and so stops
         // class initialization with ExceptionInInitializerError.
         throw rethrow(thrown);
      }
   }
}
