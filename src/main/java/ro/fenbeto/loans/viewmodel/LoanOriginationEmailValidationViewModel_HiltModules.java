/*
 * Declares two modules for the email-validation view model: BindsModule maps the concrete view
 * model to the ViewModel type, and KeyModule produces its key string. KeyModule.provide asks
 * decode for a 63-character string read from encodedChars at offset 0, then interns it. decode
 * makes two passes over a LoopCounter that it also hands to a reflective helper. The first pass
 * turns each encoded char into a long through two looked-up methods. The second pass narrows those
 * longs back to chars. Looked-up methods are cached in ReflectionCache.methods by integer key, so
 * the lookup is skipped once a key is cached.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.LoopCounter;
import o.ReflectionCache;

public final class LoanOriginationEmailValidationViewModel_HiltModules {
  private LoanOriginationEmailValidationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoanOriginationEmailValidationViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_KEY;
    /**
     * decodeCount and decodeSeed are rewritten by decode on every step, and provideCount and
     * provideSeed by provide; each new value is taken modulo 128, so all four stay in 0..127.
     */
    private static int decodeCount;
    private static int decodeSeed;
    private static int provideCount;
    private static int provideSeed;
    /**
     * decode reads encodedChars[offset + i] for i from 0 to length - 1, so offset plus length must
     * not exceed the array's size.
     */
    private static char[] encodedChars;
    /**
     * Passed to the mixing method together with each char's value, its index and the decode key.
     */
    private static long cipherKey;

    static {
      // Both seeds start at 1 and both counts at 0, so the first provide call computes step 66.
      NAME_KEY = 194;
      decodeCount = 0;
      decodeSeed = 1;
      provideCount = 0;
      provideSeed = 1;
      encodedChars = new char[]{};
      cipherKey = -5951747974322148012L;
    }

    private KeyModule() {
    }

    // Rebuilds a string from encodedChars; each step runs through reflectively resolved methods.
    private static void decode(int length, char key, int offset, Object[] out) {
      try {
        // The loop index lives in an object instead of a local int because the reflective step
        // method receives the counter, and both loops reread counter.index after each call.
        LoopCounter counter = new LoopCounter();
        long[] decoded = new long[length];
        counter.index = 0;
        while (true) {
          Throwable failure;
          Exception rethrown;
          // Case 0 handles one input char while counter.index is below length; once the index
          // reaches length, the default branch builds the string. A break out of this switch lands
          // on the failure handling after it.
          decoding: switch (counter.index < length ? 0 : 1) {
            case 0:
              {
                // decodeCount becomes (decodeSeed + 103) mod 128; with decodeSeed 1 that is 104.
                int step = decodeSeed + 103;
                decodeCount = step % 128;
                if (step % 2 != 0) {}
                // Saved before the calls, so the mixed value is stored at the index this pass
                // started with even if the counter changes later in the pass.
                int position = counter.index;
                char encoded = encodedChars[counter.index + offset];
                long charValue;
                try {
                  Object[] args = {(int) encoded};
                  // On a cache miss, loads the owner class, builds the method name with
                  // decodeName, resolves the one-int method and caches it under this key.
                  Object method = ReflectionCache.methods.get(-1906896943);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                    byte first = (byte) NAME_BYTES[0];
                    byte second = (byte) NAME_BYTES[0];
                    Object[] name = new Object[1];
                    decodeName(first, (byte) (first + 1), second, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-1906896943, method);
                  }
                  // The method is static, so invoke receives null as its receiver; the boxed Long
                  // result is unboxed into charValue.
                  charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break;
                }
                long index = counter.index;
                // This local copy shadows the field of the same name and is boxed into the
                // argument array.
                long cipherKey = KeyModule.cipherKey;
                long mixed;
                try {
                  // The arguments go in the order char value, index, cipherKey, key, matching the
                  // long, long, long, int parameter types used in the lookup.
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = cipherKey;
                  args[1] = index;
                  args[0] = charValue;
                  Object method = ReflectionCache.methods.get(-1618389283);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                        .getMethod("", long.class, long.class, long.class, int.class);
                    ReflectionCache.methods.put(-1618389283, method);
                  }
                  mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break;
                }
                decoded[position] = mixed;
                // The counter is passed as both arguments of the cached two-Object method; the
                // loop then rereads counter.index to decide whether to continue.
                try {
                  Object[] args = new Object[2];
                  args[1] = counter;
                  args[0] = counter;
                  Object method = ReflectionCache.methods.get(-583565890);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                    byte first = (byte) NAME_BYTES[0];
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-583565890, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break;
                }
                int count;
                try {
                  count = decodeCount;
                } catch (Exception thrown) {
                  throw thrown;
                }
                // decodeSeed becomes (decodeCount + 117) mod 128; from decodeCount 104 that is 221
                // mod 128 = 93.
                int next = count + 117;
                int wrapped = next % 128;
                try {
                  decodeSeed = wrapped;
                } catch (Exception thrown) {
                  rethrown = thrown;
                  throw rethrown;
                }
                if (next % 2 == 0) {}
                // Returns to the top of the loop, where counter.index is compared with length
                // again.
                continue;
              }
            default:
              {
                // In the second pass each long is narrowed to a char, keeping only its low 16
                // bits; counter.index is reset to 0 and the same counter is reused.
                char[] chars = new char[decoded.length];
                try {
                  counter.index = 0;
                } catch (Exception thrown) {
                  rethrown = thrown;
                  throw rethrown;
                }
                while (true) {
                  switch (counter.index < length ? 40 : 26) {
                    case 26:
                      // The string is handed back through out[0] because decode returns void.
                      out[0] = new String(chars);
                      return;
                    default:
                      {
                        // decodeSeed becomes (decodeCount + 63) mod 128.
                        int step = decodeCount + 63;
                        decodeSeed = step % 128;
                        if (step % 2 == 0) {}
                        chars[counter.index] = (char) (int) decoded[counter.index];
                        try {
                          Object[] args = new Object[2];
                          args[1] = counter;
                          args[0] = counter;
                          Object method = ReflectionCache.methods.get(-583565890);
                          if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            byte first = (byte) NAME_BYTES[0];
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-583565890, method);
                          }
                          ((Method) method).invoke(null, args);
                          // Keeps the inner loop going; only a failure leaves it, through break
                          // decoding.
                          continue;
                        } catch (Throwable thrown) {
                          failure = thrown;
                          break decoding;
                        }
                      }
                  }
                }
              }
          }
          // Failure path shared by every reflective call: invoke wraps the callee's exception, so
          // the cause is rethrown when present and the throwable itself otherwise.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable undeclared) {
        // sneakyThrow lets checked throwables leave decode without a throws clause.
        throw sneakyThrow(undeclared);
      }
    }

    public static String provide() {
      // provideCount becomes (provideSeed + 65) mod 128; from the initial seed 1 that is 66.
      int step = provideSeed + 65;
      provideCount = step % 128;
      if (step % 2 != 0) {}
      // out is a one-slot holder because decode returns its string through the array.
      Object[] out = new Object[1];
      decode(63, '\0', 0, out);
      // Interning makes repeated calls return the same String object.
      String key = ((String) out[0]).intern();
      // provideSeed becomes (provideCount + 21) mod 128; after 66 that is 87.
      int next = provideCount + 21;
      provideSeed = next % 128;
      if (next % 2 == 0) {}
      return key;
    }

    /**
     * Builds a string of lengthSeed * 3 + 1 bytes. The first byte is 116 - startSeed * 4, and each
     * later byte subtracts NAME_BYTES at a running index that starts at 4 - indexSeed * 4 and is
     * incremented before each read. For example, lengthSeed 1, startSeed 1 and indexSeed 1 give
     * length 4 and first byte 112, and the method reads NAME_BYTES at indices 1, 2 and 3.
     */
    private static void decodeName(byte lengthSeed, byte startSeed, byte indexSeed, Object[] out) {
      byte[] source = NAME_BYTES;
      int length = lengthSeed * 3 + 1;
      int index = 4 - indexSeed * 4;
      int value = 116 - startSeed * 4;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      // When source is null, the first byte is derived from last and index instead of from
      // startSeed.
      if (source == null) {
        position = 0;
        value = last + -index;
      } else {
        position = 0;
      }
      while (true) {
        index++;
        result[position] = (byte) value;
        int next = position + 1;
        if (position == last) {
          // The hibyte constructor with 0 maps each byte b to the char (b & 0xff), with no charset
          // involved.
          out[0] = new String(result, 0);
          return;
        }
        byte delta = source[index];
        position = next;
        value += -delta;
      }
    }

    /**
     * The cast to T is erased, so this rethrows any throwable without a checked declaration; the
     * RuntimeException return type lets callers write throw sneakyThrow(...), although the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
