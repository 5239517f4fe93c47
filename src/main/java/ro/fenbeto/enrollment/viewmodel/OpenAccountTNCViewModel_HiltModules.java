/*
 * Groups two binding modules for OpenAccountTNCViewModel. BindsModule declares the view model as a
 * ViewModel, and KeyModule supplies a String key through provide. provide builds the key by
 * running decodeString over character arrays. decodeString calls helper methods found by
 * reflection, caches them in MethodCache, and builds some of their names with decodeName.
 * decodeString returns its result through store[0] and rethrows any failure unchecked through
 * sneakyThrow. KeyModule keeps counter and state pairs in static fields that provide and
 * decodeString update on every call, with no synchronization.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;

public final class OpenAccountTNCViewModel_HiltModules {
  private OpenAccountTNCViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it exists only as a declaration that maps OpenAccountTNCViewModel to the
     * ViewModel type.
     */
    public abstract ViewModel binds(OpenAccountTNCViewModel vm);
  }

  public static final class KeyModule {
    /**
     * decodeName reads this table starting at its computed position, one byte for each output
     * character after the first.
     */
    private static final byte[] nameBytes = {};
    private static final int seed;
    /**
     * flowCounter and flowState advance on each decodeString loop step, and provideCounter and
     * provideState on each provide call; % 128 keeps every update in 0..127.
     */
    private static int flowCounter;
    private static int flowState;
    private static int provideCounter;
    private static int provideState;
    /**
     * These three fields are each XORed with the same long mask before decodeString uses them, so
     * changing one means re-deriving it against that mask.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;

    static {
      seed = 61;
      flowCounter = 0;
      flowState = 1;
      provideCounter = 0;
      provideState = 1;
      xorKeyLong = 9091969481185780490L;
      xorKeyInt = 1657103114;
      xorKeyChar = '\u54f5';
    }

    private KeyModule() {
    }

    // Decodes an obfuscated string into store[0]; the mixing steps are resolved reflectively and cached.
    private static void decodeString(char[] stringKeys, int depthShift, char[] encryptedStringData, char keysKey, char[] stringMetadata, Object[] store) {
      try {
        DecodeState dc = new DecodeState();
        // Works on copies, so the caller's stringMetadata and stringKeys arrays stay unchanged
        // while sc and rc are mutated below.
        char[] sc = new char[stringMetadata.length];
        char[] rc = new char[stringKeys.length];
        int metadataLength = sc.length;
        int dataLength;
        char[] ds;
        try {
          System.arraycopy(stringMetadata, 0, sc, 0, metadataLength);
          System.arraycopy(stringKeys, 0, rc, 0, rc.length);
          // Only the first metadata entry is keyed with keysKey and only the third key entry is
          // shifted by depthShift, so rc needs at least three elements or an
          // ArrayIndexOutOfBoundsException is thrown.
          sc[0] ^= keysKey;
          rc[2] += (char) depthShift;
          dataLength = encryptedStringData.length;
          ds = new char[dataLength];
          dc.index = 0;
        } catch (Exception e) {
          throw e;
        }
        while (true) {
          // The selector only routes control: any index below dataLength takes the default branch,
          // and reaching dataLength turns ds into the String placed in store[0].
          switch (dc.index < dataLength ? 95 : 44) {
            case 44:
              store[0] = new String(ds);
              return;
            default:
              {
                // Advances the shared flow counter pair; these values never feed into the decoded
                // characters.
                int step = flowCounter + 55;
                flowState = step % 128;
                int parity = step % 2;
                Throwable failure;
                failed: {
                  int keyIndex;
                  int slot;
                  try {
                    Object[] indexArgs = {dc};
                    // Reflective lookups are cached in MethodCache.methods under fixed integer
                    // keys, so class loading and name building happen only on the first miss for
                    // each key.
                    Object indexMethod = MethodCache.methods.get(-818761910);
                    if (indexMethod == null) {
                      Class owner = (Class) MethodCache.loadClass('\uc39f', 589, 59);
                      byte zero = (byte) 0;
                      byte same = (byte) zero;
                      Object[] name = new Object[1];
                      decodeName(zero, same, (byte) same, name);
                      indexMethod = owner.getMethod((String) name[0], Object.class);
                      MethodCache.methods.put(-818761910, indexMethod);
                    }
                    // keyIndex chooses the rc entry read below, and slot chooses the sc and rc
                    // entries overwritten at the end of this step; both come from calls on dc.
                    keyIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    Object[] slotArgs = {dc};
                    Object slotMethod = MethodCache.methods.get(-1356573093);
                    if (slotMethod == null) {
                      slotMethod = ((Class) MethodCache.loadClass('\0', 109, 14))
                          .getMethod("", Object.class);
                      MethodCache.methods.put(-1356573093, slotMethod);
                    }
                    slot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
                  } catch (Throwable e) {
                    failure = e;
                    break failed;
                  }
                  // Cycles through the first four metadata entries as index advances, for example
                  // index 5 reads sc[1].
                  int mixed = sc[dc.index % 4] * 32718;
                  char keyChar = rc[keyIndex];
                  try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = (int) keyChar;
                    mixArgs[1] = mixed;
                    mixArgs[0] = dc;
                    Object mixMethod = MethodCache.methods.get(1813657188);
                    if (mixMethod == null) {
                      mixMethod = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                          .getMethod("", Object.class, int.class, int.class);
                      MethodCache.methods.put(1813657188, mixMethod);
                    }
                    ((Method) mixMethod).invoke(null, mixArgs);
                  } catch (Throwable e) {
                    failure = e;
                    break failed;
                  }
                  int scaled = sc[slot] * 32718;
                  char slotChar = rc[keyIndex];
                  char nextChar;
                  try {
                    Object[] charArgs = new Object[2];
                    charArgs[1] = (int) slotChar;
                    charArgs[0] = scaled;
                    Object charMethod = MethodCache.methods.get(-1139470247);
                    if (charMethod == null) {
                      Class owner = (Class) MethodCache.loadClass('\uf425', 1336, 16);
                      byte zero = (byte) 0;
                      byte one = (byte) (zero + 1);
                      Object[] name = new Object[1];
                      decodeName(zero, one, (byte) (one - 1), name);
                      charMethod = owner.getMethod((String) name[0], int.class, int.class);
                      MethodCache.methods.put(-1139470247, charMethod);
                    }
                    nextChar = (Character) ((Method) charMethod).invoke(null, charArgs);
                  } catch (Throwable e) {
                    failure = e;
                    break failed;
                  }
                  // Writing back into rc and sc makes each character depend on the steps before
                  // it, so characters must be produced strictly in index order.
                  rc[slot] = nextChar;
                  sc[slot] = dc.nextKey;
                  // XORs the input character with the freshly updated sc[slot] and the three
                  // masked key fields; the char cast keeps only the low 16 bits of the long
                  // result.
                  ds[dc.index] = (char) (int) (encryptedStringData[dc.index]
                      ^ sc[slot] ^ (xorKeyLong ^ 0x7e2d2a1262c5630aL)
                      ^ (int) (xorKeyInt ^ 0x7e2d2a1262c5630aL)
                      ^ (char) (int) (xorKeyChar ^ 0x7e2d2a1262c5630aL));
                  dc.index++;
                  int next = flowState + 107;
                  flowCounter = next % 128;
                  switch (next % 2 != 0 ? 1 : 0) {
                    default:
                      continue;
                  }
                }
                // Method.invoke wraps exceptions from the callee, so the underlying cause is
                // rethrown when present to surface the original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
          }
        }
      } catch (Throwable thrown) {
        // sneakyThrow never returns normally; the throw keyword is there only so the compiler
        // accepts this as the end of the method.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int zero = 0;
      // Both branches of the parity switch run an identical decode, so the returned key does not
      // depend on provideCounter.
      int step = provideCounter + 89;
      provideState = step % 128;
      String key;
      switch (step % 2 == 0 ? 82 : 32) {
        case 32:
          {
            char[] stringKeys = {};
            char[] encryptedStringData = {};
            char[] stringMetadata = {};
            Object[] store = new Object[1];
            decodeString(stringKeys, 0, encryptedStringData, '\u3e67', stringMetadata, store);
            // intern returns the canonical String instance, so repeated calls yield the same
            // reference for equal keys.
            key = ((String) store[0]).intern();
            break;
          }
        default:
          {
            char[] stringKeys = {};
            char[] encryptedStringData = {};
            char[] stringMetadata = {};
            Object[] store = new Object[1];
            decodeString(stringKeys, 0, encryptedStringData, '\u3e67', stringMetadata, store);
            key = ((String) store[0]).intern();
            break;
          }
      }
      int next = provideState + 119;
      provideCounter = next % 128;
      switch (next % 2 != 0 ? 1 : zero) {
        case 1:
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable e) {
            throw e;
          }
        default:
          break;
      }
      return key;
    }

    // Builds a reflective method name from nameBytes into out[0].
    private static void decodeName(int lengthSeed, short valueSeed, byte offsetSeed, Object[] out) {
      // The starting byte comes from valueSeed and the table position from offsetSeed, for example
      // valueSeed 1 and offsetSeed 0 give value 121 and position 4.
      int value = valueSeed * 7 + 114;
      int position = offsetSeed * 2 + 4;
      byte[] source = nameBytes;
      // Output length is 1 - 4 * lengthSeed. With lengthSeed 0, as both shown callers pass, one
      // byte is written and nameBytes is never read. A positive seed makes size zero or negative,
      // and the array allocation then fails.
      int size = 1 - lengthSeed * 4;
      byte[] chars = new byte[size];
      int last = size - 1;
      int index;
      if (source == null) {
        index = 0;
        value = position + -value;
        position++;
      } else {
        index = 0;
      }
      while (true) {
        // Each later byte is the previous value minus the next table byte, and the loop stops
        // right after writing the last slot.
        chars[index] = (byte) value;
        if (index == last) {
          // This constructor uses 0 as the high byte, so each byte becomes a char in the range
          // 0..255.
          out[0] = new String(chars, 0);
          return;
        }
        byte delta = source[position];
        index++;
        value += -delta;
        position++;
      }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is rethrown unwrapped. The
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
  }
}
