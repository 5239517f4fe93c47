/*
 * Holds one string constant built once in the static initializer by looking it up in a table, and
 * getValue returns it. decode first maps every char of charTable through a reflectively found
 * int-to-char method. It turns charOffset into delta through a second reflective int method. It
 * then walks the encoded input from its end to its start: each value, shifted by tableOffset,
 * selects a mapped char, and delta is subtracted from it. The flags set by initTables pick the
 * input: byte input first, then char input, then int input. Reflective methods are cached in
 * ReflectionCache.methods, and failures are unwrapped and rethrown through rethrow.
 */
package constants;

import app.StringConstant;

import java.lang.reflect.Method;
import o.ReflectionCache;
import o.TableDecodeState;

public final class TableStringConstant extends StringConstant {
   /**
    * Consulted only when useByteInput is false. It selects charInput over intInput.
    */
   private static boolean useCharInput;
   /**
    * Source table. decode maps each char through the cached reflective method into a same-length
    * array before any lookup.
    */
   private static char[] charTable;
   /**
    * Tested first in decode. When true only byteInput is read, which is why the static initializer
    * passes null for the other two inputs.
    */
   private static boolean useByteInput;
   /**
    * Never used as is: decode passes it through a reflective int method, and the result (delta) is
    * subtracted from every looked-up char.
    */
   private static int charOffset;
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
   public static final TableStringConstant INSTANCE;
   /**
    * Interned text produced by the single decode call below and returned by every getValue call.
    */
   private static final String VALUE;

   static {
      NAME_SEED = 9;
      decodeCounter = 0;
      decodeCounterNext = 1;
      accessCounter = 0;
      accessCounterNext = 1;
      // Must come before decode, which reads charTable, charOffset and both flags.
      initTables();
      INSTANCE = new TableStringConstant();
      byte[] encoded = {};
      Object[] result = new Object[1];
      // initTables sets useByteInput to true, so only the byte array is read here and the null int
      // and char inputs are never touched. A tableOffset of 127 shifts each signed byte index:
      // values -127..127 select slots 0..254.
      decode(null, 127, null, encoded, result);
      VALUE = ((String) result[0]).intern();
      int next = accessCounterNext + 91;
      accessCounter = next % 128;
      if (next % 2 != 0) {}
   }

   // Maps the encoded indices through the character table and stores the text in out[0].
   private static void decode(int[] intInput, int tableOffset, char[] charInput, byte[] byteInput, Object[] out) {
      try {
         TableDecodeState state = new TableDecodeState();
         char[] table = charTable;
         Throwable failure;
         failed: {
            char[] mapped;
            if (table != null) {
               int length = table.length;
               mapped = new char[length];
               int index = 0;
               // 0 converts another table char and 1 ends the mapping pass.
               while (true) {
                  switch (index < length ? 0 : 1) {
                     case 1:
                        break;
                     default:
                        {
                           int counter = decodeCounterNext + 79;
                           decodeCounter = counter % 128;
                           switch (counter % 2 != 0 ? 1 : 0) {
                              case 1:
                                 {
                                    char ch = table[index];
                                    char charValue;
                                    try {
                                       Object[] args = {(int) ch};
                                       // Cache lookup: on a miss the owning class is loaded, the
                                       // name is built by decodeName and the Method is stored
                                       // under this key.
                                       Object method = ReflectionCache.methods.get(678113782);
                                       if (method == null) {
                                          Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                          byte first = (byte) 0;
                                          byte second = (byte) first;
                                          Object[] name = new Object[1];
                                          decodeName(first, second, (byte) second, name);
                                          method = owner.getMethod((String) name[0], int.class);
                                          ReflectionCache.methods.put(678113782, method);
                                       }
                                       // Static call with the char widened to int. The boxed
                                       // Character result is unboxed into the mapped table.
                                       charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                       failure = thrown;
                                       break;
                                    }
                                    mapped[index] = charValue;
                                    index--;
                                    continue;
                                 }
                              default:
                                 {
                                    char ch = table[index];
                                    char charValue;
                                    try {
                                       Object[] args = {(int) ch};
                                       Object method = ReflectionCache.methods.get(678113782);
                                       if (method == null) {
                                          Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                          byte first = (byte) 0;
                                          byte second = (byte) first;
                                          Object[] name = new Object[1];
                                          decodeName(first, second, (byte) second, name);
                                          method = owner.getMethod((String) name[0], int.class);
                                          ReflectionCache.methods.put(678113782, method);
                                       }
                                       charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                       failure = thrown;
                                       break;
                                    }
                                    mapped[index] = charValue;
                                    index++;
                                    continue;
                                 }
                           }
                           // A reflective failure breaks out of the inner switch and lands here
                           // with failure set.
                           break failed;
                        }
                  }
                  break;
               }
            } else {
               mapped = table;
            }
            // delta is computed once per decode and subtracted from every output char.
            int offset = TableStringConstant.charOffset;
            int delta;
            try {
               Object[] args = {offset};
               Object method = ReflectionCache.methods.get(1899903855);
               if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  // The third argument of 1 lowers the start byte by one, so this call builds a
                  // different one-character name from the one used for key 678113782.
                  decodeName(first, second, (byte) (second + 1), name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(1899903855, method);
               }
               delta = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               failure = thrown;
               break failed;
            }
            Exception error;
            if (useByteInput) {
               int counter = decodeCounter + 109;
               decodeCounterNext = counter % 128;
               char[] chars;
               switch (counter % 2 == 0 ? 70 : 21) {
                  case 70:
                     state.length = byteInput.length;
                     chars = new char[state.length];
                     state.index = 1;
                     break;
                  default:
                     state.length = byteInput.length;
                     chars = new char[state.length];
                     state.index = 0;
                     break;
               }
               while (true) {
                  // 60 produces the next char and 23 builds the finished string.
                  switch (state.index < state.length ? 60 : 23) {
                     case 23:
                        {
                           String text = new String(chars);
                           int parity;
                           try {
                              int next = decodeCounter + 95;
                              decodeCounterNext = next % 128;
                              parity = next % 2;
                           } catch (Exception thrown) {
                              error = thrown;
                              break;
                           }
                           if (parity == 0) {
                              try {
                                 int quotient = 60 / 0;
                                 out[0] = text;
                                 return;
                              } catch (Throwable thrown) {
                                 throw thrown;
                              }
                           }
                           out[0] = text;
                           return;
                        }
                     default:
                        {
                           int next = decodeCounterNext + 85;
                           decodeCounter = next % 128;
                           if (next % 2 != 0) {}
                           // Reads the input backwards: output slot i takes byteInput[length - 1 -
                           // i]. For example, with length 3, slot 0 reads byteInput[2]. The byte
                           // plus tableOffset indexes mapped, and delta is subtracted from the
                           // char found there.
                           chars[state.index] = (char) (mapped[byteInput[state.length - 1 - state.index] + tableOffset]
                                 - delta);
                           // index is not advanced by this method's own statements. The state
                           // object is passed twice to the reflective call, and the loop tests
                           // state.index again after it.
                           try {
                              Object[] args = new Object[2];
                              args[1] = state;
                              args[0] = state;
                              Object method = ReflectionCache.methods.get(-1584789702);
                              if (method == null) {
                                 Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                 byte first = (byte) 0;
                                 // NAME_TABLE.length becomes the value seed, so the start byte of
                                 // this name is 101 minus the table length.
                                 byte tableLength = (byte) NAME_TABLE.length;
                                 Object[] name = new Object[1];
                                 decodeName(first, (byte) first, tableLength, name);
                                 method = owner.getMethod((String) name[0], Object.class, Object.class);
                                 ReflectionCache.methods.put(-1584789702, method);
                              }
                              ((Method) method).invoke(null, args);
                              continue;
                           } catch (Throwable thrown) {
                              failure = thrown;
                              break failed;
                           }
                        }
                  }
                  break;
               }
            } else {
               if (useCharInput) {
                  int counter = decodeCounterNext + 91;
                  decodeCounter = counter % 128;
                  if (counter % 2 != 0) {}
                  state.length = charInput.length;
                  char[] chars = new char[state.length];
                  state.index = 0;
                  while (true) {
                     int done;
                     try {
                        done = state.index < state.length ? 0 : 1;
                     } catch (Exception thrown) {
                        throw thrown;
                     }
                     switch (done) {
                        case 1:
                           out[0] = new String(chars);
                           return;
                        default:
                           {
                              int next = decodeCounterNext + 47;
                              decodeCounter = next % 128;
                              if (next % 2 != 0) {
                                 chars[state.index] = (char) (mapped[charInput[state.length % 1 << state.index] % tableOffset]
                                       - delta);
                                 try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1584789702);
                                    if (method == null) {
                                       Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                       byte first = (byte) 0;
                                       byte tableLength = (byte) NAME_TABLE.length;
                                       Object[] name = new Object[1];
                                       decodeName(first, (byte) first, tableLength, name);
                                       method = owner.getMethod((String) name[0], Object.class, Object.class);
                                       ReflectionCache.methods.put(-1584789702, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                 } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                 }
                              }
                              // The char input is also read backwards, but here tableOffset is
                              // subtracted from each value instead of added.
                              chars[state.index] = (char) (mapped[charInput[state.length - 1 - state.index] - tableOffset]
                                    - delta);
                              try {
                                 Object[] args = new Object[2];
                                 args[1] = state;
                                 args[0] = state;
                                 Object method = ReflectionCache.methods.get(-1584789702);
                                 if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                    byte first = (byte) 0;
                                    byte tableLength = (byte) NAME_TABLE.length;
                                    Object[] name = new Object[1];
                                    decodeName(first, (byte) first, tableLength, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1584789702, method);
                                 }
                                 ((Method) method).invoke(null, args);
                                 continue;
                              } catch (Throwable thrown) {
                                 failure = thrown;
                                 break;
                              }
                           }
                     }
                     // Reached when a reflective call in the char loop fails, carrying failure to
                     // the unwrap below.
                     break failed;
                  }
               }
               // Fallback when neither flag is set. It reads intInput backwards, subtracts
               // tableOffset, and advances state.index locally rather than through a reflective
               // call.
               state.length = intInput.length;
               char[] chars = new char[state.length];
               state.index = 0;
               while (true) {
                  int index;
                  int length;
                  try {
                     index = state.index;
                     length = state.length;
                  } catch (Exception thrown) {
                     error = thrown;
                     break;
                  }
                  if (index < length) {
                     int next = decodeCounter + 51;
                     decodeCounterNext = next % 128;
                     if (next % 2 == 0) {}
                     chars[state.index] = (char) (mapped[intInput[state.length - 1 - state.index] - tableOffset] - delta);
                     state.index++;
                     continue;
                  }
                  String text = new String(chars);
                  int next = decodeCounterNext + 85;
                  decodeCounter = next % 128;
                  if (next % 2 != 0) {}
                  out[0] = text;
                  return;
               }
            }
            throw error;
         }
         // Method.invoke wraps target exceptions, so the cause is thrown in its place where there
         // is one.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         // Sends every throwable, checked or not, out unchanged without a throws clause.
         throw rethrow(undeclared);
      }
   }

   private TableStringConstant() {}

   /**
    * Runs from the static initializer before decode. Both flags end up true, so decode takes the
    * byte-input path.
    */
   static void initTables() {
      charTable = new char[]{};
      // Passed through a reflective int method to get delta. The raw number is never subtracted
      // directly.
      charOffset = -1975575260;
      useCharInput = true;
      useByteInput = true;
   }

   @Override
   public String getValue() {
      // The counter steps only steer branches. The value returned is always VALUE.
      int counter = accessCounter + 115;
      accessCounterNext = counter % 128;
      if (counter % 2 == 0) {}
      String value = TableStringConstant.VALUE;
      int parity;
      try {
         int next = accessCounterNext + 3;
         accessCounter = next % 128;
         parity = next % 2 != 0 ? 1 : 0;
      } catch (Exception e) {
         throw e;
      }
      switch (parity) {
         case 1:
            try {
               int quotient = 60 / 0;
               break;
            } catch (Throwable e) {
               throw e;
            }
         default:
            break;
      }
      return value;
   }

   // Builds a reflective member name from NAME_TABLE into out[0].
   private static void decodeName(short lengthSeed, byte indexSeed, short valueSeed, Object[] out) {
      // The name starts at 101 - valueSeed and has 1 - lengthSeed * 3 bytes, so lengthSeed must be
      // 0 or negative or the array size goes negative. Each later byte subtracts
      // NAME_TABLE[cursor] from the previous one, with cursor starting at indexSeed * 3 + 4. Every
      // caller passes lengthSeed 0, which gives a single byte, and the table is never read.
      byte[] table = NAME_TABLE;
      int index = indexSeed * 3 + 4;
      int value = 101 - valueSeed;
      int length = 1 - lengthSeed * 3;
      byte[] bytes = new byte[length];
      int written;
      int cursor;
      if (table == null) {
         written = 0;
         cursor = index;
         cursor++;
         value = index + -value;
      } else {
         written = 0;
         cursor = index;
      }
      while (true) {
         int next = written + 1;
         bytes[written] = (byte) value;
         if (next == length) {
            // This hibyte constructor makes each char (byte & 0xff), so the step arithmetic wraps
            // modulo 256 per character.
            out[0] = new String(bytes, 0);
            return;
         }
         byte step = table[cursor];
         written = next;
         cursor++;
         value += -step;
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The RuntimeException return type lets callers write throw rethrow(...), and the unchecked
      // cast to T avoids any throws clause.
      throw (T) thrown;
   }
}
