/*
 * Wires SettingsGeneralViewModel1 into dependency injection: one nested module binds it as a
 * ViewModel, the other supplies a key string that is built at run time rather than stored as a
 * literal. KeyModule.provide calls decode with fixed arguments. decode obtains lengths and indexes
 * from helper methods it finds by reflection, caching each Method in ReflectionCache.methodCache
 * under an integer key, with decodeName building the method names. Characters are then produced
 * one by one into a StringBuilder, each chained to the previous one through a shared DecodeState.
 * The static counter fields are read and rewritten on every call, so successive calls share that
 * state.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Holder class that is never instantiated; only its nested modules are used.
 */
public final class SettingsGeneralViewModel1_HiltModules {
  private SettingsGeneralViewModel1_HiltModules() {}

  /**
   * The private constructor means this module only carries the binding declared by its abstract
   * method.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The parameter type and return type together state that SettingsGeneralViewModel1 is to be
     * supplied wherever a ViewModel binding is requested.
     */
    public abstract ViewModel binds(SettingsGeneralViewModel1 vm);
  }

  /**
   * Offers only static members; provide is its single public entry point.
   */
  public static final class KeyModule {
    private static short[] encodedShorts;
    private static final byte[] nameData = {};
    /**
     * Masked with 3 when a method name is built, so 181 & 3 gives 1.
     */
    private static final int nameSeed;
    private static int flowToggle;
    private static int flowCounter;
    private static int provideToggle;
    private static int provideCounter;
    private static int offsetKey;
    private static int lengthKey;
    private static int seedKey;
    private static byte[] encodedBytes;

    static {
      // These assignments run once, when KeyModule is first loaded. After that only the four
      // counter fields change, and they are rewritten by each decode or provide call.
      nameSeed = 181;
      flowToggle = 0;
      flowCounter = 1;
      provideToggle = 0;
      provideCounter = 1;
      offsetKey = -324395808;
      lengthKey = -178376920;
      seedKey = 1025936155;
      encodedBytes = new byte[]{};
    }

    private KeyModule() {}

    // Rebuilds an encoded string and stores it in out[0].
    private static void decode(int key, byte xorMask, int offset, short addend, int lengthSeed, Object[] out) {
      // The whole body sits inside one catch so that any Throwable, checked ones included, leaves
      // through sneakyThrow without being declared.
      try {
        // Carries position, current, previous and count between the character loop and the
        // reflected helper, which receives the same object.
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int lengthKey = KeyModule.lengthKey;
        Throwable failure;
        // A reflective failure anywhere inside this block records the Throwable and breaks out to
        // the unwrapping code after it, skipping the output write.
        decoding: {
          int length;
          try {
            Object[] args = new Object[2];
            args[1] = lengthKey;
            args[0] = lengthSeed;
            // On the first call the class is loaded, the method name is built by decodeName and
            // the Method is cached. Later calls reuse the cached two-int helper, which is shared
            // with the index lookup below.
            Object method = ReflectionCache.methodCache.get(-2013912985);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
              byte nameBase = (byte) 0;
              byte nameIndex = (byte) nameBase;
              Object[] name = new Object[1];
              decodeName(nameBase, nameIndex, (byte) nameIndex, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(-2013912985, method);
            }
            length = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break decoding;
          }
          int tableMode;
          // A result of -1 turns on table mode, where the length is recomputed from a stored table
          // entry. Any other result is used as the length directly.
          if (length == -1) {
            int step = flowCounter + 77;
            flowToggle = step % 128;
            if (step % 2 != 0) {}
            tableMode = 1;
          } else {
            tableMode = 0;
          }
          if (tableMode != 0) {
            byte[] source = encodedBytes;
            if (source != null) {
              int size = source.length;
              byte[] copy = new byte[size];
              for (int j = 0; j < size; j++) {
                byte item = source[j];
                byte transformed;
                try {
                  Object[] args = {(int) item};
                  Object method = ReflectionCache.methodCache.get(26780931);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    // With nameSeed 181 this gives nameBase 1 and nameIndex 0.
                    byte nameBase = (byte) (nameSeed & 3);
                    byte nameIndex = (byte) (nameBase - 1);
                    Object[] name = new Object[1];
                    decodeName(nameBase, nameIndex, (byte) nameIndex, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(26780931, method);
                  }
                  transformed = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                copy[j] = transformed;
              }
              source = copy;
            }
            // A non-null byte array takes the length from a byte entry; otherwise the length comes
            // from encodedShorts.
            switch (source != null ? 2 : 84) {
              case 2:
                {
                  byte[] table = encodedBytes;
                  int tableOffset = offsetKey;
                  int index;
                  try {
                    Object[] args = new Object[2];
                    args[1] = tableOffset;
                    args[0] = offset;
                    Object method = ReflectionCache.methodCache.get(-2013912985);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                      byte nameBase = (byte) 0;
                      byte nameIndex = (byte) nameBase;
                      Object[] name = new Object[1];
                      decodeName(nameBase, nameIndex, (byte) nameIndex, name);
                      method = type.getMethod((String) name[0], int.class, int.class);
                      ReflectionCache.methodCache.put(-2013912985, method);
                    }
                    index = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                  }
                  // The entry and lengthKey are each XORed with the 64-bit constant and truncated
                  // to int, then added. The outer byte cast keeps the resulting length within
                  // -128..127.
                  length = (byte) ((byte) (int) (table[index] ^ 0x264559edf55e2f5eL)
                      + (int) (KeyModule.lengthKey ^ 0x264559edf55e2f5eL));
                  break;
                }
              default:
                // Same scheme as the byte path, but the short cast allows lengths within
                // -32768..32767.
                length = (short) ((short) (int) (encodedShorts[(int) (offsetKey
                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                    + (int) (KeyModule.lengthKey ^ 0x264559edf55e2f5eL));
                break;
            }
          }
          // When the length is zero or negative the builder is never touched, so out[0] receives
          // an empty string.
          if (length > 0) {
            int step = flowCounter + 63;
            flowToggle = step % 128;
            if (step % 2 != 0) {}
            // The start index is the XORed offsetKey plus offset + length - 2. Table mode adds 1
            // to it, and the loop then walks position downward, so characters are read from the
            // highest index toward the lowest.
            int end = offset + length - 2;
            int start = (int) (offsetKey ^ 0x264559edf55e2f5eL) + end;
            int shift;
            if (tableMode != 0) {
              int next = flowToggle + 17;
              flowCounter = next % 128;
              if (next % 2 == 0) {
                shift = 1;
              } else {
                try {
                  shift = 1;
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
              }
            } else {
              try {
                shift = 0;
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
            }
            state.position = shift + start;
            int seedKey = KeyModule.seedKey;
            Object appended;
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = seedKey;
              args[1] = key;
              args[0] = state;
              // This four-argument helper receives the state, key, seedKey and builder. Its return
              // value is cast to StringBuilder and the first character is appended to it.
              Object method = ReflectionCache.methodCache.get(-225920088);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                byte nameBase = (byte) nameData.length;
                byte nameIndex = (byte) (nameBase - 4);
                Object[] name = new Object[1];
                decodeName(nameBase, nameIndex, (byte) nameIndex, name);
                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                ReflectionCache.methodCache.put(-225920088, method);
              }
              appended = ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decoding;
            }
            ((StringBuilder) appended).append(state.current);
            // previous must hold the character just emitted, because every following character is
            // computed relative to it.
            state.previous = state.current;
            byte[] source = encodedBytes;
            if (source != null) {
              int size = source.length;
              byte[] copy = new byte[size];
              for (int j = 0; j < size; j++) {
                copy[j] = (byte) (int) (source[j] ^ 0x264559edf55e2f5eL);
              }
              source = copy;
            }
            int useBytes;
            // Only a null check decides the path here: with encodedBytes present, the loop reads
            // bytes; without it, shorts.
            switch (source != null ? 0 : 1) {
              case 1:
                useBytes = 0;
                break;
              default:
                {
                  int next = flowToggle + 19;
                  flowCounter = next % 128;
                  if (next % 2 == 0) {}
                  useBytes = 1;
                  break;
                }
            }
            // The count starts at 1 because one character is already out. For a length of 5 the
            // loop runs for counts 1 to 4 and appends four more characters.
            state.count = 1;
            while (state.count < length) {
              switch (useBytes != 0 ? 69 : 20) {
                case 69:
                  {
                    int next = flowToggle + 109;
                    flowCounter = next % 128;
                    switch (next % 2 == 0 ? 0 : 1) {
                      case 1:
                        // Each character is the stored byte XORed with the constant, plus addend,
                        // narrowed to byte, XORed with xorMask, then added to the previous
                        // character. Position moves down by one after each read.
                        state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.position--]
                            ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previous);
                        break;
                      default:
                        {
                          byte[] bytes;
                          Exception error;
                          try {
                            bytes = encodedBytes;
                          } catch (Exception caught) {
                            error = caught;
                            throw error;
                          }
                          int current;
                          try {
                            current = state.position;
                          } catch (Exception caught) {
                            throw caught;
                          }
                          int divided = current % 0;
                          try {
                            state.position = divided;
                            state.current = (char) (((byte) ((byte) (int) (bytes[current]
                                % 2757709225393008478L) >>> addend) ^ xorMask) * state.previous);
                            break;
                          } catch (Exception caught) {
                            error = caught;
                          }
                          throw error;
                        }
                    }
                    break;
                  }
                default:
                  // Short path: the same chain as the byte path, but narrowed to short, so each
                  // stored unit covers a wider range.
                  state.current = (char) (((short) ((short) (int) (encodedShorts[state.position--]
                      ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previous);
                  break;
              }
              // previous is updated on every iteration, which is what chains each character to the
              // one before it.
              builder.append(state.current);
              state.previous = state.current;
              state.count++;
            }
          }
          // The result goes out through the single-element array because the method returns void.
          out[0] = builder.toString();
          return;
        }
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
        // the cause is rethrown when there is one, exposing the helper's own exception.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Builds the key with fixed decode arguments and returns its interned form.
     */
    public static String provide() {
      int zero = 0;
      int step = provideCounter + 83;
      provideToggle = step % 128;
      if (step % 2 != 0) {}
      Object[] out = new Object[1];
      decode(931617837, (byte) 0, -435434430, (short) -96, -66, out);
      // intern returns the canonical String instance, so equal keys from repeated calls compare
      // equal with ==.
      String key = ((String) out[0]).intern();
      int next = provideCounter + 93;
      provideToggle = next % 128;
      switch (next % 2 != 0 ? 1 : zero) {
        case 1:
          try {
            int trap = 8 / 0;
            break;
          } catch (Throwable thrown) {
            throw thrown;
          }
        default:
          break;
      }
      return key;
    }

    // Rebuilds a method name used for reflective lookup and stores it in out[0].
    private static void decodeName(int base, short index, byte length, Object[] out) {
      // The first byte is base * 2 + 102, and each later byte subtracts the next nameData entry
      // from the running value. Reading starts at index * 3 + 4, and the result holds length * 4 +
      // 1 bytes, so a length of 2 gives 9 bytes.
      int value = base * 2 + 102;
      int position = -1;
      int dataIndex = index * 3 + 4;
      int size = length * 4 + 1;
      byte[] data = nameData;
      byte[] result = new byte[size];
      int last = size - 1;
      // If no data array exists, the starting value is mirrored against the last index and the
      // read index moves forward by one.
      if (data == null) {
        value = last + -value;
        dataIndex++;
      }
      while (true) {
        position++;
        result[position] = (byte) value;
        if (position == last) {
          // This String constructor uses 0 as the high byte, so each char is its byte taken as
          // 0..255.
          out[0] = new String(result, 0);
          return;
        }
        value += -data[dataIndex];
        dataIndex++;
      }
    }

    /**
     * The cast to T is erased at run time, so any Throwable is rethrown without a throws clause.
     * The RuntimeException return type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
