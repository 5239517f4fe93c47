/*
 * Builds and edits a key ring held in one KeyRing.Builder, starting empty (newInstance) or from an
 * existing handle (wrap). A template spec flows through createEntry, which gets key material and
 * routes through dispatch to dispatchCreate, where nextId picks an ID not yet in the ring;
 * primitiveFor then appends the entry. enable makes an existing enabled key primary, and
 * getPrimitive turns the builder into a KeyRingHandle. After construction, every read or change of
 * the builder happens under the lock on this.
 */
package app;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import o.CipherState;
import o.ReflectionCache;
import common.KeyState;

public final class KeyRingManager {
   private static int callIndexA = 0;
   private static int callIndexB = 1;
   private static int lastIndex = 0;
   private static int baseIndex = 1;
   private static long decodeKey = 8130193108637895786L;
   /**
    * Mutable builder that all instance methods share; callers see its contents only through
    * getPrimitive.
    */
   private final KeyRing.Builder keyset;

   // Routes to dispatchCreate; the mixed value is never used.
   public static Object dispatch(Object[] args, int x, int y, int z) {
      int mixed = x * 1773 + y * -885 + (~(~x | ~y) | ~(~y | z) | ~(~z | x | y)) * 886 + (~(~z | y) | x) * -1772
            + ~(~z | x) * 886;
      return dispatchCreate(args);
   }

   private KeyRingManager(KeyRing.Builder keyset) {
      try {
         this.keyset = keyset;
         return;
      } catch (Exception e) {
         throw e;
      }
   }

   /**
    * Starts from the handle's key ring converted with toBuilder, so later add and enable calls
    * work on that builder rather than on the handle.
    */
   public static KeyRingManager wrap(KeyRingHandle handle) {
      KeyRingManager manager = new KeyRingManager(handle.getKeyRing().toBuilder());
      int counter = baseIndex + 57;
      lastIndex = counter % 128;
      if (counter % 2 != 0) {
      }
      return manager;
   }

   // Decodes an obfuscated string and stores it in result[0].
   private static void decodeString(char[] encoded, int start, Object[] result) {
      try {
         CipherState state = new CipherState();
         char[] chars = CipherState.prepare(decodeKey ^ 0xc2633718d77256e4L, encoded, start);
         state.index = 4;
         while (true) {
            // Case 3 handles one char while state.index is inside the array; once it passes the
            // end, the default case builds the result.
            switch (state.index < chars.length ? 3 : 20) {
               case 3:
                  {
                     int counter = callIndexA + 63;
                     callIndexB = counter % 128;
                     if (counter % 2 == 0) {
                     }
                     state.offset = state.index - 4;
                     int position = state.index;
                     // Each char is XORed with the header char at index modulo 4, e.g. index 6
                     // mixes with chars[2].
                     long mixed = chars[state.index] ^ chars[state.index % 4];
                     long stateOffset = state.offset;
                     long key = decodeKey;
                     Throwable failure;
                     invokeFailed: {
                        char decoded;
                        try {
                           Object[] args = new Object[3];
                           args[2] = key;
                           args[1] = stateOffset;
                           args[0] = mixed;
                           Object method = ReflectionCache.methods.get(-1783642377);
                           if (method == null) {
                              method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                    .getMethod("", long.class, long.class, long.class);
                              ReflectionCache.methods.put(-1783642377, method);
                           }
                           // The returned char replaces the input char at the same position.
                           decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           failure = e;
                           break invokeFailed;
                        }
                        chars[position] = decoded;
                        // Nothing else in this loop changes state.index, so the loop advances and
                        // ends only through this call on state.
                        try {
                           Object[] args = new Object[2];
                           args[1] = state;
                           args[0] = state;
                           Object method = ReflectionCache.methods.get(-551961777);
                           if (method == null) {
                              method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                    .getMethod("", Object.class, Object.class);
                              ReflectionCache.methods.put(-551961777, method);
                           }
                           ((Method) method).invoke(null, args);
                           continue;
                        } catch (Throwable e) {
                           failure = e;
                        }
                     }
                     // Method.invoke wraps errors from the called method in
                     // InvocationTargetException, so the cause is thrown when present to surface
                     // the original error.
                     Throwable cause = failure.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw failure;
                  }
               default:
                  {
                     String text = new String(chars, 4, chars.length - 4);
                     int counter = callIndexB + 65;
                     callIndexA = counter % 128;
                     if (counter % 2 != 0) {
                     }
                     result[0] = text;
                     return;
                  }
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Starts from a new empty builder, so the first add creates the ring's first entry.
    */
   public static KeyRingManager newInstance() {
      try {
         KeyRingManager manager = new KeyRingManager(KeyRing.newBuilder());
         int base;
         Exception failure;
         try {
            base = baseIndex;
         } catch (Exception e) {
            failure = e;
            throw failure;
         }
         int counter = base + 37;
         int next = counter % 128;
         try {
            lastIndex = next;
         } catch (Exception e) {
            failure = e;
            throw failure;
         }
         if (counter % 2 != 0) {
         }
         return manager;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Builds the builder's current contents under the lock and turns them into a handle; this can
    * throw GeneralSecurityException.
    */
   public KeyRingHandle getPrimitive() throws GeneralSecurityException {
      KeyRingHandle handle;
      synchronized (this) {
         handle = KeyRingHandle.fromKeyRing((KeyRing) this.keyset.build());
      }
      return handle;
   }

   /**
    * Adds one new enabled key and returns this for chaining; the new ID is dropped, so callers
    * that need it use primitiveFor.
    */
   public synchronized KeyRingManager add(TemplateHolder template) throws GeneralSecurityException {
      this.primitiveFor(template.toSpec());
      return this;
   }

   @Deprecated
   public int primitiveFor(TemplateSpec spec) throws GeneralSecurityException {
      int keyId;
      synchronized (this) {
         KeyRing.Entry entry = this.createEntry(spec);
         this.keyset.addKey(entry);
         keyId = entry.getKeyId();
      }
      return keyId;
   }

   /**
    * Acts on the first entry whose ID matches: an ENABLED entry becomes primary, and any other
    * status throws. No match, including an empty ring, also throws; both messages are decoded text
    * followed by the key ID.
    */
   public synchronized KeyRingManager enable(int keyId) throws GeneralSecurityException {
      for (int index = 0; index < this.keyset.getKeyCount(); ++index) {
         KeyRing.Entry entry = this.keyset.getKey(index);
         if (entry.getKeyId() == keyId) {
            if (entry.getStatus().equals(KeyState.ENABLED)) {
               this.keyset.setPrimaryKeyId(keyId);
               return this;
            }

            StringBuilder builder = new StringBuilder();
            char[] encoded = new char[]{};
            Object[] decoded = new Object[1];
            decodeString(encoded, 0, decoded);
            String message = ((String) decoded[0]).intern();
            throw new GeneralSecurityException(builder.append(message).append(keyId).toString());
         }
      }

      StringBuilder builder = new StringBuilder();
      char[] encoded = new char[]{};
      Object[] decoded = new Object[1];
      decodeString(encoded, 0, decoded);
      String message = ((String) decoded[0]).intern();
      throw new GeneralSecurityException(builder.append(message).append(keyId).toString());
   }

   /**
    * Gets key material for the spec from KeyMaterialFactory and sends it with this and the spec's
    * prefix type to dispatchCreate; the entry is returned, not added.
    */
   private KeyRing.Entry createEntry(TemplateSpec spec) throws GeneralSecurityException {
      KeyRing.Entry entry;
      synchronized (this) {
         entry = (KeyRing.Entry) dispatch(new Object[]{this, (KeyMaterial) KeyMaterialFactory.dispatch(new Object[]{spec}, 910325395, -910325394, (int) System.currentTimeMillis()), spec.getOutputPrefixType()}, 1751552046, -1751552046, System.identityHashCode(this));
      }
      return entry;
   }

   /**
    * args must be ordered manager, key material, prefix type. UNKNOWN_PREFIX throws after the ID
    * is drawn but before anything is built; any other type yields an ENABLED entry that the caller
    * must append.
    */
   private static Object dispatchCreate(Object[] args) {
      try {
         KeyRingManager manager = (KeyRingManager) args[0];
         KeyMaterial material = (KeyMaterial) args[1];
         PrefixType prefixType = (PrefixType) args[2];
         KeyRing.Entry entry;
         synchronized (manager) {
            int keyId = manager.nextId();
            if (prefixType == PrefixType.UNKNOWN_PREFIX) {
               throw new GeneralSecurityException("unknown output prefix type");
            }
            entry = (KeyRing.Entry) KeyRing.Entry.newBuilder()
                  .setKeyData(material).setKeyId(keyId).setStatus(KeyState.ENABLED)
                  .setOutputPrefixType(prefixType).build();
         }
         return entry;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Skips entries until one has keyId and returns false when the list runs out, so an empty ring
    * gives false.
    */
   private boolean containsId(final int keyId) {
      boolean found;
      synchronized (this) {
         Iterator<KeyRing.Entry> iterator = this.keyset.getKeyList().iterator();
         do {
            if (!iterator.hasNext()) {
               return false;
            }
         } while (iterator.next().getKeyId() != keyId);
         found = true;
      }
      return found;
   }

   /**
    * Redraws from KeyIdGenerator on each collision; the ID stays unique only while the lock is
    * held until the entry is added.
    */
   private int nextId() {
      int keyId;
      synchronized (this) {
         for (keyId = KeyIdGenerator.next(); this.containsId(keyId); keyId = KeyIdGenerator.next()) {
         }
      }
      return keyId;
   }

   private KeyRing.Entry createEntryWithPrefix(KeyMaterial material, PrefixType prefixType) throws GeneralSecurityException {
      return (KeyRing.Entry) dispatch(new Object[]{this, material, prefixType}, 1751552046, -1751552046, System.identityHashCode(this));
   }

   /**
    * T is inferred as unchecked at each call site, so checked throwables pass without a throws
    * clause; the return type lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
