package o;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Map;

public final class ObfuscatedStrings {
   private static int decodeCounter = 0;
   private static int decodeState = 1;
   private static int lookupState = 0;
   private static int lookupCounter = 1;
   private static long decodeKey = -2439361394870349708L;

   // Returns the mapper registered under the given key, or throws if there is none.
   public static QualityMapper lookup(String string) throws GeneralSecurityException {
      int counter = lookupCounter + 89;
      lookupState = counter % 128;
      QualityMapper mapper;
      if (counter % 2 != 0) {
         // Both branches look the key up in the same map returned by ProxyInvoker.invoke.
         mapper = (QualityMapper)((Map)ProxyInvoker.invoke(new Object[0], -1443840798, 1443840800, (int)System.currentTimeMillis())).get(string);
         ((Object) null).hashCode();
      } else {
         mapper = (QualityMapper)((Map)ProxyInvoker.invoke(new Object[0], -1443840798, 1443840800, (int)System.currentTimeMillis())).get(string);
      }

      // The exception message is a decoded prefix followed by the requested key itself.
      if (mapper == null) {
         char[] encoded = new char[]{'\u89d9', '\u0f42', '\u84e6', '\u1a1f', '\u93b1', '\u2933', '\uae0c', '\u27f3', '\ubd1b', '\u32b5',
                 '\uc824', '\u4109', '\uc6fd', '\u5c1a', '\ud59d', '\u6b6d', '\ue05e', '\u79f6', '\uff15', '\u7491',
                 '\u0a22', '\u8356', '\u18e8', '\u9e60', '\u17d8', '\uad6b'};
         Object[] result = new Object[1];
         decode(encoded, 34457, result);
         string = new StringBuilder(((String)result[0]).intern()).append(string).toString();
         throw new GeneralSecurityException(string);
      } else {
         counter = lookupCounter + 3;
         lookupState = counter % 128;
         if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
         }

         return mapper;
      }
   }

   // Decodes an encrypted character array and stores the resulting string in result[0].
   private static void decode(char[] encoded, int key, Object[] result) {
      try {
         DecoderState state = new DecoderState();
         state.key = key;
         // One long per input char; the values are later narrowed to char, so only their low 16
         // bits survive.
         long[] decoded = new long[encoded.length];
         state.index = 0;

         // Nothing here advances state.index; the loop ends only because the reflective b call
         // moves it.
         while (state.index < encoded.length) {
            int counter = decodeCounter + 99;
            decodeState = counter % 128;
            int index = state.index;
            char c = encoded[state.index];
            long value;
            try {
               Object[] args = new Object[3];
               args[2] = state;
               args[1] = state;
               args[0] = (int) c;
               // Reflectively resolved methods are cached by id.
               Object method = ReflectionCache.methods.get(1402162071);
               // A cache miss resolves the method once and stores it, so later characters skip the
               // lookup.
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                          .getMethod("c", int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(1402162071, method);
               }

               value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Reflective failures arrive wrapped; the cause is rethrown when present so the
               // original exception surfaces.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            // The counter's parity picks between OR and XOR with the same key-derived mask for
            // each character.
            if (counter % 2 == 0) {
               decoded[index] = value | decodeKey & 0xee1ef0123c7519ceL;
            } else {
               decoded[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
            }

            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.methods.get(-1754542114);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                          .getMethod("b", Object.class, Object.class);
                  ReflectionCache.methods.put(-1754542114, method);
               }

               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }
         }

         char[] chars = new char[decoded.length];
         state.index = 0;

         while (state.index < encoded.length) {
            chars[state.index] = (char) (int) decoded[state.index];
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.methods.get(-1754542114);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                          .getMethod("b", Object.class, Object.class);
                  ReflectionCache.methods.put(-1754542114, method);
               }

               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }
         }

         String decodedString = new String(chars);
         int counter = decodeCounter + 63;
         decodeState = counter % 128;
         int parity = counter % 2;
         result[0] = decodedString;
      } catch (Throwable t) {
         // Checked exceptions escape unchecked here, which is why decode declares none.
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so any throwable propagates unchanged.
      throw (T) thrown;
   }
}
