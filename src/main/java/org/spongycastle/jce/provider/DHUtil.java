/*
 * Converts JCE Diffie-Hellman public and private keys into the library's lightweight key parameter
 * objects. Each conversion checks the key's interface type, then copies the key value (Y or X) and
 * the group's P, G and L into a DHParameters with no Q, and wraps the result in a public or
 * private key parameter. For any other key type, an InvalidKeyException is thrown with a message
 * built at run time by decodeString. decodeString uses decodeName and methods looked up by
 * reflection and kept in ReflectionCache. The static counters are shared by every caller and are
 * updated without synchronization.
 */
package org.spongycastle.jce.provider;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.interfaces.DHPublicKey;

import o.ShiftCharDecoder;
import o.ReflectionCache;

import org.spongycastle.crypto.params.AsymmetricKeyParameter;
import org.spongycastle.crypto.params.DHParameters;
import org.spongycastle.crypto.params.DHPrivateKeyParameters;
import org.spongycastle.crypto.params.DHPublicKeyParameters;

public class DHUtil {
   /**
    * Only decodeName reads this. With the halfLength of 0 passed from decodeString, decodeName
    * returns after writing one byte, before any table read.
    */
   private static final byte[] nameTable = new byte[]{};
   private static final int nameSeed = 73;
   // control-flow counters used by the string decoder
   private static int decodeFlowState = 0;
   private static int decodeFlowCounter = 1;
   // control-flow counters used by the key conversion methods
   private static int flowCounter = 0;
   private static int flowState = 1;
   /**
    * Passed as the second int argument to the mapping method for every decoded character.
    */
   private static int charKey = 661538625;

   public static AsymmetricKeyParameter generatePublicKeyParameter(PublicKey key) throws InvalidKeyException {
      // flowCounter is never written in this class, so step is 51, and the odd value selects case
      // 51 below.
      int step = flowCounter + 51;
      flowState = step % 128;
      // Breaking out of this labeled block skips the exception and goes on to the conversion;
      // leaving the switch normally falls through to the throw.
      checked: {
         switch (step % 2 == 0 ? 68 : 51) {
            case 51:
               if (!(key instanceof DHPublicKey)) {
                  break;
               }
               break checked;
            default: {
               boolean isDhKey = key instanceof DHPublicKey;
               try {
                  int length = ((Object[]) null).length;
               } catch (Throwable e) {
                  throw e;
               }
               if (isDhKey) {
                  break checked;
               }
               break;
            }
         }
         char[] encoded = new char[0];
         Object[] message = new Object[1];
         // decodeString writes the message into message[0]; it is interned before being used as
         // the exception text.
         decodeString(false, 28, encoded, 29, 192, message);
         throw new InvalidKeyException(((String) message[0]).intern());
      }

      DHPublicKey dhKey = (DHPublicKey) key;
      BigInteger y = dhKey.getY();
      BigInteger p = dhKey.getParams().getP();
      BigInteger g = dhKey.getParams().getG();
      int l = dhKey.getParams().getL();
      // Q is passed as null, so the parameters carry only P, G and the private value length L from
      // the JCE spec.
      DHParameters parameters = new DHParameters(p, g, (BigInteger) null, l);
      AsymmetricKeyParameter keyParameter = new DHPublicKeyParameters(y, parameters);
      // flowState is refreshed here, but the parity check has an empty body, so it has no effect
      // on the returned value.
      step = flowCounter + 109;
      flowState = step % 128;
      if (step % 2 == 0) {
      }
      return keyParameter;
   }

   /**
    * Mirrors generatePublicKeyParameter for DHPrivateKey, using X instead of Y.
    */
   public static AsymmetricKeyParameter generatePrivateKeyParameter(PrivateKey var0) throws InvalidKeyException {
      int var14 = flowCounter + 5;
      flowState = var14 % 128;
      if (var14 % 2 == 0) {
      }

      if (var0 instanceof DHPrivateKey) {
         DHPrivateKey var1 = (DHPrivateKey)var0;
         BigInteger var2 = var1.getX();
         BigInteger var3 = var1.getParams().getP();
         BigInteger var4 = var1.getParams().getG();
         int var5 = var1.getParams().getL();
         DHParameters var15 = new DHParameters(var3, var4, (BigInteger)null, var5);
         AsymmetricKeyParameter var7 = new DHPrivateKeyParameters(var2, var15);
         var14 = flowCounter + 27;
         flowState = var14 % 128;
         if (var14 % 2 == 0) {
            int var17 = 26 / 0;
         }

         return var7;
      } else {
         char[] var16 = new char[0];
         Object[] var8 = new Object[1];
         // Same message-building path as the public variant, with different rotation, length and
         // offset arguments.
         decodeString(false, 9, var16, 30, 193, var8);
         throw new InvalidKeyException(((String)var8[0]).intern());
      }
   }

   // Decodes an obfuscated string: shifts each char, maps it through a reflected method,
   // then optionally rotates and reverses the result.
   private static void decodeString(boolean reverse, int rotation, char[] encoded, int length, int offset, Object[] result) {
      // Every failure, including checked exceptions from reflection, is passed to
      // rethrowUnchecked, so the method declares no checked exceptions.
      try {
         ShiftCharDecoder state = new ShiftCharDecoder();
         // The output length comes from the length argument, not from encoded.length.
         char[] decoded = new char[length];
         state.index = 0;

         while (state.index < length) {
            int step = decodeFlowCounter + 41;
            decodeFlowState = step % 128;
            if (step % 2 != 0) {
            }

            state.current = encoded[state.index];
            // Each input char is shifted by offset; for example, offset 192 turns char 5 into 197
            // before mapping.
            decoded[state.index] = (char) (state.current + offset);
            int position = state.index;
            char value = decoded[position];
            int key = charKey;

            try {
               Object[] args = new Object[2];
               args[1] = key;
               args[0] = (int) value;
               // The method is found on first use and cached under a fixed key, so later
               // characters and later calls skip the reflective lookup.
               Object mapper = ReflectionCache.methodCache.get(2055536084);
               if (mapper == null) {
                  Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
                  byte seed = (byte) -1;
                  byte start = (byte) (seed + 1);
                  Object[] name = new Object[1];
                  decodeName(seed, start, (byte) start, name);
                  mapper = owner.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(2055536084, mapper);
               }
               // The mapping method's Character result replaces the shifted char at the same
               // position.
               decoded[position] = (Character) ((Method) mapper).invoke(null, args);

               // The loop has no increment of its own, so it ends only because this reflective
               // call advances state.index.
               Object[] advanceArgs = new Object[2];
               advanceArgs[1] = state;
               advanceArgs[0] = state;
               Object advance = ReflectionCache.methodCache.get(-508744446);
               if (advance == null) {
                  advance = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51))
                        .getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-508744446, advance);
               }
               ((Method) advance).invoke(null, advanceArgs);
            } catch (Throwable t) {
               // Unwraps the InvocationTargetException from Method.invoke, so the mapped method's
               // own exception is the one that propagates.
               Throwable cause = t.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw t;
            }
         }

         // Rotates left by rotation; with length 5 and rotation 2, "abcde" becomes "cdeab". A
         // rotation larger than length gives a negative arraycopy bound and throws.
         if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
         }

         if (reverse) {
            int step = decodeFlowCounter + 77;
            decodeFlowState = step % 128;
            if (step % 2 != 0) {
            }

            // Builds the reversed copy from the end, relying on the same reflective call to
            // advance state.index.
            char[] reversed = new char[length];
            state.index = 0;

            while (state.index < length) {
               reversed[state.index] = decoded[length - state.index - 1];

               try {
                  Object[] advanceArgs = new Object[2];
                  advanceArgs[1] = state;
                  advanceArgs[0] = state;
                  Object advance = ReflectionCache.methodCache.get(-508744446);
                  if (advance == null) {
                     advance = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51))
                           .getMethod("", Object.class, Object.class);
                     ReflectionCache.methodCache.put(-508744446, advance);
                  }
                  ((Method) advance).invoke(null, advanceArgs);
               } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw t;
               }
            }
            decoded = reversed;
         }

         result[0] = new String(decoded);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Builds a method name from the byte table.
   private static void decodeName(int tableOffset, byte base, short halfLength, Object[] result) {
      // The first byte equals base * 3 + 122; each later byte subtracts the next table entry from
      // the running value.
      int value = base * 3 + 122;
      // position is incremented before each table read, so the first entry read is
      // table[tableOffset + 5].
      int position = tableOffset + 4;
      byte[] table = nameTable;
      int index = -1;
      // The output always has an odd length, 2 * halfLength + 1.
      int size = halfLength * 2 + 1;
      byte[] bytes = new byte[size];
      int last = size - 1;
      if (table == null) {
         value = last + -position;
      }

      while (true) {
         index++;
         position++;
         bytes[index] = (byte) value;
         if (index == last) {
            // This String constructor takes 0 as the high byte, so each char is its byte's low
            // eight bits.
            result[0] = new String(bytes, 0);
            return;
         }
         value += -table[position];
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
