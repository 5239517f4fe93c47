/*
 * Process-wide registry that maps document-type strings to warning handlers and shows the warning
 * for a selected document. getInstance creates the single instance on first use, and the
 * constructor registers three handlers under keys produced by decodeString. show looks up the
 * handler by selection.getDocumentType() and calls it. When none matches, show reads a boolean
 * through two reflectively resolved methods and, if that boolean is true, falls back to a new
 * DefaultWarningHandler. buildString builds reflective method names, and the Method objects are
 * cached in ReflectionCache.methods under fixed integer keys.
 */
package o;

import domain.DocumentSelection;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.HashMap;

@Deprecated
public final class WarningRegistry {
   /**
    * Byte table that buildString walks; with count 0, buildString returns before reading it.
    */
   private static final byte[] nameBytes = new byte[]{};
   private static final int nameBase = 186;
   private static int decodeIndex = 0;
   private static int decodeSeed = 1;
   /**
    * Key parts set once by initKeys and XORed into every character decodeString produces.
    */
   private static char keyChar;
   private static long keyLong;
   private static int keyInt;
   private static WarningRegistry instance;
   /**
    * Counters rewritten as a side effect of most calls; they do not change which handler show
    * picks.
    */
   private static int stateIndex = 0;
   private static int stateSeed = 1;
   /**
    * Keys compare by String equality, so a later put with an equal decoded key would replace the
    * earlier handler.
    */
   private final HashMap<String, DocumentWarningHandler> handlers = new HashMap<>();

   static {
      // Static initialization runs before the constructor, so the keys are set before any
      // decodeString call.
      initKeys();
      // Bookkeeping counters, advanced alongside every call.
      int next = stateIndex + 3;
      stateSeed = next % 128;
      if(next % 2 == 0) {
         ;
      }
   }

   private WarningRegistry() {
      Object[] decoded = new Object[1];
      decodeString(new char[]{}, -1708940909, new char[]{}, '\0', new char[]{}, decoded);
      // The decoded key is interned before use; HashMap matching still relies on equals and
      // hashCode.
      this.handlers.put(((String)decoded[0]).intern(), new DefaultWarningHandler<>());
      decoded = new Object[1];
      decodeString(new char[]{}, 177449687, new char[]{}, '\0', new char[]{}, decoded);
      this.handlers.put(((String)decoded[0]).intern(), new AlternateWarningHandler());
      decoded = new Object[1];
      decodeString(new char[]{}, 0, new char[]{}, '\u501d', new char[]{}, decoded);
      this.handlers.put(((String)decoded[0]).intern(), new SupplementaryWarningHandler<>());
   }

   public static WarningRegistry getInstance() {
      int next = stateSeed + 15;
      stateIndex = next % 128;
      if(next % 2 != 0) {
         ;
      }

      // Created on the first call and reused afterwards.
      if(instance == null) {
         instance = new WarningRegistry();
         int after = stateIndex + 123;
         stateSeed = after % 128;
      }

      return instance;
   }

   static void initKeys() {
      keyChar = 25354;
      keyLong = -5663980875733463487L;
      keyInt = 1657103114;
   }

   public boolean show(Context context, DocumentSelection selection, OnfidoWorkflow workflow) {
      int next = stateSeed + 87;
      stateIndex = next % 128;
      // A document type with no registered entry yields null and leads to the fallback path below.
      DocumentWarningHandler handler = this.handlers.get(selection.getDocumentType());
      if(next % 2 != 0) {
         // Deliberately throws ArithmeticException on this branch.
         int trap = 91 / 0;
      }

      if(handler != null) {
         int after = stateIndex + 95;
         stateSeed = after % 128;
         if(after % 2 == 0) {
            ;
         }

         // true tells the caller that a registered handler ran.
         handler.show(context, selection, workflow);
         return true;
      }

      // No handler for this document type: ask a reflectively loaded flag whether to fall back.
      boolean enabled;
      // The first method is invoked statically with no arguments to get a target, and the second
      // is invoked on that target with its result unboxed to boolean; both Methods are cached
      // after the first lookup.
      try {
         Object getter = ReflectionCache.methods.get(-508463392);
         if(getter == null) {
            getter = ((Class)ReflectionCache.loadClass('\0', 3360, 30)).getMethod("setOnDismissListener", null);
            ReflectionCache.methods.put(-508463392, getter);
         }

         Object target = ((Method)getter).invoke(null, null);
         Object flag = ReflectionCache.methods.get(-88822328);
         if(flag == null) {
            flag = ((Class)ReflectionCache.loadClass('\0', 3360, 30)).getMethod("setChecked", null);
            ReflectionCache.methods.put(-88822328, flag);
         }

         enabled = (Boolean)((Method)flag).invoke(target, null);
      } catch(Throwable e) {
         // Failures, including a null result that cannot be unboxed, are unwrapped to their cause
         // when there is one and rethrown unchecked.
         Throwable cause = e.getCause();
         throw rethrow(cause != null ? cause : e);
      }

      if(!enabled) {
         int after = stateSeed + 53;
         stateIndex = after % 128;
         if(after % 2 != 0) {
            ;
         }

         // false tells the caller that no warning was shown.
         return false;
      }

      // The fallback is a fresh handler, not the instance registered in the map.
      DefaultWarningHandler fallback = new DefaultWarningHandler<>();
      fallback.show(context, selection, workflow);
      return true;
   }

   // Builds a method name from nameBytes into out[0].
   private static void buildString(short start, int count, short base, Object[] out) {
      // With start 0 the table index begins at 4, and count 0 makes the length 1, so only the
      // first byte, base*7+114, is written: 114 for base 0, 121 for base 1.
      int index = 4 - start * 2;
      byte[] source = nameBytes;
      int length = 1 - count * 2;
      int value = base * 7 + 114;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position;
      if(source == null) {
         position = 0;
         value = index + value;
         index++;
      } else {
         position = 0;
      }

      while(true) {
         bytes[position] = (byte)value;
         if(position == last) {
            out[0] = new String(bytes, 0);
            return;
         }

         // For longer results, each table byte is added to the running value.
         byte step = source[index];
         position++;
         value += step;
         index++;
      }
   }

   // Decodes an obfuscated string into out[0].
   private static void decodeString(char[] seed, int offset, char[] data, char mask, char[] key, Object[] out) {
      DecodeState state = new DecodeState();
      // Key and seed are copied so the caller's arrays stay unchanged; key needs at least one
      // element (four once data is non-empty, for index%4), and seed needs at least three.
      char[] keyCopy = new char[key.length];
      char[] seedCopy = new char[seed.length];
      System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
      System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
      keyCopy[0] ^= mask;
      seedCopy[2] += (char)offset;
      // Output length equals data.length; empty data skips the loop and yields an empty string
      // with no reflective calls.
      int length = data.length;
      char[] result = new char[length];
      state.index = 0;
      int next = decodeSeed + 79;
      decodeIndex = next % 128;

      while(state.index < length) {
         int first;
         int second;
         try {
            Object[] args = {state};
            Object method = ReflectionCache.methods.get(-818761910);
            if(method == null) {
               Class type = (Class)ReflectionCache.loadClass('\uc39f', 589, 59);
               byte zero = 0;
               Object[] name = new Object[1];
               buildString(zero, zero, zero, name);
               method = type.getMethod((String)name[0], Object.class);
               ReflectionCache.methods.put(-818761910, method);
            }

            // first and second are positions in seedCopy and keyCopy, taken from state by two
            // reflective helpers.
            first = (Integer)((Method)method).invoke(null, args);
            Object[] secondArgs = {state};
            Object secondMethod = ReflectionCache.methods.get(-1356573093);
            if(secondMethod == null) {
               secondMethod = ((Class)ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class);
               ReflectionCache.methods.put(-1356573093, secondMethod);
            }

            second = (Integer)((Method)secondMethod).invoke(null, secondArgs);
         } catch(Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
         }

         // The key char at index%4 times 32718, together with seedCopy[first], goes to a helper
         // that updates state; the later keyCopy[second] = state.current reads that update.
         int scaled = keyCopy[state.index % 4] * 32718;
         char seedChar = seedCopy[first];
         try {
            Object[] args = {state, scaled, (int)seedChar};
            Object method = ReflectionCache.methods.get(1813657188);
            if(method == null) {
               method = ((Class)ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
               ReflectionCache.methods.put(1813657188, method);
            }

            ((Method)method).invoke(null, args);
         } catch(Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
         }

         int mixedScaled = keyCopy[second] * 32718;
         char mixedSeed = seedCopy[first];
         char mixed;
         try {
            Object[] args = {mixedScaled, (int)mixedSeed};
            Object method = ReflectionCache.methods.get(-1139470247);
            if(method == null) {
               Class type = (Class)ReflectionCache.loadClass('\uf425', 1336, 16);
               byte zero = 0;
               Object[] name = new Object[1];
               buildString(zero, zero, (byte)(zero + 1), name);
               method = type.getMethod((String)name[0], int.class, int.class);
               ReflectionCache.methods.put(-1139470247, method);
            }

            mixed = (Character)((Method)method).invoke(null, args);
         } catch(Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
         }

         // Writing back into seedCopy and keyCopy makes each output char depend on all earlier
         // steps, so chars must be produced in order.
         seedCopy[second] = mixed;
         keyCopy[second] = state.current;
         // Each output char XORs the data char with the updated key char and the three static key
         // parts, each first XORed with the same 64-bit constant and narrowed as a long, int and
         // char respectively.
         result[state.index] = (char)(int)(data[state.index] ^ keyCopy[second] ^ (keyLong ^ 0x7e2d2a1262c5630aL) ^ (int)(keyInt ^ 0x7e2d2a1262c5630aL) ^ (char)(int)(keyChar ^ 0x7e2d2a1262c5630aL));
         state.index++;
      }

      String decoded = new String(result);
      int after = decodeSeed + 91;
      decodeIndex = after % 128;
      if(after % 2 != 0) {
         ;
      }

      out[0] = decoded;
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The return type lets call sites write throw rethrow(...), so the compiler treats those
      // paths as ending.
      throw (T)thrown;
   }
}
