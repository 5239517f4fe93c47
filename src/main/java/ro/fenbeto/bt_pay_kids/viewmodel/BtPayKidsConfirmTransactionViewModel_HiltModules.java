/*
 * Provides the Hilt bindings for the confirm-transaction view model. BindsModule exposes the view
 * model as a ViewModel, and KeyModule builds the view model's map key string at runtime. provide()
 * hands decodeChars a character array, a rotation, a length and an offset. decodeChars shifts each
 * character, passes it through a method found by reflection and cached in ReflectionCache, can
 * rotate and reverse the array, and returns the text through a one-element array. decodeString
 * builds that method's name from the static byte table. The counters evenSlot, oddSlot, indexRead
 * and indexWrite are static, shared by every call, and updated modulo 128 on each pass.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Holder class only; the private constructor blocks instances.
 */
public final class BtPayKidsConfirmTransactionViewModel_HiltModules {
  private BtPayKidsConfirmTransactionViewModel_HiltModules() {
  }

  /**
   * binds has no body: it takes the concrete view model and returns it typed as ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BtPayKidsConfirmTransactionViewModel vm);
  }

  public static final class KeyModule {
  /**
   * decodeString adds each byte read from this table to a running value to form the next output
   * byte.
   */
  private static final byte[] decodeTable = {};
  private static final int decodeOffset;
  /**
   * evenSlot and oddSlot are each set to the other plus a constant, modulo 128, so they stay
   * within 0..127.
   */
  private static int evenSlot;
  private static int oddSlot;
  private static int indexRead;
  private static int indexWrite;
  /**
   * Passed as the second int argument, with each character, to the reflective character-transform
   * method.
   */
  private static int intKey;

  private KeyModule() {
    }

  // Decodes the obfuscated characters into out[0]; each reflective helper call advances e.index.
  private static void decodeChars(boolean reverse, int shift, char[] source, int length, int offset, Object[] out) {
    // Any Throwable, checked or not, reaches the outer catch and is rethrown unchanged through
    // rethrowUnchecked.
    try {
      DecodeState e = new DecodeState();
      // cArr holds the characters in source order; e.index in the shared DecodeState is the cursor
      // for both the character loop and the reversal loop.
      char[] cArr = new char[length];
      e.index = 0;
      int counter = oddSlot + 55;
      evenSlot = counter % 128;
      switch (counter % 2 != 0 ? 1 : 0) {
        default:
          while (true) {
            Throwable th;
            // Case 1 runs once all length characters are handled; the default branch handles one
            // character per pass.
            decode: switch (e.index < length ? 0 : 1) {
              case 1:
                // Rotation: with length 5 and shift 2, abcde becomes cdeab, because the first
                // shift characters move to the end. A shift greater than length makes the copy
                // sizes negative and throws.
                if (shift > 0) {
                  e.shift = shift;
                  char[] cArr2 = new char[length];
                  System.arraycopy(cArr, 0, cArr2, 0, length);
                  System.arraycopy(cArr2, 0, cArr, length - e.shift, e.shift);
                  System.arraycopy(cArr2, e.shift, cArr, 0, length - e.shift);
                  int step = evenSlot + 9;
                  oddSlot = step % 128;
                  if (step % 2 == 0) {}
                }
                // Reversal happens only when reverse is true: cArr2 is filled back to front, so
                // abc becomes cba. Nothing in this loop moves e.index except the reflective call.
                switch (reverse ? 0 : 1) {
                  case 0:
                    {
                      int step = oddSlot + 35;
                      evenSlot = step % 128;
                      char[] cArr2;
                      switch (step % 2 != 0 ? 87 : 50) {
                        case 87:
                          cArr2 = new char[length];
                          e.index = 1;
                          break;
                        default:
                          cArr2 = new char[length];
                          e.index = 0;
                          break;
                      }
                      while (e.index < length) {
                        cArr2[e.index] = cArr[length - e.index - 1];
                        try {
                          Object[] objArr = new Object[2];
                          objArr[1] = e;
                          objArr[0] = e;
                          // The Method is looked up once, stored in methodCache under a fixed int
                          // key, and reused on later calls.
                          Object obj = ReflectionCache.methodCache.get(-508744446);
                          if (obj == null) {
                            obj = ((Class) ReflectionCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, obj);
                          }
                          ((Method) obj).invoke(null, objArr);
                        } catch (Throwable thrown) {
                          th = thrown;
                          break decode;
                        }
                      }
                      cArr = cArr2;
                      break;
                    }
                  default:
                    break;
                }
                // The result comes back through out[0], not as a return value.
                out[0] = new String(cArr);
                return;
              default:
                {
                  // Each source character is shifted by offset, then replaced by whatever the
                  // reflective method returns for that character and intKey.
                  e.current = source[e.index];
                  cArr[e.index] = (char) (e.current + offset);
                  int position = e.index;
                  char c = cArr[position];
                  int key = intKey;
                  char charValue;
                  try {
                    Object[] objArr = new Object[2];
                    objArr[1] = key;
                    objArr[0] = (int) c;
                    Object obj = ReflectionCache.methodCache.get(2055536084);
                    if (obj == null) {
                      Class cls = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                      byte b = (byte) 0;
                      byte b2 = (byte) b;
                      Object[] objArr2 = new Object[1];
                      decodeString(b, b2, (byte) b2, objArr2);
                      obj = cls.getMethod((String) objArr2[0], int.class, int.class);
                      ReflectionCache.methodCache.put(2055536084, obj);
                    }
                    charValue = (Character) ((Method) obj).invoke(null, objArr);
                  } catch (Throwable thrown) {
                    th = thrown;
                    break;
                  }
                  // The transformed character overwrites the shifted one in place before the
                  // cursor moves on.
                  cArr[position] = charValue;
                  try {
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = e;
                    objArr3[0] = e;
                    Object obj2 = ReflectionCache.methodCache.get(-508744446);
                    if (obj2 == null) {
                      obj2 = ((Class) ReflectionCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                      ReflectionCache.methodCache.put(-508744446, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr3);
                    // continue restarts the outer loop for the next character; each break below
                    // leaves the switch and falls into the rethrow code.
                    continue;
                  } catch (Throwable thrown) {
                    th = thrown;
                    break;
                  }
                }
            }
            // Method.invoke wraps errors thrown by the invoked method, so the cause is thrown when
            // there is one, and the wrapper when there is none.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
      }
    } catch (Throwable th10) {
      throw rethrowUnchecked(th10);
    }
  }

    // Returns the decoded map key for this view model.
    public static String provide() {
      int step = indexRead + 75;
      indexWrite = step % 128;
      if (step % 2 == 0) {}
      char[] cArr = {};
      Object[] objArr = new Object[1];
      decodeChars(false, 48, cArr, 66, 245, objArr);
      // intern makes every call return the same String instance for equal text.
      String intern = ((String) objArr[0]).intern();
      int step2 = indexWrite + 115;
      indexRead = step2 % 128;
      switch (step2 % 2 != 0 ? 90 : 36) {
        case 36:
          break;
        default:
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable th) {
            throw th;
          }
      }
      return intern;
    }

      // Builds a string from the byte table, used as the reflective method name.
      private static void decodeString(short base, int positionSeed, int lengthSeed, Object[] out) {
          int value = 122 - base * 4;
          byte[] table = decodeTable;
          // length is 1 - 2 * lengthSeed, so any positive seed gives a negative array size and
          // throws NegativeArraySizeException.
          int length = 1 - lengthSeed * 2;
          int position = 4 - positionSeed * 3;
          byte[] bytes = new byte[length];
          int last = length - 1;
          int index;
          if (table == null) {
              index = 0;
              value = last + position;
              position++;
          } else {
              index = 0;
          }
          while (true) {
              // Each byte is written before the index == last check, so the final byte needs no
              // table entry; every other pass reads one table byte and moves position forward by
              // one.
              bytes[index] = (byte) value;
              if (index == last) {
                  // This is the deprecated hibyte constructor: each char takes its byte as the low
                  // 8 bits and zero as the high 8 bits.
                  out[0] = new String(bytes, 0);
                  return;
              }
              byte b = table[position];
              index++;
              value += b;
              position++;
          }
      }

    /**
     * The unchecked cast to T lets checked exceptions leave without a throws clause; the
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
      throw (T) th;
  }

    static {
      decodeOffset = 34;
      evenSlot = 0;
      oddSlot = 1;
      indexRead = 0;
      indexWrite = 1;
      intKey = 661538743;
    }
  }
}
