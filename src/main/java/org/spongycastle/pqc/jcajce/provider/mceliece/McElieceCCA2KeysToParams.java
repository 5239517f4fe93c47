/*
 * Converts McEliece CCA2 public and private JCA keys into lightweight AsymmetricKeyParameter
 * objects by checking the concrete key class and returning the key parameters it holds. A key of
 * any other class gets an InvalidKeyException. Its message is built at run time by decodeString,
 * which maps table characters through static methods found by reflection and kept in
 * ReflectionCache.methodCache. decodeMethodName builds the names of those methods from
 * encodedBytes, and rethrow lets checked throwables leave decodeString without wrapping. The
 * static counters stateA/stateB and cursorA/cursorB are rewritten as the methods run, always
 * modulo 128, and are shared across all calls.
 */
package org.spongycastle.pqc.jcajce.provider.mceliece;

import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

import o.DecodeState;
import o.ReflectionCache;

import org.spongycastle.crypto.params.AsymmetricKeyParameter;

public class McElieceCCA2KeysToParams
{
   private static final int KEY_SEED;
   /**
    * Source bytes that decodeMethodName reads from; their count also forms the first seed byte for
    * the first name lookup in decodeString.
    */
   private static final byte[] encodedBytes = {};
   private static int cursorA;
   private static int cursorB;
     private static int stateA;
     private static int stateB;
     /**
      * Character table that decodeString first maps through a reflective int-to-Character method,
      * then indexes by each key plus or minus the offset.
      */
     private static char[] encodedChars;
     /**
      * Passed to a reflective int method, and the result is subtracted from every decoded
      * character.
      */
     private static int seedValue;
        /**
         * These choose which key array decodeString reads: flagB picks byteKeys, otherwise flagA
         * picks charKeys, otherwise intKeys.
         */
        private static boolean flagA;
        private static boolean flagB;
        static {
           KEY_SEED = 157;
           cursorA = 0;
           cursorB = 1;
             stateA = 0;
             stateB = 1;
             encodedChars = new char[]{};
             seedValue = -1975575458;
                flagA = true;
                flagB = true;
        }

   /**
    * Return the key parameters of a McEliece CCA2 public key.
    *
    * @param key a McEliece CCA2 public key.
    * @return the key parameters of the given key.
    * @throws InvalidKeyException if the key is not a BCMcElieceCCA2PublicKey.
    */
   public static AsymmetricKeyParameter generatePublicKeyParameter(
         PublicKey key)
         throws InvalidKeyException
   {
      // The counters only ever hold non-negative values below 128, so sums like this stay
      // non-negative before the modulo.
      int counter = stateB + 21;
      stateA = counter % 128;
      if (counter % 2 != 0) {
         ((Object)null).hashCode();
      }

      // Only the provider's own public key class carries the parameters, so keys from other
      // implementations are rejected. A null key also fails this test, and key.getClass() then
      // throws NullPointerException.
      if (!(key instanceof BCMcElieceCCA2PublicKey)) {
         byte[] keys = {};
         Object[] decoded = new Object[1];
         // decodeString puts the message prefix in decoded[0]; offset 127 is added to each
         // byteKeys entry while flagB is set.
         decodeString(null, 127, null, keys, decoded);
         // The rejected key's class name is appended so the message names the type that was passed
         // in.
         throw new InvalidKeyException(((String)decoded[0]).intern() + key.getClass().getName());
      }

      int next = stateA + 95;
      stateB = next % 128;
      // The cast cannot fail because of the instanceof check above.
      AsymmetricKeyParameter keyParams = ((BCMcElieceCCA2PublicKey)key).getKeyParams();
      if (next % 2 == 0) {
         int unused = 25 / 0;
      }

      return keyParams;
   }

   /**
    * Return the key parameters of a McEliece CCA2 private key.
    *
    * @param key a McEliece CCA2 private key.
    * @return the key parameters of the given key.
    * @throws InvalidKeyException if the key is not a BCMcElieceCCA2PrivateKey.
    */
   public static AsymmetricKeyParameter generatePrivateKeyParameter(
         PrivateKey key)
         throws InvalidKeyException
   {
      // Same rule as the public variant: only BCMcElieceCCA2PrivateKey instances are accepted.
      if (key instanceof BCMcElieceCCA2PrivateKey) {
         int counter = stateA + 11;
         stateB = counter % 128;

         BCMcElieceCCA2PrivateKey k = (BCMcElieceCCA2PrivateKey)key;
         AsymmetricKeyParameter keyParams = k.getKeyParams();
         int next = stateB + 117;
         stateA = next % 128;

         return keyParams;
      } else {
         byte[] keys = {};
         Object[] decoded = new Object[1];
         decodeString(null, 127, null, keys, decoded);
         // No class name is appended here, so a null key ends in InvalidKeyException rather than
         // NullPointerException.
         throw new InvalidKeyException(((String)decoded[0]).intern());
      }
   }

   // Decodes an obfuscated string from the given key indices and stores it in output[0].
   private static void decodeString(int[] intKeys, int offset, char[] charKeys, byte[] byteKeys, Object[] output) {
      // Every Throwable goes through rethrow, so the method needs no throws clause and callers get
      // the original exception type.
      try {
         DecodeState decoder = new DecodeState();
         char[] secretKeys = encodedChars;
         if (secretKeys != null) {
            int count = secretKeys.length;
            char[] keysCopy = new char[count];
            for (int i = 0; i < count; i++) {
               char converted;
               try {
                  // The Method is cached under a fixed int key, so the class load and name
                  // decoding run only when the cache has no entry.
                  Object method = ReflectionCache.methodCache.get(678113782);
                  if (method == null) {
                     Class<?> owner = (Class<?>)ReflectionCache.loadClass('\0', 456, 37);
                     byte first = (byte)encodedBytes.length;
                     byte second = (byte)(first - 4);
                     Object[] name = new Object[1];
                     decodeMethodName(first, second, (byte)(second - 1), name);
                     method = owner.getMethod((String)name[0], int.class);
                     ReflectionCache.methodCache.put(678113782, method);
                  }
                  converted = (Character)((Method)method).invoke(null, new Object[]{(int)secretKeys[i]});
               } catch (Throwable t) {
                  // Reflection wraps what the invoked method throws in InvocationTargetException;
                  // throwing its cause hands callers the original error.
                  Throwable cause = t.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw t;
               }
               keysCopy[i] = converted;
            }

            int counter = cursorA + 65;
            cursorB = counter % 128;

            // From here on, indexing uses the converted table, not encodedChars itself.
            secretKeys = keysCopy;
         }

         int key = seedValue;

         int seed;
         try {
            Object method = ReflectionCache.methodCache.get(1899903855);
            if (method == null) {
               Class<?> owner = (Class<?>)ReflectionCache.loadClass('\0', 1410, 37);
               byte first = (byte)3;
               byte second = (byte)(first - 3);
               Object[] name = new Object[1];
               decodeMethodName(first, second, (byte)(second - 1), name);
               method = owner.getMethod((String)name[0], int.class);
               ReflectionCache.methodCache.put(1899903855, method);
            }
            // The resulting seed is subtracted from every output character in the loops below.
            seed = (Integer)((Method)method).invoke(null, new Object[]{key});
         } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
               throw cause;
            }
            throw t;
         }

         char[] result;
         if (flagB) {
            decoder.length = byteKeys.length;
            result = new char[decoder.length];
            decoder.index = 0;

            while (decoder.index < decoder.length) {
               int counter = cursorB + 91;
               cursorA = counter % 128;

               // Keys are read in reverse: position i takes byteKeys[length-1-i]. Example: with
               // byteKeys {2,5}, offset 127 and seed 3, result[0] is secretKeys[132]-3 and
               // result[1] is secretKeys[129]-3.
               result[decoder.index] = (char)(secretKeys[byteKeys[decoder.length - 1 - decoder.index] + offset] - seed);
               // This loop never increments decoder.index itself. The reflective two-argument call
               // that receives decoder is the only thing that can advance it.
               try {
                  Object method = ReflectionCache.methodCache.get(-1584789702);
                  if (method == null) {
                     Class<?> owner = (Class<?>)ReflectionCache.loadClass('\0', 1597, 19);
                     byte first = (byte)0;
                     byte second = (byte)first;
                     Object[] name = new Object[1];
                     decodeMethodName(first, second, (byte)(second - 1), name);
                     method = owner.getMethod((String)name[0], Object.class, Object.class);
                     ReflectionCache.methodCache.put(-1584789702, method);
                  }
                  ((Method)method).invoke(null, new Object[]{decoder, decoder});
               } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw t;
               }
            }
         } else if (flagA) {
            decoder.length = charKeys.length;
            result = new char[decoder.length];
            decoder.index = 0;

            while (decoder.index < decoder.length) {
               // In this branch the offset is subtracted from each char key instead of added.
               result[decoder.index] = (char)(secretKeys[charKeys[decoder.length - 1 - decoder.index] - offset] - seed);
               try {
                  Object method = ReflectionCache.methodCache.get(-1584789702);
                  if (method == null) {
                     Class<?> owner = (Class<?>)ReflectionCache.loadClass('\0', 1597, 19);
                     byte first = (byte)0;
                     byte second = (byte)first;
                     Object[] name = new Object[1];
                     decodeMethodName(first, second, (byte)(second - 1), name);
                     method = owner.getMethod((String)name[0], Object.class, Object.class);
                     ReflectionCache.methodCache.put(-1584789702, method);
                  }
                  ((Method)method).invoke(null, new Object[]{decoder, decoder});
               } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw t;
               }
            }
         } else {
            decoder.length = intKeys.length;
            result = new char[decoder.length];
            decoder.index = 0;

            while (decoder.index < decoder.length) {
               int counter = cursorB + 119;
               cursorA = counter % 128;

               // This branch advances the index itself and makes no reflective call per character.
               result[decoder.index] = (char)(secretKeys[intKeys[decoder.length - 1 - decoder.index] - offset] - seed);
               decoder.index++;
            }
         }

         // output[0] is the only channel for the result.
         output[0] = new String(result);
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Decodes a reflective method name from encodedBytes and stores it in output[0].
   private static void decodeMethodName(byte seedA, byte seedB, int offset, Object[] output) {
      byte seed = seedA;
      int len = offset + 4;
      // With seedB 0 the name is one byte long and the loop returns on its first pass; a seedB of
      // 1 or more makes totalLen negative and the allocation throws.
      int totalLen = 1 - seedB * 3;
      int i = 0;
      byte[] decoded = encodedBytes;
      byte key = (byte)(seed + 97);
      byte[] result = new byte[totalLen];
      int idx = totalLen - 1;
      // With a null source, the running byte restarts from idx minus len.
      if (decoded == null) {
         i = 0;
         key = (byte)(idx + -len);
      }

      while(true) {
         // The first byte is seedA + 97. Each later byte is the previous one minus the next byte
         // of encodedBytes, read from index offset+5 upward.
         result[i] = key;
         if (i == idx) {
            // The high-byte-zero constructor turns each byte into a char in the range 0 to 255.
            output[0] = new String(result, 0);
            return;
         }

         byte x = decoded[++len];
         key = (byte)(key + -x);
         ++i;
      }
   }

   /**
    * The cast to T is erased, so any Throwable leaves unwrapped. The RuntimeException return type
    * lets callers write throw rethrow(e) to satisfy flow analysis.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
      throw (T) cause;
   }
}
