/*
 * Supplies a String that is decoded at run time, and declares an abstract binding that exposes
 * CreditInsuranceOfferViewModel as a ViewModel. KeyModule.provide calls decodeString with fixed
 * arguments. decodeString asks helper methods, found by reflection, for a character count and a
 * start index, then builds the characters one at a time into a StringBuilder; each character comes
 * from a table entry plus the character before it. deriveMethodName builds the names used for
 * those lookups, and the found Method objects are stored in ReflectionCache.methodCache under
 * integer keys so later calls reuse them. The static cursor and offset fields are shared state
 * rewritten on each call, and any failure escapes as an unchecked rethrow.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class CreditInsuranceOfferViewModel_HiltModules {
  private CreditInsuranceOfferViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body that lets CreditInsuranceOfferViewModel be supplied wherever a
     * ViewModel is requested; nothing in this file calls it.
     */
    public abstract ViewModel binds(CreditInsuranceOfferViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    private static final byte[] keyData = {};

    private static final int keyLength = 75;

    /**
     * cursorA and cursorB are rotating counters kept in 0..127 by the % 128 steps; decodeString
     * rewrites them in turn and tests their parity to choose a branch.
     */
    private static int cursorA = 0;

    private static int cursorB = 1;

    /**
     * offsetA is read by provide but never assigned in this class, so it stays 0; offsetB only
     * receives results.
     */
    private static int offsetA = 0;

    private static int offsetB = 1;

    /**
     * keyMixA feeds the start index, keyMixB the count and keyMixC the first-character position in
     * decodeString; A and B are XORed with a 64-bit constant first, and only the low 32 bits of
     * that result survive the int cast.
     */
    private static int keyMixA = -1109921140;

    private static int keyMixB = -178376889;

    private static int keyMixC = 1703951374;

    /**
     * Decoding tables: encodedBytes is used when it is not null, otherwise shortTable; entries are
     * XORed with the same constant and truncated to byte or short.
     */
    private static short[] shortTable = null;

    private static byte[] encodedBytes = {};

    // Builds the name of a reflectively looked-up method into result[0].
    private static void deriveMethodName(short seed, int length, int offset, Object[] result) {
      // Each output byte is the previous one plus the next key byte, starting from 110 - 2*offset
      // and reading keyData from index 4 + 2*seed. The output holds 1 + 3*length bytes, so length
      // 2 gives 7 bytes and reads 6 key bytes.
      int start = 4 + seed * 2;
      byte[] keyBytes = KeyModule.keyData;
      int resultLength = 1 + (3 * length);
      int value = 110 - (offset * 2);
      byte[] name = new byte[resultLength];
      int last = resultLength - 1;

      int position = 0;
      int index = start;

      if (keyBytes == null) {
        ++index;
        value += start;
      }

      while (true) {
        name[position] = (byte) value;
        if (position == last) {
          // The hibyte constructor puts 0 in each char's high byte, so every byte maps to exactly
          // one char in 0..255.
          result[0] = new String(name, 0);
          return;
        }

        value += keyBytes[index];
        ++position;
        ++index;
      }
    }

    public static String provide() {
      // Because offsetA stays 0, index is 81. Since 81 % 2 is 1, the second argument set is used
      // and offsetB becomes 81.
      int index = CreditInsuranceOfferViewModel_HiltModules.KeyModule.offsetA + 81;
      String value;

      CreditInsuranceOfferViewModel_HiltModules.KeyModule.offsetB = index % 128;

      if (index % 2 == 0) {
        Object[] objArgs = new Object[1];
        decodeString(1865542946, (byte) 18, -1216994770, (short) (0), 33, objArgs);
        // intern returns the canonical instance, so repeated calls hand out the same String
        // object.
        value = ((String) objArgs[0]).intern();
      } else {
        Object[] objArgs = new Object[1];
        decodeString(1865542946, (byte) -114, -1216994770, (short) (0), -26, objArgs);
        value = ((String) objArgs[0]).intern();
      }

      int next = CreditInsuranceOfferViewModel_HiltModules.KeyModule.offsetA + 35;
      CreditInsuranceOfferViewModel_HiltModules.KeyModule.offsetB = next % 128;
      if (next % 2 == 0) {
        // Deliberately throws on this path.
        ((Object) null).hashCode();
      }

      return value;
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(int start, byte mask, int offset, short shift, int key,
        Object[] result) {
      // state carries the running index, count, current char and previous char through the whole
      // decode.
      final DecodeState state = new DecodeState();
      final StringBuilder builder = new StringBuilder();
      final int keyRef = CreditInsuranceOfferViewModel_HiltModules.KeyModule.keyMixB;

      try {
        Object[] lengthArgs = new Object[2];
        lengthArgs[1] = keyRef;
        lengthArgs[0] = key;
        // Cache key -2013912985 names the (int, int) helper. The start-index lookup further down
        // uses the same key, so whichever lookup runs first fills the cache for the other.
        Object dispatcher = ReflectionCache.methodCache.get(-2013912985);
        if (dispatcher == null) {
          Class<?> dispatchClass = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
          byte b1 = (byte) (0);

          Object[] nameOut = new Object[1];
          deriveMethodName(b1, (byte) b1,
              (byte) (KeyModule.keyData.length), nameOut);
          String methodName = (String) nameOut[0];
          dispatcher = dispatchClass.getMethod(methodName, int.class, int.class);
          ReflectionCache.methodCache.put(-2013912985, dispatcher);
        }

        // The helper's reply is the character count. A reply of -1 makes the code compute the
        // count from the tables instead, and usedFallback also adds 1 to the start index later.
        int rawValue = (Integer) ((Method) dispatcher).invoke(null, lengthArgs);
        boolean usedFallback = rawValue == -1;

        if (usedFallback) {
          byte[] bytesRef = encodedBytes;
          if (bytesRef != null) {
            KeyModule.cursorB = (KeyModule.cursorA + 105) % 128;
            byte[] newMapped = new byte[bytesRef.length];
            // Each byte of encodedBytes goes through a second reflected helper (cache key
            // 26780931) into a new array. The field itself is left unchanged, and later reads
            // still use the field.
            for (int copyIdx = 0; copyIdx < bytesRef.length; copyIdx++) {
              Object[] byteArgs = new Object[1];
              byteArgs[0] = (int) bytesRef[copyIdx];
              Object byteMapper = ReflectionCache.methodCache.get(26780931);
              if (byteMapper == null) {
                Class<?> mapperClass = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                byte b2 = (byte) (0);
                Object[] nameOut = new Object[1];
                deriveMethodName(b2, b2, (byte) (b2 + 3), nameOut);
                byteMapper = mapperClass.getMethod((String) nameOut[0], int.class);
                ReflectionCache.methodCache.put(26780931, byteMapper);
              }

              newMapped[copyIdx] = (Byte) ((Method) byteMapper).invoke(null, byteArgs);
            }

            bytesRef = newMapped;
          }

          if (bytesRef == null) {
            // The count is taken from shortTable at offset plus the keyMixA term, added to the
            // keyMixB term, and truncated to 16 bits.
            int tableIndex = (int) (CreditInsuranceOfferViewModel_HiltModules.KeyModule.keyMixA ^ 0x264559edf55e2f5eL) + offset;
            rawValue = (short) ((short) (int) (CreditInsuranceOfferViewModel_HiltModules.KeyModule.shortTable[tableIndex] ^ 0x264559edf55e2f5eL)
                + (int) (CreditInsuranceOfferViewModel_HiltModules.KeyModule.keyMixB ^ 0x264559edf55e2f5eL));
          } else {
            byte[] source = KeyModule.encodedBytes;
            Object[] indexArgs = new Object[2];
            indexArgs[1] = CreditInsuranceOfferViewModel_HiltModules.KeyModule.keyMixA;
            indexArgs[0] = offset;
            Object indexDispatcher = ReflectionCache.methodCache.get(-2013912985);
            if (indexDispatcher == null) {
              Class<?> dispatchClass = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
              byte b1 = (byte) (0);

              Object[] nameOut = new Object[1];
              deriveMethodName(b1, (byte) b1,
                  (byte) (KeyModule.keyData.length), nameOut);
              indexDispatcher = dispatchClass.getMethod((String) nameOut[0], int.class, int.class);
              ReflectionCache.methodCache.put(-2013912985, indexDispatcher);
            }

            // Here the (int, int) helper turns offset and keyMixA into an array index. The count
            // is the byte at that index plus the keyMixB term, truncated to 8 bits.
            int adjustedOffset = (Integer) ((Method) indexDispatcher).invoke(null, indexArgs);
            rawValue = (byte) ((byte) (int) (source[adjustedOffset] ^ 0x264559edf55e2f5eL)
                + (int) (CreditInsuranceOfferViewModel_HiltModules.KeyModule.keyMixB ^ 0x264559edf55e2f5eL));
          }
        }

        int length = rawValue;

        // A count of zero or less skips all decoding, and result[0] gets an empty string.
        if ((length > 0)) {
          int adjustedCursor = 1 + KeyModule.cursorB;
          KeyModule.cursorA = adjustedCursor % 128;
          // The parity of the incremented cursor picks one of two start-index formulas; both add 1
          // when the fallback path produced the count.
          if (!(adjustedCursor % 2 == 0)) {
            state.index = ((offset << length) / 2 << (int) (KeyModule.keyMixA
                + 2757709225393008478L)) + (usedFallback ? 1 : 0);
          } else {
            state.index = (offset + length - 2 + (int) (KeyModule.keyMixA ^ 0x264559edf55e2f5eL))
                + (usedFallback ? 1 : 0);
          }

          int position = keyMixC;
          Object[] objArgs2 = new Object[4];
          objArgs2[3] = builder;
          objArgs2[2] = position;
          objArgs2[1] = start;
          objArgs2[0] = state;
          // A reflected four-argument helper (cache key -225920088) receives state, start, keyMixC
          // and builder, and returns the builder. Whatever state.current holds after that call
          // becomes the first character.
          Object methodObj = ReflectionCache.methodCache.get(-225920088);
          if (methodObj == null) {
            Class<?> clazz = (Class) ReflectionCache.loadClass('\0', 2057, 20);
            byte b1 = (byte) (0);
            Object[] arr = new Object[1];
            deriveMethodName(b1, b1, b1, arr);
            methodObj = clazz.getMethod((String) arr[0], Object.class, int.class, int.class, Object.class);
            ReflectionCache.methodCache.put(-225920088, methodObj);
          }
          Object appended = ((Method) methodObj).invoke(null, objArgs2);

          ((StringBuilder) appended).append(state.current);
          state.previous = state.current;

          byte[] ref = KeyModule.encodedBytes;
          byte[] decoded;
          // decoded is only tested for null to choose encodedBytes over shortTable below; the loop
          // reads the field directly and applies the XOR itself.
          if (ref != null) {
            decoded = new byte[ref.length];
            int i = 0;
            while (i < decoded.length) {
              decoded[i] = (byte) (int) (ref[i] ^ 0x264559edf55e2f5eL);
              i += 1;
            }
          } else {
            decoded = ref;
          }

          boolean isNotNull = decoded != null;

          // Emits the remaining length - 1 characters while walking state.index downward. Each
          // char is ((entry XOR constant, truncated) + shift) XOR mask, plus the previous char, so
          // one wrong entry shifts every later char. For example, with an entry term of 5, shift
          // 0, mask 0 and previous char 65, the new char is 70.
          state.count = 1;
          while (state.count < length) {
            int loopCursor = KeyModule.cursorA + 89;
            KeyModule.cursorB = loopCursor % 128;
            if (loopCursor % 2 == 0) {
              // Deliberately throws on this path.
              ((Object) null).hashCode();
            }

            if (isNotNull) {
              state.current = (char) (((byte) ((byte) (int) (KeyModule.encodedBytes[state.index--]
                  ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
              KeyModule.cursorA = (KeyModule.cursorB + 59) % 128;
            } else {
              state.current = (char) (((short) ((short) (int) (KeyModule.shortTable[state.index--]
                  ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
            }

            builder.append(state.current);
            state.previous = state.current;
            state.count += 1;
          }
        }

        result[0] = builder.toString();
      } catch (Throwable failure) {
        // Method.invoke wraps exceptions thrown by a helper in InvocationTargetException, so the
        // cause is rethrown when present to surface the helper's own error.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw rethrowUnchecked(cause);
        }

        throw rethrowUnchecked(failure);
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Erasure makes the cast to T a no-op, so checked throwables pass through without a throws
      // clause; the RuntimeException return type only lets callers write throw in front of the
      // call.
      throw (T) thrown;
    }
  }
}
