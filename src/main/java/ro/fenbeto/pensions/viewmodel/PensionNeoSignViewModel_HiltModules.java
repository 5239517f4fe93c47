package ro.fenbeto.pensions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class PensionNeoSignViewModel_HiltModules {
  private PensionNeoSignViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PensionNeoSignViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encryptedData = {};
    private static final int xorKey;
    private static int stateA;
    private static int stateB;
    private static int lazyIndex;
    private static int readState;
    private static char[] chars;

    static {
      xorKey = 37;
      stateA = 0;
      stateB = 1;
      lazyIndex = 0;
      readState = 1;
      chars = new char[]{};
    }

    private KeyModule() {
    }

    // Decodes a string from the character table using params {offset, length, delta, rotation}; the result goes to out[0].
    private static void decryptString(boolean reverse, byte[] flags, int[] params, Object[] out) {
      try {
        DecodeCursor cursor = new DecodeCursor();
        int offset = params[0];
        int length = params[1];
        int delta = params[2];
        int rotation = params[3];
        char[] string;
        try {
          string = chars;
        } catch (Exception e) {
          throw e;
        }
        Throwable failure;
        decode: {
          Exception rethrown;
          if (string != null) {
            int count = string.length;
            char[] decoded = new char[count];
            int m = 0;
            while (m < count) {
              int step = stateB + 11;
              stateA = step % 128;
              if (step % 2 != 0) {
                char currentChar = string[m];
                char charValue;
                try {
                  Object[] args = {(int) currentChar};
                  Object method = ReflectionCache.methods.get(26989468);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    byte size = (byte) encryptedData.length;
                    Object[] name = new Object[1];
                    decryptName((byte) 0, size, (byte) (size - 4), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(26989468, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  try {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw t;
                  } catch (Exception e) {
                    rethrown = e;
                    throw rethrown;
                  }
                }
                decoded[m] = charValue;
                m >>>= 1;
              } else {
                char currentChar = string[m];
                char charValue;
                try {
                  Object[] args = {(int) currentChar};
                  Object method = ReflectionCache.methods.get(26989468);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    byte size = (byte) encryptedData.length;
                    Object[] name = new Object[1];
                    decryptName((byte) 0, size, (byte) (size - 4), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(26989468, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  failure = t;
                  break decode;
                }
                decoded[m] = charValue;
                m++;
              }
              int next = stateB + 9;
              stateA = next % 128;
              if (next % 2 != 0) {
              }
            }
            string = decoded;
          }
          char[] cArr = new char[length];
          System.arraycopy(string, offset, cArr, 0, length);
          if (flags != null) {
            int step = stateB + 59;
            stateA = step % 128;
            char c2;
            char[] decodedChars;
            if (step % 2 != 0) {
              decodedChars = new char[length];
              c2 = '\u0001';
              cursor.position = 1;
            } else {
              decodedChars = new char[length];
              c2 = '\0';
              cursor.position = 0;
            }
            while (cursor.position < length) {
              if (flags[cursor.position] == 1) {
                int offset3 = cursor.position;
                char localChar = cArr[cursor.position];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) c2;
                  args[0] = (int) localChar;
                  Object method = ReflectionCache.methods.get(1317125068);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                    byte start = (byte) 0;
                    byte seed = (byte) start;
                    Object[] name = new Object[1];
                    decryptName(start, seed, (byte) seed, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(1317125068, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  failure = t;
                  break decode;
                }
                decodedChars[offset3] = charValue;
              } else {
                try {
                  int offset3 = cursor.position;
                  char localChar = cArr[cursor.position];
                  char charValue;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) c2;
                    args[0] = (int) localChar;
                    Object method = ReflectionCache.methods.get(253592377);
                    if (method == null) {
                      Class owner = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                      byte start = (byte) 0;
                      byte seed = (byte) (start + 1);
                      Object[] name = new Object[1];
                      decryptName(start, seed, (byte) (seed - 1), name);
                      method = owner.getMethod((String) name[0], int.class, int.class);
                      ReflectionCache.methods.put(253592377, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw t;
                  }
                  decodedChars[offset3] = charValue;
                } catch (Exception e) {
                  rethrown = e;
                  throw rethrown;
                }
              }
              c2 = decodedChars[cursor.position];
              try {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Object method = ReflectionCache.methods.get(-1571968791);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-1571968791, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
              int next = stateB + 35;
              stateA = next % 128;
              if (next % 2 != 0) {
              }
            }
            cArr = decodedChars;
          }
          switch (rotation > 0 ? 0 : 1) {
            case 0: {
              char[] temp = new char[length];
              System.arraycopy(cArr, 0, temp, 0, length);
              System.arraycopy(temp, 0, cArr, length - rotation, rotation);
              System.arraycopy(temp, rotation, cArr, 0, length - rotation);
              break;
            }
            default:
              break;
          }
          switch (reverse ? 97 : 57) {
            case 97: {
              char[] reversed = new char[length];
              cursor.position = 0;
              while (cursor.position < length) {
                reversed[cursor.position] = cArr[length - cursor.position - 1];
                cursor.position++;
              }
              cArr = reversed;
              break;
            }
            default:
              break;
          }
          subtract:
          switch (delta > 0 ? 32 : 51) {
            case 51:
              break;
            default:
              cursor.position = 0;
              while (true) {
                switch (cursor.position < length ? 1 : 0) {
                  case 1: {
                    int step = stateA + 99;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                    }
                    cArr[cursor.position] = (char) (cArr[cursor.position] - params[2]);
                    cursor.position++;
                    int next = stateB + 7;
                    stateA = next % 128;
                    switch (next % 2 != 0 ? 65 : 71) {
                      default:
                        continue;
                    }
                  }
                  default:
                    break subtract;
                }
              }
          }
          String result = new String(cArr);
          int step = stateB + 101;
          stateA = step % 128;
          if (step % 2 != 0) {
          }
          out[0] = result;
          return;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw rethrow$(undeclared);
      }
    }

    public static String provide() {
      int step = lazyIndex + 27;
      readState = step % 128;
      if (step % 2 == 0) {
      }
      byte[] flags = {};
      int[] params = {};
      Object[] decodedString = new Object[1];
      decryptString(true, flags, params, decodedString);
      String result = ((String) decodedString[0]).intern();
      int next = readState + 61;
      lazyIndex = next % 128;
      switch (next % 2 != 0 ? 66 : 82) {
        case 82:
          break;
        default:
          try {
            // Throws a NullPointerException on this branch.
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return result;
    }

    // Builds a string from encryptedData, starting at start * 4 + 4 with seed + 107 as the first value.
    private static void decryptName(byte start, byte seed, short count, Object[] out) {
      int value = seed + 107;
      byte[] source = encryptedData;
      int index = start * 4 + 4;
      int size = 1 - count * 2;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int written;
      int position;
      if (source == null) {
        written = 0;
        position = index;
        position++;
        value = index + value;
      } else {
        written = 0;
        position = index;
      }
      while (true) {
        bytes[written] = (byte) value;
        int nextWritten = written + 1;
        if (written == last) {
          out[0] = new String(bytes, 0);
          return;
        }
        byte step = source[position];
        written = nextWritten;
        position++;
        value += step;
      }
    }

    @SuppressWarnings("unchecked")
    private static <C extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws C {
      throw (C) thrown;
    }
  }
}
