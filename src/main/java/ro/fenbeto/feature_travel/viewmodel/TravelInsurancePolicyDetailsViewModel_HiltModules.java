/*
 * Supplies the bindings for TravelInsurancePolicyDetailsViewModel: BindsModule declares it as the
 * object bound where a ViewModel is requested, and KeyModule produces a string key.
 * KeyModule.provide picks one of two argument sets from a rolling counter, calls decode, and
 * interns the text that decode writes into a one-element array. decode rebuilds characters from
 * static encoded tables and calls helper methods that it looks up by reflection and caches in
 * ReflectionCache.methodCache under fixed integer keys. decodeName builds those method names from
 * nameTable. The counter pairs decodeFlag/decodeTick and provideFlag/provideTick are shared static
 * state, rewritten as calls run and never locked.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Holds only the nested modules, and its private constructor stops anyone from creating an
 * instance.
 */
public final class TravelInsurancePolicyDetailsViewModel_HiltModules {
  private TravelInsurancePolicyDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body, so it does nothing when called; it only states that a
     * TravelInsurancePolicyDetailsViewModel fills a ViewModel binding.
     */
    public abstract ViewModel binds(TravelInsurancePolicyDetailsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Read as the source of short-valued character entries whenever the byte source is not chosen,
     * both for the length and in the character loop.
     */
    private static short[] encodedShorts;

    private static final byte[] nameTable = {};

    private static final int nameBase;

    /**
     * The decodeFlag/decodeTick pair is always stored modulo 128, so it stays within 0..127, and
     * its parity picks between some branches in decode.
     */
    private static int decodeFlag;

    private static int decodeTick;

    private static int provideFlag;

    private static int provideTick;

    /**
     * offsetKey, checkKey and seedKey are each XORed with the same 64-bit constant before being
     * used as an index offset, a length adjustment or a helper argument.
     */
    private static int offsetKey;

    private static int checkKey;

    private static int seedKey;

    private static byte[] encodedBytes;

    static {
      nameBase = 169;
      decodeFlag = 0;
      decodeTick = 1;
      provideFlag = 0;
      provideTick = 1;
      offsetKey = -2054418782;
      checkKey = -178376952;
      seedKey = -93836566;
      // These are set during class initialization, so every table is in place before the first
      // decode call.
      encodedBytes = new byte[] {};
    }

    private KeyModule() {
    }

    // Rebuilds a string from the encoded tables, resolving helper methods by reflection.
    private static void decode(int seed, byte mask, int offset, short delta, int check, Object[] out) {
      // Helper failures do not surface directly: they jump out of the labelled block, and their
      // cause is unwrapped and rethrown below.
      try {
        // The reflective helper and the character loop share this object, which holds the read
        // index, the current and previous characters, and the count produced so far.
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int checkValue = checkKey;
        Throwable error;
        invokeFailed: {
          int known;
          int length;
          try {
            Object[] args = new Object[2];
            args[1] = checkValue;
            args[0] = check;
            // Looks up a method by a fixed key and resolves it only on a cache miss: it finds the
            // owner class, builds the name with decodeName, calls getMethod and stores the result,
            // so later calls skip reflection; key -2013912985 is looked up again further down.
            Object method = ReflectionCache.methodCache.get(-2013912985);
            if (method == null) {
              Class owner = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
              byte nameIndex = (byte) nameTable.length;
              byte nameStart = (byte) (nameIndex - 4);
              Object[] name = new Object[1];
              decodeName(nameIndex, nameStart, (byte) nameStart, name);
              method = owner.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(-2013912985, method);
            }
            length = (Integer) ((Method) method).invoke(null, args);
            // A return of -1 is the only value that clears known, and that leads to recompute
            // being set to 1 so that the length is derived from the tables instead.
            known = length == -1 ? 0 : 1;
          } catch (Throwable e) {
            error = e;
            break invokeFailed;
          }
          int recompute;
          switch (known) {
            case 0:
              {
                int tick = decodeTick + 15;
                decodeFlag = tick % 128;
                if (tick % 2 != 0) {}
                recompute = 1;
                break;
              }
            default:
              recompute = 0;
              break;
          }
          if (recompute != 0) {
            // The recompute path first runs each byte of encodedBytes through a second reflective
            // helper; when the tick is odd, position starts at 1, so element 0 of decoded keeps
            // its default.
            byte[] source = encodedBytes;
            byte[] decoded;
            if (source != null) {
              int tick = decodeTick + 37;
              decodeFlag = tick % 128;
              int size;
              int position;
              if (tick % 2 != 0) {
                size = source.length;
                decoded = new byte[size];
                position = 1;
              } else {
                size = source.length;
                decoded = new byte[size];
                position = 0;
              }
              try {
                int flag = decodeFlag + 95;
                decodeTick = flag % 128;
                int parity = flag % 2;
              } catch (Exception e) {
                throw e;
              }
              for (; position < size; position++) {
                byte value = source[position];
                byte converted;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.methodCache.get(26780931);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                    byte nameIndex = (byte) 3;
                    byte nameStart = (byte) (nameIndex - 3);
                    Object[] name = new Object[1];
                    decodeName(nameIndex, nameStart, (byte) nameStart, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(26780931, method);
                  }
                  converted = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break invokeFailed;
                }
                decoded[position] = converted;
              }
            } else {
              decoded = source;
            }
            // A non-null decoded array means the length comes from encodedBytes at an index
            // returned by the helper; otherwise it comes from encodedShorts.
            if (decoded != null) {
              byte[] table = encodedBytes;
              int offsetValue = offsetKey;
              int index;
              try {
                Object[] args = new Object[2];
                args[1] = offsetValue;
                args[0] = offset;
                Object method = ReflectionCache.methodCache.get(-2013912985);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                  byte nameIndex = (byte) nameTable.length;
                  byte nameStart = (byte) (nameIndex - 4);
                  Object[] name = new Object[1];
                  decodeName(nameIndex, nameStart, (byte) nameStart, name);
                  method = owner.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(-2013912985, method);
                }
                index = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break invokeFailed;
              }
              // The sum is cast to byte here, so this length falls within -128..127; the
              // encodedShorts branch casts to short instead.
              length = (byte) ((byte) (int) (table[index] ^ 0x264559edf55e2f5eL)
                  + (int) (checkKey ^ 0x264559edf55e2f5eL));
            } else {
              length = (short) ((short) (int) (encodedShorts[(int) (offsetKey
                  ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                  + (int) (checkKey ^ 0x264559edf55e2f5eL));
            }
          }
          // A length of zero or less skips character generation, and the method returns whatever
          // builder holds at that point.
          switch (length > 0 ? 35 : 22) {
            case 35:
              {
                // When recompute is set, the start index is moved one position further.
                int start = (int) (offsetKey ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                int shift;
                if (recompute != 0) {
                  try {
                    int flag = decodeFlag + 55;
                    decodeTick = flag % 128;
                    int parity = flag % 2;
                    shift = 1;
                  } catch (Exception e) {
                    throw e;
                  }
                } else {
                  shift = 0;
                }
                state.index = shift + start;
                int seedValue = seedKey;
                Object result;
                try {
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = seedValue;
                  args[1] = seed;
                  args[0] = state;
                  // The four-argument helper receives state, seed, seedKey and builder; the code
                  // then appends state.current to the builder it returns, which gives the first
                  // character.
                  Object method = ReflectionCache.methodCache.get(-225920088);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                    byte nameIndex = (byte) 0;
                    byte nameStart = (byte) nameIndex;
                    Object[] name = new Object[1];
                    decodeName(nameIndex, nameStart, (byte) nameStart, name);
                    method = owner.getMethod((String) name[0], Object.class, int.class, int.class,
                        Object.class);
                    ReflectionCache.methodCache.put(-225920088, method);
                  }
                  result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break invokeFailed;
                }
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                // This makes an XORed copy of every byte, and source then refers to the copy; the
                // loop below still reads the encodedBytes field itself.
                byte[] source = encodedBytes;
                if (source != null) {
                  int size = source.length;
                  byte[] decoded = new byte[size];
                  int position = 0;
                  while (true) {
                    switch (position < size ? 0 : 1) {
                      case 0:
                        {
                          int tick = decodeTick + 93;
                          decodeFlag = tick % 128;
                          if (tick % 2 != 0) {}
                          decoded[position] = (byte) (int) (source[position] ^ 0x264559edf55e2f5eL);
                          position++;
                          continue;
                        }
                      default:
                        {
                          int flag = decodeFlag + 117;
                          decodeTick = flag % 128;
                          source = flag % 2 == 0 ? decoded : decoded;
                          break;
                        }
                    }
                    break;
                  }
                }
                int useBytes;
                // useBytes is 1 only when source is non-null and the flag is odd; in every other
                // case the loop reads encodedShorts.
                switch (source != null ? 1 : 0) {
                  case 1:
                    {
                      int flag = decodeFlag + 19;
                      decodeTick = flag % 128;
                      useBytes = flag % 2 == 0 ? 0 : 1;
                      break;
                    }
                  default:
                    useBytes = 0;
                    break;
                }
                // Each further character is derived from the previous one.
                state.count = 1;
                // count starts at 1 because one character is already appended, and state.index is
                // decremented each pass, so the table is read backwards. For example, a length of
                // 3 runs two passes and gives three characters, each one being the unmasked entry
                // plus delta, XORed with mask, plus the previous character.
                while (true) {
                  switch (state.count < length ? 0 : 1) {
                    case 1:
                      out[0] = builder.toString();
                      return;
                    default:
                      {
                        if (useBytes != 0) {
                          int tick = decodeTick + 55;
                          decodeFlag = tick % 128;
                          if (tick % 2 != 0) {}
                          state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.index--]
                              ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                        } else {
                          state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                              ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        continue;
                      }
                  }
                }
              }
            default:
              break;
          }
          out[0] = builder.toString();
          return;
        }
        // Reflective invoke wraps the helper's exception, so when a cause is present, the cause is
        // thrown rather than the wrapper.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * The tick parity picks mask 0 with check -87, or mask 1 with check 92; the other arguments
     * are the same in both cases. intern makes equal keys share one String instance.
     */
    public static String provide() {
      int zero = 0;
      int tick = provideTick + 115;
      provideFlag = tick % 128;
      String key;
      switch (tick % 2 != 0 ? 1 : 0) {
        case 0:
          {
            Object[] out = new Object[1];
            decode(-255198530, (byte) 0, -1892819452, (short) 0, -87, out);
            key = ((String) out[0]).intern();
            break;
          }
        default:
          {
            Object[] out = new Object[1];
            decode(-255198530, (byte) 1, -1892819452, (short) 0, 92, out);
            key = ((String) out[0]).intern();
            break;
          }
      }
      int next = provideTick + 13;
      provideFlag = next % 128;
      switch (next % 2 == 0 ? 1 : zero) {
        case 1:
          break;
        default:
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return key;
    }

    // Builds a reflective member name from the name table.
    private static void decodeName(int base, short start, int half, Object[] out) {
      // Byte i is 110 - 2*base plus the sum of the table steps read from position start*3+4
      // onward, and the array holds half*2+1 bytes. For example, the call with base 0, start 0 and
      // half 0 gives size 1, so no table entry is read.
      int position = start * 3 + 4;
      int size = half * 2 + 1;
      byte[] table = nameTable;
      int value = 110 - base * 2;
      byte[] chars = new byte[size];
      int last = size - 1;
      int index;
      // When the table is null, the starting value is raised by last and the read position moves
      // up by one.
      if (table == null) {
        index = 0;
        value += last;
        position++;
      } else {
        index = 0;
      }
      while (true) {
        chars[index] = (byte) value;
        if (index == last) {
          // This String constructor turns each byte into a char with a high byte of 0.
          out[0] = new String(chars, 0);
          return;
        }
        byte step = table[position];
        index++;
        value += step;
        position++;
      }
    }

    /**
     * The unchecked cast to the type variable lets decode throw any Throwable without declaring
     * it; the method never actually returns its RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
