/*
 * Supplies a string key for the info tour view model. KeyModule.provide calls decodeString, which
 * takes the input chars two at a time, runs each pair through 16 rounds of mixing with the key0 to
 * key3 chars and a running sum, then keeps the first keyMaterialLength chars. The per-round
 * arithmetic and the step that moves the cursor run in helper methods found by reflection and
 * cached in ReflectionCache. The cursor helper's method name comes from expandKeyName. decodeState
 * and decodeSeed feed each other and only choose branches. BindsModule declares the ViewModel
 * binding.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class CreditInsuranceInfoTourViewModel_HiltModules {
  private CreditInsuranceInfoTourViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreditInsuranceInfoTourViewModel vm);
  }

  public static final class KeyModule {
    /**
     * These are the steps that expandKeyName adds to a running value when it builds a method name.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed = 212;
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    private static int provideSeed = 0;
    private static int provideState = 1;
    /**
     * key0 to key3 are the round keys. key0 and key2 enter through an XOR with a long constant,
     * while key1 and key3 are passed to the helper as ints.
     */
    private static char key2 = '\u6c5f';
    private static char key3 = '\ucca6';
    private static char key0 = '\u9b61';
    private static char key1 = '\u93d9';

    private KeyModule() {
    }

    public static String provide() {
      int state = provideSeed + 95;
      provideState = state % 128;
      if (state % 2 == 0) {
      }
      char[] charArray = {};
      Object[] objArr = new Object[1];
      // 75 becomes the length of the returned string, so at least 75 chars must be decoded or the
      // String constructor in decodeString throws.
      decodeString(charArray, 75, objArr);
      // Interning makes equal keys share one String instance.
      String intern = ((String) objArr[0]).intern();
      int next = provideState + 95;
      provideSeed = next % 128;
      if (next % 2 != 0) {
      }
      return intern;
    }

    // Decodes the chars pairwise in 16 rounds each into resultContainer[0]; the round steps run through reflectively loaded helpers.
    private static void decodeString(char[] keyName, int keyMaterialLength, Object[] resultContainer) {
      try {
        DecodeCursor cursor = new DecodeCursor();
        // Decoded chars go into this separate array of the same length, and keyName itself is left
        // unchanged.
        char[] keyChars = new char[keyName.length];
        cursor.position = 0;
        // This holds the current pair; slot 1 and then slot 0 are replaced in every round.
        char[] keyCharPair = new char[2];
        pairs:
        while (true) {
          switch (cursor.position < keyName.length ? 76 : 96) {
            case 96:
              {
                // Chars past keyMaterialLength are decoded but dropped.
                String decoded = new String(keyChars, 0, keyMaterialLength);
                int state = decodeSeed + 39;
                decodeState = state % 128;
                if (state % 2 != 0) {
                }
                resultContainer[0] = decoded;
                return;
              }
            default:
              {
                int state = decodeState + 75;
                decodeSeed = state % 128;
                int sum;
                int round;
                switch (state % 2 == 0 ? 0 : 1) {
                  // This case loads the pair at position and position + 1, so the input is
                  // expected to hold an even number of chars.
                  case 1:
                    keyCharPair[0] = keyName[cursor.position];
                    keyCharPair[1] = keyName[cursor.position + 1];
                    // The sum starts at 58224 and drops by 40503 after each round. The second
                    // round sees 17721 and the third sees -22782, because as an int it simply goes
                    // negative.
                    sum = 58224;
                    round = 0;
                    break;
                  default:
                    keyCharPair[0] = keyName[cursor.position];
                    keyCharPair[0] = keyName[cursor.position - 1];
                    sum = 58224;
                    round = 0;
                    break;
                }
                while (true) {
                  Throwable failure;
                  switch (round < 16 ? 81 : 7) {
                    case 7:
                      // After 16 rounds the finished pair is stored at the same two indices it was
                      // read from.
                      keyChars[cursor.position] = keyCharPair[0];
                      keyChars[cursor.position + 1] = keyCharPair[1];
                      try {
                        Object[] args = new Object[2];
                        // The cursor helper gets the cursor in both slots. The outer loop ends
                        // only if this helper advances cursor.position, since nothing else here
                        // changes it.
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-1313859182);
                        if (method == null) {
                          // On first use the method name is built by expandKeyName from the seed
                          // bytes below, and the lookup is cached under the int key.
                          Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                          byte seed = (byte) 0;
                          byte seedCopy = (byte) seed;
                          Object[] nameHolder = new Object[1];
                          expandKeyName(seed, seedCopy, (byte) seedCopy, nameHolder);
                          method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                          ReflectionCache.methods.put(-1313859182, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue pairs restarts the outer loop, which re-reads cursor.position
                        // to pick the next pair or to finish.
                        continue pairs;
                      } catch (Throwable th) {
                        failure = th;
                        break;
                      }
                    default:
                      {
                        char right = keyCharPair[1];
                        // Java precedence makes this (left + sum) XOR ((left << 4) + k), where k
                        // is key0 XORed with the long constant. The casts through int and char
                        // keep only the low 16 bits of k.
                        int mixed = keyCharPair[0] + sum ^ (keyCharPair[0] << 4)
                            + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                        // The unsigned shift passes the high bits of the left char to the helper
                        // alongside key1.
                        int shifted = keyCharPair[0] >>> 5;
                        char keyPart = KeyModule.key1;
                        char updated;
                        try {
                          Object[] args = new Object[4];
                          args[3] = (int) keyPart;
                          args[2] = shifted;
                          args[1] = mixed;
                          args[0] = (int) right;
                          Object method = ReflectionCache.methods.get(1430812162);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                          }
                          // The helper computes the new right char from the old right char, mixed,
                          // shifted and key1, and its Character reply is unboxed here.
                          updated = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                          failure = th;
                          break;
                        }
                        keyCharPair[1] = updated;
                        char left = keyCharPair[0];
                        // This half reads the right char that was just updated, so the two updates
                        // must stay in this order.
                        int mixed1 = keyCharPair[1] + sum ^ (keyCharPair[1] << 4)
                            + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                        int shifted1 = keyCharPair[1] >>> 5;
                        char keyPart1 = key3;
                        char updated1;
                        try {
                          Object[] args = new Object[4];
                          args[3] = (int) keyPart1;
                          args[2] = shifted1;
                          args[1] = mixed1;
                          args[0] = (int) left;
                          Object method = ReflectionCache.methods.get(1430812162);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                          }
                          updated1 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                          failure = th;
                          break;
                        }
                        keyCharPair[0] = updated1;
                        // The sum is lowered only after both halves, so both halves of a round see
                        // the same sum.
                        sum -= 40503;
                        round++;
                        continue;
                      }
                  }
                  // Unwrapping the cause rethrows a helper's own exception instead of the
                  // reflection wrapper. Failures with no cause are thrown as they are.
                  Throwable cause = failure.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw failure;
                }
              }
          }
        }
      } catch (Throwable th) {
        // rethrow passes on any Throwable, checked ones included, without a throws clause.
        throw rethrow(th);
      }
    }

    // Builds a method name from the name table into output[0].
    private static void expandKeyName(byte msgLength, byte ivLength, byte keyNameLength, Object[] output) {
      byte[] bytes = nameTable;
      // The output holds keyNameLength * 4 + 1 bytes. With the three zero seeds passed from
      // decodeString that is one byte, so the loop stores its first value and returns before it
      // reads nameTable.
      int keyLength = keyNameLength * 4 + 1;
      int totalBytes = 3 - msgLength * 2;
      // The first byte is ivLength * 2 + 72. Each later byte adds the next nameTable entry to the
      // running value, starting at index 4 - msgLength * 2.
      int messageLengthI = ivLength * 2 + 72;
      byte[] decodedkey = new byte[keyLength];
      int keyLengthm1 = keyLength - 1;
      int decoded;
      if (bytes == null) {
        decoded = 0;
        messageLengthI = keyLengthm1 + totalBytes;
      } else {
        decoded = 0;
      }
      while (true) {
        decodedkey[decoded] = (byte) messageLengthI;
        totalBytes++;
        if (decoded == keyLengthm1) {
          // The String(byte[], int) constructor uses the int as the high byte of every char. With
          // 0, each byte becomes one char in the range 0 to 255.
          output[0] = new String(decodedkey, 0);
          return;
        }
        byte step = bytes[totalBytes];
        decoded++;
        messageLengthI += step;
      }
    }

    /**
     * The unchecked cast makes the compiler treat e as unchecked, and the RuntimeException return
     * type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
      throw (T) e;
    }
  }
}
