package ro.fenbeto.feature_recharge_sim.viewmodel;

import java.lang.reflect.Method;

import o.CipherState;
import shared.PhoneNumberValidator;
import o.ReflectionCache;

public final class RechargeSimOffersViewModelKt {
   private static final byte[] nameBytes = {};
   private static final int nameSeed;
   private static int decodeCounter;
   private static int decodeState;
   static int branchCounter;
   static int branchState;
   private static char[] alphabet;
   private static char alphabetWidth;

   static {
      nameSeed = 41;
      decodeCounter = 0;
      decodeState = 1;
      branchCounter = 0;
      branchState = 1;
      alphabet = new char[0];
      alphabetWidth = '\u54b6';
   }

   public static final String access$getPhoneNumberForRechargeOffers(String phoneNumber) {
      String phoneNumberForRechargeOffers;
      call: {
         try {
            int i = branchState + 13;
            branchCounter = i % 128;
            switch (i % 2 != 0 ? 0 : 1) {
               case 0:
                  break;
               default:
                  phoneNumberForRechargeOffers = getPhoneNumberForRechargeOffers(phoneNumber);
                  break call;
            }
         } catch (Exception e) {
            throw e;
         }
         phoneNumberForRechargeOffers = getPhoneNumberForRechargeOffers(phoneNumber);
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }
      int i = branchCounter + 19;
      branchState = i % 128;
      if (i % 2 == 0) {}
      return phoneNumberForRechargeOffers;
   }

   static final String getPhoneNumberForRechargeOffers(String phoneNumber) {
      int i = branchCounter + 37;
      branchState = i % 128;
      valid: {
         switch (i % 2 == 0 ? 51 : 37) {
            case 37:
               if (!PhoneNumberValidator.Companion.isValid(phoneNumber)) {
                  break;
               }
               break valid;
            default:
               {
                  boolean isValid = PhoneNumberValidator.Companion.isValid(phoneNumber);
                  try {
                     int quotient = 39 / 0;
                  } catch (Throwable e) {
                     throw e;
                  }
                  if (isValid) {
                     break valid;
                  }
                  break;
               }
         }
         char[] encoded = {'\u0002', '\u0003'};
         Object[] decoded = new Object[1];
         decodeString((byte) 91, 2, encoded, decoded);
         String prefix = ((String) decoded[0]).intern();
         return new StringBuilder(prefix).append(phoneNumber).toString();
      }
      char[] encoded = {'\u35d0'};
      Object[] decoded = new Object[1];
      decodeString((byte) 34, 1, encoded, decoded);
      String prefix = ((String) decoded[0]).intern();
      String result = new StringBuilder(prefix).append(phoneNumber).toString();
      int next = branchCounter + 69;
      branchState = next % 128;
      switch (next % 2 == 0 ? 5 : 79) {
         default:
            break;
      }
      return result;
   }

   // Decodes an encoded literal: pairs of characters are substituted through the alphabet table, then XOR-masked.
   private static void decodeString(byte key, int length, char[] input, Object[] result) {
      try {
         CipherState state = new CipherState();
         char[] alphabet = RechargeSimOffersViewModelKt.alphabet;
         Throwable failure;
         decode: {
            char[] table;
            if (alphabet != null) {
               int size = alphabet.length;
               table = new char[size];
               int position = 0;
               while (position < size) {
                  char c = alphabet[position];
                  char decoded;
                  try {
                     Object[] args = {(int) c};
                     Object method = ReflectionCache.methods.get(592732776);
                     if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte seed = (byte) 0;
                        byte offset = (byte) seed;
                        Object[] name = new Object[1];
                        buildName(seed, offset, (byte) offset, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                     }
                     decoded = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decode;
                  }
                  table[position] = decoded;
                  position++;
                  int step = decodeState + 71;
                  decodeCounter = step % 128;
                  switch (step % 2 != 0 ? 0 : 1) {
                     case 1:
                        continue;
                     default:
                        continue;
                  }
               }
            } else {
               table = alphabet;
            }
            char c = alphabetWidth;
            char width;
            try {
               Object[] args = {(int) c};
               Object method = ReflectionCache.methods.get(592732776);
               if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                  byte seed = (byte) 0;
                  byte offset = (byte) seed;
                  Object[] name = new Object[1];
                  buildName(seed, offset, (byte) offset, name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(592732776, method);
               }
               width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               failure = thrown;
               break decode;
            }
            char[] output = new char[length];
            if (length % 2 != 0) {
               int step = decodeState + 61;
               decodeCounter = step % 128;
               if (step % 2 != 0) {
                  length += 10;
                  output[length] = (char) (input[length] + key);
               } else {
                  length--;
                  output[length] = (char) (input[length] - key);
               }
            }
            if (length > 1) {
               int step = decodeState + 61;
               decodeCounter = step % 128;
               switch (step % 2 != 0 ? 1 : 0) {
                  case 0:
                     state.index = 0;
                     break;
                  default:
                     state.index = 1;
                     break;
               }
               while (state.index < length) {
                  state.first = input[state.index];
                  state.second = input[state.index + 1];
                  if (state.first == state.second) {
                     int next = decodeCounter + 65;
                     decodeState = next % 128;
                     if (next % 2 == 0) {
                        output[state.index] = (char) (state.first >> key);
                        output[state.index >> 0] = (char) (state.second + key);
                     } else {
                        output[state.index] = (char) (state.first - key);
                        output[state.index + 1] = (char) (state.second - key);
                     }
                  } else {
                     int column;
                     try {
                        Object[] args = new Object[13];
                        args[12] = state;
                        args[11] = (int) width;
                        args[10] = state;
                        args[9] = state;
                        args[8] = (int) width;
                        args[7] = state;
                        args[6] = state;
                        args[5] = (int) width;
                        args[4] = state;
                        args[3] = state;
                        args[2] = (int) width;
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-40273166);
                        if (method == null) {
                           Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                           byte seed = (byte) 0;
                           Object[] name = new Object[1];
                           buildName(seed, (byte) (seed | 0x35), (byte) 0, name);
                           method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                 Object.class, Object.class, int.class, Object.class, Object.class,
                                 int.class, Object.class, Object.class, int.class, Object.class);
                           ReflectionCache.methods.put(-40273166, method);
                        }
                        column = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }
                     switch (column == state.secondColumn ? 0 : 1) {
                        case 1:
                           // Same row: both characters move one column back.
                           if (state.firstRow == state.secondRow) {
                              state.firstColumn = (state.firstColumn + width - 1) % width;
                              state.secondColumn = (state.secondColumn + width - 1) % width;
                              int firstIndex = state.firstRow * width + state.firstColumn;
                              int secondIndex = state.secondRow * width + state.secondColumn;
                              output[state.index] = table[firstIndex];
                              output[state.index + 1] = table[secondIndex];
                              break;
                           }
                           // Different row and column: the columns are swapped.
                           try {
                              int firstIndex = state.firstRow * width + state.secondColumn;
                              int secondIndex = state.secondRow * width + state.firstColumn;
                              output[state.index] = table[firstIndex];
                              output[state.index + 1] = table[secondIndex];
                              break;
                           } catch (Exception e) {
                              throw e;
                           }
                        default:
                           {
                              try {
                                 int advance = decodeCounter + 113;
                                 decodeState = advance % 128;
                                 int parity = advance % 2;
                              } catch (Exception e) {
                                 throw e;
                              }
                              int firstIndex;
                              try {
                                 Object[] args = new Object[11];
                                 args[10] = state;
                                 args[9] = (int) width;
                                 args[8] = state;
                                 args[7] = (int) width;
                                 args[6] = (int) width;
                                 args[5] = state;
                                 args[4] = state;
                                 args[3] = (int) width;
                                 args[2] = (int) width;
                                 args[1] = state;
                                 args[0] = state;
                                 Object method = ReflectionCache.methods.get(2034981593);
                                 if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                    byte seed = (byte) 0;
                                    Object[] name = new Object[1];
                                    buildName(seed, (byte) (seed | 0x33), (byte) 0, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class,
                                          int.class, int.class, Object.class, Object.class, int.class,
                                          int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(2034981593, method);
                                 }
                                 firstIndex = (Integer) ((Method) method).invoke(null, args);
                              } catch (Throwable thrown) {
                                 failure = thrown;
                                 break decode;
                              }
                              int secondIndex = state.secondRow * width + state.secondColumn;
                              output[state.index] = table[firstIndex];
                              output[state.index + 1] = table[secondIndex];
                              break;
                           }
                     }
                  }
                  state.index += 2;
               }
            }
            int position = 0;
            while (position < output.length) {
               int step = decodeCounter + 53;
               decodeState = step % 128;
               if (step % 2 == 0) {
                  output[position] ^= 0x3c6b;
                  position += 82;
                  continue;
               }
               output[position] ^= 0x359a;
               position++;
            }
            result[0] = new String(output);
            return;
         }
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Builds a reflective method name from the byte deltas in nameBytes.
   private static void buildName(byte lengthSeed, int valueSeed, byte offsetSeed, Object[] result) {
      int value = 118 - valueSeed;
      byte[] source = nameBytes;
      int offset = 4 - offsetSeed * 3;
      int length = 1 - lengthSeed * 4;
      byte[] bytes = new byte[length];
      int position;
      int sourceIndex;
      if (source == null) {
         position = 0;
         sourceIndex = offset;
         sourceIndex++;
         value = length + -offset;
      } else {
         position = 0;
         sourceIndex = offset;
      }
      while (true) {
         int next = position + 1;
         bytes[position] = (byte) value;
         if (next == length) {
            result[0] = new String(bytes, 0);
            return;
         }
         byte delta = source[sourceIndex];
         position = next;
         sourceIndex++;
         value += -delta;
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
