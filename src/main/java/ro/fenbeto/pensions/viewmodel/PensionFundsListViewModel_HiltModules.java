/*
 * Supplies a String and a view-model binding for PensionFundsListViewModel. BindsModule only
 * declares an abstract method that exposes the list view model as a ViewModel. KeyModule builds
 * its String at runtime: provide picks a char array and output length, decodeString transforms the
 * chars, and decodeBytes produces the name of a method that decodeString looks up reflectively.
 * The static fields hold round constants and counters that these methods read and overwrite as
 * they go.
 */
package ro.fenbeto.pensions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class PensionFundsListViewModel_HiltModules {
  private PensionFundsListViewModel_HiltModules() {}

  /**
   * Has no body and a private constructor, so it is only a declaration that maps the concrete view
   * model to the ViewModel type.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PensionFundsListViewModel vm);
  }

  public static final class KeyModule {
      private KeyModule() {}
      private static final byte[] encodedData = {};
      private static final int cipherSeed;
      private static int cursorA;
      private static int cursorB;
      private static int stateIndex;
      private static int stateSeed;
      /**
       * charKeyA and charKeyC are XORed with a long constant and cut to char before being added
       * into the mixing sums, while charKeyB and charKeyD are passed straight to the reflective
       * helper.
       */
      private static char charKeyA;
      private static char charKeyB;
      private static char charKeyC;
      private static char charKeyD;

      static {
          cipherSeed = 74;
          cursorA = 0;
          cursorB = 1;
          stateIndex = 0;
          stateSeed = 1;
          charKeyA = (char) 18816;
          charKeyB = (char) 51422;
          charKeyC = '\u4d40';
          charKeyD = 26648;
      }

      // Decodes the char pairs in 16 rounds each, using reflectively resolved helpers.
      private static void decodeString(char[] chars, int length, Object[] out) {
          try {
              // The cursor's position is the only loop index, and nothing here increments it; the
              // reflectively invoked advance method must move it forward, or the outer loop never
              // reaches the exit case.
              DecodeCursor dg = new DecodeCursor();
              char[] result = new char[chars.length];
              dg.position = 0;
              char[] pair = new char[2];
              outer:
              while (true) {
                  // Case 53 is taken once position is at or beyond the input length, and then only
                  // the first length chars of result become the output string.
                  switch (dg.position < chars.length ? 12 : 53) {
                      case 53:
                          out[0] = new String(result, 0, length);
                          return;
                      default:
                          cursorB = (cursorA + 41) % 128;
                          pair[0] = chars[dg.position];
                          // Reads two chars per step, so the input must have an even length, or
                          // this read goes past the end of the array.
                          pair[1] = chars[dg.position + 1];
                          // Starts each pair at 58224 and drops by 40503 per round, for example
                          // 58224, 17721, then -22782; it stays within int over 16 rounds.
                          int key = 58224;
                          cursorB = (cursorA + 87) % 128;
                          int round = 0;
                          while (true) {
                              switch (round < 16 ? 82 : 9) {
                                  case 82:
                                      cursorA = (cursorB + 11) % 128;
                                      char prevHigh = pair[1];
                                      // Addition binds tighter than XOR, so this is (pair[0] +
                                      // key) XOR ((pair[0] << 4) + constant).
                                      int mixedHigh = pair[0] + key ^ (pair[0] << 4) + (char) (int) (charKeyC ^ 0xbe1ed7534af03308L);
                                      try {
                                          // The Method is resolved once, stored under its int id,
                                          // and reused for every later round and pair.
                                          Object method = ReflectionCache.methodCache.get(1430812162);
                                          if (method == null) {
                                              method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                                      .getMethod("", int.class, int.class, int.class, int.class);
                                              ReflectionCache.methodCache.put(1430812162, method);
                                          }
                                          // The first half is replaced by the helper's result from
                                          // its old value, the mix of the second half, the second
                                          // half shifted right by 5, and charKeyD.
                                          pair[1] = (Character) ((Method) method).invoke(null, (int) prevHigh, mixedHigh, pair[0] >>> 5, (int) charKeyD);
                                          char prevLow = pair[0];
                                          // Uses the pair[1] just computed, so the two halves must
                                          // be updated in this order.
                                          int mixedLow = pair[1] + key ^ (pair[1] << 4) + (char) (int) (charKeyA ^ 0xbe1ed7534af03308L);
                                          method = ReflectionCache.methodCache.get(1430812162);
                                          if (method == null) {
                                              method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                                      .getMethod("", int.class, int.class, int.class, int.class);
                                              ReflectionCache.methodCache.put(1430812162, method);
                                          }
                                          pair[0] = (Character) ((Method) method).invoke(null, (int) prevLow, mixedLow, pair[1] >>> 5, (int) charKeyB);
                                      } catch (Throwable t) {
                                          // Reflective calls wrap the callee's exception, so the
                                          // cause is rethrown to surface the helper's own failure.
                                          Throwable cause = t.getCause();
                                          if (cause != null) {
                                              throw cause;
                                          }
                                          throw t;
                                      }
                                      key -= 40503;
                                      round++;
                                      continue;
                                  default:
                                      // After the 16 rounds, the transformed pair goes back into
                                      // result at the same two positions it was read from.
                                      result[dg.position] = pair[0];
                                      result[dg.position + 1] = pair[1];
                                      try {
                                          Object advance = ReflectionCache.methodCache.get(-1313859182);
                                          if (advance == null) {
                                              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                              Object[] tmp = new Object[1];
                                              // The advance method's name comes from decodeBytes,
                                              // and the resolved Method is cached under its own
                                              // id.
                                              decodeBytes((byte) 0, (short) 0, (byte) 0, tmp);
                                              advance = owner.getMethod((String) tmp[0], Object.class, Object.class);
                                              ReflectionCache.methodCache.put(-1313859182, advance);
                                          }
                                          ((Method) advance).invoke(null, dg, dg);
                                      } catch (Throwable t) {
                                          Throwable cause = t.getCause();
                                          if (cause != null) {
                                              throw cause;
                                          }
                                          throw t;
                                      }
                                      cursorB = (cursorA + 13) % 128;
                                      continue outer;
                              }
                          }
                  }
              }
          } catch (Throwable thrown) {
              // Rethrows checked throwables unchanged; writing it as a throw tells the compiler
              // that the method ends here.
              throw sneakyThrow(thrown);
          }
      }


      public static String provide() {
          // stateSeed is assigned only in the static block, so with 1 the value (1 + 19) % 2 is 0,
          // flag is false, and case 1 runs.
          stateIndex = (stateSeed + 19) % 128;
          boolean flag = (stateSeed + 19) % 2 != 0;
          String s;
          switch (flag ? 0 : 1) {
              case 0: {
                  char[] chars = {};
                  Object[] out = new Object[1];
                  decodeString(chars, 60, out);
                  // intern returns the canonical instance, so repeated calls with equal content
                  // give the same String reference.
                  s = ((String) out[0]).intern();
                  break;
              }
              default:
              // The default label shares case 1's body, so any other switch value also takes the
              // 52-char path.
              case 1: {
                  char[] chars = {};
                  Object[] out = new Object[1];
                  decodeString(chars, 52, out);
                  s = ((String) out[0]).intern();
              }
          }
          stateIndex = (stateSeed + 47) % 128;
          return s;
      }


      /**
       * Builds a byte string from a running sum: each output byte is the current total before the
       * next input byte is added. The total starts at 72 + off * 4, so off 1 gives 76. Reading
       * starts one past 3 - pad * 4, and the output holds span * 3 + 1 bytes.
       */
      private static void decodeBytes(byte off, short span, byte pad, Object[] out) {
          byte[] bytes = encodedData;
          int written = 72 + off * 4;
          int readPos = 3 - pad * 4;
          byte[] result = new byte[span * 3 + 1];
          int writePos = -1;
          int last = result.length - 1;
          if (bytes == null) {
              written += readPos;
          }
          while (true) {
              writePos++;
              readPos++;
              result[writePos] = (byte) written;
              boolean first = writePos == last;
              if (first) {
                  // This String constructor takes a high byte; with 0, each char equals its byte
                  // read as unsigned, from 0 to 255.
                  out[0] = new String(result, 0);
                  return;
              }
              written += bytes[readPos];
          }
      }

      // Rethrows any throwable without declaring it.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          // The cast to T is erased, so no cast check runs and the original throwable is thrown as
          // it is.
          throw (T) thrown;
      }

  }

}
