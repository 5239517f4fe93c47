/*
 * Groups a binding declaration and a string key provider for
 * TransferDetailsBetweenAccountsViewModel. BindsModule declares binds, which takes the concrete
 * view model and is typed to return ViewModel. KeyModule.provide runs a fixed char array through
 * decryptChars and interns the result. decryptChars takes the chars two at a time and mixes each
 * pair over 16 rounds, using methods resolved by reflection and cached in DecodeCache.methodCache.
 * The static counters in KeyModule are rewritten during these calls, but none of their values
 * reach the returned string.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCache;
import o.DecodeState;

public final class TransferDetailsBetweenAccountsViewModel_HiltModules {
  private TransferDetailsBetweenAccountsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so the mapping from the concrete view model to its ViewModel supertype is declared
     * here rather than coded.
     */
    public abstract ViewModel binds(TransferDetailsBetweenAccountsViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {  };

    private static final int keyLength = 70;

    /**
     * stateIndex and stateStep, along with the Two pair below, are shared across calls; they are
     * updated by decryptChars and provide but never feed into buf or the result.
     */
    private static int stateIndex;

    private static int stateStep;

    private static int stateIndexTwo;

    private static int stateStepTwo;

    /**
     * xc and xd drive the update of the second char in a pair, and xa and xb drive the update of
     * the first.
     */
    private static char xorConstantA;

    private static char xorConstantB;

    private static char xorConstantC;

    private static char xorConstantD;

    static {
      stateIndex = 0;
      stateStep = 1;
      stateIndexTwo = 0;
      stateStepTwo = 1;
      xorConstantA = '\u93b8';
      xorConstantB = '\uf65a';
      xorConstantC = '\uc7db';
      xorConstantD = '\u23e7';
    }

    private KeyModule() {
    }

    // Each pair of chars runs through 16 rounds of a reflectively resolved mixing step,
    // then a second reflective call advances the read position.
    private static void decryptChars(char[] encodedChars, int decodedLength, Object[] out) {
      try {
        // env.position is both the read index into encodedChars and the write index into buf. The
        // loop never increments it; only the reflective call at the end of each pair, which
        // receives env, can move it forward.
        DecodeState env = new DecodeState();
        // buf matches the input length, so decodedLength may not exceed it, or the final new
        // String call throws.
        char[] buf = new char[encodedChars.length];
        env.position = 0;
        char xa = xorConstantA;
        char xb = xorConstantB;
        char xc = xorConstantC;
        char xd = xorConstantD;
        char[] pair = new char[2];
        // Two chars are read per pass, so the input length must be even for position + 1 to stay
        // in range.
        while (env.position < encodedChars.length) {
          int pairCounter = stateStep + 65;
          stateIndex = pairCounter % 128;
          if (pairCounter % 2 != 0) {}
          pair[0] = encodedChars[env.position];
          pair[1] = encodedChars[env.position + 1];
          // key starts at 58224 and drops by 40503 after each round: round 0 uses 58224, round 1
          // uses 17721, and round 2 uses -22782.
          int key = 58224;
          for (int i = 0; i < 16; i++) {
            int roundCounter = stateStep + 49;
            stateIndex = roundCounter % 128;
            if (roundCounter % 2 != 0) {}
            char second = pair[1];
            // The new second char is computed from the first char plus key, XORed with the first
            // char shifted left by 4 plus a value derived from xc; the first char shifted right by
            // 5 and xd go to the reflective step along with the old second char.
            int mixedFirst = (pair[0] + key) ^ ((pair[0] << 4) + (char) (int) (xc ^ 0xbe1ed7534af03308L));
            int shiftedFirst = pair[0] >>> 5;
            char newSecond;
            try {
              Object[] args = new Object[4];
              args[3] = (int) xd;
              args[2] = shiftedFirst;
              args[1] = mixedFirst;
              args[0] = (int) second;
              Object method = DecodeCache.methodCache.get(1430812162);
              if (method == null) {
                // The method is resolved once and cached under its integer key, so later rounds
                // skip the class load and lookup.
                method = ((Class) DecodeCache.loadClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                DecodeCache.methodCache.put(1430812162, method);
              }
              newSecond = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable localThrowable) {
              // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
              // to surface the original exception rather than the wrapper.
              Throwable e = localThrowable.getCause();
              if (e != null) {
                throw e;
              }
              throw localThrowable;
            }
            pair[1] = newSecond;
            char first = pair[0];
            // Mirrors the step above with the roles swapped: the freshly updated second char
            // drives the change to the first, this time using xa and xb.
            int mixedSecond = (pair[1] + key) ^ ((pair[1] << 4) + (char) (int) (xa ^ 0xbe1ed7534af03308L));
            int shiftedSecond = pair[1] >>> 5;
            char newFirst;
            try {
              Object[] args = new Object[4];
              args[3] = (int) xb;
              args[2] = shiftedSecond;
              args[1] = mixedSecond;
              args[0] = (int) first;
              Object method = DecodeCache.methodCache.get(1430812162);
              if (method == null) {
                method = ((Class) DecodeCache.loadClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                DecodeCache.methodCache.put(1430812162, method);
              }
              newFirst = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable localThrowable) {
              Throwable e = localThrowable.getCause();
              if (e != null) {
                throw e;
              }
              throw localThrowable;
            }
            pair[0] = newFirst;
            key -= 40503;
            int stepCounter = stateStep + 85;
            stateIndex = stepCounter % 128;
            if (stepCounter % 2 != 0) {}
          }
          // The mixed pair is written back at the same position it was read from, before env
          // advances.
          buf[env.position] = pair[0];
          buf[env.position + 1] = pair[1];
          try {
            Object[] args = new Object[2];
            args[1] = env;
            args[0] = env;
            Object method = DecodeCache.methodCache.get(-1313859182);
            if (method == null) {
              Class loadedClass = (Class) DecodeCache.loadClass((char) 0, 456, 37);
              byte zero = (byte) 0;
              Object[] nameOut = new Object[1];
              // The method name is built by buildStringFromBytes with all-zero arguments, and only
              // on the first lookup, because the method is cached afterwards.
              buildStringFromBytes(zero, zero, zero, nameOut);
              method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
              DecodeCache.methodCache.put(-1313859182, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable localThrowable) {
            Throwable e = localThrowable.getCause();
            if (e != null) {
              throw e;
            }
            throw localThrowable;
          }
        }
        // Only the first decodedLength chars of buf are kept.
        out[0] = new String(buf, 0, decodedLength);
      } catch (Throwable obfEx) {
        // Lets any Throwable, checked ones included, leave the method without being wrapped or
        // declared.
        throw sneakyThrow(obfEx);
      }
    }

    public static String provide() {
      int counter = stateStepTwo + 77;
      stateIndexTwo = counter % 128;
      if (counter % 2 != 0) {}
      char[] encoded = {};
      Object[] result = new Object[1];
      // Asks for 68 decoded chars out of the pairs.
      decryptChars(encoded, 68, result);
      // Interning returns the canonical instance, so repeated calls yield the same String object
      // for equal text.
      String s = ((String) result[0]).intern();
      int nextCounter = stateIndexTwo + 33;
      stateStepTwo = nextCounter % 128;
      if (nextCounter % 2 == 0) {}
      return s;
    }

    // Builds a string from encodedBytes, each byte derived from the previous one.
    private static void buildStringFromBytes(int byteValueXorKey, short lengthToSubtract,
        short startIndexOffset, Object[] out) {
      int byteXorConst = 72 - byteValueXorKey * 3;
      int startIndex = 4 - startIndexOffset * 2;
      // The result length is 1 minus three times lengthToSubtract, so only zero or negative values
      // give a usable length of at least 1.
      int arrayLength = 1 - lengthToSubtract * 3;
      byte[] localEncodedBytes = encodedBytes;
      byte[] resultBuffer = new byte[arrayLength];
      int lastIndex = arrayLength - 1;
      int currentIndex;
      if (localEncodedBytes == null) {
        byteXorConst += -lastIndex;
        startIndex += 1;
        currentIndex = 0;
      } else {
        currentIndex = 0;
      }
      while (true) {
        // Each byte is written before the end check, so exactly arrayLength bytes are produced;
        // each following byte equals the previous one minus the encoded byte at startIndex.
        resultBuffer[currentIndex] = (byte) byteXorConst;
        int nextIndex = currentIndex + 1;
        if (currentIndex == lastIndex) {
          // The String constructor that takes a hibyte of 0 turns each byte into the char with the
          // same unsigned value, from 0 to 255.
          out[0] = new String(resultBuffer, 0);
          return;
        }
        byteXorConst += -localEncodedBytes[startIndex];
        startIndex += 1;
        currentIndex = nextIndex;
      }
    }

    /**
     * The cast to the inferred type parameter lets a checked Throwable escape without a throws
     * clause; callers write throw sneakyThrow(...) only to satisfy flow analysis, since no value
     * is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable obfEx) throws T {
      throw (T) obfEx;
    }
  }
}
